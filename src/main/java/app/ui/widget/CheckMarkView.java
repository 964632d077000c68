/*
 * A custom view that strokes a two-segment mark scaled to its current size, using a round-capped,
 * round-joined 5-pixel paint.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.belbefen.clicks.StringDecryptor;

public class CheckMarkView extends View {
    /**
     * Parsed once when the class loads and shared by every instance.
     */
    private static final int strokeColor = Color.parseColor(StringDecryptor.decrypt(""));
    private Paint paint = new Paint();

    public CheckMarkView(Context context) {
        super(context);
        this.paint.setAntiAlias(true);
        this.paint.setColor(strokeColor);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(5.0f);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
    }

    // Draws a right-pointing chevron
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width =  getWidth();
        float height =  getHeight();
        // The tip sits at two thirds of the width and half the height. The ends sit at one third
        // of the width, at one quarter and three quarters of the height. For a 30 by 40 view the
        // lines run (10,10) to (20,20) to (10,30).
        float pointX = width / 3.0f;
        float pointY = height / 4.0f;
        float pointX1 = pointX * 2.0f;
        float pointY1 = height / 2.0f;
        canvas.drawLine(pointX, pointY, pointX1, pointY1, paint);
        canvas.drawLine(pointX1, pointY1, pointX, pointY * 3.0f, paint);
    }
}
