/*
 * Adds nothing beyond BasePlayVm; its initialization only calls the parent.
 */
package com.melrivan.magicsay.app.vm

class DialogFiveCardDetailVm : BasePlayVm() {

    override fun initialization() {
        super.initialization()

    }

}
