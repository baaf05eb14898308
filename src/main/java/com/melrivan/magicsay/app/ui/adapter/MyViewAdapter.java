/*
 * Static pass-throughs that keep no state: each hands a view and one value to an ImageViewExtKt
 * display overload, or sets a background resource directly.
 */
package com.melrivan.magicsay.app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.melrivan.core_ui.utils.ImageLoadUtils;
import com.melrivan.magicsay.app.utils.ImageViewExtKt;

/**
 **
 * <p class="note">Xml关于View相关属性适配器类</p>
 *
 */
public class MyViewAdapter {

    public static void setImageUrl(ImageView imageView, String url) {
        ImageViewExtKt.displayImage(imageView, url);
    }

    public static void setImageUrlTransparent(ImageView imageView, String url) {
        // Same load as setImageUrl, plus the transparent request options from ImageLoadUtils;
        // setImageDrawableIdTransparent does the same for resource ids.
        ImageViewExtKt.displayImage(imageView, url, ImageLoadUtils.transparentRequestOptions());
    }

    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        ImageViewExtKt.displayImage(imageView, bitmap);
    }

    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        ImageViewExtKt.displayImage(imageView, drawable);
    }

    public static void setImageDrawableId(ImageView imageView, int drawableId) {
        ImageViewExtKt.displayImage(imageView, drawableId);
    }

    public static void setImageDrawableIdTransparent(ImageView imageView, int drawableId) {
        ImageViewExtKt.displayImage(imageView, drawableId, ImageLoadUtils.transparentRequestOptions());
    }

    public static void setUserHeadWithDefault(ImageView imageView, String url, String defaultUrl) {
        // Both urls are passed together to displayUserHeadWithDefault.
        ImageViewExtKt.displayUserHeadWithDefault(imageView, url, defaultUrl);
    }

    public static void setBgDrawableId(View view, int drawableId) {
        // Bypasses the image loader: the resource id becomes the view's background at once.
        view.setBackgroundResource(drawableId);
    }
}
