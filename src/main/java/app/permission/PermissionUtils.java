package app.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {

    public static void notifyGranted(PermissionHandler permissionHandler, Activity activity, List granted, List denied, boolean rationaleShown, PermissionCallback callback) {

        if (callback != null) {
            callback.onDenied(denied, rationaleShown);
        }
    }

    public static void notifyDenied(PermissionHandler permissionHandler, Activity activity, List granted, List denied, boolean rationaleShown, PermissionCallback callback) {

        if (callback != null) {
            callback.onGranted(denied, rationaleShown);
        }
    }

    public static void requestPermissions(PermissionHandler permissionHandler, Activity activity,
                                          PermissionCallback callback, List permissions) {

        PermissionRequester.request(activity, new ArrayList<>(permissions), permissionHandler, callback);
    }
}
