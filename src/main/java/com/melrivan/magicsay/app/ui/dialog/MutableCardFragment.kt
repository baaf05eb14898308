/*
 * Shows a card described by a DialogBean passed as "KEY_BEAN" and plays a looping surprise gif. It
 * also holds a MatisseHelper that it shares with its view model. createViewModel creates the
 * helper before building the view model from it. onActivityResult and onDestroyView then use the
 * same lateinit helper, so both depend on createViewModel having run first.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrivan.core_model.entity.DialogBean
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.utils.ImageLoadUtils
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.MatisseHelper
import com.melrivan.magicsay.app.utils.displayImage
import com.melrivan.magicsay.app.vm.MutableCardFragmentVm
import com.melrivan.magicsay.databinding.FragmentMutableCardBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class MutableCardFragment :
    BaseAppMvvmFragment<FragmentMutableCardBinding, MutableCardFragmentVm>() {

    private lateinit var matisseHelper: MatisseHelper

    override fun initializa(savedInstanceState: Bundle?) {
        arguments?.apply {
            // Only a DialogBean is handled. A missing or other value leaves obsBean unset and
            // groupSpace as the layout defines it.
            when (val data = getSerializable("KEY_BEAN")) {
                is DialogBean -> {
                    mViewModel?.obsBean?.set(data)
                    // Big-style beans show the extra space group, and all others hide it.
                    mViewBind.groupSpace.visibility =
                        if (data.isBigStyle) View.VISIBLE else View.GONE
                }
            }
        }
        mViewBind.gifVpSurprise.displayImage(
            R.drawable.gif_vp_surprise,
            ImageLoadUtils.transparentRequestOptions()
        )
        // Drop the animation once another page is opened
        LiveEventBus.get<Any>("EVENT_OPEN_PAGE").observe(this){
            mViewBind.gifVpSurprise.setImageDrawable(null)
        }
    }

    override fun createViewModel(): MutableCardFragmentVm {
        // This is the only place the lateinit helper is assigned. Reading it earlier throws
        // UninitializedPropertyAccessException.
        matisseHelper = MatisseHelper.newInstance(this)
        return MutableCardFragmentVm(matisseHelper)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go on to the helper, which handles the requests it started.
        matisseHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // The helper is released before the base class tears down the view.
        matisseHelper.onDestroy()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mutable_card
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

}
