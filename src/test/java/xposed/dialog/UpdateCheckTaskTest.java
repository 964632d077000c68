package xposed.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import xposed.WeMainHook;
import xposed.util.StatusChecker;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTaskTest {

    // The address is a hidden string: the request has no scheme, HttpUtil.get gives "", the check returns -1
    // and showResult shows no dialog.
    @Test
    public void theCheckWithItsHiddenAddressEndsInItsErrorPath() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        WeMainHook.hostContext = host;
        UpdateCheckTask task = new UpdateCheckTask(new WeakReference<>(host), StatusChecker.getStatus());
        task.execute(new Void[0]); // as the hook starts it in the host
        assertEquals(-1, task.get(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
