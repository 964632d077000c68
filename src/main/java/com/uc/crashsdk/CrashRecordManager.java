/*
 * Keeps the extra data a crash report carries: header key/values, bounded buffers of cached log
 * lines, text-producing callbacks, dump-file paths and records of named threads. Each kind is a
 * map plus a list of keys in first-registration order, guarded by a lock on the map, and each
 * entry holds the log-type bits it applies to. Registration methods cap how many keys each type
 * may claim and, when useNative is set, also register native, ANR or unexp entries through
 * JNIBridge, dropping any bit the native side rejects. The write* methods stream the selected
 * entries into a crash-report OutputStream, each section followed by a split string, and the
 * report* methods replay stored entries to the native side. runTask handles task 202, which
 * compares stored version text with the current configuration, and task 201, the periodic timer
 * that scheduleDump arms.
 */
package com.uc.crashsdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.util.SparseArray;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.FileCrypto;
import com.uc.crashsdk.a.LogUtil;
import com.uc.crashsdk.a.TaskDispatcher;
import com.uc.crashsdk.a.TaskRunnable;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.export.LogType;

import java.io.File;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 记录崩溃时所需的数据。
 */
public class CrashRecordManager {
    /**
     * loadPackageInfo passes this name to PackageManager.getPackageInfo, so the version fields
     * below come from whatever package it names.
     */
    public static String packageName = "";
    public static String displayName = "";
    
    /**
     * Because this is true, the AssertionError branches in the report* methods and in runTask's
     * default case never throw.
     */
    private static final boolean assertionsOff = true;

    // header info
    private static final Map<String, String> headerInfos = new HashMap<String, String>();
    /**
     * Holds each header key once, in the order it was first added, because addHeaderInfo appends a
     * key only when the map lacks it. Writes and native replays follow this order.
     */
    private static final List<String> headerKeys = new ArrayList<String>();

    /**
     * Text that loadVersionInfo read from the file at CrashStateManager.getNativePath(), or ""
     * when that read returned null.
     */
    private static String versionInfoCache = "";
    private static String versionName = null;
    /**
     * -1 means "not loaded yet". getVersionCode retries the package lookup for as long as the
     * value stays -1.
     */
    private static int versionCode = -1;
    /**
     * Stays 0 until a package lookup succeeds. getLastUpdateTime never triggers a lookup itself.
     */
    private static long lastUpdateTime = 0;

    // dump files
    private static final HashMap<String, Object[]> dumpFiles = new HashMap<String, Object[]>();
    /**
     * Each dumpFiles value is {Integer logType, String path, Boolean deleteOnUpload, Boolean
     * deleteOnUnexp, Boolean tailMode}. This list keeps the order in which keys were first stored.
     */
    private static final List<String> dumpFileKeys = new ArrayList<String>();
    /**
     * Count distinct keys admitted per type. addDumpFile caps each counter at 10, and no code here
     * lowers them.
     */
    private static int javaDumpCount = 0;
    private static int nativeDumpCount = 0;
    private static int unexpDumpCount = 0;
    private static int anrDumpCount = 0;

    // callback infos
    private static final HashMap<String, Object[]> callbackInfos = new HashMap<String, Object[]>();
    /**
     * Each callbackInfos value is {Integer logType, Callable<String> or null, Long reserved,
     * Integer what}. This list keeps the order of first storage.
     */
    private static final List<String> callbackKeys = new ArrayList<String>();
    /**
     * Per-type admission counters. Java is capped at 8, and native, ANR and unexp at 6 each.
     * Native counters are rolled back when the native side refuses a registration.
     */
    private static int javaCallbackCount = 0;
    private static int nativeCallbackCount = 0;
    private static int unexpCallbackCount = 0;
    private static int anrCallbackCount = 0;

    /**
     * The subset of admitted Java or native callbacks that were registered with a non-zero
     * reserved value. These subsets have caps of their own (Java 6, native 4), and so does the
     * remainder of untimed callbacks.
     */
    private static int timedJavaCount = 0;
    private static int timedNativeCount = 0;

    // thread infos
    private static final SparseArray<Object[]> threadInfos = new SparseArray<Object[]>();
    /**
     * threadInfos maps the int-cast thread id to {WeakReference<Thread>, name}. This list keeps
     * ids in first-registration order, and writeThreadInfo iterates it.
     */
    private static final List<Integer> threadIds = new ArrayList<Integer>();

    // cached infos
    private static final HashMap<String, Object[]> cachedInfos = new HashMap<String, Object[]>();
    /**
     * Each cachedInfos value is {Integer logLevel (buffer capacity), Integer logType, List<String>
     * lines}. The key list keeps first-storage order.
     */
    private static final List<String> cachedInfoKeys = new ArrayList<String>();
    /**
     * addCachedInfo caps each of these counters at 8 keys.
     */
    private static int cachedJavaCount = 0;
    private static int cachedNativeCount = 0;
    private static int cachedAnrCount = 0;

    // timeout handling
    static boolean timerStarted = false;
    /**
     * The same runnable instance is always used, so TaskDispatcher.cancel and hasPending in
     * scheduleDump can find an earlier posting of it.
     */
    private static Runnable timeoutTask = new TaskRunnable(201);

    /**
     * metadataLoaded makes loadVersionInfo read its file at most once, even if that read fails.
     */
    private static boolean metadataLoaded = false;
    /**
     * reportScheduled is set once reportInitInfo has logged its identity lines.
     */
    private static boolean reportScheduled = false;
    /**
     * infoReported makes requestReport post task 202 only on its first call.
     */
    private static boolean infoReported = false;

    /**
     * Records a name for the calling thread under the requested log types and returns the bits
     * actually accepted. An empty foregroundName falls back to the current thread's own name.
     * Native and ANR requests go to the native side only when useNative is set. Otherwise they are
     * logged as errors and left out of the result. A Java request stores the thread in threadInfos
     * for writeThreadInfo.
     */
    public static int recordLogType(int logType, String foregroundName) {
        String name = null;
        if (CrashUtils.isEmpty(foregroundName)) {
            Thread currentThread = Thread.currentThread();
            name = currentThread.getName();
        } else {
            name = foregroundName;
        }

        int typeFlag = 0;
        if (LogType.isForNative(logType) || LogType.isForANR(logType)) {
            if (CrashStateManager.useNative) {
                synchronized(threadInfos) {
                    // Runs under the threadInfos lock, the same lock recordThread and
                    // writeThreadInfo use, so the native registration is serialized with the
                    // Java-side thread bookkeeping.
                    JNIBridge.nativeCmd(4, logType, name, null);
                }
                
                if (LogType.isForNative(logType)) {
                    typeFlag |= LogType.NATIVE_TYPE;
                }
                if (LogType.isForANR(logType)) {
                    typeFlag |= LogType.ANR_TYPE;
                }
            } else {
                // Without native support, the native and ANR bits are not added to typeFlag, so
                // the caller learns the request was not taken.
                String message = StringDecryptor.decrypt("");
                LogUtil.error(StringDecryptor.decrypt(""), message, null);
            }
        }

        if (LogType.isForJava(logType)) {
            // The current thread is never null, so recordThread always succeeds here and the Java
            // bit is always set.
            recordThread(name, Thread.currentThread());
            typeFlag |= LogType.JAVA_TYPE;
        }
        return typeFlag;
    }

    /**
     * Splits infos on a fixed separator into at most 20 pieces, the last holding any unsplit
     * remainder, and drops empty pieces. For example, "a,,b" with a comma separator gives [a, b].
     * Returns null when CrashUtils.isEmpty rejects the input.
     */
    static ArrayList<String> splitToList(String infos) {
        if (CrashUtils.isEmpty(infos)) {
            return null;
        }
        String[] splits = infos.split(StringDecryptor.decrypt(""), 20);
        ArrayList<String> list = new ArrayList<String>();
        for (String split : splits) {
            if (!CrashUtils.isEmpty(split)) {
                list.add(split);
            }
        }
        return list;
    }

    /**
     * Stores or refreshes the entry for this thread. Its id is appended to threadIds only the
     * first time, so calling again renames the entry without duplicating it in the write order.
     * The Thread is held weakly, so the registry does not keep finished threads alive.
     * writeThreadInfo skips entries whose reference has been cleared, but their ids stay in
     * threadIds.
     */
    private static boolean recordThread(String foregroundName, Thread thread) {
        if (thread == null) {
            return false;
        }

        synchronized(threadInfos) {
            int id = (int) thread.getId();
            Object[] info = threadInfos.get(id);
            if (info == null) {
                threadIds.add(id);
            }

            WeakReference<Thread> ref = new WeakReference<Thread>(thread);
            threadInfos.put(id, new Object[] {ref, foregroundName});
        }
        return true;
    }

    /**
     * Linear search with equals. Any name that CrashUtils.isEmpty rejects returns false without
     * scanning.
     */
    private static boolean isInList(List<String> list, String name) {
        if (CrashUtils.isEmpty(name)) {
            return false;
        }

        for (String item : list) {
            if (name.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers a buffer that will keep the last logLevel lines for key, and returns the type bits
     * the key ends up with. logLevel must be 1 to 1500; other values return 0. Requested bits are
     * merged with any existing ones, and each newly gained type is kept only while its counter is
     * below 8. Storing replaces the entry with a fresh empty list, so re-registering a key
     * discards the lines already buffered for it.
     */
    public static int addCachedInfo(String key, int logLevel, int logType) {
        if (key == null || logLevel <= 0) {
            return 0;
        }

        // Capacities above 1500 lines are logged as an error and refused outright.
        if (logLevel > 1500) {
            String message = StringDecryptor.decrypt("");
            LogUtil.error(StringDecryptor.decrypt(""), message, null);
            return 0;
        }

        int cachedLogType = logType;

        synchronized (cachedInfos) {
            int oldCachedLogType = 0;
            if (cachedInfos.containsKey(key)) {
                Object[] info = cachedInfos.get(key);
                oldCachedLogType = ((Integer) info[1]).intValue();
                cachedLogType = LogType.addType(oldCachedLogType, logType);
            }

            // A type is counted only when this call adds it to the key, so re-registering a key
            // under the same type uses no further slot. Example: with 8 Java keys already stored,
            // a new key asking for Java and native keeps only native (if fewer than 8 native keys
            // exist).
            if (LogType.isForJava(cachedLogType) && !LogType.isForJava(oldCachedLogType)) {
                if (cachedJavaCount >= 8) {
                    cachedLogType = LogType.removeType(cachedLogType, LogType.JAVA_TYPE);
                } else {
                    ++cachedJavaCount;
                }
            }

            if (LogType.isForNative(cachedLogType) && !LogType.isForNative(oldCachedLogType)) {
                if (cachedNativeCount >= 8) {
                    cachedLogType = LogType.removeType(cachedLogType, LogType.NATIVE_TYPE);
                } else {
                    ++cachedNativeCount;
                }
            }

            if (LogType.isForANR(cachedLogType) && !LogType.isForANR(oldCachedLogType)) {
                if (cachedAnrCount >= 8) {
                    cachedLogType = LogType.removeType(cachedLogType, LogType.ANR_TYPE);
                } else {
                    ++cachedAnrCount;
                }
            }

            // 0x100111: any of the java, native, unexp and ANR types
            boolean cached = false;
            // If no tracked bit survives the caps, nothing is stored and the key is not added to
            // the order list.
            if ((cachedLogType & 0x100111) != 0) {
                cached = true;
                // The old type is 0 only when the key was absent, so the key enters cachedInfoKeys
                // the first time it is kept.
                if (oldCachedLogType == 0) {
                    cachedInfoKeys.add(key);
                }
            }

            if (cached) {
                // 0x100001: native or ANR
                if (CrashStateManager.useNative && (logType & 0x100001) != 0) {
                    // The native side returns the bits it accepted. Native or ANR bits it did not
                    // echo are removed from the stored and returned type.
                    int dependentLogType = JNIBridge.nativeCreateCachedInfo(key, logLevel, cachedLogType);
                    if (!LogType.isForNative(dependentLogType)) {
                        cachedLogType = LogType.removeType(cachedLogType, LogType.NATIVE_TYPE);
                    }
                    if (!LogType.isForANR(dependentLogType)) {
                        cachedLogType = LogType.removeType(cachedLogType, LogType.ANR_TYPE);
                    }
                }

                Object[] info = new Object[] {logLevel, cachedLogType, new ArrayList<String>()};
                cachedInfos.put(key, info);
            }
            return cachedLogType;
        }
    }

    /**
     * Appends one line to key's buffer and returns the types through which the line will be
     * reported. Values longer than 2048 characters are cut to their first 2048. The Java bit comes
     * from the Java-side entry. Native and ANR bits come from the Java entry only without native
     * support; otherwise they require nativeAddCachedInfo to succeed. An unknown key yields 0,
     * though with native support the line is still passed to the native side.
     */
    @SuppressWarnings("unchecked")
    public static int appendCachedInfo(String key, String value) {
        if (key == null || value == null) {
            return 0;
        }

        if (value.length() > 2048) {
            value = value.substring(0, 2048);
        }

        synchronized (cachedInfos) {
            int logLevel = 0;
            int logType = 0;
            int resultType = 0;
            Object[] info = cachedInfos.get(key);
            List<String> msgs = null;
            if (info != null) {
                logLevel = ((Integer) info[0]).intValue();
                logType = ((Integer) info[1]).intValue();
                msgs = (List<String>) info[2];

                // Keeps the buffer bounded like a ring. With logLevel 3 and lines [a, b, c],
                // appending d drops a and leaves [b, c, d].
                if (msgs.size() >= logLevel) {
                    msgs.remove(0);
                }
                msgs.add(value);

                if (LogType.isForJava(logType)) {
                    resultType = LogType.addType(0, LogType.JAVA_TYPE);
                }
                if (!CrashStateManager.useNative) {
                    if (LogType.isForNative(logType)) {
                        resultType = LogType.addType(resultType, LogType.NATIVE_TYPE);
                    }
                    if (LogType.isForANR(logType)) {
                        resultType = LogType.addType(resultType, LogType.ANR_TYPE);
                    }
                }
            }

            if (CrashStateManager.useNative) {
                boolean result = JNIBridge.nativeAddCachedInfo(key, value);
                if (result) {
                    if (LogType.isForNative(logType)) {
                        resultType = LogType.addType(resultType, LogType.NATIVE_TYPE);
                    }

                    if (LogType.isForANR(logType)) {
                        resultType = LogType.addType(resultType, LogType.ANR_TYPE);
                    }
                }
            }

            return resultType;
        }
    }

    /**
     * Registers a source of report text for key. callable, if non-null, is used on the Java side;
     * a non-zero reserved value marks the callback as timed and sends later lookups to the native
     * side. Per-type caps apply to newly gained types, and the result is the set of bits the key
     * ends up with. If merging adds no new bit, the call returns at once and the stored callable,
     * reserved and what are left unchanged.
     */
    public static int addCallbackInfo(String key, int logType, Callable<String> callable, long reserved, int what) {
        if (key == null) {
            return 0;
        }

        synchronized (callbackInfos) {
            int callbackLogType = logType;

            int oldLogType = 0;
            if (callbackInfos.containsKey(key)) {
                Object[] info = callbackInfos.get(key);
                oldLogType = ((Integer) info[0]).intValue();
                callbackLogType = LogType.addType(oldLogType, logType);

                if (oldLogType == callbackLogType) {
                    return callbackLogType;
                }
            }

            if (LogType.isForJava(callbackLogType) && !LogType.isForJava(oldLogType)) {
                // A Java type is refused when 8 Java callbacks exist, when an untimed request
                // finds 6 untimed ones, or when a timed request finds 6 timed ones. Example: with
                // 7 in total and 2 timed, an untimed request sees 5 untimed and is admitted,
                // making 8, so the next request of either kind is refused.
                if (javaCallbackCount >= 8
                    || (reserved == 0 && javaCallbackCount - timedJavaCount >= 6)
                    || (reserved != 0 && timedJavaCount >= 6)) {
                    callbackLogType = LogType.removeType(callbackLogType, LogType.JAVA_TYPE);
                } else {
                    ++javaCallbackCount;
                    if (reserved != 0) {
                        ++timedJavaCount;
                    }
                }
            }

            boolean isNativeAdded = false;
            boolean isTimedNative = false;
            // The native limits are 6 in total, 4 untimed and 4 timed. isNativeAdded and
            // isTimedNative record which counters this call raised, so exactly those can be
            // lowered if the native side refuses.
            if (LogType.isForNative(callbackLogType) && !LogType.isForNative(oldLogType)) {
                boolean nexceed = false;
                if (nativeCallbackCount >= 6) {
                    nexceed = true;
                } else if (reserved == 0) {
                    // non-timed
                    if (nativeCallbackCount - timedNativeCount >= 4) {
                        nexceed = true;
                    } else {
                        ++nativeCallbackCount;
                        isNativeAdded = true;
                    }
                } else {
                    // timed
                    if (timedNativeCount >= 4) {
                        nexceed = true;
                    } else {
                        ++nativeCallbackCount;
                        ++timedNativeCount;
                        isNativeAdded = true;
                        isTimedNative = true;
                    }
                }
                if (nexceed) {
                    callbackLogType = LogType.removeType(callbackLogType, LogType.NATIVE_TYPE);
                }
            }

            boolean isAnrAdded = false;
            if (LogType.isForANR(callbackLogType) && !LogType.isForANR(oldLogType)) {
                if (anrCallbackCount >= 6) {
                    callbackLogType = LogType.removeType(callbackLogType, LogType.ANR_TYPE);
                } else {
                    ++anrCallbackCount;
                    isAnrAdded = true;
                }
            }

            boolean isUnexpAdded = false;
            if (LogType.isForUnexp(callbackLogType) && !LogType.isForUnexp(oldLogType)) {
                if (unexpCallbackCount >= 6) {
                    callbackLogType = LogType.removeType(callbackLogType, LogType.UNEXP_TYPE);
                } else {
                    ++unexpCallbackCount;
                    isUnexpAdded = true;
                }
            }

            boolean callbackDone = false;
            if ((callbackLogType & 0x100111) != 0) {
                if (oldLogType == 0) {
                    callbackKeys.add(key);
                }
                callbackDone = true;
            }

            // If no tracked bit survives the caps, the entry is not stored or changed, and the
            // caller sees which bits were lost.
            if (!callbackDone) {
                return callbackLogType;
            }

            // 0x100101: native, unexp or ANR
            if (CrashStateManager.useNative && (logType & 0x100101) != 0) {
                // The native side is contacted only when the caller requested native, unexp or ANR
                // bits. For each of those bits that the native side did not accept, the bit is
                // stripped and the counter this call raised is lowered again.
                int dependentLogType = JNIBridge.nativeAddCallbackInfo(key, logType, reserved, what);
                if (!LogType.isForNative(dependentLogType)) {
                    callbackLogType = LogType.removeType(callbackLogType, LogType.NATIVE_TYPE);
                    if (isNativeAdded) {
                        --nativeCallbackCount;
                    }
                    if (isTimedNative) {
                        --timedNativeCount;
                    }
                }
                if (!LogType.isForANR(dependentLogType)) {
                    callbackLogType = LogType.removeType(callbackLogType, LogType.ANR_TYPE);
                    if (isAnrAdded) {
                        --anrCallbackCount;
                    }
                }

                if (!LogType.isForUnexp(dependentLogType)) {
                    callbackLogType = LogType.removeType(callbackLogType, LogType.UNEXP_TYPE);
                    if (isUnexpAdded) {
                        --unexpCallbackCount;
                    }
                }
            }

            // The stored type may include bits the native side rejected only if they were never
            // requested from it. reserved is boxed as a Long, which the write and report methods
            // rely on when casting info[2].
            Object[] info = new Object[] {callbackLogType, callable, reserved, what};
            callbackInfos.put(key, info);

            return callbackLogType;
        }
    }

    /**
     * Registers a file, or text when tailMode is set, to attach to reports of the given types, and
     * returns the bits kept. Keys longer than 256 characters are logged as an error and refused.
     * Each type admits at most 10 keys. Unlike callbacks, registering an existing key again
     * overwrites its path and flags whenever a tracked bit survives.
     */
    public static int addDumpFile(String key, String path, boolean deleteOnUpload, boolean deleteOnUnexp, int logType, boolean tailMode) {
        if (key == null) {
            return 0;
        }

        if (path == null) {
            return 0;
        }

        if (key.length() > 256) {
            String message = StringDecryptor.decrypt("");
            LogUtil.error(StringDecryptor.decrypt(""), message, null);
            return 0;
        }

        synchronized (dumpFiles) {
            int dumpLogType = logType;
            int preLogType = 0;

            if (dumpFiles.containsKey(key)) {
                Object[] info = dumpFiles.get(key);
                preLogType = ((Integer) info[0]).intValue();
                dumpLogType = LogType.addType(preLogType, logType);
            }

            if (LogType.isForJava(dumpLogType) && !LogType.isForJava(preLogType)) {
                if (javaDumpCount >= 10) {
                    dumpLogType = LogType.removeType(dumpLogType, LogType.JAVA_TYPE);
                } else {
                    ++javaDumpCount;
                }
            }

            if (LogType.isForNative(dumpLogType) && !LogType.isForNative(preLogType)) {
                if (nativeDumpCount >= 10) {
                    dumpLogType = LogType.removeType(dumpLogType, LogType.NATIVE_TYPE);
                } else {
                    ++nativeDumpCount;
                }
            }

            if (LogType.isForUnexp(dumpLogType) && !LogType.isForUnexp(preLogType)) {
                if (unexpDumpCount >= 10) {
                    dumpLogType = LogType.removeType(dumpLogType, LogType.UNEXP_TYPE);
                } else {
                    ++unexpDumpCount;
                }
            }

            if (LogType.isForANR(dumpLogType) && !LogType.isForANR(preLogType)) {
                if (anrDumpCount >= 10) {
                    dumpLogType = LogType.removeType(dumpLogType, LogType.ANR_TYPE);
                } else {
                    ++anrDumpCount;
                }
            }

            boolean dumped = false;
            if ((dumpLogType & 0x100111) != 0) {
                dumped = true;
                if (preLogType == 0) {
                    dumpFileKeys.add(key);
                }
            }

            if (dumped) {
                // The mirror uses the requested logType with the native/unexp/ANR mask. Bits the
                // native side did not accept are stripped, but the admission counters raised above
                // stay as they are.
                if (CrashStateManager.useNative && (logType & 0x100101) != 0) {
                    int dependentLogType = JNIBridge.nativeAddDumpFile(key, path, deleteOnUpload, deleteOnUnexp, logType, tailMode);
                    if (!LogType.isForNative(dependentLogType)) {
                        dumpLogType = LogType.removeType(dumpLogType, LogType.NATIVE_TYPE);
                    }
                    if (!LogType.isForUnexp(dependentLogType)) {
                        dumpLogType = LogType.removeType(dumpLogType, LogType.UNEXP_TYPE);
                    }
                    if (!LogType.isForANR(dependentLogType)) {
                        dumpLogType = LogType.removeType(dumpLogType, LogType.ANR_TYPE);
                    }
                }

                Object[] info = new Object[] {dumpLogType, path, deleteOnUpload, deleteOnUnexp, tailMode};
                dumpFiles.put(key, info);
            }

            return dumpLogType;
        }
    }

    /**
     * Renders one cached buffer as a formatted header (key, current line count, capacity) followed
     * by each line and a newline. The key must be registered: an unknown key makes info null, and
     * reading info[0] then throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    static String getCachedInfoText(String key) {
        StringBuilder buff_ = new StringBuilder();

        synchronized (cachedInfos) {
            Object[] info = cachedInfos.get(key);
            int level = ((Integer) info[0]).intValue();
            List<String> cacheList = (List<String>) info[2];

            buff_.append(String.format(Locale.US, StringDecryptor.decrypt(""), key, cacheList.size(), level));
            for (String content : cacheList) {
                buff_.append(content).append("\n");
            }
        }

        return buff_.toString();
    }

    /**
     * Produces the Java-side text for a callback. The stored callable takes precedence, and
     * CrashCallbacks.getCallbackInfo is used when there is none. An unknown key yields fixed text
     * followed by the key. The method takes no lock itself; both callers shown here hold the
     * callbackInfos lock. An exception from the callable is written into the text with its stack
     * trace, so one failing callback does not abort the report.
     */
    @SuppressWarnings("unchecked")
    private static StringBuilder buildCallbackText(String key, boolean isEnd) {
        StringBuilder buff_ = new StringBuilder();
        try {
            Callable<String> callable = null;

            Object[] info = callbackInfos.get(key);

            String result = null;
            try {
                if (info == null) {
                    result = StringDecryptor.decrypt("") + key;
                } else {
                    callable = (Callable<String>) info[1];
                    if (callable != null) {
                        result = callable.call();
                    } else {
                        result = CrashCallbacks.getCallbackInfo(key, isEnd);
                    }
                }

                if (result != null) {
                    buff_.append(result);
                }
            } catch (Throwable e) {
                buff_.append(StringDecryptor.decrypt(""));
                String stackTrace = Log.getStackTraceString(e);
                buff_.append(stackTrace);
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }

        try {
            // An empty result is replaced with fixed placeholder text, so the callback's section
            // is never blank.
            if (buff_.length() == 0) {
                buff_.append(StringDecryptor.decrypt(""));
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
        }

        return buff_;
    }

    /**
     * Fills versionName, lastUpdateTime and versionCode from PackageManager in one lookup. Any
     * failure is logged and returns false, leaving the three fields as they were.
     */
    private static boolean loadPackageInfo() {

        try {
            Context ctx = CrashUtils.getContext();
            PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(packageName, 0);
            versionName = pkgInfo.versionName;
            lastUpdateTime = pkgInfo.lastUpdateTime;
            versionCode = pkgInfo.versionCode;
            return true;
        } catch (Throwable e) {
            CrashUtils.logException(e);
            return false;
        }
    }

    /**
     * While the lookup keeps failing, versionCode stays -1, so every call repeats the lookup.
     */
    static int getVersionCode() {
        if (versionCode == -1) {
            loadPackageInfo();
        }
        return versionCode;
    }

    /**
     * Returns "" instead of null when the package lookup fails, so callers can format the value
     * directly.
     */
    public static String getVersionName() {
        if (versionName != null) {
            return versionName;
        }

        if (loadPackageInfo()) {
            return versionName;
        }
        return "";
    }

    /**
     * Returns 0 until getVersionCode or getVersionName has loaded the package info.
     */
    static long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Reads and decrypts the stored version text once. A null result becomes "" so the equals
     * comparison in runTask has a value to compare. metadataLoaded is set even when the read
     * fails, so a failed read is not retried.
     */
    static String loadVersionInfo() {
        if (!metadataLoaded) {
            versionInfoCache = FileCrypto.readDecryptedFile(CrashStateManager.getNativePath());
            metadataLoaded = true;
            if (versionInfoCache == null) {
                versionInfoCache = "";
            }
        }
        return versionInfoCache;
    }

    /**
     * The first call posts task 202, which loads, compares and stores the version text. Later
     * calls only push the already cached text to the native side with key 128. reportInitInfo runs
     * first on every call.
     */
    public static void requestReport() {
        reportInitInfo();

        if (infoReported) {

            if (CrashStateManager.useNative) {
                JNIBridge.set(128, versionInfoCache);
            }
        } else {
            infoReported = true;
            TaskDispatcher.post(0, new TaskRunnable(202));
        }
    }

    /**
     * Arms the timeout task and reports whether it is now scheduled. It returns false when the SDK
     * is not loaded, when the native handler is ready, or in the system process. A dump-only
     * request cancels any pending posting and reposts with no delay, so at most one copy is
     * queued. Otherwise, foreground-only mode posts after the configured interval in seconds, for
     * example 30 gives 30000 ms, unless a posting is already pending or the interval is 0 or less.
     */
    public static boolean scheduleDump(boolean isDumpOnly) {
        if (CrashStateManager.isLoaded) {
            if (CrashHandler.isNativeReady() || CrashStateManager.isSystemProcess()) {
                return false;
            }

            if (isDumpOnly) {
                TaskDispatcher.cancel(timeoutTask);
                TaskDispatcher.postDelayed(0, timeoutTask, 0);
                return true;
            } else if (CrashStateManager.isForegroundOnly()) {
                if (CrashConfig.getTimerInterval() <= 0) {
                    return false;
                }

                if (TaskDispatcher.hasPending(timeoutTask)) {
                    return true;
                }

                int delayMs = CrashConfig.getTimerInterval() * 1000;
                TaskDispatcher.postDelayed(0, timeoutTask, delayMs);
                return true;
            }
        }
        // Reached when the SDK is not loaded, or when it is loaded but the request is neither
        // dump-only nor in foreground-only mode. Both cases log and return false.
        String message = StringDecryptor.decrypt("");
        LogUtil.info(StringDecryptor.decrypt(""), message);
        return false;
    }

    /**
     * Writes cached buffers into a report. With callbackQT null, only Java-typed entries are
     * written. Otherwise only the keys listed in callbackQT are written, whatever their type. Each
     * entry is a header, its lines each followed by a newline, then a newline and split. Every
     * write has its own try block, so a failure writes a stack trace into the stream and the rest
     * of the section still follows.
     */
    @SuppressWarnings("unchecked")
    static void writeCachedInfo(OutputStream os, String charset, String split, ArrayList<String> callbackQT) {
        synchronized (cachedInfos) {

            for (String key : cachedInfoKeys) {
                Object[] info = cachedInfos.get(key);

                int logLevel = ((Integer) info[0]).intValue();
                int logType = ((Integer) info[1]).intValue();
                List<String> msgs = (List<String>) info[2];

                if (callbackQT == null) {
                    if (!LogType.isForJava(logType)) {
                        continue;
                    }
                } else {
                    if (!isInList(callbackQT, key)) {
                        continue;
                    }
                }

                try {
                    os.write(String.format(Locale.US, StringDecryptor.decrypt(""), key, msgs.size(), logLevel)
                        .getBytes(charset));
                } catch (Throwable e) {
                    CrashHandler.writeStackTrace(e, os);
                }

                try {

                        for (String msg : msgs) {
                            os.write(msg.getBytes(charset));
                            os.write("\n".getBytes(charset));
                        }

                } catch (Throwable e) {
                    CrashHandler.writeStackTrace(e, os);
                }

                try {
                    os.write("\n".getBytes(charset));
                    os.write(split.getBytes(charset));
                } catch (Throwable e) {
                    CrashHandler.writeStackTrace(e, os);
                }
            }

            // With a key list and the native handler ready, each requested key that has no
            // Java-side buffer gets a header line through CrashHandler.writeHeader instead of
            // being silently skipped.
            if (callbackQT != null && CrashHandler.isNativeReady()) {
                for (String key : callbackQT) {
                    if (!isInList(cachedInfoKeys, key)) {
                        CrashHandler.writeHeader(os, StringDecryptor.decrypt(""), key);
                    }
                }
            }
        }
    }

    /**
     * Writes one line per header in registration order: key, a fixed separator, then the value, or
     * nothing when it is null. A failing line writes its stack trace and the next line is still
     * attempted.
     */
    static void writeHeaderInfo(OutputStream os, String charset) {
        synchronized (headerInfos) {

            for (String key : headerKeys) {
                try {
                    StringBuilder buff_ = new StringBuilder(11);
                    buff_.append(key).append(StringDecryptor.decrypt(""));
                    String value = headerInfos.get(key);
                    if (value != null) {
                        buff_.append(value);
                    }
                    buff_.append("\n");
                    os.write(buff_.toString().getBytes(charset));
                } catch (Throwable e) {
                    CrashHandler.writeStackTrace(e, os);
                }
            }
        }
    }

    /**
     * Writes a block for each recorded thread that is still reachable and is not the calling
     * thread. A block is the recorded name, then the thread's name, daemon label, priority, id and
     * state, then its stack frames separated by newlines, then split. Threads whose weak reference
     * was cleared are logged as a warning and skipped. Holding the threadInfos lock keeps
     * recordThread from changing threadIds during the loop.
     */
    @SuppressWarnings("unchecked")
    static void writeThreadInfo(OutputStream os, String charset, String split) {
        synchronized (threadInfos) {

            Thread us = Thread.currentThread();

            for (int id : threadIds) {
                String foregroundName = null;
                Thread thread = null;

                try {
                    Object[] info = threadInfos.get(id);
                    if (info == null) {
                        continue;
                    }

                    WeakReference<Thread> ref = (WeakReference<Thread>) info[0];
                    thread = ref.get();
                    foregroundName = (String) info[1];

                    if (thread == null) {
                        LogUtil.warn(StringDecryptor.decrypt("")  + foregroundName + StringDecryptor.decrypt("") + id + StringDecryptor.decrypt(""));
                        continue;
                    } else if (us == thread) {
                        continue;
                    }
                } catch (Throwable e) {
                    CrashHandler.writeStackTrace(e, os);
                }

                // thread itself: name, user-defined name, priority
                try {
                    os.write(String.format(Locale.US, StringDecryptor.decrypt(""), foregroundName).getBytes(charset));
                    String daemonLabel = thread.isDaemon() ? StringDecryptor.decrypt("") : "";
                    String threadUsage = String.format(Locale.US, StringDecryptor.decrypt(""), 
                    	thread.getName(), daemonLabel, thread.getPriority(), id, thread.getState().toString());
                    os.write(threadUsage.getBytes(charset));
                } catch (Throwable e) {
                	CrashHandler.writeStackTrace(e, os);
                }

                try {
                    StackTraceElement[] elements = thread.getStackTrace();
                    // A thread with no frames gets fixed placeholder text in place of a stack.
                    if (elements.length == 0) {
                        os.write(StringDecryptor.decrypt("").getBytes(charset));
                    }

                    boolean needWrap = false;
                    for (StackTraceElement element : elements) {
                        if (needWrap) {
                            os.write("\n".getBytes(charset));
                        } else {
                            needWrap = true;
                        }
                        os.write(String.format(Locale.US, StringDecryptor.decrypt(""), element.toString()).getBytes(charset));
                    }
                } catch (Throwable e) {
                    CrashHandler.writeStackTrace(e, os);
                }

                try {
                    os.write("\n".getBytes(charset));
                    os.write(split.getBytes(charset));
                } catch (Throwable e) {
                    CrashHandler.writeStackTrace(e, os);
                }
            }
        }
    }

    /**
     * Writes one section per callback key, selected the same way as writeCachedInfo: Java-typed
     * entries when callbackQT is null, otherwise only listed keys. Each section is the key line,
     * the callback's text, then a newline and split. Timed callbacks (non-zero reserved) are asked
     * on the native side with isEnd false; the others are asked through buildCallbackText. An
     * empty or null result is replaced with fixed placeholder text.
     */
    static void writeCallbackInfo(OutputStream os, String charset, String split, ArrayList<String> callbackQT) {
        synchronized (callbackInfos) {

            for (String key : callbackKeys) {
                try {
                    int logType = 0;
                    Object[] info = null;

                    info = callbackInfos.get(key);
                    logType = ((Integer) info[0]).intValue();

                    if (callbackQT == null) {
                        if (!LogType.isForJava(logType)) {
                            continue;
                        }
                    } else {
                        if (!isInList(callbackQT, key)) {
                            continue;
                        }
                    }

                    os.write((key + "\n").getBytes(charset));

                    long reserved = ((Long) info[2]).longValue();

                    String result = null;

                    if (reserved != 0) {
                        result = JNIBridge.nativeGetCallbackInfo(key, reserved, ((Integer) info[3]).intValue(), false);
                    } else {
                        StringBuilder buff_ = buildCallbackText(key, false);
                        result = buff_.toString();
                    }

                    if (result != null && result.length() > 0) {
                        os.write(result.getBytes(charset));
                    } else {
                        os.write(StringDecryptor.decrypt("").getBytes(charset));
                    }
                } catch (Throwable e) {
                    CrashHandler.writeStackTrace(e, os);
                }

                try {
                    os.write("\n".getBytes(charset));
                    os.write(split.getBytes(charset));
                } catch (Throwable e) {
                    CrashHandler.writeStackTrace(e, os);
                }
            }

            if (callbackQT != null && CrashHandler.isNativeReady()) {
                for (String key : callbackQT) {
                    if (!isInList(callbackKeys, key)) {
                        CrashHandler.writeHeader(os, StringDecryptor.decrypt(""), key);
                    }
                }
            }
        }
    }

    /**
     * Appends registered dump files to a report, with the same selection rule as the other write
     * methods. Files read on the Java side share the byte budget described below, and each file's
     * limit is the smaller of 20480 and what remains. Example: after 140000 bytes, the next limit
     * is min(20480, 153600 - 140000) = 13600. On an exception, totalSize returns to savedSize, the
     * last total known to be accurate, before the stack trace is written.
     */
    static void writeDumpFileInfo(OutputStream os, String charset, ArrayList<String> callbackQT) {
        boolean isFromCallback = callbackQT != null;
        boolean isNativeReady = CrashHandler.isNativeReady();

        synchronized (dumpFiles) {
            int totalSize = 0;

            for (String key : dumpFileKeys) {
                int savedSize = 0;
                try {
                    savedSize = totalSize;
                    Object[] info = dumpFiles.get(key);
                    int logType = ((Integer) info[0]).intValue();

                    if (!isFromCallback) {
                        if (!LogType.isForJava(logType)) {
                            continue;
                        }
                    } else {
                        if (!isInList(callbackQT, key)) {
                            continue;
                        }
                    }

                    // The key line is written only when the stored deleteOnUnexp flag, info[3], is
                    // set.
                    if (((Boolean) info[3]).booleanValue()) {
                        os.write((key + "\n").getBytes(charset));
                    }

                    // at most 150 KB in total and 20 KB per file
                    if (totalSize > 153600) {
                        totalSize = 153600;
                    }
                    savedSize = totalSize;
                    int maxLen = Math.min(20480, 153600 - totalSize);

                    boolean tailMode = ((Boolean) info[4]).booleanValue();
                    String path = (String) info[1];
                    boolean deleteAfterWrite = ((Boolean) info[2]).booleanValue();

                    // When the native handler is ready and the path lacks a fixed prefix, the
                    // entry goes to CrashHandler.writeHeaderWithFlags with its limit and flags.
                    // That branch does not add to totalSize, so it takes nothing from the
                    // Java-side budget.
                    if (isNativeReady && !path.startsWith(StringDecryptor.decrypt(""))) {
                        CrashHandler.writeHeaderWithFlags(os, StringDecryptor.decrypt(""), path,
                            maxLen, tailMode, deleteAfterWrite);
                    } else {
                        // In tail mode the stored path string itself goes to writeLimitedString;
                        // otherwise writeLimitedFile reads the file. Each returns a count that is
                        // added to the running budget.
                        totalSize += tailMode ? CrashHandler.writeLimitedString(os, path, maxLen)
                            : CrashHandler.writeLimitedFile(os, path, maxLen);
                        savedSize = totalSize;
                    }
                    // The file is deleted here only when Java handled the whole report: the
                    // deleteOnUpload flag is set, no key list was given, and the native handler is
                    // not ready.
                    if (deleteAfterWrite && !isFromCallback && !isNativeReady) {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                } catch (Throwable e) {
                    totalSize = savedSize;
                    CrashHandler.writeStackTrace(e, os);
                }
            }

            if (callbackQT != null && isNativeReady) {
                for (String key : callbackQT) {
                    if (!isInList(dumpFileKeys, key)) {
                        CrashHandler.writeHeader(os, StringDecryptor.decrypt(""), key);
                    }
                }
            }
        }
    }

    /**
     * Returns null for an unknown key. Otherwise it formats the path, a fixed text and the two
     * delete flags as 1 or 0.
     */
    static String getDumpFileInfo(String key) {
        synchronized (dumpFiles) {

            Object[] info = null;
            info = dumpFiles.get(key);
            if (info == null) {
                return null;
            }

            String path = (String) info[1];
            boolean deleteOnUpload = ((Boolean) info[2]).booleanValue();
            boolean deleteOnUnexp = ((Boolean) info[3]).booleanValue();
            return String.format(Locale.US,  StringDecryptor.decrypt(""),
                path, StringDecryptor.decrypt(""), deleteOnUpload ? 1 : 0, deleteOnUnexp ? 1 : 0);
        }
    }

    /**
     * Returns the callback's text while holding the callbackInfos lock. Timed entries are asked on
     * the native side with the given isEnd; the rest go through buildCallbackText. The key must be
     * registered, or reading info[2] throws NullPointerException.
     */
    static String getCallbackInfo(String key, boolean isEnd) {
        synchronized (callbackInfos) {
            String result = null;
            Object[] info = null;

            info = callbackInfos.get(key);
            long reserved = ((Long) info[2]).longValue();
            if (reserved != 0) {
                result = JNIBridge.nativeGetCallbackInfo(key, reserved, ((Integer) info[3]).intValue(), isEnd);
            } else {
                StringBuilder buff_ = buildCallbackText(key, isEnd);
                result = buff_.toString();
            }
            return result;
        }
    }

    /**
     * Builds the header lines in the same key-separator-value format as writeHeaderInfo, adds a
     * formatted timestamp line, and writes the result encrypted to
     * CrashStateManager.getLockPath(). The file is written after the headerInfos lock is released.
     */
    static void writeHeaderFile() {
        StringBuilder buff_ = new StringBuilder();

        synchronized (headerInfos) {
            for (String key : headerKeys) {
                String value = headerInfos.get(key);
                buff_.append(key);
				buff_.append(StringDecryptor.decrypt(""));
                if (value != null) {
                    buff_.append(value);
                }
                buff_.append("\n");
            }
        }

		buff_.append(String.format(Locale.US, StringDecryptor.decrypt(""), 
			CrashHandler.getTimestamp()));
        FileCrypto.writeEncryptedFile(CrashStateManager.getLockPath(), buff_.toString());
    }

    /**
     * Replays every cached buffer whose stored type has native or ANR bits to the native side. A
     * key the native side refuses (result 0) is skipped. Otherwise its lines are sent oldest
     * first, stopping at the first line nativeAddCachedInfo rejects. Java-only keys are skipped.
     */
    @SuppressWarnings("unchecked")
    static void reportCachedInfo() {
        if (!assertionsOff && !CrashStateManager.useNative) {
            throw new AssertionError();
        }

        synchronized (cachedInfos) {
            for (String key : cachedInfoKeys) {
                Object[] info = cachedInfos.get(key);

                int logLevel = ((Integer) info[0]);
                int logType = ((Integer) info[1]);
                List<String> msgs = (List<String>) info[2];

                if ((logType & 0x100001) != 0) {
                    int dependentLogType = JNIBridge.nativeCreateCachedInfo(key, logLevel, logType);
                    if (dependentLogType == 0) {
                        continue;
                    }
                } else {
                    continue;
                }

                    for (String msg : msgs) {
                        if (!JNIBridge.nativeAddCachedInfo(key, msg)) {
                            break;
                        }
                    }

            }
        }
    }

    /**
     * Re-registers every callback whose stored type has native, unexp or ANR bits, passing its
     * stored reserved and what values. The native result is ignored here, so the Java-side types
     * and counters stay unchanged.
     */
    static void reportCallbacks() {

        if (!assertionsOff && !CrashStateManager.useNative) {
            throw new AssertionError();
        }

        synchronized (callbackInfos) {
            for (String key : callbackKeys) {
                Object[] info = callbackInfos.get(key);
                int logType = ((Integer) info[0]).intValue();

                if ((logType & 0x100101)
                    != 0) {
                    JNIBridge.nativeAddCallbackInfo(key, logType, (Long) info[2], (Integer) info[3]);
                }
            }
        }

    }

    /**
     * Re-registers every dump file whose stored type has native, unexp or ANR bits, passing the
     * stored path and flags in registration order. The native result is ignored.
     */
    static void reportDumpFiles() {

        if (!assertionsOff && !CrashStateManager.useNative) {
            throw new AssertionError();
        }

        synchronized (dumpFiles) {
            for (String key : dumpFileKeys) {
                Object[] info = dumpFiles.get(key);
                int logType = ((Integer) info[0]).intValue();
                if ((logType & 0x100101)
                    != 0) {
                    JNIBridge.nativeAddDumpFile(key, (String) info[1], (Boolean) info[2],
                        (Boolean) info[3], logType, (Boolean) info[4]);
                }
            }
        }
    }
    
    /**
     * Sends every header pair to the native side in registration order. Values may be null, since
     * addHeaderInfo stores whatever it receives.
     */
    static void reportHeaderInfo() {
        if (!assertionsOff && !CrashStateManager.useNative) {
            throw new AssertionError();
        }

        synchronized (headerInfos) {
            for (String key : headerKeys) {
                JNIBridge.nativeAddHeaderInfo(key, headerInfos.get(key));
            }
        }
    }

    // The library's version, from its jar's manifest ("" when it has none).
    public static String getSdkVersion() {
        String version = CrashRecordManager.class.getPackage().getImplementationVersion();
        return version == null ? "" : version;
    }

    /**
     * Adds or replaces a header value. A new key is appended once to headerKeys, so replacing a
     * value keeps its original position. With native support, the pair is also sent to the native
     * side immediately. CrashHandler.scheduleCheck runs on every call while the headerInfos lock
     * is held.
     */
    public static void addHeaderInfo(String key, String value) {
        synchronized (headerInfos) {
            if (!headerInfos.containsKey(key)) {
                headerKeys.add(key);
            }

            headerInfos.put(key, value);

            if (CrashStateManager.useNative) {
                JNIBridge.nativeAddHeaderInfo(key, value);
            }

            CrashHandler.scheduleCheck();
        }
    }

    /**
     * Returns a new array on every call, so a caller that modifies its copy cannot affect later
     * callers.
     */
    public static byte[] getMagicBytes() {
        return new byte[] {24, 99, 121, 60};
    }

    /**
     * Joins the Java-typed cached keys in registration order with a fixed separator, writing the
     * separator only between names. It returns "" when there are none.
     */
    static String getJavaCachedNames() {
        StringBuilder buff_ = new StringBuilder();
        synchronized (cachedInfos) {
            boolean isFirst = true;
            for (String key : cachedInfoKeys) {
                Object[] info = cachedInfos.get(key);
                int logType = ((Integer) info[1]).intValue();
                if (LogType.isForJava(logType)) {
                    if (!isFirst) {
                        buff_.append(StringDecryptor.decrypt(""));
                    }
                    buff_.append(key);
                    isFirst = false;
                }
            }
            return buff_.toString();
        }
    }

    /**
     * Same joining as getJavaCachedNames, but for callbacks. It takes the callbackInfos lock and
     * then the callbackKeys lock, in that order.
     */
    static String getJavaCallbackNames() {
        synchronized (callbackInfos) {
            StringBuilder buff_ = new StringBuilder();
            synchronized (callbackKeys) {
                boolean isFirst = true;
                for (String key : callbackKeys) {
                    Object[] info = callbackInfos.get(key);
                    int logType = ((Integer) info[0]).intValue();
                    if (LogType.isForJava(logType)) {
                        if (!isFirst) {
                            buff_.append(StringDecryptor.decrypt(""));
                        }
                        buff_.append(key);
                        isFirst = false;
                    }
                }
                return buff_.toString();
            }
        }
    }

    /**
     * Same joining for Java-typed dump-file keys. The result is returned after the dumpFiles lock
     * is released.
     */
    static String getJavaDumpFileNames() {

        StringBuilder buff_ = new StringBuilder();

        synchronized (dumpFiles) {
            boolean isFirst = true;
            for (String key : dumpFileKeys) {
                Object[] info = dumpFiles.get(key);
                int logType = ((Integer) info[0]).intValue();
                if (LogType.isForJava(logType)) {
                    if (!isFirst) {
                        buff_.append(StringDecryptor.decrypt(""));
                    }
                    buff_.append(key);
                    isFirst = false;
                }
            }
        }

        return buff_.toString();
    }

    /**
     * Handles the two task ids this class posts: 202 from requestReport and 201 for timeoutTask.
     * Any other id is ignored, because assertionsOff stops the AssertionError.
     */
    public static void runTask(int taskType) {
        switch (taskType) {
            case 202 : {
                reportInitInfo();

                // oldInfo holds the string built from the current CrashConfig version, sub-version
                // and build id, while versionInfoCache holds the text previously stored on disk.
                String oldInfo = String.format(Locale.US, StringDecryptor.decrypt(""), CrashConfig.getVersion(),
                    CrashConfig.getSubVersion(), CrashConfig.getBuildId());

                versionInfoCache = loadVersionInfo();
                if (CrashStateManager.useNative) {
                    JNIBridge.set(128, versionInfoCache);
                }
                // When the texts differ, the current text is written back to the file, so the next
                // start compares against it. Example: on a first start the stored text is "", so
                // the two always differ, the file is written, and cleanup runs if
                // shouldCleanOnUpgrade is set.
                boolean toRewrite = !oldInfo.equals(versionInfoCache);
                if (toRewrite) {
                    FileCrypto.writeEncryptedFile(CrashStateManager.getNativePath(), oldInfo);
                }

                if (toRewrite && CrashConfig.shouldCleanOnUpgrade()) {

                    String upgradeInfo = String.format(Locale.US, StringDecryptor.decrypt(""), versionInfoCache, oldInfo);
                    LogUtil.info(StringDecryptor.decrypt(""), upgradeInfo);

                    CrashStateManager.cleanup();
                }

                break;
            }
            case 201 : {
                String message = StringDecryptor.decrypt("");
                LogUtil.info(StringDecryptor.decrypt(""), message);

                // Times the native timer command and logs the elapsed milliseconds.
                // scheduleDump(false) then re-arms the timer, so in foreground-only mode the task
                // repeats every interval.
                long startDelay = System.currentTimeMillis();

                if (CrashStateManager.useNative) {
                    if (timerStarted) {
                        JNIBridge.nativeCmd(11, CrashConfig.getTimerInterval(),
                            String.valueOf(CrashConfig.getTimerParam()), null);
                    }

                }

                long lastDelay = System.currentTimeMillis() - startDelay;
                message = StringDecryptor.decrypt("") + lastDelay + StringDecryptor.decrypt("");
                LogUtil.info(StringDecryptor.decrypt(""), message);
                scheduleDump(false);
                break;
            }
            default : {
                if (!assertionsOff) {
                    throw new AssertionError();
                }
                break;
            }
        }
    }

    /**
     * Logs the device UUID, the formatted version text and the process name as warnings, at most
     * once. It does nothing while CrashHandler.isFeatureEnabled() is false. When native support is
     * off and autoReport is on, nothing is logged and reportScheduled stays false, so the checks
     * run again on every later call.
     */
    private static void reportInitInfo() {
        if (reportScheduled) {
            return;
        }

        if (!CrashHandler.isFeatureEnabled()) {
            return;
        }

        if (CrashStateManager.useNative || !CrashStateManager.autoReport) {
            String newInfo = String.format(Locale.US, StringDecryptor.decrypt(""), CrashConfig.getVersion(),
                CrashConfig.getSubVersion(), CrashConfig.getBuildId());
            LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + CrashHandler.getUuid());
            LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + newInfo);
            LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + CrashHandler.getProcessName());
            reportScheduled = true;
        }
    }
}
