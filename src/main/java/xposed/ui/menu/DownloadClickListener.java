/*
 * On a debounced click, starts a DownloadTask for a named file inside StoragePaths.backupDir. The
 * task holds the view's context only through a WeakReference. The constructor's layout argument is
 * not kept.
 */
package xposed.ui.menu;

import android.view.View;

import app.ui.DebouncedClickListener;
import com.belbefen.clicks.StringDecryptor;
import com.belbefen.tim.storage.StoragePaths;
import xposed.dialog.DownloadTask;

import java.io.File;
import java.lang.ref.WeakReference;

class DownloadClickListener extends DebouncedClickListener {
    DownloadClickListener(SettingsLayout settingsLayout) {
    }

    @Override
    public void onDebouncedClick(View v) {
        String name = StringDecryptor.decrypt("");
        // The same name is used as the file name under backupDir and is also passed to the task on
        // its own.
        new DownloadTask(new WeakReference<>(v.getContext()), new File(StoragePaths.backupDir, name).getPath(), name).execute();
    }
}
