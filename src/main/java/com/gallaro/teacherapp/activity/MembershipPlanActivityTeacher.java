/*
 * Lets a teacher create or edit a membership plan made of a title, a set of activities, a
 * duration, an amount and an optional description. onCreate picks the mode from the "modelData"
 * extra: it prefills the form for an edit, or fetches the academy's activities for a new plan. The
 * add button's label ("Add" or "Update") is the state that later chooses between a PUT and a
 * PATCH. Activities are picked in a bottom sheet whose adapter reports the chosen list back
 * through onActivityClick, which rebuilds the comma-joined summary that validation requires. The
 * save response arrives in onRequestSuccess, which reuses the converter created when the request
 * was built.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.AllActivitesAdapterTeacher;
import com.gallaro.teacherapp.model.MembershipPlanModelTeacher;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;
import com.gallaro.teacherapp.model.MyActivityMainDataModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MembershipPlanActivityTeacher extends AppCompatActivity implements AllActivitesAdapterTeacher.CallbackListener, VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.choose_activities_et)
    EditText chooseActivitiesEt;
    @BindView(R.id.duration_et)
    EditText durationEt;
    @BindView(R.id.amount_et)
    EditText amountEt;
    @BindView(R.id.description_et)
    EditText descriptionEt;
    @BindView(R.id.add_plan_btn)
    Button addPlanBtn;
    /**
     * Recreated each time the activity sheet opens, always over the current allActivitesList.
     */
    private AllActivitesAdapterTeacher allActivitesAdapterTeacher;
    /**
     * Rendered through Html.fromHtml so the toolbar title shows in white.
     */
    private String title = "<font color='#FFFFFF'>Membership Plan</font>";
    /**
     * Holds every activity offered, each with its own checked flag. An edit's plan list or the
     * adapter's callback replaces it wholesale, and the fetch refills it in place.
     */
    private List<MyActivityDataTeacher> allActivitesList=new ArrayList<>();
    private SharedPrefTeacher mPref;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Comma-joined names of the checked activities; it stays null until setActivities runs, and
     * save validation rejects it while it is null or blank.
     */
    private String selectedActivities;
    private List<MyActivityDataTeacher> selectedMyActivityDatumTeachers;
    private String TAG = MembershipPlanActivityTeacher.class.getSimpleName();
    private MembershipPlanModelTeacher membershipPlan;
    /**
     * Set in addMembershipPlan and read in onRequestSuccess, so a success callback depends on a
     * request having been built first.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private String SHOWCASE_ID ="membership_plan";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_plan_teacher_teacher);
        ButterKnife.bind(this);
        mPref=SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Edit mode: the plan arrives as a Parcelable and the button reads "Update". The activity
        // list comes from the plan itself, so no fetch is made. Each field is filled only when its
        // value is non-null and is left empty otherwise.
        if(getIntent().hasExtra("modelData")){
            addPlanBtn.setText("Update");
            membershipPlan=getIntent().getParcelableExtra("modelData");
            if (membershipPlan!=null) {
                if (membershipPlan.getTitle() != null) {
                    titleEt.setText(membershipPlan.getTitle());
                }
                if (membershipPlan.getActivities() != null && !membershipPlan.getActivities().isEmpty()) {
                    // Only a non-empty list replaces the default; setActivities then fills the
                    // summary, so the saved selections count without reopening the sheet.
                    allActivitesList=membershipPlan.getActivities();
                    setActivities(allActivitesList);
                }
                if (membershipPlan.getAmount() != null) {
                    amountEt.setText(membershipPlan.getAmount());
                }
                if (membershipPlan.getDescription() != null) {
                    descriptionEt.setText(membershipPlan.getDescription());
                }
                if (membershipPlan.getDuration()!= null) {
                    // String.valueOf converts the duration whatever its stored type.
                    durationEt.setText(String.valueOf(membershipPlan.getDuration()));
                }
            }
        }
        else {
            // New-plan mode: the list is fetched asynchronously, so until the response lands the
            // sheet opens over an empty list.
            getAllActivities();
            addPlanBtn.setText("Add");
        }
    }

    @OnClick({R.id.choose_activities_et, R.id.add_plan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_activities_et:
                // A fresh dialog and adapter are built on every tap, so the sheet always shows the
                // latest list and selection.
                mBottomSheetDialog = new BottomSheetDialog(this);
                View sheetView = getLayoutInflater().inflate(R.layout.coach_activity_list_teacher, null);
                RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(R.id.activity_recycler_view);
                recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
                Button submitBtn = (Button) sheetView.findViewById(R.id.submit_btn);
                TextView addCoachBtn = (TextView) sheetView.findViewById(R.id.add_coach_btn);
                // The add-coach and submit controls are hidden; the selection is reported through
                // the adapter callback rather than a submit button.
                addCoachBtn.setVisibility(View.GONE);
                addCoachBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MembershipPlanActivityTeacher.this, CoachesListActivityTeacher.class);
                        startActivity(intent);
                    }
                });
                submitBtn.setVisibility(View.GONE);
                allActivitesAdapterTeacher = new AllActivitesAdapterTeacher(this, allActivitesList,this);
                recyclerView.setAdapter(allActivitesAdapterTeacher);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
                break;
            case R.id.add_plan_btn:
                String title=titleEt.getText().toString().trim();
                String duration=durationEt.getText().toString().trim();
                String amount=amountEt.getText().toString().trim();
                String description=descriptionEt.getText().toString().trim();

                // Checks run in the order title, activities, duration, amount, and only the first
                // failure is shown; the description may be empty.
                if(TextUtils.isEmpty(title)){
                    Toast.makeText(this, "Please give title for your membership plan", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(selectedActivities) || TextUtils.isEmpty(selectedActivities.trim())){
                    Toast.makeText(this, "Please choose activities for your membership plan", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(duration)){
                    Toast.makeText(this, "Please enter duration of your membership plan", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(amount)){
                    Toast.makeText(this, "Please enter amount of your membership plan", Toast.LENGTH_SHORT).show();
                }else {
                    // Passes the full activity list, checked and unchecked, not just the selected
                    // subset.
                    addMembershipPlan(title,allActivitesList,duration,amount,description);
                }
                break;
        }
    }

    private void addMembershipPlan(String title,List<MyActivityDataTeacher> activities,String duration,
                                   String amount,String description) {
        jsonConverterTeacher=new JSONConverterTeacher<>();
        MembershipPlanModelTeacher membershipPlanModelTeacher=new MembershipPlanModelTeacher();
       // Copying the existing id makes the body refer to the plan being edited; for a new plan no
       // id is set.
       if(membershipPlan!=null){
           membershipPlanModelTeacher.setId(membershipPlan.getId());
       }
        // The teacher id from shared preferences is sent as academy_id.
        membershipPlanModelTeacher.setAcademy_id(mPref.getTeacherId());
        membershipPlanModelTeacher.setTitle(title);
        membershipPlanModelTeacher.setActivities(activities);
        membershipPlanModelTeacher.setDuration(duration);
        membershipPlanModelTeacher.setAmount(amount);
        membershipPlanModelTeacher.setDescription(description);

        JSONObject param = null;
        try {
            param = new JSONObject(jsonConverterTeacher.objectToJson(membershipPlanModelTeacher));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, param.toString());

        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(this, this);
        // The label set in onCreate is the mode switch. "Add" (case-insensitive) sends a PUT
        // tagged add_membership_plan, and anything else sends a PATCH tagged
        // update_membership_plan. Renaming the button would change which call is made.
        if (addPlanBtn.getText().toString().equalsIgnoreCase("ADD")){
            volleyRequestHelper.requestJson(Request.Method.PUT, "http://203.0.113.1:4003/api/v1/na_membership_plan", param, "add_membership_plan");
        }else {
            volleyRequestHelper.requestJson(Request.Method.PATCH, "http://203.0.113.1:4003/api/v1/na_membership_plan", param, "update_membership_plan");
        }
    }

    private void getAllActivities() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject parameter = new JSONObject();
        try {
            // The same teacher id serves as academy_id for the lookup.
            parameter.put("academy_id", SharedPrefTeacher.getInstance(this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists", parameter,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "Reponse Query", response.toString());
                        pDialog.dismiss();
                        JSONConverterTeacher<MyActivityMainDataModelTeacher> jsonConverterTeacher=new JSONConverterTeacher<>();
                        MyActivityMainDataModelTeacher activityMainDataModel=jsonConverterTeacher.jsonToObject(response.toString(),MyActivityMainDataModelTeacher.class);
                        // The list is filled only when status is the string "1"; on any other
                        // status it keeps its prior contents.
                        if(activityMainDataModel.getStatus()!=null && activityMainDataModel.getStatus().equals("1")){
                            // Clearing and refilling keeps the same list object, so a sheet built
                            // later from this field sees the fresh entries.
                            if(!allActivitesList.isEmpty()){
                                allActivitesList.clear();
                            }
                            allActivitesList.addAll(activityMainDataModel.getActivity_lists());
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;

                pDialog.dismiss();
                // Maps known Volley failure types to a toast; any other error type leaves message
                // null and shows nothing. The dialog is dismissed first so it never stays up after
                // a failure.
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                if (message != null) {
                    Toast.makeText(MembershipPlanActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "queries");
    }


    @Override
    public void addActivity(MyActivityDataTeacher myActivity) {
    }

    @Override
    public void removeActivity(MyActivityDataTeacher myActivity) {
    }

    @Override
    public void onActivityClick(List<MyActivityDataTeacher> myActivities) {
        // Adopts the adapter's list as the source of truth, so a later save and the next sheet
        // both use its checked flags.
        allActivitesList=myActivities;
        setActivities(allActivitesList);
    }

    private void setActivities(List<MyActivityDataTeacher> allActivities) {
        // Builds the summary from checked items in list order. For example, A checked, B unchecked
        // and C checked gives "A, C". If none are checked the text is empty and validation blocks
        // saving. Both lists start empty here, so results never carry over from an earlier call.
        List<String> activityList=new ArrayList<>();
        selectedMyActivityDatumTeachers =new ArrayList<>();
        AppUtil.showLogMessage("e","Six",""+allActivities.size());
        for (MyActivityDataTeacher myActivity : allActivities) {
            if (myActivity.isChecked()) {
                selectedMyActivityDatumTeachers.add(myActivity);
                activityList.add(myActivity.getActivity_name());
            } else {
                selectedMyActivityDatumTeachers.remove(myActivity);
                activityList.remove(myActivity.getActivity_name());
            }
        }
        selectedActivities = TextUtils.join(", ", activityList);
        chooseActivitiesEt.setText(selectedActivities);
    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject) {
        // Parses with the converter set in addMembershipPlan; nothing happens unless the response
        // has a message.
        UpdateResponseModelTeacher updateResponseModelTeacher=jsonConverterTeacher.jsonToObject(jsonObject.toString(),UpdateResponseModelTeacher.class);
        if(updateResponseModelTeacher!=null && updateResponseModelTeacher.getMsg()!=null){
            // Status 1 opens the plan list and closes this screen; the message toast shows whether
            // or not the save succeeded.
            if(updateResponseModelTeacher.getStatus()!=null && updateResponseModelTeacher.getStatus()==1){
                Intent intent =new Intent(this,MembershipPlanListActivityTeacher.class);
                startActivity(intent);
                finish();
            }
            Toast.makeText(this, updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back; the event still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
