/*
 * Handles the feedback submission screen. Image picking uses the system photo picker on Android 13
 * and later, or a Matisse gallery after a runtime permission request on older versions. Picker
 * results return to the host under request codes 3012 and 3010. Submission checks connectivity and
 * shows loading, uploads any chosen images, writes their returned URLs as JSON onto the request,
 * and posts it. Loading is hidden only inside doPostRequestFeedBack, so every path after
 * showLoading ends there.
 */
package com.melrivan.magicsay.app.vm

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.NetStateManager
import com.melrivan.core_common.rx.RxBusSubscriber
import com.melrivan.core_common.rx.permissions.RxPermissions
import com.melrivan.core_common.showToast
import com.melrivan.core_model.GsonUtils
import com.melrivan.core_model.entity.AppSourceConfigEntity
import com.melrivan.core_model.entity.RequestFeedBack
import com.melrivan.core_network.Api
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.upload.FilesResourceManager
import com.melrivan.core_network.upload.UploadSource
import com.melrivan.core_network.upload.UploadSourcePackage
import com.melrivan.core_ui.copyClipboard
import com.melrivan.core_ui.showGoSetPermissions
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R
import com.zhihu.matisse.GifSizeFilter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.Item
import kotlinx.coroutines.launch

/**
 * 意见反馈
 */
class FeedBackCurrentVm : BaseVm() {

    override fun initialization() {

    }

    /**
     * 选择图片
     */
    fun choosePhotos(
        fragment: Fragment,
        selectImages: ArrayList<Item>,
        maxImageSize: Int
    ) {
        // The Android 13 picker gets the remaining slots as its cap, not the total. With
        // maxImageSize 4 and 1 image chosen, num is 3 and up to 3 can be picked. When num is 1 or
        // less no cap is set, and the picker stays in single selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.type = "image/*"
            var num = maxImageSize - selectImages.size
            if (num > 1) {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX,num)
            }
            // The result arrives in the fragment's onActivityResult under code 3012, distinct from
            // the Matisse code 3010.
            fragment.startActivityForResult(intent,3012)
        }else{
            RxPermissions(fragment)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : RxBusSubscriber<Boolean>() {
                    // Opens the Matisse gallery, seeded with the current selection, when the
                    // permission request emits.
                    override fun onEvent(aBoolean: Boolean) {
                        openAlbum(
                            Matisse.from(fragment),
                            selectImages,
                            maxImageSize
                        )
                    }

                    override fun onFailure(errMsg: String) {
                        // The settings prompt joins the camera and storage explanations with a
                        // newline and uses the view model's own activity, not the fragment.
                        showGoSetPermissions(activity,
                            appContext.getString(R.string.privacy_setting_camera) + "\n" + appContext.getString(
                                R.string.privacy_setting_store
                            )
                        )
                    }
                })
        }
    }

    /**
     * 开启相册
     */
    fun openAlbum(
        matisse: Matisse,
        selectImages: ArrayList<Item>,
        feedImageSize: Int
    ) {
        // Here maxSelectable is the total cap and the current selection is preselected, so with 1
        // of 4 chosen, 3 more can be ticked. Captured photos go through the FileProvider whose
        // authority is the package name plus ".fileprovider". The GIF filter's size bound is 5 *
        // 1024 * 1024 = 5,242,880 bytes.
        matisse
            .choose(MimeType.ofImage(), true)
            .showSingleMediaType(true)
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    AppUtils.getPackageName() + ".fileprovider", AppUtils.getAppName()
                )
            )
            .setDefaultSelection(selectImages)
            .maxSelectable(feedImageSize)
            .addFilter(
                GifSizeFilter(
                    320,
                    320,
                    5 * 1024 * 1024
                )
            )
            .gridExpectedSize(AppUtils.getApp().resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .forResult(3010)
    }

    /**
     * 复制客服邮箱
     */
    var onKuFuEmailCopyClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick(){
        // Copies the customer-service email string resource to the clipboard, passing the
        // copied-confirmation string with it.
        override fun onNoDoubleClick(v: View?) {
            appContext.getString(R.string.kefu_email).copyClipboard(
                appContext,
                appContext.getString(R.string.copied_kefu_email)
            )
        }
    }


    /**
     * 选择图片
     */
    fun choosePhotos(
        activity: FragmentActivity,
        selectImages: ArrayList<Item>,
        maxImageSize: Int
    ) {
        // Same flow as the Fragment overload, but the picker and permission request are bound to
        // the given activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.type = "image/*"
            var num = maxImageSize - selectImages.size
            if (num > 1) {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX,num)
            }
            activity.startActivityForResult(intent,3012)
        }else{
            RxPermissions(activity)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : RxBusSubscriber<Boolean>() {
                    override fun onEvent(aBoolean: Boolean) {
                        openAlbum(
                            Matisse.from(activity),
                            selectImages,
                            maxImageSize
                        )
                    }

                    override fun onFailure(errMsg: String) {
                        showGoSetPermissions(activity,
                            appContext.getString(R.string.privacy_setting_camera) + "\n" + appContext.getString(
                                R.string.privacy_setting_store
                            )
                        )
                    }
                })
        }
    }

    /**
     * 反馈
     */
    fun feedBack(requestFeedBack: RequestFeedBack, selectImages: ArrayList<Item>){
        // Returns before showLoading, so no loading indicator is left showing when offline.
        if (!NetStateManager.isConnected()) {
            showNetError()
            return
        }
        showLoading()
        // Without images the request is posted at once with type "0" and no upload.
        if (selectImages.isEmpty()){
            requestFeedBack.type = "0"
            doPostRequestFeedBack(requestFeedBack)
        }else{
            // Each item adds one entry, and an unresolved path becomes an empty string rather than
            // being dropped. The list length therefore matches selectImages.
            val paths: MutableList<String> = ArrayList()
            for (item in selectImages) {
                val path = getPathFromUri(item.uri)
                paths.add(path ?: "")
            }
            FilesResourceManager.getInstance()
                .uploadImagesCompression4Verify(
                    AppUtils.getApp(),
                    paths,
                    UploadSource.APP_BUCKET,
                    UploadSourcePackage.USER_FEEDBACK
                ).setOnFilesUploadListener(object : FilesResourceManager.OnFilesUploadListener<List<String>>{
                    // Each URL in res becomes one AppSourceConfigEntity, and a null res serializes
                    // as "[]". Type is set to "1" only on this path.
                    override fun onSuccess(res: List<String>?) {
                        var appSources = ArrayList<AppSourceConfigEntity>(selectImages.size)
                        res?.forEach {
                            var entity = AppSourceConfigEntity()
                            entity.url = it
                            appSources.add(entity)
                        }
                        requestFeedBack.type = "1"
                        requestFeedBack.source_data = GsonUtils.getInstance().toJson(appSources)
                        doPostRequestFeedBack(requestFeedBack)
                    }

                    // On upload failure the feedback is still posted, with type and source_data as
                    // the caller left them, so doPostRequestFeedBack still hides loading.
                    override fun onFailure(errorMsg: String?) {
                        doPostRequestFeedBack(requestFeedBack)
                    }

                    override fun onProgress(num: Int) {
                    }

                })
        }
    }

    /**
     * Returns "" when there is no activity, and uri.path for a Uri without an authority, such as a
     * file Uri. Otherwise it returns the MediaStore DATA column of the first row. It returns null
     * when the query gives no cursor, no rows, or no such column.
     */
    fun getPathFromUri(uri: Uri) : String?{
        val path: String?
        val activity = activity
        if (activity != null) {
            if (TextUtils.isEmpty(uri.authority)) {
                path = uri.path
            } else {
                val cursor = activity.contentResolver.query(
                    uri, arrayOf(
                        MediaStore.Images.Media.DATA
                    ), null, null, null
                )
                if (cursor == null) return null else {
                    val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    path = if (cursor.moveToFirst() && index >= 0) cursor.getString(index) else null
                    cursor.close()
                    return path
                }
            }
        }else{
            path = ""
        }
        return path
    }

    fun doPostRequestFeedBack(requestFeedBack: RequestFeedBack) {
        // Runs in viewModelScope, so the call is cancelled if the view model is cleared. Both
        // result branches hide loading, and only success closes the page.
        viewModelScope.launch {
            val result = safeApiCall { Api.apiMineService.apiFeedBack(requestFeedBack) }
            if (result is ApiResult.Success) {
                hideLoading()
                showToast(R.string.app_submit_success_toast)
                finishPage()
            } else if (result is ApiResult.Failure) {
                hideLoading()
                showToast(result.errorMsg)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Calls onDestroy on the shared FilesResourceManager instance before the base class
        // handles the event.
        FilesResourceManager.getInstance().onDestroy();
        super.onDestroy(owner)
    }
}
