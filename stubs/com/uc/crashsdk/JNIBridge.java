// Stand-in for the crash library's native side (a native library that cannot be had).
// Plain Java: the library runs with native off, as its flags say, and reaches only commands 7, 8 and 10,
// the unexpected-exit query and the log; the other members have the plainest body.
package com.uc.crashsdk;

import android.util.Log;

public final class JNIBridge {
    public static void set(int key, String value) {
    }

    public static void set(int key, boolean value) {
    }

    public static void set(int key, long value) {
    }

    // 13 (hand over the crash fd) is refused: no native writer here.
    public static long nativeCmd(int cmd, long arg, String s1, String s2) {
        return cmd == 13 ? -1 : 0;
    }

    public static long cmd(int cmd) {
        return cmd == 14 ? -1 : nativeCmd(cmd, 0, null, null);
    }

    public static long cmd(int cmd, String path) {
        return 0;
    }

    public static boolean nativeIsCrashing() {
        return false;
    }

    // No log of a previous run is kept without the native side.
    public static int nativeGenerateUnexpLog(String tag1, String tag2) {
        return 0;
    }

    public static int nativeCreateCachedInfo(String key, int level, int type) {
        return 0;
    }

    public static boolean nativeAddCachedInfo(String key, String line) {
        return false;
    }

    public static int nativeAddCallbackInfo(String key, int type, long ptr, int what) {
        return 0;
    }

    public static int nativeAddDumpFile(String key, String path, boolean deleteOnUpload, boolean deleteOnUnexp, int logType, boolean tailMode) {
        return 0;
    }

    public static String nativeGetCallbackInfo(String key, long ptr, int what, boolean isEnd) {
        return null;
    }

    public static void nativeAddHeaderInfo(String key, String value) {
    }

    public static String nativeGet(int what, long arg, String s) {
        return null;
    }

    public static String nativeDumpThreads(String path, long tid) {
        return null;
    }

    public static long nativeClientCreateConnection(String path, String mode, String type, int flags) {
        return 0;
    }

    public static void nativeClientWriteData(long handle, String data) {
    }

    public static void nativeClientCloseConnection(long handle) {
    }

    public static void nativeLog(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
