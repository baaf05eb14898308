/*
 * Runs third-party login authorization and fills the caller's `UserEntity` in place. It first
 * blocks if the agreement checkbox is not selected, then if there is no network, and each case
 * shows a toast. Next it sets the app id and a numeric `login_type` for the platform, and asks
 * `UMShareAPI` for the platform's user info. Returned fields are copied into the entity, and
 * `LoginCallBack` reports 200 on success or 4402 on error or cancel. The caller is expected to
 * read the entity after `onComplete(200)`.
 */
package com.melrivan.magicsay.app.repository

import android.app.Activity
import android.view.View

import com.melrivan.core_common.LogUtils
import com.melrivan.core_common.NetStateManager
import com.melrivan.core_common.showToast
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.UserEntity
import com.melrivan.magicsay.R
import com.melrivan.magicsay.databinding.ActivityLoginBinding
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object LoginRepository {

    //未勾选同意隐私协议时拦截
    private fun interceptData(view: View): Boolean {
        // The view's selected state stands for the agreement being ticked; true means the login is
        // stopped.
        if (!view.isSelected) {
            showToast(R.string.please_select_permission_to_privacy)
            return true
        } else
            return false
    }

    /**
     * 授权登录，获取第三方平台用户信息
     */
    fun loginAuth(
        activity: Activity?,
        type: SHARE_MEDIA,
        binding: ActivityLoginBinding,
        userEntity: UserEntity,
        callBack: LoginCallBack
    ) {
        if (interceptData(binding.ivRadioSelectAgree)) return
        if (!NetStateManager.isConnected()) {
            showToast(R.string.network_unavailable)
            return
        }

        userEntity.app_id = "YOUR_APP_ID"

        // Platforms are matched by enum name. WEIXIN gives 1 and QQ gives 2, which
        // `MineRepository.thirdLogOut` reads back; any other platform leaves `login_type`
        // unchanged.
        when {
            type.name == SHARE_MEDIA.WEIXIN.name -> {
                userEntity.login_type = 1
            }
            type.name == SHARE_MEDIA.QQ.name -> {
                userEntity.login_type = 2
            }
        }

        UMShareAPI.get(activity).getPlatformInfo(activity, type,
            object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    callBack.onStart()
                }

                override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>) {
                    LogUtils.d(map)
                    // Only keys present in the map overwrite fields, so absent keys keep the
                    // entity's earlier values.
                    if (map.containsKey("name")) {
                        userEntity.nick_name = map["name"]
                    }
                    if (map.containsKey("iconurl")) {
                        userEntity.head_url = map["iconurl"]
                    }
                    if (map.containsKey("openid")) {
                        userEntity.open_id = map["openid"]
                    }
                    if (map.containsKey("unionid")) {
                        userEntity.union_id = map["unionid"]
                    }

                    // These checks run after `iconurl` and `name`, so they win when both are
                    // present. For example, `name="A"` and `nick_name="B"` leaves `nick_name` as
                    // "B".
                    if (map.containsKey("head_url")) {
                        userEntity.head_url = map["head_url"]
                    }
                    if (map.containsKey("nick_name")) {
                        userEntity.nick_name = map["nick_name"]
                    }

                    // This is an empty string when no device token has been stored.
                    userEntity.device_token =
                        AppDataManager.readUser("key_user_device_token", "")
                    callBack.onComplete(200)
                }

                override fun onError(share_media: SHARE_MEDIA?, i1: Int, throwable: Throwable?) {
                    LogUtils.d("LoginActivity  share_media==${share_media?.name} i==1 throwable==${throwable?.message}")
                    showToast(throwable?.message)
                    // Error and cancel both report 4402, so the callback cannot tell them apart;
                    // only the toast differs.
                    callBack.onComplete(4402)
                }

                override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                    showToast(R.string.login_cancel)
                    callBack.onComplete(4402)
                }
            })
    }


    interface LoginCallBack {
        fun onStart()
        fun onComplete(code: Int)
    }

}
