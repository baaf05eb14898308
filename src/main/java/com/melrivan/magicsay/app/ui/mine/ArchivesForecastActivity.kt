/*
 * Lists HistoryForecast records page by page with pull-to-refresh and load-more. Tapping a row
 * shows its content in DialogActivity, tapping the icon previews its image, and a delete button
 * asks for confirmation. Pages arrive through liveDataList and confirmed deletions through
 * liveDeleteIndex. Both observers edit mDataList, the list the adapter and every click callback
 * index by position, and then notify the adapter of the exact range changed.
 */
package com.melrivan.magicsay.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrivan.core_model.entity.HistoryForecast
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.dialog.AppBottomMenuDialog
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.adapter.ForecastAdapter
import com.melrivan.magicsay.app.ui.dialog.DialogActivity
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity
import com.melrivan.magicsay.app.vm.ArchivesForecastVm
import com.melrivan.magicsay.databinding.ActivityArchivesForecastBinding

class ArchivesForecastActivity : BaseAPPMvvmActivity<ActivityArchivesForecastBinding, ArchivesForecastVm>() {

	companion object {

		/**
		 * A null activity returns silently; type is stored under KEY_JUMP_TYPE and is -1 when not
		 * given.
		 */
		fun startAction(activity: Activity?, type: Int = -1) {
			activity ?: return
			val intent = Intent(activity, ArchivesForecastActivity::class.java)
			intent.putExtra("KEY_JUMP_TYPE", type)
			activity.startActivity(intent)
		}
	}

	/**
	 * Backing list passed to the adapter; it changes only inside the observers, and each change is
	 * followed by a notify call.
	 */
	private val mDataList = ArrayList<HistoryForecast>()
	private lateinit var mDataAdapter: MvvmRvAdapter<HistoryForecast>

	override fun initialize(savedInstanceState: Bundle?) {
		// The adapter is built as ForecastAdapter so that its own click listeners can be attached,
		// then kept as MvvmRvAdapter, since only the notify calls are needed later.
		val adapter = ForecastAdapter(mDataList)
		adapter.setOnPositionIconClickListener {
			val item = mDataList[it]
			ImagePreviewActivity.startAction(this, item.image)
		}
		adapter.setOnPositionDeleteClickListener {
			val item = mDataList[it]
			showDeleteDialog(item, it)
		}
		adapter.setOnItemClickListener {
			val item = mDataList[it]
			// Only the item's content is passed, under KEY_CONTENT, together with the detail type.
			val bundle = Bundle()
			bundle.putString("KEY_CONTENT", item.content)
			DialogActivity.startAction(this, DialogActivity.TYPE_FUTURE_FORECAST_DETAIL, bundle)
		}
		mDataAdapter = adapter

		mViewBind.rvList.adapter = mDataAdapter
		mViewBind.rvList.addItemDecoration(RvSpaceItemDecoration.createVertical(DisplayUtils.dip2px(2)))
		// Touches on the list are blocked while a refresh or load-more is running.
		mViewBind.refreshLayout.setDisableContentWhenRefresh(true)
		mViewBind.refreshLayout.setDisableContentWhenLoading(true)
		mViewBind.refreshLayout.setOnRefreshListener {
			mViewModel?.getDataList()
		}
		mViewBind.refreshLayout.setOnLoadMoreListener {
			mViewModel?.getDataListMore()
		}
	}

	override fun createViewModel(): ArchivesForecastVm {
		return ArchivesForecastVm().apply {
			// Both observers use the lateinit mDataAdapter, so initialize must have run before
			// liveDataList or liveDeleteIndex emits.
			liveDataList.observe(this@ArchivesForecastActivity) {
				// 刷新控件状态
				mViewBind.refreshLayout.setEnableLoadMore(it != null && it.size == 10)
				if (isFirstPage()) {
					// Size is taken before clear so that the removed range matches the old rows:
					// with 15 old rows, positions 0 to 14 are removed.
					val size = mDataList.size
					mDataList.clear()
					mDataAdapter.notifyItemRangeRemoved(0, size)
				}
				if (!it.isNullOrEmpty()) {
					// New rows go after the existing ones: 10 old rows and 10 new ones give an
					// insert at positions 10 to 19.
					val start = mDataList.size
					mDataList.addAll(it)
					mDataAdapter.notifyItemRangeInserted(start, it.size)
				}
				// Both finish calls run, since either gesture may have led to this result.
				mViewBind.refreshLayout.finishRefresh()
				mViewBind.refreshLayout.finishLoadMore()
				checkEmptyList()
			}
			liveDeleteIndex.observe(this@ArchivesForecastActivity) {
				// The emitted value is used directly as the index into mDataList.
				mDataList.removeAt(it)
				mDataAdapter.notifyItemRemoved(it)
			}
		}
	}


	private fun checkEmptyList() {
		mViewBind.layoutEmpty.visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
	}

	private fun showDeleteDialog(itemBean: HistoryForecast, adapterPosition: Int) {
		val dialog = AppBottomMenuDialog()
		dialog.setTitleText(application.getString(R.string.delete_dialog_title))
		dialog.setOnConfirmClickListener(object : OnQuickInterceptClick() {
			override fun onNoDoubleClick(v: View?) {
				// On confirm, the position and item captured when the dialog opened go to the view
				// model; the row is removed only when liveDeleteIndex emits.
				mViewModel?.deleteHistory(adapterPosition, itemBean)
			}
		})
		dialog.show(supportFragmentManager)
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_archives_forecast
	}

	override fun getVariableId(): Int {
		return BR.viewModel
	}


}
