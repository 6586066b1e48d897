/*
 * Lets a teacher enter or edit teaching details: the date they began teaching, the total
 * experience worked out from it, a description and the languages they teach, then posts them to an
 * add or an update endpoint. onCreate fills the form from a parcelable "data" extra and a
 * "purpose" extra, then fetches the full language list. When that list arrives, the languages
 * named in the saved comma-separated string are marked and shown as selected. The language dialog
 * and the date picker write into shared fields (selectedLanguage, language, selectedDate,
 * totalExp) that the submit handler reads later. After a successful post, the built model goes
 * back to the caller with RESULT_OK and the screen closes.
 */
package com.gallaro.teacherapp.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.LanguageAdapterTeacher;
import com.gallaro.teacherapp.adapter.SelectedLanguageAdapterTeacher;
import com.gallaro.teacherapp.model.AddingTeachingDetailModelTeacher;
import com.gallaro.teacherapp.model.LanguageDataTeacher;
import com.gallaro.teacherapp.model.LanguageModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.Interval;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the language and date rows. It takes the select and deselect
 * callbacks of the dialog's language adapter and receives the save reply from
 * VolleyRequestHelperTeacher.
 */
public class NewTeachingDetailsTeacher extends AppCompatActivity implements
        View.OnClickListener,
        LanguageAdapterTeacher.IMethodCaller,
        VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.calendar_teacher_experience)
    TextView calendarTeacherExperience;
    @BindView(R.id.total_exp)
    TextView totalExp;
    /**
     * Supplies the teacher id sent with both the language fetch and the save.
     */
    private SharedPrefTeacher mPref;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    private JSONConverterTeacher jsonConverterTeacher;
    private String purpose;
    private AddingTeachingDetailModelTeacher addingProfessionalDetails;
    /**
     * Wrapped in an HTML font tag so that Html.fromHtml renders the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>Teaching Details</font>";
    private AddingTeachingDetailModelTeacher technicalDetailsModel;
    /**
     * Teaching-since date in year-month-day form, separate from the dd-MMM-yyyy label. Dates from
     * the picker are not zero padded (month 3, day 5 gives "-3-5"). This field, not the label, is
     * what gets sent.
     */
    private String selectedDate;
    @BindView(R.id.teaching_since_layout)
    RelativeLayout teachingSinceLayout;
    /**
     * Chosen language names joined with ", " as sent to the server; seeded from the saved model
     * and rebuilt on dialog submit.
     */
    private String language = "";
    private RelativeLayout selectLanguageTextView;
    /**
     * Every language the server returned, in server order; the dialog lists these entries and
     * their isSelect flags hold the ticked state.
     */
    private List<LanguageDataTeacher> teachingLanguages = new ArrayList<>();
    /**
     * Languages currently chosen; the same list backs the chip grid and must be non-empty before
     * saving.
     */
    private List<LanguageDataTeacher> selectedLanguage = new ArrayList<>();
    private List<String> languageDataArrayList = new ArrayList<>();
    private SelectedLanguageAdapterTeacher selectedLanguageAdapterTeacher;
    private EditText teachingDescription;
    private LanguageModelTeacher languageModelTeacher;
    /**
     * Names split from the saved language string; stays null when the model has no saved value.
     */
    private List<String> selectedLanguages;

    /**
     * Trimmed names parallel to teachingLanguages, so index i here matches index i there; used to
     * find the entry for a saved name.
     */
    private List<String> languagelist = new ArrayList<>();
    private List<String> languageIdlist = new ArrayList<>();
    private String TAG = NewTeachingDetailsTeacher.class.getSimpleName();
    /**
     * Row index passed in for updates and echoed back in the result; -1 when absent.
     */
    private int selectedPosition=-1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_teaching_details_teacher);
        // Binding must follow setContentView so the @BindView fields exist before intent values
        // are written into them.
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        RecyclerView addedLanguageRv = findViewById(R.id.added_language_rv);
        selectLanguageTextView = findViewById(R.id.select_language_et);
        teachingDescription = findViewById(R.id.teaching_description);
        teachingDescription.setSelection(teachingDescription.getText().length());
        // Chosen languages show as a three-column grid backed by the same selectedLanguage list.
        addedLanguageRv.setLayoutManager(new GridLayoutManager(this, 3));
        selectedLanguageAdapterTeacher = new SelectedLanguageAdapterTeacher(selectedLanguage, this);
        addedLanguageRv.setAdapter(selectedLanguageAdapterTeacher);
        // The response arrives later on the main thread, after onCreate has stored
        // technicalDetailsModel, so the saved languages can be matched at that point.
        getLanguagesApi();
        selectLanguageTextView.setOnClickListener(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("data")) {
                technicalDetailsModel = getIntent().getParcelableExtra("data");
                if (technicalDetailsModel != null) {
                    if (technicalDetailsModel.getTotal_exp() != null) {
                        totalExp.setText(technicalDetailsModel.getTotal_exp());
                    }
                    if (technicalDetailsModel.getTeaching_since() != null) {
                        // The saved date arrives as yyyy-MM-dd; the label shows it as dd-MMM-yyyy
                        // while selectedDate keeps the raw form.
                        calendarTeacherExperience.setText(parseDateToddMMyyyy2(technicalDetailsModel.getTeaching_since()));
                        selectedDate = technicalDetailsModel.getTeaching_since();
                    }
                    if (technicalDetailsModel.getDescription() != null) {
                        teachingDescription.setText(technicalDetailsModel.getDescription());
                    }
                }
            }
            if (getIntent().hasExtra("purpose")) {
                purpose = getIntent().getStringExtra("purpose");
                // "update" in any letter case switches the button label and reads the row
                // position; any other purpose is treated as adding.
                if (purpose.equalsIgnoreCase("update")) {
                    selectedPosition=getIntent().getIntExtra("position",-1);
                    purpose = getIntent().getStringExtra("purpose");
                    submitBtn.setText("Update");
                } else {
                    submitBtn.setText("Submit");
                }
            }
        }

        teachingSinceLayout.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back and closes without saving.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker lists whatever teachingLanguages holds, which is empty until the fetch
            // has returned.
            case R.id.select_language_et:
                showDialog(teachingLanguages);
                break;
            case R.id.teaching_since_layout:
                // Calendar Dialog
                Calendar cal = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1: picking the third month stores
                        // "-3-". The yyyy-MM-dd parser still accepts unpadded fields.
                        selectedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        calendarTeacherExperience.setText(parseDateToddMMyyyy2(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth));

                        // The picked day, parsed at local midnight.
                        Date date1 = parseDateToddMMyyyy(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        Calendar cal = Calendar.getInstance();
                        System.out.println("Current time => " + cal.getTime());

                        // Today is formatted to dd-MMM-yyyy and parsed back, which drops the time
                        // of day, so both ends sit at midnight and picking today gives a zero
                        // span.
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                        Date today = parseDateToddMMyyyy1(df.format(cal.getTime()));
                        AppUtil.showLogMessage("e", TAG, df.format(cal.getTime()) + "vvvv" + today);
                        // The derived experience replaces any total that came from the saved
                        // model.
                        totalExp.setText(diffBTW(date1, today));
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));


                // Reopening starts on the date already shown. The label is converted back to
                // yyyy-MM-dd and split, and the month is lowered by one for the zero-based picker
                // (03 becomes 2). An empty or unparsable label gives null, and the picker stays on
                // today.
                String date = parseDateToYYYYMMdd(calendarTeacherExperience.getText().toString());
                if (date != null) {
                    String split[] = date.split("-");
                    int year = Integer.parseInt(split[0]);
                    int month = Integer.parseInt(split[1]);
                    int day = Integer.parseInt(split[2]);
                    datePickerDialog.getDatePicker().updateDate(year, month - 1, day);
                }

                // Capping at now keeps the picked day no later than today, so the Interval in
                // diffBTW never ends before it starts.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                datePickerDialog.show();
                break;
        }
    }

    /**
     * Builds a full-screen white dialog listing the given languages. The adapter gets this
     * activity, whose updateLanguage and removeLanguage change selectedLanguage directly.
     */
    public void showDialog(final List<LanguageDataTeacher> languageDataArrayList) {

        final Dialog dialog = new Dialog(this);
        final List<LanguageDataTeacher> previousSelection = new ArrayList<>(selectedLanguage);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        // Stretches the window to fill the screen.
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();


        TextView cancel = dialog.findViewById(R.id.cancel_button);
        Button submitBtn = dialog.findViewById(R.id.submit_btn);
        RecyclerView languageList = dialog.findViewById(R.id.language_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(NewTeachingDetailsTeacher.this, LinearLayoutManager.VERTICAL, false);
        LanguageAdapterTeacher languageAdapterTeacher = new LanguageAdapterTeacher(NewTeachingDetailsTeacher.this, languageDataArrayList);
        languageList.setLayoutManager(mLayoutManager);
        languageList.setAdapter(languageAdapterTeacher);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel restores the selection held when the dialog opened; the chips were not
                // refreshed, so they still show it.
                selectedLanguage.clear();
                selectedLanguage.addAll(previousSelection);
                for (LanguageDataTeacher langData : languageDataArrayList) {
                    langData.setIsSelect(previousSelection.contains(langData));
                }
                dialog.dismiss();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The chip grid is refreshed from selectedLanguage only here, on submit.
                selectedLanguageAdapterTeacher.addLanguage(selectedLanguage);
                List<String> selectedLangList_new = new ArrayList<>();
                for (LanguageDataTeacher langData : selectedLanguage) {
                    selectedLangList_new.add(langData.getName().trim());
                }
                // Uses the same ", " separator that getLanguagesApi splits saved values on; names
                // A and B become "A, B".
                language = TextUtils.join(", ", selectedLangList_new);

            }
        });
    }

    @Override
    public void updateLanguage(LanguageDataTeacher languageDataTeacher, int position) {
        // Appends in tick order; position is not used.
        selectedLanguage.add(languageDataTeacher);
    }

    @Override
    public void removeLanguage(LanguageDataTeacher languageDataTeacher, int position) {
        // Drops the first entry equal to the given one.
        selectedLanguage.remove(languageDataTeacher);
    }

    /**
     * Posts the teacher id to load every teachable language, then restores the saved selection
     * against that list.
     */
    private void getLanguagesApi() {
        languageModelTeacher = new LanguageModelTeacher();
        // The loader cannot be cancelled by the user, so the form stays blocked until the success
        // or error path dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getlanguage", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "logout", response.toString());
                        Gson gson = new Gson();
                        languageModelTeacher = gson.fromJson(response.toString(), LanguageModelTeacher.class);

                        if(technicalDetailsModel!=null)
                        {
                            if(technicalDetailsModel.getLanguage()!=null)
                            {
                                // Seeding language here means a submit without opening the dialog
                                // keeps the old value.
                                language = technicalDetailsModel.getLanguage();
                                String[] items = technicalDetailsModel.getLanguage().split(", ");
                                selectedLanguages = Arrays.asList(items);
                            }
                        }


                        // Both lists start empty and are appended in the same loop, which keeps
                        // their indices aligned.
                        for(int i=0;i<languageModelTeacher.getData().size();i++) {
                            teachingLanguages.add(languageModelTeacher.getData().get(i));
                            languagelist.add(languageModelTeacher.getData().get(i).getName().trim());
                            languageIdlist.add(languageModelTeacher.getData().get(i).getId());
                        }
                        if (selectedLanguages != null) {
                            for (int j = 0; j < selectedLanguages.size(); j++) {
                                // Saved names with no exact trimmed match are skipped. For
                                // example, saved "A, C" against a server list A, B, C marks and
                                // adds the entries at indices 0 and 2.
                                if (languagelist.contains(selectedLanguages.get(j))) {
                                    teachingLanguages.get(languagelist.indexOf(selectedLanguages.get(j))).setIsSelect(true);
                                    selectedLanguage.add(teachingLanguages.get(languagelist.indexOf(selectedLanguages.get(j))));
                                }
                            }
                            // Pushes the restored selection to the chip grid.
                            selectedLanguageAdapterTeacher.addLanguage(selectedLanguage);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //displaying the error in toast if occurrs
                loading.dismiss();
                // On failure the language list stays empty.
                Toast.makeText(NewTeachingDetailsTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

/* Add your Requests to the RequestQueue to execute */
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        // Sent once, with the 30-second timeout and no retries set just above; the tag names it in
        // the shared queue.
        AppController.getInstance().addToRequestQueue(stringRequest, "fetch_teaching_languages");

    }

    /**
     * Builds the payload from activity state: the date comes from selectedDate and the languages
     * from the joined string. Only total_exp and description come from the arguments.
     */
    private void addingTeachingDetails(String teach_since, String total_exp, String description) {
        jsonConverterTeacher = new JSONConverterTeacher();
        addingProfessionalDetails = new AddingTeachingDetailModelTeacher();
        addingProfessionalDetails.setTeacher_id(mPref.getTeacherId());
        addingProfessionalDetails.setLanguage(language);
        addingProfessionalDetails.setTeaching_since(selectedDate);
        addingProfessionalDetails.setDescription(description);
        addingProfessionalDetails.setTotal_exp(total_exp);
        String url = "";
        // An update also carries the saved record's id and goes to the update endpoint; every
        // other purpose adds a new record.
        if (purpose.equalsIgnoreCase("update")) {
            addingProfessionalDetails.setId(technicalDetailsModel.getId());
            url = "https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_technical_details";
        } else {
            url = "https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_technical_detail";
        }

        // The model is serialised to JSON text and parsed back into a JSONObject for the helper;
        // if parsing fails, the object stays null.
        String json = jsonConverterTeacher.objectToJson(addingProfessionalDetails);
        AppUtil.showLogMessage("e", TAG, json);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The activity is passed as both context and listener, so the reply lands in
        // onRequestSuccess.
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(NewTeachingDetailsTeacher.this, NewTeachingDetailsTeacher.this);
        volleyRequestHelper.requestJson(Request.Method.POST, url, jsonObject, "add_technical_detail");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // Shows the server's msg when one is present, but the result is returned in every case.
        UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
        if (updateResponseModel != null) {
            if (updateResponseModel.getMsg() != null) {
                Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("result", addingProfessionalDetails);
        // Updates also echo the position received at launch.
        if (purpose.equalsIgnoreCase("update")) {
            intent.putExtra("position", selectedPosition);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Turns the span between two instants into text. normalizedStandard with the year-month-day
     * type folds weeks into days. A span of 2 years, 1 month and 3 days prints as "2 years  1
     * month  3 days ", with doubled spaces where a suffix meets a separator and a trailing space.
     */
    public static String diffBTW(Date one, Date two) {
        AppUtil.showLogMessage("e", "TAG", "Date 1 " + one + " Date 2 " + two);
        AppUtil.showLogMessage("e", "TAG", "Date 1 " + one.getTime() + " Date 2 " + two.getTime());
        // Joda's Interval throws if two is before one.
        Interval interval = new Interval(one.getTime(), two.getTime());
        AppUtil.showLogMessage("e", "date", one.toString() + two.toString());
        Period period = interval.toPeriod().normalizedStandard(PeriodType.yearMonthDay());
        PeriodFormatter monthDayToWeek = new PeriodFormatterBuilder()
                .appendYears()
                .appendSuffix(" year ", " years ")
                .appendSeparator(" ")
                .appendMonths()
                .appendSuffix(" month ", " months ")
                .appendSeparator(" ")
                .appendDays()
                .appendSuffix(" day ", " days ")
                .toFormatter();
        return monthDayToWeek.print(period);
    }

    /**
     * Checks in order for a date label, a non-empty description and at least one chosen language.
     * The first failure shows its toast and nothing is sent. Total experience is not checked.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        String teaching_since = calendarTeacherExperience.getText().toString().trim();
        String total_exp = totalExp.getText().toString().trim();
        String description = teachingDescription.getText().toString().trim();

        if (!TextUtils.isEmpty(teaching_since)) {
            if (!TextUtils.isEmpty(description)) {
                if (!selectedLanguage.isEmpty()) {
                    addingTeachingDetails(teaching_since, total_exp, description);
                } else {
                    Toast.makeText(this, "Please select at least one teaching language", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "Please enter description", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please select teaching since date", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses yyyy-MM-dd text into a Date at local midnight; returns null when the text does not
     * match.
     */
    public Date parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date1 = null;
        try {
            date1 = inputFormat.parse(time);
            String str = outputFormat.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * Converts yyyy-MM-dd text into the dd-MMM-yyyy label; MMM gives the default locale's short
     * month name. Returns null on failure.
     */
    public String parseDateToddMMyyyy2(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        String str = null;

        try {
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Inverse of parseDateToddMMyyyy2, used to restore the picker; returns null for empty or
     * unmatched text.
     */
    public String parseDateToYYYYMMdd(String time) {
        String inputPattern = "dd-MMM-yyyy";
        String outputPattern = "yyyy-MM-dd";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        String str = null;

        try {
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Parses a dd-MMM-yyyy label into a Date at midnight, with no time of day; returns null on
     * failure.
     */
    public Date parseDateToddMMyyyy1(String time) {
        String inputPattern = "dd-MMM-yyyy";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date1 = null;
        try {
            date1 = inputFormat.parse(time);
            String str = outputFormat.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }
}
