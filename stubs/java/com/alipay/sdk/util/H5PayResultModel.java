// Stand-in for the Alipay SDK (not served by any registry): only the members this app calls. A billing stand-in: it answers unpaid.
package com.alipay.sdk.util;

/** Outcome of an intercepted H5 payment: the page to load afterwards. */
public class H5PayResultModel {
    private final String returnUrl;

    public H5PayResultModel(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
