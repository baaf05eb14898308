/*
 * Drives a two-tab feedback screen. Initialization checks the current-items radio button. The
 * checked-change listener enlarges the selected tab's label to 16dp, shrinks the other tab's label
 * to 14dp, and scrolls the pager to page 0 or 1.
 */
package com.melrivan.magicsay.app.vm

import android.util.TypedValue
import android.widget.RadioGroup

import com.melrivan.magicsay.R
import com.melrivan.magicsay.databinding.ActivityFeedBackBinding

class FeedBackVm(val mViewBind: ActivityFeedBackBinding) : BaseVm() {

    override fun initialization() {
        mViewBind.rgTop.check(R.id.rbCurrent)
    }

    var onTopCheckedChangedListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        if (checkedId == R.id.rbCurrent) {
            //切换正在进行
            mViewBind.rbCurrent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            mViewBind.rbHistory.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            mViewBind.viewPager.setCurrentItem(0, true)
        } else {
            //切换历史记录
            mViewBind.rbCurrent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            mViewBind.rbHistory.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            mViewBind.viewPager.setCurrentItem(1, true)
        }
    }

}
