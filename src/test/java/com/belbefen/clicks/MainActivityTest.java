/*
 * Robolectric tests for the launcher screen's five buttons, found by index in the content frame's
 * first child. Button 0 opens FileActivity with a debounce, button 1 shows the options list,
 * buttons 2 and 3 show a message and then PicActivity, and button 4 launches the app's own
 * launcher activity. nextStarted takes the next recorded activity start and returns its class
 * name, or null when none is left.
 */
package com.belbefen.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.dialog2.MessageDialog;

import com.belbefen.tim.app.TimApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private View button(int index) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    private String nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startShowsTheButtons() {
        // The app runs with the application class declared in its manifest, not a default one.
        assertTrue(activity.getApplication() instanceof TimApplication);
        ViewGroup content = activity.findViewById(android.R.id.content);
        LinearLayout buttons = (LinearLayout) content.getChildAt(0);
        assertEquals(5, buttons.getChildCount());
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            // Every button must have a click listener and a label.
            assertTrue(button.hasOnClickListeners());
            assertTrue(button.getText().length() > 0);
        }
    }

    @Test
    public void optionsListsTheScreensAndItsButtonClosesWithAMessage() {
        button(1).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // The options list has two entries; PictureScreensTest shows that they open PicActivity
        // and MiniActivity.
        assertEquals(2, options.getListView().getAdapter().getCount());
        options.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Draining the looper lets work posted by the click run, so the MessageDialog exists when
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(options.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
    }

    @Test
    public void infoAndReportShowAMessageAndOpenThePicture() {
        for (int i = 2; i <= 3; i++) {
            button(i).performClick();
            Dialog message = ShadowDialog.getLatestDialog();
            assertTrue(message instanceof MessageDialog && message.isShowing());
            message.dismiss();
            // The PicActivity start is checked only after the message has been dismissed.
            assertEquals(PicActivity.class.getName(), nextStarted());
        }
    }

    // FileOpenClickHandler is a DebouncedClickListener: a second click within 300 ms is dropped.
    @Test
    public void filesOpensFileActivityOncePer300ms() throws Exception {
        // Sleeping first clears the debounce window left over from setup.
        Thread.sleep(300);
        button(0).performClick();
        // The second click falls within 300 ms of the first and is dropped, so only one start is
        // recorded.
        button(0).performClick();
        assertEquals(FileActivity.class.getName(), nextStarted());
        // Null confirms that the dropped click started nothing.
        assertNull(nextStarted());
        Thread.sleep(300);
        button(0).performClick();
        assertEquals(FileActivity.class.getName(), nextStarted());
    }

    @Test
    public void openAppLaunchesTheAppsLauncherScreen() throws Exception {
        Thread.sleep(300);
        // Without a resources APK Robolectric registers no manifest intent filters: add the launcher one the manifest declares.
        ComponentName main = new ComponentName(activity, MainActivity.class);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // Button 4 looks up the launcher activity through the package manager, which now finds
        // MainActivity.
        button(4).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The launch must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
