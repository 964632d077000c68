/*
 * Exercises the crash handler under Robolectric. Before each test the state manager is initialised
 * again with a fixed log name and a zero unexpected-exit delay. Each test then installs the
 * handler and crashes a thread, appends a log line, brings an activity forward, or posts an
 * archive-trim message, and checks the files, receivers and handler chain that result. The default
 * uncaught handler and the manager flags are static and shared across tests, so each test sets up
 * or uninstalls what it relies on.
 */
package com.uc.crashsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Looper;

import com.uc.crashsdk.export.LogType;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;

// Named so that the crash, after which the library ignores lifecycle changes, runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    /**
     * The Robolectric application, fetched again before each test.
     */
    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        Bundle settings = new Bundle();
        // The crash test reads this name back from CrashEnv.getBaseDir() and checks for it in
        // CrashEnv.getCacheDir().
        settings.putString("logFileName", "test_crash.log");
        settings.putInt("unexpDelay", 0);
        // Reset before init so each test starts unloaded, whatever an earlier test left behind.
        CrashStateManager.isLoaded = false;
        CrashStateManager.init(app, settings);
    }

    /**
     * Runs main-looper tasks that fall due within ms of paused time, then sleeps half a real
     * second so work handed to other threads can finish; for example, settle(3500) reaches tasks
     * posted up to 3.5 s ahead.
     */
    private static void settle(long ms) throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        Thread.sleep(500);
    }

    @Test
    public void startRunsTasksAndChainsHandler() throws Exception {
        // A no-op previous handler; uninstall is expected to restore this exact object.
        Thread.UncaughtExceptionHandler previous = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(previous);
        CrashHandler.install();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        settle(1000);
        assertTrue(CrashRecordManager.timerStarted);
        // Expected to be false once settle has let the queued start work run.
        assertFalse(CrashHandler.cancelPendingTask());
        CrashHandler.uninstall();
        assertEquals(previous, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void uncaughtExceptionWritesLogAndCallsPreviousHandler() throws Exception {
        // Single-element arrays let the lambdas, which run on the crashing thread, hand back what
        // they received.
        Throwable[] chained = new Throwable[1];
        Bundle[] called = new Bundle[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> chained[0] = e);
        CrashCallbacks.addCrashCallback(bundle -> called[0] = bundle);
        File notes = new File(app.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "registered notes".getBytes());
        // Registered with the first boolean set; after the crash its text is expected in the log
        // and the file is expected to be gone.
        CrashRecordManager.addDumpFile("notes", notes.getPath(), true, false, LogType.JAVA_TYPE, false);
        File tail = new File(app.getCacheDir(), "tail.txt");
        Files.write(tail.toPath(), "tail notes".getBytes());
        // Registered with the first boolean clear and the last one set; this file is expected to
        // survive the crash.
        CrashRecordManager.addDumpFile("tail", tail.getPath(), false, false, LogType.JAVA_TYPE, true);
        CrashHandler.install();
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("test crash");
        });
        thread.start();
        // A bounded wait, because the handler writes the log and runs callbacks on the dying
        // thread before it ends.
        thread.join(20000);
        assertFalse(thread.isAlive());
        String log = new String(Files.readAllBytes(new File(CrashEnv.getBaseDir(), "test_crash.log").toPath()));
        assertTrue(log.contains("IllegalStateException: test crash"));
        assertTrue(log.contains("registered notes"));
        assertFalse(notes.exists());
        assertTrue(tail.exists());
        assertTrue(chained[0] instanceof IllegalStateException);
        assertTrue(called[0] != null);
        // A copy under the cache dir is checked, as well as the one read from the base dir.
        assertTrue(new File(CrashEnv.getCacheDir(), "test_crash.log").exists());
        CrashHandler.uninstall();
    }

    @Test
    public void appendLogLineWritesAFileInsideTheLibraryFolder() {
        CrashHandler.appendLogLine("line");
        File tmp = new File(CrashStateManager.getTmpPath());
        assertTrue(tmp.isFile());
        assertEquals(new File(CrashEnv.getFileDir()), tmp.getParentFile());
    }

    @Test
    public void foregroundActivityRegistersStatusReceiver() throws Exception {
        // The receiver is only expected after settle(3500) has moved the looper past the delay
        // that follows the activity coming forward.
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(CrashStateManager.isForegroundOnly());
        settle(3500);
        boolean registered = false;
        // Matches receivers by simple class name, because the receiver class is not referenced
        // directly.
        for (ShadowApplication.Wrapper w : Shadows.shadowOf(app).getRegisteredReceivers()) {
            registered |= w.getBroadcastReceiver() instanceof BroadcastReceiver
                    && w.getBroadcastReceiver().getClass().getSimpleName().equals("CommandReceiver");
        }
        assertTrue(registered);
    }

    @Test
    public void archiveTrimDropsFilesOlderThanFiveDays() throws Exception {
        File dir = new File(CrashConfig.getCrashDir());
        dir.mkdirs();
        // Creates 151 files; only log0 is back-dated beyond five days, so removing it alone leaves
        // 150.
        for (int i = 0; i < 151; i++) {
            new File(dir, "log" + i).createNewFile();
        }
        File old = new File(dir, "log0");
        old.setLastModified(System.currentTimeMillis() - 6 * 86400000L);
        // Message 403 starts the archive trim; it carries no payload.
        CrashHandler.handleMessage(403, null);
        assertFalse(old.exists());
        assertEquals(150, dir.list().length);
    }
}
