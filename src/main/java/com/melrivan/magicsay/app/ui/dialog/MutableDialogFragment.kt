/*
 * Shows one non-card dialog page. It restores the DialogBean that MutableDialogActivity stored in
 * its arguments into the view model's obsBean and plays a surprise GIF. The GIF is cleared when
 * "EVENT_OPEN_PAGE" is posted, the same event the activity uses to hide its pager hint.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.os.Bundle
import com.melrivan.core_model.entity.DialogBean
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.utils.ImageLoadUtils
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.displayImage
import com.melrivan.magicsay.app.vm.MutableDialogFragmentVm
import com.melrivan.magicsay.databinding.FragmentMutableDialogBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class MutableDialogFragment :
    BaseAppMvvmFragment<FragmentMutableDialogBinding, MutableDialogFragmentVm>() {
    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_mutable_dialog

    override fun initializa(savedInstanceState: Bundle?) {
        val serializable = arguments?.getSerializable("KEY_BEAN")
        // A missing argument, or one that is not a DialogBean, leaves obsBean unset.
        if (serializable is DialogBean) {
            mViewModel?.obsBean?.set(serializable)
        }
        mViewBind.gifVpSurprise.displayImage(R.drawable.gif_vp_surprise, ImageLoadUtils.transparentRequestOptions())
        // tvTime follows the view's lifecycle rather than the fragment's, so it tracks the view
        // being created and destroyed.
        mViewBind.tvTime.addLifecycleObserver(viewLifecycleOwner)
        LiveEventBus.get<Any>("EVENT_OPEN_PAGE").observe(this, {
            mViewBind.gifVpSurprise.setImageDrawable(null)
        })
    }

    override fun createViewModel(): MutableDialogFragmentVm {
        return MutableDialogFragmentVm()
    }
}
