/*
 * Shows a batch's whiteboard as a vertical list of four fixed rows: date sheet, assignment, videos
 * and notification. A single tap on a row starts the matching screen and passes it the batch id,
 * plus the date for the first two rows. The batch model and the optional date are read from the
 * arguments that ImsWhiteBoardActivity sets. Helpers here also show an image in a dialog, fill a
 * start or end time field from a time picker with an end-after-start check, and POST a session
 * built from given values through the Volley queue. The options menu inflates the teacher home
 * menu with its logout item hidden.
 */
package com.gallaro.teacherapp.whiteboard;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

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
import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.WhiteBoardAdapterTeacher;
import com.gallaro.teacherapp.model.ImsBatchModel;
import com.gallaro.teacherapp.model.LiveSessionModelTeacher;
import com.gallaro.teacherapp.model.SessionAcceptModelTeacher;
import com.gallaro.teacherapp.model.WhiteboardRecyclerModelTeacher;
import com.gallaro.teacherapp.question_module.ClassActivity;
import com.gallaro.teacherapp.whiteboard.assignment.ImsAssignmentActivity;
import com.gallaro.teacherapp.whiteboard.datesheet.ImsDatesheetActivity;
import com.gallaro.teacherapp.whiteboard.notifications.ImsNotificationsActivity;
import com.gallaro.teacherapp.whiteboard.videos.ImsVideosListActivity;
import com.gallaro.utils.AppUtil;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsWhiteboardFragment extends Fragment {

    /**
     * Used as the log tag when callApi logs the request body.
     */
    private static final String TAG = ImsWhiteboardFragment.class.getSimpleName();
    private RecyclerView mRecyclerView;
    /**
     * Row order here is the adapter position that the switch in onViewCreated maps to screens, so
     * adding rows in a different order changes which screen each row opens.
     */
    private List<WhiteboardRecyclerModelTeacher> whiteboardRecyclerModelTeachers = new ArrayList<>();
    private SharedPrefTeacher mPref;

    /**
     * Chooses the target of onTimeSet: false writes the start field directly, and true validates
     * the pick and then writes the end field.
     */
    private boolean clickedOnDate;
    private String teacherType;
    private EditText startEditText;
    private EditText endEditText;
    /**
     * Null when the batch has no start value, and passed on as is to the date sheet and assignment
     * screens.
     */
    private String date;
    private String key;
    private SessionAcceptModelTeacher bookedSessionModel;
    private JSONConverterTeacher jsonConverterTeacher;
    private ImsBatchModel imsBatchModel;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home_menu_teacher, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The logout item is restyled as an always-shown "Batch QR Code" action, but
        // setVisible(false) keeps it off the menu.
        MenuItem item = menu.findItem(R.id.logout_home);
        item.setVisible(false);
        item.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_qr_codes_teacher))
                .setTitle("Batch QR Code")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Arguments must be set before this fragment is created, because they are read here
        // without a null check.
        Bundle bundle = getArguments();
        date = bundle.getString("date");
        imsBatchModel = bundle.getParcelable("ims_batch_model");

        // Rows are added in this order: 0 date sheet, 1 assignment, 2 videos, 3 notification.
        WhiteboardRecyclerModelTeacher whiteboardRecyclerModelTeacher = new WhiteboardRecyclerModelTeacher();
        whiteboardRecyclerModelTeacher.setHeaderText(getActivity().getResources().getString(R.string.date_sheet));
        whiteboardRecyclerModelTeacher.setSubHeading(getActivity().getResources().getString(R.string.date_sheet_subheading));
        whiteboardRecyclerModelTeacher.setImageId(R.drawable.ic_datesheet_teacher);
        whiteboardRecyclerModelTeachers.add(whiteboardRecyclerModelTeacher);

        WhiteboardRecyclerModelTeacher whiteboardRecyclerModelTeacher1 = new WhiteboardRecyclerModelTeacher();
        whiteboardRecyclerModelTeacher1.setHeaderText(getActivity().getResources().getString(R.string.assignment));
        whiteboardRecyclerModelTeacher1.setSubHeading(getActivity().getResources().getString(R.string.assignment_subheading));
        whiteboardRecyclerModelTeacher1.setImageId(R.drawable.assignment_white);
        whiteboardRecyclerModelTeachers.add(whiteboardRecyclerModelTeacher1);

        WhiteboardRecyclerModelTeacher whiteboardRecyclerModelTeacher4 = new WhiteboardRecyclerModelTeacher();
        whiteboardRecyclerModelTeacher4.setHeaderText(getActivity().getResources().getString(R.string.add_videos));
        whiteboardRecyclerModelTeacher4.setSubHeading(getActivity().getResources().getString(R.string.notification_video));
        whiteboardRecyclerModelTeacher4.setImageId(R.drawable.ic_video_camera_white);
        whiteboardRecyclerModelTeachers.add(whiteboardRecyclerModelTeacher4);

        WhiteboardRecyclerModelTeacher whiteboardRecyclerModelTeacher3 = new WhiteboardRecyclerModelTeacher();
        whiteboardRecyclerModelTeacher3.setHeaderText(getActivity().getResources().getString(R.string.notification));
        whiteboardRecyclerModelTeacher3.setSubHeading(getActivity().getResources().getString(R.string.notification_subheading));
        whiteboardRecyclerModelTeacher3.setImageId(R.drawable.ic_notification_teacher);
        whiteboardRecyclerModelTeachers.add(whiteboardRecyclerModelTeacher3);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.new_whiteboard_fragment_teacher, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home id comes from the activity's up arrow, and super is still called after going
        // back.
        if (itemId == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the image at url in a title-less dialog, and tapping the image closes the dialog.
     */
    private void openDilougeShowImage(String url) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own content is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.layout_show_qr_image_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // These parameters start as a copy of the window's current attributes and are applied at
        // the end. Because setAttributes runs after setLayout, the width in effect is lp's
        // MATCH_PARENT, with wrapped height and a 0.8 dim behind the dialog.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        final ImageView imageView = (ImageView) dialog.findViewById(R.id.institute_images);

        // Picasso loads the image asynchronously and shows the placeholder until the load
        // finishes.
        Picasso.with(getContext())
                .load(url)
                .placeholder(R.drawable.ic_picture_teacher).into(imageView);


        dialog.getWindow().setAttributes(lp);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView = view.findViewById(R.id.whiteboard_recycler_view);
        // The row count never changes after onCreate, which fits the fixed-size hint.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        WhiteBoardAdapterTeacher whiteBoardAdapterTeacher = new WhiteBoardAdapterTeacher(whiteboardRecyclerModelTeachers, getContext());
        mRecyclerView.setAdapter(whiteBoardAdapterTeacher);

        // The detector returns true only for a completed single tap, so scrolls and flings over a
        // row do not open a screen.
        final GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

        });

        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // This is null when the touch lands outside every row, for example below the last
                // one, and then nothing opens.
                View child = rv.findChildViewUnder(e.getX(), e.getY());

                if (child != null && mGestureDetector.onTouchEvent(e)) {
                    // The adapter position picks the screen, so a tap on the third row gives
                    // position 2 and opens the videos list.
                    switch (rv.getChildAdapterPosition(child)) {
                        case 0:
                            openDateSheetActivity();
                            break;
                        case 1:
                            openAssignmentActivity();
                            break;
                        case 2:
                            openVideosActivity();
                            break;
                        case 3:
                            openNotificationsActivity();
                            break;
                        case 4:
                            openNotificationsActivity();
                            break;
                    }
                }
                // Returning false leaves the touch with the RecyclerView, so scrolling keeps
                // working and this listener only observes taps.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }


    /**
     * Builds a LiveSessionModelTeacher from the arguments and the teacher id stored in
     * SharedPrefTeacher. It serialises the model to a JSON string with JSONConverterTeacher,
     * parses that string back into a JSONObject and posts it. Both response paths dismiss the
     * progress dialog.
     */
    private void callApi(final String title, final String startTime, final String endTime,
                         final String password, final String description) {
        mPref = SharedPrefTeacher.getInstance(getContext());
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("loading...");
        // Tapping outside does not close the dialog, so it stays up until a listener dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        LiveSessionModelTeacher newSessionModel = new LiveSessionModelTeacher();
        newSessionModel.setTeacher_id(mPref.getTeacherId());
        newSessionModel.setTitle(title);
        newSessionModel.setStartTime(startTime);
        newSessionModel.setEndTime(endTime);
        newSessionModel.setPassword(password);
        newSessionModel.setDescription(description);

        jsonConverterTeacher = new JSONConverterTeacher();
        final String jsonBody = jsonConverterTeacher.objectToJson(newSessionModel);
        AppUtil.showLogMessage("e", TAG, jsonBody);
        JSONObject jsonObject = null;
        try {
            // If the string does not parse, the stack trace is printed and jsonObject remains null
            // when the request is built.
            jsonObject = new JSONObject(jsonBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest addSessionRequest = new JsonObjectRequest(
                Request.Method.POST, "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/addteachersbatch", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        AppUtil.showLogMessage("e", "TopicAdd", response.toString());
                        try {
                            int code = response.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Volley's NoConnectionError extends NetworkError, so it matches the first branch,
                // and both give the same connection message.
                String ERROR_MESSAGE = null;
                if (error instanceof NetworkError) {
                    ERROR_MESSAGE = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    ERROR_MESSAGE = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    ERROR_MESSAGE = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    ERROR_MESSAGE = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    ERROR_MESSAGE = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    ERROR_MESSAGE = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(getContext(), ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            }
        });

        // A 30000 ms timeout with zero retries means the POST is sent once, so the backoff
        // multiplier never comes into play.
        addSessionRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request is queued on the app-wide queue under the tag "create_batch_service".
        AppController.getInstance().addToRequestQueue(addSessionRequest, "create_batch_service");
    }

    /**
     * The picker opens at 0:00 in 12-hour mode, because the last argument turns the 24-hour view
     * off.
     */
    private void showStartTimeDialog() {
        final TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                TimePickerDialog.THEME_HOLO_LIGHT,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Integer finalHrs = hourOfDay;
                        finalHrs = String.valueOf(finalHrs).length() == 1 ?
                                (Integer) Integer.parseInt("0" + finalHrs) : finalHrs;
                        Integer finalMinute = minute;
                        finalMinute = String.valueOf(finalMinute).length() == 1 ?
                                (Integer) Integer.parseInt("0" + finalMinute) : finalMinute;
                        // The picker reports a 24-hour hour, so 14 and 30 give "14:30:00", which
                        // AppUtilTeacher.parseTime turns into the text shown in the fields.
                        String timeFinal = finalHrs + ":" + finalMinute + ":00";
                        if (!clickedOnDate) {
                            startEditText.setText(AppUtilTeacher.parseTime(timeFinal));
                        } else {
                            // Both texts are parsed with the same 12-hour "hh:mm a" pattern, so
                            // they fall on the same base day and their milliseconds compare as
                            // times of day.
                            DateFormat simpleTime = new SimpleDateFormat("hh:mm a");
                            Time startTime;
                            Time endTime;
                            try {
                                // An end time is accepted only after a start time has been
                                // entered, and otherwise a toast asks for the start first.
                                if (!TextUtils.isEmpty(startEditText.getText().toString())) {
                                    long startMillis = simpleTime.parse(startEditText.getText().toString()).getTime();
                                    startTime = new Time(startMillis);
                                    long endMillis = simpleTime.parse(AppUtilTeacher.parseTime(timeFinal)).getTime();
                                    endTime = new Time(endMillis);
                                    AppUtil.showLogMessage("e", "TIME ", "TIME VALUE : " + startTime.getTime());
                                    AppUtil.showLogMessage("e", "TIME ", "TIME VALUE 2 : " + endTime.getTime());
                                    // The comparison is strict, so an end equal to the start is
                                    // rejected. For example, a start of "10:00 AM" with 09:30
                                    // picked shows the toast and leaves the end field unchanged.
                                    if (startTime.getTime() < endTime.getTime()) {
                                        endEditText.setText(AppUtilTeacher.parseTime(timeFinal));
                                    } else {
                                        Toast.makeText(getContext(), "End time must be greater than start time.", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getContext(), "Please select start time first_teacher.", Toast.LENGTH_SHORT).show();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 0, 0, false);
        timePickerDialog.show();
    }

    /**
     * batch_id is added only when a batch model is present, otherwise the screen starts without
     * that extra.
     */
    private void openVideosActivity() {
        Intent intent = new Intent(getContext(), ImsVideosListActivity.class);
        if (imsBatchModel != null) {
            intent.putExtra("batch_id", imsBatchModel.getId());
        }
        startActivity(intent);
    }

    /**
     * Starts ClassActivity with no extras.
     */
    private void openQuestionsActivity() {
        Intent intent = new Intent(getActivity(), ClassActivity.class);
        startActivity(intent);
    }

    private void openDateSheetActivity() {
        Intent intent = new Intent(getActivity(), ImsDatesheetActivity.class);
        // date may be null when the batch has no start value.
        intent.putExtra("date", date);
        if (imsBatchModel != null) {
            intent.putExtra("batch_id", imsBatchModel.getId());
        }
        startActivity(intent);
    }

    private void openAssignmentActivity() {
        Intent intent = new Intent(getActivity(), ImsAssignmentActivity.class);
        // Like the date sheet, this passes the possibly null date and, when a model is present,
        // its batch id.
        intent.putExtra("date", date);
        if (imsBatchModel != null) {
            intent.putExtra("batch_id", imsBatchModel.getId());
        }
        startActivity(intent);
    }

    /**
     * Only batch_id is passed, and only when a batch model is present.
     */
    private void openNotificationsActivity() {
        Intent intent = new Intent(getActivity(), ImsNotificationsActivity.class);
        if (imsBatchModel != null) {
            intent.putExtra("batch_id", imsBatchModel.getId());
        }
        startActivity(intent);
    }
}
