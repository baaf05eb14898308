/*
 * Play-dialog view model that adds nothing to BasePlayVm's initialization.
 */
package com.melrivan.magicsay.app.vm

class DialogSixCardDetailVm : BasePlayVm() {
    override fun initialization() {
        super.initialization()
    }
}
