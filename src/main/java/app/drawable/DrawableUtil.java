/*
 * Helpers for building views in code: dp-to-pixel conversion, a stroked background with per-corner
 * radii, and a colour list keyed by view state.
 */
package app.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtil {

    public static int dpToPx(float dp, Context context) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 1.5 dp at density 3 is 4.5, plus
        // 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static GradientDrawable createStrokedBackground(int strokeWidth, float[] cornerRadii, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(strokeWidth, strokeColor);
        // GradientDrawable expects eight values, an x and y radius for each corner, starting
        // top-left and going clockwise.
        drawable.setCornerRadii(cornerRadii);
        return drawable;
    }

    // Colours for the pressed, focused, enabled and remaining states, in that order.
    public static ColorStateList createColorStateList(int pressed, int focused, int enabled, int normal) {
        // ColorStateList uses the first entry whose states all match, so the empty set must stay
        // last as the fallback.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_enabled},
                new int[]{}
        };
        return new ColorStateList(states, new int[]{pressed, focused, enabled, normal});
    }
}
