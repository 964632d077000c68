/*
 * Wraps android.util.Log so that most output depends on CrashEnv.isLogEnabled(). The native*
 * methods log whether or not that flag is set: they go through JNIBridge.nativeLog once
 * CrashStateManager.nativeLoaded is true and fall back to Log otherwise. Overloads without a tag
 * get one from StringDecryptor.
 */
package com.uc.crashsdk.a;

import android.util.Log;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.CrashEnv;
import com.uc.crashsdk.CrashStateManager;
import com.uc.crashsdk.JNIBridge;

public final class LogUtil {
  public static void debug(String msg) {
    String tag = StringDecryptor.decrypt("");

    if(CrashEnv.isLogEnabled()) {
      Log.d(tag, msg);
    }
  }

  public static void info(String tag, String msg) {
    if(CrashEnv.isLogEnabled()) {
      Log.i(tag, msg);
    }
  }

  public static void debug(String tag, String msg) {
    if(CrashEnv.isLogEnabled()) {
      Log.d(tag, msg);
    }
  }

  public static void info(String msg) {
    info(StringDecryptor.decrypt(""), msg);
  }

  public static void info(String tag, String msg, Throwable throwable) {
    if(CrashEnv.isLogEnabled()) {
      Log.i(tag, msg, throwable);
    }
  }

  public static void warn(String tag, String msg) {
    if(CrashEnv.isLogEnabled()) {
      Log.w(tag, msg);
    }
  }

  public static void warn(String msg) {
    String tag = StringDecryptor.decrypt("");

    if(CrashEnv.isLogEnabled()) {
      Log.w(tag, msg);
    }
  }

  public static void error(String tag, String msg, Throwable throwable) {
    if(CrashEnv.isLogEnabled()) {
      // A null throwable uses the two-argument form, so no stack trace is printed.
      if(null == throwable) {
        Log.e(tag, msg);
      } else {
        Log.e(tag, msg, throwable);
      }
    }
  }

  public static void nativeInfo(String tag, String msg) {

    // 4, 5 and 6 equal Log.INFO, Log.WARN and Log.ERROR, matching the Log call used in each
    // fallback branch.
    if(CrashStateManager.nativeLoaded) {
      JNIBridge.nativeLog(4, tag, msg);
    } else {
      Log.i(tag, msg);
    }
  }

  public static void nativeWarn(String tag, String msg) {

    if(CrashStateManager.nativeLoaded) {
      JNIBridge.nativeLog(5, tag, msg);
    } else {
      Log.w(tag, msg);
    }
  }

  public static void nativeError(String tag, String msg) {

    if(CrashStateManager.nativeLoaded) {
      JNIBridge.nativeLog(6, tag, msg);
    } else {
      Log.e(tag, msg);
    }
  }
}
