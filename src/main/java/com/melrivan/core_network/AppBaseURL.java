package com.melrivan.core_network;

/** 服务器API接口地址定义 */
public class AppBaseURL {
    public static final String API_APP_KEY="YOUR_API_APP_KEY";// 签名随机值

    public static final boolean DEBUG= false;// 是否Debug模式
    public static final String API_URL = System.getProperty("magicsay.api.url", "https://api.app.example");// API正服服务器
    /**
     * Unlike the https API and H5 hosts, the socket address is plain ws, by IP and port.
     */
    public static final String WS_URL = System.getProperty("magicsay.ws.url", "ws://203.0.113.5:7272");
    /** Upload host; empty keeps the upload zone's own host. */
    public static final String UPLOAD_URL = System.getProperty("magicsay.upload.url", "");
    /** Host that serves uploaded files by key. */
    public static final String MEDIA_URL = System.getProperty("magicsay.media.url", "http://media-cdn.example/");
    public static final String H5_URL = System.getProperty("magicsay.h5.url", "https://h5.app.example");// H5正服服务器
}
