/*
 * Drives a dialog built from a DialogBean. Every set on obsBean fires a callback that recomputes
 * the button label from sub_type. Tapping open stores a copy with sub_type 0, which switches the
 * label to the free text, and then posts EVENT_OPEN_PAGE.
 */
package com.melrivan.magicsay.app.vm

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.melrivan.core_model.entity.DialogBean
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class MutableDialogFragmentVm : BaseVm() {

    var obsBean = ObservableField<DialogBean>().apply {
        // This runs on every set, so it runs for both the initial bean and the unlocked copy.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changeBtnText()
            }

        })
    }

    var obsBtnText = ObservableField<String>()

    var onHeadIconClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            ImagePreviewActivity.startAction(activity, obsBean.get()?.headUrl)
        }
    }

    //点击开启
    var onOpenClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            obsBean.get()?.let {
                unLockedPage(it)
            }
        }
    }

    private fun changeBtnText() {
        obsBean.get()?.let {
            obsBtnText.set(
                if (it.sub_type == 2) {
                    appContext.getString(R.string.open_pay, it.price)
                } else {
                    appContext.getString(R.string.open_free)
                }
            )
        }
    }

    override fun initialization() {
        super.initialization()
    }

    private fun unLockedPage(dialogBean: DialogBean) {
        // The new value passes through obsBean's callback, which turns the button text into the
        // free label.
        obsBean.set(dialogBean.clone().apply {
            sub_type = 0
        })
        // The event carries a null payload, so listeners get only the signal itself.
        LiveEventBus.get<Any>("EVENT_OPEN_PAGE").post(null)
    }


}
