// Stand-in for the Xiaomi push SDK internals (not served by any registry): only the members this app calls.
package com.xiaomi.push;

public enum NotificationType {
    ClientInfoUpdate("client_info_update");

    public final String value;

    NotificationType(String value) {
        this.value = value;
    }
}
