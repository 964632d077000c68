// Stand-in for the crash library's native side (a native library that cannot be had).
// Plain Java: it keeps what the library hands over, answers "not accepted" where only the native
// side could act, and does in Java what Java can (logging, thread dump, fd list, a log writer).
package com.uc.crashsdk;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

public final class JNIBridge {
    private static final Map<Integer, Object> values = new HashMap<>();
    private static final Map<String, String> headers = new HashMap<>();
    private static final Map<Long, FileOutputStream> connections = new HashMap<>();
    private static long nextConnection = 1;

    public static synchronized void set(int key, String value) {
        values.put(key, value);
    }

    public static synchronized void set(int key, boolean value) {
        values.put(key, value);
    }

    public static synchronized void set(int key, long value) {
        values.put(key, value);
    }


    // Records the command; 13 (hand over the crash fd) is refused: no native writer here.
    public static synchronized long nativeCmd(int cmd, long arg, String s1, String s2) {
        values.put(-cmd, arg);
        return cmd == 13 ? -1 : 0;
    }

    public static long cmd(int cmd) {
        return cmd == 14 ? -1 : nativeCmd(cmd, 0, null, null);
    }

    // 17: writes the process's open file descriptors to path.
    public static long cmd(int cmd, String path) {
        if (cmd != 17) {
            return nativeCmd(cmd, 0, path, null);
        }
        File[] fds = new File("/proc/self/fd").listFiles();
        try (FileWriter out = new FileWriter(path)) {
            for (int i = 0; fds != null && i < fds.length; i++) {
                out.write(fds[i].getName() + " -> " + fds[i].getCanonicalPath() + "\n");
            }
            return 1;
        } catch (Throwable t) {
            return 0;
        }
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

    public static int nativeAddDumpFile(String key, String path, boolean b1, boolean b2, int type, boolean b3) {
        return 0;
    }

    public static String nativeGetCallbackInfo(String key, long ptr, int what, boolean isEnd) {
        return null;
    }

    public static synchronized void nativeAddHeaderInfo(String key, String value) {
        headers.put(key, value);
    }

    // 3: size of a loaded library file; otherwise the values handed over so far.
    public static synchronized String nativeGet(int what, long arg, String s) {
        return what == 3 ? s + " " + new File(s).length() : values.toString() + headers;
    }

    // All Java threads' stacks.
    public static String nativeDumpThreads(String path, long tid) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            sb.append('"').append(e.getKey().getName()).append("\"\n");
            for (StackTraceElement el : e.getValue()) {
                sb.append("\tat ").append(el).append('\n');
            }
        }
        return sb.toString();
    }

    public static synchronized long nativeClientCreateConnection(String path, String mode, String type, int flags) {
        try {
            connections.put(nextConnection, new FileOutputStream(path, true));
            return nextConnection++;
        } catch (Throwable t) {
            return 0;
        }
    }

    public static synchronized void nativeClientWriteData(long handle, String data) {
        try {
            connections.get(handle).write(data.getBytes());
        } catch (Throwable t) {
            Log.w("JNIBridge", t);
        }
    }

    public static synchronized void nativeClientCloseConnection(long handle) {
        try {
            connections.remove(handle).close();
        } catch (Throwable t) {
            Log.w("JNIBridge", t);
        }
    }

    public static void nativeLog(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
