/*
 * Draws a pill-shaped toggle: a rounded track in the checked colour or light grey, with a white
 * knob at the right end when checked and at the left end otherwise. A click flips the state,
 * redraws and notifies the listener. setChecked and setCheckedColor only redraw and notify no one.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

// A toggle whose "on" colour can be set; a click flips it and tells the listener.
public class ColoredSwitch extends View {
    private boolean checked;
    /**
     * Used for the track until setCheckedColor replaces it.
     */
    private int checkedColor = Color.GREEN;
    private OnCheckChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColoredSwitch(Context context) {
        super(context);
        setOnClickListener(v -> {
            checked = !checked;
            invalidate();
            if (listener != null) {
                listener.onCheckChanged(this, checked);
            }
        });
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Always 48 by 28 dp, whatever the parent's measure specs ask; at density 2 that is 96 by
        // 56 pixels.
        setMeasuredDimension((int) (48 * density), (int) (28 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends full semicircles.
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(checked ? checkedColor : Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob is centred one radius in from the chosen end and is 3 px smaller than the
        // radius. At 96 by 56 px a checked knob is centred at (68, 28) with radius 25.
        canvas.drawCircle(checked ? w - r : r, r, r - 3, paint);
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(ColoredSwitch coloredSwitch, boolean checked);
    }
}
