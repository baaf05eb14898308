package com.melrivan.core_model.entity;

import java.io.Serializable;

/**
 * An uploaded file's address, sent in feedback source_data.
 */
public class AppSourceConfigEntity implements Serializable {
    /**
     * The only field, so the address is all this entity carries.
     */
    private String url;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
