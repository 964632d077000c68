package com.uc.crashsdk;

import android.app.Activity;
import android.app.Application;

import java.util.Map;
import java.util.WeakHashMap;

// Activity tracking state kept for c_2.
final class b {
    static Map<Activity, Integer> aa;
    static String ac = "";

    static void register(Application app) {
        app.registerActivityLifecycleCallbacks(new c_2());
    }

    static synchronized void access$700() {
        if (aa == null) {
            aa = new WeakHashMap<>();
        }
    }

    // Shows the foreground activity in the logs' headers.
    static void A() {
        CrashRecordManager.addHeaderInfo("activity", ac);
    }

    // Foreground changed: the battery receiver follows it (task 412).
    static void b(boolean foreground) {
        CrashStateManager.setForeground(foreground);
        CrashHandler.scheduleUpload(foreground);
    }

    // No activity left: pending logs are sent.
    static void t() {
        CrashHandler.scheduleDelayedTask(1);
    }
}
