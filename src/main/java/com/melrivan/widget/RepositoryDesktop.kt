/*
 * Fetches day-lucky data for desktop widgets and turns widget layouts into bitmaps for in-app
 * previews. getDayLucky runs the API call in the caller's scope, caches the tarot and day-lucky
 * parts through DesktopWidgetDataManager, then passes the day-lucky part, or null on failure, to
 * the callback. initNormal6Preview inflates the normal-6 layout, and onViewInitComplete hands its
 * root to AppDesktopWidgetRoot.drawClusterBitmap and shows the result in an ImageView.
 */
package com.melrivan.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.melrivan.core_common.LogUtils
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.DesktopEntity
import com.melrivan.core_model.entity.ThemeEntity
import com.melrivan.core_network.Api
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.core_network.safeApiCall
import com.melrivan.widget.databinding.LayoutDesktopWidgetNormal6Binding
import com.melrivan.widget.desktop.AppDesktopWidgetRoot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object RepositoryDesktop {

    fun getDayLucky(
        coroutineScope: CoroutineScope,
        callback: (DesktopEntity.DayLuckyEntity?) -> Unit
    ) {
        // A logged-out user has no day data: this only logs, and the callback is not invoked.
        if (AppDataManager.userNotLogin()) {
            LogUtils.d("小组件: 未登录")
            return
        }
        // The fetch belongs to the given scope, so cancelling that scope drops both the request
        // and the callback.
        coroutineScope.launch {
            when (val result = safeApiCall {
                Api.apiDeskTopService.getDayLucky(EDesktopType.DesktopType_normal_6.index)
            }) {
                is ApiResult.Success -> {
                    // Each part is saved only when present; a success with null data saves nothing
                    // and reports null.
                    result.data?.tarot?.let { DesktopWidgetDataManager.getInstance().saveTarotEntity(it) }
                    result.data?.dayLucky?.let { DesktopWidgetDataManager.getInstance().saveDayLuckyEntity(it) }
                    // The callback gets null both on failure and when a success has no day-lucky
                    // part, so callers cannot tell these apart.
                    callback(result.data?.dayLucky)
                }

                is ApiResult.Failure -> {
                    LogUtils.e(result.errorMsg)
                    callback(null)
                }
            }
        }
    }

    fun initNormal6Preview(
        activity: FragmentActivity,
        themeEntity: ThemeEntity,
        targetView: AppCompatImageView,
        dayLuckyEntity: DesktopEntity.DayLuckyEntity
    ) {
        // The cast holds because getLayoutIdById inflates layout_desktop_widget_normal_6 for every
        // type.
        val viewBind =
                getLayoutIdById(activity, EDesktopType.DesktopType_normal_6) as LayoutDesktopWidgetNormal6Binding
        viewBind.root.let {
            onViewInitComplete(it, targetView, EDesktopType.DesktopType_normal_6)
        }
    }

    private fun getLayoutIdById(
        mContext: Context,
        currentType: EDesktopType
    ): ViewDataBinding {
        return when (currentType) {
            EDesktopType.DesktopType_normal_6 -> {
                // Inflated with no parent and not attached, so no parent layout params are applied
                // to the root.
                DataBindingUtil.inflate(
                    LayoutInflater.from(mContext),
                    R.layout.layout_desktop_widget_normal_6, null, false
                )
            }
            else -> {
                DataBindingUtil.inflate(
                    LayoutInflater.from(mContext),
                    R.layout.layout_desktop_widget_normal_6, null, false
                )
            }
        }
    }


    fun onViewInitComplete(
        cluster: View,
        targetView: ImageView,
        desktopType: EDesktopType
    ) {
        // Made visible first so a preview that starts hidden shows the new bitmap.
        targetView.visibility = View.VISIBLE
        val bitmap = AppDesktopWidgetRoot.drawClusterBitmap(cluster, desktopType)
        targetView.setImageBitmap(bitmap)
    }
}
