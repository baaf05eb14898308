/*
 * Loads the feedback history once on initialization and publishes it through a read-only LiveData
 * backed by a private MutableLiveData.
 */
package com.melrivan.magicsay.app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivan.core_model.entity.FeedBack
import com.melrivan.core_network.Api
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.entity.ApiResult
import kotlinx.coroutines.launch

/**
 * 反馈记录
 */
class FeedBackHistoryVm : BaseVm() {

    private var _feedBackList = MutableLiveData<List<FeedBack>>()
    val liveFeedBackList: LiveData<List<FeedBack>> = _feedBackList



    override fun initialization() {
        getFeedbackList()
    }

    /**
     * A failure leaves the previously published list unchanged.
     */
    private fun getFeedbackList(){
        viewModelScope.launch {
            showLoading()
            val result = safeApiCall { Api.apiMineService.feedbackList()}
            if (result is ApiResult.Success) {
                hideLoading()
                // A null data payload publishes an empty list, so observers always get a non-null
                // list on success.
                val mData: MutableList<FeedBack> = ArrayList()
                result.data?.let { mData.addAll(it) }
                _feedBackList.value = mData
            } else if (result is ApiResult.Failure) {
                hideLoading()
                showErrorJudgeNet(result.errorMsg)
            }
        }
    }
}
