/*
 * Share screen on the shared MVVM base: it binds ShareVm, which is built with the activity's view
 * binding, to the layout's viewModel variable. It clears the shared image held by
 * WebViewUtils.Image when it closes, and callers pass options as a bundle under the KEY_BUNDLE
 * extra.
 */
package com.melrivan.magicsay.app.ui.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.WebViewUtils
import com.melrivan.magicsay.app.vm.ShareVm
import com.melrivan.magicsay.databinding.ActivityShareBinding

class ShareActivity : BaseAPPMvvmActivity<ActivityShareBinding, ShareVm>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_share
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): ShareVm {
        return ShareVm(mViewBind)
    }

    /**
     * The shared image is cleared here and again in onDestroy, so it is dropped even if the
     * activity is destroyed without finish being called.
     */
    override fun finish() {
        super.finish()
        WebViewUtils.Image.setShareImage(null)
    }

    override fun initialize(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewUtils.Image.setShareImage(null)
    }

    companion object {
        const val TYPE_SHOW_SAVE = 1

        @JvmStatic
        fun startAction(activity: Activity?, bundle: Bundle?) {
            activity ?: return
            val intent = Intent(activity, ShareActivity::class.java)
            intent.putExtra("KEY_BUNDLE", bundle)
            activity.startActivity(intent)
        }
    }
}
