/*
 * Lists a teacher's activities as cards, each with a name, an image on a random background colour
 * and a delete icon. A card tap starts MyActivityTeacher with the activity's ids and name. A
 * delete tap goes through a confirmation in deleteActivity, which sends the request via
 * changeStatus; onDeleteReply then removes the row when the server reports status 1. The adapter
 * keeps the list passed to its constructor, so addData and addAll also change the caller's list.
 * Between the tap and the reply, the row is tracked by its model object rather than by position,
 * because positions can shift meanwhile.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.activity.MyActivityTeacher;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows teacher activities with a delete action; the server response to each delete request is
 * handed by that request's own listener to onDeleteReply.
 */
public class MyActivitesAdapterTeacher extends RecyclerView.Adapter<MyActivitesAdapterTeacher.ViewHolder> {
    List<MyActivityDataTeacher> allActivitiesModels = new ArrayList<>();
    private Context context;
    private String TAG = MyActivitesAdapterTeacher.class.getSimpleName();
    /**
     * Holds the most recently inflated row view; each call to onCreateViewHolder overwrites it.
     */
    View mView;
    /**
     * Created in changeStatus and read in onDeleteReply. onDeleteReply only runs from a listener
     * that changeStatus registers, so the field is set before it is used.
     */
    private JSONConverterTeacher jsonConverterTeacher;

    public MyActivitesAdapterTeacher(Context context, List<MyActivityDataTeacher> allActivitiesModels) {
        this.context = context;
        this.allActivitiesModels = allActivitiesModels;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_row_myactivities_teacher, parent, false);


        MyActivitesAdapterTeacher.ViewHolder vh = new MyActivitesAdapterTeacher.ViewHolder(mView);
        return vh;

    }

    @Override
    public void onBindViewHolder(MyActivitesAdapterTeacher.ViewHolder holder, int position) {
        if (allActivitiesModels.get(position).getActivity_name() != null) {
            holder.textViewActivityName.setText(allActivitiesModels.get(position).getActivity_name());
        } else {
            holder.textViewActivityName.setText("");
        }
        // An empty string is treated like null, so a blank image path clears the view instead of
        // starting a load.
        if (allActivitiesModels.get(holder.getAdapterPosition()).getActivity_img() != null && !allActivitiesModels.get(holder.getAdapterPosition()).getActivity_img().equals("")) {
            Picasso.with(context).load(allActivitiesModels.get(holder.getAdapterPosition()).getActivity_img()).into(holder.activitiesIv);
        } else {
            // Cancelling matters for recycled holders. A load started for an earlier row could
            // otherwise finish later and put that row's image here.
            Picasso.with(context).cancelRequest(holder.activitiesIv);
            holder.activitiesIv.setImageDrawable(null);
        }
        // A new Random on each bind picks a new opaque colour, each channel 0 to 255. As a result,
        // the same activity can show a different colour every time its row is rebound.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        holder.activitiesIv.setBackgroundColor(color);
    }

    @Override
    public int getItemCount() {
        return allActivitiesModels.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.activities_iv)
        ImageView activitiesIv;
        @BindView(R.id.text_view_activity_name)
        TextView textViewActivityName;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the row is being removed or the data is being
                    // reset, and such taps are ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        deleteActivity(getAdapterPosition());
                    }
                }
            });
            // A card opens the activity's setup (age groups, coaches, days, timing, fee plans).
            cardViewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(context, MyActivityTeacher.class);
                    intent.putExtra("id", allActivitiesModels.get(getAdapterPosition()).getId());
                    intent.putExtra("activity_id", allActivitiesModels.get(getAdapterPosition()).getActivity_id());
                    intent.putExtra("activity_name", allActivitiesModels.get(getAdapterPosition()).getActivity_name());
                    intent.putExtra("from", "myadapter");
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Puts a new activity at the top. notifyItemInserted(0) rebinds only that row and shifts the
     * others down by one.
     */
    public void addData(MyActivityDataTeacher myActivityData) {
        this.allActivitiesModels.add(0, myActivityData);
        notifyItemInserted(0);
    }

    /**
     * Replaces the content with the given list and redraws every row, since no per-item change is
     * reported.
     */
    public void addAll(List<MyActivityDataTeacher> allActivitiesModels) {

        if (!this.allActivitiesModels.isEmpty()) {
            this.allActivitiesModels.clear();
        }
        this.allActivitiesModels.addAll(allActivitiesModels);
        notifyDataSetChanged();
    }

    /**
     * Handles a delete reply; position is where the activity its request was sent for stands as
     * the reply arrives, or -1 when it is no longer listed.
     */
    private void onDeleteReply(JSONObject jsonObject, int position) {
        UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(jsonObject.toString(), UpdateResponseModelTeacher.class);
        if (updateResponseModel != null) {
            // Any status other than 1 leaves the list as it is. The server's message, if present,
            // is still shown below either way.
            if (updateResponseModel.getStatus() == 1) {
                // Removes the row that this reply's request was sent for, looked up as the reply
                // arrived; a row no longer listed is left alone.
                if (position >= 0) {
                    allActivitiesModels.remove(position);
                    notifyItemRemoved(position);
                }
            }
            if (updateResponseModel.getMsg() != null) {
                Toast.makeText(context, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Sends a POST with just the item id; the result is handled asynchronously in onDeleteReply,
     * with the item's position looked up when the reply arrives.
     */
    private void changeStatus(final MyActivityDataTeacher item) {
        // A new converter is made for each request and stored in the field that onDeleteReply
        // reads.
        jsonConverterTeacher = new JSONConverterTeacher();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", item.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        // POSTs the JSON body with a Volley request. Because the listener captures item itself,
        // several deletes in flight each resolve their own row.
        new VolleyRequestHelperTeacher(context, response -> onDeleteReply(response, allActivitiesModels.indexOf(item))).requestJson(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/deleteTeachers_teaching_data", jsonObject, "deleteTeachers_teaching_data");
    }


    /**
     * The model is captured, not the position, before the dialog opens. A Yes tap therefore acts
     * on the same activity even if rows moved while the dialog was showing.
     */
    private void deleteActivity(int postion) {
        final MyActivityDataTeacher item = allActivitiesModels.get(postion);
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to Delete ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Deleting is refused while one activity or fewer is listed. For example, with two
                // listed, Yes sends the request; with one, it shows a toast instead. The count is
                // checked at tap time, not when the reply arrives.
                if (allActivitiesModels.size() > 1) {
                    int index = allActivitiesModels.indexOf(item);
                    // A result of -1 means the activity left the list while the dialog was open,
                    // for example through another delete reply. No request is sent then.
                    if (index < 0) {
                        return;
                    }
                    changeStatus(item);
                } else {
                    Toast.makeText(context, "At Least one activity is Required " +
                            "", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses the dialog without sending anything.
                dialog.cancel();
            }
        });
        builder.show();


    }
}
