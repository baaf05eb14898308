/*
 * Shows a rounded bottom sheet with a title, a cancel button and a confirm button. Texts and
 * listeners are stored in fields, and init copies them onto the binding. Each button click
 * dismisses the sheet first and then runs the matching listener.
 */
package com.melrivan.core_ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.melrivan.core_ui.R
import com.melrivan.core_ui.mvvm.BaseBindingDialogFragment
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.databinding.DialogAppBottomMenuBinding

class AppBottomMenuDialog : BaseBindingDialogFragment<DialogAppBottomMenuBinding>() {

    private var titleText: String? = null

    /**
     * The title is private and can only be set here; init reads it once, so it must be set before
     * init runs.
     */
    fun setTitleText(listener: String?) { titleText = listener }
    var cancelText: String? = null
    var onCancelClickListener: View.OnClickListener? = null
    var confirmText: String? = null
    private var onConfirmClickListener: View.OnClickListener? = null
    fun setOnConfirmClickListener(listener: View.OnClickListener?) { onConfirmClickListener = listener }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = NoLeakBottomSheetDialog(requireContext(), R.style.BottomSheetDialog_Round_Style)
        dialog.setHostFragmentReference(this)
        return dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_bottom_menu
    }

    /**
     * A null text leaves the layout's own text in place.
     */
    override fun init(savedInstanceState: Bundle?) {
        titleText?.let {
            mBinding.tvTitle.text = it
        }
        cancelText?.let {
            mBinding.btnCancel.text = it
        }
        confirmText?.let {
            mBinding.btnConfirm.text = it
        }
        mBinding.btnCancel.setOnClickListener(object : OnQuickInterceptClick(){
            override fun onNoDoubleClick(v: View?) {
                // Dismissal comes before the listener, so the sheet closes even if the listener
                // throws; the state-loss variant does not fail after the host's state is saved.
                dismissAllowingStateLoss()
                onCancelClickListener?.onClick(v)
            }
        })
        mBinding.btnConfirm.setOnClickListener(object : OnQuickInterceptClick(){
            override fun onNoDoubleClick(v: View?) {
                dismissAllowingStateLoss()
                onConfirmClickListener?.onClick(v)
            }

        })
    }

    /**
     * The passed tag is ignored, so every instance carries the class simple name.
     */
    override fun setTag(tag: String) {
        super.setTag(this::class.java.simpleName)
    }
}
