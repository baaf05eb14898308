/*
 * Slide-in panel that types a text into its PrintTextView and offers clear, save and share
 * buttons. showWindow types the text and starts the slide animator, and hideWindow reverses it.
 * The showMagicTalk flag keeps hideWindow from reversing a panel that is not shown. Save and share
 * pass the full stored text, not just the part typed so far.
 */
package com.melrivan.magicsay.app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R
import com.melrivan.magicsay.databinding.ViewMagicTalkBinding

class MagicTalkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: ViewMagicTalkBinding =
        ViewMagicTalkBinding.inflate(LayoutInflater.from(context), this, true)


    private val magicTalkTranslationY: Float = context.resources.getDimensionPixelSize(R.dimen.magic_talk_height).toFloat()
    private var showMagicTalk: Boolean = false
    /**
     * Animates from 0 to the panel height, and the listener sets translationY to height minus
     * value. With a 200 px height the panel moves from 200 px down to 0 over 300 ms, and reverse()
     * takes it back to 200.
     */
    private val magicTalkAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, magicTalkTranslationY).apply {
        duration = 300
        addUpdateListener { animation ->
            translationY = magicTalkTranslationY - (animation.animatedValue as Float)
        }
    }
    var mOnClearClickListener: (() -> Unit)? = null
    var mOnSaveClickListener: ((String) -> Unit)? = null
    var mOnShareClickListener: ((String) -> Unit)? = null

    init {
        mBinding.tvTalk.movementMethod = ScrollingMovementMethod.getInstance()

        // The clear button starts hiding the panel before its callback runs.
        mBinding.ivClear.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                hideWindow()
                mOnClearClickListener?.invoke()
            }
        })
        mBinding.btnSave.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                mOnSaveClickListener?.invoke(mBinding.tvTalk.getPrintText())
            }
        })
        mBinding.btnShare.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                mOnShareClickListener?.invoke(mBinding.tvTalk.getPrintText())
            }
        })
    }


    fun showWindow(word: String) {
        mBinding.tvTalk.printText(word)
        magicTalkAnimator.start()
        showMagicTalk = true
    }

    fun hideWindow() {
        // This guard stops reverse() from running on a panel that was never shown or is already
        // hidden.
        if (showMagicTalk) {
            magicTalkAnimator.reverse()
            showMagicTalk = false
        }
    }

    fun addLifecycleObserver(owner: LifecycleOwner) {
        // When the owner pauses, PrintTextView.onPause drops the typing animation and shows the
        // whole text at once.
        owner.lifecycle.addObserver(mBinding.tvTalk)
    }


    fun enableMomentState(enable: Boolean) {
        mBinding.tvMomentState.isVisible = enable
    }

    fun enableBtnSave(enable: Boolean) {
        mBinding.btnSave.isVisible = enable
    }

    fun enableBtnShare(enable: Boolean) {
        mBinding.btnShare.isVisible = enable
    }
}
