/*
 * Hosts the feedback screen: a pager with two pages, one for writing new feedback and one listing
 * past feedback. On initialize the pager is filled with both fragments. If the app's notifications
 * are turned off, a dialog asks the user to enable them so feedback replies can arrive, and its
 * confirm button opens the app's details settings. The view model is given the binding itself
 * rather than only the bound variable.
 */
package com.melrivan.magicsay.app.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrivan.core_ui.adapter.AppFragmentPagerAdapter
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.ActivityUtils
import com.melrivan.core_ui.utils.NotificationUtils
import com.melrivan.core_ui.widget.dialog.AppNormalDialogFragment
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.FeedBackVm
import com.melrivan.magicsay.databinding.ActivityFeedBackBinding

class FeedBackActivity : BaseAPPMvvmActivity<ActivityFeedBackBinding, FeedBackVm>() {

    companion object {
        @JvmStatic
        fun startAction(activity: Activity?) {
            activity?.startActivity(Intent(activity, FeedBackActivity::class.java))
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The order of this list sets the page order: the writing page comes first and the history
        // page second.
        val list = listOf<BaseAppMvvmFragment<*, *>>(FeedBackCurrentFragment(), FeedBackHistoryFragment())
        mViewBind.viewPager.adapter = AppFragmentPagerAdapter(supportFragmentManager, list)
        // Using the fragment count, two, as the offscreen limit keeps both pages alive, so neither
        // page is destroyed while the user switches between them.
        mViewBind.viewPager.offscreenPageLimit = list.size
        checkSystemNotificationSwitch()
    }

    private fun checkSystemNotificationSwitch() {
        // When notifications are already enabled, no dialog is created and initialization ends
        // here.
        if (!NotificationUtils.isNotificationsEnabled(applicationContext)) {
            val dialog = AppNormalDialogFragment().apply {
                titleText = "打开系统通知"
                contentText = "开启后，可收到反馈回复消息通知"
                endText = "去设置"
                endButtonOnClickListener = object : OnQuickInterceptClick() {
                    override fun onNoDoubleClick(view: View?) {
                        ActivityUtils.goApplicationDetailsSetting(this@FeedBackActivity)
                    }
                }
            }
            dialog.show(supportFragmentManager)
        }
    }

    override fun createViewModel(): FeedBackVm {
        return FeedBackVm(mViewBind)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
