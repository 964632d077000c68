/*
 * Collects crash statistics in memory and in small files of one record per line, then uploads
 * them. The schedule and cleanup methods post TaskRunnable objects with codes 301–303, which match
 * the cases of handleTask. The flush and append methods run work under
 * CrashStateManager.runWithFileLock with codes 351–354, which match the cases of handleTaskResult.
 * readRecords parses file lines into Record objects, joinRecords serializes them, and writeLine
 * encrypts the text and posts it. Stats for each uuid stay in the static records map until
 * mergeFile uploads or saves them. Up to 20 pendingValues are copied into each newly created
 * Record.
 */
package com.uc.crashsdk.a;

import android.os.Build;
import android.os.Process;
import android.util.SparseArray;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.CrashEnv;
import com.uc.crashsdk.CrashHandler;
import com.uc.crashsdk.CrashRecordManager;
import com.uc.crashsdk.CrashStateManager;
import com.uc.crashsdk.JNIBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static state and methods; the nested Record class is the unit that is parsed,
 * counted, merged and serialized.
 */
public class RecordStore {
    /**
     * Serializes reads and writes of the stats file in handleTask and incrementStat, and is passed
     * to runWithFileLock for the backup-file dump.
     */
    private static final Object fileLock;
    /**
     * Extra fields copied into records when they are created; guarded by synchronizing on the map
     * itself.
     */
    private static final Map<String, String> pendingValues;
    /**
     * Number of distinct keys in pendingValues; putPendingValue stops adding new keys once it
     * reaches 20.
     */
    private static int pendingCount;
    /**
     * In-memory stats keyed by uuid, filled by putStat and drained by mergeFile.
     */
    private static final Map<String, Record> records;
    private static final Object recordsLock;
    private static final Object reportLock;
    /**
     * Maps numeric stat keys to field names; filled once, on the first putStat call.
     */
    private static final SparseArray<String> keyNames;
    /**
     * Makes the state-0 stats pass in handleTask run at most once per process.
     */
    private static boolean initialized;
    /**
     * Makes a reason-1 dump run at most once per process; also returned by isFlushed.
     */
    private static boolean flushed;
    private static final Object pathLock;
    /**
     * Cached identifier that starts the upload address in writeLine; loaded lazily by getCachedId.
     */
    private static String currentPath;
    /**
     * Because this is constant true, every assertion check in handleTask and handleTaskResult
     * passes and the AssertionError branches are never reached.
     */
    private static final boolean assertionsDisabled = true;

    static {
        fileLock = new Object();
        pendingValues = new HashMap();
        pendingCount = 0;
        records = new HashMap();
        recordsLock = new Object();
        reportLock = new Object();
        keyNames = new SparseArray();
        initialized = false;
        flushed = false;
        pathLock = new Object();
        currentPath = null;
    }

    /**
     * Queues a reason-2 backup dump after 2 seconds and a state-1 stats pass after 70 seconds.
     */
    public static void scheduleBoot() {
        postTaskOnQueue1(2, 2000);
        postTask(1, 70000);
    }

    /**
     * Queues a reason-1 dump after 2 seconds; only the first reason-1 dump in a process does any
     * work, because of the flushed flag.
     */
    public static void scheduleStartup() {
        postTaskOnQueue1(1, 2000);
    }

    /**
     * Reason 3 adds a fresh record with reason-3 fields before the saved lines are uploaded.
     */
    public static void scheduleClean() {
        postTaskOnQueue1(3, 0);
    }

    /**
     * Reason 4 only resends the saved lines and adds no new record.
     */
    public static void scheduleFinal() {
        postTaskOnQueue1(4, 0);
    }

    /**
     * Waits ten times longer (700 s instead of 70 s) once CrashStateManager reports it was
     * notified, then runs the once-per-process state-0 stats pass.
     */
    public static void scheduleFlush() {
        long delay;
        if (CrashStateManager.isNotified()) {
            delay = 700000L;
        } else {
            delay = 70000;
        }
        postTask(0, delay);
    }

    public static void scheduleReport() {
        // State 2 increments two counters in the stats file and may trigger an upload.
        postTask(2, 0);
    }

    public static void scheduleSave() {
        // State 3 matches none of the counter branches in handleTask, but it still runs the upload
        // check and rewrites the stats file.
        postTask(3, 0);
    }

    /**
     * Stores a value for a numeric stat key in the record for that uuid, and does nothing when
     * CrashEnv is disabled. The record is created on first use and receives the pending values
     * only at that moment, so values added later with putPendingValue don't reach it.
     */
    public static void putStat(String uuid, int key, int value) {
        if (CrashEnv.isEnabled()) {
            synchronized (recordsLock) {
                Record record = (Record) records.get(uuid);
                if (record == null) {
                    record = new Record(StringDecryptor.decrypt(""), false, true);
                    records.put(uuid, record);
                    applyPendingValues(record);
                }
                // Fills the name table once, under its own lock nested inside recordsLock; only
                // the keys listed here have a name.
                synchronized (keyNames) {
                    if (keyNames.size() == 0) {
                        putKeyName(100, StringDecryptor.decrypt(""));
                        putKeyName(102, StringDecryptor.decrypt(""));
                        putKeyName(1, StringDecryptor.decrypt(""));
                        putKeyName(2, StringDecryptor.decrypt(""));
                        putKeyName(101, StringDecryptor.decrypt(""));
                        putKeyName(3, StringDecryptor.decrypt(""));
                        putKeyName(4, StringDecryptor.decrypt(""));
                        putKeyName(7, StringDecryptor.decrypt(""));
                        putKeyName(8, StringDecryptor.decrypt(""));
                        putKeyName(27, StringDecryptor.decrypt(""));
                        putKeyName(28, StringDecryptor.decrypt(""));
                        putKeyName(9, StringDecryptor.decrypt(""));
                        putKeyName(10, StringDecryptor.decrypt(""));
                        putKeyName(29, StringDecryptor.decrypt(""));
                        putKeyName(30, StringDecryptor.decrypt(""));
                        putKeyName(31, StringDecryptor.decrypt(""));
                        putKeyName(32, StringDecryptor.decrypt(""));
                        putKeyName(11, StringDecryptor.decrypt(""));
                        putKeyName(12, StringDecryptor.decrypt(""));
                        putKeyName(40, StringDecryptor.decrypt(""));
                        putKeyName(41, StringDecryptor.decrypt(""));
                        putKeyName(42, StringDecryptor.decrypt(""));
                        putKeyName(43, StringDecryptor.decrypt(""));
                        putKeyName(13, StringDecryptor.decrypt(""));
                        putKeyName(14, StringDecryptor.decrypt(""));
                        putKeyName(15, StringDecryptor.decrypt(""));
                        putKeyName(200, StringDecryptor.decrypt(""));
                        putKeyName(16, StringDecryptor.decrypt(""));
                        putKeyName(22, StringDecryptor.decrypt(""));
                        putKeyName(23, StringDecryptor.decrypt(""));
                        putKeyName(17, StringDecryptor.decrypt(""));
                        putKeyName(18, StringDecryptor.decrypt(""));
                        putKeyName(19, StringDecryptor.decrypt(""));
                        putKeyName(20, StringDecryptor.decrypt(""));
                        putKeyName(21, StringDecryptor.decrypt(""));
                        putKeyName(24, StringDecryptor.decrypt(""));
                        putKeyName(201, StringDecryptor.decrypt(""));
                        putKeyName(25, StringDecryptor.decrypt(""));
                        putKeyName(26, StringDecryptor.decrypt(""));
                    }
                }
                String statName = (String) keyNames.get(key);
                // For an unknown key the error is logged and only the uuid field is stored, so the
                // value itself is dropped.
                if (statName == null) {
                    LogUtil.error(StringDecryptor.decrypt(""), new StringBuilder(StringDecryptor.decrypt("")).append(key).toString(), null);
                }
                String uuidKey = StringDecryptor.decrypt("");
                record.setValue(uuidKey, uuid);
                if (statName != null) {
                    record.setValue(statName, String.valueOf(value));
                    return;
                }
            }
        }
    }

    public static void cleanup() {
        if (CrashEnv.isEnabled()) {
            // Posts code 303 on queue 1, whose handler calls flushAndSend(false).
            TaskDispatcher.post(1, new TaskRunnable(303));
        }
    }

    public static void flushNow(boolean inCrash) {
        // Dumps with reason 1; passing inCrash as true lets the call proceed even while native
        // crash handling is running.
        dumpFile(1, inCrash);
    }

    public static void flushAndSend(boolean inCrash) {
        // Skipped while a native crash is in progress, unless called from crash handling. First
        // merges the saved records file into the in-memory map and uploads it (352), then uploads
        // the report file (354), each under its own lock and path.
        if (!isSkipped(inCrash, StringDecryptor.decrypt(""))) {
            String recordsPath = new StringBuilder(String.valueOf(CrashEnv.getBasePath())).append(StringDecryptor.decrypt("")).toString();
            CrashStateManager.runWithFileLock(recordsLock, recordsPath, new TaskRunnable(352, new Object[]{recordsPath}));
            String reportPath = getReportPath();
            CrashStateManager.runWithFileLock(reportLock, reportPath, new TaskRunnable(354, new Object[]{reportPath}));
        }
    }

    public static boolean putPendingValue(String key, String value) {
        String value2;
        try {
            // Adds a fixed prefix to the key and rewrites both key and value with a regex
            // replacement; a null or empty value becomes an empty string. Any exception here, such
            // as from a null key, is logged and the method returns false.
            key = new StringBuilder(StringDecryptor.decrypt("")).append(key.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))).toString();
            if (CrashUtils.isEmpty(value)) {
                value2 = "";
            } else {
                value2 = value.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
        } catch (Throwable e) {
            CrashUtils.logException(e);
            return false;
        }
        synchronized (pendingValues) {
            // Updating a key that is already stored always succeeds, even at the cap. With 20 keys
            // stored, putting one of them again returns true, while a 21st key returns false.
            String existing = (String) pendingValues.get(key);
            if (existing != null) {
                pendingValues.put(key, value2);
                return true;
            } else if (pendingCount >= 20) {
                return false;
            } else {
                pendingCount++;
                pendingValues.put(key, value2);
                return true;
            }
        }
    }

    /**
     * Bumps the counters of the report entry that matches payload and prefix, under reportLock.
     * left and alwaysNew become updateEntry's resetCount and incrementTotal. Returns false when
     * disabled, otherwise whatever runWithFileLock returns.
     */
    public static boolean appendRecord(String payload, String prefix, boolean left, boolean alwaysNew) {
        if (!CrashEnv.isEnabled()) {
            return false;
        }
        String paramStr = getReportPath();
        return CrashStateManager.runWithFileLock(reportLock, paramStr, new TaskRunnable(353, new Object[]{payload, prefix, Boolean.valueOf(left), Boolean.valueOf(alwaysNew)}));
    }

    private static void postTask(int msgType, long delay) {
        // Posts on queue 0, and only when CrashStateManager.isSelfProcess is true; msgType becomes
        // the handleTask state.
        if (CrashStateManager.isSelfProcess()) {
            TaskDispatcher.postDelayed(0, new TaskRunnable(302, new Object[]{Integer.valueOf(msgType)}), delay);
        }
    }

    private static void postTaskOnQueue1(int msgType, long delay) {
        // Posts on queue 1 only when CrashEnv is enabled; msgType becomes the dumpFile reason.
        if (CrashEnv.isEnabled()) {
            TaskDispatcher.postDelayed(1, new TaskRunnable(301, new Object[]{Integer.valueOf(msgType)}), delay);
        }
    }

    private static void putKeyName(int key, String name) {
        keyNames.put(key, name);
    }

    private static void dumpFile(int msgType, boolean inCrash) {
        // Does nothing while native crash handling is active unless inCrash is set; otherwise
        // handles the backup file under fileLock through code 351.
        if (!isSkipped(inCrash, StringDecryptor.decrypt(""))) {
            String bakPath = new StringBuilder(String.valueOf(CrashEnv.getBasePath())).append(StringDecryptor.decrypt("")).toString();
            CrashStateManager.runWithFileLock(fileLock, bakPath, new TaskRunnable(351, new Object[]{bakPath, Integer.valueOf(msgType)}));
        }
    }

    private static String getStatsPath() {
        // Stats file: a single process-tracking record that handleTask and incrementStat read and
        // rewrite.
        return new StringBuilder(String.valueOf(CrashEnv.getBasePath())).append(StringDecryptor.decrypt("")).toString();
    }

    private static String getReportPath() {
        // Report file: one line per entry, written by updateEntry and uploaded by code 354.
        return new StringBuilder(String.valueOf(CrashEnv.getBasePath())).append(StringDecryptor.decrypt("")).toString();
    }

    static void setCurrentPath(String name) {
        // Replaces the cached id and writes it, with a newline, through FileCrypto to the log
        // directory path, under the same pathLock that getCachedId loads under.
        synchronized (pathLock) {
            currentPath = name;
            FileCrypto.writeEncryptedFile(CrashStateManager.getLogDirPath(), new StringBuilder(String.valueOf(currentPath)).append("\n").toString());
        }
    }

    private static long readTotalMemory() {
        // Scans only the first two lines of a fixed file. Returns the number from the first line
        // containing a marker, after a regex match is removed; returns 0 when no line matches or
        // the number fails to parse.
        for (String line : CrashUtils.readLines(new File(StringDecryptor.decrypt("")), 2)) {
            if (line.contains(StringDecryptor.decrypt(""))) {
                try {
                    return Long.parseLong(line.replaceAll(StringDecryptor.decrypt(""), ""));
                } catch (NumberFormatException e) {
                    CrashUtils.logException(e);
                    return 0;
                }
            }
        }
        return 0;
    }

    private static String getCachedId() {
        // Loads the id under pathLock from the log directory on first use, with a different file
        // name in debug builds; later calls return the cached value.
        if (CrashUtils.isEmpty(currentPath)) {
            synchronized (pathLock) {
                String logName = StringDecryptor.decrypt("");
                if (CrashEnv.isDebugBuild()) {
                    logName = StringDecryptor.decrypt("");
                }
                currentPath = CrashUtils.readOrCreateId(CrashStateManager.getLogDirPath(), logName, true);
            }
        }
        return currentPath;
    }

    private static String formatMemorySize(long size) {
        // Values below 524288, half of 1024×1024, would round to zero, so a fixed string is
        // returned instead.
        if (size < 524288L) {
            return StringDecryptor.decrypt("");
        }
        // Round to whole megabytes.
        long megabytes = (size / 1024L + 512L) / 1024L;
        // Example: 1,572,864 gives 1536, then 2048, then 2; 1,048,575 gives 1023, then 1535, then
        // 1.
        return String.format(Locale.US, StringDecryptor.decrypt(""), Long.valueOf(megabytes));
    }

    /**
     * Writes key, separator, value and terminator. parseFields reverses this, so keys and values
     * must not contain either marker to read back as a single field.
     */
    private static void appendField(StringBuilder builder, String key, String value) {
        builder.append(key);
        builder.append(StringDecryptor.decrypt(""));
        builder.append(value);
        builder.append(StringDecryptor.decrypt(""));
    }

    private static void appendNumber(StringBuilder builder, String key, long value) {
        appendField(builder, key, String.valueOf(value));
    }

    /**
     * Iterates a HashMap, so the order of fields in the output is not fixed.
     */
    private static void appendFields(StringBuilder builder, Map<String, String> fields) {
        for (String key : fields.keySet()) {
            appendField(builder, key, fields.get(key));
        }
    }

    /**
     * Ignores parts of length 0 or 1 and keeps only parts that split into exactly two pieces. When
     * a key repeats, the later value overwrites the earlier one.
     */
    private static Map<String, String> parseFields(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String part : text.split(StringDecryptor.decrypt(""))) {
            if (part.length() > 1) {
                String[] pair = part.split(StringDecryptor.decrypt(""), 3);
                if (pair.length == 2) {
                    fields.put(pair[0], pair[1]);
                }
            }
        }
        return fields;
    }

    /**
     * Only the first record gets the device and app header, and only when encrypted is true.
     * encrypted also acts as forUpload for every record, which drops the process-tracking fields
     * from upload text.
     */
    private static StringBuilder joinRecords(Iterable<Record> records, boolean encrypted, boolean showPid) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Record record : records) {
            if (first) {
                builder.append(record.serialize(encrypted, encrypted, showPid));
                first = false;
            } else {
                builder.append(record.serialize(false, encrypted, showPid));
            }
        }
        return builder;
    }

    private static ArrayList<Record> readRecords(File file, String name, int maxLines) {
        // Reads at most maxLines lines and parses each as a Record of the given type. Empty lines
        // and lines of a different type are dropped.
        ArrayList<String> lines = CrashUtils.readLines(file, maxLines);
        ArrayList<Record> target = new ArrayList();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Record record = new Record(name, false, false);
            if (record.parseFrom((String) it.next())) {
                target.add(record);
            }
        }
        return target;
    }

    /**
     * Runs queued work for codes 301–303; other codes return without doing anything.
     */
    static void handleTask(int msgType, Object[] args) {
        AssertionError assertionError;
        switch (msgType) {
            case 301:
                if (assertionsDisabled || args != null) {
                    // Code 301: dumps the backup file with args[0] as the reason, outside crash
                    // handling.
                    dumpFile(((Integer) args[0]).intValue(), false);
                    return;
                }
                assertionError = new AssertionError();
                throw assertionError;
            case 302:
                if (assertionsDisabled || args != null) {
                    // Code 302: the stats pass, with args[0] as the state. It holds fileLock
                    // across reading, uploading and rewriting the stats file.
                    synchronized (fileLock) {
                        int state = ((Integer) args[0]).intValue();
                        if (state == 0) {
                            if (initialized) {
                                return;
                            }
                            initialized = true;
                        }
                        // Skips the pass when displayName equals a fixed value and flag bit
                        // 268435456 (0x10000000) is set.
                        if (!CrashRecordManager.displayName.equals(StringDecryptor.decrypt("")) || !CrashStateManager.hasFlag(268435456)) {
                            File recordFile = new File(getStatsPath());
                            String content = CrashUtils.readText(recordFile);
                            Record record = new Record(StringDecryptor.decrypt(""), true, true);
                            if (!CrashUtils.isEmpty(content)) {
                                record.parseFrom(content);
                            }
                            // State 0 is skipped when the stored record's owner pid is this
                            // process; other states always count.
                            if (state != 0 || record.ownerPid != Process.myPid()) {
                                String key;
                                if (state == 0) {
                                    key = StringDecryptor.decrypt("");
                                    record.addLong(key, 1);
                                    key = StringDecryptor.decrypt("");
                                    record.addLong(key, 1);
                                } else if (state == 1) {
                                    key = StringDecryptor.decrypt("");
                                    record.addLong(key, 1);
                                } else if (state == 2) {
                                    key = StringDecryptor.decrypt("");
                                    record.addLong(key, 1);
                                    key = StringDecryptor.decrypt("");
                                    record.addLong(key, 1);
                                }
                                String uuid = CrashHandler.getUuid();
                                long lastTime = record.lastTime;
                                // Send at most once every eight hours.
                                boolean sent = (lastTime == 0 || System.currentTimeMillis() - lastTime >= 28800000L)
                                        && writeLine(uuid, record.serialize(true, true, false));
                                // Only after a successful send are the counters cleared and the
                                // time and pid recorded, so the next window starts now.
                                if (sent) {
                                    record.values = new HashMap();
                                    record.lastTime = System.currentTimeMillis();
                                    record.ownerPid = Process.myPid();
                                }
                                // Written back with the current pid whether or not the upload
                                // succeeded; unsent counters stay in the file for a later pass.
                                CrashUtils.writeText(recordFile, record.serialize(false, false, true));
                            }
                        }
                    }
                    return;
                }
                assertionError = new AssertionError();
                throw assertionError;
            case 303:
                // Code 303: flushAndSend outside crash handling.
                flushAndSend(false);
                return;
            default:
                if (assertionsDisabled) {
                    return;
                }
                assertionError = new AssertionError();
                throw assertionError;
        }
    }

    /**
     * Runs the file work for codes 351–354 and returns its result; unknown codes return false.
     */
    static boolean handleTaskResult(int type, Object[] args) {
        AssertionError assertionError;
        switch (type) {
            case 351:
                if (assertionsDisabled || args != null) {
                    String path = (String) args[0];
                    int reason = ((Integer) args[1]).intValue();
                    // Reason 1 returns false on every call after the first one in a process.
                    if (reason == 1) {
                        if (flushed) {
                            return false;
                        }
                        flushed = true;
                    }
                    File recordFile = new File(path);
                    // Up to 100 previously saved lines are reused.
                    ArrayList<Record> all = readRecords(recordFile, StringDecryptor.decrypt(""), 100);
                    // Every reason except 4 puts a fresh record at index 0. There it gets the
                    // upload header and carries reason-specific fields, the process name, a
                    // self-process marker and the pending values.
                    if (reason != 4) {
                        Record current = new Record(StringDecryptor.decrypt(""), false, false);
                        if (reason == 1) {
                            current.setValue(StringDecryptor.decrypt(""), String.valueOf(CrashStateManager.getStateCode()));
                            current.setValue(StringDecryptor.decrypt(""), String.valueOf(CrashStateManager.getDetailedStateCode()));
                        } else if (reason == 3) {
                            current.setValue(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                            current.setValue(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        } else if (reason == 2) {
                            current.setValue(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        }
                        current.setValue(StringDecryptor.decrypt(""), CrashHandler.getProcessName());
                        current.setValue(StringDecryptor.decrypt(""), CrashStateManager.isSelfProcess() ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""));
                        applyPendingValues(current);
                        all.add(0, current);
                    }
                    // With nothing to send, the file is left untouched. On success the file is
                    // deleted; on failure it is rewritten in local form with the current pid, so
                    // the new record is kept for a later dump.
                    if (!all.isEmpty()) {
                        if (writeLine(CrashHandler.getUuid(), joinRecords(all, true, false).toString())) {
                            CrashUtils.deleteFile(recordFile);
                        } else {
                            CrashUtils.deleteFile(recordFile);
                            CrashUtils.writeText(recordFile, joinRecords(all, false, true).toString());
                        }
                    }
                    return true;
                }
                assertionError = new AssertionError();
                throw assertionError;
            case 352:
                if (assertionsDisabled || args != null) {
                    // Code 352: merge the records file; mergeFile always returns true.
                    return mergeFile((String) args[0]);
                }
                assertionError = new AssertionError();
                throw assertionError;
            case 353:
                if (assertionsDisabled || args != null) {
                    // Code 353: args are payload, prefix and the two flags passed by appendRecord.
                    return updateEntry((String) args[0], (String) args[1], ((Boolean) args[2]).booleanValue(), ((Boolean) args[3]).booleanValue());
                }
                assertionError = new AssertionError();
                throw assertionError;
            case 354:
                if (assertionsDisabled || args != null) {
                    String path = (String) args[0];
                    File recordFile2 = new File(path);
                    // Reads up to 30 lines and deletes the file only on success. An empty file
                    // yields empty text, which writeLine counts as sent, so the file is still
                    // deleted.
                    boolean sent = writeLine(CrashHandler.getUuid(), joinRecords(readRecords(recordFile2, StringDecryptor.decrypt(""), 30), true, false).toString());
                    if (sent) {
                        CrashUtils.deleteFile(recordFile2);
                    }
                    return sent;
                }
                assertionError = new AssertionError();
                throw assertionError;
            default:
                return false;
        }
    }

    /**
     * Copies every pending value into the record, overwriting fields with the same name.
     */
    private static void applyPendingValues(Record record) {
        synchronized (pendingValues) {
            for (String key : pendingValues.keySet()) {
                record.setValue(key, (String) pendingValues.get(key));
            }
        }
    }

    /**
     * Adds 1 to key and to a fixed total counter in the stats file, under fileLock. Serializing
     * with useCurrentPid false keeps the stored time and owner pid rather than the current pid.
     */
    static void incrementStat(String key) {
        synchronized (fileLock) {
            File recordFile = new File(getStatsPath());
            Record record = new Record(StringDecryptor.decrypt(""), true, true);
            String content = CrashUtils.readText(recordFile);
            if (!CrashUtils.isEmpty(content)) {
                record.parseFrom(content);
            }
            record.addLong(key, 1);
            record.addLong(StringDecryptor.decrypt(""), 1);
            CrashUtils.writeText(recordFile, record.serialize(false, false, false));
        }
    }

    /**
     * Finds or creates the report entry for key and stage, bumps its counters and rewrites the
     * report file from the lines it read. Nothing is uploaded here; that is done by code 354.
     */
    private static boolean updateEntry(String key, String stage, boolean resetCount, boolean incrementTotal) {
        String filePath = getReportPath();
        File file = new File(filePath);
        ArrayList<Record> entries = readRecords(file, StringDecryptor.decrypt(""), 30);
        String combined = new StringBuilder(String.valueOf(key)).append(stage).toString();
        Record matched = null;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Record r = (Record) it.next();
            // Matches when two stored fields, joined in order, equal key followed by stage.
            if (combined.equals(new StringBuilder(String.valueOf(r.getOrEmpty(StringDecryptor.decrypt("")))).append(r.getOrEmpty(StringDecryptor.decrypt(""))).toString())) {
                matched = r;
                break;
            }
        }
        if (matched == null) {
            // A new entry gets key, stage and the pending values, and is appended after the
            // existing lines.
            matched = new Record(StringDecryptor.decrypt(""), false, true);
            matched.setValue(StringDecryptor.decrypt(""), key);
            matched.setValue(StringDecryptor.decrypt(""), stage);
            applyPendingValues(matched);
            entries.add(matched);
        }
        // The counter always gets 1, and each flag adds 1 to its own counter; all follow addLong's
        // limit of 100.
        matched.addLong(StringDecryptor.decrypt(""), 1);
        if (resetCount) {
            matched.addLong(StringDecryptor.decrypt(""), 1);
        }
        if (incrementTotal) {
            matched.addLong(StringDecryptor.decrypt(""), 1);
        }
        return CrashUtils.writeText(file, joinRecords(entries, false, false).toString());
    }

    /**
     * content is the nonce placed in the address and digest; key is the payload. An empty payload
     * returns true without any network call.
     */
    private static boolean writeLine(String content, String key) {
        if (CrashUtils.isEmpty(key)) {
            return true;
        }
        byte[] dataBuffer = key.getBytes();
        boolean usedAes = false;
        try {
            // Builds a 16-byte block from four 4-byte parts at offsets 0, 4, 8 and 12 and passes
            // it to encryptAes.
            byte[] iv = new byte[16];
            CrashUploader.writeBytes4(iv, 0, CrashUploader.getStaticBytes());
            CrashUploader.writeBytes4(iv, 4, getKeyBytes());
            CrashUploader.writeBytes4(iv, 8, CrashRecordManager.getMagicBytes());
            CrashUploader.writeBytes4(iv, 12, SessionManager.getKeySalt());
            byte[] encrypted = CrashUploader.encryptAes(dataBuffer, iv);
            // If encryption returns null or throws, the plain bytes are sent and usedAes stays
            // false, which leaves a marker off the address.
            if (encrypted != null) {
                dataBuffer = encrypted;
                usedAes = true;
            }
        } catch (Throwable t) {
            CrashUtils.logException(t);
        }
        // A null nonce is replaced by a fixed string before it is used.
        String nonce = content == null ? StringDecryptor.decrypt("") : content;
        String defaultId = StringDecryptor.decrypt("");
        if (CrashEnv.isDebugBuild()) {
            defaultId = StringDecryptor.decrypt("");
        }
        String nowStr = String.valueOf(System.currentTimeMillis());
        // Digests the id, nonce, timestamp and a fixed suffix. The last 8 characters of the
        // digest, the timestamp, the nonce and the id all go into the address.
        String str = CrashUtils.digest(new StringBuilder(String.valueOf(defaultId)).append(nonce).append(nowStr).append(StringDecryptor.decrypt("")).toString());
        String uploadUrl = str == null ? null : new StringBuilder(String.valueOf(getCachedId())).append(StringDecryptor.decrypt("")).append(str.substring(str.length() - 8, str.length())).append(StringDecryptor.decrypt("")).append(nowStr).append(StringDecryptor.decrypt("")).append(nonce).append(StringDecryptor.decrypt("")).append(defaultId).append(usedAes ? StringDecryptor.decrypt("") : "").toString();
        // A null digest means no address can be built, so the upload counts as failed.
        if (uploadUrl == null) {
            return false;
        }
        byte[] responseBody = CrashUploader.postBytes(uploadUrl, dataBuffer);
        if (responseBody == null) {
            return false;
        }
        // Succeeds only when a response arrives and contains a fixed marker.
        return new String(responseBody).contains(StringDecryptor.decrypt(""));
    }

    /**
     * Merges saved records into the in-memory map by uuid, uploads the whole map and clears the
     * map if it was sent or saved. Always returns true.
     */
    private static boolean mergeFile(String path) {
        File logFile = new File(path);
        Iterator it = readRecords(logFile, StringDecryptor.decrypt(""), 30).iterator();
        while (it.hasNext()) {
            Record remoteRecord = (Record) it.next();
            String uuid = remoteRecord.getValue(StringDecryptor.decrypt(""));
            // Saved records without a uuid field are skipped.
            if (!CrashUtils.isEmpty(uuid)) {
                Record localRecord = (Record) records.get(uuid);
                if (localRecord != null) {
                    // A record already in memory absorbs the saved counts through mergeFrom;
                    // otherwise the saved record is added as is.
                    localRecord.mergeFrom(remoteRecord);
                } else {
                    records.put(uuid, remoteRecord);
                }
            }
        }
        StringBuilder builder = joinRecords(records.values(), true, false);
        // Every record in the map is uploaded, not only those read from the file.
        boolean sent = writeLine(CrashHandler.getUuid(), builder.toString());
        // The file is always deleted first. If the upload failed and the rewrite also failed, the
        // records stay in memory for the next call.
        CrashUtils.deleteFile(logFile);
        if (sent || CrashUtils.writeText(logFile, joinRecords(records.values(), false, true).toString())) {
            records.clear();
        }
        return true;
    }

    public static boolean isFlushed() {
        return flushed;
    }

    /**
     * Supplies the 4 bytes written at offset 4 of the block built in writeLine.
     */
    static byte[] getKeyBytes() {
        return new byte[]{0, 0, 0, 0};
    }

    /**
     * Returns true, and logs the operation name, only when native mode is on, the caller is not in
     * crash handling and the native layer reports a crash in progress.
     */
    public static boolean isSkipped(boolean inCrash, String operation) {
        if (CrashStateManager.useNative && !inCrash && JNIBridge.nativeIsCrashing()) {
            LogUtil.nativeInfo(StringDecryptor.decrypt(""), new StringBuilder(StringDecryptor.decrypt("")).append(operation).toString());
            return true;
        }
        return false;
    }

    /**
     * A typed set of string fields. Process-tracking records also carry a last-send time and owner
     * pid, which are kept out of the field map.
     */
    private static final class Record {
        /**
         * lastTime and ownerPid are only parsed and written when trackProcess is set.
         */
        long lastTime = 0L;
        int ownerPid = 0;
        private boolean trackProcess = false;
        /**
         * Only mergeable records accept mergeFrom.
         */
        private boolean mergeable = false;
        Map<String, String> values = new HashMap<>();
        /**
         * Written as a field on every line. parseFrom rejects lines of another type unless this is
         * null.
         */
        private String type;

        Record(String type, boolean trackProcess, boolean mergeable) {
            this.type = type;
            this.trackProcess = trackProcess;
            this.mergeable = mergeable;
        }

        private long getLong(String key) {
            // Reads a field as a number through CrashUtils.parseLong; addLong and mergeFrom count
            // on it.
            return CrashUtils.parseLong(getValue(key));
        }

        final String getValue(String key) {
            return values.get(key);
        }

        final String serialize(boolean withHeader, boolean forUpload, boolean useCurrentPid) {
            // A record whose type is null serializes to null.
            if (type == null) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            if (withHeader) {
                appendField(builder, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                appendField(builder, StringDecryptor.decrypt(""), CrashEnv.getProductName());
                appendField(builder, StringDecryptor.decrypt(""), CrashRecordManager.packageName);
                appendField(builder, StringDecryptor.decrypt(""), Build.VERSION.RELEASE);
                appendField(builder, StringDecryptor.decrypt(""), Build.BRAND);
                appendField(builder, StringDecryptor.decrypt(""), Build.MODEL);
                appendNumber(builder, StringDecryptor.decrypt(""), Build.VERSION.SDK_INT);
                appendField(builder, StringDecryptor.decrypt(""), CrashHandler.getCpuInfo());
                appendField(builder, StringDecryptor.decrypt(""), CrashHandler.getKernelInfo());
                long memory = readTotalMemory();
                appendNumber(builder, StringDecryptor.decrypt(""), memory);
                appendField(builder, StringDecryptor.decrypt(""), formatMemorySize(memory));
                appendField(builder, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                appendField(builder, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                appendField(builder, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                appendField(builder, StringDecryptor.decrypt(""), CrashRecordManager.getSdkVersion());
                appendField(builder, StringDecryptor.decrypt(""), CrashEnv.getVersionName());
                appendField(builder, StringDecryptor.decrypt(""), CrashEnv.getSubVersion());
                appendField(builder, StringDecryptor.decrypt(""), CrashEnv.getBuildSeq());
                appendField(builder, StringDecryptor.decrypt(""), StringDecryptor.decrypt(CrashStateManager.isDebuggable() ? "" : ""));
                appendField(builder, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                builder.append("\n");
            }
            appendField(builder, StringDecryptor.decrypt(""), type);
            appendFields(builder, values);
            // Process fields go only into local text. lastTime is left out when it is 0. The pid
            // is the current one or the stored one, and is left out when neither useCurrentPid nor
            // a stored pid is set.
            if (trackProcess && !forUpload) {
                if (lastTime != 0L) {
                    appendField(builder, StringDecryptor.decrypt(""), String.valueOf(lastTime));
                }
                if (useCurrentPid) {
                    appendField(builder, StringDecryptor.decrypt(""), String.format(Locale.US, StringDecryptor.decrypt(""), Integer.valueOf(Process.myPid())));
                } else if (ownerPid != 0) {
                    appendField(builder, StringDecryptor.decrypt(""), String.format(Locale.US, StringDecryptor.decrypt(""), Integer.valueOf(ownerPid)));
                }
            }
            return builder.append("\n").toString();
        }

        final void addLong(String key, long delta) {
            // A sum from 0 to 100 is stored, and a negative sum stores 0. A sum over 100 stores
            // delta alone: 100 plus 1 stores 1, and 5 minus 7 stores 0.
            long sum = getLong(key) + delta;
            if (sum <= 100L) {
                if (sum < 0L) {
                    delta = 0L;
                } else {
                    delta = sum;
                }
            }
            setValue(key, String.valueOf(delta));
        }

        final void setValue(String key, String value) {
            values.put(key, value);
        }

        final boolean mergeFrom(Record other) {
            // A non-mergeable record logs its type and returns false, and its fields are left
            // unchanged.
            if (!mergeable) {
                String message = String.format(Locale.US, StringDecryptor.decrypt(""), this.type);
                LogUtil.error(StringDecryptor.decrypt(""), message, null);
                return false;
            }
            for (String key : other.values.keySet()) {
                // Keys with the fixed prefix are always copied over.
                if (!key.startsWith(StringDecryptor.decrypt(""))) {
                    // Counts are added when below 100, so 5 plus 3 gives 8. A count of 150 is
                    // ignored and the local value kept. A value that parses to 0 is copied as
                    // text.
                    long count = other.getLong(key);
                    if (count != 0L) {
                        if (count < 100L) {
                            addLong(key, count);
                        }
                        continue;
                    }
                }
                setValue(key, other.getValue(key));
            }
            return true;
        }

        /**
         * Returns an empty string instead of null, so updateEntry's key concatenation never
         * contains the text "null".
         */
        final String getOrEmpty(String key) {
            String value = getValue(key);
            return value == null ? "" : value;
        }

        final boolean parseFrom(String text) {
            // Empty text returns false and leaves the record unchanged.
            if (CrashUtils.isEmpty(text)) {
                return false;
            }
            String parsedType = null;
            long time = 0L;
            Map<String, String> parsedValues = new HashMap<>();
            Map<String, String> fields = parseFields(text);
            int pid = 0;
            for (String key : fields.keySet()) {
                String value = fields.get(key);
                if (key.equals(StringDecryptor.decrypt(""))) {
                    parsedType = value;
                    continue;
                }
                // The time and pid fields are pulled out only for process-tracking records; for
                // other records they stay in the field map.
                if (trackProcess && key.equals(StringDecryptor.decrypt(""))) {
                    time = CrashUtils.parseLong(value);
                    continue;
                }
                if (trackProcess && key.equals(StringDecryptor.decrypt(""))) {
                    pid = (int) CrashUtils.parseLong(value);
                    continue;
                }
                parsedValues.put(key, value);
            }
            String currentType = this.type;
            // On a type mismatch nothing is changed. A record with a null type accepts any line
            // and adopts its type, which is null if the line had no type field.
            if (currentType != null && !currentType.equals(parsedType)) {
                return false;
            }
            // All fields are replaced at once, so values that are missing from the text are
            // dropped.
            lastTime = time;
            ownerPid = pid;
            this.type = parsedType;
            values = parsedValues;
            return true;
        }
    }
}
