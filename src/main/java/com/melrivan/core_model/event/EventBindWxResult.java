/*
 * Wraps one WsReceive as an event object whose payload can be read or replaced after construction.
 */
package com.melrivan.core_model.event;

import com.melrivan.core_model.entity.WsReceive;

import java.io.Serializable;

/**
 * @Description: 绑定微信返回数据
 */
public class EventBindWxResult implements Serializable {
    private WsReceive wsReceive;

    public EventBindWxResult(WsReceive wsReceive) {
        this.wsReceive = wsReceive;
    }

    public WsReceive getWsReceive() {
        return wsReceive;
    }

    public void setWsReceive(WsReceive wsReceive) {
        this.wsReceive = wsReceive;
    }
}
