/*
 * FileCallback that, once a file path is ready, has the owning AssetImageCard refresh three
 * ImageViews from that path; the card and all three views are fixed at construction.
 */
package xposed.ui.menu;

import android.widget.ImageView;

public final class TripleImageCallback implements AssetImageCard.FileCallback {
    public final AssetImageCard controller;
    public final ImageView topImage;
    public final ImageView middleImage;
    public final ImageView bottomImage;

    public TripleImageCallback(AssetImageCard controller,
                               ImageView topImage,
                               ImageView middleImage,
                               ImageView bottomImage) {
        this.controller = controller;
        this.topImage = topImage;
        this.middleImage = middleImage;
        this.bottomImage = bottomImage;
    }

    @Override
    public final void onFileReady(String path) {
        // The views are passed in top, middle, bottom order ahead of the path, and the path is
        // handed over unchanged.
        controller.refreshImagesFromPath(topImage, middleImage, bottomImage, path);
    }
}
