package com.melrivan.core_model.entity;

/**
 * A WeChat Pay outcome: 0 paid, -2 cancelled, -900 (set by the app) WeChat too old to pay,
 * anything else failed.
 */
public class WxPayResult {
    /**
     * Fixed at construction; isSucceed and getErrInfo both read only this value.
     */
    private final int errCode;

    public WxPayResult(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() { return errCode; }

    public boolean isSucceed() { return errCode == 0; }

    public String getErrInfo() {
        switch (errCode) {
            case 0: return "支付成功";
            case -2: return "支付已取消";
            // No WeChat code; the app creates this value itself.
            case -900: return "微信版本过低，不支持支付";
            default: return "支付失败";
        }
    }
}
