package com.uc.crashsdk;
import android.os.ParcelFileDescriptor;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.LogUtil;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.RecordStore;
import com.uc.crashsdk.a.SessionManager;
import com.uc.crashsdk.a.TaskDispatcher;
import com.uc.crashsdk.a.TaskRunnable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static String buildId;
    // 崩溃的锁
    private static final AtomicBoolean crashing;
    private static boolean dumpEnabled;
    private static long lastDumpTime;
    private static long cachedByteCount;
    private static boolean recordWriteFinished;
    private static String processName;
    private static String lastPath;
    private static String cacheDir;
    private static final Object dirLock;
    private static final Object lock;
    private static final Object lockThree;
    private static final Object stateLock;
    // Paths of the most recently written dump files
    private static final ArrayList<String> recentDumpFiles;
    private static int counter;
    // 当前的文件
    private static String currentFile;
    private static boolean dumpInProgress;
    // 当前的记录
    private static String currentRecord;
    private static final Object cleanupLock;
    private static int maxCount;
    private static ParcelFileDescriptor crashFd;
    // 禁用
    private static boolean disabled;
    private static boolean dumpDisabled;

    private static final class CrashState {
        long startTime = 0L;
        long endTime = 0L;
        int sampleCount = 0;
        int errorCount = 0;
        boolean enabled = false;
        boolean countLimitReached = false;
        boolean finished = false;

        private CrashState() {}

        CrashState(byte unused) {
            this();
        }
    }

    // Orders files by last modification time, oldest first
    private static final class FileTimeComparator implements Comparator {
        private FileTimeComparator() {}

        FileTimeComparator(byte unused) {
            this();
        }

        @Override
        public final int compare(Object o, Object o1) {
            File file = (File) o;
            File file1 = (File) o1;
            if (file.lastModified() > file1.lastModified()) {
                return 1;
            }
            if (file.lastModified() < file1.lastModified()) {
                return -1;
            }
            return 0;
        }
    }

    private static void logStackTrace(Throwable e) {
        try {
            StackTraceElement[] stackTrace = e.getStackTrace();
            StringBuilder stringBuilder = buildStackTrace(stackTrace, null);
            LogUtil.nativeError(StringDecryptor.decrypt(""), stringBuilder.toString());
        } catch (Throwable th) {
        }
    }

    static void writeStackTrace(Throwable e, OutputStream os) {
        if (os != null) {
            try {
                os.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                e.printStackTrace(new PrintStream(os));
                os.write("\n\n".getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable e2) {
                CrashUtils.logThrowable(e2);
            }
        }
        CrashUtils.logThrowable(e);
    }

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

    static void trimDumpFiles(boolean isJava) {
        try {
            if (CrashStateManager.ensureSessionDir()) {
                File[] files = new File(CrashEnv.getDumpDir()).listFiles();
                if (files != null) {
                    int length;
                    int length2;
                    int maxNativeFiles = CrashEnv.getMaxCrashLogCount();
                    int maxOtherFiles = CrashEnv.getMaxOtherLogCount();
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
            CrashUtils.logThrowable(e);
        }
    }

    public static boolean isFeatureEnabled() {
        if (lastDumpTime == 0) {
            lastDumpTime = 2;
            if (CrashHandler.getSystemPropertyLong(CrashStateManager.withPrefix(StringDecryptor.decrypt(""))) == 1) {
                lastDumpTime = 1;
            }
        }
        return lastDumpTime == 1;
    }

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
            synchronized (recentDumpFiles) {
                currentFile = path;
                if (CrashStateManager.useNative) {
                    JNIBridge.set(126, currentFile);
                }
            }
        } catch (Throwable e) {
            CrashUtils.logThrowable(e);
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
                    CrashUtils.logThrowable(e);
                }
            }
            if (dumps != null && dumps.size() > 0) {
                ExtraLogWriter.writeDumps(stream, StringDecryptor.decrypt(""), dumps);
            }
            if (callbacks != null && callbacks.size() > 0) {
                ExtraLogWriter.writeCallbacks(stream, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        callbacks);
            }
            if (cached != null && cached.size() > 0) {
                ExtraLogWriter.writeCached(stream, StringDecryptor.decrypt(""),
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
                recordWriteFinished = false;
                currentRecord = recordId;
                try {
                    writeCustomLog(stream, recordId, connection);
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
                dumpInProgress = true;
                try {
                    writeCustomLog(stream, StringDecryptor.decrypt(""), 0L);
                } catch (Throwable e) {
                    writeStackTrace(e, stream);
                }
                dumpInProgress = false;
            }
            if ((flags & 0x10L) != 0L) {
                writeLogcatLines(stream);
            }
            if ((flags & 2L) != 0L) {
                stream.prepareNative();
                writeNativeInfo(stream);
            }
            if (connection != 0L) {
                finishNativeDump(stream);
            }
        } catch (Throwable e) {
            writeStackTrace(e, stream);
        } finally {
            CrashUtils.closeQuietly(stream);
            CrashUtils.closeQuietly(fileStream);
        }
        try {
            synchronized (recentDumpFiles) {
                counter++;
                String file = currentFile;
                if (file != null) {
                    recentDumpFiles.add(file);
                    if (recentDumpFiles.size() > 3) {
                        recentDumpFiles.remove(0);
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
            CrashUtils.logThrowable(e);
        }
        return true;
    }

    private static boolean runWithFileLock(String str, TaskRunnable taskRunnable) {
        synchronized (lock) {
            boolean z = false;
            File file = new File(str);
            if (!(file.exists())) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    CrashUtils.logThrowable(e);
                }
            }
            FileChannel fileChannel = null;
            FileLock fileLock = null;
            try {
                try {
                    fileChannel = new RandomAccessFile(file, StringDecryptor.decrypt("")).getChannel();
                } catch (Exception e2) {
                    CrashUtils.logThrowable(e2);
                }
                if (fileChannel != null) {
                    try {
                        fileLock = fileChannel.lock();
                    } catch (Exception e4) {
                        CrashUtils.logThrowable(e4);
                    }
                }
                try {
                    z = taskRunnable.dispatch();
                } finally {
                    if (fileLock != null) {
                        try {
                            fileLock.release();
                        } catch (Exception e5) {
                            CrashUtils.logThrowable(e5);
                        }
                    }
                }
            } catch (Exception e3) {
                // A failing task is logged and reported as not done
                CrashUtils.logThrowable(e3);
            } finally {
                CrashUtils.closeQuietly(fileChannel);
            }
            return z;
        }
    }

    private static boolean readDumpStamp(String filePath, CrashState state) {
        String content = CrashUtils.readFile(new File(filePath), 64, false);
        if (content == null) {
            return false;
        }
        try {
            Matcher matcher = Pattern.compile(StringDecryptor.decrypt("")).matcher(content);
            if (matcher.find()) {
                long parseLong = Long.parseLong(matcher.group(1));
                // Only stamps from the last 24 hours are taken over
                if (System.currentTimeMillis() - parseLong < 86400000) {
                    state.endTime = Long.parseLong(matcher.group(2));
                    state.sampleCount = Integer.parseInt(matcher.group(3));
                    state.errorCount = Integer.parseInt(matcher.group(4));
                    state.startTime = parseLong;
                }
            }
        } catch (Throwable e) {
            CrashUtils.logThrowable(e);
        }
        return true;
    }

    static boolean tryDeliver(String processName, String stack, boolean sync) {
        if (recordAndCheckLimit(stack)) {
            RecordStore.appendRecord(processName, stack, true, sync);
            LogUtil.warn(String.format(Locale.US, StringDecryptor.decrypt(""), stack));
            return true;
        }
        return false;
    }

    public static boolean dumpCrash(StringBuffer buffer, String name, long flags, ArrayList<String> dumps, ArrayList<String> callbacks, ArrayList<String> cached, String recordId) {
        if (crashing.get()) {
            LogUtil.warn(StringDecryptor.decrypt("") + name);
            return false;
        }
        boolean inSystem = dumpDisabled || CrashStateManager.isSystemProcess();
        if (!inSystem && !SessionManager.isReportable()) {
            LogUtil.nativeWarn(StringDecryptor.decrypt(""), SessionManager.getVersionTag());
            return false;
        } else if (isLibraryOk(name)) {
            if (isCrashing()) {
                LogUtil.warn(StringDecryptor.decrypt("") + name);
                return false;
            } else if (buffer == null || name == null) {
                return false;
            } else {
                String logFile = CrashEnv.getDumpDir() + buildSummary(name);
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
                } else if (tryDeliver(getProcessName(), name, immediateUpload)) {
                    return false;
                } else {
                    CrashEnv.prepareDumpDir();
                    trimDumpFiles(false);
                }
                boolean success;
                synchronized (lockThree) {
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
                    if (logHandle == 0) {
                        archiveFile(logFile);
                    }
                    writeReportFile(logHandle == 0 ? decryptLogFile(cleanFileName(logFile)) : logFile, name);
                    if (immediateUpload && logHandle == 0) {
                        try {
                            requestDump(true, false);
                        } catch (Throwable e) {
                            CrashUtils.logThrowable(e);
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
}
