/*
 * Shows a paged, pull-to-refresh list of HistoryFiveCard records: tapping an icon previews its
 * image, tapping a view opens its detail, and a long press offers deletion. The view model sends
 * pages through liveDataList and deleted positions through liveDeleteIndex. The observers in
 * createViewModel rewrite mDataList and notify the adapter with exact ranges. mDataList is shared
 * by the adapter and every click callback, which look items up by position.
 */
package com.melrivan.magicsay.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrivan.core_model.entity.HistoryFiveCard
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.dialog.AppBottomMenuDialog
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.adapter.FiveCardMoreAdapter
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity
import com.melrivan.magicsay.app.ui.function.AboutTaActivity
import com.melrivan.magicsay.app.vm.ArchivesFiveCardMoreVm
import com.melrivan.magicsay.databinding.ActivityArchivesFiveCardMoreBinding

class ArchivesFiveCardMoreActivity : BaseAPPMvvmActivity<ActivityArchivesFiveCardMoreBinding, ArchivesFiveCardMoreVm>() {

	companion object {

		/**
		 * A null activity returns silently; type is stored under KEY_JUMP_TYPE and is -1 when not
		 * given.
		 */
		fun startAction(activity: Activity?, type: Int = -1) {
			activity ?: return
			val intent = Intent(activity, ArchivesFiveCardMoreActivity::class.java)
			intent.putExtra("KEY_JUMP_TYPE", type)
			activity.startActivity(intent)
		}
	}

	/**
	 * Backing list passed to the adapter; it changes only inside the observers, and each change is
	 * followed by the matching notify call.
	 */
	private val mDataList = ArrayList<HistoryFiveCard>()
	private lateinit var mDataAdapter: FiveCardMoreAdapter<HistoryFiveCard>


	override fun initialize(savedInstanceState: Bundle?) {
		mDataAdapter = FiveCardMoreAdapter(mDataList)
		// Each callback receives a position and reads the item from mDataList at that index.
		mDataAdapter.setOnPositionIconClickListener {
			val item = mDataList[it]
			ImagePreviewActivity.startAction(this, item.image)
		}
		mDataAdapter.setOnPositionViewClickListener {
			val item = mDataList[it]
			AboutTaActivity.startActionHistory(this, item)
		}
		mDataAdapter.setOnItemLongClickListener {
			val item = mDataList[it]
			showDeleteDialog(item, it)
		}

		mViewBind.rvList.adapter = mDataAdapter
		mViewBind.rvList.addItemDecoration(RvSpaceItemDecoration.createVertical(DisplayUtils.dip2px(2)))
		// Touches on the list are blocked while a refresh or load-more is running.
		mViewBind.refreshLayout.setDisableContentWhenRefresh(true)
		mViewBind.refreshLayout.setDisableContentWhenLoading(true)
		// A pull fetches the first page again; the load-more swipe asks for the next page.
		mViewBind.refreshLayout.setOnRefreshListener {
			mViewModel?.getDataList()
		}
		mViewBind.refreshLayout.setOnLoadMoreListener {
			mViewModel?.getDataListMore()
		}
	}

	override fun createViewModel(): ArchivesFiveCardMoreVm {
		return ArchivesFiveCardMoreVm().apply {
			// Both observers use mDataAdapter, which is lateinit, so initialize must have assigned
			// it before either LiveData emits.
			liveDataList.observe(this@ArchivesFiveCardMoreActivity) {
				// 刷新控件状态
				mViewBind.refreshLayout.setEnableLoadMore(it != null && it.size == 10)
				if (isFirstPage()) {
					// Size is read before clear so that the removal covers the old rows: with 20
					// old rows, positions 0 to 19 are removed, then 10 new rows are inserted at 0.
					val size = mDataList.size
					mDataList.clear()
					mDataAdapter.notifyItemRangeRemoved(0, size)
				}
				if (!it.isNullOrEmpty()) {
					// When appending, start is the old size: 10 rows plus 10 new ones gives an
					// insert at positions 10 to 19.
					val start = mDataList.size
					mDataList.addAll(it)
					mDataAdapter.notifyItemRangeInserted(start, it.size)
				}
				// Both finish calls run because the observer does not know which gesture started
				// the load.
				mViewBind.refreshLayout.finishRefresh()
				mViewBind.refreshLayout.finishLoadMore()
				checkEmptyList()
			}
			liveDeleteIndex.observe(this@ArchivesFiveCardMoreActivity) {
				// The emitted value is the index into mDataList, the same position handed to
				// deleteHistory.
				mDataList.removeAt(it)
				mDataAdapter.notifyItemRemoved(it)
			}
		}
	}

	private fun checkEmptyList() {
		mViewBind.layoutEmpty.visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
	}

	private fun showDeleteDialog(itemBean: HistoryFiveCard, adapterPosition: Int) {
		val dialog = AppBottomMenuDialog()
		dialog.setTitleText(application.getString(R.string.delete_dialog_title))
		dialog.setOnConfirmClickListener(object : OnQuickInterceptClick() {
			override fun onNoDoubleClick(v: View?) {
				// The position and item captured when the dialog opened go to the view model; the
				// row disappears only when liveDeleteIndex emits.
				mViewModel?.deleteHistory(adapterPosition, itemBean)
			}
		})
		dialog.show(supportFragmentManager)
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_archives_five_card_more
	}

	override fun getVariableId(): Int {
		return BR.viewModel
	}


}
