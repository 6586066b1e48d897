/*
 * Loads and shows the time details of one teacher session. onCreate reads the optional "id" and
 * "from" extras, builds seven unselected day entries, attaches a ListSessionAdapterTeacher to the
 * recycler view and at once posts the teacher id and session id. The single onRequestSuccess
 * callback reads the callingService field to decide how to parse the reply: value 1 fills the
 * adapter, and value 2 closes the screen with the server's message. Day-selection callbacks keep
 * selectedDaysModelTeachers up to date. onClick saves the session key and a "start - end" label in
 * shared preferences, then opens BatchDetailActivityTeacher.
 */
package com.gallaro.teacherapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.DaysSelectedAdapterTeacher;
import com.gallaro.teacherapp.adapter.ListSessionAdapterTeacher;
import com.gallaro.teacherapp.model.AddSlotModelTeacher;
import com.gallaro.teacherapp.model.BookedSessionModelTeacher;
import com.gallaro.teacherapp.model.DaysModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.SessionAcceptModelTeacher;
import com.gallaro.teacherapp.model.SlotModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the three listener interfaces so this activity itself receives network results, view
 * clicks and day add/remove events.
 */
public class SessionActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener,
        View.OnClickListener, DaysSelectedAdapterTeacher.DaysSelectListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private DaysSelectedAdapterTeacher languageAdapter;
    List<SlotModelTeacher> slotsData = new ArrayList<>();
    private String [] numberOfStudents = {"Students","1","2","3","4","5","6"};
    private SharedPrefTeacher mPref;
    private String TAG = SessionTimingActivityTeacher.class.getSimpleName();
    private String title = "<font color='#FFFFFF'>Session</font>";
    private JSONConverterTeacher jsonConverterTeacher;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    /**
     * Which request is outstanding: 0 before any call, and 1 once getSessionTiming runs. Only one
     * value is held, so a newer request changes how an earlier reply is parsed.
     */
    private int callingService = 0;
    private Context context;
    private AddSlotModelTeacher addSlotModelTeacher;
    private String noOfStudentsSelected;
    private List<DaysModelTeacher> daysModelTeachers = new ArrayList<>();
    private List<SlotModelTeacher> slotModelTeachers = new ArrayList<>();
    /**
     * Changed only by addDays and removeDays. It starts empty and is separate from the seven-entry
     * daysModelTeachers list.
     */
    private List<DaysModelTeacher> selectedDaysModelTeachers = new ArrayList<>();
    @BindView(R.id.session_list_recycler_view)
    RecyclerView sessionListRecyclerView;
    private ListSessionAdapterTeacher listSessionAdapterTeacher;
    /**
     * Handed to the adapter at construction. After a successful reply this field is pointed at the
     * reply's list, so it and the adapter's original list are no longer the same object.
     */
    private List<SessionAcceptModelTeacher> sessionAcceptModelTeachers = new ArrayList<>();
    private String id;
    private String from;
    private BookedSessionModelTeacher modelData;
    private List<String> daysString = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        jsonConverterTeacher = new JSONConverterTeacher();
        // The layout must be inflated before ButterKnife.bind, because binding looks up the
        // toolbar and recycler view in it and throws if either is missing.
        setContentView(R.layout.session_row_adapter_teacher);
        context = this;
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // The toolbar is styled before setSupportActionBar. After that call getSupportActionBar
        // returns it, which the next two lines rely on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        mPref = SharedPrefTeacher.getInstance(this);
        // Both extras are optional. If "id" is absent, id stays null and getSessionTiming sends a
        // null session id.
        if(getIntent().hasExtra("id")){
            id = getIntent().getStringExtra("id");
        }


        if (getIntent().hasExtra("from")){
            from = getIntent().getStringExtra("from");
        }

        // Index 0 is Sunday and index 6 is Saturday; for example i = 3 gives "Wednesday". Every
        // day starts unselected.
        for (int i=0;i<7;i++){
            DaysModelTeacher daysModelTeacher = new DaysModelTeacher();
            if(i == 0)
                daysModelTeacher.setDay_name("Sunday");
            else if(i == 1)
                daysModelTeacher.setDay_name("Monday");
            else if(i == 2)
                daysModelTeacher.setDay_name("Tuesday");
            else if(i == 3)
                daysModelTeacher.setDay_name("Wednesday");
            else if(i == 4)
                daysModelTeacher.setDay_name("Thursday");
            else if(i == 5)
                daysModelTeacher.setDay_name("Friday");
            else daysModelTeacher.setDay_name("Saturday");

            daysModelTeacher.setSelect(false);
            daysModelTeachers.add(daysModelTeacher);
        }

        listSessionAdapterTeacher = new ListSessionAdapterTeacher(this,sessionAcceptModelTeachers);
        sessionListRecyclerView.setAdapter(listSessionAdapterTeacher);


        // Sent on every onCreate, including when the activity is recreated.
        getSessionTiming(id);



    }

    /**
     * Sets callingService before sending so the reply is routed to the right branch. It then
     * serialises the teacher id and session id through the JSON converter into a JSONObject and
     * posts it under the tag "ht_get_time_detail".
     */
    private void getSessionTiming(String id) {
        callingService = 1;
        BookedSessionModelTeacher bookedSessionModel=new BookedSessionModelTeacher();
        bookedSessionModel.setTeacher_id(mPref.getTeacherId());
        bookedSessionModel.setId(id);
        JSONObject jsonObject=null;
        try {
            String json =  jsonConverterTeacher.objectToJson(bookedSessionModel);
            jsonObject=new JSONObject(json);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());

        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_get_time_detail", jsonObject, "ht_get_time_detail");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button. super is still called and its
        // result returned.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        if(callingService == 1){
            MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
            // A null parse result or a missing detail list leaves the screen unchanged.
            if (mainResponseModel != null && mainResponseModel.getDetail() != null) {
                sessionAcceptModelTeachers = mainResponseModel.getDetail();
                listSessionAdapterTeacher.addAll(mainResponseModel.getDetail());
            }
        }else if(callingService == 2){
            UpdateResponseModelTeacher mainResponseModel=jsonConverterTeacher.jsonToObject(response.toString(),UpdateResponseModelTeacher.class);
            // finish only schedules the close, so the toast is still shown afterwards. If the
            // message is null the screen stays open.
            if(mainResponseModel.getMsg()!=null){
                finish();
                Toast.makeText(this,mainResponseModel.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Requires modelData to be set, because its getters are called directly. With start
        // "10:00" and end "11:00" the stored name is "10:00 - 11:00".
        String sessionKey = modelData.getId();
        String sessionName = modelData.getStart_time()+" - "+modelData.getEnd_time();
        mPref.setSessionName(sessionName);
        mPref.setSessionKey(sessionKey);
        Intent intent = new Intent(SessionActivityTeacher.this, BatchDetailActivityTeacher.class);
        // The model goes in as an intent extra, which requires it to be Serializable or
        // Parcelable. It travels with the fixed "key" value "4" and "teacher_type" value "2".
        intent.putExtra("session_model", modelData);
        intent.putExtra("key", "4");
        intent.putExtra("teacher_type", "2");
        startActivity(intent);

    }

    @Override
    public void addDays(DaysModelTeacher daysModelTeacher) {
        // There is no duplicate check. Adding the same day twice stores two entries, and one
        // removeDays call removes only one of them.
        selectedDaysModelTeachers.add(daysModelTeacher);
    }

    @Override
    public void removeDays(DaysModelTeacher daysModelTeacher) {
        // List.remove drops the first entry equal to the argument. If nothing matches, it does
        // nothing.
        selectedDaysModelTeachers.remove(daysModelTeacher);
    }
}
