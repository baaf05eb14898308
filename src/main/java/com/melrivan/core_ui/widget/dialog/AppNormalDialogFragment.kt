/*
 * Builds a centred, dimmed dialog with an optional bold title, a content text, and either a
 * start/end button pair or a single button, all configured through public fields. onCreateDialog
 * sizes and styles the window and turns off cancelling by touching outside it. init then reads the
 * fields once, so they must be set before it runs. Every button runs its listener first and then
 * dismisses the dialog.
 */
package com.melrivan.core_ui.widget.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.melrivan.core_common.AppUtils
import com.melrivan.core_ui.R
import com.melrivan.core_ui.databinding.DialogAppNormalBinding
import com.melrivan.core_ui.mvvm.BaseBindingDialogFragment
import com.melrivan.core_ui.utils.DisplayUtils

class AppNormalDialogFragment: BaseBindingDialogFragment<DialogAppNormalBinding>() {

    var titleText: String? = null
    var contentText: String? = null
    var startButtonOnClickListener: View.OnClickListener? = null
    var startText: String? = null
    /**
     * -1 means keep the layout's colour; any other value is passed to ContextCompat.getColor as a
     * colour resource id.
     */
    var startTextColor = -1
    var endButtonOnClickListener: View.OnClickListener? = null
    var endText: String? = null
    var endTextColor = -1
    var iKnowText: String? = null
    var iKnowButtonOnClickListener: View.OnClickListener? = null
    /**
     * When true, only the single button shows and layoutYesNo is hidden; when false, it is the
     * other way round.
     */
    var iKnowShow: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = NoLeakDialog(requireActivity(), R.style.actionSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_app_normal)

        val dialogWindow = dialog.window
        dialogWindow?.let { window ->
            val attributes = window.attributes
            attributes.apply {
                gravity = Gravity.CENTER
                // The width leaves DisplayUtils.dip2px(60) of the screen unused. On a 1080 px
                // screen where that call returns 180, the dialog is 900 px wide.
                width = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60)
                dimAmount = 0.6f
            }
            // A ColorDrawable with no colour is transparent, so only the layout's own background
            // shows.
            window.setBackgroundDrawable(ColorDrawable())
            // Reassigning the attributes makes the window apply the gravity, width and dim
            // changes.
            window.attributes = attributes
            // dimAmount only takes effect while FLAG_DIM_BEHIND is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // 设置窗口外无法取消
        dialog.setCanceledOnTouchOutside(false)
        // 持有宿主
        dialog.setHostFragmentReference(this)
        return dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_normal
    }

    override fun init(savedInstanceState: Bundle?) {
        // Strings and colours are resolved from the application context.
        val app = AppUtils.getApp()
        mBinding?.let { dialogBinding ->
            dialogBinding.appNormalDialogTitle.let { tv ->
                tv.text = titleText ?: ""
                tv.paint.isFakeBoldText = true
                // A null or empty title is hidden rather than shown blank.
                tv.visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            dialogBinding.appNormalDialogContent.let { tv ->
                tv.text = contentText ?: ""
            }
            dialogBinding.appNormalDialogStartButton.let { tv ->
                tv.text = startText ?: app.getString(R.string.cancel)
                if (startTextColor != -1) {
                    tv.setTextColor(ContextCompat.getColor(app, startTextColor))
                }
                tv.setOnClickListener {
                    startButtonOnClickListener?.onClick(it)
                    // The listener runs before dismissal, so a listener that throws leaves the
                    // dialog open.
                    dismissAllowingStateLoss()
                }
            }
            dialogBinding.appNormalDialogEndButton.let { tv ->
                tv.text = endText ?: app.getString(R.string.confirm)
                if (endTextColor != -1) {
                    tv.setTextColor(ContextCompat.getColor(app, endTextColor))
                }
                tv.setOnClickListener {
                    endButtonOnClickListener?.onClick(it)
                    dismissAllowingStateLoss()
                }
            }
            dialogBinding.appNormalDialogIKnowButton.let { tv ->
                tv.visibility = if (iKnowShow) View.VISIBLE else View.GONE
                dialogBinding.layoutYesNo.visibility = if (iKnowShow) View.GONE else View.VISIBLE
                tv.text = iKnowText ?: app.getString(R.string.confirm)
                tv.setOnClickListener {
                    iKnowButtonOnClickListener?.onClick(it)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Ignores the given tag; every instance uses the class simple name.
     */
    override fun setTag(tag: String) {
        super.setTag(this::class.java.simpleName)
    }
}
