package app.permission;

import java.util.List;

public interface PermissionCallback {

    void onGranted(List<String> denied, boolean rationaleShown);

    void onDenied(List<String> granted, boolean rationaleShown);
}
