/*
 * Holds the password typed into an input dialog and enables confirm only while the trimmed text is
 * non-empty. getSaleByWord sends that password with a type through safeApiCall, with loading shown
 * for the request. On success it posts the returned data on the EVENT_INPUT_PASSWORD_SUCCESS bus
 * and finishes the page; on failure it shows the error message.
 */
package com.melrivan.magicsay.app.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

class DialogInputPasswordVm : BaseVm() {
    var obsPassword: ObservableField<String> = ObservableField()
    var obsConfirmEnable: ObservableBoolean = ObservableBoolean()

    var onPasswordTextListener = TextViewBindingAdapter.OnTextChanged { s, _, _, _ ->
        // Strip leading and trailing spaces and control characters
        val value = s.toString().trim { it <= ' ' }
        obsPassword.set(value)
        // Whitespace-only input trims to an empty string, so "  " leaves confirm disabled.
        obsConfirmEnable.set(!obsPassword.get().isNullOrEmpty())
    }
    override fun initialization() {
        super.initialization()
    }

    fun getSaleByWord(type: String) {
        viewModelScope.launch {
            showLoading()
            // The !! needs obsPassword to have been set by the text listener first, which the
            // confirm flag reflects.
            when (val result = safeApiCall { Api.apiService.getSaleByWord(obsPassword.get()!!, type) }) {
                is ApiResult.Success -> {
                    hideLoading()
                    // DialogPayBaseVm observes this event name and reads the data as GoodsOnSale.
                    LiveEventBus.get<Any>("EVENT_INPUT_PASSWORD_SUCCESS").post(result.data)
                    finishPage()
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(result.errorMsg)
                }
            }
        }
    }
}
