/*
 * Reads a one-time code from an SMS delivered through the SMS Retriever API and reports it to a
 * registered OTPReceiveListener. onReceive acts only on SMS_RETRIEVED_ACTION and switches on the
 * status found in the extras. It turns success, timeout and three error codes into listener calls;
 * without a listener, each outcome is dropped.
 */
package com.gallaro.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.gallaro.utils.AppUtil;

public class SMSReceiver extends BroadcastReceiver {

    /**
     * Null until setOTPListener is called, and every callback below checks it first.
     */
    private OTPReceiveListener otpListener;

    public void setOTPListener(OTPReceiveListener otpListener) {

        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

            Bundle extras = intent.getExtras();

            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            AppUtil.showLogMessage("e", "found otp","otp");
            switch (status.getStatusCode()) {

                case CommonStatusCodes.SUCCESS:
                    // This is the full message
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    AppUtil.showLogMessage("e", "message", message);
                    if (otpListener != null) {

                        // Splitting on every ':' means only the text between the first and second
                        // colon is used. For example, "Code: 12:34" gives " 12", which becomes
                        // "12". A message with no colon produces no callback at all.
                        String[] messageParts = message.split(":");

                        // the code follows the first ':' in the message
                        if (messageParts.length > 1) {
                            String afterColon = messageParts[1].trim();
                            // Trims the text after the first ':' and takes at most 5 characters. For
                            // "Your code: 48213 ok", the piece " 48213 ok" becomes "48213 ok", which
                            // gives "48213", because leading spaces are removed before counting.
                            otpListener.onOTPReceived(afterColon.substring(0, Math.min(5, afterColon.length())).trim());
                        }

                    }
                    break;
                case CommonStatusCodes.TIMEOUT:

                    if (otpListener != null) {
                        otpListener.onOTPTimeOut();
                    }
                    break;
                // The network, general and not-connected errors each pass a fixed string to the
                // listener; any other status code is ignored.
                case CommonStatusCodes.NETWORK_ERROR:
                    if (otpListener != null) {
                        otpListener.onOTPReceivedError("NETWORK ERROR");
                    }
                    break;
                case CommonStatusCodes.ERROR:

                    if (otpListener != null) {

                        otpListener.onOTPReceivedError("SOME THING WENT WRONG");
                    }
                    break;
                case CommonStatusCodes.API_NOT_CONNECTED:
                    if (otpListener != null) {
                        otpListener.onOTPReceivedError("API NOT CONNECTED");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * At most one of these methods is called for each broadcast.
     */
    public interface OTPReceiveListener {

        void onOTPReceived(String otp);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }
}
