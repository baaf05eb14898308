/*
 * TextView that shows the current time as HH:mm:ss and refreshes it once per second while running.
 * startTime writes the time and posts a delayed message whose handler callback calls startTime
 * again, forming a self-repeating loop. stopTime removes every pending message. Resuming or
 * becoming visible starts the loop, and pausing or becoming invisible or gone stops it.
 */
package com.melrivan.magicsay.app.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melrivan.core_common.DateUtils

class TimeTextView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private val mHandler: Handler = Handler(Looper.getMainLooper()) {
        startTime()
        // Returning false lets the Handler fall through to its own handleMessage, which does
        // nothing here.
        false
    }

    private fun startTime() {
        text = DateUtils.longToDateStr(System.currentTimeMillis(), "HH:mm:ss")
        mHandler.sendEmptyMessageDelayed(0, 1000)
    }

    private fun stopTime() {
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startTime()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopTime()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            startTime()
        } else {
            stopTime()
        }
    }

    /**
     * 添加生命周期感知 如果View被销毁时 不会继续发送时间
     */
    fun addLifecycleObserver(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }


}
