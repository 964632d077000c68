/*
 * Shows a short toast; Toast.makeText needs a thread with a Looper, normally the main one.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
