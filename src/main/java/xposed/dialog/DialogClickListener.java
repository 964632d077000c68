package xposed.dialog;

import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {
    private final UpdateCheckTask task;

    DialogClickListener(UpdateCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.onConfirmClick(dialog, which);
    }
}
