/*
 * Lets a teacher register a home-tutor expertise by choosing a class, a subject and up to five
 * chapters, then posting the choice to the server. The choices cascade: the class list loads at
 * start, picking a class fetches its subjects, and picking a subject fetches its chapters, with
 * each step clearing the chapter state below it. Chapters come either from a server list shown in
 * a checkbox dialog or, when no list is held, from five free-text fields. Both dialogs write into
 * one shared selection list, which the tag view mirrors and the submit check turns into a
 * comma-joined request. A successful submit returns RESULT_OK to the caller; back returns
 * RESULT_CANCELED.
 */
package com.gallaro.teacherapp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.ChapterModel;
import com.gallaro.model.ExpertBatchSendModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.ChapterAdapter;
import com.gallaro.teacherapp.adapter.ClassCustomArrayAdapterTeacher;
import com.gallaro.teacherapp.adapter.CustomSubjectArrayAdapterTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Selection state lives in fields that the spinner listeners, the network callbacks and the
 * dialogs all read and overwrite. Everything runs on the main thread, since Volley delivers its
 * responses there by default.
 */
public class HomeTutorExpertActivity extends AppCompatActivity {

    /**
     * Display name and id of the chosen class. The name is compared against the text "Select
     * Class/Course" to tell a real class from the prompt entry.
     */
    private String selectedClass;
    private String selectedClassId;
    /**
     * Subject name and id, always set together by the subject spinner; the id is what the chapter
     * request sends.
     */
    private String selectedSubject;
    private String selectedSubjectId;
    /**
     * Chapters the server returned for the current subject. It becomes null whenever the class or
     * subject changes or no list came back, and a null value makes a click on the chapter field
     * open the free-entry dialog instead of the checkbox list. The checkbox dialog works on these
     * same objects, so their selected flags persist between openings.
     */
    private List<ChapterModel> mListChapterModel;
    /**
     * Chapters the user confirmed with Done in either dialog, rebuilt as fresh copies each time.
     * Validation needs it non-empty, and both dialogs read it to pre-check or pre-fill their
     * inputs.
     */
    private List<ChapterModel> mListSelectedChapterForServer;

    /**
     * HTML markup so that Html.fromHtml renders the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>Expertise</font>";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner_class)
    AppCompatSpinner spinnerClass;
    @BindView(R.id.spinner_subject)
    AppCompatSpinner spinnerSubject;
    @BindView(R.id.rl_chapter)
    RelativeLayout rlChapter;
    @BindView(R.id.chapter_et)
    EditText chapterEt;
    @BindView(R.id.tag_group_chapter)
    TagView tagGroupChapter;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tutor_expert);
        // Binding must follow setContentView so the @BindView fields find their views, and must
        // come before any of them is used below.
        ButterKnife.bind(this);


        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        // Shows the back arrow, which onOptionsItemSelected routes to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The request is asynchronous, so both listeners below are attached before its callback
        // sets the class adapter.
        getClassByTeacherId();
        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.setSelection(position);
                // Items come from the ClassCustomArrayAdapterTeacher set in getClassByTeacherId,
                // so the cast holds for every entry.
                ClassModelTeacher mClassModel = (ClassModelTeacher) spinnerClass.getSelectedItem();
                selectedClass = mClassModel.getStream();
                selectedClassId = mClassModel.getId();
                // A new class invalidates any chapters: the field is disabled and the held list
                // dropped until a subject's chapters load again.
                chapterEt.setEnabled(false);
                mListChapterModel=null;
                mListSelectedChapterForServer = null;
                selectedSubject = null;
                selectedSubjectId = null;
                spinnerSubject.setAdapter(null);
                if (tagGroupChapter.getClipChildren()) {
                    tagGroupChapter.removeAll();
                }
                // The prompt entry triggers no subject request, nor does a real class with a null
                // id; the subject spinner was emptied above.
                if (!selectedClass.equalsIgnoreCase("Select Class/Course")) {
                    if (mClassModel.getId() != null) {
                        getSubjectsByClassId(mClassModel.getId());
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                parent.setSelection(0);
            }
        });

        // Same reset pattern as the class spinner, one level down: any subject change discards the
        // chapter list and disables the chapter field until the fetch finishes.
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.setSelection(position);
                ClassSubjectModelTeacher mClassSubjectModel = (ClassSubjectModelTeacher) spinnerSubject.getSelectedItem();
                // Items come from the CustomSubjectArrayAdapterTeacher set in
                // getSubjectsByClassId.
                selectedSubject = mClassSubjectModel.getSubject();
                selectedSubjectId = mClassSubjectModel.getId();
                mListChapterModel=null;
                mListSelectedChapterForServer = null;
                chapterEt.setEnabled(false);
                if (tagGroupChapter.getClipChildren()) {
                    tagGroupChapter.removeAll();
                }
                // Only a real subject starts the chapter request; the prompt entry leaves the
                // chapter field disabled.
                if (!selectedSubject.equalsIgnoreCase("Select Subject")) {
                    getChapterByTeacherId(selectedSubjectId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                parent.setSelection(0);
            }
        });

    }

    /**
     * Loads the classes for the logged-in teacher and fills the class spinner. The progress dialog
     * cannot be cancelled and is dismissed on both the success and the error path, so the screen
     * is blocked only while the request is in flight.
     */
    private void getClassByTeacherId() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter<AllClassModelTeacher> converter = new JSONConverter<>();

        // prepare the Request
        JSONObject jsonBody = new JSONObject();
        try {
            // The teacher id comes from the stored teacher preferences. A JSONException here is
            // only printed, and the request still goes out with whatever the body holds.
            jsonBody.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonBody.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_expert_batch_class_by_teacher_id", jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());

                        // The raw response is mapped onto AllClassModelTeacher; a null result or a
                        // null status ends the callback with no change on screen.
                        AllClassModelTeacher mMainModel = converter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                        if (mMainModel != null) {
                            if (mMainModel.getStatus() != null ) {
                               // Status "1" with at least one class fills the spinner. Status "1"
                               // with no classes, or any other status, shows the blocking dialog
                               // that sends the teacher to the profile screen.
                               if(mMainModel.getStatus().equals("1"))
                               {
                                   if (mMainModel.getClasses() != null && mMainModel.getClasses().size() > 0) {
                                       spinnerClass.setAdapter(new ClassCustomArrayAdapterTeacher(HomeTutorExpertActivity.this, R.layout.custom_class_item_teacher, mMainModel.getClasses()));
                                   } else if(mMainModel.getClasses()==null ||mMainModel.getClasses().size()==0)
                                   {

                                       showCustomDialog(HomeTutorExpertActivity.this,"Please add your teaching subjects in profile section to create Expertise");

                                   }
                               }
                               else
                                           showCustomDialog(HomeTutorExpertActivity.this,"Please add your teaching subjects in profile section to create Expertise");

                            }
                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast; every other Volley error just
                // closes the progress dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(HomeTutorExpertActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(HomeTutorExpertActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });

        // Sets a 30-second timeout, zero retries and a backoff multiplier of 1.0, so a slow server
        // gets one attempt before the error listener runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_expert_batch_subject_by_teacher_id");
    }

    /**
     * Shows a message that can only be acknowledged with OK. OK opens
     * NewProfessionalDetailsInternalTeacher with the extra "from" set to "Image" and finishes this
     * activity, so the teacher cannot stay here without classes.
     */
    public void showCustomDialog(Context mContext, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        builder.setMessage(msg)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                       dialog.dismiss();
                        Intent intent=new Intent(HomeTutorExpertActivity.this,NewProfessionalDetailsInternalTeacher.class);
                        intent.putExtra("from","Image");
                        startActivity(intent);
                        // Finishing after startActivity takes this screen off the back stack, so
                        // leaving the profile screen does not return here.
                        finish();

                    }
                })
                .show();
    }
    /**
     * Fetches the teacher's subjects for one class and puts them in the subject spinner. It uses
     * the same blocking progress dialog, error toasts and single 30-second attempt as the class
     * lookup.
     */
    private void getSubjectsByClassId(String class_id) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter<AllClassModelTeacher> converter = new JSONConverter<>();

        // prepare the Request
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("class_id", class_id);
            jsonBody.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonBody.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_expert_batch_subject_by_teacher_id", jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());

                        AllClassModelTeacher mMainModel = converter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                        // Only a status of "1" with a non-empty subject list changes the spinner.
                        // Any other reply leaves the previous adapter, and so the previous
                        // subjects, in place.
                        if (mMainModel != null) {
                            if (mMainModel.getStatus() != null && mMainModel.getStatus().equals("1")) {
                                if (mMainModel.getSubjects() != null && mMainModel.getSubjects().size() > 0) {
                                    spinnerSubject.setAdapter(new CustomSubjectArrayAdapterTeacher(HomeTutorExpertActivity.this, R.layout.custom_class_item_teacher, mMainModel.getSubjects()));

                                }

                            }
                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(HomeTutorExpertActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(HomeTutorExpertActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_expert_batch_subject_by_teacher_id");
    }

    /**
     * Loads the chapter list for the chosen subject and so decides which chapter dialog the field
     * will open. Only the subject id is sent.
     */
    private void getChapterByTeacherId(String  subjcet_id) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter<AllClassModelTeacher> converter = new JSONConverter<>();

        // prepare the Request
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("subject_id", subjcet_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonBody.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_expert_batch_chapter_by_teacher_id", jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());

                        AllClassModelTeacher mMainModel = converter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                        if (mMainModel != null) {
                            if (mMainModel.getStatus() != null) {
                                // There are three outcomes. Status "1" with chapters stores the
                                // list and enables the field, so a click opens the checkbox
                                // dialog. Status "1" with an empty list leaves the field disabled.
                                // Any other status enables the field with the list still null, so
                                // a click opens the free-entry dialog.
                                if (mMainModel.getStatus().equals("1")) {
                                    if (mMainModel.getChapter_list() != null && mMainModel.getChapter_list().size() > 0) {
                                        mListChapterModel = mMainModel.getChapter_list();
                                        chapterEt.setEnabled(true);
                                    }
                                }

                                else
                                {
                                    chapterEt.setEnabled(true);

                                }
                            }
                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(HomeTutorExpertActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(HomeTutorExpertActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_expert_batch_subject_by_teacher_id");
    }

    /**
     * Adds one grey chip with rounded corners to the given tag view. Names over 20 characters are
     * cut to their first 19 and given "...": a 25-character name becomes a 22-character label,
     * while a 20-character name is kept whole.
     */
    private void setTags(String tag, TagView tagGroup) {

        Random mRandom = new Random();
        String tagName;
        if (tag.length() > 20) {
            tagName = tag.substring(0, 19) + "...";
        } else {
            tagName = tag;
        }
        final Tag mTag=new Tag(tagName);
        mTag.radius = 10f;

        mTag.layoutColor=Color.parseColor("#7f7f7f");

        // Chips cannot be deleted by tapping. The chip set is rebuilt by the dialogs' Done buttons
        // and cleared by the spinner and chapter-field handlers.
        mTag.isDeletable = false;
        tagGroup.addTag(mTag);

    }

    /**
     * ButterKnife routes clicks from both views here, and the view id chooses the action.
     */
    @OnClick({R.id.chapter_et, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chapter_et:
                // The chips stay while either dialog is open: Done rebuilds them, and back leaves
                // those of the stored selection. The stored selection list is kept, so the dialogs
                // can preload it.
                // A held server list means the checkbox picker; null means the five free-text
                // fields.
                if (mListChapterModel != null) {
                    openDialogChapter(mListChapterModel, tagGroupChapter);
                } else {
                    openDialogMakeChapter(tagGroupChapter);
                }

                break;
            case R.id.submit_btn:
                validation();
                break;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar arrow goes through onBackPressed, so it also reports
                // RESULT_CANCELED.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks class, subject and chapters in that order and shows a toast for the first one
     * missing. Only when all three are set does it build the request model and submit it.
     */
    private void validation() {
        if (selectedClass != null && !selectedClass.equals("Select Class/Course")) {
            if (selectedSubject != null && !selectedSubject.equals("Select Subject")) {
                if (mListSelectedChapterForServer!= null && !mListSelectedChapterForServer.isEmpty()) {
                    ExpertBatchSendModel mModel = new ExpertBatchSendModel();
                    mModel.setTeacher_id(SharedPrefTeacher.getInstance(this).getTeacherId());
                    mModel.setClass_id(selectedClassId);
                    mModel.setClass_name(selectedClass);
                    mModel.setSubject_id(selectedSubjectId);
                    mModel.setSubject_name(selectedSubject);



                    // Only chapter names are sent, not ids, so hand-typed chapters, which carry no
                    // server id, fit the same field as picked ones.
                    List<String> mListName = new ArrayList<String>();
                    for (int i = 0; i < mListSelectedChapterForServer.size(); i++) {
                        mListName.add(mListSelectedChapterForServer.get(i).getName());
                    }
                     // Names are joined with commas and no spaces: "Algebra" and "Geometry" become
                     // "Algebra,Geometry".
                     mModel.setChapter_name(TextUtils.join(",", mListName));
                    createExpertbatch(mModel);
                } else {
                    Toast.makeText(HomeTutorExpertActivity.this, "Please Select Chapter", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(HomeTutorExpertActivity.this, "Please Select Subject", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(HomeTutorExpertActivity.this, "Please Select Class Course", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Full-screen checkbox list of the server chapters, used when a chapter list is held. Items
     * already in the stored selection are pre-checked by name, and Done copies the checked items
     * into a new selection list of at most five.
     */
    private void openDialogChapter(final List<ChapterModel >mList,final TagView tagGroupSubject) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled, so the key listener below is the only way the back key
        // closes it.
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
        // consume all keys; back clears the selection and closes the dialog
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back unchecks every item in the shared list before closing, so the next
                    // opening starts from the stored selection rather than from unconfirmed ticks.
                    // The stored selection itself is not changed.
                    if (mList!= null) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelected(false);
                        }
                    }
                    dialog.dismiss();

                }

                return true;
            }
        });

        // Re-applies the stored picks: any list item whose trimmed name equals a stored trimmed
        // name is checked. A stored "Algebra" checks a list item " Algebra ". Because matching is
        // by name, items that share a name are all checked together.
        if (mListSelectedChapterForServer != null) {
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < mListSelectedChapterForServer.size(); j++) {
                    if (mListSelectedChapterForServer.get(j).getName().trim().equals(mList.get(i).getName().trim())) {
                        mList.get(i).setSelected(true);
                    }

                }
            }
        }

        RecyclerView mRecyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_subjects);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter gets the same list objects, and Done reads each item's isSelected flag from
        // them.
        mRecyclerView.setAdapter(new ChapterAdapter(HomeTutorExpertActivity.this, mList));

        Button btnDone = (Button) dialog.findViewById(R.id.button_submit);
        btnDone.setText("Done");
        TextView mCloseBtn = (TextView) dialog.findViewById(R.id.text_view_close);
        TextView mTextViewTitle = (TextView) dialog.findViewById(R.id.text_view_select_subject);
        TextView mTextViewHintText = (TextView) dialog.findViewById(R.id.hint_text);
        mTextViewTitle.setText("Select Your Chapter");
        // The limit of five shown here is checked when Done is pressed.
        mTextViewHintText.setText("*you can choose maximum 5 chapters");
        // The close control is hidden, which leaves Done and the back key as the only ways out.
        mCloseBtn.setVisibility(View.GONE);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();


            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // This first pass only counts the checked items, so an over-limit choice can be
                // refused without touching the stored selection or the chips.
                List<ChapterModel> mCheckedModel = new ArrayList<>();
                for (ChapterModel mSubjectModel : mList) {
                    if (mSubjectModel.isSelected()) {
                        ChapterModel mModel = new ChapterModel();
                        mModel.setId(mSubjectModel.getId());
                        mModel.setSelected(true);
                        mModel.setName(mSubjectModel.getName());
                        mCheckedModel.add(mModel);
                    }
                }


                // Six or more checked items keep the dialog open with a toast and the previous
                // stored selection. Five or fewer, including none, replace it; with none the list
                // ends up empty and validation later asks for a chapter.
                if (mCheckedModel.size() > 5) {
                    Toast.makeText(HomeTutorExpertActivity.this, "you can't select more than 5 subject", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    if (tagGroupSubject.getClipChildren()) {
                        tagGroupSubject.removeAll();
                    }
                    // The stored list is built from fresh ChapterModel copies rather than the
                    // adapter's objects, and each copy also gets a chip.
                    mListSelectedChapterForServer = new ArrayList<>();

                    for (ChapterModel mSubjectModel : mList) {
                        if (mSubjectModel.isSelected()) {
                            ChapterModel mModel = new ChapterModel();
                            mModel.setId(mSubjectModel.getId());
                            mModel.setSelected(true);
                            mModel.setName(mSubjectModel.getName());
                            mListSelectedChapterForServer.add(mModel);
                            AppUtil.showLogMessage("e", "Checkd subjects", "Subject name " + mSubjectModel.getName() + " " + mSubjectModel.isSelected() + "");
                            setTags(mModel.getName(), tagGroupSubject);
                        }
                    }


                }


            }
        });

    }
    /**
     * Posts the expertise to the server as the JSON form of the send model. A status of 1 shows
     * the server message and finishes with RESULT_OK. A status of 0 only shows the message and
     * leaves the screen open for another try.
     */
    private void createExpertbatch(ExpertBatchSendModel  mModel) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter<MainModelExplore> converter = new JSONConverter<>();

        // prepare the Request
        String json = converter.objectToJson(mModel);
        AppUtil.showLogMessage("e", "parameter", json);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/home_tutor_expertise", JSONConverter.toJSONObject(json),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());

                        MainModelExplore mMainModel = converter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (mMainModel.getStatus() != null) {
                            if (mMainModel.getStatus() == 0) {
                                if (mMainModel.getMsg() != null) {
                                    Toast.makeText(HomeTutorExpertActivity.this, mMainModel.getMsg() + "", Toast.LENGTH_SHORT).show();
                                }
                            } else if (mMainModel.getStatus() == 1) {
                                if (mMainModel.getMsg() != null) {
                                    Toast.makeText(HomeTutorExpertActivity.this, mMainModel.getMsg() + "", Toast.LENGTH_SHORT).show();
                                }
                                // An empty result intent is enough, because the caller learns only
                                // that the save succeeded.
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();

                            }
                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(HomeTutorExpertActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(HomeTutorExpertActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });

        // Uses the same single 30-second attempt as the lookups.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "add_expert_batch_by_teachers");
    }
    /**
     * Free-entry alternative used when the server gave no chapter list. It shows five text fields
     * pre-filled from the stored selection, and on Done their non-blank trimmed values become the
     * new selection.
     */
    private void openDialogMakeChapter(final TagView tagGroupSubject) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_home_tutor_make_your_own_chapter);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;

        Window window = dialog.getWindow();
        // Adjust-pan keeps the focused field visible above the soft keyboard by shifting the
        // window instead of resizing it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // consume only back, which closes the dialog; other keys reach the fields
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Back only closes the dialog: the typed text is discarded and the stored
                // selection stays as it was, with its chips.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();

                }

                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        Button btnDone = (Button) dialog.findViewById(R.id.button_submit);
        btnDone.setText("Done");

        EditText mEditTextChapter1 = (EditText) dialog.findViewById(R.id.edit_text_chapter_1);
        EditText mEditTextChapter2 = (EditText) dialog.findViewById(R.id.edit_text_chapter_2);
        EditText mEditTextChapter3 = (EditText) dialog.findViewById(R.id.edit_text_chapter_3);
        EditText mEditTextChapter4 = (EditText) dialog.findViewById(R.id.edit_text_chapter_4);
        EditText mEditTextChapter5 = (EditText) dialog.findViewById(R.id.edit_text_chapter_5);
        TextView mTextViewTitle = (TextView) dialog.findViewById(R.id.text_view_select_subject);
        TextView mTextViewHintText = (TextView) dialog.findViewById(R.id.hint_text);


        // Stored names fill the fields in order. Any name past the fifth has no field and is not
        // shown; both dialogs store at most five.
        if (mListSelectedChapterForServer!= null && !mListSelectedChapterForServer.isEmpty()) {
            for (int i = 0; i < mListSelectedChapterForServer.size(); i++) {
                if (i == 0) {
                    mEditTextChapter1.setText(mListSelectedChapterForServer.get(i).getName());

                } else if (i == 1) {
                    mEditTextChapter2.setText(mListSelectedChapterForServer.get(i).getName());

                } else if (i == 2) {
                    mEditTextChapter3.setText(mListSelectedChapterForServer.get(i).getName());

                } else if (i == 3) {
                    mEditTextChapter4.setText(mListSelectedChapterForServer.get(i).getName());

                } else if (i == 4) {
                    mEditTextChapter5.setText(mListSelectedChapterForServer.get(i).getName());

                }

            }
        }


        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Values are trimmed, so a field holding only spaces counts as empty.
                String chapter1Name = mEditTextChapter1.getText().toString().trim();
                String chapter2Name = mEditTextChapter2.getText().toString().trim();
                String chapter3Name = mEditTextChapter3.getText().toString().trim();
                String chapter4Name = mEditTextChapter4.getText().toString().trim();
                String chapter5Name = mEditTextChapter5.getText().toString().trim();


                // At least one non-blank field is required; otherwise a toast shows and the dialog
                // stays open.
                if (chapter1Name.isEmpty() && chapter2Name.isEmpty() && chapter3Name.isEmpty() && chapter4Name.isEmpty() && chapter5Name.isEmpty()) {
                    Toast.makeText(HomeTutorExpertActivity.this, "Please add at least on chapter", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    if (tagGroupSubject.getClipChildren()) {
                        tagGroupSubject.removeAll();
                    }
                    // Rebuilds the selection in field order and skips blanks: fields "Algebra",
                    // "", "Geometry", "", "" give the list [Algebra, Geometry] and two chips.
                    mListSelectedChapterForServer = new ArrayList<>();

                    for (int i = 0; i < 5; i++) {
                        if (i == 0 && !chapter1Name.isEmpty()) {
                            ChapterModel mToppicsModel = new ChapterModel();
                            // Typed chapters have no server id; only their names reach the request
                            // in validation.
                            mToppicsModel.setId("");
                            mToppicsModel.setSelected(chapter1Name.isEmpty());
                            mToppicsModel.setName(chapter1Name);

                            mListSelectedChapterForServer.add(mToppicsModel);
                            setTags(mToppicsModel.getName(), tagGroupSubject);

                        } else if (i == 1 && !chapter2Name.isEmpty()) {
                            ChapterModel mToppicsModel = new ChapterModel();
                            mToppicsModel.setId("");
                            mToppicsModel.setSelected(chapter2Name.isEmpty());
                            mToppicsModel.setName(chapter2Name);

                            mListSelectedChapterForServer.add(mToppicsModel);
                            setTags(mToppicsModel.getName(), tagGroupSubject);
                        } else if (i == 2 && !chapter3Name.isEmpty()) {
                            ChapterModel mToppicsModel = new ChapterModel();
                            mToppicsModel.setId("");
                            mToppicsModel.setSelected(chapter3Name.isEmpty());
                            mToppicsModel.setName(chapter3Name);
                            mListSelectedChapterForServer.add(mToppicsModel);
                            setTags(mToppicsModel.getName(), tagGroupSubject);
                        } else if (i == 3 && !chapter4Name.isEmpty()) {
                            ChapterModel mToppicsModel = new ChapterModel();
                            mToppicsModel.setId("");
                            mToppicsModel.setSelected(chapter4Name.isEmpty());
                            mToppicsModel.setName(chapter4Name);

                            mListSelectedChapterForServer.add(mToppicsModel);
                            setTags(mToppicsModel.getName(), tagGroupSubject);
                        } else if (i == 4 && !chapter5Name.isEmpty()) {
                            ChapterModel mToppicsModel = new ChapterModel();
                            mToppicsModel.setId("");
                            mToppicsModel.setSelected(chapter5Name.isEmpty());
                            mToppicsModel.setName(chapter5Name);

                            mListSelectedChapterForServer.add(mToppicsModel);
                            setTags(mToppicsModel.getName(), tagGroupSubject);
                        }
                    }


                }


            }
        });

    }
    /**
     * Any exit other than a successful submit reports RESULT_CANCELED with an empty intent, so the
     * starting screen can tell a save from an abort.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }
}
