/*
 * Lists HistoryEasterEgg records in a RecyclerView through the generic MvvmRvAdapter, laid out
 * with item_hide_eggs. Each emission of the view model's liveDataList replaces the whole list. The
 * screen opens through startAction, which puts a type extra into the intent.
 */
package com.melrivan.magicsay.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melrivan.core_model.entity.HistoryEasterEgg
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.HideEggsVm
import com.melrivan.magicsay.databinding.ActivityHideEggsBinding

class HideEggsActivity : BaseAPPMvvmActivity<ActivityHideEggsBinding, HideEggsVm>() {

    private lateinit var mDataAdapter: MvvmRvAdapter<HistoryEasterEgg>

    private val mDataList: MutableList<HistoryEasterEgg> = ArrayList()

    companion object {
        // A null activity does nothing; type is stored under KEY_JUMP_TYPE and defaults to -1.
        fun startAction(activity: Activity?, type: Int = -1) {
            activity ?: return
            val intent = Intent(activity, HideEggsActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", type)
            activity.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The adapter holds mDataList itself, so the observer below changes that list and then
        // notifies the adapter.
        mDataAdapter = MvvmRvAdapter(mDataList, 1, R.layout.item_hide_eggs)
        mViewBind.rvList.adapter = mDataAdapter
        // Adds 18dp of vertical spacing between rows, converted to pixels.
        mViewBind.rvList.addItemDecoration(
            RvSpaceItemDecoration.createVertical(
                DisplayUtils.dip2px(18)
            )
        )
    }

    override fun createViewModel(): HideEggsVm {
        return HideEggsVm().apply {
            // Each emission replaces the whole list: old rows are cleared and reported removed,
            // then the new ones are reported as inserted from 0.
            liveDataList.observe(this@HideEggsActivity) { list ->
                val oldSize = mDataList.size
                mDataList.clear()
                // The removal uses the size from before clear: with 5 old rows and 3 new, range
                // (0, 5) is removed and then (0, 3) inserted.
                mDataAdapter.notifyItemRangeRemoved(0, oldSize)
                // list is used with no null check, so each emission must be a non-null list.
                mDataList.addAll(list)
                mDataAdapter.notifyItemRangeInserted(0, list.size)
                checkEmptyList()
            }
        }
    }

    private fun checkEmptyList() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hide_eggs
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
