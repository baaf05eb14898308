/*
 * Collects the profile data a user enters after login, sends it to the server, then updates the
 * cached user and opens the main screen. The birthday-only path starts from onEnterClick and posts
 * a single field. The doUpUserInfo path sends nickname, sex, birthday and a head URL. When the
 * cached user's head_status is 0, it first draws a default avatar from the nickname, saves it as a
 * JPEG, uploads it and uses the returned URL; otherwise it reuses the cached head_url. On success,
 * each path writes the sent values into AppDataManager's user entity and calls goToMain; on
 * failure, it hides the loading state and shows the error.
 */
package com.melrivan.magicsay.app.vm

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.melrivan.core_common.ImageUtils
import com.melrivan.core_common.showToast
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_network.Api
import com.melrivan.core_network.RequestBodyUtils
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.upload.FilesResourceManager
import com.melrivan.core_network.upload.UploadSource
import com.melrivan.core_network.upload.UploadSourcePackage
import com.melrivan.core_ui.mvvm.BaseAppViewModel
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.ActivityUtils
import com.melrivan.magicsay.app.ui.main.MainActivity
import com.melrivan.magicsay.app.utils.createUserDefaultIcon
import com.melrivan.magicsay.app.utils.myDefaultHeadFileName
import java.io.File
import kotlinx.coroutines.launch

class LoginInfoVm : BaseAppViewModel() {

    /**
     * 生日数据绑定
     */
    var obsBirthday = ObservableField<String>()

    /**
     * 点击事件
     */
    var onEnterClick = object : OnQuickInterceptClick() {

        override fun onNoDoubleClick(view: View?) {

            // A null binding value becomes an empty string, so the check below rejects both an
            // unset and a cleared birthday before any request is made.
            val birthday = obsBirthday.get() ?: ""

            if (birthday.isEmpty()) {
                showToast("请选择你的生日")
                return
            }

            doUpUserBirthday(birthday)
        }
    }

    override fun initialization() {

    }

    /**
     * 提交生日等数据
     */
    private fun doUpUserBirthday(birthdayNew: String) {
        viewModelScope.launch {
            showLoading()
            val mapBody =
                RequestBodyUtils.buildRequestBody(RequestBodyUtils.birthday, birthdayNew)
            // safeApiCall turns the request into a Success or Failure value instead of throwing,
            // and only Success touches the cached user.
            when (val result =
                safeApiCall {
                    Api.apiMineService.notifyUserDetailDataByKey(
                        mapBody
                    )
                }) {
                is ApiResult.Success -> {
                    hideLoading()
                    // 保存用户生日
                    AppDataManager.getUserEntity().let {
                        it.birthday = birthdayNew
                        AppDataManager.setUserEntity(it)
                    }
                    goToMain()
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(result.errorMsg)
                }
            }
        }
    }

    /**
     * 修改用户的基本资料 重新上传默认头像文件
     * 1. 头像 2. 昵称 3. 性别 4. 生日
     */
    fun doUpUserInfo(
        nickNameNew: String,
        sexNew: String,
        birthdayNew: String
    ) {

        // Loading is shown here because the avatar upload can run before any request starts; each
        // failure branch later hides it.
        showLoading()

        // A head_status of 0 sends the flow through the default-avatar upload; any other value
        // submits the cached head_url as is.
        AppDataManager.getUserEntity().also {
            // 重新上传默认头像 再请求接口
            if (it.head_status == 0) {
                doEditUserNickNameWithDefaultHead(nickNameNew, sexNew, birthdayNew)
            } else {
                doEditUserNickName(nickNameNew, sexNew, birthdayNew, it.head_url)
            }
        }
    }

    /**
     * 重新上传用户默认头像 再去提交基本信息
     * @param nickNameNew String
     * @param sexNew String
     * @param birthdayNew String
     */
    private fun doEditUserNickNameWithDefaultHead(
        nickNameNew: String,
        sexNew: String,
        birthdayNew: String
    ) {

        // 构建 用户的默认头像
        val myDefaultHeadBitmap =
            createUserDefaultIcon(appContext, nickNameNew)
        // 保存 bitmap 为图片文件到本地
        val myDefaultHeadSavePath =
            appContext.getExternalFilesDir("image")!!.path + File.separator + myDefaultHeadFileName
        // The avatar is written as a JPEG to a fixed name in the app's external image directory,
        // so each call replaces the previous file there.
        ImageUtils.save(
            myDefaultHeadBitmap,
            myDefaultHeadSavePath
            , Bitmap.CompressFormat.JPEG
        )

        // 上传文件
        FilesResourceManager
            .getInstance()
            .uploadImagesCompression4Verify(
                appContext,
                arrayListOf(myDefaultHeadSavePath),
                UploadSource.APP_BUCKET,
                UploadSourcePackage.USER_HEAD
            ).setOnFilesUploadListener(object :
                FilesResourceManager.OnFilesUploadListener<List<String>> {
                // Only one path was uploaded, so the first URL in the list is taken as the new
                // head URL.
                override fun onSuccess(url: List<String>) {

                    doEditUserNickName(nickNameNew, sexNew, birthdayNew, url[0])
                }

                override fun onProgress(progress: Int) {

                }

                // A failed upload stops the flow before any profile request is sent.
                override fun onFailure(msg: String?) {
                    hideLoading()
                    showNetError()
                }
            })
    }

    /**
     * 提交用户的基本信息
     * @param nickNameNew String
     * @param sexNew String
     * @param birthdayNew String
     * @param headUrlNew String
     */
    private fun doEditUserNickName(
        nickNameNew: String,
        sexNew: String,
        birthdayNew: String,
        headUrlNew: String
    ) {

        viewModelScope.launch {
            showLoading()
            // All four fields go in one request, so the server receives the nickname, sex,
            // birthday and head URL together.
            val params = RequestBodyUtils
                .buildRequestBodyWithMap(
                    mapOf(
                        RequestBodyUtils.head_url to headUrlNew,
                        RequestBodyUtils.nick_name to nickNameNew,
                        RequestBodyUtils.sex to sexNew,
                        RequestBodyUtils.birthday to birthdayNew
                    )
                )

            when (val result = safeApiCall { Api.apiMineService.notifyUserDetailDataByKey(params) }) {
                is ApiResult.Success -> {
                    hideLoading()
                    // 保存用户昵称
                    AppDataManager.getUserEntity().let {
                        it.nick_name = nickNameNew
                        // sexNew must hold a decimal integer, because toInt throws on any other
                        // text.
                        it.sex = sexNew.toInt()
                        it.birthday = birthdayNew
                        it.head_url = headUrlNew
                        AppDataManager.setUserEntity(it)
                    }
                    goToMain()
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(result.errorMsg)
                }
            }
        }
    }

    /**
     * 跳转首页
     */
    private fun goToMain() {
        // Every open activity is finished first, so MainActivity becomes the only screen;
        // getActivity is cast to Activity to start it.
        ActivityUtils.finishAllActivities()
        MainActivity.startAction(getActivity() as Activity)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The upload manager singleton is released when the owner is destroyed, before the base
        // class cleans up.
        FilesResourceManager.getInstance().onDestroy()

        super.onDestroy(owner)
    }
}
