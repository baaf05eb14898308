/*
 * Loads history entries page by page from the mine service into liveDataList, and deletes single
 * entries, reporting the removed row through liveDeleteIndex. Each load posts only that page's
 * items, so the observer must check isFirstPage to decide whether to replace or append.
 * getDataList restarts at page one, while getDataListMore advances currentPage before it requests.
 */
package com.melrivan.magicsay.app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivan.core_model.entity.HistorySixCard
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import kotlinx.coroutines.launch

class ArchivesSixCardMoreVm : BaseVm() {

    companion object {
        const val PAGE_SIZE = 10
    }

    private val _dataList =
        MutableLiveData<ArrayList<HistorySixCard>>()
    val liveDataList: LiveData<ArrayList<HistorySixCard>> = _dataList

    private val _deleteIndex =
        MutableLiveData<Int>()
    val liveDeleteIndex: LiveData<Int> = _deleteIndex

    /**
     * Reset to 1 by getDataList and incremented before each more-load request.
     */
    private var currentPage = 1

    override fun initialization() {
        getDataList()
    }

    private fun getDataList(page: Int, page_size: Int) {
        viewModelScope.launch {
            val result = safeApiCall {
                Api.apiMineService.historySixCardList(page, page_size)
            }
            when (result) {
                is ApiResult.Success -> {
                    // A null body yields an empty list, and the copy gives observers a fresh list
                    // object.
                    val datas = result.data?.data ?: ArrayList()
                    _dataList.value = ArrayList(datas)
                }
                is ApiResult.Failure -> {
                    // An empty list is posted on failure too, so observers are notified after
                    // every completed load.
                    _dataList.value = ArrayList()
                    showErrorJudgeNet(result.errorMsg)
                }
            }
        }
    }

    fun getDataList() {
        currentPage = 1
        getDataList(currentPage, PAGE_SIZE)
    }

    fun getDataListMore() {
        // The increment comes first, so after a refresh at page 1 the first call requests page 2.
        getDataList(++currentPage, PAGE_SIZE)
    }

    fun isFirstPage(): Boolean {
        return currentPage == 1
    }

    fun deleteHistory(adapterPosition: Int, itemBean: HistorySixCard) {
        viewModelScope.launch {
            val result = safeApiCall {
                Api.apiMineService.historyDelete(itemBean.id.toString(), "0")
            }
            when (result) {
                is ApiResult.Success -> {
                    // Only the position is posted once the server succeeds, and liveDataList
                    // itself is left unchanged.
                    _deleteIndex.value = adapterPosition
                }
                is ApiResult.Failure -> {
                    showErrorJudgeNet(result.errorMsg)
                }
            }
        }
    }

}
