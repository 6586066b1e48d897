/*
 * Shows the attendance list of a batch or session for one day and lets the teacher move between
 * days. onViewCreated sets the calendar to today, finds the views through the host activity, reads
 * "teacher_type" and "main_id" from the arguments and calls getBatchStudentsApi. That method posts
 * to one of two endpoints chosen by teacher type. On response it builds an
 * AttendanceListAdapterTeacher, handing it the save button, the "key" argument and the day, and
 * switches between the list and a placeholder. The day changes through the previous and next
 * arrows, or through a spinner date picker opened from the menu. Each change reloads the list and
 * shows the save button only on the current day.
 */
package com.gallaro.teacherapp.fragment;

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
 * A simple {@link Fragment} subclass.
 */
public class AttendanceFragmentTeacher extends Fragment implements AttendanceListAdapterTeacher.Callback, DatePickerDialogTeacher.OnDateSetListener {

    private LinearLayoutManager manager;
    private ArrayList<BatchStudentsModelTeacher> batchStudentsList = new ArrayList<>();
    private AttendanceListAdapterTeacher attendanceListAdapterTeacher;
    private SharedPrefTeacher mPref;
    private RecyclerView attendanceList;
    private Button attendanceHistory,saveAttendance;
    /**
     * teacherType chooses the endpoint and body in getBatchStudentsApi; mainId is sent only for
     * type "2"; url keeps the last endpoint chosen.
     */
    private String teacherType, mainId, url;
    private LinearLayout bottom_layout;
    private RelativeLayout mrelative_placeholder;
    private LinearLayout mLinearLayout_top;
    /**
     * Bound by ButterKnife in onCreateView and valid only until unbind in onDestroyView.
     */
    @BindView(R.id.previous_btn)
    ImageView previousBtn;
    @BindView(R.id.next_btn)
    ImageView nextBtn;
    @BindView(R.id.date_tv)
    TextView dateTv;
    /**
     * df gives the label form (dd-MMM-yyyy); df2 gives the form sent in requests (yyyy-MM-dd).
     */
    private SimpleDateFormat df, df2;
    /**
     * The day being shown; the arrows move it one day at a time and the picker sets it directly.
     */
    private Calendar cal;
    /**
     * Captured once, including the time of day. cal keeps that time as days are added or set, so
     * cal.getTime().equals(today) holds exactly when cal is back on the starting day.
     */
    private Date today;
    /**
     * dateText is the yyyy-MM-dd day sent with requests and given to the adapter; formattedDate is
     * the label text.
     */
    private String dateText, formattedDate;
    Unbinder unbinder;

    /**
     * Read from the "key" argument and handed to each new adapter.
     */
    private String key;

    public AttendanceFragmentTeacher() {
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
        // The logout_home item serves as the calendar button here. It gets a calendar icon and
        // always shows in the action bar, and onOptionsItemSelected opens the date picker from it.
        menu.findItem(R.id.logout_home)
                .setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_calendar_teacher_teacher))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before inflating, so getArguments() must return a Bundle here.
        key = getArguments().getString("key");

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_attendance_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home or up button behaves like back.
        if (menuItem.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();

        } else if (menuItem.getItemId() == R.id.logout_home) {
            // The picker starts on the current day, which showDate also makes the latest day that
            // can be chosen.
            final Calendar calendar = Calendar.getInstance();
            int selectedTheme = R.style.DatePickerSpinner;
            showDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    selectedTheme
            );
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cal = Calendar.getInstance();
        df = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        df2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        today = cal.getTime();
        // The first load and the label both start from the current day.
        dateText = df2.format(cal.getTime());
        formattedDate = df.format(cal.getTime());
        dateTv.setText(formattedDate);
        // Looked up through the activity, so these views must be in the activity's window once
        // this fragment's view is attached.
        attendanceList = getActivity().findViewById(R.id.attendance_list);
        mLinearLayout_top=getActivity().findViewById(R.id.student_top_layout);
        mrelative_placeholder=getActivity().findViewById(R.id.attendence_placeholder_layout);
        bottom_layout = getActivity().findViewById(R.id.bottom_layout);
        manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mPref = new SharedPrefTeacher(getActivity());
        attendanceList.setLayoutManager(manager);

        // Only non-null argument values replace the fields.
        if (getArguments() != null) {
            if (getArguments().getString("teacher_type") != null) {
                teacherType = getArguments().getString("teacher_type");
            }
            if (getArguments().getString("main_id") != null) {
                mainId = getArguments().getString("main_id");
            }
        }
        attendanceHistory = getActivity().findViewById(R.id.attendancehistory_textview);
        saveAttendance = getActivity().findViewById(R.id.save_attendance);

        // The first load uses the dateText set above.
        getBatchStudentsApi(teacherType);
        attendanceHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }



    private void getBatchStudentsApi(String teacherType) {

        JSONObject object = new JSONObject();
        // Type "1" asks for the batch's attendance on dateText; type "2" asks for the session's
        // students by main_id and sends no date. For any other type the body stays empty and url
        // keeps its earlier value.
        if (teacherType.equalsIgnoreCase("1")) {
            url = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getattendencebybatchV2";
            try {
                object.put("teacher_id", mPref.getTeacherId());
                object.put("batch_id", mPref.getbatch_key());
                object.put("added_date",dateText);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (teacherType.equalsIgnoreCase("2")) {
            url = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getstudentbysession";
            try {
                object.put("teacher_id", mPref.getTeacherId());
                // For type "2" the stored batch key is sent as session_id.
                object.put("session_id", mPref.getbatch_key());
                object.put("main_id", mainId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Each call creates its own dialog, so each request's callbacks dismiss only theirs. A tap
        // outside does not close it.
        final ProgressDialog loading = new ProgressDialog(getActivity());
        loading.setMessage("loading...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        AppUtil.showLogMessage("e", "batch_student_request", object.toString());
        JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The view is gone once the user has left the screen; nothing is left to fill.
                        if (getView() == null) {
                            return;
                        }
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "TopicAdd", response.toString());
                        Gson gson = new Gson();
                        AttendanceHistoryResponseTeacher responseModel = gson.fromJson(response.toString(),
                                AttendanceHistoryResponseTeacher.class);
                        // dateText is read when the response arrives, not when the request was
                        // sent.
                        attendanceListAdapterTeacher = new AttendanceListAdapterTeacher(getActivity(),
                                responseModel.getAttendencebybatch(),saveAttendance,key,dateText);
                        attendanceList.setAdapter(attendanceListAdapterTeacher);

                        // A non-empty list shows the top row and the bottom bar and hides the
                        // placeholder; an empty list does the reverse. Each branch sets the
                        // placeholder twice, and only the last call takes effect.
                        if(!responseModel.getAttendencebybatch().isEmpty()){
                            bottom_layout.setVisibility(View.VISIBLE);
                            mrelative_placeholder.setVisibility(View.VISIBLE);
                            mLinearLayout_top.setVisibility(View.VISIBLE);
                            mrelative_placeholder.setVisibility(View.GONE);
                        }else{
                            bottom_layout.setVisibility(View.GONE);
                            mrelative_placeholder.setVisibility(View.GONE);
                            mLinearLayout_top.setVisibility(View.GONE);
                            mrelative_placeholder.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The view is gone once the user has left the screen; nothing is left to tell.
                if (getView() == null) {
                    return;
                }
                loading.dismiss();
                // An error type not matched below leaves message null.
                String message = null;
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
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
        // 30-second timeout with no retries, so a failure reaches the error listener after one
        // attempt.
        mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Sent through the shared application queue.
        AppController.getInstance().addToRequestQueue(mJsonObjectRequest, "notification_list_service");
    }









    @Override
    public void studentAttendance(BatchStudentsModelTeacher model) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once unbind runs the bound views are null, so any later callback that touches them has
        // to return first, as the request callbacks do by checking getView().
        unbinder.unbind();
    }

    @OnClick({R.id.next_btn,R.id.previous_btn, R.id.save_attendance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.previous_btn:
                // Back one day: a day before today shows the next arrow and hides save. Landing on
                // today hides the next arrow, and INVISIBLE keeps its space.
                cal.add(Calendar.DATE, -1);
                formattedDate = df.format(cal.getTime());
                dateText = df2.format(cal.getTime());
                if(cal.getTime().before(today)) {
                    nextBtn.setVisibility(View.VISIBLE);
                    saveAttendance.setVisibility(View.GONE);

                } else  if(cal.getTime().equals(today)) {
                    nextBtn.setVisibility(View.INVISIBLE);
                    saveAttendance.setVisibility(View.VISIBLE);
                }
                AppUtil.showLogMessage("e", "PREVIOUS DATE : ", formattedDate);
                dateTv.setText(formattedDate);
                getBatchStudentsApi(teacherType);
                break;
            case R.id.next_btn:
                // Forward one day follows the same rule. The next arrow is hidden on today, so
                // this path does not take cal past it.
                cal.add(Calendar.DATE, 1);
                formattedDate = df.format(cal.getTime());
                dateText = df2.format(cal.getTime());
                if(cal.getTime().before(today)) {
                    nextBtn.setVisibility(View.VISIBLE);
                    saveAttendance.setVisibility(View.GONE);

                } else  if(cal.getTime().equals(today)) {
                    nextBtn.setVisibility(View.INVISIBLE);
                    saveAttendance.setVisibility(View.VISIBLE);
                }
                AppUtil.showLogMessage("e", "PREVIOUS DATE : ", formattedDate);
                dateTv.setText(formattedDate);
                getBatchStudentsApi(teacherType);
                break;
            case R.id.save_attendance:
                break;
        }

    }

    /**
     * Opens the spinner picker at the given day and sets the same day as its maximum, so no later
     * day can be picked. The chosen day comes back through onDateSet.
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
    public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {
        // The month is 0-based, so +1 is added. For example, year 2024, month 2, day 5 gives
        // "2024-03-05", zero-padded like df2.
        dateText =  String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear+1, dayOfMonth);
        // The label is built from dateText by AppUtilTeacher, not by df.
        dateTv.setText(AppUtilTeacher.convertDateToDDMMYYY(dateText));
        // The request is sent before the lines below rewrite dateText from cal, in the same form.
        getBatchStudentsApi(teacherType);

        // Calendar.set with year, month and day changes only those fields and keeps the time of
        // day, so the equals check below can match today.
        cal.set(year, monthOfYear, dayOfMonth);
        formattedDate = df.format(cal.getTime());
        dateText = df2.format(cal.getTime());

        // Same visibility rule as the arrows, applied to the picked day.
        if(cal.getTime().before(today)) {
            nextBtn.setVisibility(View.VISIBLE);
            saveAttendance.setVisibility(View.GONE);

        } else  if(cal.getTime().equals(today)) {
            nextBtn.setVisibility(View.INVISIBLE);
            saveAttendance.setVisibility(View.VISIBLE);
        }

    }


}
