/*
 * Runs in-app payment: showSelectPayTypeDialog lets the user pick WeChat or Alipay, sets pay_type
 * on the request and hands it to the matching method. Both paths first create the order on the
 * server through safeApiCall inside viewModelScope, then give the returned OrderPayEntity to the
 * payment SDK. WeChat's outcome arrives later as a BaseResp on RxBus and goes through
 * judgeWxPayResult, while Alipay's outcome comes back from a blocking call run on the IO
 * dispatcher. On success paySuccess hides loading and posts an EventPayResult with goods type and
 * order number.
 */
package com.melrivan.magicsay.app.vm

import androidx.lifecycle.viewModelScope

import com.alipay.sdk.app.PayTask
import com.melrivan.core_common.rx.RxBus
import com.melrivan.core_common.showToast
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.entity.AliPayResult
import com.melrivan.core_model.entity.OrderPayEntity
import com.melrivan.core_model.entity.PayRequestEntity
import com.melrivan.core_model.entity.WxPayResult
import com.melrivan.core_model.event.EventPayResult
import com.melrivan.core_network.Api
import com.melrivan.core_network.safeApiCall
import com.melrivan.core_network.entity.ApiResult
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.pay.SelectPayTypeDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PayBaseVm : BasePlayVm() {


    override fun initialization() {
        super.initialization()


    }


    fun showSelectPayTypeDialog(payRequestEntity: PayRequestEntity) {
        // Any dialog result other than POSITION_WECHAT is treated as Alipay, so the server sees
        // pay_type "1" for WeChat and "2" for everything else.
        SelectPayTypeDialog(activity).showDialog {
            if (it == SelectPayTypeDialog.POSITION_WECHAT) {
                payRequestEntity.pay_type = "1"
                doWechatPay(payRequestEntity)
            } else {
                payRequestEntity.pay_type = "2"
                doAliPay(payRequestEntity)
            }
        }


    }

    /**
     * 微信支付
     */
    private fun doWechatPay(payRequestEntity: PayRequestEntity) {

        viewModelScope.launch {

            val result: ApiResult<OrderPayEntity?> = safeApiCall {
                Api.apiService.apiOrderPay(payRequestEntity)
            }

            when (result) {
                is ApiResult.Success<OrderPayEntity?> -> {
                    val entity = result.data
                    entity?.let {
                        // The app id from this order's wechatpay block is stored under
                        // "key_third_wx_app_id" before the SDK is created and registered with the
                        // same id.
                        AppDataManager.writeThird(
                            "key_third_wx_app_id",
                            it.wechatpay.appid
                        )
                        //创建IWXAPI对象
                        val api = WXAPIFactory.createWXAPI(activity, null)
                        //将应用的appId注册到微信
                        api.registerApp(it.wechatpay.appid)
                        //判断微信app是否支持支付api版本
                        if (api.wxAppSupportAPI < 570425345) {
                            // If the installed WeChat reports a supported API level below this
                            // constant, the order is reported as result code -900 and no payment
                            // request is sent.
                            judgeWxPayResult(WxPayResult(-900), payRequestEntity.goods_type,it.orderNo)
                            return@let
                        }

                        //创建支付订单
                        val request = PayReq()
                        // Every PayReq field is copied unchanged from the server's wechatpay
                        // block; the client computes no signature, so sign must already match the
                        // other fields.
                        request.appId = it.wechatpay.appid
                        request.partnerId = it.wechatpay.partnerid
                        request.prepayId = it.wechatpay.prepayid
                        request.packageValue = it.wechatpay.packageValue
                        request.nonceStr = it.wechatpay.noncestr
                        request.timeStamp = it.wechatpay.timestamp
                        request.sign = it.wechatpay.sign
                        //发起支付请求
                        if (!api.sendReq(request)) {
                            //调起失败
                            judgeWxPayResult(WxPayResult(-1), payRequestEntity.goods_type,it.orderNo)
                            // When sendReq returns false WeChat was never opened, so the failure
                            // is reported with code -1 and no RxBus listener is registered for
                            // this order.
                            return@let
                        }

                        //监听微信支付 回调
                        RxBus.getDefault().toObservable(BaseResp::class.java)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { resp ->
                                    judgeWxPayResult(WxPayResult(resp.errCode), payRequestEntity.goods_type,it.orderNo)
                                },
                                {
                                    // This runs on an error in the RxBus stream itself, not on a
                                    // declined payment, which arrives as a normal BaseResp with a
                                    // non-success errCode.
                                    showErrorJudgeNet(R.string.toast_pay_failure)
                                })


                    }
                }
                is ApiResult.Failure -> {
                    // If the order cannot be created on the server, no SDK is touched and only the
                    // failure message is shown.
                    showErrorJudgeNet(R.string.toast_pay_failure)
                }
            }
        }

    }

    /**
     * 判断微信 支付结果
     */
    private fun judgeWxPayResult(wxPayResult: WxPayResult, type: String?,order:String) {
        // Only a succeeded result posts the pay event and success toast; any other code just shows
        // the message WxPayResult derives from it, and no event is posted.
        if (wxPayResult.isSucceed) {
            paySuccess(EventPayResult(type,order))
            showToast(appContext.getString(R.string.toast_pay_success))
        } else {
            showToast(wxPayResult.errInfo)
        }
    }


    /**
     * 阿里支付
     */
    private fun doAliPay(payRequestEntity: PayRequestEntity) {

        viewModelScope.launch {

            val result: ApiResult<OrderPayEntity?> = safeApiCall {
                Api.apiService.apiOrderPay(payRequestEntity)
            }

            when (result) {
                is ApiResult.Success<OrderPayEntity?> -> {

                    // A successful response with null data ends the coroutine with no toast and no
                    // event.
                    val entity = result.data ?: return@launch
                    val aliPayResult: AliPayResult = judgeAliPayResult(entity)
                    // The Alipay result is read straight from payV2's returned map, so no callback
                    // listener is needed as on the WeChat path.
                    if (aliPayResult.isPaySuccess) {
                        paySuccess(EventPayResult(payRequestEntity.goods_type,entity.orderNo))
                        showToast(appContext.getString(R.string.toast_pay_success))
                    } else {
                        showErrorJudgeNet(R.string.toast_pay_failure)
                    }
                }
                is ApiResult.Failure -> {
                    showErrorJudgeNet(R.string.toast_pay_failure)
                }
            }
        }


    }

    /**
     * 在IO线程调起支付宝支付并返回支付结果
     */
    private suspend fun judgeAliPayResult(orderPayEntity: OrderPayEntity): AliPayResult =
        withContext(Dispatchers.IO) {
            // payV2 blocks until the user finishes or leaves the Alipay screen, which is why this
            // runs on Dispatchers.IO; true asks the SDK to show its own loading view.
            val map = PayTask(activity).payV2(orderPayEntity.orderinfo, true)
            return@withContext AliPayResult(map)
        }


    private fun paySuccess(eventPayResult: EventPayResult) {
        // The loading view is hidden before the event is posted, and observers of
        // "EVENT_PAY_SUCCESS" receive the goods type and order number.
        hideLoading()
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").post(eventPayResult)
    }


}
