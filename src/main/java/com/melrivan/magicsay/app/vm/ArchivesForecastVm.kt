/*
 * Loads the user's past forecasts page by page from the mine service and deletes single entries,
 * publishing results through LiveData. getDataList restarts at page 1 and getDataListMore moves to
 * the next page. Each request publishes a list holding only that page's items, so isFirstPage lets
 * the observer tell a refresh from an appended page.
 */
package com.melrivan.magicsay.app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivan.core_model.entity.HistoryForecast
import com.melrivan.core_network.Api
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.entity.ApiResult
import kotlinx.coroutines.launch

class ArchivesForecastVm : BaseVm() {
    /**
     * 预测我的历史列表
     */
    private val _dataList = MutableLiveData<ArrayList<HistoryForecast>>()
    val liveDataList: LiveData<ArrayList<HistoryForecast>> = _dataList

    private val _deleteIndex = MutableLiveData<Int>()
    val liveDeleteIndex: LiveData<Int> = _deleteIndex
    private var currentPage = 1

    override fun initialization() {
        getDataList()
    }

    /**
     * 获取预测信息
     */
    fun getDataList() {
        currentPage = 1
        getDataList(currentPage, PAGE_SIZE)
    }

    /**
     * Example: after getDataList, one call here requests page 2 with 10 items.
     */
    fun getDataListMore() {
        currentPage++
        getDataList(currentPage, PAGE_SIZE)
    }

    fun isFirstPage() = currentPage == 1

    private fun getDataList(page: Int, pageSize: Int) {
        viewModelScope.launch {
            val apiResult = safeApiCall {
                Api.apiMineService.historyForecastList(page, pageSize)
            }
            if (apiResult is ApiResult.Success) {
                // Each success publishes a new list of this page's items, or an empty list when
                // the data or its inner list is null.
                _dataList.value = arrayListOf<HistoryForecast>().apply {
                    addAll(apiResult.data?.data ?: emptyList())
                }
            } else if (apiResult is ApiResult.Failure) {
                showErrorJudgeNet(apiResult.errorMsg)
            }
        }
    }


    /**
     * 删除历史记录
     */
    fun deleteHistory(adapterPosition: Int, itemBean: HistoryForecast) {
        viewModelScope.launch {
            // The id is sent as a string together with the fixed value "2".
            val apiResult = safeApiCall { Api.apiMineService.historyDelete(itemBean.id.toString(), "2") }
            if (apiResult is ApiResult.Success) {
                // Only the given position is published, and the list held by liveDataList stays
                // unchanged.
                _deleteIndex.value = adapterPosition
            } else if (apiResult is ApiResult.Failure) {
                showErrorJudgeNet(apiResult.errorMsg)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
