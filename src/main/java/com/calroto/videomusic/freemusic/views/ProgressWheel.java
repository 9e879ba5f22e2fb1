/*
 * Keeps no animation state. Each frame computes the arc's start angle from uptime, so the spin
 * speed stays steady however often frames arrive.
 */
package com.calroto.videomusic.freemusic.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading spinner: a three-quarter arc turning once a second. onDraw runs only while the view is
 * shown, and each draw asks for the next one.
 */
public class ProgressWheel extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        // A 3 dp stroke converted to pixels, for example 6 px at density 2.
        arcPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        arcPaint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centered on the bounds. Insetting by half its width keeps the whole stroke
        // inside the padded area.
        float inset = arcPaint.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // Milliseconds into the current second times 0.36 gives degrees: 500 ms gives 180, and 999
        // ms gives about 359.6.
        float startAngle = SystemClock.uptimeMillis() % 1000 * 0.36f;
        canvas.drawArc(arcBounds, startAngle, 270, false, arcPaint);
        postInvalidateOnAnimation();
    }
}
