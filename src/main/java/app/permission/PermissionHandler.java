package app.permission;

import android.app.Activity;

import java.util.List;

public interface PermissionHandler {

    void openSettings(Activity activity, PermissionCallback callback, List<String> permissions);

    void showRationale(Activity activity, List<String> granted, List<String> denied, boolean rationaleShown, PermissionCallback callback);

    void requestPermissions(Activity activity, List<String> granted, List<String> denied, boolean rationaleShown, PermissionCallback callback);
}
