package com.belbefen.tim.storage;

import android.os.Environment;

public class StoragePaths {
    // Where shared backups are written.
    public static String backupDir = Environment.getExternalStorageDirectory().getAbsolutePath();
}
