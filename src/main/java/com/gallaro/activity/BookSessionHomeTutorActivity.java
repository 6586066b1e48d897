/*
 * Lets a student book a home-tutor slot: pick a class, subjects and days, then pay now, pay later,
 * join as an existing student or book a demo class. onCreate reads the slot, demo and teacher id
 * from the intent and starts a chain of Volley POSTs. getClasses fills the class spinner and then
 * calls getTeacherDays, and each class selection calls getSubjects, which calls getSessionAmount
 * to restore the hourly fee. Selections live in fields shared by the chooser dialogs, the tag
 * views that show them and the booking paths, which read those fields at the moment they fire.
 */
package com.gallaro.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.gallaro.R;
import com.gallaro.adapter.HomeTutorDaysAdapter;
import com.gallaro.adapter.HomeTutorSubjectsAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.DaysdataModel;
import com.gallaro.model.DemoClass;
import com.gallaro.model.HomeTutorClassMainModel;
import com.gallaro.model.HomeTutorClassModel;
import com.gallaro.model.HomeTutorDaysMainModel;
import com.gallaro.model.HomeTutorSubjectsMainModel;
import com.gallaro.model.HomeTutorSubjectsModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.SessionReqestModel;
import com.gallaro.model.UnBookedModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps the booking state that the dialogs share: the chosen class, subjects, days and the slot
 * with its fee. When the activity is recreated, onCreate rebuilds all of it from the intent extras
 * and fresh requests.
 */
public class BookSessionHomeTutorActivity extends AppCompatActivity {
    static {
        // Lets AppCompat load vector drawables from resources on platforms without native vector
        // support. A static block runs once, before the first instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * ButterKnife.bind in onCreate fills every view field below, so each id must exist in
     * activity_book_session_home_tutor or binding throws.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view_select_class)
    TextView textViewSelectClass;
    @BindView(R.id.text_view_select_days)
    TextView textViewSelectDays;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.text_view_select_subject)
    TextView textViewSelectSubject;
    @BindView(R.id.book_class)
    Button bookClass;
    @BindView(R.id.tag_group_subject)
    TagView tagGroupSubject;
    @BindView(R.id.tag_group_days)
    TagView tagGroupDays;
    @BindView(R.id.class_spinner)
    AppCompatSpinner classSpinner;
    @BindView(R.id.rl_choose_subject)
    RelativeLayout rlChooseSubject;
    @BindView(R.id.rl_choose_days)
    RelativeLayout rlChooseDays;
    @BindView(R.id.subject_rl)
    RelativeLayout subjectRl;
    @BindView(R.id.days_rl)
    RelativeLayout daysRl;
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;
    /**
     * Shows the hourly fee that getSessionAmount returns, formatted like "Fees/Hour ₹ 500".
     */
    @BindView(R.id.text_view_amount)
    TextView textViewAmount;
    /**
     * Comes from the teacher_id extra. If that extra is absent the field stays empty and no
     * request is ever sent.
     */
    private String teacherId = "";
    /**
     * class_id and class_name are set by the spinner's selection listener and sent with every
     * booking. They stay empty until a class is selected.
     */
    private String class_id = "";
    private String class_name = "";
    /**
     * Copies of the chosen subjects, rebuilt from scratch on each submit of the subject dialog.
     * Its order matches the tag order in tagGroupSubject, and the tag delete listener relies on
     * that to remove the same position from both.
     */
    private List<HomeTutorSubjectsModel> mListSelctedSubjectForServer;
    /**
     * The current class's subjects from the server. It is nulled when the class changes, so the
     * subject chooser ignores taps until getSubjects answers.
     */
    private List<HomeTutorSubjectsModel> mListSubjectModel;
    /**
     * The chosen days in the same order as the tags in tagGroupDays; null until the days dialog is
     * first submitted.
     */
    private List<DaysdataModel> mListSelctedDays;
    /**
     * The slot's days from getTeacherDays. The days chooser and the weekday check in setDate both
     * read it, and it stays null when that request fails or returns no list.
     */
    private List<DaysdataModel> mListDaysData;
    /**
     * Holds only classes with a non-null id, in spinner order, so a spinner position indexes this
     * list directly.
     */
    private List<HomeTutorClassModel> class_list;
    /**
     * The slot passed in as the "data" extra. Its fee is cleared in onCreate and set again by
     * getSessionAmount.
     */
    private UnBookedModel unBookedModel;
    /**
     * The activity itself, used for dialogs, toasts and starting activities from inner classes.
     */
    private Context context = BookSessionHomeTutorActivity.this;
    /**
     * Optional demo record. Pay now forwards it to the payment screen, and pay later asks the
     * server to hide it from explore.
     */
    private DemoClass demoClass;


    /**
     * Makes the toolbar's Up arrow behave exactly like the back button; every other menu item goes
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }


    }

    /**
     * Sets up the toolbar and starts loading. Everything else on the screen is driven by the
     * responses that getClasses sets off.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_session_home_tutor);
        ButterKnife.bind(this);
        // setSupportActionBar runs after the custom setup, so getSupportActionBar below returns
        // this toolbar and not null.
        AppUtil.setUpToolBar(toolbar, this, "Book Session");
        setSupportActionBar(toolbar);
        // The Up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (getIntent() != null) {
            if (getIntent().hasExtra("data")) {
                unBookedModel = getIntent().getParcelableExtra("data");
                if (unBookedModel != null) {
                    // The fee from the caller is dropped, so Book reports "Session Amount not
                    // found." until getSessionAmount has filled the fee for the chosen class.
                    unBookedModel.setFee_hour(null);
                }
            }
            if (getIntent().hasExtra("demoClass")) {
                demoClass = getIntent().getParcelableExtra("demoClass");
            }
            if (getIntent().hasExtra("teacher_id")) {
                teacherId = getIntent().getStringExtra("teacher_id");
                // Only a teacher id starts the request chain. Without it the spinner stays empty
                // and no subjects, days or fee ever load.
                getClasses(teacherId);


            }
        }
    }

    /**
     * Fetches the teacher's classes, fills the spinner and then asks for the slot's days. The
     * progress dialog opened here outlives this method: it is handed to getTeacherDays, which
     * dismisses it. It is dismissed here only when the response cannot be parsed or the request
     * fails.
     */
    public void getClasses(String teacher_id) {
        ProgressDialog pDialog = new ProgressDialog(BookSessionHomeTutorActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();


        final JSONConverter<HomeTutorClassMainModel> jsonConverter = new JSONConverter();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("teacher_id", teacher_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        // POSTs the JSON parameters. The listeners run on the main thread, which is why they can
        // update views directly.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/ht_get_teacher_class", parameters,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        HomeTutorClassMainModel homeTutorClassMainModel = jsonConverter.jsonToObject(response.toString(), HomeTutorClassMainModel.class);
                        if (homeTutorClassMainModel != null) {
                            // Status 1 means success. Any other status shows the server's message,
                            // if there is one, and leaves the spinner unchanged.
                            if (homeTutorClassMainModel.getStatus() == 1) {

                                if (homeTutorClassMainModel.getClasse_s() != null) {
                                    if (homeTutorClassMainModel.getClasse_s().size() > 0) {
                                        // Rebuilt on each response, so it always matches the
                                        // adapter created just below.
                                        class_list = new ArrayList<>();
                                        List<String> list = new ArrayList<String>();
                                        for (HomeTutorClassModel homeTutorClassModel : homeTutorClassMainModel.getClasse_s()) {
                                            // Classes with a null id are left out of both the
                                            // spinner and class_list, so spinner positions index
                                            // class_list directly.
                                            if (homeTutorClassModel.getId() != null) {
                                                class_list.add(homeTutorClassModel);
                                                list.add(homeTutorClassModel.getStream());
                                            }
                                        }
                                        // Each spinner row shows the class stream in the title
                                        // view of listitems_layout.
                                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(BookSessionHomeTutorActivity.this, R.layout.listitems_layout, R.id.title, list);

                                        classSpinner.setAdapter(dataAdapter);
                                        dataAdapter.notifyDataSetChanged();
                                        // A spinner reports its first selection once it is laid
                                        // out, so the first class's subjects load without the user
                                        // touching it.
                                        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                classSpinner.setSelection(position);
                                                // Changing class drops the chosen subjects, because
                                                // they belonged to the previous class.
                                                if (mListSelctedSubjectForServer != null) {
                                                    mListSelctedSubjectForServer.clear();
                                                }
                                                // Blocks the subject chooser until getSubjects
                                                // delivers the new class's list.
                                                mListSubjectModel = null;
                                                // The position is valid for class_list, because the
                                                // spinner's list and class_list were filled in the
                                                // same loop.
                                                class_id = class_list.get(position).getId();
                                                class_name = class_list.get(position).getStream();
                                                //clear the subject tags of the previous class
                                                if (tagGroupSubject.getClipChildren()) {
                                                    tagGroupSubject.removeAll();

                                                }

                                                // Passes this method's teacher_id, not the field,
                                                // although both come from the same extra in
                                                // onCreate.
                                                getSubjects(class_id, teacher_id);
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });
                                    }
                                }


                            } else {
                                if (homeTutorClassMainModel.getMsg() != null) {
                                    Toast.makeText(BookSessionHomeTutorActivity.this, homeTutorClassMainModel.getMsg(), Toast.LENGTH_LONG).show();
                                }
                            }

                            //get the days of this slot
                            getTeacherDays(unBookedModel.getId(), teacher_id, pDialog);
                        } else {
                            // No days request follows a null parse, so the dialog has to be closed
                            // here.
                            pDialog.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connectivity get a toast. Other errors are only
                // logged, but pDialog is still dismissed.
                if (error instanceof TimeoutError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Sets a 30-second timeout with zero retries and a backoff of 1.0, so one slow attempt
        // goes straight to the error listener.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // All requests in this screen except the demo, hide-demo and session-amount... requests
        // share this queue tag; requests are grouped by it in AppController.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getsubjects");

    }

    /**
     * Loads the slot's days into mListDaysData and wires deletion of day tags. batchId is the slot
     * id. pDialog is the one opened by getClasses and is dismissed on every outcome here.
     */
    public void getTeacherDays(String batchId, String teacherId, ProgressDialog pDialog) {
        final JSONConverter<HomeTutorDaysMainModel> jsonConverter = new JSONConverter();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("slot_id", batchId);
            parameters.put("teacher_id", teacherId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/ht_slot_days", parameters,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Closes the dialog that getClasses opened before the response is even
                        // parsed.
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        HomeTutorDaysMainModel main = jsonConverter.jsonToObject(response.toString(), HomeTutorDaysMainModel.class);
                        if (main != null) {
                            if (main.getStatus() == 1) {
                                mListDaysData = new ArrayList<>();
                                // Holds the server's own list. If getDayz gives null, tapping the
                                // days row shows the fully-booked toast.
                                mListDaysData = main.getDayz();
                                //set listener on tag view remove item
                                tagGroupDays.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
                                    @Override
                                    public void onTagDeleted(TagView tagView, Tag tag, int position) {
                                        // With nothing selected, the tag is left in place and the
                                        // selection list is not touched.
                                        if (mListSelctedDays != null && mListSelctedDays.size() > 0) {
                                            tagView.remove(position);
                                            // Every master day whose name matches any selected day
                                            // is unmarked, not only the deleted one.
                                            // openDilougeDaysList marks the remaining selections
                                            // again when it next opens. For example, with Monday
                                            // and Friday chosen, both get unmarked, and reopening
                                            // marks Friday again.
                                            for (int i = 0; i < mListDaysData.size(); i++) {

                                                for (int j = 0; j < mListSelctedDays.size(); j++) {
                                                    if (mListSelctedDays.get(j).getName().trim().equals(mListDaysData.get(i).getName().trim())) {

                                                        mListDaysData.get(i).setSelected(false);
                                                    }
                                                }
                                            }
                                            // Removing by position after the tag keeps
                                            // mListSelctedDays and the tags in the same order.
                                            mListSelctedDays.remove(position);


                                        }

                                    }
                                });


                            } else {
                                // A non-1 status only shows the message; mListDaysData keeps its
                                // previous value.
                                if (main.getMsg() != null) {
                                    Toast.makeText(BookSessionHomeTutorActivity.this, main.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismisses first so the progress dialog closes on every kind of error, not only
                // the two that get a toast.
                pDialog.dismiss();
                if (error instanceof TimeoutError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());

            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getsubjects");

    }


    /**
     * Handles taps on the subject row, the days row and the Book button.
     */
    @OnClick({R.id.rl_choose_subject, R.id.book_class, R.id.rl_choose_days})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_subject: {
                // The subject list is null until getSubjects succeeds for the selected class, and
                // until then the tap is ignored.
                if (mListSubjectModel != null) {
                    openDilougeSubjects(mListSubjectModel);
                }

            }
            break;
            case R.id.book_class: {

                //check user details are provided or not
                if (SharedPref.getInstance(getApplicationContext()).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {
                    // Needs both the slot and the fee set by getSessionAmount. onCreate cleared
                    // any fee passed in, so only a completed fee request lets booking continue.
                    if (unBookedModel != null && unBookedModel.getFee_hour() != null) {
                        validationData();
                    } else {
                        Toast.makeText(context, "Session Amount not found.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            case R.id.rl_choose_days: {
                // A null day list, from a failed request, a non-1 status or a null getDayz, is
                // shown as a fully booked slot.
                if(mListDaysData!=null){
                    openDilougeDaysList(mListDaysData);
                }else{
                    Toast.makeText(context,"This slot is fully booked for all days ",Toast.LENGTH_SHORT).show();
                }

            }
            break;
        }
    }

    /**
     * Asks a user without details whether to enter them. Continue starts the mobile-number screen
     * in a new task and clears saved preferences. Cancel just closes the alert.
     */
    private void gotoMobileNumberScreen() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BookSessionHomeTutorActivity.this);
        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");

        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back
                // cannot return to this booking screen.
                Intent i = new Intent(BookSessionHomeTutorActivity.this, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                // Clears preferences after startActivity but before finish, so the next screen
                // starts with no saved user.
                SharedPref.getInstance(getApplicationContext()).clearPreference();
                finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Shows the option dialog for a full booking. "Already a student" opens the migrate dialog.
     * "Book a demo" shows the date field and submit button in place. "Pay directly" opens the
     * payment screen with the chosen lists. The parameters are the same objects as the fields when
     * validationData calls it.
     */
    private void chooseOptions(List<HomeTutorSubjectsModel> mListSelctedSubjectForServer1, List<DaysdataModel> mListSelctedDays,
                               String class_id, String class_name, String teacherId, UnBookedModel unBookedModel) {
        final Dialog dialog = new Dialog(context);
        // The transparent window background lets the layout's own shape show, and the MATCH_PARENT
        // layout with dim 0.8 makes the dialog cover the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.content_dilouge_book_choose_option_for_exiting_user_or_privous_user);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);


        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        TextView textViewTeacherName = dialog.findViewById(R.id.text_view_teacher_name);
        TextView textViewTeactherType = dialog.findViewById(R.id.text_view_teacher_type);
        TextView textViewDate = dialog.findViewById(R.id.text_view_date);
        TextView textViewTime = dialog.findViewById(R.id.text_view_time);
        EditText etDate = dialog.findViewById(R.id.edit_text_view_date);
        EditText etTime = dialog.findViewById(R.id.edit_text_view_time);

        Button buttonSubmit = dialog.findViewById(R.id.button_submit);
        RelativeLayout rlAlreadyStudent = dialog.findViewById(R.id.rl_already_student);
        RelativeLayout rlPayDirectly = dialog.findViewById(R.id.rl_pay_directly);
        RelativeLayout rlBookADemoClass = dialog.findViewById(R.id.rl_book_a_demo_class);
        LinearLayout llBookdemoData = dialog.findViewById(R.id.ll_book_demo_class);
        LinearLayout llOptionView = dialog.findViewById(R.id.ll_choose_date);

        ImageView imageViewAlreadyStudent = dialog.findViewById(R.id.image_view_already_student);

        ImageView imageViewBookDemo = dialog.findViewById(R.id.image_view_book_demo);
        ImageView imageViewDirectPay = dialog.findViewById(R.id.image_view_direct_pay);
        CircleImageView circleImageViewTeactherImage = dialog.findViewById(R.id.image_view_teacher);


        TextView lTextBookAdemo = dialog.findViewById(R.id.text_view_book_a_class);
        TextView lTextAlreadyStudent = dialog.findViewById(R.id.text_view_already_student);
        TextView textClickhear   = dialog.findViewById(R.id.text_view_label_choose_activity);
        TextView textDemohint = dialog.findViewById(R.id.text_view_demo_class_hint);
        TextView limit = dialog.findViewById(R.id.text_no_of_demo);

        // The already-student label is set in code, so whatever the layout holds there is
        // overwritten.
        lTextAlreadyStudent.setText("I am already a student of this Session .");

        if (unBookedModel.getTeacher_name() != null) {
            textViewTeacherName.setText(unBookedModel.getTeacher_name());

        }


        if (unBookedModel.getStart_time() != null) {
            etTime.setText(unBookedModel.getStart_time());
        }

        if (unBookedModel.getProfile_img() != null) {
            Glide.with(context).load(unBookedModel.getProfile_img())
                    .error(R.drawable.ic_user).into(circleImageViewTeactherImage);
        } else {
            circleImageViewTeactherImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));
        }

        // Roles "1", "2" and "3" choose institute, home or non-academic tutor text. Any other role
        // leaves the layout's default text.
        if (unBookedModel.getUser_role() != null) {
            String user_role = unBookedModel.getUser_role();
            if (user_role.equals("1")) {
                textViewTeactherType.setText(context.getString(R.string.institute_tutor));
            } else if (user_role.equals("2")) {
                textViewTeactherType.setText(context.getString(R.string.home_tutor));

            } else if (user_role.equals("3")) {
                textViewTeactherType.setText(context.getString(R.string.non_academic_teacher));

            }
        }

        //at most 3 demo classes per day
        if(unBookedModel.getToday_demo()!=null){
            int count = 3-unBookedModel.getToday_demo();
            if(count>0){
                limit.setText(String.valueOf(3-unBookedModel.getToday_demo()));
            }else{
                limit.setText("0");
            }
            if(count<=0) {
                // The cast requires the limit view's background to be a shape drawable; another
                // drawable type would throw ClassCastException.
                GradientDrawable drawable = (GradientDrawable) limit.getBackground();
                drawable.setColor(Color.parseColor("#FF0000"));
            }
        }

        // get current date
        Calendar c = Calendar.getInstance();
        // Formats the current moment so AppUtil.getDateFormte can split it into the day, month,
        // year and time shown in the header.
        String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());

        DateType dateType = AppUtil.getDateFormte(currentDateTime);
        textViewTime.setText(dateType.getTime());
        textViewDate.setText(dateType.getDay() + "/" + dateType.getMonth() + "/" + dateType.getYear());
        lTextBookAdemo.setTextColor(Color.parseColor("#000000"));
        // Each icon background must be a GradientDrawable for these casts. setColor changes the
        // drawable object the view holds.
        GradientDrawable b = (GradientDrawable) imageViewAlreadyStudent.getBackground();
        b.setColor(Color.parseColor("#0178FF"));

        GradientDrawable btn = (GradientDrawable) imageViewBookDemo.getBackground();
        btn.setColor(Color.parseColor("#eaf2ff"));

        GradientDrawable btnP = (GradientDrawable) imageViewDirectPay.getBackground();
        btnP.setColor(Color.parseColor("#008000"));


        // The already-student path closes this dialog before opening the migrate dialog, so only
        // one dialog is on screen.
        rlAlreadyStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lTextBookAdemo.setTextColor(Color.parseColor("#000000"));
                lTextAlreadyStudent.setTextColor(Color.parseColor("#ffffff"));
                dialog.dismiss();

                dilougeAlreadyAstudent(mListSelctedSubjectForServer1, mListSelctedDays, class_id,
                        class_name, teacherId, BookSessionHomeTutorActivity.this.unBookedModel);
            }
        });
        // Booking a demo reuses this dialog: the option rows and the pay row are hidden and the
        // date section is shown, so submit below becomes the next step.
        rlBookADemoClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lTextBookAdemo.setTextColor(Color.parseColor("#ffffff"));
                lTextAlreadyStudent.setTextColor(Color.parseColor("#000000"));
                llOptionView.setVisibility(View.GONE);
                llBookdemoData.setVisibility(View.VISIBLE);
                textClickhear.setVisibility(View.GONE);
                rlPayDirectly.setVisibility(View.GONE);



            }
        });
        // Goes to the payment screen with role "0". The casts hold because the submit handlers
        // always build these lists as ArrayList.
        rlPayDirectly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                Intent i = new Intent(context, PaymentSessionActivity.class);
                i.putExtra("batch_model", unBookedModel);
                i.putParcelableArrayListExtra("mListSelctedSubjectForServer", (ArrayList<? extends Parcelable>) mListSelctedSubjectForServer1);
                i.putParcelableArrayListExtra("mListSelctedDays", (ArrayList<? extends Parcelable>) mListSelctedDays);
                i.putExtra("student_role", "0");
                i.putExtra("class_id", class_id);
                i.putExtra("class_name", class_name);
                i.putExtra("teacherId", teacherId);
                context.startActivity(i);
            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time field starts with the slot's start time, set above; the date comes from
                // setDate.
                String date = etDate.getText().toString();
                String time = etTime.getText().toString();
                if (date.equals("") && date.length() == 0) {
                    Toast.makeText(context, "Please enter date for demo class", Toast.LENGTH_SHORT).show();
                } else {
                    // A missing count from getToday_demo is taken as no demos booked today.
                    int count = 3-(unBookedModel.getToday_demo() != null ? unBookedModel.getToday_demo() : 0);
                    if(count>0) {
                        // The demo dialog opens first and this one closes after it, so the screen
                        // never shows neither.
                        dilougeBookADemo(teacherId, unBookedModel, "1", date, time);
                        dialog.dismiss();
                    }else{
                        Toast.makeText(context,"You don't have any demo left for the day",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // Tapping the date field opens the picker instead of typing; setDate fills the field only
        // with a day the teacher teaches.
        etDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(etDate);

            }
        });
        etTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Opens a date picker that starts no earlier than today and accepts a date only if its weekday
     * is among the slot's days in mListDaysData. A match writes the date into the given field as
     * year-month-day with a zero-padded month. A miss clears the field and shows a dialog.
     */
    private void setDate(EditText editTextView) {
        // A one-element array lets the anonymous listener write the result, since a captured local
        // must be effectively final.
        boolean[] isDayAviable = {false};
        Calendar calendar1,calendar2;
        calendar1 = Calendar.getInstance();
        calendar2 = Calendar.getInstance();
        calendar1.setTime(calendar2.getTime());
        // calendar1 is yesterday and gives the picker's initial year, month and day. calendar2
        // keeps the current time for the minimum date set below.
        calendar1.add(Calendar.DAY_OF_MONTH, -1);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so for example month 2 becomes 3 and is written
                // as "03".
                int monthCount = month + 1;
                Calendar c = Calendar.getInstance();
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    if(monthCount<10){
                        // The parsed date is used only to get its weekday. If parsing fails, c
                        // keeps the current time and its weekday is used.
                        c.setTime(format1.parse(year+"-"+"0"+monthCount+"-"+dayOfMonth));
                    }else{
                        c.setTime(format1.parse(year+"-"+monthCount+"-"+dayOfMonth));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7. The switch below
                // gives each day name the same number.
                int day = c.get(Calendar.DAY_OF_WEEK);

                //check whether the teacher teaches on the picked weekday
                for (int i = 0; i < mListDaysData.size(); i++) {
                    // Names outside the seven English day names keep whatever getDayInWeek already
                    // held.
                    switch (mListDaysData.get(i).getName()) {
                        case "Sunday": {
                            mListDaysData.get(i).setDayInWeek(1);

                        }
                        break;
                        case "Monday": {
                            mListDaysData.get(i).setDayInWeek(2);
                        }
                        break;
                        case "Tuesday": {
                            mListDaysData.get(i).setDayInWeek(3);

                        }
                        break;
                        case "Wednesday": {
                            mListDaysData.get(i).setDayInWeek(4);

                        }
                        break;
                        case "Thursday": {
                            mListDaysData.get(i).setDayInWeek(5);

                        }
                        break;
                        case "Friday": {
                            mListDaysData.get(i).setDayInWeek(6);

                        }
                        break;
                        case "Saturday": {
                            mListDaysData.get(i).setDayInWeek(7);
                        }
                        break;
                    }

                    // The loop stops at the first match, so the flag ends true when any entry
                    // matches. It ends false only when none matches. For example, a Tuesday pick
                    // gives 3 and matches a "Tuesday" entry.
                    if(day==mListDaysData.get(i).getDayInWeek()){

                        isDayAviable[0] = true;
                        Log.e("Selecteddayofweek",day+"");
                        Log.e("dayofweek",mListDaysData.get(i).getDayInWeek()+"");
                        break;
                    }else{

                        isDayAviable[0] =false;
                        Log.e("Selecteddayofweek",day+"");
                        Log.e("dayofweek",mListDaysData.get(i).getDayInWeek()+"");

                    }
                }
                // The day of month is not padded. A pick of the fifth in March gives text ending
                // "-03-5".
                if (isDayAviable[0]) {

                    if (monthCount < 10) {
                        editTextView.setText(year + "-" + "0" + monthCount + "-" + dayOfMonth);
                    } else {
                        editTextView.setText(year + "-" + monthCount + "-" + dayOfMonth);
                    }
                } else {
                    editTextView.setText("");
                    AppUtil.showCustomDialog(context, "Teacher not available on this day");
                }

            }
        }, calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
        // Dates before the current moment cannot be picked, whatever initial date the picker got.
        datePickerDialog.getDatePicker().setMinDate(calendar2.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Shows the migrate dialog for a student who already attends this session. Migrate with
     * Teacher books the slot through bookSession using the user's saved name, address, email and
     * phone. It passes no confirmation views and no dialog, so bookSession shows no tick here.
     */
    private void dilougeAlreadyAstudent(List<HomeTutorSubjectsModel> mListSelctedSubjectForServer1, List<DaysdataModel> mListSelctedDays, String class_id, String class_name, String teacherId, UnBookedModel unBookedModel) {
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dilouge_already_student);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);


        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        ImageView imageViewAlreadyStudent = dialog.findViewById(R.id.image_view_already_student);
        TextView textViewTeacherName = dialog.findViewById(R.id.text_view_teacher_name);
        TextView textViewTeactherType = dialog.findViewById(R.id.text_view_teacher_type);
        TextView textViewDate = dialog.findViewById(R.id.text_view_date);
        TextView textViewTime = dialog.findViewById(R.id.text_view_time);
        TextView textViewSkip = dialog.findViewById(R.id.text_view_skip);
        Button buttonpaynow = dialog.findViewById(R.id.button_pay_now);
        TextView textViewConfirmed = dialog.findViewById(R.id.text_view_confirmed);
        RelativeLayout mainLayout = dialog.findViewById(R.id.content_main_layout);
        GifImageView gifImageViewTick = dialog.findViewById(R.id.image_gif_tick);

        CircleImageView circleImageViewTeactherImage = dialog.findViewById(R.id.image_view_teacher);
        TextView lTextAlreadyStudent = dialog.findViewById(R.id.text_view_already_student);

        // The icon background must be a GradientDrawable for this cast, as in the option dialog.
        GradientDrawable b = (GradientDrawable) imageViewAlreadyStudent.getBackground();
        b.setColor(Color.parseColor("#0178FF"));

        // The layout's pay button is relabelled, so this dialog reads as a migration rather than a
        // payment.
        buttonpaynow.setText("Migrate with Teacher");
        if (unBookedModel.getTeacher_name() != null) {
            textViewTeacherName.setText(unBookedModel.getTeacher_name());
        }

        if (unBookedModel.getProfile_img() != null) {
            Glide.with(context).load(unBookedModel.getProfile_img())
                    .error(R.drawable.ic_user).into(circleImageViewTeactherImage);
        } else {
            circleImageViewTeactherImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));
        }

        if (unBookedModel.getUser_role() != null) {
            String user_role = unBookedModel.getUser_role();
            if (user_role.equals("1")) {
                textViewTeactherType.setText(context.getString(R.string.institute_tutor));
            } else if (user_role.equals("2")) {
                textViewTeactherType.setText(context.getString(R.string.home_tutor));

            } else if (user_role.equals("3")) {
                textViewTeactherType.setText(context.getString(R.string.non_academic_teacher));

            }
        }
        lTextAlreadyStudent.setText("I am already a student of this Session .");

        // get current date
        Calendar c = Calendar.getInstance();
        String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
        DateType dateType = AppUtil.getDateFormte(currentDateTime);
        textViewTime.setText(dateType.getTime());
        textViewDate.setText(dateType.getDay() + "/" + dateType.getMonth() + "/" + dateType.getYear());


        buttonpaynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //then book direct
                dialog.dismiss();
                String student_name = SharedPref.getInstance(getApplicationContext()).getUserName();
                String address = SharedPref.getInstance(getApplicationContext()).getAddress();
                String email = SharedPref.getInstance(getApplicationContext()).getUserEmail();
                String phone = SharedPref.getInstance(getApplicationContext()).getUserPhoneNumber();
                // The fee comes from the field, which is the same object as the parameter when
                // chooseOptions calls this. The four nulls skip the confirmation views and the
                // delayed dialog dismissal.
                bookSession(mListSelctedSubjectForServer1, mListSelctedDays, class_id, class_name,
                        teacherId, unBookedModel.getId(), student_name, address, email, phone, null, null, null, null,
                        BookSessionHomeTutorActivity.this.unBookedModel.getFee_hour());

            }
        });

        textViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Posts a pay-later booking built from the chosen class, subjects, days and contact details.
     * If the three confirmation views are given, a status of 1 shows the tick in place. Two
     * seconds later the given dialog closes and, on status 1 with a message, the app returns to
     * CommonExploreActivity. Every listener runs on the main thread.
     */
    private void bookSession(List<HomeTutorSubjectsModel> mListSelctedSubjectForServer1,
                             List<DaysdataModel> mListSelctedDays, String class_id, String class_name,
                             String teacherId, String batchId, String studentName, String address,
                             String email, String phone, RelativeLayout contentMainLayout, GifImageView imageGifTick, TextView textViewConfirmed, Dialog dialog, String fessHour) {
        ProgressDialog pDialog = new ProgressDialog(BookSessionHomeTutorActivity.this);
        // show comes before setContentView, so the custom splash layout replaces the layout that
        // show installs. The setMessage(null) call after it only clears the text.
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pDialog.setCancelable(false);
        pDialog.setMessage(null);

        SessionReqestModel sessionReqestModel = new SessionReqestModel();
        sessionReqestModel.setClass_id(class_id);
        sessionReqestModel.setClass_name(class_name);
        sessionReqestModel.setDays(mListSelctedDays);
        sessionReqestModel.setSubjects(mListSelctedSubjectForServer1);
        sessionReqestModel.setStudent_id(SharedPref.getInstance(getApplicationContext()).getUserId());
        sessionReqestModel.setTeacher_id(teacherId);
        sessionReqestModel.setSlot_id(batchId);
        sessionReqestModel.setStudent_name(studentName);
        sessionReqestModel.setAddress(address);
        sessionReqestModel.setEmail(email);
        sessionReqestModel.setPhone(phone);
        // Fixed values mark the request as pay later, payment mode "1" and al_ready_student "0".
        // The same fields are sent for the migrate path too.
        sessionReqestModel.setPayment_type("later");
        sessionReqestModel.setAl_ready_student("0");
        sessionReqestModel.setPayment_mode("1");
        Calendar c = Calendar.getInstance();
        // Locale.US keeps ASCII digits in the timestamp whatever the device locale is.
        String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(c.getTime());
        sessionReqestModel.setPaid_on(currentDateTime);
        long time = c.getTimeInMillis();
        // The order id is the current time in milliseconds as text, so two bookings made in the
        // same millisecond would get the same id.
        sessionReqestModel.setOrder_id(String.valueOf(time));
        sessionReqestModel.setAmount(fessHour);



        final JSONConverter<HomeTutorSubjectsMainModel> jsonConverter = new JSONConverter();
        // The model is serialised to a string and parsed back into a JSONObject, which is the body
        // type JsonObjectRequest needs.
        String data = jsonConverter.objectToJson(sessionReqestModel);

        AppUtil.showLogMessage("e", "parameter", data);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/ht_slot_request", JSONConverter.toJSONObject(data),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The progress dialog closes at once; the booking dialog itself stays up
                        // for the delay below.
                        pDialog.dismiss();
                        // The three views come as a set from the pay-later dialog. If one is
                        // non-null, all are assumed non-null. Only a booking the server accepts
                        // shows the confirmation.
                        if (contentMainLayout != null && response.optInt("status") == 1) {
                            contentMainLayout.setVisibility(View.GONE);
                            imageGifTick.setVisibility(View.VISIBLE);
                            textViewConfirmed.setVisibility(View.VISIBLE);
                        }
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // The 2000 ms delay leaves the tick visible before the dialog closes and
                        // the screen changes.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                                // The response is parsed only after the delay, so the toast and
                                // the navigation both happen after the tick has been shown.
                                HomeTutorSubjectsMainModel homeTutorSubjectsMainModel = jsonConverter.jsonToObject(response.toString(), HomeTutorSubjectsMainModel.class);
                                if (homeTutorSubjectsMainModel != null) {
                                    if (homeTutorSubjectsMainModel.getStatus() == 1) {

                                        if (homeTutorSubjectsMainModel.getMsg() != null) {
                                            // Returning to explore needs a non-null message.
                                            // NEW_TASK with CLEAR_TASK drops this activity and
                                            // everything under it.
                                            context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                                        }
                                        Toast.makeText(BookSessionHomeTutorActivity.this, homeTutorSubjectsMainModel.getMsg(), Toast.LENGTH_SHORT).show();

                                    } else {
                                        if (homeTutorSubjectsMainModel.getMsg() != null) {
                                            Toast.makeText(BookSessionHomeTutorActivity.this, homeTutorSubjectsMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        }, 2000);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // A lost connection gets its own message. Every other error, including a timeout,
                // asks the user to try again.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                } else {
                    // A timeout or a server error alike asks to try again, so a failed booking is not left unsaid.
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Zero retries means a booking that times out is never sent a second time by Volley.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getsubjects");


    }

    /**
     * Shows the demo summary for the picked date and time. Confirm Booking opens
     * SessionDemoConfirmationActivity with the slot, date, time and current selections. status is
     * not read here.
     */
    private void dilougeBookADemo(String teacherId, UnBookedModel unBookedModel, String status, String date, String time) {

        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dilouge_book_demo);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);


        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        TextView textViewTeacherName = dialog.findViewById(R.id.text_view_teacher_name);
        TextView textViewTeactherType = dialog.findViewById(R.id.text_view_teacher_type);
        TextView textViewDate = dialog.findViewById(R.id.text_view_date);
        TextView textViewTime = dialog.findViewById(R.id.text_view_time);
        TextView textViewSkip = dialog.findViewById(R.id.text_view_skip);
        Button buttonpaynow = dialog.findViewById(R.id.button_pay_now);
        CircleImageView circleImageViewTeactherImage = dialog.findViewById(R.id.image_view_teacher);
        TextView textViewConfirmed = dialog.findViewById(R.id.text_view_confirmed);
        RelativeLayout mainLayout = dialog.findViewById(R.id.content_main_layout);
        GifImageView gifImageViewTick = dialog.findViewById(R.id.image_gif_tick);
        ImageView imageViewBookADemo = dialog.findViewById(R.id.image_view_book_a_demo);
        // The icon background must be a GradientDrawable for this cast.
        GradientDrawable b = (GradientDrawable) imageViewBookADemo.getBackground();
        b.setColor(Color.parseColor("#0178FF"));


        if (unBookedModel.getTeacher_name() != null) {
            textViewTeacherName.setText(unBookedModel.getTeacher_name());
        }

        if (unBookedModel.getProfile_img() != null) {
            Glide.with(context).load(unBookedModel.getProfile_img())
                    .error(R.drawable.ic_user).into(circleImageViewTeactherImage);
        } else {
            circleImageViewTeactherImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));
        }

        if (unBookedModel.getUser_role() != null) {
            String user_role = unBookedModel.getUser_role();
            if (user_role.equals("1")) {
                textViewTeactherType.setText(context.getString(R.string.institute_tutor));
            } else if (user_role.equals("2")) {
                textViewTeactherType.setText(context.getString(R.string.home_tutor));

            } else if (user_role.equals("3")) {
                textViewTeactherType.setText(context.getString(R.string.non_academic_teacher));

            }
        }

        // get current date
        Calendar c = Calendar.getInstance();
        String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
        DateType dateType = AppUtil.getDateFormte(currentDateTime);
        textViewTime.setText(dateType.getTime());
        textViewDate.setText(dateType.getDay() + "/" + dateType.getMonth() + "/" + dateType.getYear());


        // The same pay button layout is relabelled to confirm a demo instead.
        buttonpaynow.setText("Confirm  Booking");
        buttonpaynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists come from the fields, not from parameters, so they are the selections
                // current at the moment of the tap, including the full day list in mListDaysData.
                dialog.dismiss();
                Intent i = new Intent(BookSessionHomeTutorActivity.this, SessionDemoConfirmationActivity.class);
                i.putExtra("teacher_id", teacherId);
                i.putExtra("session_id", unBookedModel.getId());
                i.putExtra("batch_model", unBookedModel);
                i.putParcelableArrayListExtra("mListSelctedSubjectForServer", (ArrayList<? extends Parcelable>) mListSelctedSubjectForServer);
                i.putParcelableArrayListExtra("mListSelctedDays", (ArrayList<? extends Parcelable>) mListSelctedDays);
                i.putParcelableArrayListExtra("mListDaysData", (ArrayList<? extends Parcelable>) mListDaysData);
                i.putExtra("student_role", "0");
                i.putExtra("class_id", class_id);
                i.putExtra("class_name", class_name);
                i.putExtra("date", date);
                i.putExtra("time", time);
                AppUtil.showLogMessage("e", "date", date);
                startActivity(i);

            }
        });

        textViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Posts a demo booking for the current user and dismisses the given dialog two seconds after
     * any response. Status "1" with a message shows it and returns to explore. Any other status
     * shows the message in a custom dialog.
     */
    public void bookDemoClass(String teacherId, String batchId, String date, String time, Dialog dialog) {
        ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        // As in bookSession, the splash layout is set after show so it replaces the default
        // progress layout.
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pDialog.setCancelable(false);


        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("teacher_id", teacherId);
            parameters.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            parameters.put("date", date);
            parameters.put("time", time);
            parameters.put("batch_id", batchId);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/std_book_demo", parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        pDialog.dismiss();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog.dismiss();
                                MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                                if (mainModelExplore != null) {
                                    // Comparing the text form accepts a status of 1 whatever
                                    // numeric or text type getStatus returns.
                                    if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                                        if (mainModelExplore.getMsg() != null) {
                                            Toast.makeText(context, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                                            context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        }
                                    } else {
                                        // The failure dialog shows the server message even when it
                                        // is null.
                                        AppUtil.showCustomDialog(context, mainModelExplore.getMsg());
                                    }
                                }

                            }
                        }, 2000);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // Queued under its own tag, so it is grouped apart from the requests tagged "getsubjects".
        AppController.getInstance().addToRequestQueue(jsonObjReq, "join_demo");

    }

    /**
     * Checks subjects, then days, and toasts the first one missing. Once both are chosen, a "from"
     * extra leads to the pay-now/pay-later dialog and its absence leads to the option dialog.
     */
    private void validationData() {
        if (mListSelctedSubjectForServer == null || mListSelctedSubjectForServer.size() == 0) {
            Toast.makeText(BookSessionHomeTutorActivity.this, "Please Select Subjects", Toast.LENGTH_SHORT).show();
        } else if (mListSelctedDays == null || mListSelctedDays.size() == 0) {
            Toast.makeText(BookSessionHomeTutorActivity.this, "Please Select Days", Toast.LENGTH_SHORT).show();
        } else {
            //with a "from" extra, offer pay now / pay later directly
            if (getIntent().hasExtra("from")) {
                openPayNowPaylatter(unBookedModel);

            } else {
                chooseOptions(mListSelctedSubjectForServer, mListSelctedDays, class_id, class_name, teacherId, unBookedModel);

            }
        }
    }


    /**
     * Adds one deletable grey tag with radius 10. Names longer than 20 characters are cut to their
     * first 19 characters plus "...", so a 25-character name becomes 22 characters. A name of
     * exactly 20 characters is kept whole.
     */
    private void setTags(String name, TagView tagView) {
        Random mRandom = new Random();
        String tag_str;
        if (name.length() > 20) {
            tag_str = name.substring(0, 19).concat("...");
        } else {
            tag_str = name;
        }
        final Tag tag = new Tag(tag_str);
        tag.radius = 10f;
        tag.layoutColor = Color.parseColor("#7f7f7f");
        // Deletable tags show a delete control that fires the OnTagDeleteListener set in
        // getSubjects or getTeacherDays.
        tag.isDeletable = true;

        tagView.addTag(tag);

    }


    /**
     * Loads the subjects of one class and wires deletion of subject tags. On status 1 it also
     * starts getSessionAmount, so each class change refreshes the fee. Its own progress dialog
     * closes on every response and error.
     */
    public void getSubjects(String class_id, String teacher_id) {

        ProgressDialog pDialog = new ProgressDialog(BookSessionHomeTutorActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();


        final JSONConverter<HomeTutorSubjectsMainModel> jsonConverter = new JSONConverter();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("class_id", class_id);
            parameters.put("teacher_id", teacher_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/ht_get_teacher_subjects", parameters,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        HomeTutorSubjectsMainModel main = jsonConverter.jsonToObject(response.toString(), HomeTutorSubjectsMainModel.class);
                        if (main != null) {
                            if (main.getStatus() == 1) {
                                // The fee is requested whenever the status is 1, even when the
                                // class has no subjects.
                                getSessionAmount( class_id, teacher_id);
                                if (main.getSubjects() != null && main.getSubjects().size() > 0) {
                                    mListSubjectModel = new ArrayList<>();
                                    // Replaces the list that the subject chooser shows for this
                                    // class.
                                    mListSubjectModel = main.getSubjects();

                                    //set listener on tag view remove item
                                    tagGroupSubject.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
                                        @Override
                                        public void onTagDeleted(TagView tagView, Tag tag, int position) {
                                            if (mListSelctedSubjectForServer != null && mListSelctedSubjectForServer.size() > 0) {
                                                tagView.remove(position);

                                                // As with days, every subject matching any selection
                                                // is unmarked. openDilougeSubjects marks the
                                                // remaining ones again when it opens.
                                                for (int i = 0; i < mListSubjectModel.size(); i++) {

                                                    for (int j = 0; j < mListSelctedSubjectForServer.size(); j++) {
                                                        if (mListSelctedSubjectForServer.get(j).getSubject().trim().equals(mListSubjectModel.get(i).getSubject().trim())) {

                                                            mListSubjectModel.get(i).setSelected(false);
                                                        }
                                                    }
                                                }
                                                // Deleting at the tag's position works because the
                                                // submit handler adds tags and selections in the
                                                // same order.
                                                mListSelctedSubjectForServer.remove(position);


                                            }

                                        }
                                    });
                                } else {
                                    // Status 1 with an empty or null subject list shows the
                                    // message, and mListSubjectModel stays null.
                                    if (main.getMsg() != null) {
                                        Toast.makeText(BookSessionHomeTutorActivity.this, main.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }


                            } else {
                                if (main.getMsg() != null) {
                                    Toast.makeText(BookSessionHomeTutorActivity.this, main.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getsubjects");

    }

    /**
     * Opens a full-screen, non-cancellable list of the class's subjects. Entries already chosen
     * are marked on open. Back unmarks every entry and closes without changing the selection.
     * Submit rebuilds the selection and its tags from whatever is marked.
     */
    private void openDilougeSubjects(List<HomeTutorSubjectsModel> mList) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Not cancellable, so outside taps are ignored and the key listener below is the only way
        // back closes the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_request_book_session);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);


        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }


        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // Back clears every mark, including those the user had chosen before, but
                    // mListSelctedSubjectForServer keeps its entries. The next open marks them
                    // again from that list.
                    if (mList != null) {
                        //clear all selected subjects in list
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelected(false);
                        }
                    }
                    dialog.dismiss();

                }
                // Returning true consumes every key event, so keys other than back do nothing
                // here.
                return true;
            }
        });


        // Marks entries whose trimmed subject name equals a chosen one. Entries already marked are
        // not cleared here.
        if (mListSelctedSubjectForServer != null) {
            for (int i = 0; i < mList.size(); i++) {

                for (int j = 0; j < mListSelctedSubjectForServer.size(); j++) {
                    if (mListSelctedSubjectForServer.get(j).getSubject().trim().equals(mList.get(i).getSubject().trim())) {

                        mList.get(i).setSelected(true);
                    }
                }
            }
        }

        RecyclerView recyclerViewMyclasses = dialog.findViewById(R.id.recycler_subjects);
        LinearLayoutManager homeTutorStudentClassBookingLayoutManager = new LinearLayoutManager(this);
        homeTutorStudentClassBookingLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMyclasses.setHasFixedSize(true);
        recyclerViewMyclasses.setNestedScrollingEnabled(true);
        recyclerViewMyclasses.setItemAnimator(new DefaultItemAnimator());
        recyclerViewMyclasses.setLayoutManager(homeTutorStudentClassBookingLayoutManager);
        // The adapter gets the same list objects that submit reads isSelected from below.
        HomeTutorSubjectsAdapter adapter = new HomeTutorSubjectsAdapter(BookSessionHomeTutorActivity.this, mList);
        recyclerViewMyclasses.setAdapter(adapter);

        Button submit = dialog.findViewById(R.id.button_submit);
        TextView textViewClose = dialog.findViewById(R.id.text_view_close);
        // The close control is hidden, so Submit and the back key are the only ways out.
        textViewClose.setVisibility(View.GONE);
        textViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (tagGroupSubject.getClipChildren()) {
                    tagGroupSubject.removeAll();
                }
                // A new list on each submit drops the old selection completely, and the tags were
                // cleared just before.
                mListSelctedSubjectForServer = new ArrayList<>();
                for (HomeTutorSubjectsModel homeTutorSubjectsModel : mList) {
                    if (homeTutorSubjectsModel.isSelected()) {
                        // Copies keep only the id, the name and the selected flag, and not the
                        // server objects themselves. Each copy gets its tag straight away, so tag
                        // order matches list order.
                        HomeTutorSubjectsModel m = new HomeTutorSubjectsModel();
                        m.setId(homeTutorSubjectsModel.getId());
                        m.setSelected(true);
                        m.setSubject(homeTutorSubjectsModel.getSubject());
                        mListSelctedSubjectForServer.add(m);
                        AppUtil.showLogMessage("e", "Checkd subjects", "Subject name " + homeTutorSubjectsModel.getSubject() + " " + homeTutorSubjectsModel.isSelected());
                        setTags(m.getSubject(), tagGroupSubject);

                    }
                }

            }
        });


    }

    /**
     * Opens the same layout as the subject chooser, retitled for days, with the slot's days
     * listed. It marks days already chosen, and submit rebuilds mListSelctedDays and the day tags
     * from whatever is marked.
     */
    private void openDilougeDaysList(List<DaysdataModel> mList) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_request_book_session);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);


        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }


        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Back unmarks every day; mListSelctedDays keeps its entries until the next
                // submit.
                if (keyCode == KeyEvent.KEYCODE_BACK && mList != null) {
                    //clear all selected days in list
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelected(false);
                    }
                }
                // Any key event closes the dialog, not only back, and every event is consumed.
                dialog.dismiss();
                return true;
            }
        });


        // Matching is by trimmed day name; entries already marked are left marked.
        if (mListSelctedDays != null) {

            for (int i = 0; i < mList.size(); i++) {

                for (int j = 0; j < mListSelctedDays.size(); j++) {
                    if (mListSelctedDays.get(j).getName().trim().equals(mList.get(i).getName().trim())) {

                        mList.get(i).setSelected(true);
                    }
                }
            }
        }

        RecyclerView recyclerViewMyclasses = dialog.findViewById(R.id.recycler_subjects);
        LinearLayoutManager homeTutorStudentClassBookingLayoutManager = new LinearLayoutManager(this);
        homeTutorStudentClassBookingLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMyclasses.setHasFixedSize(true);
        recyclerViewMyclasses.setNestedScrollingEnabled(true);
        recyclerViewMyclasses.setItemAnimator(new DefaultItemAnimator());
        recyclerViewMyclasses.setLayoutManager(homeTutorStudentClassBookingLayoutManager);
        HomeTutorDaysAdapter adapter = new HomeTutorDaysAdapter(BookSessionHomeTutorActivity.this, mList);
        recyclerViewMyclasses.setAdapter(adapter);

        Button submit = dialog.findViewById(R.id.button_submit);
        TextView textViewSelectsubject = dialog.findViewById(R.id.text_view_select_subject);
        TextView textViewhinttext = dialog.findViewById(R.id.hint_text);
        // The shared layout's title and hint are rewritten to describe days.
        textViewSelectsubject.setText("Select Your Days");
        textViewhinttext.setText("*you can choose multiple days");

        TextView textViewClose = dialog.findViewById(R.id.text_view_close);
        textViewClose.setVisibility(View.GONE);
        textViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (tagGroupDays.getClipChildren()) {
                    tagGroupDays.removeAll();
                }
                // Each submit replaces the selection with a new list, after the day tags are
                // removed.
                mListSelctedDays = new ArrayList<>();
                for (DaysdataModel daysModel : mList) {
                    if (daysModel.isSelected()) {
                        // A selected day keeps only its name and flag, which is enough for the
                        // name matching used everywhere else.
                        DaysdataModel m = new DaysdataModel();
                        m.setSelected(true);
                        m.setName(daysModel.getName());

                        mListSelctedDays.add(m);

                        AppUtil.showLogMessage("e", "Checkd Days", "Days name " + daysModel.getName() + " " + daysModel.isSelected());
                        setTags(m.getName(), tagGroupDays);

                    }
                }

            }
        });


    }

    /**
     * Shows a pay-now/pay-later choice for the slot. Pay now opens the payment screen and leaves
     * this dialog open. Pay later books at once through bookSession, which shows the tick inside
     * this dialog and closes it after the delay.
     */
    private void openPayNowPaylatter(UnBookedModel batchModel) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_dialog_pay_now_pay_latter);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the other dialogs, this one is only as tall as its content.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

        // Binding runs after setContentView, so the views already exist in the dialog even though
        // it is not yet shown.
        PayNowPayLatterViewHolder payNow = new PayNowPayLatterViewHolder(dialog);


        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        payNow.rlPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, PaymentSessionActivity.class);
                i.putExtra("batch_model", batchModel);
                i.putParcelableArrayListExtra("mListSelctedSubjectForServer", (ArrayList<? extends Parcelable>) mListSelctedSubjectForServer);
                i.putParcelableArrayListExtra("mListSelctedDays", (ArrayList<? extends Parcelable>) mListSelctedDays);
                i.putExtra("student_role", "0");
                i.putExtra("class_id", class_id);
                i.putExtra("class_name", class_name);
                i.putExtra("teacherId", teacherId);
                // demoClass may be null when no demo extra came in.
                i.putExtra("demoClass", demoClass);
                context.startActivity(i);

            }
        });
        payNow.rlPayLatter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String student_name = SharedPref.getInstance(getApplicationContext()).getUserName();
                String address = SharedPref.getInstance(getApplicationContext()).getAddress();
                String email = SharedPref.getInstance(getApplicationContext()).getUserEmail();
                String phone = SharedPref.getInstance(getApplicationContext()).getUserPhoneNumber();
                // Hiding the demo request is sent first but not awaited; the booking below goes
                // out whether or not it succeeds.
                if(demoClass!=null)
                removeDemoFromExplore(demoClass);
                // Passing the holder's views and the dialog lets bookSession replace the content
                // with the tick and then dismiss this dialog.
                bookSession(mListSelctedSubjectForServer, mListSelctedDays, class_id, class_name, teacherId, batchModel.getId(),
                        student_name, address, email, phone, payNow.contentMainLayout, payNow.imageGifTick, payNow.textViewConfirmed, dialog, batchModel.getFee_hour());



            }
        });
    }

    /**
     * Asks the server to hide the current student's demo request from explore. Only student_id is
     * sent, and the response is just logged. dc is not read.
     */
    private void removeDemoFromExplore(DemoClass dc) {
     //  Call api for remove the demo from explore
        JSONObject parameters = null;
        try {
            // Building the object inside the try leaves parameters non-null, because put with a
            // constant key and a String value does not throw.
            parameters = new JSONObject();
            parameters.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/std_hide_demo_batch_request", parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "std_hide_demo_batch_request", response.toString());

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                if (error instanceof TimeoutError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
            }
        });
        // No retry policy is set, so Volley's default timeout and retry apply to this request.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "std_hide_demo_batch_request");

    }

    /**
     * Fetches the hourly fee for a class and teacher, stores it in unBookedModel and shows it in
     * textViewAmount. Booking is blocked until this succeeds, because onCreate cleared the fee.
     */
    private void getSessionAmount(String class_id, String teacher_id) {

        ProgressDialog pDialog = new ProgressDialog(BookSessionHomeTutorActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();


        final JSONConverter<HomeTutorSubjectsMainModel> jsonConverter = new JSONConverter();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("class_id", class_id);
            parameters.put("teacher_id", teacher_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/get_session_fees", parameters,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Closes this method's own progress dialog, which is separate from the one
                        // getSubjects opened.
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        HomeTutorSubjectsMainModel main = jsonConverter.jsonToObject(response.toString(), HomeTutorSubjectsMainModel.class);
                        if (main != null) {
                            if (main.getStatus() == 1) {
                                // A null amount leaves the fee unset, so Book keeps showing
                                // "Session Amount not found.".
                                if(unBookedModel!=null && main.getAmount()!=null){
                                    unBookedModel.setFee_hour(main.getAmount());
                                }
                                if (main.getAmount() != null) {
                                    textViewAmount.setText("Fees/Hour \u20b9 "+main.getAmount());
                                }


                            } else {
                                if (main.getMsg() != null) {
                                    Toast.makeText(BookSessionHomeTutorActivity.this, main.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(BookSessionHomeTutorActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getsubjects");

    }

    /**
     * Holds the views of the pay-now/pay-later dialog. The binding class fills these fields;
     * openPayNowPaylatter uses the two pay rows for clicks and passes the last three to
     * bookSession.
     */
    static class PayNowPayLatterViewHolder {
        @BindView(R.id.text_label_message)
        TextView textLabelMessage;
        @BindView(R.id.rl_teacher_data)
        RelativeLayout rlTeacherData;
        @BindView(R.id.rl_pay_now)
        RelativeLayout rlPayNow;
        @BindView(R.id.rl_pay_latter)
        RelativeLayout rlPayLatter;
        @BindView(R.id.content_main_layout)
        RelativeLayout contentMainLayout;
        @BindView(R.id.image_gif_tick)
        GifImageView imageGifTick;
        @BindView(R.id.text_view_confirmed)
        TextView textViewConfirmed;

        /**
         * Binds against the dialog's content, so the dialog must already have its content view
         * set.
         */
        PayNowPayLatterViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }
}
