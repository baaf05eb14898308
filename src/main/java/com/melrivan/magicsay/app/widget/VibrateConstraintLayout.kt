/*
 * Layout that reads raw touches itself to tell a tap, a quick horizontal swipe and a long press
 * apart. ACTION_DOWN records the start point and time and schedules a long-press task. ACTION_UP
 * cancels that task and any vibration, then picks one callback by press length and horizontal
 * travel. As a lifecycle observer it also stops vibration on pause.
 */
package com.melrivan.magicsay.app.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melrivan.core_ui.utils.VibrateUtils
import kotlin.math.abs

class VibrateConstraintLayout @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private var timeDown: Long = 0
    private var timeUp: Long = 0
    private val timeHandler: Handler = Handler(Looper.getMainLooper())
    private var downX = 0f
    private var downY = 0f


    var mClickListener: ((View) -> Unit)? = null
    var mLeftMoveListener: ((View) -> Unit)? = null

    private var mLongClickUpListener: ((View) -> Unit)? = null

    fun setMLongClickUpListener(listener: ((View) -> Unit)?) { mLongClickUpListener = listener }
    private var mLongClickListener: ((View, Float, Float) -> Unit)? = null
    fun setMLongClickListener(listener: ((View, Float, Float) -> Unit)?) { mLongClickListener = listener }

    init {
        setOnTouchListener { v, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                    downX = event.x
                    downY = event.y
                    timeDown = System.currentTimeMillis()
                    // Keeps the parent from intercepting the rest of the gesture until ACTION_UP
                    // clears the request.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    timeHandler.removeCallbacksAndMessages(null)
                    // Runs only if the finger stays down for the long-press timeout. It calls
                    // VibrateUtils.vibrate(300) and reports the down coordinates, not the current
                    // ones.
                    timeHandler.postDelayed({
                        VibrateUtils.vibrate(300)
                        mLongClickListener?.invoke(this@VibrateConstraintLayout, downX, downY)
                    }, ViewConfiguration.getLongPressTimeout().toLong())
                }
                MotionEvent.ACTION_UP -> {
                    isPressed = false
                    timeUp = System.currentTimeMillis()
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    timeHandler.removeCallbacksAndMessages(null)
                    VibrateUtils.cancel()
                    // A press shorter than the timeout counts as a swipe when x moved more than 30
                    // px in either direction, for example down at 100 and up at 140. Otherwise it
                    // counts as a tap. A press held at least the timeout reports its release to
                    // mLongClickUpListener instead.
                    if (timeUp - timeDown < ViewConfiguration.getLongPressTimeout()) {
                        if (abs(downX - event.x) > 30) {
                            mLeftMoveListener?.invoke(this)
                        } else {
                            mClickListener?.invoke(this)
                        }
                    } else {
                        mLongClickUpListener?.invoke(this)
                    }
                }
            }
            // Consuming every event keeps the later events of the gesture, including ACTION_UP,
            // coming to this listener.
            true
        }

    }


    /**
     * 添加生命周期感知 如果View被销毁时 不会继续重复震动
     */
    fun addLifecycleObserver(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        VibrateUtils.cancel()
    }


}
