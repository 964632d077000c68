package com.uc.crashsdk.util;

import com.uc.crashsdk.a.FileCrypto;

public final class FileUtils {
    // Writes a small state file, encrypted as the library's other state files.
    public static boolean writeString(String path, String text) {
        return FileCrypto.writeEncryptedFile(path, text);
    }
}
