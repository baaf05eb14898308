/*
 * View model for a web fragment, with an empty initialization hook.
 */
package com.melrivan.magicsay.app.vm

import com.melrivan.core_ui.mvvm.BaseAppViewModel

class AppWebFragmentVm : BaseAppViewModel(){
    override fun initialization() {
    }

}
