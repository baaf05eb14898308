/*
 * Runs a camera screen that asks for the camera permission, opens the front camera and, after each
 * shot, counts the faces in the saved image. A WsSend goes out over the web socket client only
 * when exactly one face is found. Replies come back on the "EVENT_WS_RECEIVE" bus channel and open
 * the dialog list activity, the limit dialog or a toast. When the dialog activity closes, the
 * camera is reopened after a delay queued on mHandler, which onPause clears.
 */
package com.melrivan.magicsay.app.ui.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.melrivan.core_common.NetStateManager
import com.melrivan.core_common.rx.RxBusSubscriber
import com.melrivan.core_common.rx.permissions.RxPermissions
import com.melrivan.core_common.showToast
import com.melrivan.core_model.entity.WsReceive
import com.melrivan.core_model.entity.WsSend
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.mvvm.OnQuickInterceptLongClick
import com.melrivan.core_ui.showGoSetPermissions
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.dialog.MaxTakeDialog
import com.melrivan.magicsay.app.ui.dialog.MutableDialogActivity
import com.melrivan.magicsay.app.utils.FaceDetectorUtil
import com.melrivan.magicsay.app.utils.MagicWSClient
import com.melrivan.magicsay.app.utils.setWH
import com.melrivan.magicsay.app.vm.MagicTakeFragmentVm
import com.melrivan.magicsay.databinding.FragmentMagicTakeBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class MagicTakeFragment : BaseAppMvvmFragment<FragmentMagicTakeBinding, MagicTakeFragmentVm>() {

    /**
     * Main-looper handler whose only job is the delayed camera reset queued in initEvent.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 视图初始化
     */
    override fun initializa(savedInstanceState: Bundle?) {
        mViewBind.layoutOpenCamera.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                requestCameraPermissions()
            }
        })
        // The size is set from a posted runnable, so it runs after the view is attached rather
        // than during initialization.
        mViewBind.ivMagicMirror.post {
            mViewBind.ivMagicMirror.setWH(MainActivity.MAGIC_MIRROR_WIDTH, MainActivity.MAGIC_MIRROR_HEIGHT)
        }
        mViewBind.frontBackCameraView.apply {
            // The camera view is registered as an observer of the fragment's view lifecycle, so it
            // receives that lifecycle's events.
            viewLifecycleOwner.lifecycle.addObserver(this)
            // Shows the result UI first, and every branch then returns to the take UI. For
            // example, two faces gives a toast with no send, one face sends WsSend(1, "1"), and
            // zero faces gives a toast.
            setOnTakeResultListener { path, width, height ->
                //显示预览图
                showResultUi()
                val count = FaceDetectorUtil.findFaceFromPath(path)
                if (count > 1) {
                    showToast(appContext.getString(R.string.hint_more_face))
                    showTakeUi()
                } else if (count == 1) {
                    //调用接口
                    val send = WsSend(1, count.toString())
                    MagicWSClient.getInstance().sendWsSend(send)
                    showTakeUi()
                } else {
                    showToast(appContext.getString(R.string.hint_no_face))
                    showTakeUi()
                }
            }
            //设置用户默认前置摄像头
            switchCameraToFront()
        }
        //切换摄像头
        mViewBind.ivMagicMirrorSwitch.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // If the permission is missing, the click only starts a request, and the user has
                // to tap again once it is granted.
                if (checkAndRequestCameraPermissions()) {
                    mViewBind.frontBackCameraView.switchCamera()
                }
            }
        })
        //拍照
        mViewBind.ivMagicMirrorTake.setOnClickListener(object : OnQuickInterceptLongClick() {
            override fun onNoDoubleClick(v: View) {
                if (checkAndRequestCameraPermissions()) {
                    // Capture is skipped entirely when NetStateManager reports no connection, so
                    // no photo is taken that could not be sent.
                    if (NetStateManager.isConnected()) {
                        mViewBind.frontBackCameraView.takeCameraFirst()
                    } else {
                        mViewModel?.showNetError()
                    }
                }
            }
        });
        //监听
        initEvent();
        //请求相机权限
        requestCameraPermissions()
    }

    override fun onPause() {
        super.onPause()
        // Drops a pending delayed reset so it cannot run while the fragment is paused.
        mHandler.removeCallbacksAndMessages(null)
    }


    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_magic_take

    override fun createViewModel() = MagicTakeFragmentVm()

    private fun showTakeUi() {
        mViewBind.frontBackCameraView.setTakeModeUi()
        mViewBind.groupTake.visibility = View.VISIBLE
    }

    private fun showResultUi() {
        mViewBind.frontBackCameraView.setResultUi()
        mViewBind.groupTake.visibility = View.GONE
    }

    private fun initEvent() {
        // The observer is bound to viewLifecycleOwner, so events stop arriving once the view is
        // destroyed.
        LiveEventBus.get("EVENT_WS_RECEIVE", WsReceive::class.java).observe(viewLifecycleOwner
        ) { t ->
            if (t.isSuccess) {
                // Only type 1 is handled. Any other type, or a null dialogBeanList, leaves the
                // screen unchanged.
                when (t.data?.type) {
                    1 -> {
                        //展示对话列表
                        t.data?.dialogBeanList?.let {
                            MutableDialogActivity.startAction(
                                activity,
                                mViewBind.frontBackCameraView.photoPath ?: "",
                                ArrayList(it)
                            )
                        }
                    }
                }
            } else if (t.isMaximumNumberOfShots()) {
                //当次数达到最大时，弹起次数已达上限对话框
                val maxDialog = MaxTakeDialog().apply {
                    arguments = Bundle().apply {
                        putString("KEY_PATH", mViewBind.frontBackCameraView.photoPath ?: "")
                        putString("KEY_CONTENT",t.msg)
                    }
                }
                maxDialog.show(childFragmentManager)
            } else {
                showToast(t.msg)
            }
        }
        //关闭动态弹窗页面
        LiveEventBus.get("EVENT_CLOSE_DIALOG_ACTIVITY", Boolean::class.java).observe(viewLifecycleOwner
        ) {
            // True switches to tab 0 through "EVENT_GO_PAGE_TAB". False or null waits 500 ms, then
            // reopens the camera and restores the take controls.
            if (it == true) {
                LiveEventBus.get<Any>("EVENT_GO_PAGE_TAB").post(0)
            } else {
                mHandler.postDelayed({
                    mViewBind.frontBackCameraView.resetOpenCamera()
                    showTakeUi()
                }, 500)
            }
        }
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermissions() {
        RxPermissions(this@MagicTakeFragment)
            .request("android.permission.CAMERA")
            .subscribe(object : RxBusSubscriber<Boolean?>() {
                override fun onEvent(aBoolean: Boolean?) {
                    // A null result counts as a denial, so the camera stays closed and the
                    // settings prompt appears.
                    if (true == aBoolean) {
                        mViewBind.frontBackCameraView.openCamera()
                    } else {
                        showGoSetPermissions(this@MagicTakeFragment, appContext.getString(R.string.privacy_setting_camera))
                    }
                    // Only an explicit false shows the open-camera layout. Because of that, null
                    // hides it even though the settings prompt was shown.
                    mViewBind.layoutOpenCamera.visibility =
                        if (aBoolean == false) View.VISIBLE else View.GONE
                }

                override fun onFailure(errMsg: String) {
                    // On failure the layout is shown so that tapping it runs
                    // requestCameraPermissions again.
                    mViewBind.layoutOpenCamera.visibility = View.VISIBLE
                }
            })
    }

    private fun checkAndRequestCameraPermissions(): Boolean {
        // Returns the grant state from before any request, so the first call without permission
        // returns false whatever the user then chooses.
        val hasPermissions: Boolean = RxPermissions(this).isGranted("android.permission.CAMERA")
        if (!hasPermissions) {
            requestCameraPermissions()
        }
        return hasPermissions
    }
}
