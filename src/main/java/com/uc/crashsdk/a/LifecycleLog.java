package com.uc.crashsdk.a;

// Logger of the activity tracking.
public final class LifecycleLog {
    public static void log(String tag, String msg) {
        LogUtil.info(tag, msg);
    }
}
