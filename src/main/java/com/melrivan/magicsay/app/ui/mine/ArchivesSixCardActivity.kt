/*
 * Shows a history of six-card readings: the first history entry is drawn as a swipeable "big card"
 * and the rest are listed below. The view model's list feed appends entries to mDataList, and
 * checkEmptyList then removes the head entry, splits it into up to six pages in mCardBeanList and
 * binds the big-card date. Deletes from the big card and the list both go through showDeleteDialog
 * into the view model. The view model's delete-index feed then either removes a list row or, for
 * INDEX_BIG, promotes the next entry. Both adapters must be built in initialize before those feeds
 * fire, since the observers use the lateinit adapters.
 */
package com.melrivan.magicsay.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.PagerSnapHelper

import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_model.entity.HistorySixCard
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.dialog.AppBottomMenuDialog
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.app.ui.adapter.SixCardAdapter
import com.melrivan.magicsay.app.ui.dialog.DialogActivity
import com.melrivan.magicsay.app.vm.ArchivesSixCardVm
import com.melrivan.magicsay.databinding.ActivityArchivesSixCardBinding
import com.melrivan.magicsay.BR

class ArchivesSixCardActivity : BaseAPPMvvmActivity<ActivityArchivesSixCardBinding, ArchivesSixCardVm>() {

    companion object {
        // Delete index reported when the big card (not a list item) is deleted
        private const val INDEX_BIG = -1
        
        /**
         * Returns silently when activity is null; otherwise starts this screen with type stored
         * under "KEY_JUMP_TYPE", -1 when the caller passes none.
         */
        fun startAction(activity: Activity?, type: Int = -1) {
            activity ?: return
            val intent = Intent(activity, ArchivesSixCardActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", type)
            activity.startActivity(intent)
        }
    }

    /**
     * Pages of the current big card, rebuilt by showBigCardData and cleared when no entry is left.
     */
    private val mCardBeanList = ArrayList<CardBean>()
    private lateinit var mCardBeanAdapter: MvvmRvAdapter<CardBean>
    /**
     * Entries for the bottom list only: the entry shown as the big card has already been removed,
     * so an adapter position is a direct index into this list.
     */
    private val mDataList = ArrayList<HistorySixCard>()
    private lateinit var mDataAdapter: SixCardAdapter<HistorySixCard>

    override fun initialize(savedInstanceState: Bundle?) {
        initRvCard()
        initRvBottom()
    }

    private fun initRvCard() {
        mCardBeanAdapter = MvvmRvAdapter(mCardBeanList, 1, com.melrivan.magicsay.R.layout.item_history_six_card_head)
        mViewBind.rvCardList.adapter = mCardBeanAdapter
        // Each banner item is sized to the full screen width by 279 dp, with 16 dp passed for both
        // spacing arguments.
        val w = DisplayUtils.getScreenWidth()
        val h = DisplayUtils.dip2px(279)
        val spacing = DisplayUtils.dip2px(16)
        mViewBind.rvCardList.addItemDecoration(RvSpaceItemDecoration.createHorizontalBanner(spacing, spacing, w, h))
        // Snapping makes each swipe settle on exactly one card page.
        PagerSnapHelper().attachToRecyclerView(mViewBind.rvCardList)
    }

    private fun initRvBottom() {
        mDataAdapter = SixCardAdapter(mDataList).apply {
            setOnItemClickListener {
                // The clicked position indexes mDataList directly, and the whole entry is passed
                // to the detail dialog as a Serializable under "KEY_BEAN".
                val model = this@ArchivesSixCardActivity.mDataList[it]
                DialogActivity.startAction(this@ArchivesSixCardActivity, DialogActivity.TYPE_SIX_CARD_DETAIL, Bundle().apply {
                    putSerializable("KEY_BEAN", model)
                })
            }
            // List rows pass their real position, unlike the big card, which passes INDEX_BIG.
            setOnPositionDeleteClickListener {
                showDeleteDialog(this@ArchivesSixCardActivity.mDataList[it], it)
            }
        }
        mViewBind.rvList.adapter = mDataAdapter
        mViewBind.rvList.addItemDecoration(RvSpaceItemDecoration.createVertical(DisplayUtils.dip2px(2)))
    }

    override fun createViewModel(): ArchivesSixCardVm {
        return ArchivesSixCardVm().also {
            // New entries are appended to the end of mDataList; checkEmptyList then promotes its
            // head to the big card.
            it.liveDataList.observe(this) {
                mDataList.addAll(it)
                mDataAdapter.notifyItemRangeInserted(0, it.size)
                checkEmptyList()
            }
            // A non-negative index removes that row from the list. INDEX_BIG means the big card
            // itself was removed, so the next list entry is promoted, or the empty state is shown.
            it.liveDeleteIndex.observe(this) {
                if (it != INDEX_BIG) {
                    mDataList.removeAt(it!!)
                    mDataAdapter.notifyItemRemoved(it)
                } else {
                    checkEmptyList()
                }
            }
        }
    }

    override fun getLayoutId(): Int = com.melrivan.magicsay.R.layout.activity_archives_six_card

    override fun getVariableId(): Int = BR.viewModel

    /**
     * Moves the head of mDataList into the big card. For example, with entries [A, B, C], A
     * becomes the big card and the list shows [B, C]. A full refresh is needed because every row
     * shifts up by one. The long-click listener is replaced each time so it deletes the entry now
     * on display.
     */
    private fun checkEmptyList() {
        if (mDataList.isNotEmpty()) {
            val model = mDataList.removeAt(0)
            showBigCardData(model)
            mDataAdapter.notifyDataSetChanged()
            mViewBind.tvBigCardDate.text = model.createAt
            mCardBeanAdapter.setOnItemLongClickListener {
                showDeleteDialog(model, INDEX_BIG)
            }
        } else {
            mViewBind.tvBigCardDate.text = ""
            mCardBeanList.clear()
            mCardBeanAdapter.notifyDataSetChanged()
            mCardBeanAdapter.setOnItemLongClickListener(null)
            // Reached only when mDataList is empty, so this always makes the empty layout visible.
            mViewBind.layoutEmpty.visibility = if (mDataList.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Builds one page per non-blank slot; null slots become "" through orEmpty and are skipped.
     * Each page keeps its slot's fixed label, so an entry whose first slot is blank starts at
     * "2/6" and has five pages.
     */
    private fun showBigCardData(bean: HistorySixCard) {
        val list = ArrayList<CardBean>()
        val card0 = bean.firstCard.orEmpty()
        val card1 = bean.secondCard.orEmpty()
        val card2 = bean.thirdCard.orEmpty()
        val card3 = bean.fourthCard.orEmpty()
        val card4 = bean.fifthCard.orEmpty()
        val card5 = bean.sixthCard.orEmpty()
        if (card0.isNotEmpty()) {
            list.add(CardBean(title = applicationContext.getString(com.melrivan.magicsay.R.string.six_card_0_title), titleBgResId = com.melrivan.magicsay.R.drawable.ic_six_card_0_title, msg = card0, bgResId = com.melrivan.magicsay.R.drawable.ic_six_card_0, numberNo = "1/6"))
        }
        if (card1.isNotEmpty()) {
            list.add(CardBean(title = applicationContext.getString(com.melrivan.magicsay.R.string.six_card_1_title), titleBgResId = com.melrivan.magicsay.R.drawable.ic_six_card_1_title, msg = card1, bgResId = com.melrivan.magicsay.R.drawable.ic_six_card_1, numberNo = "2/6"))
        }
        if (card2.isNotEmpty()) {
            list.add(CardBean(title = applicationContext.getString(com.melrivan.magicsay.R.string.six_card_2_title), titleBgResId = com.melrivan.magicsay.R.drawable.ic_six_card_2_title, msg = card2, bgResId = com.melrivan.magicsay.R.drawable.ic_six_card_2, numberNo = "3/6"))
        }
        if (card3.isNotEmpty()) {
            list.add(CardBean(title = applicationContext.getString(com.melrivan.magicsay.R.string.six_card_3_title), titleBgResId = com.melrivan.magicsay.R.drawable.ic_six_card_3_title, msg = card3, bgResId = com.melrivan.magicsay.R.drawable.ic_six_card_3, numberNo = "4/6"))
        }
        if (card4.isNotEmpty()) {
            list.add(CardBean(title = applicationContext.getString(com.melrivan.magicsay.R.string.six_card_4_title), titleBgResId = com.melrivan.magicsay.R.drawable.ic_six_card_4_title, msg = card4, bgResId = com.melrivan.magicsay.R.drawable.ic_six_card_4, numberNo = "5/6"))
        }
        if (card5.isNotEmpty()) {
            list.add(CardBean(title = applicationContext.getString(com.melrivan.magicsay.R.string.six_card_5_title), titleBgResId = com.melrivan.magicsay.R.drawable.ic_six_card_5_title, msg = card5, bgResId = com.melrivan.magicsay.R.drawable.ic_six_card_5, numberNo = "6/6"))
        }
        mCardBeanList.clear()
        mCardBeanList.addAll(list)
        mCardBeanAdapter.notifyDataSetChanged()
        // A new big card starts on its first page instead of the page index left over from the
        // previous card.
        if (mCardBeanList.isNotEmpty()) {
            mViewBind.rvCardList.scrollToPosition(0)
        }
    }

    /**
     * The position is handed to the view model unchanged only when the user confirms; for the big
     * card it is INDEX_BIG. Cancelling changes nothing.
     */
    private fun showDeleteDialog(itemBean: HistorySixCard, adapterPosition: Int) {
        val dialog = AppBottomMenuDialog()
        dialog.setTitleText(application.getString(com.melrivan.magicsay.R.string.delete_dialog_title))
        dialog.setOnConfirmClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                mViewModel?.deleteHistory(adapterPosition, itemBean)
            }
        })
        dialog.show(supportFragmentManager)
    }
}
