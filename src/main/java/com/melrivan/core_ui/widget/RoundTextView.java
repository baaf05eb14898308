package com.melrivan.core_ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with a pill-shaped solid background: a plain colour background (from the layout or
 * setBackgroundColor) is drawn with corners of half the view's height.
 */
public class RoundTextView extends AppCompatTextView {

    /**
     * Must have no initializer. Field initializers run after super(), so one would discard the
     * drawable set from the layout background. After a non-colour background replaces it, this
     * still holds the old drawable.
     */
    private GradientDrawable roundBackground;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // View's constructor hands the layout's background to setBackground below.
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setBackground(Drawable background) {
        // Only plain colours are rounded. Other drawables, null included, pass through unchanged.
        if (background instanceof ColorDrawable) {
            roundBackground = new GradientDrawable();
            roundBackground.setColor(((ColorDrawable) background).getColor());
            // Height is 0 while the constructor runs, so the radius stays 0 until onSizeChanged
            // sets it.
            roundBackground.setCornerRadius(getHeight() / 2f);
            background = roundBackground;
        }
        super.setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Routed through setBackground so a colour set in code is rounded too; each call replaces
        // the drawable.
        setBackground(new ColorDrawable(color));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height gives the pill shape: a view 48px tall gets 24px corners.
        if (roundBackground != null) roundBackground.setCornerRadius(h / 2f);
    }
}
