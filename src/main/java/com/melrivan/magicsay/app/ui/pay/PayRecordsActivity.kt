/*
 * Lists the user's history orders in a vertical list and shows an empty-state layout when there
 * are none. The view model's liveDataList drives the screen: each emitted list replaces the
 * contents of mDataList, the adapter redraws every row, and the empty layout's visibility is
 * recalculated from the new contents.
 */
package com.melrivan.magicsay.app.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrivan.core_model.entity.HistoryOrder
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.PayRecordsVm
import com.melrivan.magicsay.databinding.ActivityPayRecordsBinding

class PayRecordsActivity : BaseAPPMvvmActivity<ActivityPayRecordsBinding, PayRecordsVm>() {

    companion object {
        fun startAction(activity: Activity?, type: Int = -1) {
            activity ?: return
            val intent = Intent(activity, PayRecordsActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", type)
            activity.startActivity(intent)
        }
    }

    /**
     * The observer refills this list in place rather than reassigning it, and this same list
     * object is handed to mDataAdapter when it is built.
     */
    private val mDataList = arrayListOf<HistoryOrder>()
    private lateinit var mDataAdapter: MvvmRvAdapter<HistoryOrder>

    override fun initialize(savedInstanceState: Bundle?) {
        mDataAdapter = MvvmRvAdapter(mDataList, 1, R.layout.item_pay_records)
        mViewBind.rvList.apply {
            adapter = mDataAdapter
            // Adds a 12 dp gap between rows, converted to pixels for the current screen density.
            addItemDecoration(RvSpaceItemDecoration.createVertical(DisplayUtils.dip2px(12)))
        }
    }

    override fun createViewModel(): PayRecordsVm {
        val model = PayRecordsVm()
        // Each emission fully replaces the old rows, so an emitted empty list clears the screen
        // and reveals layoutEmpty.
        model.liveDataList.observe(this) { list ->
            mDataList.clear()
            mDataList.addAll(list)
            mDataAdapter.notifyDataSetChanged()
            checkEmptyList()
        }
        return model
    }

    private fun checkEmptyList() {
        // The empty state is shown exactly when no orders remain after the latest update.
        mViewBind.layoutEmpty.visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_records
    }

    override fun getVariableId(): Int = BR.viewModel
}
