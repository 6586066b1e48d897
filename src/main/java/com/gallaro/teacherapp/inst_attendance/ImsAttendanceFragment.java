/*
 * Shows one batch's students and their attendance for a chosen day, loaded from a server. The
 * batch id comes in through newInstance's arguments and is read in onCreateView; onViewCreated
 * sets the calendar and both formatters to the current instant and makes the first request. The
 * previous and next arrows, the date label and the calendar menu item change the shared cal,
 * formattedDate and dateText fields, then call getBatchStudentsApi, which posts institute, batch
 * and date and replaces the list adapter with the response. The save button is shown when the
 * viewed day equals the captured today instant and hidden when it is earlier.
 */
package com.gallaro.teacherapp.inst_attendance;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.google.gson.Gson;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerDialogTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerTeacher;
import com.gallaro.teacherapp.Utils.dateLib.SpinnerDatePickerDialogBuilderTeacher;
import com.gallaro.teacherapp.adapter.AttendanceListAdapterTeacher;
import com.gallaro.teacherapp.adapter.ImsAttendanceListAdapter;
import com.gallaro.teacherapp.model.AttendanceHistoryResponseTeacher;
import com.gallaro.teacherapp.model.BatchStudentsModelTeacher;
import com.gallaro.utils.AppUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives picker results through onDateSet and is handed to the picker builder as its callback.
 */
public class ImsAttendanceFragment extends Fragment implements AttendanceListAdapterTeacher.Callback, DatePickerDialogTeacher.OnDateSetListener {

    private RelativeLayout mrelative_placeholder;
    /**
     * Reassigned to the same endpoint on every getBatchStudentsApi call.
     */
    private String url;
    private SharedPrefTeacher mPref;
    private String mainId;
    Unbinder unbinder;
    private LinearLayoutManager manager;
    private ImsAttendanceListAdapter attendanceListAdapterTeacher;
    private ArrayList<BatchStudentsModelTeacher> batchStudentsList = new ArrayList<>();
    private Button saveAttendance;
    /**
     * Display format with an abbreviated month, used for dateTv, for example "05-Mar-" followed by
     * the four-digit year.
     */
    private SimpleDateFormat df;
    /**
     * Numeric format sent to the server as date_added, for example "05-03-" followed by the year.
     */
    private SimpleDateFormat df2;
    private String formattedDate;
    /**
     * Batch id taken from the arguments and sent as batch_id; the adapter also receives it.
     */
    private String key;
    private RecyclerView attendanceList;
    /**
     * Captured once in onViewCreated with its full time of day, so later equals checks compare
     * against that exact millisecond.
     */
    private Date today;
    /**
     * Day currently viewed; the arrow handlers and onDateSet all move this one instance.
     */
    private Calendar cal;
    /**
     * Request date in dd-MM-yyyy form, kept in step with cal before every reload.
     */
    private String dateText;
    private LinearLayout bottom_layout;
    private RelativeLayout mLinearLayout_top;
    @BindView(R.id.previous_btn)
    ImageView previousBtn;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.next_btn)
    ImageView nextBtn;

    /**
     * Stores batchId under "batch_id", the key onCreateView reads back.
     */
    public static ImsAttendanceFragment newInstance(String batchId) {
        ImsAttendanceFragment attendanceFragment = new ImsAttendanceFragment();
        Bundle args = new Bundle();
        args.putString("batch_id", batchId);
        attendanceFragment.setArguments(args);
        return attendanceFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home_menu_teacher, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Reuses the logout_home item from home_menu_teacher as a calendar button and keeps it
        // always in the action bar.
        MenuItem item = menu.findItem(R.id.logout_home);
        item.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_calendar_teacher_teacher));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are present only when the fragment was built through newInstance; otherwise
        // getArguments returns null here.
        key = getArguments().getString("batch_id");
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_attendance_teacher, container, false);
        // Fills previousBtn, dateTv and nextBtn and attaches their click handlers; the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            getActivity().onBackPressed();

        } else if (item.getItemId() == R.id.logout_home) {

            // The picker always opens on the current date, which is passed as both its default and
            // its max date.
            Calendar cal = Calendar.getInstance();
            showDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner);

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // cal, today, dateText and formattedDate all come from one instant, so on first load
        // cal.getTime().equals(today) holds.
        cal = Calendar.getInstance();
        df = new SimpleDateFormat("dd-MMM-yyyy",
                Locale.US);
        df2 = new SimpleDateFormat("dd-MM-yyyy",
                Locale.US);
        today = cal.getTime();
        dateText = df2.format(cal.getTime());
        formattedDate = df.format(cal.getTime());
        dateTv.setText(formattedDate);

        attendanceList = view.findViewById(R.id.attendance_list);
        mLinearLayout_top = view.findViewById(R.id.student_top_layout);
        mrelative_placeholder = view.findViewById(R.id.attendence_placeholder_layout);
        bottom_layout = view.findViewById(R.id.bottom_layout);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mPref = new SharedPrefTeacher(getActivity());
        attendanceList.setLayoutManager(manager);
        Button takeAttendanceTextView = view.findViewById(R.id.attendancehistory_textview);
        saveAttendance = view.findViewById(R.id.save_attendance);

        // Must run after mPref and the layout views are set, because the request reads mPref and
        // the response toggles those views.
        getBatchStudentsApi();


        takeAttendanceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * Posts institute id, batch id and dateText, and blocks the screen with a progress dialog
     * until Volley answers. On success the JSON is parsed with Gson and a new
     * ImsAttendanceListAdapter replaces the old one, so each call rebuilds the list rather than
     * updating it.
     */
    private void getBatchStudentsApi() {

        final JSONObject params = new JSONObject();
        url = "https://attendance.example/api/index.php/mobile/teacher/ims_attendence_list";
        // A failed put is only logged, and the request is still sent with the keys added so far.
        try {
            params.put("assign_id", mPref.getInstituteID());
            params.put("batch_id", key);
            params.put("date_added", dateText);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Not dismissible by touching outside; both the success and the error listener dismiss it.
        final ProgressDialog loading = new ProgressDialog(getActivity());
        loading.setMessage("loading...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();

        AppUtil.showLogMessage("e", "batch_student_request", params.toString());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "TopicAdd", response.toString());
                        AttendanceHistoryResponseTeacher attendanceHistoryResponseTeacher = new Gson().fromJson(response.toString(), AttendanceHistoryResponseTeacher.class);
                        // The adapter gets the save button, batch key and request date along with
                        // the rows, so it works on the same batch and day that were requested.
                        attendanceListAdapterTeacher = new ImsAttendanceListAdapter(getActivity(), attendanceHistoryResponseTeacher.getAttendencebybatch(), saveAttendance, key, dateText);
                        attendanceList.setAdapter(attendanceListAdapterTeacher);
                        // With rows, the bottom bar and header show and the placeholder ends
                        // hidden; with none, they hide and the placeholder ends visible. In each
                        // branch the placeholder's second setVisibility call decides its state.
                        if (!attendanceHistoryResponseTeacher.getAttendencebybatch().isEmpty()) {

                            bottom_layout.setVisibility(View.VISIBLE);
                            mrelative_placeholder.setVisibility(View.VISIBLE);
                            mLinearLayout_top.setVisibility(View.VISIBLE);
                            mrelative_placeholder.setVisibility(View.GONE);

                        } else {
                            bottom_layout.setVisibility(View.GONE);
                            mrelative_placeholder.setVisibility(View.GONE);
                            mLinearLayout_top.setVisibility(View.GONE);
                            mrelative_placeholder.setVisibility(View.VISIBLE);

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // Stays null for any VolleyError type not matched below.
                        String errorMessage = null;
                        if (error instanceof NetworkError) {
                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            errorMessage = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            errorMessage = "Authorization failed! Please try again after some time!!";
                        } else if (error instanceof ParseError) {
                            errorMessage = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            errorMessage = "Connection TimeOut! Please check your internet connection.";
                        }
                        Toast toast = Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
        );
        // 30 second timeout and zero retries, so each call makes a single attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Sent through the app-wide queue under this tag.
        AppController.getInstance().addToRequestQueue(request, "notification_list_service");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields and listeners set in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void studentAttendance(BatchStudentsModelTeacher obj) {

    }


    /**
     * Arrows move cal one day and rebuild both date strings before reloading. For example, viewing
     * today and pressing previous makes cal earlier than today, so next is shown and save hidden;
     * pressing next again restores the same instant, so equals holds, next becomes invisible but
     * keeps its space, and save shows.
     */
    @OnClick({R.id.previous_btn, R.id.next_btn, R.id.date_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.previous_btn:
                cal.add(Calendar.DATE, -1);
                formattedDate = df.format(cal.getTime());
                dateText = df2.format(cal.getTime());

                if (cal.getTime().before(today)) {
                    nextBtn.setVisibility(View.VISIBLE);
                    saveAttendance.setVisibility(View.GONE);
                } else if (cal.getTime().equals(today)) {
                    nextBtn.setVisibility(View.INVISIBLE);
                    saveAttendance.setVisibility(View.VISIBLE);
                }
                AppUtil.showLogMessage("e", "PREVIOUS DATE : ", formattedDate);
                dateTv.setText(formattedDate);

                getBatchStudentsApi();
                break;

            case R.id.next_btn:

                cal.add(Calendar.DATE, 1);
                formattedDate = df.format(cal.getTime());
                dateText = df2.format(cal.getTime());

                if (cal.getTime().before(today)) {
                    nextBtn.setVisibility(View.VISIBLE);
                    saveAttendance.setVisibility(View.GONE);
                } else if (cal.getTime().equals(today)) {
                    nextBtn.setVisibility(View.INVISIBLE);
                    saveAttendance.setVisibility(View.VISIBLE);
                }
                AppUtil.showLogMessage("e", "PREVIOUS DATE : ", formattedDate);
                dateTv.setText(formattedDate);

                getBatchStudentsApi();

                break;

            case R.id.date_tv:

                // This local shadows the field, so the viewed day is untouched until a date is
                // actually set.
                Calendar cal = Calendar.getInstance();
                showDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner);

                break;
        }
    }

    /**
     * Builds the spinner picker with this fragment as callback and the given date as both default
     * and maximum.
     */
    void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme) {
        new SpinnerDatePickerDialogBuilderTeacher()
                .context(getContext())
                .callback(this)
                .spinnerTheme(spinnerTheme)
                .defaultDate(year, monthOfYear, dayOfMonth)
                .maxDate(year, monthOfYear, dayOfMonth)
                .build()
                .show();
    }

    @Override
    public void onDateSet(DatePickerTeacher view, int year, int month, int day) {
        // month arrives zero-based, hence month + 1; day 7 of month index 2 gives "7-3-" plus the
        // year, without zero padding.
        String s = (day)
                + "-" + (month + 1)
                + "-" + year;
        // set changes only year, month and day and keeps the time of day from onViewCreated, so
        // choosing the current date makes cal equal today below.
        cal.set(year, month, day);
        formattedDate = df.format(cal.getTime());
        dateText = df2.format(cal.getTime());
        // Overwrites the df2 value just computed with the converted picker string, and this value
        // is what the request sends.
        dateText = AppUtilTeacher.convertDateToDDMMYYYY(s);
        dateTv.setText(AppUtilTeacher.convertDateToYYYYMMDD(dateText));
        // The request is asynchronous, so updating the arrow and save visibility after it still
        // happens before the response arrives.
        getBatchStudentsApi();
        if (cal.getTime().before(today)) {
            nextBtn.setVisibility(View.VISIBLE);
            saveAttendance.setVisibility(View.GONE);
        } else if (cal.getTime().equals(today)) {
            nextBtn.setVisibility(View.INVISIBLE);
            saveAttendance.setVisibility(View.VISIBLE);
        }
    }
}
