/*
 * Lists star achievers as cards showing name, class, achievement text, profile photo and one of
 * three background drawables. Tapping a card opens the achiever screen with that item as a
 * Parcelable extra. Tapping the delete icon opens a confirmation dialog. Confirming posts the
 * item's id and type together with the teacher id held in SharedPrefTeacher. On a status 1 reply
 * the adapter looks the same item up again with indexOf and removes it at that index, so the right
 * row goes even if positions shifted while the request was running. Requests go through the
 * app-wide Volley queue with a 30 second timeout and no retries.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gallaro.teacherapp.activity.StarAchieverActivityTeacher;
import com.gallaro.teacherapp.model.ManualStarAchieverDataTeacher;
import com.gallaro.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowStarAchievrsAdapterTeacher extends RecyclerView.Adapter<ShowStarAchievrsAdapterTeacher.ViewHolder> {
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View mView;
    private Context context;
    /**
     * Stored as passed in, not copied, so deletes shrink the caller's list too.
     */
    private ArrayList<ManualStarAchieverDataTeacher> markStarAchieverDatas;
    /**
     * Supplies the teacher id sent with each delete request.
     */
    private SharedPrefTeacher mPref;
    private final RequestQueue mRequestQueue;
    /**
     * Card backgrounds, chosen by position modulo 3, so the array must keep exactly three entries.
     */
    private int[] drawables = {R.drawable.line_teacher, R.drawable.line_2_teacher, R.drawable.line_3_teacher};


    public ShowStarAchievrsAdapterTeacher(Context context, ArrayList<ManualStarAchieverDataTeacher> markStarAchieverDatas) {
        this.context = context;
        this.markStarAchieverDatas = markStarAchieverDatas;
        mPref = SharedPrefTeacher.getInstance(context);
        mRequestQueue = AppController.getInstance().getRequestQueue();
    }

    @Override
    public ShowStarAchievrsAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_star_achievers_item_teacher, parent, false);
        return new ShowStarAchievrsAdapterTeacher.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ShowStarAchievrsAdapterTeacher.ViewHolder holder, final int position) {

        // These checks have no else branches, so a null field keeps whatever text the recycled
        // holder last showed.
        if (markStarAchieverDatas.get(position).getFirst_name() != null) {
            holder.name.setText(markStarAchieverDatas.get(position).getFirst_name());
        }
        if (markStarAchieverDatas.get(position).getClass_id() != null) {

            // Shows the class id with a "Class: " prefix; a class id of 7 reads "Class: 7".
            holder.classname.setText("Class: " + markStarAchieverDatas.get(position).getClass_id());

        }
        if (markStarAchieverDatas.get(position).getAchiever() != null) {
            holder.achivements.setText(markStarAchieverDatas.get(position).getAchiever());
        }
        if (markStarAchieverDatas.get(position).getProfile_pic() != null) {
            // The stored picture name is appended to the base path, with the profile icon as
            // placeholder.
            String image_url = "https://api.school-portal.example/kZD0rgbzHk/api/profile_image/";
            Picasso.with(context).load(image_url + markStarAchieverDatas.get(position).getProfile_pic()).placeholder(R.drawable.ic_profile_teacher).into(holder.profileImage);
        }
        // During a bind the adapter position equals the bound position. For example, 7 % 3 = 1
        // picks the second drawable.
        holder.ll.setBackground(ContextCompat.getDrawable(context, drawables[(holder.getAdapterPosition() % 3)]));

        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position current at click time, so rows deleted above since binding
                // are taken into account.
                delete(holder.getAdapterPosition());

            }
        });
    }

    @Override
    public int getItemCount() {
        return markStarAchieverDatas.size();
    }

    /**
     * The card's click listener is set once in the constructor. It reads the adapter position each
     * time the card is tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView classname;
        TextView achivements;
        CircleImageView profileImage;
        private TextView yearTextView;
        LinearLayout ll;
        private ImageView deleteBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.star_achiever_name);
            classname = itemView.findViewById(R.id.classname);
            achivements = itemView.findViewById(R.id.achievements);
            profileImage = itemView.findViewById(R.id.profile_image);
            yearTextView = itemView.findViewById(R.id.year);
            ll = itemView.findViewById(R.id.view);
            deleteBtn = itemView.findViewById(R.id.delete);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, StarAchieverActivityTeacher.class);
                    // The cast requires the model to implement Parcelable; otherwise this click
                    // throws ClassCastException.
                    intent.putExtra("data", (Parcelable) markStarAchieverDatas.get(getAdapterPosition()));
                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * Asks for confirmation first. Only "Yes" sends the request; "No" just closes the dialog.
     */
    private void delete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to delete ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The id and type are read when "Yes" is pressed, from the position
                        // captured at click time.
                        deleteStarAchiever(position, markStarAchieverDatas.get(position).getId(), markStarAchieverDatas.get(position).getType());
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();

    }

    private void deleteStarAchiever(final int position, String starId, String type) {
        // Touching outside the dialog does not close it. The back key still can, because
        // setCancelable stays at its default.
        final ProgressDialog loading = new ProgressDialog(context);
        // Keeps the item itself so that the success path can find it again with indexOf instead of
        // trusting the old position.
        final ManualStarAchieverDataTeacher item = markStarAchieverDatas.get(position);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();

        // Body fields: the achiever record id, the teacher id and the record type.
        JSONObject json_invite = new JSONObject();
        try {
            json_invite.put("id", starId);
            json_invite.put("user_id", mPref.getTeacherId());
            json_invite.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the outgoing JSON body.
        AppUtil.showLogMessage("e", "JSON", json_invite.toString());

        JsonObjectRequest mReq = new JsonObjectRequest(Request.Method.POST, "https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/del_star_achiver_list",
                json_invite, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                try {
                    int status = response.getInt("status");
                    String msg = response.getString("msg");

                    // Only status 1 removes anything. Another status, or a reply missing status or
                    // msg, leaves the list unchanged.
                    if (status == 1) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        // indexOf relies on the model's equals. It returns -1 if the item is no
                        // longer in the list, and then nothing is removed or notified.
                        int index = markStarAchieverDatas.indexOf(item);
                        if (index >= 0) {
                            markStarAchieverDatas.remove(index);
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
                String result = null;
                // Checks the Volley error subclasses in order; the first one that matches sets the
                // message.
                if (error instanceof NetworkError) {
                    result = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    result = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    result = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    result = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    result = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    result = "Connection TimeOut! Please check your internet connection.";
                }

                Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
            }
        });

        // Sets a 30000 ms timeout with zero retries, so Volley sends the delete POST only once.
        // With no retries, the backoff multiplier never takes effect.
        mReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(mReq);
    }

}
