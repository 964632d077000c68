package com.uc.crashsdk;

import android.os.Debug;
import android.os.Process;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.LogUtil;
import com.uc.crashsdk.a.SessionManager;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final AtomicBoolean crashing;
    private static String text;
    private static String extraText;
    private static int count;
    private static boolean flag;
    private static Thread.UncaughtExceptionHandler defaultHandler;
    private static Throwable lastThrowable;
    private static boolean crashHandled;
    private static boolean dumpDisabled;
    private final List<FileInputStream> openStreams = new ArrayList<>();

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

    // Handles an uncaught exception: writes the crash log (and a heap dump on OOM when allowed),
    // passes the crash on to the previous handler and ends the process.
    public final void handleCrash(Thread thread, Throwable th, boolean z) {
        // When set, the crash log is written through a native client connection.
        boolean z2 = false;
        if (dumpDisabled && CrashStateManager.useNative) {
            z2 = true;
        } else if (CrashStateManager.isSystemProcess()) {
            z2 = true;
        }
        long connection = 0;
        boolean throwableLogged = false;
        try {
            try {
                if (crashing.getAndSet(true) && Process.myPid() > 0) {
                    LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    logStackTrace(th);
                    // Give the first crash up to four seconds to finish.
                    int i = 0;
                    while (!crashHandled) {
                        try {
                            Thread.sleep(1000);
                        } catch (Throwable th1) {
                            CrashUtils.logThrowable(th1);
                        }
                        if (++i >= 4) {
                            break;
                        }
                    }
                    Process.killProcess(Process.myPid());
                    return;
                }

                lastThrowable = th;

                if (!(z2 ? true : SessionManager.isReportable())) {
                    LogUtil.nativeWarn(StringDecryptor.decrypt(""), SessionManager.getVersionTag());
                    return;
                }

                LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                try {
                    for (FileInputStream close : openStreams) {
                        CrashUtils.closeQuietly(close);
                    }
                    openStreams.clear();
                } catch (Throwable th10) {
                    CrashUtils.logThrowable(th10);
                }

                boolean hasPendingCrash = false;
                String path;
                try {
                    hasPendingCrash = CrashEnv.hasPendingCrash();
                    String processName = CrashEnv.getProcessName();
                    String summary = processName == null || processName.equals("")
                            ? buildSummary(currentProcessName()) : processName;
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

                if (!z2) {
                    try {
                        CrashEnv.onCrashStart();
                        try {
                            if (CrashStateManager.isForegroundOnly()) {
                                CrashStats.recordCrashType(3);
                            } else {
                                CrashStats.recordCrashType(4);
                            }
                        } catch (Throwable th12) {
                            CrashUtils.logThrowable(th12);
                        }
                    } catch (Throwable th13) {
                        CrashUtils.logThrowable(th13);
                    }
                    try {
                        new File(CrashStateManager.getCrashMarkerPath()).createNewFile();
                    } catch (Throwable th14) {
                        CrashUtils.logThrowable(th14);
                    }
                    if (hasPendingCrash) {
                        LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        return;
                    }
                    if (!isLibraryOk(StringDecryptor.decrypt(""))) {
                        LogUtil.nativeError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        return;
                    }
                    connection = 0;
                } else {
                    if (hasPendingCrash) {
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

                boolean oom = th instanceof OutOfMemoryError;
                writeCrashLog(th, path, connection, oom);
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
                        CrashUtils.logThrowable(th4);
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
            if (connection != 0 && CrashStateManager.useNative) {
                JNIBridge.nativeClientCloseConnection(connection);
            }
            boolean dumpRequested = false;
            if (z) {
                try {
                    if (CrashEnv.isDumpRequested() && !z2) {
                        dumpRequested = true;
                        requestDump(true, false);
                    }
                } catch (Throwable th6) {
                    CrashUtils.logThrowable(th6);
                }
            }
            if (!dumpRequested && !z2) {
                checkAndDump(false);
            }
            try {
                CrashStats.checkAndReport(false);
            } catch (Throwable th7) {
                CrashUtils.logThrowable(th7);
            }
            try {
                boolean isEnabled = CrashEnv.isEnabled();
                if (!SessionManager.isReportable()) {
                    isEnabled = true;
                }
                LogUtil.info(StringDecryptor.decrypt(""), new StringBuilder(StringDecryptor.decrypt("")).append(isEnabled).toString());
                if (isEnabled && defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, th);
                }
                if (CrashStateManager.isForegroundOnly() && !z2) {
                    CrashStateManager.checkLaunchState(CrashUtils.getContext());
                }
            } catch (Throwable th8) {
                CrashUtils.logThrowable(th8);
            }
            crashHandled = true;
            if (Process.myPid() > 0) {
                Process.killProcess(Process.myPid());
            }
        }
    }

}
