/*
 * Drops a repeat click on the same view ID within MIN_CLICK_DELAY_TIME ms of the last accepted
 * click and forwards every other click to onNoDoubleClick.
 */
package com.melrivan.core_ui.mvvm;

import android.view.View;

import java.util.Calendar;

public abstract class OnQuickInterceptClick implements View.OnClickListener {
    //两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private long lastClickViewId = 0;

    @Override
    public void onClick(View v) {
        long curClickTime = Calendar.getInstance().getTimeInMillis();
        // Example: clicks at 0, 600 and 1200 ms pass, drop, pass, because dropped clicks leave
        // lastClickTime unchanged.
        if (lastClickViewId == v.getId() && curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME)
            return;
        lastClickTime = curClickTime;
        onNoDoubleClick(v);
        lastClickViewId = v.getId();
    }

    protected abstract void onNoDoubleClick(View view);
}
