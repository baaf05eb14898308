/*
 * Shows a weekly summary built from fragment arguments: a sound URL, an icon path, a WsReceive
 * bean and an unlocked flag. Each one is copied into the view model's observable fields so the
 * layout can bind to them. The sound URL chooses between two control sets. With a URL, the
 * jukebox, ivClear and share views show. Without one, ivClearCircle and the bottom bar show
 * instead. Playback starts right away through playMusic, and its callbacks start and stop the
 * jukebox background animation.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.melrivan.core_model.entity.WsReceive
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.DialogWeeklySummaryVm
import com.melrivan.magicsay.databinding.DialogWeeklySummaryBinding

class WeeklySummaryDialog : BaseAppMvvmFragment<DialogWeeklySummaryBinding, DialogWeeklySummaryVm>() {

    private var animDrawable: AnimationDrawable? = null

    override fun createViewModel(): DialogWeeklySummaryVm {
        return DialogWeeklySummaryVm()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_weekly_summary
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initializa(savedInstanceState: Bundle?) {
        // The animation is kept only when the background is an AnimationDrawable, and it stays
        // null otherwise.
        val background = mViewBind.layoutJukebox.background
        if (background is AnimationDrawable) {
            animDrawable = background
        }
        // A missing argument and an empty string both count as no sound, which picks the second
        // set of controls.
        val url = arguments?.getString("KEY_SOUND_URL", "") ?: ""
        mViewBind.run {
            layoutJukebox.visibility = if (url.isNotEmpty()) View.VISIBLE else View.GONE
            ivClear.visibility = if (url.isNotEmpty()) View.VISIBLE else View.GONE
            layoutShare.visibility = if (url.isNotEmpty()) View.VISIBLE else View.GONE
            ivClearCircle.visibility = if (url.isEmpty()) View.VISIBLE else View.GONE
            layoutBottom.visibility = if (url.isEmpty()) View.VISIBLE else View.GONE
        }
        // The callbacks are registered before playMusic is called, so they are in place when
        // playback begins.
        mViewModel?.run {
            obsSoundUrl.set(url)
            setPlayStartedCallBack {
                animDrawable?.start()
            }
            setPlayEndedCallBack {
                animDrawable?.stop()
            }
            playMusic()
        }

        val path = arguments?.getString("KEY_PATH")
        mViewModel?.obsIconPath?.set(path)

        (arguments?.getSerializable("KEY_BEAN") as? WsReceive)?.let {
            // This runs only when KEY_BEAN holds a WsReceive. The content becomes null if data,
            // body or week is null.
            mViewModel?.obsTitle?.set(appContext.getString(R.string.weekly_summary))
            mViewModel?.obsContent?.set(it.data?.body?.week?.content)
            mViewModel?.obsWsReceive?.set(it)
        }

        // The flag defaults to false when the argument is absent.
        val unlocked = arguments?.getBoolean("KEY_UNLOCKED", false) ?: false
        mViewModel?.obsUnlocked?.set(unlocked)

        // This lets tvContent scroll its own text when the text is taller than the view.
        mViewBind.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }

}
