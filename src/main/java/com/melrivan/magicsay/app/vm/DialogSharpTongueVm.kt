/*
 * Backs a dialog whose icon, title, content, WsReceive bean and unlock flag are observable fields
 * for binding; nothing here fills them. The weekly-summary and future-forecast clicks put the icon
 * path, bean and unlock flag into a bundle, open a DialogActivity of the matching type and then
 * finish the current page. The image click opens a preview of the icon path. The share click opens
 * ShareActivity with TYPE_SHOW_SAVE, the title and the content, and keeps this page open.
 */
package com.melrivan.magicsay.app.vm

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melrivan.core_model.entity.WsReceive
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.dialog.DialogActivity
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity
import com.melrivan.magicsay.app.ui.share.ShareActivity
import java.io.Serializable

class DialogSharpTongueVm : BaseVm() {
    var obsIconPath: ObservableField<String> = ObservableField()
    var obsTitle: ObservableField<String> = ObservableField()
    var obsContent: ObservableField<String> = ObservableField()
    var obsWsReceive: ObservableField<WsReceive> = ObservableField()
    var obsUnlocked: ObservableBoolean = ObservableBoolean()

    var onImageClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            // Passes obsIconPath as it stands, which is null if it was never set.
            ImagePreviewActivity.startAction(getActivity() as Activity, obsIconPath.get())
        }
    }

    var onWeeklySummaryClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            val bundle = Bundle()
            bundle.putString("KEY_PATH", obsIconPath.get())
            // A null bean passes through as null; a non-null bean must implement Serializable or
            // this cast throws.
            bundle.putSerializable("KEY_BEAN", obsWsReceive.get() as Serializable?)
            bundle.putBoolean("KEY_UNLOCKED", obsUnlocked.get())
            // Same path, bean and unlock flag as the forecast branch; only the dialog type differs.
            DialogActivity.startAction(getActivity() as Activity, DialogActivity.TYPE_WEEKLY_SUMMARY, bundle)
            // The page is closed only after the next dialog has been launched, so the bundle
            // values are read before it goes.
            finishPage()
        }
    }

    var onFutureForecastClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            val bundle = Bundle()
            bundle.putString("KEY_PATH", obsIconPath.get())
            bundle.putSerializable("KEY_BEAN", obsWsReceive.get() as Serializable?)
            bundle.putBoolean("KEY_UNLOCKED", obsUnlocked.get())
            DialogActivity.startAction(getActivity() as Activity, DialogActivity.TYPE_FUTURE_FORECAST, bundle)
            finishPage()
        }
    }

    var onShareClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            val bundle = Bundle()
            // Title and content may be null if the fields were never set.
            bundle.putInt("KEY_JUMP_TYPE", ShareActivity.TYPE_SHOW_SAVE)
            bundle.putString("KEY_TITLE", obsTitle.get())
            bundle.putString("KEY_CONTENT", obsContent.get())
            ShareActivity.startAction(getActivity() as Activity, bundle)
        }
    }

    /**
     * Only delegates to the base; none of the observable fields get values here.
     */
    override fun initialization() {
        super.initialization()
    }
}
