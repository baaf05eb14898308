/*
 * Adds nothing to BasePlayVm; its initialization only calls the parent's.
 */
package com.melrivan.magicsay.app.vm

/**
 * 未来预测详情
 */
class DialogFutureForecastDetailVm : BasePlayVm() {

    override fun initialization() {
        super.initialization()
    }

}
