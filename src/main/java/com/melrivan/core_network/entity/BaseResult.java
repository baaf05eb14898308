package com.melrivan.core_network.entity;

import java.io.Serializable;

/**
 * The server's {code, msg, data} envelope, for calls made through RxJava.
 */
public class BaseResult<T> implements Serializable {
    /**
     * No setters, so outside this class these values can only be read.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
