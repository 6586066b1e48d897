/*
 * Loads every TeacherPayments row from the Room database off the main thread and reports the
 * outcome as a toast: "null", "empty" or "data occure". The rows themselves are not passed on
 * anywhere.
 */
package com.gallaro.backgroundTask;

import android.os.AsyncTask;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.TeacherPayments;

import java.util.List;

public class GetPendingTransaction extends AsyncTask<Void,Void,List<TeacherPayments>> {

    @Override
    protected List<TeacherPayments> doInBackground(Void... voids) {
       // Runs on a background thread; the database is reached through the application context from
       // FacebookSdk rather than one from a caller.
       return DatabaseClient.getInstance(FacebookSdk.getApplicationContext()).getAppDatabase().teacherDao().getAll();
    }

    @Override
    protected void onPostExecute(List<TeacherPayments> teacherPayments) {
        super.onPostExecute(teacherPayments);
        if (teacherPayments ==null){
            Toast.makeText(FacebookSdk.getApplicationContext(), "null", Toast.LENGTH_LONG).show();
        }else {
            if (teacherPayments.isEmpty()) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "empty", Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(), "data occure", Toast.LENGTH_LONG).show();

            }
        }

    }
}
