// Stand-in for the Alipay SDK (not served by any registry): only the members this app calls. A billing stand-in: it answers unpaid.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
