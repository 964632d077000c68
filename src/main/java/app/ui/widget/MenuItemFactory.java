/*
 * Builds settings-style rows as FrameLayouts: a text row with a trailing CheckMarkView and an
 * optional bottom divider, TipView-based edit fields, and thick separator bars. Colors live in
 * static fields, so a factory built with themeType 1 rewrites them for every instance made
 * afterwards, and no code here resets them. Every size goes through dpToPx with this factory's
 * context. Rows get a pressed-state background from createRippleBackground.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.TextView;

import app.ui2.TipView;
import com.belbefen.clicks.StringDecryptor;

public class MenuItemFactory {
    private Context context;
    /**
     * These are static defaults, and the three parsed values come from StringDecryptor.decrypt
     * when the class loads.
     */
    private static int backgroundColor = Color.WHITE;
    private static int rippleColor = Color.LTGRAY;
    private static int textColor = Color.parseColor(StringDecryptor.decrypt(""));
    private static int dividerColor = Color.parseColor(StringDecryptor.decrypt(""));
    private static int separatorColor = Color.parseColor(StringDecryptor.decrypt(""));


    public MenuItemFactory(Context context) {
        this(context, 0);
    }

    public MenuItemFactory(Context context, int themeType) {
        this.context = context;
        // Only 1 switches the colors. Any other value keeps whatever the static fields hold at
        // that moment.
        if (themeType == 1) {
            initColors();
        }
    }

    // Ripple on newer API levels, a pressed-state color list otherwise
    private Drawable createRippleBackground() {
        // Pressed is listed before enabled because a ColorStateList takes the first state set that
        // matches. A row that is both enabled and pressed therefore gets the first color.
        GradientDrawable drawable = new GradientDrawable();
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled},
        };
        drawable.setColor(new ColorStateList(states, new int[]{Color.LTGRAY, Color.WHITE}));
        // The test is strictly above 21, so API 21 itself still gets the plain GradientDrawable.
        // That fallback uses fixed light gray and white rather than the themed colors.
        if (Build.VERSION.SDK_INT > 21) {
            return new RippleDrawable(new ColorStateList(states, new int[]{backgroundColor, rippleColor}), new ColorDrawable(backgroundColor), new ColorDrawable(rippleColor));
        }
        return drawable;
    }


    private FrameLayout buildRowLayout(String title, OnClickListener onClickListener, boolean hasDivider) {
        CheckMarkView checkMarkView = new CheckMarkView(this.context);
        // The mark is 23 by 25dp and sits 18dp in from the right edge.
        LayoutParams checkMarkParams = new LayoutParams(dpToPx(23.0f), dpToPx(25.0f));
        checkMarkParams.setMargins(0, 0, dpToPx(18.0f), 0);
        // 21 is Gravity.CENTER_VERTICAL | Gravity.RIGHT, so the mark is vertically centered at the
        // right.
        checkMarkParams.gravity = 21;
        checkMarkView.setLayoutParams(checkMarkParams);

        TextView textView = new TextView(this.context);
        textView.setMaxLines(1);
        textView.setTextSize(dpToPx(6.0f));
        textView.setGravity(Gravity.CENTER);
        textView.setText(title);
        textView.setTextColor(textColor);
        LayoutParams textViewParams = new LayoutParams(-2, dpToPx(50.0f));
        // 19 is Gravity.CENTER_VERTICAL | Gravity.LEFT. The text view's fixed 50dp height sets the
        // height of the row.
        textViewParams.gravity = 19;
        textViewParams.setMargins(dpToPx(18.0f), 0, 0, 0);
        textView.setLayoutParams(textViewParams);
        FrameLayout rowLayout = new FrameLayout(this.context);
        rowLayout.setLayoutParams(new LayoutParams(-1, -2));
        rowLayout.setBackground(createRippleBackground());
        rowLayout.setOnClickListener(onClickListener);
        rowLayout.addView(textView);
        rowLayout.addView(checkMarkView);
        // The outer frame wraps the clickable row so that the divider can lie over the row's
        // bottom edge.
        FrameLayout frameLayout = new FrameLayout(this.context);
        frameLayout.setLayoutParams(new LayoutParams(-1, -2));
        frameLayout.addView(rowLayout);
        if (hasDivider) {
            View divider = new View(this.context);
            // The height is 2 raw pixels, not converted from dp. The 18dp left margin lines the
            // divider up with the text.
            LayoutParams dividerParams = new LayoutParams(-1, 2);
            divider.setBackgroundColor(dividerColor);
            dividerParams.gravity = Gravity.BOTTOM;
            dividerParams.setMargins(dpToPx(18.0f), 0, 0, 0);
            divider.setLayoutParams(dividerParams);
            frameLayout.addView(divider);
        }
        return frameLayout;
    }

    private void initColors() {
        backgroundColor = Color.parseColor(StringDecryptor.decrypt(""));
        rippleColor = Color.parseColor(StringDecryptor.decrypt(""));
        textColor = Color.parseColor(StringDecryptor.decrypt(""));
        // The themed dividers and separators reuse the ripple color.
        dividerColor = rippleColor;
        separatorColor = rippleColor;
    }

    public FrameLayout createTypedEditField(String title, String value, OnClickListener onClickListener) {
        // Differs from createEditField only in passing 1 to the TipView constructor. The title
        // goes to setText and the value goes to setHint.
        TipView tipView = new TipView(this.context, 1);
        tipView.setHint(value);
        tipView.setMaxLine(1);
        tipView.setText(title);
        tipView.setOnClick(onClickListener);
        return tipView;
    }

    public FrameLayout createDividedRow(String title, OnClickListener onClickListener) {
        return buildRowLayout(title, onClickListener, true);
    }

    public FrameLayout createEditField(String title, String value, OnClickListener onClickListener) {
        TipView tipView = new TipView(this.context);
        tipView.setHint(value);
        tipView.setMaxLine(1);
        tipView.setText(title);
        tipView.setOnClick(onClickListener);
        return tipView;
    }

    public FrameLayout createRow(String title, OnClickListener onClickListener) {
        return buildRowLayout(title, onClickListener, false);
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive input to the nearest pixel. At density
        // 2.75, 18dp gives 49.5 + 0.5 = 50.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public View createDivider() {
        View divider = new View(this.context);
        divider.setBackgroundColor(separatorColor);
        // Produces a full-width block, 8dp tall, in the separator color.
        divider.setLayoutParams(new LayoutParams(-1, dpToPx(8.0f)));
        return divider;
    }
}
