package com.uc.crashsdk;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.FileCrypto;
import com.uc.crashsdk.a.LogUtil;
import com.uc.crashsdk.a.RecordStore;
import com.uc.crashsdk.a.TaskDispatcher;
import com.uc.crashsdk.a.TaskRunnable;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final boolean assertionsDisabled;
    private static long startTimeMillis;
    private static String cacheDir;
    private static final AtomicBoolean crashing;
    private static boolean dumpInProgress;
    private static long lastDumpTime;
    private static long cachedByteCount;
    private final List<FileInputStream> openStreams = new ArrayList<>();
    private static boolean appendEnabled;
    private static String lastPath;
    private static String dumpFileName;
    private static String buildId;
    private static String processName;
    private static final Object dirLock;
    private static final ArrayList<String> logLines;
    private static int counter;
    private static final Object cleanupLock;
    private static String configPath;
    private static CommandReceiver receiver;
    private static boolean receiverRegistered;
    private static final TaskRunnable anrTask;
    private static Runnable checkTask;
    private static boolean calendarDone;
    private static boolean dumpDisabled;

    public static boolean requestDump(boolean async, boolean crash) {
        if (!CrashHandler.dumpInProgress) {
            if (CrashStateManager.useNative) {
                JNIBridge.set(1, true);
            }
            CrashHandler.dumpInProgress = true;
        }
        try {
            String dir = getCachedLogDir();
            if (CrashUtils.isEmpty(dir)) {
                String tmp = StringDecryptor.decrypt("");
                LogUtil.info(StringDecryptor.decrypt(""), tmp);
                return false;
            } else {
                synchronized (CrashHandler.dirLock) {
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
                if (errors >= 3) {
                    break;
                }
            }
            LogUtil.debug(StringDecryptor.decrypt("") + deleted + StringDecryptor.decrypt("") + crashDir);
        } catch (Throwable file2) {
            CrashUtils.logException(file2);
        }
    }

    static int writeFileTail(OutputStream out, String path, int maxBytes) {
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

    public static int dumpOrCollect(boolean localCheck, boolean dump) {
        if (dump && !CrashHandler.calendarDone) {
            CrashStats.initialize(false);
        }
        int statResult = (localCheck ? (CrashStats.reportStatFile(CrashStateManager.getLogPath(), false) ? 1 : 0) : CrashStats.startIoThread());
        RecordStore.cleanup();
        if (dump) {
            return CrashStats.flushStats(localCheck);
        }
        return statResult;
    }

    static long getCachedByteCount() {
        if (CrashHandler.cachedByteCount == -1L) {
            final String suffix = CrashStateManager.withPrefix(StringDecryptor.decrypt(""));
            CrashHandler.cachedByteCount = getSystemPropertyLong(suffix);
        }
        return CrashHandler.cachedByteCount;
    }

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

    public static void scheduleDelayedTask(int delaySeconds) {
        TaskDispatcher.postDelayed(0, new TaskRunnable(410), delaySeconds * 1000);
    }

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
            if (CrashUtils.isEmpty(CrashHandler.buildId)) {
                readCpuInfo();
            }
            cpuArgs[1] = CrashHandler.buildId;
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
            CrashRecordManager.writeExtra(out, StringDecryptor.decrypt(""));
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

    public static void appendLogLine(String line) {
        synchronized (CrashHandler.cleanupLock) {
            final String tmpPath = CrashStateManager.getTmpPath();
            FileCrypto.writeEncryptedFile(tmpPath, line + '\n');
        }
    }

    private static void writeReportFile(String filename, final String logType) {
        try {
            CrashCallbacks.notifyLogGenerated(filename, getProcessName(), logType);
        } catch (Throwable tmp) {
            CrashUtils.logException(tmp);
        }
    }

    static void writeCrashFile(String type, String logPath, boolean appendTmp) {
        RecordStore.appendRecord(type, logPath, false, appendTmp);
    }

    static void checkAndDump(boolean async) {
        try {
            final boolean shouldDump = CrashConfig.isWorkerEnabled() && CrashStateManager.isSelfProcess() && !CrashHandler.dumpInProgress;
            if (!(shouldDump ? true : CrashConfig.shouldRetry())) {
                return;
            }
            if (async) {
                final String dir = getCachedLogDir();
                if (!CrashUtils.isEmpty(dir)) {
                    allowNetworkOnMainThread();
                    writeCrashLog(dir, false, false);
                }
            } else {
                requestDump(true, false);
            }
        } catch (Throwable tmp) {
            CrashUtils.logException(tmp);
        }
    }

    public static boolean handleMessage2(final int what, final Object[] args) {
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
                    final String content = String.format(Locale.US, StringDecryptor.decrypt(""), state2.startTime, state2.endTime, state2.sampleCount, state2.errorCount);
                    return CrashUtils.writeBytes(new File(path2), content.getBytes());
                }
            default:
                if (!CrashHandler.assertionsDisabled) {
                    throw new AssertionError();
                }
                return false;
        }
    }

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

    static void clearCacheDir() {
        CrashHandler.cacheDir = null;
    }

    private static final class CrashState {
        long startTime;
        long endTime;
        int sampleCount;
        int errorCount;
        boolean enabled;
        boolean countLimitReached;
        boolean finished;

        private CrashState() {
            this.startTime = 0L;
            this.endTime = 0L;
            this.sampleCount = 0;
            this.errorCount = 0;
            this.enabled = false;
            this.countLimitReached = false;
            this.finished = false;
        }
    }

    private static final class FileTimeComparator implements Comparator {
        private FileTimeComparator() {}

        @Override
        public final int compare(final Object o1, final Object o2) {
            final File a;
            a=(File)o1;
            final File b;
            b=(File)o2;
            if (a.lastModified() > b.lastModified()) {
                return 1;
            }
            if (a.lastModified() < b.lastModified()) {
                return -1;
            }
            return 0;
        }
    }
}
