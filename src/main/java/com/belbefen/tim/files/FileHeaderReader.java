/*
 * Reads the first 21 bytes of a file as a header, turns them into text and checks delimited fields
 * of that text against a version. readHeaderBytes feeds readHeaderText, which both checks use; a
 * missing or unreadable file gives an empty header, so the checks return false or -1.
 */
package com.belbefen.tim.files;

import com.belbefen.clicks.StringDecryptor;

import java.io.File;
import java.io.FileInputStream;

public class FileHeaderReader {

    public static byte[] readHeaderBytes(File file) {
        try {
            if (file.exists()) {
                FileInputStream stream = new FileInputStream(file); // read header
                byte[] header = new byte[21];
                // One read call may fill fewer than 21 bytes, and unfilled slots stay zero and
                // appear in the text.
                stream.read(header);
                stream.close();
                return header;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String readHeaderText(File file) {
        String header;
        byte[] bytes = readHeaderBytes(file);
        if (bytes != null) {
            header = new String(bytes);
        } else {
            header = "";
        }
        return header;
    }

    public static boolean matchesVersion(File file, String currentVersion) {
        String header = readHeaderText(file);
        // compare the second field of the header only when the header has the expected prefix
        if (header.startsWith(StringDecryptor.decrypt(""))) {
            // Parsing and re-formatting drops leading zeros, so "007" compares as "7"; a
            // non-numeric field throws NumberFormatException to the caller.
            String storedVersion = Integer.toString(Integer.parseInt(header.split(StringDecryptor.decrypt(""))[1]));
            return storedVersion.equals(currentVersion);
        }
        return false;
    }

    public static int readVersionNumber(File file) {
        String header = readHeaderText(file);
        // the third field is read only when the header contains the expected marker
        if (header.contains(StringDecryptor.decrypt(""))) {
            // A header split into fewer than three fields throws ArrayIndexOutOfBoundsException
            // here.
            return Integer.parseInt(header.split(StringDecryptor.decrypt(""))[2]);
        }
        return -1;
    }
}
