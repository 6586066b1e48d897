/*
 * Shows one teacher batch or booked session: it reads the launching intent's extras, fills the
 * toolbar and header from either a running-batch model or a session model, and swaps whiteboard,
 * students and attendance fragments into one container as tabs change. The "key" extra picks the
 * header case ("1" to "3" read the batch model, "4" the session model), and teacher type "2" hides
 * both floating buttons. Values read in onCreate (key, date, teacher type, models, expert type)
 * are shared by every tab switch and click handler. Adding a student runs from a bottom-sheet form
 * through addStudentApi to a Volley POST, whose success callback shows the server message and
 * closes the sheet.
 */
package com.gallaro.teacherapp.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.fragment.AttendanceFragmentTeacher;
import com.gallaro.teacherapp.fragment.NewWhiteboardFragmentTeacher;
import com.gallaro.teacherapp.fragment.StudentsFragmentTeacher;
import com.gallaro.teacherapp.model.BatchModelTeacher;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;
import com.gallaro.teacherapp.model.SessionAcceptModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the Volley helper's completion listener, so the add-student POST reports back to
 * onRequestSuccess.
 */
public class BatchDetailActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    /**
     * Used as the log tag when the request body is logged.
     */
    private static final String TAG = BatchDetailActivityTeacher.class.getSimpleName();
    @BindView(R.id.share_batch_code)
    ImageView shareBatchCode;
    /**
     * Kept as a field so onRequestSuccess can dismiss the sheet; a new dialog replaces it each
     * time the form opens.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private FloatingActionButton fab;
    @BindView(R.id.add_student_fab)
    FloatingActionButton addStudentFab;
    /**
     * Comes from the "modelobj" extra and feeds keys "1" to "3", the fragment bundles, chat and
     * sharing; it stays null when only "session_model" is passed.
     */
    private FetchBatchModelTeacher mRunningBatchModel;
    private TextView mTextView;
    private ImageView optionimage_view;
    private TabLayout tabLayout;
    private ImageView imageback;
    private TextView mbatchname;
    private LinearLayout llbatchCode;
    /**
     * The "key" extra; its value picks the header case in onCreate and is forwarded to every
     * fragment.
     */
    private String mykey;
    /**
     * A FragmentTransaction can be committed only once, so a fresh one is begun for each tab
     * change; transaction1 serves only the first load.
     */
    private FragmentTransaction transaction;
    private FragmentTransaction transaction1;
    /**
     * Starts as the "date" extra; keys "1" and "2" overwrite it with the batch start date, which
     * later whiteboard tabs and the datesheet and assignment screens then receive.
     */
    private String date;
    private String title, batchId;
    /**
     * Set only when the intent carries "type"; when set, the batch code row is hidden, the
     * attendance tab is not added and the students tab does not show the add-student button.
     */
    private String expertBatchType;
    private SessionAcceptModelTeacher bookedSessionModel;
    private SharedPrefTeacher mPref;
    /**
     * Created in addStudentApi and read in onRequestSuccess, so it exists before the only request
     * this screen sends can return.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private LinearLayout questionsFabLayout, videoFabLayout, assignmentFabLayout, notificationFabLayout, dateSheetFabLayout;
    private FloatingActionButton questionsFab, videoFab, assignmentFab, notificationFab, dateSheetFab;
    /**
     * True after showFABMenu and false after closeFABMenu; the close animation checks it at its
     * end so a menu reopened meanwhile is not hidden.
     */
    private boolean isFABOpen;
    private View fabBGLayout;
    private String teacherType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_detail_teacher);
        mykey = getIntent().getStringExtra("key");
        date = getIntent().getStringExtra("date");
        teacherType = getIntent().getStringExtra("teacher_type");
        // Looked up directly because the teacher-type check just below uses it before ButterKnife
        // binds the fields.
        addStudentFab = findViewById(R.id.add_student_fab);
        fab = findViewById(R.id.fab);
        llbatchCode = findViewById(R.id.ll_batch_code);


        // Type "2" gets neither the chat button nor the add-student button, here and on every
        // later tab switch.
        if (teacherType.equalsIgnoreCase("2")) {
            addStudentFab.hide();
            fab.hide();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(BatchDetailActivityTeacher.this, R.drawable.ic_back_teacher));
        mPref = SharedPrefTeacher.getInstance(this);
        // Binds the @BindView fields and the share click; shareBatchCode is read in the key "4"
        // case below, so binding must come first.
        ButterKnife.bind(BatchDetailActivityTeacher.this);

        mTextView = findViewById(R.id.batch_code);
        mbatchname = findViewById(R.id.batch_name_text);
        imageback = findViewById(R.id.imageview_back);

        // Tabs are added before the selection listener is attached, so building them swaps no
        // fragment; the first whiteboard fragment is committed by hand below.
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        tabLayout.addTab(tabLayout.newTab().setText("WHITEBOARD"));
        tabLayout.addTab(tabLayout.newTab().setText("STUDENTS"));

        // The attendance tab, at position 2, exists only for ordinary batches where both teacher
        // type and key are "1".
        if (!getIntent().hasExtra("type")) {
            if (teacherType.equalsIgnoreCase("1") && mykey.equalsIgnoreCase("1"))
                tabLayout.addTab(tabLayout.newTab().setText("ATTENDANCE"));
        } else {
            expertBatchType = getIntent().getStringExtra("type");
            llbatchCode.setVisibility(View.GONE);
        }
        // "modelobj" wins when both extras exist; the session model is read only without it.
        if (getIntent().hasExtra("modelobj")) {
            mRunningBatchModel = getIntent().getParcelableExtra("modelobj");
        } else if (getIntent().hasExtra("session_model")) {
            bookedSessionModel = getIntent().getParcelableExtra("session_model");
        }

        transaction1 = getSupportFragmentManager().beginTransaction();
        NewWhiteboardFragmentTeacher fragment = new NewWhiteboardFragmentTeacher();
        Bundle bundle = new Bundle();
        bundle.putString("key", mykey);
        bundle.putString("date", date);
        bundle.putParcelable("model", mRunningBatchModel);
        bundle.putString("teacher_type", teacherType);
        // Only session launches add session_id and session_model to the first whiteboard bundle.
        if (bookedSessionModel != null) {
            bundle.putString("session_id", bookedSessionModel.getId());
            bundle.putParcelable("session_model", bookedSessionModel);
        }
        fragment.setArguments(bundle);
        transaction1.replace(R.id.graph_container, fragment);
        transaction1.commit();
        // Keys "1" to "3" read the batch model and "4" the session model, so the matching extra
        // must be present; any other key leaves the header as laid out.
        switch (mykey) {
            case "1":
                BatchModelTeacher batchModel = new BatchModelTeacher();
                batchModel.setBatchId(mRunningBatchModel.getBatchId());
                batchModel.setBatchName(mRunningBatchModel.getBatchName());
                batchModel.setTopic(mRunningBatchModel.getTopic());
                batchModel.setBatchId(mRunningBatchModel.getBatchId());
                // Keys "1" and "2" replace the intent date with the batch start date; key "3"
                // keeps the intent date.
                date = mRunningBatchModel.getStartDate();
                batchId = mRunningBatchModel.getBatchId();
                mTextView.setText("Batch Code: " + mRunningBatchModel.getBatch_code());
                mbatchname.setText(mRunningBatchModel.getBatchName());
                // Wrapping the name in a font tag lets Html.fromHtml render the toolbar title in
                // white.
                title = "<font color='#FFFFFF'>" + mRunningBatchModel.getBatchName() + "</font>";
                toolbar.setTitle(Html.fromHtml(title));

                break;
            case "2":
                date = mRunningBatchModel.getStartDate();
                mTextView.setText("Batch Code: " + mRunningBatchModel.getBatch_code());
                mbatchname.setText(mRunningBatchModel.getBatchName());
                title = "<font color='#FFFFFF'>" + mRunningBatchModel.getBatchName() + "</font>";
                toolbar.setTitle(Html.fromHtml(title));
                break;
            case "3":
                mTextView.setText("Batch Code: " + mRunningBatchModel.getBatch_code());
                mbatchname.setText(mRunningBatchModel.getBatchName());
                title = "<font color='#FFFFFF'>" + mRunningBatchModel.getBatchName() + "</font>";
                toolbar.setTitle(Html.fromHtml(title));
                break;
            case "4":
                // For sessions the code text is hidden yet still set to the session id, and the
                // share icon is hidden as well.
                mTextView.setVisibility(View.GONE);
                shareBatchCode.setVisibility(View.GONE);
                mTextView.setText("Session Id: " + bookedSessionModel.getId());
                // The header and title show the session's time span, such as "10:00 - 11:00" for
                // those start and end values.
                mbatchname.setText(bookedSessionModel.getStart_time() + " - " + bookedSessionModel.getEnd_time());
                title = "<font color='#FFFFFF'>" + bookedSessionModel.getStart_time() + " - " + bookedSessionModel.getEnd_time() + "</font>";
                toolbar.setTitle(Html.fromHtml(title));
                break;
        }
        // Runs after the title is set; getSupportActionBar returns the toolbar only once this call
        // has been made.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        optionimage_view = findViewById(R.id.imageview_option_menu);
        optionimage_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection begins a new transaction and replaces whatever fragment is in
                // graph_container.
                transaction = getSupportFragmentManager().beginTransaction();
                if (tab.getPosition() == 0) {
                    // Tabs that can show a floating button get 200 px of bottom padding; the
                    // attendance tab, where both buttons are hidden, gets none.
                    findViewById(R.id.graph_container).setPadding(0, 0, 0, 200);

                    if (teacherType.equalsIgnoreCase("2"))
                        fab.hide();
                    else
                        fab.show();


                    // The add-student button belongs to the students tab only.
                    addStudentFab.hide();
                    Bundle bundle = new Bundle();
                    bundle.putString("key", mykey);
                    bundle.putString("date", date);
                    bundle.putParcelable("model", mRunningBatchModel);
                    if (bookedSessionModel != null)
                        bundle.putParcelable("session_model", bookedSessionModel);
                    bundle.putString("teacher_type", teacherType);
                    NewWhiteboardFragmentTeacher fragment = new NewWhiteboardFragmentTeacher();
                    fragment.setArguments(bundle);
                    transaction.replace(R.id.graph_container, fragment);
                } else if (tab.getPosition() == 1) {
                    fab.hide();

                    // Shown only for teachers not of type "2" on ordinary batches; with an expert
                    // type it is not shown here.
                    if (teacherType.equalsIgnoreCase("2"))
                        addStudentFab.hide();
                    else {
                        if (expertBatchType == null)
                            addStudentFab.show();
                    }

                    // The menu items are hidden directly rather than through closeFABMenu, so
                    // isFABOpen and the button rotation are left unchanged.
                    questionsFabLayout.setVisibility(View.GONE);
                    assignmentFabLayout.setVisibility(View.GONE);
                    dateSheetFabLayout.setVisibility(View.GONE);
                    notificationFabLayout.setVisibility(View.GONE);
                    videoFabLayout.setVisibility(View.GONE);

                    // Set on every visit to this tab; each call replaces the previous listener.
                    addStudentFab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            openAddStudentDialog();
                        }
                    });
                    findViewById(R.id.graph_container).setPadding(0, 0, 0, 200);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", mykey);
                    bundle.putString("teacher_type", teacherType);
                    bundle.putParcelable("model", mRunningBatchModel);
                    if (expertBatchType != null)
                        bundle.putString("type", expertBatchType);
                    // A session launch passes its main id so the students fragment can work from
                    // the session.
                    if (bookedSessionModel != null)
                        bundle.putString("main_id", bookedSessionModel.getMain_id());
                    StudentsFragmentTeacher fragment = new StudentsFragmentTeacher(BatchDetailActivityTeacher.this);
                    fragment.setArguments(bundle);
                    // The "StudentFragment" tag allows this fragment to be found through
                    // findFragmentByTag.
                    transaction.replace(R.id.graph_container, fragment, "StudentFragment");
                } else if (tab.getPosition() == 2) {
                    addStudentFab.hide();
                    fab.hide();
                    questionsFabLayout.setVisibility(View.GONE);
                    assignmentFabLayout.setVisibility(View.GONE);
                    dateSheetFabLayout.setVisibility(View.GONE);
                    notificationFabLayout.setVisibility(View.GONE);
                    videoFabLayout.setVisibility(View.GONE);

                    findViewById(R.id.graph_container).setPadding(0, 0, 0, 0);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", mykey);
                    bundle.putString("teacher_type", teacherType);
                    if (bookedSessionModel != null)
                        bundle.putString("main_id", bookedSessionModel.getMain_id());
                    AttendanceFragmentTeacher fragment = new AttendanceFragmentTeacher();
                    fragment.setArguments(bundle);
                    transaction.replace(R.id.graph_container, fragment);
                }
                // The commit is scheduled, so the new fragment appears after this callback
                // returns.
                transaction.commit();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The custom back image simply closes the screen.
        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // These views are looked up after the tab listener is registered, which works because the
        // listener runs only on later taps, after onCreate returns.
        questionsFabLayout = findViewById(R.id.questions_fab_layout);
        videoFabLayout = findViewById(R.id.video_fab_layout);
        assignmentFabLayout = findViewById(R.id.assignment_fab_layout);
        notificationFabLayout = findViewById(R.id.notification_fab_layout);
        dateSheetFabLayout = findViewById(R.id.date_sheet_fab_layout);

        questionsFab = findViewById(R.id.questions_fab);
        videoFab = findViewById(R.id.video_fab);
        assignmentFab = findViewById(R.id.assignment_fab);
        notificationFab = findViewById(R.id.notification_fab);
        dateSheetFab = findViewById(R.id.date_sheet_fab);

        fabBGLayout = findViewById(R.id.fabBGLayout);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Session launches carry no running model, so the chat button does nothing for
                // them.
                if (mRunningBatchModel == null)
                    return;
                // The chat screen gets the teacher name and mobile from shared preferences and the
                // batch code from the model.
                Intent intent = new Intent(BatchDetailActivityTeacher.this, ChatWebActivityTeacher.class);
                intent.putExtra("teacher_name", mPref.getTeacherName());
                intent.putExtra("batch_code", mRunningBatchModel.getBatch_code());
                intent.putExtra("mob_no", mPref.getMobile());
                startActivity(intent);
            }
        });


        // Each menu item first closes the menu, then opens its screen with the teacher type.
        questionsFabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFABMenu();

                Intent intent = new Intent(BatchDetailActivityTeacher.this, MakeQuestionActivityTeacher.class);
                intent.putExtra("teacher_type", teacherType);
                startActivity(intent);
            }
        });

        dateSheetFabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFABMenu();
                // The datesheet and assignment screens also receive the current date value.
                Intent intent = new Intent(BatchDetailActivityTeacher.this, NewAddDatesheetActivityTeacher.class);
                intent.putExtra("date", date);
                intent.putExtra("teacher_type", teacherType);
                startActivity(intent);
            }
        });

        assignmentFabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFABMenu();
                Intent intent = new Intent(BatchDetailActivityTeacher.this, NewAssignmentUploadActivityTeacher.class);
                intent.putExtra("date", date);
                intent.putExtra("teacher_type", teacherType);
                startActivity(intent);
            }
        });

        notificationFabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFABMenu();
                Intent intent = new Intent(BatchDetailActivityTeacher.this, SendNotificationActivityTeacher.class);
                intent.putExtra("teacher_type", teacherType);
                startActivity(intent);
            }
        });

        videoFabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFABMenu();
                Intent intent = new Intent(BatchDetailActivityTeacher.this, AddVideoTreasureBoxActivityTeacher.class);
                // Passes a fixed "from" label along with the teacher type.
                intent.putExtra("from", "Batch Video");
                intent.putExtra("teacher_type", teacherType);

                startActivity(intent);
            }
        });

        // Tapping the dimmed background closes the menu without opening any screen.
        fabBGLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFABMenu();
            }
        });

    }

    /**
     * Builds a new bottom sheet on each call and checks the form in order, sending only when every
     * check passes; after a failed check the sheet stays open, and only onRequestSuccess dismisses
     * it.
     */
    private void openAddStudentDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_student_teacher, null);

        Button addBtn = sheetView.findViewById(R.id.add_btn);
        EditText studentName = sheetView.findViewById(R.id.student_name_et);
        EditText mobile = sheetView.findViewById(R.id.mobile_et);
        EditText parentMobile = sheetView.findViewById(R.id.parent_mobile_et);

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in sequence and stop at the first failure: empty name, then a name
                // rejected by isFullname, then an empty mobile, then a short mobile.
                if (TextUtils.isEmpty(studentName.getText().toString().trim())) {
                    Toast.makeText(BatchDetailActivityTeacher.this, "Please add student name", Toast.LENGTH_SHORT).show();
                } else if (!PersonalDetailsActivityTeacher.isFullname(studentName.getText().toString().trim())) {
                    Toast.makeText(BatchDetailActivityTeacher.this, "Name cannot contains symbols and numbers.", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mobile.getText().toString().trim())) {
                    Toast.makeText(BatchDetailActivityTeacher.this, "Please add student mobile_number_teacher", Toast.LENGTH_SHORT).show();
                } else if (mobile.getText().toString().trim().length() < 10) {
                    Toast.makeText(BatchDetailActivityTeacher.this, "Please enter a valid mobile number", Toast.LENGTH_SHORT).show();
                } else {
                    // The parent mobile is sent trimmed and is never checked, so it may be empty.
                    addStudentApi(studentName.getText().toString().trim(),
                            mobile.getText().toString().trim(),
                            parentMobile.getText().toString().trim());

                }
            }
        });
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Builds the JSON body from the batch, the stored teacher id and the form values, then POSTs
     * it; the reply arrives at onRequestSuccess.
     */
    private void addStudentApi(String name, String mobile, String parentMobile) {

        jsonConverterTeacher = new JSONConverterTeacher();
        JSONObject object = new JSONObject();
        try {
            // With no running model the value is null, and org.json's put removes the key for a
            // null value, so batch_id is left out of the body.
            object.put("batch_id", mRunningBatchModel != null ? mRunningBatchModel.getBatchId() : null);
            object.put("teacher_id", mPref.getTeacherId());
            object.put("student_name", name);
            object.put("student_mob", mobile);
            object.put("parent_mob", parentMobile);

        } catch (JSONException e) {
            // On a JSON error only a log line is written, and the request is still sent with the
            // fields added so far.
            AppUtil.showLogMessage("e", "Exception", "Json Exception");
        }

        AppUtil.showLogMessage("e", TAG, object.toString());
        // This activity is both the context and the listener that receives the response.
        VolleyRequestHelperTeacher requestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        requestHelperTeacher.requestJson(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_student_manually", object, "get_class_list");
    }

    /**
     * Makes all five items and the dim background visible, rotates the main button by 45 degrees
     * and slides each item upward by a larger dimension, stacking questions, assignment,
     * datesheet, notification and video above the button in that order.
     */
    private void showFABMenu() {
        isFABOpen = true;
        notificationFabLayout.setVisibility(View.VISIBLE);
        assignmentFabLayout.setVisibility(View.VISIBLE);
        questionsFabLayout.setVisibility(View.VISIBLE);
        dateSheetFabLayout.setVisibility(View.VISIBLE);
        videoFabLayout.setVisibility(View.VISIBLE);
        fabBGLayout.setVisibility(View.VISIBLE);

        // rotationBy is relative, so the opening turn of +45 is undone by the -45 in closeFABMenu.
        fab.animate().rotationBy(45);
        questionsFabLayout.animate().translationY(-getResources().getDimension(R.dimen.standard_55));
        assignmentFabLayout.animate().translationY(-getResources().getDimension(R.dimen.standard_100));
        dateSheetFabLayout.animate().translationY(-getResources().getDimension(R.dimen.standard_145));
        notificationFabLayout.animate().translationY(-getResources().getDimension(R.dimen.standard_190));
        videoFabLayout.animate().translationY(-getResources().getDimension(R.dimen.standard_235));
    }

    /**
     * Hides the background at once, then animates every item back to its resting position; the
     * items are hidden only when the animation ends.
     */
    private void closeFABMenu() {
        isFABOpen = false;
        fabBGLayout.setVisibility(View.GONE);
        fab.animate().rotationBy(-45);
        questionsFabLayout.animate().translationY(0);
        assignmentFabLayout.animate().translationY(0);
        dateSheetFabLayout.animate().translationY(0);
        notificationFabLayout.animate().translationY(0);
        // The end listener sits only on the video item's animation, which is started last, so one
        // callback hides all five items.
        videoFabLayout.animate().translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // If the menu was reopened before the animation finished, isFABOpen is true again
                // and the items stay visible.
                if (!isFABOpen) {
                    questionsFabLayout.setVisibility(View.GONE);
                    assignmentFabLayout.setVisibility(View.GONE);
                    dateSheetFabLayout.setVisibility(View.GONE);
                    notificationFabLayout.setVisibility(View.GONE);
                    videoFabLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    /**
     * Shares plain text through a chooser, naming the batch subject and the uppercased batch code;
     * it relies on a running model being present.
     */
    @OnClick(R.id.share_batch_code)
    public void onViewClicked() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Download Taktii student app https://play.google.com/store/apps/details?id=com.gallaro&hl=en and join my " + mRunningBatchModel.getSubject_name() + " batch using the batch code - " + mRunningBatchModel.getBatch_code().toUpperCase());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share using"));
    }

    //************   Response Access   **********//
    @Override
    public void onRequestSuccess(JSONObject response) {
        // Parses the reply into an update model through the converter created in addStudentApi.
        UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);

        // When the reply has no message, no toast is shown and the sheet stays open.
        if (updateResponseModel != null && updateResponseModel.getMsg() != null) {
            Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
            mBottomSheetDialog.dismiss();
        }
    }
}
