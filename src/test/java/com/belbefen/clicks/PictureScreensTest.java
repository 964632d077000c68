/*
 * Robolectric tests that pick each entry of the options dialog and check that the screen it opens
 * shows a given PNG. show writes a 7x5 PNG, clicks the options button, picks the item and adds the
 * file path to the recorded intent. shownBitmap builds the screen from that intent and polls until
 * its ImageView has a drawable.
 */
package com.belbefen.clicks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// Options dialog item -> PicActivity / MiniActivity, which decode the picture named by the "path" extra off the main thread.
@RunWith(RobolectricTestRunner.class)
public class PictureScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Bitmap show(int item, Class<? extends Activity> screen) throws Exception {
        File png = tmp.newFile("p.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 7 by 5 size lets the width check and the height check tell the two sides apart.
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The picture path is attached to the recorded intent before the screen is built from it.
        return shownBitmap(screen, started.putExtra("path", png.getPath()));
    }

    // Starts the picture screen with the intent and returns the bitmap it shows once decoded.
    static Bitmap shownBitmap(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ImageView view = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Polls up to 100 times at 20 ms each, about two seconds in all, and idles the main looper
        // every time so the decoded result can be delivered.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void picActivityShowsThePicture() throws Exception {
        // Item 0 opens PicActivity; a width of 7 matches the file that was written.
        assertEquals(7, show(0, PicActivity.class).getWidth());
    }

    @Test
    public void miniActivityShowsThePicture() throws Exception {
        // Item 1 opens MiniActivity; a height of 5 matches the file that was written.
        assertEquals(5, show(1, MiniActivity.class).getHeight());
    }
}
