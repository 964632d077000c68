/*
 * Receives the outcome of a permission request, split into granted and denied lists.
 */
package app.permission;

import java.util.List;

public interface PermissionCallback {

    void onGranted(List<String> granted, boolean allGranted);

    void onDenied(List<String> denied, boolean never);
}
