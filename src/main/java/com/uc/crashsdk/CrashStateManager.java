/*
 * Holds the library's process-wide state in static fields and runs its start-up. init stores the
 * settings and context, works out the process and package names, fixes the root folder and creates
 * the folders. It then consumes the previous run's crash marker, registers the activity tracker
 * and schedules handler, record, stats and report work. The remaining members read that state or
 * build fixed paths under root. runWithFileLock serialises a task within the process through a
 * monitor and across processes through a file lock.
 */
package com.uc.crashsdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.RecordStore;
import com.uc.crashsdk.a.TaskRunnable;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

// The library's state: its settings, its folder and files, the process it runs in, and its initialiser.
public final class CrashStateManager {
    /**
     * init sets it to false; CrashEnv.hasPendingCrash asks the native side only while it is true.
     */
    public static boolean useNative;
    public static boolean nativeLoaded;
    public static boolean isLoaded;
    public static boolean autoReport;
    /**
     * Replaced by init with the caller's Bundle; with a null Bundle this empty one stays and every
     * setting takes its default.
     */
    static Bundle settings = new Bundle();
    /**
     * Null until init, then ends in a slash; the path getters rely on that.
     */
    private static String root;
    private static String processName;
    private static String packageName;
    /**
     * 0 until init sets it to 5; nothing else shown here changes it.
     */
    private static int state;
    private static boolean hadMarker;
    private static boolean foreground;
    private static boolean notified;
    private static boolean startupDone;
    /**
     * volatile so other threads see a cleanup in progress without locking.
     */
    private static volatile boolean cleaning;

    // The initialiser: settings (may be null) and the application; native stays off (no native library).
    public static synchronized void init(Application app, Bundle config) {
        // synchronized plus this check mean that once one init has completed, later calls return
        // at once.
        if (isLoaded) {
            return;
        }
        if (config != null) {
            settings = config;
        }
        CrashUtils.setContext(app);
        packageName = app.getPackageName();
        CrashRecordManager.packageName = packageName;
        CrashRecordManager.displayName = String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
        // Application.getProcessName needs API 28.
        processName = Application.getProcessName();
        // The dir setting replaces the default <files dir>/crashsdk; a slash is appended either
        // way.
        root = settings.getString("dir", new File(app.getFilesDir(), "crashsdk").getPath()) + "/";
        CrashEnv.prepare();
        // The marker is read and deleted once the folders exist, so hasMarker reflects only the
        // previous run and this run starts without one.
        File marker = new File(getCrashMarkerPath());
        hadMarker = marker.exists();
        marker.delete();
        useNative = false;
        nativeLoaded = false;
        autoReport = settings.getBoolean("autoReport", true);
        state = 5;
        // Set before the registrations and scheduling below, so code they start already sees the
        // library as initialised.
        isLoaded = true;
        ActivityTracker.register(app);
        CrashHandler.markStartTime();
        CrashHandler.loadOrCreateUuid();
        CrashHandler.scheduleTasks();
        CrashHandler.scheduleFastDump();
        CrashHandler.scheduleDump();
        CrashHandler.notifyNativeState();
        CrashHandler.resetState();
        CrashHandler.registerActionReceiver(app);
        RecordStore.scheduleBoot();
        CrashStats.scheduleInitialize();
        CrashRecordManager.requestReport();
    }

    static String root() {
        return root;
    }

    public static boolean isInitialized() {
        return isLoaded;
    }

    public static int getState() {
        return state;
    }

    public static int getStateCode() {
        return getState();
    }

    // The start-up flags the app passed in its settings.
    public static int getDetailedStateCode() {
        // 0 when unset, which makes hasFlag false for every flag.
        return settings.getInt("startFlags", 0);
    }

    public static boolean hasFlag(int flag) {
        // Bit test: with startFlags 6, hasFlag(2) and hasFlag(4) are true and hasFlag(1) is false.
        return (getDetailedStateCode() & flag) != 0;
    }

    public static boolean isSystemProcess() {
        return android.os.Process.myUid() == android.os.Process.SYSTEM_UID;
    }

    public static boolean isMainProcess() {
        // True when the process name equals the package name, as in the app's default process; a
        // process named pkg:remote counts as private instead.
        return processName != null && processName.equals(packageName);
    }

    public static boolean isSelfProcess() {
        return isMainProcess();
    }

    public static boolean isPrivateProcess() {
        // Matches names such as <package>:worker, the form Android gives processes declared with a
        // leading colon.
        return processName != null && processName.startsWith(packageName + ":");
    }

    // A Java crash of the previous run left its marker.
    public static boolean hasMarker() {
        return hadMarker;
    }

    public static boolean isForegroundOnly() {
        return foreground;
    }

    static void setForeground(boolean fg) {
        foreground = fg;
        // After the first reported foreground change, notified stays true for the life of the
        // process.
        notified = true;
    }

    // Whether the app has been in the foreground since start.
    public static boolean isNotified() {
        return notified;
    }

    public static boolean isCleaning() {
        return cleaning;
    }

    public static boolean shouldFlush() {
        // True until setFlags is called.
        return !startupDone;
    }

    public static void setFlags() {
        startupDone = true;
    }

    public static boolean isDebuggable() {
        return CrashUtils.isDebugBuild();
    }

    public static String getCustomData() {
        return settings.getString("customData", "");
    }

    public static String withPrefix(String name) {
        // For example, withPrefix("log") gives debug.crashsdk.log.
        return "debug.crashsdk." + name;
    }

    // The upload address: the setting "uploadUrl".
    public static String getUploadAddress() {
        return settings.getString("uploadUrl", "");
    }

    public static String getLogPath() {
        // Colons become underscores, so process pkg:remote gives stats/pkg_remote.st; processName
        // must be set by init first.
        return CrashEnv.getStatsDir() + processName.replace(':', '_') + ".st";
    }

    public static void ensureDataDir() {
        new File(CrashEnv.getStatsDir()).mkdirs();
    }

    public static boolean ensureSessionDir() {
        File dir = new File(CrashEnv.getDumpDir());
        // True when the folder already exists or was just made.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static void prepareNewUuid() {
        new File(CrashEnv.getFileDir()).mkdirs();
    }

    public static String getTmpPath() {
        return root + "tmp_";
    }

    public static String getNativePath() {
        return root + "version";
    }

    public static String getLockPath() {
        return root + "header";
    }

    public static String getSessionPath() {
        return root + "status";
    }

    public static String getCachePath() {
        return root + "fds.tmp";
    }

    public static String getCrashMarkerPath() {
        return root + "crash.marker";
    }

    public static String getRecordFilePath() {
        return root + "record";
    }

    public static String getLogDirPath() {
        return root + "stats_url";
    }

    // After a version upgrade: removes the library's state files, keeping the logs and the version file.
    public static void cleanup() {
        // isCleaning reports true while the deletion loop runs.
        cleaning = true;
        // listFiles returns null for a missing or unreadable root, and the loop condition treats
        // that as an empty list.
        File[] files = new File(root).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            // A slash is appended because getCrashLogDir ends in one. The logs/ folder and the
            // version file stay; every other entry, folders included, goes to deleteFile.
            String path = files[i].getPath() + "/";
            if (!path.equals(CrashEnv.getCrashLogDir()) && !files[i].getPath().equals(getNativePath())) {
                CrashUtils.deleteFile(files[i]);
            }
        }
        cleaning = false;
    }

    // After a foreground crash: restarts the app's launch activity when the setting "restartOnCrash" asks.
    public static void checkLaunchState(Context context) {
        boolean restart = settings.getBoolean("restartOnCrash", false);
        // The callback learns the decision whether or not a restart follows.
        CrashCallbacks.onCrashRestarting(restart);
        if (restart) {
            // Null when the app has no launcher activity, and then nothing starts.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                // NEW_TASK because the context may not be an activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    public static boolean post(Object lock, String path, TaskRunnable task) {
        // Forwards unchanged to runWithFileLock.
        return runWithFileLock(lock, path, task);
    }

    // Runs the task under the monitor and, where it can be had, an exclusive lock on the file at path.
    public static boolean runWithFileLock(Object lock, String path, TaskRunnable task) {
        // The monitor orders threads in this process, while the file lock orders processes; Java
        // file locks are held for the whole JVM and don't exclude threads within it.
        synchronized (lock) {
            RandomAccessFile file = null;
            FileLock fileLock = null;
            try {
                File f = new File(path);
                // An exception anywhere up to the lock is logged, and the task then still runs
                // without the file lock.
                f.getParentFile().mkdirs();
                file = new RandomAccessFile(f, "rw");
                fileLock = file.getChannel().lock();
            } catch (Throwable t) {
                CrashUtils.logException(t);
            }
            try {
                // Returns the task's result. The finally releases the lock and closes the file
                // even if dispatch throws; either may still be null when setup failed.
                return task.dispatch();
            } finally {
                CrashUtils.closeQuietly(fileLock);
                CrashUtils.closeQuietly(file);
            }
        }
    }
}
