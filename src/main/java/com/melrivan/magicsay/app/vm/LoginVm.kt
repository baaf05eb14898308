/*
 * Login screen ViewModel with no state; its initialization does nothing.
 */
package com.melrivan.magicsay.app.vm

import com.melrivan.core_ui.mvvm.BaseAppViewModel

class LoginVm : BaseAppViewModel() {

    override fun initialization() {

    }

}
