package com.uc.crashsdk;

import android.app.Activity;
import android.app.Application;

import java.util.Map;
import java.util.WeakHashMap;

// Activity tracking state kept for LifecycleCallbacks.
final class ActivityTracker {
    static Map<Activity, Integer> states;
    static String currentActivity = "";

    static void register(Application app) {
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    static synchronized void ensureStates() {
        if (states == null) {
            states = new WeakHashMap<>();
        }
    }

    // Shows the foreground activity in the logs' headers.
    static void reportCurrentActivity() {
        CrashRecordManager.addHeaderInfo("activity", currentActivity);
    }

    // Foreground changed: the battery receiver follows it (task 412).
    static void onForegroundChanged(boolean foreground) {
        CrashStateManager.setForeground(foreground);
        CrashHandler.scheduleUpload(foreground);
    }

    // No activity left: pending logs are sent.
    static void onNoActivityLeft() {
        CrashHandler.scheduleDelayedTask(1);
    }
}
