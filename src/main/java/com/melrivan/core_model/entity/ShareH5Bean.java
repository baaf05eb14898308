package com.melrivan.core_model.entity;

/**
 * Images an H5 page asks to share or save, as base64.
 */
public class ShareH5Bean {
    /**
     * Public fields with no accessors; either one stays null when not set.
     */
    public String shareImage;
    public String saveImage;
}
