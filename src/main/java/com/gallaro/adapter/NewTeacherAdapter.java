/*
 * Shows a searchable list of teacher and institute cards and lets the user bookmark them. Each
 * card shows name, experience, photo, distance, rating, languages, classes and address, and a tap
 * on the card opens a profile screen chosen by role. The adapter keeps two lists: mListTeacher is
 * what is shown and what every bind and click reads by adapter position, and mDataSet is the full
 * set that the name filter searches. A bookmark tap first flips the flag and icon on the row, then
 * posts the new value to the server with bookmarkImage(). addData() and clearData() change both
 * lists together.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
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
import com.gallaro.model.LanguageData;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.TutarData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewTeacherAdapter extends RecyclerView.Adapter<NewTeacherAdapter.BatchesViewHolder> implements Filterable {
    /**
     * Row backgrounds. onBindViewHolder picks one by position modulo 4.
     */
    int[] drawables = {R.drawable.subject_grad_light_blue_5,R.drawable.subject_grad_pink_1,R.drawable.subject_grad_blue_3,R.drawable.subject_grad_yelow_11,R.drawable.subject_grad_cian_6};

    private LayoutInflater inflater = null;
    /**
     * The rows currently shown. At first this is the caller's own list object, so addData() and
     * clearData() also change the caller's list. After a filter result is published it is a new
     * list owned by the adapter.
     */
    private List<TutarData> mListTeacher;
    /**
     * The complete, unfiltered rows. This is a copy made in the constructor, so filtering never
     * removes items from it.
     */
    private List<TutarData> mDataSet;
    private Context context;

    public NewTeacherAdapter(Context context, List<TutarData> mListTeacher) {
        this.context = context;
        this.mListTeacher = mListTeacher;
        this.mDataSet = new ArrayList<>(mListTeacher);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The third argument is false, so RecyclerView attaches the row to the parent itself.
        View view = inflater.inflate(R.layout.new_teacher_list_pro, parent, false);
        return new BatchesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BatchesViewHolder holder, int position) {
        // The background cycles through four entries. For example, position 6 gives 6 % 4 = 2, the
        // third drawable.
        holder.rlDataTeacher.setBackground(ContextCompat.getDrawable(context, drawables[position % 4]));
        // photo Bookmark
        holder.bookmarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is read again by adapter position when the tap happens, so the listener
                // acts on the item shown now, even if the list has changed since the bind. The
                // icon is visible only when the bookmark is not null (see below), so getBookmark()
                // is not null here.
                if (mListTeacher.get(holder.getAdapterPosition()).getBookmark().equalsIgnoreCase("1"))
                {
                    v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
                    mListTeacher.get(holder.getAdapterPosition()).setBookmark("0");
                }
                else
                {
                    v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark__red);
                    mListTeacher.get(holder.getAdapterPosition()).setBookmark("1");
                }
                // Sends the value that was just flipped. For example, a row that was "1" is sent
                // as "0", and the local icon and model have already changed before the server
                // replies.
                bookmarkImage(mListTeacher.get(holder.getAdapterPosition()).getUser_role(), mListTeacher.get(holder.getAdapterPosition()).getId(), mListTeacher.get(holder.getAdapterPosition()).getBookmark());

            }
        });

        // A null bookmark hides the icon. Any other value shows it, and only "1" (case ignored)
        // shows the filled red icon.
        if (mListTeacher.get(holder.getAdapterPosition()).getBookmark() != null)
        {
            holder.bookmarkImage.setVisibility(View.VISIBLE);
            if (mListTeacher.get(holder.getAdapterPosition()).getBookmark().equalsIgnoreCase("1")) {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark__red);
            }
            else
            {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
            }
        }
        else
        {
            holder.bookmarkImage.setVisibility(View.GONE);

        }

        // Picks the screen from the role: "1" or "2" opens InstituteTeacherProfileActivity, "3"
        // opens NonAcademicTeacherActivity, and "4" opens ImsInstituteActivity. Each gets the id
        // and role as extras. A null id, a null role or any other role makes the tap do nothing.
        holder.rlDataTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListTeacher.get(holder.getAdapterPosition()).getId() != null) {
                    if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null && (mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("1") || mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("2"))) {
                        final Intent intent = new Intent(context, InstituteTeacherProfileActivity.class);
                        intent.putExtra("teacher_id", mListTeacher.get(holder.getAdapterPosition()).getId());
                        intent.putExtra("user_role", mListTeacher.get(holder.getAdapterPosition()).getUser_role());
                        context.startActivity(intent);
                    } else if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null && mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
                        final Intent intent = new Intent(context, NonAcademicTeacherActivity.class);
                        intent.putExtra("teacher_id", mListTeacher.get(holder.getAdapterPosition()).getId());
                        intent.putExtra("user_role", mListTeacher.get(holder.getAdapterPosition()).getUser_role());
                        context.startActivity(intent);
                    } else if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null && mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("4")) {
                        final Intent intent = new Intent(context, ImsInstituteActivity.class);
                        intent.putExtra("teacher_id", mListTeacher.get(holder.getAdapterPosition()).getId());
                        intent.putExtra("user_role", mListTeacher.get(holder.getAdapterPosition()).getUser_role());
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Teacher Name Handling
        if (mListTeacher.get(holder.getAdapterPosition()).getName() != null) {
            // When the name is null the text is cleared, so a recycled view shows no name from
            // the previous row. The same applies to experience and address below.
            holder.textViewName.setText(mListTeacher.get(holder.getAdapterPosition()).getName().trim());
        } else {
            holder.textViewName.setText("");
        }

        // Experience Handling
        if (mListTeacher.get(holder.getAdapterPosition()).getExperience() != null && !mListTeacher.get(holder.getAdapterPosition()).getExperience().equals("")) {
            holder.textViewExp.setText(mListTeacher.get(holder.getAdapterPosition()).getExperience());
        } else {
            holder.textViewExp.setText("");
        }

        // Photo Handling
        holder.rating.setVisibility(View.VISIBLE);
        if (mListTeacher.get(holder.getAdapterPosition()).getImage() != null) {
            // A null role goes to the else branch, so it is treated like role "3" and gets the
            // non-academic placeholder with the rating hidden. The rating is made visible again
            // before this check for other rows.
            if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null && !mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
                // If the image cannot be loaded, Glide shows ic_user for roles other than "3".
                Glide.with(context).load(mListTeacher.get(holder.getAdapterPosition()).getImage()).error(R.drawable.ic_user).into(holder.imageViewTeacher);
            } else {
                holder.rating.setVisibility(View.GONE);
                Glide.with(context).load(mListTeacher.get(holder.getAdapterPosition()).getImage()).error(R.drawable.non_academic).into(holder.imageViewTeacher);
            }
        } else if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null && !mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
            // With no image URL the placeholder is set directly, using the same role rule as the
            // Glide branch.
            holder.imageViewTeacher.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));
        } else {
            holder.imageViewTeacher.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_academic));
        }

        // Distance Handling
        if (mListTeacher.get(holder.getAdapterPosition()).getDistance() != null && !mListTeacher.get(holder.getAdapterPosition()).getDistance().equals("")) {
            // The distance string must be numeric, or parseDouble throws. Values below 8748 are
            // shown with two decimals. For example, "3.456" shows "3.46 km", and "9000" shows "~
            // km".
            if (Double.parseDouble(mListTeacher.get(holder.getAdapterPosition()).getDistance()) < (double) 8748) {
                holder.textViewDistance.setText(String.format("%.2f", Double.parseDouble(mListTeacher.get(holder.getAdapterPosition()).getDistance())) + " km");
            } else {
                holder.textViewDistance.setText("~ km");
            }
        } else {
            // A null or empty distance shows the same "~ km" text as one that is too large.
            holder.textViewDistance.setText("~ km");
        }

        // Rating Handling
        if (mListTeacher.get(holder.getAdapterPosition()).getRating() != null && !mListTeacher.get(holder.getAdapterPosition()).getRating().equals("")) {
            // Rounds to one decimal. For example, "4" shows "4.0". A non-numeric rating makes
            // parseDouble throw.
            String s = String.format("%.1f", Double.parseDouble(mListTeacher.get(holder.getAdapterPosition()).getRating()));
            holder.rating.setText(s);
        } else {
            holder.rating.setText("");
        }

        // Language Handling
        if (mListTeacher.get(holder.getAdapterPosition()).getLanguage_s() != null && mListTeacher.get(holder.getAdapterPosition()).getLanguage_s().size() > 0) {
            // Language names are joined with a bare comma. For example, English and Hindi show as
            // "English,Hindi".
            final List<String> list = new ArrayList<>();
            for (LanguageData languageData : mListTeacher.get(holder.getAdapterPosition()).getLanguage_s()) {
                list.add(languageData.getName());
            }
            String str = TextUtils.join(",", list);
            holder.textViewLanguage.setText(str);
        } else {
            holder.textViewLanguage.setText("");
        }

        // Role "4" rows use INVISIBLE rather than GONE, so the language and experience fields keep
        // their space in the layout. Other rows set both back to visible for recycled views.
        if (mListTeacher.get(holder.getAdapterPosition()).getUser_role() != null && mListTeacher.get(holder.getAdapterPosition()).getUser_role().equals("4")) {
            holder.textViewLanguage.setVisibility(View.INVISIBLE);
            holder.textViewExp.setVisibility(View.INVISIBLE);
        } else {
            holder.textViewLanguage.setVisibility(View.VISIBLE);
            holder.textViewExp.setVisibility(View.VISIBLE);
        }

        // Class Handling
        if (mListTeacher.get(holder.getAdapterPosition()).getClasses() != null && !mListTeacher.get(holder.getAdapterPosition()).getClasses().equals("")) {
            holder.textViewClass.setVisibility(View.VISIBLE);
            holder.textViewClass.setText(mListTeacher.get(holder.getAdapterPosition()).getClasses());
        } else {
            // The old text is left in place and only hidden. Each row that has classes sets its
            // own text again.
            holder.textViewClass.setVisibility(View.INVISIBLE);
        }

        // Location Handling
        if (mListTeacher.get(holder.getAdapterPosition()).getAddress() != null) {
            holder.textViewLocation.setText(mListTeacher.get(holder.getAdapterPosition()).getAddress());
        } else {
            holder.textViewLocation.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown rows, so a filtered list reports fewer items.
        return mListTeacher.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call. Android runs performFiltering off the UI thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                Log.d("TEXT ", charString);
                List<TutarData> result;
                // An empty query restores the whole list as a fresh copy of mDataSet.
                if (charString.isEmpty()) {
                    result = new ArrayList<>(mDataSet);
                } else {
                    List<TutarData> filteredList = new ArrayList<>();
                    for (TutarData tutar : mDataSet) {
                        // Matches a case-insensitive substring of the name, and skips rows with a
                        // null name. For example, the query "ram" matches "Ramesh" and "Sriram".
                        if (tutar.getName() != null && tutar.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(tutar);
                        }
                    }
                    result = new ArrayList<>(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the list reference instead of changing it, so the original list given
                // to the constructor is left as it was.
                mListTeacher = (ArrayList<TutarData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds one card's views. ButterKnife fills the fields through the generated binding class.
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
        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.text_view_distance)
        TextView textViewDistance;
        @BindView(R.id.rating)
        TextView rating;

        @BindView(R.id.bookmark_image)
        ImageView bookmarkImage;

        public BatchesViewHolder(View view) {
            super(view);
            // Must run before onBindViewHolder reads any field, which is why it is done in the
            // constructor.
            ButterKnife.bind(this, view);
        }
    }

    public void addData(List<TutarData> tutorList) {
        // New data replaces the old rather than appending. Both lists are cleared together so the
        // filter source matches what is shown, also when a filter shows no rows.
        mListTeacher.clear();
        mDataSet.clear();
        mListTeacher.addAll(tutorList);
        mDataSet.addAll(tutorList);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties both lists, so a later filter also finds nothing until addData() is called.
        mListTeacher.clear();
        mDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Posts the user's bookmark choice for one row. Role "4" uses the institute endpoint and sends
     * the id as inst_id, and every other role, null included, sends it as teacher_id. The student
     * id comes from SharedPref and isbookmark is "1" or "0".
     */
    public void bookmarkImage(String user_role, String id, String bookmark){
        String url = "";
        if("4".equals(user_role)){
            url = "https://taktii.live/kZD0rgbzHk/api/index.php/mobile/student/bookmark_institute";
        }else{
            url = "https://taktii.live/kZD0rgbzHk/api/index.php/mobile/student/bookmarkteacher";
        }

        JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject parameter = new JSONObject();
        try {
            // If a put fails, the exception is only printed and the request is still sent with the
            // fields added so far.
            parameter.put("student_id", SharedPref.getInstance(context.getApplicationContext()).getUserId());
            if("4".equals(user_role)){
                parameter.put("inst_id", id);
            }else{
                parameter.put("teacher_id", id);
            }

            parameter.put("isbookmark", bookmark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameter.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, parameter,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());

                        // Shows the server's msg as a toast when the response parses into a model
                        // that has one. Otherwise nothing is shown.
                        MainModelExplore mainModel = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if(mainModel != null && mainModel.getMsg() != null) {
                            Toast.makeText(context, mainModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Only timeouts and missing connections produce a toast. Other errors are
                        // ignored, and the flipped bookmark stays as it is.
                        if (volleyError instanceof TimeoutError) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (volleyError instanceof NoConnectionError) {
                            Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        // Waits 30000 ms and makes no retries, so a timed-out bookmark post is not sent a second
        // time.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued under the tag "getbanner" through the app-wide request queue.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getbanner");
    }
}
