/*
 * Receives the WeChat SDK callback when payment returns to the app. onCreate builds an IWXAPI for
 * the stored WeChat app id, lets it parse the launching intent and call onReq or onResp, then
 * finishes at once. Each response is posted unchanged on the default RxBus.
 */
package com.melrivan.magicsay.wxapi

import android.app.Activity
import android.os.Bundle
import com.melrivan.core_common.rx.RxBus
import com.melrivan.core_data.AppDataManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调：WeChat starts this class by name; its answer goes on RxBus to PayBaseVm.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, AppDataManager.readThird(AppDataManager.KEY_THIRD_WX_APP_ID, ""))
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        RxBus.getDefault().post(resp)
    }
}
