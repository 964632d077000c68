/*
 * Relaunches a package by scheduling its launch intent through AlarmManager and then ending the
 * current process. A string-hash state machine picks each step, and a nested switch tests whether
 * a launch intent was found. A case that breaks out of the switch falls through to the scheduling
 * code. Any exception is caught and dropped, so the caller gets no signal of failure.
 */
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
            // The package manager returns null when the package has no launcher activity, and that
            // null is tested in the nested switch before the intent is used.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            String state = "\u06dc\u06e7\u06e2\u06e0\u06da\u06da\u06e7\u06eb\u06e2\u06dc\u06e1\u06d9\u06e7\u06e1\u06e0\u06e6\u06e7\u06e8\u06ec\u06dc\u06e7\u06da\u06da\u06e6\u06df\u06da\u06ec\u06e6\u06dc\u06da\u06e7\u06e1\u06df\u06eb\u06e0\u06d7\u06e0\u06d7\u06e1\u06e7";
            outer:
            for (; ; ) {
                // Each round hashes the state string and XORs it with the constant. The matching
                // case either rewrites state and loops again, or breaks out of the switch to the
                // relaunch code.
                switch (state.hashCode() ^ 0x2E4E18CF) {
                    case -1843233613: {
                        String check = "\u06d9\u06d8\u06db\u06ec\u06db\u06e8\u06dc\u06e1\u06db\u06e1\u06d9\u06e2\u06d6\u06d8\u06e4\u06e6\u06db\u06dc\u06d7\u06e0\u06dc\u06db\u06e7\u06d9\u06e6\u06e0\u06d6\u06eb\u06e5\u06d7\u06df\u06eb\u06ec\u06e4\u06ec\u06e1\u06e7\u06dc";
                        for (; ; ) switch (check.hashCode() ^ 0x6669B3AD) {
                            case 136969763:
                                check = "\u06e1\u06e7\u06e8\u06eb\u06d7\u06e6\u06df\u06da\u06db\u06d9\u06e2\u06db\u06dc\u06dc\u06eb\u06e7\u06da\u06e6\u06e7\u06da\u06d7\u06e0\u06e8\u06e1\u06df\u06dc\u06df\u06dc\u06e4\u06e6\u06db\u06e8\u06e6\u06d6\u06e0\u06e5\u06dc\u06e2\u06e2\u06d9\u06d6\u06db\u06e0\u06e0\u06e4\u06da\u06df\u06e7";
                                continue;

                            case 245185928:
                                state = "\u06d7\u06d7\u06e0\u06db\u06ec\u06da\u06e1\u06e8\u06e8\u06dc\u06e4\u06e0\u06df\u06da\u06ec\u06e5\u06e7\u06d9\u06dc\u06e4\u06eb\u06d6\u06db\u06df\u06ec\u06db\u06df\u06e6\u06e1\u06d6\u06eb\u06e7\u06db\u06df\u06e8\u06e8\u06db\u06d6\u06dc\u06df\u06e4\u06df\u06d9\u06e4\u06e1\u06d6\u06dc\u06df\u06dc\u06df\u06d9\u06e0\u06e0\u06db\u06e6\u06e0\u06e8\u06d6\u06d7\u06db";
                                continue outer;

                            case 1006374240:
                                state = "\u06e8\u06e5\u06d7\u06e0\u06df\u06d8\u06e8\u06df\u06e4\u06dc\u06e4\u06d6\u06d7\u06e0\u06e4\u06ec\u06eb\u06ec\u06e8\u06e7\u06e0\u06d8\u06df\u06d8\u06e8\u06e4\u06eb\u06e6\u06e1\u06eb\u06ec\u06db\u06e6\u06d7\u06dc";
                                continue outer;

                            case 1262754834:
                                // The null test decides which string check takes next, and that
                                // string leads to one of the two cases that set the outer state
                                // through the labelled continue.
                                check = launchIntent != null
                                        ?
                                        "\u06df\u06e2\u06d8\u06e5\u06ec\u06e5\u06e1\u06d6\u06db\u06e8\u06d6\u06dc\u06e7\u06dc\u06d6\u06db\u06df\u06e5\u06dc\u06e4\u06e5\u06e5\u06eb\u06ec\u06d7\u06e0\u06e8\u06e5\u06d6\u06e0\u06e0\u06d7\u06e8\u06e2\u06d6\u06d8\u06e5\u06ec\u06e6\u06d7\u06e0\u06e1\u06db\u06dc\u06e4\u06e5\u06e2\u06d8"
                                        :
                                        "\u06e0\u06e8\u06d6\u06d6\u06eb\u06d8\u06df\u06e1\u06e1\u06db\u06db\u06da\u06e7\u06db\u06e1\u06e8\u06e2\u06db\u06ec\u06d7\u06df\u06e4\u06db\u06eb\u06e8\u06eb\u06e6\u06d9\u06df\u06e8\u06da\u06e0\u06e8\u06e7\u06e6\u06e4\u06dc\u06d6\u06e0\u06e7\u06df\u06e1\u06e5\u06e6\u06e2\u06d7\u06ec\u06e4\u06e4"
                                ;
                                continue;
                        }
                    }

                    case 227149078:
                        // This break leaves only the switch, not the loop, so execution goes on to
                        // schedule the relaunch without touching the intent's flags.
                        break;

                    case 1573654711:
                        // The activity will be started from a PendingIntent outside any existing
                        // task, which calls for the new-task flag.
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;

                    case 1652359866:
                        state = "\u06d7\u06ec\u06e5\u06ec\u06e5\u06dc\u06d7\u06e1\u06e2\u06e7\u06e0\u06d9\u06db\u06e5\u06e4\u06e2\u06d9\u06e8\u06d8\u06d7\u06e4\u06e6\u06df\u06eb\u06e8\u06d9\u06e0\u06e7\u06e0\u06d8\u06df\u06e8\u06df\u06d8\u06db\u06e6\u06db\u06e1\u06e1\u06eb\u06db\u06d7\u06d7\u06e2\u06eb";
                        continue;

                    default:
                        continue;
                }
                // Schedule a relaunch shortly, then kill the current process
                PendingIntent pi = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_ONE_SHOT);
                // The service name comes from StringDecryptor, and the result is cast to
                // AlarmManager. A wrong type or a null result throws into the catch below.
                AlarmManager am = (AlarmManager) context.getSystemService(StringDecryptor.decrypt(""));
                // RTC counts wall-clock time and does not wake the device, so the one-shot intent
                // fires about 600 ms from now, or later if the device is asleep.
                am.set(AlarmManager.RTC, System.currentTimeMillis() + 600, pi);
                // Killing the process normally ends execution here, and System.exit(1) stops the
                // VM if execution continues anyway.
                Process.killProcess(Process.myPid());
                System.exit(1);
                return;
            }
        } catch (Throwable ignored) {
            // Failures are ignored
        }
    }
}
