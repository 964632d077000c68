/*
 * Requests runtime permissions through a fragment with no view. request stores the arguments in
 * fields and adds the fragment, its onCreate starts the system prompt, and
 * onRequestPermissionsResult sorts the answers, removes the fragment and reports to the
 * PermissionHandler with the callback. The fields are only filled when the fragment is created
 * through request.
 */
package app.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

// A headless fragment that asks the system for the permissions and reports the answer through the handler.
public final class PermissionRequester extends Fragment {
    /**
     * onRequestPermissionsResult ignores answers carrying any other code.
     */
    private static final int REQUEST_CODE = 1024;

    private ArrayList<String> permissions;
    private PermissionHandler handler;
    private PermissionCallback callback;

    static void request(Activity activity, ArrayList<String> permissions, PermissionHandler handler, PermissionCallback callback) {
        PermissionRequester fragment = new PermissionRequester();
        fragment.permissions = permissions;
        fragment.handler = handler;
        fragment.callback = callback;
        // Adding with a null tag and no container gives a fragment without a view.
        // commitAllowingStateLoss lets the request proceed even after the activity has saved its
        // state.
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Each name is paired with the result at the same index. If the interaction is
        // interrupted, the system gives empty arrays, and then neither handler method is called.
        for (int i = 0; i < names.length; i++) {
            (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(names[i]);
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            // The fourth argument is true only when nothing was denied, for example two
            // permissions asked and two granted.
            handler.notifyGranted(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            // never becomes true if the activity would not show a rationale for at least one
            // denied permission.
            boolean never = false;
            for (String name : denied) {
                never |= !activity.shouldShowRequestPermissionRationale(name);
            }
            // A mixed answer reaches the handler twice, granted first and then denied.
            handler.notifyDenied(activity, permissions, denied, never, callback);
        }
    }
}
