/*
 * Ring view that draws a faint full circle as its track and, on top, a yellow arc with round caps
 * whose sweep is progress/max of 360°. setProgress clamps to 0..max and setMax changes the scale.
 * Both invalidate the view so that onDraw repaints with the new values.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular countdown ring around the red packet of the leisure tab (fragment_sub_ad). The
 * progress is the seconds left of the 30 s countdown; the ring shrinks as it falls to 0.
 */
public class CircularProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float max = 30f;
    private float progress = 0f;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4 dp stroke converted to px, e.g. 4 × density 2.75 = 11 px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFE14B"));
    }

    public float getProgress() {
        return progress;
    }

    /** Sets the progress, clamped to 0..max, and redraws. */
    public void setProgress(float progress) {
        // E.g. with max 30, setProgress(45) stores 30 and setProgress(-1) stores 0.
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    public void setMax(float max) {
        // Progress already stored is not re-clamped to the new max.
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = progressPaint.getStrokeWidth() / 2;
        // The stroke is centred on the path, so insetting by half its width keeps the whole ring
        // inside the view.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        // The track is always a full circle; the arc sweeps 360 × progress / max degrees, e.g. 15
        // of 30 gives 180°, a half ring.
        canvas.drawOval(bounds, trackPaint);
        // Starts at 12 o'clock and runs clockwise.
        canvas.drawArc(bounds, -90f, 360f * progress / max, false, progressPaint);
    }
}
