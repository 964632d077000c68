/*
 * Static helpers for the crash library. setContext must run before getAppDirPath, and getContext
 * returns null until then. The file readers and writers turn failures into null, false or an empty
 * result instead of throwing. Alongside these sit string and path helpers, an MD5 hex digest, and
 * checks against a fixed list of four su paths.
 */
package com.uc.crashsdk.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.security.MessageDigest;
import java.util.ArrayList;

// I/O, text and device helpers of the library.
public final class CrashUtils {
    private static final String TAG = "crashsdk";
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/vendor/bin/su"};
    private static Context context;

    public static void setContext(Context ctx) {
        // Keeps the application context when one exists, so the static field does not hold on to
        // the component that was passed in.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static void logException(Throwable t) {
        Log.w(TAG, t);
    }

    /**
     * Null is ignored, and a failing close is logged rather than thrown, so this can run inside
     * finally blocks.
     */
    public static void closeQuietly(AutoCloseable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable t) {
                logException(t);
            }
        }
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * True for a null or empty path, a missing file or a directory.
     */
    public static boolean isInvalidPath(String path) {
        return isEmpty(path) || !new File(path).isFile();
    }

    /**
     * Null, non-numeric or overflowing input gives 0. Example: " 42 " gives 42, and "4x" gives 0.
     */
    public static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Throwable t) {
            return 0;
        }
    }

    /**
     * Example: ("/data", "log", true) gives "/data/log". ("/data/", "log", true) also gives
     * "/data/log". With separator false, ("/data", "log") gives "/datalog".
     */
    public static String joinPath(String base, String part, boolean separator) {
        if (isEmpty(part)) {
            return base;
        }
        if (isEmpty(base)) {
            return part;
        }
        return separator && !base.endsWith("/") ? base + "/" + part : base + part;
    }

    public static void deleteFile(File file) {
        // Logs only when the delete failed and the file still exists, so a missing file passes
        // silently.
        if (file != null && !file.delete() && file.exists()) {
            Log.w(TAG, "cannot delete " + file);
        }
    }

    // At most maxChars characters of a text file; null when it cannot be read.
    public static String readFileText(File file, int maxChars, boolean logErrors) {
        FileReader reader = null;
        try {
            reader = new FileReader(file);
            // maxChars 0 returns "", and a negative value throws inside the try and gives null.
            char[] buf = new char[maxChars];
            int n = 0;
            int r;
            while (n < maxChars && (r = reader.read(buf, n, maxChars - n)) > 0) {
                n += r;
            }
            return new String(buf, 0, n);
        } catch (Throwable t) {
            if (logErrors) {
                logException(t);
            }
            return null;
        } finally {
            closeQuietly(reader);
        }
    }

    public static String readText(File file) {
        byte[] data = readAllBytes(file);
        // Bytes are decoded with the platform default charset; an unreadable file gives null.
        return data == null ? null : new String(data);
    }

    public static byte[] readAllBytes(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (Throwable t) {
            return null;
        }
    }

    public static ArrayList<String> readLines(File file, int maxLines) {
        ArrayList<String> lines = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line;
            // Stops at maxLines or end of file. On an error it returns the lines read so far,
            // never null.
            while (lines.size() < maxLines && (line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (Throwable t) {
            logException(t);
        } finally {
            closeQuietly(reader);
        }
        return lines;
    }

    public static boolean writeFileBytes(File file, byte[] data) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // An existing file is replaced; failure is logged and gives false.
            out.write(data);
            return true;
        } catch (Throwable t) {
            logException(t);
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    public static boolean writeText(File file, String text) {
        return writeFileBytes(file, text.getBytes());
    }

    // The one-line value kept in the file at path, or dflt when there is none.
    public static String readOrCreateId(String path, String dflt, boolean encrypted) {
        // Example: a file holding " abc\n" gives "abc". A file that is unreadable, empty or only
        // whitespace gives dflt.
        String value = encrypted ? FileCrypto.readDecryptedFile(path) : readText(new File(path));
        return isEmpty(value) || isEmpty(value.trim()) ? dflt : value.trim();
    }

    public static void copyFile(File src, File dir) throws java.io.IOException {
        // The copy goes into dir under the source's name and replaces any file already there; I/O
        // errors reach the caller.
        java.nio.file.Files.copy(src.toPath(), new File(dir, src.getName()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    // MD5 of the text as 32 hex digits.
    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff keeps negative bytes to two digits: byte -1 gives "ff". Any
                // failure makes the whole result "".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Throwable t) {
            logException(t);
            return "";
        }
    }

    public static long getFreeMemory() {
        return Runtime.getRuntime().freeMemory();
    }

    public static String getAppDirPath() {
        // Needs setContext first, because context is dereferenced with no null check.
        return context.getApplicationInfo().dataDir;
    }

    public static boolean isDebugBuild() {
        // False when no context has been set.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // The su binaries found on the device, one per line.
    public static String getRootInfo() {
        StringBuilder sb = new StringBuilder();
        for (String path : SU_PATHS) {
            // Only existence is checked, so the result is "" when no listed path exists.
            if (new File(path).exists()) {
                sb.append(path).append('\n');
            }
        }
        return sb.toString();
    }

    public static boolean isRooted() {
        return isNotEmpty(getRootInfo());
    }

    public static boolean isSuExecutable() {
        for (String path : SU_PATHS) {
            // True as soon as any listed path is executable by this process.
            if (new File(path).canExecute()) {
                return true;
            }
        }
        return false;
    }

    // Size and time of each su binary found.
    public static String getRootDetail() {
        StringBuilder sb = new StringBuilder();
        for (String path : SU_PATHS) {
            File file = new File(path);
            if (file.exists()) {
                // Each line reads "path size mtime", with size in bytes and mtime in milliseconds
                // from File.lastModified.
                sb.append(path).append(' ').append(file.length()).append(' ').append(file.lastModified()).append('\n');
            }
        }
        return sb.toString();
    }
}
