/*
 * Robolectric tests for ButtonDialog subclasses: a PlainDialog with left and right buttons, and a
 * ScrollDialog with no buttons set. Each test fills the body with one TextView, shows the dialog
 * and checks the card's last row, which holds the buttons.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.clicks.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonDialogTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    // The card's last row holds the buttons.
    private static ViewGroup buttons(ButtonDialog dialog) {
        // A dialog's content is created when it is shown, so show has to come before the
        // findViewById lookup.
        dialog.show();
        ViewGroup card = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) card.getChildAt(card.getChildCount() - 1);
    }

    @Test
    public void twoButtonPlainDialogCallsItsListener() {
        List<View> clicked = new ArrayList<>();
        PlainDialog dialog = new PlainDialog(activity) {
            @Override
            public void fillItems(LinearLayout linearLayout) {
                linearLayout.addView(new TextView(getContext()));
            }
        };
        dialog.setLeftButton("No", (v, d) -> d.dismiss());
        dialog.setRightButton("Yes", (v, d) -> clicked.add(v));
        ViewGroup row = buttons(dialog);
        // The right button is at index 2; with two buttons the row has three children, so one
        // child sits between them.
        assertEquals("Yes", ((TextView) row.getChildAt(2)).getText().toString());
        row.getChildAt(2).performClick();
        // The right listener receives the clicked view itself.
        assertEquals(row.getChildAt(2), clicked.get(0));
        // The left listener closes the dialog through the dialog reference it is passed.
        row.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        dialog.showDialog(); // a second time: the card is built anew, not doubled
        // Three children after a second showing show that the row was rebuilt, not appended to.
        assertEquals(3, buttons(dialog).getChildCount());
    }

    @Test
    public void oneButtonScrollDialogClosesOnItsButton() {
        ScrollDialog dialog = new ScrollDialog(activity) {
            @Override
            public void fillItems(LinearLayout linearLayout) {
                linearLayout.addView(new TextView(getContext()));
            }
        };
        ViewGroup row = buttons(dialog);
        // With no buttons set, the ScrollDialog still has one button, and that button closes it.
        assertEquals(1, row.getChildCount());
        row.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
    }
}
