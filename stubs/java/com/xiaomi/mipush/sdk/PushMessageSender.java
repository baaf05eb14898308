// Stand-in for the Xiaomi push SDK internals (not served by any registry): only the members this app calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.push.ActionType;
import com.xiaomi.push.NotificationMessage;

import java.util.ArrayList;
import java.util.List;

/** The push service is not reachable here: messages are logged and kept in the outbox, not sent. */
class PushMessageSender {
    private static PushMessageSender instance;
    final List<NotificationMessage> outbox = new ArrayList<>();

    private PushMessageSender() {
    }

    static synchronized PushMessageSender getInstance(Context context) {
        if (instance == null) instance = new PushMessageSender();
        return instance;
    }

    void sendMessage(NotificationMessage message, ActionType action, boolean encrypt, Object metaInfo) {
        Log.d("PushMessageSender", action + " " + message);
        outbox.add(message);
    }
}
