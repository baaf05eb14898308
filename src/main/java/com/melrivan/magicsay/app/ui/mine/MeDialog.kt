/*
 * A centered, screen-wide dialog fragment with four tappable views: the six-card archive, the
 * five-card archive, settings, and a close button. One listener with quick-repeat protection
 * handles all four by comparing the clicked view with the binding's views. onCreateDialog builds a
 * NoLeakDialog with no title, a dimmed backdrop, and no closing on outside taps, and gives it this
 * fragment as its host.
 */
package com.melrivan.magicsay.app.ui.mine

import android.app.Dialog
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
import com.melrivan.magicsay.app.ui.setting.SettingActivity
import com.melrivan.magicsay.databinding.DialogMeBinding

class MeDialog : BaseBindingDialogFragment<DialogMeBinding>() {

    /**
     * Views are matched by identity against the binding. The activity can be null, and for the
     * six-card archive startAction then returns without starting anything.
     */
    private val onClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            if (v == mBinding.layoutAboutMe) {
                ArchivesSixCardMoreActivity.startAction(
                    activity
                )
            } else if (v == mBinding.layoutAboutTa) {
                ArchivesFiveCardMoreActivity.startAction(
                    activity
                )
            } else if (v == mBinding.layoutSetting) {
                SettingActivity.startAction(
                    activity
                )
            } else if (v == mBinding.ivBackCircle) {
                // Allows dismissing even after the host's state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The passed tag is ignored, so the tag is always the class's simple name.
     */
    override fun setTag(tag: String) {
        super.setTag(javaClass.simpleName)
    }

    /**
     * All four views share one listener, so the quick-repeat guard applies across them.
     */
    override fun init(savedInstanceState: Bundle?) {
        mBinding.layoutAboutMe.setOnClickListener(onClickListener)
        mBinding.layoutAboutTa.setOnClickListener(onClickListener)
        mBinding.layoutSetting.setOnClickListener(onClickListener)
        mBinding.ivBackCircle.setOnClickListener(onClickListener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = NoLeakDialog(requireActivity(), R.style.actionSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_me)
        val window = dialog.window
        if (window != null) {
            val attr = window.attributes
            attr.gravity = Gravity.CENTER
            // Centers the window at full screen width and dims the area behind it to 0.6, which
            // takes effect through FLAG_DIM_BEHIND.
            attr.width = DisplayUtils.getScreenWidth()
            attr.dimAmount = 0.6f
            // A no-argument ColorDrawable is transparent, so only the layout's own background is
            // drawn.
            window.setBackgroundDrawable(ColorDrawable())
            window.attributes = attr
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Tapping outside does not close the dialog; ivBackCircle dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setHostFragmentReference(this)
        return dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_me
    }
}
