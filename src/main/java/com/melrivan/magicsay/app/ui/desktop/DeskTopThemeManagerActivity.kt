/*
 * Shows a preview image of the normal 6 desktop widget inside this screen's layout. The
 * companion's startAction opens the screen from any Activity without extras. The preview is drawn
 * once, when the screen initialises.
 */
package com.melrivan.magicsay.app.ui.desktop

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.melrivan.core_model.entity.DesktopEntity
import com.melrivan.core_model.entity.ThemeEntity
import com.melrivan.core_ui.mvvm.BaseBindingActivity
import com.melrivan.magicsay.R
import com.melrivan.magicsay.databinding.ActivityDeskTopThemeManagerBinding
import com.melrivan.widget.RepositoryDesktop

/**
 * 桌面主题管理
 */
class DeskTopThemeManagerActivity : BaseBindingActivity<ActivityDeskTopThemeManagerBinding>() {
    companion object {
        fun startAction(activity: Activity) {
            activity.startActivity(Intent(activity, DeskTopThemeManagerActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_desk_top_theme_manager
    }

    /**
     * Shows the preview of the normal 6 widget.
     */
    override fun init(savedInstanceState: Bundle?) {
        // The preview is built from a newly constructed ThemeEntity and DayLuckyEntity, so it
        // shows their default values rather than any saved theme or real day data.
        RepositoryDesktop.initNormal6Preview(
            this, ThemeEntity(), mViewBind.ivPreview, DesktopEntity.DayLuckyEntity()
        )
    }

}
