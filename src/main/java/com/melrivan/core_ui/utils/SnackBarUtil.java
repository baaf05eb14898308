package com.melrivan.core_ui.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrivan.core_ui.R;

/**
 * A short message card shown on top of a window's content and removed after a delay.
 */
public final class SnackBarUtil {

    private static final long SHOW_DURATION_MS = 2000;
    private static final SnackBarUtil INSTANCE = new SnackBarUtil();

    private SnackBarUtil() {
    }

    public static SnackBarUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the view_snackbar card to the window's decor view at the given gravity and removes it
     * after two seconds.
     */
    public void showInfoDismissDelayed(Window window, int gravity, String text) {
        // The decor has to be a FrameLayout so gravity can place the card; otherwise nothing is
        // shown.
        if (window == null || !(window.getDecorView() instanceof FrameLayout)) return;
        final FrameLayout decor = (FrameLayout) window.getDecorView();
        // Inflated with decor as parent only for its layout params, not attached, so the addView
        // below adds it exactly once.
        final View view = LayoutInflater.from(decor.getContext()).inflate(R.layout.view_snackbar, decor, false);
        TextView tipText = view.findViewById(R.id.tip_text);
        // A layout without tip_text still shows the card, only without the text.
        if (tipText != null) tipText.setText(text);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        decor.addView(view, params);
        // Each call adds its own card, so calls made within two seconds of each other overlap at
        // the same gravity.
        view.postDelayed(() -> decor.removeView(view), SHOW_DURATION_MS);
    }
}
