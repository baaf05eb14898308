/*
 * Loads paged five-element spread history and deletes entries, publishing both results through
 * LiveData for a screen to observe. The public getDataList resets currentPage to 1 and
 * getDataListMore advances it, and both go through the private loader, which posts that single
 * page as a fresh list. isFirstPage lets the observer tell a reset load from a further page.
 * Deletion posts the position only after the server succeeds.
 */
package com.melrivan.magicsay.app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivan.core_model.entity.HistoryFiveCard
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import kotlinx.coroutines.launch

class ArchivesFiveCardMoreVm:BaseVm() {
    companion object{
        /**
         * Sent as the page size on every request.
         */
        const val PAGE_SIZE = 10
    }
    /**
     * 五元素牌阵历史记录
     */
    private var _dataList = MutableLiveData<ArrayList<HistoryFiveCard>>()
    val liveDataList: LiveData<ArrayList<HistoryFiveCard>> = _dataList
    /**
     * 删除对应的索引项
     */
    private var _deleteIndex = MutableLiveData<Int>()
    val liveDeleteIndex:LiveData<Int> = _deleteIndex
    /**
     * 1-based; after a reset, the first getDataListMore call requests page 2.
     */
    private var currentPage: Int = 1

    override fun initialization() {
        getDataList()
    }
    private fun getDataList(page:Int, pageSize:Int){
        viewModelScope.launch{
            when (val res =
                safeApiCall { Api.apiMineService.historyFiveCardList(page, pageSize) }) {
                is ApiResult.Success -> {
                    // A null body or null inner list becomes an empty list, so observers never
                    // receive null.
                    _dataList.value = ArrayList((res.data)?.data?: ArrayList())
                }
                is ApiResult.Failure -> {
                    // A failure still posts an empty list, so observers receive a value on error
                    // too.
                    _dataList.value = ArrayList()
                    showErrorJudgeNet(res.errorMsg)
                }
            }
        }
    }

    fun getDataList(){
        currentPage = 1
        getDataList(currentPage, PAGE_SIZE)
    }
    fun getDataListMore(){
        currentPage++
        getDataList(currentPage, PAGE_SIZE)
    }
    fun isFirstPage():Boolean  =  currentPage == 1

    fun deleteHistory(adapterPosition:Int,itemBean: HistoryFiveCard){
        viewModelScope.launch {
            when (val res =
                safeApiCall { Api.apiMineService.historyDelete(itemBean.id.toString(),"1") }) {
                is ApiResult.Success -> {
                    // Posts the caller's adapter position rather than the item id.
                    _deleteIndex.value = adapterPosition
                }
                is ApiResult.Failure -> {
                    showErrorJudgeNet(res.errorMsg)
                }
            }
        }
    }
}
