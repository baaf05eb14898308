/*
 * Shows a full-screen guide page as a dialog, built either from a layout resource or from a ready
 * view. Both constructors go through init, which stores the view, sets it as the content and makes
 * the window fill the screen. setOnClickDismiss then makes a tap on that view close the dialog,
 * and it can also report the dismissal to a listener.
 */
package com.melrivan.core_ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.core_ui.R;

/**
 * desc ：
 * <p>
 * 产品弹窗指引基类，
 * <p>
 */
public class AppGuideDialog extends Dialog {
    /**
     * 指引页
     **/
    private View contentView;

    public AppGuideDialog(@NonNull Context context, int viewId) {
        super(context, R.style.actionSheetDialog);
        // The layout is inflated with a null parent, so the layout_ attributes on its root are
        // ignored and the window size set in init governs.
        View view = LayoutInflater.from(context).inflate(viewId, null);
        init(context, view);
    }

    public AppGuideDialog(@NonNull Context context, View view) {
        super(context, R.style.actionSheetDialog);
        init(context, view);
    }


    private void init(Context context, View view) {
        this.contentView = view;
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //占满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        //居中显示
        lp.gravity = Gravity.CENTER;
        //着色透明度
        lp.dimAmount = 0.6f;
        //支持透明
        lp.format = PixelFormat.TRANSLUCENT;
        //透明背景 全屏遮罩
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        // Taps outside the content do not close the guide, so setOnClickDismiss supplies the
        // tap-to-close path.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 指引页关闭点击
     **/
    public void setOnClickDismiss(@Nullable DialogInterface.OnDismissListener dismiss) {
        if (dismiss != null) {
            setOnDismissListener(dismiss);
        }

        if (contentView != null) {
            // The listener covers the whole content view, so any tap that no child consumes closes
            // the guide through dismissDialog, which fires the listener set above.
            contentView.setOnClickListener(v -> dismissDialog());
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
