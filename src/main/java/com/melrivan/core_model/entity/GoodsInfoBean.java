package com.melrivan.core_model.entity;

/**
 * Answer of /goods/goodsInfo; no caller reads it.
 */
public class GoodsInfoBean {
}
