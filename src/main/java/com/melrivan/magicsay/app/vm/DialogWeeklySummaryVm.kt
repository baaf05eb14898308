/*
 * Holds the weekly summary dialog's display state (icon path, title, content, received bean,
 * unlocked flag) as observables and exposes click listeners for the view. The image click previews
 * the icon. The sharp-tongue and future-forecast clicks pass the same path, bean and unlocked
 * bundle to different dialog types and then close this page. The share click opens the share
 * screen with title and content and leaves this page open.
 */
package com.melrivan.magicsay.app.vm

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melrivan.core_model.entity.WsReceive
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.dialog.DialogActivity
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity
import com.melrivan.magicsay.app.ui.share.ShareActivity

class DialogWeeklySummaryVm : BasePlayVm() {

    /**
     * Listeners read these fields at click time, so they forward the latest values, or null if a
     * field was never set.
     */
    var obsIconPath: ObservableField<String> = ObservableField()
    var obsTitle: ObservableField<String> = ObservableField()
    var obsContent: ObservableField<String> = ObservableField()
    var obsWsReceive: ObservableField<WsReceive> = ObservableField()
    /**
     * Starts as false until set.
     */
    var obsUnlocked: ObservableBoolean = ObservableBoolean()

    /**
     * 初始化
     */
    override fun initialization() {
        // Adds nothing beyond the base initialization.
        super.initialization()
    }

    var onImageClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            ImagePreviewActivity.startAction(activity, obsIconPath.get())
        }
    }

    var onSharpTongueClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            val bundle = Bundle().apply {
                putString("KEY_PATH", obsIconPath.get())
                putSerializable("KEY_BEAN", obsWsReceive.get())
                putBoolean("KEY_UNLOCKED", obsUnlocked.get())
            }
            // This differs from the future-forecast listener only in the dialog type.
            DialogActivity.startAction(activity, DialogActivity.TYPE_SHARP_TONGUE, bundle)
            // Closing here leaves only the opened dialog on screen.
            finishPage()
        }
    }

    var onFutureForecastClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            val bundle = Bundle().apply {
                putString("KEY_PATH", obsIconPath.get())
                putSerializable("KEY_BEAN", obsWsReceive.get())
                putBoolean("KEY_UNLOCKED", obsUnlocked.get())
            }
            DialogActivity.startAction(activity, DialogActivity.TYPE_FUTURE_FORECAST, bundle)
            finishPage()
        }
    }

    var onShareClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            val bundle = Bundle().apply {
                // TYPE_SHOW_SAVE is passed as the jump type and read by ShareActivity.
                putInt("KEY_JUMP_TYPE", ShareActivity.TYPE_SHOW_SAVE)
                putString("KEY_TITLE", obsTitle.get())
                putString("KEY_CONTENT", obsContent.get())
            }
            // No finishPage, so the summary stays open behind the share screen.
            ShareActivity.startAction(activity, bundle)
        }
    }

}
