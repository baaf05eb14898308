/*
 * Backs the profile screen. On initialization it requests a history summary from the mine service.
 * It copies the three intro texts and the archive list into observable fields, and it also exposes
 * the first two archives as separate fields for the layout. Each click listener opens one screen,
 * using the activity that BaseVm provides.
 */
package com.melrivan.magicsay.app.vm

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.melrivan.core_model.entity.HistoryForecast
import com.melrivan.core_network.Api
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.mine.ArchivesFiveCardMoreActivity
import com.melrivan.magicsay.app.ui.mine.ArchivesForecastActivity
import com.melrivan.magicsay.app.ui.mine.ArchivesSixCardMoreActivity
import com.melrivan.magicsay.app.ui.mine.HideEggsActivity
import com.melrivan.magicsay.app.ui.setting.SettingActivity
import kotlinx.coroutines.launch

class MeVm : BaseVm() {

    var obsHideEggIntroduce = ObservableField<String>()
    var obsSixCardIntroduce = ObservableField<String>()
    var obsFiveCardIntroduce = ObservableField<String>()

    var obsFutureItemList = ObservableArrayList<HistoryForecast>()
    /**
     * Starts with a non-null item so that bindings have an object to read before the request
     * returns. If fewer than one archive comes back, it keeps whatever it held before.
     */
    var obsFutureItem1 = ObservableField<HistoryForecast>().apply {
        set(HistoryForecast().apply {
            image = ""
            content = ""
            createAt = ""
        })
    }
    var obsFutureItem2 = ObservableField<HistoryForecast>().apply {
        set(HistoryForecast().apply {
            image = ""
            content = ""
            createAt = ""
        })
    }

    //隐藏的地方，灵魂的窗户
    var onItemHideEggsClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            HideEggsActivity.startAction(activity)
        }
    }

    //六爻
    var onItemSixCardClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            ArchivesSixCardMoreActivity.startAction(activity)
        }
    }

    //五星
    var onItemFiveCardClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            ArchivesFiveCardMoreActivity.startAction(activity)
        }
    }

    //未来窗口
    var onItemFutureForecastClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            ArchivesForecastActivity.startAction(activity)
        }
    }

    //其他
    var onItemOtherClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            SettingActivity.startAction(activity)
        }
    }


    /**
     * The data request starts here, after the base setup has run, so it fires each time
     * initialization is called.
     */
    override fun initialization() {
        super.initialization()
        getMineData()
    }


    private fun getMineData() {
        viewModelScope.launch {
            // safeApiCall wraps the service call in an ApiResult. A Success whose data is null
            // leaves every field unchanged.
            when (val result = safeApiCall { Api.apiMineService.historyMine() }) {
                is ApiResult.Success -> {
                    result.data?.let { data ->
                        obsHideEggIntroduce.set(data.introduce ?: "")
                        obsSixCardIntroduce.set(data.sixCard ?: "")
                        obsFiveCardIntroduce.set(data.fiveCard ?: "")

                        // Clearing first means a repeated load replaces the list instead of
                        // appending to it. A null archives value leaves the list empty.
                        obsFutureItemList.clear()
                        obsFutureItemList.addAll(data.archives ?: arrayListOf())

                        // The list was filled from data.archives, so a size above 0 means archives
                        // is non-null. With exactly one archive, only obsFutureItem1 is updated,
                        // and obsFutureItem2 keeps its earlier value.
                        if (obsFutureItemList.size > 0) {
                            obsFutureItem1.set(data.archives!![0])
                        }
                        if (obsFutureItemList.size > 1) {
                            obsFutureItem2.set(data.archives!![1])
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // Errors are passed to BaseVm's showErrorJudgeNet, and the observable fields
                    // keep their previous values.
                    showErrorJudgeNet(result.errorMsg)
                }
            }
        }
    }

}
