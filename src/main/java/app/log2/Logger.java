/*
 * Sends info messages and full exception stack traces to the Android log, using a tag returned by
 * StringDecryptor.decrypt.
 */
package app.log2;

import android.util.Log;

import com.belbefen.clicks.StringDecryptor;

public class Logger {
    public static void info(String msg) {
        Log.i(StringDecryptor.decrypt(""), msg);
    }

    public static void logException(Throwable t) {
        Log.e(StringDecryptor.decrypt(""), Log.getStackTraceString(t));
    }
}
