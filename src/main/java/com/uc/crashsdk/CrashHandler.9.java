package com.uc.crashsdk;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.LogUtil;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Comparator;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static long crashTime;
    private static String lastLogPath;
    private static boolean initialized;
    private static boolean appendEnabled;
    private static final Object lock;
    private static int crashCount;
    private static final Object fileLock;
    private static int batteryLevel;
    private static int batteryScale;
    private static int batteryStatus;
    private static int batteryHealth;
    private static int abi;
    private static int batteryTemperature;
    private static int batteryVoltage;
    private static String batteryTechnology;
    private static boolean isPlugged;
    private static int batteryReceiveCount;
    private static int logCount;
    private static Thread.UncaughtExceptionHandler previousHandler;

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable th) {
        handleCrash(thread, th, false);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class CrashState {
        int errorCount;
        long startTime;
        boolean enabled;
        int sampleCount;
        long endTime;
        boolean countLimitReached;
        boolean finished;

        private CrashState() {
            this.startTime = 0;
            this.endTime = 0;
            this.sampleCount = 0;
            this.errorCount = 0;
            this.enabled = false;
            this.countLimitReached = false;
            this.finished = false;
        }

        CrashState(byte b) {
            this();
        }
    }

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
                CrashHandler.abi = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                CrashHandler.batteryTemperature = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                CrashHandler.batteryVoltage = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                CrashHandler.batteryTechnology = intent.getStringExtra(StringDecryptor.decrypt(""));
                if (++CrashHandler.batteryReceiveCount >= 2) {
                    CrashHandler.updateBatteryState();
                    CrashHandler.computeBatteryPercent();
                }
            } else if (StringDecryptor.decrypt("").equals(action)
                    || StringDecryptor.decrypt("").equals(action)) {
                CrashHandler.isPlugged = StringDecryptor.decrypt("").equals(action);
                CrashHandler.updateBatteryState();
            } else if (StringDecryptor.decrypt("").equals(action)) {
                try {
                    CrashHandler.checkProcessErrorState(context);
                } catch (Throwable th) {
                    CrashUtils.handleException(th);
                }
            }
        }
    }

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
            this.mLogicSize += length;
            if (this.mExceedSize) {
                return 0;
            }
            int y = CrashEnv.getLogSizeLimit();
            int written;
            if (y > 0 && this.mActualSize + length > y) {
                written = y - this.mActualSize;
            } else {
                written = length;
            }
            this.mActualSize += written;
            if (this.mNativeDumper != 0) {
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

        final void finishLog() {
            try {
                if (this.mLogicSize - this.mActualSize > 0) {
                    writeText("\n");
                    writeText(StringDecryptor.decrypt(""));
                }
                int y = CrashEnv.getLogSizeLimit();
                writeText(String.format(Locale.US, StringDecryptor.decrypt(""), Integer.valueOf(this.mLogicSize), Integer.valueOf(this.mActualSize), Integer.valueOf(y), Integer.valueOf(this.mLogicSize - this.mActualSize)));
            } catch (Throwable th) {
                CrashUtils.handleException(th);
            }
        }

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
            this.mActualSize++;
            this.mLogicSize++;
        }

        @Override // java.io.OutputStream
        public final void write(byte[] bArr) throws IOException {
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
