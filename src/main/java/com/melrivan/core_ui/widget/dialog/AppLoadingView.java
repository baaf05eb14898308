/*
 * Shows a modal loading indicator from a fixed layout, centred over a dimmed screen, which taps
 * outside it do not close.
 */
package com.melrivan.core_ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melrivan.core_ui.R;

public class AppLoadingView extends Dialog {

    public AppLoadingView(@NonNull Context context) {
        super(context, R.style.actionSheetDialog);
        init(context);
    }


    private void init(Context context) {
        setContentView(R.layout.view_app_loading);
        // Unlike the guide dialog, width and height are not changed here, so the window keeps the
        // size that the theme and layout give it.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //居中显示
        lp.gravity = Gravity.CENTER;
        //着色透明度
        lp.dimAmount = 0.6f;
        //支持透明
        lp.format = PixelFormat.TRANSLUCENT;
        setCanceledOnTouchOutside(false);
    }

    public void showAppLoadingView() {
        show();
    }

    public void hideAppLoadingView() {
        // Checking isShowing first means that hiding a loader that was never shown, or is already
        // gone, does nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
