package com.melrivan.core_model.entity;

/**
 * A discount unlocked by a password: the regular goods type it replaces (type), the goods type to
 * pay for instead, and its price.
 */
public class GoodsOnSale {
    /**
     * Kept as the server's text; nothing in this class parses or compares it as a number.
     */
    private String type;
    private String goodsType;
    private String price;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getGoodsType() { return goodsType; }
    public void setGoodsType(String goodsType) { this.goodsType = goodsType; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
}
