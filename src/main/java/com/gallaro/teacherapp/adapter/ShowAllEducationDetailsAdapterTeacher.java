/*
 * Shows a teacher's education entries (class, subject, sub-topic) as colored cards and lets each
 * one be deleted on the server. onBindViewHolder fills a row and wires its delete icon. A tap asks
 * for confirmation, then deleteeducationapi posts the teacher, class and subject ids through the
 * shared Volley queue. Only a reply with status 1 removes the entry from the list the adapter
 * shares with its caller and animates the row out; any other reply or error leaves the list
 * unchanged, and the progress dialog is dismissed either way.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.EducationDetailTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllEducationDetailsAdapterTeacher extends RecyclerView.Adapter<ShowAllEducationDetailsAdapterTeacher.ViewHolder> {

    /**
     * Built once in the constructor from the given context and reused for every row inflated in
     * onCreateViewHolder.
     */
    LayoutInflater inflater = null;
    /**
     * Supplies the teacher id sent with every delete request.
     */
    SharedPrefTeacher mPref;
    RequestQueue mRequestQueue;
    /**
     * Holds only the view inflated most recently; each row keeps its own view through its holder.
     */
    View mView;
    Context mContext;
    /**
     * The same list object the caller passed in, read by position on every bind and shrunk in
     * place on a successful delete.
     */
    List<EducationDetailTeacher> eductaion_detail_model;

    /**
     * The adapter keeps the list it is given, so the caller's list shrinks whenever a delete
     * succeeds here. It sends through the app-wide AppController queue.
     */
    public ShowAllEducationDetailsAdapterTeacher(Context mContext, ArrayList<EducationDetailTeacher> eductaion_detail_model) {
        this.eductaion_detail_model = eductaion_detail_model;
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPref = SharedPrefTeacher.getInstance(mContext);
        mRequestQueue = AppController.getInstance().getRequestQueue();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the layout params on the layout's root
        // are applied and RecyclerView attaches the row itself.
        mView = inflater.inflate(R.layout.educational_details_adapter_teacher, parent, false);
        ViewHolder holder = new ViewHolder(mView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The four colors cycle by position: position 5 gives 5 % 4 = 1, the promotions color, and
        // position 8 wraps back to the first color.
        int[] colors = {R.color.batches_grid, R.color.promotions_grid,
                R.color.events_grid, R.color.join_community_grid};
        holder.back.setBackgroundResource(colors[position % 4]);
        // Fields that are null are cleared, so a recycled row does not keep the text that an
        // earlier row left there.
        if (eductaion_detail_model.get(position).getClass_name() != null) {
            holder.class_text.setText(eductaion_detail_model.get(position).getClass_name());
        } else {
            holder.class_text.setText("");
        }
        if (eductaion_detail_model.get(position).getSubject() != null) {
            holder.subject_text.setText(eductaion_detail_model.get(position).getSubject());
        } else {
            holder.subject_text.setText("");
        }
        if (eductaion_detail_model.get(position).getSub_topic_name() != null) {
            holder.subtopic_name.setText(eductaion_detail_model.get(position).getSub_topic_name());
        } else {
            holder.subtopic_name.setText("");
        }


        // A recycled holder gets a fresh listener on each bind, replacing the one left by the row
        // it showed before.
        holder.delete_education_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position goes stale once earlier rows have been removed
                final int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The ids are read now, before the dialog opens, so the request uses the entry
                // that was tapped even if the list changes while the dialog is up.
                final String class_id = eductaion_detail_model.get(adapterPosition).getClass_id();
                final String Subject_id = eductaion_detail_model.get(adapterPosition).getSubject_id();

                AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                alert.setMessage("Are You Sure You Want To Delete? ");

                // The button labelled "No" sits in the positive slot and only closes the dialog.
                alert.setPositiveButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // The button labelled "Yes" sits in the negative slot and is the one that starts
                // the delete.
                alert.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        deleteeducationapi(class_id, Subject_id, adapterPosition);
                    }
                });
                alert.show();


            }
        });

    }

    /**
     * Sends one delete for the given class and subject and, on success, removes the entry at
     * position, which the caller took from the holder's adapter position at tap time.
     */
    private void deleteeducationapi(String class_id, String Subject_id, final int position) {
        String url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getdeleteteacherdetails";
        // The dialog is not cancelable, so the user cannot close it with back or an outside tap;
        // both response paths dismiss it.
        final ProgressDialog loading = ProgressDialog.show(mContext, "", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("class_id", class_id);
            jsonObject.put("subject_id", Subject_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();

                        AppUtil.showLogMessage("e", "DeleteResponse", response.toString());
                        try {
                            // A reply without an int status throws JSONException, which is caught
                            // below, so the row stays.
                            int status = response.getInt("status");
                            if (status == 1) {
                                Toast.makeText(mContext, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                                // Removing from the list before notifyItemRemoved keeps
                                // getItemCount in step with the animation; rows after it shift up
                                // by one, which is why the click handler reads the adapter
                                // position instead of the bound one.
                                eductaion_detail_model.remove(position);
                                notifyItemRemoved(position);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error1) {
                loading.dismiss();
                String error = null;

                // In Volley, NoConnectionError extends NetworkError, so a missing connection is
                // matched here first; both branches give the same text.
                if (error1 instanceof NetworkError) {
                    error = "Cannot connect to Internet...Please check your connection!";
                } else if (error1 instanceof ServerError) {
                    error = "The server could not be found. Please try again after some time!!";
                } else if (error1 instanceof AuthFailureError) {
                    error = "Authorization failed! Please try again after some time!!";
                } else if (error1 instanceof ParseError) {
                    error = "Parsing error! Please try again after some time!!";
                } else if (error1 instanceof NoConnectionError) {
                    error = "Cannot connect to Internet...Please check your connection!";
                } else if (error1 instanceof TimeoutError) {
                    error = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });

        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The policy above sets a 30000 ms timeout with 0 retries, so the delete POST is sent once
        // and a slow server ends in a TimeoutError instead of a repeated request.
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public int getItemCount() {
        // Read straight from the shared list, so it drops by one after each successful delete.
        return eductaion_detail_model.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only sets values on
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView class_text, subject_text, subtopic_name;
        CardView cardView;
        ImageView delete_education_image;
        RelativeLayout back;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card);
            class_text = itemView.findViewById(R.id.class_course_name);
            subject_text = itemView.findViewById(R.id.subject_name);
            subtopic_name = itemView.findViewById(R.id.subtopic_name);
            // The image under this id acts as the delete control wired in onBindViewHolder.
            delete_education_image = itemView.findViewById(R.id.imageview_option_menu);
            back = itemView.findViewById(R.id.backgroundcolor);

        }
    }

}
