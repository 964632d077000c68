/*
 * Builds a row as a FrameLayout holding two TextViews: the label at the start edge and a grey
 * value at the end edge, both centred vertically. Label, value, line limit and click handler are
 * set through the setters after construction.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

// A clickable settings row: a label on the left and its current value on the right.
public class TipView extends FrameLayout {
    private final TextView textView;
    private final TextView hintView;

    public TipView(Context context) {
        this(context, 0);
    }

    // Type 1 is the dark theme.
    public TipView(Context context, int type) {
        super(context);
        // 18 dp of horizontal padding and half that vertically; at density 3 that is 54 px at the
        // sides and 27 px at the top and bottom.
        int padding = (int) (18 * context.getResources().getDisplayMetrics().density);
        textView = new TextView(context);
        textView.setTextColor(type == 1 ? Color.WHITE : Color.BLACK);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        // Each child is placed by the gravity in its layout params, since a FrameLayout stacks its
        // children in one cell.
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        hintView = new TextView(context);
        hintView.setTextColor(Color.GRAY);
        hintView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setHint(String hint) {
        hintView.setText(hint);
    }

    /**
     * Applies one limit to both the label and the value.
     */
    public void setMaxLine(int lines) {
        textView.setMaxLines(lines);
        hintView.setMaxLines(lines);
    }

    public void setOnClick(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
