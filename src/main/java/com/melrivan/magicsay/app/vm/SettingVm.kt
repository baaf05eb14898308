/*
 * Backs the settings screen with a version label and click listeners that the layout binds. Most
 * listeners open another screen or web page from the current activity. Log out and account
 * deletion first ask for confirmation in a bottom menu dialog, and their actions run only from its
 * confirm click. Deletion calls the server with a loading indicator, then logs out and clears the
 * guide state only if the call succeeds.
 */
package com.melrivan.magicsay.app.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.melrivan.core_common.AppUtils
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_network.Api
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.widget.dialog.AppBottomMenuDialog
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.mine.EditMaterialActivity
import com.melrivan.magicsay.app.ui.pay.PayRecordsActivity
import com.melrivan.magicsay.app.ui.setting.FeedBackActivity
import com.melrivan.magicsay.app.utils.WebViewUtils
import com.melrivan.magicsay.app.utils.appLogOut
import kotlinx.coroutines.launch

class SettingVm : BaseVm() {

    /**
     * The version name gets a "v" prefix, so a version name of 1.2.0 shows as v1.2.0. It is read
     * once, when the view model is built.
     */
    var appVersion = ObservableField("v" + AppUtils.getVersionName())

    var onItemMaterialClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            EditMaterialActivity.startAction(getActivity())
        }
    }

    var onItemFeedbackClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            FeedBackActivity.startAction(getActivity())
        }
    }

    var onItemPayRecordsClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            PayRecordsActivity.startAction(getActivity())
        }
    }

    var onItemPrivacyPolicyClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            WebViewUtils.skip2WebPrivacyPolicyPage(getActivity())
        }
    }

    var onItemTermsOfServiceClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            WebViewUtils.skip2WebUserProtocolPage(getActivity())
        }
    }

    /**
     * This is a plain log out with no server call. Unlike account deletion, it leaves the guide
     * state alone.
     */
    var onItemLogOutClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            val dialog = AppBottomMenuDialog()
            dialog.setTitleText(appContext.getString(R.string.log_out_hint))
            dialog.setOnConfirmClickListener(object : OnQuickInterceptClick() {
                override fun onNoDoubleClick(v: View?) {
                    appLogOut(
                        msg = appContext.getString(R.string.logout_success)
                    )
                }
            })
            // The dialog is shown with the activity's support fragment manager, so the view model
            // must be attached to an activity when the item is clicked.
            dialog.show(getActivity().supportFragmentManager)
        }
    }

    var onItemDeleteAccountClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            val dialog = AppBottomMenuDialog()
            dialog.setTitleText(appContext.getString(R.string.user_delete_account_des))
            dialog.setOnConfirmClickListener(object : OnQuickInterceptClick() {
                override fun onNoDoubleClick(v: View?) {
                    // The request runs in viewModelScope, so it is cancelled if the view model is
                    // cleared before it returns.
                    viewModelScope.launch {
                        // The loading indicator covers the whole request, and each branch below
                        // hides it before doing anything else.
                        showLoading()
                        when (val result =
                            safeApiCall { Api.apiMineService.deleteAccount() }) {
                            is ApiResult.Success -> {
                                hideLoading()
                                // Logging out happens only after the server confirms the deletion.
                                // If the call fails, the user stays logged in and sees the error.
                                appLogOut(
                                    msg = appContext.getString(R.string.delete_account_success)
                                )
                                // The guide state is cleared only when an account is deleted, not
                                // on a normal log out.
                                AppDataManager.clearGuide()
                            }

                            is ApiResult.Failure -> {
                                hideLoading()
                                showErrorJudgeNet(result.errorMsg)
                            }
                        }
                    }
                }
            })
            dialog.show(getActivity().supportFragmentManager)
        }
    }

    /**
     * Nothing is loaded at start, because all the state here is set in field initializers.
     */
    override fun initialization() {
    }
}
