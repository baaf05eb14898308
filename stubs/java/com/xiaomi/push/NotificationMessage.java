// Stand-in for the Xiaomi push SDK internals (not served by any registry): only the members this app calls.
package com.xiaomi.push;

import java.util.Map;

/** A message to the push service. */
public class NotificationMessage {
    private String appId;
    private String type;
    private String id;
    private Map<String, String> extra;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "NotificationMessage{appId=" + appId + ", type=" + type + ", id=" + id + ", extra=" + extra + "}";
    }
}
