/*
 * Gives the fragment two debounced click bindings that open function screens: one starts
 * FunctionAboutMeActivity and the other FunctionAboutTaActivity, each launched from getActivity.
 */
package com.melrivan.magicsay.app.vm

import android.app.Activity
import android.view.View
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.ui.function.FunctionAboutMeActivity
import com.melrivan.magicsay.app.ui.function.FunctionAboutTaActivity

class MagicTakeFragmentVm : ShareBaseVm() {

    /**
     * 点击事件 关于我
     */
    var onAboutMeClick = object : OnQuickInterceptClick() {

        override fun onNoDoubleClick(view: View?) {

            FunctionAboutMeActivity.startAction(getActivity())
        }
    }

    /**
     * 点击事件 走进他的世界
     */
    var onAboutTaClick = object : OnQuickInterceptClick() {

        override fun onNoDoubleClick(view: View?) {

            // Unlike the about-me click, this one casts getActivity to Activity before starting
            // the screen.
            FunctionAboutTaActivity.startAction(getActivity() as Activity)
        }
    }

    override fun initialization() {
        // Runs only ShareBaseVm's setup.
        super.initialization()
    }
}
