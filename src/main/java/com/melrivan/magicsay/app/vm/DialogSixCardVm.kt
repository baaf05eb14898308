/*
 * Sets up the shared pay dialog for a six-card purchase: the price text, the sale-price text,
 * whether the key password shows and goods type "1". After an order, getDetailByOrderNo fetches
 * the card detail by order number and hands it to a detail dialog. On failure it shows an error
 * and this page stays open.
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

class DialogSixCardVm : DialogPayBaseVm() {

    /**
     * Without a sale, "12" is formatted into the same price string resource that initOnSalePrice
     * fills with the sale price.
     */
    override fun initPrice(): String = appContext.getString(R.string.price_one_key_open_card, "12")

    override fun initOnSalePrice(onSalePrice: String): String = appContext.getString(R.string.price_one_key_open_card, onSalePrice)

    /**
     * The stored local flag decides visibility, and false is used when nothing was saved.
     */
    override fun initKeyPasswordVisibility(): Boolean = AppDataManager.readLocalVar("key_local_var_has_sale_word", false)

    override fun initGoodsType(): String = "1"

    override fun getDetailByOrderNo(orderNo: String) {
        viewModelScope.launch {
            showLoading()
            // safeApiCall wraps the request so the result arrives as ApiResult Success or Failure.
            val resultBean = safeApiCall { Api.apiMineService.getSixCardByOrderNo(orderNo, "0") }
            when (resultBean) {
                is ApiResult.Success -> {
                    // Loading is hidden in both branches, so the spinner is dismissed whatever the
                    // result.
                    hideLoading()
                    // A Success with null data hides loading but opens nothing and keeps this page
                    // open.
                    resultBean.data?.let {
                        val bundle = Bundle().apply {
                            putSerializable("KEY_BEAN", it)
                            putString("KEY_SOUND_URL", obsSoundUrl.get())
                        }
                        // Opens the six-card detail dialog with the fetched bean and the current
                        // sound URL, then closes this page so only the new dialog stays.
                        DialogActivity.startAction(activity, DialogActivity.TYPE_SIX_CARD_DETAIL, bundle)
                        finishPage()
                    }
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(resultBean.errorMsg)
                }
            }
        }
    }

}
