/*
 * Resends payments that the app stored locally, one at a time. doWork reads every stored payment,
 * sends each with a blocking Volley request and deletes it only after the server answers. If any
 * payment fails, it asks WorkManager to retry, so failed payments are sent again on the next run
 * while sent ones are gone. send turns a payment into a JSON body with Gson and picks the endpoint
 * from its validity.
 */
package com.gallaro.workmanager;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.TeacherPayments;
import com.gallaro.roomdatabase.dao.TeacherDao;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Second step of the pending-payment chain: sends each kept teacher payment again to the endpoint
 * it was meant for (a subscription when it has a validity, otherwise a query package) and removes
 * it once the server has answered. A payment the server still cannot take stays for the next run,
 * which is asked for with retry.
 */
public class SendPendingTransactionWork extends Worker {
    private static final String SUBSCRIPTION_URL = "https://api.tutorhub.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_teacher_subcribtion_package";
    private static final String QUERY_PACKAGE_URL = "https://backend.example/api/index.php/mobile/teacher/add_teacher_query_package";

    public SendPendingTransactionWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Skips only when the previous step reported exactly zero. With no count in the input, the
        // default of -1 lets the work run.
        if (getInputData().getInt(PendingTransactionFindWork.KEY_PENDING_COUNT, -1) == 0) {
            return Result.success();
        }
        TeacherDao dao = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().teacherDao();
        List<TeacherPayments> payments = dao.getAll();
        // A queue of its own for this run, stopped in the finally block so its threads end even
        // when the database throws.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        boolean allSent = true;
        try {
            for (TeacherPayments payment : payments) {
                // Payments are sent one after another, and each may block for up to 30 seconds.
                // Blocking is allowed here because doWork runs on a background thread.
                if (send(queue, payment)) {
                    dao.delete(payment);
                } else {
                    allSent = false;
                }
            }
        } finally {
            queue.stop();
        }
        return allSent ? Result.success() : Result.retry();
    }

    private boolean send(RequestQueue queue, TeacherPayments payment) {
        try {
            JSONObject body = new JSONObject(JSONConverter.objectToJson(payment));
            body.remove("pay_id");
            String url = payment.getValidity() != null ? SUBSCRIPTION_URL : QUERY_PACKAGE_URL;
            RequestFuture<JSONObject> future = RequestFuture.newFuture();
            // The future serves as both the success and error listener. get rethrows a Volley
            // error wrapped in an ExecutionException, or throws a TimeoutException after 30
            // seconds, and either lands in the second catch and keeps the payment.
            queue.add(new JsonObjectRequest(Request.Method.POST, url, body, future, future));
            JSONObject response = future.get(30, TimeUnit.SECONDS);
            AppUtil.showLogMessage("e", "SendPendingTransactionWork", String.valueOf(response));
            return true;
        } catch (JSONException e) {
            AppUtil.showLogMessage("e", "SendPendingTransactionWork", String.valueOf(e.getMessage()));
            return false;
        } catch (Exception e) {
            AppUtil.showLogMessage("e", "SendPendingTransactionWork", "not sent: " + e.getMessage());
            return false;
        }
    }
}
