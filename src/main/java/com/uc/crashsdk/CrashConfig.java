/*
 * Answers configuration queries for the library by reading Bundle keys through CrashEnv, each with
 * a default for an absent key, and by asking the system for memory and free storage. The folder
 * getters build on CrashStateManager's root, so they need init to have run first.
 */
package com.uc.crashsdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;

import com.uc.crashsdk.a.CrashUtils;

// Settings of the native side, the timers and the log contents (from the same Bundle as CrashEnv).
public final class CrashConfig {
    public static int getTimerInterval() {
        // Defaults to 60 when timerInterval is missing or not an int.
        return CrashEnv.number("timerInterval", 60);
    }

    public static int getTimerParam() {
        return CrashEnv.number("timerParam", 0);
    }

    public static String getVersion() {
        return CrashEnv.getAppVersion();
    }

    public static String getSubVersion() {
        return CrashEnv.getAppSubVersion();
    }

    public static String getBuildId() {
        return CrashEnv.getBuildSeq();
    }

    public static boolean shouldCleanOnUpgrade() {
        return CrashEnv.flag("cleanOnUpgrade", false);
    }

    public static boolean isReportAllowed() {
        // Reads the trimArchive key, default true.
        return CrashEnv.flag("trimArchive", true);
    }

    public static int getDumpMode() {
        return CrashEnv.number("dumpMode", 2);
    }

    public static int getFileCount() {
        // Reads the reservedFds key, default 5.
        return CrashEnv.number("reservedFds", 5);
    }

    // Echo log lines to logcat.
    public static boolean isNativeEnabled() {
        // The key read is echo, default false.
        return CrashEnv.flag("echo", false);
    }

    public static boolean isPathRewriteEnabled() {
        // Reads the same encryptLogs key as CrashEnv.isDebugEnabled.
        return CrashEnv.flag("encryptLogs", false);
    }

    public static boolean isReceiverEnabled() {
        return CrashEnv.flag("batteryReceiver", true);
    }

    public static boolean isWorkerEnabled() {
        // Same uploadAfterCrash key as CrashEnv.isDumpRequested, default true.
        return CrashEnv.flag("uploadAfterCrash", true);
    }

    public static boolean shouldRetry() {
        return CrashEnv.flag("uploadRetry", false);
    }

    public static int getLineLimit() {
        return CrashEnv.number("logcatLines", 100);
    }

    // Prefix of log file names.
    public static String getBaseDir() {
        // Reads the Bundle directly. The default is the package name, which needs the context that
        // init hands to CrashUtils.
        return CrashStateManager.settings.getString("logPrefix", CrashUtils.getContext().getPackageName());
    }

    public static String getSessionDir() {
        // Root already ends in a slash, so with the default root this is <files
        // dir>/crashsdk/pending/.
        return CrashStateManager.root() + "pending/";
    }

    public static String getCacheDir() {
        // The root itself; CrashEnv.getCacheDir is the backup/ folder under it.
        return CrashStateManager.root();
    }

    public static String getCrashDir() {
        return CrashEnv.getCacheDir();
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) CrashUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public static long getRamTotal() {
        return memoryInfo().totalMem;
    }

    public static long getRamAvail() {
        return memoryInfo().availMem;
    }

    public static long getRomAvail() {
        // Free bytes on the file system holding the app directory, as StatFs reports for that
        // path.
        return new StatFs(CrashUtils.getAppDirPath()).getAvailableBytes();
    }
}
