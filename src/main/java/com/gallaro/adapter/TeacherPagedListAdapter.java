/*
 * Feeds a paged list of teachers and institutes into a RecyclerView and lets the user open a
 * profile or toggle a bookmark from each row. PagedListAdapter uses TutarData.CALLBACK to compare
 * pages and supplies each item through getItem. onCreateViewHolder inflates a row whose views
 * BatchesViewHolder binds, and onBindViewHolder fills those views from the item, setting most of
 * them on both branches of each check so a recycled row keeps no stale state. A bookmark tap flips
 * the model and the icon at once, then bookmarkImage posts the new value through the Volley queue
 * held by AppController and shows the server's message, or a network error, as a toast. The role
 * string on each item picks the profile screen, the image fallback and which fields are shown.
 */
package com.gallaro.adapter;

import android.arch.paging.PagedListAdapter;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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

public class TeacherPagedListAdapter extends PagedListAdapter<TutarData, TeacherPagedListAdapter.BatchesViewHolder> {
    /**
     * Used for drawables, Glide, toasts, animations and starting the profile activities, and kept
     * for the adapter's lifetime.
     */
    private Context context;
    private LayoutInflater inflater = null;

    /**
     * Row background gradients, which onBindViewHolder picks by position.
     */
    int [] drawables = {R.drawable.subject_grad_light_blue_5,R.drawable.subject_grad_pink_1,R.drawable.subject_grad_blue_3,
            R.drawable.subject_grad_yelow_11,R.drawable.subject_grad_cian_6};


    public TeacherPagedListAdapter (Context context) {
        // PagedListAdapter uses this item callback to tell which items changed when a new paged
        // list is submitted.
        super(TutarData.CALLBACK);
        this.context=context;
        // Obtained once here and reused by every onCreateViewHolder call.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public BatchesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot set to false, the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params come from it.
        View view = inflater.inflate(R.layout.new_teacher_list_pro, viewGroup, false);
        return new BatchesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BatchesViewHolder holder,final int position) {

        // Item at this position in the current paged list. The listeners below capture it, so a
        // tap acts on the item most recently bound to this holder.
        final TutarData tutarData = getItem(position);

        // position % 4 cycles the background through indices 0 to 3. For example, position 6 gives
        // 2, which selects drawables[2].
        final int gradiant = position%4;

        holder.rlDataTeacher.setBackground(ContextCompat.getDrawable(context,drawables[gradiant]));

        // Each bind replaces the previous listener. The button is hidden below when the bookmark
        // is null, so this handler only runs for items that have a bookmark value.
        holder.bookmarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle happens locally first: "1" becomes "0" with the white icon, and any
                // other value becomes "1" with the red icon.
                if (tutarData.getBookmark().equalsIgnoreCase("1")) {
                    v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
                    tutarData.setBookmark("0");

                } else {
                    v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark__red);
                    tutarData.setBookmark("1");

                }
                // getBookmark() now returns the flipped value, so the server is sent the new state
                // rather than the old one.
                bookmarkImage(tutarData.getUser_role(), tutarData.getId(), tutarData.getBookmark());
            }

        });
        // A null bookmark hides the button with GONE, which also removes its space. A non-null
        // value shows the red icon for "1" and the white one otherwise.
        if (tutarData.getBookmark() != null) {
            holder.bookmarkImage.setVisibility(View.VISIBLE);

            if (tutarData.getBookmark().equalsIgnoreCase("1")) {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark__red);
            } else {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
            }

        } else {
            holder.bookmarkImage.setVisibility(View.GONE);
        }


        // Roles "1" and "2" open InstituteTeacherProfileActivity, "3" opens
        // NonAcademicTeacherActivity and "4" opens ImsInstituteActivity, each receiving the id as
        // teacher_id plus the role. A null id or any other role makes the tap do nothing.
        holder.rlDataTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tutarData.getId() != null) {
                    if (tutarData.getUser_role() != null && (tutarData.getUser_role().equals("1") || tutarData.getUser_role().equals("2"))) {
                        Intent intent = new Intent(context, InstituteTeacherProfileActivity.class);
                        intent.putExtra("teacher_id", tutarData.getId());
                        intent.putExtra("user_role", tutarData.getUser_role());
                        context.startActivity(intent);

                    } else if (tutarData.getUser_role() != null && tutarData.getUser_role().equals("3")) {
                        Intent intent1 = new Intent(context, NonAcademicTeacherActivity.class);
                        intent1.putExtra("teacher_id", tutarData.getId());
                        intent1.putExtra("user_role", tutarData.getUser_role());
                        context.startActivity(intent1);
                    } else if (tutarData.getUser_role() != null && tutarData.getUser_role().equals("4")) {
                        Intent instituteintent = new Intent(context, ImsInstituteActivity.class);
                        instituteintent.putExtra("teacher_id", tutarData.getId());
                        instituteintent.putExtra("user_role", tutarData.getUser_role());
                        context.startActivity(instituteintent);

                    }

                }
            }
        });

        // A missing name, experience or address clears the field, so a recycled row shows no
        // text from the previous item.
        if (tutarData.getName() != null) {
            // trim() strips surrounding whitespace, so " ABC " shows as "ABC".
            holder.textViewName.setText(tutarData.getName().trim());
        } else {
            holder.textViewName.setText("");
        }
        // An empty experience string is treated the same as null.
        if (tutarData.getExperience() != null && !tutarData.getExperience().equals("")) {

            holder.textViewExp.setText(tutarData.getExperience());
        } else {
            holder.textViewExp.setText("");
        }

        holder.rating.setVisibility(View.VISIBLE);
        if (tutarData.getImage() != null){
            // With an image URL, roles other than "3" fall back to ic_user if Glide fails to load
            // it.
            if (tutarData.getUser_role() != null && !tutarData.getUser_role().equals("3")) {
                Glide.with(context).load(tutarData.getImage()).error(R.drawable.ic_user).into(holder.imageViewTeacher);
            } else {
                // Role "3" or a null role hides the rating; it is made visible again before this
                // check for other rows.
                holder.rating.setVisibility(View.GONE);
                Glide.with(context).load(tutarData.getImage()).error(R.drawable.non_academic).into(holder.imageViewTeacher);
            }
        }
        else {
            // Without an image URL the placeholder is set directly: ic_user for roles other than
            // "3", and non_academic for role "3" or a null role.
            if (tutarData.getUser_role() != null && !tutarData.getUser_role().equals("3"))
                holder.imageViewTeacher.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));
            else
                holder.imageViewTeacher.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_academic));
        }
        // A numeric distance is shown with two decimals, so "3.456" becomes "3.46 km". A null or
        // empty distance also shows "~ km".
        if (tutarData.getDistance() != null && !tutarData.getDistance().equals("")) {
            // Distances at or beyond this threshold are shown as unknown
            if (Double.parseDouble(tutarData.getDistance()) < 8748.0)
                holder.textViewDistance.setText(String.format("%.2f", Double.parseDouble(tutarData.getDistance())) + " km");
            else
                holder.textViewDistance.setText("~ km");
        } else {
            holder.textViewDistance.setText("~ km");
        }
        // The rating is shown with one decimal place, so "4" becomes "4.0". A null or empty rating
        // clears the text.
        if (tutarData.getRating() != null && !tutarData.getRating().equals("")) {
            String teacherRating = String.format("%.1f", Double.parseDouble(tutarData.getRating()));
            holder.rating.setText(teacherRating);
        } else {
            holder.rating.setText("");
        }
        // Language names are joined with a bare comma, so two entries become "A,B" with no space.
        // A null or empty list clears the text.
        if (tutarData.getLanguage_s() != null && tutarData.getLanguage_s().size() > 0) {
            List<String> languages = new ArrayList<>();
            for (LanguageData languageData : tutarData.getLanguage_s()) {
                languages.add(languageData.getName());
            }
            holder.textViewLanguage.setText(TextUtils.join(",", languages));
        } else {
            holder.textViewLanguage.setText("");
        }
        // Role "4" hides languages and experience with INVISIBLE, which keeps their space so the
        // layout does not shift. Other roles make them visible again after recycling.
        if (tutarData.getUser_role() != null && tutarData.getUser_role().equals("4")) {
            holder.textViewLanguage.setVisibility(View.INVISIBLE);
            holder.textViewExp.setVisibility(View.INVISIBLE);
        } else {
            holder.textViewLanguage.setVisibility(View.VISIBLE);
            holder.textViewExp.setVisibility(View.VISIBLE);
        }
        // A null or empty class hides the view without clearing its text.
        if (tutarData.getClasses() != null && !tutarData.getClasses().equals("")) {
            holder.textViewClass.setVisibility(View.VISIBLE);
            holder.textViewClass.setText(tutarData.getClasses());
        } else {
            holder.textViewClass.setVisibility(View.INVISIBLE);
        }
        if (tutarData.getAddress() != null) {
            holder.textViewLocation.setText(tutarData.getAddress());
        } else {
            holder.textViewLocation.setText("");
        }
    }

    /**
     * Row holder for one item. Its fields are package-private so the matching binding class can
     * set them during ButterKnife.bind.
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

        public BatchesViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Sends a bookmark change for the current student. Role "4" targets the institute endpoint
     * with inst_id; every other role, or a null one, uses the teacher endpoint with teacher_id.
     */
    public void bookmarkImage(String userrole, String id, final String bookmark) {

        String url;
        if ("4".equals(userrole)) {

            url = "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/student/bookmark_institute";
        } else {

            url = "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/student/bookmarkteacher";
        }

        // Turns the raw response JSON into MainModelExplore inside the listener below.
        final JSONConverter<MainModelExplore> exploreJSONConverter = new JSONConverter<>();

        JSONObject object = new JSONObject();

        // A JSONException here only prints its trace; the request is still sent with whatever keys
        // were already put.
        try {


            // student_id comes from the app-wide SharedPref, read with the application context.
            object.put("student_id", SharedPref.getInstance(context.getApplicationContext()).getUserId());

            if ("4".equals(userrole)) {

                object.put("inst_id", id);
            } else {
                object.put("teacher_id", id);
            }

            // isbookmark carries the string "1" or "0" set by the click handler.
            object.put("isbookmark", bookmark);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", object.toString());

        // POST with the object as its JSON body. A toast appears only when the response parses and
        // carries a msg; otherwise a successful reply shows nothing.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                AppUtil.showLogMessage("e", "response", response.toString());

                MainModelExplore addGuest = exploreJSONConverter.jsonToObject(response.toString(), MainModelExplore.class);
                if (addGuest != null) {

                    if (addGuest.getMsg() != null) {

                        Toast.makeText(context, addGuest.getMsg(), Toast.LENGTH_SHORT).show();


                    }

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


                // Only timeouts and lost connections produce a toast; any other VolleyError passes
                // without a message.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Sets a 30000 ms timeout with 0 retries and a backoff of 1, so Volley makes a single
        // attempt and a slow server yields TimeoutError after 30 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));

        // Queued under the tag "getbanner" on the shared AppController queue, which sends it
        // asynchronously.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getbanner");

    }
}
