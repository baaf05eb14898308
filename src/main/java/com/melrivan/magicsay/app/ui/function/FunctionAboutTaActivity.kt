/*
 * Lets the user pick and crop a photo, then accepts it only if exactly one face is found in it.
 * Tapping the rounded image starts a picker through MatisseHelper. The picker's result reaches the
 * helper through the forwarded onActivityResult and comes back in onFileChooseBack. Face counting
 * runs on the IO dispatcher inside a lifecycle-bound coroutine. On success the image is displayed
 * and its path is passed to the view model; otherwise a hint is shown. The helper is created in
 * initialize and released in onDestroy, and finishing posts false on EVENT_CLOSE_DIALOG_ACTIVITY.
 */
package com.melrivan.magicsay.app.ui.function

import android.app.Activity
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.lifecycle.lifecycleScope
import com.melrivan.core_common.showToast
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.FaceDetectorUtil
import com.melrivan.magicsay.app.utils.MatisseHelper
import com.melrivan.magicsay.app.utils.OnMatisseWorkerListener
import com.melrivan.magicsay.app.utils.displayImage
import com.melrivan.magicsay.app.vm.FunctionAboutTaVm
import com.melrivan.magicsay.databinding.ActivityFunctionAboutTaBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhihu.matisse.CropType
import com.zhihu.matisse.internal.entity.MatisseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FunctionAboutTaActivity : BaseAPPMvvmActivity<ActivityFunctionAboutTaBinding, FunctionAboutTaVm>() {
    /**
     * Assigned in initialize and used until onDestroy; because it is lateinit, reading it before
     * initialize throws.
     */
    private lateinit var matisseHelper: MatisseHelper

    override fun initialize(savedInstanceState: Bundle?) {
        matisseHelper = MatisseHelper.newInstance(this)
        matisseHelper.setOnMatisseWorkerListener(object : OnMatisseWorkerListener {
            override fun onFileChooseBack(matisseBean: MatisseBean?) {
                super.onFileChooseBack(matisseBean)
                // A null result leaves the current image and the view model untouched.
                matisseBean?.let {
                    showOtherImage(it.path)
                }
            }
        })

        val ivImage = mViewBind.ivImage
        ivImage.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The corner radius is half the view height, so a height of 400 gives a radius of
                // 200.
                outline?.setRoundRect(0, 0, ivImage.width, ivImage.height, ivImage.height / 2f)
            }
        }
        ivImage.clipToOutline = true
        ivImage.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                // Each tap requests a cropped image using the IMAGE_3W4H crop type.
                val bean = MatisseBean(0, MatisseBean.SourceAction.ACTION_ADD)
                bean.isCrop = true
                bean.cropType = CropType.IMAGE_3W4H
                matisseHelper.chooseImage(bean)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_function_about_ta
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): FunctionAboutTaVm {
        return FunctionAboutTaVm()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the helper can handle the result of the picker it started.
        matisseHelper.onActivityResult(requestCode, resultCode, data)
    }

    private fun showOtherImage(pathFromItem: String) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a slow face
        // count does not touch the views afterwards.
        lifecycleScope.launch {
            val intValue = getFaceNum(pathFromItem)
            // A count of two or more and a count of zero or less are rejected with different
            // hints. Only a count of exactly 1 updates the image and the view model.
            if (intValue > 1) {
                showToast(getString(R.string.hint_more_face))
            } else if (intValue == 1) {
                mViewBind.ivImage.displayImage(pathFromItem)
                mViewModel?.updateImage(pathFromItem)
            } else {
                showToast(getString(R.string.hint_no_face))
            }
        }
    }

    // Counts the faces in the image on the IO dispatcher
    private suspend fun getFaceNum(path: String): Int {
        val faceNum = withContext(Dispatchers.IO) {
            // Runs off the main thread because face detection on a file path may be slow; the
            // caller suspends until the count is ready.
            FaceDetectorUtil.findFaceFromPath(path)
        }
        return faceNum
    }

    override fun finish() {
        super.finish()
        LiveEventBus.get<Any>("EVENT_CLOSE_DIALOG_ACTIVITY").post(false)
    }

    override fun onDestroy() {
        matisseHelper.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Unlike the camera screen, this launches directly without requesting any permission.
         */
        fun startAction(activity: Activity?) {
            // A null activity starts nothing.
            activity ?: return
            val intent = Intent(activity, FunctionAboutTaActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
