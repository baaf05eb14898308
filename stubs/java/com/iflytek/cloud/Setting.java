// Stand-in for the iFlytek MSC speech SDK (not served by any registry): only the members this app calls.
package com.iflytek.cloud;

public final class Setting {
    private static boolean showLog = true;

    private Setting() {
    }

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    static boolean showLog() {
        return showLog;
    }
}
