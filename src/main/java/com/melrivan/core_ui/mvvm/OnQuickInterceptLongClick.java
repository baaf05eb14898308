/*
 * Applies the same filter as OnQuickInterceptClick, but the window is 2000 ms.
 */
package com.melrivan.core_ui.mvvm;

import android.view.View;

import java.util.Calendar;

public abstract class OnQuickInterceptLongClick implements View.OnClickListener {
    //两次点击按钮之间的点击间隔不能少于2000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    private long lastClickTime = 0;
    private long lastClickViewId = 0;

    @Override
    public void onClick(View v) {
        long curClickTime = Calendar.getInstance().getTimeInMillis();
        // Example: clicks on one view at 0, 1500 and 2100 ms pass, drop, pass; a different view ID
        // passes at once.
        if (lastClickViewId == v.getId() && curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME)
            return;
        lastClickTime = curClickTime;
        onNoDoubleClick(v);
        lastClickViewId = v.getId();
    }

    protected abstract void onNoDoubleClick(View view);
}
