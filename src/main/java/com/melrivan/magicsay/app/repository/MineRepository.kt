/*
 * Handles sign-out and loading the user's detail record. `thirdLogOut` revokes the platform
 * authorization matching the stored `login_type`, clears the login, finishes all activities and
 * opens `LoginActivity`. `getUserDetailData` runs the request in the caller's coroutine scope and
 * caches a successful result. On error code 202 it logs the user out through `appLogOut` without
 * calling the callback.
 */
package com.melrivan.magicsay.app.repository

import android.app.Activity

import com.melrivan.core_common.LogUtils
import com.melrivan.core_common.showToast
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.UserEntity
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_ui.utils.ActivityUtils
import com.melrivan.magicsay.app.ui.login.LoginActivity
import com.melrivan.magicsay.app.utils.appLogOut
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object MineRepository {

    fun thirdLogOut(activity: Activity, msg: String) {
        // Classes are compared by name. When the given activity is already `LoginActivity`,
        // nothing is revoked or cleared and no toast is shown.
        if (LoginActivity::class.java.name == activity.javaClass.name) {
            LogUtils.d("thirdLogOut return because already on LoginActivity")
            return
        }
        activity.applicationContext?.let {
            val userEntity = AppDataManager.getUserEntity()
            // The codes match those set in `LoginRepository`: 1 is WEIXIN, 2 is QQ, and 0 revokes
            // nothing.
            when (userEntity.login_type) {
                1 -> {
                    // No listener is passed, so the sign-out continues without waiting for the
                    // revoke result.
                    UMShareAPI.get(it).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null)
                }
                2 -> {
                    UMShareAPI.get(it).deleteOauth(activity, SHARE_MEDIA.QQ, null)
                }
                0 -> {}
                else -> {
                    LogUtils.e("退出登录 Unknown login_type is ${userEntity.login_type}")
                }
            }
        }

        // Stored login data is cleared first, then every activity is finished, and only then is
        // the login screen started from the given activity.
        AppDataManager.userLoginOut()
        ActivityUtils.finishAllActivities()
        LoginActivity.startAction(activity)
        showToast(msg)
    }

    fun getUserDetailData(coroutineScope: CoroutineScope, callBack: (UserEntity?) -> Unit) {
        coroutineScope.launch {
            val userDetailResult = safeApiCall {
                Api.apiMineService.userDetailData()
            }
            when (userDetailResult) {
                is ApiResult.Success -> {
                    // Null data is not cached but is still passed to the callback as null.
                    userDetailResult.data?.let {
                        AppDataManager.setUserEntity(it)
                    }
                    callBack(userDetailResult.data)
                }

                is ApiResult.Failure -> {
                    LogUtils.e(userDetailResult.errorMsg)
                    // With code 202 the callback is never invoked, so callers must not depend on
                    // it to end a loading state.
                    if (userDetailResult.errorCode == 202) {
                        appLogOut(userDetailResult.errorMsg)
                    } else {
                        callBack(null)
                    }
                }
            }
        }
    }

}
