/*
 * Fragment shown as a dialog that plays a sound from its arguments and then closes itself. It
 * reads a URL, hands it to its view model, asks the view model to play it, and schedules its own
 * close three seconds later.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.os.Bundle

import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.DialogBecomeRichVm
import com.melrivan.magicsay.databinding.DialogBecomeRichBinding

class BecomeRichDialog :
    BaseAppMvvmFragment<DialogBecomeRichBinding, DialogBecomeRichVm>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_become_rich
    }

    override fun createViewModel(): DialogBecomeRichVm {
        return DialogBecomeRichVm()
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initializa(savedInstanceState: Bundle?) {
        val bundle = arguments
        // A missing arguments bundle and a missing key both give an empty string, so obsSoundUrl
        // is never set to null.
        val soundUrl = bundle?.getString("KEY_SOUND_URL", "") ?: ""

        run {
            // mViewModel is nullable; when it is null, nothing is set or played, but the close
            // timer below is still scheduled.
            mViewModel?.run {
                obsSoundUrl.set(soundUrl)
                playMusic()
            }
        }

        // The close fires 3000 ms after initialisation whether or not playback has finished.
        mViewBind.root.postDelayed({
            finishPage()
        }, 3000)
    }
}
