package com.melrivan.core_ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide wrapper. A model may be anything Glide loads: url String, Uri, File, resource id, Bitmap,
 * Drawable, URL or byte[].
 */
public final class ImageLoadUtils {

    /**
     * Holds no state; the instance only groups the methods.
     */
    private static final ImageLoadUtils INSTANCE = new ImageLoadUtils();

    private ImageLoadUtils() {
    }

    public static ImageLoadUtils getInstance() {
        return INSTANCE;
    }

    public static RequestOptions simpleRequestOptions() {
        // Default options: no placeholder, no error image, no transformation.
        return new RequestOptions();
    }

    /**
     * Transparent placeholder and error image, so nothing shows until the image is ready.
     */
    public static RequestOptions transparentRequestOptions() {
        return new RequestOptions()
                .placeholder(android.R.color.transparent)
                .error(android.R.color.transparent);
    }

    public void displayImage(Context context, Object model, ImageView imageView) {
        displayImage(context, model, simpleRequestOptions(), imageView);
    }

    public void displayImage(Context context, Object model, RequestOptions options, ImageView imageView) {
        // Glide.with(context) ties the request to the lifecycle of context's activity or fragment.
        // A later load into the same ImageView cancels this one.
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    /**
     * Shows a thumbnail at sizeMultiplier of the full size while the full image loads.
     */
    public void displayImageThumbnail(Context context, Object model, RequestOptions options, ImageView imageView, float sizeMultiplier) {
        // Glide accepts a sizeMultiplier between 0 and 1, a fraction of the target size: 0.1 loads
        // a thumbnail a tenth as wide and as tall.
        Glide.with(context).load(model).apply(options).thumbnail(sizeMultiplier).into(imageView);
    }

    /**
     * Loads the image as a Bitmap in the background; the result goes to listener.
     */
    public void getImageBitmap(Context context, String url, RequestOptions options, RequestListener<Bitmap> listener) {
        // The FutureTarget that submit returns is dropped, so listener is the only way to receive
        // the Bitmap.
        Glide.with(context).asBitmap().load(url).apply(options).listener(listener).submit();
    }
}
