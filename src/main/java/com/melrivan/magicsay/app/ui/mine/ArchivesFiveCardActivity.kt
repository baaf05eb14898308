/*
 * Shows a history of five-card records as two linked horizontal lists. The top list pages through
 * the records, and the bottom list pages through the filled cards of the record currently centred
 * in the top list. Pages from the view model's liveDataList are appended to mDataList, or replace
 * it on the first page. After each load, deletion or idle scroll, showHeadCenterData rebuilds
 * mCardBeanList from the record at mHeadLayoutManager.targetPosition. Deleting a record goes
 * through a confirmation dialog, then the view model's deleteHistory, and finally the
 * liveDeleteIndex observer, which removes the row.
 */
package com.melrivan.magicsay.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_model.entity.HistoryFiveCard
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.dialog.AppBottomMenuDialog
import com.melrivan.core_ui.widget.recyclerview.PagerLinearLayoutManager
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.adapter.FiveCardHeadAdapter
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity
import com.melrivan.magicsay.app.vm.ArchivesFiveCardVm
import com.melrivan.magicsay.databinding.ActivityArchivesFiveCardBinding

/**
 * 档案卡中的五张牌塔
 */
class ArchivesFiveCardActivity : BaseAPPMvvmActivity<ActivityArchivesFiveCardBinding, ArchivesFiveCardVm>() {
    companion object {
        /**
         * A null activity returns without starting anything; type is passed as the KEY_JUMP_TYPE
         * extra and defaults to -1.
         */
        fun startAction(activity: Activity?, type: Int = -1) {
            activity ?: return
            val intent = Intent(activity, ArchivesFiveCardActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", type)
            activity.startActivity(intent)
        }
    }

    private lateinit var mCardBeanAdapter: MvvmRvAdapter<CardBean>
    private lateinit var mDataAdapter: FiveCardHeadAdapter<HistoryFiveCard>
    /**
     * Its targetPosition is used throughout as the index into mDataList of the centred record.
     */
    private lateinit var mHeadLayoutManager: PagerLinearLayoutManager
    /**
     * The header adapter is built over this same list, so it is only changed in place and each
     * change is followed by a notify call.
     */
    private val mDataList: ArrayList<HistoryFiveCard> = ArrayList()
    /**
     * The card adapter holds this list, so showHeadCenterData clears and refills it rather than
     * replacing it.
     */
    private val mCardBeanList: ArrayList<CardBean> = ArrayList()


    override fun initialize(savedInstanceState: Bundle?) {
        initRvHead()
        initRvCard()
    }

    private fun initRvHead() {
        mHeadLayoutManager = PagerLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataAdapter = FiveCardHeadAdapter(mDataList).apply {
            // Tapping a record's icon previews that record's image, looked up by adapter position.
            setOnPositionIconClickListener { adapterPosition ->
                ImagePreviewActivity.startAction(this@ArchivesFiveCardActivity, mDataList[adapterPosition].image)
            }
            // Only the centred record reacts to a long press, because showDeleteDialog deletes the
            // record at targetPosition rather than the pressed position.
            setOnItemLongClickListener { adapterPosition ->
                if (mHeadLayoutManager.targetPosition == adapterPosition) {
                    showDeleteDialog()
                }
            }
        }
        mViewBind.rvList.apply {
            layoutManager = mHeadLayoutManager
            adapter = mDataAdapter
            // Uses the same spacing helper as the card list, with a 100dp value where the card
            // list uses 279dp.
            addItemDecoration(
                RvSpaceItemDecoration.createHorizontalBanner(
                    DisplayUtils.dip2px(16),
                    DisplayUtils.dip2px(16),
                    DisplayUtils.getScreenWidth(),
                    DisplayUtils.dip2px(100),
                    )
            )
        }
        // Snapping settles one record in the centre, which targetPosition then reports.
        PagerSnapHelper().attachToRecyclerView(mViewBind.rvList)
        //监听滚动状态，计算当前位置的数据，并展示
        mViewBind.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cards are rebuilt only once scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showHeadCenterData()
                }
            }
        })
        mViewBind.refreshLayout.apply {
            setDisableContentWhenRefresh(true)
            setDisableContentWhenLoading(true)
            // A refresh reloads from the first page, and load-more requests the next page.
            setOnRefreshListener {
                mViewModel?.getDataList()
            }
            setOnLoadMoreListener {
                mViewModel?.getDataListMore()
            }
        }
    }

    private fun initRvCard() {
        mCardBeanAdapter = MvvmRvAdapter<CardBean>(mCardBeanList, 1, R.layout.item_history_five_card).apply {
            // A long press on any card deletes the whole centred record, not just that card.
            setOnItemLongClickListener {
                showDeleteDialog()
            }
        }
        mViewBind.rvCardList.apply {
            adapter = mCardBeanAdapter
            addItemDecoration(
                RvSpaceItemDecoration.createHorizontalBanner(
                    DisplayUtils.dip2px(16),
                    DisplayUtils.dip2px(16),
                    DisplayUtils.getScreenWidth(),
                    DisplayUtils.dip2px(279),
                )
            )
        }
        PagerSnapHelper().attachToRecyclerView(mViewBind.rvCardList)
    }


    override fun createViewModel(): ArchivesFiveCardVm {
        return ArchivesFiveCardVm().apply {
            liveDataList.observe(this@ArchivesFiveCardActivity) { list: List<HistoryFiveCard>? ->
                mViewBind.refreshLayout.setEnableLoadMore(list != null && list.size == 10)
                // On the first page the old rows are removed before the new ones are added, so a
                // refresh replaces the list instead of appending to it.
                if (isFirstPage()) {
                    val size = mDataList.size
                    mDataList.clear()
                    mDataAdapter.notifyItemRangeRemoved(0, size)
                }
                // A null or empty page adds nothing, but the refresh and load-more indicators are
                // still finished below.
                list?.run {
                    if (isNotEmpty()) {
                        val start = mDataList.size
                        mDataList.addAll(this)
                        mDataAdapter.notifyItemRangeInserted(start, size)
                    }
                }

                // Both are finished because this observer cannot tell whether a refresh or a
                // load-more produced the page.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()

                checkEmptyList()
                // Rebuilds the card list so it matches whichever record is centred after the
                // change.
                showHeadCenterData()
            }
            liveDeleteIndex.observe(this@ArchivesFiveCardActivity){deleteIndex->
                mDataList.removeAt(deleteIndex)
                mDataAdapter.notifyItemRemoved(deleteIndex)
                showHeadCenterData()
            }
        }
    }

    private fun checkEmptyList() {
        mViewBind.apply {
            layoutEmpty.visibility = if (mDataList.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    //初始化居中位置的数据
    private fun showHeadCenterData() {
        // Built as a new list so that an empty mDataList leaves the card list empty.
        val list = ArrayList<CardBean>()
        if (mDataList.isNotEmpty()) {
          // Assumes targetPosition lies within mDataList.
          val fiveCard = mDataList[mHeadLayoutManager.targetPosition]
            // Null cards become empty strings and are skipped below.
            val fiveCard0 = fiveCard.firstCard ?: ""
            val fiveCard1 = fiveCard.secondCard ?: ""
            val fiveCard2 = fiveCard.thirdCard ?: ""
            val fiveCard3 = fiveCard.fourthCard ?: ""
            val fiveCard4 = fiveCard.fifthCard ?: ""

            // Each card keeps a fixed slot label. For example, a record with only its second and
            // fourth cards filled shows two pages marked "2/5" and "4/5".
            if (fiveCard0.isNotEmpty()) {
                list.add(
                    CardBean(
                        title = applicationContext.getString(R.string.five_card_0_title),
                        titleBgResId = R.drawable.ic_five_card_0_title,
                        msg = fiveCard0,
                        bgResId = R.drawable.ic_five_card_0,
                        numberNo = "1/5",
                    )
                )
            }
            if (fiveCard1.isNotEmpty()) {
                list.add(
                    CardBean(
                        title = applicationContext.getString(R.string.five_card_1_title),
                        titleBgResId = R.drawable.ic_five_card_1_title,
                        msg = fiveCard1,
                        bgResId = R.drawable.ic_five_card_1,
                        numberNo = "2/5",
                    )
                )
            }
            if (fiveCard2.isNotEmpty()) {
                list.add(
                    CardBean(
                        title = applicationContext.getString(R.string.five_card_2_title),
                        titleBgResId = R.drawable.ic_five_card_2_title,
                        msg = fiveCard2,
                        bgResId = R.drawable.ic_five_card_2,
                        numberNo = "3/5",
                    )
                )
            }
            if (fiveCard3.isNotEmpty()) {
                list.add(
                    CardBean(
                        title = applicationContext.getString(R.string.five_card_3_title),
                        titleBgResId = R.drawable.ic_five_card_3_title,
                        msg = fiveCard3,
                        bgResId = R.drawable.ic_five_card_3,
                        numberNo = "4/5",
                    )
                )
            }
            if (fiveCard4.isNotEmpty()) {
                list.add(
                    CardBean(
                        title = applicationContext.getString(R.string.five_card_4_title),
                        titleBgResId = R.drawable.ic_five_card_4_title,
                        msg = fiveCard4,
                        bgResId = R.drawable.ic_five_card_4,
                        numberNo = "5/5",
                    )
                )
            }
        }
        mCardBeanList.clear()
        mCardBeanList.addAll(list)
        // A full reset is used because the new card list can differ from the old one in both
        // length and content.
        mCardBeanAdapter.notifyDataSetChanged()
        // When there are no cards, the date text is left as it was.
        if (mCardBeanList.isNotEmpty()){
            mViewBind.tvDate.text = mDataList[mHeadLayoutManager.targetPosition].createAt
            // Starts each newly centred record from its first card.
            mViewBind.rvCardList.scrollToPosition(0)
        }
    }

    /**
     * 显示删除确认弹窗
     */
    private fun showDeleteDialog() {
        // The position and the record are captured when the dialog opens and are both passed to
        // deleteHistory on confirm.
        val adapterPosition = mHeadLayoutManager.targetPosition
        val itemBean = mDataList[adapterPosition]
        val dialog = AppBottomMenuDialog().apply {
            setTitleText(application.getString(R.string.delete_dialog_title))
            // The dialog only sends the delete request; the row is removed later, when
            // liveDeleteIndex emits.
            setOnConfirmClickListener(object  : OnQuickInterceptClick() {
                override fun onNoDoubleClick(v: View) {
                    mViewModel?.deleteHistory(adapterPosition,itemBean)
                }
            })
        }
        dialog.show(supportFragmentManager)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_archives_five_card
    }

    override fun getVariableId(): Int {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel
    }
}
