/*
 * Sends the student screens' requests and routes the user to the next screen. A caller builds a
 * JSON body with body and sends it with post. post shows a blocking progress dialog, queues a
 * Volley POST on the app-wide queue and passes only successful responses to its listener. list
 * then turns an array in that response into model objects through Gson. isGuest is checked before
 * an action and stops a guest with a sign-in prompt. A paid action runs payWithPaytm, which
 * fetches a checksum, starts the Paytm SDK and on success hands the transaction id back; the
 * caller can then use paid to open the success screen.
 */
package com.gallaro.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.model.ChecksumResponse;
import com.gallaro.utils.JSONConverter;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.gallaro.app.AppController;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The request pattern the student screens share, kept in one place for the screens added here:
 * a JSON POST through the app queue behind a "Loading..." dialog, with the usual timeout and
 * no-connection toasts, and the guest guard dialog.
 */
final class StudentApi {
    /**
     * Endpoint prefix; callers append the action name, as UpdateProfileDetailsActivity does with
     * "update_personal_details".
     */
    static final String BASE = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/";

    private StudentApi() {
    }

    /** Builds a JSON body from key/value pairs. */
    static JSONObject body(Object... pairs) {
        // Arguments alternate key, value, key, value; every key must be a String, or the cast
        // throws ClassCastException, which the catch below does not handle.
        JSONObject object = new JSONObject();
        try {
            // The i + 1 bound drops an unpaired trailing key, so body("a", 1, "b") yields {"a":1};
            // with no arguments the object is empty.
            for (int i = 0; i + 1 < pairs.length; i += 2) object.put((String) pairs[i], pairs[i + 1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * The listener runs only on success. Any other error dismisses the dialog and toasts only for
     * a timeout or a lost connection, and the listener is never called, so callers get no failure
     * callback.
     */
    static void post(final Activity activity, String url, JSONObject params, final Response.Listener<JSONObject> listener) {
        final ProgressDialog pDialog = new ProgressDialog(activity);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        // The dialog is shown and dismissed only while the activity is not finishing, because a
        // window attached to a closing activity cannot be shown or dismissed safely.
        if (!activity.isFinishing()) pDialog.show();
        AppUtil.showLogMessage("e", "parameter", url + " " + params);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, params, response -> {
            if (!activity.isFinishing()) pDialog.dismiss();
            AppUtil.showLogMessage("e", "response", response.toString());
            listener.onResponse(response);
        }, error -> {
            if (!activity.isFinishing()) pDialog.dismiss();
            if (error instanceof TimeoutError)
                Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
            if (error instanceof NoConnectionError)
                Toast.makeText(activity, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        });
        // A 30 second timeout with zero retries, so a slow POST is sent once and ends in the
        // timeout toast instead of being repeated.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request tag is the last path segment, e.g. BASE + "update_personal_details" is
        // tagged "update_personal_details"; requests to the same action share a tag.
        AppController.getInstance().addToRequestQueue(request, url.substring(url.lastIndexOf('/') + 1));
    }

    /** The array under key as models (empty when absent). */
    static <T> List<T> list(JSONObject response, String key, Class<T[]> type) {
        // optJSONArray returns null when the key is missing or its value is not an array, and both
        // cases give an empty list.
        JSONArray array = response.optJSONArray(key);
        if (array == null) return new ArrayList<>();
        // type is an array class such as Model[].class. Copying into an ArrayList makes the result
        // resizable, which the fixed-size Arrays.asList view is not.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(array.toString(), type)));
    }

    /** Guest guard: true (and the sign-in prompt shown) when nobody is signed in. */
    static boolean isGuest(final Context context) {
        // The user id "000" marks a guest; any other id returns false at once with no dialog.
        if (!SharedPref.getInstance(context).getUserId().equals("000")) return false;
        new AlertDialog.Builder(context).setTitle("Details not filled yet!")
                .setMessage("You didn't provide your details, please provide your details first")
                .setPositiveButton("Continue", (d, w) -> {
                    // The sign-in screen starts in a new, cleared task before the preferences are
                    // wiped, so no earlier screen survives with stale user data.
                    context.startActivity(new Intent(context, MobileInputActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    SharedPref.getInstance(context).clearPreference();
                    // A non-activity context has nothing to finish, and the cleared task already
                    // replaces its screens.
                    if (context instanceof Activity) ((Activity) context).finish();
                }).setNegativeButton("Cancel", (d, w) -> d.cancel()).show();
        // The dialog is not modal to the caller: true comes back right away, and the caller must
        // stop its action itself.
        return true;
    }

    /**
     * The PAYTM flow of PaymentsImsActivity: checksum from generateChecksum.php, then the Paytm
     * SDK. Code "01" hands the TXNID to onPaid; any other answer opens PaymentFailureActivity.
     */
    static void payWithPaytm(final Activity activity, final String orderId, final String amount, final String email,
                             final String phone, final Response.Listener<String> onPaid) {
        // The same user id goes into both the checksum request and the payment parameters below.
        final String userId = SharedPref.getInstance(activity).getUserId();
        // Only email and phone are URI-encoded; orderId, amount and userId go into the query
        // string as they are.
        String url = "https://app-backend.example/etc/pyTm/generateChecksum.php?ORDER_ID=" + orderId + "&CUST_ID=" + userId
                + "&TXN_AMOUNT=" + amount + "&EMAIL=" + Uri.encode(email) + "&MOBILE_NO=" + Uri.encode(phone)
                + "&MID=YOUR_PAYTM_MID&INDUSTRY_TYPE_ID=Retail109&CHANNEL_ID=WAP&WEBSITE=EXAMPLEWAP";
        final ProgressDialog pDialog = new ProgressDialog(activity);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        // The checksum is fetched with GET and no body, because all values travel in the query
        // string.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            pDialog.dismiss();
            ChecksumResponse checksum = new JSONConverter<ChecksumResponse>().jsonToObject(response.toString(), ChecksumResponse.class);
            // Without a checksum hash the method returns here, and no payment screen or message
            // appears.
            if (checksum == null || checksum.getCHECKSUMHASH() == null) return;
            // This map repeats the values sent in the checksum request. A value changed on one
            // side must be changed on the other, or the hash will not match the order.
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("MID", "YOUR_PAYTM_MID");
            paramMap.put("ORDER_ID", orderId);
            paramMap.put("CUST_ID", userId);
            paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
            paramMap.put("CHANNEL_ID", "WAP");
            paramMap.put("TXN_AMOUNT", amount);
            paramMap.put("EMAIL", email);
            paramMap.put("MOBILE_NO", phone);
            paramMap.put("WEBSITE", "EXAMPLEWAP");
            paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");
            paramMap.put("CHECKSUMHASH", checksum.getCHECKSUMHASH());
            PaytmPGService service = PaytmPGService.getProductionService();
            service.initialize(new PaytmOrder(paramMap), null);
            service.startPaymentTransaction(activity, true, true, new PaytmPaymentTransactionCallback() {
                @Override
                public void onTransactionResponse(Bundle inResponse) {
                    // Success needs both a RESPCODE of "01", compared ignoring case, and a TXNID.
                    // Code "01" without a TXNID also goes to the failure screen.
                    if ("01".equalsIgnoreCase(inResponse.getString("RESPCODE")) && inResponse.getString("TXNID") != null) {
                        onPaid.onResponse(inResponse.getString("TXNID"));
                    } else {
                        // The failure screen replaces the whole task, so the payment screen is
                        // gone when the user returns.
                        activity.startActivity(new Intent(activity, PaymentFailureActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                }

                @Override
                public void networkNotAvailable() {
                    Toast.makeText(activity, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                // This callback and those after it do nothing, so a cancel or an SDK error leaves
                // the user on the calling screen with no message.
                @Override
                public void clientAuthenticationFailed(String inErrorMessage) {
                }

                @Override
                public void someUIErrorOccurred(String inErrorMessage) {
                }

                @Override
                public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                }

                @Override
                public void onBackPressedCancelTransaction() {
                }

                @Override
                public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                }
            });
        }, error -> {
            pDialog.dismiss();
            if (error instanceof TimeoutError)
                Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show();
            if (error instanceof NoConnectionError)
                Toast.makeText(activity, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        });
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "get_checksum");
    }

    /** After a successful join: PaymentSuccessFullActivity with the amount, in a cleared task. */
    static void paid(Activity activity, String amount) {
        // The amount passes through as the same string the caller supplied; the cleared task keeps
        // back from returning to the payment flow.
        activity.startActivity(new Intent(activity, PaymentSuccessFullActivity.class).putExtra("amount", amount)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
