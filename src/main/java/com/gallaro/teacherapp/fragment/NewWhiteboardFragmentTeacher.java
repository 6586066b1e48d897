/*
 * Shows a teacher's whiteboard screen: a vertical list of cards that open quiz, date sheet,
 * assignment, video and notification screens, plus a menu action that fetches and displays a batch
 * QR code. onCreate reads the fragment arguments (date, teacher type and the batch or
 * booked-session models) and builds the card list, so the arguments bundle and the "teacher_type"
 * string must be present before anything else runs. onViewCreated binds that list to the
 * RecyclerView and maps tapped positions to screens, using the same teacher-type check that
 * decided whether the quiz card was added. Each screen-opening method copies batch or session data
 * into Intent extras, and the booked session's values win when both models exist. Both network
 * calls are Volley POSTs queued on AppController, each behind a progress dialog that the success
 * and error listeners both dismiss.
 */
package com.gallaro.teacherapp.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.gallaro.teacherapp.Utils.EncryptionAndDecryptionTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.AssignmentsListActivityTeacher;
import com.gallaro.teacherapp.activity.DateSheetListActivityTeacher;
import com.gallaro.teacherapp.activity.NotificationsListActivityTeacher;
import com.gallaro.teacherapp.activity.VideoListActivityTeacher;
import com.gallaro.teacherapp.adapter.WhiteBoardAdapterTeacher;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;
import com.gallaro.teacherapp.model.LiveSessionModelTeacher;
import com.gallaro.teacherapp.model.SessionAcceptModelTeacher;
import com.gallaro.teacherapp.model.WhiteboardRecyclerModelTeacher;
import com.gallaro.teacherapp.question_module.SubjectActivity;
import com.gallaro.utils.AppUtil;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewWhiteboardFragmentTeacher extends Fragment{

    /**
     * date is forwarded to the date sheet and assignment screens, teacherType decides which cards
     * exist and how taps map to them, and expert_batch_type hides the QR menu item when it is "1".
     */
    private String key,date,teacherType,expert_batch_type;
    private RecyclerView mRecyclerView;

    /**
     * Chooses which field a time pick fills: false writes the start field directly, true checks
     * the pick against the start field and writes the end field.
     */
    private boolean clickedOnDate;
    private EditText startEditText,endEditText;

    private JSONConverterTeacher jsonConverterTeacher;
    private SharedPrefTeacher mPref;
    private static final String TAG = NewWhiteboardFragmentTeacher.class.getSimpleName();

    /**
     * Either model may be null; the QR menu action needs fetchBatchModelTeacher, and the quiz card
     * needs bookedSessionModel.
     */
    private FetchBatchModelTeacher fetchBatchModelTeacher;
    private SessionAcceptModelTeacher bookedSessionModel;
    /**
     * Card data, filled once in onCreate; its order is the position order the touch handler
     * switches on, so adding or reordering a card means updating that switch too.
     */
    private List<WhiteboardRecyclerModelTeacher> whiteboardRecyclerModelTeachers=new ArrayList<>();


    /**
     * setHasOptionsMenu(true) in onCreate is what makes the host call this.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home_menu_teacher, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // logout_home is reused as the batch QR code action: hidden for teacher type "2" or expert
        // batch type "1", otherwise shown in the action bar with the QR icon. The null check keeps
        // the "2" comparison from throwing, and "1".equals tolerates a null expert_batch_type.
        MenuItem logoutHome = menu.findItem(R.id.logout_home);

        if (teacherType != null && (teacherType.equals("2") || "1".equals(expert_batch_type))){
            logoutHome.setVisible(false);
        }

        logoutHome.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_qr_codes_teacher)).setTitle("Batch QR Code").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // getArguments() must be non-null here, since the bundle is read without a check.
        Bundle bundle = getArguments();
        key = bundle.getString("key");
        date = bundle.getString("date");
        teacherType = bundle.getString("teacher_type");
        fetchBatchModelTeacher = bundle.getParcelable("model");
        bookedSessionModel = bundle.getParcelable("session_model");


        // When both models are present the batch model's value wins because it is assigned second,
        // and it does so even when its type is null.
        if (bookedSessionModel != null && bookedSessionModel.getExpert_batch_type() != null) {
            expert_batch_type = bookedSessionModel.getExpert_batch_type();
        }
        if (fetchBatchModelTeacher != null) {
            expert_batch_type = fetchBatchModelTeacher.getExpert_batch_type();
        }


        // teacherType is dereferenced without a null check, so a missing "teacher_type" argument
        // throws here. Any value other than "1" (case-insensitive) puts the quiz card first,
        // giving five cards; "1" gives four.
        if (!teacherType.equalsIgnoreCase("1")) {
            WhiteboardRecyclerModelTeacher whiteboardRecyclerModelTeacher1 = new WhiteboardRecyclerModelTeacher();
            whiteboardRecyclerModelTeacher1.setHeaderText(getActivity().getResources().getString(R.string.quiz));
            whiteboardRecyclerModelTeacher1.setSubHeading(getActivity().getResources().getString(R.string.question_subheading));
            whiteboardRecyclerModelTeacher1.setImageId(R.drawable.ic_question_mark_teacher);
            whiteboardRecyclerModelTeachers.add(whiteboardRecyclerModelTeacher1);
        }

        // The remaining four cards are added for every teacher type in this fixed order: date
        // sheet, assignment, videos, notifications.
        WhiteboardRecyclerModelTeacher whiteboardRecyclerModelTeacher2=new WhiteboardRecyclerModelTeacher();
        whiteboardRecyclerModelTeacher2.setHeaderText(getActivity().getResources().getString(R.string.date_sheet));
        whiteboardRecyclerModelTeacher2.setSubHeading(getActivity().getResources().getString(R.string.date_sheet_subheading));
        whiteboardRecyclerModelTeacher2.setImageId(R.drawable.ic_datesheet_teacher);
        whiteboardRecyclerModelTeachers.add(whiteboardRecyclerModelTeacher2);

        WhiteboardRecyclerModelTeacher whiteboardRecyclerModelTeacher3=new WhiteboardRecyclerModelTeacher();
        whiteboardRecyclerModelTeacher3.setHeaderText(getActivity().getResources().getString(R.string.assignment));
        whiteboardRecyclerModelTeacher3.setSubHeading(getActivity().getResources().getString(R.string.assignment_subheading));
        whiteboardRecyclerModelTeacher3.setImageId(R.drawable.assignment_white);
        whiteboardRecyclerModelTeachers.add(whiteboardRecyclerModelTeacher3);

        WhiteboardRecyclerModelTeacher whiteboardRecyclerModelTeacher4=new WhiteboardRecyclerModelTeacher();
        whiteboardRecyclerModelTeacher4.setHeaderText(getActivity().getResources().getString(R.string.add_videos));
        whiteboardRecyclerModelTeacher4.setSubHeading(getActivity().getResources().getString(R.string.notification_video));
        whiteboardRecyclerModelTeacher4.setImageId(R.drawable.ic_video_camera_white);
        whiteboardRecyclerModelTeachers.add(whiteboardRecyclerModelTeacher4);

        WhiteboardRecyclerModelTeacher whiteboardRecyclerModelTeacher5=new WhiteboardRecyclerModelTeacher();
        whiteboardRecyclerModelTeacher5.setHeaderText(getActivity().getResources().getString(R.string.notification));
        whiteboardRecyclerModelTeacher5.setSubHeading(getActivity().getResources().getString(R.string.notification_subheading));
        whiteboardRecyclerModelTeacher5.setImageId(R.drawable.ic_notification_teacher);
        whiteboardRecyclerModelTeachers.add(whiteboardRecyclerModelTeacher5);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.new_whiteboard_fragment_teacher, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home navigates back. The QR item acts only when a batch model was passed, so a
        // session-only screen ignores it; the two crypto exceptions declared by getQrCode are only
        // printed and no dialog appears. Every path still returns super's result.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        if (item.getItemId() == R.id.logout_home && fetchBatchModelTeacher != null) {
            try {
                getQrCode(fetchBatchModelTeacher);
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

        }

        return super.onOptionsItemSelected(item);
    }

    // Requests the batch QR code image and shows it in a dialog
    private void getQrCode(FetchBatchModelTeacher fetchBatchModelTeacher) throws InvalidKeySpecException, NoSuchAlgorithmException {
        // Not cancelable, so the user waits until one of the two listeners dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(getContext());pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher();
        // Only the batch code and a barcode type of "Batch" are set on a fresh model, so no other
        // batch data is put on the model that gets serialized.
        FetchBatchModelTeacher fetchBatchModelTeacher1 = new FetchBatchModelTeacher();
        fetchBatchModelTeacher1.setBatch_code(fetchBatchModelTeacher.getBatch_code());
        fetchBatchModelTeacher1.setBarcodeType("Batch");
        String object_Data = jsonConverterTeacher.objectToJson(fetchBatchModelTeacher1);

        EncryptionAndDecryptionTeacher encryptionAndDecryptionTeacher = new EncryptionAndDecryptionTeacher();
        // The JSON text is encrypted and sent under "data", while the batch id goes alongside it
        // unencrypted under "teacher_id".
        String encryptedData = encryptionAndDecryptionTeacher.getEncryptData(object_Data);


        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("data", encryptedData);
            jsonBody.put("teacher_id",fetchBatchModelTeacher.getBatchId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String requestBody = jsonBody.toString();
        AppUtil.showLogMessage("e","qr_code",requestBody);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://teacher-api.example/api/index.php/mobile/teacher/qrcode_teacher_profile", jsonBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e","qr_code",response.toString());
                pDialog.dismiss();
                // The fragment can be detached while the request is in flight; this check stops
                // the Toast or dialog from being built without a context.
                if (getContext() == null) {
                    return;
                }
                try {
                    // getInt throws when "status" is missing or not numeric, which lands in the
                    // catch and shows nothing. Status 1 with a non-empty data.img_url opens the
                    // image dialog; any other status shows "msg" when present, e.g.
                    // {"status":0,"msg":"Invalid"} toasts Invalid.
                    int status = response.getInt("status");
                    if (status == 1) {
                        JSONObject data = response.optJSONObject("data");
                        if (data != null) {
                            String img_url = data.optString("img_url");
                            // optString returns "" for a missing key, never null, so an empty
                            // URL is skipped here.
                            if (!TextUtils.isEmpty(img_url)){
                                openDilougeShowImage(img_url);
                            }
                        }
                    } else {
                        if (!response.isNull("msg")) {
                            Toast.makeText(getContext(), response.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // Maps Volley's error subclasses to user messages; an error of a class not listed
                // here keeps message as null.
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

                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });

        // Queued on the shared AppController queue under the tag "about_me"; no retry policy is
        // set, so Volley's default applies.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "about_me");

    }

    /**
     * Builds a titleless dialog with a transparent background around the QR ImageView, loads the
     * URL into it with Picasso and closes the dialog when the image is tapped.
     */
    private void openDilougeShowImage(String image_url) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_qr_image_teacher);
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        // Params are copied before setLayout and setGravity run, and setAttributes applies them
        // afterwards, so the MATCH_PARENT width set here replaces setLayout's WRAP_CONTENT width.
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // dimAmount runs from 0 (no dimming) to 1 (fully dark) for the content behind the dialog.
        lWindowParams.dimAmount=0.80f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);


        ImageView institute_qr_code = (ImageView) dialog.findViewById(R.id.institute_images);

        // Picasso loads asynchronously, so the dialog can appear before the image arrives, showing
        // the placeholder until then.
        Picasso.with(getContext())
                .load(image_url)
                .placeholder(R.drawable.ic_picture_teacher)
                .into(institute_qr_code);
        dialog.getWindow().setAttributes(lWindowParams);
        institute_qr_code.setOnClickListener(new View.OnClickListener() {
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
        mRecyclerView = (RecyclerView) view.findViewById(R.id.whiteboard_recycler_view);
        // The shown code never changes the card list after onCreate, so the RecyclerView can treat
        // its size as fixed.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the list built in onCreate, which always runs before onViewCreated
        // in the fragment lifecycle.
        WhiteBoardAdapterTeacher whiteboardAdapter=new WhiteBoardAdapterTeacher(whiteboardRecyclerModelTeachers,getContext());
        mRecyclerView.setAdapter(whiteboardAdapter);

        // onSingleTapUp returns true, so onTouchEvent reports only a completed tap; downs, drags
        // and flings return false and open nothing.
        final GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });


        // Item positions shift by one when the quiz entry is absent (teacher type "1")
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // child is null when the touch falls outside every card, e.g. below the last one.
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mGestureDetector.onTouchEvent(e)) {

                    // Trace for teacher type "2": position 0 is the quiz card and opens
                    // SubjectActivity only if a booked session exists, otherwise nothing happens.
                    // For type "1" position 0 is the date sheet, and position 4 never exists, so
                    // that case does nothing.
                    switch (rv.getChildAdapterPosition(child)) {
                        case 0:
                            if (!teacherType.equalsIgnoreCase("1")){
                                if (bookedSessionModel != null) {
                                    openQuestionsActivity(teacherType, bookedSessionModel.getId(), bookedSessionModel.getSlot_id());
                                }
                            }
                            else {
                                openDateSheetActivity();
                            }
                            break;
                        case 1:
                            if (!teacherType.equalsIgnoreCase("1")) {
                                openDateSheetActivity();
                            }
                            else {
                                openAssignmentActivity();
                            }
                            break;
                        case 2:
                            if (!teacherType.equalsIgnoreCase("1"))
                                openAssignmentActivity();
                            else {
                                openVideosActivity();
                            }
                            break;
                        case 3:
                            if (!teacherType.equalsIgnoreCase("1")) {
                                openVideosActivity();
                            }
                            else {
                                openNotificationsActivity();
                            }
                            break;
                        case 4:
                            if (!teacherType.equalsIgnoreCase("1")){
                                openNotificationsActivity();
                            }
                            break;
                    }

                }
                // Returning false leaves the event with the RecyclerView, so scrolling keeps
                // working and this listener's onTouchEvent is never called.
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
     * Posts a live-session model (title, start and end time, password, description) carrying the
     * teacher id stored in SharedPrefTeacher, sent as a plain JSON body.
     */
    private void callApi(String title, String startTime, String endTime, String password, String description) {
        mPref = SharedPrefTeacher.getInstance(getContext());
        final ProgressDialog loading = new ProgressDialog(getContext());
        loading.setMessage("loading...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        LiveSessionModelTeacher liveSessionModelTeacher = new LiveSessionModelTeacher();
        liveSessionModelTeacher.setTeacher_id(mPref.getTeacherId());
        liveSessionModelTeacher.setTitle(title);
        liveSessionModelTeacher.setStartTime(startTime);
        liveSessionModelTeacher.setEndTime(endTime);
        liveSessionModelTeacher.setPassword(password);
        liveSessionModelTeacher.setDescription(description);
        jsonConverterTeacher = new JSONConverterTeacher();
        // The model is serialized to text and reparsed because JsonObjectRequest takes a
        // JSONObject body; a parse failure leaves jsonObject null.
        String data = jsonConverterTeacher.objectToJson(liveSessionModelTeacher);
        AppUtil.showLogMessage("e", TAG, data);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://teacher-api.example/api/index.php/mobile/teacher/addteachersbatch", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                Log.d("TopicAdd", response.toString());
            
                try {
                    // The response only closes the loading dialog and is logged; a missing
                    // "status" key surfaces as a printed JSONException.
                    response.getInt("status");
                
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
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
        // A 30000 ms timeout, 0 retries and backoff multiplier 1.0: the POST is attempted once and
        // fails after 30 seconds without a reply.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "create_batch_service");

    }

    private void showStartTimeDialog() {

        // The picker opens at 00:00 in 12-hour mode, since the last argument (is24HourView) is
        // false.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), TimePickerDialog.THEME_TRADITIONAL, new TimePickerDialog.OnTimeSetListener() {


            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Integer hours = hourOfDay;
                Integer minutes = minute;

                if (String.valueOf(hourOfDay).length() == 1) {
                    hours = Integer.valueOf("0" + hourOfDay);
                }

                if (String.valueOf(minute).length() == 1) {
                    minutes = Integer.valueOf("0" + minute);
                }

                // E.g. a pick of 14:30 gives "14:30:00", which AppUtilTeacher.parseTime turns into
                // the text stored in the field.
                String selectedTime = hours + ":" + minutes + ":00";

                if (!clickedOnDate) {
                    startEditText.setText(AppUtilTeacher.parseTime(selectedTime));
                }
                else {

                    // Both times are parsed with the hh:mm a pattern onto the same base date, so
                    // comparing their millis compares time of day. With a start of 10:00 AM, a
                    // pick of 09:30 shows the toast, 11:00 fills the end field, and an equal time
                    // is rejected too.
                    DateFormat df = new SimpleDateFormat("hh:mm a");

                    try {
                        if (!TextUtils.isEmpty(startEditText.getText().toString())) {
                            Time start_time = new Time(df.parse(startEditText.getText().toString()).getTime());
                            Time end_time = new Time(df.parse(AppUtilTeacher.parseTime(selectedTime)).getTime());

                            Log.wtf("TIME ", "TIME VALUE : " + start_time.getTime());
                            Log.wtf("TIME ", "TIME VALUE 2 : " + end_time.getTime());

                            if (start_time.getTime() < end_time.getTime()) {
                                endEditText.setText(AppUtilTeacher.parseTime(selectedTime));
                            }
                            else {
                                Toast.makeText(getContext(), "End time must be greater than start time.", Toast.LENGTH_SHORT).show();
                            }

                        }
                        else {
                            Toast.makeText(getContext(), "Please select start time first_teacher.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

        },
                0,
                0,
                false);

        timePickerDialog.show();
    }

    /**
     * When both models exist the session's id replaces batch_id, and its type replaces the batch's
     * type only when it is non-null.
     */
    private void openVideosActivity() {
        Intent intent = new Intent(getContext(),VideoListActivityTeacher.class);
        if (fetchBatchModelTeacher != null) {
            intent.putExtra("batch_id", fetchBatchModelTeacher.getBatchId());
            intent.putExtra("type", fetchBatchModelTeacher.getExpert_batch_type());
        }
        if (bookedSessionModel != null) {
            intent.putExtra("batch_id", bookedSessionModel.getId());
            if (bookedSessionModel != null && bookedSessionModel.getExpert_batch_type() != null) {
                intent.putExtra("type", bookedSessionModel.getExpert_batch_type());
            }
        }
        intent.putExtra("teacher_type", teacherType);
        startActivity(intent);
    }

    /**
     * sessionId is sent as "session_id"; bookedSessionModel must be non-null, which the touch
     * handler checks first.
     */
    private void openQuestionsActivity(String type, String sessionId, String slotId) {

        // Class and subject extras come from bookedSessionModel, while session and slot ids come
        // from the parameters, which the touch handler takes from that same model.
        Intent intent = new Intent(getActivity(), SubjectActivity.class);
        intent.putExtra("teacher_type", type);
        intent.putExtra("class_id", bookedSessionModel.getClass_id());
        intent.putExtra("subject_id", bookedSessionModel.getSubjects());
        intent.putExtra("subject_name", bookedSessionModel.getSubjects_name());
        intent.putExtra("class_name", bookedSessionModel.getClass_name());
        intent.putExtra("session_id", sessionId);
        intent.putExtra("slot_id", slotId);
        startActivity(intent);
    }

    /**
     * date is the argument value; when both models exist the session's type overwrites the
     * batch's, even if it is null.
     */
    private void openDateSheetActivity(){
        Intent intent = new Intent(getActivity(), DateSheetListActivityTeacher.class);
        intent.putExtra("date",date);
        if (fetchBatchModelTeacher != null) {
            intent.putExtra("type", fetchBatchModelTeacher.getExpert_batch_type());
        }
        if (bookedSessionModel != null) {
            intent.putExtra("type", bookedSessionModel.getExpert_batch_type());
        }
        intent.putExtra("teacher_type", teacherType);
        startActivity(intent);
    }

    /**
     * Same type precedence as the date sheet: the session's type, even null, replaces the batch's
     * when both models exist.
     */
    private void openAssignmentActivity() {
        Intent intent = new Intent(getActivity(), AssignmentsListActivityTeacher.class);
        intent.putExtra("teacher_type",teacherType);
        intent.putExtra("date",date);
        if (fetchBatchModelTeacher != null) {
            intent.putExtra("type", fetchBatchModelTeacher.getExpert_batch_type());
        }
        if (bookedSessionModel != null) {
            intent.putExtra("type", bookedSessionModel.getExpert_batch_type());
        }
        startActivity(intent);
    }

    /**
     * Sends no date, only the teacher type and the batch type, with the session's type taking
     * precedence when both models exist.
     */
    private void openNotificationsActivity() {
        Intent intent = new Intent(getActivity(), NotificationsListActivityTeacher.class);
        intent.putExtra("teacher_type", teacherType);
        if (fetchBatchModelTeacher != null) {
            intent.putExtra("type", fetchBatchModelTeacher.getExpert_batch_type());
        }
        if (bookedSessionModel != null) {
            intent.putExtra("type", bookedSessionModel.getExpert_batch_type());
        }
        startActivity(intent);
    }
}
