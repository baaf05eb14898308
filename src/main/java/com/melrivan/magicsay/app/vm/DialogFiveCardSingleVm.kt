/*
 * Backs a five-card purchase dialog: it seeds the five cards, prices the one-key bundle by how
 * many cards are already unlocked, and starts payment for one card or for the bundle. A single buy
 * first uploads the local photo when no remote URL is stored, then maps the card index to a goods
 * type and opens the pay-type dialog with the stored content id. getDetailByOrderNo reads
 * goodsType again to decide whether the returned order fills the single-card LiveData or the
 * one-key LiveData. Because of this shared state, goodsType and obsContentId carry values from one
 * call to the next.
 */
package com.melrivan.magicsay.app.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_model.entity.OrderFiveCard
import com.melrivan.core_model.entity.PayRequestEntity
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.upload.FilesResourceManager
import com.melrivan.core_network.upload.UploadSource
import com.melrivan.core_network.upload.UploadSourcePackage
import com.melrivan.magicsay.R
import kotlinx.coroutines.launch

class DialogFiveCardSingleVm : DialogPayBaseVm() {
    companion object {
        /**
         * Number of cards the one-key price is spread across in updateOneKeyPrice.
         */
        private const val TOTAL_ONE_KEY_SIZE = 5
        /**
         * The one-key option stays visible only while fewer than this many cards are unlocked.
         */
        private const val SHOW_ONE_KEY_SIZE = 3
        /**
         * Full one-key price for all five cards, before scaling by the cards still locked.
         */
        private const val PRICE_ONE_KEY = 12
    }

    /**
     * Set once in initialization and only read after that.
     */
    private var _dataList = MutableLiveData<List<CardBean>>()
    val liveDataList: LiveData<List<CardBean>> = _dataList

    // 单张购买数据(单钥匙购买)
    private var _singBuyData = MutableLiveData<Pair<Int, String?>>()
    /**
     * First is the card position from 0 to 4, matching goods types "12" to "16"; second is that
     * card's content from the fetched order, which may be null.
     */
    val liveSingBuyData: LiveData<Pair<Int, String?>> = _singBuyData

    // 一键购买数据
    private var _oneKeyBuyData = MutableLiveData<OrderFiveCard>()
    /**
     * Holds the whole order whenever goodsType is not one of the single-card types.
     */
    val liveOneKeyBuyData: LiveData<OrderFiveCard> = _oneKeyBuyData

    // 是否显示一键购买
    var obsOneKeyVisibility: ObservableBoolean = ObservableBoolean(true)

    // 照片地址（本地）
    var obsPath = ObservableField<String>()

    // 照片地址（网络）
    var obsImageUrl = ObservableField<String>()

    // 内容order id
    var obsContentId: ObservableInt = ObservableInt()

    override fun initialization() {
        super.initialization()

        // Cards are listed in display order, with the "1/5" to "5/5" labels, and each carries its
        // own unlock price text.
        _dataList.value = arrayListOf(
            CardBean(appContext.getString(R.string.five_card_0_title), 0, R.drawable.ic_five_card_0_title, "每个人都会或多或少的给你带来帮助，那么Ta呢", R.drawable.ic_five_card_0_locked, 0, "", 0, "", "1/5", "0.9元开启", appContext.getString(R.string.five_card_0), false),
            CardBean(appContext.getString(R.string.five_card_1_title), 0, R.drawable.ic_five_card_1_title, "偷偷告诉你，我知道Ta是怎么想你的", R.drawable.ic_five_card_1_locked, 0, "", 1, "", "2/5", "1元开启", appContext.getString(R.string.five_card_1), false),
            CardBean(appContext.getString(R.string.five_card_2_title), 0, R.drawable.ic_five_card_2_title, "万物都有双面性，Ta的另一面我见过", R.drawable.ic_five_card_2_locked, 0, "", 2, "", "3/5", "3.9元开启", appContext.getString(R.string.five_card_2), false),
            CardBean(appContext.getString(R.string.five_card_3_title), 0, R.drawable.ic_five_card_3_title, "Ta的内心深处是什么样的，一起进入Ta的内心世界吧", R.drawable.ic_five_card_3_locked, 0, "", 3, "", "4/5", "4.5元开启", appContext.getString(R.string.five_card_3), false),
            CardBean(appContext.getString(R.string.five_card_4_title), 0, R.drawable.ic_five_card_4_title, "你期待你们以后往那个方向发展呢，我可以透露一些", R.drawable.ic_five_card_4_locked, 0, "", 4, "", "5/5", "1.7元开启", appContext.getString(R.string.five_card_4), false),
        )
    }

    /**
     * Formats the undiscounted price of 12 into the shared one-key price string.
     */
    override fun initPrice(): String {
        val price = PRICE_ONE_KEY.toString()
        return appContext.getString(R.string.price_one_key_open_card, price)
    }

    override fun initOnSalePrice(onSalePrice: String): String {
        return appContext.getString(R.string.price_one_key_open_card, onSalePrice)
    }

    override fun initKeyPasswordVisibility(): Boolean {
        // Returns false when the flag has never been stored locally.
        return AppDataManager.readLocalVar("key_local_var_has_sale_word", false)
    }

    override fun initGoodsType(): String {
        // Only the single-card values "12" to "16" are handled specially in getDetailByOrderNo, so
        // this initial value sends a fetched order to liveOneKeyBuyData.
        return "2"
    }

    override fun getDetailByOrderNo(orderNo: String) {
        viewModelScope.launch {
            showLoading()
            when (val result = safeApiCall {
                Api.apiMineService.getFiveCardByOrderNo(orderNo, "0")
            }) {
                is ApiResult.Success -> {
                    hideLoading()
                    // When the call succeeds but returns no data, loading is hidden and nothing is
                    // posted.
                    result.data?.let {
                        // Stores the content id so that later single-card purchases reference this
                        // order through content_id.
                        obsContentId.set(it.id)
                        // goodsType still holds whatever the last realSingleBuy set. For example,
                        // "14" posts Pair(2, thirdCard).
                        when (goodsType) {
                            "12" -> {
                                _singBuyData.value = Pair(0, it.firstCard)
                            }
                            "13" -> {
                                _singBuyData.value = Pair(1, it.secondCard)
                            }
                            "14" -> {
                                _singBuyData.value = Pair(2, it.thirdCard)
                            }
                            "15" -> {
                                _singBuyData.value = Pair(3, it.fourthCard)
                            }
                            "16" -> {
                                _singBuyData.value = Pair(4, it.fifthCard)
                            }
                            else -> {
                                _oneKeyBuyData.value = it
                            }
                        }
                    }
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(result.errorMsg)
                }
            }
        }
    }

    fun singleBuy(itemBean: CardBean) {
        // Null fields count as empty strings, so the checks below only look at emptiness.
        val imageUrl = obsImageUrl.get() ?: ""
        val path = obsPath.get() ?: ""
        // The upload runs only when a local path exists and no remote URL has been stored. When
        // both are empty, the buy goes ahead without an image.
        if (imageUrl.isEmpty() && path.isNotEmpty()) {
            upPhotoAndRealSingleBuy(itemBean, path)
        } else {
            realSingleBuy(itemBean, imageUrl ?: "")
        }
    }

    /**
     * 上传相片后发起单张购买（上传失败时不带图片）
     */
    private fun upPhotoAndRealSingleBuy(itemBean: CardBean, path: String) {
        FilesResourceManager.getInstance()
            .uploadImagesCompression4Verify(
                appContext,
                listOf(path),
                UploadSource.APP_BUCKET,
                UploadSourcePackage.USER_FIVECARD
            )
            .setOnFilesUploadListener(object : FilesResourceManager.OnFilesUploadListener<List<String>> {
                override fun onSuccess(url: List<String>) {
                    // Only the first URL is used, since exactly one path was submitted for upload;
                    // it is kept for the next buy.
                    obsImageUrl.set(url[0])
                    realSingleBuy(itemBean, url[0])
                }

                override fun onFailure(msg: String) {
                    // A failed upload does not stop the purchase; it proceeds with an empty image.
                    realSingleBuy(itemBean, "")
                }

                override fun onProgress(progress: Int) {
                }
            })
    }

    /**
     * 按卡片序号设置商品类型并发起支付
     */
    private fun realSingleBuy(itemBean: CardBean, imageUrl: String) {
        // Indexes 1 to 4 map to "13" to "16"; index 0, and any other value, falls to "12".
        goodsType = when (itemBean.index) {
            1 -> {
                "13"
            }
            2 -> {
                "14"
            }
            3 -> {
                "15"
            }
            4 -> {
                "16"
            }
            else -> {
                "12"
            }
        }
        showSelectPayTypeDialog(
            PayRequestEntity(goodsType, content_id = obsContentId.get().toString(), image = imageUrl)
        )
    }

    // 更新一键购买相关
    fun updateOneKeyPrice(unlockedSize: Int) {
        // For example, 3 unlocked cards hides the option, while 2 unlocked keeps it shown.
        obsOneKeyVisibility.set(unlockedSize < SHOW_ONE_KEY_SIZE)
        // Integer division truncates the result. With 0 unlocked the price is 12; with 1 it is
        // 48/5 = 9; with 2 it is 36/5 = 7.
        val price = PRICE_ONE_KEY * (TOTAL_ONE_KEY_SIZE - unlockedSize) / TOTAL_ONE_KEY_SIZE
        // This overwrites the price text that initPrice supplied to the base class.
        obsPrice.set(appContext.getString(R.string.price_one_key_open_card, price.toString()))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Calls onDestroy on the shared upload manager singleton before the base class runs its
        // own cleanup.
        FilesResourceManager.getInstance().onDestroy()
        super.onDestroy(owner)
    }
}
