/*
 * Shows a forecast text passed in the arguments, and a jukebox whose background animation follows
 * the view model's playback start and end callbacks.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.DialogFutureForecastDetailVm
import com.melrivan.magicsay.databinding.DialogFutureForecastDetailBinding

class FutureForecastDetailDialog :
    BaseAppMvvmFragment<DialogFutureForecastDetailBinding, DialogFutureForecastDetailVm>() {
    private var animDrawable: AnimationDrawable? = null

    override fun initializa(savedInstanceState: Bundle?) {
        arguments?.let {
            val data = it.getString("KEY_CONTENT")
            // Without a KEY_CONTENT string, tvContent keeps whatever text the layout gives it.
            data?.let {
                mViewBind.tvContent.text = it
            }
        }

        val background = mViewBind.layoutJukebox.background
        if (background is AnimationDrawable) {
            animDrawable = background
        }
        val soundUrl = arguments?.getString("KEY_SOUND_URL", "") ?: ""
        // An empty or missing sound URL hides the jukebox entirely.
        mViewBind.layoutJukebox.visibility = if (soundUrl.isEmpty()) View.GONE else View.VISIBLE
        mViewModel?.run {
            obsSoundUrl.set(soundUrl)
            // These calls do nothing when the background is not an AnimationDrawable, because
            // animDrawable then stays null.
            setPlayStartedCallBack {
                animDrawable?.start()
            }
            setPlayEndedCallBack {
                animDrawable?.stop()
            }
        }
    }

    override fun createViewModel(): DialogFutureForecastDetailVm = DialogFutureForecastDetailVm()

    override fun getLayoutId(): Int = R.layout.dialog_future_forecast_detail
    override fun getVariableId(): Int = BR.viewModel
}
