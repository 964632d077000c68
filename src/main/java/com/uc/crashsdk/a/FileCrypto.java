/*
 * Stores short text in files under a repeating 8-value XOR with a 2-byte check trailer, reads it
 * back, and gzips a file to a path beside it. writeEncryptedFile encodes with encodeXor and
 * readDecryptedFile decodes with decodeXor, and both use xorKey, so reading back needs the same
 * key array. compressFile is separate: it reads the whole file through CrashUtils and writes the
 * gzip output next to it.
 */
package com.uc.crashsdk.a;

import com.belbefen.clicks.StringDecryptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

public final class FileCrypto {
  // 异或密钥（需 8 个值）
  private static final int[] xorKey = {};
  private static final int[] xorKeyBackup = {};
  private static final int[] xorKeyAlt = {};

  public static String readDecryptedFile(String path) {
    FileInputStream fis = null;
    File f = new File(path);
    if (!f.exists())
      return null;
    String retStr = null;
    try {
      fis = new FileInputStream(f);

      // Read file content to byte array
      byte[] data = new byte[(int) f.length()];
      fis.read(data);
      CrashUtils.closeQuietly(fis);
      fis = null;

      // Decode the data
      data = decodeXor(data, xorKey);
      // decodeXor gives null on a short input, wrong key count or checksum mismatch, leaving
      // retStr null.
      if (data != null && data.length > 0) {
        // Remove the trailing '\n'
        int lastIndex = data.length - 1;
        // Only one trailing newline is removed: decoded "abc\n\n" becomes "abc\n".
        if (data[lastIndex] == '\n') {
          retStr = new String(data, 0, lastIndex);
        } else {
          retStr = new String(data);
        }
      }
    } catch (Exception e) {
      CrashUtils.logException(e);
    } finally {
      CrashUtils.closeQuietly(fis);
    }

    return retStr;
  }

  /** compress the file with gzip; returns the compressed file's path, or the original path on failure */
  public static String compressFile(String pathName, String zipFileExt, boolean reserveOri) {

    File crashFile = null;

    byte[] fileContent = null;
    boolean isOk = false;
    // When reserveOri is false, the original path comes back unchanged and nothing is compressed.
    if (!reserveOri)
      return pathName;
    if (CrashUtils.isInvalidPath(pathName))
      return pathName;

    crashFile = new File(pathName);
    // Missing files and files over 3 MiB (3,145,728 bytes) are left uncompressed.
    if (!crashFile.exists() || crashFile.length() > 3 * 1024 * 1024)
      return pathName;

    fileContent = CrashUtils.readAllBytes(crashFile);
    if (fileContent == null || fileContent.length <= 0)
      return pathName;
    String zipFilePathName = pathName;
    // Process the zip file name and zip the file
    if (reserveOri) {

      zipFilePathName = pathName + zipFileExt;

      ByteArrayOutputStream baos = null;
      GZIPOutputStream gzip = null;
      try {
        baos = new ByteArrayOutputStream();
        gzip = new GZIPOutputStream(baos);
        gzip.write(fileContent);
        baos.flush();
      } catch (Throwable e) {
        CrashUtils.logException(e);
      } finally {
        // Closing gzip writes its trailer into baos; closing a ByteArrayOutputStream has no
        // effect, so toByteArray below still sees the complete gzip data.
        CrashUtils.closeQuietly(baos);
        CrashUtils.closeQuietly(gzip);
      }
      try {
        fileContent = baos.toByteArray();
        isOk = true;
      } catch (Throwable e) {
        CrashUtils.logException(e);
      }

      if (!isOk || fileContent == null || fileContent.length <= 0) {
        return pathName;
      }

      // Write the compressed data
      File zipFile;
      boolean isSameName;

      zipFile = new File(zipFilePathName);
      boolean isZipOk = true;
      // The names match only when zipFileExt is empty and pathName has no directory part; the data
      // then goes to a side name first, and that file replaces the original.
      if (zipFilePathName.equals(crashFile.getName())) {
        String bkZipFilePathName = zipFilePathName
            + StringDecryptor.decrypt("");
        zipFile = new File(bkZipFilePathName);
        isSameName = true;
      } else {
        isSameName = false;
      }

      isZipOk = CrashUtils.writeFileBytes(zipFile, fileContent);

      if (!isZipOk) {
        isOk = false;
      } else {
        isOk = true;
        if (isSameName) {
          // using zip file replace the original so same name
          crashFile.delete();
          zipFile.renameTo(crashFile);
        }
      }

      if (isOk)
        return zipFilePathName;
      else
        return pathName;
    }
    return pathName;
  }

  public static boolean writeEncryptedFile(String path, String content) {
    FileOutputStream fos = null;
    try {
      File f = new File(path);
      // An existing file is deleted first, so a failed write leaves no old contents behind.
      if (f.exists()) {
        f.delete();
      }
      fos = new FileOutputStream(f);
    } catch (Throwable t) {
      CrashUtils.logException(t);
    }

    if (fos == null) {
      return false;
    }

    // Write file with encryption
    byte[] data = encodeXor(content.getBytes(), xorKey);
    if (data == null) {
      CrashUtils.closeQuietly(fos);
      return false;
    }
    boolean bSuccess = false;
    try {
      fos.write(data);
      bSuccess = true;
    } catch (Throwable t) {
      CrashUtils.logException(t);
    } finally {
      CrashUtils.closeQuietly(fos);
    }
    return bSuccess;
  }

  /** 循环用每一个key的byte异或输入 */
  private static byte[] decodeXor(byte[] input, int[] keys) {
    // Input needs at least the 2 trailer bytes, and exactly 8 keys are required.
    if (input.length - 0 < 2 || keys == null || keys.length != 8) {
      return null;
    }
    byte[] output = null;
    try {
      int outputLen = (input.length - 0) - 2;
      output = new byte[outputLen];
      byte xor = 0;
      for (int i = 0; i < outputLen; ++i) {
        // Each key contributes only its low byte. The running xor is taken over the decoded bytes,
        // the same bytes encodeXor summed. E.g. plaintext 01 02 gives xor 03, so the trailer must
        // be keys[0]^03 then keys[1]^03.
        output[i] = (byte) (input[i + 0] ^ keys[i % keys.length]);
        xor ^= output[i];
      }
      // validate the two trailing checksum bytes
      if (input[-2 + (input.length - 0)] != (byte) (((keys[0] ^ (int) xor) & 0xFF))) {
        return null;
      }
      if (input[-1 + (input.length - 0)] != (byte) (((keys[1] ^ (int) xor) & 0xFF))) {
        return null;
      }
    } catch (Exception e) {
      CrashUtils.logException(e);
      return null;
    }
    return output;
  }

  /** 循环用每一个key的byte异或输入 */
  private static byte[] encodeXor(byte[] input, int[] keys) {
    if (input == null || keys == null || keys.length != 8)
      return null;
    byte[] output = null;
    try {
      // The output is two bytes longer than the input, to hold the check bytes derived from the
      // XOR of all plaintext bytes.
      output = new byte[input.length + 2];
      byte xor = 0;
      for (int i = 0; i < input.length; ++i) {
        output[i] = (byte) (input[i] ^ keys[i % keys.length]);
        xor ^= input[i];
      }
      output[input.length + 0] = (byte) (keys[0] ^ (int) xor);
      output[input.length + 1] = (byte) (keys[1] ^ (int) xor);
    } catch (Exception e) {
      CrashUtils.logException(e);
      return null;
    }
    return output;
  }
}
