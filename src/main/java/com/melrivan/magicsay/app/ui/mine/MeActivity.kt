/*
 * A plain screen: startAction launches it, createViewModel builds a MeVm with no arguments, and
 * activity_me is bound to its viewModel variable. initialize sets up nothing.
 */
package com.melrivan.magicsay.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.MeVm
import com.melrivan.magicsay.databinding.ActivityMeBinding

/**
 * 我的
 */
class MeActivity : BaseAPPMvvmActivity<ActivityMeBinding, MeVm>() {

    companion object {
        /**
         * A null activity is ignored and nothing starts.
         */
        fun startAction(activity: Activity?) {
            activity ?: return
            val intent = Intent(activity, MeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun createViewModel(): MeVm {
        return MeVm()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_me
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
