/*
 * Drives DownloadTask against a local FileServer that serves a temp folder, with the server's URL
 * passed through the tim.download.server system property. download() starts the task and checks
 * that its progress dialog is showing. It then blocks up to ten seconds for the result, idles the
 * main looper so onPostExecute runs, and checks that the dialog has closed. The tests then inspect
 * the toast, the share intent, the media scan and the log for a full file, a missing file, and a
 * screen destroyed mid-download.
 */
package xposed.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xposed.server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    /**
     * The folder the server serves from; each test writes the files it expects to download.
     */
    private File served;
    private FileServer server;
    private Activity activity;

    @Before
    public void serve() throws Exception {
        served = Files.createTempDirectory("served").toFile();
        server = new FileServer(served);
        // Points the task at this server; stop clears the property so it does not leak into later
        // tests.
        System.setProperty("tim.download.server", server.url());
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("tim.download.server");
    }

    /**
     * Returns the task's integer result after its dialog has opened and closed.
     */
    private int download(String name, File target) throws Exception {
        DownloadTask task = new DownloadTask(new WeakReference<>(activity), target.getPath(), name);
        task.execute();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // get blocks the test thread until the background result arrives, but onPostExecute is
        // queued on the paused main looper, which is why the looper is idled before the dialog is
        // checked.
        int result = task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return result;
    }

    @Test
    public void downloadsTheServedFileShowsProgressSharesAndScansIt() throws Exception {
        // Seeded so the content is the same on every run; it is compared byte for byte after the
        // download.
        byte[] data = new byte[100000];
        new java.util.Random(7).nextBytes(data);
        Files.write(new File(served, "pack.bin").toPath(), data);
        File target = new File(activity.getCacheDir(), "pack.bin");

        assertEquals(10000, download("pack.bin", target));
        assertArrayEquals(data, Files.readAllBytes(target.toPath()));
        // The first child of the dialog's view holds the progress bar and the second holds the
        // percent text; both should read 100 at the end.
        ViewGroup root = (ViewGroup) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        assertEquals(100, ((ProgressBar) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getProgress());
        assertEquals("100", ((TextView) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals(target.getPath(), ShadowToast.getTextOfLatestToast());
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(target.getPath(), shared.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class).getPath());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(target.getPath()));
        // The listener is called directly because the shadow scanner only records paths; the
        // listener is expected to log the path under the empty tag.
        MediaScanListener.INSTANCE.onScanCompleted(target.getPath(), null); // what the system scanner calls back
        assertTrue(ShadowLog.getLogsForTag("").stream().anyMatch(l -> l.msg.contains(target.getPath())));
    }

    @Test
    public void aMissingFileShowsItsErrorCodeAndIsNotShared() throws Exception {
        File target = new File(activity.getCacheDir(), "none.bin");

        // -1 is the result for a file the server lacks; it also appears as the toast text, and no
        // share is started.
        assertEquals(-1, download("none.bin", target));
        assertEquals("-1", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aScreenDestroyedDuringTheDownloadStillGetsItsResult() throws Exception {
        Files.write(new File(served, "pack.bin").toPath(), new byte[10]);
        List<Runnable> background = new ArrayList<>();
        // Collects background work in a list instead of running it, so the screen can be destroyed
        // before the download starts.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        File target = new File(activity.getCacheDir(), "pack.bin");
        new DownloadTask(new WeakReference<>(screen.get()), target.getPath(), "pack.bin").execute();
        screen.pause().stop().destroy();
        // What the system does at destroy: the screen's windows, the download's dialog among them, are closed.
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        windows.getClass().getMethod("closeAll", IBinder.class, String.class, String.class)
                .invoke(windows, screen.get().getWindow().getAttributes().token, "Activity", "destroy");
        shadowOf(Looper.getMainLooper()).idle();
        // The download runs only now, followed by an idle, so its result arrives after the screen
        // and dialog are gone; the toast must still show the path.
        background.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(target.getPath(), ShadowToast.getTextOfLatestToast());
    }
}
