package com.uc.crashsdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.LogUtil;
import com.uc.crashsdk.a.TaskDispatcher;
import com.uc.crashsdk.a.TaskRunnable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final AtomicBoolean crashing;
    private static boolean dumpEnabled;
    private static boolean dumpDisabled;
    private static boolean appendEnabled;
    private static boolean dumpInProgress;
    private static long startTime;
    private static long lastTime;
    private static final Object lock;
    private static final ArrayList<String> logLines;
    private static int counter;
    private static String currentFile;
    private static String currentRecord;
    private static final Object cleanupLock;
    private static int stateCode;
    private static boolean debugMode2;
    private static boolean stateFlag;
    private static final TaskRunnable anrTask;
    private static String processName;
    private static String dumpFileName;
    private static String cacheDir;
    private static String buildId;
    private static TaskRunnable pendingTask;
    private static boolean crashHandled;

    private final List<FileInputStream> openStreams = new ArrayList<>();

    private static final class FileTimeComparator implements Comparator {
        private FileTimeComparator() {
        }

        @Override
        public final int compare(Object x2, Object y) {
            File f1 = (File) x2;
            File f2 = (File) y;
            if (f1.lastModified() > f2.lastModified()) {
                return 1;
            }
            return f1.lastModified() < f2.lastModified() ? -1 : 0;
        }
    }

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
                writePathInfo(outputStream, getCanonicalOrPath(new File(CrashUtils.getAppDirPath())), results);
            } catch (Throwable th3) {
                writeStackTrace(th3, outputStream);
            }
            try {
                writePathInfo(outputStream, getCanonicalOrPath(Environment.getExternalStorageDirectory()), results);
                File logDir = new File(StringDecryptor.decrypt(""));
                if (logDir.exists()) {
                    File[] files = logDir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file.isDirectory()) {
                                writePathInfo(outputStream, getCanonicalOrPath(file), results);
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

    static void scheduleUpload(boolean z) {
        // Reschedule only when the requested state differs from the stored one.
        if (stateFlag ? !(z && CrashEnv.isAnrWatchEnabled()) : (z && CrashEnv.isAnrWatchEnabled())) {
            TaskRunnable task = anrTask;
            if (TaskDispatcher.hasPending(task)) {
                TaskDispatcher.cancel(task);
            }
            TaskDispatcher.postDelayed(0, task, 3000L);
        }
    }

    static boolean isLibraryOk(String str) {
        if (dumpDisabled) {
            return true;
        }
        try {
            return shouldSample(str);
        } catch (Throwable th) {
            CrashUtils.logThrowable(th);
            return true;
        }
    }

    public static int getCrashCount(boolean z) {
        int regularCount;
        if (z) {
            if (CrashStats.deleteStatFile(CrashStateManager.getLogPath())) {
                regularCount = 1;
            } else {
                regularCount = 0;
            }
        } else {
            regularCount = CrashStats.startWorkerThread();
        }
        int remainingMismations = CrashStats.clearStatsForProcess(z);
        return remainingMismations > regularCount ? remainingMismations : regularCount;
    }

    static String getDeviceInfo() {
        if (cacheDir != null) {
            return cacheDir;
        }
        cacheDir = buildDeviceInfo(null);
        return cacheDir;
    }

    private static void writeTombstones(OutputStream outputStream) {
        File[] files = null;
        if (CrashStateManager.useNative) {
            String path = CrashStateManager.getCachePath();
            appendEnabled = false;
            if (1 == JNIBridge.cmd(17, path)) {
                File file = new File(path);
                try {
                    byte[] bytes = CrashUtils.readBytes(file);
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
                debugMode2 = true;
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

    public static boolean loadNativeLib(String str) {
        try {
            if (!CrashUtils.isNotEmpty(str) || !str.startsWith(StringDecryptor.decrypt("")) || !str.endsWith(StringDecryptor.decrypt(""))) {
                return false;
            }
            System.loadLibrary(str.substring(3, str.length() - 3));
            return true;
        } catch (Throwable th) {
            CrashUtils.logThrowable(th);
            return false;
        }
    }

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
            CrashUtils.logThrowable(th3);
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
            CrashUtils.logThrowable(th4);
        }
        return buildId;
    }

    static StringBuilder buildStackTrace(String str) {
        return formatStackTrace(Thread.currentThread().getStackTrace(), str);
    }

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
            CrashUtils.logThrowable(th2);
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

    public static String getKernelInfo() {
        if (CrashUtils.isEmpty(dumpFileName)) {
            readCpuInfo();
        }
        return dumpFileName;
    }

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

    private static long getSystemPropertyLong(String str) {
        try {
            Method declaredMethod = Class.forName(StringDecryptor.decrypt("")).getDeclaredMethod(StringDecryptor.decrypt(""), String.class, Long.TYPE);
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
                return ((Long) declaredMethod.invoke(null, str, 0L)).longValue();
            }
        } catch (Throwable th) {
            CrashUtils.logThrowable(th);
        }
        return 0;
    }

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
                CrashUtils.logThrowable(th);
            }
            return builder.toString();
        } catch (Throwable th2) {
            CrashUtils.logThrowable(th2);
            return "";
        }
    }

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

    public static String getProcessName() {
        if (processName != null) {
            return processName;
        }
        processName = readProcFile(android.os.Process.myPid());
        return processName;
    }

    private static String sanitizeString(String str) {
        try {
            return str.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } catch (Throwable th) {
            return StringDecryptor.decrypt("");
        }
    }

    private static String buildDeviceInfo(String str) {
        String currentTimeMillis = str == null ? String.valueOf(System.currentTimeMillis()) + new Random().nextInt(65536) : str;
        return String.format(Locale.US, StringDecryptor.decrypt(""), getDumpPath(), CrashEnv.getAppVersion(), CrashEnv.getAppSubVersion(), sanitizeString(Build.MODEL), sanitizeString(Build.VERSION.RELEASE), currentTimeMillis);
    }

    static boolean isReady() {
        return dumpInProgress;
    }

    private static String buildSummary(String str) {
        return String.format(Locale.US, StringDecryptor.decrypt(""), getDeviceInfo(), getTimestamp(), getTagString(), str);
    }
}
