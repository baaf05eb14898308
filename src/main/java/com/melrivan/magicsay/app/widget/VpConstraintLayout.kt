/*
 * Layout that consumes all its touches and reports only a quick horizontal swipe through
 * mLeftMoveListener. ACTION_DOWN records the start x and time and stops the parent from
 * intercepting. ACTION_UP releases the parent and fires the listener when the press was shorter
 * than the long-press timeout and x moved more than 30 px either way, such as from 100 to 60.
 */
package com.melrivan.magicsay.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import kotlin.math.abs

class VpConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private var timeDown: Long = 0
    private var timeUp: Long = 0
    private var downX = 0f
    private var downY = 0f

    var mLeftMoveListener: ((View) -> Unit)? = null


    init {
        setOnTouchListener { v, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    timeDown = System.currentTimeMillis()
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    timeUp = System.currentTimeMillis()
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    if (timeUp - timeDown < ViewConfiguration.getLongPressTimeout()) {
                        if (abs(downX - event.x) > 30) {
                            mLeftMoveListener?.invoke(this)
                        }
                    }
                }
            }
            // Returning true skips this view's own onTouchEvent, so a plain click listener set on
            // it would not fire.
            true
        }
    }
}
