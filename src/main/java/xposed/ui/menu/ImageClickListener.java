/*
 * Click listener that sends each click to AssetImageCard.rotateImages, passing the two ImageViews
 * captured at construction along with the clicked view.
 */
package xposed.ui.menu;

import android.view.View;
import android.widget.ImageView;

public final class ImageClickListener implements View.OnClickListener {
    public final AssetImageCard controller;
    public final ImageView leftImage;
    public final ImageView rightImage;

    public ImageClickListener(AssetImageCard controller,
                              ImageView leftImage,
                              ImageView rightImage) {
        this.controller = controller;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the fixed left and right images, in rotateImages'
        // parameter order.
        controller.rotateImages(leftImage, rightImage, view);
    }
}
