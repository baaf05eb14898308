/*
 * Update prompt shown in the dialog_app_update layout and made non-cancelable. The update button
 * opens the app market through the application context and then dismisses, while the other button
 * only dismisses. Setters fill in the version and the notes, and setForcedUpdate hides the second
 * button so that only the update button is left.
 */
package com.melrivan.magicsay.app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melrivan.core_ui.mvvm.OnQuickInterceptClick;
import com.melrivan.core_ui.widget.dialog.AppGuideDialog;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.utils.AppMarketUtils;

/**
 **
 * <p class="note">App更新弹窗</p>
 *
 */
public class AppUpdateDialog extends AppGuideDialog {

    public AppUpdateDialog(Context context) {
        super(context, R.layout.dialog_app_update);
        setCancelable(false);
        getContentView().findViewById(R.id.btnAppUpdate).setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View view) {
                // 跳转到应用商店
                AppMarketUtils.gotoMarket(context.getApplicationContext());
                dismissDialog();
            }
        });
        getContentView().findViewById(R.id.btnAppUpdateNext).setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismissDialog();
            }
        });
    }

    /**
     * 设置App升级版本
     *
     * @param version 版本号
     */
    public void setAppUpdateVersion(String version) {
        if (!TextUtils.isEmpty(version)) {
            TextView textView = getContentView().findViewById(R.id.tvAppUpdateVersion);
            // Null or empty input leaves the layout's existing text; "1.2.0" shows as "v1.2.0".
            textView.setText("v" + version);
        }
    }

    /**
     * 设置App升级文案
     *
     * @param content 升级文案
     */
    public void setAppUpdateContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            TextView textView = getContentView().findViewById(R.id.tvAppUpdateContent);
            textView.setText(content);
        }
    }

    /**
     * 是否强制升级
     *
     * @param isForcedUpdate 是否强制升级
     */
    public void setForcedUpdate(boolean isForcedUpdate) {
        // GONE also frees the button's space in the layout, unlike INVISIBLE; passing false brings
        // the button back.
        getContentView().findViewById(R.id.btnAppUpdateNext).setVisibility(isForcedUpdate ? View.GONE : View.VISIBLE);
    }
}
