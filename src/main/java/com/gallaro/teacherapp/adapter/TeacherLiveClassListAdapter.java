/*
 * Shows a teacher's live classes in a RecyclerView and handles the actions on each row.
 * onBindViewHolder fills a row from one CreateLiveSessionModel. The ViewHolder sets click handlers
 * whose behaviour depends on the adapter's type string, which also decides whether a row offers
 * the tool menu or sharing. The menu leads to editing the schedule or the details, or to a
 * confirmed delete that posts to the server and, on success, removes the row. The list passed to
 * the constructor is held directly, so addData and deletions change the caller's list too.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.CreateLiveClassTeacher;
import com.gallaro.teacherapp.activity.TeacherLiveClassActivity;
import com.gallaro.teacherapp.activity.TeacherLiveClassInfoActivity;
import com.gallaro.teacherapp.activity.TeacherLiveClassScheduleActivity;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.YoutubeHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherLiveClassListAdapter extends RecyclerView.Adapter<TeacherLiveClassListAdapter.ViewHolder> {

    /**
     * Must be a TeacherLiveClassActivity whenever a schedule screen is opened, because both of
     * those click paths cast it to that type.
     */
    private Context mContext;
    private List<CreateLiveSessionModel> mLiveClassList;
    /**
     * Row mode. "0" shows the tool icon that opens the edit/delete menu and hides share. Any other
     * value shows share and hides the tool icon. Only "1" makes a row tap open the class info
     * screen.
     */
    private String type;

    public TeacherLiveClassListAdapter(Context context, List<CreateLiveSessionModel> mLiveClassList, String type) {
        this.mContext = context;
        this.mLiveClassList = mLiveClassList;
        this.type = type;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to parent, because RecyclerView attaches them
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_teacher_live_class, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The thumbnail is set when youtubeurl or image is non-null; a non-empty YouTube URL wins
        // over the image, and if both are empty or missing the default live_class_image is shown.
        Glide.with(mContext).load(R.drawable.live_class_image).into(holder.imageLiveClass);
        if (mLiveClassList.get(position).getYoutubeurl() != null || mLiveClassList.get(position).getImage() != null) {
            if (mLiveClassList.get(position).getYoutubeurl() != null && !mLiveClassList.get(position).getYoutubeurl().equals("")) {

                // The video id taken from the URL is used to build the high-quality YouTube
                // thumbnail address. If that image fails to load, the default drawable is shown
                // instead.
                YoutubeHelper youtubeHelper = new YoutubeHelper();
                String youtube_id = youtubeHelper.extractVideoIdFromUrl(mLiveClassList.get(position).getYoutubeurl());
                AppUtil.showLogMessage("e", "youtube_id", youtube_id);

                Glide.with(mContext)
                        .load("https://img.youtube.com/vi/" + youtube_id + "/hqdefault.jpg")
                        .error(R.drawable.live_class_image)
                        .into(holder.imageLiveClass);
            } else if (mLiveClassList.get(position).getImage() != null && !mLiveClassList.get(position).getImage().equals("")) {
                // Reached only when the YouTube URL is null or empty. A failed load falls back to
                // the default drawable.
                Glide.with(mContext)
                        .load(mLiveClassList.get(position).getImage())
                        .error(R.drawable.live_class_image)
                        .into(holder.imageLiveClass);
            }

        }
        // Each text field is set when its value is non-null and cleared otherwise, so a recycled
        // holder keeps no text of the previous row.
        if (mLiveClassList.get(position).getClass_name() != null)
            holder.textViewClass.setText(mLiveClassList.get(position).getClass_name());
        else
            holder.textViewClass.setText("");
        if (mLiveClassList.get(position).getSubject_name() != null)
            holder.textViewSubject.setText(mLiveClassList.get(position).getSubject_name());
        else
            holder.textViewSubject.setText("");
        if (mLiveClassList.get(position).getDescription() != null)
            holder.textViewTopic.setText(mLiveClassList.get(position).getDescription());
        else
            holder.textViewTopic.setText("");
        if (mLiveClassList.get(position).getStart_date() != null) {
            // Formatted through parseDateToddMMyyyy, so a yyyy-MM-dd start date is shown after the
            // fixed prefix as day, short month name and year.
            String date = parseDateToddMMyyyy(mLiveClassList.get(holder.getAdapterPosition()).getStart_date());
            holder.textViewDate.setText("Last date to apply " + date);
        } else {
            holder.textViewDate.setText("");
        }
        // Seats must be non-null and non-empty; otherwise the seat text is cleared.
        if (mLiveClassList.get(position).getSeats() != null && !mLiveClassList.get(position).getSeats().equals("")) {
            // For example, seats "30" shows "30 Seats".
            holder.textViewSeat.setText(mLiveClassList.get(position).getSeats() + " Seats");
        } else {
            holder.textViewSeat.setText("");
        }
        // With amount "500" and is_paid "yes", the text reads "₹ 500/-". With any other is_paid it
        // reads "Free ".
        if (mLiveClassList.get(position).getAmount() != null) {
            // Only the exact string "yes" counts as paid; a missing is_paid counts as free.
            if ("yes".equals(mLiveClassList.get(position).getIs_paid())) {
                holder.textViewAmount.setText("₹ " + mLiveClassList.get(position).getAmount() + "/-");
            } else {
                holder.textViewAmount.setText("Free ");
            }

        } else {
            holder.textViewAmount.setText("");
        }


    }

    /**
     * Converts a yyyy-MM-dd string to dd MMM yyyy, with month names from the default locale. If
     * parsing fails, the exception is printed and null is returned. Both format objects are
     * created anew on each call.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM yyyy";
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
        return str;
    }

    @Override
    public int getItemCount() {
        return mLiveClassList.size();
    }


    /**
     * Replaces the rows: the held list is cleared and refilled from the argument, then every row
     * is redrawn. Because the held list is the caller's own, clearing it also empties that list.
     */
    public void addData(List<CreateLiveSessionModel> createLiveSessionModels) {
        if (mLiveClassList.size() > 0)
            mLiveClassList.clear();
        this.mLiveClassList.addAll(createLiveSessionModels);
        notifyDataSetChanged();
    }

    /**
     * Inner (non-static) so its listeners can read the adapter's type, mContext and
     * mLiveClassList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_live_class)
        ImageView imageLiveClass;
        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;
        @BindView(R.id.image_view_share)
        ImageView imageViewShare;
        @BindView(R.id.rl_image)
        RelativeLayout rlImage;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.text_view_topic)
        TextView textViewTopic;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.text_view_seat)
        TextView textViewSeat;
        @BindView(R.id.text_view_amount)
        TextView textViewAmount;
        @BindView(R.id.button_book)
        TextView buttonBook;
        @BindView(R.id.rl_view_course)
        RelativeLayout rlViewCourse;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Visibility of the share and tool icons is fixed once per holder, from type, so it
            // holds for every row this holder is later bound to.
            imageViewDelete.setVisibility(View.VISIBLE);

            if (type.equals("0")) {
                imageViewShare.setVisibility(View.GONE);
                imageViewDelete.setVisibility(View.VISIBLE);
                imageViewDelete.setImageResource(R.drawable.ic_tool_white);
            } else {
                imageViewShare.setVisibility(View.VISIBLE);
                imageViewDelete.setVisibility(View.GONE);
            }

            // A row tap does nothing unless type is "1". In that case the info screen opens with
            // the row's sch_id, taken from the position at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (type.equals("1")) {
                        Intent intent = new Intent(mContext, TeacherLiveClassInfoActivity.class);
                        intent.putExtra("sch_id", mLiveClassList.get(getAdapterPosition()).getSch_id());
                        mContext.startActivity(intent);

                    }
                }
            });

            // Opens the schedule screen with the type and the row's schedules, which are cast to
            // ArrayList and so must be an ArrayList of Parcelable items. It uses
            // startActivityForResult with request code 1 on the hosting activity, so the result
            // returns to TeacherLiveClassActivity.
            rlViewCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, TeacherLiveClassScheduleActivity.class);
                    intent.putExtra("type",type);
                    intent.putParcelableArrayListExtra("schedule_list", (ArrayList<? extends Parcelable>) mLiveClassList.get(getAdapterPosition()).getSchedules());
                    TeacherLiveClassActivity teacherLiveClassActivity = (TeacherLiveClassActivity) mContext;
                    teacherLiveClassActivity.startActivityForResult(intent, 1);
                }
            });

            imageViewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu opens only when active_std is exactly "0". For any other value, for
                    // example "3", a toast says 3 students already joined and nothing is deleted.
                    if (mLiveClassList.get(getAdapterPosition()).getActive_std().equals("0"))
                        onCreateOptionMenu(ViewHolder.this);
                    else
                        Toast.makeText(mContext, "You can't delete this live class ," + mLiveClassList.get(getAdapterPosition()).getActive_std()
                                + " student already join this batch.", Toast.LENGTH_SHORT).show();
                }
            });
            // Share is reachable only when type is not "0", because otherwise this icon is hidden.
            imageViewShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareData(mLiveClassList.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Shows a Delete/Cancel dialog. Only Delete calls deleteLiveClass, passing the position
     * captured when the menu item was chosen.
     */
    private void askUserToDelete(final String sch_id, final int adapterPosition, String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle("Delete");
        builder.setMessage(msg);
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteLiveClass(sch_id, adapterPosition);

                    }
                }

        );

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }

        );
        builder.show();


    }


    /**
     * Posts teacher_id (read from SharedPrefTeacher) and sch_id as JSON behind a non-cancelable
     * progress dialog. Both the success and the error callback dismiss the dialog.
     */
    private void deleteLiveClass(String sch_id, final int adapterPosition) {

        final ProgressDialog pDialog = new ProgressDialog(mContext);
        // Showing progress dialog before making http request
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(mContext.getApplicationContext()).getTeacherId());
            jsonObject.put("sch_id",sch_id);
        } catch (JSONException e) {
            // A JSONException while building the body is only printed, and the request is still
            // sent.
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/api/index.php/mobile/teacher/teacher_live_class_delete", jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();

                AppUtil.showLogMessage("e", "response", response.toString());
                try {

                    // getInt throws JSONException when status is missing or not a number; that is
                    // caught below, so the list stays unchanged. Status 1 removes the row at the
                    // captured position. Any other status leaves the list as it is and shows msg,
                    // if present, in a custom dialog.
                    int status = response.getInt("status");
                    if (status == 1) {
                        // remove the deleted class from the list
                        mLiveClassList.remove(adapterPosition);
                        // notifyItemRemoved updates just this row instead of redrawing the whole
                        // list.
                        notifyItemRemoved(adapterPosition);

                        if (!response.isNull("msg")) {
                            Toast.makeText(mContext, response.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (!response.isNull("msg")) {
                            AppUtil.showCustomDialog(mContext, response.getString("msg"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeouts and lost connections get a toast. Every error is logged and closes
                // the progress dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext,
                            "Please Try Again",
                            Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext,
                            "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();

            }
        });

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // The retry policy set just above gives a single attempt with a 30000 ms timeout and no
        // retries (backoff multiplier 1.0), so a slow server yields one TimeoutError. The tag
        // delete_batch is passed along with the request to AppController's queue.
        AppController.getInstance().addToRequestQueue(strReq,
                "delete_batch");

    }

    /**
     * Builds a plain-text invite from the teacher name, subject, seats and a share link ending in
     * the class id. It then lets the user pick a sharing app through a chooser titled with
     * share_using.
     */
    private void shareData(CreateLiveSessionModel model) {


        String shareBody = model.getTeacher_name()+" is starting a new live class of "+model.getSubject_name()+" having "+model.getSeats()+" seats. Come and Learn. To join the live class, follow the link http://share.example/live_class/"
                +model.getClass_id()+".\n Refer your friends";

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        mContext.startActivity(Intent.createChooser(sharingIntent, mContext.getResources().getString(R.string.share_using)));

    }

    /**
     * Anchors the edit/delete popup to the tapped row's tool icon. Each action reads the row
     * through holder.getAdapterPosition at the moment it is chosen.
     */
    private void onCreateOptionMenu(final ViewHolder holder) {
        PopupMenu popup = new PopupMenu(mContext, holder.imageViewDelete);
        popup.inflate(R.menu.option_menu_live_class_schdule);

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.action_edit:

                        // Same schedule screen and request code 1 as a tap on the course view.
                        Intent intent = new Intent(mContext, TeacherLiveClassScheduleActivity.class);
                        intent.putExtra("type",type);
                        intent.putParcelableArrayListExtra("schedule_list", (ArrayList<? extends Parcelable>) mLiveClassList.get(holder.getAdapterPosition()).getSchedules());
                        TeacherLiveClassActivity teacherLiveClassActivity = (TeacherLiveClassActivity) mContext;
                        teacherLiveClassActivity.startActivityForResult(intent, 1);
                        return true;

                    case R.id.action_edit_details:
                        // Action 1 is passed to CreateLiveClassTeacher together with the whole
                        // model.
                        openEditLiveClassActivity(mLiveClassList.get(holder.getAdapterPosition()), 1);
                        return true;

                    case R.id.action_delete:
                        askUserToDelete(mLiveClassList.get(holder.getAdapterPosition()).getSch_id(), holder.getAdapterPosition(), "Are You Sure ,You want to delete this live class?");
                        return true;
                    // Returning false marks clicks on any other item as not handled here.
                    default:
                        return false;
                }
            }
        });

        popup.show();
    }


    /**
     * The model itself goes in the data extra, so CreateLiveSessionModel must be a type that
     * putExtra accepts, such as Serializable or Parcelable.
     */
    private void openEditLiveClassActivity(CreateLiveSessionModel liveSessionModel, int action) {

        Intent intent = new Intent(mContext, CreateLiveClassTeacher.class);
        intent.putExtra("data", liveSessionModel);
        intent.putExtra("action", action);
        mContext.startActivity(intent);
    }

}
