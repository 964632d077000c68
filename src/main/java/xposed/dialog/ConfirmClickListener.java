/*
 * Forwards a click on the dialog's confirm button, with the dialog and button id, to
 * UpdateCheckTask.onConfirmClick.
 */
package xposed.dialog;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final UpdateCheckTask task;

    ConfirmClickListener(UpdateCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.onConfirmClick(dialog, which);
    }
}
