/*
 * Shows the fee payments for one student in one batch. onCreate reads student_id and batch_id from
 * the intent and posts them to the server behind a blocking progress dialog. It also wires up the
 * back image and the list layout. The Volley success callback turns each entry of the
 * feemanagement array into a FeeHistoryModelTeacher and shows the growing list in the
 * RecyclerView. Errors only close the dialog and show a toast.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.FeeHistroyAdapterTeacher;
import com.gallaro.teacherapp.model.FeeHistoryModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeeHistoryActivityTeacher extends AppCompatActivity {
    /**
     * Scratch fields that the response parser writes for each entry before copying them into a
     * model.
     */
    String student_id,batch_id,firstname,recieved_payment,date,lastname,batchname,profile_image;
    RequestQueue mRequestQueue;
    private ImageView mImageView;
    SharedPrefTeacher mPref;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    List<FeeHistoryModelTeacher> fee_history_list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_history_teacher);
       // Either extra may be absent, and then the value is null.
       student_id=getIntent().getStringExtra("student_id");
       batch_id=getIntent().getStringExtra("batch_id");
        mRequestQueue = Volley.newRequestQueue(this);
        mPref=SharedPrefTeacher.getInstance(this);
        // The request is sent before the RecyclerView is looked up below. This works because
        // Volley delivers the reply on the main thread, which can only happen after onCreate
        // returns, and by then mRecyclerView is set.
        getfeehistoryApiCall(student_id,batch_id);

        mImageView=(ImageView)findViewById(R.id.feehistory_back);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        mRecyclerView=(RecyclerView)findViewById(R.id.fee_history_recyclerview);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        // Vertical and not reversed, so the first parsed entry appears at the top.
        mRecyclerView.setLayoutManager(mLayoutManager);


    }

    private void getfeehistoryApiCall(String student_id,String batch_id) {

        // The last argument makes the dialog non-cancelable, so the screen stays blocked until the
        // success or error callback dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this,
                "Getting Fees",
                "Please wait...", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a missing extra leaves that field out
            // of the body instead of sending null.
            jsonObject.put("student_id", student_id);
            jsonObject.put("batch_id", batch_id);


            AppUtil.showLogMessage("e", "FeeHistory_request", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/getfeebystudent",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is dismissed first, so it closes even if the parsing below
                        // throws.
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "FeeHistory_request", response.toString());
                        try {
                            // isNull is true for both a missing key and a JSON null, so a reply
                            // without feemanagement shows nothing.
                            if(!response.isNull("feemanagement")){
                                JSONArray jsonArray=response.getJSONArray("feemanagement");
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject jsonObject2=jsonArray.getJSONObject(i);
                                    firstname=lastname=batchname=recieved_payment=date=profile_image="";
                                    // Each field is read only when it is present and not null.
                                    if(!jsonObject2.isNull("first_name"))
                                    {
                                        firstname=jsonObject2.getString("first_name");
                                    }
                                    if(!jsonObject2.isNull("last_name"))
                                    {
                                        lastname=jsonObject2.getString("last_name");
                                    }
                                    if(!jsonObject2.isNull("batch_name"))
                                    {
                                        batchname=jsonObject2.getString("batch_name");
                                    }
                                    if(!jsonObject2.isNull("pay_free"))
                                    {
                                        recieved_payment=jsonObject2.getString("pay_free");
                                    }
                                    if(!jsonObject2.isNull("created"))
                                    {
                                        date=jsonObject2.getString("created");
                                    }
                                    if(!jsonObject2.isNull("profile_pic"))
                                    {
                                        profile_image=jsonObject2.getString("profile_pic");
                                    }

                                    FeeHistoryModelTeacher feeHistoryModel=new FeeHistoryModelTeacher();

                                    feeHistoryModel.setFirst_name(firstname);
                                    feeHistoryModel.setLast_name(lastname);
                                    feeHistoryModel.setBatch_name(batchname);
                                    feeHistoryModel.setPay_free(recieved_payment);
                                    feeHistoryModel.setCreated(date);
                                    feeHistoryModel.setProfile_pic(profile_image);
                                    // Rows are appended in the array's order, and a new adapter
                                    // over the whole list is set after each one. After the last
                                    // pass, the view shows every parsed entry.
                                    fee_history_list.add(feeHistoryModel);
                                    FeeHistroyAdapterTeacher feeHistroyAdapter = new FeeHistroyAdapterTeacher(FeeHistoryActivityTeacher.this,fee_history_list);
                                    mRecyclerView.setAdapter(feeHistroyAdapter);

                                }

                            }
                        }
                        catch (JSONException e){
                            // A malformed entry stops the loop, but rows added before it stay in
                            // the list and on screen.
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // Network or server errors give only this generic message, and the list
                        // stays empty.
                        Toast.makeText(FeeHistoryActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });

        // Volley sends the request on its own threads, and both listeners run on the main thread.
        mRequestQueue.add(jsonObjReq);

    }
}
