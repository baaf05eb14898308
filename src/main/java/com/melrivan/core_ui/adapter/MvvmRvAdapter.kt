/*
 * Generic data-binding RecyclerView adapter in which every row inflates the same layout and
 * receives its list element through one binding variable. Taps and long presses are reported as
 * adapter positions to optional callbacks. The list is read directly on each bind and count, so it
 * must not change without notifying the adapter.
 */
package com.melrivan.core_ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick

open class MvvmRvAdapter<T>(
    private val dataList: List<T>,
    /** 表示 xml 里的 <variable> 名称  */
    private val variableId: Int,
    private val layoutId: Int,

    ) : RecyclerView.Adapter<MvvmRvAdapter.MvvmRvHolder>() {
    //点击事件
    private var onItemClickListener: ((Int) -> Unit)? = null
    fun setOnItemClickListener(listener: ((Int) -> Unit)?) { onItemClickListener = listener }


    //长按事件
    private var onItemLongClickListener: ((Int) -> Unit)? = null
    fun setOnItemLongClickListener(listener: ((Int) -> Unit)?) { onItemLongClickListener = listener }

    class MvvmRvHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MvvmRvHolder {

        /**
         * attachToParent is false because RecyclerView attaches the row view itself.
         */
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        return MvvmRvHolder(binding)
    }

    open override fun onBindViewHolder(holder: MvvmRvHolder, position: Int) {
        val item = dataList[position]
        //设置 ViewModel 里定义的数据，这里要根据 layout 文件里定义的名称
        holder.binding.setVariable(variableId, item)
        // This applies the binding at once, so the row shows its new item before layout rather
        // than on a later frame.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // The position is read at tap time rather than captured when binding, because rows
                // shift after insertions or removals. It can be RecyclerView.NO_POSITION (-1)
                // while the row is being removed.
                onItemClickListener?.invoke(holder.adapterPosition)
            }
        })
        holder.binding.root.setOnLongClickListener {
            onItemLongClickListener?.invoke(holder.adapterPosition)
            // Returning true consumes the long press so no click follows it, even when no
            // long-click listener is set.
            true
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
