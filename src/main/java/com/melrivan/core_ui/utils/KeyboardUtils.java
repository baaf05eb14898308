/*
 * Static helpers that hide or show the soft keyboard for a view or an activity. Each helper
 * reaches the InputMethodManager through the view's context. Each returns quietly on a null view
 * or a missing service.
 */
package com.melrivan.core_ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    /**
     * The wait before showing the keyboard in delayedAutoShowSoftInput.
     */
    private static final long AUTO_SHOW_DELAY_MS = 300;

    private KeyboardUtils() {
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = imm(view);
        // Hiding needs a window token; flag 0 hides the keyboard however it was opened.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, so there is still a window token to
        // hide from.
        hideSoftInput(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        // A view must be focusable, also in touch mode, before requestFocus can give it focus and
        // the keyboard has a target.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm(view);
        // SHOW_IMPLICIT asks for the keyboard without forcing it; the system may decline.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shows the keyboard a moment later, once the view's window can take input.
     */
    public static void delayedAutoShowSoftInput(final View view) {
        if (view == null) return;
        // Posting through the view runs the call on its UI thread after the delay.
        view.postDelayed(() -> showSoftInput(view), AUTO_SHOW_DELAY_MS);
    }
}
