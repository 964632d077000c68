package xposed.restart;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.belbefen.clicks.StringDecryptor;

public class AppRestarter {
    public static void restartApp(Context context, String packageName) {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            String state = "";
            outer:
            for (; ; ) {
                switch (state.hashCode() ^ 0x2E4E18CF) {
                    case -1843233613: {
                        String check = "";
                        for (; ; ) switch (check.hashCode() ^ 0x6669B3AD) {
                            case 136969763:
                                check = "";
                                continue;

                            case 245185928:
                                state = "";
                                continue outer;

                            case 1006374240:
                                state = "";
                                continue outer;

                            case 1262754834:
                                check = launchIntent != null
                                        ?
                                        ""
                                        :
                                        ""
                                ;
                                continue;
                        }
                    }

                    case 227149078:
                        break;

                    case 1573654711:
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;

                    case 1652359866:
                        state = "";
                        continue;

                    default:
                        continue;
                }
                // Schedule a relaunch shortly, then kill the current process
                PendingIntent pi = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager am = (AlarmManager) context.getSystemService(StringDecryptor.decrypt(""));
                am.set(AlarmManager.RTC, System.currentTimeMillis() + 600, pi);
                Process.killProcess(Process.myPid());
                System.exit(1);
                return;
            }
        } catch (Throwable ignored) {
            // Failures are ignored
        }
    }
}
