/*
 * Binds history entries to item_history_forecast rows and turns taps on each row's icon and delete
 * view into position callbacks. The caller sets the callbacks, and each bind reattaches the
 * handlers that read them when tapped.
 */
package com.melrivan.magicsay.app.ui.adapter

import android.view.View
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R

class ForecastAdapter<HistoryFiveCard>(private val dataList: List<HistoryFiveCard>) :
    MvvmRvAdapter<HistoryFiveCard>(
        dataList,
        1,
        R.layout.item_history_forecast
    ) {

    private var onPositionIconClickListener: ((position: Int) -> Unit)? = null

    fun setOnPositionIconClickListener(listener: ((position: Int) -> Unit)?) { onPositionIconClickListener = listener }
    private var onPositionDeleteClickListener: ((position: Int) -> Unit)? = null
    fun setOnPositionDeleteClickListener(listener: ((position: Int) -> Unit)?) { onPositionDeleteClickListener = listener }

    override fun onBindViewHolder(holder: MvvmRvHolder, position: Int) {
        val v = holder.binding.root
        // 图标
        v.findViewById<View>(R.id.ivIcon).setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                onPositionIconClickListener?.invoke(holder.adapterPosition)
            }
        })
        // 删除
        v.findViewById<View>(R.id.ivDelete)
            .setOnClickListener(object : OnQuickInterceptClick() {
                override fun onNoDoubleClick(v: View?) {
                    // The caller gets the position at tap time, so it can remove the right entry
                    // even after earlier removals have shifted rows; RecyclerView gives -1 if the
                    // row is already gone from the adapter.
                    onPositionDeleteClickListener?.invoke(holder.adapterPosition)
                }
            })
        super.onBindViewHolder(holder, position)
    }
}
