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

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    // Orders files from oldest to newest modification time.
    private static final class LastModifiedComparator implements Comparator<File> {
        private LastModifiedComparator() {
        }

        @Override
        public final int compare(File file, File file2) {
            if (file.lastModified() > file2.lastModified()) {
                return 1;
            }
            if (file.lastModified() < file2.lastModified()) {
                return -1;
            }
            return 0;
        }
    }

    private static long lastDumpTime;
    private static String crashProcessName;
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
    private static String cachedLogDir = null;
    private static String logPath = null;
    private static final Object cleanupLock = new Object();
    private static final Object countsLock = new Object();
    private static Map<String, Integer> processCounts = null;
    private static String reportId = null;
    private static int batteryLevel = -1;
    private static int batteryScale = -1;
    private static int batteryTemperature = -1;
    private static int batteryHealth = -1;
    private static int batteryPlugged = -1;
    private static int batteryStatus = -1;
    private static int batteryVoltage = -1;
    private static String batteryTechnology = StringDecryptor.decrypt("");
    private static boolean batteryPresent = false;
    private static boolean statusPending = false;
    private static int statusUpdateCount = 0;
    private static int retryCount = 0;
    private static boolean stateCheckDisabled = false;
    private static TaskRunnable statusReportTask = new TaskRunnable(405);
    private static CommandReceiver commandReceiver = new CommandReceiver((byte) 0);
    private static boolean receiverRegistered = false;
    private static final TaskRunnable anrTask = new TaskRunnable(412);
    private static Thread.UncaughtExceptionHandler defaultHandler = null;
    private static Throwable pendingThrowable = null;
    private static boolean uncaughtPending = false;
    private static boolean uncaughtHandled = false;
    private static Runnable pendingTask = null;
    private static final Object pendingTaskLock = new Object();
    private static int pendingTaskState = 101;
    private static Runnable checkTask = new TaskRunnable(407);
    private static final Object calendarLock = new Object();
    private static boolean calendarDone = false;
    private static ParcelFileDescriptor crashFd = null;
    private static boolean fdAdopted = false;
    private static boolean nativeReady = false;
    private final List<FileInputStream> reservedStreams = new ArrayList<>();

    public CrashHandler() {
        try {
            openStreams();
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
    }

    public static void scheduleDump() {
        if (CrashConfig.isReportAllowed()) {
            TaskDispatcher.postDelayed(0, new TaskRunnable(403), 10000);
        }
    }

    public static void scheduleFastDump() {
        if (!calendarDone) {
            if (!CrashStateManager.isSystemProcess()) {
                TaskDispatcher.postDelayed(1, new TaskRunnable(408), 1000);
            }
        }
    }

    static void scheduleSlowDump() {
        TaskDispatcher.postDelayed(1, new TaskRunnable(409), 7000);
    }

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

    private static boolean isDumpAllowed() {
        return CrashConfig.isNativeEnabled() || isFeatureEnabled();
    }

    private static String getDumpPath() {
        return CrashConfig.getBaseDir() + StringDecryptor.decrypt("");
    }

    private static String getTagString() {
        return StringDecryptor.decrypt(CrashStateManager.isForegroundOnly() ? "" : "");
    }

    // Tries successively smaller buffers when memory is short.
    private static byte[] allocBuffer() {
        byte[] buffer = null;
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

    private static String getCrashTag() {
        return StringDecryptor.decrypt(CrashStateManager.isSelfProcess() && !crashReported ? "" : "");
    }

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

    private static boolean isLegacyAndroid() {
        return Build.VERSION.SDK_INT < 29;
    }

    private static void requestStateCheck() {
        if (!stateCheckDisabled && !CrashStateManager.isSelfProcess() && !CrashStateManager.isSystemProcess()) {
            JNIBridge.cmd(18);
        }
    }

    private static void scheduleStateRecheck() {
        TaskDispatcher.postDelayed(3, new TaskRunnable(414), 1000);
    }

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

    private static void postPendingDump() {
        if (CrashStateManager.isLoaded && statusPending && CrashRecordManager.timerStarted) {
            statusPending = false;
            if (!TaskDispatcher.hasPending(statusReportTask)) {
                TaskDispatcher.postDelayed(0, statusReportTask, 2000);
            }
        }
    }

    private static boolean isCrashing() {
        return CrashStateManager.useNative && JNIBridge.nativeIsCrashing();
    }

    // Writes at most about limit characters of the file's content, then a note on how many were left out.
    static int writeLimitedString(OutputStream stream, String path, int limit) {
        if (path == null) {
            writeSeparator(stream);
            return 0;
        }
        String content;
        try {
            content = FileCrypto.readDecryptedFile(path);
            if (content == null) {
                content = StringDecryptor.decrypt("") + path + StringDecryptor.decrypt("");
            }
            int length = content.length();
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
        writeSeparator(stream);
        return limit;
    }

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

    static String readProcFile(int i) {
        try {
            String readFileText = CrashUtils.readFileText(new File(String.format(Locale.US, StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(i)})), 128, false);
            if (CrashUtils.hasText(readFileText)) {
                return trimCString(readFileText);
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }
        return StringDecryptor.decrypt("");
    }

    private static String getCanonicalOrPath(File file) {
        String str = null;
        try {
            str = file.getCanonicalPath();
        } catch (Throwable ignored) {
        }
        return CrashUtils.isNullOrEmpty(str) ? file.getPath() : str;
    }

    // The key is derived from the two name parts between the last '/' and the second '_' of the file name.
    static String decryptLogFile(String str) {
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
        StringBuilder stringBuilder = new StringBuilder(StringDecryptor.decrypt(""));
        stringBuilder.append(str.substring(lastSlash + 1, firstUnderscore)).append(str.substring(firstUnderscore + 1, secondUnderscore));
        String hashKey = CrashUtils.hashKey(stringBuilder.toString());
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
}
