/*
 * Binds items to item_dialog_six_card_single rows and sends taps on each row's buy button to a
 * caller-set callback with that row's position.
 */
package com.melrivan.magicsay.app.ui.adapter

import android.view.View
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R

class SixCardSingleAdapter<CardBean>(private val dataList: List<CardBean>) :
    MvvmRvAdapter<CardBean>(
        dataList,
        1,
        R.layout.item_dialog_six_card_single
    ) {

    private var onSingleBuyClickListener: ((position: Int) -> Unit)? = null

    fun setOnSingleBuyClickListener(listener: ((position: Int) -> Unit)?) { onSingleBuyClickListener = listener }

    override fun onBindViewHolder(holder: MvvmRvHolder, position: Int) {
        val v = holder.binding.root
        // 购买
        v.findViewById<View>(R.id.btnSingleBuy).setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                // The position is read when the tap happens rather than at bind, so a moved row
                // reports its current index; if no listener is set, nothing happens.
                onSingleBuyClickListener?.invoke(holder.adapterPosition)
            }
        })
        super.onBindViewHolder(holder, position)
    }
}
