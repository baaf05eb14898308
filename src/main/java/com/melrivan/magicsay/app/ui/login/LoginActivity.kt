/*
 * Login screen that signs in through WeChat or QQ and then trades that sign-in for the app's own
 * tokens. A click on either icon hands the shared userEntity and loginCallBack to
 * LoginRepository.loginAuth. onStart shows the loading state, onComplete hides it, and only code
 * 200 leads on to doLogin. doLogin posts userEntity's fields to the login API, stores the returned
 * tokens and user, then clears the activity stack and opens MainActivity.
 */
package com.melrivan.magicsay.app.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.LogUtils
import com.melrivan.core_common.MD5Utils
import com.melrivan.core_common.showToast
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.UserEntity
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.ActivityUtils
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.repository.LoginRepository
import com.melrivan.magicsay.app.ui.main.MainActivity
import com.melrivan.magicsay.app.utils.setAppPrivacyContent
import com.melrivan.magicsay.app.vm.LoginVm
import com.melrivan.magicsay.databinding.ActivityLoginBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.RequestBody

/**
 * 登录页
 */
class LoginActivity : BaseAPPMvvmActivity<ActivityLoginBinding, LoginVm>() {
    companion object {

        fun startAction(activity: Activity?) {
            activity ?: return
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_login

    override fun createViewModel() = LoginVm()

    /**
     * Created in initialize and handed to loginAuth. doLogin later reads open_id, union_id,
     * login_type, nick_name, head_url and app_id from this same instance, so it must not be
     * replaced between the two steps.
     */
    private lateinit var userEntity: UserEntity

    override fun initialize(savedInstanceState: Bundle?) {
        setAppPrivacyContent(
            AppUtils.getApp().getString(R.string.login_phone_code_rule_new),
            mViewBind.otherLoginSpanText
        )
        mViewBind.run {
            onClickListener = this@LoginActivity.onClickListener
        }
        userEntity = UserEntity()
    }

    var onClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            when (v) {
                mViewBind.ivLoginWechat -> LoginRepository.loginAuth(
                    this@LoginActivity,
                    SHARE_MEDIA.WEIXIN,
                    mViewBind,
                    userEntity,
                    loginCallBack
                )

                mViewBind.ivLoginQQ -> LoginRepository
                    .loginAuth(
                        this@LoginActivity,
                        SHARE_MEDIA.QQ,
                        mViewBind,
                        userEntity,
                        loginCallBack
                    )

                // Flips the agreement radio's selected state on each click.
                mViewBind.ivRadioSelectAgree -> v.isSelected = !v.isSelected
            }

        }
    }

    var loginCallBack: LoginRepository.LoginCallBack = object : LoginRepository.LoginCallBack {
        override fun onStart() {
            mViewModel?.showLoading()
        }

        // The loading state is hidden for every code, but only 200 goes on to doLogin; any other
        // code ends the attempt here with nothing shown.
        override fun onComplete(code: Int) {
            mViewModel?.hideLoading()
            if (code == 200) {
                LogUtils.d(userEntity)
                doLogin()
            }
        }
    }

    /**
     * 登录
     */
    private fun doLogin() = lifecycleScope.launch {
        // A null union_id is sent as an empty string, while toString() sends a null nick_name or
        // head_url as the text "null". The sign is the MD5 of open_id, login_type and app_id
        // joined as text, so "abc", 2 and "wx" hash "abc2wx".
        val mFormBody: RequestBody = FormBody.Builder()
            .add("app_id",userEntity.open_id)
            .add("union_id", userEntity.union_id ?: "")
            .add("login_type", userEntity.login_type.toString())
            .add("nick_name", userEntity.nick_name.toString())
            .add("head_url", userEntity.head_url.toString())
            .add(
                "device_token",
                AppDataManager.readUser("key_user_device_token", "")
            )
            .add("sign", MD5Utils.getMD5Code((userEntity.open_id + userEntity.login_type + userEntity.app_id)))
            .build()
        // The call yields either Success or Failure; a Failure's errorMsg is both logged and shown
        // as a toast.
        when (val result = safeApiCall { Api.apiMineService.login(mFormBody) }) {
            is ApiResult.Success -> {
                // If Success carries no data, nothing is stored and the user stays on this screen
                // with no message.
                result.data?.let {
                    AppDataManager.writeUser(
                        "key_user_access_token",
                        it.access_token
                    )
                    AppDataManager.writeUser(
                        "key_user_refresh_token",
                        it.refresh_token
                    )
                    AppDataManager.setUserEntity(it.user)
                    showToast(R.string.str_login_succ)
                    onLoginSuccess()
                }
            }
            is ApiResult.Failure -> {
                LogUtils.e(result.errorMsg)
                showToast(result.errorMsg)
            }
        }

    }

    /**
     * The stack is cleared through ActivityUtils first, and then MainActivity is started with this
     * activity as its source.
     */
    private fun onLoginSuccess() {
        ActivityUtils.finishAllActivities()
        MainActivity.startAction(this)
    }

    /**
     * Every result, whatever its request code, is also forwarded to Umeng's UMShareAPI, the SDK
     * behind the WeChat and QQ logins.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(AppUtils.getApp()).onActivityResult(requestCode, resultCode, data)
    }
}
