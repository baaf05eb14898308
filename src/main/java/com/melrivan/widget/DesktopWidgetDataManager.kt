/*
 * Process-wide singleton that stores desktop-widget data as JSON in local variables and triggers
 * widget redraws. RepositoryDesktop saves the tarot and day-lucky entities after a successful
 * fetch, widget renderers read the tarot entity back, and refreshAllDesktopWidget re-renders the
 * normal-6 widget through that widget's own singleton.
 */
package com.melrivan.widget

import com.melrivan.core_common.AppUtils
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.GsonUtils
import com.melrivan.core_model.entity.DesktopEntity
import com.melrivan.widget.desktop.UpdateAppWidgetNormal6

class DesktopWidgetDataManager private constructor() {

    companion object {
        private val instance = DesktopWidgetDataManager()
        fun getInstance(): DesktopWidgetDataManager {
            return instance
        }
    }

    fun saveTarotEntity(tarotEntity: DesktopEntity.TarotEntity) {
        AppDataManager.writeLocalVar(
            AppDataManager.KEY_LOCAL_VAR_DESKTOP_TAROT,
            GsonUtils.getInstance().toJson(tarotEntity)
        )
    }

    fun getTarotEntity(): DesktopEntity.TarotEntity {
        // While nothing is stored (or after logout), the empty default entity is returned
        val json = AppDataManager.readLocalVar(AppDataManager.KEY_LOCAL_VAR_DESKTOP_TAROT, "")
        // An empty string means nothing was saved, and an empty-field entity is returned instead
        // of null; anything else is parsed with Gson.
        return if (json.isEmpty()) {
            DesktopEntity.TarotEntity().apply {
                imageUrl = ""
                h5Url = ""
            }
        } else {
            GsonUtils.getInstance()
                .fromJson(json, DesktopEntity.TarotEntity::class.java)
        }
    }

    fun saveDayLuckyEntity(data: DesktopEntity.DayLuckyEntity) {
        AppDataManager.writeLocalVar(
            AppDataManager.KEY_LOCAL_VAR_DESKTOP_DAY_LUCKY,
            GsonUtils.getInstance().toJson(data)
        )
    }

    /**
     * Uses the application context, so callers need no Context of their own.
     */
    fun refreshAllDesktopWidget() {
        UpdateAppWidgetNormal6.getInstance().updateAppWidget(AppUtils.getApp())
    }

}
