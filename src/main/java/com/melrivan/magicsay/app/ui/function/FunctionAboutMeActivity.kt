/*
 * Opens a screen that shows the front camera, gated on the camera permission. startAction requests
 * CAMERA first and launches the activity only when it is granted; a denial shows a prompt pointing
 * the user to the settings. The camera view follows this activity's lifecycle as an observer. Each
 * resume schedules a delayed camera restart, which the next pause cancels. Closing the screen
 * posts false on the EVENT_CLOSE_DIALOG_ACTIVITY bus key.
 */
package com.melrivan.magicsay.app.ui.function

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.melrivan.core_common.rx.RxBusSubscriber
import com.melrivan.core_common.rx.permissions.RxPermissions
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.showGoSetPermissions
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.FunctionAboutMeVm
import com.melrivan.magicsay.databinding.ActivityFunctionAboutMeBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class FunctionAboutMeActivity : BaseAPPMvvmActivity<ActivityFunctionAboutMeBinding, FunctionAboutMeVm>() {
    /**
     * Main-thread handler used only for the delayed camera resume, so that onPause can clear the
     * posted runnable.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    companion object {
        // A null activity does nothing; otherwise the permission result decides between launching
        // the screen and showing the settings prompt.
        fun startAction(activity: FragmentActivity?) {
            activity?.let {
                RxPermissions(activity)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(object : RxBusSubscriber<Boolean>() {
                        override fun onEvent(aBoolean: Boolean?) {
                            // Comparing with true treats both false and null as not granted.
                            if (true == aBoolean) {
                                realStartAction(activity)
                            } else {
                                val msg = activity.getString(R.string.privacy_setting_camera)
                                showGoSetPermissions(activity, msg)
                            }
                        }

                        override fun onFailure(errMsg: String) {
                        }
                    })
            }
        }

        private fun realStartAction(activityContext: FragmentActivity) {
            val intent = Intent(activityContext, FunctionAboutMeActivity::class.java)
            activityContext.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Registering the view as an observer lets it react to this activity's lifecycle events
        // without explicit calls here.
        lifecycle.addObserver(mViewBind.frontBackCameraView)
        mViewBind.frontBackCameraView.switchCameraToFront()
    }

    override fun onResume() {
        super.onResume()
        // Resume the camera shortly after the activity comes back to the foreground
        mHandler.postDelayed({
            mViewBind.frontBackCameraView.resumeCamera()
        }, 500)
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending resume so the camera is not restarted after the activity has paused,
        // for example when the user leaves within 500 ms of returning.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_function_about_me
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): FunctionAboutMeVm {
        return FunctionAboutMeVm()
    }

    override fun finish() {
        super.finish()
        LiveEventBus.get<Any>("EVENT_CLOSE_DIALOG_ACTIVITY").post(false)
    }
}
