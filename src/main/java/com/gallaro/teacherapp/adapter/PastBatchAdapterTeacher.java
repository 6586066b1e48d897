/*
 * Shows past teaching batches in a RecyclerView, one card per FetchBatchModelTeacher, and lets the
 * teacher open or delete a batch. onCreateViewHolder inflates a card, and onBindViewHolder fills
 * it from the model at that position, tinting cards with four colors in turn. Tapping a card
 * stores the batch name and key in SharedPrefTeacher and opens BatchDetailActivityTeacher. The
 * card's option icon opens a popup whose delete entry asks for confirmation, then posts the delete
 * through the shared Volley queue. The model list is the caller's own list object, so removeData
 * and a successful delete change it in place.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.gallaro.app.AppController;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PastBatchAdapterTeacher extends RecyclerView.Adapter<PastBatchAdapterTeacher.ViewHolder> {

    /**
     * Used for inflating, dialogs, toasts and starting activities. showDeviceMenu casts it to
     * Activity, so the adapter must be built with an Activity context.
     */
    Context mContext;
    LayoutInflater layoutInflater = null;
    /**
     * Stored by reference, not copied, so the caller and this adapter share one list. Changes made
     * to it elsewhere need a matching notify call before the RecyclerView sees them.
     */
    List<FetchBatchModelTeacher> mPastBatchModels;
    View mView;
    SharedPrefTeacher mPref;
    private RequestQueue mRequestQueue;
    /**
     * Card background colors chosen by adapter position modulo 4. Rows 0, 4 and 8 get the first
     * color, and row 5 gets the second.
     */
    private int[] colors = new int[]{R.color.batch_color_one, R.color.batch_color_two, R.color.batch_color_three, R.color.batch_color_four};

    public PastBatchAdapterTeacher(Context mContext, List<FetchBatchModelTeacher> mPastBatchModels) {
        this.mContext = mContext;
        this.mPastBatchModels = mPastBatchModels;
        layoutInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        // All adapters use the application's shared Volley queue.
        mRequestQueue = AppController.getInstance().getRequestQueue();
        mPref = SharedPrefTeacher.getInstance(mContext);
    }

    @Override
    public PastBatchAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        View view = layoutInflater.inflate(R.layout.fragment_upcoming_batches_teacher, parent, false);

        PastBatchAdapterTeacher.ViewHolder mViewHolder = new PastBatchAdapterTeacher.ViewHolder(view);

        return mViewHolder;
    }

    /**
     * Empties the shared list, so the caller's list is emptied too, then redraws every row.
     */
    public void removeData() {
        mPastBatchModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final PastBatchAdapterTeacher.ViewHolder holder, final int position) {

        // The listeners read the holder's current adapter position when clicked, so a row that
        // moves after a removal uses its new index.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                String batch_key = mPastBatchModels.get(pos).getBatchId();
                String batch_name = mPastBatchModels.get(pos).getBatchName();

                // The batch name and key are written to preferences before the detail activity is
                // started.
                mPref.setBatch_Name(batch_name);
                mPref.setbatch_key(batch_key);
                Intent intent = new Intent(mContext, BatchDetailActivityTeacher.class);
                // This putExtra overload only takes a Serializable or Parcelable object, so
                // FetchBatchModelTeacher must be one of them. The "3" and "1" extras are passed as
                // strings, not numbers.
                intent.putExtra("modelobj", mPastBatchModels.get(pos));
                intent.putExtra("key", "3");
                intent.putExtra("teacher_type", "1");
                mContext.startActivity(intent);

            }
        });
        holder.classTv.setText(mPastBatchModels.get(position).getClass_name());
        holder.subject.setText(mPastBatchModels.get(position).getSubject_name());
        holder.batchName.setText(mPastBatchModels.get(position).getBatchName());
        holder.feesTv.setText(mPastBatchModels.get(position).getSeatsOccupied());
        holder.startDate.setText(mPastBatchModels.get(position).getStartDate());
        holder.totalSeats.setText(mPastBatchModels.get(position).getSeatsAvailable());
        holder.timings.setText(mPastBatchModels.get(position).getTimings());
        holder.imageviewOptionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                showDeviceMenu(v, pos);
            }
        });
        // The text is the rupees_symbol string, a space, then the fee, so a fee of 500 shows as
        // the symbol followed by " 500". This line and the color line below index by the holder's
        // adapter position rather than by the position argument.
        holder.feetTRV.setText(mContext.getString(R.string.rupees_symbol) + " " + mPastBatchModels.get(holder.getAdapterPosition()).getBatch_fee());
        holder.duration.setText(mPastBatchModels.get(position).getDuration());
        // The status switch is hidden on every past-batch card.
        holder.statusSwitch.setVisibility(View.GONE);
        holder.rlMain.setBackgroundColor(mContext.getResources().getColor(colors[holder.getAdapterPosition() % 4]));
        holder.totalDemoSeats.setText(mPastBatchModels.get(position).getBatch_demo());
        // Each replace is a literal substring swap over the whole string, so "Monday, Friday"
        // becomes "Mon, Fri". Day names in any other spelling or letter case pass through
        // unchanged.
        holder.batchDayTv.setText(mPastBatchModels.get(position).getDay_name().replace("Monday", "Mon").replace("Tuesday", "Tue").replace("Wednesday", "Wed")
                .replace("Thursday", "Thu").replace("Friday", "Fri").replace("Saturday", "Sat").replace("Sunday", "Sun"));

        holder.viewMoreBtn.setText("View More");
        holder.linearLayout.setVisibility(View.GONE);
        holder.viewMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label holds the expand/collapse state. Changing the "View More"
                // text in one place without the other breaks the toggle. Each bind resets the
                // label and visibility to the collapsed state.
                if (holder.viewMoreBtn.getText().toString().equalsIgnoreCase("View More")) {
                    holder.viewMoreBtn.setText("Hide");
                    holder.linearLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.viewMoreBtn.setText("View More");
                    holder.linearLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPastBatchModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fees_trv)
        TextView feetTRV;
        @BindView(R.id.status_switch)
        SwitchCompat statusSwitch;
        @BindView(R.id.ic_batch_icon)
        ImageView icBatchIcon;
        @BindView(R.id.batch_name_tv)
        TextView batchNameTv;
        @BindView(R.id.batch_name)
        TextView batchName;
        @BindView(R.id.ic_subject_icon)
        ImageView icSubjectIcon;
        @BindView(R.id.subject_name_tv)
        TextView subjectNameTv;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.imageview_option_menu)
        ImageView imageviewOptionMenu;
        @BindView(R.id.ic_starting_icon)
        ImageView icStartingIcon;
        @BindView(R.id.starting_name_tv)
        TextView startingNameTv;
        @BindView(R.id.start_date)
        TextView startDate;
        @BindView(R.id.ic_timing_icon)
        ImageView icTimingIcon;
        @BindView(R.id.timing_name_tv)
        TextView timingNameTv;
        @BindView(R.id.timings)
        TextView timings;
        @BindView(R.id.ic_class_icon)
        ImageView icClassIcon;
        @BindView(R.id.class_name_tv)
        TextView classNameTv;
        @BindView(R.id.class_tv)
        TextView classTv;
        @BindView(R.id.ic_duration_icon)
        ImageView icDurationIcon;
        @BindView(R.id.duration_name_tv)
        TextView durationNameTv;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.ic_total_icon)
        ImageView icTotalIcon;
        @BindView(R.id.total_name_tv)
        TextView totalNameTv;
        @BindView(R.id.total_seats)
        TextView totalSeats;
        @BindView(R.id.ic_fees_icon)
        ImageView icFeesIcon;
        @BindView(R.id.fees_name_tv)
        TextView feesNameTv;
        @BindView(R.id.fees_tv)
        TextView feesTv;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.batch_day__tv)
        TextView batchDayTv;
        @BindView(R.id.total_demo_seats)
        TextView totalDemoSeats;
        @BindView(R.id.view_more_btn)
        Button viewMoreBtn;
        @BindView(R.id.linear_layout)
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The model is looked up once, when the menu entry is picked, so the Yes handler deletes that
     * batch even if rows shift while the dialog is open. No only closes the dialog and sends
     * nothing.
     */
    private void deleteBatch(final int position) {
        final FetchBatchModelTeacher batch = mPastBatchModels.get(position);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle("Delete");

        builder.setMessage("Are you sure you want to Delete ?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialog, int which) {
                deletebatchApi(batch, batch.getBatchId());
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        });

        builder.show();
    }

    /**
     * Parses text of the form yyyy-MM-dd with the default locale and returns the resulting Date,
     * not formatted text. When the text does not match, the ParseException is caught and printed,
     * and null is returned.
     */
    public Date parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Opens the card's popup menu anchored at v and aligned to its end. pos is the row's adapter
     * position at the time of the tap.
     */
    public void showDeviceMenu(View v, final int pos) {
        final PopupMenu popup = new PopupMenu(mContext, v);
//Inflating menu resource file
        popup.inflate(R.menu.past_batch_menu_teacher);
        popup.setGravity(Gravity.END);
        ((Activity) mContext).invalidateOptionsMenu();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {


                // Only the delete entry is handled here. Any other item returns false, so the
                // click is reported as not consumed.
                switch (menuItem.getItemId()) {
                    case R.id.delete:
                        popup.dismiss();
                        deleteBatch(pos);
                        return true;

                    default:
                        return false;
                }
            }
        });
        popup.show();
    }

    /**
     * Sends the delete for one batch and removes its row on success. A progress dialog that
     * ignores taps outside it stays up until the reply or error arrives, and both paths dismiss it
     * first.
     */
    private void deletebatchApi(final FetchBatchModelTeacher batch, final String batchId) {
        final ProgressDialog loading = new ProgressDialog(mContext);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        // The body holds batch_id and teacher_id, with the teacher ID read from SharedPrefTeacher.
        // A JSONException while building it is only printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("batch_id", batchId);
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(mContext).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.POST,
                "https://edu-portal.example/api/index.php/mobile/teacher/deletebatch", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {


                        loading.dismiss();
                        try {
                            int status = response.getInt("status");
                            String msg = response.getString("msg");
                            // Any status other than 1 leaves the list unchanged and shows no
                            // message. A reply lacking status or msg lands in the catch below with
                            // the same result.
                            if (status == 1) {
                                Toast.makeText(mContext, msg + "", Toast.LENGTH_SHORT).show();
                                // Removes the row of the batch this request was sent for, looked
                                // up as the reply arrives; a batch no longer listed is left alone.
                                int position = mPastBatchModels.indexOf(batch);
                                if (position >= 0) {
                                    mPastBatchModels.remove(position);
                                    notifyItemRemoved(position);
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
                String message = null;
                // In Volley, NoConnectionError extends NetworkError, so this first branch catches
                // it and both cases show the same text. Error types not listed leave message null,
                // and no toast appears.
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
                if (message != null)
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30-second timeout, zero retries and a backoff multiplier of 1 mean the delete is
        // attempted once and is not re-sent after a slow reply times out.
        strReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));

        mRequestQueue.add(strReq);


    }
}
