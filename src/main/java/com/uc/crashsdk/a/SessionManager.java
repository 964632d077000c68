package com.uc.crashsdk.a;

import com.uc.crashsdk.CrashEnv;

// Whether this version of the app may report, and the salt of the stats key.
public final class SessionManager {
    // Versions listed in the system property crashsdk.blocked.versions (comma separated) do not report.
    public static boolean isReportable() {
        for (String version : System.getProperty("crashsdk.blocked.versions", "").split(",")) {
            if (!version.isEmpty() && version.equals(getVersionTag())) {
                return false;
            }
        }
        return true;
    }

    public static String getVersionTag() {
        return CrashEnv.getVersionName();
    }

    public static byte[] getKeySalt() {
        byte[] salt = new byte[4];
        System.arraycopy(CrashUtils.digest(getVersionTag()).getBytes(), 0, salt, 0, 4);
        return salt;
    }
}
