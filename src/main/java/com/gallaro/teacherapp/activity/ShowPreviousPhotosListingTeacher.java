/*
 * Lists the teacher's stored images. onCreate wires the back button, the count label and the list,
 * then posts the teacher id with type "image" to the treasure-box endpoint under a modal progress
 * dialog. On success Gson maps the body into TreasureBoxModelTeacher, the total fills the label,
 * and a PhotosListingAdapterTeacher gets the items and the same label. The request is tagged with
 * the activity, so onDestroy can cancel it before stopping the queue.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.PhotosListingAdapterTeacher;
import com.gallaro.teacherapp.model.TreasureBoxModelTeacher;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowPreviousPhotosListingTeacher extends AppCompatActivity {
    private ImageView mImageView;
    private RecyclerView photoslListingRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private PhotosListingAdapterTeacher adapter;
    /**
     * Public and also passed to the adapter, so code outside this activity can change the count
     * shown.
     */
    public TextView counts;
    SharedPrefTeacher mPref;
    RequestQueue mRequestQueue;
    TreasureBoxModelTeacher treasureBoxModelTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_previous_photoslisting_teacher);
        mImageView = (ImageView) findViewById(R.id.backimage_from_addoffres_photo);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        counts = (TextView) findViewById(R.id.total_photos_count);
        mPref = new SharedPrefTeacher(ShowPreviousPhotosListingTeacher.this);
        mRequestQueue = Volley.newRequestQueue(ShowPreviousPhotosListingTeacher.this);
        photoslListingRecyclerView = findViewById(R.id.photos_list_recyclerview);
        layoutManager = new LinearLayoutManager(ShowPreviousPhotosListingTeacher.this,LinearLayoutManager.VERTICAL,false);
        photoslListingRecyclerView.setLayoutManager(layoutManager);
        // Must stay last, because the request reads mPref and mRequestQueue and its callback
        // writes to counts and the list, all set above.
        getImageListingApi();
    }

    private void getImageListingApi() {
        treasureBoxModelTeacher = new  TreasureBoxModelTeacher();
        // The final false makes the dialog non-cancelable, so it stays until a listener dismisses
        // it.
        final ProgressDialog loading = ProgressDialog.show(ShowPreviousPhotosListingTeacher.this, "Getting Images", "Please wait...", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id",mPref.getTeacherId());
            // "image" selects photos; the PDF screen sends "pdf" to the same endpoint.
            jsonObject.put("type","image");
        }catch (JSONException e){
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteasurebox", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                Gson gson = new Gson();
                treasureBoxModelTeacher = gson.fromJson(response.toString(),TreasureBoxModelTeacher.class);
                // Concatenating with "" makes the argument a String, so setText shows the total as
                // text rather than treating it as a resource id.
                counts.setText(""+treasureBoxModelTeacher.getTotal());
                adapter = new PhotosListingAdapterTeacher(ShowPreviousPhotosListingTeacher.this,treasureBoxModelTeacher.getTeasurebox(),counts);
                photoslListingRecyclerView.setAdapter(adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Every error kind gives the same generic toast.
                Toast.makeText(ShowPreviousPhotosListingTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
        // The tag lets onDestroy cancel just the requests this activity started.
        jsonObjectRequest.setTag(this);
        mRequestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before stopping means a response that arrives late is not delivered, so the
        // listeners do not touch the dialog or views of a destroyed activity.
        mRequestQueue.cancelAll(this);
        mRequestQueue.stop();
        super.onDestroy();
    }
}
