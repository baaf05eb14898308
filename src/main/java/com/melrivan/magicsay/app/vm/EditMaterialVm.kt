/*
 * Drives a profile-editing screen: it fills observable fields from the cached user entity, wires
 * the avatar, birthday, nickname and back actions, and sends each change to the server. Every edit
 * takes the same path: show loading, call notifyUserDetailDataByKey through safeApiCall, and on
 * Success write the new values into the cached entity and call doRefreshUserInfo, which posts a
 * refresh event and reloads the observables. head_status steers the flow: 0 marks a generated
 * default avatar, so a nickname change also regenerates and uploads that avatar, while 1 is set
 * when a picked image is uploaded. initialization must run before the avatar picker is used,
 * because it registers the result listener.
 */
package com.melrivan.magicsay.app.vm

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.melrivan.core_common.DateUtils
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
import com.melrivan.core_ui.utils.KeyboardUtils
import com.melrivan.core_ui.widget.datepiker.date.DatePickerDialogFragment
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.MatisseHelper
import com.melrivan.magicsay.app.utils.OnMatisseWorkerListener
import com.melrivan.magicsay.app.utils.createUserDefaultIcon
import com.melrivan.magicsay.app.utils.myDefaultHeadFileName
import com.melrivan.magicsay.databinding.ActivityEditMaterialBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhihu.matisse.CropType
import com.zhihu.matisse.internal.entity.MatisseBean
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Holds the screen binding and the image picker helper; the binding's views are driven directly
 * from here as well as through data binding.
 */
class EditMaterialVm(
    val mViewBind: ActivityEditMaterialBinding,
    val mMatisseHelper: MatisseHelper
) : BaseAppViewModel() {

    /**
     * Loads the cached user into the observables first, then registers the picker result listener
     * and the click and editor listeners; onFileChooseBack in that listener is the only route here
     * to doUploadToSevenCloud.
     */
    override fun initialization() {
        setUserInfo()
        mMatisseHelper.setOnMatisseWorkerListener(mOnMatisseWorkerListener)
        // The layout binds no click to these rows, so their listeners are handed on here.
        mViewBind.itemAvatar.setOnClickListener(onHeadIconClickListener)
        mViewBind.itemBirthday.setOnClickListener(onBirthdayClickListener)
        // Submits the nickname when the keyboard's Next action fires. Focus and keyboard are
        // dropped first, then the raw field text is checked, so only a zero-length entry is
        // refused with a toast. Returning true consumes the action, including the refused case;
        // other action ids return false and keep their default handling.
        mViewBind.etName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (EditorInfo.IME_ACTION_NEXT == actionId) {
                    mViewBind.etName.apply {
                        clearFocus()
                        KeyboardUtils.hideSoftInput(mViewBind.etName)
                        val changeNickName = mViewBind.etName.text.toString()
                        if (changeNickName.isEmpty()) {
                            showToast(R.string.login_hint_nick)
                            return true
                        }
                        // With head_status 0 the avatar is generated from the name, so it is
                        // rebuilt and uploaded with the new name; e.g. status 0 and name "Ann"
                        // goes through doEditUserNickNameWithDefaultHead, while status 1 sends
                        // only nick_name.
                        if (obsHeadStatus.get() == 0) { //非自定义头像
                            doEditUserNickNameWithDefaultHead(changeNickName)
                        } else {
                            doEditUserNickName(changeNickName)
                        }
                    }
                    return true
                }
                return false
            }

        })

    }

    /**
     * 设置用户信息
     */
    private fun setUserInfo() {
        // Copies the cached entity into the observables and is rerun after each successful edit,
        // so the screen shows what was saved. sex 0 maps to the woman label and any other value to
        // the man label; the birthday string is parsed as yyyy-MM-dd into milliseconds for
        // preselecting the date picker.
        AppDataManager.getUserEntity().apply {
            obsHeadStatus.set(head_status) //这个字段属性影响到之后流程问题（非常重要）
            obsHeadUrl.set(head_url)
            obsNickName.set(nick_name)
            obsSex.set(if (sex == 0) appContext.getString(R.string.sex_woman) else appContext.getString(R.string.sex_man))
            obsBirthday.set(birthday)
            obsBirthdayMills.set(DateUtils.stringToDate(birthday, "yyyy-MM-dd").time)
        }

    }

    /**
     * 上传头像至自己的七牛云空间
     */
    private fun doUploadToSevenCloud(selectedHeadPath: String, nickNameNew: String) {
        // Loading stays shown across the upload and the request that follows; doEditUserHeadIcon
        // hides it on its result, and onFailure hides it here if the upload fails.
        showLoading()
        FilesResourceManager.getInstance()
            .uploadImagesCompression4Verify(
                appContext,
                arrayListOf(selectedHeadPath),
                UploadSource.APP_BUCKET,
                UploadSourcePackage.USER_HEAD
            )
            .setOnFilesUploadListener(object : FilesResourceManager.OnFilesUploadListener<List<String>> {
                // Only the first returned URL is used, since a single path was uploaded; status 1
                // marks the avatar as a picked image.
                override fun onSuccess(list: List<String>) {
                    /**
                     * 修改用户头像（注意status字段）
                     */
                    doEditUserHeadIcon(
                        list[0],
                        nickNameNew,
                        1
                    )
                }

                override fun onFailure(errorMsg: String?) {
                    hideLoading()
                    showErrorJudgeNet(R.string.upload_failed_try_again)
                }

                override fun onProgress(percent: Int) {
                }
            })
    }


    /**
     * 修改用户头像
     */
    private fun doEditUserHeadIcon(
        headUrlNew: String,
        nickNameNew: String,
        headStatusNew: Int
    ) {
        // Sends URL, nickname and status in one request so they are stored together; on Success
        // the same three values are written into the cached entity before refreshing, and both
        // branches hide the loading shown by the caller.
        viewModelScope.launch {
            val userDetailMap = mapOf(
                RequestBodyUtils.head_url to headUrlNew,
                RequestBodyUtils.nick_name to nickNameNew,
                RequestBodyUtils.head_status to headStatusNew
            )
            val requestBody = RequestBodyUtils.buildRequestBodyWithMap(userDetailMap)
            val apiResult =
                safeApiCall {
                    Api.apiMineService.notifyUserDetailDataByKey(requestBody)
                }
            when (apiResult) {
                is ApiResult.Success -> {
                    hideLoading()
                    AppDataManager.getUserEntity().apply {
                        head_url = headUrlNew
                        nick_name = nickNameNew
                        head_status = headStatusNew
                        AppDataManager.setUserEntity(this)
                    }
                    doRefreshUserInfo()
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(apiResult.errorMsg)
                }
            }
        }
    }

    //--------------------------修改数据-----------------------------
    /**
     * 修改昵称
     */
    fun doEditUserNickNameWithDefaultHead(nickNameNew: String) {
        // 创建默认的用户头像
        showLoading()
        // The generated bitmap is saved as JPEG under the app's external image folder with the
        // fixed name myDefaultHeadFileName, so each regeneration writes to the same path before
        // that file is uploaded.
        val headBitmap = createUserDefaultIcon(appContext, nickNameNew)
        val savePath =
            appContext.getExternalFilesDir("image")!!.path + File.separator + myDefaultHeadFileName
        ImageUtils.save(
            headBitmap,
            savePath,
            Bitmap.CompressFormat.JPEG
        )
        FilesResourceManager.getInstance()
            .uploadImagesCompression4Verify(
                appContext,
                arrayListOf(savePath),
                UploadSource.APP_BUCKET,
                UploadSourcePackage.USER_HEAD
            )
            .setOnFilesUploadListener(object : FilesResourceManager.OnFilesUploadListener<List<String>> {
                override fun onSuccess(list: List<String>) {
                    // Status 0 keeps the avatar marked as generated, so later nickname edits keep
                    // regenerating it.
                    doEditUserHeadIcon(
                        list[0],
                        nickNameNew,
                        0
                    )
                }

                override fun onFailure(errorMsg: String?) {
                    hideLoading()
                    showErrorJudgeNet(R.string.upload_failed_try_again)
                }

                override fun onProgress(percent: Int) {
                }
            })
    }

    /**
     * Sends only nick_name and leaves the avatar as it is; this path is taken when head_status is
     * not 0.
     */
    fun doEditUserNickName(nickNameNew: String) {
        viewModelScope.launch {

            showLoading()
            val userDetailMap =
                RequestBodyUtils.buildRequestBody(RequestBodyUtils.nick_name, nickNameNew)
            val apiResult =
                safeApiCall {
                    Api.apiMineService.notifyUserDetailDataByKey(userDetailMap)
                }
            when (apiResult) {
                is ApiResult.Success -> {
                    hideLoading()
                    AppDataManager.getUserEntity().apply {
                        nick_name = nickNameNew
                        AppDataManager.setUserEntity(this)
                    }
                    doRefreshUserInfo()
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(apiResult.errorMsg)
                }
            }
        }
    }

    /**
     * 修改生日
     */
    fun doEditUserBirthday(birthdayNew: String) {
        // Called from the date picker with a yyyy-MM-dd string; the picker has already set the
        // observables, so on Success only the cached entity needs the new value.
        viewModelScope.launch {

            showLoading()
            val userDetailMap =
                RequestBodyUtils.buildRequestBody(RequestBodyUtils.birthday, birthdayNew)
            val apiResult =
                safeApiCall {
                    Api.apiMineService.notifyUserDetailDataByKey(userDetailMap)
                }
            when (apiResult) {
                is ApiResult.Success -> {
                    hideLoading()
                    AppDataManager.getUserEntity().apply {
                        birthday = birthdayNew
                        AppDataManager.setUserEntity(this)
                    }
                    doRefreshUserInfo()
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(apiResult.errorMsg)
                }
            }
        }
    }


    /**
     * 修改数据成功后刷新用户信息
     */
    fun doRefreshUserInfo() {
        // Posts null on EVENT_REFRESH_USER for other listeners, then reloads this screen from the
        // cached entity the caller has just updated.
        LiveEventBus.get<Any>("EVENT_REFRESH_USER").post(null)
        setUserInfo()
    }

    //--------------------------------属性--------------------------------
    var obsHeadStatus: ObservableInt = ObservableInt()
    var obsHeadUrl: ObservableField<String> = ObservableField()
    var obsNickName: ObservableField<String> = ObservableField()
    var obsSex: ObservableField<String> = ObservableField()
    var obsBirthday: ObservableField<String> = ObservableField()
    /**
     * Birthday in milliseconds, kept beside the string so the picker can open on the current
     * birthday.
     */
    var obsBirthdayMills: ObservableLong = ObservableLong()

    //返回键
    var onBackClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        // Hides the keyboard for etName before the page is finished.
        override fun onNoDoubleClick(v: View) {
            KeyboardUtils.hideSoftInput(mViewBind.etName)
            finishPage()
        }
    }

    //更换头像
    var onHeadIconClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            // Asks the picker for one image tagged with the avatar view's id and the edit action,
            // cropped square; the result arrives in mOnMatisseWorkerListener.
            mMatisseHelper.chooseImage(MatisseBean(mViewBind.ivHeadIcon.id, MatisseBean.SourceAction.ACTION_EDIT).apply {
                setCrop(true)
                setCropType(CropType.IMAGE_SQUARE)
            })
        }
    }

    //生日
    var onBirthdayClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            showChangeBirthdayDialog()
        }
    }
    private var changeBirthdayDialog: DatePickerDialogFragment? = null

    /**
     * A new dialog is built on each click and kept in changeBirthdayDialog so onDestroy can
     * dismiss it.
     */
    private fun showChangeBirthdayDialog() {
        changeBirthdayDialog = DatePickerDialogFragment()
        changeBirthdayDialog!!.apply {
            setCenterTitle(appContext.resources.getString(R.string.birthday))
            // The allowed range runs from January 1 of the year one hundred years before the
            // current one up to the present moment; months passed here are 1-based, matching the
            // +1 applied below.
            setMinDate(
                DateUtils.getRealMonthCalendarTimeInMillis(
                    Calendar.getInstance().get(Calendar.YEAR) - 100,
                    1,
                    1
                )
            )
            setMaxDate(System.currentTimeMillis())
            setOnDateChooseListener(object : DatePickerDialogFragment.OnDateChooseListener {
                // The chosen day becomes milliseconds and a yyyy-MM-dd string; both observables
                // are set at once, before the request runs.
                override fun onDateChoose(year: Int, month: Int, day: Int) {
                    val dateTimeMillis =
                        DateUtils.getRealMonthCalendarTimeInMillis(year, month, day)
                    val dateStr = DateUtils.longToDateStr(dateTimeMillis, "yyyy-MM-dd")
                    obsBirthday.set(dateStr)
                    obsBirthdayMills.set(dateTimeMillis)
                    //上传后台
                    doEditUserBirthday(dateStr)
                }

                override fun onCancel() {
                }
            })
        }
        changeBirthdayDialog?.show(activity.supportFragmentManager)
        // Preselects the stored birthday after showing the dialog. Calendar.MONTH is 0-based, so
        // +1 matches the 1-based months used above; e.g. a stored 1990-03-15 gives 1990, 3, 15.
        // Any exception is printed and otherwise ignored.
        try {
            val c = Calendar.getInstance()
            c.timeInMillis = obsBirthdayMills.get()
            changeBirthdayDialog?.setSelectedDate(
                c[Calendar.YEAR],
                c[Calendar.MONTH] + 1,
                c[Calendar.DAY_OF_MONTH]
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //昵称编辑（去空格）
    var onNickNameTextListener: TextViewBindingAdapter.OnTextChanged = TextViewBindingAdapter.OnTextChanged { s, _, _, _ ->
        obsNickName.set(s.toString().trim { it <= ' ' })
    }
    /**
     * Puts focus in the nickname field and opens the keyboard, so the edit ends through the Next
     * action handled in initialization.
     */
    var onEditClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            mViewBind.etName.apply {
                requestFocus()
                KeyboardUtils.showSoftInput(mViewBind.etName)
            }
        }
    }

    //监听更换头像回调
    private var mOnMatisseWorkerListener: OnMatisseWorkerListener =
        object : OnMatisseWorkerListener {
            // A null result is ignored. Otherwise the picked path is uploaded with the current
            // nickname, or an empty string if obsNickName holds null, because doEditUserHeadIcon
            // resends the nickname together with the new avatar.
            override fun onFileChooseBack(matisseBean: MatisseBean?) {
                super.onFileChooseBack(matisseBean)
                matisseBean?.apply {
                    //上传自己七牛云
                    doUploadToSevenCloud(
                        path,
                        obsNickName.get() ?: ""
                    )
                }
            }
        }

    /**
     * Releases the picker helper and dismisses any birthday dialog without requiring saved state,
     * then lets the base class run its own teardown.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        mMatisseHelper.onDestroy()
        changeBirthdayDialog?.dismissAllowingStateLoss()
        super.onDestroy(owner)
    }
}
