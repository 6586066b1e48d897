/*
 * Lists a teacher's saved photos with their heading, description and the first part of their
 * creation time, and lets each one be deleted on the server. A tap on the delete icon calls
 * deleteImageApi with the bound position. When the server replies, the item is removed from the
 * shared list and the hosting ShowPreviousPhotosListingTeacher activity is recreated, which
 * rebuilds the screen. The hosting context must be that activity, since the reply handler casts to
 * it.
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
import com.squareup.picasso.Picasso;
import com.gallaro.app.AppController;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.ShowPreviousPhotosListingTeacher;
import com.gallaro.teacherapp.model.TreasureBoxDataTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotosListingAdapterTeacher extends RecyclerView.Adapter<PhotosListingAdapterTeacher.PhotosListingHolder> {

    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Held by reference, so a delete removes the entry from the caller's list too.
     */
    ArrayList<TreasureBoxDataTeacher> teasurebox;
    private RequestQueue mRequestQueue;
    SharedPrefTeacher mPref;
    TextView counts;



    /**
     * The count view is kept in counts. The context both inflates rows and hosts the dialogs,
     * toasts and the recreate call.
     */
    public PhotosListingAdapterTeacher(Context context, ArrayList<TreasureBoxDataTeacher> teasurebox,TextView count) {
        this.context = context;
        this.teasurebox = teasurebox;
        mRequestQueue = AppController.getInstance().getRequestQueue();
        mPref = new SharedPrefTeacher(context);
        counts = count;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);



    }



    @Override
    public PhotosListingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater
                .inflate(R.layout.photos_listing_layout_teacher, parent, false);


        PhotosListingHolder viewHolder = new PhotosListingHolder(view);
                return viewHolder;
            }

    @Override
    public void onBindViewHolder(PhotosListingHolder holder, final int position) {

        // created is split on spaces and only the first piece is shown. For example, the value "A
        // B" displays "A", and a value with no space displays whole.
        String date[]=teasurebox.get(position).getCreated().split(" ");

        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              // The position captured at bind time is the one deleted.
              deleteImageApi(position);

            }
        });
        holder.date.setText(date[0]);



        // The image file name is appended to the photo base path, and the placeholder shows until
        // loading finishes.
        Picasso.with(context)
                .load("https://api.example/kZD0rgbzHk/api/teasurebox_image/" + teasurebox.get(position).getTeasure_ing())
                .placeholder(R.drawable.ic_photos_teacher)
                .into(holder.image);

        // A null heading or description leaves the recycled row's earlier text.
        if(teasurebox.get(position).getImg_heading()!=null)
            holder.heading.setText(teasurebox.get(position).getImg_heading());

        if(teasurebox.get(position).getImg_desc()!=null)
            holder.description.setText(teasurebox.get(position).getImg_desc());





    }

    @Override
    public int getItemCount() {
        return teasurebox.size();
    }


    public class PhotosListingHolder extends RecyclerView.ViewHolder {
        ImageView   image,deleteIcon;
        TextView  heading,description,date;


        public PhotosListingHolder(View itemView) {

            super(itemView);

            image = itemView.findViewById(R.id.photos_icon);
            deleteIcon=itemView.findViewById(R.id.delete_photos);
            heading = itemView.findViewById(R.id.photos_heading);
            description = itemView.findViewById(R.id.photos_description);
            date = itemView.findViewById(R.id.date);



        }
    }

    /**
     * Posts the item's id behind a wait dialog that a touch outside cannot close. On a reply it
     * shows the server's msg, drops the item and recreates the activity. A reply without msg
     * throws before the removal, so nothing is deleted locally and the generic message is shown.
     */
    private void deleteImageApi(final int position) {

        final ProgressDialog loading = new ProgressDialog(context);
        loading.setMessage("loading...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", teasurebox.get(position).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "delete_request", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getdeletetreasurebox",
                jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "delete_response", response.toString());
                        try {
                            Toast.makeText(context,response.getString("msg"),Toast.LENGTH_SHORT).show();
                            // Removing before notifying keeps getItemCount in step with the list
                            // the rows are drawn from.
                            teasurebox.remove(position);

                            // Redraws the list, and the activity is recreated right after, which
                            // rebuilds the whole screen.
                            notifyDataSetChanged();
                            ((ShowPreviousPhotosListingTeacher)context).recreate();



                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show();
                        }

                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // Every failure type, timeouts included, gets the same message and leaves
                        // the list untouched.
                        Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show();

                    }
                }
        );
        //Adding request to the queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The policy set just above allows a 30000 ms timeout with zero retries, so each tap sends
        // the delete at most once.
        mRequestQueue.add(jsonObjReq);

    }

}
