package com.melrivan.magicsay.app.ui.desktop

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.melrivan.core_ui.mvvm.BaseBindingActivity
import com.melrivan.magicsay.R
import com.melrivan.magicsay.databinding.ActivityDeskTopThemeManagerBinding

/**
 * 桌面主题管理
 */
class DeskTopThemeManagerActivity : BaseBindingActivity<ActivityDeskTopThemeManagerBinding>() {
    companion object {
        fun startAction(activity: Activity) {
            activity.startActivity(Intent(activity, DeskTopThemeManagerActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_desk_top_theme_manager
    }

    /**
     * Nothing is set up here; the screen shows only what its layout declares.
     */
    override fun init(savedInstanceState: Bundle?) {

    }

}
