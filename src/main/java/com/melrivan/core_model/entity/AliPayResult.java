package com.melrivan.core_model.entity;

import java.util.Map;

/**
 * The map an Alipay payment returns; resultStatus "9000" means paid.
 */
public class AliPayResult {
    private final String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null, so isPaySuccess is false.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() { return resultStatus; }

    public boolean isPaySuccess() { return "9000".equals(resultStatus); }
}
