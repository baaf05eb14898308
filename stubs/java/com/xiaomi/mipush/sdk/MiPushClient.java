// Stand-in for the Xiaomi push SDK internals (not served by any registry): only the members this app calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    /** The application context the push client was registered with. */
    static Context sContext;
}
