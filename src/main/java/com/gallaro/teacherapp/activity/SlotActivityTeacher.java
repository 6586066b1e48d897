/*
 * Lets a teacher pick time slots and a student count and submit them as a new session, optionally
 * starting from sessions passed in the intent. onCreate first checks through getClassListApi that
 * the teacher has classes; if not, showCustomDialog sends the teacher to the profile screen. It
 * then gathers the times of any passed-in sessions as "start - end" strings and asks getSlotApi
 * for the slot list, which goes to SlotAdapterTeacher. The adapter reports ticks through
 * addSelectedTime and removeSelectedTime, keeping selectedTimeSlots current, while the spinner
 * keeps totalStudent current. Submitting drops selections with no days, posts the rest, and
 * onRequestSuccess closes the screen once the server returns a message.
 */
package com.gallaro.teacherapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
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
import com.gallaro.teacherapp.adapter.SlotAdapterTeacher;
import com.gallaro.teacherapp.model.AddSlotModelTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.DaysModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.SessionModelTeacher;
import com.gallaro.teacherapp.model.SlotModelTeacher;
import com.gallaro.teacherapp.model.UnBookedSessionModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for the slot adapter, the request helper and the spinner, so all three
 * feed state kept in the fields below.
 */
public class SlotActivityTeacher extends AppCompatActivity implements SlotAdapterTeacher.OnTimeSelectedListener, VolleyRequestHelperTeacher.OnRequestCompletedListener, AdapterView.OnItemSelectedListener {

    @BindView(R.id.slots_recycler_view)
    RecyclerView slotsRecyclerView;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private SlotAdapterTeacher slotAdapterTeacher;
    private List<String> slotsData = new ArrayList<>();
    /**
     * Holds "start - end" strings for every session passed in, booked and unbooked alike; a slot
     * starts out selected only on an exact string match.
     */
    private List<String> bookedSlotsData = new ArrayList<>();
    private List<String> unBookedSlotsData = new ArrayList<>();
    /**
     * Backing list handed to SlotAdapterTeacher; its selected entries seed selectedTimeSlots.
     */
    private List<SlotModelTeacher> slotsTime = new ArrayList<>();
    private JSONConverterTeacher jsonConverterTeacher;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    /**
     * Wrapped in HTML so the toolbar title renders white through Html.fromHtml.
     */
    private String title = "<font color='#FFFFFF'>Create Session</font>";
    private String TAG = SlotActivityTeacher.class.getSimpleName();
    private SharedPrefTeacher mPref;
    @BindView(R.id.fees_et)
    EditText feesEt;
    @BindView(R.id.studentSpinner)
    AppCompatSpinner studentSpinner;

    private SessionModelTeacher sessionModelTeacher;

    private UnBookedSessionModelTeacher unBookedSessionModelsTeacher;

    /**
     * Index 0 is a label, not a count; the spinner position indexes straight into this array.
     */
    private String[] numberOfStudents = {"Students", "1", "2", "3", "4", "5", "6"};
    /**
     * Starts at the label, so submitting is refused until the teacher picks a count in the
     * spinner.
     */
    private String totalStudent = numberOfStudents[0];

    private List<DaysModelTeacher> daysModelTeachers = new ArrayList<>();

    /**
     * Slots the teacher has ticked; kept in step by the adapter callbacks, then filtered and sent
     * by onViewClicked.
     */
    private List<SlotModelTeacher> selectedTimeSlots = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.session_layout_activity_teacher);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);

        // Fires an asynchronous request whose reply may later replace this screen with the profile
        // screen.
        getClassListApi();


        // Both extras are optional; with neither, no slot starts out selected.
        if (getIntent().hasExtra("slot_list")) {
            sessionModelTeacher = getIntent().getParcelableExtra("slot_list");
        }

        if (getIntent().hasExtra("un_booked")) {
            unBookedSessionModelsTeacher = getIntent().getParcelableExtra("un_booked");

        }

        if (sessionModelTeacher != null) {

            if (sessionModelTeacher.getBooked() != null) {
                for (int j = 0; j < sessionModelTeacher.getBooked().size(); j++) {
                    bookedSlotsData.add(sessionModelTeacher.getBooked().get(j).getStart_time() + " - " +
                            sessionModelTeacher.getBooked().get(j).getEnd_time());

                }
            }

            if (sessionModelTeacher.getUnbooked() != null) {

                for (int k = 0; k < sessionModelTeacher.getUnbooked().size(); k++) {

                    // Unbooked times go into the same list as booked ones, so they too start out
                    // selected.
                    bookedSlotsData.add(sessionModelTeacher.getUnbooked().get(k).getStart_time() + " - " +
                            sessionModelTeacher.getUnbooked().get(k).getEnd_time());

                }
            }
        }

        if (unBookedSessionModelsTeacher != null) {
            // Prefills the fee field and marks this session's time as selected; for example, start
            // 10:00 and end 11:00 becomes "10:00 - 11:00".
            feesEt.setText(unBookedSessionModelsTeacher.getFee_hour());
            bookedSlotsData.add(unBookedSessionModelsTeacher.getStart_time() + " - " +
                    unBookedSessionModelsTeacher.getEnd_time());
        }


        // Asynchronous: the slot list arrives later in the response listener and goes to the
        // adapter through addData rather than through the matching loop below.
        getSlotApi();

        // Marks each slot as selected when its string equals one of the collected session times.
        for (int i = 0; i < slotsData.size(); i++) {
            SlotModelTeacher slotModel = new SlotModelTeacher();
            if (bookedSlotsData.contains(slotsData.get(i))) {
                slotModel.setSelect(true);
            } else {
                slotModel.setSelect(false);
            }
            slotModel.setSlot(slotsData.get(i));
            slotsTime.add(slotModel);
        }

        // Seeds selectedTimeSlots with the preselected slots, so they are submitted even if the
        // teacher never touches them.
        for (int n = 0; n < slotsTime.size(); n++) {
            if (slotsTime.get(n).isSelect()) {
                selectedTimeSlots.add(slotsTime.get(n));
            }
        }

        // Must be assigned before either request listener above runs, since both dereference
        // jsonConverterTeacher and getSlotApi's listener also uses slotAdapterTeacher.
        jsonConverterTeacher = new JSONConverterTeacher();
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);

        // Lays the slot cells out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SlotActivityTeacher.this, 2);
        slotsRecyclerView.setLayoutManager(gridLayoutManager);
        // Passes the activity as listener, so ticks land in addSelectedTime and
        // removeSelectedTime.
        slotAdapterTeacher = new SlotAdapterTeacher(slotsTime, this, this);
        slotsRecyclerView.setAdapter(slotAdapterTeacher);

        // Routes every spinner selection to onItemSelected, which keeps totalStudent current.
        studentSpinner.setOnItemSelectedListener(this);
        //Creating the ArrayAdapter instance having the number of students list
        ArrayAdapter numberOfStudentsAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, numberOfStudents);
        numberOfStudentsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        studentSpinner.setAdapter(numberOfStudentsAdapter);

    }


    /**
     * Asks the server for the teacher's classes. If the status is not "1", or the class list is
     * null or empty, it shows the blocking dialog that leads to the profile screen. A null parsed
     * model or null status leaves the screen as it is.
     */
    private void getClassListApi() {
        // Non-cancelable, so the user must wait for the reply; both listeners dismiss it.
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();

        JSONObject request = new JSONObject();
        try {
            request.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "class_request", request.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, "https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_class_by_teacher_id", request,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        String msg;
                        // Parses the whole reply into AllClassModelTeacher through
                        // jsonConverterTeacher.
                        AllClassModelTeacher allClassModel = jsonConverterTeacher.jsonToObject(
                                response.toString(), AllClassModelTeacher.class);
                        if (allClassModel != null) {
                            if (allClassModel.getStatus() != null) {
                                if (allClassModel.getStatus().equals("1")) {
                                    // A non-empty class list is the only path that does nothing
                                    // and lets the teacher carry on.
                                    if (allClassModel.getClasses() != null && allClassModel.getClasses().size() != 0) {
                                    } else {
                                        msg = "Please add your teaching subjects in profile section to create sessions";
                                        showCustomDialog(SlotActivityTeacher.this, msg);

                                    }
                                } else {
                                     msg = "Please add your teaching subjects in profile section to create sessions";
                                     showCustomDialog(SlotActivityTeacher.this, msg);
                                }

                            }
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                String errorMsg = null;
                // In Volley, NoConnectionError is a NetworkError subtype, so this branch catches
                // it first; both give the same text. Error types not listed leave errorMsg null
                // and show no toast.
                if (error instanceof NetworkError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorMsg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMsg = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorMsg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMsg = "Connection TimeOut! Please check your internet connection.";
                }
                if (errorMsg != null) {
                    Toast.makeText(SlotActivityTeacher.this, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Sets a 30 second timeout with zero retries, so a slow server yields one TimeoutError and
        // no repeat; the multiplier has no effect without retries.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0, 1f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest,
                "get_class_service");
    }


    /**
     * Fetches the teacher's selectable slots and appends them to the adapter; an empty or missing
     * list leaves the grid unchanged.
     */
    private void getSlotApi() {
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();

        JSONObject request = new JSONObject();
        try {
            request.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "class_request", request.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, "https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/session_slot", request,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Skips the dismiss once the activity is finishing, as it is after the
                        // class check has sent the teacher away.
                        if (!SlotActivityTeacher.this.isFinishing())
                            loading.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(
                                response.toString(), MainResponseModelTeacher.class);

                        if (mainResponseModel != null) {
                            if (mainResponseModel.getSlots() != null && mainResponseModel.getSlots().size() > 0) {
                                // Feeds the adapter directly; selectedTimeSlots changes only
                                // through the adapter's callbacks.
                                slotAdapterTeacher.addData(mainResponseModel.getSlots());
                            }
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!SlotActivityTeacher.this.isFinishing())
                    loading.dismiss();
                String errorMsg = null;
                if (error instanceof NetworkError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorMsg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMsg = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorMsg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMsg = "Connection TimeOut! Please check your internet connection.";
                }
                if (errorMsg != null) {
                    Toast.makeText(SlotActivityTeacher.this, errorMsg, Toast.LENGTH_SHORT).show();
                }

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0, 1f));
        // Uses the same tag as getClassListApi.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest,
                "get_class_service");
    }


    /**
     * Non-cancelable, so OK is the only way out. It opens NewProfessionalDetailsInternalTeacher
     * with "from" set to "Image" and finishes this activity.
     */
    public void showCustomDialog(Context context, String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(msg)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();
                        Intent intent = new Intent(SlotActivityTeacher.this, NewProfessionalDetailsInternalTeacher.class);
                        intent.putExtra("from", "Image");
                        startActivity(intent);
                        // Finishing ends this screen, so Back from the profile screen returns past
                        // it.
                        finish();
                    }
                }).show();

    }


    /**
     * Drops every selected slot whose day list is empty, then posts the rest with teacher id,
     * the typed fee and strength to the add-slot endpoint; if none are left, it only shows a toast.
     * Each selected slot must have a non-null day list, since isEmpty is called on it.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // Iterates over a copy, so removing from selectedTimeSlots does not shift the loop index.
        List<SlotModelTeacher> tempSlots = new ArrayList<>();
        tempSlots.addAll(selectedTimeSlots);

        for (int n = 0; n < tempSlots.size(); n++) {
            if (tempSlots.get(n).getDays().isEmpty()) {
                selectedTimeSlots.remove(tempSlots.get(n));
            }

            // Iterator.remove drops entries while walking the same list without a
            // ConcurrentModificationException.
            for (Iterator<SlotModelTeacher> iterator = selectedTimeSlots.iterator(); iterator.hasNext(); ) {
                SlotModelTeacher slot = iterator.next();
                if (slot.getDays().isEmpty()) {
                    // Remove the current element from the iterator and the list.
                    iterator.remove();
                }
            }

            AppUtil.showLogMessage("e", TAG, "Selected Slots : " + selectedTimeSlots.size());

        }

        // For example, three selected slots with one lacking days leave two, which are sent; if
        // all three lack days, the toast below shows and nothing is sent.
        if (selectedTimeSlots.size() > 0) {

            AddSlotModelTeacher addSlotModel = new AddSlotModelTeacher();

            addSlotModel.setTeacher_id(mPref.getTeacherId());
            addSlotModel.setFees_per_student(feesEt.getText().toString().trim());
            if (selectedTimeSlots.isEmpty()) {
                Toast.makeText(this, "Please select at least one time slot", Toast.LENGTH_SHORT).show();
            } else {
                addSlotModel.setSlots(selectedTimeSlots);
            }
            // The strength is the spinner text, such as "3"; position 0 is only a label.
            if (totalStudent.equals(numberOfStudents[0])) {
                Toast.makeText(this, "Please select the number of students", Toast.LENGTH_SHORT).show();
                return;
            }
            addSlotModel.setStrength(totalStudent);

            JSONObject jsonObjectRequest = null;
            try {
                // Serialises the model with jsonConverterTeacher and parses it back into a
                // JSONObject for the helper.
                jsonObjectRequest = new JSONObject(jsonConverterTeacher.objectToJson(addSlotModel));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AppUtil.showLogMessage("e", TAG, jsonObjectRequest.toString());
            // The reply comes back through the helper into onRequestSuccess, under the tag
            // ht_add_slot.
            volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_add_slot",
                    jsonObjectRequest, "ht_add_slot");
        } else {

            Toast.makeText(this, "Please select at least one time slot", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void addSelectedTime(SlotModelTeacher selectedTime) {
        // Appends a slot once: Done on a slot picked before keeps the one entry, so the slot is
        // not sent twice.
        if (!selectedTimeSlots.contains(selectedTime)) {
            selectedTimeSlots.add(selectedTime);
        }
    }

    @Override
    public void removeSelectedTime(SlotModelTeacher selectedTime) {
        // List.remove drops the first entry equal to selectedTime, so matching depends on
        // SlotModelTeacher's equals.
        selectedTimeSlots.remove(selectedTime);
    }


    @Override
    public void onRequestSuccess(JSONObject jsonObject) {

        // Shows the server message and closes the screen only when a message is present; a null
        // model or null msg leaves the screen open with no feedback.
        UpdateResponseModelTeacher updateResponse = jsonConverterTeacher.jsonToObject(
                jsonObject.toString(), UpdateResponseModelTeacher.class);

        if (updateResponse != null) {
            if (updateResponse.getMsg() != null) {
                Toast.makeText(this, updateResponse.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Makes the toolbar back arrow behave like the system Back key.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Maps the position straight into numberOfStudents; for example, position 3 gives "3".
        totalStudent = numberOfStudents[position];

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

        // Reads item 0 but discards it, so totalStudent keeps its last value.
        parent.getItemAtPosition(0);

    }
}
