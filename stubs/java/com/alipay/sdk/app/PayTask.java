// Stand-in for the Alipay SDK (not served by any registry): only the members this app calls. A billing stand-in: it answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay payment. The Alipay app is not on this device, so every payment comes back as cancelled
 * (resultStatus 6001), unless a test set another status with {@link #setTestResultStatus}.
 */
public class PayTask {
    private static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** Only for tests: the resultStatus the next payments answer with (e.g. "9000"); null resets. */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** Pays the signed order; answers resultStatus, memo and result, as the SDK does. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = testResultStatus != null ? testResultStatus : "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", memo(status));
        // Always empty here, even for a test "9000"; after a real payment the SDK puts the signed
        // response JSON in "result".
        result.put("result", "");
        return result;
    }

    /** Whether the SDK took over an H5 cashier URL to pay in the Alipay app: not without the app. */
    public boolean payInterceptorWithUrl(String url, boolean showPayLoading, H5PayCallback callback) {
        return false;
    }

    private static String memo(String status) {
        switch (status) {
            case "9000": return "";
            case "8000": return "正在处理中";
            case "4000": return "订单支付失败";
            case "6002": return "网络连接出错";
            default: return "用户中途取消";
        }
    }
}
