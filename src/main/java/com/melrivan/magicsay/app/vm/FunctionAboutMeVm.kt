/*
 * Supplies a fixed card introducing the about-me feature. When the confirm button is clicked,
 * onNoDoubleClick opens AboutMeActivity and then calls finishPage.
 */
package com.melrivan.magicsay.app.vm

import android.view.View

import androidx.databinding.ObservableField

import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.function.AboutMeActivity

class FunctionAboutMeVm : BaseVm() {

    var obsCardBean = ObservableField<CardBean>()

    override fun initialization() {
        obsCardBean.set(
            CardBean(
                title = "关于我",
                type = 0,
                path = "",
                msg = "Hi，你可以问我关于你的秘密，点击确定我会指引你。"
            )
        )
    }

    var onConfirmClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // The new screen is started from this page's activity before finishPage runs.
            AboutMeActivity.startAction(activity)
            finishPage()
        }
    }

}
