package xposed;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import xposed.host.HostActivity;

import static org.robolectric.Shadows.shadowOf;

// The in-host start: boots the app, starts the host stand-in (HostActivity), which opens what the hook
// opens there, and prints what the host screen shows and where the start stops.
@RunWith(RobolectricTestRunner.class)
public class HostStart {

    // Starts the host stand-in with the given share targets; a stop on the way is kept in stop[0].
    public static HostActivity start(Throwable[] stop, String... targets) {
        Intent intent = new Intent().putStringArrayListExtra(HostActivity.EXTRA_TARGETS, new ArrayList<>(Arrays.asList(targets)));
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class, intent);
        try {
            controller.setup();
        } catch (Throwable t) {
            stop[0] = t;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    // Whether the throwable or one of its causes names the class or was thrown in it.
    public static boolean stoppedIn(Throwable stop, String className) {
        for (Throwable t = stop; t != null; t = t.getCause()) {
            if (t.toString().contains(className) || Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().equals(className))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void start() {
        Throwable[] stop = new Throwable[1];
        HostActivity host = start(stop, "chat-1");
        System.out.println("Host: " + host.getClass().getName() + ", WeMainHook.hostContext: " + WeMainHook.hostContext);
        print(host.findViewById(android.R.id.content), "");
        System.out.println("Settings panel " + ShadowDialog.getLatestDialog() + " showing: " + ShadowDialog.getLatestDialog().isShowing());
        printStop("Settings panel", stop[0]);
        try {
            ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0).performClick();
        } catch (Throwable t) {
            printStop("Share prompt", t);
        }
    }

    static void printStop(String job, Throwable stop) {
        for (Throwable t = stop; t != null; t = t.getCause()) {
            StackTraceElement at = Arrays.stream(t.getStackTrace()).filter(f -> f.getClassName().matches("(app|xposed|com\\.belbefen)\\..*")).findFirst().orElse(null);
            System.out.println(job + " stopped: " + t + (at == null ? "" : " at " + at));
        }
    }

    static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
