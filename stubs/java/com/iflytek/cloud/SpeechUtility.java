// Stand-in for the iFlytek MSC speech SDK (not served by any registry): only the members this app calls.
package com.iflytek.cloud;

import android.content.Context;

/** The SDK's entry point; recognizers can only be created after {@link #createUtility}. */
public final class SpeechUtility {
    private static volatile SpeechUtility utility;

    private SpeechUtility() {
    }

    /** params such as "appid=12345678"; the cloud service they name is not reachable here. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility();
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
