/*
 * Log types combine as bit flags in one int. Each isFor check tests one bit, while addType and
 * removeType set or clear bits.
 */
package com.uc.crashsdk.export;

// Log-type bits: native 0x1, java 0x10, unexpected exit 0x100, ANR 0x100000.
public final class LogType {
    public static final int NATIVE_TYPE = 1;
    public static final int JAVA_TYPE = 16;
    public static final int UNEXP_TYPE = 256;
    public static final int ANR_TYPE = 1048576;

    public static boolean isForNative(int type) {
        return (type & NATIVE_TYPE) != 0;
    }

    public static boolean isForJava(int type) {
        return (type & JAVA_TYPE) != 0;
    }

    public static boolean isForUnexp(int type) {
        return (type & UNEXP_TYPE) != 0;
    }

    public static boolean isForANR(int type) {
        return (type & ANR_TYPE) != 0;
    }

    /**
     * Example: addType(NATIVE_TYPE, JAVA_TYPE) gives 0x11.
     */
    public static int addType(int type, int add) {
        return type | add;
    }

    /**
     * Example: removeType(0x11, JAVA_TYPE) gives 0x1; bits that are not set are left unchanged.
     */
    public static int removeType(int type, int remove) {
        return type & ~remove;
    }
}
