/*
 * Builds the card list for a screen that runs in one of two modes, chosen from the launching
 * intent: history mode reads a serialized HistorySixCard, and free mode fetches a FreeSixCard from
 * the network. Both builders put a placeholder first, and the list reaches the UI through
 * liveDataList. For a purchase, singleBuy records the card's goodsType and opens the pay-type
 * dialog with the stored free and content ids. The getDetailByOrderNo override looks up a card by
 * order number, stores its id in obsContentId and posts the goods type and content to
 * liveSingBuyData. The other overrides give the DialogPayBaseVm base class its price text, goods
 * type and password-visibility flag.
 */
package com.melrivan.magicsay.app.vm

import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_model.entity.FreeSixCard
import com.melrivan.core_model.entity.HistorySixCard
import com.melrivan.core_model.entity.PayRequestEntity
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.function.AboutMeActivity

import kotlinx.coroutines.launch

/**
 * @describeDescription:关于我的
 */
class AboutMeVm : DialogPayBaseVm() {
    /**
     * Set once per page load, either directly in history mode or when the free-card request
     * succeeds; it stays unset if that request fails or returns no data.
     */
    private var _dataList = MutableLiveData<List<CardBean>>()
    val liveDataList: LiveData<List<CardBean>> get() = _dataList

    /**
     * First value is the goodsType held when the order lookup returns, second is the returned
     * content.
     */
    private var _singBuyData = MutableLiveData<Pair<String,String>>()
    val liveSingBuyData: LiveData<Pair<String,String>> get() = _singBuyData

    /**
     * True only when the intent's jump type equals AboutMeActivity.TYPE_HISTORY; onBack uses it to
     * choose between closing and showing the exit hint.
     */
    var obsHistoryMode = ObservableBoolean()
    var obsFreeId = ObservableInt()
    var obsContentId = ObservableInt(0)

    override fun initialization() {
        super.initialization()
        //判断页面模式：免费or历史
        val jumpType = getActivity()?.intent?.getIntExtra("KEY_JUMP_TYPE", 0) ?: 0
        obsHistoryMode.set(AboutMeActivity.TYPE_HISTORY == jumpType)
        if (AboutMeActivity.TYPE_HISTORY == jumpType) {
            // Anything other than a HistorySixCard, including a missing extra, closes the page and
            // never sets the list.
            val serializableExtra = getActivity()?.intent?.getSerializableExtra("KEY_BEAN")
            if (serializableExtra is HistorySixCard) {
                _dataList.value = createHistoryData(serializableExtra)
            } else {
                finishPage()
            }
        } else {
            getFreeData()
        }

    }

    /**
     * 获取免费数据
     */
    private fun getFreeData() {
        // viewModelScope runs on the main dispatcher, so assigning _dataList.value inside this
        // coroutine is allowed.
        viewModelScope.launch {
            val apiResult = safeApiCall { Api.apiMineService.freeSixCard() }
            when(apiResult) {
                is ApiResult.Success -> {
                    val data = apiResult.data
                    // A success with null data leaves the list unset and shows no error.
                    if (data != null) {
                        _dataList.value = createNormalData(data)
                    }
                }
                is ApiResult.Failure -> {
                    showErrorJudgeNet(apiResult.errorMsg)
                }
            }
        }
    }

    /**
     * 创建数据：历史
     * @param historySixCard
     * @return List<CardBean>
     */
    private fun createHistoryData(historySixCard: HistorySixCard): List<CardBean> {
        // Gives one unlocked item per history card plus the placeholder, so three history cards
        // produce four items; these items have no scale icon and no price.
        val list = mutableListOf<CardBean>()
        //添加占位符
        list.add(
            CardBean(
                "",
                ContextCompat.getColor(appContext, R.color.white),
                R.drawable.ic_card_normal_small,
                "",
                R.drawable.ic_scale_to_big,
                path = "",
                singlePrice = "",
                unlocked = true
            )
        )
        historySixCard.card.forEach {
            list.add(
                CardBean(
                    it.title,
                    ContextCompat.getColor(appContext, R.color.white),
                    R.drawable.ic_card_normal_small,
                    it.content,
                    0,
                    path = it.image,
                    singlePrice = "",
                    unlocked = true
                )
            )
        }
        return list
    }

    /**
     * 创建数据：常规
     * @param freeSixCard
     * @return List<CardBean>
     */
    private fun createNormalData(freeSixCard: FreeSixCard): List<CardBean> {
        // Order is placeholder, then the optional free card, then the paid cards; one free card
        // and five paid cards give seven items.
        val list = mutableListOf<CardBean>()
        //添加占位符
        list.add(
            CardBean(
                "",
                ContextCompat.getColor(appContext, R.color.white),
                R.drawable.ic_card_normal_small,
                "",
                R.drawable.ic_scale_to_big,
                path = "",
                singlePrice = "",
                unlocked = true
            )
        )
        // The free card's id is kept in obsFreeId so singleBuy can send it as free_id; with no
        // free card it stays at the ObservableInt default of 0.
        freeSixCard.free?.let {
            obsFreeId.set(it.id)
            list.add(
                CardBean(
                    it.title,
                    ContextCompat.getColor(appContext, R.color.white),
                    R.drawable.ic_card_normal_small,
                    it.content,
                    0,
                    path = it.image,
                    singlePrice = "",
                    unlocked = true
                )
            )
        }
        // Only these paid cards are built with unlocked false and a price label, for example
        // a price of 6 gives "6元开启".
        freeSixCard.card?.forEach {
            list.add(
                CardBean(
                    it.title,
                    ContextCompat.getColor(appContext, R.color.white),
                    R.drawable.ic_card_normal_small,
                    it.describe,
                    0,
                    goodsType = it.goodsType,
                    path = it.image,
                    singlePrice = "${it.price}元开启",
                    unlocked = false
                )
            )
        }
        return list
    }

    override fun initPrice(): String {
        // PRICE_ONE_KEY is 12, so the resource is formatted with the string "12".
        return appContext.getString(R.string.price_one_key_open_card, PRICE_ONE_KEY.toString())
    }

    override fun initOnSalePrice(onSalePrice: String): String {
        return appContext.getString(R.string.price_one_key_open_card, onSalePrice)
    }

    override fun initKeyPasswordVisibility(): Boolean {
        // Reads a locally stored flag with a default of false.
        return AppDataManager.readLocalVar("key_local_var_has_sale_word", false)!!
    }

    override fun initGoodsType(): String {
        // The same "1" is passed as the second argument of getSixCardByOrderNo.
        return "1"
    }

    override fun getDetailByOrderNo(orderNo: String) {
        viewModelScope.launch {
            // Loading is hidden in both the success and the failure branch, so the indicator does
            // not stay on after the request ends.
            showLoading()
            val apiResult =
                safeApiCall { Api.apiMineService.getSixCardByOrderNo(orderNo,"1") }
            when(apiResult) {
                is ApiResult.Success -> {
                    hideLoading()
                    val data = apiResult.data
                    if (data != null) {
                        // The content id stored here is sent as content_id on the next singleBuy,
                        // so a purchase made before this arrives sends 0.
                        obsContentId.set(data.id)
                        // Pairs the content with goodsType as it stands when the response arrives,
                        // which is the value set by the latest singleBuy.
                        _singBuyData.value = Pair(goodsType,data.content)
                    }
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(apiResult.errorMsg)
                }
            }

        }
    }

    /**
     * 单独购买
     * @param itemBean CardBean
     */
    fun singleBuy(itemBean: CardBean) {
        // Stored in the base class property so the pay request and the later order lookup use this
        // card's type.
        goodsType = itemBean.goodsType
        showSelectPayTypeDialog(
            PayRequestEntity(
                goodsType, content_id = obsContentId.get().toString(), free_id = obsFreeId.get().toString()
            )
        )
    }

    /**
     * 返回
     */
    fun onBack() {
        // History mode closes at once, and free mode asks for confirmation through the exit hint
        // dialog first.
        if (obsHistoryMode.get()) {
            finishPage()
        } else {
            showActivityExitHintDialog()
        }
    }

    /**
     * Routes the back click through onBack so it follows the same mode rule.
     */
    override var onBackClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            onBack()
        }

    }

    companion object {
        /**一键价格*/
        private const val PRICE_ONE_KEY = 12
    }
}
