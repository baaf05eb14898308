/*
 * Backs a paid forecast dialog built on DialogPayBaseVm, exposing observable fields that the
 * layout binds to and click listeners for its buttons. Before payment, showPayDialog uploads the
 * local image when no remote URL is known yet, then opens the pay-type selection with a request
 * built from goodsType, obsId and the image URL. After payment, getDetailByOrderNo loads the
 * forecast text, writes it into the held WsReceive and marks the dialog unlocked. The weekly
 * summary and sharp tongue listeners forward that same WsReceive and unlock flag to another dialog
 * and then close this page.
 */
package com.melrivan.magicsay.app.vm

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.PayRequestEntity
import com.melrivan.core_model.entity.WsReceive
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.upload.FilesResourceManager
import com.melrivan.core_network.upload.UploadSource
import com.melrivan.core_network.upload.UploadSourcePackage
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.dialog.DialogActivity
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity
import com.melrivan.magicsay.app.ui.share.ShareActivity
import kotlinx.coroutines.launch

class DialogFutureForecastVm : DialogPayBaseVm() {

    var obsIconPath = ObservableField<String>()
    var obsTitle = ObservableField<String>()
    var obsId = ObservableInt()
    var obsContent = ObservableField<String>()
    var obsWsReceive = ObservableField<WsReceive>()
    var obsUnlocked = ObservableBoolean()

    /**
     * This value is computed only once, at construction, when obsUnlocked is still false, so it
     * starts false. It becomes true only when getDetailByOrderNo recomputes it after a successful
     * load and a sound URL is present.
     */
    var obsVoiceShareVisibility = ObservableBoolean(obsSoundUrl.get().isNullOrEmpty().not() && obsUnlocked.get())
    var obsImageUrl = ObservableField<String>()

    /**
     * The list price is always the price_open_card string formatted with the fixed amount "3"; the
     * on-sale variant below uses the amount it is given.
     */
    override fun initPrice() = appContext.getString(R.string.price_open_card, "3")

    override fun initOnSalePrice(onSalePrice: String) = appContext.getString(R.string.price_open_card, onSalePrice)

    override fun initGoodsType() = "0"

    /**
     * A missing local flag reads as false, which keeps the password entry hidden.
     */
    override fun initKeyPasswordVisibility() = AppDataManager.readLocalVar("key_local_var_has_sale_word", false)

    /**
     * Loading is hidden on both Success and Failure, but a Success with null data leaves every
     * field unchanged and the dialog stays locked.
     */
    public override fun getDetailByOrderNo(orderNo: String) {
        viewModelScope.launch {
            showLoading()
            val apiResult = safeApiCall {
                Api.apiMineService.getForecastByOrderNo(orderNo)
            }
            if (apiResult is ApiResult.Success) {
                hideLoading()
                val orderForecast = apiResult.data
                if (orderForecast != null) {
                    obsContent.set(orderForecast.content)
                    // The held WsReceive is updated in place, so the listeners that forward
                    // KEY_BEAN pass the unlocked id and content. If any link in the chain is null,
                    // the write is skipped.
                    obsWsReceive.get()?.data?.body?.forecast?.id = orderForecast.id
                    obsWsReceive.get()?.data?.body?.forecast?.content = orderForecast.content
                    obsUnlocked.set(true)
                    // This must run after obsUnlocked is set, because it reads that flag.
                    obsVoiceShareVisibility.set(obsSoundUrl.get().isNullOrEmpty().not() && obsUnlocked.get())
                }
            } else if (apiResult is ApiResult.Failure) {
                hideLoading()
                showErrorJudgeNet(apiResult.errorMsg)
            }
        }
    }

    var onImageClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(view: View) {
            ImagePreviewActivity.startAction(activity, obsIconPath.get())
        }
    }
    var onWeeklySummaryClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(view: View) {
            DialogActivity.startAction(activity, DialogActivity.TYPE_WEEKLY_SUMMARY, Bundle().apply {
                putString("KEY_PATH", obsIconPath.get())
                putSerializable("KEY_BEAN", obsWsReceive.get())
                putBoolean("KEY_UNLOCKED", obsUnlocked.get())
            })
            // The new dialog receives a copy of the current state, so this page is finished rather
            // than kept behind it.
            finishPage()
        }
    }
    var onSharpTongueClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(view: View) {
            DialogActivity.startAction(activity, DialogActivity.TYPE_SHARP_TONGUE, Bundle().apply {
                putString("KEY_PATH", obsIconPath.get())
                putSerializable("KEY_BEAN", obsWsReceive.get())
                putBoolean("KEY_UNLOCKED", obsUnlocked.get())
            })
            finishPage()
        }
    }

    var onShareClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(view: View) {
            ShareActivity.startAction(activity, Bundle().apply {
                putInt("KEY_JUMP_TYPE", ShareActivity.TYPE_SHOW_SAVE)
                putString("KEY_TITLE", obsTitle.get())
                putString("KEY_CONTENT", obsContent.get())
            })
        }
    }

    override fun showPayDialog() {
        // A null URL or path counts as empty. For example, a URL of "" with a path of "/a.jpg"
        // triggers the upload, while an empty URL and an empty path go straight to realBuy("").
        val imageUrl = obsImageUrl.get() ?: ""
        val imagePath = obsIconPath.get() ?: ""
        // Upload the local image first when no remote URL is known yet
        if (imageUrl.isEmpty() && imagePath.isNotEmpty()) {
            upPhotoAndRealBuy(imagePath)
        } else {
            realBuy(imageUrl)
        }
    }

    private fun upPhotoAndRealBuy(imagePath: String) {
        FilesResourceManager.getInstance().uploadImagesCompression4Verify(
            appContext, arrayListOf(imagePath),
            UploadSource.APP_BUCKET,
            UploadSourcePackage.USER_FORECAST
        ).setOnFilesUploadListener(object : FilesResourceManager.OnFilesUploadListener<MutableList<String>> {
            override fun onSuccess(files: MutableList<String>) {
                // Only one path is uploaded, so the first result is the only one; it is kept for a
                // second try.
                obsImageUrl.set(files[0])
                realBuy(files[0])
            }

            override fun onFailure(msg: String) {
                // A failed upload does not stop the purchase; it continues with an empty image and
                // does not store a URL, so the next attempt uploads again.
                realBuy("")
            }

            override fun onProgress(currentProgress: Int) {}
        })
    }

    private fun realBuy(imageUrl: String) {
        // free_id is the integer obsId as text, which is "0" if it was never set.
        showSelectPayTypeDialog(
            PayRequestEntity(
                goods_type = goodsType,
                free_id = obsId.get().toString(),
                image = imageUrl,
            )
        )
    }
}
