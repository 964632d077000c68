package app.ui.dialog;

import static org.junit.Assert.assertThrows;

import com.belbefen.clicks.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputDialogTest {

    // Both entries stop in the static initialiser: the text colour is Color.parseColor of a hidden string ("").
    @Test
    public void inputDialogStopsAtItsHiddenColour() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertThrows(LinkageError.class, () -> InputDialog.showInputDialog(activity, 1, "Title", "", text -> { }));
        assertThrows(LinkageError.class, () -> InputDialog.showDefaultInputDialog(activity, "Title", "", text -> { }));
    }
}
