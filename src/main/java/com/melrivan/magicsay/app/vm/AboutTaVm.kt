/*
 * Drives a card screen in one of two modes, chosen from the launch intent. History mode shows a
 * saved record's cards, all unlocked. The default mode takes a local image path and fetches free
 * card data; the paid cards in that list stay locked and carry a price label. The card list and
 * per-order details go out through LiveData, while the image path, uploaded URL and ids sit in
 * observable fields that later calls read. Buying first uploads the local image once and caches
 * the returned URL, then calls showSelectPayTypeDialog with the card's goods type and the stored
 * free and content ids.
 */
package com.melrivan.magicsay.app.vm

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.CardBean
import com.melrivan.core_model.entity.FreeFiveCard
import com.melrivan.core_model.entity.HistoryFiveCard
import com.melrivan.core_model.entity.PayRequestEntity
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.upload.FilesResourceManager
import com.melrivan.core_network.upload.UploadSource
import com.melrivan.core_network.upload.UploadSourcePackage
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.function.AboutTaActivity
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity
import kotlinx.coroutines.launch

/**
 * @desc 关于Ta的页面
 */
class AboutTaVm : DialogPayBaseVm() {

    companion object {
        /**
         * Fixed amount formatted into the one-key-open price string by initPrice; it does not come
         * from server data.
         */
        private const val PRICE_ONE_KEY = 12//用于显示的钱的数量
    }

    //region 页面数据

    //卡片列表数据
    private val _dataList = MutableLiveData<List<CardBean>>()
    /**
     * Read-only view of _dataList; both builders put a header card with empty title, message and
     * price first.
     */
    val liveDataList: LiveData<List<CardBean>> = _dataList

    //展开的订单详情数据
    private val _singBuyData = MutableLiveData<Pair<String?, String?>>()
    /**
     * Pairs the current goodsType with the content returned by getDetailByOrderNo; either side may
     * be null.
     */
    val liveSingBuyData: LiveData<Pair<String?, String?>> = _singBuyData

    //是否历史记录查看模式（其他模式都是新用户生成模式）
    var obsHistoryMode: ObservableBoolean = ObservableBoolean()

    //本地图片地址
    var obsPath: ObservableField<String?> = ObservableField()

    //图片地址
    var obsImageUrl: ObservableField<String?> = ObservableField()

    //免费详情id
    var obsFreeId: ObservableInt = ObservableInt()

    //单笔详情id
    var obsContentId: ObservableInt = ObservableInt(0)

    //endregion

    override fun initialization() {
        super.initialization()
        // An absent activity or extra yields jump type 0, which is then compared with TYPE_HISTORY
        // like any other value.
        val jumpType = activity?.intent?.getIntExtra("KEY_JUMP_TYPE", 0) ?: 0
        // The mode flag is set before any early return, so onBack reads the right mode even if the
        // page is closing.
        obsHistoryMode.set(AboutTaActivity.TYPE_HISTORY == jumpType)
        if (AboutTaActivity.TYPE_HISTORY == jumpType) {
            //1：从历史记录跳转过来
            val bean = activity?.intent?.getSerializableExtra("KEY_BEAN")
            // A missing or wrongly typed bean closes the page instead of showing an empty list.
            if (bean !is HistoryFiveCard) {
                finishPage()
                return
            }
            obsPath.set(bean.image)
            _dataList.value = createHistoryData(bean)
        } else {
            val path = activity?.intent?.getStringExtra("KEY_PATH") ?: ""
            // An absent or empty path closes the page before any request is made.
            if (path.isEmpty()) {
                finishPage()
                return
            }
            obsPath.set(path)
            //获取免费数据
            getFreeData()
        }
    }

    /**
     * 获取免费数据
     */
    private fun getFreeData() {
        viewModelScope.launch {
            val result = safeApiCall {
                Api.apiMineService.freeFiveCard()
            }
            when (result) {
                is ApiResult.Success -> {
                    // A success with null data leaves the previous list untouched and shows no
                    // error.
                    result.data?.run {
                        _dataList.value = createNormalData(this)
                    }
                }
                is ApiResult.Failure -> {
                    // On failure the list keeps its previous value and only the message is shown.
                    showErrorJudgeNet(result.errorMsg)
                }
            }
        }
    }

    /**
     * 装饰历史记录数据
     */
    private fun createHistoryData(bean: HistoryFiveCard): List<CardBean> {
        val dataList = ArrayList<CardBean>()
        // Header entry with the ic_scale_to_big background and no text, placed ahead of the
        // record's cards, the same as in createNormalData.
        dataList.add(
            CardBean(
                title = "",
                titleTextColor = ContextCompat.getColor(appContext, R.color.white),
                titleBgResId = R.drawable.ic_card_normal_small,
                msg = "",
                bgResId = R.drawable.ic_scale_to_big,
                path = "",
                singlePrice = "",
                unlocked = true
            )
        )

        // History cards are all shown unlocked (unlocked true) with no price text.
        bean.card.forEach {
            dataList.add(
                CardBean(
                    title = it.title,
                    titleTextColor = ContextCompat.getColor(appContext, R.color.white),
                    titleBgResId = R.drawable.ic_card_normal_small,
                    msg = it.content,
                    bgResId = 0,
                    unlocked = true,
                    path = it.image,
                    singlePrice = ""
                )
            )
        }
        // Order is the header, then each stored card in its saved order.
        return dataList
    }

    /**
     * 装饰用户生成的数据
     */
    private fun createNormalData(bean: FreeFiveCard): List<CardBean> {
        val dataList = ArrayList<CardBean>()
        dataList.add(
            CardBean(
                title = "",
                titleTextColor = ContextCompat.getColor(appContext, R.color.white),
                titleBgResId = R.drawable.ic_card_normal_small,
                msg = "",
                bgResId = R.drawable.ic_scale_to_big,
                path = "",
                singlePrice = "",
                unlocked = true
            )
        )
        // The free card's id is kept in obsFreeId and later sent as free_id; with no free card it
        // keeps its previous value, 0 by default.
        bean.free?.run {
            obsFreeId.set(this.id)
            dataList.add(
                CardBean(
                    title = this.title,
                    titleTextColor = ContextCompat.getColor(appContext, R.color.white),
                    titleBgResId = R.drawable.ic_card_normal_small,
                    msg = this.content,
                    bgResId = 0,
                    unlocked = true,
                    path = this.image,
                    singlePrice = ""
                )
            )
        }
        // Paid cards stay hidden (unlocked false) and carry their goodsType and a price label
        // such as "9元开启" for a price of 9.
        bean.card?.run {
            forEach {
                dataList.add(
                    CardBean(
                        title = it.title,
                        titleTextColor = ContextCompat.getColor(appContext, R.color.white),
                        titleBgResId = R.drawable.ic_card_normal_small,
                        msg = it.describe,
                        bgResId = 0,
                        unlocked = false,
                        goodsType = it.goodsType,
                        singlePrice = "${it.price}元开启",
                        path = it.image
                    )
                )
            }
        }
        // Order is the header, the optional free card, then each paid card; for example, one free
        // card and two paid cards give four entries.
        return dataList
    }

    /**
     * 确认需要支付的钱
     */
    override fun initPrice(): String {
        // With PRICE_ONE_KEY at 12, the string resource receives "12" as its format argument.
        return appContext.getString(
            R.string.price_one_key_open_card,
            PRICE_ONE_KEY.toString()
        )
    }

    /**
     * 展示优惠后钱
     */
    override fun initOnSalePrice(onSalePrice: String): String {
        // Uses the same resource as initPrice, but fills it with the discounted amount supplied by
        // the caller.
        return appContext.getString(
            R.string.price_one_key_open_card,
            onSalePrice
        )
    }

    /**
     * 是否需要展示消费密码设置
     */
    override fun initKeyPasswordVisibility(): Boolean {
        // Reads a locally stored flag, which defaults to false when it was never written.
        return AppDataManager.readLocalVar("key_local_var_has_sale_word", false)
    }

    /**
     * 查看单笔购买详情
     * @param orderNo 订单号
     */
    override fun getDetailByOrderNo(orderNo: String) {
        viewModelScope.launch {
            // Both outcomes below call hideLoading, so the indicator closes whether the request
            // succeeds or fails.
            showLoading()
            val result = safeApiCall {
                Api.apiMineService.getFiveCardByOrderNo(orderNo, "1")
            }
            when (result) {
                is ApiResult.Success -> {
                    hideLoading()
                    result.data?.run {
                        // The returned id becomes content_id for the next realSingleBuy; the pair
                        // takes goodsType from this view model, not from the response.
                        obsContentId.set(this.id)
                        _singBuyData.value = Pair(this@AboutTaVm.goodsType, this.content)
                    }
                }
                is ApiResult.Failure -> {
                    hideLoading()
                    showErrorJudgeNet(result.errorMsg)
                }
            }
        }
    }

    /**
     * 单笔购买
     */
    fun singleBuy(itemBean: CardBean) {
        // After the first successful upload obsImageUrl holds the URL, so later buys skip the
        // upload.
        val imageId = obsImageUrl.get() ?: ""
        val path = obsPath.get() ?: ""
        // Uploads only when no URL is cached and a local path exists; if both are empty, the buy
        // goes ahead with an empty image.
        if(imageId.isEmpty() && path.isNotEmpty()){
            //本地图片还没上传
            upPhotoAndRealSingleBuy(itemBean, path)
        }else {
            realSingleBuy(itemBean,imageId)
        }
    }

    /**
     * 上传图片并进行单笔购买订单生成
     */
    private fun upPhotoAndRealSingleBuy(itemBean: CardBean, imagePath: String) {
        // Only the single local path is uploaded; the result comes back through the listener set
        // on the returned object.
        FilesResourceManager.getInstance()
            .uploadImagesCompression4Verify(
                appContext,
                arrayListOf(imagePath),
                UploadSource.APP_BUCKET,
                UploadSourcePackage.USER_FIVECARD

            ).setOnFilesUploadListener(object : FilesResourceManager.OnFilesUploadListener<List<String>> {
                override fun onProgress(progress: Int) {

                }

                override fun onSuccess(url: List<String>) {
                   // Only one path is uploaded, so only the first URL is used; it is kept for the
                   // next buy.
                   obsImageUrl.set(url[0])
                   realSingleBuy(itemBean,url[0])
                }

                // On failure the order still goes ahead with an empty image and nothing cached, so
                // the next buy tries the upload again.
                override fun onFailure(errorStr: String?) {
                    realSingleBuy(itemBean,"")
                }
            })
    }

    /**
     * buy 支付
     */
    private fun realSingleBuy(itemBean: CardBean,imageUrl: String) {
        // Stored on the view model so that getDetailByOrderNo can later pair it with the returned
        // content.
        goodsType = itemBean.goodsType
        // The ids are sent as strings, so an unset field goes as "0".
        showSelectPayTypeDialog(
            PayRequestEntity(
                goods_type = goodsType,
                free_id = obsFreeId.get().toString(),
                content_id = obsContentId.get().toString(),
                image = imageUrl
            )
        )
    }

    override fun initGoodsType(): String {
        return "2"
    }

    //region 页面事件

    fun onBack(){
        // History mode closes at once; the generation mode first shows an exit hint dialog.
        if(obsHistoryMode.get()){
            finishPage()
        }else{
            showActivityExitHintDialog()
        }
    }

    /**
     * Sends the back button through onBack, so both back paths share the same mode check.
     */
    override var onBackClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            onBack()
        }
    }

    // image 图片预览 响应
    var onImageClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // Previews the local path, or the history record's image, rather than the uploaded
            // URL.
            ImagePreviewActivity.startAction(activity, obsPath.get())
        }
    }

    //endregion
}
