/*
 * Binds history entries to item_history_six_card rows and reports taps on each row's delete view
 * to a caller-set callback with the row's position.
 */
package com.melrivan.magicsay.app.ui.adapter

import android.view.View
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R

class SixCardAdapter<HistorySixCard>(private val dataList: List<HistorySixCard>) :
    MvvmRvAdapter<HistorySixCard>(
        dataList,
        1,
        R.layout.item_history_six_card
    ) {

    private var onPositionDeleteClickListener: ((position: Int) -> Unit)? = null

    fun setOnPositionDeleteClickListener(listener: ((position: Int) -> Unit)?) { onPositionDeleteClickListener = listener }

    override fun onBindViewHolder(holder: MvvmRvHolder, position: Int) {
        val v = holder.binding.root
        // 删除
        v.findViewById<View>(R.id.ivDelete)
            .setOnClickListener(object : OnQuickInterceptClick() {
                override fun onNoDoubleClick(v: View?) {
                    // The position comes from the holder when tapped, so it reflects any shifts
                    // from earlier deletions, and it is -1 if the row has already been removed.
                    onPositionDeleteClickListener?.invoke(holder.adapterPosition)
                }
            })
        super.onBindViewHolder(holder, position)
    }
}
