/*
 * Loads the user's order history once, when the view model is initialized, and publishes it
 * through read-only LiveData. Observers get a non-null list on every outcome, and a failed request
 * also reports its error message.
 */
package com.melrivan.magicsay.app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivan.core_model.entity.HistoryOrder
import com.melrivan.core_network.Api
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.entity.ApiResult
import kotlinx.coroutines.launch

class PayRecordsVm : BaseVm() {

    private var _dataList = MutableLiveData<ArrayList<HistoryOrder>>()
    val liveDataList: LiveData<ArrayList<HistoryOrder>> = _dataList

    override fun initialization() {
        getDataList()
    }

    private fun getDataList() {
        viewModelScope.launch {
            // safeApiCall wraps the request in an ApiResult, so the when statement handles both
            // outcomes instead of letting an exception escape the coroutine.
            when (val apiResult = safeApiCall { Api.apiService.historyOrderList() }) {
                is ApiResult.Success -> {
                    // A null payload becomes an empty list, and the ArrayList constructor copies
                    // the response data into a new list.
                    _dataList.value = ArrayList(apiResult.data ?: arrayListOf())
                }

                is ApiResult.Failure -> {
                    // A failure publishes an empty list too, so observers receive a value rather
                    // than waiting, before the error is shown.
                    _dataList.value = arrayListOf()
                    showErrorJudgeNet(apiResult.errorMsg)
                }
            }
        }
    }
}
