/*
 * Lazily created singleton that renders the normal-6 widget from the cached tarot entity and
 * passes the layout root to the base class for display under the given widget id. Each render
 * shows the binding at once with whatever it holds, then again when Glide delivers the tarot
 * image, so one call can update the widget twice.
 */
package com.melrivan.widget.desktop

import android.appwidget.AppWidgetProvider
import android.graphics.Bitmap

import androidx.databinding.ViewDataBinding

import com.melrivan.core_ui.utils.ImageLoadUtils
import com.melrivan.widget.DesktopWidgetDataManager
import com.melrivan.widget.EDesktopType
import com.melrivan.widget.R
import com.melrivan.widget.databinding.LayoutDesktopWidgetNormal6Binding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class UpdateAppWidgetNormal6 private constructor() : AppDesktopWidgetRoot() {

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls share one instance.
         */
        private val instance: Lazy<UpdateAppWidgetNormal6> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                UpdateAppWidgetNormal6()
            }

        fun getInstance(): UpdateAppWidgetNormal6 {
            return instance.value
        }
    }

    /**
     * Holds the last binding; each image callback renders the binding it was started with.
     */
    var viewBind: LayoutDesktopWidgetNormal6Binding? = null

    override fun initContentViewByType(cluster1: ViewDataBinding, appWidgetId: Int) {
        viewBind = cluster1 as LayoutDesktopWidgetNormal6Binding
        val mEntity = DesktopWidgetDataManager.getInstance().getTarotEntity()
        // The load is asynchronous, so the render below happens before the image arrives.
        viewBind?.let { mBind ->
            ImageLoadUtils.getInstance().getImageBitmap(
                mBind.ivWanShiWu.context,
                mEntity.imageUrl,
                RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher),
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // on to the target and the earlier render stays.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        resource?.let {
                            mBind.ivWanShiWu.setImageBitmap(it)
                            onViewInitComplete(mBind.root, appWidgetId)
                        }
                        // Returning false lets Glide also deliver the bitmap to its own target
                        // after this render.
                        return false
                    }

                })
        }

        // This render does not wait for the image, so the widget is shown even if the load fails.
        onViewInitComplete(viewBind!!.root, appWidgetId)

    }

    override fun getCurrentType(): EDesktopType {
        return EDesktopType.DesktopType_normal_6
    }

    override fun getAppWidgetProvider(): Class<out AppWidgetProvider> {
        return AppDesktopWidgetProviderNormal6::class.java
    }

}
