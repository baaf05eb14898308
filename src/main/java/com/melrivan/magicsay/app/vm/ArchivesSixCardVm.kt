/*
 * Loads the user's six-card history page by page from the mine service and publishes each page,
 * and the positions of deleted rows, through LiveData. Initialization requests page one, and
 * getDataListMore advances a shared page counter before fetching the next page. isFirstPage reads
 * that same counter, so it reflects the latest request, not the latest response. Each emission
 * holds only the page just fetched, and a failed fetch emits an empty list and shows an error.
 */
package com.melrivan.magicsay.app.vm

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivan.core_model.entity.HistorySixCard
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.mine.ArchivesSixCardMoreActivity
import kotlinx.coroutines.launch

class ArchivesSixCardVm : BaseVm() {

    /**
     * Each value is a fresh copy of a single page's items, never an accumulated list.
     */
    private val _dataList = MutableLiveData<ArrayList<HistorySixCard>>()
    val liveDataList: LiveData<ArrayList<HistorySixCard>> get() = _dataList

    private val _deleteIndex = MutableLiveData<Int>()
    val liveDeleteIndex: LiveData<Int> get() = _deleteIndex

    /**
     * One-based number of the latest requested page; it is not rolled back when a request fails.
     */
    private var currentPage: Int = 1

    companion object {
        const val PAGE_SIZE = 10
    }

    override fun initialization() {
        getDataList()
    }

    /**
     * Each call launches its own coroutine, so overlapping requests may complete in any order, and
     * the last to finish sets the list.
     */
    private fun getDataList(page: Int, pageSize: Int) {
        viewModelScope.launch {
            val result = safeApiCall { Api.apiMineService.historySixCardList(page, pageSize) }
            if (result is ApiResult.Success) {
                // Null data on success becomes an empty list rather than a null emission.
                val data = result.data?.data ?: ArrayList()
                _dataList.value = ArrayList(data)
            } else if (result is ApiResult.Failure) {
                _dataList.value = ArrayList()
                showErrorJudgeNet(result.errorMsg)
            }
        }
    }

    fun getDataList() {
        currentPage = 1
        getDataList(1, PAGE_SIZE)
    }

    fun getDataListMore() {
        // For example, after page one is loaded the counter goes from 1 to 2 and page 2 of size 10
        // is requested.
        currentPage++
        getDataList(currentPage, PAGE_SIZE)
    }

    fun isFirstPage(): Boolean {
        return currentPage == 1
    }

    /**
     * The position is emitted only after the server reports success, and the list LiveData itself
     * is left untouched.
     */
    fun deleteHistory(adapterPosition: Int, itemBean: HistorySixCard) {
        viewModelScope.launch {
            val result = safeApiCall { Api.apiMineService.historyDelete(itemBean.id.toString(), "0") }
            if (result is ApiResult.Success) {
                _deleteIndex.value = adapterPosition
            } else if (result is ApiResult.Failure) {
                showErrorJudgeNet(result.errorMsg)
            }
        }
    }

    var onMoreClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            ArchivesSixCardMoreActivity.startAction(activity)
        }
    }

}
