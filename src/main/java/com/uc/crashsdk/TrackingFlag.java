package com.uc.crashsdk;

final class TrackingFlag {
    // Whether activities are tracked at all.
    static boolean isEnabled() {
        return CrashEnv.isLifecycleReady();
    }
}
