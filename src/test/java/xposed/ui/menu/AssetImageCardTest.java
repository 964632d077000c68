package xposed.ui.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import xposed.HostStart;
import xposed.host.HostActivity;

// The menu dialog (ShowDialogListener -> MenuView) and the image card it holds.
@RunWith(RobolectricTestRunner.class)
public class AssetImageCardTest {

    @Test
    public void menuDialogShowsTheCardsImagesWhichTurn() throws Exception {
        HostActivity host = HostStart.start(new Throwable[1]);
        // Robolectric has no APK to read assets from: the card finds the copy an earlier run left in the cache.
        Files.copy(Paths.get("src/main/assets/card.png"), new File(host.getCacheDir(), "card.png").toPath());
        new ShowDialogListener(new SettingsLayout(host)).onDebouncedClick(null);
        MenuView menu = (MenuView) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        AssetImageCard card = (AssetImageCard) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        ImageView top = (ImageView) card.getChildAt(0), bottom = (ImageView) card.getChildAt(2);
        for (int i = 0; i < 100 && bottom.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(top.getDrawable());
        bottom.performClick();
        assertEquals(90f, top.getRotation(), 0);
        assertEquals(90f, bottom.getRotation(), 0);
        assertTrue(top.performLongClick());
        assertEquals(0f, top.getRotation(), 0);
    }
}
