/*
 * Settings screen on the shared MVVM base: it supplies the settings layout, binds a new SettingVm
 * to the layout's viewModel variable and needs no extra setup in initialize. Other screens open it
 * through startAction.
 */
package com.melrivan.magicsay.app.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.SettingVm
import com.melrivan.magicsay.databinding.ActivitySettingBinding

class SettingActivity : BaseAPPMvvmActivity<ActivitySettingBinding, SettingVm>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * A fresh view model with no arguments is built for each activity instance.
     */
    override fun createViewModel(): SettingVm = SettingVm()

    override fun initialize(savedInstanceState: Bundle?) {
    }

    companion object {
        @JvmStatic
        fun startAction(activity: Activity?) {
            // A null activity starts nothing.
            activity ?: return
            val intent = Intent(activity, SettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
