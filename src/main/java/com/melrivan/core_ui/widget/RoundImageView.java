/*
 * ImageView that clips its content to a rectangle with rounded corners the size of the whole view.
 * The radius is fixed in pixels at construction, the path is rebuilt on size changes, and the clip
 * wraps each draw.
 */
package com.melrivan.core_ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to a rounded rectangle (8dp corners).
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Corner radius in dp, turned into pixels once in the constructor.
     */
    private static final float CORNER_RADIUS_DP = 8f;

    private final Path clipPath = new Path();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 3 the radius is 24 px; a later change of density does not update it.
        radius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // The rectangle covers the full view, padding included, so padded content is clipped only
        // where it reaches the corners.
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // The clip is applied between save and restoreToCount, so only the image drawing is
        // rounded.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
