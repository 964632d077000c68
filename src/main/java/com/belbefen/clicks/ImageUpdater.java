/*
 * Carries an image view and a bitmap into a Runnable so the pair can be run later, and one branch
 * of run passes both to MiniActivity.applyBitmap. Run loops over a state string whose hash picks
 * each step.
 */
package com.belbefen.clicks;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageUpdater implements Runnable {
    /**
     * Both fields are set once by the constructor and never reassigned.
     */
    public final ImageView imageView;
    public final Bitmap bitmap;

    public ImageUpdater(ImageView imageView, Bitmap bitmap) {
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
		// Obfuscated control flow: the hash of the current state string selects the next step.
		String state = "\u06df\u06e1\u06e8\u06d8\u06d9\u06e6\u06da\u06e6\u06d9\u06e6\u06d8\u06e0\u06dc\u06dc\u06d8\u06e4\u06e8\u06ec\u06e8\u06da\u06dc\u06d8\u06d6\u06db\u06d9\u06eb\u06e6\u06dc\u06d8\u06e0\u06e8\u06e0\u06d9\u06e0\u06d8\u06d8\u06db\u06e7\u06e6\u06d8\u06e4\u06d7\u06d9";
		while (true) {
		// Each pass hashes the current state string and XORs it with fixed constants. A result
		// matching no case leaves the state unchanged and the loop repeats, so run ends only
		// through the return case.
		switch (state.hashCode() ^ 0x27d ^ 0x19a ^ 0x1cb ^ 0x6023aee9) {
		case -542405714:
		return;
		case -1495752581:
		// The view and bitmap are passed on as given.
		MiniActivity.applyBitmap(imageView, bitmap);
		state = "\u06df\u06e5\u06eb\u06e7\u06e8\u06e0\u06da\u06e2\u06e1\u06d8\u06e4\u06e0\u06e0\u06d8\u06d6\u06dc\u06d9\u06e1\u06e5\u06d8\u06eb\u06e5\u06d6\u06d8\u06e6\u06ec\u06e6\u06d8\u06e7\u06dc\u06e4\u06d6\u06e4\u06da\u06e2\u06d8\u06db\u06e6\u06d9\u06e7\u06d9\u06ec\u06e1\u06e6\u06e1\u06e0\u06d7\u06e0\u06e5\u06d8\u06e0\u06d8\u06e4";
		break;
		case -1032080045:
		state = "\u06e2\u06e5\u06eb\u06eb\u06d9\u06e8\u06d7\u06ec\u06e6\u06d8\u06d7\u06eb\u06dc\u06e8\u06e7\u06e7\u06e2\u06ec\u06ec\u06db\u06df\u06e4\u06eb\u06eb\u06d6\u06d8\u06e4\u06dc\u06df\u06df\u06e2\u06e7\u06df\u06eb\u06e1\u06d8\u06e5\u06e6\u06d8";
		break;
		default:
		}
		}
    }
}
