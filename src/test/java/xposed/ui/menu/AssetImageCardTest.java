/*
 * Checks the menu dialog that ShowDialogListener opens from a SettingsLayout, and the
 * AssetImageCard inside it. Native graphics mode gives decoded bitmaps real pixels. The test waits
 * for the images to load, checks the cached asset and one pixel in each of the three images, then
 * checks that a click rotates both outer images to 90 degrees and a long click returns the top one
 * to 0.
 */
package xposed.ui.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import xposed.HostStart;
import xposed.host.HostActivity;

// The menu dialog (ShowDialogListener -> MenuView) and the image card it holds.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetImageCardTest {

    @Test
    public void menuDialogShowsTheCardsImagesWhichTurn() throws Exception {
        HostActivity host = HostStart.start(new Throwable[1]);
        new ShowDialogListener(new SettingsLayout(host)).onDebouncedClick(null);
        MenuView menu = (MenuView) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        AssetImageCard card = (AssetImageCard) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        ImageView top = (ImageView) card.getChildAt(0), bottom = (ImageView) card.getChildAt(2);
        // Images load off the main thread; this polls up to 100 times at 50 ms, about 5 s in all,
        // idling each time so posted results land.
        for (int i = 0; i < 100 && bottom.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The card copied its asset to the cache itself, and each image shows its pixels (solid #3399CC).
        assertTrue(new File(host.getCacheDir(), "card.png").exists());
        for (int i = 0; i < 3; i++) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) card.getChildAt(i)).getDrawable()).getBitmap();
            assertEquals(Color.rgb(0x33, 0x99, 0xCC), shown.getPixel(8, 8));
        }
        bottom.performClick();
        assertEquals(90f, top.getRotation(), 0);
        assertEquals(90f, bottom.getRotation(), 0);
        assertTrue(top.performLongClick());
        assertEquals(0f, top.getRotation(), 0);
    }
}
