/*
 * Plays a sound as soon as the view is initialised and animates the jukebox background while it
 * plays. initializa reads the URL from the arguments and passes it to the view model. It then
 * registers callbacks that start and stop the AnimationDrawable, and calls playMusic last, so the
 * callbacks exist before playback begins.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.DialogFiveCardVm
import com.melrivan.magicsay.databinding.DialogFiveCardBinding

class FiveCardDialog : BaseAppMvvmFragment<DialogFiveCardBinding, DialogFiveCardVm>() {

    override fun createViewModel() = DialogFiveCardVm()
    override fun getLayoutId() = R.layout.dialog_five_card
    override fun getVariableId() = BR.viewModel

    override fun initializa(savedInstanceState: Bundle?) {

        // 加载音效
        val background = mViewBind.layoutJukebox.background
        var animDrawable: AnimationDrawable? = null
        if (background is AnimationDrawable) {
            animDrawable = background
        }

        // A missing or null URL becomes an empty string, and playMusic is still called with it.
        val url = arguments?.getString("KEY_SOUND_URL", "") ?: ""
        // 播放音效
        mViewModel?.apply {
            obsSoundUrl.set(url)
            // 设置回调
            setPlayStartedCallBack {
                animDrawable?.start()
            }
            setPlayEndedCallBack {
                animDrawable?.stop()
            }
            playMusic()
        }
    }
}
