/*
 * ImageView extensions that route images from many source types through ImageLoadUtils. Each type
 * has a plain variant and a center-crop variant. A generic pair takes caller options.
 * displayUserHeadWithDefault chooses between loading a URL and drawing a generated avatar. The
 * avatar is a layout with a random background color and the nickname's first character, captured
 * as a bitmap.
 */
package com.melrivan.magicsay.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.melrivan.core_common.ImageUtils
import com.melrivan.core_data.Constants
import com.melrivan.core_ui.utils.ImageLoadUtils
import com.melrivan.magicsay.R
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.net.URL
import kotlin.random.Random

/**
 * 创建用户默认 Icon
 *
 * @param appContext 上下文
 * @param userNick 昵称
 * @return
 */
fun createUserDefaultIcon(appContext: Context, userNick: String): Bitmap {
    // The layout is inflated without a parent and then captured into a bitmap by
    // ImageUtils.crateBitmapByView.
    val root = LayoutInflater.from(appContext).inflate(R.layout.view_user_head_default, null)
    val ivDefaultHead: ImageView = root.findViewById(R.id.ivDefaultHead)
    val tvDefaultHead: TextView = root.findViewById(R.id.tvDefaultHead)
    //设置默认背景
    ivDefaultHead.setImageDrawable(
        ColorDrawable(Constants.USER_BG_COLORS[Random.nextInt(Constants.USER_BG_COLORS.size)])
    )
    //获取昵称第一个字体
    tvDefaultHead.text = userNick.take(1)
    //截图
    return ImageUtils.crateBitmapByView(root)
}

fun ImageView.displayUserHeadWithDefault(userHeadUrl: String?, userNick: String?) {
    // A null or empty URL gives a generated avatar. A null nickname becomes "NickName", so the
    // avatar shows "N".
    if (userHeadUrl.isNullOrEmpty()) {
        setImageBitmap(createUserDefaultIcon(context, userNick ?: "NickName"))
    } else {
        // isNullOrEmpty smart-casts userHeadUrl to String here, so the String overload is used.
        displayImage(userHeadUrl)
    }
}

//---------------display image bitmap
fun ImageView.displayImage(resource: Bitmap) {
    // Plain variants pass no options, so ImageLoadUtils applies its own defaults.
    ImageLoadUtils.getInstance().displayImage(context, resource, this)
}

fun ImageView.displayImageCenterCrop(resource: Bitmap) {
    // Center-crop variants add centerCrop to ImageLoadUtils.simpleRequestOptions.
    ImageLoadUtils.getInstance()
        .displayImage(
            context, resource, ImageLoadUtils.simpleRequestOptions().centerCrop(), this
        )
}

//---------------end

//---------------drawable

fun ImageView.displayImage(resource: Drawable) {
    ImageLoadUtils.getInstance().displayImage(context, resource, this)
}

fun ImageView.displayImageCenterCrop(resource: Drawable) {
    ImageLoadUtils.getInstance()
        .displayImage(
            context, resource, ImageLoadUtils.simpleRequestOptions().centerCrop(), this
        )
}
//---------------end

//---------------url

fun ImageView.displayImage(url: String) {
    ImageLoadUtils.getInstance().displayImage(context, url, this)
}

fun ImageView.displayImageCenterCrop(url: String) {
    ImageLoadUtils.getInstance()
        .displayImage(context, url, ImageLoadUtils.simpleRequestOptions().centerCrop(), this)
}
//---------------end

//---------------uri
fun ImageView.displayImage(resource: Uri) {
    ImageLoadUtils.getInstance().displayImage(context, resource, this)
}

fun ImageView.displayImageCenterCrop(resource: Uri) {
    ImageLoadUtils.getInstance()
        .displayImage(
            context, resource, ImageLoadUtils.simpleRequestOptions().centerCrop(), this
        )
}
//---------------end

//---------------file
fun ImageView.displayImage(model: File) {
    ImageLoadUtils.getInstance().displayImage(context, model, this)
}

fun ImageView.displayImageCenterCrop(model: File) {
    ImageLoadUtils.getInstance()
        .displayImage(context, model, ImageLoadUtils.simpleRequestOptions().centerCrop(), this)
}
//---------------end

//---------------id
fun ImageView.displayImage(resourceId: Int?) {
    // The resource id can be null and is passed to ImageLoadUtils unchanged.
    ImageLoadUtils.getInstance().displayImage(context, resourceId, this)
}

fun ImageView.displayImageCenterCrop(resourceId: Int?) {
    ImageLoadUtils.getInstance()
        .displayImage(
            context, resourceId, ImageLoadUtils.simpleRequestOptions().centerCrop(), this
        )
}
//---------------end

//---------------URL
fun ImageView.displayImage(model: URL) {
    ImageLoadUtils.getInstance().displayImage(context, model, this)
}

fun ImageView.displayImageCenterCrop(model: URL) {
    ImageLoadUtils.getInstance()
        .displayImage(context, model, ImageLoadUtils.simpleRequestOptions().centerCrop(), this)
}
//---------------end

//---------------ByteArray
fun ImageView.displayImage(model: ByteArray) {
    ImageLoadUtils.getInstance().displayImage(context, model, this)
}


fun ImageView.displayImageCenterCrop(model: ByteArray) {
    ImageLoadUtils.getInstance()
        .displayImage(context, model, ImageLoadUtils.simpleRequestOptions().centerCrop(), this)
}
//---------------end

//---------------other type(自行通过 options 设置)

//---------------obj
fun ImageView.displayImage(model: Any?, options: RequestOptions) {
    // This is for source types with no dedicated overload. All loading options come from the
    // caller.
    ImageLoadUtils.getInstance().displayImage(context, model, options, this)
}
fun ImageView.displayImageThumbnail(
    model: Any?,
    options: RequestOptions,
    sizeThumbnail: Float
) {
    // sizeThumbnail is passed through to ImageLoadUtils.displayImageThumbnail with the caller's
    // options.
    ImageLoadUtils.getInstance()
        .displayImageThumbnail(context, model, options, this, sizeThumbnail)
}
