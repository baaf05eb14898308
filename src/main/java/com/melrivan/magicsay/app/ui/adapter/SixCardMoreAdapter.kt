/*
 * Binds history entries to item_history_six_card_more rows, each holding a horizontal child list
 * built from the entry's cards. On every bind the child list is cleared, given a fresh
 * MvvmRvAdapter and a spacing decoration, and wired so that a child tap opens the row and a long
 * press deletes it. The ivView button reports to the same view callback as a child tap. All
 * callbacks receive the outer row's position, never the child index.
 */
package com.melrivan.magicsay.app.ui.adapter

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.core_common.AppUtils
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.R

class SixCardMoreAdapter<HistorySixCard>(private val dataList: List<HistorySixCard>) :
    MvvmRvAdapter<HistorySixCard>(
        dataList,
        1,
        R.layout.item_history_six_card_more
    ) {

    private var onPositionViewClickListener: ((position: Int) -> Unit)? = null

    fun setOnPositionViewClickListener(listener: ((position: Int) -> Unit)?) { onPositionViewClickListener = listener }
    private var onPositionDeleteClickListener: ((position: Int) -> Unit)? = null
    fun setOnPositionDeleteClickListener(listener: ((position: Int) -> Unit)?) { onPositionDeleteClickListener = listener }
    private val appContext: Application = AppUtils.getApp()
    /**
     * A single decoration instance is shared by all rows, so the same object can be removed before
     * it is added again on each bind.
     */
    private val childItemDecoration = RvSpaceItemDecoration.createHorizontal(
        DisplayUtils.dip2px(12),
        DisplayUtils.dip2px(12)
    )

    override fun onBindViewHolder(holder: MvvmRvHolder, position: Int) {
        val v = holder.binding.root
        // 子列表
        val rvChildList = v.findViewById<RecyclerView>(R.id.rvChildList)
        // Clears views left on a recycled holder by its previous binding before the new adapter is
        // attached.
        rvChildList.removeAllViews()
        // Removing before adding stops a rebound row from stacking a second copy of the spacing.
        rvChildList.removeItemDecoration(childItemDecoration)
        // A new child adapter is built on every bind from this entry's cards, so the child list
        // never shows another row's data.
        val mAdapter = MvvmRvAdapter(
            createChildDataList(dataList[position]),
            1,
            R.layout.item_history_six_card_more_child
        ).apply {
            setOnItemClickListener {
                onPositionViewClickListener?.invoke(holder.adapterPosition)
            }
            setOnItemLongClickListener {
                onPositionDeleteClickListener?.invoke(holder.adapterPosition)
            }
        }
        rvChildList.adapter = mAdapter
        rvChildList.addItemDecoration(childItemDecoration)

        v.findViewById<View>(R.id.ivView).setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                onPositionViewClickListener?.invoke(holder.adapterPosition)
            }
        })
        super.onBindViewHolder(holder, position)
    }

    /**
     * Builds one CardBean per card, mapping a null title or image to an empty string; for example,
     * an entry with six cards gives six child rows, and one whose card list is null gives none.
     */
    private fun createChildDataList(historySixCard: HistorySixCard): List<CardBean> {
        val cardBeanList = mutableListOf<CardBean>()
        // HistorySixCard here is the class's type parameter, so the check is what gives access to
        // card; items of any other type produce an empty list.
        if (historySixCard is com.melrivan.core_model.entity.HistorySixCard) {
            historySixCard.card?.forEach {
                cardBeanList.add(CardBean(title = it.title ?: "", path = it.image ?: ""))
            }
        }
        return cardBeanList
    }
}
