package xposed.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.ref.WeakReference;

import xposed.HostStart;
import xposed.host.HostActivity;
import xposed.ui.menu.SettingsLayout;

// The update check's result as onPostExecute hands it to showResult, with the fields that checkUpdate sets
// from the server's answer: without the settings panel on screen the update dialog shows the message; with it,
// the other dialog shows. Each button closes its dialog and opens its address, a hidden string, "" here.
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogButtonsTest {

    @Test
    public void resultShowsItsDialogWhoseButtonClosesItAndOpensItsHiddenAddress() throws Exception {
        HostActivity host = HostStart.start(new Throwable[1]);
        assertEquals("|n|e|w|s|", showResult(host).replaceAll("\n+", "|"));
        new SettingsLayout(host) {
            @Override
            public View createPanelView() {
                return new View(getContext()); // the panel's own rows stop at their hidden colours
            }
        }.show();
        assertEquals("", showResult(host));
    }

    // Runs onPostExecute as the task does after checkUpdate, clicks the dialog's button and returns its body.
    private static String showResult(HostActivity host) throws Exception {
        UpdateCheckTask task = new UpdateCheckTask(new WeakReference<Context>(host), 0);
        set(task, "hasUpdate", true);
        set(task, "message", "news");
        task.onPostExecute(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup card = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        card.getChildAt(3).performClick();
        assertFalse(dialog.isShowing());
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("", opened.getDataString());
        return ((TextView) ((ViewGroup) card.getChildAt(1)).getChildAt(0)).getText().toString();
    }

    private static void set(UpdateCheckTask task, String name, Object value) throws Exception {
        Field field = UpdateCheckTask.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(task, value);
    }
}
