/*
 * Reads a file into memory and sends it as one HTTP request body, making a second attempt if the
 * first fails. It also offers a plain byte POST that returns the response body, and AES helpers
 * that share one routine. uploadFileWithRetry calls tryUpload, which calls readFileBytes and then
 * postFile. postFile counts as success only when the server answers 200 and its response body can
 * be read. encryptAes, decryptAes and aesCrypt all go through aesProcess, which differs only in
 * whether a 16-byte length header goes in front of the plaintext.
 */
package com.uc.crashsdk.a;

import com.belbefen.clicks.StringDecryptor;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CrashUploader {
  /**
   * Set to true in the static block, so the length check in writeBytes4 never runs.
   */
  private static final boolean assertionsOff;
  private static String defaultTag;

  static {
    assertionsOff = true;
    defaultTag = "";
  }

  /** 写4个字节 */
  public static void writeBytes4(byte[] out, int off, byte[] in) {
    // With assertions off, nothing is checked: in needs at least 4 bytes and out needs room up to
    // off+3, or an ArrayIndexOutOfBoundsException is thrown; bytes of in past index 3 are ignored.
    if (!assertionsOff && in.length != 4)
      throw new AssertionError();
    for (int i = 0; i < 4; i++) {
      out[off + i] = in[i];
    }
  }

  /**
   * 上传文件，失败时重试一次
   * 
   * @param f 文件
   * @param fileName 文件名
   * @param url 上传接口
   * @return 是否上传成功
   */
  public static boolean uploadFileWithRetry(File f, String fileName, String url) {
    // The loop runs at most twice with no pause between tries: if the first tryUpload fails, a
    // message with fileName is logged and the second try decides the result.
    for (int i = 0; i < 1 + 1; ++i) {
      if (tryUpload(f, fileName, url)) {
        return true;
      } else {
        LogUtil.info(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("") + fileName);
      }
    }
    return false;
  }

  /**
   * Builds the body as header text (which includes fileName), then the raw data, then the end
   * text, and returns true only for a 200 reply whose body is read without error.
   */
  private static boolean postFile(byte[] data, String fileName, String uploadUrl) {
    boolean ret = false;
    LogUtil.debug(StringDecryptor.decrypt("") + uploadUrl);
    HttpURLConnection conn = null;
    OutputStream out = null;
    InputStream in = null;
    ByteArrayOutputStream result = null;
    int res;

    try {
      URL url = new URL(uploadUrl);
      conn = (HttpURLConnection) url.openConnection();
      // Connect timeout is 10 s and read timeout is 60 s, longer than postBytes' 5 s, since a
      // whole file body is sent.
      conn.setConnectTimeout(10 * 1000);
      conn.setReadTimeout(60 * 1000);
      conn.setDoInput(true);
      conn.setDoOutput(true);

      conn.setRequestMethod(StringDecryptor.decrypt(""));

      conn.setUseCaches(false);

      // 请求体的头部和尾部
      String CRLF = "\r\n";
      StringBuilder sbHead = new StringBuilder();
      sbHead.append(StringDecryptor.decrypt(""));
      sbHead.append(StringDecryptor.decrypt(""));
      sbHead.append(StringDecryptor.decrypt(""));
      sbHead.append(fileName);
      sbHead.append(StringDecryptor.decrypt(""));
      sbHead.append(StringDecryptor.decrypt(""));
      sbHead.append(CRLF);
      String end = StringDecryptor.decrypt("");
      // The declared length adds the character counts of header and trailer to the data size, e.g.
      // 120 + 40 + 1000 = 1160; this matches the bytes written only while both strings encode one
      // byte per character.
      int totalLength = sbHead.length() + end.length() + data.length;

      conn.setRequestProperty(StringDecryptor.decrypt(""),
          StringDecryptor.decrypt(""));
      conn.setRequestProperty(StringDecryptor.decrypt(""),
          StringDecryptor.decrypt("") + fileName);
      conn.setRequestProperty(StringDecryptor.decrypt(""),
          String.valueOf(totalLength));

      out = conn.getOutputStream();
      // 发送文件数据
      out.write(sbHead.toString().getBytes());
      out.write(data);
      out.write(end.getBytes());

      // 获取响应码,200=成功
      res = conn.getResponseCode();
      LogUtil.info(
          StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + res);

      // Any other status leaves ret false without reading a body; getResponseCode itself throws on
      // I/O failure, which the catch below absorbs.
      if (res == 200) {
        in = conn.getInputStream();

        /**
         * Copy one InputStream to another
         */
        byte[] buff = new byte[1024];
        // available() only sizes the first buffer; the loop copies 1024-byte chunks until read
        // returns -1.
        result = new ByteArrayOutputStream(in.available());
        int read = -1;
        while ((read = in.read(buff)) != -1) {
          result.write(buff, 0, read);
        }
        // data now holds the response, not the upload; toByteArray never returns null, so even an
        // empty 200 body sets ret to true.
        data = result.toByteArray();

        if (data != null) {
          LogUtil.info(StringDecryptor.decrypt(""),
              StringDecryptor.decrypt("") + new String(data));
          ret = true;
        }
      }
    } catch (Throwable t) {
      // Any failure, from a malformed URL to a dropped connection, is logged and ends with ret
      // still false.
      CrashUtils.logException(t);
    } finally {
      // Each stream may still be null here if the failure came before it was assigned.
      CrashUtils.closeQuietly(out);
      CrashUtils.closeQuietly(in);
      CrashUtils.closeQuietly(result);
      if (conn != null) {
        try {
          conn.disconnect();
        } catch (Throwable t) {
          // Ignore.
        }
      }
    }
    return ret;
  }

  /**
   * @return 固定的4字节数据
   */
  public static byte[] getStaticBytes() {
    // A new array is built on each call, so a caller may change it without affecting later calls.
    return new byte[] {
        '0', 0x19, 0x6, '7',
    };
  }

  /**
   * Returns null when file is not a regular file; otherwise the buffer is sized from file.length()
   * cast to int.
   */
  private static byte[] readFileBytes(File file) {
    if (!file.isFile()) {
      return null;
    }
    byte[] fileBuffer = null;
    FileInputStream fileStream = null;
    InputStream inStream = null;
    try {
      int fileLen = (int) file.length();
      fileStream = new FileInputStream(file);
      inStream = new BufferedInputStream(fileStream);
      fileBuffer = new byte[fileLen];
      int readCount = 0;
      int remainsCount = fileLen;
      // read may return fewer bytes than asked, so offset and remaining count advance until
      // fileLen bytes are in. If the stream ends early, the unread tail stays zero.
      while (readCount < fileLen) {
        int readOnce = inStream.read(fileBuffer, readCount, remainsCount);
        if (-1 == readOnce) {
          break;
        } else {
          readCount += readOnce;
          remainsCount -= readOnce;
        }
      }
    } catch (Exception e) {
      // 读取出错时返回已读取的部分
      CrashUtils.logException(e);
    } finally {
      CrashUtils.closeQuietly(inStream);
      CrashUtils.closeQuietly(fileStream);
    }

    return fileBuffer;
  }

  /**
   * Post byte[] data to server; returns the response body, or null on failure.
   */
  public static byte[] postBytes(String urlString, byte[] postData) {
    // Uses 5 s timeouts; any failure, including a non-200 status, gives null with nothing logged.
    HttpURLConnection conn = null;
    InputStream in = null;
    OutputStream out = null;
    ByteArrayOutputStream byteArrayOutputStream = null;
    byte[] result = null;
    try {
      URL url = new URL(urlString);
      conn = (HttpURLConnection) url.openConnection();
      conn.setConnectTimeout(5 * 1000);
      conn.setReadTimeout(5 * 1000);
      conn.setDoInput(true);
      conn.setDoOutput(true);
      conn.setRequestMethod(StringDecryptor.decrypt(""));
      conn.setUseCaches(false);
      conn.setRequestProperty(StringDecryptor.decrypt(""),
          StringDecryptor.decrypt(""));
      conn.setRequestProperty(StringDecryptor.decrypt(""),
          String.valueOf(postData.length));

      out = conn.getOutputStream();
      out.write(postData);

      if (conn.getResponseCode() == 200) {
        in = conn.getInputStream();

        /**
         * Read the data
         */
        try {
          byte[] buff = new byte[1024];
          byteArrayOutputStream = new ByteArrayOutputStream(in.available());

          int read = -1;
          while ((read = in.read(buff)) != -1) {
            byteArrayOutputStream.write(buff, 0, read);
          }
          result = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
          result = null;
        }
      }
    } catch (Throwable t) {
    } finally {
      CrashUtils.closeQuietly(out);
      CrashUtils.closeQuietly(in);
      CrashUtils.closeQuietly(byteArrayOutputStream);
      if (conn != null) {
        try {
          conn.disconnect();
        } catch (Throwable t) {
          // Ignore
        }
      }
    }
    return result;
  }

  private static byte[] prependLengthHeader(byte[] data) {
    // Output is 16 bytes longer than data: e.g. 5 bytes of data give 21 bytes, namely 05 00 00 00
    // (the length, low byte first), twelve zeros, then the data.
    byte[] padded = new byte[data.length + 16];

    int length = data.length;
    padded[0] = (byte) (length >> 0 & 0xFF);
    padded[1] = (byte) (length >> 8 & 0xFF);
    padded[2] = (byte) (length >> 16 & 0xFF);
    padded[3] = (byte) (length >> 24 & 0xFF);

    for (int i = 4; i < 16; i++) {
      padded[i] = (byte) 0;
    }

    System.arraycopy(data, 0, padded, 16, data.length);
    return padded;
  }

  /** 前16个byte为数据长度编码，之后才是数据本身，再加密 */
  public static byte[] encryptAes(byte[] input, byte[] key) throws InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException {
    return aesProcess(input, key, true, false);
  }

  /** 以解密模式处理 */
  public static byte[] decryptAes(byte[] input, byte[] key) throws InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException {
    // notPadZeroOnTop has no effect when decrypting, so data encrypted with encryptAes decrypts
    // with its 16-byte length header still in front.
    return aesProcess(input, key, false, true);
  }

  /** 不加长度头，按 encrypt 加密或解密 */
  public static byte[] aesCrypt(byte[] input, byte[] key, boolean encrypt)
      throws InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException {
    return aesProcess(input, key, encrypt, true);
  }

  /**
   * @param notPadZeroOnTop 加密时是否不加16字节的长度头
   */
  private static byte[] aesProcess(byte[] input, byte[] key, boolean encrypt, boolean notPadZeroOnTop)
      throws InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException {
    // IV
    byte[] iv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // A zero IV is built on every call; key must be a length the cipher accepts, or init throws
    // InvalidKeyException.
    IvParameterSpec zeroIv = new IvParameterSpec(iv);

    String transformation = StringDecryptor.decrypt("");
    SecretKeySpec keyspec = new SecretKeySpec(key,StringDecryptor.decrypt(""));
    Cipher cipher = Cipher.getInstance(transformation);
    cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, keyspec, zeroIv);
    if (encrypt) {
      byte[] data = null;
      if (notPadZeroOnTop) {
        data = input;
      } else {
        data = prependLengthHeader(input);
      }
      // With the header added, the cipher input is 16 + input.length bytes.
      return cipher.doFinal(data);
    } else {
      return cipher.doFinal(input);
    }
  }

  private static boolean tryUpload(File zippedFile, String fileName, String uploadUrl) {
    boolean ret = false;

    // 读取文件
    byte[] fileContent = null;
    try {
      fileContent = readFileBytes(zippedFile);
      // A missing, non-regular or empty file returns false without opening any connection.
      if (fileContent == null || fileContent.length == 0) {
        return false;
      }

      // 开始上传
      return postFile(fileContent, fileName, uploadUrl);
    } catch (Exception e) {
      CrashUtils.logException(e);
    }

    return ret;
  }
}
