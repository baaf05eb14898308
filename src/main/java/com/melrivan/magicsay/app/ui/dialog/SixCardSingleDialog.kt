/*
 * Shows six cards in a horizontal, paged list, lets the user unlock one card at a time or all of
 * them at once, and plays an optional sound while a jukebox animation runs. createViewModel hooks
 * three LiveData observers to mDataList, and the adapter built in initRv wraps that same list, so
 * both always work on one mutable list. The observers use mDataAdapter, so they need initRv to
 * have run before any value arrives. A buy click goes to singleBuy, and its result comes back
 * through liveSingBuyData. After each unlock, the unlocked count goes to updateOneKeyPrice, and
 * tvAutoSave shows whether the card in view is unlocked.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_model.entity.OrderSixCard
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.recyclerview.PagerLinearLayoutManager
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.adapter.SixCardSingleAdapter
import com.melrivan.magicsay.app.vm.DialogSixCardSingleVm
import com.melrivan.magicsay.databinding.DialogSixCardSingleBinding

class SixCardSingleDialog : BaseAppMvvmFragment<DialogSixCardSingleBinding, DialogSixCardSingleVm>() {

    /**
     * The list is cleared and refilled in place, never replaced, so the adapter keeps holding the
     * same instance.
     */
    private val mDataList = ArrayList<CardBean>()
    private lateinit var mDataAdapter: SixCardSingleAdapter<CardBean>
    private lateinit var mBannerLayoutManager: PagerLinearLayoutManager
    /**
     * This is set only when the jukebox background is an AnimationDrawable. Otherwise it stays
     * null, and the play callbacks do nothing.
     */
    private var animDrawable: AnimationDrawable? = null

    override fun createViewModel(): DialogSixCardSingleVm {
        val vm = DialogSixCardSingleVm()

        vm.liveDataList.observe(this){
            mDataList.clear()
            mDataList.addAll(it)
            mDataAdapter.notifyDataSetChanged()
        }

        // The pair holds a position first and that card's text second. For example, (2, text)
        // unlocks the third card and redraws only that item, with the card passed as the payload.
        // It then sends the new unlocked count to updateOneKeyPrice.
        vm.liveSingBuyData.observe(this){
            val position = it.first
            val msg = it.second
            mDataList[position].unlocked = true
            mDataList[position].msg = msg
            mDataAdapter.notifyItemChanged(position, mDataList[position])
            mViewModel?.updateOneKeyPrice(mDataList.count { it.unlocked })
            mViewBind.tvAutoSave.visibility = View.VISIBLE
        }

        vm.liveOneKeyBuyData.observe(this){
            // Every card is unlocked and given its text, then the list is redrawn.
            mDataList.forEachIndexed { idx, data ->
                data.unlocked = true
                // each list position takes the matching card text of the order
                data.msg = when(idx) {
                    // Index 0 and any index above 5 fall to else, so they take firstCard.
                    1 -> it.secondCard
                    2 -> it.thirdCard
                    3 -> it.fourthCard
                    4 -> it.fifthCard
                    5 -> it.sixthCard
                    else -> it.firstCard
                }
                mViewModel?.updateOneKeyPrice(mDataList.count { it.unlocked })
                mViewBind.tvAutoSave.visibility = View.VISIBLE
            }
            mDataAdapter.notifyDataSetChanged()
        }

        return vm
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_six_card_single
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initializa(savedInstanceState: Bundle?) {
        initRv()
        initMusic()
    }

    private fun initRv() {
        mBannerLayoutManager = PagerLinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
        mDataAdapter = SixCardSingleAdapter(mDataList)
        mDataAdapter.setOnSingleBuyClickListener {
            mViewModel?.singleBuy(mDataList[it])
        }
        mViewBind.rvList.run {
            layoutManager = mBannerLayoutManager
            adapter = mDataAdapter
        }
        // The decoration is given a 16dp gap on both sides, the screen width and a 279dp card
        // width. PagerSnapHelper then settles the list on one card per fling.
        val screenWidth = DisplayUtils.getScreenWidth()
        val cardWidth = DisplayUtils.dip2px(279)
        val space = DisplayUtils.dip2px(16)
        mViewBind.rvList.addItemDecoration(
          RvSpaceItemDecoration.createHorizontalBanner(space, space, screenWidth, cardWidth)
        )
        PagerSnapHelper().attachToRecyclerView(mViewBind.rvList)
        mViewBind.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The hint only follows the card at targetPosition once scrolling stops. INVISIBLE
                // keeps the hint's space, so the layout does not jump.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mViewBind.tvAutoSave.visibility = if(mDataList[mBannerLayoutManager.targetPosition].unlocked) View.VISIBLE else View.INVISIBLE
                }
            }
        })
    }

    private fun initMusic() {
        val background = mViewBind.layoutJukebox.background
        if (background is AnimationDrawable) {
            animDrawable = background
        }
        // A missing argument and an empty string both count as having no sound, and then the
        // jukebox is removed with GONE.
        val url = arguments?.getString("KEY_SOUND_URL", "") ?: ""
        mViewBind.layoutJukebox.visibility = if(url.isNotEmpty()) View.VISIBLE else View.GONE
        mViewModel?.run {
            obsSoundUrl.set(url)
            // These callbacks tie the background animation to the view model's playback start and
            // end.
            setPlayStartedCallBack {
                animDrawable?.start()
            }
            setPlayEndedCallBack {
                animDrawable?.stop()
            }
        }
    }

}
