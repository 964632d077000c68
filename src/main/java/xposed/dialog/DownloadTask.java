/*
 * Downloads a named file over HTTP into a local path behind a modal progress dialog, then reports
 * the outcome and hands the file on. onPreExecute builds the dialog on the main thread,
 * doInBackground runs the transfer on a worker thread through runDownload and the static download,
 * and each percent value travels back through postProgress to onProgressUpdate. onPostExecute
 * passes the result code to showResult, which closes the dialog, shows a toast, shares the file on
 * success and asks the media scanner to index the path. The dialog, bar and message view are
 * fields because onPreExecute creates them and the later callbacks update them.
 */
package xposed.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.ShareHelper;
import app.toast.Toaster;
import app.drawable.DrawableUtil;

import com.belbefen.clicks.Dex2C;
import com.belbefen.clicks.StringDecryptor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<Void, Integer, Integer> {

    /**
     * Only read: while true, showResult skips the toast and sharing, though the media scan still
     * runs.
     */
    private boolean cancelled = false;

    /**
     * Every use calls get() again, so the context is not held strongly for the whole transfer.
     */
    private WeakReference<Context> contextRef;
    private String filePath;
    private String fileName;

    private AlertDialog progressDialog;

    @SuppressLint("StaticFieldLeak")
    private ProgressBar progressBar;
    @SuppressLint("StaticFieldLeak")
    private TextView messageView;

    /**
     * Directory argument handed to the share helper after a successful download.
     */
    private String targetDir = StringDecryptor.decrypt("");

    // Downloads the address to the file, reporting the share done in percent; true when the whole file arrived.
    public static boolean download(String url, String savePath, ProgressListener listener) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return false;
                }
                // The length is -1 when the server sends none; progress is then never reported and
                // success depends only on reaching the end of the stream.
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(savePath)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // The product is taken in long before dividing, so large files don't
                            // overflow: 50000 of 200000 bytes gives 5000000 / 200000 = 25.
                            listener.onProgress((int) (done * 100 / total));
                        }
                    }
                }
                // A stream that ends early leaves done below total and counts as failure, for
                // example 150000 of 200000 bytes.
                return total < 0 || done == total;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            // A RuntimeException thrown by the listener also ends here, so a failing progress
            // callback reports the whole download as failed.
            return false;
        }
    }

    public DownloadTask(WeakReference<Context> weakReference, String filePath, String fileName) {
        contextRef = weakReference;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    // Publishes progress on behalf of code outside the task.
    static void postProgress(DownloadTask task, Integer[] values) {
        // Called from the worker thread; AsyncTask then delivers the values to onProgressUpdate on
        // the main thread.
        task.publishProgress(values);
    }

    // Logs the result of the media scan of the downloaded file.
    static void logScanCompleted(String path, Uri uri) {
        Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + path + StringDecryptor.decrypt(""));
        Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + uri);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before the background work starts, so the dialog already exists
        // when progress and result arrive.
        AlertDialog.Builder builder = new AlertDialog.Builder(contextRef.get());
        LinearLayout rootView = new LinearLayout(contextRef.get());
        LinearLayout progressContainer = new LinearLayout(contextRef.get());
        progressBar = new ProgressBar(contextRef.get(), null,
                android.R.attr.progressBarStyleHorizontal);
        messageView = new TextView(contextRef.get());
        LinearLayout messageContainer = new LinearLayout(contextRef.get());

        messageView.setText(StringDecryptor.decrypt(""));

        // The progress row and message row each get a fixed 40 dp height inside a vertical root.
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DrawableUtil.dpToPx(40, contextRef.get()));

        progressContainer.setLayoutParams(containerParams);

        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(rootParams);

        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DrawableUtil.dpToPx(40, contextRef.get()));
        progressBar.setLayoutParams(progressParams);

        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DrawableUtil.dpToPx(40, contextRef.get()));
        messageContainer.setLayoutParams(messageParams);

        messageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        rootView.setOrientation(LinearLayout.VERTICAL);
        progressContainer.setOrientation(LinearLayout.HORIZONTAL);
        messageContainer.setOrientation(LinearLayout.HORIZONTAL);


        rootView.addView(progressContainer);
        progressContainer.addView(progressBar);
        rootView.addView(messageContainer);
        messageContainer.addView(messageView);

        messageContainer.setPadding(20, 10, 20, 10);
        progressContainer.setPadding(20, 10, 20, 10);

        progressContainer.setGravity(Gravity.CENTER_VERTICAL);
        messageContainer.setGravity(Gravity.CENTER_VERTICAL);


        // A maximum of 100 matches the percent values produced by download.
        progressBar.setMax(100);

        messageView.setTextSize(DrawableUtil.dpToPx(6.0F, contextRef.get()));

        builder.setView(rootView);
        // Back presses and outside taps cannot close the dialog; only showResult dismisses it.
        builder.setCancelable(false);

        progressDialog = builder.create();
        progressDialog.show();
    }

    @Override
    @Dex2C
    protected Integer doInBackground(Void... args) {

        return runDownload(args);
    }

    // The file comes from the download server, whose address a setting may point elsewhere.
    protected Integer runDownload(Void... args) {
        String url = System.getProperty("tim.download.server", StringDecryptor.decrypt("")) + fileName;
        boolean done = download(url, filePath, progress -> postProgress(this, new Integer[]{progress}));
        // These two codes are what showResult tells apart: 10000 means success, anything else is
        // shown as a failure with its number.
        return done ? 10000 : -1;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {

        // Only the first value is used; download reports a single percent from 0 to 100 per call.
        int progress = values[0];
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }

        // The message is a fixed prefix, the percent number and a fixed suffix.
        String text = new StringBuilder().append(StringDecryptor.decrypt("")).append(progress).append(StringDecryptor.decrypt("")).toString();

        messageView.setText(text);
    }

    @Override
    protected void onPostExecute(Integer result) {
        showResult(result);
    }

    private void showResult(Integer result) {

        Context context = contextRef.get();

        // A screen destroyed meanwhile has closed the dialog's window with it; dismissing it then would throw.
        if (progressDialog.getWindow().getDecorView().getParent() != null) {
            progressDialog.dismiss();
        }

        if (!cancelled) {
            String resultMessage;

            // Comparing against the int literal unboxes the Integer, so the value is compared, not
            // the object identity.
            if (result == 10000) {
                resultMessage = StringDecryptor.decrypt("") + filePath;
            } else {
                resultMessage = StringDecryptor.decrypt("") + result;
            }

            Toaster.showShortToast(context, resultMessage);
            if (result == 10000) {
                // Sharing runs only after a full download, never after a failed one.
                ShareHelper.shareFileWithApp(context, targetDir, filePath);
            }
        }


        // The scan is requested whatever the outcome, so a partly written file at this path is
        // also handed to the scanner.
        MediaScannerConnection.scanFile(contextRef.get(), new String[]{filePath}, null, MediaScanListener.INSTANCE);
    }

    /**
     * Receives whole percents computed by download, called on the thread doing the transfer.
     */
    public interface ProgressListener {
        void onProgress(int progress);

    }


}
