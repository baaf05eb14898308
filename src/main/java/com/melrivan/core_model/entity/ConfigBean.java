package com.melrivan.core_model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * App configuration from /config. saleWord tells whether the discount password entry is offered.
 */
public class ConfigBean {
    /**
     * Either key is read. When neither is present, the flag stays false and the entry is hidden.
     */
    @SerializedName(value = "saleWord", alternate = {"sale_word"})
    private boolean saleWord;

    public boolean isSaleWord() { return saleWord; }
    public void setSaleWord(boolean saleWord) { this.saleWord = saleWord; }
}
