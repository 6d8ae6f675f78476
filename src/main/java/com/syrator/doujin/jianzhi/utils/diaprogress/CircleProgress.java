/*
 * setValue stores the value and requests a redraw. onDraw sizes the ring from the view's smaller
 * side, draws the full track in the line color, then draws the progress arc in the accent color on
 * top.
 */
package com.syrator.doujin.jianzhi.utils.diaprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.syrator.doujin.jianzhi.R;

/**
 * A ring with an arc from the top, clockwise, for the value against the day's goal of 8000
 * steps; a value past the goal fills the ring.
 */
public class CircleProgress extends View {

    private static final float MAX_VALUE = 8000f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Raw value as last set. It is clamped only when drawn, so any float is accepted.
     */
    private float mValue;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setValue(float value) {
        mValue = value;
        // invalidate schedules onDraw, so the arc updates on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is one twelfth of the smaller side, and the radius leaves one stroke width of
        // margin. A 240px square gives a stroke of 20 and a radius of 100, whose outer edge at 110
        // stays inside the 120 half-width.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(getResources().getColor(R.color.line));
        // A 360-degree arc draws the full background track under the progress.
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(getResources().getColor(R.color.accent));
        // -90 degrees is the top. The sweep is value/8000 clamped to 0..1, then times 360: 2000
        // sweeps 90, 10000 sweeps 360, and a negative value sweeps 0.
        canvas.drawArc(mRect, -90, 360 * Math.max(0f, Math.min(mValue / MAX_VALUE, 1f)), false, mPaint);
    }
}
