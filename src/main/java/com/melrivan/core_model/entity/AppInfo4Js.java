/*
 * Immutable value: all four fields are Strings set once by the constructor and only read
 * afterwards, statusBarHeight included, so it carries whatever text the caller formatted.
 */
package com.melrivan.core_model.entity;

/**
 * User info handed to H5 pages as JSON by the JS bridge.
 */
public class AppInfo4Js {
    private final String sex;
    private final String nickName;
    private final String headUrl;
    private final String statusBarHeight;

    public AppInfo4Js(String sex, String nickName, String headUrl, String statusBarHeight) {
        this.sex = sex;
        this.nickName = nickName;
        this.headUrl = headUrl;
        this.statusBarHeight = statusBarHeight;
    }

    public String getSex() { return sex; }
    public String getNickName() { return nickName; }
    public String getHeadUrl() { return headUrl; }
    public String getStatusBarHeight() { return statusBarHeight; }
}
