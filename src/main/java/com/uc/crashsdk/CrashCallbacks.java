/*
 * Fans crash-SDK events out to one optional ICrashClient and to four capped lists of
 * ValueCallback<Bundle> listeners: logs of the current process, logs of other processes, stats
 * counters and restart notices. Each dispatch method copies the client to a local, calls it, then
 * walks the matching list while holding that list's monitor, building a fresh Bundle for every
 * listener. A listener that throws is logged and the loop moves on to the next one. Lists are
 * created lazily under callbackLock and afterwards locked on themselves both when adding and when
 * iterating.
 */
package com.uc.crashsdk;

import android.os.Bundle;
import android.webkit.ValueCallback;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.export.ICrashClient;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.a.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CrashCallbacks {

    /**
     * Single client shared by every dispatch method; each method reads it into a local first, so a
     * concurrent setCrashClient cannot change it between the null check and the call.
     */
    private static ICrashClient crashClient;
    /**
     * Listeners for logs of the current process; null until the first addCrashCallback, and
     * volatile so the double-checked creation in the add methods publishes the new list to other
     * threads.
     */
    private static volatile List<ValueCallback<Bundle>> crashCallbacks;
    private static volatile List<ValueCallback<Bundle>> processCallbacks;
    private static volatile List<ValueCallback<Bundle>> statsCallbacks;
    private static volatile List<ValueCallback<Bundle>> restartCallbacks;
    private static final Object callbackLock = new Object();
    /**
     * Cap per list: with 3, the fourth add to any one list returns false and that listener is not
     * stored.
     */
    private static int maxCallbacks = 3;

    /**
     * Lets the client substitute the file to upload; with no client, or if the client throws, the
     * original file is returned unchanged.
     */
    public static File onBeforeUploadLog(File file) {

        ICrashClient client = crashClient;
        if (client != null) {
            try {
                return client.onBeforeUploadLog(file);
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
        }
        return file;
    }

    /**
     * Returns the client's text for the category and end flag, or an empty string when no client
     * is set.
     */
    public static String getCallbackInfo(String category, boolean isEnd) {

        ICrashClient client = crashClient;
        if (client != null) {
            return client.onGetCallbackInfo(category, isEnd);
        }
        return "";
    }

    public static void setCrashClient(ICrashClient client) {

        crashClient = client;
    }

    /**
     * Reports one counter to the client, then hands each stats listener its own Bundle holding
     * process name, key and count.
     */
    public static void onAddCrashStats(String processName, int key, int count) {

        ICrashClient client = crashClient;
        if (client != null) {
            client.onAddCrashStats(processName, key, count);
        }
        if (statsCallbacks != null) {
            // The add methods lock this same list, so a registration made during dispatch waits
            // until every listener has been called.
            synchronized (statsCallbacks) {
                for (ValueCallback<Bundle> callback : statsCallbacks) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecryptor.decrypt(""), processName);
                        bundle.putInt(StringDecryptor.decrypt(""), key);
                        bundle.putInt(StringDecryptor.decrypt(""), count);
                        callback.onReceiveValue(bundle);
                    } catch (Throwable ex) {
                        CrashUtils.logException(ex);
                    }
                }
            }
        }
    }

    /**
     * Routes a log by whether processName equals this process's name: equal goes to
     * client.onLogGenerated and crashCallbacks, otherwise to onClientProcessLogGenerated and
     * processCallbacks.
     */
    public static void onLogGenerated(String logPath, String processName, String info) {

        // An empty path logs an error and notifies neither the client nor any listener.
        if (CrashUtils.isEmpty(logPath)) {
            LogUtil.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), null);
            return;
        }
        boolean isCurrentProcess = CrashHandler.getProcessName().equals(processName);
        ICrashClient client = crashClient;
        if (client != null) {
            File file = new File(logPath);
            try {
                if (isCurrentProcess) {
                    client.onLogGenerated(file, info);
                } else {
                    client.onClientProcessLogGenerated(processName, file, info);
                }
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
        }
        List<ValueCallback<Bundle>> list = crashCallbacks;
        if (!isCurrentProcess) {
            list = processCallbacks;
        }
        if (list != null) {
            synchronized (list) {
                for (ValueCallback<Bundle> callback : list) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecryptor.decrypt(""), logPath);
                        // Only bundles for other processes carry the process name; listeners on
                        // crashCallbacks receive path and info only.
                        if (!isCurrentProcess) {
                            bundle.putString(StringDecryptor.decrypt(""), processName);
                        }
                        bundle.putString(StringDecryptor.decrypt(""), info);
                        callback.onReceiveValue(bundle);
                    } catch (Throwable ex) {
                        CrashUtils.logException(ex);
                    }
                }
            }
        }
    }

    /**
     * Passes isRestart to the client and then to each restart listener; failures are logged per
     * receiver.
     */
    public static void onCrashRestarting(boolean isRestart) {

        ICrashClient client = crashClient;
        if (client != null) {
            try {
                client.onCrashRestarting(isRestart);
            } catch (Throwable ex) {
                CrashUtils.logException(ex);
            }
        }
        if (restartCallbacks != null) {
            synchronized (restartCallbacks) {
                for (ValueCallback<Bundle> callback : restartCallbacks) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(StringDecryptor.decrypt(""), isRestart);
                        callback.onReceiveValue(bundle);
                    } catch (Throwable ex) {
                        CrashUtils.logException(ex);
                    }
                }
            }
        }
    }

    /**
     * Registers a listener for current-process logs; returns false once maxCallbacks are held.
     * Duplicates are not checked, so a callback added twice is called twice.
     */
    public static boolean addCrashCallback(ValueCallback<Bundle> valueCallback) {

        // Double-checked creation: the outer test skips the lock once the list exists, the inner
        // one stops two racing threads from each creating a list and losing the other's add.
        if (crashCallbacks == null) {
            synchronized (callbackLock) {
                if (crashCallbacks == null) {
                    crashCallbacks = new ArrayList<>();
                }
            }
        }
        synchronized (crashCallbacks) {
            if (crashCallbacks.size() >= maxCallbacks) {
                return false;
            }
            crashCallbacks.add(valueCallback);
            return true;
        }
    }

    /**
     * Same pattern for logs of other processes, read by onLogGenerated when the process names
     * differ.
     */
    public static boolean addClientProcessCallback(ValueCallback<Bundle> valueCallback) {

        if (processCallbacks == null) {
            synchronized (callbackLock) {
                if (processCallbacks == null) {
                    processCallbacks = new ArrayList<>();
                }
            }
        }
        synchronized (processCallbacks) {
            if (processCallbacks.size() >= maxCallbacks) {
                return false;
            }
            processCallbacks.add(valueCallback);
            return true;
        }
    }

    /**
     * Restart listeners, capped at maxCallbacks like the other lists.
     */
    public static boolean addRestartCallback(ValueCallback<Bundle> valueCallback) {

        if (restartCallbacks == null) {
            synchronized (callbackLock) {
                if (restartCallbacks == null) {
                    restartCallbacks = new ArrayList<>();
                }
            }
        }
        synchronized (restartCallbacks) {
            if (restartCallbacks.size() >= maxCallbacks) {
                return false;
            }
            restartCallbacks.add(valueCallback);
            return true;
        }
    }

    /**
     * Stats listeners, fed by onAddCrashStats.
     */
    public static boolean addStatsCallback(ValueCallback<Bundle> valueCallback) {

        if (statsCallbacks == null) {
            synchronized (callbackLock) {
                if (statsCallbacks == null) {
                    statsCallbacks = new ArrayList<>();
                }
            }
        }
        synchronized (statsCallbacks) {
            if (statsCallbacks.size() >= maxCallbacks) {
                return false;
            }
            statsCallbacks.add(valueCallback);
            return true;
        }
    }
}
