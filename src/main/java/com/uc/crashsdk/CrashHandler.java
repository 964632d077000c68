package com.uc.crashsdk;

import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.CrashUploader;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.FileCrypto;
import com.uc.crashsdk.a.LogUtil;
import com.uc.crashsdk.a.TaskDispatcher;
import com.uc.crashsdk.a.TaskRunnable;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import android.content.Context;
import com.uc.crashsdk.a.RecordStore;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import android.content.IntentFilter;
import com.uc.crashsdk.util.FileUtils;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.uc.crashsdk.a.SessionManager;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;
import android.os.Handler;
import java.io.DataInputStream;
import android.app.ActivityManager;
import android.os.Debug;
import android.os.Environment;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.UUID;
import android.content.BroadcastReceiver;
import android.content.Intent;
import java.io.IOException;

/**
 * An instance matters only as the installed default handler. Every field except reservedStreams is
 * static, so all instances and the static entry points share one crash state.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    // Orders files from the oldest to the newest modification time.
    private static final class LastModifiedComparator implements Comparator {
        private LastModifiedComparator() {}

        LastModifiedComparator(byte marker) {
            this();
        }

        @Override
        public final int compare(Object first, Object second) {
            File firstFile = (File) first;
            File secondFile = (File) second;
            if (firstFile.lastModified() > secondFile.lastModified()) {
                return 1;
            }
            if (firstFile.lastModified() < secondFile.lastModified()) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Three-state cache for isFeatureEnabled: 0 means the system property has not been read yet, 1
     * means enabled, and 2 means any other value.
     */
    private static long featureState;
    private static String crashProcessName;
    /**
     * The first handleCrash flips this to true through getAndSet. A later crash on any thread then
     * sees true and only waits and kills the process. dumpCrash and isRunning also read it, so no
     * new dump starts while a crash is being written.
     */
    private static final AtomicBoolean crashing = new AtomicBoolean(false);
    private static boolean crashReported = false;
    private static long crashTime = 0;
    private static long startTime = -1;
    private static boolean firstLaunch = true;
    private static String extraInfo = "";
    private static String hardwareName = null;
    private static String processorName = null;
    private static String lastReportPath = null;
    private static final Object fileLock = new Object();
    private static final Object dumpLock = new Object();
    private static final Object taskLock = new Object();
    private static final Object recordsLock = new Object();
    private static final ArrayList<String> pendingRecords = new ArrayList<>();
    private static int counter = 0;
    private static String currentFile = null;
    private static boolean fileWriteEnabled = false;
    private static String currentRecord = null;
    private static String uploadUrl = null;
    private static String logPath = null;
    private static final Object cleanupLock = new Object();
    private static final Object countsLock = new Object();
    private static Map<String, Integer> processCounts = null;
    private static String reportId = null;
    /**
     * The battery fields stay at -1 (and the technology keeps its initial text) until
     * CommandReceiver sees a battery intent. buildStatusReport prints whatever they hold at that
     * moment.
     */
    private static int batteryLevel = -1;
    private static int batteryScale = -1;
    private static int batteryTemperature = -1;
    private static int batteryHealth = -1;
    private static int batteryPlugged = -1;
    private static int batteryStatus = -1;
    private static int batteryVoltage = -1;
    private static String batteryTechnology = StringDecryptor.decrypt("");
    private static boolean batteryPresent = false;
    /**
     * Set by every updateStatusReport and cleared only when postPendingDump can actually post. An
     * update that arrives before loading and the timer are ready is therefore kept, and case 401
     * posts it later.
     */
    private static boolean statusPending = false;
    /**
     * Counts battery intents. CommandReceiver rebuilds the report on every second one and then
     * resets the count through resetStatusCount.
     */
    private static int statusUpdateCount = 0;
    private static int retryCount = 0;
    /**
     * Set once this process is found in the system list of processes in an error state; while it
     * is true, requestStateCheck sends nothing. resetState clears it.
     */
    private static boolean stateCheckDisabled = false;
    /**
     * One shared task object, so postPendingDump can ask the dispatcher whether a report write is
     * already queued instead of queuing a second one.
     */
    private static TaskRunnable statusReportTask = new TaskRunnable(405);
    private static CommandReceiver receiver = new CommandReceiver((byte) 0);
    private static boolean receiverRegistered = false;
    /**
     * Shared task object, so scheduleUpload(boolean) can cancel a queued run before posting a new
     * one.
     */
    private static final TaskRunnable anrTask = new TaskRunnable(412);
    private static Thread.UncaughtExceptionHandler defaultHandler = null;
    private static Throwable pendingThrowable = null;
    private static boolean uncaughtPending = false;
    private static boolean uncaughtHandled = false;
    private static Runnable pendingTask = null;
    private static final Object pendingTaskLock = new Object();
    private static int pendingTaskState = 101;
    /**
     * Task 407, which writes the header file. It is shared so scheduleCheck can skip posting while
     * one is pending.
     */
    private static Runnable checkTask = new TaskRunnable(407);
    private static final Object calendarLock = new Object();
    /**
     * Guarded by calendarLock. It becomes true after case 408 has done the one-time startup; after
     * that, scheduleFastDump posts nothing and dumpOrCollect no longer initializes the stats.
     */
    private static boolean calendarDone = false;
    /**
     * Descriptor for native crash output, either adopted by acquireDescriptor or handed in through
     * setCrashDescriptor. Once it is set, acquireDescriptor returns it without asking native code
     * again.
     */
    private static ParcelFileDescriptor crashFd = null;
    private static boolean fdAdopted = false;
    private static boolean nativeReady = false;
    /**
     * Filled by the constructor through openStreams, then closed and cleared at the start of
     * handleCrash, so their descriptors are free again while the crash log is written.
     */
    private final List<FileInputStream> reservedStreams = new ArrayList<>();

    /**
     * Never throws: a failure to open the reserved streams is logged, and install still sets the
     * handler.
     */
    public CrashHandler() {
        try {
            openStreams();
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
    }

    /**
     * Posts task 403, which handleMessage turns into trimOldDumps, on queue 0 ten seconds later.
     * Nothing is posted when reports are not allowed.
     */
    public static void scheduleDump() {
        if (CrashConfig.isReportAllowed()) {
            TaskDispatcher.postDelayed(0, new TaskRunnable(403), 10000);
        }
    }

    /**
     * Posts task 408 on queue 1 one second later. Case 408 does the one-time startup and sets
     * calendarDone, so later calls post nothing. A system process never posts it.
     */
    public static void scheduleFastDump() {
        if (!calendarDone) {
            if (!CrashStateManager.isSystemProcess()) {
                TaskDispatcher.postDelayed(1, new TaskRunnable(408), 1000);
            }
        }
    }

    /**
     * Task 409 runs dumpOrCollect(false, false), which reports all stat files, seven seconds
     * later. Only case 408 calls this, and only in the app's own process.
     */
    static void scheduleSlowDump() {
        TaskDispatcher.postDelayed(1, new TaskRunnable(409), 7000);
    }

    /**
     * Decides from the dump mode whether native command 8 runs, and always sends command 7 with 1
     * for a system process and 0 otherwise. Modes 0, 3 and 4 are restricted only on API 21 to 25:
     * there mode 0 disables, mode 3 enables when the current millisecond count ends in 0 (about
     * one call in ten), and mode 4 enables when it divides by 3. Outside that range mode 1
     * disables and every other mode enables, so mode 3 on API 28 is enabled.
     */
    public static void notifyNativeState() {
        boolean enabled = true;
        int dumpMode = CrashConfig.getDumpMode();
        boolean runOnThisThread = false;
        if (dumpMode != 0 && dumpMode != 3 && dumpMode != 4) {
            if (dumpMode == 1) {
                enabled = false;
            }
        } else if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 25) {
            boolean modeEnabled = dumpMode != 0;
            if (dumpMode == 3) {
                modeEnabled = System.currentTimeMillis() % 10 == 0;
            }
            if (dumpMode != 4) {
                enabled = modeEnabled;
            } else if (System.currentTimeMillis() % 3 != 0) {
                enabled = false;
            }
        }
        if (!enabled) {
            LogUtil.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
        int i = 0;
        if (CrashStateManager.isSystemProcess()) {
            i = 1;
        }
        // Off the main thread an enabled command is posted as task 413 to queue 2. On the main
        // thread it runs directly, after command 7 has been sent.
        if (Looper.getMainLooper() != Looper.myLooper() && enabled) {
            TaskDispatcher.post(2, new TaskRunnable(413));
        } else {
            runOnThisThread = enabled;
        }
        JNIBridge.nativeCmd(7, i, null, null);
        if (runOnThisThread) {
            JNIBridge.cmd(8);
        }
    }

    /**
     * Returns the cached descriptor when there is one. Otherwise native command 14 supplies a raw
     * descriptor number, where -1 means none; the descriptor is adopted once and cached, so later
     * calls get the same object. Without native support it logs and returns null.
     */
    public static ParcelFileDescriptor acquireDescriptor() {
        if (CrashStateManager.useNative) {
            ParcelFileDescriptor parcelFileDescriptor = crashFd;
            if (parcelFileDescriptor != null) {
                return parcelFileDescriptor;
            }
            int fd = (int) JNIBridge.cmd(14);
            if (fd == -1) {
                return null;
            }
            parcelFileDescriptor = ParcelFileDescriptor.adoptFd(fd);
            crashFd = parcelFileDescriptor;
            fdAdopted = true;
            return parcelFileDescriptor;
        }
        LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        return null;
    }

    public static boolean isNativeReady() {
        return nativeReady;
    }

    /**
     * Makes one synchronous upload request, requestDump(false, false), as soon as one regular file
     * in the session directory has a name containing the marker text. A missing directory does
     * nothing, and an unreadable listing only logs a warning.
     */
    public static void checkPendingFiles() {
        String sessionDir = CrashConfig.getSessionDir();
        File file = new File(sessionDir);
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                LogUtil.warn(StringDecryptor.decrypt("") + sessionDir);
                return;
            }
            for (File file2 : listFiles) {
                if (file2.isFile() && file2.getName().contains(StringDecryptor.decrypt(""))) {
                    requestDump(false, false);
                    return;
                }
            }
        }
    }

    /**
     * Pushes the fresh battery report to native slot 125 when native code is active. It then marks
     * a report write as pending and tries to post it.
     */
    static void updateStatusReport() {
        if (CrashStateManager.useNative) {
            StringBuilder report = buildStatusReport();
            if (report != null) {
                JNIBridge.set(125, report.toString());
            }
        }
        statusPending = true;
        postPendingDump();
    }

    static int resetStatusCount() {
        statusUpdateCount = 0;
        return 0;
    }

    /**
     * Opens CrashConfig.getFileCount() input streams on the same path. The first failure ends the
     * loop and keeps the streams opened before it; a count of 0 or less opens none.
     */
    private void openStreams() {
        int count = CrashConfig.getFileCount();
        for (int i = 0; i < count; i++) {
            try {
                this.reservedStreams.add(new FileInputStream(StringDecryptor.decrypt("")));
            } catch (Exception e) {
                CrashUtils.logException(e);
                return;
            }
        }
    }

    /**
     * NativeLogStream mirrors written text to the native error log only when this is true and
     * appendEnabled is set.
     */
    private static boolean isDumpAllowed() {
        return CrashConfig.isNativeEnabled() || isFeatureEnabled();
    }

    /**
     * The base directory plus a fixed name. buildDeviceInfo puts it at the start of generated file
     * names, and uploadCrashLogs checks uploaded names against it.
     */
    private static String getDumpPath() {
        return CrashConfig.getBaseDir() + StringDecryptor.decrypt("");
    }

    private static String getTagString() {
        return StringDecryptor.decrypt(CrashStateManager.isForegroundOnly() ? "" : "");
    }

    // Tries successively smaller buffers when memory is short.
    private static byte[] allocBuffer() {
        byte[] buffer = null;
        // Halves the size after each failed allocation: 1024, 512 and so on down to 16. When 16
        // also fails the size drops to 8, the loop ends and null is returned, which
        // writeLimitedFile reports in the log.
        for (int i = 1024; buffer == null && i > 0; ) {
            try {
                buffer = new byte[i];
            } catch (Throwable e) {
                i /= 2;
                if (i < 16) {
                    break;
                }
            }
        }
        return buffer;
    }

    /**
     * Picks one of two fixed labels; the first only when running in the app's own process while
     * crashReported is still false. generateCrashLog passes the result into the header.
     */
    private static String getCrashTag() {
        return StringDecryptor.decrypt(CrashStateManager.isSelfProcess() && !crashReported ? "" : "");
    }

    /**
     * Starts from fixed defaults and replaces the hardware value with Build.HARDWARE. It then
     * scans a text file for two line prefixes and takes the trimmed text after the first separator
     * character on each matching line. The results are stored even when reading fails, so
     * getCpuInfo and getKernelInfo then return the defaults.
     */
    private static void readCpuInfo() {
        String hardware = StringDecryptor.decrypt("");
        String processor = StringDecryptor.decrypt("");
        try {
            hardware = Build.HARDWARE;
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(new File(StringDecryptor.decrypt("")));
            bufferedReader = new BufferedReader(fileReader, 512);
            int found = 0;
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (readLine.startsWith(StringDecryptor.decrypt(""))) {
                    hardware = readLine.substring(readLine.indexOf(StringDecryptor.decrypt("")) + 1).trim();
                } else if (readLine.startsWith(StringDecryptor.decrypt(""))) {
                    processor = readLine.substring(readLine.indexOf(StringDecryptor.decrypt("")) + 1).trim();
                } else {
                    continue;
                }
                // Counts matching lines, not distinct keys. Two lines with the same prefix also
                // end the scan, and the later one overwrites the earlier one.
                found++;
                if (found >= 2) {
                    break;
                }
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
        } finally {
            CrashUtils.closeQuietly(fileReader);
            CrashUtils.closeQuietly(bufferedReader);
        }
        hardwareName = hardware;
        processorName = processor;
    }

    private static String getTempPath() {
        return CrashConfig.getCacheDir() + StringDecryptor.decrypt("");
    }

    /**
     * True below API 29. registerActionReceiver registers only there, while resetState starts the
     * error-state recheck chain only at API 29 and above.
     */
    private static boolean isLegacyAndroid() {
        return Build.VERSION.SDK_INT < 29;
    }

    /**
     * Asks native code (command 18) to check the process state. It sends nothing once
     * stateCheckDisabled is set, and nothing in the app's own process or a system process.
     */
    private static void requestStateCheck() {
        if (!stateCheckDisabled && !CrashStateManager.isSelfProcess() && !CrashStateManager.isSystemProcess()) {
            JNIBridge.cmd(18);
        }
    }

    /**
     * Posts task 414 on queue 3 after one second. Case 414 posts it again until
     * checkProcessErrorState succeeds or ten attempts have been made.
     */
    private static void scheduleStateRecheck() {
        TaskDispatcher.postDelayed(3, new TaskRunnable(414), 1000);
    }

    /**
     * Each coded value gets a default label, which the switch replaces for known codes. An unknown
     * code such as -1 keeps the default label next to its number. Returns null only when building
     * throws, and callers then skip the report.
     */
    private static StringBuilder buildStatusReport() {
        String decrypt;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecryptor.decrypt("")).append(batteryLevel).append("\n");
            stringBuilder.append(StringDecryptor.decrypt("")).append(batteryScale).append("\n");
            decrypt = StringDecryptor.decrypt("");
            switch (batteryHealth) {
                case 1:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 2:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 3:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 4:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 5:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 6:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 7:
                    decrypt = StringDecryptor.decrypt("");
                    break;
            }
            stringBuilder.append(StringDecryptor.decrypt("")).append(batteryHealth).append(decrypt).append("\n");
            decrypt = StringDecryptor.decrypt("");
            switch (batteryPlugged) {
                case 0:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 1:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 2:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 4:
                    decrypt = StringDecryptor.decrypt("");
                    break;
            }
            stringBuilder.append(StringDecryptor.decrypt("")).append(batteryPlugged).append(decrypt).append("\n");
            decrypt = StringDecryptor.decrypt("");
            switch (batteryStatus) {
                case 1:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 2:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 3:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 4:
                    decrypt = StringDecryptor.decrypt("");
                    break;
                case 5:
                    decrypt = StringDecryptor.decrypt("");
                    break;
            }
            stringBuilder.append(StringDecryptor.decrypt("")).append(batteryStatus).append(decrypt).append("\n");
            stringBuilder.append(StringDecryptor.decrypt("")).append(batteryTemperature).append("\n");
            stringBuilder.append(StringDecryptor.decrypt("")).append(batteryVoltage).append("\n");
            stringBuilder.append(StringDecryptor.decrypt("")).append(batteryTechnology).append("\n");
            stringBuilder.append(StringDecryptor.decrypt("")).append(batteryPresent).append("\n");
            return stringBuilder;
        } catch (Throwable e) {
            CrashUtils.logException(e);
            return null;
        }
    }

    /**
     * Requires the SDK to be loaded, a pending update and a started timer. It then clears the flag
     * and posts task 405 two seconds later unless it is already queued, so several updates within
     * that window end in one write of the report to the session path.
     */
    private static void postPendingDump() {
        if (CrashStateManager.isLoaded && statusPending && CrashRecordManager.timerStarted) {
            statusPending = false;
            if (!TaskDispatcher.hasPending(statusReportTask)) {
                TaskDispatcher.postDelayed(0, statusReportTask, 2000);
            }
        }
    }

    /**
     * True only when native code is active and reports that it is handling a crash itself;
     * dumpCrash then refuses custom dumps.
     */
    private static boolean isCrashing() {
        return CrashStateManager.useNative && JNIBridge.nativeIsCrashing();
    }

    // Writes at most about limit characters of the file's content, then a note on how many were left out.
    static int writeLimitedString(OutputStream stream, String path, int limit) {
        // A null path writes only the separator and reports 0 characters.
        if (path == null) {
            writeSeparator(stream);
            return 0;
        }
        String content;
        try {
            // Content that cannot be read is replaced by a note naming the path, and that note is
            // then written like file content.
            content = FileCrypto.readDecryptedFile(path);
            if (content == null) {
                content = StringDecryptor.decrypt("") + path + StringDecryptor.decrypt("");
            }
            int length = content.length();
            // Content up to 32 characters over the limit is written whole. With a limit of 100,
            // 120 characters are all written with no note, while 200 characters give 100 written
            // plus a note that 100 were left out.
            if (length <= limit + 32) {
                limit = length;
            }
        } catch (Throwable e) {
            writeStackTrace(e, stream);
            writeSeparator(stream);
            return 0;
        }
        try {
            if (limit > 0) {
                stream.write(content.getBytes(StringDecryptor.decrypt("")), 0, limit);
                stream.write("\n".getBytes(StringDecryptor.decrypt("")));
            }
            if (limit < content.length()) {
                stream.write(String.format(Locale.US, StringDecryptor.decrypt(""),
                        Integer.valueOf(content.length() - limit)).getBytes(StringDecryptor.decrypt("")));
            }
        } catch (Throwable e) {
            writeStackTrace(e, stream);
        }
        // The separator is written on the success path and on the write-failure path. The return
        // value is the number of characters written, or 0 after a read failure.
        writeSeparator(stream);
        return limit;
    }

    /**
     * From API 18 it calls the long-returning StatFs method named first, by reflection. If that
     * fails or returns no Long, the legacy int-returning method named second is tried. When both
     * fail it returns 0, which makes writeStorageInfo skip the volume.
     */
    private static long getStatFsValue(StatFs statFs, String methodName, String legacyMethodName) {
        try {
            if (Build.VERSION.SDK_INT >= 18) {
                Method declaredMethod = StatFs.class.getDeclaredMethod(methodName);
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(statFs);
                if (invoke != null && (invoke instanceof Long)) {
                    return ((Long) invoke).longValue();
                }
            }
        } catch (Throwable ignored) {
        }
        try {
            Method declaredMethod = StatFs.class.getDeclaredMethod(legacyMethodName);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(statFs);
            if (invoke != null && (invoke instanceof Integer)) {
                return ((Integer) invoke).intValue();
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
        return 0;
    }

    // Tries successively smaller buffer sizes when memory is short.
    private static BufferedReader createBufferedReader(InputStreamReader inputStreamReader) {
        BufferedReader bufferedReader = null;
        // Starts at 8192 and halves after each failed allocation. When 512 also fails the size
        // becomes 256, the loop stops and null is returned, which writeLogcatLines turns into a
        // placeholder line.
        for (int i = 8192; bufferedReader == null && i > 0; ) {
            try {
                bufferedReader = new BufferedReader(inputStreamReader, i);
            } catch (Throwable e) {
                i /= 2;
                if (i < 512) {
                    break;
                }
            }
        }
        return bufferedReader;
    }

    /**
     * Reads at most 128 characters from a path built with the pid, cuts the text at the first NUL
     * and trims it. An empty result or any failure returns fixed fallback text; getProcessName
     * caches the result.
     */
    static String readProcFile(int i) {
        try {
            String readFileText = CrashUtils.readFileText(new File(String.format(Locale.US, StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(i)})), 128, false);
            if (CrashUtils.isNotEmpty(readFileText)) {
                return trimCString(readFileText);
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
        return StringDecryptor.decrypt("");
    }

    /**
     * Falls back to the plain path when canonicalization throws or gives an empty string, so
     * writeStorageInfo still gets a path to remove duplicates by.
     */
    private static String getCanonicalOrPath(File file) {
        String str = null;
        try {
            str = file.getCanonicalPath();
        } catch (Throwable ignored) {
        }
        return CrashUtils.isEmpty(str) ? file.getPath() : str;
    }

    // The key is derived from the two name parts between the last '/' and the second '_' of the file name.
    static String decryptLogFile(String str) {
        // Runs only when path rewriting is on. Otherwise, and at every failed step below, the
        // original path is returned and the file is left as it was.
        if (!CrashConfig.isPathRewriteEnabled()) {
            return str;
        }
        int lastSlash = str.lastIndexOf('/');
        if (lastSlash <= 0) {
            return str;
        }
        int firstUnderscore = str.indexOf('_', lastSlash);
        if (firstUnderscore <= lastSlash) {
            return str;
        }
        int secondUnderscore = str.indexOf('_', firstUnderscore + 1);
        if (secondUnderscore <= firstUnderscore) {
            return str;
        }
        // For a name such as dir/ab_cd_rest the two parts are ab and cd. Their concatenation after
        // a fixed prefix is digested, and the first 16 characters of the digest become the AES key
        // bytes.
        StringBuilder stringBuilder = new StringBuilder(StringDecryptor.decrypt(""));
        stringBuilder.append(str.substring(lastSlash + 1, firstUnderscore)).append(str.substring(firstUnderscore + 1, secondUnderscore));
        String hashKey = CrashUtils.digest(stringBuilder.toString());
        if (hashKey == null) {
            return str;
        }
        File file = new File(str);
        byte[] readAllBytes = CrashUtils.readAllBytes(file);
        if (readAllBytes == null || readAllBytes.length <= 0) {
            return str;
        }
        byte[] decrypted = null;
        try {
            decrypted = CrashUploader.decryptAes(readAllBytes, hashKey.substring(0, 16).getBytes());
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
        if (decrypted == null) {
            return str;
        }
        // The decrypted bytes go to a temporary name first and are then renamed into place, so a
        // failed write never leaves a partial file under the final name. Only after the rename
        // succeeds is the original deleted and the new path returned.
        String targetPath = str + StringDecryptor.decrypt("");
        File file2 = new File(targetPath + StringDecryptor.decrypt(""));
        if (!CrashUtils.writeFileBytes(file2, decrypted)) {
            return str;
        }
        if (!file2.renameTo(new File(targetPath))) {
            file2.delete();
            return str;
        }
        file.delete();
        return targetPath;
    }

    private static boolean handlerInstalled;
    private static long lastCrashTime;
    private static boolean reportReadErrors;
    private static final Object stateLock = new Object();
    private static int recordCount;
    private static String lastLogPath;
    private static int dumpCount;
    private static boolean inMainCrash;
    private static int launchCount;
        private static boolean checkPending;
    private static boolean cancelled;
    private static int unexpType;
    private static Runnable dumpTask;
    private static boolean simpleLog;

    /**
     * Orders files oldest first by modification time, with equal times counted as equal.
     * trimDumpFiles and trimOldDumps sort with it, so deletions start from the oldest file.
     */
    private static final class FileTimeComparator implements Comparator {
        private FileTimeComparator() {
        }

        FileTimeComparator(byte b) {
            this();
        }

        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            File file = (File) obj;
            File file2 = (File) obj2;
            if (file.lastModified() > file2.lastModified()) {
                return 1;
            }
            if (file.lastModified() < file2.lastModified()) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Runs an external command (two arguments from API 26 on, one before) and reads its whole
     * output, keeping lines that contain either tag or pass the dot rule below. Returns the kept
     * lines joined by newlines, or fixed fallback text when anything throws.
     */
    static String readLogcatFiltered(final String tag1, final String tag2) {
        try {
            final String[] commandArgs = Build.VERSION.SDK_INT >= 26 ? new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt("")} : new String[]{StringDecryptor.decrypt("")};
            final BufferedReader reader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec(commandArgs).getInputStream()));
            // An empty or null tag is switched off instead of matched, because every string
            // contains the empty string and would otherwise keep every line.
            final boolean hasTag1 = CrashUtils.isNotEmpty(tag1);
            final boolean hasTag2 = CrashUtils.isNotEmpty(tag2);
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Reads until the command's output ends, so the call blocks until the command exits.
            while (true) {
                final String line = reader.readLine();
                if (line == null) {
                    break;
                }
                final boolean contains = hasTag1 && line.contains(tag1);
                final boolean containsTag2 = hasTag2 && line.contains(tag2);
                // Lines without '/' but with a '.' are kept as well
                final boolean isInfoLevel = line.indexOf(47) < 0 && line.indexOf(46) > 0;
                if (contains || containsTag2 || isInfoLevel) {
                    output.write(line.getBytes(StringDecryptor.decrypt("")));
                    output.write("\n".getBytes(StringDecryptor.decrypt("")));
                }
            }
            return output.toString(StringDecryptor.decrypt(""));
        } catch (final Throwable ex) {
            CrashUtils.logException(ex);
            return StringDecryptor.decrypt("");
        }
    }

    /**
     * Writes the whole Java crash log for throwable and returns logPath whatever happens. Each
     * section sits in its own try, so a failing section leaves a stack trace in the log and the
     * next section still runs. nativeFd selects where the log goes, and syncFlush adds early
     * flushes.
     */
    private static String generateCrashLog(Throwable throwable, String logPath, long nativeFd, boolean syncFlush) {
        NativeLogStream out = null;
        try {
            // If the SDK is not initialized yet, its environment is prepared and pending stats are
            // reported before the first section.
            if (!CrashStateManager.isInitialized()) {
                CrashEnv.prepare();
                CrashStats.checkAndReport(true);
            }
            // With a native connection (nativeFd not 0) no file is opened, and NativeLogStream
            // sends everything to that connection. Otherwise the log goes to logPath on disk.
            FileOutputStream fileStream = nativeFd == 0L ? new FileOutputStream(logPath) : null;
            out = new NativeLogStream(nativeFd, fileStream);
            try {
                if (CrashStateManager.useNative) {
                    // Native slot 126 receives the log path; writeDumpFile fills the same slot for
                    // custom logs.
                    JNIBridge.set(126, logPath);
                }
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            writeCrashHeader(out, logPath, getCrashTag());
            // handleCrash sets syncFlush only for OutOfMemoryError. The extra flushes after the
            // header and after the thread section push those parts out before the heavier sections
            // run.
            if (syncFlush) {
                try {
                    out.flush();
                } catch (Throwable ex) {
                    CrashUtils.logException(ex);
                }
            }
            try {
                out.write(new StringBuilder(StringDecryptor.decrypt("")).append(CrashRecordManager.getSdkVersion()).append(StringDecryptor.decrypt(""))
                        .toString().getBytes(StringDecryptor.decrypt("")));
                out.write(new StringBuilder(StringDecryptor.decrypt(""))
                        .append(Thread.currentThread().getName()).append(StringDecryptor.decrypt("")).toString()
                        .getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            try {
                out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                // Rewrite the throwable's detail message so it stays on fewer lines
                try {
                    Field declaredField = Throwable.class.getDeclaredField(StringDecryptor.decrypt(""));
                    declaredField.setAccessible(true);
                    Object detail = declaredField.get(throwable);
                    if (detail != null) {
                        declaredField.set(throwable, ((String) detail).replaceAll("\n\t", StringDecryptor.decrypt("")));
                    }
                } catch (Throwable ex) {
                    CrashUtils.logException(ex);
                }
                // A message line is written only when getMessage and getLocalizedMessage differ.
                // With Throwable's default getLocalizedMessage, that happens only for classes that
                // override it.
                String message = throwable.getMessage();
                if (message != null && !message.equals(throwable.getLocalizedMessage())) {
                    out.write(new StringBuilder(StringDecryptor.decrypt("")).append(message).append("\n").toString()
                            .getBytes(StringDecryptor.decrypt("")));
                }
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            try {
                // printStackTrace goes through a PrintStream over out, so the trace counts against
                // the size limit like any other bytes.
                throwable.printStackTrace(new PrintStream(out));
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            try {
                out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            writeSeparator(out);
            try {
                out.flush();
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            try {
                // The thread section comes before the file and storage sections, so it is kept
                // when a later section runs past the size limit.
                CrashRecordManager.writeThreadInfo(out, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            if (syncFlush) {
                try {
                    out.flush();
                } catch (Throwable ex) {
                    CrashUtils.logException(ex);
                }
            }
            try {
                String path = StringDecryptor.decrypt("");
                out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                // Two files are copied next, each capped at 10240 bytes by writeLimitedFile. The
                // second path is built from this process id.
                writeLimitedFile(out, path, 10240);
            } catch (Throwable ex) {
                writeStackTrace(ex, out);
            }
            try {
                String path = String.format(Locale.US, StringDecryptor.decrypt(""),
                        Integer.valueOf(android.os.Process.myPid()));
                out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                writeLimitedFile(out, path, 10240);
            } catch (Throwable ex) {
                writeStackTrace(ex, out);
            }
            try {
                out.write((StringDecryptor.decrypt("") + getMemoryInfo()).getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable ex) {
                writeStackTrace(ex, out);
            }
            writeSeparator(out);
            writeFileSummary(out);
            try {
                CrashRecordManager.writeDumpFileInfo(out, StringDecryptor.decrypt(""), null);
            } catch (Throwable ex) {
                writeStackTrace(ex, out);
            }
            // In simple mode several sections come from files through readLogSection instead of
            // being collected live. reportReadErrors is cleared around each of those reads.
            if (simpleLog) {
                reportReadErrors = false;
                try {
                    out.write(readLogSection(StringDecryptor.decrypt("")).getBytes(StringDecryptor.decrypt("")));
                } catch (Throwable ex) {
                    writeStackTrace(ex, out);
                }
                reportReadErrors = true;
            }
            try {
                out.flush();
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            writeExtraInfo(out);
            try {
                out.flush();
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            try {
                out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable ex) {
                writeStackTrace(ex, out);
            }
            try {
                if (simpleLog) {
                    reportReadErrors = false;
                    out.write(readLogSection(StringDecryptor.decrypt("")).getBytes(StringDecryptor.decrypt("")));
                    reportReadErrors = true;
                } else {
                    StringBuilder status = buildStatusReport();
                    if (status != null) {
                        out.write(status.toString().getBytes(StringDecryptor.decrypt("")));
                    }
                }
            } catch (Throwable ex) {
                writeStackTrace(ex, out);
            }
            writeSeparator(out);
            writeTombstones(out);
            try {
                out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable ex) {
                writeStackTrace(ex, out);
            }
            try {
                if (simpleLog) {
                    reportReadErrors = false;
                    out.write(readLogSection(StringDecryptor.decrypt("")).getBytes(StringDecryptor.decrypt("")));
                    reportReadErrors = true;
                } else {
                    Locale locale = Locale.US;
                    out.write(String.format(locale, StringDecryptor.decrypt(""),
                            Boolean.valueOf(CrashUtils.isRooted())).getBytes(StringDecryptor.decrypt("")));
                    String tags = Build.TAGS;
                    String buildTags = tags != null ? tags : "";
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecryptor.decrypt(""));
                    builder.append(buildTags);
                    if (CrashUtils.isDebugBuild()) {
                        builder.append(StringDecryptor.decrypt(""));
                    }
                    out.write(builder.append("\n").toString().getBytes(StringDecryptor.decrypt("")));
                    String rootInfo = CrashUtils.getRootInfo();
                    if (CrashUtils.isNotEmpty(rootInfo)) {
                        out.write(String.format(locale, StringDecryptor.decrypt(""), rootInfo)
                                .getBytes(StringDecryptor.decrypt("")));
                        out.write(new StringBuilder().append(StringDecryptor.decrypt(""))
                                .append(CrashUtils.isSuExecutable() ? StringDecryptor.decrypt("")
                                        : StringDecryptor.decrypt("")).append(CrashUtils.getRootDetail())
                                .append(StringDecryptor.decrypt("")).toString().getBytes(StringDecryptor.decrypt("")));
                    }
                }
            } catch (Throwable ex) {
                writeStackTrace(ex, out);
            }
            writeSeparator(out);
            writeFileList(out);
            writeLoadedLibs(out);
            try {
                CrashRecordManager.writeCachedInfo(out, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        null);
            } catch (Throwable ex) {
                writeStackTrace(ex, out);
            }
            if (simpleLog) {
                reportReadErrors = false;
                try {
                    out.write(readLogSection(StringDecryptor.decrypt("")).getBytes(StringDecryptor.decrypt("")));
                } catch (Throwable ex) {
                    writeStackTrace(ex, out);
                }
                reportReadErrors = true;
            }
            try {
                out.flush();
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            try {
                CrashRecordManager.writeCallbackInfo(out, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        null);
            } catch (Throwable ex) {
                writeStackTrace(ex, out);
            }
            if (simpleLog) {
                reportReadErrors = false;
                try {
                    out.write(readLogSection(StringDecryptor.decrypt("")).getBytes(StringDecryptor.decrypt("")));
                } catch (Throwable ex) {
                    writeStackTrace(ex, out);
                }
                reportReadErrors = true;
            }
            // finishLog and writeTimestamp write through writeText, which skips the size limit, so
            // the truncation summary and the closing timestamp appear even when the body was cut.
            out.finishLog();
            writeTimestamp(out);
            try {
                out.flush();
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
        } catch (Throwable ex) {
            writeStackTrace(ex, out);
        } finally {
            // For a native connection, the closing header line is appended in the finally block,
            // so it is sent even after an exception. The stream is closed afterwards.
            if (nativeFd != 0L) {
                writeHeader(out);
            }
            CrashUtils.closeQuietly(out);
        }
        // Normal mode keeps a copy in the cache directory. The log-generated callback gets the
        // path after compression and optional rewriting, while the return value stays the path
        // originally written.
        if (!simpleLog) {
            archiveFile(logPath);
        }
        try {
            writeReportFile(!simpleLog ? decryptLogFile(cleanFileName(logPath)) : logPath, StringDecryptor.decrypt(""));
        } catch (Throwable ex) {
            CrashUtils.logException(ex);
        }
        return logPath;
    }

    // Text of a file (at most 10 KB) for a section of a simple log.
    private static String readLogSection(String path) {
        String text = CrashUtils.readFileText(new File(path), 10240, false);
        return text != null ? text + "\n" : "";
    }

    /**
     * Date's getYear counts from 1900 and getMonth from 0, so both are shifted before formatting.
     * The deprecated getters use the device's default time zone.
     */
    private static String formatDate(final Date date) {
        return String.format(Locale.US, StringDecryptor.decrypt(""),
                date.getYear() + 1900,
                date.getMonth() + 1,
                date.getDate(),
                date.getHours(),
                date.getMinutes(),
                date.getSeconds());
    }

    /**
     * Writes one prefixed line per frame. With a methodName, everything up to and including the
     * first frame whose method name contains it is discarded: for frames a, b, dumpX, c and the
     * name dump, only c remains. count holds the frames kept; when none are kept, because elements
     * is empty or the match is the last frame, a fixed placeholder line is appended.
     */
    static StringBuilder buildStackTrace(final java.lang.StackTraceElement[] elements, final String methodName) {
        int count = 0;
        final StringBuilder result = new StringBuilder();
        if (elements != null && elements.length > 0) {
            boolean found = methodName == null;
            count = 0;
            for (final StackTraceElement element : elements) {
                ++count;
                result.append(StringDecryptor.decrypt(""))
                        .append(element.toString())
                        .append("\n");
                // Drop every frame up to and including the first one whose method name matches
                if (!found && element.getMethodName().contains(methodName)) {
                    result.delete(0, result.length());
                    found = true;
                    count = 0;
                }
            }
        }
        if (count == 0) {
            result.append(StringDecryptor.decrypt(""));
        }
        return result;
    }

    /**
     * Runs the work behind each posted TaskRunnable id. Only cases 415 and 416 leave the switch
     * with break and so end in requestStateCheck; all other cases return directly.
     */
    public static void handleMessage(final int msgType, final Object[] args) {
        switch (msgType) {
            case 401:
                // Native command 10 gets 1 when the state code is 5. Then the timer flag is set,
                // which postPendingDump and scheduleCheck need before they post anything.
                final boolean flag = CrashStateManager.getStateCode() == 5;
                JNIBridge.nativeCmd(10, flag ? 1L : 0L, null, null);
                CrashRecordManager.timerStarted = true;
                CrashRecordManager.scheduleDump(false);
                inMainCrash = true;
                postPendingDump();
                scheduleCheck();
                return;

            case 402:
                // A null task means cancelPendingTask has already removed it. Otherwise cancelled
                // is set first, so cancelPendingTask can no longer cancel a run that has started.
                synchronized (taskLock) {
                    if (unexpLogTask == null) {
                        return;
                    }
                    cancelled = true;
                }

                if (CrashStateManager.isCleaning()) {
                    return;
                }

                if (!SessionManager.isReportable()) {
                    LogUtil.info(StringDecryptor.decrypt(""), SessionManager.getVersionTag());
                    return;
                }

                if (!isSampled(StringDecryptor.decrypt(""))) {
                    LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    return;
                }

                // A nonzero result means native code wrote a log, and its bits choose the type.
                // The masks are tested in order: 0x1500 matches 0x1100 first and becomes 105,
                // 0x500 alone becomes 103, and a result with only 0x100, or without the 0x100 bit,
                // falls through to 102.
                final int report = JNIBridge.nativeGenerateUnexpLog(CrashEnv.getPrimaryTag(), CrashEnv.getSecondaryTag());

                if (report != 0) {
                    CrashStats.addStat(11);

                    if ((report & 0x1100) == 0x1100) {
                        unexpType = 105;
                        CrashStats.addStat(30);
                    } else if ((report & 0x2100) == 0x2100) {
                        unexpType = 104;
                        CrashStats.addStat(31);
                    } else if ((report & 0x4100) == 0x4100) {
                        unexpType = 106;
                        CrashStats.addStat(32);
                    } else if ((report & 0x500) == 0x500) {
                        unexpType = 103;
                        CrashStats.addStat(10);
                    } else if ((report & 0x900) == 0x900) {
                        unexpType = 107;
                        CrashStats.addStat(29);
                    } else {
                        unexpType = 102;
                    }

                    CrashStats.checkAndReport(true);
                }

                // Clearing the task makes cancelPendingTask return false from now on.
                synchronized (taskLock) {
                    unexpLogTask = null;
                }
                return;

            case 403:
                trimOldDumps();
                return;

            case 405:
                // Leaves the main-crash state and writes the battery report text to the session
                // path; a null report writes nothing.
                inMainCrash = false;
                final StringBuilder status = buildStatusReport();
                final String sessionPath = CrashStateManager.getSessionPath();
                if (status != null) {
                    CrashUtils.writeText(new File(sessionPath), status.toString());
                }
                return;

            case 406:
                // Arguments come from requestDump in the order url, crash, async; crash becomes
                // checkAge and async becomes notifyWaiter in uploadCrashLogs.
                assert args != null;
                uploadCrashLogs((String) args[0], ((Boolean) args[1]).booleanValue(), ((Boolean) args[2]).booleanValue());
                return;

            case 407:
                try {
                    CrashRecordManager.writeHeaderFile();
                } catch (final Throwable ex) {
                    CrashUtils.logException(ex);
                }
                return;

            case 408:
                synchronized (calendarLock) {
                    // Does the one-time startup only when init is ready and a flush is wanted.
                    // Otherwise calendarDone stays false, and a later scheduleFastDump can try
                    // again. The midnight task chain is started here.
                    if (!calendarDone && CrashEnv.isInitReady() && CrashStateManager.shouldFlush()) {
                        CrashStateManager.setFlags();
                        RecordStore.scheduleStartup();
                        TaskDispatcher.startNetThread();
                        if (CrashStateManager.isSelfProcess()) {
                            scheduleSlowDump();
                        }
                        if (CrashEnv.isInitReady()) {
                            scheduleMidnightTask(Calendar.getInstance());
                        }
                        calendarDone = true;
                    }
                    return;
                }

            case 409:
                dumpOrCollect(false, false);
                return;

            case 410:
                requestDump(false, true);
                return;

            case 411:
                // Stores two sampling decisions in native slots 28 and 29.
                if (CrashStateManager.useNative) {
                    JNIBridge.set(28, isSampled(StringDecryptor.decrypt("")));
                    JNIBridge.set(29, isSampled(StringDecryptor.decrypt("")));
                }
                return;

            case 412:
                // Keeps the receiver registration in step with the state: registered while
                // foreground-only and lifecycle-ready, unregistered once either stops being true.
                if (!receiverRegistered && CrashStateManager.isForegroundOnly() && CrashEnv.isLifecycleReady()) {
                    registerReceiver(CrashUtils.getContext());
                } else if (receiverRegistered && (!CrashStateManager.isForegroundOnly() || !CrashEnv.isLifecycleReady())) {
                    final Context ctx = CrashUtils.getContext();
                    try {
                        ctx.unregisterReceiver(receiver);
                        receiverRegistered = false;
                    } catch (final Throwable ex) {
                        CrashUtils.logException(ex);
                    }
                }
                return;

            case 413:
                JNIBridge.cmd(8);
                return;

            case 414:
                try {
                    // checkProcessErrorState returns false only when it could not read the list.
                    // Each such attempt is counted, and the tenth stops the chain by sending fixed
                    // text to native slot 130, the slot that otherwise gets the error message.
                    if (!checkProcessErrorState(CrashUtils.getContext())) {
                        ++launchCount;
                        if (launchCount >= 10) {
                            if (CrashStateManager.useNative) {
                                JNIBridge.set(130, StringDecryptor.decrypt(""));
                            }
                        } else {
                            scheduleStateRecheck();
                        }
                    }
                } catch (final Throwable ex) {
                    CrashUtils.logException(ex);
                }
                return;

            case 415:
                assert args != null;
                // The deadline is the next-midnight time set by scheduleMidnightTask. Once it has
                // passed, the daily clean, stats flush and report run; before it, because the
                // delay is capped at one hour, the other RecordStore steps run. In both cases the
                // chain is rescheduled from the current time.
                final long deadline = (Long) args[0];
                final Calendar cal = Calendar.getInstance();
                if (cal.getTimeInMillis() >= deadline) {
                    RecordStore.scheduleClean();
                    CrashStats.addStat(100);
                    dumpOrCollect(true, true);
                    RecordStore.scheduleReport();
                } else {
                    RecordStore.scheduleFinal();
                    RecordStore.cleanup();
                    RecordStore.scheduleFlush();
                }
                scheduleMidnightTask(cal);
                break;

            case 416:
                // Posted by resetState. It does nothing itself and only reaches requestStateCheck
                // after the switch.
                break;

            default:
                assert false;
                return;
        }

        requestStateCheck();
    }

  private static String processName;
  private static boolean initialized;
  private static long lastCheckTime;
  private static String logDirectory;
  private static String crashThreadName;
  private static String crashTag;
  private static int crashCount;
  private static String recordedInfo;
  private static String deferredInfo;
  private static final Object recordLock = new Object();
  private static Map<String, Integer> counters;
  private static String crashLogPath;
  private static int crashStatus;
  private static boolean nativeCrashHandled;
  private static Thread.UncaughtExceptionHandler previousHandler;
  private static Throwable lastThrowable;
  private static boolean threadDumpFileDisabled;

  /**
   * Upload bookkeeping for the current day: bytes and counts of uploaded logs plus the time
   * counting started. Tasks 451 and 452 read it from and write it to the stamp file. The three
   * flags only report which limit stopped one file.
   */
  private static final class CrashState {
    long timestamp = 0L;
    long uploadedBytes = 0L;
    int crashLogCount = 0;
    int otherLogCount = 0;
    boolean sizeLimitReached = false;
    boolean otherLimitReached = false;
    boolean crashLimitReached = false;

    private CrashState() {
    }

    CrashState(byte unused) {
      this();
    }
  }

  /**
   * Runs only below API 29. It registers a new CommandReceiver for one action, using queue 3's
   * handler.
   */
  public static void registerActionReceiver(Context context) {
    try {
      if (!isLegacyAndroid()) {
        return;
      }
      context.registerReceiver(new CommandReceiver((byte) 0), new IntentFilter(StringDecryptor.decrypt("")),
          null, TaskDispatcher.getHandler(3));
    } catch (Throwable e) {
      CrashUtils.logException(e);
    }
  }

  /**
   * The timestamp goes through writeText, outside the size limit.
   */
  private static void writeTimestamp(NativeLogStream stream) {
    try {
      stream.writeText(String.format(Locale.US, StringDecryptor.decrypt(""), getTimestamp()));
    } catch (Throwable e) {
      writeStackTrace(e, stream);
    }
  }

  /**
   * Asks native code for a thread dump; without loaded native code, fixed text is written instead.
   */
  private static void writeThreadDump(NativeLogStream stream, String path, long tid) {
    boolean nativeReady = CrashStateManager.nativeLoaded;
    String dumpFile = null;
    String text;
    if (nativeReady) {
      try {
        stream.flush();
      } catch (Throwable e) {
        CrashUtils.logException(e);
      }
      text = JNIBridge.nativeDumpThreads(path, tid);
      // A short single-line result may be the path of a file that holds the dump.
      if (!threadDumpFileDisabled && text != null && text.length() < 512
          && text.startsWith(StringDecryptor.decrypt("")) && text.indexOf(10) < 0) {
        if (!new File(text).exists()) {
          dumpFile = new StringBuilder(StringDecryptor.decrypt("")).append(text).toString();
        }
        String message = dumpFile;
        dumpFile = text;
        text = message;
      } else {
        dumpFile = text;
      }
    } else {
      text = StringDecryptor.decrypt("");
    }
    if (text != null) {
      try {
        stream.write(text.getBytes(StringDecryptor.decrypt("")));
        stream.write("\n".getBytes(StringDecryptor.decrypt("")));
      } catch (Throwable e) {
        CrashUtils.logException(e);
      }
      writeSeparator(stream);
    } else if (dumpFile != null && !threadDumpFileDisabled) {
      writeLimitedFile(stream, dumpFile, 1048576);
      File file = new File(dumpFile);
      if (file.exists()) {
        file.delete();
      }
    }
    try {
      stream.flush();
    } catch (Throwable e) {
      CrashUtils.logException(e);
    }
  }

  /**
   * If the separator write fails, a stack trace is written to the same stream instead.
   */
  private static void writeSeparator(OutputStream stream) {
    try {
      stream.write(StringDecryptor.decrypt("")
          .getBytes(StringDecryptor.decrypt("")));
    } catch (Throwable e) {
      writeStackTrace(e, stream);
    }
  }

  /**
   * appendEnabled is cleared around the write, so NativeLogStream does not mirror this line to the
   * native error log. On plain streams the flag has no effect.
   */
  static void writeHeader(OutputStream stream, String name, String value) {
    appendEnabled = false;
    try {
      stream.write(String.format(Locale.US, StringDecryptor.decrypt(""), name, value)
          .getBytes(StringDecryptor.decrypt("")));
    } catch (Throwable e) {
      CrashUtils.logException(e);
    }
    appendEnabled = true;
  }

  /**
   * Like writeHeader, with a number and two booleans written as 1 or 0, followed by a separator.
   */
  static void writeHeaderWithFlags(OutputStream stream, String name, String value, int number,
      boolean firstFlag, boolean secondFlag) {
    appendEnabled = false;
    try {
      stream.write(String.format(Locale.US, StringDecryptor.decrypt(""), name, value, Integer.valueOf(number),
          Integer.valueOf(firstFlag ? 1 : 0), Integer.valueOf(secondFlag ? 1 : 0))
          .getBytes(StringDecryptor.decrypt("")));
    } catch (Throwable e) {
      CrashUtils.logException(e);
    }
    appendEnabled = true;
    writeSeparator(stream);
  }

  /**
   * Writes total, free and available space in KiB plus the block size for one volume. visited
   * holds the paths already written, so a volume reached through several directories appears once.
   */
  private static void writeStorageInfo(OutputStream stream, String path, Set<String> visited) {
    if (!CrashUtils.isEmpty(path) && !visited.contains(path) && !path.equals(StringDecryptor.decrypt(""))) {
      visited.add(path);
      StatFs fs;
      try {
        fs = new StatFs(path);
      } catch (Throwable e) {
        return;
      }
      // Both values come from getStatFsValue, so a failed read gives 0 and the size check below
      // skips the volume. The check divides blockCount by 1024 first: 2000 blocks of 4096 bytes
      // give 1 * 4096 = 4096, which is under 10240.
      long blockCount = getStatFsValue(fs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      long blockSize = getStatFsValue(fs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      // small volumes are skipped
      if (blockCount / 1024L * blockSize < 10240L) {
        return;
      }
      long freeBlocks = getStatFsValue(fs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      long availableBlocks = getStatFsValue(fs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      try {
        Locale locale = Locale.US;
        stream.write(String.format(locale, StringDecryptor.decrypt(""), path)
            .getBytes(StringDecryptor.decrypt("")));
        // Sizes are computed in double and truncated to KiB, so 1,000,000 blocks of 4096 bytes
        // print as 4,000,000.
        double size = blockSize;
        stream.write(String.format(locale, StringDecryptor.decrypt(""),
            Long.valueOf((long) (blockCount * 1.0 * size / 1024.0))).getBytes(StringDecryptor.decrypt("")));
        stream.write(String.format(locale, StringDecryptor.decrypt(""),
            Long.valueOf((long) (freeBlocks * 1.0 * size / 1024.0))).getBytes(StringDecryptor.decrypt("")));
        stream.write(String.format(locale, StringDecryptor.decrypt(""),
            Long.valueOf((long) (availableBlocks * 1.0 * size / 1024.0))).getBytes(StringDecryptor.decrypt("")));
        stream.write(String.format(locale, StringDecryptor.decrypt(""), Long.valueOf(blockSize))
            .getBytes(StringDecryptor.decrypt("")));
      } catch (Throwable e) {
        writeStackTrace(e, stream);
      }
    }
  }

  /**
   * A deferred value is only kept in memory. Otherwise the value is stored and written with a
   * newline to the record file while recordLock is held, so concurrent callers write one at a
   * time.
   */
  public static void setRecordInfo(String info, boolean deferred) {
    if (deferred) {
      deferredInfo = info;
      return;
    }
    synchronized (recordLock) {
      recordedInfo = info;
      String line = info + "\n";
      FileUtils.writeString(CrashStateManager.getRecordFilePath(), line);
    }
  }

  /**
   * Walks the crash-log directory once while holding dirLock. It deletes directories, stale
   * temporary files, and empty or oversized files, skips files that are too new, and renames and
   * converts the rest. Each remaining file is uploaded through CrashUploader within the daily byte
   * and count limits kept in the stamp file, and counts of every outcome go to CrashStats after
   * the loop.
   */
  private static void uploadCrashLogs(String url, boolean checkAge, boolean notifyWaiter) {
    try {
      String startMessage = StringDecryptor.decrypt("");
      LogUtil.info(StringDecryptor.decrypt(""), startMessage);
      // Holding dirLock also lets a waiting requestDump resume: the notify in finally runs only
      // after the whole pass.
      synchronized (dirLock) {
        try {
          String message;
          String tag;
          if (CrashUtils.isNotEmpty(url)) {
            String logDir = CrashEnv.getCrashLogDir();
            File dir = new File(logDir);
            if (dir.exists()) {
              File[] files = dir.listFiles();
              if (files == null) {
                LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                    .append(logDir).toString());
              } else {
                int emptyCount = 0;
                int staleTempCount = 0;
                int tooRecentCount = 0;
                int oversizeCount = 0;
                int firstFlagCount = 0;
                int secondFlagCount = 0;
                int failures = 0;
                int renamedCount = 0;
                boolean sizeLimitHit = false;
                boolean crashLimitHit = false;
                boolean otherLimitHit = false;
                for (File file : files) {
                  // Anything that is not a regular file is deleted outright.
                  if (!file.isFile()) {
                    CrashUtils.deleteFile(file);
                  } else {
                    String name = file.getName();
                    if (name.endsWith(StringDecryptor.decrypt(""))) {
                      // Temporary files are deleted only after 30 seconds, so one that is still
                      // being written is left alone and not counted.
                      if ((System.currentTimeMillis() - file.lastModified()) / 1000L > 30L) {
                        LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                            .append(name).toString());
                        staleTempCount++;
                        CrashUtils.deleteFile(file);
                      }
                    } else {
                      long length = file.length();
                      if (length == 0L) {
                        emptyCount++;
                        CrashUtils.deleteFile(file);
                      } else {
                        if (checkAge) {
                          // age is in whole seconds, and a negative age (a file dated in the
                          // future) counts as old enough. Otherwise files under 2 seconds old
                          // wait, and files with the special ending wait until 5 seconds. A
                          // 3-second-old file is uploaded unless it has that ending.
                          long age = (System.currentTimeMillis() - file.lastModified()) / 1000L;
                          boolean oldEnough;
                          if (age >= 0L && (age < 2L || age < 5L
                              && file.getName().endsWith(StringDecryptor.decrypt("")))) {
                            oldEnough = false;
                          } else {
                            oldEnough = true;
                          }
                          LogUtil.info(String.format(Locale.US, StringDecryptor.decrypt(""),
                              file.getName(), Long.valueOf(age), Boolean.valueOf(oldEnough)));
                          if (!oldEnough) {
                            tooRecentCount++;
                            continue;
                          }
                        }
                        try {
                          File renamed = file;
                          if (CrashEnv.isRenameEnabled()) {
                            String fileName = file.getName();
                            // Names that match the pattern are rebuilt from the device info (with
                            // the second group as its tail), the current time, the tag, and the
                            // other two groups.
                            Matcher matcher = Pattern.compile(StringDecryptor.decrypt("")).matcher(fileName);
                            if (matcher.matches()) {
                              String firstPart = matcher.group(1);
                              String secondPart = matcher.group(2);
                              String thirdPart = matcher.group(3);
                              Locale locale = Locale.US;
                              String format = StringDecryptor.decrypt("");
                              String newName = String.format(locale, format, buildDeviceInfo(secondPart),
                                  getTimestamp(), getTagString(), firstPart, thirdPart);
                              renamed = new File(CrashEnv.getCrashLogDir() + newName);
                              String renameMessage = new StringBuilder(StringDecryptor.decrypt(""))
                                  .append(file.getPath())
                                  .append(StringDecryptor.decrypt(""))
                                  .append(renamed.getPath()).toString();
                              LogUtil.info(StringDecryptor.decrypt(""), renameMessage);
                              file.renameTo(renamed);
                            }
                          }
                          if (renamed != file) {
                            renamedCount++;
                          }
                          file = renamed;
                        } catch (Throwable e) {
                          CrashUtils.logException(e);
                        }
                        String path = file.getPath();
                        // checkFileName decides whether compression and rewriting apply.
                        // processText may return a new path, and the counters record which of the
                        // two steps was requested for it.
                        boolean[] nameFlags = checkFileName(path);
                        String fixedPath = processText(path, nameFlags[0], nameFlags[1]);
                        // the same instance comes back when the path was left unchanged
                        if (path != fixedPath) {
                          if (nameFlags[0]) {
                            firstFlagCount++;
                          }
                          if (nameFlags[1]) {
                            secondFlagCount++;
                          }
                          file = new File(fixedPath);
                        }
                        // The callback may substitute another file or veto the upload by returning
                        // null. A substitute with a different name causes the original to be
                        // deleted; a vetoed file stays on disk.
                        File prepared = CrashCallbacks.onBeforeUploadLog(file);
                        if (prepared != null && file != prepared
                            && !file.getName().equals(prepared.getName())
                            && file.exists()) {
                          file.delete();
                        }
                        if (prepared == null) {
                          LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                              .append(file.getAbsolutePath()).toString());
                        } else {
                          int maxFileSize = CrashEnv.getMaxUploadFileSize();
                          // A positive size limit deletes files at or over it; a limit of 1048576
                          // deletes a file of exactly 1048576 bytes.
                          if (maxFileSize > 0 && prepared.length() >= maxFileSize) {
                            oversizeCount++;
                            CrashUtils.deleteFile(prepared);
                          } else {
                            CrashState state = new CrashState((byte) 0);
                            state.uploadedBytes = 0L;
                            state.timestamp = System.currentTimeMillis();
                            String statsPath = getTempPath();
                            // Stats start at zero with the current time. The stamp file's values
                            // replace them, under the file lock, only if that file exists and its
                            // stamp is less than a day old.
                            if (new File(statsPath).exists()) {
                              runWithFileLock(statsPath, new TaskRunnable(451,
                                  new Object[]{statsPath, state}));
                            }
                            long maxUploadBytes = CrashEnv.getMaxUploadBytes();
                            int maxCrashLogs = CrashEnv.getMaxCrashLogCount();
                            int maxOtherLogs = CrashEnv.getMaxOtherLogCount();
                            // A negative limit switches its check off. The byte check comes first:
                            // with 900000 bytes uploaded, a limit of 1000000 and a 200000-byte
                            // file, the file is skipped and kept for a later pass. Count limits
                            // apply only when not ignored, and crash logs are counted apart from
                            // other logs.
                            if (maxUploadBytes >= 0L && state.uploadedBytes + prepared.length() > maxUploadBytes) {
                              state.sizeLimitReached = true;
                              LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                                  .append(maxUploadBytes).toString());
                            } else if (!CrashEnv.isCountLimitIgnored()) {
                              if (isCrashLogFile(prepared)) {
                                if (maxCrashLogs >= 0 && state.crashLogCount >= maxCrashLogs) {
                                  state.crashLimitReached = true;
                                  LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                                      .append(maxCrashLogs).toString());
                                }
                              } else if (maxOtherLogs >= 0 && state.otherLogCount >= maxOtherLogs) {
                                state.otherLimitReached = true;
                                LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                                    .append(maxOtherLogs).toString());
                              }
                            }
                            if (state.sizeLimitReached) {
                              sizeLimitHit = true;
                            } else if (state.crashLimitReached) {
                              crashLimitHit = true;
                            } else if (state.otherLimitReached) {
                              otherLimitHit = true;
                            } else {
                              String preparedName = prepared.getName();
                              String fileVersion;
                              String[] nameParts;
                              // A name of the expected kind splits into exactly nine parts, the
                              // second being the version. Only logs of the current version count
                              // in the upload success and failure stats.
                              if (preparedName.startsWith(getDumpPath())
                                  && (nameParts = preparedName.split(StringDecryptor.decrypt(""), 10)).length
                                  == 9) {
                                fileVersion = nameParts[1];
                              } else {
                                fileVersion = null;
                              }
                              boolean isCurrentVersion = fileVersion != null
                                  && fileVersion.equals(CrashEnv.getVersionTag());
                              if (CrashUploader.uploadFileWithRetry(prepared, prepared.getName(), url)) {
                                String uploadedMessage = new StringBuilder(StringDecryptor.decrypt(""))
                                    .append(prepared.getName()).toString();
                                LogUtil.info(StringDecryptor.decrypt(""), uploadedMessage, null);
                                if (isCurrentVersion) {
                                  CrashStats.addStat(13);
                                }
                                // After each successful upload, the updated totals are written
                                // back under the file lock before the file is deleted, so other
                                // processes and later passes see the new counts.
                                state.uploadedBytes += prepared.length();
                                if (isCrashLogFile(prepared)) {
                                  state.crashLogCount++;
                                } else {
                                  state.otherLogCount++;
                                }
                                String updatedStatsPath = getTempPath();
                                runWithFileLock(updatedStatsPath, new TaskRunnable(452,
                                    new Object[]{updatedStatsPath, state}));
                                prepared.delete();
                                // Resetting on success means the check below counts consecutive
                                // failures only.
                                failures = 0;
                              } else {
                                failures++;
                                if (isCurrentVersion) {
                                  CrashStats.addStat(14);
                                }
                              }
                              // stop after three failed uploads in a row
                              if (failures >= 3) {
                                String stopMessage = StringDecryptor.decrypt("");
                                LogUtil.info(StringDecryptor.decrypt(""), stopMessage, null);
                                break;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                if (staleTempCount > 0) {
                  CrashStats.recordStat(200, staleTempCount);
                }
                if (emptyCount > 0) {
                  CrashStats.recordStat(15, emptyCount);
                }
                if (oversizeCount > 0) {
                  CrashStats.recordStat(17, oversizeCount);
                }
                if (sizeLimitHit) {
                  CrashStats.addStat(19);
                }
                if (crashLimitHit) {
                  CrashStats.addStat(20);
                }
                if (otherLimitHit) {
                  CrashStats.addStat(21);
                }
                if (sizeLimitHit || crashLimitHit || otherLimitHit) {
                  CrashStats.addStat(18);
                }
                if (firstFlagCount > 0) {
                  CrashStats.recordStat(24, firstFlagCount);
                }
                if (secondFlagCount > 0) {
                  CrashStats.recordStat(201, secondFlagCount);
                }
                if (renamedCount > 0) {
                  CrashStats.recordStat(25, renamedCount);
                }
                if (tooRecentCount > 0) {
                  CrashStats.recordStat(26, tooRecentCount);
                }
              }
            } else {
              message = new StringBuilder(StringDecryptor.decrypt("")).append(logDir).toString();
              tag = StringDecryptor.decrypt("");
              LogUtil.info(tag, message);
            }
          } else {
            message = StringDecryptor.decrypt("");
            tag = StringDecryptor.decrypt("");
            LogUtil.info(tag, message);
          }
        } catch (Throwable e) {
          CrashUtils.logException(e);
        } finally {
          if (notifyWaiter) {
            dirLock.notify();
          }
        }
      }
    } catch (Throwable thrown) {
      // Any Throwable that escapes is thrown again unchanged, checked or not, through rethrow.
      throw rethrow(thrown);
    }
  }

    private static String buildId;
    private static boolean dumpEnabled;
    /**
     * -1 means the property has not been read yet; getCachedByteCount fills it once.
     */
    private static long cachedByteCount = -1L;
    private static boolean recordWriteFinished;
    private static String lastPath;
    private static String cacheDir;
    private static final Object dirLock = new Object();
    private static final Object lock = new Object();
    private static final Object dumpWriteLock = new Object();
    /**
     * Set by the first requestDump. When it is set, checkAndDump's worker path skips, and isReady
     * returns it.
     */
    private static boolean dumpInProgress;
    private static int maxCount;
    // 禁用
    private static boolean disabled;
    /**
     * True once native code has accepted a descriptor in setCrashDescriptor. From then on
     * isSampled always returns true, dumps go through native client connections, and several log
     * sections write a formatted fixed line instead of live data.
     */
    private static boolean dumpDisabled;

    /**
     * Errors while logging are swallowed, because every caller is on a crash path that has to
     * continue.
     */
    private static void logStackTrace(Throwable e) {
        try {
            StackTraceElement[] stackTrace = e.getStackTrace();
            StringBuilder stringBuilder = buildStackTrace(stackTrace, null);
            LogUtil.nativeError(StringDecryptor.decrypt(""), stringBuilder.toString());
        } catch (Throwable th) {
        }
    }

    /**
     * With a stream, writes a fixed heading, the trace and a blank line into it. The exception is
     * logged in every case, and a failed stream write is logged too.
     */
    static void writeStackTrace(Throwable e, OutputStream os) {
        if (os != null) {
            try {
                os.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                e.printStackTrace(new PrintStream(os));
                os.write("\n\n".getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable e2) {
                CrashUtils.logException(e2);
            }
        }
        CrashUtils.logException(e);
    }

    /**
     * Moves calendar to the next day and sets hour, minute and second (Calendar fields 11, 12 and
     * 13; field 5 is the day) to zero, keeping the milliseconds. The delay is capped at one hour.
     * At 23:30 it is 30 minutes plus one second, so the task runs just after midnight; at 10:00 it
     * is 3600000 ms, and case 415 finds the deadline not yet reached and posts again.
     */
    private static void scheduleMidnightTask(Calendar calendar) {
        if (CrashEnv.isMidnightTaskEnabled()) {
            long currentTimeMillis = calendar.getTimeInMillis();
            calendar.add(5, 1);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            long nextMidnight = calendar.getTimeInMillis();
            long j = nextMidnight - currentTimeMillis;
            TaskDispatcher.postDelayed(0, new TaskRunnable(415, new Object[]{Long.valueOf(nextMidnight)}), j <= 3600000 ? j + 1000 : 3600000);
        }
    }

    /**
     * Keeps the dump directory under the count limits before a new log is written. With isJava
     * only crash logs are trimmed; otherwise only other logs are. The surplus is count minus limit
     * plus one, leaving room for the file about to be written, so 12 crash logs with a limit of 10
     * lose the 3 oldest.
     */
    static void trimDumpFiles(boolean isJava) {
        try {
            if (CrashStateManager.ensureSessionDir()) {
                File[] files = new File(CrashEnv.getDumpDir()).listFiles();
                if (files != null) {
                    int length;
                    int length2;
                    int maxNativeFiles = CrashEnv.getMaxCrashLogCount();
                    int maxOtherFiles = CrashEnv.getMaxOtherLogCount();
                    // With fewer files than the smaller limit, nothing can be over a limit, so the
                    // files are not classified.
                    if (files.length >= Math.min(maxNativeFiles, maxOtherFiles)) {
                        length = 0;
                        length2 = 0;
                        for (File isCrashLog : files) {
                            if (isCrashLogFile(isCrashLog)) {
                                length++;
                            } else {
                                length2++;
                            }
                        }

                        if (!isJava || length < maxNativeFiles) {
                            maxNativeFiles = 0;
                        } else {
                            maxNativeFiles = (length - maxNativeFiles) + 1;
                        }

                        if (isJava || length2 < maxOtherFiles) {
                            maxOtherFiles = 0;
                        } else {
                            maxOtherFiles = (length2 - maxOtherFiles) + 1;
                        }
                        if (maxNativeFiles != 0 || maxOtherFiles != 0) {
                            // With the files sorted oldest first, deletion goes on until both
                            // surpluses are used up.
                            Arrays.sort(files, new FileTimeComparator((byte) 0));
                            int nativeLeft = maxNativeFiles;
                            int otherLeft = maxOtherFiles;
                            for (File file : files) {
                                boolean isCrashLog2 = isCrashLogFile(file);
                                if (isCrashLog2 && nativeLeft > 0) {
                                    LogUtil.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + file.getPath());
                                    file.delete();
                                    nativeLeft--;
                                } else if (!isCrashLog2 && otherLeft > 0) {
                                    LogUtil.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + file.getPath());
                                    file.delete();
                                    otherLeft--;
                                }
                                if (nativeLeft == 0 && otherLeft == 0) {
                                    break;
                                }
                            }
                            // The stats record the planned surplus, not the number of deletes that
                            // succeeded.
                            CrashStats.recordStat(16, maxNativeFiles + maxOtherFiles);
                            if (maxNativeFiles > 0) {
                                CrashStats.recordStat(22, maxNativeFiles);
                            }
                            if (maxOtherFiles > 0) {
                                CrashStats.recordStat(23, maxOtherFiles);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
    }

    /**
     * Reads the system property once. A value of 1 enables; any other value, or a failed read
     * (which gives 0), disables for the rest of the process.
     */
    public static boolean isFeatureEnabled() {
        if (featureState == 0) {
            featureState = 2;
            if (CrashHandler.getSystemPropertyLong(CrashStateManager.withPrefix(StringDecryptor.decrypt(""))) == 1) {
                featureState = 1;
            }
        }
        return featureState == 1;
    }

    /**
     * Refused when disabled or without native code. The descriptor is stored even when native code
     * rejects it, and dumpDisabled records whether command 13 accepted the descriptor number. A
     * descriptor number of -1 reports success regardless.
     */
    public static boolean setCrashDescriptor(ParcelFileDescriptor fd) {
        if (disabled) {
            LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return false;
        } else if (CrashStateManager.useNative) {
            if (crashFd != null) {
                LogUtil.nativeWarn(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
            crashFd = fd;
            int fd2 = fd.getFd();
            int cmd = (int) JNIBridge.nativeCmd(13, fd2, null, null);
            dumpDisabled = cmd != -1;
            return fd2 == -1 ? true : cmd != -1;
        } else {
            LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return false;
        }
    }

    /**
     * Writes one custom log. The flag bits are: 1 header line, 4 loaded libraries, 8 all-thread
     * dump (file output only), 0x10 logcat lines, 2 native info; recordId adds a dump for that
     * record. Returns false only when no stream could be created, and section failures are written
     * into the log.
     */
    private static boolean writeDumpFile(String path, long connection, StringBuffer buffer, String name, long flags,
            ArrayList<String> dumps, ArrayList<String> callbacks, ArrayList<String> cached, String recordId) {
        FileOutputStream fileStream = null;
        NativeLogStream stream = null;
        try {
            // Without a native connection the dump goes straight to the file
            if (connection == 0L) {
                fileStream = new FileOutputStream(path);
            }
            stream = new NativeLogStream(connection, fileStream);
            // currentFile is set under the logLines lock before writing, so a crash log written in
            // the meantime names this file through writeExtraInfo.
            synchronized (logLines) {
                currentFile = path;
                if (CrashStateManager.useNative) {
                    JNIBridge.set(126, currentFile);
                }
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
        if (stream == null) {
            return false;
        }
        try {
            if ((flags & 1L) != 0L) {
                writeHeader(stream, path, name);
            }
            try {
                stream.write(buffer.toString().getBytes());
                stream.write("\n".getBytes(StringDecryptor.decrypt("")));
                stream.flush();
            } catch (Throwable e) {
                writeStackTrace(e, stream);
            }
            writeCommonSections((OutputStream) stream);
            if ((flags & 4L) != 0L) {
                writeLoadedLibs((OutputStream) stream);
                try {
                    stream.flush();
                } catch (Throwable e) {
                    CrashUtils.logException(e);
                }
            }
            if (dumps != null && dumps.size() > 0) {
                CrashRecordManager.writeDumpFileInfo(stream, StringDecryptor.decrypt(""), dumps);
            }
            if (callbacks != null && callbacks.size() > 0) {
                CrashRecordManager.writeCallbackInfo(stream, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        callbacks);
            }
            if (cached != null && cached.size() > 0) {
                CrashRecordManager.writeCachedInfo(stream, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        cached);
            }
            if (recordId != null) {
                try {
                    stream.flush();
                } catch (Throwable e) {
                    writeStackTrace(e, stream);
                }
                try {
                    stream.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                } catch (Throwable e) {
                    writeStackTrace(e, stream);
                }
                // currentRecord and recordWriteFinished bracket the record dump, so a crash during
                // it shows which record was being written.
                recordWriteFinished = false;
                currentRecord = recordId;
                try {
                    writeThreadDump(stream, recordId, connection);
                } catch (Throwable e) {
                    writeStackTrace(e, stream);
                }
                currentRecord = null;
                recordWriteFinished = true;
            }
            if ((flags & 8L) != 0L && connection == 0L) {
                try {
                    stream.flush();
                } catch (Throwable e) {
                    writeStackTrace(e, stream);
                }
                try {
                    stream.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                } catch (Throwable e) {
                    writeStackTrace(e, stream);
                }
                dumpEnabled = true;
                try {
                    writeThreadDump(stream, StringDecryptor.decrypt(""), 0L);
                } catch (Throwable e) {
                    writeStackTrace(e, stream);
                }
                dumpEnabled = false;
            }
            if ((flags & 0x10L) != 0L) {
                writeLogcatLines(stream);
            }
            // prepareNative flushes first, so the part written by Java goes out before the native
            // info.
            if ((flags & 2L) != 0L) {
                stream.prepareNative();
                writeNativeInfo(stream);
            }
            if (connection != 0L) {
                writeHeader(stream);
            }
        } catch (Throwable e) {
            writeStackTrace(e, stream);
        } finally {
            CrashUtils.closeQuietly(stream);
            CrashUtils.closeQuietly(fileStream);
        }
        try {
            synchronized (logLines) {
                // After the stream is closed, the path joins the three most recent logs (the
                // oldest is dropped past three), the counter goes up, and both go to native slots
                // 127 and 25.
                counter++;
                String file = currentFile;
                if (file != null) {
                    logLines.add(file);
                    if (logLines.size() > 3) {
                        logLines.remove(0);
                    }
                    if (CrashStateManager.useNative) {
                        JNIBridge.set(127, currentFile);
                    }
                    currentFile = null;
                }
                if (CrashStateManager.useNative) {
                    JNIBridge.set(25, counter);
                }
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
        return true;
    }

    // The sections that custom logs share with Java crash logs: memory, threads, open files, storage.
    private static void writeCommonSections(OutputStream out) {
        try {
            out.write(getMemoryInfo().getBytes());
        } catch (Throwable e) {
            writeStackTrace(e, out);
        }
        writeSeparator(out);
        writeFileSummary(out);
        writeTombstones(out);
        writeFileList(out);
    }

    // What the native side holds for this log.
    private static void writeNativeInfo(NativeLogStream stream) {
        try {
            if (CrashStateManager.useNative) {
                stream.write((JNIBridge.nativeGet(2, 0L, null) + "\n").getBytes());
            }
        } catch (Throwable e) {
            writeStackTrace(e, stream);
        }
        writeSeparator(stream);
    }

    /**
     * Runs the task while holding both the in-process lock and an exclusive FileLock on the file,
     * so stamp reads and writes from different processes do not interleave. The file is created if
     * it is missing. If the channel or the lock cannot be obtained, the task still runs without
     * the lock.
     */
    private static boolean runWithFileLock(String str, TaskRunnable taskRunnable) {
        synchronized (lock) {
            boolean z = false;
            File file = new File(str);
            if (!(file.exists())) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    CrashUtils.logException(e);
                }
            }
            FileChannel fileChannel = null;
            FileLock fileLock = null;
            try {
                try {
                    fileChannel = new RandomAccessFile(file, StringDecryptor.decrypt("")).getChannel();
                } catch (Exception e2) {
                    CrashUtils.logException(e2);
                }
                if (fileChannel != null) {
                    try {
                        fileLock = fileChannel.lock();
                    } catch (Exception e4) {
                        CrashUtils.logException(e4);
                    }
                }
                try {
                    // The lock is released in finally even when the task throws. The result is
                    // false unless the task returns true.
                    z = taskRunnable.dispatch();
                } finally {
                    if (fileLock != null) {
                        try {
                            fileLock.release();
                        } catch (Exception e5) {
                            CrashUtils.logException(e5);
                        }
                    }
                }
            } catch (Exception e3) {
                // A failing task is logged and reported as not done
                CrashUtils.logException(e3);
            } finally {
                CrashUtils.closeQuietly(fileChannel);
            }
            return z;
        }
    }

    /**
     * Reads at most 64 characters and expects four numbers: start time, bytes, crash count and
     * other count, in the order task 452 writes them. A stamp from the last 24 hours overwrites
     * the state; an older one leaves the zeros, so the day starts over. Returns false only when
     * the file cannot be read.
     */
    private static boolean readDumpStamp(String filePath, CrashState state) {
        String content = CrashUtils.readFileText(new File(filePath), 64, false);
        if (content == null) {
            return false;
        }
        try {
            Matcher matcher = Pattern.compile(StringDecryptor.decrypt("")).matcher(content);
            if (matcher.find()) {
                long parseLong = Long.parseLong(matcher.group(1));
                // Only stamps from the last 24 hours are taken over
                if (System.currentTimeMillis() - parseLong < 86400000) {
                    state.uploadedBytes = Long.parseLong(matcher.group(2));
                    state.crashLogCount = Integer.parseInt(matcher.group(3));
                    state.otherLogCount = Integer.parseInt(matcher.group(4));
                    state.timestamp = parseLong;
                }
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
        return true;
    }

    /**
     * Counts the dump for the day. Once over the daily limit, it stores the dump as an over-limit
     * record and logs a warning; true tells dumpCrash to write nothing.
     */
    static boolean recordIfOverLimit(String processName, String stack, boolean sync) {
        if (recordAndCheckLimit(stack)) {
            RecordStore.appendRecord(processName, stack, true, sync);
            LogUtil.warn(String.format(Locale.US, StringDecryptor.decrypt(""), stack));
            return true;
        }
        return false;
    }

    /**
     * Writes a custom log named name from buffer. It refuses while a Java crash is being handled,
     * when the session is not reportable (unless routed natively), when sampling drops the name,
     * while native code is handling a crash, or on null input. On the native route the log goes
     * through a client connection; otherwise the daily limit and the directory trim come first and
     * the file is written directly.
     */
    public static boolean dumpCrash(StringBuffer buffer, String name, long flags, ArrayList<String> dumps, ArrayList<String> callbacks, ArrayList<String> cached, String recordId) {
        if (crashing.get()) {
            LogUtil.warn(StringDecryptor.decrypt("") + name);
            return false;
        }
        boolean inSystem = dumpDisabled || CrashStateManager.isSystemProcess();
        if (!inSystem && !SessionManager.isReportable()) {
            LogUtil.nativeWarn(StringDecryptor.decrypt(""), SessionManager.getVersionTag());
            return false;
        } else if (isSampled(name)) {
            if (isCrashing()) {
                LogUtil.warn(StringDecryptor.decrypt("") + name);
                return false;
            } else if (buffer == null || name == null) {
                return false;
            } else {
                String logFile = CrashEnv.getDumpDir() + buildSummary(name);
                // Flag 0x20 asks for an upload right after writing. For file logs this calls
                // requestDump(true, false), which waits for the upload to finish.
                boolean immediateUpload = (flags & 32) != 0;
                long logHandle = 0;
                if (inSystem) {
                    if (CrashStateManager.useNative) {
                        logHandle = JNIBridge.nativeClientCreateConnection(logFile, StringDecryptor.decrypt(""), name, immediateUpload ? 1 : 0);
                    }
                    if (logHandle == 0) {
                        LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + name);
                        return false;
                    }
                } else if (recordIfOverLimit(getProcessName(), name, immediateUpload)) {
                    return false;
                } else {
                    CrashEnv.prepareDumpDir();
                    trimDumpFiles(false);
                }
                boolean success;
                // dumpWriteLock keeps two custom logs from being written at the same time, which
                // would mix up the shared currentFile bookkeeping.
                synchronized (dumpWriteLock) {
                    success = writeDumpFile(logFile, logHandle, buffer, name, flags, dumps, callbacks, cached, recordId);
                }
                if (success && !inSystem) {
                    writeCrashFile(getProcessName(), name, immediateUpload);
                }
                if (logHandle != 0) {
                    JNIBridge.nativeClientCloseConnection(logHandle);
                }
                if (!success) {
                    return false;
                } else {
                    // File logs are archived, then compressed or rewritten, before the callback
                    // runs; native logs are reported under their original path.
                    if (logHandle == 0) {
                        archiveFile(logFile);
                    }
                    writeReportFile(logHandle == 0 ? decryptLogFile(cleanFileName(logFile)) : logFile, name);
                    if (immediateUpload && logHandle == 0) {
                        try {
                            requestDump(true, false);
                        } catch (Throwable e) {
                            CrashUtils.logException(e);
                        }
                    }
                    return true;
                }
            }
        } else {
            LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + name);
            return false;
        }
    }

    private static final boolean assertionsDisabled = !CrashHandler.class.desiredAssertionStatus();
    private static long startTimeMillis;
    private static boolean appendEnabled;
    private static String dumpFileName;
    private static final ArrayList<String> logLines = new ArrayList<>();
    private static String configPath;

    /**
     * Marks a dump as in progress (setting native slot 1 the first time), then posts task 406 with
     * the upload URL. With async true it waits on dirLock until uploadCrashLogs notifies. Posting
     * while holding dirLock means the notify cannot run before the wait begins, because
     * uploadCrashLogs needs the same lock. Returns false only for an empty URL or an exception.
     */
    public static boolean requestDump(boolean async, boolean crash) {
        if (!CrashHandler.dumpInProgress) {
            if (CrashStateManager.useNative) {
                JNIBridge.set(1, true);
            }
            CrashHandler.dumpInProgress = true;
        }
        try {
            String dir = getUploadUrl();
            if (CrashUtils.isEmpty(dir)) {
                String tmp = StringDecryptor.decrypt("");
                LogUtil.info(StringDecryptor.decrypt(""), tmp);
                return false;
            } else {
                synchronized (CrashHandler.dirLock) {
                    // async picks queue 1 and also becomes notifyWaiter. crash becomes checkAge,
                    // so uploads requested for a crash skip files younger than a few seconds.
                    if (TaskDispatcher.post(async ? 1 : 0, new TaskRunnable(406, new Object[]{dir, crash, async}))) {
                        if (async) {
                            try {
                                CrashHandler.dirLock.wait();
                            } catch (InterruptedException e) {
                                CrashUtils.logException(e);
                            }
                        }
                    }
                }
                return true;
            }
        } catch (Throwable crashDir) {
            CrashUtils.logException(crashDir);
            return false;
        }
    }

    /**
     * Acts only on a directory with more than 150 entries. With files sorted oldest first, it
     * deletes the surplus beyond 150, then keeps deleting while files are at least five days
     * (432000000 ms) old, and stops at the first newer file. With 160 files, at least the 10
     * oldest go.
     */
    private static void trimOldDumps() {
        String crashDir = CrashConfig.getCrashDir();
        File dir = new File(crashDir);
        if (!dir.isDirectory()) {
            return;
        }
        try {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            if (files.length <= 150) {
                return;
            }
            // oldest first: drop the surplus and anything older than five days
            Arrays.sort(files, new FileTimeComparator());
            int min = files.length - 150;
            int minimum = min < 0 ? 0 : min;
            long current = System.currentTimeMillis();
            int errors = 0;
            int deleted = 0;
            for (int i = 0; i < files.length; ++i) {
                File file = files[i];
                boolean shouldDelete = false;
                if (i < minimum) {
                    shouldDelete = true;
                } else if (current - file.lastModified() >= 432000000L) {
                    shouldDelete = true;
                }
                if (!shouldDelete) {
                    break;
                }
                try {
                    file.delete();
                    ++deleted;
                    errors = 0;
                } catch (Throwable t3) {
                    ++errors;
                    CrashUtils.logException(t3);
                }
                // Three deletes in a row that throw end the pass. deleted counts the delete calls
                // that did not throw.
                if (errors >= 3) {
                    break;
                }
            }
            LogUtil.debug(StringDecryptor.decrypt("") + deleted + StringDecryptor.decrypt("") + crashDir);
        } catch (Throwable file2) {
            CrashUtils.logException(file2);
        }
    }

    /**
     * Copies a file into out through a small buffer, writing at most about maxBytes, followed by a
     * note with the number of bytes skipped. A missing file writes a note naming it. Returns the
     * number of bytes written.
     */
    static int writeLimitedFile(OutputStream out, String path, int maxBytes) {
        DataInputStream is = null;
        int written = 0;
        try {
            final File file = new File(path);
            byte[] buffer = null;
            int total = 0;
            if (file.exists()) {
                buffer = allocBuffer();
                if (buffer == null) {
                    out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                    return 0;
                }
                is = new DataInputStream(new FileInputStream(file));
                int count;
                // once the limit is reached the rest is only read to count the skipped bytes
                boolean limitReached = false;
                while ((count = is.read(buffer)) != -1) {
                    total += count;
                    int allowed = maxBytes - written;
                    // a chunk that overshoots the limit by at most 32 bytes is written whole
                    if (count <= allowed + 32) {
                        allowed = count;
                    }
                    // With maxBytes 1000 and a 1024-byte first chunk, allowed starts at 1000, but
                    // 1024 <= 1032, so the whole chunk is written and the limit is marked as
                    // reached.
                    if (allowed > 0 && !limitReached) {
                        out.write(buffer, 0, allowed);
                        written += allowed;
                    }
                    if (!limitReached) {
                        if (allowed >= count) {
                            if (written >= maxBytes) {
                                limitReached = true;
                            }
                        } else {
                            limitReached = true;
                        }
                    }
                }
            } else {
                out.write(new StringBuilder(StringDecryptor.decrypt("")).append(path).append(StringDecryptor.decrypt("")).toString().getBytes(StringDecryptor.decrypt("")));
            }
            if (written > 0) {
                out.write("\n".getBytes(StringDecryptor.decrypt("")));
            }
            // For a 12000-byte file, a 1024-byte buffer and maxBytes 10240, ten chunks are
            // written, the last 1760 bytes are only counted, and the note reports 1760.
            if (written < total) {
                final String fmt = String.format(Locale.US, StringDecryptor.decrypt(""), total - written);
                out.write(fmt.getBytes(StringDecryptor.decrypt("")));
            }
        } catch (Throwable original) {
            try {
                writeStackTrace(original, out);
            } finally {
                CrashUtils.closeQuietly(is);
            }
            writeSeparator(out);
            return written;
        }
        CrashUtils.closeQuietly(is);
        writeSeparator(out);
        return written;
    }

    /**
     * localCheck reports only the current log's stat file (1 if reported, else 0); otherwise all
     * stat files are reported. With dump, the result of flushStats replaces that count. Before
     * startup is done, a dump first initializes the stats.
     */
    public static int dumpOrCollect(boolean localCheck, boolean dump) {
        if (dump && !CrashHandler.calendarDone) {
            CrashStats.initialize(false);
        }
        int statResult = (localCheck ? (CrashStats.reportStatFile(CrashStateManager.getLogPath(), false) ? 1 : 0) : CrashStats.reportStatFiles());
        RecordStore.cleanup();
        if (dump) {
            return CrashStats.flushStats(localCheck);
        }
        return statResult;
    }

    /**
     * Reads a prefixed system property once per process; a failed read caches 0.
     */
    static long getCachedByteCount() {
        if (CrashHandler.cachedByteCount == -1L) {
            final String suffix = CrashStateManager.withPrefix(StringDecryptor.decrypt(""));
            CrashHandler.cachedByteCount = getSystemPropertyLong(suffix);
        }
        return CrashHandler.cachedByteCount;
    }

    /**
     * Each step runs only when its flag is set. A step that throws leaves the text as it was
     * before that step, and the same String comes back when nothing changed.
     */
    private static String processText(String text, boolean filter, boolean decrypt) {
        if (filter) {
            try {
                text = cleanFileName(text);
            } catch (Throwable tmp) {
                CrashUtils.logException(tmp);
            }
        }
        if (decrypt) {
            try {
                text = decryptLogFile(text);
            } catch (Throwable throwable) {
                CrashUtils.logException(throwable);
            }
        }
        return text;
    }

    /**
     * delaySeconds is turned into milliseconds; task 410 then runs requestDump(false, true).
     */
    public static void scheduleDelayedTask(int delaySeconds) {
        TaskDispatcher.postDelayed(0, new TaskRunnable(410), delaySeconds * 1000);
    }

    /**
     * Registers the shared receiver for three actions on queue 1's handler when the config allows
     * it. receiverRegistered is set only after a successful registration, so case 412 tries again
     * otherwise.
     */
    public static void registerReceiver(Context context) {
        if (!CrashConfig.isReceiverEnabled()) {
            return;
        }
        try {
            final IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecryptor.decrypt(""));
            filter.addAction(StringDecryptor.decrypt(""));
            filter.addAction(StringDecryptor.decrypt(""));
            Handler handler = TaskDispatcher.getHandler(1);
            context.registerReceiver(CrashHandler.receiver, filter, null, handler);
            CrashHandler.receiverRegistered = true;
        } catch (Throwable tmp) {
            CrashUtils.logException(tmp);
        }
    }

    /**
     * Closing line of a log sent over a native connection; like the other header writers, it is
     * not mirrored.
     */
    private static void writeHeader(NativeLogStream stream) {
        CrashHandler.appendEnabled = false;
        try {
            String header = formatString(StringDecryptor.decrypt(""));
            header = header + '\n';
            stream.write(header.getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable t) {
            CrashUtils.logException(t);
        }
        CrashHandler.appendEnabled = true;
    }

    /**
     * Runs an external command with the configured line limit as its last argument and copies its
     * output. Lines containing either of two filtered texts are skipped, and writing (but not
     * reading) stops at the limit; a total and a written count follow. A limit of 0 or less, or a
     * missing reader, writes a fixed line instead.
     */
    private static void writeLogcatLines(OutputStream out) {
        BufferedReader reader = null;
        try {
            out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
            if (CrashConfig.getLineLimit() <= 0) {
                try {
                    out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                } catch (Throwable t2) {
                    writeStackTrace(t2, out);
                }
                writeSeparator(out);
                return;
            }
            final int limit = CrashConfig.getLineLimit();
            final Process process = Runtime.getRuntime().exec(new String[]{
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    String.valueOf(limit)});
            reader = createBufferedReader(new InputStreamReader(process.getInputStream()));
            if (reader == null) {
                try {
                    out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                } catch (Throwable t3) {
                    writeStackTrace(t3, out);
                }
                writeSeparator(out);
                return;
            }
            int written = 0;
            int total = 0;
            // Mirroring is off while lines are copied. It is turned back on afterwards, and also
            // on the exception path.
            CrashHandler.appendEnabled = false;
            String line;
            while ((line = reader.readLine()) != null) {
                ++total;
                if (written >= limit || line.contains(StringDecryptor.decrypt("")) || line.contains(StringDecryptor.decrypt(""))) continue;
                out.write(line.getBytes(StringDecryptor.decrypt("")));
                out.write("\n".getBytes(StringDecryptor.decrypt("")));
                ++written;
            }
            try {
                // If the command prints 500 lines with a limit of 200 and none are filtered, the
                // summary shows 500 and 200.
                out.write(String.format(Locale.US, StringDecryptor.decrypt(""), total, written).getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable t4) {
                writeStackTrace(t4, out);
            }
            CrashHandler.appendEnabled = true;
        } catch (Throwable t5) {
            try {
                CrashHandler.appendEnabled = true;
                writeStackTrace(t5, out);
            } catch (Throwable t6) {
                CrashUtils.closeQuietly(reader);
                throw t6;
            }
        }
        CrashUtils.closeQuietly(reader);
        writeSeparator(out);
    }

    /**
     * Writes the header sections, each in its own try, so one failure costs only that section. The
     * CPU line reads the CPU info lazily, and the file line shows only the part of logPath after
     * the last '/'. The id line shows configPath from loadOrCreateUuid, or a formatted fixed line
     * under dumpDisabled, and empty custom data is replaced by fixed text.
     */
    private static void writeCrashHeader(OutputStream out, final String logPath, final String throwableData) {
        try {
            out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable original) {
            writeStackTrace(original, out);
        }
        try {
            String threadInfo = String.format(Locale.US, StringDecryptor.decrypt(""), android.os.Process.myPid(), android.os.Process.myTid(), getTimestamp());
            out.write(threadInfo.getBytes(StringDecryptor.decrypt("")));
            String cpuFormat = StringDecryptor.decrypt("");
            Object[] cpuArgs = new Object[3];
            cpuArgs[0] = getCpuAbi();
            if (CrashUtils.isEmpty(CrashHandler.processorName)) {
                readCpuInfo();
            }
            cpuArgs[1] = CrashHandler.processorName;
            cpuArgs[2] = getKernelInfo();
            String cpuInfo = String.format(Locale.US, cpuFormat, cpuArgs);
            out.write(cpuInfo.getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable t2) {
            writeStackTrace(t2, out);
        }
        try {
            String deviceInfo = String.format(Locale.US, StringDecryptor.decrypt(""),
                    android.os.Build.MODEL,
                    android.os.Build.VERSION.RELEASE,
                    android.os.Build.VERSION.SDK_INT);
            out.write(deviceInfo.getBytes(StringDecryptor.decrypt("")));
            String fingerprint = StringDecryptor.decrypt("") + Build.FINGERPRINT + StringDecryptor.decrypt("");
            out.write(fingerprint.getBytes(StringDecryptor.decrypt("")));
            // The start time is whatever markStartTime stored; before that call the field is 0, so
            // time 0 is printed.
            String memoryInfo = String.format(Locale.US, StringDecryptor.decrypt(""),
                    formatDate(new Date(CrashHandler.startTimeMillis)),
                    Runtime.getRuntime().maxMemory(), CrashUtils.getFreeMemory(),
                    StringDecryptor.decrypt(CrashStateManager.isForegroundOnly() ? "" : ""));
            out.write(memoryInfo.getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable t4) {
            writeStackTrace(t4, out);
        }
        try {
            String appInfo = String.format(Locale.US, StringDecryptor.decrypt(""),
                    CrashConfig.getRamTotal(), CrashConfig.getRamAvail(), CrashConfig.getRomAvail(), CrashRecordManager.getVersionCode());
            out.write(appInfo.getBytes(StringDecryptor.decrypt("")));
            String initMode = StringDecryptor.decrypt("");
            String captureInfo = "";
            if (CrashStateManager.useNative) {
                initMode = JNIBridge.nativeGet(1, 0L, null);
                captureInfo = JNIBridge.nativeGet(2, 0L, null);
            }
            String jniInfo = String.format(Locale.US, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), initMode, StringDecryptor.decrypt(""), captureInfo, StringDecryptor.decrypt(""));
            out.write(jniInfo.getBytes(StringDecryptor.decrypt("")));
            String basePath = (logPath != null) ? logPath : "";
            // For a null path the name is empty; a/b/c.log gives c.log.
            int last = basePath.lastIndexOf(47);
            int start = last + 1;
            String fileName = basePath.substring(start);
            String filePathInfo = StringDecryptor.decrypt("") + fileName + '\n';
            out.write(filePathInfo.getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable t6) {
            writeStackTrace(t6, out);
        }
        try {
            String threadName = CrashHandler.dumpDisabled ? formatString(StringDecryptor.decrypt("")) : CrashHandler.configPath;
            String configInfo = String.format(StringDecryptor.decrypt(""), threadName);
            out.write(configInfo.getBytes(StringDecryptor.decrypt("")));
            String bufferInfo = StringDecryptor.decrypt("") + throwableData + '\n';
            out.write(bufferInfo.getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable t8) {
            writeStackTrace(t8, out);
        }
        try {
            String sysInfo = CrashStateManager.getCustomData();
            String logBuf = CrashUtils.isEmpty(sysInfo) ? StringDecryptor.decrypt("") : sysInfo;
            String traceInfo = StringDecryptor.decrypt("") + logBuf + '\n';
            out.write(traceInfo.getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable t10) {
            writeStackTrace(t10, out);
        }
        writeSeparator(out);
        try {
            CrashRecordManager.writeHeaderInfo(out, StringDecryptor.decrypt(""));
            if (CrashHandler.dumpDisabled) {
                CrashHandler.appendEnabled = false;
                final String disabledInfo = formatString(StringDecryptor.decrypt(""));
                out.write(disabledInfo.getBytes(StringDecryptor.decrypt("")));
                CrashHandler.appendEnabled = true;
            }
        } catch (Throwable t11) {
            writeStackTrace(t11, out);
        }
        writeSeparator(out);
    }

    /**
     * Passes the line plus a newline to FileCrypto for the tmp path while holding cleanupLock, the
     * same lock shouldSample holds while it loads the sampling config.
     */
    public static void appendLogLine(String line) {
        synchronized (CrashHandler.cleanupLock) {
            final String tmpPath = CrashStateManager.getTmpPath();
            FileCrypto.writeEncryptedFile(tmpPath, line + '\n');
        }
    }

    /**
     * Tells the callbacks about a finished log. A throwing callback is logged and does not affect
     * the log.
     */
    private static void writeReportFile(String filename, final String logType) {
        try {
            CrashCallbacks.onLogGenerated(filename, getProcessName(), logType);
        } catch (Throwable tmp) {
            CrashUtils.logException(tmp);
        }
    }

    /**
     * Records a written dump. The false argument marks it as not over the limit, unlike
     * recordIfOverLimit.
     */
    static void writeCrashFile(String type, String logPath, boolean appendTmp) {
        RecordStore.appendRecord(type, logPath, false, appendTmp);
    }

    /**
     * Uploads only in the app's own process with the worker enabled and no request made yet, or
     * when the config asks for a retry. With async it uploads on the calling thread after allowing
     * network on it; otherwise requestDump(true, false) posts the upload and waits. handleCrash
     * calls it with false.
     */
    static void checkAndDump(boolean async) {
        try {
            final boolean shouldDump = CrashConfig.isWorkerEnabled() && CrashStateManager.isSelfProcess() && !CrashHandler.dumpInProgress;
            if (!(shouldDump ? true : CrashConfig.shouldRetry())) {
                return;
            }
            if (async) {
                final String dir = getUploadUrl();
                if (!CrashUtils.isEmpty(dir)) {
                    allowNetworkOnMainThread();
                    uploadCrashLogs(dir, false, false);
                }
            } else {
                requestDump(true, false);
            }
        } catch (Throwable tmp) {
            CrashUtils.logException(tmp);
        }
    }

    /**
     * Runs the two file-lock tasks for uploadCrashLogs. Task 451 reads the stamp into the state;
     * task 452 writes timestamp, bytes, crash count and other count in the order readDumpStamp's
     * pattern expects, so the two must stay in step. Any other id fails an assertion when
     * assertions are on and returns false otherwise.
     */
    public static boolean handleTaskResult(final int what, final Object[] args) {
        switch (what) {
            case 451:
                if (!CrashHandler.assertionsDisabled && args == null) {
                    throw new AssertionError();
                }
                final String path = (String)args[0];
                final CrashState state = (CrashState)args[1];
                return readDumpStamp(path, state);
            case 452:
                if (!CrashHandler.assertionsDisabled && args == null) {
                    throw new AssertionError();
                }
                {
                    final String path2 = (String)args[0];
                    final CrashState state2 = (CrashState)args[1];
                    final String content = String.format(Locale.US, StringDecryptor.decrypt(""), state2.timestamp, state2.uploadedBytes, state2.crashLogCount, state2.otherLogCount);
                    return CrashUtils.writeFileBytes(new File(path2), content.getBytes());
                }
            default:
                if (!CrashHandler.assertionsDisabled) {
                    throw new AssertionError();
                }
                return false;
        }
    }

    /**
     * Takes the text between the last '_' and the next '.' and compares it with six fixed type
     * labels; for x_y_abc.log that text is abc. A name whose last '_' is missing or at the start,
     * or with no '.' after it, is not a crash log.
     */
    private static boolean isCrashLogFile(File file) {
        final String name = file.getName();
        final int start = name.lastIndexOf(95);
        if (start <= 0) {
            return false;
        }
        final int end = name.indexOf(46, start);
        if (end <= 0) {
            return false;
        }
        final String part = name.substring(start + 1, end);
        return StringDecryptor.decrypt("").equals(part) || StringDecryptor.decrypt("").equals(part) || StringDecryptor.decrypt("").equals(part) || StringDecryptor.decrypt("").equals(part) || StringDecryptor.decrypt("").equals(part) || StringDecryptor.decrypt("").equals(part);
    }

    /**
     * Drops the cached device info, so the next getDeviceInfo builds a new one with a new time and
     * random tail.
     */
    static void clearCacheDir() {
        CrashHandler.cacheDir = null;
    }

    private static long lastTime;
    private static int stateCode;
    private static boolean stateFlag;
    private static boolean crashHandled;

    /**
     * Lists storage for the app directory, external storage and each subdirectory of a fixed
     * directory. All share one visited set, so each canonical path appears once. Under
     * dumpDisabled a single formatted line is written instead.
     */
    private static void writeFileList(OutputStream outputStream) {
        try {
            outputStream.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable th) {
            writeStackTrace(th, outputStream);
        }
        if (dumpDisabled) {
            appendEnabled = false;
            try {
                outputStream.write(formatString(StringDecryptor.decrypt("")).getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable th2) {
                writeStackTrace(th2, outputStream);
            }
            appendEnabled = true;
        } else {
            HashSet<String> results = null;
            try {
                results = new HashSet<>();
                writeStorageInfo(outputStream, getCanonicalOrPath(new File(CrashUtils.getAppDirPath())), results);
            } catch (Throwable th3) {
                writeStackTrace(th3, outputStream);
            }
            try {
                writeStorageInfo(outputStream, getCanonicalOrPath(Environment.getExternalStorageDirectory()), results);
                File logDir = new File(StringDecryptor.decrypt(""));
                if (logDir.exists()) {
                    File[] files = logDir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file.isDirectory()) {
                                writeStorageInfo(outputStream, getCanonicalOrPath(file), results);
                            }
                        }
                    }
                }
            } catch (Throwable th4) {
                writeStackTrace(th4, outputStream);
            }
        }
        writeSeparator(outputStream);
    }

    /**
     * stateFlag holds the last requested state, which is z combined with ANR watching being
     * enabled. On a change, a queued task 412 is cancelled and posted again three seconds later,
     * so several changes within that time lead to a single run of case 412.
     */
    static void scheduleUpload(boolean z) {
        // Reschedule only when the requested state differs from the stored one.
        if (stateFlag ? !(z && CrashEnv.isAnrWatchEnabled()) : (z && CrashEnv.isAnrWatchEnabled())) {
            stateFlag = z && CrashEnv.isAnrWatchEnabled();
            TaskRunnable task = anrTask;
            if (TaskDispatcher.hasPending(task)) {
                TaskDispatcher.cancel(task);
            }
            TaskDispatcher.postDelayed(0, task, 3000L);
        }
    }

    /**
     * Returns true under dumpDisabled, and also when the sampling check throws, so a broken config
     * drops no logs.
     */
    static boolean isSampled(String str) {
        if (dumpDisabled) {
            return true;
        }
        try {
            return shouldSample(str);
        } catch (Throwable th) {
            CrashUtils.logException(th);
            return true;
        }
    }

    /**
     * Deletes stat files: only the current log's when z is true, all of them otherwise. It then
     * clears the process's stats and returns the larger of the two counts.
     */
    public static int getCrashCount(boolean z) {
        int regularCount;
        if (z) {
            if (CrashStats.deleteStatFile(CrashStateManager.getLogPath())) {
                regularCount = 1;
            } else {
                regularCount = 0;
            }
        } else {
            regularCount = CrashStats.deleteStatFiles();
        }
        int remainingMismations = CrashStats.clearStatsForProcess(z);
        return remainingMismations > regularCount ? remainingMismations : regularCount;
    }

    /**
     * Built once from the current time and a random number and cached in cacheDir. Every file name
     * built from it in this process shares that prefix until clearCacheDir is called.
     */
    static String getDeviceInfo() {
        if (cacheDir != null) {
            return cacheDir;
        }
        cacheDir = buildDeviceInfo(null);
        return cacheDir;
    }

    /**
     * With native code, command 17 writes its listing to a cache file; a result of 1 means the
     * file was produced, and its bytes are copied, the file deleted and a separator added. Without
     * native code, a fixed directory's entries are counted against a limit (900 unless the env
     * gives one), and names with canonical paths are listed only when the count reaches it.
     */
    private static void writeTombstones(OutputStream outputStream) {
        File[] files = null;
        if (CrashStateManager.useNative) {
            String path = CrashStateManager.getCachePath();
            appendEnabled = false;
            if (1 == JNIBridge.cmd(17, path)) {
                File file = new File(path);
                try {
                    byte[] bytes = CrashUtils.readAllBytes(file);
                    if (bytes != null) {
                        outputStream.write(bytes);
                    }
                } catch (Throwable th) {
                    writeStackTrace(th, outputStream);
                }
                try {
                    file.delete();
                } catch (Throwable th2) {
                    writeStackTrace(th2, outputStream);
                }
                appendEnabled = true;
                writeSeparator(outputStream);
            }
            // appendEnabled is restored on both native paths before returning.
            appendEnabled = true;
            return;
        }
        int maxTombstones2 = 900;
        try {
            maxTombstones2 = CrashEnv.getMaxTombstoneCount();
            files = new File(StringDecryptor.decrypt("")).listFiles();
            if (files != null) {
                outputStream.write(String.format(Locale.US, StringDecryptor.decrypt(""), Integer.valueOf(files.length), Integer.valueOf(maxTombstones2)).getBytes(StringDecryptor.decrypt("")));
            } else {
                outputStream.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
            }
        } catch (Throwable th3) {
            writeStackTrace(th3, outputStream);
        }
        try {
            if (files != null && files.length >= maxTombstones2) {
                outputStream.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                StringBuilder builder = new StringBuilder();
                try {
                    for (File file2 : files) {
                        builder.append(file2.getName()).append(StringDecryptor.decrypt("")).append(file2.getCanonicalPath()).append("\n");
                    }
                } catch (Throwable th4) {
                    writeStackTrace(th4, outputStream);
                }
                outputStream.write(builder.toString().getBytes(StringDecryptor.decrypt("")));
            }
        } catch (Throwable th5) {
            writeStackTrace(th5, outputStream);
        }
        writeSeparator(outputStream);
    }

    /**
     * Looks for this pid in the system list of processes in an error state. If found, it stops
     * further checks, logs the process name when dumps are allowed, and passes the long message to
     * native slot 130. If not found, it asks native code to check again. Returns false only when
     * the service or the list is unavailable.
     */
    private static boolean checkProcessErrorState(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecryptor.decrypt(""));
        if (activityManager == null) {
            return false;
        }
        List processesInErrorState = activityManager.getProcessesInErrorState();
        if (processesInErrorState == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        boolean matched = false;
        Iterator iterator = processesInErrorState.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ActivityManager.ProcessErrorStateInfo processErrorStateInfo = (ActivityManager.ProcessErrorStateInfo) iterator.next();
            if (processErrorStateInfo.pid == pid) {
                matched = true;
                stateCheckDisabled = true;
                if (isDumpAllowed()) {
                    LogUtil.nativeError(StringDecryptor.decrypt(""), new StringBuilder(StringDecryptor.decrypt("")).append(processErrorStateInfo.processName).toString());
                }
                if (CrashStateManager.useNative) {
                    JNIBridge.set(130, processErrorStateInfo.longMsg);
                }
                break;
            }
        }
        if (!matched && CrashStateManager.useNative) {
            requestStateCheck();
        }
        return true;
    }

    /**
     * Accepts only a non-empty name with the expected prefix and suffix. The name passed to
     * System.loadLibrary drops three characters from each end. Load failures are logged and return
     * false.
     */
    public static boolean loadNativeLib(String str) {
        try {
            if (!CrashUtils.isNotEmpty(str) || !str.startsWith(StringDecryptor.decrypt("")) || !str.endsWith(StringDecryptor.decrypt(""))) {
                return false;
            }
            System.loadLibrary(str.substring(3, str.length() - 3));
            return true;
        } catch (Throwable th) {
            CrashUtils.logException(th);
            return false;
        }
    }

    /**
     * Builds and caches one line of ABI names. On API 21 and above it reads a String[] field of
     * Build by reflection and joins its entries with a separator; otherwise it uses CPU_ABI
     * followed by CPU_ABI2. Two system properties read by reflection are then appended if the line
     * does not already contain them. After a non-empty result is cached, later calls return it
     * unchanged.
     */
    public static String getCpuAbi() {
        if (!CrashUtils.isEmpty(buildId)) {
            return buildId;
        }
        String abi2 = null;
        String abi = null;
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Field abisField = Build.class.getDeclaredField(StringDecryptor.decrypt(""));
                abisField.setAccessible(true);
                Object value = abisField.get(null);
                if (value != null && (value instanceof String[])) {
                    boolean z = true;
                    StringBuilder sb = new StringBuilder();
                    for (String entry : (String[]) value) {
                        if (!z) {
                            sb.append(StringDecryptor.decrypt(""));
                        }
                        sb.append(entry);
                        z = false;
                    }
                    buildId = sb.toString();
                }
            }
        } catch (Throwable th) {
        }
        if (CrashUtils.isEmpty(buildId)) {
            try {
                abi = Build.CPU_ABI;
                abi2 = Build.CPU_ABI2;
            } catch (Throwable th2) {
                abi2 = null;
            }
            boolean hasPrimaryAbi = !CrashUtils.isEmpty(abi);
            if (hasPrimaryAbi) {
                buildId = abi;
            }
            if (!CrashUtils.isEmpty(abi2)) {
                if (hasPrimaryAbi) {
                    buildId += StringDecryptor.decrypt("");
                    buildId += abi2;
                } else {
                    buildId = abi2;
                }
            }
        }
        String firstProp = null;
        String secondProp = null;
        try {
            Method declaredMethod = Class.forName(StringDecryptor.decrypt("")).getDeclaredMethod(StringDecryptor.decrypt(""), String.class, String.class);
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
                firstProp = (String) declaredMethod.invoke(null, StringDecryptor.decrypt(""), null);
                secondProp = (String) declaredMethod.invoke(null, StringDecryptor.decrypt(""), null);
            }
        } catch (Throwable th3) {
            CrashUtils.logException(th3);
            secondProp = null;
        }
        try {
            if (!CrashUtils.isEmpty(firstProp) && !buildId.contains(firstProp)) {
                buildId += StringDecryptor.decrypt("");
                buildId += firstProp;
            }
            if (!CrashUtils.isEmpty(secondProp) && !buildId.contains(secondProp)) {
                buildId += StringDecryptor.decrypt("");
                buildId += secondProp;
            }
        } catch (Throwable th4) {
            CrashUtils.logException(th4);
        }
        return buildId;
    }

    static StringBuilder buildStackTrace(String str) {
        return buildStackTrace(Thread.currentThread().getStackTrace(), str);
    }

    /**
     * Writes nothing unless a fixed directory has at least the configured number of entries (300
     * by default). Then it lists each entry with up to 128 characters of a file inside it, cut at
     * the first NUL.
     */
    private static void writeFileSummary(OutputStream outputStream) {
        File[] files = null;
        int maxFiles = 300;
        int totalFiles;
        try {
            maxFiles = CrashEnv.getMaxSummaryFileCount();
            files = new File(StringDecryptor.decrypt("")).listFiles();
            if (files == null) {
                return;
            }
            totalFiles = files.length;
            if (totalFiles < maxFiles) {
                return;
            }
        } catch (Throwable th2) {
            CrashUtils.logException(th2);
            totalFiles = 0;
        }
        if (files == null) {
            return;
        }
        try {
            outputStream.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
            outputStream.write(String.format(Locale.US, StringDecryptor.decrypt(""), Integer.valueOf(totalFiles), Integer.valueOf(maxFiles)).getBytes(StringDecryptor.decrypt("")));
            outputStream.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
            for (File file : files) {
                outputStream.write(String.format(Locale.US, StringDecryptor.decrypt(""), file.getName(), trimCString(CrashUtils.readFileText(new File(file.getPath(), StringDecryptor.decrypt("")), 128, false))).getBytes(StringDecryptor.decrypt("")));
            }
        } catch (Throwable th3) {
            writeStackTrace(th3, outputStream);
        }
        writeSeparator(outputStream);
    }

    /**
     * Reads the CPU file on first use; getKernelInfo below uses the same read.
     */
    public static String getCpuInfo() {
        if (CrashUtils.isEmpty(processorName)) {
            readCpuInfo();
        }
        return processorName;
    }

    public static String getKernelInfo() {
        if (CrashUtils.isEmpty(hardwareName)) {
            readCpuInfo();
        }
        return hardwareName;
    }

    /**
     * Runs only with native code. It scans a text file for lines with a fixed ending, takes each
     * line from its first '/', and keeps paths that contain a marker text or the package name,
     * each once. For each kept path it writes native query 3's text, or a formatted fixed line
     * under dumpDisabled.
     */
    private static void writeLoadedLibs(OutputStream outputStream) {
        if (!CrashStateManager.useNative) {
            return;
        }
        try {
            outputStream.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable th) {
            writeStackTrace(th, outputStream);
        }
        BufferedReader bufferedReader = null;
        FileReader fileReader = null;
        try {
            ArrayList arrayList = new ArrayList();
            fileReader = new FileReader(new File(StringDecryptor.decrypt("")));
            bufferedReader = new BufferedReader(fileReader, 512);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                } else if (readLine.endsWith(StringDecryptor.decrypt(""))) {
                    int indexOf = readLine.indexOf(47);
                    if (indexOf != -1) {
                        String substring = readLine.substring(indexOf);
                        if ((substring.contains(StringDecryptor.decrypt("")) || substring.contains(CrashRecordManager.packageName)) && !arrayList.contains(substring)) {
                            arrayList.add(substring);
                            if (dumpDisabled) {
                                try {
                                    outputStream.write((String.format(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), substring) + "\n").getBytes(StringDecryptor.decrypt("")));
                                } catch (Throwable th2) {
                                    writeStackTrace(th2, outputStream);
                                }
                            } else {
                                String nativeGet = JNIBridge.nativeGet(3, 0L, substring);
                                outputStream.write(String.format(Locale.US, StringDecryptor.decrypt(""), substring, nativeGet).getBytes(StringDecryptor.decrypt("")));
                            }
                        }
                    }
                }
            }
        } catch (Throwable th3) {
            writeStackTrace(th3, outputStream);
        } finally {
            CrashUtils.closeQuietly(fileReader);
            CrashUtils.closeQuietly(bufferedReader);
        }
        writeSeparator(outputStream);
    }

    /**
     * Calls a hidden static getter by reflection with a default of 0, so a missing property and a
     * failed call both read as 0.
     */
    private static long getSystemPropertyLong(String str) {
        try {
            Method declaredMethod = Class.forName(StringDecryptor.decrypt("")).getDeclaredMethod(StringDecryptor.decrypt(""), String.class, Long.TYPE);
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
                return ((Long) declaredMethod.invoke(null, str, 0L)).longValue();
            }
        } catch (Throwable th) {
            CrashUtils.logException(th);
        }
        return 0;
    }

    /**
     * Writes the Java heap (max, total, free) and native heap (size, allocated, free) in KiB, then
     * available memory, threshold and the low-memory flag from ActivityManager. If that service
     * fails, the first two parts are still returned; an outer failure returns an empty string.
     */
    static String getMemoryInfo() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("")).append(Runtime.getRuntime().maxMemory() / 1024).append(StringDecryptor.decrypt("")).append(StringDecryptor.decrypt("")).append(Runtime.getRuntime().totalMemory() / 1024).append(StringDecryptor.decrypt("")).append(StringDecryptor.decrypt("")).append(Runtime.getRuntime().freeMemory() / 1024).append(StringDecryptor.decrypt(""));
            builder.append(StringDecryptor.decrypt("")).append(Debug.getNativeHeapSize() / 1024).append(StringDecryptor.decrypt("")).append(StringDecryptor.decrypt("")).append(Debug.getNativeHeapAllocatedSize() / 1024).append(StringDecryptor.decrypt("")).append(StringDecryptor.decrypt("")).append(Debug.getNativeHeapFreeSize() / 1024).append(StringDecryptor.decrypt(""));
            try {
                ActivityManager activityManager = (ActivityManager) CrashUtils.getContext().getSystemService(StringDecryptor.decrypt(""));
                if (activityManager != null) {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    builder.append(StringDecryptor.decrypt("")).append(memoryInfo.availMem / 1024).append(StringDecryptor.decrypt("")).append(StringDecryptor.decrypt("")).append(memoryInfo.threshold / 1024).append(StringDecryptor.decrypt("")).append(StringDecryptor.decrypt("")).append(memoryInfo.lowMemory).append("\n");
                }
            } catch (Throwable th) {
                CrashUtils.logException(th);
            }
            return builder.toString();
        } catch (Throwable th2) {
            CrashUtils.logException(th2);
            return "";
        }
    }

    /**
     * Records the state of recent custom logs: version info, the file being written if any
     * (currentFile is set only while writeDumpFile runs), the total count with the last three
     * paths, the all-threads flag, and the record being dumped.
     */
    private static void writeExtraInfo(OutputStream outputStream) {
        try {
            outputStream.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable th) {
            writeStackTrace(th, outputStream);
        }
        try {
            String loadVersionInfo = dumpDisabled ? formatString(StringDecryptor.decrypt("")) : CrashRecordManager.loadVersionInfo();
            outputStream.write(String.format(Locale.US, StringDecryptor.decrypt(""), loadVersionInfo).getBytes(StringDecryptor.decrypt("")));
        } catch (Throwable th2) {
            writeStackTrace(th2, outputStream);
        }
        try {
            synchronized (logLines) {
                if (currentFile != null) {
                    outputStream.write(String.format(Locale.US, StringDecryptor.decrypt(""), currentFile).getBytes(StringDecryptor.decrypt("")));
                }
                if (counter > 0 || logLines.size() > 0) {
                    outputStream.write(String.format(Locale.US, StringDecryptor.decrypt(""), Integer.valueOf(counter)).getBytes(StringDecryptor.decrypt("")));
                    for (String line : logLines) {
                        outputStream.write(String.format(Locale.US, StringDecryptor.decrypt(""), line).getBytes(StringDecryptor.decrypt("")));
                    }
                }
            }
            outputStream.write(String.format(Locale.US, StringDecryptor.decrypt(""), Boolean.valueOf(dumpEnabled)).getBytes(StringDecryptor.decrypt("")));
            if (currentRecord != null) {
                outputStream.write(String.format(Locale.US, StringDecryptor.decrypt(""), currentRecord).getBytes(StringDecryptor.decrypt("")));
            }
        } catch (Throwable th3) {
            writeStackTrace(th3, outputStream);
        }
        writeSeparator(outputStream);
    }

    /**
     * Cached after the first read, including the fallback text when that read failed.
     */
    public static String getProcessName() {
        if (processName != null) {
            return processName;
        }
        processName = readProcFile(android.os.Process.myPid());
        return processName;
    }

    /**
     * Replaces characters matching a fixed pattern; if replacing throws, fixed text is returned.
     */
    private static String sanitizeString(String str) {
        try {
            return str.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } catch (Throwable th) {
            return StringDecryptor.decrypt("");
        }
    }

    /**
     * Without an explicit tail, the current milliseconds are followed by a random number below
     * 65536, so 123456 ms and 789 give 123456789. The result starts with the dump path and carries
     * the app version, the sub-version, and the sanitized model and release.
     */
    private static String buildDeviceInfo(String str) {
        String currentTimeMillis = str == null ? String.valueOf(System.currentTimeMillis()) + new Random().nextInt(65536) : str;
        return String.format(Locale.US, StringDecryptor.decrypt(""), getDumpPath(), CrashEnv.getAppVersion(), CrashEnv.getAppSubVersion(), sanitizeString(Build.MODEL), sanitizeString(Build.VERSION.RELEASE), currentTimeMillis);
    }

    static boolean isReady() {
        return dumpInProgress;
    }

    /**
     * Device info, time, tag and name, in the fixed order used for dump file names.
     */
    private static String buildSummary(String str) {
        return String.format(Locale.US, StringDecryptor.decrypt(""), getDeviceInfo(), getTimestamp(), getTagString(), str);
    }

    private static Map<String, Integer> configMap;
    private static Runnable unexpLogTask;

    /**
     * Copies the calling thread's StrictMode policy and permits network on top of it; StrictMode
     * thread policies apply only to the current thread.
     */
    public static void allowNetworkOnMainThread() {
        try {
            android.os.StrictMode.ThreadPolicy threadpolicy = android.os.StrictMode.getThreadPolicy();
            android.os.StrictMode.setThreadPolicy(new android.os.StrictMode.ThreadPolicy.Builder(threadpolicy).permitNetwork().build());
        } catch (Throwable throwable) {
            CrashUtils.logException(throwable);
        }
    }

    /**
     * Joins the upload address and logPath and caches the result; an empty result is built again
     * on the next call.
     */
    public static String getUploadUrl() {
        if (CrashUtils.isEmpty(uploadUrl)) {
            synchronized (fileLock) {
                uploadUrl = CrashUtils.joinPath(CrashStateManager.getUploadAddress(), logPath, true);
            }
        }
        return uploadUrl;
    }

    /**
     * Cuts at the first NUL character, as C strings end there, then trims. Null or empty input
     * gives an empty string.
     */
    private static String trimCString(String s) {
        String s2 = "";
        if (CrashUtils.isNotEmpty(s)) {
            int i = s.indexOf(0);
            if (i >= 0)
                s = s.substring(0, i);
            s2 = s.trim();
        }
        return s2;
    }

    /**
     * FileCrypto returns the compressed file's path. When that differs from the input, the
     * uncompressed original is deleted.
     */
    private static String cleanFileName(String s) {
        String s1 = FileCrypto.compressFile(s, CrashEnv.getCompressSuffix(), CrashEnv.isCompressEnabled());
        if (!s.equals(s1)) {
            File file = new File(s);
            if (file.exists())
                file.delete();
        }
        return s1;
    }

    /**
     * Task 411 runs one second (0x3e8 ms) later and sends the sampling decisions to native code;
     * under dumpDisabled nothing is posted.
     */
    public static void scheduleUpload() {
        if (!dumpDisabled)
            TaskDispatcher.postDelayed(1, new TaskRunnable(411), 0x3e8L);
    }

    static String getTimestamp() {
        return formatDate(new Date());
    }

    /**
     * Returns two flags: whether compression and whether rewriting should apply to this path. Both
     * start from the env settings and are cleared unless the name looks like a generated log: it
     * must not already have the fixed ending or contain the marker, and it must have eight
     * underscores. For such names, the fixed ending and the compression suffix then decide which
     * of the two flags stay set.
     */
    private static boolean[] checkFileName(String s) {
        boolean flag = CrashEnv.isCompressEnabled();
        boolean flag1 = CrashEnv.isDebugEnabled();
        if (flag || flag1) {
            if (!s.endsWith(StringDecryptor.decrypt("")) && !s.contains(StringDecryptor.decrypt(""))) {
                int l = s.lastIndexOf(File.separatorChar);
                if (l < 0)
                    l = 0;
                // Count the underscores in the file name; a well-formed name has exactly eight.
                int i2 = 0;
                // The search starts at the last separator, so only underscores in the file name
                // count; dir/a_b_c_d_e_f_g_h_i has eight.
                do {
                    l = s.indexOf('_', l);
                    if (l >= 0) {
                        i2++;
                        l++;
                    }
                } while (l >= 0);
                if (i2 == 8) {
                    String s1 = CrashEnv.getCompressSuffix();
                    if (!s.endsWith(StringDecryptor.decrypt(""))) {
                        if (CrashUtils.isEmpty(s1) || !s.endsWith(s1)) {
                            flag = false;
                            flag1 = false;
                        } else {
                            flag = false;
                        }
                    } else if (!CrashUtils.isEmpty(s1)) {
                        int j1 = s.lastIndexOf('_');
                        if (s.indexOf(StringDecryptor.decrypt(""), j1) != s.lastIndexOf(StringDecryptor.decrypt("")))
                            flag = false;
                    } else {
                        flag = false;
                    }
                } else {
                    flag = false;
                    flag1 = false;
                }
            } else {
                flag = false;
                flag1 = false;
            }
        }
        return (new boolean[] {
            flag, flag1
        });
    }

    /**
     * Stored for the crash header; until this is called, the header prints time 0.
     */
    public static void markStartTime() {
        startTimeMillis = System.currentTimeMillis();
    }

    /**
     * Updates a per-name daily counter in a small file and returns true once the count has reached
     * the daily limit. Each entry holds a name, a first time and a count. A matching entry within
     * 24 hours keeps its count, while an older one restarts from the current time with 0; either
     * way it is rewritten with count + 1. A new name is appended with the current time. With a
     * limit of 5, an entry at 5 returns true and becomes 6.
     */
    private static boolean recordAndCheckLimit(String s) {
        synchronized (stateLock) {
            String s1 = CrashEnv.getFileDir();
            s1 = (new StringBuilder()).append(s1).append(StringDecryptor.decrypt("")).toString();
            File file = new File(s1);
            String s2 = CrashUtils.readFileText(file, 1024, false);
            long l = System.currentTimeMillis();
            StringBuffer stringbuffer = new StringBuffer();
            boolean flag = false;
            boolean found = false;
            if (s2 != null) {
                stringbuffer.append(s2);
                Matcher matcher = Pattern.compile(StringDecryptor.decrypt("")).matcher(stringbuffer);
                int start = 0;
                while (matcher.find(start)) {
                    if (!s.equals(matcher.group(1))) {
                        start = matcher.end();
                        continue;
                    }
                    long time = Long.parseLong(matcher.group(2));
                    int count;
                    // Entries older than one day start counting again
                    if (l - time < 86400000L) {
                        try {
                            count = Integer.parseInt(matcher.group(3));
                        } catch (Exception e) {
                            CrashUtils.logException(e);
                            count = 0;
                        }
                    } else {
                        time = l;
                        count = 0;
                    }
                    int limit = CrashEnv.getDailyLimit();
                    // A negative limit never blocks.
                    flag = limit >= 0 && count >= limit;
                    String entry = String.format(Locale.US, StringDecryptor.decrypt(""), s, Long.valueOf(time),
                            Integer.valueOf(count + 1));
                    stringbuffer.replace(matcher.start(), matcher.end(), entry);
                    found = true;
                    break;
                }
            }
            if (!found) {
                stringbuffer.append(String.format(Locale.US, StringDecryptor.decrypt(""), s, Long.valueOf(l)));
            }
            FileWriter writer = null;
            try {
                // The whole file is rewritten; only stateLock serializes this, and only within
                // this process.
                writer = new FileWriter(file);
                String content = stringbuffer.toString();
                writer.write(content, 0, content.length());
            } catch (Exception e) {
                CrashUtils.logException(e);
            } finally {
                CrashUtils.closeQuietly(writer);
            }
            return flag;
        }
    }

    /**
     * Loads the install id once per process. A 36-character value from the id file is cleaned with
     * a fixed pattern; otherwise a new random UUID is created and written. configPath gets the id
     * even if the write fails, and stays null only when the steps before it throw.
     */
    public static void loadOrCreateUuid() {
        if(!CrashUtils.isEmpty(configPath)) {
            return;
        }
        String str = null;
        try {
            String directory = CrashEnv.getFileDir();
            File file = new File((new StringBuilder()).append(directory).append(StringDecryptor.decrypt("")).toString());
            if(file.exists()) {
                String content = CrashUtils.readFileText(file, 48, false);
                if(content != null) {
                    try {
                        if(content.length() == 36) {
                            String regex = StringDecryptor.decrypt("");
                            str = content.replaceAll(regex, StringDecryptor.decrypt(""));
                        }
                    } catch(Exception e) {
                        CrashUtils.logException(e);
                        str = content;
                    }
                }
            }
            if(CrashUtils.isEmpty(str)) {
                CrashStateManager.prepareNewUuid();
                str = UUID.randomUUID().toString();
                if(!CrashUtils.isEmpty(str)) {
                    CrashUtils.writeFileBytes(file, str.getBytes());
                }
            }
        } catch(Throwable t) {
            CrashUtils.logException(t);
        }
        configPath = str;
    }

    /**
     * Decides for a log name whether to keep the log. The rate comes from a global key, else the
     * name's own key, else a group key (four names form one group, all others another), else a
     * default key, else 1. A rate of 0 never keeps and 1 always keeps; n > 1 keeps when the
     * current milliseconds divide by n, about one call in n.
     */
    private static boolean shouldSample(String s) {
        boolean flag = false;
        synchronized (cleanupLock) {
            if (configMap == null) {
                String s1 = CrashStateManager.getTmpPath();
                String s2 = StringDecryptor.decrypt("");
                String s3 = CrashUtils.joinPath(s1, s2, false);
                // The config map is parsed once per process from the text CrashUtils.joinPath
                // returns for the tmp path, and reused afterwards.
                configMap = parseConfig(s3);
            }
            int rate;
            if (configMap.containsKey(StringDecryptor.decrypt("")))
                rate = configMap.get(StringDecryptor.decrypt(""));
            else
            if (configMap.containsKey(s))
                rate = configMap.get(s);
            else {
                boolean flag1 = false;
                String regex = StringDecryptor.decrypt("");
                if(regex.equals(s)) flag1 = true;
                regex = StringDecryptor.decrypt("");
                if(regex.equals(s)) flag1 = true;
                regex = StringDecryptor.decrypt("");
                if(regex.equals(s)) flag1 = true;
                regex = StringDecryptor.decrypt("");
                if(regex.equals(s)) flag1 = true;
                if(flag1 && configMap.containsKey(StringDecryptor.decrypt(""))) {
                    rate = configMap.get(StringDecryptor.decrypt(""));
                } else
                if(!flag1 && configMap.containsKey(StringDecryptor.decrypt(""))) {
                    rate = configMap.get(StringDecryptor.decrypt(""));
                } else
                if(!(configMap.containsKey(StringDecryptor.decrypt("")))) {
                    rate = 1;
                } else {
                    rate = configMap.get(StringDecryptor.decrypt(""));
                }
            }
            if(rate != 0) {
                long l = (long)rate;
                // Negative values select a grace period in days counted from the recorded date
                if(l < 0L) {
                    // -2 gives 7 grace days, -3 gives 15, -4 gives 60, and any other negative
                    // gives 30. Within the grace period every log is kept; after it, the rate is
                    // the number of days beyond it, so -2 with a last update 10 days ago gives 3,
                    // keeping about one in three. No recorded update counts as -1 days, which is
                    // inside the grace period.
                    long l4 = -2;
                    long l5 = 30;
                    if(l == l4) {
                        l5 = 7;
                    } else {
                        long l6 = -3;
                        if(l == l6)
                            l5 = 15;
                        else {
                            long l7 = -4;
                            if(l == l7)
                                l5 = 60;
                        }
                    }
                    long l8 = CrashRecordManager.getLastUpdateTime();
                    long l9 = 0;
                    if(l8 == l9) {
                        l8 = -1;
                    } else {
                        long l10 = System.currentTimeMillis();
                        l8 = (l10 - l8) / 86400000L;
                    }
                    if(l8 <= l5)
                        l = 1;
                    else
                        l = l8 - l5;
                }
                long l1 = 1;
                if(l != l1) {
                    long l2 = 0;
                    if(l <= l2)
                        flag = true;
                    else {
                        long l3 = System.currentTimeMillis();
                        l3 %= l;
                        l = 0;
                        if(l3 == l)
                            flag = true;
                    }
                } else
                    flag = true;
            }
        }
        return flag;
    }

    public static String getUuid() {
        return configPath;
    }

    /**
     * Splits into at most 30 entries and each entry into at most 3 parts. Only entries with
     * exactly two parts and a non-empty trimmed key count. A value that is not a base-10 integer
     * counts as 1, and a repeated key keeps its last value.
     */
    private static Map<String, Integer> parseConfig(String s) {
        String cr = StringDecryptor.decrypt("");
        String as[] = s.split(cr, 30);
        HashMap<String, Integer> hashmap = new HashMap<>();
        String cr1 = StringDecryptor.decrypt("");
        String[] as2;
        int j = 0;
        int i = as.length;
        while(j < i) {
            String result = as[j];
            as2 = result.split(cr1, 3);
            if(as2.length == 2) {
                String key = as2[0];
                String trimmed = key.trim();
                if(!CrashUtils.isEmpty(trimmed)) {
                    Integer value = Integer.valueOf(1);
                    int radix = 10;
                    try {
                        String s2 = as2[1];
                        String s1 = s2.trim();
                        value = Integer.valueOf(Integer.parseInt(s1, radix));
                    } catch(Throwable throwable) {
                        CrashUtils.logException(throwable);
                    }
                    hashmap.put(trimmed, value);
                }
            }
            j++;
        }

        return hashmap;
    }

    /**
     * Turns state checks back on. Outside foreground-only mode it posts task 416 on queue 3 after
     * 11000 ms (0x2af8), whose only effect is the state check after the switch. From API 29 it
     * also restarts the error-state recheck chain with a fresh attempt count.
     */
    static void resetState() {
        stateCheckDisabled = false;
        boolean b = CrashStateManager.isForegroundOnly();
        if(!b) {
            int taskName = 3;
            TaskRunnable taskRunnable = new TaskRunnable(416);
            long l = 0x2af8L;
            TaskDispatcher.postDelayed(taskName, taskRunnable, l);
        }
        boolean b1 = isLegacyAndroid();
        if(!b1) {
            launchCount = 0;
            scheduleStateRecheck();
        }
        return;
    }

    /**
     * Runs only when reports are enabled. It trims the crash directory first, then copies the file
     * of a non-empty path into the cache directory, creating that directory if needed.
     */
    private static void archiveFile(String s) {
        if(CrashEnv.isReportEnabled()) {
            try {
                trimOldDumps();
            } catch(Throwable t) {
                CrashUtils.logException(t);
            }
            if(s != null) {
                String empty = "";
                if(!empty.equals(s)) {
                    try {
                        empty = CrashEnv.getCacheDir();
                        File directory = new File(empty);
                        boolean exists = directory.exists();
                        if(!exists) {
                            directory.mkdirs();
                        }
                        String cacheMessage = StringDecryptor.decrypt("");
                        String cacheMessage2 = (new StringBuilder()).append(cacheMessage).append(directory).toString();
                        String logTag = StringDecryptor.decrypt("");
                        LogUtil.info(logTag, cacheMessage2);
                        File file = new File(s);
                        CrashUtils.copyFile(file, directory);
                        return;
                    } catch(Throwable t) {
                        CrashUtils.logException(t);
                    }
                }
            }
        }
        return;
    }

    /**
     * Formats with the default locale, unlike the Locale.US calls elsewhere.
     */
    private static String formatString(String s) {
        String fstr = StringDecryptor.decrypt("");
        return String.format(fstr, new Object[] {s});
    }

    /**
     * Keeps the previous default handler so handleCrash can pass the crash on and uninstall can
     * restore it. Constructing the handler opens the reserved streams.
     */
    public static void install() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashHandler crashhandler = new CrashHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashhandler);
    }

    public static void uninstall() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    /**
     * True while a Java crash is being handled here or while native code reports one.
     */
    static boolean isRunning() {
        boolean flag;
        if (crashing.get() || isCrashing())
            flag = true;
        else
            flag = false;
        return flag;
    }

    public static Throwable getLastThrowable() {
        return lastThrowable;
    }

    /**
     * 100 unless the state is 5, in which case maxCount.
     */
    public static int getMaxCount() {
        int i;
        if (CrashStateManager.getState() == 5)
            i = maxCount;
        else
        i = 100;
        return i;
    }

    /**
     * A negative delay skips everything. Task 401 is posted at once; with state 5, task 402 is
     * also posted after the delay and remembered, so cancelPendingTask can withdraw it.
     */
    public static void scheduleTasks() {
        long l = CrashEnv.getDelayMillis();
        if (l < 0L)
            return;
        int i = CrashStateManager.getState();
        boolean flag = false;
        if (i == 5)
            flag = true;
        TaskDispatcher.post(0, new TaskRunnable(401));
        if (!flag)
            return;
        Runnable runnable = new TaskRunnable(402);
        unexpLogTask = runnable;
        TaskDispatcher.postDelayed(0, runnable, l);
    }

    /**
     * Posts task 407 one second later, only after loading and the timer start, and not while one
     * is already queued.
     */
    static void scheduleCheck() {
        if (CrashStateManager.isLoaded && CrashRecordManager.timerStarted && !TaskDispatcher.hasPending(checkTask))
            TaskDispatcher.postDelayed(0, checkTask, 0x3e8L);
    }

    /**
     * Returns true only when the pending task existed and had not started. Case 402 sets cancelled
     * as soon as it runs, so a running task cannot be withdrawn.
     */
    public static boolean cancelPendingTask() {
        boolean flag = true;
        synchronized (taskLock) {
            if (unexpLogTask == null || cancelled) {
                flag = false;
            } else {
                TaskDispatcher.cancel(unexpLogTask);
                unexpLogTask = null;
            }
            return flag;
        }
    }

    /**
     * Fixed name part that handleCrash passes to buildSummary when the env gives no log file name.
     */
    public static String getSuffix() {
        return StringDecryptor.decrypt("");
    }

    private static String text;
    private static String extraText;
    private static int count;
    private static boolean flag;

    // Handles an uncaught exception: writes the crash log (and a heap dump on OOM when allowed),
    // passes the crash on to the previous handler and ends the process.
    public final void handleCrash(Thread thread, Throwable th, boolean z) {
        // When set, the crash log is written through a native client connection.
        boolean viaNativeClient = false;
        // dumpDisabled with native code, or a system process, routes the log natively. That route
        // skips the reportable and sampling checks and the dump request at the end.
        if (dumpDisabled && CrashStateManager.useNative) {
            viaNativeClient = true;
        } else if (CrashStateManager.isSystemProcess()) {
            viaNativeClient = true;
        }
        long connection = 0;
        boolean throwableLogged = false;
        try {
            try {
                // Only the first crash is handled. A later one logs its trace, waits for the first
                // to set crashHandled in its finally block, then kills the process without writing
                // anything.
                if (crashing.getAndSet(true) && android.os.Process.myPid() > 0) {
                    LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    logStackTrace(th);
                    // Give the first crash up to four seconds to finish.
                    int i = 0;
                    while (!crashHandled) {
                        try {
                            Thread.sleep(1000);
                        } catch (Throwable th1) {
                            CrashUtils.logException(th1);
                        }
                        if (++i >= 4) {
                            break;
                        }
                    }
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return;
                }

                lastThrowable = th;

                // Every return inside this try still runs the finally block, so the previous
                // handler is called and the process is killed even when no log is written.
                if (!(viaNativeClient ? true : SessionManager.isReportable())) {
                    LogUtil.nativeWarn(StringDecryptor.decrypt(""), SessionManager.getVersionTag());
                    return;
                }

                LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                try {
                    // The reserved streams are closed first, freeing their descriptors before any
                    // file is opened for the log.
                    for (FileInputStream close : reservedStreams) {
                        CrashUtils.closeQuietly(close);
                    }
                    reservedStreams.clear();
                } catch (Throwable th10) {
                    CrashUtils.logException(th10);
                }

                boolean hasPendingCrash = false;
                String path;
                try {
                    hasPendingCrash = CrashEnv.hasPendingCrash();
                    String logFileName = CrashEnv.getLogFileName();
                    // An empty or null configured name falls back to a generated one ending with
                    // getSuffix. If building the path throws, path stays null, and throwableLogged
                    // keeps the outer catch from logging the crash a second time.
                    String summary = logFileName == null || logFileName.equals("")
                            ? buildSummary(getSuffix()) : logFileName;
                    path = CrashEnv.getBaseDir() + summary;
                } catch (Throwable th11) {
                    LogUtil.nativeError(StringDecryptor.decrypt(""),
                            new StringBuilder(StringDecryptor.decrypt("")).append(th11).toString());
                    logStackTrace(th11);
                    LogUtil.nativeError(StringDecryptor.decrypt(""),
                            new StringBuilder(StringDecryptor.decrypt("")).append(th).toString());
                    logStackTrace(th);
                    path = null;
                    throwableLogged = true;
                }

                if (!viaNativeClient) {
                    try {
                        CrashEnv.onCrashStart();
                        try {
                            if (CrashStateManager.isForegroundOnly()) {
                                CrashStats.addStat(3);
                            } else {
                                CrashStats.addStat(4);
                            }
                        } catch (Throwable th12) {
                            CrashUtils.logException(th12);
                        }
                    } catch (Throwable th13) {
                        CrashUtils.logException(th13);
                    }
                    try {
                        // The marker file is created before the pending-crash and sampling checks,
                        // so it exists even when no log is written.
                        new File(CrashStateManager.getCrashMarkerPath()).createNewFile();
                    } catch (Throwable th14) {
                        CrashUtils.logException(th14);
                    }
                    // A pending crash stops here, before any log is written.
                    if (hasPendingCrash) {
                        LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        return;
                    }
                    if (!isSampled(StringDecryptor.decrypt(""))) {
                        LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        return;
                    }
                    connection = 0;
                } else {
                    if (hasPendingCrash) {
                        // On the native route a pending crash still opens the connection, with a
                        // fixed path, and then returns without writing; the finally block closes
                        // the connection.
                        path = StringDecryptor.decrypt("");
                        LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    }
                    if (CrashStateManager.useNative) {
                        connection = JNIBridge.nativeClientCreateConnection(path, StringDecryptor.decrypt(""), null, 0);
                    } else {
                        connection = 0;
                    }
                    if (connection == 0) {
                        LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        logStackTrace(th);
                        return;
                    }
                    if (hasPendingCrash) {
                        return;
                    }
                }

                // OutOfMemoryError turns on the extra flushes. Outside a system process, and when
                // allowed, it also writes an hprof dump named after the log file, and the time the
                // dump took is logged.
                boolean oom = th instanceof OutOfMemoryError;
                generateCrashLog(th, path, connection, oom);
                LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                if (!CrashStateManager.isSystemProcess() && oom && CrashEnv.canDumpHprof()) {
                    String name = new File(path).getName();
                    String dumpDir = CrashEnv.getHprofDir();
                    File file = new File(dumpDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String format = String.format(Locale.US, StringDecryptor.decrypt(""), dumpDir, name);
                    LogUtil.nativeError(StringDecryptor.decrypt(""),
                            new StringBuilder(StringDecryptor.decrypt("")).append(format).toString());
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        Debug.dumpHprofData(format);
                    } catch (Throwable th4) {
                        CrashUtils.logException(th4);
                    }
                    LogUtil.nativeError(StringDecryptor.decrypt(""),
                            new StringBuilder(StringDecryptor.decrypt(""))
                                    .append(System.currentTimeMillis() - currentTimeMillis)
                                    .append(StringDecryptor.decrypt("")).toString());
                }
            } catch (Throwable th2) {
                LogUtil.nativeError(StringDecryptor.decrypt(""),
                        new StringBuilder(StringDecryptor.decrypt("")).append(th2).toString());
                logStackTrace(th2);
                if (!throwableLogged) {
                    LogUtil.nativeError(StringDecryptor.decrypt(""),
                            new StringBuilder(StringDecryptor.decrypt("")).append(th).toString());
                    logStackTrace(th);
                }
            }
        } finally {
            // This part runs on every path: the connection is closed, an upload is started, stats
            // are reported, the previous handler gets the crash, and the process is killed.
            if (connection != 0 && CrashStateManager.useNative) {
                JNIBridge.nativeClientCloseConnection(connection);
            }
            boolean dumpRequested = false;
            // Only with z, which uncaughtException never passes, and a dump request is the upload
            // awaited; otherwise the Java route calls checkAndDump(false).
            if (z) {
                try {
                    if (CrashEnv.isDumpRequested() && !viaNativeClient) {
                        dumpRequested = true;
                        requestDump(true, false);
                    }
                } catch (Throwable th6) {
                    CrashUtils.logException(th6);
                }
            }
            if (!dumpRequested && !viaNativeClient) {
                checkAndDump(false);
            }
            try {
                CrashStats.checkAndReport(false);
            } catch (Throwable th7) {
                CrashUtils.logException(th7);
            }
            try {
                boolean isEnabled = CrashEnv.isEnabled();
                // The previous handler is called when the env enables it or when the session is
                // not reportable.
                if (!SessionManager.isReportable()) {
                    isEnabled = true;
                }
                LogUtil.info(StringDecryptor.decrypt(""), new StringBuilder(StringDecryptor.decrypt("")).append(isEnabled).toString());
                if (isEnabled && defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, th);
                }
                if (CrashStateManager.isForegroundOnly() && !viaNativeClient) {
                    CrashStateManager.checkLaunchState(CrashUtils.getContext());
                }
            } catch (Throwable th8) {
                CrashUtils.logException(th8);
            }
            // crashHandled lets a second crash that is waiting above stop waiting.
            crashHandled = true;
            if (android.os.Process.myPid() > 0) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }

    private static int logCount;

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable th) {
        // Passes false as z, so the explicit dump request in handleCrash's finally block never
        // runs from here.
        handleCrash(thread, th, false);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Handles a battery action, two related actions and one more, on the handler thread it was
     * registered with. Battery intents refresh every field, with -1 as the default, and rebuild
     * the report every second time. The related pair sets batteryPresent according to which of the
     * two arrived and rebuilds the report at once; the last action runs checkProcessErrorState.
     */
    private static final class CommandReceiver extends BroadcastReceiver {
        private CommandReceiver() {
        }

        CommandReceiver(byte b) {
            this();
        }

        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringDecryptor.decrypt("").equals(action)) {
                CrashHandler.batteryLevel = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                CrashHandler.batteryScale = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                CrashHandler.batteryStatus = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                CrashHandler.batteryHealth = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                CrashHandler.batteryPlugged = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                CrashHandler.batteryTemperature = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                CrashHandler.batteryVoltage = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                CrashHandler.batteryTechnology = intent.getStringExtra(StringDecryptor.decrypt(""));
                if (++CrashHandler.statusUpdateCount >= 2) {
                    CrashHandler.updateStatusReport();
                    CrashHandler.resetStatusCount();
                }
            } else if (StringDecryptor.decrypt("").equals(action)
                    || StringDecryptor.decrypt("").equals(action)) {
                CrashHandler.batteryPresent = StringDecryptor.decrypt("").equals(action);
                CrashHandler.updateStatusReport();
            } else if (StringDecryptor.decrypt("").equals(action)) {
                try {
                    CrashHandler.checkProcessErrorState(context);
                } catch (Throwable th) {
                    CrashUtils.logException(th);
                }
            }
        }
    }

    /**
     * The output stream behind every log: bytes go to the native dumper when its handle is not 0,
     * and to mOrg otherwise. mLogicSize counts everything callers asked to write and mActualSize
     * what actually went out. Once the log size limit is hit, the rest is dropped but still
     * counted, and finishLog reports the difference. Writes can also be mirrored to the native
     * error log.
     */
    private static final class NativeLogStream extends OutputStream {
        private final long mNativeDumper;
        private final OutputStream mOrg;
        private int mActualSize = 0;
        private int mLogicSize = 0;
        private boolean mExceedSize = false;

        NativeLogStream(long j, OutputStream outputStream) {
            this.mNativeDumper = j;
            this.mOrg = outputStream;
        }

        // Writes at most up to the size limit and returns the number of bytes actually written.
        private int writeLimited(byte[] bArr, int offset, int length) throws IOException {
            // With a limit of 1000 and 900 bytes already written, a 300-byte write passes on 100
            // bytes, sets mExceedSize and returns 100. Every later write returns 0 but still adds
            // to mLogicSize. A limit of 0 or less means no limit.
            this.mLogicSize += length;
            if (this.mExceedSize) {
                return 0;
            }
            int y = CrashEnv.getLogSizeLimit();
            int written;
            if (y > 0 && this.mActualSize + length > y) {
                written = Math.max(y - this.mActualSize, 0);
            } else {
                written = length;
            }
            this.mActualSize += written;
            if (this.mNativeDumper != 0) {
                // The native dumper takes text, so the accepted bytes are turned into a String
                // first.
                writeNativeDumperData(new String(bArr, offset, written));
            } else {
                this.mOrg.write(bArr, offset, written);
            }
            if (written < length) {
                this.mExceedSize = true;
            }
            return written;
        }

        private void writeNativeDumperData(String str) {
            if (CrashStateManager.useNative) {
                JNIBridge.nativeClientWriteData(this.mNativeDumper, str);
            }
        }

        // The native side appends its own part: what Java wrote so far goes out first.
        final void prepareNative() throws IOException {
            flush();
        }

        final void finishLog() {
            try {
                // 1300 bytes requested and 1000 written with a limit of 1000 give a note, then
                // 1300, 1000, 1000 and 300 dropped.
                if (this.mLogicSize - this.mActualSize > 0) {
                    writeText("\n");
                    writeText(StringDecryptor.decrypt(""));
                }
                int y = CrashEnv.getLogSizeLimit();
                writeText(String.format(Locale.US, StringDecryptor.decrypt(""), Integer.valueOf(this.mLogicSize), Integer.valueOf(this.mActualSize), Integer.valueOf(y), Integer.valueOf(this.mLogicSize - this.mActualSize)));
            } catch (Throwable th) {
                CrashUtils.logException(th);
            }
        }

        /**
         * Bypasses the size limit and both counters, so trailers written through it appear even
         * after truncation.
         */
        final void writeText(String str) throws IOException {
            if (CrashHandler.appendEnabled && CrashHandler.isDumpAllowed()) {
                LogUtil.nativeError(StringDecryptor.decrypt(""), str);
            }
            if (this.mNativeDumper != 0) {
                writeNativeDumperData(str);
            } else {
                this.mOrg.write(str.getBytes(StringDecryptor.decrypt("")));
            }
        }

        @Override // java.io.OutputStream
        public final void write(int i) throws IOException {
            if (CrashHandler.appendEnabled && CrashHandler.isDumpAllowed()) {
                LogUtil.nativeError(StringDecryptor.decrypt(""), String.format(Locale.US, StringDecryptor.decrypt(""), Integer.valueOf(i)));
            }
            if (this.mNativeDumper != 0) {
                writeNativeDumperData(String.format(Locale.US, StringDecryptor.decrypt(""), Integer.valueOf(i)));
            } else {
                this.mOrg.write(i);
            }
            // Single-byte writes skip the limit check but still count in both sizes.
            this.mActualSize++;
            this.mLogicSize++;
        }

        @Override // java.io.OutputStream
        public final void write(byte[] bArr) throws IOException {
            // A lone newline is not mirrored to the native error log.
            if (CrashHandler.appendEnabled && CrashHandler.isDumpAllowed() && (bArr.length != 1 || bArr[0] != 10)) {
                try {
                    LogUtil.nativeError(StringDecryptor.decrypt(""), new String(bArr));
                } catch (Throwable th) {
                }
            }
            writeLimited(bArr, 0, bArr.length);
        }

        @Override // java.io.OutputStream
        public final void write(byte[] bArr, int i, int i2) throws IOException {
            if (CrashHandler.appendEnabled && CrashHandler.isDumpAllowed()) {
                // The slice is copied only for mirroring; the write itself uses the original array
                // and offset.
                byte[] bArr2 = new byte[i2];
                System.arraycopy(bArr, i, bArr2, 0, i2);
                if (bArr2.length != 1 || bArr2[0] != 10) {
                    try {
                        LogUtil.nativeError(StringDecryptor.decrypt(""), new String(bArr2));
                    } catch (Throwable th) {
                    }
                }
            }
            writeLimited(bArr, i, i2);
        }
    }
}
