/*
 * Shows the sharp-tongue content from a WsReceive message. It needs a non-empty "KEY_PATH" and a
 * WsReceive under "KEY_BEAN" in its arguments, and otherwise it calls finishPage and stops. The
 * view model receives the icon path, a fixed title, the content text, the whole message and the
 * unlocked flag, which the layout binds through BR.viewModel.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.melrivan.core_model.entity.WsReceive
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.DialogSharpTongueVm
import com.melrivan.magicsay.databinding.DialogSharpTongueBinding

class SharpTongueDialog : BaseAppMvvmFragment<DialogSharpTongueBinding, DialogSharpTongueVm>() {
    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.dialog_sharp_tongue

    override fun initializa(savedInstanceState: Bundle?) {
        val path = arguments?.getString("KEY_PATH")
        if (path.isNullOrEmpty()) {
            finishPage()
            return
        }
        // The icon path is set before the bean check, so it is already stored even when the bean
        // turns out to be invalid.
        mViewModel?.obsIconPath?.set(path)
        val bean = arguments?.getSerializable("KEY_BEAN")
        if (bean !is WsReceive) {
            finishPage()
            return
        }
        mViewModel?.obsTitle?.set(appContext.getString(R.string.current_state))
        mViewModel?.obsContent?.set(bean.data.body.sharpTongue.content)
        mViewModel?.obsWsReceive?.set(bean)
        // Defaults to locked when the flag or the arguments are missing.
        val open = arguments?.getBoolean("KEY_UNLOCKED", false) ?: false
        mViewModel?.obsUnlocked?.set(open)
        // Long content can then be scrolled inside the fixed-size text view.
        mViewBind.tvContent.movementMethod = ScrollingMovementMethod.getInstance()//滚动
    }

    override fun createViewModel(): DialogSharpTongueVm {
        return DialogSharpTongueVm()
    }
}
