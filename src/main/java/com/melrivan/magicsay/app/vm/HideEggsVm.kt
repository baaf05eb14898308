/*
 * Loads the history easter-egg list when initialized and exposes it read-only through
 * liveDataList, which is backed by the private mutable _dataList.
 */
package com.melrivan.magicsay.app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melrivan.core_model.entity.HistoryEasterEgg
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall

import kotlinx.coroutines.launch

class HideEggsVm : BaseVm() {

    private val _dataList = MutableLiveData<List<HistoryEasterEgg>>()
    val liveDataList: LiveData<List<HistoryEasterEgg>> = _dataList

    override fun initialization() {
        getHideEggsData()
    }

    /**
     * 获取隐藏彩蛋列表
     */
    fun getHideEggsData() {
        viewModelScope.launch {
            // The request runs in viewModelScope, so it is tied to this ViewModel's lifetime, and
            // its result is matched as either Success or Failure.
            when (val response = safeApiCall { Api.apiMineService.historyEasterEggList() }) {
                is ApiResult.Success -> {
                    val data = response.data
                    // A null body becomes an empty list, so observers receive a non-null list on
                    // success.
                    _dataList.value = data ?: mutableListOf()
                }
                is ApiResult.Failure -> {
                    // On failure the list keeps its previous value, and only the error message is
                    // passed on.
                    showErrorJudgeNet(response.errorMsg)
                }
            }
        }
    }

}
