/*
 * Holds an order's number together with the data each payment path needs: the Alipay order string
 * in orderinfo and a nested bean of WeChat Pay request fields. Nothing here checks which of the
 * two is set, so either may be null.
 */
package com.melrivan.core_model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A created order: orderinfo is the Alipay order string, wechatpay the WeChat Pay request fields.
 */
public class OrderPayEntity {
    private String orderNo;
    private String orderinfo;
    private WechatPayBean wechatpay;

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public String getOrderinfo() { return orderinfo; }
    public void setOrderinfo(String orderinfo) { this.orderinfo = orderinfo; }
    public WechatPayBean getWechatpay() { return wechatpay; }
    public void setWechatpay(WechatPayBean wechatpay) { this.wechatpay = wechatpay; }

    public static class WechatPayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Gson fills this field from a JSON key named either packageValue or package, since
         * package is a Java keyword and cannot be a field name; when serialized it is written as
         * packageValue.
         */
        @SerializedName(value = "packageValue", alternate = {"package"})
        private String packageValue;
        private String noncestr;
        /**
         * The timestamp, like every other field here, is kept as a string with no parsing or
         * checking in this class.
         */
        private String timestamp;
        private String sign;

        public String getAppid() { return appid; }
        public void setAppid(String appid) { this.appid = appid; }
        public String getPartnerid() { return partnerid; }
        public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
        public String getPrepayid() { return prepayid; }
        public void setPrepayid(String prepayid) { this.prepayid = prepayid; }
        public String getPackageValue() { return packageValue; }
        public void setPackageValue(String packageValue) { this.packageValue = packageValue; }
        public String getNoncestr() { return noncestr; }
        public void setNoncestr(String noncestr) { this.noncestr = noncestr; }
        public String getTimestamp() { return timestamp; }
        public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
    }
}
