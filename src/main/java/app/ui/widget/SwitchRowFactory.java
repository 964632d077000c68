/*
 * Builds a 50dp settings row with a title on the left and a right-aligned ColoredSwitch that
 * reports changes to the given listener. The colors are static fields, so a factory built with
 * themeType 1 rewrites them for every row built afterwards.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belbefen.clicks.StringDecryptor;

public class SwitchRowFactory {

    private static int backgroundColor = Color.WHITE;
    private static int textColor = Color.parseColor(StringDecryptor.decrypt(""));
    private Context context;

    public SwitchRowFactory(Context context, int themeType) {
        this.context = context;
        // Only 1 applies the alternate colors. Other values keep the current static values.
        if (themeType == 1) {
            initColors();
        }
    }

    private void initColors() {
        backgroundColor = Color.parseColor(StringDecryptor.decrypt(""));
        textColor = Color.parseColor(StringDecryptor.decrypt(""));
    }

    public View createSwitchRow(String key, String title, boolean defaultChecked, ColoredSwitch.OnCheckChangeListener onCheckedChangeListener) {
        FrameLayout rowLayout = new FrameLayout(context);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(textColor);
        titleView.setTextSize(dpToPx(6.0f));
        // The fixed 50dp title height sets the row height, because the switch wraps its content.
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(-2, dpToPx(50.0f));
        titleParams.setMargins(dpToPx(18.0f), 0, 0, 0);
        titleView.setLayoutParams(titleParams);
        // 19 is CENTER_VERTICAL | LEFT, and the switch's 21 is CENTER_VERTICAL | RIGHT, so both
        // sit on the row's vertical center.
        titleView.setGravity(19);
        ColoredSwitch switchView = new ColoredSwitch(context);
        FrameLayout.LayoutParams switchParams = new FrameLayout.LayoutParams(-2, -2, 21);
        switchParams.setMargins(0, 0, dpToPx(18.0f), 0);
        switchView.setLayoutParams(switchParams);
        switchView.setChecked(defaultChecked);
        // The checked color is parsed on every call and does not follow themeType.
        switchView.setCheckedColor(Color.parseColor(StringDecryptor.decrypt("")));
        switchView.setOnCheckedChangeListener(onCheckedChangeListener);
        rowLayout.setBackgroundColor(backgroundColor);
        rowLayout.addView(titleView);
        rowLayout.addView(switchView);
        return rowLayout;
    }

    public int dpToPx(float dp) {
        // Uses the same rounding as in MenuItemFactory. At density 3, 6dp gives 18 + 0.5 = 18.5,
        // which truncates to 18.
        return (int) ((dp * this.context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
