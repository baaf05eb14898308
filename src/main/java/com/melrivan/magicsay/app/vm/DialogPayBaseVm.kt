/*
 * Base for pay dialogs that show a price, an optional key-password entry and a pay action, with
 * the price, visibility and goods type supplied by subclass hooks. initialization fills these from
 * the hooks, then observes the password-success event to switch to the on-sale goods type and
 * price and hide the password entry. The one-key click pays for the on-sale type once one is
 * unlocked, otherwise for the default type. Pay-success events whose goods type matches the
 * current goodsType are handed to getDetailByOrderNo.
 */
package com.melrivan.magicsay.app.vm

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melrivan.core_model.entity.GoodsOnSale
import com.melrivan.core_model.entity.PayRequestEntity
import com.melrivan.core_model.event.EventPayResult
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.dialog.DialogActivity
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class DialogPayBaseVm : PayBaseVm() {
    var obsPrice: ObservableField<String> = ObservableField()
    var obsPriceOnSale: ObservableBoolean = ObservableBoolean()
    var obsKeyPasswordVisibility: ObservableBoolean = ObservableBoolean()

    private var obsGoodsType: String = ""
    /**
     * Stays empty until a matching password-success event fills it.
     */
    private var obsGoodsTypeOnSale: String = ""
    var goodsType: String
        get() = obsGoodsType
        set(value) {
            obsGoodsType = value
        }

    var onOneKeyOpenClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            // obsPriceOnSale is set only by the password observer, so before an unlock this always
            // falls back to initGoodsType().
            if (obsPriceOnSale.get()) {
                goodsType = obsGoodsTypeOnSale
            } else {
                goodsType = initGoodsType()
            }
            showPayDialog()
        }
    }

    open fun showPayDialog() {
        showSelectPayTypeDialog(PayRequestEntity(goodsType))
    }

    var onPassWordClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            val bundle = Bundle()
            // Always sends the base type from initGoodsType(), the same value the password
            // observer compares against it.type.
            bundle.putString("KEY_GOODS_TYPE", initGoodsType())
            DialogActivity.startAction(getActivity() as Activity, DialogActivity.TYPE_INPUT_PASSWORD, bundle)
        }
    }

    override fun initialization() {
        super.initialization()
        obsPrice.set(initPrice())
        obsKeyPasswordVisibility.set(initKeyPasswordVisibility())
        goodsType = initGoodsType()
        LiveEventBus.get("EVENT_INPUT_PASSWORD_SUCCESS", GoodsOnSale::class.java).observe(mLifecycleOwner, {
            // Example: initGoodsType() "A" and an event of type "A" switch goodsType to the
            // event's goodsType; events of any other type are ignored.
            if (initGoodsType() == it.type) {
                goodsType = it.goodsType
                obsGoodsTypeOnSale = it.goodsType
                obsPrice.set(initOnSalePrice(it.price))
                obsPriceOnSale.set(true)
                obsKeyPasswordVisibility.set(false)
            }
        })
        LiveEventBus.get("EVENT_PAY_SUCCESS", EventPayResult::class.java).observe(mLifecycleOwner, {
            // Compared with goodsType at event time, so after an unlock only payments for the
            // on-sale type load details.
            if (goodsType == it.goodsType) {
                getDetailByOrderNo(it.orderNo)
            }
        })
    }

    abstract fun initPrice(): String

    abstract fun initKeyPasswordVisibility(): Boolean

    abstract fun initGoodsType(): String

    abstract fun initOnSalePrice(onSalePrice: String): String

    abstract fun getDetailByOrderNo(orderNo: String)
}
