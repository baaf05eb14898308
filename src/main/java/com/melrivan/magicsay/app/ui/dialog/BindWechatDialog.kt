/*
 * Asks the user to authorise WeChat through the Umeng social SDK and sends the returned openid to
 * the server to bind the account. Control runs from init, which reads the WsReceive extra, to the
 * bind button and bindWechat. From there it passes through the UMAuthListener callbacks to
 * notifyUserDetailDataByKey. The loading overlay in mAppLoadingView is shown when authorisation
 * starts and hidden on every ending path. onActivityResult hands activity results to UMShareAPI so
 * the SDK can finish the authorisation that bindWechat started.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.LogUtils
import com.melrivan.core_common.NetStateManager
import com.melrivan.core_common.showToast
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.WsReceive
import com.melrivan.core_model.event.EventBindWxResult
import com.melrivan.core_network.Api
import com.melrivan.core_network.RequestBodyUtils
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_ui.mvvm.BaseBindingActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.widget.dialog.AppLoadingView
import com.melrivan.magicsay.R
import com.melrivan.magicsay.databinding.DialogBindWechatBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.coroutines.launch

/**
 * 绑定微信弹窗
 */
class BindWechatDialog : BaseBindingActivity<DialogBindWechatBinding>() {
    companion object {
        /**
         * A null activity returns quietly without starting anything.
         */
        fun startAction(activity: Activity?, wsReceive: WsReceive) {
            activity ?: return
            val intent = Intent(activity, BindWechatDialog::class.java)
            val bundle = Bundle()
            bundle.putSerializable("KEY_BEAN", wsReceive)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bind_wechat
    }

    override fun init(savedInstanceState: Bundle?) {
        // If there are no extras, or KEY_BEAN is not a WsReceive, the activity finishes at once
        // and no click listener is installed.
        val wsReceive = intent?.extras?.let {
            val obj = it.getSerializable("KEY_BEAN")
            if (obj is WsReceive) {
                obj
            } else {
                null
            }
        } ?: run {
            finish()
            return
        }

        mViewBind.btnBind.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                bindWechat(wsReceive)
            }
        })
    }

    fun bindWechat(wsReceive: WsReceive) {
        val platform = SHARE_MEDIA.WEIXIN
        val umShareAPI = UMShareAPI.get(this)
        // Callbacks run in this order: onStart, then one of onComplete, onError or onCancel;
        // onError and onCancel both close the activity.
        umShareAPI.getPlatformInfo(this, platform, object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA?) {
                showLoading()
            }

            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                LogUtils.d("授权完成 $p1 $p2")
                // openId is null when the map is null and empty when the key is absent; the check
                // below treats both as failure.
                val openId = p2?.let {
                    if (it.containsKey("openid")) {
                        it["openid"]
                    } else {
                        ""
                    }
                }
                if (openId.isNullOrEmpty()) {
                    // This routes into this listener's own onError, so the loading overlay is
                    // hidden, a toast is shown and the activity finishes.
                    onError(p0, p1, Throwable("获取数据失败"))
                    return
                }

                // The loading overlay stays visible during the network call and is hidden in both
                // result branches.
                notifyUserDetailDataByKey(wsReceive, openId)
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                hideLoading()
                showToast("授权出错")
                LogUtils.d("授权出错: ${p2?.message}")
                finish()
            }

            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                hideLoading()
                showToast("授权取消")
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(AppUtils.getApp()).onActivityResult(requestCode, resultCode, data)
    }

    fun notifyUserDetailDataByKey(wsReceive: WsReceive, open_id: String) {
        // lifecycleScope cancels the request if the activity is destroyed before it returns.
        lifecycleScope.launch {
            // The openid is sent under the field name "app_id".
            val bodyUtils = RequestBodyUtils.buildRequestBody("app_id", open_id)
            when (val result = safeApiCall {
                Api.apiMineService.notifyUserDetailDataByKey(bodyUtils)
            }) {
                is ApiResult.Success -> {
                    hideLoading()
                    val data = result.data
                    // Only is_bind == 1 counts as bound; null data or any other value just closes
                    // the activity, with no cache update and no event.
                    if (data?.is_bind == 1) {
                        // The cached user entity is read, modified and written back, so other
                        // fields keep their stored values.
                        val userEntity = AppDataManager.getUserEntity()
                        userEntity.is_bind = 1
                        AppDataManager.setUserEntity(userEntity)

                        // Listeners receive the same WsReceive that launched this dialog.
                        LiveEventBus.get<Any>("EVENT_BIND_WECHAT_SUCCESS")
                            .post(EventBindWxResult(wsReceive))
                    }
                    finish()
                }
                is ApiResult.Failure -> {
                    // On failure the activity stays open, so the user can tap the button again.
                    // The toast shows the server message when connected and the
                    // network_unavailable string otherwise.
                    hideLoading()
                    if (NetStateManager.isConnected()) {
                        showToast(result.errorMsg)
                    } else {
                        showToast(R.string.network_unavailable)
                    }
                }
            }
        }
    }

    /**
     * Created on demand by showLoading and dropped by hideLoading, so each showLoading after a
     * hide builds a new AppLoadingView.
     */
    private var mAppLoadingView: AppLoadingView? = null

    fun showLoading() {
        if (mAppLoadingView == null) {
            mAppLoadingView = AppLoadingView(this)
        }
        mAppLoadingView?.showAppLoadingView()
    }

    fun hideLoading() {
        mAppLoadingView?.hideAppLoadingView()
        mAppLoadingView = null
    }
}
