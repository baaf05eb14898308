/*
 * Shows the user's past feedback entries in a list separated by light one-pixel divider lines.
 * Each emission of the view model's liveFeedBackList replaces the adapter's backing list and
 * triggers a full redraw.
 */
package com.melrivan.magicsay.app.ui.setting

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.melrivan.core_model.entity.FeedBack
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.widget.recyclerview.RecycleViewDivider
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.FeedBackHistoryVm
import com.melrivan.magicsay.databinding.FragmentFeedBackHistoryBinding

class FeedBackHistoryFragment : BaseAppMvvmFragment<FragmentFeedBackHistoryBinding, FeedBackHistoryVm>() {

    private var mFeedBackList = arrayListOf<FeedBack>()
    private lateinit var mFeedBackHistoryAdapter: MvvmRvAdapter<FeedBack>

    override fun createViewModel(): FeedBackHistoryVm {
        val model = FeedBackHistoryVm()
        // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed;
        // each update clears and refills mFeedBackList in place, because that same list object is
        // given to the adapter.
        model.liveFeedBackList.observe(viewLifecycleOwner) { list ->
            mFeedBackList.clear()
            mFeedBackList.addAll(list)
            mFeedBackHistoryAdapter.notifyDataSetChanged()
        }
        return model
    }

    override fun initializa(savedInstanceState: Bundle?) {
        mFeedBackHistoryAdapter = MvvmRvAdapter(mFeedBackList, 1, R.layout.item_feed_back)
        mViewBind.rvFeedBackList.apply {
            adapter = mFeedBackHistoryAdapter
            // The divider is drawn in the colorF2F2F2 resource color, resolved through the
            // application context.
            addItemDecoration(RecycleViewDivider(appContext, 1, 1, ContextCompat.getColor(appContext, R.color.colorF2F2F2)))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_back_history
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
