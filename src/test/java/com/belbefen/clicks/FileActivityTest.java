/*
 * Robolectric tests that drive the files screen from start to finish. openFiles opens FileActivity
 * from the main screen and fakes the permission result. click finds a row by name and type and
 * clicks it once the picker's throttle has passed. idle drains the main looper so posted work
 * lands before each assertion. The second test browses folders, toggles a selection, confirms it
 * and checks that the chosen PNG reaches PicActivity.
 */
package com.belbefen.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.file.model.FileItem;
import app.file.picker.FilePickerDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// Files button -> FileActivity -> storage permission (PermissionUtils, PermissionRequester) -> FilePickerDialog -> PicActivity.
@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {
    /**
     * This is Robolectric's external storage directory. The test builds its files here because the
     * picker starts at this root.
     */
    private final File root = Environment.getExternalStorageDirectory();

    // Opens the files screen from the main screen and answers the system's permission request.
    private Activity openFiles(int answer) throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Waits out the 300 ms click debounce so the first click after setup is not dropped.
        Thread.sleep(300);
        ((ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // Robolectric only records activity starts, so the recorded intent is replayed to build a
        // real FileActivity.
        Activity files = Robolectric.buildActivity(FileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // FileActivity asks for the permission through a for-result request whose intent carries
        // the permission names.
        Intent request = shadowOf(files).getNextStartedActivityForResult().intent;
        // The reply echoes the requested names and gives one result, answer, which matches a
        // single requested permission.
        shadowOf(files).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer}));
        // Lets FileActivity handle the result, so it either finishes or shows the picker before
        // the caller checks.
        idle();
        return files;
    }

    @Test
    public void deniedStorageClosesTheScreen() throws Exception {
        // A denied answer makes FileActivity finish.
        assertTrue(openFiles(PackageManager.PERMISSION_DENIED).isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickerBrowsesTicksAndHandsOnTheChosenFile() throws Exception {
        // Runs AsyncTask work inline, so each folder listing finishes within the click or idle
        // that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // pics holds one empty file, while b.png in the root is a real 4x4 red PNG so the final
        // screen can decode it.
        new File(root, "pics").mkdirs();
        new File(root, "pics/a.png").createNewFile();
        File b = new File(root, "b.png");
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(b)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity files = openFiles(PackageManager.PERMISSION_GRANTED);
        FilePickerDialog picker = (FilePickerDialog) ShadowDialog.getLatestDialog();
        ViewGroup card = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Card child 1 wraps the body: the body's first child shows the current path and its
        // second lists the entries.
        ViewGroup body = (ViewGroup) ((ViewGroup) card.getChildAt(1)).getChildAt(0);
        TextView path = (TextView) body.getChildAt(0);
        ListView list = (ListView) body.getChildAt(1);

        click(list, "pics", 0);
        list.layout(0, 0, 500, 2000); // a frame before the loaded list is handed over: the ListView must accept it
        idle();
        assertEquals(new File(root, "pics").getPath(), path.getText().toString());
        // Three rows for a folder holding one file, so the count also includes rows that are not
        // files, such as the type 1001 row clicked next.
        assertEquals(3, list.getCount());
        // Clicking the type 1001 row takes the picker back to the root, as the path check below
        // shows.
        click(list, null, 1001);
        idle();
        assertEquals(root.getPath(), path.getText().toString());
        click(list, "pics", 0);
        idle();
        click(list, null, 1002);
        idle();
        assertEquals(4, list.getCount());
        // Clicking the same file twice toggles its selection on, then off; the third click below
        // selects it again for confirming.
        assertTrue(click(list, "b.png", 0).isSelected());
        assertFalse(click(list, "b.png", 0).isSelected());
        click(list, "b.png", 0);
        ((ViewGroup) card.getChildAt(3)).getChildAt(2).performClick();
        assertFalse(picker.isShowing());
        // FileActivity shows the chosen path in the first view of its content.
        assertEquals(b.getPath(), ((TextView) ((ViewGroup) files.findViewById(android.R.id.content)).getChildAt(0)).getText());
        Intent shown = shadowOf(files).getNextStartedActivity();
        assertEquals(PicActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(b.getPath(), shown.getStringExtra("path"));
        // A red pixel at (2, 2) shows that PicActivity decoded the very file that was chosen.
        assertEquals(Color.RED, PictureScreensTest.shownBitmap(PicActivity.class, shown).getPixel(2, 2));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Clicks the row with that name and type through the ListView, after the picker's 300 ms throttle.
    private static FileItem click(ListView list, String name, int type) throws Exception {
        // 301 ms just passes the 300 ms throttle, so every click is taken.
        Thread.sleep(301);
        for (int i = 0; ; i++) {
            FileItem item = (FileItem) list.getItemAtPosition(i);
            if (item.getType() == type && (name == null || name.equals(item.getName()))) {
                // A freshly made row view is passed with position and id both i, so the picker's
                // item-click listener runs as for a real tap.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return item;
            }
        }
    }
}
