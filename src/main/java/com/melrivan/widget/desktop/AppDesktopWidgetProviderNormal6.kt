/*
 * App-widget provider for the normal-6 widget type. On each update broadcast it starts a day-lucky
 * fetch and, once data arrives, re-renders through
 * DesktopWidgetDataManager.refreshAllDesktopWidget. getWidgetExtra gives the base provider this
 * type's index and the cached tarot h5Url.
 */
package com.melrivan.widget.desktop

import android.appwidget.AppWidgetManager
import android.content.Context

import com.melrivan.core_model.entity.ThemeExtra
import com.melrivan.widget.DesktopWidgetDataManager
import com.melrivan.widget.EDesktopType
import com.melrivan.widget.GerryAppWidgetRootProvider
import com.melrivan.widget.RepositoryDesktop

import kotlinx.coroutines.GlobalScope

class AppDesktopWidgetProviderNormal6 : GerryAppWidgetRootProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // One fetch starts per widget id, and each successful one re-renders through the shared
        // renderer rather than by that id.
        val N = appWidgetIds.size
        for (i in 0 until N) {
            updateAppWidget(context, appWidgetManager, appWidgetIds[i])
        }
    }

    override fun onEnabled(context: Context) {

    }

    override fun onDisabled(context: Context) {

    }

    override fun getWidgetExtra(): ThemeExtra {
        return ThemeExtra(
            EDesktopType.DesktopType_normal_6.index,
            DesktopWidgetDataManager.getInstance().getTarotEntity().h5Url
        )
    }

    companion object {
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {
            // GlobalScope keeps the fetch running after onUpdate returns; when the user is logged
            // out no callback comes, so nothing is refreshed.
            RepositoryDesktop.getDayLucky(GlobalScope) {
                it?.apply {
                    DesktopWidgetDataManager.getInstance().refreshAllDesktopWidget()
                }
            }
        }
    }
}
