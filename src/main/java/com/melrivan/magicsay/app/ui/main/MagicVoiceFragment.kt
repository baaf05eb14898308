/*
 * Runs the hold-to-talk voice screen. A long press on the voice button asks for microphone
 * permission and starts speech recognition, and the recognized text is sent over the socket client
 * as WsSend(0, text). Replies arrive as LiveEventBus events, either directly or wrapped in a
 * WeChat-bind result, and all of them go through handleWsReceive. A successful reply plays its
 * sound, and type 8 also switches the host's tab. The wave view is shared state: recognition
 * start, release, recognition result and playback callbacks all show or hide it.
 */
package com.melrivan.magicsay.app.ui.main

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.melrivan.core_common.NetStateManager
import com.melrivan.core_common.isNullOrEmptyExt
import com.melrivan.core_common.rx.RxBusSubscriber
import com.melrivan.core_common.rx.permissions.RxPermissions
import com.melrivan.core_common.showToast
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.WsReceive
import com.melrivan.core_model.entity.WsSend
import com.melrivan.core_model.event.EventBindWxResult
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.showGoSetPermissions
import com.melrivan.core_ui.utils.ImageLoadUtils
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.dialog.BindWechatDialog
import com.melrivan.magicsay.app.utils.ExoMusicPlayer
import com.melrivan.magicsay.app.utils.MagicWSClient
import com.melrivan.magicsay.app.utils.displayImage
import com.melrivan.magicsay.app.utils.setWH
import com.melrivan.magicsay.app.vm.MagicVoiceFragmentVm
import com.melrivan.magicsay.app.vm.MainVm
import com.melrivan.magicsay.databinding.FragmentMagicVoiceBinding
import com.iflytek.voice.OnSpeechIatListener
import com.iflytek.voice.SpeechIat
import com.jeremyliao.liveeventbus.LiveEventBus

class MagicVoiceFragment : BaseAppMvvmFragment<FragmentMagicVoiceBinding, MagicVoiceFragmentVm>() {

    private val mainViewMode: MainVm by activityViewModels()

    override fun initializa(savedInstanceState: Bundle?) {
        // Posted so the size is set once the view is attached, not while initialization is still
        // running.
        mViewBind.ivMagicMirror.post {
            mViewBind.ivMagicMirror.setWH(
                MainActivity.MAGIC_MIRROR_WIDTH,
                MainActivity.MAGIC_MIRROR_HEIGHT
            )
        }
        mViewBind.ivMagicMirrorFace.displayImage(
            R.drawable.ic_magic_mirror_face,
            ImageLoadUtils.transparentRequestOptions()
        )
        // The recognizer is a shared instance, so both the listener and the lifecycle observer are
        // attached here for this view's lifecycle.
        val speechIat = SpeechIat.getInstance().apply {
            addLifecycleObserver(viewLifecycleOwner)
            setOnSpeechIatListener(object : OnSpeechIatListener {
                // The connectivity check is the return value, because apply returns its receiver.
                // When offline, the wave stays hidden and the view model shows a network error
                // instead.
                override fun onStart(downX: Float, downY: Float): Boolean {
                    return NetStateManager.isConnected().apply {
                        if (this)
                            mViewBind.ivMagicMirrorWave.show()
                        else
                            mViewModel?.showNetError()
                    }
                }

                // An empty result shows a toast asking the user to repeat themselves. Any other
                // text goes to the socket with type 0.
                override fun onResult(result: String) {
                    mViewBind.ivMagicMirrorWave.hide()
                    if (result.isNullOrEmptyExt())
                        showToast("没有听清，再说一遍")
                    else
                        MagicWSClient.getInstance().sendWsSend(WsSend(0, result))
                }
            })
        }
        mViewBind.ivMainVoice.apply {
            addLifecycleObserver(viewLifecycleOwner)
            // Permission is requested again on every long press, and recognition starts only if it
            // is granted. A denial falls through to onFailure, which sends the user to the
            // settings prompt.
            setMLongClickListener { v, downX, downY ->
                RxPermissions(this@MagicVoiceFragment)
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(object : RxBusSubscriber<Boolean?>() {
                        override fun onEvent(t: Boolean?) {
                            // Writing true == t treats a null result the same as a denial.
                            if (true == t) {
                                speechIat.start(downX, downY)
                            } else {
                                onFailure("user not allow")
                            }
                        }

                        override fun onFailure(errMsg: String?) {
                            showGoSetPermissions(
                                this@MagicVoiceFragment,
                                appContext.getString(R.string.privacy_setting_voice)
                            )
                        }
                    })
            }
            // On release, stop is called only when the permission is held, so no stop goes out for
            // a start that never ran. The wave is hidden either way.
            setMLongClickUpListener {
                if (RxPermissions(this@MagicVoiceFragment).isGranted(Manifest.permission.RECORD_AUDIO))
                    speechIat.stop()
                mViewBind.ivMagicMirrorWave.hide()
            }
        }
        initEvent()
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop when this fragment's view is
     * destroyed.
     */
    private fun initEvent() {
        LiveEventBus.get("EVENT_WS_RECEIVE", WsReceive::class.java)
            .observe(viewLifecycleOwner) {
                handleWsReceive(it)
            }

        LiveEventBus.get("EVENT_BIND_WECHAT_SUCCESS", EventBindWxResult::class.java)
            .observe(viewLifecycleOwner) {
                handleWsReceive(it.wsReceive)
            }
    }

    /**
     * A failed reply only shows its msg. A successful reply acts on type 0 or 8, and any other
     * type, including a null data, is ignored.
     */
    private fun handleWsReceive(wsReceive: WsReceive) {

        if (wsReceive.isSuccess) {
            when (wsReceive.data?.type) {
                0 -> playMusic(wsReceive.data.sound)

                // Posting 1 makes MainActivity swap in the PAGE_TAKE fragment. After 5000 ms, 0 is
                // posted to return to the voice page.
                8 -> {
                    LiveEventBus.get<Any>("EVENT_GO_PAGE_TAB").post(1)
                    playMusic(wsReceive.data.sound)
                    mViewBind.root.postDelayed({ LiveEventBus.get<Any>("EVENT_GO_PAGE_TAB").post(0) }, 5000)
                }
            }
        } else {
            showToast(wsReceive.msg)
        }
    }

    /**
     * A null sound does nothing. Otherwise the wave is shown while playback runs and hidden when
     * the end callback fires.
     */
    private fun playMusic(sound: String?) {
        sound?.let {
            ExoMusicPlayer
                .play(sound, startCallBack = {
                    mViewBind.ivMagicMirrorWave.show()
                }, endCallBack = {
                    mViewBind.ivMagicMirrorWave.hide()
                })
        }
    }

    private fun appUnBindWeChat(wsReceive: WsReceive): Boolean {
        return AppDataManager.getUserEntity().isUnBindWx.apply {
            if (this)
                BindWechatDialog.startAction(activity, wsReceive)
        }
    }

    override fun createViewModel(): MagicVoiceFragmentVm {
        return MagicVoiceFragmentVm()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_magic_voice
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
