/*
 * Loads the five-card history page by page from the network, publishes each page through LiveData,
 * deletes single entries and opens the more page. currentPage is shared by refresh and load-more:
 * getDataList() resets it to 1 and getDataListMore() advances it before fetching. Each response
 * replaces the list value with only that page's items, and isFirstPage() tells whether that page
 * was the first.
 */
package com.melrivan.magicsay.app.vm

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivan.core_model.entity.HistoryFiveCard
import com.melrivan.core_network.Api
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.mine.ArchivesFiveCardMoreActivity
import kotlinx.coroutines.launch

class ArchivesFiveCardVm : BaseVm() {
    companion object {
        const val PAGE_SIZE = 10 //默认分页大小
    }

    private val _dataList = MutableLiveData<ArrayList<HistoryFiveCard>>()
    val liveDataList: LiveData<ArrayList<HistoryFiveCard>> = _dataList

    // 删除成功的 Item 索引
    private val _deleteIndex = MutableLiveData<Int>()
    val liveDeleteIndex: LiveData<Int> = _deleteIndex

    //当前分页
    private var currentPage = 1

    override fun initialization() {
        getDataList()
    }

    private fun getDataList(page: Int, pageSize: Int) {
        viewModelScope.launch {
            when (val result = safeApiCall { Api.apiMineService.historyFiveCardList(page, pageSize) }) {
                is ApiResult.Success -> {
                    // A null response body becomes an empty list, and the items are copied into a
                    // fresh ArrayList so every load emits a new instance.
                    val newList = result.data?.data ?: arrayListOf()
                    _dataList.value = ArrayList(newList)
                }
                is ApiResult.Failure -> {
                    // 失败时也给一个空列表
                    _dataList.value = arrayListOf()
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
        // Pre-increment: after a refresh, the first load-more requests page 2.
        getDataList(++currentPage, PAGE_SIZE)
    }

    fun isFirstPage(): Boolean = currentPage == 1

    //点击了更多: 进去"五连卡牌"二级页面
    var onMoreClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            ArchivesFiveCardMoreActivity.startAction(activity as Activity)
        }
    }

    fun deleteHistory(adapterPosition: Int, itemBean: HistoryFiveCard) {
        viewModelScope.launch {
            when (val result = safeApiCall { Api.apiMineService.historyDelete(itemBean.id.toString(), "1") }) {
                is ApiResult.Success -> {
                    // Only the adapter position is emitted; the list held in liveDataList is left
                    // unchanged.
                    _deleteIndex.value = adapterPosition
                }
                is ApiResult.Failure -> {
                    showErrorJudgeNet(result.errorMsg)
                }
            }
        }
    }
}
