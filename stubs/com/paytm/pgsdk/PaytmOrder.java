/*
 * Stand-in for the Paytm payment SDK, written for this app: the parameters of one order (MID,
 * ORDER_ID, TXN_AMOUNT, CHECKSUMHASH, ...).
 */
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {
    private final Map<String, String> mParams;

    public PaytmOrder(HashMap<String, String> params) {
        mParams = params == null ? new HashMap<String, String>() : new HashMap<>(params);
    }

    public Map<String, String> getRequestParamMap() {
        return mParams;
    }
}
