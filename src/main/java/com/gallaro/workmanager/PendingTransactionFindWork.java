package com.gallaro.workmanager;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.utils.AppUtil;

/**
 * First step of the pending-payment chain: counts the teacher payments that were kept on the
 * device because the server could not be reached, and passes the count on as "pending_count".
 */
public class PendingTransactionFindWork extends Worker {
    public static final String KEY_PENDING_COUNT = "pending_count";

    public PendingTransactionFindWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        int count = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                .teacherDao().countAllPayments();
        AppUtil.showLogMessage("e", "PendingTransactionFindWork", "pending payments: " + count);
        return Result.success(new Data.Builder().putInt(KEY_PENDING_COUNT, count).build());
    }
}
