/*
 * Robolectric tests for MessageDialog's two entry points. With showMessage, the button closes the
 * dialog. With showMessageWithListener, the button passes the click to the given listener and
 * leaves the dialog open.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbefen.clicks.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {
    /**
     * Each test gets a freshly set-up activity to host its dialogs.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    // The card's last row is the button.
    private static TextView button(Dialog dialog) {
        // The card is the first child of the content frame, so this lookup follows MessageDialog's
        // layout.
        ViewGroup card = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return (TextView) card.getChildAt(card.getChildCount() - 1);
    }

    @Test
    public void showMessageShowsItsButtonAndCloses() {
        MessageDialog.showMessage(activity, "Title", "Body", "OK");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("OK", button(dialog).getText().toString());
        button(dialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showMessageWithListenerHandsTheClickOn() {
        List<DialogInterface> clicked = new ArrayList<>();
        // The listener records the DialogInterface it receives, so the test can check that it is
        // the dialog itself.
        MessageDialog.showMessageWithListener(activity, "Title", "Body", "Go", (d, which) -> clicked.add(d));
        Dialog dialog = ShadowDialog.getLatestDialog();
        button(dialog).performClick();
        assertEquals(dialog, clicked.get(0));
        // The dialog is still showing because, once a listener is attached, closing it is left to
        // that listener.
        assertTrue(dialog.isShowing());
    }
}
