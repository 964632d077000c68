/*
 * Callback for a ButtonDialog button, receiving the clicked view and its dialog.
 */
package app.dialog3;

import android.app.Dialog;
import android.view.View;

public interface DialogClickListener {
    public void onAction(View v, Dialog dialog);
}
