package com.melrivan.core_model.event;

import java.io.Serializable;

/**
 * A finished payment: the goods type paid for and the order number to fetch the content with.
 */
public class EventPayResult implements Serializable {
    private final String goodsType;
    /**
     * Used afterwards to fetch the bought content; goodsType chooses which kind.
     */
    private final String orderNo;

    public EventPayResult(String goodsType, String orderNo) {
        this.goodsType = goodsType;
        this.orderNo = orderNo;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
