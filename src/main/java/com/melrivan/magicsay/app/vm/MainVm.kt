/*
 * Drives the main screen's view model. On initialization it connects the socket client, then
 * starts two coroutine requests in viewModelScope: one stores the sale-word config flag locally
 * and the other checks for an app update. Neither request waits for the other, and both are
 * cancelled when the view model is cleared. Connectivity callbacks and the "me" button click are
 * also handled here.
 */
package com.melrivan.magicsay.app.vm

import android.view.View
import androidx.lifecycle.viewModelScope
import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.LogUtils
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.AppInfo
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_ui.mvvm.BaseAppViewModel
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.dialog.AppUpdateDialog
import com.melrivan.magicsay.app.ui.mine.MeDialog
import com.melrivan.magicsay.app.utils.MagicWSClient
import kotlinx.coroutines.launch

class MainVm : BaseAppViewModel() {

    /**
     * Opens the socket connection, fetches config and checks for an update once when the view model
     * initializes.
     */
    override fun initialization() {
        MagicWSClient.getInstance().onConnect()
        getHomeData()
        getAppInfo()
    }

    var onMeClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            val meDialog = MeDialog()
            // A new MeDialog is created on every click and shown through the activity's
            // supportFragmentManager.
            meDialog.show(getActivity().supportFragmentManager)
        }
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        reloadPage()
    }

    private fun reloadPage() {

    }

    override fun onNetworkDisConnected() {
        super.onNetworkDisConnected()
        // Shows the network error state after the base class has handled the disconnect.
        showNetError()
    }

    private fun getHomeData() {
        viewModelScope.launch {
            val parseData = safeApiCall {
                Api.apiMineService.getConfig()
            }
            when (parseData) {
                is ApiResult.Success -> {
                    val result = parseData.data
                    // Only a successful call whose data is non-null and whose isSaleWord() returns
                    // true stores true; null data falls back to false.
                    val hasSaleWord = result?.isSaleWord() ?: false
                    AppDataManager.writeLocalVar("key_local_var_has_sale_word", hasSaleWord)
                }

                is ApiResult.Failure -> {
                    LogUtils.d("获取通用配置 " + parseData.errorMsg)
                    // A failed call also writes false, so the key always gets a value instead of
                    // being left unwritten.
                    AppDataManager.writeLocalVar("key_local_var_has_sale_word", false)
                }
            }
        }
    }

    private fun getAppInfo() {
        viewModelScope.launch {
            val result = safeApiCall {
                Api.apiService.getAppInfo()
            }
            when (result) {
                is ApiResult.Success -> {
                    // A success with null data shows no dialog.
                    result.data?.let { showAppUpdateDialog(it) }
                }

                is ApiResult.Failure -> {
                    LogUtils.d("App检测升级 " + result.errorMsg)
                }
            }
        }
    }

    private fun showAppUpdateDialog(appInfo: AppInfo) {
        val newAppVersion = appInfo.version
        // The dialog is built only when AppUtils.isNewVersionName returns true for the server's
        // version name; otherwise the response is dropped without any message.
        if (AppUtils.isNewVersionName(newAppVersion)) {
            with(AppUpdateDialog(getActivity())) {
                setAppUpdateVersion(newAppVersion)
                setAppUpdateContent(appInfo.getFormatContent())
                setForcedUpdate(appInfo.isForcedUpdate())
                showDialog()
            }
        }
    }

}
