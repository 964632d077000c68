package com.uc.crashsdk;

import android.content.Context;
import android.os.Build;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.LogUtil;
import com.uc.crashsdk.a.RecordStore;
import com.uc.crashsdk.internal.SessionTracker;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final AtomicBoolean crashing;
    private static boolean handlerInstalled;
    private static long lastCrashTime;
    private static boolean reportReadErrors;
    private static final Object stateLock;
    private static final Object fileLock;
    private static final ArrayList<String> recordList;
    private static int recordCount;
    private static String lastLogPath;
    private static int dumpCount;
    private static boolean inMainCrash;
    private static int launchCount;
    private static StatusReceiver receiver;
    private static boolean receiverRegistered;
    private static boolean checkPending;
    private static boolean cancelled;
    private static Runnable checkTask;
    private static final Object taskLock;
    private static int unexpType;
    private static Runnable dumpTask;
    private static final Object calendarLock;
    private static boolean scheduledOnce;
    private static boolean simpleLog;
    private final List<FileInputStream> openStreams = new ArrayList<FileInputStream>();

    private static final class FileTimeComparator implements Comparator {
        private FileTimeComparator() {
        }

        @Override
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

    static String readLogcatFiltered(final String tag1, final String tag2) {
        try {
            final String[] commandArgs = Build.VERSION.SDK_INT >= 26 ? new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt("")} : new String[]{StringDecryptor.decrypt("")};
            final BufferedReader reader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec(commandArgs).getInputStream()));
            final boolean hasTag1 = CrashUtils.isNotEmpty(tag1);
            final boolean hasTag2 = CrashUtils.isNotEmpty(tag2);
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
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

    private static String generateCrashLog(Throwable throwable, String logPath, long nativeFd, boolean syncFlush) {
        LogOutputStream out = null;
        try {
            if (!CrashStateManager.isInitialized()) {
                CrashEnv.prepare();
                saveState(true);
            }
            FileOutputStream fileStream = nativeFd == 0L ? new FileOutputStream(logPath) : null;
            out = new LogOutputStream(nativeFd, fileStream);
            try {
                if (CrashStateManager.useNative) {
                    JNIBridge.set(126, logPath);
                }
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            writeLogHeader(out, logPath, getCrashTag());
            if (syncFlush) {
                try {
                    out.flush();
                } catch (Throwable ex) {
                    CrashUtils.logException(ex);
                }
            }
            try {
                out.write(new StringBuilder(StringDecryptor.decrypt("")).append(getVersionString()).append(StringDecryptor.decrypt(""))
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
                String message = throwable.getMessage();
                if (message != null && !message.equals(throwable.getLocalizedMessage())) {
                    out.write(new StringBuilder(StringDecryptor.decrypt("")).append(message).append("\n").toString()
                            .getBytes(StringDecryptor.decrypt("")));
                }
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            try {
                throwable.printStackTrace(new PrintStream(out));
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            try {
                out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            writeSectionEnd(out);
            try {
                out.flush();
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            try {
                CrashRecordManager.writeCustomInfo(out, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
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
                appendFile(out, path, 10240);
            } catch (Throwable ex) {
                writeError(ex, out);
            }
            try {
                String path = String.format(Locale.US, StringDecryptor.decrypt(""),
                        Integer.valueOf(android.os.Process.myPid()));
                out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
                appendFile(out, path, 10240);
            } catch (Throwable ex) {
                writeError(ex, out);
            }
            try {
                out.write((StringDecryptor.decrypt("") + getRunningInfo()).getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable ex) {
                writeError(ex, out);
            }
            writeSectionEnd(out);
            writeThreadInfo(out);
            try {
                CrashRecordManager.writeCustomLogs(out, StringDecryptor.decrypt(""), null);
            } catch (Throwable ex) {
                writeError(ex, out);
            }
            if (simpleLog) {
                reportReadErrors = false;
                try {
                    out.write(readLogSection(StringDecryptor.decrypt("")).getBytes(StringDecryptor.decrypt("")));
                } catch (Throwable ex) {
                    writeError(ex, out);
                }
                reportReadErrors = true;
            }
            try {
                out.flush();
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            writeProcessInfo(out);
            try {
                out.flush();
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
            try {
                out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable ex) {
                writeError(ex, out);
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
                writeError(ex, out);
            }
            writeSectionEnd(out);
            writeFdInfo(out);
            try {
                out.write(StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt("")));
            } catch (Throwable ex) {
                writeError(ex, out);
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
                writeError(ex, out);
            }
            writeSectionEnd(out);
            writeStorageInfo(out);
            writeMemoryInfo(out);
            try {
                CrashRecordManager.writeCallbackFiles(out, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        null);
            } catch (Throwable ex) {
                writeError(ex, out);
            }
            if (simpleLog) {
                reportReadErrors = false;
                try {
                    out.write(readLogSection(StringDecryptor.decrypt("")).getBytes(StringDecryptor.decrypt("")));
                } catch (Throwable ex) {
                    writeError(ex, out);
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
                writeError(ex, out);
            }
            if (simpleLog) {
                reportReadErrors = false;
                try {
                    out.write(readLogSection(StringDecryptor.decrypt("")).getBytes(StringDecryptor.decrypt("")));
                } catch (Throwable ex) {
                    writeError(ex, out);
                }
                reportReadErrors = true;
            }
            out.finish();
            onLogFinished(out);
            try {
                out.flush();
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
        } catch (Throwable ex) {
            writeError(ex, out);
        } finally {
            if (nativeFd != 0L) {
                closeNativeLog(out);
            }
            CrashUtils.closeQuietly(out);
        }
        if (!simpleLog) {
            postProcessLog(logPath);
        }
        try {
            notifyLogGenerated(!simpleLog ? renameLogFile(prepareLogFile(logPath)) : logPath, StringDecryptor.decrypt(""));
        } catch (Throwable ex) {
            CrashUtils.logException(ex);
        }
        return logPath;
    }

    private static String formatDate(final Date date) {
        return String.format(Locale.US, StringDecryptor.decrypt(""),
                date.getYear() + 1900,
                date.getMonth() + 1,
                date.getDate(),
                date.getHours(),
                date.getMinutes(),
                date.getSeconds());
    }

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

    public static void handleMessage(final int msgType, final Object[] args) {
        switch (msgType) {
            case 401:
                final boolean flag = CrashStateManager.getStateCode() == 5;
                JNIBridge.nativeCmd(10, flag ? 1L : 0L, null, null);
                CrashRecordManager.startListener = true;
                CrashRecordManager.scheduleDump(false);
                inMainCrash = true;
                postCheckTask();
                scheduleCheck();
                return;

            case 402:
                synchronized (taskLock) {
                    if (checkTask == null) {
                        return;
                    }
                    cancelled = true;
                }

                if (CrashStateManager.isCleaning()) {
                    return;
                }

                if (!SessionTracker.isReportable()) {
                    LogUtil.info(StringDecryptor.decrypt(""), SessionTracker.getVersionTag());
                    return;
                }

                if (!isLibraryOk(StringDecryptor.decrypt(""))) {
                    LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    return;
                }

                final int report = JNIBridge.nativeGenerateUnexpLog(CrashEnv.getPrimaryTag(), CrashEnv.getSecondaryTag());

                if (report != 0) {
                    TaskDispatcher.getHandler(11);

                    if ((report & 0x1100) != 0) {
                        unexpType = 105;
                        TaskDispatcher.getHandler(30);
                    } else if ((report & 0x2100) != 0) {
                        unexpType = 104;
                        TaskDispatcher.getHandler(31);
                    } else if ((report & 0x4100) != 0) {
                        unexpType = 106;
                        TaskDispatcher.getHandler(32);
                    } else if ((report & 0x500) != 0) {
                        unexpType = 103;
                        TaskDispatcher.getHandler(10);
                    } else if ((report & 0x900) != 0) {
                        unexpType = 107;
                        TaskDispatcher.getHandler(29);
                    } else {
                        unexpType = 102;
                    }

                    saveState(true);
                }

                synchronized (taskLock) {
                    checkTask = null;
                }
                return;

            case 403:
                trimOldDumps();
                return;

            case 405:
                inMainCrash = false;
                final StringBuilder status = buildStatusReport();
                final String sessionPath = CrashStateManager.getSessionPath();
                if (status != null) {
                    CrashUtils.writeFile(new File(sessionPath), status.toString());
                }
                return;

            case 406:
                assert args != null;
                processCrashFiles((String) args[0], ((Boolean) args[1]).booleanValue(), ((Boolean) args[2]).booleanValue());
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
                    if (!scheduledOnce && CrashEnv.isInitReady() && CrashStateManager.shouldFlush()) {
                        CrashStateManager.setFlags();
                        RecordStore.scheduleStartup();
                        TaskDispatcher.startNetThread();
                        if (CrashStateManager.isSelfProcess()) {
                            scheduleSlowDump();
                        }
                        if (CrashEnv.isInitReady()) {
                            scheduleMidnightTask(Calendar.getInstance());
                        }
                        scheduledOnce = true;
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
                if (CrashStateManager.useNative) {
                    JNIBridge.set(28, isLibraryOk(StringDecryptor.decrypt("")));
                    JNIBridge.set(29, isLibraryOk(StringDecryptor.decrypt("")));
                }
                return;

            case 412:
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
                final long deadline = (Long) args[0];
                final Calendar cal = Calendar.getInstance();
                if (cal.getTimeInMillis() >= deadline) {
                    RecordStore.scheduleClean();
                    TaskDispatcher.getHandler(100);
                    dumpOrCollect(true, true);
                    RecordStore.scheduleReport();
                } else {
                    RecordStore.scheduleFinal();
                    RecordStore.cleanup();
                    RecordStore.scheduleNext();
                }
                scheduleMidnightTask(cal);
                break;

            case 416:
                break;

            default:
                assert false;
                return;
        }

        requestStateCheck();
    }
}
