/*
 * A lazily built ValueAnimator sweeps phase from 0 to 2π every 1200 ms without end, and each
 * update redraws the view, so the waves slide at a steady speed while shown; hide and detaching
 * from the window cancel it. Each frame draws the same sine twice with one shared paint: opaque at
 * a third of the height, then fainter at a fifth, a third of a cycle ahead.
 */
package com.melrivan.magicsay.app.widget.wave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Voice wave shown while the mirror speaks: two sine lines moving across the view.
 */
public class WaveProgress extends View {
    private static final float TWO_PI = (float) (2 * Math.PI);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator animator;
    private float phase;

    public WaveProgress(Context context) {
        this(context, null);
    }

    public WaveProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void show() {
        setVisibility(VISIBLE);
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, TWO_PI);
            animator.setDuration(1200);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                phase = (float) a.getAnimatedValue();
                invalidate();
            });
        }
        // After hide cancels it the animator is no longer started, so the next show restarts it
        // from phase 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void hide() {
        if (animator != null) {
            animator.cancel();
        }
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Before layout there is no size to draw into.
        if (w == 0 || h == 0) {
            return;
        }
        drawWave(canvas, w, h, h / 3f, phase, 255);
        drawWave(canvas, w, h, h / 5f, phase + TWO_PI / 3, 120);
    }

    private void drawWave(Canvas canvas, int w, int h, float amplitude, float shift, int alpha) {
        path.reset();
        // Samples every 4 pixels across 1.5 sine periods: with w = 400, x runs 0 to 400 and the
        // angle from shift to 3π + shift. When w is not a multiple of 4 the last sample falls
        // short of the right edge, e.g. 400 for w = 402.
        for (int x = 0; x <= w; x += 4) {
            float y = h / 2f + amplitude * (float) Math.sin(TWO_PI * 1.5f * x / w + shift);
            if (x == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Alpha is set on each call because both waves share one Paint.
        paint.setAlpha(alpha);
        canvas.drawPath(path, paint);
    }
}
