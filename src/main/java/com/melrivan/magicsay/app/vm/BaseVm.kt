/*
 * A base view model with an empty initialization hook and two back-navigation click handlers. One
 * finishes the page at once, and the other asks first in a bottom menu dialog. Both are open vars,
 * so subclasses can replace them.
 */
package com.melrivan.magicsay.app.vm

import android.view.View
import com.melrivan.core_ui.mvvm.BaseAppViewModel
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.widget.dialog.AppBottomMenuDialog
import com.melrivan.magicsay.R

open class BaseVm : BaseAppViewModel() {

    override fun initialization() {

    }

    open var onBackClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }
    }

    open var onBackConfirmClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            showActivityExitHintDialog()
        }
    }

    /**
     * The page closes only through the dialog's confirm action; the title comes from the
     * activity_exit_hint string resource.
     */
    fun showActivityExitHintDialog() {
        val dialog = AppBottomMenuDialog()
        dialog.setTitleText(appContext.getString(R.string.activity_exit_hint))
        dialog.setOnConfirmClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                finishPage()
            }
        })
        // The dialog is attached through the fragment manager of the view model's activity.
        dialog.show(activity.supportFragmentManager)
    }

}
