package com.uc.crashsdk;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.FileCrypto;
import com.uc.crashsdk.a.LogUtil;
import com.uc.crashsdk.a.TaskDispatcher;
import com.uc.crashsdk.a.TaskRunnable;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CrashHandler
    implements java.lang.Thread.UncaughtExceptionHandler {

    private static long startTimeMillis;

    private static String buildId;

    private static final AtomicBoolean crashing = new AtomicBoolean(false);

    private static String processName;

    private static String dumpFileName;

    private static String currentFile;

    private static String lastPath;

    private static final Object lock = new Object();

    private static final Object dirLock = new Object();

    private static final Object lockThree = new Object();

    private static final Object stateLock = new Object();

    private static final ArrayList<String> logLines = new ArrayList<>();

    private static int counter;

    private static String cacheDir;

    private static boolean dumpEnabled;

    private static String cachedLogDir;

    private static String logPath;

    private static final Object fileLock = new Object();

    private static final Object cleanupLock = new Object();

    private static Map<String, Integer> configMap;

    private static String configPath;

    private static int launchCount;

    private static boolean debugMode2;

    private static java.lang.Thread.UncaughtExceptionHandler defaultHandler;

    private static Throwable lastThrowable;

    private static boolean cancelled;

    private static Runnable pendingTask2;

    private static final Object taskLock = new Object();

    private static int maxCount;

    private static Runnable checkTask;

    private static boolean dumpDisabled;

    // Orders files by last-modified time, oldest first.
    private static final class FileTimeComparator implements Comparator {
        private FileTimeComparator() {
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

    public static void allowNetworkOnMainThread() {
        try {
            android.os.StrictMode.ThreadPolicy threadpolicy = android.os.StrictMode.getThreadPolicy();
            android.os.StrictMode.ThreadPolicy threadpolicy1 = (new android.os.StrictMode.ThreadPolicy.Builder(threadpolicy)).permitNetwork().build();
            android.os.StrictMode.setThreadPolicy(threadpolicy1);
        } catch (Throwable throwable) {
            CrashUtils.logException(throwable);
        }
    }

    public static String getCachedLogDir() {
        if (CrashUtils.isEmpty(cachedLogDir)) {
            synchronized (fileLock) {
                String s = CrashStateManager.getBakPath();
                cachedLogDir = CrashUtils.joinPath(s, logPath, true);
            }
        }
        return cachedLogDir;
    }

    private static String trimCString(String s) {
        String s2 = "";
        if (CrashUtils.isNotEmpty(s)) {
            int i = s.indexOf(0);
            if (i >= 0)
                s = s.substring(0, i);
            s2 = s.trim();
        }
        return s2;
    }

    private static String cleanFileName(String s) {
        String s1 = FileCrypto.processFile(s, CrashEnv.getCompressSuffix(), CrashEnv.isCompressEnabled());
        if (!s.equals(s1)) {
            File file = new File(s);
            if (file.exists())
                file.delete();
        }
        return s1;
    }

    public static void scheduleUpload() {
        if (!dumpDisabled)
            TaskDispatcher.postDelayed(1, new TaskRunnable(411), 0x3e8L);
    }

    static String getTimestamp() {
        return formatDate(new Date());
    }

    private static boolean[] checkFileName(String s) {
        boolean flag = CrashEnv.isCompressEnabled();
        boolean flag1 = CrashEnv.isDebugEnabled();
        if (flag || flag1) {
            if (!s.endsWith(StringDecryptor.decrypt("")) && !s.contains(StringDecryptor.decrypt(""))) {
                int l = s.lastIndexOf(File.separatorChar);
                if (l < 0)
                    l = 0;
                // Count the underscores in the file name; a well-formed name has exactly eight.
                int i2 = 0;
                do {
                    l = s.indexOf('_', l);
                    if (l >= 0) {
                        i2++;
                        l++;
                    }
                } while (l >= 0);
                if (i2 == 8) {
                    String s1 = CrashEnv.getCompressSuffix();
                    if (!s.endsWith(StringDecryptor.decrypt(""))) {
                        if (CrashUtils.isEmpty(s1) || !s.endsWith(s1)) {
                            flag = false;
                            flag1 = false;
                        } else {
                            flag = false;
                        }
                    } else if (!CrashUtils.isEmpty(s1)) {
                        int j1 = s.lastIndexOf('_');
                        if (s.indexOf(StringDecryptor.decrypt(""), j1) != s.lastIndexOf(StringDecryptor.decrypt("")))
                            flag = false;
                    } else {
                        flag = false;
                    }
                } else {
                    flag = false;
                    flag1 = false;
                }
            } else {
                flag = false;
                flag1 = false;
            }
        }
        return (new boolean[] {
            flag, flag1
        });
    }

    public static void markStartTime() {
        startTimeMillis = System.currentTimeMillis();
    }

    private static boolean recordAndCheckLimit(String s) {
        synchronized (stateLock) {
            String s1 = CrashEnv.getFileDir();
            s1 = (new StringBuilder()).append(s1).append(StringDecryptor.decrypt("")).toString();
            File file = new File(s1);
            String s2 = CrashUtils.readFileText(file, 1024, false);
            long l = System.currentTimeMillis();
            StringBuffer stringbuffer = new StringBuffer();
            boolean flag = false;
            boolean found = false;
            if (s2 != null) {
                stringbuffer.append(s2);
                Matcher matcher = Pattern.compile(StringDecryptor.decrypt("")).matcher(stringbuffer);
                int start = 0;
                while (matcher.find(start)) {
                    if (!s.equals(matcher.group(1))) {
                        start = matcher.end();
                        continue;
                    }
                    long time = Long.parseLong(matcher.group(2));
                    int count;
                    // Entries older than one day start counting again
                    if (l - time < 86400000L) {
                        try {
                            count = Integer.parseInt(matcher.group(3));
                        } catch (Exception e) {
                            CrashUtils.logException(e);
                            count = 0;
                        }
                    } else {
                        time = l;
                        count = 0;
                    }
                    int limit = CrashEnv.getDailyLimit();
                    flag = limit >= 0 && count >= limit;
                    String entry = String.format(Locale.US, StringDecryptor.decrypt(""), s, Long.valueOf(time),
                            Integer.valueOf(count + 1));
                    stringbuffer.replace(matcher.start(), matcher.end(), entry);
                    found = true;
                    break;
                }
            }
            if (!found) {
                stringbuffer.append(String.format(Locale.US, StringDecryptor.decrypt(""), s, Long.valueOf(l)));
            }
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                String content = stringbuffer.toString();
                writer.write(content, 0, content.length());
            } catch (Exception e) {
                CrashUtils.logException(e);
            } finally {
                CrashUtils.closeQuietly(writer);
            }
            return flag;
        }
    }

    public static void loadOrCreateUuid() {
        if(!CrashUtils.isEmpty(configPath)) {
            return;
        }
        String str = null;
        try {
            String directory = CrashEnv.getFileDir();
            File file = new File((new StringBuilder()).append(directory).append(StringDecryptor.decrypt("")).toString());
            if(file.exists()) {
                String content = CrashUtils.readFileText(file, 48, false);
                if(content != null) {
                    try {
                        if(content.length() == 36) {
                            String regex = StringDecryptor.decrypt("");
                            str = content.replaceAll(regex, StringDecryptor.decrypt(""));
                        }
                    } catch(Exception e) {
                        CrashUtils.logException(e);
                        str = content;
                    }
                }
            }
            if(CrashUtils.isEmpty(str)) {
                CrashStateManager.prepareNewUuid();
                str = UUID.randomUUID().toString();
                if(!CrashUtils.isEmpty(str)) {
                    CrashUtils.writeFileBytes(file, str.getBytes());
                }
            }
        } catch(Throwable t) {
            CrashUtils.logException(t);
        }
        configPath = str;
    }

    private static boolean shouldSample(String s) {
        boolean flag = false;
        synchronized (cleanupLock) {
            if (configMap == null) {
                String s1 = CrashStateManager.getTmpPath();
                String s2 = StringDecryptor.decrypt("");
                String s3 = CrashUtils.joinPath(s1, s2, false);
                configMap = parseConfig(s3);
            }
            int rate;
            if (configMap.containsKey(StringDecryptor.decrypt("")))
                rate = configMap.get(StringDecryptor.decrypt(""));
            else
            if (configMap.containsKey(s))
                rate = configMap.get(s);
            else {
                boolean flag1 = false;
                String regex = StringDecryptor.decrypt("");
                if(regex.equals(s)) flag1 = true;
                regex = StringDecryptor.decrypt("");
                if(regex.equals(s)) flag1 = true;
                regex = StringDecryptor.decrypt("");
                if(regex.equals(s)) flag1 = true;
                regex = StringDecryptor.decrypt("");
                if(regex.equals(s)) flag1 = true;
                if(flag1 && configMap.containsKey(StringDecryptor.decrypt(""))) {
                    rate = configMap.get(StringDecryptor.decrypt(""));
                } else
                if(!flag1 && configMap.containsKey(StringDecryptor.decrypt(""))) {
                    rate = configMap.get(StringDecryptor.decrypt(""));
                } else
                if(!(configMap.containsKey(StringDecryptor.decrypt("")))) {
                    rate = 1;
                } else {
                    rate = configMap.get(StringDecryptor.decrypt(""));
                }
            }
            if(rate != 0) {
                long l = (long)rate;
                // Negative values select a grace period in days counted from the recorded date
                if(l < 0L) {
                    long l4 = -2;
                    long l5 = 30;
                    if(l == l4) {
                        l5 = 7;
                    } else {
                        long l6 = -3;
                        if(l == l6)
                            l5 = 15;
                        else {
                            long l7 = -4;
                            if(l == l7)
                                l5 = 60;
                        }
                    }
                    long l8 = CrashRecordManager.refreshDate();
                    long l9 = 0;
                    if(l8 == l9) {
                        l8 = -1;
                    } else {
                        long l10 = System.currentTimeMillis();
                        l8 = (l10 - l8) / 86400000L;
                    }
                    if(l8 <= l5)
                        l = 1;
                    else
                        l = l8 - l5;
                }
                long l1 = 1;
                if(l != l1) {
                    long l2 = 0;
                    if(l <= l2)
                        flag = true;
                    else {
                        long l3 = System.currentTimeMillis();
                        l3 %= l;
                        l = 0;
                        if(l3 == l)
                            flag = true;
                    }
                } else
                    flag = true;
            }
        }
        return flag;
    }

    public static String getUuid() {
        return configPath;
    }

    private static Map<String, Integer> parseConfig(String s) {
        String cr = StringDecryptor.decrypt("");
        String as[] = s.split(cr, 30);
        HashMap<String, Integer> hashmap = new HashMap<>();
        String cr1 = StringDecryptor.decrypt("");
        String[] as2;
        int j = 0;
        int i = as.length;
        while(j < i) {
            String result = as[j];
            as2 = result.split(cr1, 3);
            if(as2.length == 2) {
                String key = as2[0];
                String trimmed = key.trim();
                if(!CrashUtils.isEmpty(trimmed)) {
                    Integer value = Integer.valueOf(1);
                    int radix = 10;
                    try {
                        String s2 = as2[1];
                        String s1 = s2.trim();
                        String value2 = s1;
                        int j1 = Integer.parseInt(value2, radix);
                        value = Integer.valueOf(j1);
                    } catch(Throwable throwable) {
                        CrashUtils.logException(throwable);
                    }
                    hashmap.put(trimmed, value);
                }
            }
            j++;
        }

        return hashmap;
    }

    static void resetState() {
        debugMode2 = false;
        boolean b = CrashStateManager.isForegroundOnly();
        if(!b) {
            int taskName = 3;
            TaskRunnable taskRunnable = new TaskRunnable(416);
            long l = 0x2af8L;
            TaskDispatcher.postDelayed(taskName, taskRunnable, l);
        }
        boolean b1 = isLegacyAndroid();
        if(!b1) {
            launchCount = 0;
            scheduleStateRecheck();
        }
        return;
    }

    private static void archiveFile(String s) {
        if(CrashEnv.isReportEnabled()) {
            try {
                trimOldDumps();
            } catch(Throwable t) {
                CrashUtils.logException(t);
            }
            if(s != null) {
                String empty = "";
                if(!empty.equals(s)) {
                    try {
                        empty = CrashEnv.getCacheDir();
                        File directory = new File(empty);
                        boolean exists = directory.exists();
                        if(!exists) {
                            directory.mkdirs();
                        }
                        String cacheMessage = StringDecryptor.decrypt("");
                        String cacheMessage2 = (new StringBuilder()).append(cacheMessage).append(directory).toString();
                        String logTag = StringDecryptor.decrypt("");
                        LogUtil.info(logTag, cacheMessage2);
                        File file = new File(s);
                        CrashUtils.copyFile(file, directory);
                        return;
                    } catch(Throwable t) {
                        CrashUtils.logException(t);
                    }
                }
            }
        }
        return;
    }

    private static String formatString(String s) {
        String fstr = StringDecryptor.decrypt("");
        return String.format(fstr, new Object[] {s});
    }

    public static void install() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashHandler crashhandler = new CrashHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashhandler);
    }

    public static void uninstall() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    static boolean isRunning() {
        boolean flag;
        if (crashing.get() || isCrashing())
            flag = true;
        else
            flag = false;
        return flag;
    }

    public static Throwable getLastThrowable() {
        return lastThrowable;
    }

    public static int getMaxCount() {
        int i;
        if (CrashStateManager.getState() == 5)
            i = maxCount;
        else
        i = 100;
        return i;
    }

    public static void scheduleTasks() {
        long l = CrashEnv.getDelayMillis();
        if (l < 0L)
            return;
        int i = CrashStateManager.getState();
        boolean flag = false;
        if (i == 5)
            flag = true;
        TaskDispatcher.post(0, new TaskRunnable(401));
        if (!flag)
            return;
        Runnable runnable = new TaskRunnable(402);
        pendingTask2 = runnable;
        TaskDispatcher.postDelayed(0, runnable, l);
    }

    static void scheduleCheck() {
        if (CrashStateManager.isLoaded && CrashRecordManager.timerStarted && !TaskDispatcher.hasPending(checkTask))
            TaskDispatcher.postDelayed(0, checkTask, 0x3e8L);
    }

    public static boolean cancelPendingTask() {
        boolean flag = true;
        synchronized (taskLock) {
            if (pendingTask2 == null || cancelled) {
                flag = false;
            } else {
                TaskDispatcher.cancel(pendingTask2);
                pendingTask2 = null;
            }
            return flag;
        }
    }

    public static String getSuffix() {
        return StringDecryptor.decrypt("");
    }

}
