package com.belbefen.clicks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

// A small viewer: shows the picture file named by the "path" extra, decoded off the main thread.
public class MiniActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImageView imageView = new ImageView(this);
        setContentView(imageView);
        final String path = getIntent().getStringExtra("path");
        new Thread(() -> imageView.post(new ImageUpdater(imageView, BitmapFactory.decodeFile(path)))).start();
    }

    static void applyBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
