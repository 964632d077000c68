/*
 * Stateless long-click listener shared through one INSTANCE; each long press calls
 * AssetImageCard.resetRotation on the pressed view.
 */
package xposed.ui.menu;

import android.view.View;

public final class ViewLongClickListener implements View.OnLongClickListener {
    public static final ViewLongClickListener INSTANCE;

    private ViewLongClickListener() {}

    static {
        INSTANCE = new ViewLongClickListener();
    }

    @Override
    public final boolean onLongClick(View view) {
        // The returned boolean tells Android whether the long click was consumed.
        return AssetImageCard.resetRotation(view);
    }
}
