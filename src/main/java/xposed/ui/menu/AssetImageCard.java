/*
 * Card of three equal-width views showing the same asset. Each image's long click puts it upright
 * again, and the bottom image's click is given the top and middle images. The constructor starts a
 * thread that runs ControllerTask with a TripleImageCallback for all three images. load runs on
 * that background thread, does the file work there and posts its result through mainHandler, so
 * the callbacks run on the main thread.
 */
package xposed.ui.menu;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Three images of one asset: the asset is copied to the cache on a worker and shown when it is ready.
public class AssetImageCard extends LinearLayout {
    private final String assetName;
    /**
     * Results are posted through the main looper so callbacks can update views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AssetImageCard(Context context, String assetName) {
        super(context);
        this.assetName = assetName;
        ImageView top = new ImageView(context);
        ImageView middle = new ImageView(context);
        ImageView bottom = new ImageView(context);
        for (ImageView image : new ImageView[]{top, middle, bottom}) {
            // Width 0 with weight 1 splits the row into three equal columns.
            addView(image, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            image.setOnLongClickListener(ViewLongClickListener.INSTANCE);
        }
        bottom.setOnClickListener(new ImageClickListener(this, top, middle));
        new Thread(new ControllerTask(this, new TripleImageCallback(this, top, middle, bottom))).start();
    }

    // Copies the asset to the cache unless it is there already, then reports its path on the main thread.
    void load(FileCallback callback) {
        File file = new File(getContext().getCacheDir(), assetName);
        // A cached copy is reused as is, skipping the copy.
        if (file.exists()) {
            mainHandler.post(new NamedCallbackTask(callback, file.getPath()));
            return;
        }
        // try-with-resources closes both streams before the result is posted.
        try (InputStream in = getContext().getAssets().open(assetName); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // The partial copy is removed so a later load does not treat it as cached; the
            // callback is not called.
            file.delete();
            return;
        }
        mainHandler.post(new CallbackRunnable(callback, file.getPath()));
    }

    void refreshImagesFromPath(ImageView top, ImageView middle, ImageView bottom, String path) {
        for (ImageView image : new ImageView[]{top, middle, bottom}) {
            // The file is decoded once per image; if decoding fails, decodeFile gives null and the
            // image is cleared.
            image.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    // Turns all three images a quarter further.
    void rotateImages(ImageView left, ImageView right, View clicked) {
        for (View image : new View[]{left, right, clicked}) {
            // Example: a view at 270 moves to (270 + 90) % 360 = 0.
            image.setRotation((image.getRotation() + 90) % 360);
        }
    }

    // A long click puts the image back upright.
    static boolean resetRotation(View view) {
        view.setRotation(0);
        // Returning true consumes the long click.
        return true;
    }

    static void reportCopiedFile(FileCallback callback, String path) {
        callback.onFileReady(path);
    }

    static void reportCachedFile(FileCallback callback, String path) {
        callback.onFileReady(path);
    }

    public interface FileCallback {
        void onFileReady(String path);
    }
}
