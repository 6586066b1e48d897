package com.gallaro.teacherapp.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.ClassCustomArrayAdapterTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;
import com.gallaro.teacherapp.model.MyActivityMainDataModelTeacher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an event (extra type = teacher label): heading, category, venue (map picker), web link,
 * fee, start and end date-time, description, image, and a class + subject (academic) or an
 * activity (non-academic). The list reloads on resume. The add endpoint is not in the code; it is
 * named after addteachersbatch / deleteteachersevent, with the field names allevents returns.
 */
public class NewAddEventActivityTeacher extends ToolbarActivityTeacher {
    private static final int VENUE = 2, GALLERY = 3;
    private static final String BASE = "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
    Toolbar toolbar;
    EditText eventHeadingNameEt, venueEt, eventFeesEt, batchStartDateEt, batchStartEndEt, eventDescriptionEt,
            selectSubjectSpinner, chooseActivityEt, etWebLink;
    Button submitBtn;
    ImageView imageEventClick, leftIconStrength, leftIconSelectSubject;
    AppCompatSpinner selectClassSpinner, chooseCategorySpinner;
    RelativeLayout chooseClassLayout, subjectLayout;
    LinearLayout chooseActivityLayout, llChooseCategory, llWebLink;
    private boolean nonAcademic;
    private String encodedImage, subjectId, activityId;
    private final String[] dateTime = new String[4];
    private List<ClassSubjectModelTeacher> subjects = new ArrayList<>();
    private List<MyActivityDataTeacher> activities = new ArrayList<>();
    private SharedPrefTeacher mPref;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_event_teacher);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Add Event</font>"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String type = getIntent().getStringExtra("type");
        nonAcademic = type != null && type.equalsIgnoreCase(getString(R.string.non_academic_tutor_text));
        chooseClassLayout.setVisibility(nonAcademic ? View.GONE : View.VISIBLE);
        subjectLayout.setVisibility(nonAcademic ? View.GONE : View.VISIBLE);
        chooseActivityLayout.setVisibility(nonAcademic ? View.VISIBLE : View.GONE);
        imageEventClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY);
            }
        });
        selectSubjectSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] names = new String[subjects.size()];
                for (int i = 0; i < names.length; i++)
                    names[i] = subjects.get(i).getSubject();
                pick("Select subject", names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        subjectId = subjects.get(which).getId();
                        selectSubjectSpinner.setText(subjects.get(which).getSubject());
                    }
                });
            }
        });
        loadPickers();
    }

    private void loadPickers() {
        post("get_event_category_list", new JSONObject(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The reply's key for the category rows is not named in the code: its first array is used.
                List<String> names = new ArrayList<>();
                for (Iterator<String> keys = response.keys(); keys.hasNext() && names.isEmpty(); ) {
                    JSONArray rows = response.optJSONArray(keys.next());
                    for (int i = 0; rows != null && i < rows.length(); i++)
                        names.add(rows.optJSONObject(i) != null ? rows.optJSONObject(i).optString("category_name") : rows.optString(i));
                }
                chooseCategorySpinner.setAdapter(new ArrayAdapter<>(NewAddEventActivityTeacher.this, android.R.layout.simple_spinner_dropdown_item, names));
            }
        });
        JSONObject body = new JSONObject();
        try {
            body.put(nonAcademic ? "academy_id" : "teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (nonAcademic) {
            post("non_aca_activity_lists", body, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MyActivityMainDataModelTeacher model = new JSONConverterTeacher<>().jsonToObject(response.toString(), MyActivityMainDataModelTeacher.class);
                    if (model != null && model.getActivity_lists() != null)
                        activities = model.getActivity_lists();
                }
            });
            return;
        }
        post("Get_class_by_teacher_id", body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AllClassModelTeacher classes = new JSONConverterTeacher<AllClassModelTeacher>().jsonToObject(response.toString(), AllClassModelTeacher.class);
                if (classes != null && "1".equals(classes.getStatus()) && classes.getClasses() != null)
                    selectClassSpinner.setAdapter(new ClassCustomArrayAdapterTeacher(NewAddEventActivityTeacher.this, R.layout.custom_class_item_teacher, classes.getClasses()));
            }
        });
        selectClassSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                subjectId = null;
                selectSubjectSpinner.setText("");
                JSONObject object = new JSONObject();
                try {
                    object.put("teacher_id", mPref.getTeacherId());
                    object.put("class_id", ((ClassModelTeacher) parent.getSelectedItem()).getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                post("Get_subject_by_teacher_id", object, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AllClassModelTeacher model = new JSONConverterTeacher<AllClassModelTeacher>().jsonToObject(response.toString(), AllClassModelTeacher.class);
                        subjects = model != null && model.getSubjects() != null ? model.getSubjects() : new ArrayList<ClassSubjectModelTeacher>();
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.venue_et:
                startActivityForResult(new Intent(this, MapsActivityTeacher.class), VENUE);
                break;
            case R.id.batch_start_date_et:
                pickDateTime(batchStartDateEt, 0);
                break;
            case R.id.batch_start_end_et:
                pickDateTime(batchStartEndEt, 2);
                break;
            case R.id.choose_activity_et:
                String[] names = new String[activities.size()];
                for (int i = 0; i < names.length; i++)
                    names[i] = activities.get(i).getActivity_name();
                pick("Select activity", names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activityId = activities.get(which).getActivity_id();
                        chooseActivityEt.setText(activities.get(which).getActivity_name());
                    }
                });
                break;
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    private void pick(String title, String[] names, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title).setItems(names, listener).show();
    }

    /** Date, then time; index 0/1 hold the start date/time, 2/3 the end. */
    private void pickDateTime(final EditText target, final int index) {
        final Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                dateTime[index] = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                new TimePickerDialog(NewAddEventActivityTeacher.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        dateTime[index + 1] = String.format(Locale.US, "%02d:%02d", hour, minute);
                        target.setText(dateTime[index] + " " + dateTime[index + 1]);
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        String heading = eventHeadingNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(heading)) {
            Toast.makeText(this, "Please enter event heading", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(venueEt.getText())) {
            Toast.makeText(this, "Please select venue", Toast.LENGTH_SHORT).show();
        } else if (dateTime[1] == null || dateTime[3] == null) {
            Toast.makeText(this, " Please select date", Toast.LENGTH_SHORT).show();
        } else if (nonAcademic ? activityId == null : subjectId == null) {
            Toast.makeText(this, nonAcademic ? "Please select activity" : "Please select subject", Toast.LENGTH_SHORT).show();
        } else {
            JSONObject body = new JSONObject();
            try {
                body.put("teacher_id", mPref.getTeacherId());
                body.put("heading", heading);
                body.put("event_category", chooseCategorySpinner.getSelectedItem());
                body.put("venue", venueEt.getText().toString());
                body.put("event_link", etWebLink.getText().toString().trim());
                body.put("joining_fees", eventFeesEt.getText().toString().trim());
                body.put("date_from", dateTime[0]);
                body.put("time_from", dateTime[1]);
                body.put("date_to", dateTime[2]);
                body.put("time_to", dateTime[3]);
                body.put("description", eventDescriptionEt.getText().toString().trim());
                body.put("image", encodedImage);
                if (nonAcademic) {
                    body.put("activity_id", activityId);
                } else {
                    body.put("class_id", ((ClassModelTeacher) selectClassSpinner.getSelectedItem()).getId());
                    body.put("subject_id", subjectId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
            post("addteachersevent", body, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    loading.dismiss();
                    Toast.makeText(NewAddEventActivityTeacher.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    if (response.optInt("status") == 1) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }, loading);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null)
            return;
        if (requestCode == VENUE) {
            venueEt.setText(data.getStringExtra("place_name"));
        } else if (requestCode == GALLERY && data.getData() != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                imageEventClick.setImageBitmap(bitmap);
                encodedImage = AppUtilTeacher.convertImageToBaseCode(bitmap);
            } catch (Exception e) {
                Toast.makeText(this, "Please try some other image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void post(String tail, JSONObject body, Response.Listener<JSONObject> listener) {
        post(tail, body, listener, null);
    }

    private void post(String tail, JSONObject body, Response.Listener<JSONObject> listener, final ProgressDialog loading) {
        AppController.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.POST, BASE + tail, body, listener,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (loading != null)
                            loading.dismiss();
                        Toast.makeText(NewAddEventActivityTeacher.this, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT).show();
                    }
                }), tail);
    }
}
