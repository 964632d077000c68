/*
 * Typed accessors over the library's settings Bundle, plus its folder layout. flag and number read
 * a key with a default, and most public getters are thin wrappers over them or over the version
 * lookups. Some getters share one key or value under different names. Each folder is a fixed name
 * appended to CrashStateManager's root, which ends in a slash; prepare creates the main ones once
 * init has set that root.
 */
package com.uc.crashsdk;

import android.content.pm.PackageInfo;

import com.uc.crashsdk.a.CrashUtils;

import java.io.File;

// The library's settings (from the Bundle given to CrashStateManager.init) and its folders.
public final class CrashEnv {
    /**
     * Bundle.getBoolean returns dflt when the key is absent and when it holds another type, so a
     * string "true" reads as the default.
     */
    static boolean flag(String key, boolean dflt) {
        return CrashStateManager.settings.getBoolean(key, dflt);
    }

    /**
     * Same rule for ints: a Long or String under the key yields dflt.
     */
    static int number(String key, int dflt) {
        return CrashStateManager.settings.getInt(key, dflt);
    }

    /**
     * Any failure is logged and gives null, which the version getters turn into an empty string.
     */
    private static PackageInfo packageInfo() {
        try {
            return CrashUtils.getContext().getPackageManager().getPackageInfo(CrashUtils.getContext().getPackageName(), 0);
        } catch (Throwable t) {
            CrashUtils.logException(t);
            return null;
        }
    }

    // Creates the library's folders.
    public static void prepare() {
        // Does nothing before init sets the root. Otherwise creates logs/, stats/ and backup/, and
        // mkdirs also creates the root itself.
        String root = CrashStateManager.root();
        if (root != null) {
            new File(getCrashLogDir()).mkdirs();
            new File(getStatsDir()).mkdirs();
            new File(getCacheDir()).mkdirs();
        }
    }

    public static boolean isEnabled() {
        // Reads the enableStats key, default true.
        return flag("enableStats", true);
    }

    public static boolean isLogEnabled() {
        return flag("log", false);
    }

    public static boolean isInitReady() {
        return CrashStateManager.isInitialized();
    }

    public static boolean isLifecycleReady() {
        return flag("trackActivities", true);
    }

    public static boolean isRenameEnabled() {
        return flag("renameLogs", false);
    }

    public static boolean isCountLimitIgnored() {
        return flag("ignoreCountLimit", false);
    }

    public static boolean isMidnightTaskEnabled() {
        return flag("midnightTask", true);
    }

    public static boolean isAnrWatchEnabled() {
        return flag("anrWatch", true);
    }

    public static boolean isCompressEnabled() {
        return flag("compress", false);
    }

    // Encrypt logs before upload.
    public static boolean isDebugEnabled() {
        // Reads the encryptLogs key, default false.
        return flag("encryptLogs", false);
    }

    public static boolean isReportEnabled() {
        return flag("archive", true);
    }

    public static boolean canDumpHprof() {
        return flag("dumpHprof", false);
    }

    public static boolean isDumpRequested() {
        // Reads the uploadAfterCrash key, default true.
        return flag("uploadAfterCrash", true);
    }

    public static boolean isDebugBuild() {
        return CrashUtils.isDebugBuild();
    }

    // A native crash is already being written.
    public static boolean hasPendingCrash() {
        // init sets useNative to false, and while it stays false the native method is never
        // called.
        return CrashStateManager.useNative && JNIBridge.nativeIsCrashing();
    }

    public static void onCrashStart() {
        // getBaseDir forwards to getCrashLogDir, so this creates the logs/ folder.
        new File(getBaseDir()).mkdirs();
    }

    public static void prepareDumpDir() {
        new File(getDumpDir()).mkdirs();
    }

    public static int getMaxUploadFileSize() {
        // 5 << 20 is 5 MiB, 5,242,880 bytes.
        return number("maxUploadFileSize", 5 << 20);
    }

    public static long getMaxUploadBytes() {
        // Read as an int and widened, so the setting can't exceed Integer.MAX_VALUE; the default
        // 20 << 20 is 20 MiB.
        return number("maxUploadBytes", 20 << 20);
    }

    public static int getMaxCrashLogCount() {
        return number("maxCrashLogs", 20);
    }

    public static int getMaxOtherLogCount() {
        return number("maxOtherLogs", 20);
    }

    public static int getMaxTombstoneCount() {
        // Reads the maxFdCount key, default 900.
        return number("maxFdCount", 900);
    }

    public static int getMaxSummaryFileCount() {
        // Reads the maxThreadCount key, default 300.
        return number("maxThreadCount", 300);
    }

    public static int getDailyLimit() {
        return number("dailyLimit", 30);
    }

    public static long getDelayMillis() {
        // Reads unexpDelay, default 15000 ms, i.e. 15 seconds.
        return number("unexpDelay", 15000);
    }

    public static int getLogSizeLimit() {
        // 1 << 20 is 1 MiB.
        return number("logSizeLimit", 1 << 20);
    }

    // Optional fixed name of the Java crash log.
    public static String getLogFileName() {
        // Empty string when unset.
        return CrashStateManager.settings.getString("logFileName", "");
    }

    public static String getFileDir() {
        return CrashStateManager.root();
    }

    public static String getCrashLogDir() {
        // With the default root this is <files dir>/crashsdk/logs/. CrashStateManager.cleanup
        // compares against it with a trailing slash to keep this folder.
        return CrashStateManager.root() + "logs/";
    }

    public static String getBaseDir() {
        return getCrashLogDir();
    }

    public static String getDumpDir() {
        // Dumps and crash logs share the logs/ folder.
        return getCrashLogDir();
    }

    public static String getCacheDir() {
        return CrashStateManager.root() + "backup/";
    }

    public static String getStatsDir() {
        return CrashStateManager.root() + "stats/";
    }

    public static String getHprofDir() {
        return CrashStateManager.root() + "hprof/";
    }

    public static String getBasePath() {
        return CrashStateManager.root();
    }

    public static String getCompressSuffix() {
        // Fixed; not read from the settings.
        return ".gz";
    }

    public static String getProductName() {
        return CrashUtils.getContext().getPackageName();
    }

    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        // Empty when package info can't be had or carries no versionName.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppSubVersion() {
        return CrashStateManager.settings.getString("subVersion", "");
    }

    public static String getVersionTag() {
        return getAppVersion();
    }

    public static String getVersionName() {
        return getAppVersion();
    }

    public static String getSubVersion() {
        return getAppSubVersion();
    }

    public static String getBuildSeq() {
        PackageInfo info = packageInfo();
        // getLongVersionCode needs API 28 and includes versionCodeMajor in the high 32 bits.
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }

    public static String getPrimaryTag() {
        return getAppVersion();
    }

    public static String getSecondaryTag() {
        return getAppSubVersion();
    }
}
