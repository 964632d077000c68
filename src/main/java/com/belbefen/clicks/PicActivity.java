/*
 * Decodes the file named by the "path" extra on a new thread, then runs a PicBitmapTask built with
 * this activity and the bitmap on the UI thread. displayBitmap puts a bitmap into the view.
 */
package com.belbefen.clicks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

// Shows the picture file named by the "path" extra, decoded off the main thread.
public class PicActivity extends Activity {
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        setContentView(imageView);
        final String path = getIntent().getStringExtra("path");
        // The ImageView may only be touched on the UI thread, hence runOnUiThread.
        // BitmapFactory.decodeFile returns null when the file can't be decoded.
        new Thread(() -> runOnUiThread(new PicBitmapTask(this, BitmapFactory.decodeFile(path)))).start();
    }

    void displayBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
