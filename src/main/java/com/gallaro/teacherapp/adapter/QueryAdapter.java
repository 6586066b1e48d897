/*
 * Renders a list of query records as cards and sends two per-row teacher actions to a server.
 * onBindViewHolder fills each card from the ActiveQueriesModel at that index. When query_type is 1
 * the card shows the mobile number; otherwise it shows a purchase count and a "View More Details"
 * prompt. The one row whose index equals selected_position gets swapped colours. Taps on a card or
 * its phone-number area go to the Callback with the model, index and holder, and the caller can
 * then call viewPhoneNumber or highLightCell. Both network methods post the stored teacher id plus
 * the row's ids through the app-wide Volley queue with a single attempt.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.UtilityTeacher;
import com.gallaro.teacherapp.model.ActiveQueriesModel;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryAdapter extends RecyclerView.Adapter<QueryAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so removals done in notInterested also shrink the list the
     * caller passed in.
     */
    private List<ActiveQueriesModel> activeQueriesModels;
    private Callback callback;
    /**
     * 1 selects the mobile-number layout in onBindViewHolder; any other value selects the
     * purchase-count layout.
     */
    private int query_type;
    /**
     * Index of the highlighted row; -1 matches no adapter position, so no row starts highlighted.
     */
    int selected_position=-1;

    public QueryAdapter(Context context, List<ActiveQueriesModel> activeQueriesModels,int query_type, Callback callback) {
        this.context = context;
        this.activeQueriesModels = activeQueriesModels;
        this.query_type = query_type;
        this.callback = callback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_query_row_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each field is written only when the model value is non-null, so a recycled holder keeps
        // whatever that view held before for a null field.
        if (activeQueriesModels.get(position).getFirst_name() != null) {
            holder.nameTv.setText(activeQueriesModels.get(position).getFirst_name());
        }
        if (activeQueriesModels.get(position).getProfile_pic() != null) {
            // thumbnail(0.1f) first shows a copy at a tenth of the size; if the load fails the
            // teacher placeholder drawable is shown instead.
            Glide.with(context).load(activeQueriesModels.get(position).getProfile_pic()).centerCrop().thumbnail(0.1f)
                    .error(R.drawable.ic_boy_teacher)
                    .into(holder.profilePic);
        }

        if (activeQueriesModels.get(position).getAddress() != null) {
            holder.addressTv.setText(activeQueriesModels.get(position).getAddress());
        }

        if (activeQueriesModels.get(position).getClass_name() != null) {
            holder.classTv.setText(activeQueriesModels.get(position).getClass_name());
        }

        if (activeQueriesModels.get(position).getSubject_name() != null) {
            holder.subjectTv.setText(activeQueriesModels.get(position).getSubject_name());
        }

        if (activeQueriesModels.get(position).getClass_type() != null) {
            holder.classType.setVisibility(View.VISIBLE);
            // Only the exact string "0" picks the offline label; any other non-null value picks
            // the online one.
            if (activeQueriesModels.get(position).getClass_type().equals("0")) {
                holder.classType.setText("Offline Classes");
            } else {
                holder.classType.setText("Online Classes");
            }
        } else {
            holder.classType.setVisibility(View.GONE);
        }

        if (query_type == 1) {
            holder.notinterestedBtn.setVisibility(View.GONE);
            if (activeQueriesModels.get(position).getMobile() != null) {
                holder.mobileNumber.setText(activeQueriesModels.get(position).getMobile());
            }
        } else {
            // amount_view is joined to the text as-is, so "3" becomes "3 People already purchased
            // this query".
            if (activeQueriesModels.get(position).getAmount_view() != null) {
                holder.alreadyViewed.setVisibility(View.VISIBLE);
                holder.alreadyViewed.setText(activeQueriesModels.get(position).getAmount_view() + " People already purchased this query");
            }
            // The prompt depends only on package_amount being non-null; its value is not shown.
            if (activeQueriesModels.get(position).getPackage_amount() != null) {
                holder.mobileNumber.setText("View More Details");
            }

            holder.notinterestedBtn.setVisibility("1".equals(activeQueriesModels.get(position).getIs_paid()) ? View.GONE : View.VISIBLE);
        }

        if (activeQueriesModels.get(position).getDate() != null) {
            // The stored date string is turned into a Date by AppUtilTeacher, and its epoch
            // milliseconds are handed to UtilityTeacher.getTextTime for the displayed text.
            Date time = AppUtilTeacher.convertDate(activeQueriesModels.get(position).getDate());
            holder.dateTv.setText(UtilityTeacher.getTextTime(time.getTime()));
        }

        // Every row is recoloured on each bind so a recycled holder never keeps another row's
        // highlight. The selected row gets a colorQuery card with white text and a white picture
        // background, and all others get the inverse.
        holder.cardViewmain.setCardBackgroundColor(selected_position == position ? ContextCompat.getColor(context, R.color.colorQuery) : ContextCompat.getColor(context, R.color.white));
        holder.profilePic.setBackgroundColor(selected_position == position ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.colorQuery));
        holder.nameTv.setTextColor(selected_position == position ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.Colorblack));
        holder.classTv.setTextColor(selected_position == position ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.secondary_text));
        holder.subjectTv.setTextColor(selected_position == position ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.secondary_text));
        holder.addressTv.setTextColor(selected_position == position ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.secondary_text));
        holder.dateTv.setTextColor(selected_position == position ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.secondary_text));
        holder.alreadyViewed.setTextColor(selected_position == position ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.Colorblack));


    }

    /**
     * Only the newly chosen row is rebound here; a row highlighted earlier changes its colours the
     * next time it is bound.
     */
    public void highLightCell(int pos) {
        selected_position = pos;
        notifyItemChanged(selected_position);
    }

    @Override
    public int getItemCount() {
        return activeQueriesModels.size();
    }

    /**
     * mobileNumber and progressBar are public because viewPhoneNumber changes them on a holder
     * handed back by the Callback.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv, dateTv, addressTv, alreadyViewed, classTv, subjectTv, classType;
        public TextView mobileNumber;
        ImageView profilePic;
        public ProgressBar progressBar;
        Button notinterestedBtn;
        RelativeLayout relativeLayout;
        RelativeLayout Rlbg;
        CardView cardViewmain;

        public MyViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            dateTv = view.findViewById(R.id.time_tv);
            mobileNumber = view.findViewById(R.id.mobile_number);
            addressTv = view.findViewById(R.id.address_tv);
            alreadyViewed = view.findViewById(R.id.already_viewed_tv);
            classTv = view.findViewById(R.id.class_tv);
            subjectTv = view.findViewById(R.id.subject_tv);
            classType = view.findViewById(R.id.class_type);
            profilePic = view.findViewById(R.id.imageView);
            progressBar = view.findViewById(R.id.progressBar1);
            notinterestedBtn = view.findViewById(R.id.not_interested_btn);
            relativeLayout = view.findViewById(R.id.rl_view_phone_number);
            Rlbg = view.findViewById(R.id.rl_bg);
            cardViewmain = view.findViewById(R.id.card_view_main);

            // The phone-number area and the whole card both route to the same callback.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than at bind time, so it
                    // reflects rows removed since the holder was bound.
                    callback.onInterestedClick(activeQueriesModels.get(getAdapterPosition()), getAdapterPosition(), MyViewHolder.this);
                }
            });

            notinterestedBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is sent yet; the confirmation dialog decides whether notInterested
                    // runs.
                    askUserToNotInterested(getAdapterPosition());
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onInterestedClick(activeQueriesModels.get(getAdapterPosition()), getAdapterPosition(), MyViewHolder.this);

                }
            });
        }
    }

    /**
     * Blocks the screen with a non-cancelable progress dialog, posts the row's ids, and on status
     * "1" drops the row from the list. The position is the one captured when the confirmation
     * dialog was opened.
     */
    private void notInterested(final int position) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter jsonConverter = new JSONConverter<MainResponseModelTeacher>();
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only printed, and the request is still sent with whatever
            // keys were added before it.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(context).getTeacherId());
            jsonObject.put("query_id", activeQueriesModels.get(position).getQuery_id());
            jsonObject.put("student_id", activeQueriesModels.get(position).getStudent_id());
            jsonObject.put("id", activeQueriesModels.get(position).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/not_intrested", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        // The response is reparsed from its string form into
                        // MainResponseModelTeacher; a null result returns quietly after the dialog
                        // is already dismissed.
                        MainResponseModelTeacher queryDeatilsResponse = jsonConverter.jsonToObject(response.toString(), MainResponseModelTeacher.class);
                        if (queryDeatilsResponse == null) {
                            return;
                        }
                        // Any status other than "1" keeps the row, but the server message is still
                        // toasted below.
                        if (queryDeatilsResponse.getStatus().toString().equals("1")) {
                            activeQueriesModels.remove(position);
                            // notifyItemRemoved is called after the list removal so the
                            // RecyclerView animates the gap and shifts later rows up by one.
                            notifyItemRemoved(position);
                        }
                        if (queryDeatilsResponse.getMsg() != null) {
                            Toast.makeText(context, queryDeatilsResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // Only timeouts and missing connectivity get a toast; every other error is just
                // logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // A 30000 ms timeout with 0 retries means one attempt, so the backoff multiplier never
        // comes into play.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under the tag "not_intrested".
        AppController.getInstance().addToRequestQueue(req, "not_intrested");
    }


    /**
     * Yes runs notInterested with the index captured now; No only cancels the dialog, leaving the
     * list untouched.
     */
    public void askUserToNotInterested(final int adapterPosition) {
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setTitle("Not Interested");
        adb.setMessage("This query will no longer be visible to you. Are you sure?");
        adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                notInterested(adapterPosition);
            }
        });
        adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        adb.show();

    }

    /**
     * Shows the row's spinner and posts the same ids as notInterested, but to the "intrested"
     * endpoint.
     */
    public void viewPhoneNumber(final int postion, final MyViewHolder viewholder) {
        viewholder.progressBar.setVisibility(View.VISIBLE);
        final JSONConverter jsonConverter = new JSONConverter<MainResponseModelTeacher>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(context).getTeacherId());
            jsonObject.put("query_id", activeQueriesModels.get(postion).getQuery_id());
            jsonObject.put("student_id", activeQueriesModels.get(postion).getStudent_id());
            jsonObject.put("id", activeQueriesModels.get(postion).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/intrested", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        MainResponseModelTeacher queryDeatilsResponse = jsonConverter.jsonToObject(response.toString(), MainResponseModelTeacher.class);
                        if (queryDeatilsResponse == null) {
                            return;
                        }
                        // Any response that parses to a non-null model marks the row paid with
                        // "1"; no status field is read here.
                        activeQueriesModels.get(postion).setIs_paid("1");
                        if (viewholder != null) {
                            if (viewholder.progressBar != null)

                                viewholder.progressBar.setVisibility(View.GONE);
                        }
                        if (viewholder != null) {
                            if (viewholder.notinterestedBtn != null)

                                viewholder.notinterestedBtn.setVisibility(View.GONE);
                        }
                        if (viewholder != null) {
                            if (viewholder.mobileNumber != null)

                                viewholder.mobileNumber.setText(activeQueriesModels.get(postion).getMobile());
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the spinner is hidden, and the row keeps its previous paid state and
                // text.
                if (viewholder != null) {
                    viewholder.progressBar.setVisibility(View.GONE);
                }
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(req, "intrested");
    }

    /**
     * The holder is passed along so an implementer can hand it straight to viewPhoneNumber, which
     * updates that holder's views.
     */
    public interface Callback {
        void onInterestedClick(ActiveQueriesModel activeQueriesModel, int position, MyViewHolder holder);

    }
}
