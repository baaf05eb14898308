/*
 * Wraps the inflated view_app_title_bar binding in a FrameLayout and exposes setters for its title
 * and two icons; each side gets its icon and its click listener through separate calls.
 */
package com.melrivan.magicsay.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melrivan.magicsay.databinding.ViewAppTitleBarBinding;

/**
 * Title bar with a start icon, a title and an end icon (view_app_title_bar).
 */
public class AppTitleBarLayout extends FrameLayout {

    public interface OnAppBarStartViewListener {
        void onClick(View view);
    }

    public interface OnAppBarEndViewListener {
        void onClick(View view);
    }

    private final ViewAppTitleBarBinding binding;

    public AppTitleBarLayout(Context context) {
        this(context, null);
    }

    public AppTitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this layout makes the bound views its children, so the binding fields refer
        // to the views actually shown.
        binding = ViewAppTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Setting an icon also makes its view visible, so a side whose icon was never set keeps the
     * visibility given by the layout.
     */
    public void setStartImageResource(int resId) {
        binding.appTitleBarLayoutStartImageView.setImageResource(resId);
        binding.appTitleBarLayoutStartImageView.setVisibility(VISIBLE);
    }

    public void setEndImageResource(int resId) {
        binding.appTitleBarLayoutEndImageView.setImageResource(resId);
        binding.appTitleBarLayoutEndImageView.setVisibility(VISIBLE);
    }

    public void setTitleText(String title) {
        binding.appTitleBarLayoutTitleTextView.setText(title);
    }

    public void setOnAppBarStartViewListener(OnAppBarStartViewListener listener) {
        // The listener is adapted to View.OnClickListener by method reference; passing null clears
        // the click handler.
        binding.appTitleBarLayoutStartImageView.setOnClickListener(listener == null ? null : listener::onClick);
    }

    public void setOnAppBarEndViewListener(OnAppBarEndViewListener listener) {
        binding.appTitleBarLayoutEndImageView.setOnClickListener(listener == null ? null : listener::onClick);
    }
}
