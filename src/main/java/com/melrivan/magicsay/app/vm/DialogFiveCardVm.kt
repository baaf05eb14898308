/*
 * Supplies the five-card-spread pricing, goods type and password-field visibility to the shared
 * payment dialog base class, and loads an order's five-card detail. The detail fetch runs in the
 * view model's scope: it shows a loader, calls the service, then hides the loader on either
 * outcome.
 */
package com.melrivan.magicsay.app.vm

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.dialog.DialogActivity
import kotlinx.coroutines.launch

/**
 * 五牌阵订单支付
 */
class DialogFiveCardVm : DialogPayBaseVm() {
    override fun initPrice(): String {
        // The list price is the fixed amount "12", inserted into the shared price string resource.
        return appContext.getString(R.string.price_one_key_open_card, "12")
    }

    override fun initOnSalePrice(onSalePrice: String): String {
        return appContext.getString(R.string.price_one_key_open_card, onSalePrice)
    }

    /**
     * 初始化改下输入支付密码是否可见
     */
    override fun initKeyPasswordVisibility(): Boolean {
        // This falls back to false when the local flag has never been stored.
        return AppDataManager.readLocalVar("key_local_var_has_sale_word", false)
    }

    override fun initGoodsType(): String {
        return "2"
    }

    override fun getDetailByOrderNo(orderNo: String) {
        viewModelScope.launch {
            showLoading()
            val resultFiveCard = safeApiCall {
                Api.apiMineService.getFiveCardByOrderNo(orderNo, "0")
            }
            when (resultFiveCard) {
                is ApiResult.Success -> {
                    hideLoading()
                    // A success whose data is null only hides the loader, and the page stays open.
                    resultFiveCard.data?.let { item ->
                        DialogActivity.startAction(activity, DialogActivity.TYPE_FIVE_CARD_DETAIL, Bundle().apply {
                            putSerializable("KEY_BEAN", item)
                            putString("KEY_SOUND_URL", obsSoundUrl.get())
                        })
                        // The page is finished only after the detail dialog has been started.
                        finishPage()
                    }
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(resultFiveCard.errorMsg)
                }
            }
        }
    }

}
