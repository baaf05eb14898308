/*
 * Hosts the material editing screen, whose view model receives the view binding and a
 * MatisseHelper. Activity results come back here and are forwarded to that same helper.
 */
package com.melrivan.magicsay.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.MatisseHelper
import com.melrivan.magicsay.app.vm.EditMaterialVm
import com.melrivan.magicsay.databinding.ActivityEditMaterialBinding

/**
 * 编辑素材
 */
class EditMaterialActivity : BaseAPPMvvmActivity<ActivityEditMaterialBinding, EditMaterialVm>() {

    companion object {
        fun startAction(activity: Activity?) {
            activity ?: return
            val intent = Intent(activity, EditMaterialActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Set in initialize and read by createViewModel, so it must be assigned first; otherwise the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var matisseHelper: MatisseHelper

    override fun initialize(savedInstanceState: Bundle?) {
        matisseHelper = MatisseHelper.newInstance(this)
    }

    override fun createViewModel(): EditMaterialVm {
        return EditMaterialVm(mViewBind, matisseHelper)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the helper after the base class has seen it.
        matisseHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_material
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
