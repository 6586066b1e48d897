/*
 * Shows teacher and institute search results as cards sorted by distance, with filtering by name.
 * Tapping a card opens a profile screen chosen by user role, and tapping the bookmark icon toggles
 * it and posts the new state to a server. addData replaces both the shown list and a full backup
 * copy. filter rebuilds the shown list from that backup, so it only finds rows after addData has
 * run. onBindViewHolder and both click listeners read rows from the shown list. Network replies
 * and errors surface only as toasts.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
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
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.SearchTeacherDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DistanceComparatorAllTeacher;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSearchTeacherAdapter extends RecyclerView.Adapter<NewSearchTeacherAdapter.BatchesViewHolder> {
    private Context context;
    /**
     * Rows currently displayed; binding, clicks and getItemCount all index into this list, and
     * filter rewrites it in place.
     */
    private List<SearchTeacherDataModel> mListTeacher;
    /**
     * Full copy of the last list given to addData; filter reads only from it, so narrowing the
     * shown list never loses rows.
     */
    private List<SearchTeacherDataModel> mListFilterList;
    private LayoutInflater inflater = null;
    int[] drawables = {R.drawable.subject_grad_light_blue_5, R.drawable.subject_grad_pink_1, R.drawable.subject_grad_blue_3, R.drawable.subject_grad_yelow_11, R.drawable.subject_grad_cian_6};
    /**
     * Today's date with the time of day dropped, built once in the constructor.
     */
    private final Date currentDate;
    int[] non_acdemic_place_holder_drawables = {R.drawable.ic_school_1, R.drawable.ic_school_2, R.drawable.ic_school_3, R.drawable.ic_school_4, R.drawable.ic_school_5};


    /**
     * Both lists start empty; rows appear only after addData is called.
     */
    public NewSearchTeacherAdapter(Context context, List<SearchTeacherDataModel> mListTeacher) {
        this.context = context;
        this.mListTeacher = new ArrayList<>();
        this.mListFilterList = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());
        // Formatting today as day-month-year and parsing it back discards hours and minutes, so
        // 14:30 today becomes midnight today in the default time zone.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(c.getTime());
        currentDate = parseDateToddMMyyyy1(formattedDate);
    }


    @Override
    public NewSearchTeacherAdapter.BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same card layout; viewType is not read.
        View view = inflater.inflate(R.layout.new_teacher_list_pro, parent, false);
        return new BatchesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BatchesViewHolder holder, final int position) {
        // The background cycles through the first four entries by position, so position 6 uses
        // index 2.
        holder.rlDataTeacher.setBackground(ContextCompat.getDrawable(context, (drawables[position % 4])));
        holder.rlDataTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time rather than taken from the bind-time
                // argument, so a click acts on whichever row now sits there. NO_POSITION skips a
                // row that is being removed, and rows without an id do nothing.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && mListTeacher.get(holder.getAdapterPosition()).getId() != null) {
                    // Roles "1" and "2" open the institute teacher profile, "3" the non-academic
                    // screen and "4" the institute screen. Each passes the id and role as extras;
                    // a null or other role does nothing.
                    if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null &&
                            (mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("1") || mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("2"))) {
                        Intent intent = new Intent(context, InstituteTeacherProfileActivity.class);
                        intent.putExtra("teacher_id", mListTeacher.get(holder.getAdapterPosition()).getId());
                        intent.putExtra("user_role", mListTeacher.get(holder.getAdapterPosition()).getUser_role());
                        context.startActivity(intent);
                    } else if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null &&
                            mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
                        Intent intent = new Intent(context, NonAcademicTeacherActivity.class);
                        intent.putExtra("teacher_id", mListTeacher.get(holder.getAdapterPosition()).getId());
                        intent.putExtra("user_role", mListTeacher.get(holder.getAdapterPosition()).getUser_role());
                        context.startActivity(intent);
                    } else if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null &&
                            mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("4")) {
                        Intent intent = new Intent(context, ImsInstituteActivity.class);
                        intent.putExtra("teacher_id", mListTeacher.get(holder.getAdapterPosition()).getId());
                        intent.putExtra("user_role", mListTeacher.get(holder.getAdapterPosition()).getUser_role());
                        context.startActivity(intent);
                    }
                }
            }
        });
        // Each field is cleared first and set only when present, so a recycled row shows no stale
        // text for a null name, experience, address, distance or rating.
        holder.textViewName.setText("");
        if (mListTeacher.get(holder.getAdapterPosition()).getName() != null) {
            holder.textViewName.setText(mListTeacher.get(holder.getAdapterPosition()).getName().trim());
        }
        holder.textViewExp.setText("");
        if (mListTeacher.get(holder.getAdapterPosition()).getExperience() != null) {
            holder.textViewExp.setText(mListTeacher.get(holder.getAdapterPosition()).getExperience());
        }


        // With an image URL, Glide loads it and shows ic_user on error for roles other than "3".
        // For role "3" or a null role it falls back to a school placeholder picked by position %
        // 4. Without a URL, the same choice is set directly.
        if (mListTeacher.get(holder.getAdapterPosition()).getImage() != null) {
            if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null &&
                    !mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
                Glide.with(context)
                        .load(mListTeacher.get(holder.getAdapterPosition()).getImage())
                        .error(R.drawable.ic_user)
                        .into(holder.imageViewTeacher);
            } else {
                Glide.with(context)
                        .load(mListTeacher.get(holder.getAdapterPosition()).getImage())
                        .error(non_acdemic_place_holder_drawables[(position % 4)])
                        .into(holder.imageViewTeacher);
            }
        } else {
            if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null &&
                    !mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
                holder.imageViewTeacher.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));
            } else {
                holder.imageViewTeacher.setImageDrawable(ContextCompat.getDrawable(context, non_acdemic_place_holder_drawables[(position % 4)]));
            }
        }
        holder.textViewDistance.setText("");
        // Null or empty distances leave the text blank. Otherwise the string is parsed as a double
        // and shown with two decimals in the default locale: "3.456" shows "3.46 km", and 9000 or
        // more than 8748 shows "~ km". A non-numeric string makes parseDouble throw.
        if (mListTeacher.get(holder.getAdapterPosition()).getDistance() != null &&
                !mListTeacher.get(holder.getAdapterPosition()).getDistance().equals("")) {
            // Very large distances are shown as unknown
            if (Double.parseDouble(mListTeacher.get(holder.getAdapterPosition()).getDistance()) < 8748.0) {
                holder.textViewDistance.setText(String.format("%.2f", Double.parseDouble(mListTeacher.get(holder.getAdapterPosition()).getDistance())) + " km");
            } else {
                holder.textViewDistance.setText("~ km");
            }
        }
        holder.rating.setText("");
        if (mListTeacher.get(holder.getAdapterPosition()).getRating() != null &&
                !mListTeacher.get(holder.getAdapterPosition()).getRating().equals("")) {
            // One decimal place, so a rating of "4" shows "4.0"; empty or null ratings stay blank.
            String rating = String.format("%.1f", Double.parseDouble(mListTeacher.get(holder.getAdapterPosition()).getRating()));
            holder.rating.setText(rating);
        }
        holder.textViewLanguage.setText("");
        // Language names are joined with a bare comma, so two languages A and B show as "A,B".
        if (mListTeacher.get(holder.getAdapterPosition()).getLanguage() != null &&
                mListTeacher.get(holder.getAdapterPosition()).getLanguage().size() > 0) {
            List<String> mTempList = new ArrayList<>();
            for (int i = 0; i < mListTeacher.get(holder.getAdapterPosition()).getLanguage().size(); i++) {
                mTempList.add(mListTeacher.get(holder.getAdapterPosition()).getLanguage().get(i).getName());
            }
            holder.textViewLanguage.setText(TextUtils.join(",", mTempList));
        }

        // A missing teach_info or class name hides the class text with INVISIBLE, which keeps its
        // space in the card and leaves the old text hidden rather than cleared.
        if (mListTeacher.get(holder.getAdapterPosition()).getTeach_info() != null) {
            if (mListTeacher.get(holder.getAdapterPosition()).getTeach_info().getClass_name() != null
                    && !mListTeacher.get(holder.getAdapterPosition()).getTeach_info().getClass_name().equals("")) {
                holder.textViewClass.setVisibility(View.VISIBLE);
                holder.textViewClass.setText(mListTeacher.get(holder.getAdapterPosition()).getTeach_info().getClass_name());
            } else {
                holder.textViewClass.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.textViewClass.setVisibility(View.INVISIBLE);

        }
        holder.textViewLocation.setText("");
        if (mListTeacher.get(holder.getAdapterPosition()).getAddress() != null) {
            holder.textViewLocation.setText(mListTeacher.get(holder.getAdapterPosition()).getAddress());
        }
        holder.bookmarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is GONE when the bookmark is null (see below), so this unboxing only
                // runs on rows with a flag. The flag flips between 1 and 0 and the icon changes
                // immediately.
                if ((mListTeacher.get(holder.getAdapterPosition()).getBookmark()).intValue() == 1) {
                    v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
                    mListTeacher.get(holder.getAdapterPosition()).setBookmark(0);
                } else {
                    v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark__red);
                    mListTeacher.get(holder.getAdapterPosition()).setBookmark(1);
                }
                // Sends the flag already flipped above, for example "1" after turning the bookmark
                // on. Neither the reply handler nor the error handler changes the local flag or
                // icon back.
                bookmarkImage(mListTeacher.get(holder.getAdapterPosition()).getUser_role(),
                        mListTeacher.get(holder.getAdapterPosition()).getId(), String.valueOf(mListTeacher.get(holder.getAdapterPosition()).getBookmark()));
            }
        });
        // A null bookmark hides the button entirely; 1 shows the red icon and any other value the
        // white one.
        if (mListTeacher.get(holder.getAdapterPosition()).getBookmark() != null) {
            holder.bookmarkImage.setVisibility(View.VISIBLE);
            if ((mListTeacher.get(holder.getAdapterPosition()).getBookmark()).intValue() == 1) {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark__red);
            } else {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
            }
        } else {
            holder.bookmarkImage.setVisibility(View.GONE);
        }
        // Role "4" rows hide language and experience; other rows show them again, so a recycled
        // row that held an institute does not keep them hidden for a later teacher.
        if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null &&
                mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("4")) {
            holder.textViewLanguage.setVisibility(View.INVISIBLE);
            holder.textViewExp.setVisibility(View.INVISIBLE);
        } else {
            holder.textViewLanguage.setVisibility(View.VISIBLE);
            holder.textViewExp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts one bookmark change. Role "4" goes to the institute endpoint with the id under
     * "inst_id"; any other role, including null, goes to the teacher endpoint under "teacher_id".
     * The student id comes from SharedPref, and isbookmark is sent as a string.
     */
    public void bookmarkImage(String role, String inst_id, String isbookmark) {
        String url = "";
        if ("4".equals(role)) {
            url = "https://learning-app.example/kZD0rgbzHk/api/index.php/mobile/student/bookmark_institute";
        } else {
            url = "https://learning-app.example/kZD0rgbzHk/api/index.php/mobile/student/bookmarkteacher";
        }
        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("student_id", SharedPref.getInstance(context.getApplicationContext()).getUserId());
            if ("4".equals(role)) {
                parameters.put("inst_id", inst_id);
            } else {
                parameters.put("teacher_id", inst_id);
            }
            parameters.put("isbookmark", isbookmark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest jsonObjectRequest =
                new JsonObjectRequest(Request.Method.POST, url, parameters,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                AppUtil.showLogMessage("e", "response", response.toString());
                                // The reply is converted to MainModelExplore, and its msg, when
                                // present, is shown as a toast.
                                MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                                if (mainModelExplore != null && mainModelExplore.getMsg() != null) {
                                    Toast.makeText(context, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only timeouts and missing connections produce a toast; every other
                        // Volley error is ignored.
                        if (error instanceof TimeoutError) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (error instanceof NoConnectionError) {
                            Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        // Waits 30 seconds with zero retries, so a slow POST is not sent a second time.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                1.0f));
        // Queued on the app-wide Volley queue under this tag, shared with the other requests that
        // use it.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getbanner");
    }


    /**
     * Parses a yyyy-MM-dd string and returns the parsed Date. If parsing fails, it logs the
     * exception and returns null.
     */
    public Date parseDateToddMMyyyy(String time) {
        SimpleDateFormat inputFormat;
        SimpleDateFormat outputFormat;
        inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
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

    @Override
    public int getItemCount() {
        // Counts only the shown list, so after a filter the count is the number of matches.
        return mListTeacher == null ? 0 : mListTeacher.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor through the generated
     * binding class, so they are non-null once the holder exists.
     */
    public class BatchesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_location)
        TextView textViewLocation;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_language)
        TextView textViewLanguage;
        @BindView(R.id.text_view_exp)
        TextView textViewExp;
        @BindView(R.id.rl_data_teacher)
        RelativeLayout rlDataTeacher;
        @BindView(R.id.image_view_teacher)
        CircleImageView imageViewTeacher;
        @BindView(R.id.bookmark_image)
        ImageView bookmarkImage;
        @BindView(R.id.image_view_teacher_layout)
        RelativeLayout imageViewTeacherLayout;
        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.text_view_distance)
        TextView textViewDistance;
        @BindView(R.id.rating)
        TextView rating;

        public BatchesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces all rows. The incoming list is sorted in place by DistanceComparatorAllTeacher, so
     * the caller's own list is reordered too. A sort failure is caught and the rows are shown
     * unsorted. Both lists then receive the same elements.
     */
    public void addData(List<SearchTeacherDataModel> mNewList) {
        if (!mListFilterList.isEmpty()) {
            mListFilterList.clear();
        }
        if (!mListTeacher.isEmpty()) {
            mListTeacher.clear();
        }
        try {
            Collections.sort(mNewList, new DistanceComparatorAllTeacher());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mListTeacher.addAll(mNewList);
        mListFilterList.addAll(mNewList);
        notifyDataSetChanged();
    }

    /**
     * Empties both the shown list and the backup, so a later filter finds nothing until addData
     * runs again.
     */
    public void clearData() {
        mListTeacher.clear();
        mListFilterList.clear();
        notifyDataSetChanged();
    }

    /**
     * An empty query restores every backup row. Otherwise, rows whose name contains the query in
     * any letter case are kept in backup order, so "an" matches a name containing "AN". Rows with
     * null models or names are skipped, and a null query throws at toLowerCase.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mListTeacher.clear();
        if (charText.length() == 0) {
            mListTeacher.addAll(mListFilterList);
        } else {
            for (SearchTeacherDataModel model : mListFilterList) {
                if (model != null && model.getName() != null) {
                    if (model.getName().toLowerCase().contains(charText.toLowerCase())) {
                        mListTeacher.add(model);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Parses a day-month-year string with month abbreviations in the default locale, which matches
     * the format the constructor produces. Returns null if parsing fails.
     */
    public Date parseDateToddMMyyyy1(String time) {
        SimpleDateFormat inputFormat;
        SimpleDateFormat outputFormat;
        inputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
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
}
