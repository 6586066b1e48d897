/*
 * RecyclerView adapter that lists treasure-box entries with their heading, description and date.
 * Tapping a row saves the entry's image; the delete icon sends a POST with the entry id. On
 * success the entry is removed from the shared list, the adapter is refreshed and the hosting
 * activity is recreated. The context passed in has to be a ShowPreviousPDFListingTeacher, because
 * the delete success path casts it to that type.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.app.AppController;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AltexImageDownloaderTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.ShowPreviousPDFListingTeacher;
import com.gallaro.teacherapp.model.TreasureBoxDataTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PdfListingAdapterTeacher extends RecyclerView.Adapter<PdfListingAdapterTeacher.PdfListingHolder> {
    private LayoutInflater inflater = null;
    private Context context;
    ArrayList<TreasureBoxDataTeacher> teasurebox;
    private RequestQueue mRequestQueue;
    SharedPrefTeacher mPref;
    TextView counts;

    public PdfListingAdapterTeacher(Context context, ArrayList<TreasureBoxDataTeacher> pdflist, TextView counts) {
        this.context = context;
        // The list is kept by reference, so removing a deleted entry also changes the list the
        // caller owns.
        this.teasurebox = pdflist;
        // All requests go through the single queue held by AppController rather than a queue per
        // adapter.
        mRequestQueue = AppController.getInstance().getRequestQueue();
        mPref = new SharedPrefTeacher(context);
        this.counts = counts;
        // The inflater is fetched once here and reused for every row created in
        // onCreateViewHolder.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public PdfListingAdapterTeacher.PdfListingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.pdf_listing_layout_teacher, parent, false);
        PdfListingHolder viewHolder = new PdfListingHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PdfListingAdapterTeacher.PdfListingHolder holder, final int position) {
        // Only the text before the first space is shown as the date, so a value shaped like "<day>
        // <time>" shows just "<day>". A value with no space is shown whole.
        String[] date = teasurebox.get(position).getCreated().split(" ");

        // The listener keeps the position from this bind and passes it to deletePdfApi as the
        // index into the list.
        holder.deletePDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePdfApi(position);
            }
        });

        holder.date.setText(date[0]);
        // A null heading or description clears the text, so a recycled holder does not keep the
        // previous row's text.
        if (teasurebox.get(position).getPdf_heading() != null) {
            holder.heading.setText(teasurebox.get(position).getPdf_heading());
        } else {
            holder.heading.setText("");
        }
        if (teasurebox.get(position).getPdf_desc() != null) {
            holder.description.setText(teasurebox.get(position).getPdf_desc());
        } else {
            holder.description.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return teasurebox.size();
    }

    public class PdfListingHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView deletePDF;
        TextView heading, description, date;

        public PdfListingHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.pdf_icon);
            deletePDF = (ImageView) itemView.findViewById(R.id.delete_pdf);
            heading = (TextView) itemView.findViewById(R.id.pdf_heading);
            description = (TextView) itemView.findViewById(R.id.pdf_description);
            date = (TextView) itemView.findViewById(R.id.date);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION comes back while the row is being removed or the data has
                    // changed before layout, and using it would index the list with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The download URL is the fixed base path followed by the entry's getPdf_img
                    // value. It is passed to writeToDisk together with the name "BrightClass".
                    AltexImageDownloaderTeacher.writeToDisk(context, "http://brightclass.example/etc/api/api/teasurebox_image/" +
                            teasurebox.get(getAdapterPosition()).getPdf_img(), "BrightClass");
                }
            });
        }
    }

    //Delete pdf File from treasure box using api

    private void deletePdfApi(final int position) {
        final ProgressDialog loading;
        // The dialog blocks outside touches while the request runs. Both the success listener and
        // the error listener dismiss it.
        loading = new ProgressDialog(context);
        loading.setMessage("loading...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        String url = "https://brightclass-live.example/kZD0rgbzHk/api/index.php/mobile/teacher/getdeletetreasurebox";
        JSONObject object = new JSONObject();
        try {
            // The request body carries only the id of the entry at the given position.
            object.put("id", teasurebox.get(position).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "delete_request", object.toString());
        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST, url, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "delete_response", response.toString());
                try {
                    // "msg" is read before anything is removed. If the key is missing, the
                    // JSONException skips the removal and the recreate, and a generic toast
                    // appears instead.
                    Toast.makeText(context, response.getString("msg"), Toast.LENGTH_SHORT).show();
                    teasurebox.remove(position);
                    notifyDataSetChanged();
                    ((ShowPreviousPDFListingTeacher) context).recreate();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
        // A 30000 ms timeout with 0 retries and a backoff multiplier of 1 allows a single attempt
        // of up to 30 seconds before the error listener runs.
        jsonObject.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        mRequestQueue.add(jsonObject);
    }
}
