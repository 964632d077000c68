/*
 * Lets an implementing class request permissions and report results through default methods. Each
 * one forwards to the matching PermissionUtils static method, passing the implementer itself as
 * the handler.
 */
package app.permission;

import android.app.Activity;

import java.util.List;

public interface PermissionHandler {

    default void requestPermissions(Activity activity, PermissionCallback callback, List<String> permissions) {
        PermissionUtils.requestPermissions(this, activity, callback, permissions);
    }

    /**
     * An implementer can override these two to intercept results. The defaults only call the
     * callback when it is non-null.
     */
    default void notifyGranted(Activity activity, List<String> permissions, List<String> granted, boolean allGranted, PermissionCallback callback) {
        PermissionUtils.notifyGranted(this, activity, permissions, granted, allGranted, callback);
    }

    default void notifyDenied(Activity activity, List<String> permissions, List<String> denied, boolean never, PermissionCallback callback) {
        PermissionUtils.notifyDenied(this, activity, permissions, denied, never, callback);
    }
}
