/*
 * Lists the teacher's stored PDF documents. onCreate wires the back button and the list, then
 * posts the teacher id with type "pdf" to the treasure-box endpoint, and a modal progress dialog
 * stays up until Volley answers. On success Gson maps the body into TreasureBoxModelTeacher, the
 * total goes into the count label, and a PdfListingAdapterTeacher receives the items together with
 * that same label. Any failure only dismisses the dialog and shows a generic toast.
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
import com.gallaro.teacherapp.adapter.PdfListingAdapterTeacher;
import com.gallaro.teacherapp.model.TreasureBoxModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowPreviousPDFListingTeacher extends AppCompatActivity {
    private ImageView mImageView;
    /**
     * Public and also passed to the adapter, so code outside this activity can change the count
     * shown.
     */
    public TextView counts;
    private RecyclerView pdflListingRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private PdfListingAdapterTeacher adapter;
    SharedPrefTeacher mPref;
    RequestQueue mRequestQueue;
    TreasureBoxModelTeacher treasureBoxModelTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_previous_pdflisting_teacher);

        mImageView = findViewById(R.id.backimage_from_addoffres);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pdflListingRecyclerView = findViewById(R.id.pdf_list_recyclerview);
        layoutManager = new LinearLayoutManager(ShowPreviousPDFListingTeacher.this,LinearLayoutManager.VERTICAL,false);
        pdflListingRecyclerView.setLayoutManager(layoutManager);
        counts = findViewById(R.id.total_pdf_count);
        mPref = new SharedPrefTeacher(ShowPreviousPDFListingTeacher.this);
        mRequestQueue = Volley.newRequestQueue(ShowPreviousPDFListingTeacher.this);
        // Must stay last, because the request reads mPref and mRequestQueue and its callback
        // writes to counts and the list, all set above.
        getDocumentListingApi();
    }

    private void getDocumentListingApi() {
        treasureBoxModelTeacher = new  TreasureBoxModelTeacher();
        // The final false makes the dialog non-cancelable; only the two listeners dismiss it.
        final ProgressDialog loading = ProgressDialog.show(ShowPreviousPDFListingTeacher.this, "Getting Doucments", "Please wait...", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id",mPref.getTeacherId());
            // "pdf" selects documents; the photo screen sends "image" to the same endpoint.
            jsonObject.put("type","pdf");
        }catch (JSONException e){
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteasurebox", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e","doc_repsonse",response.toString());
                Gson gson = new Gson();
                treasureBoxModelTeacher = gson.fromJson(response.toString(), TreasureBoxModelTeacher.class);
                // Concatenating with "" makes the argument a String, so setText shows the number
                // as text rather than treating it as a resource id.
                counts.setText(""+treasureBoxModelTeacher.getTotal());
                // A new adapter is built for each response, replacing the old one.
                adapter = new PdfListingAdapterTeacher(ShowPreviousPDFListingTeacher.this,treasureBoxModelTeacher.getTeasurebox(),counts);
                pdflListingRecyclerView.setAdapter(adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Every error kind gives the same toast; none is told apart.
                Toast.makeText(ShowPreviousPDFListingTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
        // No retry policy is set, so Volley's default applies.
        mRequestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads when the screen goes away.
        mRequestQueue.stop();
        super.onDestroy();
    }
}
