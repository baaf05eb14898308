package com.melrivan.core_model.event;

import java.io.Serializable;

/**
 * Forced logout notice, carrying the server's message.
 */
public class EventLogOut implements Serializable {
    /**
     * The server's text, stored as given; it may be null.
     */
    private final String msg;

    public EventLogOut(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
