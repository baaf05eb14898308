/*
 * Starts a sound from the KEY_SOUND_URL argument as soon as the view is set up, and runs the
 * jukebox background animation from the view model's start and end callbacks.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.DialogSixCardVm
import com.melrivan.magicsay.databinding.DialogSixCardBinding

class SixCardDialog : BaseAppMvvmFragment<DialogSixCardBinding, DialogSixCardVm>() {

    private var animDrawable: AnimationDrawable? = null

    override fun getLayoutId(): Int = R.layout.dialog_six_card

    // data binding variable id of the view model
    override fun getVariableId(): Int = BR.viewModel

    override fun createViewModel(): DialogSixCardVm = DialogSixCardVm()

    override fun initializa(savedInstanceState: Bundle?) {
        mViewBind.layoutJukebox.background.let {
            if (it is AnimationDrawable) {
                animDrawable = it
            }
        }
        // Empty when the arguments or the key are absent.
        var soundUrl = arguments?.getString("KEY_SOUND_URL","") ?: ""
        mViewModel?.run {
            obsSoundUrl.set(soundUrl)
            playStartedCallBack = {
                animDrawable?.start()
            }
            playEndedCallBack = {
                animDrawable?.stop()
            }

            // Called last, so the URL and both callbacks are already set when playback begins.
            playMusic()
        }

    }

}
