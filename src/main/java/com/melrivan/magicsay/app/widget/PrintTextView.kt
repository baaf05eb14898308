/*
 * TextView that reveals a string one character at a time with a ValueAnimator and also observes a
 * lifecycle. printText stores the string, cancels any reveal still running and starts a new one.
 * onPause stops the reveal and shows the whole stored string.
 */
package com.melrivan.magicsay.app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PrintTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private var mPrintAnimator: ValueAnimator? = null
    private var mPrintString: String? = null
    /**
     * Milliseconds per character, so the reveal lasts the length times this value.
     */
    var mPerTextSpeed = 50L
    fun printText(str: String?) {
        // Null or empty input leaves the current text and animator untouched.
        if (str.isNullOrEmpty()) {
            return
        }
        if (mPrintAnimator != null && mPrintAnimator!!.isRunning) {
            clear()
        }
        mPrintString = str
        val length = str.length
        val cs = CharArray(length)
        for (i in 0 until length) {
            cs[i] = str[i]
        }
        val duration = length * mPerTextSpeed
        mPrintAnimator = ValueAnimator.ofFloat(0f, 1f)
        mPrintAnimator?.duration = duration
        mPrintAnimator?.addUpdateListener {
            // This reduces to the length times the animated fraction. For example, 10 characters
            // at 50 ms last 500 ms and show 5 characters at fraction 0.5.
            setText(cs, 0, (length / duration.toFloat() * (it.animatedValue as Float) * duration.toFloat()).toInt())
        }
        mPrintAnimator?.start()
    }

    fun getPrintText(): String {
        return mPrintString ?: ""
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        clear()
        text = mPrintString
    }

    fun clear() {
        mPrintAnimator?.removeAllListeners()
        mPrintAnimator?.removeAllUpdateListeners()
        mPrintAnimator?.cancel()
        text = ""
    }
}
