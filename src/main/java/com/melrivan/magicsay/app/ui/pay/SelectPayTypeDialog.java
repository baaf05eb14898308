/*
 * Lets the user pick WeChat or Alipay. Tapping a row records its code in checkPosition and marks
 * that row's text and icon as selected. The confirm button passes checkPosition to the listener
 * given to showDialog(listener) and closes the dialog. WeChat is preselected when the dialog is
 * built, and a choice made earlier remains on later shows of the same instance.
 */
package com.melrivan.magicsay.app.ui.pay;

import android.content.Context;
import android.view.View;

import com.melrivan.core_ui.mvvm.OnItemPositionClickListener;
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick;
import com.melrivan.core_ui.widget.dialog.AppGuideDialog;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.databinding.DialogSelectPayBinding;

/**
 **
 * <p class="note">选择支付方式弹窗</p>
 *
 */
public class SelectPayTypeDialog extends AppGuideDialog {

    /**
     * Codes reported to the listener: 1 for WeChat, 0 for Alipay.
     */
    public static int POSITION_WECHAT = 1;
    public static int POSITION_ALIPAY = 0;

    private int checkPosition;

    private OnItemPositionClickListener onDialogListener;

    public SelectPayTypeDialog(Context context) {
        super(context, R.layout.dialog_select_pay);
        intView(getContentView());
    }

    private void intView(View view) {
        // One binding, captured by all three click handlers.
        DialogSelectPayBinding mViewBind = DialogSelectPayBinding.bind(view);
        selectPosition(mViewBind, POSITION_WECHAT);
        mViewBind.layoutSelectPayWechat.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View view) {
                selectPosition(mViewBind, POSITION_WECHAT);
            }
        });
        mViewBind.layoutSelectPayAlipay.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View view) {
                selectPosition(mViewBind, POSITION_ALIPAY);
            }
        });
        mViewBind.btnConfirmPay.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View view) {
                // With no listener, confirming only closes the dialog.
                if (onDialogListener != null) {
                    onDialogListener.onClick(checkPosition);
                }
                dismiss();
            }
        });
    }

    /**
     * Sets both pairs on every call so exactly one row looks selected. Tapping Alipay gives
     * checkPosition 0, with the Alipay views selected and the WeChat views cleared.
     */
    private void selectPosition(DialogSelectPayBinding mViewBind, int position) {
        checkPosition = position;

        mViewBind.tvSelectPayWechat.setSelected(checkPosition == POSITION_WECHAT);
        mViewBind.ivUnlockedVipWechat.setSelected(checkPosition == POSITION_WECHAT);

        mViewBind.tvSelectPayAlipay.setSelected(checkPosition == POSITION_ALIPAY);
        mViewBind.ivUnlockedVipAlipay.setSelected(checkPosition == POSITION_ALIPAY);
    }

    public void showDialog(OnItemPositionClickListener onDialogListener) {
        this.onDialogListener = onDialogListener;
        showDialog();
    }
}
