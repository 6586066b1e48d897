/*
 * Lists a teacher's subtopics, each with a checkbox for marking it as expert, and allows at most
 * three to be marked. The constructor counts the subtopics already flagged "1", and the checkbox
 * listener keeps that count and each model's expert flag in step. Pressing save builds a JSON body
 * from the teacher id, the class and subject in the request object, and the whole subtopic list,
 * then posts it with Volley. When the server replies with a status of 1, two profile flags are
 * stored and a dialog asks whether to add more details.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.model.SubTopicsModelTeacher;
import com.gallaro.teacherapp.model.UpdateEducationalDetailsRequestTeacher;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpertSubtopicAdapterTeacher extends RecyclerView.Adapter<ExpertSubtopicAdapterTeacher.ExpertSubtopicViewHolder> {
    private Context context;
    /**
     * This is the caller's list: checkbox changes write the expert flag straight into these
     * models, and save reads the flags back from them.
     */
    ArrayList<SubTopicsModelTeacher> getsubtopicbyteacherforExpertTopic;
    private LayoutInflater layoutInflater = null;
    private SharedPrefTeacher mPref;
    private RequestQueue mRequestQueue;
    /**
     * Supplies the class and subject ids placed in the request body.
     */
    private UpdateEducationalDetailsRequestTeacher updateEducationalDetailsRequestTeacher;
    /**
     * Kept across saves, so each save overwrites its keys instead of starting a new object.
     */
    JSONObject mainObject;
    JSONArray mainArray;
    /**
     * Belongs to the hosting screen; this adapter only sets its click listener.
     */
    private Button savebtn;
    /**
     * Counts the subtopics currently marked expert. Unchecking a marked one decreases it, so no
     * more than three boxes can be checked at a time.
     */
    private int counter = 0;

    public ExpertSubtopicAdapterTeacher(Context context, UpdateEducationalDetailsRequestTeacher updateEducationalDetailsRequestTeacher, ArrayList<SubTopicsModelTeacher> getsubtopicbyteacherforExpertTopic, Button savebtn) {
        this.savebtn=savebtn;
        this.context = context;
        this.updateEducationalDetailsRequestTeacher = updateEducationalDetailsRequestTeacher;
        this.getsubtopicbyteacherforExpertTopic = getsubtopicbyteacherforExpertTopic;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPref = new SharedPrefTeacher(context);
        mainObject = new JSONObject();
        mainArray = new JSONArray();
        // Seeds the counter from the incoming flags. For example, two subtopics flagged "1" leave
        // room for one more check.
        for (SubTopicsModelTeacher subTopic : getsubtopicbyteacherforExpertTopic) {
            if ("1".equals(subTopic.getExpert())) {
                counter++;
            }
        }
        // Requests go through the app-wide Volley queue.
        mRequestQueue = AppController.getInstance().getRequestQueue();
    }

    @Override
    public ExpertSubtopicAdapterTeacher.ExpertSubtopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_expert_subtopics_teacher, parent, false);
        ExpertSubtopicAdapterTeacher.ExpertSubtopicViewHolder expSubtopicHolder = new ExpertSubtopicAdapterTeacher.ExpertSubtopicViewHolder(view);

        return expSubtopicHolder;
    }

    @Override
    public void onBindViewHolder(final ExpertSubtopicAdapterTeacher.ExpertSubtopicViewHolder holder, final int position) {

        holder.subtopicName.setText(getsubtopicbyteacherforExpertTopic.get(position).getTopic_name());

        // The checked state is set from the model with no listener attached, so a recycled holder
        // shows this row's expert flag. The listener set below then sees every later state
        // change, including those it makes itself.
        holder.checkboxSubtopics.setOnCheckedChangeListener(null);
        holder.checkboxSubtopics.setChecked("1".equals(getsubtopicbyteacherforExpertTopic.get(position).getExpert()));
        holder.checkboxSubtopics.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // At the limit the box is unchecked again. That fires this same listener with
                    // isChecked false, and since this row's flag was never set to "1", the counter
                    // is left alone and the flag is set to "0". For example, with the counter at
                    // 3, a fourth tap leaves it at 3 and the box unchecked.
                    if(counter >=3){
                        holder.checkboxSubtopics.setChecked(false);
                        Toast.makeText(context, "You can select only 3 Expert Topics", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        counter++;
                        getsubtopicbyteacherforExpertTopic.get(position).setExpert("1");
                    }

                } else {
                    // Only a row that was counted gets uncounted, so the rejected check above
                    // cannot drive the counter below the number of flagged rows.
                    if ("1".equals(getsubtopicbyteacherforExpertTopic.get(position).getExpert())) {
                        counter--;
                    }
                    getsubtopicbyteacherforExpertTopic.get(position).setExpert("0");
                }
            }
        });

        // Every bind sets a new save listener, and all of them send the same whole list; save has
        // no listener from this adapter until at least one row is bound.
        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateEducationalDetailsAPI(getsubtopicbyteacherforExpertTopic,updateEducationalDetailsRequestTeacher);
            }
        });

    }

    @Override
    public int getItemCount() {
        return getsubtopicbyteacherforExpertTopic.size();
    }

    public class ExpertSubtopicViewHolder extends RecyclerView.ViewHolder {
        TextView subtopicName;
        AppCompatCheckBox checkboxSubtopics;

        /**
         * The views are found by id once per holder and reused on each rebind.
         */
        public ExpertSubtopicViewHolder(View view) {
            super(view);
            subtopicName = view.findViewById(R.id.subtopic_name);
            checkboxSubtopics = view.findViewById(R.id.checkbox_subtopics);

        }
    }

    /**
     * The progress dialog is shown before the body is built, and it is dismissed only in the
     * response or error callback.
     */
    private void UpdateEducationalDetailsAPI(ArrayList<SubTopicsModelTeacher> getsubtopicbyteacherforExpertTopic,UpdateEducationalDetailsRequestTeacher updateEducationalDetailsRequestTeacher) {

        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait...", false, false);
        loading.show();

        try {
            // Body shape: teacher_id, then educational_details holding one object with class_id,
            // subject_id and a subtopics array of sub_topic_id and expert pairs, with one pair for
            // every subtopic, flagged or not.
            mainObject.put("teacher_id", mPref.getTeacherId());
            mainArray = new JSONArray();

            for (int j = 0; j < 1; j++) {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("class_id", updateEducationalDetailsRequestTeacher.getClass_id());
                jsonObject.put("subject_id", updateEducationalDetailsRequestTeacher.getSubject_id());
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < getsubtopicbyteacherforExpertTopic.size(); i++) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("sub_topic_id", getsubtopicbyteacherforExpertTopic.get(i).getId());
                    jsonObject1.put("expert", getsubtopicbyteacherforExpertTopic.get(i).getExpert());
                    jsonArray.put(jsonObject1);
                }

                jsonObject.put("subtopics", jsonArray);

                // mainArray is rebuilt on each press of save, so it holds only this entry.
                mainArray.put(jsonObject);
            }

            mainObject.put("educational_details", mainArray);

        } catch (JSONException e) {
            // If a put fails, the request is still sent with whatever keys had been set by then.
            e.printStackTrace();
        }

        Log.e("request", mainObject.toString());
        final String UPDATE_EDUCATIONALDETAILS = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/addEducationalDetails";
        final JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, UPDATE_EDUCATIONALDETAILS,
                mainObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                loading.dismiss();
                Log.d("subtopiclist_response", response.toString());

                // The progress dialog is already dismissed before parsing, so a response without
                // status or msg ends quietly with no message shown.
                try {
                    // A status of 1 records that expert and education details are filled in and
                    // offers the follow-up dialog; any other status only shows the server's
                    // message.
                    if (response.getInt("status") == 1) {
                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        mPref.setExpertInfo(1);
                        mPref.seteducationInfo(1);
                        showMoreDialog(context);
                    } else {
                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                loading.dismiss();
                // Network and HTTP errors show a generic message.
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();

            }
        });
        // Sending is asynchronous, and Volley runs both callbacks later on the main thread.
        mRequestQueue.add(req);

    }


    /**
     * The context must be an Activity, because Yes casts it in order to finish the screen; No
     * starts NewHomeActivityTeacher without finishing the current screen.
     */
    public void showMoreDialog(Context context){
        new AlertDialog.Builder(context)
                .setMessage("Do you want to add More Details")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((Activity)context).finish();
                    }
                })

                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        context. startActivity(new Intent(context, NewHomeActivityTeacher.class));
                        dialog.dismiss();
                    }
                })

                .show();
    }

}
