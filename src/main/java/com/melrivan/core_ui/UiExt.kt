/*
 * Kotlin extensions and top-level helpers for common UI chores: centred snackbars on a Window,
 * writing and reading plain-text clipboard content, and a dialog that sends the user to this app's
 * system details settings to grant permissions. Each snackbar overload hands its text to the
 * shared SnackBarUtil instance with Gravity.CENTER and differs only in how the text is obtained.
 * The clipboard helpers print any exception instead of throwing it.
 */
package com.melrivan.core_ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.showToast
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.ActivityUtils
import com.melrivan.core_ui.utils.SnackBarUtil
import com.melrivan.core_ui.widget.dialog.AppNormalDialogFragment

fun Window.showSnackBar(content: CharSequence?) {
    // A null message shows nothing. The CharSequence is turned into a String because the utility
    // takes plain text.
    if (null == content) return
    SnackBarUtil.getInstance().showInfoDismissDelayed(this, Gravity.CENTER, content.toString())
}

fun Window.showSnackBar(content: String?) {
    if (null == content) return
    SnackBarUtil.getInstance().showInfoDismissDelayed(this, Gravity.CENTER, content)
}

/**
 * The resource is resolved through the application context from AppUtils, not the window's
 * context. An unknown id throws from getString.
 */
fun Window.showSnackBar(@StringRes content: Int) {
    SnackBarUtil.getInstance().showInfoDismissDelayed(
        this,
        Gravity.CENTER,
        AppUtils.getApp().resources.getString(content)
    )
}

/**
 * 复制剪切板
 */

fun String.copyClipboard(context: Context, msg: String) {
    try {
        val service = context.getSystemService(Context.CLIPBOARD_SERVICE)
        val cm = service as ClipboardManager
        // The clip label is the app name, and the receiver string is the copied text.
        val clipData = ClipData.newPlainText(context.getString(R.string.app_name), this)
        cm.setPrimaryClip(clipData)
        // The confirmation toast appears only on API levels up to and including TIRAMISU (33). On
        // newer levels this helper copies without a toast.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
            showToast(msg)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.readClipboard(): String {
    // The result stays an empty string when there is no primary clip, the clip has no items, or
    // any step throws, so callers never see an exception.
    var content = ""
    try {
        val service = getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboard = service as ClipboardManager
        if (clipboard.hasPrimaryClip()) {
            val clip = clipboard.primaryClip
            if (clip != null && clip.itemCount > 0) {
                // Only the first item is read. Any further items in a multi-item clip are ignored.
                content = clip.getItemAt(0).text.toString()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return content
}

fun showGoSetPermissions(activity: FragmentActivity, content: String) {
    AppNormalDialogFragment().apply {
        this.titleText = AppUtils.getApp().getString(R.string.please_open_relevant_permissions)
        this.contentText = content
        this.endText = AppUtils.getApp().getString(R.string.go_to_open_it)
        // The end button opens this app's details page in system settings, using the activity
        // captured when the dialog was built.
        this.endButtonOnClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                ActivityUtils.goApplicationDetailsSetting(activity)
            }

        }
    }.show(activity.supportFragmentManager)
}

/**
 * In the Fragment variant, the dialog is hosted by the child fragment manager. The host activity
 * is looked up only at tap time, so a tap on a detached fragment does nothing.
 */
fun showGoSetPermissions(fragment: Fragment, content: String) {
    AppNormalDialogFragment().apply {
        this.titleText = AppUtils.getApp().getString(R.string.please_open_relevant_permissions)
        this.contentText = content
        this.endText = AppUtils.getApp().getString(R.string.go_to_open_it)
        this.endButtonOnClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                fragment.activity?.let { ActivityUtils.goApplicationDetailsSetting(it) }
            }
        }
    }.show(fragment.childFragmentManager)
}
