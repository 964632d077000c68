package xposed.dialog;

import android.content.DialogInterface;

final class DelegatingClickListener implements DialogInterface.OnClickListener {
    private final UpdateCheckTask task;

    DelegatingClickListener(UpdateCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.onLaterClick(dialog, which);
    }
}
