/*
 * Static bridges between PermissionHandler and PermissionRequester. requestPermissions starts a
 * request with a copy of the list, while notifyGranted and notifyDenied hand results to the
 * callback.
 */
package app.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {

    public static void notifyGranted(PermissionHandler permissionHandler, Activity activity, List permissions, List granted, boolean allGranted, PermissionCallback callback) {

        // A null callback makes the notification do nothing.
        if (callback != null) {
            callback.onGranted(granted, allGranted);
        }
    }

    public static void notifyDenied(PermissionHandler permissionHandler, Activity activity, List permissions, List denied, boolean never, PermissionCallback callback) {

        // Same null check as in notifyGranted, passing the denied list and the never flag through
        // unchanged.
        if (callback != null) {
            callback.onDenied(denied, never);
        }
    }

    public static void requestPermissions(PermissionHandler permissionHandler, Activity activity,
                                          PermissionCallback callback, List permissions) {

        // Copies the permissions into a new ArrayList, so the request works on its own list rather
        // than the caller's.
        PermissionRequester.request(activity, new ArrayList<>(permissions), permissionHandler, callback);
    }
}
