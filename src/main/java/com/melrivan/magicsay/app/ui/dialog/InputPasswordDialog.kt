/*
 * Reads a goods type from the fragment arguments. When the confirm button is clicked, it asks its
 * view model to look up a sale by word for that type. The view model is bound into the layout as
 * the viewModel variable.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.os.Bundle
import android.view.View
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.DialogInputPasswordVm
import com.melrivan.magicsay.databinding.DialogInputPasswordBinding

class InputPasswordDialog :
    BaseAppMvvmFragment<DialogInputPasswordBinding, DialogInputPasswordVm>() {

    override fun initializa(savedInstanceState: Bundle?) {
        val type = arguments?.getString("KEY_GOODS_TYPE", "") ?: ""
        // The page closes before the click listener is attached, so confirm can never fire with an
        // empty type. Missing arguments count as empty.
        if (type.isEmpty()) {
            finishPage()
            return
        }
        mViewBind.tvConfirm.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // If mViewModel is null, the click does nothing.
                mViewModel?.getSaleByWord(type)
            }
        })
    }

    override fun createViewModel(): DialogInputPasswordVm {
        return DialogInputPasswordVm()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_password
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

}
