/*
 * Shows up to six text cards from a serialized history or order record as a horizontally snapping
 * carousel, and animates a jukebox view while sound plays. initializa builds the adapter over
 * mDataList and sets item spacing and snapping. It then unpacks the bean from the arguments into
 * showCardList, which refills mDataList and scrolls to the starting index. The jukebox
 * background's AnimationDrawable is captured and started or stopped through view model callbacks.
 * The jukebox and the auto-save label appear only when a sound URL is passed.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_model.entity.HistorySixCard
import com.melrivan.core_model.entity.OrderSixCard
import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.DialogSixCardDetailVm
import com.melrivan.magicsay.databinding.DialogSixCardDetailBinding

class SixCardDetailDialog : BaseAppMvvmFragment<DialogSixCardDetailBinding, DialogSixCardDetailVm>() {

    /**
     * Assigned in initializa before showCardList runs; calling showCardList earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataAdapter : MvvmRvAdapter<CardBean>
    /**
     * Passed to the adapter once; showCardList changes its contents in place instead of replacing
     * the list object.
     */
    private val mDataList = ArrayList<CardBean>()
    /**
     * Stays null when the jukebox background is not an AnimationDrawable, so the play callbacks
     * then do nothing.
     */
    private var animDrawable: AnimationDrawable? = null

    override fun getLayoutId(): Int = R.layout.dialog_six_card_detail

    // data binding variable id of the view model
    override fun getVariableId(): Int = BR.viewModel

    override fun createViewModel(): DialogSixCardDetailVm = DialogSixCardDetailVm()

    override fun initializa(savedInstanceState: Bundle?) {
        // 1 is the data binding variable id of the item
        mDataAdapter = MvvmRvAdapter(mDataList,1,R.layout.item_dialog_six_card_detail)
        mViewBind.rvList.adapter = mDataAdapter
        //控制item使之显示效果正常
        val screenWidth: Int = DisplayUtils.getScreenWidth()
        // The 279dp item width and 16dp side padding are passed with the screen width to the
        // decoration as pixel values.
        val itemWidth = DisplayUtils.dip2px(279)
        val paddingLeft = DisplayUtils.dip2px(16)
        mViewBind.rvList.addItemDecoration(
            RvSpaceItemDecoration.createHorizontalBanner(
                paddingLeft,
                paddingLeft,
                screenWidth,
                itemWidth
            )
        )
        // Makes a fling settle on a single item instead of scrolling freely.
        PagerSnapHelper().attachToRecyclerView(mViewBind.rvList)

        arguments?.let {
            val fromIndex = it.getInt("KEY_FORM_INDEX",0)
            // A missing bean or any other type leaves the list empty.
            when (val bean = it.getSerializable("KEY_BEAN")) {
                is HistorySixCard -> {
                    bean.run {
                        showCardList(firstCard,secondCard,thirdCard,fourthCard,fifthCard,sixthCard,fromIndex)
                    }
                }
                is OrderSixCard ->{
                    bean.run {
                        showCardList(firstCard,secondCard,thirdCard,fourthCard,fifthCard,sixthCard,fromIndex)
                    }
                }
            }
        }

        mViewBind.layoutJukebox.background.let {
            if (it is AnimationDrawable) {
                animDrawable = it
            }
        }

        // The default covers a missing key, and the elvis covers null arguments or a stored null.
        val soundUrl = arguments?.getString("KEY_SOUND_URL","") ?: ""
        mViewBind.layoutJukebox.isVisible = soundUrl.isNotEmpty()
        mViewBind.tvAutoSave.isVisible = soundUrl.isNotEmpty()

        // The lambdas read animDrawable when they run, not when they are assigned.
        mViewModel?.run {
            obsSoundUrl.set(soundUrl)
            playStartedCallBack = {
                animDrawable?.start()
            }
            playEndedCallBack = {
                animDrawable?.stop()
            }
        }
    }

    /**
     * Empty strings are skipped, but each kept card keeps its own numberNo. For example, if only
     * secondCard and fifthCard are non-empty, positions 0 and 1 hold "2/6" and "5/6".
     */
    private fun showCardList(firstCard:String,secondCard:String,thirdCard:String,fourthCard:String,fifthCard:String,sixthCard:String,fromIndex:Int) {
        with(ArrayList<CardBean>()) {
            if (firstCard.isNotEmpty()){
                add(CardBean(
                    appContext.getString(R.string.six_card_0_title),titleBgResId = R.drawable.ic_six_card_0_title,msg = firstCard,bgResId = R.drawable.ic_six_card_0,numberNo = "1/6"
                ))
            }
            if (secondCard.isNotEmpty()){
                add(CardBean(
                    appContext.getString(R.string.six_card_1_title),titleBgResId = R.drawable.ic_six_card_1_title,msg = secondCard,bgResId = R.drawable.ic_six_card_1,numberNo = "2/6"
                ))
            }
            if ( thirdCard.isNotEmpty()){
                add(CardBean(
                    appContext.getString(R.string.six_card_2_title),titleBgResId = R.drawable.ic_six_card_2_title,msg = thirdCard,bgResId = R.drawable.ic_six_card_2,numberNo = "3/6"
                ))
            }
            if ( fourthCard.isNotEmpty()){
                add(CardBean(
                    appContext.getString(R.string.six_card_3_title),titleBgResId = R.drawable.ic_six_card_3_title,msg = fourthCard,bgResId = R.drawable.ic_six_card_3,numberNo = "4/6"
                ))
            }
            if ( fifthCard.isNotEmpty()){
                add(CardBean(
                    appContext.getString(R.string.six_card_4_title),titleBgResId = R.drawable.ic_six_card_4_title,msg = fifthCard,bgResId = R.drawable.ic_six_card_4,numberNo = "5/6"
                ))
            }
            if ( sixthCard.isNotEmpty()){
                add(CardBean(
                    appContext.getString(R.string.six_card_5_title),titleBgResId = R.drawable.ic_six_card_5_title,msg = sixthCard,bgResId = R.drawable.ic_six_card_5,numberNo = "6/6"
                ))
            }

            // Clearing first means the list holds only this call's cards, even if it had items
            // before.
            mDataList.clear()
            mDataList.addAll(this)
            mDataAdapter.notifyItemRangeInserted(0,this.size)
            // fromIndex is used as a position in the filtered list, not as a card number.
            mViewBind.rvList.smoothScrollToPosition(fromIndex)

        }
    }

}
