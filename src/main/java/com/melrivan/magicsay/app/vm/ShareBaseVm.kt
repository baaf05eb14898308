/*
 * Provides save and share actions that subclasses call with a rendered bitmap, or with no content
 * for link shares. Saving requests the storage permission only below Android Q, then writes the
 * bitmap into the system pictures with ImageUtils. Image and link shares to SHARE_MEDIA platforms
 * go through the Umeng ShareAction, and only image shares report back through shareListener.
 * Douyin image shares first write a JPEG into the app's external files directory, turn it into a
 * FileProvider content URI with read access granted, and pass that URI to a DouYinOpenApi built
 * from the current activity.
 */
package com.melrivan.magicsay.app.vm

import android.Manifest
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.graphics.Bitmap
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.ImageUtils
import com.melrivan.core_common.rx.RxBusSubscriber
import com.melrivan.core_common.rx.permissions.RxPermissions
import com.melrivan.core_common.showToast
import com.melrivan.core_network.AppH5Url
import com.melrivan.core_ui.showGoSetPermissions
import com.melrivan.magicsay.R
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.ShareToContact
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.io.File

open class ShareBaseVm : BaseVm() {
    /**
     * Success and cancel both show a toast and close the page through finishPage, while an error
     * only shows a toast and leaves the page open.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onResult(platform: SHARE_MEDIA) {
            showToast(R.string.share_success)
            finishPage()
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            showToast(R.string.share_failed)
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            showToast(R.string.share_cancel)
            finishPage()
        }

    }

    /**
     * A null bitmap is ignored, and no toast is shown.
     */
    fun doSaveAction(view2Bitmap: Bitmap?) {
        view2Bitmap?.let {
            saveImage(it)
        }
    }

    /**
     * 保存图片
     */
    private fun saveImage(screenShotBitmap: Bitmap) {
        // Only versions below Q request WRITE_EXTERNAL_STORAGE here; Q and above save directly
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : RxBusSubscriber<Boolean>() {
                    override fun onEvent(it: Boolean?) {
                        // The result is a nullable Boolean, so a null is handled like a denial and
                        // leads to the settings prompt.
                        if (true == it) {
                            saveToSystemPictures(screenShotBitmap)
                        } else {
                            showGoSetPermissions(getActivity(), getActivity().getString(R.string.privacy_setting_store))
                        }
                    }

                    // Errors from the permission request are dropped without any feedback to the
                    // user.
                    override fun onFailure(errMsg: String) {}
                })
        } else {
            saveToSystemPictures(screenShotBitmap)
        }
    }


    private fun saveToSystemPictures(screenShotBitmap: Bitmap) {
        ImageUtils.saveBitmapToSystemPictures(appContext, screenShotBitmap, appContext.getString(R.string.app_name))
        showToast(R.string.save_in_system_album)
    }

    /**
     * 分享图片
     */
    fun doShareAction(platform: SHARE_MEDIA, view2Bitmap: Bitmap?) {
        view2Bitmap?.let {
            val thumb = UMImage(appContext, it)
            // The thumbnail is sized to MAX_WIDTH/2 by MAX_HEIGHT/2 of UMImage, with both sides
            // fixed, so the source aspect ratio is not kept.
            val mImageBitmap: Bitmap = Bitmap.createScaledBitmap(
                it,
                UMImage.MAX_WIDTH / 2, UMImage.MAX_HEIGHT / 2, false
            )
            thumb.setThumb(UMImage(appContext, mImageBitmap))
            ShareAction(getActivity())
                .withMedia(thumb)
                .setPlatform(platform)
                .setCallback(shareListener).share()
        }
    }

    /**
     * 发给朋友
     */
    fun doShareActionTiktokToContacts(view2Bitmap: Bitmap?) {
        if (null != view2Bitmap) {
            //保存图片到本地
            val dir = appContext.getExternalFilesDir("shareData")
            // The file name is fixed, so each contacts share overwrites the previous image; Douyin
            // reads it through the content URI rather than this path.
            val picPath = "${dir!!.path}/shareToContacts.jpg"
            if (ImageUtils.save(view2Bitmap, picPath, Bitmap.CompressFormat.JPEG)) {
                val uri = getFileUri(picPath)
                val douYinOpenApi = createDouYinOpenApi()
                val request = ShareToContact.Request().also {
                    it.mMediaContent = MediaContent().also { mediaContent ->
                        mediaContent.mMediaObject = ImageObject().also { obj ->
                            obj.mImagePaths = arrayListOf(uri)
                        }
                    }
                }
                // This check runs after the file is written and the URI granted; on an unsupported
                // version the result is only a toast.
                if(douYinOpenApi.isAppSupportShareToContacts){
                    //向抖音分享图片
                    douYinOpenApi.shareToContacts(request)
                }else{
                    showToast(R.string.tiktok_version_not_support)
                }
            } else {
                showToast(R.string.share_failed)
            }
        }
    }

    /**
     * 分享图片到发布
     */
    fun doShareActionTiktokPublish(view2Bitmap: Bitmap?) {
        if (null != view2Bitmap) {
            //保存图片到本地
            val dir = appContext.getExternalFilesDir("shareData")
            val picPath = "${dir!!.path}/shareToPublish.jpg"
            // Unlike the contacts path, this save passes quality 75, and the publish request is
            // sent without a support check.
            if (ImageUtils.save(view2Bitmap, picPath, 75, Bitmap.CompressFormat.JPEG)) {
                val uri = getFileUri(picPath)
                val douYinOpenApi = createDouYinOpenApi()
                //向抖音分享图片
                douYinOpenApi.share(Share.Request().also {
                        it.mMediaContent = MediaContent().also { mediaContent ->
                            mediaContent.mMediaObject = ImageObject().also { obj ->
                                obj.mImagePaths = arrayListOf(uri)
                            }
                        }
                    })
            } else {
                showToast(R.string.share_failed)
            }
        }
    }

    /**
     * 分享链接到抖音
     */
    fun doShareActionTiktokLink() {

        // Sends a link card instead of a file, so no file is written and no URI is granted; the
        // card opens the invitation URL from AppH5Url.
        val douYinOpenApi = createDouYinOpenApi()
        val contactHtmlObject = ContactHtmlObject().also {
            //跳转地址
            it.setHtml(AppH5Url.getInvitation())
            //描述
            it.setDiscription(appContext.getString(R.string.share_link_des))
            //标题
            it.setTitle(appContext.getString(R.string.app_name))
        }
        val req = ShareToContact.Request().also {
            it.htmlObject = contactHtmlObject
        }

        if (douYinOpenApi.isAppSupportShareToContacts) {
            douYinOpenApi.shareToContacts(req)
        } else {
            showToast(R.string.tiktok_version_not_support)
        }
    }

    /**
     * 创建抖音分享Api
     */

    private fun createDouYinOpenApi(): DouYinOpenApi {
        // A new API object is built on every call, bound to whatever activity getActivity returns
        // at that moment.
        return DouYinOpenApiFactory.create(getActivity())
    }

    /**
     * 分享链接
     */
    fun doShareLink(platform: SHARE_MEDIA) {
        // No callback is set here, unlike doShareAction, so the page is neither closed nor given a
        // result toast when a link share ends.
        val web = UMWeb(AppH5Url.getInvitation())
        web.title = appContext.getString(R.string.app_name)
        // The launcher icon is turned into a bitmap to serve as the card thumbnail.
        web.setThumb(
            UMImage(
                appContext, ImageUtils.drawable2Bitmap(
                    ContextCompat.getDrawable(
                        appContext, R.mipmap.ic_launcher
                    )
                )
            )
        )
        web.description = appContext.getString(R.string.share_link_des)
        ShareAction(getActivity())
            .setPlatform(platform)
            .withMedia(web)
            .share()
    }

    /**
     * Returns a content URI string from the FileProvider whose authority is the package name plus
     * ".fileprovider"; getUriForFile throws if no matching provider path covers the file.
     */
    private fun getFileUri(filePath: String): String {
        val fileModel = File(filePath)
        val contentUri =
            FileProvider.getUriForFile(appContext, AppUtils.getPackageName() + ".fileprovider", fileModel)
        //授予抖音读取该文件的权限
        appContext.grantUriPermission(
            "com.ss.android.ugc.aweme",
            contentUri,
            FLAG_GRANT_READ_URI_PERMISSION
        )
        return contentUri.toString()
    }

    /**
     * Empty in the base; ShareVm overrides it to read its launch arguments.
     */
    override fun initialization() {

    }
}
