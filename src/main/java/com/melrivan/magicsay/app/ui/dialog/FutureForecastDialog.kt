/*
 * Shows a forecast from a serialized WsReceive argument, with a lock state and an optional sound
 * that starts playing as soon as the dialog initializes. The view model's observable fields
 * receive the title, id, content, icon path and lock flag, and its playback callbacks drive the
 * jukebox animation. Which close control and bottom area appear depends only on whether a sound
 * URL was passed.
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
import com.melrivan.magicsay.app.vm.DialogFutureForecastVm
import com.melrivan.magicsay.databinding.DialogFutureForecastBinding

class FutureForecastDialog : BaseAppMvvmFragment<DialogFutureForecastBinding, DialogFutureForecastVm>() {
    private var animDrawable: AnimationDrawable? = null

    override fun initializa(savedInstanceState: Bundle?) {
        initMusic()

        val path = arguments?.getString("KEY_PATH")
        mViewModel?.obsIconPath?.set(path)

        // Title, id and content are set only when the argument is a WsReceive; otherwise those
        // fields keep their previous values.
        val data = arguments?.getSerializable("KEY_BEAN")
        if (data is WsReceive) {
            mViewModel?.run {
                obsTitle?.set(this@FutureForecastDialog.appContext.getString(R.string.future_forecast))
                obsId?.set(data.data.body.forecast.id)
                obsContent?.set(data.data.body.forecast.content)
                obsWsReceive?.set(data)
            }
        }
        // A missing flag is treated as locked.
        val unlocked = arguments?.getBoolean("KEY_UNLOCKED", false) ?: false
        mViewModel?.run {
            obsUnlocked?.set(unlocked)
        }

        // Lets tvContent scroll its own text when the text is longer than the view.
        mViewBind.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        mViewBind.layoutLocked.setOnTouchListener { _, _ -> true } // 锁定时消费触摸事件，禁止滑动
    }

    private fun initMusic() {
        val background = mViewBind.layoutJukebox.background
        if (background is AnimationDrawable) {
            animDrawable = background
        }
        val soundUrl = arguments?.getString("KEY_SOUND_URL", "") ?: ""
        // With a sound URL, the jukebox and ivClear show while ivClearCircle and layoutBottom are
        // gone; with no sound URL, it is the reverse.
        mViewBind.layoutJukebox.visibility = if (soundUrl.isEmpty()) View.GONE else View.VISIBLE
        mViewBind.ivClear.visibility = if (soundUrl.isEmpty()) View.GONE else View.VISIBLE
        mViewBind.ivClearCircle.visibility = if (soundUrl.isEmpty()) View.VISIBLE else View.GONE
        mViewBind.layoutBottom.visibility = if (soundUrl.isEmpty()) View.VISIBLE else View.GONE
        mViewModel?.run {
            obsSoundUrl.set(soundUrl)
            setPlayStartedCallBack {
                animDrawable?.start()
            }
            setPlayEndedCallBack {
                animDrawable?.stop()
            }
            // The callbacks are registered before playback is requested, so the start callback is
            // already in place when playing begins.
            playMusic()
        }
    }

    override fun createViewModel(): DialogFutureForecastVm = DialogFutureForecastVm()

    override fun getLayoutId(): Int = R.layout.dialog_future_forecast
    override fun getVariableId(): Int = BR.viewModel
}
