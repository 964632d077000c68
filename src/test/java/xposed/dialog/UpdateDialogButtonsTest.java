package xposed.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import app.dialog2.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;

// The result dialogs' buttons (showResult wires them; its dialog branches need the hidden server's answer):
// each closes the dialog and opens its address, a hidden string, "" here.
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogButtonsTest {

    @Test
    public void eachButtonClosesTheDialogAndOpensItsHiddenAddress() {
        Activity host = Robolectric.setupActivity(Activity.class);
        UpdateCheckTask task = new UpdateCheckTask(new WeakReference<>(host), 0);
        DialogInterface.OnClickListener[] buttons = {new DialogClickListener(task), new DelegatingClickListener(task)};
        for (DialogInterface.OnClickListener button : buttons) {
            MessageDialog.showMessageWithListener(host, "", "", "", button);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3).performClick();
            assertFalse(dialog.isShowing());
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("", opened.getDataString());
        }
    }
}
