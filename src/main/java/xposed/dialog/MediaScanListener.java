/*
 * A shared, stateless listener that passes each finished media scan's path and Uri to
 * DownloadTask.logScanCompleted.
 */
package xposed.dialog;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    static final MediaScanListener INSTANCE = new MediaScanListener();

    @Override
    public void onScanCompleted(String path, Uri uri) {
        DownloadTask.logScanCompleted(path, uri);
    }
}
