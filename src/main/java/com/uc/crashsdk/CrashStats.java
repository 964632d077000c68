/*
 * Keeps per-key usage counters in a stats file on disk and forwards them to listeners. recordStat
 * posts task 751 through CrashStateManager.post; runPending later dispatches it to appendStat,
 * which adds the count to the key's line in the file. reportFile (task 752) reads a file, copies
 * each positive counter into RecordStore and into the in-memory statsByProcess map, then zeroes it
 * in the file; flushStats later pushes that map to CrashCallbacks.onAddCrashStats and drops the
 * entries. Numeric key ids map to line labels through keyMessages, filled once by loadKeys, and
 * each line reads label, separator, value, newline.
 */
package com.uc.crashsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.LogUtil;
import com.uc.crashsdk.a.RecordStore;
import com.uc.crashsdk.a.TaskDispatcher;
import com.uc.crashsdk.a.TaskRunnable;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashStats {

    /**
     * Set to true in the static block, so the AssertionError branches in runPending are not
     * reached.
     */
    private static final boolean assertionsOff;
    /**
     * Counters moved out of stats files, keyed by the process name read from each file's header,
     * then by key id; guarded by its own monitor.
     */
    private static final Map<String, SparseIntArray> statsByProcess;
    /**
     * Lock object handed to CrashStateManager.post with every task posted from here.
     */
    private static final Object statsLock;
    /**
     * Key id to line label; filled lazily by loadKeys, and its monitor also serializes reportFile.
     */
    private static final SparseArray<String> keyMessages;
    private static final Object initLock;
    /**
     * Set once initialize has recorded its startup counters.
     */
    private static boolean initialized;

    static {
        assertionsOff = true;
        statsByProcess = new HashMap<>();
        statsLock = new Object();
        keyMessages = new SparseArray<>();
        initLock = new Object();
        initialized = false;
    }

    /**
     * Posts a report task for every stats file and returns how many posts succeeded, not how many
     * files were read.
     */
    static int reportStatFiles() {

        int i = 0;
        File[] listStatFiles = listStatFiles();
        if (listStatFiles != null) {
            for (File file : listStatFiles) {
                if (reportStatFile(file.getAbsolutePath(), false)) {
                    i++;
                }
            }
        }
        return i;
    }

    /**
     * Returns the number between the separator that follows str and the next newline or end of
     * buffer. Example: buffer "k<sep>7\n" with str "k" gives 7. A missing key, missing separator,
     * negative value or non-numeric text gives 0.
     */
    private static int readStatValue(StringBuffer stringBuffer, String str) {

        int indexOf = stringBuffer.indexOf(str);
        // An absent key counts as zero, so appendStat can start a new counter from it.
        if (indexOf < 0) {
            return 0;
        }
        int indexOf2 = stringBuffer.indexOf(StringDecryptor.decrypt(""), indexOf + str.length());
        if (indexOf2 < 0) {
            LogUtil.warn(str + StringDecryptor.decrypt(""));
            return 0;
        }
        int i = indexOf2 + 1;
        int indexOf3 = stringBuffer.indexOf("\n", i);
        if (indexOf3 < 0) {
            indexOf3 = stringBuffer.length();
        }
        String substring = stringBuffer.substring(i, indexOf3);
        try {
            int parseInt = Integer.parseInt(substring);
            if (parseInt < 0) {
                return 0;
            }
            return parseInt;
        } catch (NumberFormatException e) {
            CrashUtils.logException(e);
            return 0;
        }
    }

    /**
     * With z, reports and drops only the current process's entry and returns 0 or 1; otherwise
     * reports every entry, clears the map and returns how many were reported.
     */
    static int flushStats(boolean z) {

        int i = 0;
        synchronized (statsByProcess) {
            if (z) {
                String processName = CrashHandler.getProcessName();
                if (checkAndReport(processName)) {
                    i = 1;
                }
                statsByProcess.remove(processName);
            } else {
                // checkAndReport runs while the statsByProcess lock is held, so listener callbacks
                // run under it too.
                for (String processName : statsByProcess.keySet()) {
                    if (checkAndReport(processName)) {
                        i++;
                    }
                }
                statsByProcess.clear();
            }
        }
        return i;
    }

    /**
     * Returns null when the file is missing or no buffer can be had; otherwise what one read
     * delivered, at most the buffer length (1024 or 512 chars), or an empty buffer if reading
     * threw.
     */
    private static StringBuffer readFile(File file) {

        if (!file.exists()) {
            return null;
        }
        char[] allocCharBuffer = allocCharBuffer();
        if (allocCharBuffer == null) {
            LogUtil.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), null);
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(file);
            int read = fileReader.read(allocCharBuffer);
            if (read > 0) {
                stringBuffer.append(allocCharBuffer, 0, read);
            }
        } catch (Exception e) {
            CrashUtils.logException(e);
        } finally {
            CrashUtils.closeQuietly(fileReader);
        }
        return stringBuffer;
    }

    static void addStat(int i) {

        recordStat(i, 1);
    }

    /**
     * A zero count only logs a warning; any other becomes task 751 posted against the log path, so
     * the file is written later when runPending handles it.
     */
    static void recordStat(int key, int count) {

        if (count == 0) {
            LogUtil.warn(new StringBuilder(StringDecryptor.decrypt("")).append(key).append(StringDecryptor.decrypt("")).toString());
        } else {
            postMessage(CrashStateManager.getLogPath(), new TaskRunnable(751, new Object[]{Integer.valueOf(key), Integer.valueOf(count)}));
        }
    }

    /**
     * Sets str's line to i. If str is absent, a line is appended only for i > 0, so zeroing a
     * missing key leaves the buffer unchanged; if present, the text from str to the next newline
     * or end is replaced. Example: "k<sep>3\n" with i 0 becomes "k<sep>0\n".
     */
    private static void writeStatValue(StringBuffer stringBuffer, String str, int i) {

        int indexOf = stringBuffer.indexOf(str);
        if (indexOf < 0) {
            if (i > 0) {
                stringBuffer.append(str);
                stringBuffer.append(StringDecryptor.decrypt(""));
                stringBuffer.append(i);
                stringBuffer.append("\n");
                return;
            }
            return;
        }
        int indexOf2 = stringBuffer.indexOf("\n", indexOf);
        if (indexOf2 < 0) {
            indexOf2 = stringBuffer.length();
        }
        stringBuffer.replace(indexOf, indexOf2, str + StringDecryptor.decrypt("") + String.valueOf(i));
    }

    /**
     * Task handler: 751 adds to a counter, 752 reports a stats file, 753 deletes the file at
     * args[0] and returns whether it existed; any other id returns false.
     */
    public static boolean runPending(int taskId, Object[] args) {

        switch (taskId) {
            case 751:
                if (assertionsOff || args != null) {
                    return appendStat(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
                }
                throw new AssertionError();
            case 752:
                if (assertionsOff || args != null) {
                    return reportFile((String) args[0]);
                }
                throw new AssertionError();
            case 753:
                if (assertionsOff || args != null) {
                    String str = (String) args[0];
                    File file = new File(str);
                    if (!file.exists()) {
                        return false;
                    }
                    file.delete();
                    return true;
                }
                throw new AssertionError();
            default:
                return false;
        }
    }

    /**
     * Overwrites the file with the buffer; true only if the write finished without an exception.
     */
    private static boolean writeFile(File file, StringBuffer stringBuffer) {

        FileWriter fileWriter = null;
        boolean z = false;
        try {
            fileWriter = new FileWriter(file);
            String content = stringBuffer.toString();
            fileWriter.write(content, 0, content.length());
            z = true;
        } catch (Exception e) {
            CrashUtils.logException(e);
        } finally {
            CrashUtils.closeQuietly(fileWriter);
        }
        return z;
    }

    /**
     * Deletion is posted as task 753 rather than done on the calling thread.
     */
    static boolean deleteStatFile(String str) {

        return postMessage(str, new TaskRunnable(753, new Object[]{str}));
    }

    private static boolean postMessage(String str, TaskRunnable taskRunnable) {

        return CrashStateManager.post(statsLock, str, taskRunnable);
    }

    /**
     * Returns false without posting when RecordStore.isSkipped says so for z; otherwise posts task
     * 752 for the file.
     */
    static boolean reportStatFile(String str, boolean z) {

        if (RecordStore.isSkipped(z, StringDecryptor.decrypt(""))) {
            return false;
        }
        return postMessage(str, new TaskRunnable(752, new Object[]{str}));
    }

    /**
     * Returns the number of delete tasks successfully posted.
     */
    static int deleteStatFiles() {

        int i = 0;
        File[] listStatFiles = listStatFiles();
        if (listStatFiles != null) {
            int length = listStatFiles.length;
            int deleted = 0;
            while (i < length) {
                if (deleteStatFile(listStatFiles[i].getAbsolutePath())) {
                    deleted++;
                }
                i++;
            }
            i = deleted;
        }
        return i;
    }

    /**
     * Drops in-memory counters without reporting them. With z, only the current process's entry
     * goes (returns 1 if it existed, else 0); otherwise all entries go and their number is
     * returned.
     */
    static int clearStatsForProcess(boolean z) {

        int i = 0;
        synchronized (statsByProcess) {
            if (!z) {
                i = statsByProcess.size();
                statsByProcess.clear();
            } else {
                String processName = CrashHandler.getProcessName();
                if (statsByProcess.containsKey(processName)) {
                    statsByProcess.remove(processName);
                    i = 1;
                }
            }
        }
        return i;
    }

    /**
     * Command 700 is the one scheduleInitialize posts; it runs initialize with z false.
     */
    public static void onCommand(int i) {

        if (i == 700) {
            initialize(false);
        }
    }

    /**
     * Adds count to key's line in the log-path file. Example: the file holds the key at 3 and
     * count is 2, so the line becomes 5. An unknown key id logs an error and returns false;
     * failing to create the data dir or file is only logged.
     */
    private static boolean appendStat(int key, int count) {

        try {
            CrashStateManager.ensureDataDir();
        } catch (Throwable th) {
            CrashUtils.logException(th);
        }
        try {
            String keyName = getKeyName(key);
            if (keyName == null) {
                LogUtil.error(StringDecryptor.decrypt(""), new StringBuilder(StringDecryptor.decrypt("")).append(key).toString(), null);
                return false;
            }
            File file = new File(CrashStateManager.getLogPath());
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (Throwable th) {
                CrashUtils.logException(th);
            }
            StringBuffer readFile = readFile(file);
            // A missing or empty file first gets a header holding the current process name, which
            // reportFile later reads to know whose counters these are.
            if (CrashUtils.isEmpty(readFile)) {
                if (readFile == null) {
                    readFile = new StringBuffer();
                }
                readFile.append(StringDecryptor.decrypt(""));
                readFile.append(CrashHandler.getProcessName());
                readFile.append(StringDecryptor.decrypt(""));
            }
            writeStatValue(readFile, keyName, readStatValue(readFile, keyName) + count);
            return writeFile(file, readFile);
        } catch (Throwable th) {
            CrashUtils.logException(th);
            return false;
        }
    }

    // Moves the counters of a stats file into the per-process map and zeroes them in the file.
    private static boolean reportFile(String str) {

        // Only labels present in keyMessages are searched for in the file, so they must be loaded
        // first; lines with any other label are left untouched.
        loadKeys();
        synchronized (keyMessages) {
            File file = new File(str);
            StringBuffer readFile = readFile(file);
            if (CrashUtils.isEmpty(readFile)) {
                return false;
            }
            // The process name is the text between the first header marker and the next marker
            // after it; a file lacking either is rejected with false.
            int indexOf = readFile.indexOf(StringDecryptor.decrypt(""));
            if (indexOf < 0) {
                LogUtil.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), null);
                return false;
            }
            indexOf++;
            int indexOf2 = readFile.indexOf(StringDecryptor.decrypt(""), indexOf);
            if (indexOf2 < 0) {
                LogUtil.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), null);
                return false;
            }
            String substring = readFile.substring(indexOf, indexOf2);
            boolean z = false;
            try {
                for (int i = 0; i < keyMessages.size(); i++) {
                    int keyAt = keyMessages.keyAt(i);
                    String str2 = keyMessages.get(keyAt);
                    int readStatValue = readStatValue(readFile, str2);
                    // Zero and absent counters are skipped, so only positive ones are moved and
                    // then zeroed.
                    if (readStatValue > 0) {
                        RecordStore.putStat(substring, keyAt, readStatValue);
                        synchronized (statsByProcess) {
                            SparseIntArray sparseIntArray = statsByProcess.get(substring);
                            if (sparseIntArray == null) {
                                sparseIntArray = new SparseIntArray();
                                statsByProcess.put(substring, sparseIntArray);
                            }
                            // Adds to any count already held for the same process and key, so two
                            // reports before a flush accumulate: 4 then 3 gives 7.
                            sparseIntArray.put(keyAt, sparseIntArray.get(keyAt, 0) + readStatValue);
                        }
                        writeStatValue(readFile, str2, 0);
                        z = true;
                    }
                }
                // Returns true once the header parsed, even when no counter moved.
                return true;
            } finally {
                // The file is rewritten only if some counter was zeroed, and this happens even
                // when the loop throws part way.
                if (z) {
                    writeFile(file, readFile);
                }
            }
        }
    }

    /**
     * Returns null for any id not in keyMessages, which makes appendStat refuse it.
     */
    private static String getKeyName(int i) {

        loadKeys();
        synchronized (keyMessages) {
            String str = keyMessages.get(i);
            return str;
        }
    }

    /**
     * Runs initialize about three seconds later on dispatcher 1, by way of command 700 and
     * onCommand.
     */
    static void scheduleInitialize() {

        TaskDispatcher.postDelayed(1, new TaskRunnable(700), 3000L);
    }

    /**
     * Does nothing unless crash support is enabled and this is not the system process. Then
     * flushes RecordStore if not yet flushed; only in the process isSelfProcess accepts does it
     * record startup counters, queue its own stats file for reporting and send the records.
     */
    static void checkAndReport(boolean z) {

        if (CrashEnv.isEnabled() && !CrashStateManager.isSystemProcess()) {
            CrashHandler.allowNetworkOnMainThread();
            if (!RecordStore.isFlushed()) {
                RecordStore.flushNow(z);
            }
            if (CrashStateManager.isSelfProcess()) {
                initialize(z);
                reportStatFile(CrashStateManager.getLogPath(), z);
                RecordStore.flushAndSend(z);
            }
        }
    }

    /**
     * Caller holds statsByProcess. Sends each key and count held for process str to the stats
     * listeners; returns false when nothing is held for str.
     */
    private static boolean checkAndReport(String str) {

        SparseIntArray sparseIntArray = statsByProcess.get(str);
        if (sparseIntArray == null) {
            return false;
        }
        for (int i = 0; i < sparseIntArray.size(); i++) {
            int keyAt = sparseIntArray.keyAt(i);
            CrashCallbacks.onAddCrashStats(str, keyAt, sparseIntArray.get(keyAt));
        }
        return true;
    }

    /**
     * Counts this start once per process. Example: main process with a marker gives keys 2, 42, 1
     * and 100 each +1; a process that is neither main nor private only gets 100.
     */
    static void initialize(boolean z) {

        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    if (RecordStore.isSkipped(z, StringDecryptor.decrypt(""))) {
                        // Returning here leaves initialized false, so a later call tries again.
                        return;
                    }
                    boolean counted;
                    if (CrashStateManager.isMainProcess()) {
                        recordStat(2, 1);
                        if (CrashStateManager.hasMarker()) {
                            recordStat(42, 1);
                        }
                        counted = true;
                    } else if (CrashStateManager.isPrivateProcess()) {
                        recordStat(101, 1);
                        if (CrashStateManager.hasMarker()) {
                            recordStat(43, 1);
                        }
                        counted = true;
                    } else {
                        counted = false;
                    }
                    if (counted) {
                        recordStat(1, 1);
                    }
                    recordStat(100, 1);
                    initialized = true;
                }
            }
        }
    }

    // Halves the size when allocation fails, giving up below 512 chars.
    private static char[] allocCharBuffer() {

        char[] cArr = null;
        // Tries 1024 chars, then 512; a failure at 512 makes i 256 and null is returned.
        int i = 1024;
        while (cArr == null && i > 0) {
            try {
                cArr = new char[i];
            } catch (Throwable th) {
                i /= 2;
                if (i < 512) {
                    return cArr;
                }
            }
        }
        return cArr;
    }

    /**
     * Filled only once: a non-empty map makes later calls return at once; each id gets the fixed
     * label used for its line in stats files.
     */
    private static void loadKeys() {

        synchronized (keyMessages) {
            if (keyMessages.size() != 0) {
                return;
            }
            keyMessages.put(100, StringDecryptor.decrypt(""));
            keyMessages.put(102, StringDecryptor.decrypt(""));
            keyMessages.put(1, StringDecryptor.decrypt(""));
            keyMessages.put(2, StringDecryptor.decrypt(""));
            keyMessages.put(101, StringDecryptor.decrypt(""));
            keyMessages.put(3, StringDecryptor.decrypt(""));
            keyMessages.put(4, StringDecryptor.decrypt(""));
            keyMessages.put(7, StringDecryptor.decrypt(""));
            keyMessages.put(8, StringDecryptor.decrypt(""));
            keyMessages.put(27, StringDecryptor.decrypt(""));
            keyMessages.put(28, StringDecryptor.decrypt(""));
            keyMessages.put(9, StringDecryptor.decrypt(""));
            keyMessages.put(10, StringDecryptor.decrypt(""));
            keyMessages.put(29, StringDecryptor.decrypt(""));
            keyMessages.put(30, StringDecryptor.decrypt(""));
            keyMessages.put(31, StringDecryptor.decrypt(""));
            keyMessages.put(32, StringDecryptor.decrypt(""));
            keyMessages.put(11, StringDecryptor.decrypt(""));
            keyMessages.put(12, StringDecryptor.decrypt(""));
            keyMessages.put(40, StringDecryptor.decrypt(""));
            keyMessages.put(41, StringDecryptor.decrypt(""));
            keyMessages.put(42, StringDecryptor.decrypt(""));
            keyMessages.put(43, StringDecryptor.decrypt(""));
            keyMessages.put(13, StringDecryptor.decrypt(""));
            keyMessages.put(14, StringDecryptor.decrypt(""));
            keyMessages.put(15, StringDecryptor.decrypt(""));
            keyMessages.put(200, StringDecryptor.decrypt(""));
            keyMessages.put(16, StringDecryptor.decrypt(""));
            keyMessages.put(22, StringDecryptor.decrypt(""));
            keyMessages.put(23, StringDecryptor.decrypt(""));
            keyMessages.put(17, StringDecryptor.decrypt(""));
            keyMessages.put(18, StringDecryptor.decrypt(""));
            keyMessages.put(19, StringDecryptor.decrypt(""));
            keyMessages.put(20, StringDecryptor.decrypt(""));
            keyMessages.put(21, StringDecryptor.decrypt(""));
            keyMessages.put(24, StringDecryptor.decrypt(""));
            keyMessages.put(201, StringDecryptor.decrypt(""));
            keyMessages.put(25, StringDecryptor.decrypt(""));
            keyMessages.put(26, StringDecryptor.decrypt(""));
        }
    }

    /**
     * Files in the stats directory whose path ends with the stats suffix; null if the directory
     * cannot be listed.
     */
    private static File[] listStatFiles() {

        File[] listFiles = new File(CrashEnv.getStatsDir()).listFiles();
        if (listFiles != null) {
            List<File> arrayList = new ArrayList<>();
            for (File file : listFiles) {
                if (file.getPath().endsWith(StringDecryptor.decrypt(""))) {
                    arrayList.add(file);
                }
            }
            return arrayList.toArray(new File[arrayList.size()]);
        }
        return null;
    }
}
