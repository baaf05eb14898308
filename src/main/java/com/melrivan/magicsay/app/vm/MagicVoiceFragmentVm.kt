/*
 * Backs a fragment screen with click handlers and one network action. The handlers either post to
 * an event bus or open other activities. redPacket calls the red-packet endpoint through
 * safeApiCall and, on success, opens a dialog activity that carries the given sound URL. Each
 * handler extends OnQuickInterceptClick, so its work lives in onNoDoubleClick.
 */
package com.melrivan.magicsay.app.vm

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.dialog.DialogActivity
import com.melrivan.magicsay.app.ui.function.FunctionAboutMeActivity
import com.melrivan.magicsay.app.ui.function.FunctionAboutTaActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

class MagicVoiceFragmentVm : BaseVm() {

    override fun initialization() {
        super.initialization()
    }

    var onTakeClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // Posts the value 1 under the bus key EVENT_GO_PAGE_TAB; whatever observer is
            // registered for that key decides what it does with it.
            LiveEventBus.get<Any>("EVENT_GO_PAGE_TAB").post(1)
        }
    }

    var onAboutMeClick: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            FunctionAboutMeActivity.startAction(this@MagicVoiceFragmentVm.getActivity())
        }
    }

    var onAboutTaClick: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            FunctionAboutTaActivity.startAction(this@MagicVoiceFragmentVm.getActivity() as Activity)
        }
    }

    /**
     * The sound argument is never sent to the server; it is only forwarded to the dialog under
     * KEY_SOUND_URL when the request succeeds.
     */
    fun redPacket(sound: String) {
        viewModelScope.launch {
            // Loading is shown before the request and hidden in both result branches before the
            // dialog or error appears.
            showLoading()
            val parseData = safeApiCall { Api.apiMineService.redPacket() }
            when (parseData) {
                is ApiResult.Success -> {
                    hideLoading()
                    DialogActivity.startAction(getActivity() as Activity, DialogActivity.TYPE_WANT_TO_BECOME_RICH, Bundle().apply {
                        putString("KEY_SOUND_URL", sound)
                    })
                }

                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(parseData.errorMsg)
                }
            }
        }
    }

}
