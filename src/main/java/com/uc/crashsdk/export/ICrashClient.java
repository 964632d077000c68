/*
 * Callback interface the app implements. The library passes it log files, log types, process
 * names, stats keys and counts, and a restart flag. onBeforeUploadLog returns a File.
 */
package com.uc.crashsdk.export;

import java.io.File;

// Implemented by the app and set with CrashCallbacks.setCrashClient.
public interface ICrashClient {
    File onBeforeUploadLog(File log);

    String onGetCallbackInfo(String category, boolean isEnd);

    void onAddCrashStats(String processName, int key, int count);

    void onLogGenerated(File log, String logType);

    void onClientProcessLogGenerated(String processName, File log, String logType);

    void onCrashRestarting(boolean isRestart);
}
