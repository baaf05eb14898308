/*
 * Binds history entries to item_history_five_card_head rows and sends taps on each row's icon to
 * one position callback that the caller sets.
 */
package com.melrivan.magicsay.app.ui.adapter

import android.view.View
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R

class FiveCardHeadAdapter<HistoryFiveCard>(private val dataList: List<HistoryFiveCard>) :
    MvvmRvAdapter<HistoryFiveCard>(
        dataList,
        1,
        R.layout.item_history_five_card_head
    ) {

    private var onPositionIconClickListener: ((position: Int) -> Unit)? = null

    fun setOnPositionIconClickListener(listener: ((position: Int) -> Unit)?) { onPositionIconClickListener = listener }

    override fun onBindViewHolder(holder: MvvmRvHolder, position: Int) {
        val v = holder.binding.root
        // 图标
        v.findViewById<View>(R.id.ivIcon).setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                // The position is read from the holder when the tap happens, not the one given to
                // bind, so it stays correct after rows move; with no listener set the tap does
                // nothing.
                onPositionIconClickListener?.invoke(holder.adapterPosition)

            }
        })
        super.onBindViewHolder(holder, position)
    }
}
