/*
 * Shows cards in a horizontal pager that snaps to one card at a time, with single and one-key
 * purchases handled by the view model. LiveData observers registered in createViewModel rewrite
 * mDataList in place and then notify the adapter. A scroll listener reads the snapped card to
 * toggle tvAutoSave, and a jukebox background animation follows the view model's playback start
 * and end callbacks.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.recyclerview.PagerLinearLayoutManager
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.adapter.FiveCardSingleAdapter
import com.melrivan.magicsay.app.vm.DialogFiveCardSingleVm
import com.melrivan.magicsay.databinding.DialogFiveCardSingleBinding

class FiveCardSingleDialog :
    BaseAppMvvmFragment<DialogFiveCardSingleBinding, DialogFiveCardSingleVm>() {

    /**
     * Passed to the adapter and indexed by the click and scroll callbacks; the observers change
     * its contents in place rather than replacing the list.
     */
    private val mDataList = arrayListOf<CardBean>()
    private lateinit var mDataAdapter: FiveCardSingleAdapter<CardBean>
    private lateinit var mBannerLayoutManager: PagerLinearLayoutManager
    private var animDrawable: AnimationDrawable? = null

    /**
     * initRv must run before any observer fires, because the observers call mDataAdapter, a
     * lateinit field that is set only there.
     */
    override fun initializa(savedInstanceState: Bundle?) {
        initRv()
        initMusic()
        mViewModel?.obsPath?.set(arguments?.getString("KEY_PATH")?:"")
    }

    private fun initRv() {
        mBannerLayoutManager = PagerLinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
        mDataAdapter = FiveCardSingleAdapter(mDataList)
        // The click callback gives a card position, which is used directly as an index into
        // mDataList.
        mDataAdapter.setOnSingleBuyClickListener {
            mViewModel?.singleBuy(mDataList[it])
        }
        mViewBind.rvList.run {
            layoutManager = mBannerLayoutManager
            adapter = mDataAdapter
            addItemDecoration(
                RvSpaceItemDecoration.createHorizontalBanner(
                    DisplayUtils.dip2px(16),
                    DisplayUtils.dip2px(16),
                    DisplayUtils.getScreenWidth(),
                    DisplayUtils.dip2px(279)
                )
            )
        }
        PagerSnapHelper().attachToRecyclerView(mViewBind.rvList)
        mViewBind.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The snapped card is read only once scrolling stops; tvAutoSave shows for an
                // unlocked card and otherwise becomes INVISIBLE, which keeps its layout space.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val unlocked = mDataList[mBannerLayoutManager.targetPosition].unlocked
                    mViewBind.tvAutoSave.visibility = if (unlocked) View.VISIBLE else View.INVISIBLE
                }
            }
        })
    }

    private fun initMusic() {
        val background = mViewBind.layoutJukebox.background
        if (background is AnimationDrawable) {
            animDrawable = background
        }
        // A missing sound argument becomes an empty string, which hides the jukebox.
        val soundUrl = arguments?.getString("KEY_SOUND_URL", "") ?: ""
        mViewBind.layoutJukebox.visibility = if (soundUrl.isEmpty()) View.GONE else View.VISIBLE
        mViewModel?.run {
            obsSoundUrl.set(soundUrl)
            // If the background is not an AnimationDrawable, animDrawable stays null and these
            // callbacks do nothing.
            setPlayStartedCallBack {
                animDrawable?.start()
            }
            setPlayEndedCallBack {
                animDrawable?.stop()
            }
        }
    }

    override fun createViewModel(): DialogFiveCardSingleVm = DialogFiveCardSingleVm().apply {
        this.liveDataList.observe(this@FiveCardSingleDialog) {
            mDataList.clear()
            mDataList.addAll(it)
            mDataAdapter.notifyDataSetChanged()
        }
        this.liveSingBuyData.observe(this@FiveCardSingleDialog) {
            val index = it.first
            val data = it.second
            // The pair carries the card index first and its revealed text second; a null text is
            // stored as an empty string.
            val cardBean = mDataList[index].apply {
                unlocked = true
                msg = data ?: ""
            }
            mDataList[index] = cardBean
            mDataAdapter.notifyItemChanged(index, cardBean)
            // Sends the new unlocked count, for example 3 when a third card is bought.
            mViewModel?.updateOneKeyPrice(mDataList.count { it.unlocked })
            mViewBind.tvAutoSave.visibility = View.VISIBLE
        }
        this.liveOneKeyBuyData.observe(this@FiveCardSingleDialog) {
            mDataList.forEachIndexed { index, item ->
                item.unlocked = true
                // Text is taken from the response by position: indexes 0 to 4 map to firstCard
                // through fifthCard, and any later index reuses firstCard.
                item.msg = when (index) {
                    0 -> it.firstCard
                    1 -> it.secondCard
                    2 -> it.thirdCard
                    3 -> it.fourthCard
                    4 -> it.fifthCard
                    else -> it.firstCard
                }
                // This runs inside the loop, so for five cards that start locked the view model
                // receives the counts 1, 2, 3, 4 and 5 in turn.
                mViewModel?.updateOneKeyPrice(mDataList.count { it.unlocked })
                mViewBind.tvAutoSave.visibility = View.VISIBLE
            }
            mDataAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_five_card_single
    override fun getVariableId(): Int = BR.viewModel
}
