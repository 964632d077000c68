package com.uc.crashsdk;

final class g_2 {
    // Whether activities are tracked at all.
    static boolean J() {
        return CrashEnv.isLifecycleReady();
    }
}
