package com.uc.crashsdk.a;

// Logger of the activity tracking.
public final class a {
    public static void a(String tag, String msg) {
        LogUtil.info(tag, msg);
    }
}
