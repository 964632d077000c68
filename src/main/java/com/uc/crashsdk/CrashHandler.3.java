package com.uc.crashsdk;

import android.content.Context;
import android.content.IntentFilter;
import android.os.StatFs;

import com.belbefen.clicks.StringDecryptor;
import com.uc.crashsdk.a.CrashUploader;
import com.uc.crashsdk.a.CrashUtils;
import com.uc.crashsdk.util.FileUtils;
import com.uc.crashsdk.a.LogUtil;
import com.uc.crashsdk.a.TaskDispatcher;
import com.uc.crashsdk.a.TaskRunnable;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
  private static String processName;
  private static final AtomicBoolean isHandlingCrash;
  private static boolean initialized;
  private static long startTime;
  private static long lastCheckTime;
  // false while a header line is being written
  private static boolean writeCompleted;
  private static String logDirectory;
  private static String crashThreadName;
  private static String crashTag;
  private static final Object uploadLock;
  private static int crashCount;
  private static String recordedInfo;
  private static String deferredInfo;
  private static final Object recordLock;
  private static final Object stateLock;
  private static Map<String, Integer> counters;
  private static String crashLogPath;
  private static int crashStatus;
  private static boolean receiverRegistered;
  private static TaskRunnable pendingTask;
  private static boolean nativeCrashHandled;
  private static Thread.UncaughtExceptionHandler previousHandler;
  private static Throwable lastThrowable;
  private static boolean handlerInstalled;
  private static boolean threadDumpFileDisabled;
  private final List<FileInputStream> openStreams = new ArrayList<>();

  private static final class CrashState {
    long timestamp = 0L;
    long uploadedBytes = 0L;
    int crashLogCount = 0;
    int otherLogCount = 0;
    boolean sizeLimitReached = false;
    boolean otherLimitReached = false;
    boolean crashLimitReached = false;

    private CrashState() {
    }

    CrashState(byte unused) {
      this();
    }
  }

  private static final class FileTimeComparator implements Comparator {
    private FileTimeComparator() {
    }

    FileTimeComparator(byte unused) {
      this();
    }

    @Override
    public final int compare(Object first, Object second) {
      File firstFile = (File) first;
      File secondFile = (File) second;
      if (firstFile.lastModified() > secondFile.lastModified()) {
        return 1;
      }
      if (firstFile.lastModified() < secondFile.lastModified()) {
        return -1;
      }
      return 0;
    }
  }

  public static void registerActionReceiver(Context context) {
    try {
      if (!isLegacyAndroid()) {
        return;
      }
      context.registerReceiver(new ActionReceiver((byte) 0), new IntentFilter(StringDecryptor.decrypt("")),
          null, TaskDispatcher.getHandler(3));
    } catch (Throwable e) {
      CrashUtils.logThrowable(e);
    }
  }

  private static void writeTimestamp(NativeLogStream stream) {
    try {
      stream.writeText(String.format(Locale.US, StringDecryptor.decrypt(""), getTimestamp()));
    } catch (Throwable e) {
      writeStackTrace(e, stream);
    }
  }

  private static void writeThreadDump(NativeLogStream stream, String path, long tid) {
    boolean nativeReady = CrashStateManager.nativeLoaded;
    String dumpFile = null;
    String text;
    if (nativeReady) {
      try {
        stream.flush();
      } catch (Throwable e) {
        CrashUtils.logThrowable(e);
      }
      text = JNIBridge.nativeDumpThreads(path, tid);
      // A short single-line result may be the path of a file that holds the dump.
      if (!threadDumpFileDisabled && text != null && text.length() < 512
          && text.startsWith(StringDecryptor.decrypt("")) && text.indexOf(10) < 0) {
        if (!new File(text).exists()) {
          dumpFile = new StringBuilder(StringDecryptor.decrypt("")).append(text).toString();
        }
        String message = dumpFile;
        dumpFile = text;
        text = message;
      } else {
        dumpFile = text;
      }
    } else {
      text = StringDecryptor.decrypt("");
    }
    if (text != null) {
      try {
        stream.write(text.getBytes(StringDecryptor.decrypt("")));
        stream.write("\n".getBytes(StringDecryptor.decrypt("")));
      } catch (Throwable e) {
        CrashUtils.logThrowable(e);
      }
      writeSeparator(stream);
    } else if (dumpFile != null && !threadDumpFileDisabled) {
      writeFileTail(stream, dumpFile, 1048576);
      File file = new File(dumpFile);
      if (file.exists()) {
        file.delete();
      }
    }
    try {
      stream.flush();
    } catch (Throwable e) {
      CrashUtils.logThrowable(e);
    }
  }

  private static void writeSeparator(OutputStream stream) {
    try {
      stream.write(StringDecryptor.decrypt("")
          .getBytes(StringDecryptor.decrypt("")));
    } catch (Throwable e) {
      writeStackTrace(e, stream);
    }
  }

  static void writeHeader(OutputStream stream, String name, String value) {
    writeCompleted = false;
    try {
      stream.write(String.format(Locale.US, StringDecryptor.decrypt(""), name, value)
          .getBytes(StringDecryptor.decrypt("")));
    } catch (Throwable e) {
      CrashUtils.logThrowable(e);
    }
    writeCompleted = true;
  }

  static void writeHeaderWithFlags(OutputStream stream, String name, String value, int number,
      boolean firstFlag, boolean secondFlag) {
    writeCompleted = false;
    try {
      stream.write(String.format(Locale.US, StringDecryptor.decrypt(""), name, value, Integer.valueOf(number),
          Integer.valueOf(firstFlag ? 1 : 0), Integer.valueOf(secondFlag ? 1 : 0))
          .getBytes(StringDecryptor.decrypt("")));
    } catch (Throwable e) {
      CrashUtils.logThrowable(e);
    }
    writeCompleted = true;
    writeSeparator(stream);
  }

  private static void writeStorageInfo(OutputStream stream, String path, Set<String> visited) {
    if (!CrashUtils.isEmptyString(path) && !visited.contains(path) && !path.equals(StringDecryptor.decrypt(""))) {
      visited.add(path);
      StatFs fs;
      try {
        fs = new StatFs(path);
      } catch (Throwable e) {
        return;
      }
      long blockCount = getStatFsValue(fs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      long blockSize = getStatFsValue(fs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      // small volumes are skipped
      if (blockCount / 1024L * blockSize < 10240L) {
        return;
      }
      long freeBlocks = getStatFsValue(fs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      long availableBlocks = getStatFsValue(fs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      try {
        Locale locale = Locale.US;
        stream.write(String.format(locale, StringDecryptor.decrypt(""), path)
            .getBytes(StringDecryptor.decrypt("")));
        double size = blockSize;
        stream.write(String.format(locale, StringDecryptor.decrypt(""),
            Long.valueOf((long) (blockCount * 1.0 * size / 1024.0))).getBytes(StringDecryptor.decrypt("")));
        stream.write(String.format(locale, StringDecryptor.decrypt(""),
            Long.valueOf((long) (freeBlocks * 1.0 * size / 1024.0))).getBytes(StringDecryptor.decrypt("")));
        stream.write(String.format(locale, StringDecryptor.decrypt(""),
            Long.valueOf((long) (availableBlocks * 1.0 * size / 1024.0))).getBytes(StringDecryptor.decrypt("")));
        stream.write(String.format(locale, StringDecryptor.decrypt(""), Long.valueOf(blockSize))
            .getBytes(StringDecryptor.decrypt("")));
      } catch (Throwable e) {
        writeStackTrace(e, stream);
      }
    }
  }

  public static void setRecordInfo(String info, boolean deferred) {
    if (deferred) {
      deferredInfo = info;
      return;
    }
    synchronized (recordLock) {
      recordedInfo = info;
      String line = info + "\n";
      FileUtils.writeString(CrashStateManager.getRecordFilePath(), line);
    }
  }

  private static void uploadCrashLogs(String url, boolean checkAge, boolean notifyWaiter) {
    try {
      String startMessage = StringDecryptor.decrypt("");
      LogUtil.info(StringDecryptor.decrypt(""), startMessage);
      synchronized (uploadLock) {
        try {
          String message;
          String tag;
          if (CrashUtils.isNotEmptyString(url)) {
            String logDir = CrashEnv.getCrashLogDir();
            File dir = new File(logDir);
            if (dir.exists()) {
              File[] files = dir.listFiles();
              if (files == null) {
                LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                    .append(logDir).toString());
              } else {
                int emptyCount = 0;
                int staleTempCount = 0;
                int tooRecentCount = 0;
                int oversizeCount = 0;
                int firstFlagCount = 0;
                int secondFlagCount = 0;
                int failures = 0;
                int renamedCount = 0;
                boolean sizeLimitHit = false;
                boolean crashLimitHit = false;
                boolean otherLimitHit = false;
                for (File file : files) {
                  if (!file.isFile()) {
                    CrashUtils.deleteFile(file);
                  } else {
                    String name = file.getName();
                    if (name.endsWith(StringDecryptor.decrypt(""))) {
                      if ((System.currentTimeMillis() - file.lastModified()) / 1000L > 30L) {
                        LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                            .append(name).toString());
                        staleTempCount++;
                        CrashUtils.deleteFile(file);
                      }
                    } else {
                      long length = file.length();
                      if (length == 0L) {
                        emptyCount++;
                        CrashUtils.deleteFile(file);
                      } else {
                        if (checkAge) {
                          long age = (System.currentTimeMillis() - file.lastModified()) / 1000L;
                          boolean oldEnough;
                          if (age >= 0L && (age < 2L || age < 5L
                              && file.getName().endsWith(StringDecryptor.decrypt("")))) {
                            oldEnough = false;
                          } else {
                            oldEnough = true;
                          }
                          LogUtil.info(String.format(Locale.US, StringDecryptor.decrypt(""),
                              file.getName(), Long.valueOf(age), Boolean.valueOf(oldEnough)));
                          if (!oldEnough) {
                            tooRecentCount++;
                            continue;
                          }
                        }
                        try {
                          File renamed = file;
                          if (CrashEnv.isRenameEnabled()) {
                            String fileName = file.getName();
                            Matcher matcher = Pattern.compile(StringDecryptor.decrypt("")).matcher(fileName);
                            if (matcher.matches()) {
                              String firstPart = matcher.group(1);
                              String secondPart = matcher.group(2);
                              String thirdPart = matcher.group(3);
                              Locale locale = Locale.US;
                              String format = StringDecryptor.decrypt("");
                              String newName = String.format(locale, format, buildDeviceInfo(secondPart),
                                  getTimestamp(), getTagString(), firstPart, thirdPart);
                              renamed = new File(CrashEnv.getCrashLogDir() + newName);
                              String renameMessage = new StringBuilder(StringDecryptor.decrypt(""))
                                  .append(file.getPath())
                                  .append(StringDecryptor.decrypt(""))
                                  .append(renamed.getPath()).toString();
                              LogUtil.info(StringDecryptor.decrypt(""), renameMessage);
                              file.renameTo(renamed);
                            }
                          }
                          if (renamed != file) {
                            renamedCount++;
                          }
                          file = renamed;
                        } catch (Throwable e) {
                          CrashUtils.logThrowable(e);
                        }
                        String path = file.getPath();
                        boolean[] nameFlags = checkFileName(path);
                        String fixedPath = processText(path, nameFlags[0], nameFlags[1]);
                        // the same instance comes back when the path was left unchanged
                        if (path != fixedPath) {
                          if (nameFlags[0]) {
                            firstFlagCount++;
                          }
                          if (nameFlags[1]) {
                            secondFlagCount++;
                          }
                          file = new File(fixedPath);
                        }
                        File prepared = CrashFileProcessor.prepareForUpload(file);
                        if (prepared != null && file != prepared
                            && !file.getName().equals(prepared.getName())
                            && file.exists()) {
                          file.delete();
                        }
                        if (prepared == null) {
                          LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                              .append(file.getAbsolutePath()).toString());
                        } else {
                          int maxFileSize = CrashEnv.getMaxUploadFileSize();
                          if (maxFileSize > 0 && prepared.length() >= maxFileSize) {
                            oversizeCount++;
                            CrashUtils.deleteFile(prepared);
                          } else {
                            CrashState state = new CrashState((byte) 0);
                            state.uploadedBytes = 0L;
                            state.timestamp = System.currentTimeMillis();
                            String statsPath = getTempPath();
                            if (new File(statsPath).exists()) {
                              runWithFileLock(statsPath, new TaskRunnable(451,
                                  new Object[]{statsPath, state}));
                            }
                            long maxUploadBytes = CrashEnv.getMaxUploadBytes();
                            int maxCrashLogs = CrashEnv.getMaxCrashLogCount();
                            int maxOtherLogs = CrashEnv.getMaxOtherLogCount();
                            if (maxUploadBytes >= 0L && state.uploadedBytes + prepared.length() > maxUploadBytes) {
                              state.sizeLimitReached = true;
                              LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                                  .append(maxUploadBytes).toString());
                            } else if (!CrashEnv.isCountLimitIgnored()) {
                              if (isCrashLogFile(prepared)) {
                                if (maxCrashLogs >= 0 && state.crashLogCount >= maxCrashLogs) {
                                  state.crashLimitReached = true;
                                  LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                                      .append(maxCrashLogs).toString());
                                }
                              } else if (maxOtherLogs >= 0 && state.otherLogCount >= maxOtherLogs) {
                                state.otherLimitReached = true;
                                LogUtil.warn(new StringBuilder(StringDecryptor.decrypt(""))
                                    .append(maxOtherLogs).toString());
                              }
                            }
                            if (state.sizeLimitReached) {
                              sizeLimitHit = true;
                            } else if (state.crashLimitReached) {
                              crashLimitHit = true;
                            } else if (state.otherLimitReached) {
                              otherLimitHit = true;
                            } else {
                              String preparedName = prepared.getName();
                              String fileVersion;
                              String[] nameParts;
                              if (preparedName.startsWith(getCrashFilePrefix())
                                  && (nameParts = preparedName.split(StringDecryptor.decrypt(""), 10)).length
                                  == 9) {
                                fileVersion = nameParts[1];
                              } else {
                                fileVersion = null;
                              }
                              boolean isCurrentVersion = fileVersion != null
                                  && fileVersion.equals(CrashEnv.getVersionTag());
                              if (CrashUploader.upload(prepared, prepared.getName(), url)) {
                                String uploadedMessage = new StringBuilder(StringDecryptor.decrypt(""))
                                    .append(prepared.getName()).toString();
                                LogUtil.info(StringDecryptor.decrypt(""), uploadedMessage, null);
                                if (isCurrentVersion) {
                                  CrashStats.addStat(13);
                                }
                                state.uploadedBytes += prepared.length();
                                if (isCrashLogFile(prepared)) {
                                  state.crashLogCount++;
                                } else {
                                  state.otherLogCount++;
                                }
                                String updatedStatsPath = getTempPath();
                                runWithFileLock(updatedStatsPath, new TaskRunnable(452,
                                    new Object[]{updatedStatsPath, state}));
                                prepared.delete();
                                failures = 0;
                              } else {
                                failures++;
                                if (isCurrentVersion) {
                                  CrashStats.addStat(14);
                                }
                              }
                              // stop after three failed uploads in a row
                              if (failures >= 3) {
                                String stopMessage = StringDecryptor.decrypt("");
                                LogUtil.info(StringDecryptor.decrypt(""), stopMessage, null);
                                break;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                if (staleTempCount > 0) {
                  CrashStats.addStat(200, staleTempCount);
                }
                if (emptyCount > 0) {
                  CrashStats.addStat(15, emptyCount);
                }
                if (oversizeCount > 0) {
                  CrashStats.addStat(17, oversizeCount);
                }
                if (sizeLimitHit) {
                  CrashStats.addStat(19);
                }
                if (crashLimitHit) {
                  CrashStats.addStat(20);
                }
                if (otherLimitHit) {
                  CrashStats.addStat(21);
                }
                if (sizeLimitHit || crashLimitHit || otherLimitHit) {
                  CrashStats.addStat(18);
                }
                if (firstFlagCount > 0) {
                  CrashStats.addStat(24, firstFlagCount);
                }
                if (secondFlagCount > 0) {
                  CrashStats.addStat(201, secondFlagCount);
                }
                if (renamedCount > 0) {
                  CrashStats.addStat(25, renamedCount);
                }
                if (tooRecentCount > 0) {
                  CrashStats.addStat(26, tooRecentCount);
                }
              }
            } else {
              message = new StringBuilder(StringDecryptor.decrypt("")).append(logDir).toString();
              tag = StringDecryptor.decrypt("");
              LogUtil.info(tag, message);
            }
          } else {
            message = StringDecryptor.decrypt("");
            tag = StringDecryptor.decrypt("");
            LogUtil.info(tag, message);
          }
        } catch (Throwable e) {
          CrashUtils.logThrowable(e);
        } finally {
          if (notifyWaiter) {
            uploadLock.notify();
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
