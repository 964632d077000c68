package xposed.hooks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;

import com.belbefen.tim.storage.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xposed.HostStart;
import xposed.host.HostActivity;

// The share button the host stand-in shows: the name prompt, then ShareCallback hands the file on.
@RunWith(RobolectricTestRunner.class)
public class ShareFlowTest {

    @Test
    public void shareButtonAsksForANameAndSendsTheFile() throws InterruptedException {
        HostActivity host = HostStart.start(new Throwable[1], "chat-1");
        Button share = (Button) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        Thread.sleep(300); // the click guard is process-wide: let an earlier test's click age
        Throwable prompt = assertThrows(Throwable.class, share::performClick);
        assertTrue(HostStart.stoppedIn(prompt, "app.dialog2.InputPanel"));
        // Past the prompt's stop: its confirm goes to ShareCallback.
        new ShareCallback((ShareAction) shadowOf(share).getOnClickListener(), share).onConfirm("notes");
        Intent sent = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(host.getPackageName(), sent.getPackage());
        assertEquals("chat-1", sent.getStringExtra(Intent.EXTRA_TEXT));
        String path = ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath();
        assertTrue(path, path.startsWith(StoragePaths.backupDir) && path.endsWith("notes"));
    }
}
