/*
 * Shows a row of cards whose first item is a control rather than a card: tapping it switches the
 * list between a horizontal strip of small height and a three-column grid of large height. Tapping
 * any other item selects it and fills the title, content and single-purchase panel below.
 * mDaMeList backs the adapter and is always changed in place, followed by notifyDataSetChanged.
 * The adapter's selectedPosition and scaleBig fields decide icons, backgrounds and content
 * gravity. The two observers set up in createViewModel use mDaMeAdapter, so they need initialize
 * to have assigned it before any data arrives.
 */
package com.melrivan.magicsay.app.ui.function

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_model.entity.HistorySixCard
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.recyclerview.RecycleViewGridDivider
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.adapter.AboutMeAdapter
import com.melrivan.magicsay.app.utils.setWH
import com.melrivan.magicsay.app.vm.AboutMeVm
import com.melrivan.magicsay.databinding.ActivityAboutMeBinding
import java.io.Serializable

/**
 * Description:我的
 */
class AboutMeActivity : BaseAPPMvvmActivity<ActivityAboutMeBinding, AboutMeVm>() {
    /**
     * Replaced on every mode switch with a horizontal LinearLayoutManager or a three-column
     * GridLayoutManager.
     */
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Kept so the current decoration can be removed before its replacement is added; without the
     * removal, spacing from both would stack.
     */
    private lateinit var mItemDecoration: RecyclerView.ItemDecoration
    /**
     * The same instance is handed to the adapter, so it is never reassigned, only cleared and
     * refilled.
     */
    private val mDaMeList = arrayListOf<CardBean>()
    private lateinit var mDaMeAdapter: AboutMeAdapter<CardBean>

    companion object {
        // Returns without doing anything when activity is null; otherwise starts this screen with
        // jump type TYPE_NORMAL.
        fun startAction(activity: Activity?) {
            activity ?: return
            val intent = Intent(activity, AboutMeActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", TYPE_NORMAL)
            activity.startActivity(intent)
        }

        // Same as startAction but with TYPE_HISTORY, and the record is put into the intent as a
        // Serializable under KEY_BEAN.
        fun startActionHistory(activity: Activity?, historySixCard: HistorySixCard) {
            activity ?: return
            val intent = Intent(activity, AboutMeActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", TYPE_HISTORY)
            intent.putExtra("KEY_BEAN", historySixCard as Serializable)
            activity.startActivity(intent)
        }

        const val TYPE_NORMAL = 0
        const val TYPE_HISTORY = 1
        // Converted to pixels once, when the companion object is initialised, and reused for every
        // mode switch.
        private val RV_HEIGHT_SMALL = DisplayUtils.dip2px(188)
        private val RV_HEIGHT_BIG = DisplayUtils.dip2px(470)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_me
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): AboutMeVm {
        val vm = AboutMeVm()
        vm.liveDataList.observe(this) {
            mDaMeList.clear()
            mDaMeList.addAll(it)
            mDaMeAdapter.notifyDataSetChanged()
            // Index 0 is the mode toggle, so a real card exists only from index 1; a list holding
            // just the toggle selects nothing.
            if (mDaMeList.size > 1) {
                selectPosition(1)
            }
        }
        // After a purchase, pair.first is matched against each card's goodsType; every matching
        // card is marked unlocked and gets the returned text.
        vm.liveSingBuyData.observe(this) { pair ->
            val goodsType = pair.first
            val content = pair.second
            mDaMeList.forEachIndexed { index: Int, itemBean: CardBean ->
                if (goodsType == itemBean.goodsType) {
                    itemBean.unlocked = true
                    itemBean.msg = content
                    mDaMeList[index] = itemBean
                    mViewBind.tvContent.text = content
                    mViewBind.flSingleBuy.visibility = View.GONE
                    // unlocked is now true, so the content is moved to the top.
                    judgeContentGravity(itemBean)
                }
            }
        }
        return vm
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mDaMeAdapter = AboutMeAdapter(mDaMeList)
        mDaMeAdapter.setOnItemClickListener {
            if (mDaMeList.isEmpty()) {
                return@setOnItemClickListener
            }
            // Position 0 toggles between the small horizontal list and the big grid
            if (it == 0) {
                // Read before scaleBig flips so the selected card's content gravity can be
                // recomputed for the new mode.
                val bean = mDaMeList[mDaMeAdapter.selectedPosition]
                if (mDaMeAdapter.scaleBig) {
                    mDaMeAdapter.scaleBig = false
                    mDaMeList.forEachIndexed { index, cardBean ->
                        if (index == 0) {
                            // Only the toggle item's icon changes, showing the switch that will
                            // happen on its next tap.
                            cardBean.bgResId = R.drawable.ic_scale_to_big
                        }
                        if (index == mDaMeAdapter.selectedPosition) {
                            // The selected card keeps the selected background in both modes; the
                            // other cards get the size-specific normal background.
                            cardBean.titleBgResId = R.drawable.ic_card_selected
                        } else {
                            cardBean.titleBgResId = R.drawable.ic_card_normal_small
                        }
                        cardBean.titleTextColor = ContextCompat.getColor(this, R.color.white)
                    }
                    mDaMeAdapter.notifyDataSetChanged()

                    mLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    mViewBind.rvList.layoutManager = mLayoutManager

                    // The old spacing decoration must come off before the new one goes on.
                    mViewBind.rvList.removeItemDecoration(mItemDecoration)
                    mItemDecoration = RvSpaceItemDecoration.createHorizontal(
                        DisplayUtils.dip2px(12),
                        DisplayUtils.dip2px(12)
                    )
                    mViewBind.rvList.addItemDecoration(mItemDecoration)

                    // Passes the screen width and the small height to setWH; the back circle
                    // appears only in this strip mode.
                    mViewBind.rvList.setWH(DisplayUtils.getScreenWidth(), RV_HEIGHT_SMALL)
                    mViewBind.ivBackCircle.visibility = View.VISIBLE
                    mViewBind.parentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color14041A))
                    mViewBind.rvList.setBackgroundColor(ContextCompat.getColor(this, R.color.color14041A))
                    mViewBind.rvHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.color14041A))
                    judgeContentGravity(bean)
                } else {
                    mDaMeAdapter.scaleBig = true
                    mDaMeList.forEachIndexed { index, cardBean ->
                        if (index == 0) {
                            cardBean.bgResId = R.drawable.ic_scale_to_small
                        }
                        if (index == mDaMeAdapter.selectedPosition) {
                            cardBean.titleBgResId = R.drawable.ic_card_selected
                        } else {
                            cardBean.titleBgResId = R.drawable.ic_card_normal_big
                        }
                        cardBean.titleTextColor = ContextCompat.getColor(this, R.color.color2E1C0D)
                    }
                    mDaMeAdapter.notifyDataSetChanged()

                    mLayoutManager = GridLayoutManager(this, 3)
                    mViewBind.rvList.layoutManager = mLayoutManager

                    mViewBind.rvList.removeItemDecoration(mItemDecoration)
                    // The width left after reserving 240 dp is split four ways. For example, on a
                    // 1080 px screen at density 3, (1080 − 720) / 4 = 90 px.
                    mItemDecoration = RecycleViewGridDivider(
                        3,
                        (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(240)) / 4, true
                    )
                    mViewBind.rvList.addItemDecoration(mItemDecoration)

                    mViewBind.rvList.setWH(DisplayUtils.getScreenWidth(), RV_HEIGHT_BIG)
                    mViewBind.ivBackCircle.visibility = View.GONE
                    mViewBind.parentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorFFDDBF))
                    mViewBind.rvList.setBackgroundColor(ContextCompat.getColor(this, R.color.colorFFDDBF))
                    mViewBind.rvHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.colorFFDDBF))
                    judgeContentGravity(bean)
                }
            } else {
                // Any position other than 0 goes to selectPosition, so it is always at least 1
                // here.
                selectPosition(it)
            }
        }

        // The screen opens in the horizontal strip layout, with 12 dp spacing.
        mLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mItemDecoration = RvSpaceItemDecoration.createHorizontal(
            DisplayUtils.dip2px(12),
            DisplayUtils.dip2px(12)
        )

        mViewBind.rvList.layoutManager = mLayoutManager
        mViewBind.rvList.addItemDecoration(mItemDecoration)

        // Attached last, after the layout manager and decoration are in place.
        mViewBind.rvList.adapter = mDaMeAdapter
    }

    /**
     * selectPos must be a valid index into mDaMeList, or the lookup further down throws
     * IndexOutOfBoundsException.
     */
    private fun selectPosition(selectPos: Int) {
        mDaMeAdapter.selectedPosition = selectPos
        mDaMeList.forEachIndexed { index, cardBean ->
            if (index == 0) {
                // Skips the toggle item so its own background is left untouched.
                return@forEachIndexed
            }
            if (index == selectPos) {
                cardBean.titleBgResId = R.drawable.ic_card_selected
            } else {
                if (mDaMeAdapter.scaleBig) {
                    cardBean.titleBgResId = R.drawable.ic_card_normal_big
                } else {
                    cardBean.titleBgResId = R.drawable.ic_card_normal_small
                }
            }
        }
        mDaMeAdapter.notifyDataSetChanged()
        val itemBean = mDaMeList[selectPos]
        mViewBind.tvTitle.text = itemBean.title
        mViewBind.tvContent.text = itemBean.msg

        judgeContentGravity(itemBean)

        // The buy panel is hidden for unlocked cards and shown with the card's price otherwise.
        mViewBind.btnSingleBuy.text = itemBean.singlePrice
        mViewBind.flSingleBuy.visibility =
            if (itemBean.unlocked) View.GONE else View.VISIBLE
        // A new listener is set on every selection, replacing the previous one, so a tap always
        // buys the card selected last.
        mViewBind.btnSingleBuy.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                mViewModel?.singleBuy(itemBean)
            }
        })
    }

    /**
     * Unlocked cards and the big grid mode put the content at the top; a locked card in the strip
     * mode is centred vertically.
     */
    private fun judgeContentGravity(itemBean: CardBean) {
        val layoutParams = mViewBind.tvContent.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = if (itemBean.unlocked || mDaMeAdapter.scaleBig) {
            Gravity.TOP
        } else {
            Gravity.CENTER_VERTICAL
        }
        // Reassigning the params makes the view request a new layout, so the changed gravity takes
        // effect.
        mViewBind.tvContent.layoutParams = layoutParams
    }

    /**
     * The back key is consumed and passed to the view model's onBack; the activity's default back
     * handling is not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewModel?.onBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
