/*
 * Stand-in for the Paytm payment SDK, written for this app. The payment service is not part of
 * this build, so a transaction is never paid: startPaymentTransaction always ends, on the main
 * thread, in the callback's onTransactionResponse with a failed-transaction response
 * (STATUS "TXN_FAILURE", RESPCODE "227", not the "01" of a paid one) for the order's ORDER_ID and
 * TXN_AMOUNT, so each flow takes its own failure branch.
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {
    static final String NOT_AVAILABLE = "Payment is not available in this build";

    private PaytmOrder mOrder;

    private PaytmPGService() {
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** Keeps the order; the client certificate is not used. */
    public void initialize(PaytmOrder order, Object clientCertificate) {
        mOrder = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
            final PaytmPaymentTransactionCallback callback) {
        final Bundle response = new Bundle();
        if (mOrder != null) {
            response.putString("ORDERID", mOrder.getRequestParamMap().get("ORDER_ID"));
            response.putString("TXNAMOUNT", mOrder.getRequestParamMap().get("TXN_AMOUNT"));
        }
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPCODE", "227");
        response.putString("RESPMSG", NOT_AVAILABLE);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response);
            }
        });
    }
}
