/*
 * Backs a six-card purchase dialog. initialization publishes a fixed list of six CardBean entries.
 * singleBuy turns a card's index into a goods type and opens the pay-type chooser.
 * getDetailByOrderNo later reads that same goodsType to decide whether the fetched order goes to
 * the single-card stream or the one-key stream. Because goodsType is shared state, it must hold
 * the value for the purchase being checked before getDetailByOrderNo runs. updateOneKeyPrice
 * rescales the one-key price and toggles its visibility from the unlocked-card count.
 */
package com.melrivan.magicsay.app.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_model.entity.OrderSixCard
import com.melrivan.core_model.entity.PayRequestEntity
import com.melrivan.core_network.Api
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.magicsay.R
import kotlinx.coroutines.launch

class DialogSixCardSingleVm : DialogPayBaseVm() {

    companion object {
        /**
         * Integer price for all six cards; updateOneKeyPrice divides it in integer arithmetic.
         */
        private const val PRICE_ONE_KEY = 12;//一键开启价格
        private const val TOTAL_ONE_KEY_SIZE = 6;//一键开启总共开启个数
        /**
         * The one-key option stays visible only while fewer than this many cards are unlocked.
         */
        private const val SHOW_ONE_KEY_SIZE = 4;//一键开启显示
    }

    private var _dataList = MutableLiveData<List<CardBean>>()
    val liveDataList: LiveData<List<CardBean>> = _dataList

    /**
     * Emits the card position (0 to 5) paired with the matching card text from a fetched order.
     */
    private var _singBuyData = MutableLiveData<Pair<Int, String>>()
    val liveSingBuyData: LiveData<Pair<Int, String>> = _singBuyData

    private var _oneKeyBuyData = MutableLiveData<OrderSixCard>()
    val liveOneKeyBuyData: LiveData<OrderSixCard> = _oneKeyBuyData

    var obsOneKeyVisibility = ObservableBoolean(true)
    var obsContentId = ObservableInt()


    /**
     * 初始化
     */
    override fun initialization() {
        super.initialization()
        // The eighth argument (0 to 5) is the card index that singleBuy maps to a goods type, and
        // it matches the list position. The "n/6" and per-card price texts are display strings,
        // separate from PRICE_ONE_KEY.
        _dataList.value = arrayListOf(
            CardBean(
                appContext.getString(R.string.six_card_0_title),
                0,//或者drawable
                R.drawable.ic_six_card_0_title,
                "我看到了一些问题，嗯……我觉得你有必要知道",
                R.drawable.ic_six_card_0_locked,
                0,
                "",
                0,
                "",
                "1/6",
                "2元开启",
                appContext.getString(R.string.six_card_0),
            ),
            CardBean(
                appContext.getString(R.string.six_card_1_title),
                0,//或者drawable
                R.drawable.ic_six_card_1_title,
                "事情的发展都是可控的，他的发展方向是……",
                R.drawable.ic_six_card_1_locked,
                0,
                "",
                1,
                "",
                "2/6",
                "1.2元开启",
                appContext.getString(R.string.six_card_1),
            ),
            CardBean(
                appContext.getString(R.string.six_card_2_title),
                0,//或者drawable
                R.drawable.ic_six_card_2_title,
                "作为无所不知的魔镜，或许我可以给你点建议",
                R.drawable.ic_six_card_2_locked,
                0,
                "",
                2,
                "",
                "3/6",
                "3.2元开启",
                appContext.getString(R.string.six_card_2),
            ),
            CardBean(
                appContext.getString(R.string.six_card_3_title),
                0,//或者drawable
                R.drawable.ic_six_card_3_title,
                "除了我还有谁可以帮到你，难道你不好奇吗？",
                R.drawable.ic_six_card_3_locked,
                0,
                "",
                3,
                "",
                "4/6",
                "3.2元开启",
                appContext.getString(R.string.six_card_3),
            ),
            CardBean(
                appContext.getString(R.string.six_card_4_title),
                0,//或者drawable
                R.drawable.ic_six_card_4_title,
                "来吧，让我们看看你从哪里可以得到帮助",
                R.drawable.ic_six_card_4_locked,
                0,
                "",
                4,
                "",
                "5/6",
                "0.8元开启",
                appContext.getString(R.string.six_card_4),
            ),
            CardBean(
                appContext.getString(R.string.six_card_5_title),
                0,//或者drawable
                R.drawable.ic_six_card_5_title,
                "这是个值得探究的问题，一起来看看吧",
                R.drawable.ic_six_card_5_locked,
                0,
                "",
                5,
                "",
                "6/6",
                "1.6元开启",
                appContext.getString(R.string.six_card_5),
            ),
        )
    }

    override fun initPrice(): String {
        // The full one-key price, 12, formatted into the shared price string resource.
        return appContext.getString(R.string.price_one_key_open_card, PRICE_ONE_KEY.toString())
    }

    override fun initOnSalePrice(onSalePrice: String): String {
        // Uses the same template as initPrice, but fills in a sale price supplied by the caller.
        return appContext.getString(R.string.price_one_key_open_card, onSalePrice)
    }

    override fun initKeyPasswordVisibility(): Boolean {
        // Returns false when the local flag has never been written.
        return AppDataManager.readLocalVar("key_local_var_has_sale_word", false)
    }

    override fun initGoodsType(): String {
        // This value is not one of "6" to "11", so a detail fetched under it takes the one-key
        // branch below.
        return "1"
    }

    override fun getDetailByOrderNo(orderNo: String) {
        viewModelScope.launch {
            showLoading()
            val safeApiCall = safeApiCall {
                Api.apiMineService.getSixCardByOrderNo(orderNo, "0")
            }
            // Loading is hidden in both branches. A success with null data hides it and publishes
            // nothing.
            if (safeApiCall is ApiResult.Success) {
                hideLoading()
                safeApiCall.data?.let {
                    // The content id is stored before dispatch so a later single purchase sends it
                    // as content_id; until a detail has loaded it stays 0.
                    obsContentId.set(it.id)
                    // "6" to "11" are the values singleBuy assigns to card indexes 0 to 5, so each
                    // one sends back the same position with that card's text. Any other goodsType
                    // publishes the whole order to the one-key stream.
                    when (goodsType) {
                        "6" -> {
                            _singBuyData.value = Pair(0, it.firstCard)
                        }
                        "7" -> {
                            _singBuyData.value = Pair(1, it.secondCard)
                        }
                        "8" -> {
                            _singBuyData.value = Pair(2, it.thirdCard)
                        }
                        "9" -> {
                            _singBuyData.value = Pair(3, it.fourthCard)
                        }
                        "10" -> {
                            _singBuyData.value = Pair(4, it.fifthCard)
                        }
                        "11" -> {
                            _singBuyData.value = Pair(5, it.sixthCard)
                        }
                        else -> {
                            _oneKeyBuyData.value = it
                        }
                    }
                }
            } else if (safeApiCall is ApiResult.Failure) {
                hideLoading()
                showErrorJudgeNet(safeApiCall.errorMsg)
            }
        }
    }

    fun singleBuy(itemBean: CardBean) {
        // Index 0, or any index outside 1 to 5, falls to "6". For example, index 3 gives "9", and
        // the detail is then reported as Pair(3, fourthCard).
        goodsType = when (itemBean.index) {
            1 -> "7"
            2 -> "8"
            3 -> "9"
            4 -> "10"
            5 -> "11"
            else -> "6"
        }
        // goodsType was assigned just above, so this block runs on every call.
        goodsType?.let {
            showSelectPayTypeDialog(
                PayRequestEntity(
                    it,
                    content_id = obsContentId.get().toString()
                )
            )
        }
    }


    fun updateOneKeyPrice(unlockedSize: Int) {
        // For example, 3 unlocked keeps the option shown, while 4 or more hides it.
        obsOneKeyVisibility.set(unlockedSize < SHOW_ONE_KEY_SIZE)
        // Integer division truncates. With 1 unlocked, (6 - 1) * 12 / 6 = 10; with 4 unlocked, 2 *
        // 12 / 6 = 4; with 6 unlocked, the price is 0.
        val price = (TOTAL_ONE_KEY_SIZE - unlockedSize) * PRICE_ONE_KEY / TOTAL_ONE_KEY_SIZE
        obsPrice.set(appContext.getString(R.string.price_one_key_open_card, price.toString()))
    }


}
