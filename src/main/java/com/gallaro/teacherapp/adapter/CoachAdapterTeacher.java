/*
 * Shows coaches in a RecyclerView with name, experience, activity and profile picture, and lets
 * each row be deleted after a Yes/No confirmation. A delete posts the coach id and the id stored
 * in SharedPrefTeacher to the server, and only a reply with status 1 removes the row. The list is
 * shared with the caller and changed in place by addData, addAllData and deletes, each followed by
 * the matching notify call so the RecyclerView stays in step with it.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.squareup.picasso.Picasso;
import com.gallaro.app.AppController;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.CoachModelTeacher;
import com.gallaro.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coach list with delete. Delete requests go to the application's shared Volley queue.
 */
public class CoachAdapterTeacher extends RecyclerView.Adapter<CoachAdapterTeacher.ViewHolder> {
    /**
     * The same list object the caller passed, so the caller sees the inserts and removals made
     * here.
     */
    List<CoachModelTeacher> coachModelTeacherArrayList = new ArrayList<>();
    private Context context;
    private SharedPrefTeacher mPref;
    /**
     * Taken once from AppController in the constructor.
     */
    private final RequestQueue mRequestQueue;
    private int selectedPosition;
    View mView;

    public CoachAdapterTeacher(Context context, List<CoachModelTeacher> coachModelTeacherArrayList) {

        this.context = context;
        this.coachModelTeacherArrayList = coachModelTeacherArrayList;
        mPref = SharedPrefTeacher.getInstance(context);
        mRequestQueue = AppController.getInstance().getRequestQueue();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_coach_list_teacher, parent, false);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every bind hides the checkbox and shows the delete icon, so rows in this list show no
        // selection boxes.
        holder.checkBox.setVisibility(View.GONE);
        holder.deleteBtn.setVisibility(View.VISIBLE);

        holder.coachName.setText(coachModelTeacherArrayList.get(holder.getAdapterPosition()).getName());
        // Experience is shown with a " yrs" suffix; e.g. "5" becomes "5 yrs".
        holder.coachExp.setText(coachModelTeacherArrayList.get(holder.getAdapterPosition()).getExperience() + " yrs");
        holder.coachActivity.setText(coachModelTeacherArrayList.get(holder.getAdapterPosition()).getActivity_name());
        // Image loading is skipped when the image name is null. The placeholder is shown instead.
        if (coachModelTeacherArrayList.get(position).getProfile_img() != null) {
            AppUtil.showLogMessage("e", "image_url", "https://school-portal.example/kZD0rgbzHk/api/profile_image/" + coachModelTeacherArrayList.get(position).getProfile_img());
            // The URL is a fixed server path plus the stored image name, and the placeholder stays
            // in view while Picasso loads it.
            Picasso.with(context).load("https://school-portal.example/kZD0rgbzHk/api/profile_image/" + coachModelTeacherArrayList.get(position).getProfile_img()).placeholder(R.drawable.ic_user_teacher).into(holder.coachPic);
        } else {
            // Cancels any load still pending for this recycled view, so an earlier coach's picture
            // cannot arrive later and replace the placeholder.
            Picasso.with(context).cancelRequest(holder.coachPic);
            holder.coachPic.setImageResource(R.drawable.ic_user_teacher);
        }

        // A new listener is set on every bind, and the confirmation dialog is built fresh on every
        // tap.
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure you want to delete ?");
                builder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The bound position goes stale once items are inserted or removed
                                int currentPosition = holder.getAdapterPosition();
                                if (currentPosition != RecyclerView.NO_POSITION) {
                                    deleteCoach(currentPosition, coachModelTeacherArrayList.get(currentPosition).getId());
                                }
                            }
                        });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog

                        dialog.cancel();
                    }
                });

                builder.show();
            }
        });
    }

    //Function to delete a coach on the server and from the list
    private void deleteCoach(final int position, String teacher_id) {
        // The model object is captured before the request so the success handler can find it again
        // with indexOf, which matches by equals; position is used only for this first lookup.
        final CoachModelTeacher deletedItem = coachModelTeacherArrayList.get(position);
        // The dialog cannot be closed by touching outside it, and it is dismissed in both
        // callbacks.
        final ProgressDialog loading = new ProgressDialog(context);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONObject params = new JSONObject();
        try {
            // Sends the coach id under "coach_id" and the id from SharedPrefTeacher.getTeacherId
            // under "academy_id".
            params.put("coach_id", teacher_id);
            params.put("academy_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "JSON", params.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_del_coach_by_id", params, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        try {
                            // Both status and msg must be present: if either is missing, getInt or
                            // getString throws, the catch only prints the trace, and the row
                            // stays.
                            int status = response.getInt("status");
                            String msg = response.getString("msg");
                            // Any status other than 1 keeps the row and shows no toast.
                            if (status == 1) {

                                Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();

                                // The item's current index is looked up, since inserts or removes
                                // may have happened while the request was in flight.
                                int index = coachModelTeacherArrayList.indexOf(deletedItem);
                                // -1 means the item is no longer in the list; e.g. when two
                                // confirmed deletes of the same coach both succeed, the second
                                // finds nothing and removes nothing.
                                if (index != -1) {
                                    coachModelTeacherArrayList.remove(index);
                                    notifyItemRemoved(index);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // Maps the Volley error class to a toast. Any other type leaves message
                        // null and shows nothing, and the list is not changed on any error.
                        String message = null;
                        if (error instanceof NetworkError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            message = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            message = "Authorization failed! Please try again after some time!!";
                        } else if (error instanceof ParseError) {
                            message = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            message = "Connection TimeOut! Please check your internet connection.";
                        }
                        if (message != null) {
                            Toast.makeText(context, message,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // A 30 000 ms timeout and no retries, so a failed delete is reported once and the user
        // must confirm again to try it again.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000
                , 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Added without a tag, unlike the fee lookup in ClassFessAdapter.
        mRequestQueue.add(jsObjRequest);
    }

    @Override
    public int getItemCount() {
        return coachModelTeacherArrayList.size();
    }

    /**
     * Static, so it holds only views and reaches adapter state only through the listeners set in
     * onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView coachName,
                coachExp, coachActivity;

        CircleImageView coachPic;
        RelativeLayout coachRow;
        CheckBox checkBox;
        ImageView deleteBtn;

        public ViewHolder(View view) {


            super(view);
            coachName = (TextView) view.findViewById(R.id.coach_name_tv);
            coachExp = (TextView) view.findViewById(R.id.coach_exp_tv);
            coachActivity = (TextView) view.findViewById(R.id.coach_activity_tv);
            coachPic = (CircleImageView) view.findViewById(R.id.coach_pic_iv);
            coachRow = (RelativeLayout) view.findViewById(R.id.coach_row);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            deleteBtn = (ImageView) view.findViewById(R.id.delete);


        }
    }

    /**
     * Inserts at the top and notifies only position 0, so existing rows shift down by one; e.g. a
     * list of 3 becomes 4, with the new coach at index 0.
     */
    public void addData(CoachModelTeacher coachModelTeacher) {
        coachModelTeacherArrayList.add(0, coachModelTeacher);
        notifyItemInserted(0);
    }

    /**
     * Appends to the end and redraws all rows.
     */
    public void addAllData(List<CoachModelTeacher> coachModelTeacher) {
        coachModelTeacherArrayList.addAll(coachModelTeacher);
        notifyDataSetChanged();
    }
}
