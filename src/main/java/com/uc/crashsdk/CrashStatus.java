package com.uc.crashsdk;

final class CrashStatus {
    // While a crash is being handled, lifecycle changes are only logged.
    static boolean isCrashing() {
        return CrashHandler.isRunning();
    }
}
