/*
 * View model for a card fragment that shows one DialogBean, keeps the button text in step with it,
 * and unlocks the card either directly or after a paid purchase. The buy click branches on
 * sub_type and type. Type 4 cards also need a second photo, picked through matisseHelper and
 * accepted only if it holds exactly one face. Paid purchases build a PayRequestEntity and open the
 * pay type dialog. A later pay success event fetches the card content by order number, then
 * unlocks by setting a copy with sub_type 0. initialization must run first so the picker listener
 * and the pay observer exist.
 */
package com.melrivan.magicsay.app.vm

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.melrivan.core_common.showToast
import com.melrivan.core_model.entity.DialogBean
import com.melrivan.core_model.entity.OrderFiveCard
import com.melrivan.core_model.entity.OrderSixCard
import com.melrivan.core_model.entity.PayRequestEntity
import com.melrivan.core_model.event.EventPayResult
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.upload.FilesResourceManager
import com.melrivan.core_network.upload.UploadSource
import com.melrivan.core_network.upload.UploadSourcePackage
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity
import com.melrivan.magicsay.app.utils.FaceDetectorUtil
import com.melrivan.magicsay.app.utils.MatisseHelper
import com.melrivan.magicsay.app.utils.OnMatisseWorkerListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhihu.matisse.CropType
import com.zhihu.matisse.internal.entity.MatisseBean
import kotlinx.coroutines.launch

class MutableCardFragmentVm(private val matisseHelper: MatisseHelper) : PayBaseVm() {
    var obsBtnText = ObservableField<String>() //按钮上的文字
    /**
     * Every set on obsBean, including the copy set by unLockedPage, reruns changeBtnText through
     * this callback, so the button text always follows the current sub_type.
     */
    var obsBean = ObservableField<DialogBean>().apply {
        addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changeBtnText()
            }
        })
    } //数据实体
    var onHeadIconClick = object :OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // When no bean is set, the preview is started with a null URL.
            ImagePreviewActivity.startAction(activity,obsBean.get()?.headUrl)
        }
    }
    var obsAddOtherHeadPath = ObservableField<String>() //Ta的图片路径
    /**
     * Receives the picker result. The path is stored only when exactly one face is found, so 2
     * faces shows hint_more_face and 0 (or any negative count) shows hint_no_face. In both of
     * those cases any earlier path is kept.
     */
    private val onMatisseWorkerListener = object : OnMatisseWorkerListener {
        override fun onFileChooseBack(it: MatisseBean?) {
            super.onFileChooseBack(it)
            it?.let {
                //验证这个图片中有没有人脸
                val findFaceFromPath = FaceDetectorUtil.findFaceFromPath(it.path)
                when {
                    findFaceFromPath>1 ->{
                        showToast(appContext.getString(R.string.hint_more_face))
                    }
                    findFaceFromPath==1 ->{
                        obsAddOtherHeadPath.set(it.path)
                    }
                    else -> {
                        showToast(appContext.getString(R.string.hint_no_face))
                    }
                }
            }
        }
    }
    var onAddIconClickListener: OnQuickInterceptClick  = object :OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            //选择Ta的图片，裁剪为正方形
            val matisseBean = MatisseBean(0, MatisseBean.SourceAction.ACTION_ADD)
            matisseBean.isCrop = true
            matisseBean.cropType = CropType.IMAGE_SQUARE
            matisseHelper.chooseImage(matisseBean)
        }
    }
    /**
     * sub_type 1 unlocks for free. sub_type 2 pays: type 3 pays with no image and type 4 uploads
     * the photo first, while any other type does nothing. Any other sub_type unlocks directly.
     */
    var onBuyClickListener = object :OnQuickInterceptClick(){
        override fun onNoDoubleClick(v: View?) {
            val bean = obsBean.get()
            bean?.let {
                when(it.sub_type){
                    1 -> {
                        if(it.type==4){//自己照片，带一张Ta的照片
                            val tas = obsAddOtherHeadPath.get()?:""
                            if(tas.isEmpty()){
                                showToast("请先上传Ta的图片")
                                // let is inline, so this return leaves onNoDoubleClick itself; no
                                // unlock happens and obsBean is untouched.
                                return
                            }
                            // The headUrl is changed on a clone, so the bean held in obsBean is
                            // not mutated before unLockedPage replaces it.
                            val cloneDialog = it.clone()
                            cloneDialog.headUrl = tas
                            unLockedPage(cloneDialog)
                        }else{
                            unLockedPage(it)
                        }

                    }
                    2 -> {//单独付费
                        when(it.type){
                            3->{
                                realSingleBuy(it,"")
                            }
                            4->{
                                val tas = obsAddOtherHeadPath.get()?:""
                                if(tas.isEmpty()){
                                    showToast("请先上传Ta的图片")
                                    return
                                }
                                val cloneDialog = it.clone()
                                cloneDialog.headUrl = tas
                                upPhotoAndRealSingleBuy(cloneDialog,tas)
                            }
                        }
                    }
                    else -> {
                        unLockedPage(it)

                    }
                }
            }
        }
    }//购买按钮的点击事件

    /**
     * sub_type 2 gives open_pay formatted with price; every other value, including the 0 set on
     * unlock, gives open_free. A null bean leaves the text as it was.
     */
    private fun changeBtnText() {
        obsBean.get()?.let {
            obsBtnText.set(
                if(it.sub_type==2){ //单独付费
                    appContext.getString(R.string.open_pay,it.price)
                }else{
                    appContext.getString(R.string.open_free)
                }
            )
        }
    }

    /**
     * 上传Ta的图片后单独购买，上传失败时不带图片购买
     */
    private fun upPhotoAndRealSingleBuy(dialogBean: DialogBean,pathOther:String){
        // Uploads the single path. On success the first returned entry is used as the image URL.
        // On failure an empty string is passed, so the purchase still goes ahead without an image.
        // Progress is ignored.
        FilesResourceManager.getInstance()
            .uploadImagesCompression4Verify(
                appContext, arrayListOf<String>(pathOther), UploadSource.APP_BUCKET,
                UploadSourcePackage.USER_FIVECARD
            ).setOnFilesUploadListener(object : FilesResourceManager.OnFilesUploadListener<Any?> {
                override fun onSuccess(result: Any?) {
                    (result as List<String>).let {
                        realSingleBuy(dialogBean,it[0])
                    }
                }

                override fun onFailure(msg: String?) {
                    realSingleBuy(dialogBean,"")
                }

                override fun onProgress(total: Int) {
                }

            })
    }

    /**
     * 单独购买，弹出支付方式选择
     */
    private fun realSingleBuy(dialogBean: DialogBean,imageUrl:String){
        // Fields are goods_type, three empty strings, "0" and the image URL. The URL is empty for
        // type 3 or after a failed upload.
        val requestEntity = PayRequestEntity(
            dialogBean.goods_type, "", "", "", "0", imageUrl
        )
        showSelectPayTypeDialog(requestEntity)
    }

    /**
     * 直接解锁，跳卡
     */
    private fun unLockedPage(dialogBean: DialogBean){
        // Cloning keeps the caller's bean unchanged. sub_type 0 switches the button to open_free,
        // and a later buy click falls into the direct-unlock branch.
        val cloneDialog = dialogBean.clone()
        cloneDialog.sub_type = 0
        obsBean.set(cloneDialog)
        // Posts a null payload; the event only signals that the page should open.
        LiveEventBus.get<Any>("EVENT_OPEN_PAGE").post(null)
    }


    override fun initialization() {
        super.initialization()
        matisseHelper.setOnMatisseWorkerListener(onMatisseWorkerListener)
        // The observer is tied to mLifecycleOwner. It acts only when the paid goods_type matches
        // the current bean's, so a payment for other goods is ignored.
        LiveEventBus.get("EVENT_PAY_SUCCESS",EventPayResult::class.java)
            .observe(mLifecycleOwner, Observer { eventPayResult ->
                val dialogBean = obsBean.get()
                dialogBean?.let {
                    if(it.goods_type == eventPayResult.goodsType){
                        getDetailByOrderNo(eventPayResult.orderNo)
                    }
                }
            })
    }

    /**
     * 根据订单号获取详情内容
     */
    private fun getDetailByOrderNo(orderNo:String){
        val dialogBean = obsBean.get()
        dialogBean?.let {
            // Type 3 loads six-card content and type 4 loads five-card content; any other type
            // does nothing.
            when(dialogBean.type){
                3->{
                    getSingleSix(orderNo,dialogBean)
                }
                4->{
                    getSingleFive(orderNo,dialogBean)
                }
            }
        }
    }

    /**
     * 根据订单号获取六卡内容并解锁
     */
    private fun getSingleSix(orderNo:String,dialogBean: DialogBean){
        viewModelScope.launch {
            // Loading is hidden on both the Success and Failure branches, so it never stays shown
            // once the call returns.
            showLoading()
            val apiResult = safeApiCall {
                Api.apiMineService.getSixCardByOrderNo(orderNo,"1")
            }
            when(apiResult){
                is ApiResult.Success->{
                    hideLoading()
                    val copy = dialogBean.clone()
                    val orderFiveCard = apiResult.data as OrderSixCard?
                    copy.content = orderFiveCard?.content?:copy.content
                    unLockedPage(copy)
                }
                is ApiResult.Failure->{
                    hideLoading()
                    showErrorJudgeNet(apiResult.errorMsg)
                }
            }
        }
    }

    /**
     * 根据订单号获取五卡内容并解锁
     */
    private fun getSingleFive(orderNo:String,dialogBean: DialogBean){
        viewModelScope.launch {
            showLoading()
            val apiResult = safeApiCall {
                Api.apiMineService.getFiveCardByOrderNo(orderNo,"1")
            }
            when(apiResult){
                is ApiResult.Success->{
                    hideLoading()
                    val copy = dialogBean.clone()
                    val orderFiveCard = apiResult.data as OrderFiveCard?
                    copy.content = orderFiveCard?.content?:copy.content
                    // Unlike the six-card path, headUrl is set back to the locally picked path, or
                    // to empty if none was picked, not to any uploaded URL.
                    copy.headUrl = obsAddOtherHeadPath.get()?:""
                    unLockedPage(copy)
                }
                is ApiResult.Failure->{
                    hideLoading()
                    showErrorJudgeNet(apiResult.errorMsg)
                }
            }
        }
    }


}
