/*
 * Shows up to five cards from a HistoryFiveCard or OrderFiveCard argument as a horizontal pager,
 * plus an optional sound with an animated jukebox background. initializa sets up the adapter,
 * spacing and snapping, then passes the bundle's cards to showCardList. showCardList builds the
 * beans, refills mDataList, notifies the adapter and scrolls to the requested slot. The sound URL
 * and the callbacks that start and stop the background animation go to the view model, and
 * playback is never started here. The adapter must exist before showCardList runs, because
 * showCardList notifies it.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_model.entity.HistoryFiveCard
import com.melrivan.core_model.entity.OrderFiveCard
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.DialogFiveCardDetailVm
import com.melrivan.magicsay.databinding.DialogFiveCardDetailBinding

class FiveCardDetailDialog : BaseAppMvvmFragment<DialogFiveCardDetailBinding, DialogFiveCardDetailVm>() {

    /**
     * This is the list handed to the adapter when it is created; showCardList clears and refills
     * this same instance rather than replacing it.
     */
    private val mDataList = ArrayList<CardBean>()
    /**
     * Assigned at the start of initializa; calling showCardList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataAdapter: MvvmRvAdapter<CardBean>

    override fun createViewModel() = DialogFiveCardDetailVm()
    override fun getLayoutId() = R.layout.dialog_five_card_detail
    override fun getVariableId() = BR.viewModel

    override fun initializa(savedInstanceState: Bundle?) {
        mDataAdapter = MvvmRvAdapter(mDataList, 1, R.layout.item_dialog_five_card_detail)
        mViewBind.rvList.adapter = mDataAdapter

        // Each item is one screen wide and 279dp high, so together with the snap helper one card
        // fills each page.
        val itemWidth = DisplayUtils.getScreenWidth()
        val itemHeight = DisplayUtils.dip2px(279)
        val sideSpacingPx = DisplayUtils.dip2px(16)
        val decoration = RvSpaceItemDecoration.createHorizontalBanner(
            sideSpacingPx, sideSpacingPx, itemWidth, itemHeight
        )
        mViewBind.rvList.addItemDecoration(decoration)
        // PagerSnapHelper settles every fling on a single item, so swipes move one card at a time.
        PagerSnapHelper().attachToRecyclerView(mViewBind.rvList)

        val bundle = arguments
        if (bundle != null) {
            // A missing index defaults to 0, which selects the first slot.
            val index = bundle.getInt("KEY_FORM_INDEX", 0)
            val bean = bundle.getSerializable("KEY_BEAN")
            // The two type checks are independent; if the bean is neither type, showCardList is
            // not called and the list stays empty.
            if (bean is HistoryFiveCard) {
                bean.apply {
                    showCardList(index, firstCard, secondCard, thirdCard, fourthCard, fifthCard)
                }
            }
            if (bean is OrderFiveCard) {
                bean.apply {
                    showCardList(index, firstCard, secondCard, thirdCard, fourthCard, fifthCard)
                }
            }
        }


        // 加载音效
        val background = mViewBind.layoutJukebox.background
        var animDrawable: AnimationDrawable? = null
        // If the background is not an AnimationDrawable, animDrawable stays null and both
        // callbacks do nothing through the safe calls.
        if (background is AnimationDrawable) {
            animDrawable = background
        }

        // A missing key and a null value both become an empty string, which hides the jukebox and
        // the auto-save text.
        val url = arguments?.getString("KEY_SOUND_URL", "") ?: ""
        mViewBind.layoutJukebox.visibility = if (url.isNotEmpty()) View.VISIBLE else View.GONE
        mViewBind.tvAutoSave.visibility = if (url.isNotEmpty()) View.VISIBLE else View.GONE

        // If mViewModel is null, neither the URL nor the callbacks are set.
        mViewModel?.apply {
            obsSoundUrl.set(url)
            setPlayStartedCallBack {
                animDrawable?.start()
            }
            setPlayEndedCallBack {
                animDrawable?.stop()
            }
        }
    }

    /**
     * Empty strings mark missing cards and are skipped, so the list holds zero to five items.
     * numberNo keeps the original slot, so if the second card is empty, the third card still reads
     * "3/5".
     */
    private fun showCardList(
        index: Int,
        firstCard: String, secondCard: String, thirdCard: String, fourthCard: String, fifthCard: String
    ) {
        val beanList = ArrayList<CardBean>()
        if (firstCard.isNotEmpty()) {
            beanList.add(
                CardBean(
                    appContext.getString(R.string.five_card_0_title), 0, R.drawable.ic_five_card_0_title,
                    firstCard, R.drawable.ic_five_card_0,
                    numberNo = "1/5",
                )
            )
        }
        if (secondCard.isNotEmpty()) {
            beanList.add(
                CardBean(
                    appContext.getString(R.string.five_card_1_title), 0, R.drawable.ic_five_card_1_title,
                    secondCard, R.drawable.ic_five_card_1,
                    numberNo = "2/5",
                )
            )
        }
        if (thirdCard.isNotEmpty()) {
            beanList.add(
                CardBean(
                    appContext.getString(R.string.five_card_2_title), 0, R.drawable.ic_five_card_2_title,
                    thirdCard, R.drawable.ic_five_card_2,
                    numberNo = "3/5",
                )
            )
        }
        if (fourthCard.isNotEmpty()) {
            beanList.add(
                CardBean(
                    appContext.getString(R.string.five_card_3_title), 0, R.drawable.ic_five_card_3_title,
                    fourthCard, R.drawable.ic_five_card_3,
                    numberNo = "4/5",
                )
            )
        }
        if (fifthCard.isNotEmpty()) {
            beanList.add(
                CardBean(
                    appContext.getString(R.string.five_card_4_title), 0, R.drawable.ic_five_card_4_title,
                    fifthCard, R.drawable.ic_five_card_4,
                    numberNo = "5/5",
                )
            )
        }
        mDataList.apply {
            clear()
            addAll(beanList)
        }
        // The inserted range covers exactly the new items, starting at position 0.
        mDataAdapter.notifyItemRangeInserted(0, beanList.size)


        // The index counts all five card slots, but empty cards are skipped, so the position is
        // the number of non-empty cards before the chosen slot.
        val position = listOf(firstCard, secondCard, thirdCard, fourthCard, fifthCard)
            .take(index).count { it.isNotEmpty() }
        // For example, index 3 with only the second card empty: take(3) gives the first, second
        // and third cards, two of which are non-empty, so the pager scrolls to position 2, the
        // third card.
        mViewBind.rvList.smoothScrollToPosition(position)
    }
}
