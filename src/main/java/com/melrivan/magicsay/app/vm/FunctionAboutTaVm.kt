/*
 * Holds the about-Ta card. Its path starts empty until updateImage writes a chosen image path into
 * the same CardBean and notifies bound views. On confirm, an empty path shows a toast asking for
 * an upload first; otherwise AboutTaActivity starts with that path and finishPage is called.
 */
package com.melrivan.magicsay.app.vm

import android.view.View

import androidx.databinding.ObservableField

import com.melrivan.core_common.showToast
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.function.AboutTaActivity

class FunctionAboutTaVm : BaseVm() {

    var obsCardBean = ObservableField<CardBean>()

    override fun initialization() {
        obsCardBean.set(
            CardBean(
                title = "关于Ta",
                type = 0,
                path = "",
                msg = "上传Ta人照片，我会告诉你一些Ta的事情"
            )
        )
    }

    var onConfirmClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // If the field holds no card, the click does nothing.
            obsCardBean.get()?.let {
                val path = it.path
                if (path.isEmpty()) {
                    showToast("请先上传Ta的图片")
                } else {
                    AboutTaActivity.startAction(activity, path)
                    finishPage()
                }
            }
        }
    }

    fun updateImage(pathFromItem: String) {
        // When the card is null, the assignment is skipped but notifyChange still runs.
        obsCardBean.get()?.let {
            it.path = pathFromItem
        }
        // Notifying explicitly refreshes the bound views after the in-place
        // path change.
        obsCardBean.notifyChange()
    }

}
