/*
 * Tests the settings panel's row listeners one at a time, building each one the way the panel
 * wires it instead of clicking through the panel. Before each test the host activity starts with
 * one share target, and the latest dialog is taken as the panel. The checks cover stored switch
 * states and text, dragging and closing the panel, launching the main screen, opening a link, the
 * share dialog, and a restart that dismisses the panel and leaves no alarm scheduled.
 */
package xposed.ui.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.dialog2.MessageDialog;
import app.ui.widget.ColoredSwitch;
import app.ui2.TipView;
import com.belbefen.clicks.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xposed.HostStart;
import xposed.config.ConfigStore;
import xposed.host.HostActivity;

// The settings panel as the host stand-in opens it; past its stop, each row's listener as createPanelView() wires it.
@RunWith(RobolectricTestRunner.class)
public class SettingsPanelTest {
    /**
     * Collects any throwable the host start raises, so a failure there does not fail setup.
     */
    private final Throwable[] stop = new Throwable[1];
    private HostActivity host;
    private SettingsLayout panel;

    @Before
    public void startHost() {
        host = HostStart.start(stop, "chat-1");
        // The panel is the latest dialog the host opened while starting.
        panel = (SettingsLayout) ShadowDialog.getLatestDialog();
    }

    @Test
    public void switchStoresItsStateAndCallsItsListener() {
        ColoredSwitch toggle = new ColoredSwitch(host);
        // ForwardingListener is expected to store the checked state under "sound" and then call
        // the toast listener, which is why both a stored true and a toast are checked.
        toggle.setOnCheckedChangeListener(new ForwardingListener("sound", new ToggleToastListener(panel)));
        toggle.performClick();
        assertTrue(ConfigStore.getBoolean("sound", false));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The second click turns the switch off; StatusForwarder has no inner listener and must
        // store false under "vibrate", so the default of true does not come back.
        toggle.setOnCheckedChangeListener(new StatusForwarder("vibrate", null));
        toggle.performClick();
        assertFalse(ConfigStore.getBoolean("vibrate", true));
    }

    @Test
    public void textRowsStoreTheirText() {
        StoreCleanedTextListener.INSTANCE.onConfirm("one");
        assertEquals("one", ConfigStore.getString("", null)); // the key is a hidden string: "" here
        StoreTextListener.INSTANCE.onConfirm("two");
        assertEquals("two", ConfigStore.getString("", null));
        TipView row = new TipView(host);
        // ViewPresenter keys the text under "name"; ViewMessenger stores it and shows it in the
        // row's second child.
        new ViewMessenger(new ViewPresenter("name"), row).onConfirm("three");
        assertEquals("three", ConfigStore.getString("name", null));
        assertEquals("three", ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void dragMovesThePanelAndCloseDismissesIt() {
        new DragClickListener(panel).onDebouncedClick(null);
        View decor = panel.getWindow().getDecorView();
        // Down at (10,10) then a move to (40,30) shifts the window by the difference, 30 and 20,
        // from an origin of zero.
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 30, 0));
        assertEquals(30, panel.getWindow().getAttributes().x);
        assertEquals(20, panel.getWindow().getAttributes().y);
        new PanelCloseListener(panel).onDebouncedClick(null);
        assertTrue(shadowOf(panel).hasBeenDismissed());
    }

    @Test
    public void mainLaunchOpensTheModulesMainScreen() {
        new MainLaunchListener(panel).onDebouncedClick(null);
        Intent started = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void linkOpensTheHiddenAddress() {
        new OpenLinkListener(panel).onDebouncedClick(null);
        Intent started = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("", started.getDataString()); // the address is a hidden string
    }

    @Test
    public void shareMessageShowsItsDialog() {
        new ShareClickListener(panel).onDebouncedClick(new View(host));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void restartClosesThePanelAndStopsAtTheHiddenAlarmService() {
        new RestartClickListener(panel).onDebouncedClick(null);
        assertTrue(shadowOf(panel).hasBeenDismissed());
        // Restart dismisses the panel first, and no alarm is scheduled afterwards.
        assertNull(shadowOf(host.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }
}
