/*
 * Binds history entries to item_history_five_card_more rows, each with two tappable views: the
 * icon and ivView. Each view reports the row's position to its own optional callback. The caller
 * registers the callbacks once, and every bind reattaches the click handlers that read them.
 */
package com.melrivan.magicsay.app.ui.adapter

import android.view.View
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R

class FiveCardMoreAdapter<HistoryFiveCard>(private val dataList: List<HistoryFiveCard>) :
    MvvmRvAdapter<HistoryFiveCard>(
        dataList,
        1,
        R.layout.item_history_five_card_more
    ) {

    /**
     * Either callback may stay null, in which case taps on its view are ignored.
     */
    private var onPositionIconClickListener: ((position: Int) -> Unit)? = null

    fun setOnPositionIconClickListener(listener: ((position: Int) -> Unit)?) { onPositionIconClickListener = listener }
    private var onPositionViewClickListener: ((position: Int) -> Unit)? = null
    fun setOnPositionViewClickListener(listener: ((position: Int) -> Unit)?) { onPositionViewClickListener = listener }

    override fun onBindViewHolder(holder: MvvmRvHolder, position: Int) {
        val v = holder.binding.root
        // 图标
        v.findViewById<View>(R.id.ivIcon).setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                // adapterPosition is taken at tap time and is -1 if the row has left the adapter
                // before layout catches up.
                onPositionIconClickListener?.invoke(holder.adapterPosition)

            }
        })
        v.findViewById<View>(R.id.ivView).setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                onPositionViewClickListener?.invoke(holder.adapterPosition)
            }
        })
        super.onBindViewHolder(holder, position)
    }
}
