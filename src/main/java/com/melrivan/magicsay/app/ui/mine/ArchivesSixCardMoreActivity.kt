/*
 * Shows a paged, pull-to-refresh list of HistorySixCard records and lets the user view or delete
 * each one. Pull-to-refresh and load-more call the view model, and its liveDataList observer fills
 * mDataList. A first-page result replaces the rows, while later pages are appended to them. A page
 * of exactly 10 items keeps load-more enabled. Deleting goes through a confirmation dialog; the
 * row is removed only when the view model emits the index on liveDeleteIndex.
 */
package com.melrivan.magicsay.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrivan.core_model.entity.HistorySixCard
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.dialog.AppBottomMenuDialog
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.adapter.SixCardMoreAdapter
import com.melrivan.magicsay.app.ui.function.AboutMeActivity
import com.melrivan.magicsay.app.vm.ArchivesSixCardMoreVm
import com.melrivan.magicsay.databinding.ActivityArchivesSixCardMoreBinding

class ArchivesSixCardMoreActivity : BaseAPPMvvmActivity<ActivityArchivesSixCardMoreBinding, ArchivesSixCardMoreVm>() {

    /**
     * Assigned in initialize. Both observers call notify methods on it, so it must be set before
     * the view model emits anything.
     */
    private lateinit var mDataAdapter: SixCardMoreAdapter<HistorySixCard>

    /**
     * Backing list that the adapter reads directly, so each change to it below is followed by the
     * matching notify call.
     */
    private val mDataList: MutableList<HistorySixCard> = ArrayList()

    companion object {
        // A null activity does nothing; type goes into the intent under KEY_JUMP_TYPE and defaults
        // to -1.
        fun startAction(activity: Activity?, type: Int = -1) {
            activity ?: return
            val intent = Intent(activity, ArchivesSixCardMoreActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", type)
            activity.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val adapter = SixCardMoreAdapter(mDataList)
        // Listeners receive the adapter position and use it as an index into mDataList, which
        // holds only while the list and adapter stay in step.
        adapter.setOnPositionViewClickListener { position ->
            // 查看
            AboutMeActivity.startActionHistory(
                this@ArchivesSixCardMoreActivity, mDataList[position]
            )
        }
        adapter.setOnPositionDeleteClickListener { position ->
            // 删除
            showDeleteDialog(mDataList[position], position)
        }
        // A long press leads to the same confirmation dialog as the delete button.
        adapter.setOnItemLongClickListener { position ->
            // 删除
            showDeleteDialog(mDataList[position], position)
        }

        mDataAdapter = adapter
        mViewBind.rvList.adapter = mDataAdapter
        // Adds 24dp of vertical spacing between rows, converted to pixels.
        mViewBind.rvList.addItemDecoration(
            RvSpaceItemDecoration.createVertical(
                DisplayUtils.dip2px(24)
            )
        )
        // 刷新控件
        mViewBind.refreshLayout.setDisableContentWhenRefresh(true)
        mViewBind.refreshLayout.setDisableContentWhenLoading(true)
        // Refresh reloads from the first page and load-more asks for the next one; both do nothing
        // while mViewModel is null.
        mViewBind.refreshLayout.setOnRefreshListener {
            mViewModel?.getDataList()
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            mViewModel?.getDataListMore()
        }
    }

    override fun createViewModel(): ArchivesSixCardMoreVm {
        return ArchivesSixCardMoreVm().apply {
            // Load-more stays enabled only for a page of exactly 10 items: 10 keeps it on, while
            // 7, 0 or null turns paging off.
            liveDataList.observe(this@ArchivesSixCardMoreActivity) { list ->
                mViewBind.refreshLayout.setEnableLoadMore(list != null && list.size == 10)
                // 刷新
                if (isFirstPage()) {
                    // The size is read before clear so the removal covers every old row; with 15
                    // rows shown, range (0, 15) is removed.
                    val size = mDataList.size
                    mDataList.clear()
                    mDataAdapter.notifyItemRangeRemoved(0, size)
                }
                // 判非空
                if (list != null && !list.isEmpty()) {
                    // New rows are appended after the current end: with 10 shown and a page of 10,
                    // insertion starts at 10 with count 10. A null or empty page adds nothing.
                    val size = mDataList.size
                    mDataList.addAll(list)
                    mDataAdapter.notifyItemRangeInserted(size, list.size)
                }
                // Both spinners are stopped whichever action produced the result.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()
                checkEmptyList()
            }
            liveDeleteIndex.observe(this@ArchivesSixCardMoreActivity) { deleteIndex ->
                mDataList.removeAt(deleteIndex)
                mDataAdapter.notifyItemRemoved(deleteIndex)
            }
        }
    }

    private fun checkEmptyList() {
        mViewBind.layoutEmpty.visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The confirm click is guarded against quick repeat taps and passes both position and item to
     * deleteHistory; the list itself changes later, in the liveDeleteIndex observer.
     */
    private fun showDeleteDialog(itemBean: HistorySixCard, adapterPosition: Int) {
        val dialog = AppBottomMenuDialog()
        dialog.setTitleText(application.getString(R.string.delete_dialog_title))
        dialog.setOnConfirmClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                mViewModel?.deleteHistory(adapterPosition, itemBean)
            }
        })
        dialog.show(supportFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_archives_six_card_more
    }

    /**
     * Binds the view model to the layout's viewModel variable.
     */
    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
