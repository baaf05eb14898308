/*
 * Shows a row of CardBean cards in a RecyclerView and a detail panel with the chosen card's title,
 * message and single-buy button. The card list comes from the view model's liveDataList and is
 * copied into mDataList. The adapter reads that same list, and it also holds the selection and
 * scale state in selectedPosition and scaleBig. Item 0 is a toggle card: tapping it switches
 * between a horizontal strip and a three-column grid, and tapping any other card selects it. The
 * view model's liveSingBuyData reports purchases, which unlock the matching cards, and the back
 * key is passed to the view model.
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
import com.melrivan.core_model.entity.HistoryFiveCard
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.core_ui.widget.recyclerview.RecycleViewGridDivider
import com.melrivan.core_ui.widget.recyclerview.RvSpaceItemDecoration
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.adapter.AboutTaAdapter
import com.melrivan.magicsay.app.utils.setWH
import com.melrivan.magicsay.app.vm.AboutTaVm
import com.melrivan.magicsay.databinding.ActivityAboutTaBinding

class AboutTaActivity : BaseAPPMvvmActivity<ActivityAboutTaBinding, AboutTaVm>() {

    /**
     * The adapter holds this same list object, so it is changed in place and then notified. Index
     * 0 is always the toggle card, and real cards start at index 1.
     */
    private val mDataList = ArrayList<CardBean>()
    private lateinit var mDataAdapter: AboutTaAdapter<CardBean>

    /**
     * The current layout manager and decoration are kept in fields so the toggle can swap them.
     * The old decoration must be removed before a new one is added, or the spacings would stack.
     */
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mItemDecoration: RecyclerView.ItemDecoration

    override fun initialize(savedInstanceState: Bundle?) {
        mDataAdapter = AboutTaAdapter<CardBean>(mDataList).apply {
            setOnItemClickListener {
                if (mDataList.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                // Position 0 is the toggle card that switches between the small list and the big grid
                if (it == 0) {
                    // The selected card is read before scaleBig flips, so that judgeContentGravity
                    // can be run for it under the new mode at the end of the branch.
                    var itemBean = mDataList[selectedPosition]
                    // This branch goes from grid mode back to strip mode.
                    if (scaleBig) {
                        scaleBig = false
                        mDataList.forEachIndexed{index, item->
                            item as CardBean
                            if(index == 0) {
                                // The toggle card's icon is changed to show the next action, which
                                // is to enlarge.
                                item.bgResId = R.drawable.ic_scale_to_big
                            }
                            // The selected card keeps the selected background in both modes. The
                            // other cards get the background that matches the mode.
                            if(index == selectedPosition){
                                item.titleBgResId = R.drawable.ic_card_selected
                            } else {
                                item.titleBgResId = R.drawable.ic_card_normal_small
                            }
                            item.titleTextColor = ContextCompat.getColor(this@AboutTaActivity, R.color.white)
                        }
                        mDataAdapter.notifyDataSetChanged()
                        mLayoutManager = LinearLayoutManager(
                            this@AboutTaActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        mViewBind.rvList.layoutManager = mLayoutManager
                        // The grid divider is removed here, and the horizontal spacing is added
                        // after it.
                        mViewBind.rvList.removeItemDecoration(mItemDecoration)
                        mItemDecoration = RvSpaceItemDecoration.createHorizontal(DisplayUtils.dip2px(12), DisplayUtils.dip2px(12))
                        mViewBind.rvList.addItemDecoration(mItemDecoration)
                        mViewBind.rvList.setWH(DisplayUtils.getScreenWidth(), RV_HEIGHT_SMALL)
                        mViewBind.ivBackCircle.visibility = View.VISIBLE
                        mViewBind.parentLayout.setBackgroundColor(ContextCompat.getColor(this@AboutTaActivity,R.color.color14041A))
                        mViewBind.rvList.setBackgroundColor(ContextCompat.getColor(this@AboutTaActivity, R.color.color14041A))
                        mViewBind.rvHeader.setBackgroundColor(ContextCompat.getColor(this@AboutTaActivity, R.color.color14041A))
                        judgeContentGravity(itemBean)
                    } else {
                        // This branch goes from strip mode to grid mode.
                        scaleBig = true
                        mDataList.forEachIndexed{index, item->
                            if(index == 0) {
                                item.bgResId = R.drawable.ic_scale_to_small
                            }
                            if(index == selectedPosition){
                                item.titleBgResId = R.drawable.ic_card_selected
                            } else {
                                item.titleBgResId = R.drawable.ic_card_normal_big
                            }
                            item.titleTextColor = ContextCompat.getColor(this@AboutTaActivity, R.color.color2E1C0D)
                        }
                        mDataAdapter.notifyDataSetChanged()
                        mLayoutManager = GridLayoutManager(
                            this@AboutTaActivity,
                            3
                        )
                        mViewBind.rvList.layoutManager = mLayoutManager
                        mViewBind.rvList.removeItemDecoration(mItemDecoration)
                        // The spacing is the screen width minus 240dp, divided by 4. For example,
                        // on a 1080px screen at density 3, 240dp is 720px, which gives
                        // (1080-720)/4 = 90px per gap.
                        mItemDecoration = RecycleViewGridDivider(3, (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(240)) / 4, true)
                        mViewBind.rvList.addItemDecoration(mItemDecoration)
                        mViewBind.rvList.setWH(DisplayUtils.getScreenWidth(), RV_HEIGHT_BIG)
                        // The back circle is only shown in strip mode.
                        mViewBind.ivBackCircle.visibility = View.GONE
                        mViewBind.parentLayout.setBackgroundColor(ContextCompat.getColor(this@AboutTaActivity,R.color.colorFFDDBF))
                        mViewBind.rvList.setBackgroundColor(ContextCompat.getColor(this@AboutTaActivity, R.color.colorFFDDBF))
                        mViewBind.rvHeader.setBackgroundColor(ContextCompat.getColor(this@AboutTaActivity, R.color.colorFFDDBF))
                        judgeContentGravity(itemBean)
                    }
                } else {
                    // Any index other than 0 selects that card.
                    selectPosition(it)
                }
            }
        }
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mItemDecoration = RvSpaceItemDecoration.createHorizontal(DisplayUtils.dip2px(12), DisplayUtils.dip2px(12))
        mViewBind.rvList.let {
            it.layoutManager = mLayoutManager
            it.addItemDecoration(mItemDecoration)
            it.adapter = mDataAdapter
        }
    }

    /**
     * Updates the title backgrounds of every card except index 0, so the toggle card's look is
     * never touched. It then fills the detail panel from the chosen card. The buy listener is set
     * again on each call, and it captures this itemBean, so a purchase always applies to the card
     * currently shown.
     */
    private fun selectPosition(position: Int) {
        mDataAdapter.selectedPosition = position
        mDataList.forEachIndexed { index, next ->
            if(index != 0) {
                val item = next as CardBean
                if(index == position){
                    item.titleBgResId = R.drawable.ic_card_selected
                } else {
                    // Cards that are not selected take the normal background that matches the
                    // current mode.
                    if(mDataAdapter.scaleBig) {
                        item.titleBgResId = R.drawable.ic_card_normal_big
                    } else {
                        item.titleBgResId = R.drawable.ic_card_normal_small
                    }
                }
            }
        }
        mDataAdapter.notifyDataSetChanged()
        val itemBean = mDataList[position] as CardBean
        mViewBind.tvTitle.text = itemBean.title
        mViewBind.tvContent.text = itemBean.msg
        judgeContentGravity(itemBean)
        mViewBind.btnSingleBuy.text = itemBean.singlePrice
        // The buy panel is only shown for locked cards.
        mViewBind.flSingleBuy.visibility = if(itemBean.unlocked) View.GONE else View.VISIBLE
        mViewBind.btnSingleBuy.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                mViewModel?.singleBuy(itemBean)
            }
        })
    }

    /**
     * Unlocked content sits at the top. Locked content is centred vertically in strip mode but
     * placed at the top in grid mode. For this reason, callers must run it after scaleBig changes.
     */
    private fun judgeContentGravity(itemBean: CardBean) {
        val params = mViewBind.tvContent.layoutParams as FrameLayout.LayoutParams
        params.gravity = if(itemBean.unlocked) Gravity.TOP else {
            if(mDataAdapter.scaleBig) Gravity.TOP else Gravity.CENTER_VERTICAL
        }
        mViewBind.tvContent.layoutParams = params
    }

    override fun getLayoutId(): Int = R.layout.activity_about_ta

    override fun getVariableId(): Int = BR.viewModel

    override fun createViewModel(): AboutTaVm {
        return AboutTaVm().apply {
            // Each new list replaces the old one. When the list holds more than the toggle card,
            // the first real card at index 1 is selected automatically.
            liveDataList.observe(this@AboutTaActivity) {
                mDataList.clear()
                mDataList.addAll(it)
                mDataAdapter.notifyDataSetChanged()
                if (mDataList.size > 1) {
                    selectPosition(1)
                }
            }
            // The pair holds the purchased goodsType and the returned message. Every card with a
            // matching goodsType is unlocked, and a null message is stored as an empty string.
            liveSingBuyData.observe(this@AboutTaActivity) {
                val goodsType = it.first
                val msg = it.second
                mDataList.forEachIndexed { index: Int, any: Any ->
                    any as CardBean
                    if (goodsType == any.goodsType) {
                        any.unlocked = true
                        any.msg = msg ?: ""
                        mDataList[index] = any
                        // The message is written straight into the content view, and the buy panel
                        // is hidden for each card that matches.
                        mViewBind.tvContent.text = msg
                        mViewBind.flSingleBuy.visibility = View.GONE
                        judgeContentGravity(any)
                    }
                }
            }
        }
    }


    companion object {

        const val TYPE_NORMAL = 0
        const val TYPE_HISTORY = 1

        /**
         * Returns without doing anything when the activity is null. TYPE_NORMAL is sent together
         * with the KEY_PATH extra.
         */
        fun startAction(activity: Activity?, path: String?) {
            activity ?: return
            val intent = Intent(activity, AboutTaActivity::class.java).apply {
                putExtra("KEY_JUMP_TYPE", TYPE_NORMAL)
                putExtra("KEY_PATH", path)
            }
            activity.startActivity(intent)
        }

        /**
         * TYPE_HISTORY is sent together with the HistoryFiveCard under KEY_BEAN, so the jump type
         * tells the two launch paths apart.
         */
        fun startActionHistory(activity: Activity?, historyFiveCard: HistoryFiveCard?) {
            activity ?: return
            val intent = Intent(activity, AboutTaActivity::class.java).apply {
                putExtra("KEY_JUMP_TYPE", TYPE_HISTORY)
                putExtra("KEY_BEAN", historyFiveCard)
            }
            activity.startActivity(intent)
        }

        /**
         * These heights are converted to pixels once. The strip height is 335-33-114 = 188dp, and
         * the grid height is 127+115+115+113 = 470dp.
         */
        private val RV_HEIGHT_SMALL = DisplayUtils.dip2px(335 - 33 - 114)
        private val RV_HEIGHT_BIG = DisplayUtils.dip2px(127 + 115 + 115 + 113)

    }

    /**
     * Back is consumed here and handled by the view model's onBack. All other keys get the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                mViewModel?.onBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
