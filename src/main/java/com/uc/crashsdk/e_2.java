package com.uc.crashsdk;

final class e_2 {
    // While a crash is being handled, lifecycle changes are only logged.
    static boolean t() {
        return CrashHandler.isRunning();
    }
}
