/*
 * Wraps a PicActivity and a bitmap in a Runnable so a branch of run can hand the bitmap to the
 * activity's displayBitmap. As in ImageUpdater, run loops over a state string whose hash selects
 * each step.
 */
package com.belbefen.clicks;

import android.graphics.Bitmap;

public final class PicBitmapTask implements Runnable {
    /**
     * Both fields are set once by the constructor and never reassigned.
     */
    public final PicActivity activity;
    public final Bitmap bitmap;

    public PicBitmapTask(PicActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
		String state = "\u06eb\u06df\u06e6\u06d7\u06e2\u06d8\u06d8\u06ec\u06db\u06e4\u06df\u06e6\u06e7\u06d8\u06e0\u06e1\u06e7\u06d8\u06df\u06d8\u06eb\u06dc\u06e0\u06e0\u06da\u06d9\u06d7\u06dc\u06dc\u06e0\u06e4\u06ec\u06e1\u06e0\u06dc\u06e6\u06d7\u06df\u06e8\u06dc\u06e2\u06dc\u06d8\u06e6\u06e5\u06eb\u06da\u06eb\u06d6\u06db\u06d6";
		while (true) {
		// This uses the same scheme with different constants, and each case value must equal the
		// mixed hash exactly. A state reaching only the default case is hashed again unchanged.
		switch (state.hashCode() ^ 0x1e3 ^ 0x2af ^ 0x284 ^ 0xca19e0d1) {
		case 405084173:
		activity.displayBitmap(bitmap);
		state = "\u06e6\u06eb\u06d6\u06e7\u06e5\u06eb\u06e8\u06e7\u06d8\u06e1\u06e0\u06da\u06eb\u06d6\u06d8\u06da\u06eb\u06ec\u06e2\u06e0\u06e1\u06df\u06e4\u06ec\u06eb\u06da\u06e8\u06d8\u06eb\u06e4\u06d6\u06d8\u06e4\u06d7\u06d9\u06e2\u06e5\u06e6\u06da\u06d9\u06e8\u06e7\u06d9\u06e6";
		break;
		case 694619720:
		state = "\u06eb\u06df\u06d6\u06d8\u06d7\u06d7\u06d8\u06da\u06d9\u06d6\u06ec\u06e5\u06dc\u06d8\u06e2\u06e4\u06d7\u06e0\u06db\u06e1\u06d8\u06e1\u06df\u06e4\u06df\u06df\u06ec\u06d9\u06e8\u06ec\u06e1\u06e6\u06d8\u06e5\u06df\u06db\u06d9\u06dc\u06eb\u06db\u06e1\u06df\u06e7\u06d8\u06eb\u06d9\u06d7\u06e8\u06dc\u06d6\u06e7\u06d8";
		break;
		case 30953227:
			return;
		default:
		}
		}
    }
}
