/*
 * A centred dialog fragment that shows an optional head image and optional text from its
 * arguments. Tapping the image opens ImagePreviewActivity with the same path. onCreateDialog
 * builds the window: screen-wide, dimmed behind, and not closed by outside touches, so the back
 * button or another dismiss is the way out. Every dismiss posts true on the
 * "EVENT_CLOSE_DIALOG_ACTIVITY" LiveEventBus channel, so observers of that key learn the dialog
 * has closed.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.melrivan.core_ui.mvvm.BaseBindingDialogFragment
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.dialog.NoLeakDialog
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.displayImage
import com.melrivan.magicsay.app.utils.setGradientBg
import com.melrivan.magicsay.databinding.DialogMaxTakeBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class MaxTakeDialog : BaseBindingDialogFragment<DialogMaxTakeBinding>() {

    // The tag is always the class name, whatever the caller passes
    override fun setTag(tag: String) {
        super.setTag(javaClass.simpleName)
    }

    override fun init(savedInstanceState: Bundle?) {
        arguments?.apply {
            val headPath = getString("KEY_PATH")
            // Each argument is optional. Without a path, the image gets no click listener.
            headPath?.also {
                mBinding.ivHeadIcon.displayImage(it)
                mBinding.ivHeadIcon.setOnClickListener(object : OnQuickInterceptClick() {
                    override fun onNoDoubleClick(v: View) {
                        ImagePreviewActivity.startAction(
                            this@MaxTakeDialog.activity,
                            headPath
                        )
                    }
                })
            }
            val content = getString("KEY_CONTENT")
            content?.also {
                mBinding.tvContent.text = it
            }
        }
        mBinding.ivBackCircle.setOnClickListener {
            // This dismisses even if the host's state has already been saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
        // The content area gets a gradient background between two fixed colours.
        mBinding.layoutContent.setGradientBg(
            Color.parseColor("#3A3578"),
            Color.parseColor("#9B4534")
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return NoLeakDialog(requireActivity(), R.style.actionSheetDialog).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_max_take)
            val window = dialog.window
            if (window != null) {
                val layoutParams = window.attributes
                layoutParams.gravity = Gravity.CENTER
                layoutParams.width = DisplayUtils.getScreenWidth()
                // The 0.6 dim only takes effect because FLAG_DIM_BEHIND is added below.
                layoutParams.dimAmount = 0.6f
                // A ColorDrawable with no colour is transparent, so only the layout's own
                // background shows.
                window.setBackgroundDrawable(ColorDrawable())
                // The edited params are assigned back so the window applies them.
                window.attributes = layoutParams
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setHostFragmentReference(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismiss, whichever way the dialog was closed.
        LiveEventBus.get<Any>("EVENT_CLOSE_DIALOG_ACTIVITY").post(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_max_take
    }

}
