/*
 * Shows search categories as cards and runs a two-step class-and-subject picker that ends by
 * opening the map search screen. Tapping a card records its id and posts it to the classes
 * endpoint; a non-empty class list opens a dialog with a class spinner. Picking a class clears
 * earlier picks and posts the class id to the subjects endpoint, whose reply lets the dialog's
 * subject areas open a checklist. Confirming the checklist rebuilds the confirmed-subject list and
 * its tags. The search button turns that list into subject ids sent with the class id and card id.
 * The adapter's fields carry this state between the asynchronous callbacks and dialogs, so each
 * step reads what the one before stored.
 */
package com.gallaro.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.gallaro.R;
import com.gallaro.activity.SearchMapsActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.ClassModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.SerchAtglanceModel;
import com.gallaro.model.SubjectDataModel;
import com.gallaro.model.SubjectId;
import com.gallaro.model.SubjectMainModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchAtAGlanceAdapter extends RecyclerView.Adapter<SearchAtAGlanceAdapter.MyViewHolder> {

    /**
     * Row models, one per card; the caller's list is held as given, so its size is the item count.
     */
    private List<SerchAtglanceModel> mlist;
    private Context mContext;
    private List<ClassModel> classModelList = new ArrayList<>();

    /**
     * Subjects from the last successful subjects reply, with their selected flags. The checklist
     * dialog edits these flags in place, and the tag delete handler reads them.
     */
    private List<SubjectDataModel> mListSubjectModel;
    /**
     * Ids of the confirmed subjects. The search button rebuilds it and sends it as a list extra;
     * it is cleared when another class is picked.
     */
    private List<SubjectId> mListSubjectId;
    /**
     * Id of the class last picked in the spinner; the search sends it to the map screen.
     */
    private String class_id = "";

    /**
     * Id of the card last tapped; it goes to the map screen as the choose type.
     */
    private String mStringId = "";

    /**
     * Copies of the subjects confirmed in the checklist, null until the first confirmation. Tags
     * are added in this list's order, so a tag's position indexes this list.
     */
    private List<SubjectDataModel> mListSelctedSubjectForServer;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_heading)
        TextView textViewHeading;

        @BindView(R.id.image_view_icon)
        ImageView imageViewIcon;

        @BindView(R.id.image_view_circle)
        RelativeLayout imageViewCircle;

        @BindView(R.id.card_view_main)
        CardView mCardViewMain;

        public MyViewHolder(View view) {
            super(view);
            // Fills the four annotated fields from the inflated row before `onBindViewHolder`
            // reads them.
            ButterKnife.bind(this, view);

        }
    }


    public SearchAtAGlanceAdapter(List<SerchAtglanceModel> horizontalList, Context context) {
        this.mlist = horizontalList;
        this.mContext = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false, so the row gets the parent's layout params but is attached by the
        // RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_search_a_glance, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The position comes from the holder, not the parameter, and all three row values read
        // that same list entry.
        holder.textViewHeading.setText(mlist.get(holder.getAdapterPosition()).getName());
        // The remote image loads into the icon view; if Glide fails to load it, the entry's icon
        // resource is shown instead.
        Glide.with(mContext).load(mlist.get(holder.getAdapterPosition()).getImage()).error((mlist.get(holder.getAdapterPosition()).getIcon())).into(holder.imageViewIcon);
        holder.imageViewCircle.setBackgroundResource(mlist.get(holder.getAdapterPosition()).getDrawableresource());

        Random rnd = new Random();
        // A new opaque color with each channel in 0..255 is drawn on every bind, so a row can
        // change color when it is rebound.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        // `mutate` gives this row its own background state, so coloring it does not recolor other
        // rows that use the same resource. The cast throws unless that resource is a gradient
        // (shape) drawable.
        GradientDrawable drawable = (GradientDrawable) holder.imageViewCircle.getBackground().mutate();
        drawable.setColor(color);


        holder.mCardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // This only queues the classes request. `mStringId` is set before the reply
                    // arrives, so the dialog opened later sees this card's id.
                    getClasses(mlist.get(holder.getAdapterPosition()).getId());
                    mStringId = mlist.get(holder.getAdapterPosition()).getId();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mlist.size();
    }

    //class and subject search dialog
    private void openDilougeSearchSubject(List<ClassModel> class_list, final String courseId) {
        // Builds the class picker for one course. Spinner positions follow the `class_list` order,
        // and each selection starts a subjects request that wires this dialog's subject areas.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_input_subject);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The params are copied before `setLayout` below but applied only just before show. Their
        // full width and wrap height then replace the wrap-content size set by `setLayout`.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        final TagView tagGroup = (TagView) dialog.findViewById(R.id.tag_group_subject);
        final RelativeLayout relativeLayouttags = (RelativeLayout) dialog.findViewById(R.id.rl_subjects);
        final RelativeLayout relativeSubjects = (RelativeLayout) dialog.findViewById(R.id.rl_add_subjects);

        final TextView labelSelectClass = (TextView) dialog.findViewById(R.id.text_label_select_class);
        final TextView textViewSelectSubject = (TextView) dialog.findViewById(R.id.text_view_select_subject);
        // Course id "8" only rewords the prompts from subject to activity; the flow is unchanged.
        if (courseId.equals("8")) {
            labelSelectClass.setText("Please select your class first, and then your desired activity.");
            textViewSelectSubject.setText("Select Your Activity");
        }

        Button buttonSearch = (Button) dialog.findViewById(R.id.button_search);
        final Spinner classSpinner = (Spinner) dialog.findViewById(R.id.class_spinner);

        // Names are added in list order, so a spinner position maps straight back to the class at
        // that index.
        final List<String> num = new ArrayList<>();
        for (int i = 0; i < class_list.size(); i++) {
            num.add(class_list.get(i).getName());
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.listitems_layout, R.id.title, num);
        classSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The spinner also reports its first item when first laid out, so subjects for the
                // first class are requested as soon as the dialog opens.
                classSpinner.setSelection(position);
                class_id = class_list.get(position).getId();
                // Earlier picks belong to the previous class, so both selection lists are emptied
                // before the new class's subjects load.
                if (mListSelctedSubjectForServer != null) {
                    mListSelctedSubjectForServer.clear();
                }
                if (mListSubjectId != null) {
                    mListSubjectId.clear();
                }
                getSubjects(class_id, tagGroup, relativeSubjects, relativeLayouttags, courseId);

                if (tagGroup.getClipChildren()) {
                    tagGroup.removeAll();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the checklist is first confirmed, the list is null and the button does
                // nothing. An empty confirmed list shows a prompt worded by course.
                if (mListSelctedSubjectForServer!=null){
                    if (mListSelctedSubjectForServer.size()==0){
                        if (courseId.equals("8")){
                            Toast.makeText(mContext,"Please select Activity",Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(mContext,"Please select subject",Toast.LENGTH_LONG).show();
                        }

                    }else{
                        dialog.dismiss();
                        // Each confirmed copy was created selected, so every confirmed subject
                        // becomes one `SubjectId`, in list order.
                        mListSubjectId = new ArrayList<>();
                        if (mListSelctedSubjectForServer != null) {
                            for (SubjectDataModel dataModel : mListSelctedSubjectForServer) {
                                if (dataModel.isSelected()) {
                                    SubjectId subjectId = new SubjectId();
                                    subjectId.setId(dataModel.getId());
                                    mListSubjectId.add(subjectId);

                                    AppUtil.showLogMessage("e", "Swende Subject subjects", "Subject name " + dataModel.getSubject_name() + " " + dataModel.isSelected());
                                }
                            }
                        }
                        Intent intent = new Intent(mContext, SearchMapsActivity.class);
                        intent.putExtra("class_id", class_id);
                        intent.putExtra("choose_type", mStringId);
                        // The cast holds because the list was created as an ArrayList just above.
                        intent.putParcelableArrayListExtra("subject_id_list", (ArrayList<? extends Parcelable>) mListSubjectId);
                        mContext.startActivity(intent);
                    }
                }


            }
        });
        // The params set above take effect here, including the 0.8 dim amount, before the dialog
        // first shows.
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    //get subjects layout
    private void openDilougeSubjects(final List<SubjectDataModel> mList, final TagView tagGroupSubject, String courseId) {
        // Full-screen checklist of the picked class's subjects. It edits the selected flags on the
        // shared subject models in place. Only the submit button copies the marked models into the
        // confirmed list and the tags.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps do not close it on their own; the key listener below handles back.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_request_book_session);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing()) {
            dialog.show();
        }


        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Back clears every selected flag, including marks for subjects confirmed earlier;
                // the confirmed list restores those marks the next time this dialog opens.
                // Returning true consumes every key, not just back.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mList != null) {
                        for (int k = 0; k < mList.size(); k++) {
                            mList.get(k).setSelected(false);
                        }
                    }
                    dialog.dismiss();

                }
                return true;
            }
        });

        //Set Selected item
        if (mListSelctedSubjectForServer != null) {
            // Names are compared after trimming, so "Math " re-marks the subject "Math". The loop
            // only sets flags and never clears them.
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < mListSelctedSubjectForServer.size(); j++) {
                    if (mListSelctedSubjectForServer.get(j).getSubject_name().trim().equals(mList.get(i).getSubject_name().trim())) {
                        mList.get(i).setSelected(true);

                    }

                }
            }

        }

        RecyclerView recyclerSubjects = (RecyclerView) dialog.findViewById(R.id.recycler_subjects);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSubjects.setHasFixedSize(true);
        recyclerSubjects.setNestedScrollingEnabled(true);
        recyclerSubjects.setItemAnimator(new DefaultItemAnimator());
        recyclerSubjects.setLayoutManager(linearLayoutManager);
        // The checklist gets the same list whose flags were just set, so it opens with the
        // confirmed subjects marked.
        recyclerSubjects.setAdapter(new SubjectAdapter(mContext, mList));

        Button buttonadd = (Button) dialog.findViewById(R.id.button_submit);
        TextView textViewClose = (TextView) dialog.findViewById(R.id.text_view_close);
        textViewClose.setVisibility(View.GONE);
        TextView selectSubject =  (TextView) dialog.findViewById(R.id.text_view_select_subject);
        TextView hintText =  (TextView) dialog.findViewById(R.id.hint_text);
        if (courseId.equals("8")){
            selectSubject.setText("Select Your Activity");
            hintText.setText("*you can choose multiple activity");
        }
        textViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                if (tagGroupSubject.getClipChildren()) {
                    tagGroupSubject.removeAll();
                }
                // Submit replaces the confirmed list with fresh copies of every marked model. It
                // adds one tag per copy in the same order, so tag positions match the list.
                mListSelctedSubjectForServer = new ArrayList<>();
                for (SubjectDataModel dataModel : mList) {
                    if (dataModel.isSelected()) {
                        SubjectDataModel subjectDataModel = new SubjectDataModel();
                        subjectDataModel.setId(dataModel.getId());
                        subjectDataModel.setSelected(true);
                        subjectDataModel.setSubject_name(dataModel.getSubject_name());
                        mListSelctedSubjectForServer.add(subjectDataModel);

                        AppUtil.showLogMessage("e", "Checkd subjects", "Subject name " + dataModel.getSubject_name() + " " + dataModel.isSelected());
                        setTags(subjectDataModel.getSubject_name(), tagGroupSubject);
                    }
                }
            }
        });
    }

    /**
     * Adds one gray, rounded, deletable tag for a subject name.
     */
    private void setTags(String item, TagView tagViewAboutYou) {
        new Random();
        String name = item;
        // Names over 20 characters keep their first 19 plus "...": a 25-character name becomes 22
        // characters, while a 20-character name stays whole.
        if (name.length() > 20) {
            name = name.substring(0, 19) + "...";
        }
        Tag tag = new Tag(name);
        tag.radius = 10.0f;
        tag.layoutColor = Color.parseColor("#7f7f7f");
        // Deletable tags show a delete control whose taps reach the delete listener set in
        // `getSubjects`.
        tag.isDeletable = true;
        tagViewAboutYou.addTag(tag);
    }

    /**
     * Posts the class id. On status 1 with a non-empty list, it stores the subjects and points the
     * dialog's subject areas and tag deletion at them. Otherwise it toasts the server message, if
     * one was sent.
     */
    public void getSubjects(final String classId, final TagView tagGroup, final RelativeLayout relativeSubjects, final RelativeLayout relativeLayouttags, final String courseId) {
        // The non-cancelable progress dialog blocks the screen until the success or error callback
        // dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject obj = new JSONObject();
        try {

            obj.put("class_id", classId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", obj.toString());


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/get_subject_list", obj,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());

                        // If the converter yields null, nothing else runs, and earlier subjects
                        // and listeners stay in place.
                        SubjectMainModel subjectMainModel = jsonConverter.jsonToObject(response.toString(), SubjectMainModel.class);
                        if (subjectMainModel != null) {
                            if (subjectMainModel.getStatus() == 1) {
                                if (subjectMainModel.getSubject_list() != null && subjectMainModel.getSubject_list().size() > 0) {
                                    // Kept in the field because the listeners below read it when
                                    // tapped, so they always open the latest class's subjects.
                                    mListSubjectModel = subjectMainModel.getSubject_list();

                                    // Both the add area and the tag area open the same checklist.
                                    relativeSubjects.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (mListSubjectModel != null) {
                                                openDilougeSubjects(mListSubjectModel, tagGroup, courseId);
                                            }
                                        }
                                    });
                                    relativeLayouttags.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (mListSubjectModel != null) {
                                                openDilougeSubjects(mListSubjectModel, tagGroup, courseId);
                                            }
                                        }
                                    });

                                    tagGroup.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
                                        @Override
                                        public void onTagDeleted(final TagView view, final Tag tag, final int position) {
                                            if (mListSelctedSubjectForServer != null || mListSelctedSubjectForServer.size() > 0) {
                                                // The tag's position matches the confirmed list's
                                                // order, so the tag and the entry at that index are
                                                // removed together.
                                                view.remove(position);
                                                // Every subject whose name matches any confirmed
                                                // entry is unmarked, not only the deleted one. The
                                                // next checklist open re-marks the rest from the
                                                // confirmed list.
                                                for (int i = 0; i < mListSubjectModel.size(); i++) {
                                                    for (int j = 0; j < mListSelctedSubjectForServer.size(); j++) {
                                                        if (mListSelctedSubjectForServer.get(j).getSubject_name().trim().equals(mListSubjectModel.get(i).getSubject_name().trim())) {
                                                            mListSubjectModel.get(i).setSelected(false);
                                                        }
                                                    }

                                                }
                                                mListSelctedSubjectForServer.remove(position);
                                                if (mListSelctedSubjectForServer.isEmpty()){

                                                }
                                            }
                                        }
                                    });

                                } else {
                                    if (subjectMainModel.getMsg() != null) {
                                        Toast.makeText(mContext, subjectMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (subjectMainModel.getMsg() != null) {
                                    Toast.makeText(mContext, subjectMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    }
                }, new Response.ErrorListener() {

            //if api not getting any response
            @SuppressLint("ShowToast")
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections show a message; any other error just closes
                // the progress dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // A 30-second socket timeout with zero retries, so a slow request fails once after 30 s
        // instead of being resent. The 1.0 backoff multiplier has no effect without retries.
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getsubjects");
    }

    /**
     * Posts the card's course id and opens the class picker only when the reply has at least one
     * class. An empty or unparsed reply just closes the progress dialog, with no message.
     */
    public void getClasses(final String courseId) {
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject obj = new JSONObject();
        try {

            obj.put("course_id", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", obj.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/get_classes_list", obj,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());

                        MainModelExplore mModel = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (mModel != null) {
                            if (mModel.getClass_list() != null && mModel.getClass_list().size() > 0) {
                                // The course id is passed on so the picker can choose its wording
                                // and later subject checklists can follow it.
                                openDilougeSearchSubject(mModel.getClass_list(),courseId);
                            }

                        }

                    }
                }, new Response.ErrorListener() {

            //if api not getting any response
            @SuppressLint("ShowToast")
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same handling as the subjects request: messages only for timeout and no
                // connection, and the dialog always closes.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // Same single-attempt 30-second policy as the subjects request.
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_subjects");
    }
}
