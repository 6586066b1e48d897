package com.gallaro.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.RatingAdapter;
import com.gallaro.adapter.UnselctedSessionAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.BookSessionDemoClassParameter;
import com.gallaro.model.DaysdataModel;
import com.gallaro.model.DemoClass;
import com.gallaro.model.HomeTutorSubjectsMainModel;
import com.gallaro.model.HomeTutorSubjectsModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.SessionReqestModel;
import com.gallaro.model.UnBookedModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.EncryptionAndDecryption;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Screen where the student rates a demo session. The rating list and the next button are handed to
 * RatingAdapter, and the toolbar's Skip item leads to the continue-demo dialog.
 */
public class RatingTeacherActivity extends AppCompatActivity {

    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edi_text_comment)
    EditText ediTextComment;
    @BindView(R.id.next_button)
    Button nextButton;
    @BindView(R.id.range_recycler_view)
    RecyclerView rangeRecyclerView;
    private RatingAdapter mAadpter;
    private String mStrTeacherId = "";
    private String demo_type = "";
    private String demo_id = "";
    private Context context = this;
    private String mStrTeacherName = "";
    private Context mContext = this;
    private DemoClass demoClass;

    static {
        // Turns on vector drawables loaded from resources, so AppCompat widgets can show vector
        // icons below API 21. It sits in a static block so that it runs before any instance
        // inflates a layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation behaves like Back. Skip only does something when a DemoClass came in the
        // intent, and it still consumes the event when none did.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_filters:
                if (demoClass != null) {
                    contiuedemoToBatch(demoClass);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The explore-home menu is reused here: the logout item is hidden and the filter item
        // becomes a text-only "Skip" entry. The menu must contain both ids, otherwise findItem
        // returns null and the calls that follow throw.
        getMenuInflater().inflate(R.menu.menu_explore_home, menu);
        MenuItem filter = menu.findItem(R.id.action_filters);
        MenuItem logoutItem = menu.findItem(R.id.action_logout);
        logoutItem.setVisible(false);
        filter.setTitle("Skip");
        filter.setIcon(null);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_teacher);
        ButterKnife.bind(this);
        // AppUtil sets up the toolbar before it becomes the support action bar.
        // getSupportActionBar() is only non-null after setSupportActionBar, so the two display
        // calls must come after it.
        AppUtil.setUpToolBar(toolbar, this, "Rate Your Demo");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        LinearLayoutManager mLinearrlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Auto-measure and a non-fixed size let the list grow with its content, and nested
        // scrolling is turned off so an enclosing scroll container handles all scrolling.
        rangeRecyclerView.setNestedScrollingEnabled(false);
        rangeRecyclerView.setLayoutManager(mLinearrlayoutManager);
        rangeRecyclerView.getLayoutManager().setAutoMeasureEnabled(true);
        rangeRecyclerView.setHasFixedSize(false);
        // Extras that are missing leave the fields at "" rather than null. The adapter therefore
        // always receives non-null strings. demoClass is the exception and can stay null.
        if (getIntent().getStringExtra("teacher_id") != null) {
            mStrTeacherId = getIntent().getStringExtra("teacher_id");
        }
        if (getIntent().getStringExtra("teacher_name") != null) {
            mStrTeacherName = getIntent().getStringExtra("teacher_name");
        }

        if (getIntent().getStringExtra("demo_type") != null) {
            demo_type = getIntent().getStringExtra("demo_type");
        }
        if (getIntent().getStringExtra("demo_id") != null) {
            demo_id = getIntent().getStringExtra("demo_id");
        }
        if (getIntent().hasExtra("data")) {
            demoClass = getIntent().getParcelableExtra("data");
        }

        // The adapter receives the next button and the comment box, so it controls the submit flow
        // from this screen.
        mAadpter = new RatingAdapter(this, nextButton, mStrTeacherId,ediTextComment, demo_type, demo_id,demoClass,mStrTeacherName);
        rangeRecyclerView.setAdapter(mAadpter);
    }


    /**
     * Full-screen dim dialog asking whether to continue the demo with this teacher. Yes only
     * closes it. No hides the demo on the server when one exists, then restarts the explore screen
     * as a new task root, which removes this activity from the back stack.
     */
    private void contiuedemoToBatch(final DemoClass demoClass) {
        final Dialog dialogContinueDemo = new Dialog(context);
        dialogContinueDemo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogContinueDemo.setContentView(R.layout.dilouge_is_student_join_demo);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window attributes are copied first so that only width, height and dim change. They
        // are applied after the holder is bound and before the dialog is shown.
        lp.copyFrom(dialogContinueDemo.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialogContinueDemo.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        ContinueDemoViewHolder viewHolder = new ContinueDemoViewHolder(dialogContinueDemo);
        dialogContinueDemo.getWindow().setAttributes(lp);
        if (!dialogContinueDemo.isShowing()) {
            dialogContinueDemo.show();
        }

        viewHolder.textViewTeacherName.setText(mStrTeacherName);
        viewHolder.buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogContinueDemo.dismiss();

            }
        });

        viewHolder.buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogContinueDemo.dismiss();
                if (demoClass!= null) {
                    removeDemoFromExplore(demoClass);
                }

                // NEW_TASK together with CLEAR_TASK clears every existing activity in the task
                // before CommonExploreActivity starts. The hide request sent just before runs
                // independently in the shared queue.
                context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

            }
        });

    }


    public class ContinueDemoViewHolder {
        @BindView(R.id.text_view_would_you)
        TextView textViewWouldYou;
        @BindView(R.id.text_view_continue)
        TextView textViewContinue;
        @BindView(R.id.text_view_with)
        TextView textViewWith;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.image_view_arrow)
        ImageView imageViewArrow;
        @BindView(R.id.rl_text_data)
        RelativeLayout rlTextData;
        @BindView(R.id.button_yes)
        Button buttonYes;
        @BindView(R.id.button_no)
        Button buttonNo;

        ContinueDemoViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }

    /**
     * The adapter is built even when the target list is null, but it is only attached when the
     * list exists.
     */
    private void setRecyclerAdapter(List<UnBookedModel> listSessions, RecyclerView recyclerViewSessionList, String teacherId, UnBookedModel unBookedModel) {
        UnselctedSessionAdapter unselctedSessionAdapter = new UnselctedSessionAdapter(mContext, listSessions, teacherId, unBookedModel, demoClass);
        if (recyclerViewSessionList != null) {
            recyclerViewSessionList.setAdapter(unselctedSessionAdapter);
        }
    }

    /**
     * Bottom sheet listing the teacher's unbooked sessions. The fetch starts after the sheet is
     * shown so the progress bar inside it is visible. demoClass must be non-null here because its
     * teacher id is read without a check.
     */
    private void openUnBokedSlot(DemoClass demoClass, UnBookedModel unBookedModel) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.setContentView(R.layout.dilouge_layout_unbooked_slot);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(bottomSheetDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        Window window = bottomSheetDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        UnBookedSlotViewHolder viewHolder = new UnBookedSlotViewHolder(bottomSheetDialog);
        bottomSheetDialog.getWindow().setAttributes(lp);
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
        fetchSessions(demoClass.getTeacher_id(), viewHolder.recyclerViewSessionList, viewHolder.progressBar, viewHolder.noDataTv, unBookedModel);

    }

    public class UnBookedSlotViewHolder {
        @BindView(R.id.recycler_view_session_list)
        RecyclerView recyclerViewSessionList;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.no_data_tv)
        TextView noDataTv;

        UnBookedSlotViewHolder(BottomSheetDialog bottomSheetDialog) {
            ButterKnife.bind(this, bottomSheetDialog);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(RatingTeacherActivity.this);
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewSessionList.setHasFixedSize(true);
            recyclerViewSessionList.setNestedScrollingEnabled(true);
            recyclerViewSessionList.setLayoutManager(layoutManager);
        }
    }

    /**
     * Posts the teacher and student ids and fills the given list with unbooked sessions. A
     * non-empty list shows the rows. An empty or missing list shows noDataTv instead. When the
     * parse result or its session is null, the progress bar is hidden and nothing else changes.
     */
    public void fetchSessions(String teacherId, RecyclerView recyclerViewSessionList, ProgressBar progressBar, TextView noDataTv, UnBookedModel unBookedModel) {
        progressBar.setVisibility(View.VISIBLE);
        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", teacherId);
            jsonObject.put("student_id", SharedPref.getInstance(mContext).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        // Volley delivers both the success and the error callback on the main thread, so the views
        // can be updated directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/std_ht_sessions", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        if (recyclerViewSessionList != null) {
                            recyclerViewSessionList.setVisibility(View.VISIBLE);
                        }
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (mainModelExplore != null) {
                            if (mainModelExplore.getSession() != null) {
                                if (mainModelExplore.getSession().getUnbooked() != null && mainModelExplore.getSession().getUnbooked().size() > 0) {

                                    if (recyclerViewSessionList != null) {
                                        recyclerViewSessionList.setVisibility(View.VISIBLE);
                                    }
                                    if (noDataTv != null) {
                                        noDataTv.setVisibility(View.GONE);
                                    }

                                    setRecyclerAdapter(mainModelExplore.getSession().getUnbooked(), recyclerViewSessionList, teacherId, unBookedModel);
                                } else {
                                    if (noDataTv != null) {
                                        noDataTv.setVisibility(View.VISIBLE);
                                    }
                                    if (recyclerViewSessionList != null) {
                                        recyclerViewSessionList.setVisibility(View.GONE);
                                    }

                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections show a toast. Every other error is logged and
                // the progress bar is hidden.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                progressBar.setVisibility(View.GONE);
            }
        });
        // DefaultRetryPolicy with a 30000 ms timeout and 0 retries fails after one attempt of up
        // to 30 s. The backoff multiplier has no effect when there are no retries.
        int socketTimeout = 30000;// 30 seconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getbanner");
    }

    public class ReconfirmationViewHolder {
        @BindView(R.id.image_view_teacher)
        CircleImageView imageViewTeacher;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.text_view_teacher_type)
        TextView textViewTeacherType;
        @BindView(R.id.user_data_layout)
        RelativeLayout userDataLayout;
        @BindView(R.id.text_label_selected_days)
        TextView textLabelSelectedDays;
        @BindView(R.id.text_selected_days)
        TextView textSelectedDays;
        @BindView(R.id.text_label_selected_subjects)
        TextView textLabelSelectedSubjects;
        @BindView(R.id.text_selected_subjects)
        TextView textSelectedSubjects;
        @BindView(R.id.text_label_timings)
        TextView textLabelTimings;
        @BindView(R.id.text_timings)
        TextView textTimings;
        @BindView(R.id.text_label_fees_hours)
        TextView textLabelFeesHours;
        @BindView(R.id.text_fees_hours)
        TextView textFeesHours;
        @BindView(R.id.rl_batch_info)
        RelativeLayout rlBatchInfo;
        @BindView(R.id.text_message)
        TextView textMessage;
        @BindView(R.id.text_message_hint_change)
        TextView textMessageHintChange;
        @BindView(R.id.button_yes)
        Button buttonYes;
        @BindView(R.id.button_no)
        Button buttonNo;

        ReconfirmationViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }

    }

    /**
     * Shows the reconfirmation dialog with the teacher's name. Its other fields and buttons are
     * left as the layout defines them.
     */
    private void reconfirmation(DemoClass demoClass) {
        final Dialog dilogReconfirmationScreen = new Dialog(context);
        dilogReconfirmationScreen.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dilogReconfirmationScreen.setContentView(R.layout.dilouge_reconfirmation_screen);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dilogReconfirmationScreen.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dilogReconfirmationScreen.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        ReconfirmationViewHolder viewHolder = new ReconfirmationViewHolder(dilogReconfirmationScreen);
        dilogReconfirmationScreen.getWindow().setAttributes(lp);
        if (!dilogReconfirmationScreen.isShowing()) {
            dilogReconfirmationScreen.show();
        }
        viewHolder.textViewTeacherName.setText(mStrTeacherName);
        EncryptionAndDecryption encryptionAndDecryption = new EncryptionAndDecryption();

    }


    public class PayNowPayLatterViewHolder {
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

        PayNowPayLatterViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }

    /**
     * Offers Pay Now or Pay Later for a booking. Pay Now hands the booking parameters to
     * PaymentSessionActivity. Pay Later hides the demo and books the slot immediately with
     * payment_type "later".
     */
    private void openPayNowPaylatter(BookSessionDemoClassParameter bookSessionDemoClassParameter) {
        final Dialog payNowPayLatterDialog = new Dialog(mContext);
        payNowPayLatterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payNowPayLatterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        payNowPayLatterDialog.setContentView(R.layout.layout_dialog_pay_now_pay_latter);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(payNowPayLatterDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        Window window = payNowPayLatterDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        PayNowPayLatterViewHolder payNowPayLatterViewHolder = new PayNowPayLatterViewHolder(payNowPayLatterDialog);
        payNowPayLatterDialog.getWindow().setAttributes(lp);
        if (!payNowPayLatterDialog.isShowing()) {
            payNowPayLatterDialog.show();
        }
        payNowPayLatterViewHolder.rlPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent paymentSessionActivity = new Intent(context, PaymentSessionActivity.class);
                paymentSessionActivity.putExtra("batch_model", bookSessionDemoClassParameter.getBatchModel());
                // These casts require the subject and day lists to be ArrayLists of Parcelable
                // elements. Any other List implementation throws ClassCastException here.
                paymentSessionActivity.putParcelableArrayListExtra("mListSelctedSubjectForServer", (ArrayList<? extends Parcelable>) bookSessionDemoClassParameter.getSubjects());
                paymentSessionActivity.putParcelableArrayListExtra("mListSelctedDays", (ArrayList<? extends Parcelable>) bookSessionDemoClassParameter.getDays());
                // The role is sent as "0", the same value bookSession sends as al_ready_student.
                paymentSessionActivity.putExtra("student_role", "0");
                paymentSessionActivity.putExtra("class_id", bookSessionDemoClassParameter.getClass_id());
                paymentSessionActivity.putExtra("class_name", bookSessionDemoClassParameter.getClass_name());
                paymentSessionActivity.putExtra("teacherId", bookSessionDemoClassParameter.getTeacher_id());
                paymentSessionActivity.putExtra("demoClass",demoClass );
                context.startActivity(paymentSessionActivity);
                payNowPayLatterDialog.dismiss();
            }
        });
        payNowPayLatterViewHolder.rlPayLatter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String username = SharedPref.getInstance(context).getUserName();
                String address = SharedPref.getInstance(context).getAddress();
                String email = SharedPref.getInstance(context).getUserEmail();
                String mobileno = SharedPref.getInstance(context).getUserPhoneNumber();
                if (demoClass!= null) {
                    removeDemoFromExplore(demoClass);
                }

                // getBatchModel() must be non-null because its id becomes the slot_id.
                bookSession(bookSessionDemoClassParameter.getSubjects(), bookSessionDemoClassParameter.getDays(), bookSessionDemoClassParameter.getClass_id(), bookSessionDemoClassParameter.getClass_name(), bookSessionDemoClassParameter.getTeacher_id(), bookSessionDemoClassParameter.getBatchModel().getId(), username, address, email, mobileno, payNowPayLatterViewHolder.contentMainLayout, payNowPayLatterViewHolder.imageGifTick, payNowPayLatterViewHolder.textViewConfirmed, payNowPayLatterDialog, bookSessionDemoClassParameter.getFees());

            }
        });
    }

    /**
     * Asks the server to hide demo/batch requests for the current student. Only student_id is
     * sent; the demoClass argument is not used. A successful response is only logged.
     */
    private void removeDemoFromExplore(DemoClass demoClass) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("student_id", SharedPref.getInstance(mContext).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/std_hide_demo_batch_request", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "std_hide_demo_batch_request", response.toString());
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(RatingTeacherActivity.this.mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(RatingTeacherActivity.this.mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
            }
        });
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "std_hide_demo_batch_request");
    }


    /**
     * Books a slot on the pay-later path. A progress dialog that cannot be cancelled blocks the
     * screen until the server replies or fails.
     */
    private void bookSession(List<HomeTutorSubjectsModel> mlistSelctedSubjectForServer, List<DaysdataModel> mlistSelctedDays, String class_id, String class_name, String teacher_id, String slot_id, String student_name , String address, String email, String phone_nbr, RelativeLayout contentMainLayout, GifImageView imageGifTick, TextView textViewConfirmed, Dialog payNowPayLatterDialog, String fees) {
        ProgressDialog pDialog = new ProgressDialog(this);
        // The content view is set after show(), because the ProgressDialog builds its own layout
        // when it is shown, and replacing it earlier would not take effect.
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pDialog.setCancelable(false);
        pDialog.setMessage(null);
        SessionReqestModel sessionRequestModel = new SessionReqestModel();
        sessionRequestModel.setClass_id(class_id);
        sessionRequestModel.setClass_name(class_name);
        sessionRequestModel.setDays(mlistSelctedDays);
        sessionRequestModel.setSubjects(mlistSelctedSubjectForServer);
        sessionRequestModel.setStudent_id(SharedPref.getInstance(getApplicationContext()).getUserId());
        sessionRequestModel.setTeacher_id(teacher_id);
        sessionRequestModel.setSlot_id(slot_id);
        sessionRequestModel.setStudent_name(student_name);
        sessionRequestModel.setAddress(address);
        sessionRequestModel.setEmail(email);
        sessionRequestModel.setPhone(phone_nbr);
        sessionRequestModel.setPayment_type("later");
        sessionRequestModel.setAl_ready_student( "0");
        sessionRequestModel.setPayment_mode("1");
        // paid_on and order_id both come from the same instant. For example, 2024-01-05 10:00:00
        // local time becomes that formatted string, and the epoch millis of that moment become the
        // order id.
        Calendar cal = Calendar.getInstance();
        // The pattern follows the default time zone of the device, with Latin digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String date = dateFormat.format(cal.getTime());
        sessionRequestModel.setPaid_on(date);
        long time = cal.getTimeInMillis();
        sessionRequestModel.setOrder_id( String.valueOf(time));
        sessionRequestModel.setAmount(fees);
        final JSONConverter jsonConverter = new JSONConverter();
        String jsonData = jsonConverter.objectToJson(sessionRequestModel);
        AppUtil.showLogMessage("e", "parameter", jsonData);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/ht_slot_request", JSONConverter.toJSONObject(jsonData),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        pDialog.dismiss();
                        // Shows the confirmed tick in place of the dialog's content, then waits
                        // 2000 ms before closing it and reading the status, so the user sees the
                        // confirmation.
                        if (contentMainLayout != null) {
                            contentMainLayout.setVisibility(View.GONE);
                            imageGifTick.setVisibility(View.VISIBLE);
                            textViewConfirmed.setVisibility(View.VISIBLE);
                        }
                        AppUtil.showLogMessage("e", "response", response.toString());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                payNowPayLatterDialog.dismiss();
                                HomeTutorSubjectsMainModel homeTutorSubjectsMainModel = jsonConverter.jsonToObject(response.toString(), HomeTutorSubjectsMainModel.class);
                                if (homeTutorSubjectsMainModel != null) {
                                    // Status 1 is success. The app navigates back to explore only
                                    // when a message is also present, and the toast is shown
                                    // either way. Any other status shows the message in a dialog,
                                    // if there is one.
                                    if (homeTutorSubjectsMainModel.getStatus() == 1) {

                                        if (homeTutorSubjectsMainModel.getMsg() != null) {
                                            context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        }
                                        Toast.makeText(RatingTeacherActivity.this, homeTutorSubjectsMainModel.getMsg(), Toast.LENGTH_SHORT).show();

                                    } else {
                                        if (homeTutorSubjectsMainModel.getMsg() != null) {
                                            AppUtil.showCustomDialog(RatingTeacherActivity.this, homeTutorSubjectsMainModel.getMsg());
                                        }
                                    }
                                }
                            }
                        }, 2000);


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(RatingTeacherActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(RatingTeacherActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // One attempt with a 30 s timeout, so a slow server is never asked to book twice.
        int socketTimeout = 30000;// 30 seconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getsubjects");
    }
}
