/*
 * A custom view that draws a gray cross of two round-capped 5-pixel lines, scaled to the view's
 * size.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class CloseIconView extends View {
    private Paint paint = new Paint();

    public CloseIconView(Context context) {
        super(context);
        paint.setStrokeWidth(5.0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
    }

    // Draws an "X" from two crossing diagonals
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The far end of each line is width minus inset. In a 40 by 40 view the inset is 13, which
        // gives lines from (13,13) to (27,27) and from (27,13) to (13,27).
        int inset = width / 3;
        int insetY = height / 3;
        canvas.drawLine(inset, insetY, width - inset, width - inset, paint);
        canvas.drawLine(width - inset, inset, inset, width - inset, paint);
    }
}
