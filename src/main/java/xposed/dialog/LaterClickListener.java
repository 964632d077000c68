/*
 * Forwards a click on the dialog's later button, with the dialog and button id, to
 * UpdateCheckTask.onLaterClick.
 */
package xposed.dialog;

import android.content.DialogInterface;

final class LaterClickListener implements DialogInterface.OnClickListener {
    private final UpdateCheckTask task;

    LaterClickListener(UpdateCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.onLaterClick(dialog, which);
    }
}
