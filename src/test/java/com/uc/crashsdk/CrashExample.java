/*
 * Runs the crash library once under Robolectric and prints what each step produced instead of
 * asserting. It configures the library through a Bundle and installs its handler. It then adds
 * custom data, crashes a background thread, requests an upload and prints the files left behind.
 * Between steps, settle advances the main looper and then sleeps so background work can finish.
 */
package com.uc.crashsdk;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.uc.crashsdk.export.ICrashClient;
import com.uc.crashsdk.export.LogType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

// Example of the crash library: starts it, provokes a crash log, asks for its upload and prints each
// job's result. Run: mvn -q -B test -Dtest=CrashExample
@RunWith(RobolectricTestRunner.class)
public class CrashExample {
    static void print(String job, Object result) {
        System.out.println("[crash example] " + job + ": " + result);
    }

    static void settle() throws InterruptedException {
        // Idles the main looper as if 12 seconds had passed, which runs delayed tasks, then sleeps
        // 1.5 s for work on other threads.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(12));
        Thread.sleep(1500);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle settings = new Bundle();
        settings.putString("logFileName", "example_java_crash.log");
        settings.putInt("unexpDelay", 100);
        settings.putString("uploadUrl", "http://localhost/upload"); // the upload stops before any server
        final Throwable[] chained = new Throwable[1];
        // Set before CrashHandler.install so it becomes the previous handler; it stores the
        // throwable it receives in chained[0], which is printed after the crash.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> chained[0] = e);
        // The client prints each callback it gets; onBeforeUploadLog returns the log unchanged and
        // onGetCallbackInfo supplies text for each category.
        CrashCallbacks.setCrashClient(new ICrashClient() {
            public File onBeforeUploadLog(File log) { print("callback onBeforeUploadLog", log); return log; }
            public String onGetCallbackInfo(String category, boolean isEnd) { return "client info for " + category; }
            public void onAddCrashStats(String process, int key, int count) { print("callback onAddCrashStats", key + "=" + count); }
            public void onLogGenerated(File log, String type) { print("callback onLogGenerated", log); }
            public void onClientProcessLogGenerated(String process, File log, String type) { print("callback onClientProcessLogGenerated", log); }
            public void onCrashRestarting(boolean restart) { print("callback onCrashRestarting", restart); }
        });

        // init runs before install, and settle then lets the start-up work run.
        CrashStateManager.init(app, settings);
        CrashHandler.install();
        settle();
        File root = new File(CrashEnv.getFileDir());
        print("start: initialised, state", CrashStateManager.getState() + ", uuid " + CrashHandler.getUuid());
        print("start: handler installed", Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        print("start: library folder", Arrays.toString(root.list()));
        print("start: task 401 started the timer", CrashRecordManager.timerStarted);

        // Setting up a plain activity gives the library's activity tracking a foreground app to
        // see.
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        print("activity tracking: app in foreground", CrashStateManager.isForegroundOnly());
        settle();
        // Prints the receivers registered on the application after start-up.
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : Shadows.shadowOf(app).getRegisteredReceivers()) {
            print("device status: receiver registered", w.getBroadcastReceiver().getClass().getName());
        }
        CrashRecordManager.addHeaderInfo("example", "header value");
        print("custom data: addCachedInfo", CrashRecordManager.addCachedInfo("events", 10, LogType.JAVA_TYPE));
        print("custom data: appendCachedInfo", CrashRecordManager.appendCachedInfo("events", "button clicked"));
        print("custom data: addCallbackInfo", CrashRecordManager.addCallbackInfo("state", LogType.JAVA_TYPE, () -> "state text", 0, 0));
        File notes = new File(app.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "notes for the log".getBytes());
        print("custom data: addDumpFile", CrashRecordManager.addDumpFile("notes", notes.getPath(), false, false, LogType.JAVA_TYPE, false));
        print("custom data: recordLogType", CrashRecordManager.recordLogType(LogType.JAVA_TYPE, "main"));
        // 1 | 4 combines two flag bits; the three lists name the dump file, the callback and the
        // cached entry added above.
        print("custom log: dumpCrash", CrashHandler.dumpCrash(new StringBuffer("custom log body"), "example", 1 | 4,
                new ArrayList<>(Arrays.asList("notes")), new ArrayList<>(Arrays.asList("state")), new ArrayList<>(Arrays.asList("events")), null));

        // An uncaught exception on a new thread goes to the default handler, which is now the
        // library's.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("example crash");
        }, "example-thread");
        crashing.start();
        // Waits up to 20 s for the thread to end, and its uncaught-exception handling runs before
        // it ends.
        crashing.join(20000);
        // The file name matches the logFileName setting passed to init.
        File log = new File(CrashEnv.getBaseDir(), "example_java_crash.log");
        print("crash: previous handler called with", chained[0]);
        print("crash: log written", log.getPath() + " " + log.length() + " bytes");
        if (log.exists()) {
            System.out.println(new String(Files.readAllBytes(log.toPath())));
        }
        print("crash: archive copy", Arrays.toString(new File(CrashEnv.getCacheDir()).list()));

        print("upload: requestDump", CrashHandler.requestDump(true, false) + " to " + CrashHandler.getUploadUrl());
        print("upload: logs left in folder", Arrays.toString(new File(CrashEnv.getCrashLogDir()).list()));

        settle();
        File stats = new File(CrashStateManager.getLogPath());
        print("stats: " + stats.getName(), stats.exists() ? new String(Files.readAllBytes(stats.toPath())) : "none");
        print("housekeeping: version file kept", new File(CrashStateManager.getNativePath()).exists());
        print("library folder at end", Arrays.toString(root.list()));
        CrashHandler.uninstall();
    }
}
