/*
 * Binds a list of batch models to rows of the fragment_upcoming_batches_teacher layout and lets a
 * teacher act on each batch from its row: open its detail screen, switch it open or closed, set a
 * new start and end time or start date, delete it, or fetch and show its QR image. Each action
 * opens a dialog or picker first, then sends a JSON POST through Volley, either through
 * VolleyRequestHelperTeacher or as a JsonObjectRequest with inline listeners. Replies update the
 * shared list upcommingBatchModels in place and notify the matching row. The time and date pickers
 * read selectedPosition, so a row click must set it before they open.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerDialogTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerTeacher;
import com.gallaro.teacherapp.Utils.dateLib.SpinnerDatePickerDialogBuilderTeacher;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists one teacher's upcoming batches. It is also the callback for the topic and date/time
 * requests and for the start-date picker, which find their row through selectedPosition, the row
 * of the last edit; a status reply finds its batch by id.
 */
public class UpcomingBatchAdapterTeacher extends RecyclerView.Adapter<UpcomingBatchAdapterTeacher.MyViewHolder> implements VolleyRequestHelperTeacher.OnRequestCompletedListener, DatePickerDialogTeacher.OnDateSetListener {
    /**
     * Backing data for every row, held by reference from the constructor. removeData, delete
     * replies, the status reply and the time and date handlers all change this same list, so the
     * caller's list changes with it.
     */
    List<FetchBatchModelTeacher> upcommingBatchModels;
    Context mContext;
    View mView;
    /**
     * Taken once from the context in the constructor and reused for every row inflation.
     */
    LayoutInflater layoutInflater = null;
    /**
     * The last topic typed into the topic dialog. onRequestSuccess writes it into the row at
     * selectedPosition when a reply has status 1, so it has to be set before that reply arrives.
     */
    private String topic;
    private String TAG = UpcomingBatchAdapterTeacher.class.getSimpleName();
    /**
     * Row index of the last timing, date or topic action, or -1 before any. It is taken from
     * getAdapterPosition at click time and read later by the picker callbacks and by
     * onRequestSuccess.
     */
    private int selectedPosition = -1;
    /**
     * Row background colours, picked by position modulo 4. Row 0 takes the first colour and row 5
     * the second (5 % 4 = 1), so the cycle repeats every four rows.
     */
    private int[] colors = {R.color.batch_color_one, R.color.batch_color_two, R.color.batch_color_three, R.color.batch_color_four};
    /**
     * App-wide Volley queue that the delete and the running-status requests are added to directly,
     * each with its own retry policy.
     */
    private RequestQueue mRequestQueue;
    /**
     * Preferences wrapper. A row click stores the chosen batch's name and id here before opening
     * the detail screen.
     */
    SharedPrefTeacher mPref;
    private JSONConverterTeacher jsonConverterTeacher;

    /**
     * The context must be able to supply a LayoutInflater. showDeviceMenu and markAsRunningApiAll
     * also cast it to Activity, so the adapter has to be built with an Activity for those paths to
     * work.
     */
    public UpcomingBatchAdapterTeacher(Context context, List<FetchBatchModelTeacher> upcommingBatchModels) {
        this.mContext = context;
        this.upcommingBatchModels = upcommingBatchModels;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRequestQueue = AppController.getInstance().getRequestQueue();
        mPref = SharedPrefTeacher.getInstance(context);
        jsonConverterTeacher = new JSONConverterTeacher();

    }

    /**
     * Empties the shared list itself rather than a copy, so the caller's list is cleared too, then
     * redraws every row.
     */
    public void removeData() {
        upcommingBatchModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is
        // passed only so that the row's layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.fragment_upcoming_batches_teacher, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Reads each row's model through holder.getAdapterPosition() rather than the position
     * argument. The click listeners call it again when clicked, so each action works on the row's
     * position at the moment of the click, not at bind time.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the batch name and id in preferences, then starts the detail activity. The
                // intent carries the whole model as the extra "modelobj" plus its start date, so
                // the model type must be Serializable or Parcelable for putExtra to accept it.
                String batch_key = upcommingBatchModels.get(holder.getAdapterPosition()).getBatchId();
                String batch_name = upcommingBatchModels.get(holder.getAdapterPosition()).getBatchName();
                mPref.setBatch_Name(batch_name);
                mPref.setbatch_key(batch_key);
                AppUtil.showLogMessage("e", "CLICK", mPref.getbatch_key());
                Intent intent = new Intent(mContext, BatchDetailActivityTeacher.class);
                intent.putExtra("modelobj", upcommingBatchModels.get(holder.getAdapterPosition()));
                intent.putExtra("key", "2");
                intent.putExtra("date", upcommingBatchModels.get(holder.getAdapterPosition()).getStartDate());
                intent.putExtra("teacher_type", "1");
                mContext.startActivity(intent);
            }
        });

        // The fee text is the rupees_symbol string resource, a space, then the raw fee value; a
        // fee of 500 shows as the symbol followed by " 500".
        holder.feetTRV.setText(mContext.getString(R.string.rupees_symbol) + " " + upcommingBatchModels.get(holder.getAdapterPosition()).getBatch_fee());
        holder.classTv.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getClass_name());
        holder.topicName.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getTopic());
        holder.subject.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getSubject_name());
        holder.totalSeats.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getSeatsAvailable());
        holder.batchName.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getBatchName());
        holder.feesTv.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getSeatsOccupied());
        holder.startDate.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getStartDate());
        // Records this row as selectedPosition before opening the start and end time pickers.
        // Their result goes through timeComparing, which writes the new timings back to that row.
        holder.timingDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                showStartTimeDialog();
            }
        });

        // Opens the spinner date picker, passing today's year, month and day to showDate1 as its
        // minimum date. onDateSet later writes the chosen date to the row kept in
        // selectedPosition.
        holder.startingDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                String date = upcommingBatchModels.get(holder.getAdapterPosition()).getStartDate();
                String[] date_array = date.split("-");
                Calendar cal = Calendar.getInstance();
                showDate1(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner);
            }
        });
        holder.duration.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getDuration());
        // The edit-topic icon is hidden on every bind. Its listener still leads to showDialog,
        // which sets selectedPosition on its own.
        holder.editTopic.setVisibility(View.GONE);
        holder.editTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(upcommingBatchModels.get(holder.getAdapterPosition()).getBatchId(), holder.getAdapterPosition());
            }
        });

        holder.timings.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getTimings());

        holder.imageviewOptionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeviceMenu(v, holder.getAdapterPosition());
            }
        });

        // The switch listener is detached before setChecked and reattached after it, so setting
        // the state from the model on a bind or a recycled row does not open the confirm dialog.
        // Only batch_type "open", in any letter case, checks the switch; any other value leaves it
        // off and labelled "Close".
        if (upcommingBatchModels.get(holder.getAdapterPosition()).getBatch_type().equalsIgnoreCase("open")) {
            holder.statusSwitch.setOnCheckedChangeListener(null);
            holder.statusSwitch.setChecked(true);
            holder.statusSwitch.setText("Open");
            holder.statusSwitch.setOnCheckedChangeListener(holder.listener);
        } else {
            holder.statusSwitch.setOnCheckedChangeListener(null);
            holder.statusSwitch.setChecked(false);
            holder.statusSwitch.setText("Close");
            holder.statusSwitch.setOnCheckedChangeListener(holder.listener);
        }
        // Background colour by adapter position: position 6 gives colors[2], since 6 % 4 = 2.
        holder.rlMain.setBackgroundColor(mContext.getResources().getColor(colors[holder.getAdapterPosition() % 4]));
        holder.totalDemoSeats.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getBatch_demo());
        // Shortens full English day names wherever they appear in the day text, so "Monday,
        // Thursday" becomes "Mon, Thu". Text without a full day name stays as it is.
        holder.batchDayTv.setText(upcommingBatchModels.get(holder.getAdapterPosition()).getDay_name().replace("Monday", "Mon").
                replace("Tuesday", "Tue").replace("Wednesday", "Wed").replace("Thursday", "Thu")
                .replace("Friday", "Fri").replace("Saturday", "Sat").replace("Sunday", "Sun"));

        // Each bind resets the row to collapsed, so a recycled view does not keep another batch's
        // expanded details.
        holder.viewMoreBtn.setText("View More");
        holder.linearLayout.setVisibility(View.GONE);
        holder.viewMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label holds the toggle state: "View More" expands the details
                // and relabels the button "Hide"; any other label collapses them and sets "View
                // More" again.
                if (holder.viewMoreBtn.getText().toString().equalsIgnoreCase("View More")) {
                    holder.viewMoreBtn.setText("Hide");
                    holder.linearLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.viewMoreBtn.setText("View More");
                    holder.linearLayout.setVisibility(View.GONE);
                }
            }
        });

        holder.currentTopicLayout.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return upcommingBatchModels.size();
    }

    /**
     * Shared reply handler for the topic, date and time requests, and also called after the status
     * request's own handling. On status 1 it applies the pending topic to the row at
     * selectedPosition only when both are set, then redraws that row. Any msg in the reply is
     * toasted whatever the status. A reply that converts to null is ignored.
     */
    @Override
    public void onRequestSuccess(JSONObject jsonObject) {
        UpdateResponseModelTeacher response = jsonConverterTeacher.jsonToObject(jsonObject.toString(), UpdateResponseModelTeacher.class);

        if (response != null) {
            if (response.getStatus() == 1) {
                if (selectedPosition != -1 && topic != null) {
                    upcommingBatchModels.get(selectedPosition).setTopic(topic);
                }
                notifyItemChanged(selectedPosition);
            }
            if (response.getMsg() != null) {
                Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the Date parsed from a yyyy-MM-dd string, or null after logging the ParseException
     * when the text does not match. SimpleDateFormat parses leniently by default, so an
     * out-of-range month or day rolls over into the next year or month instead of failing.
     */
    public Date parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;

        try {
            date = inputFormat.parse(time);
            outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    /**
     * Opens the topic dialog for one batch and records its row in selectedPosition before any
     * reply can arrive. The dialog has no title bar and a white background, fills the screen width
     * and sits centred.
     */
    private void showDialog(final String batch_id, final int position) {
        selectedPosition = position;
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        dialog.setContentView(R.layout.update_topic_dialog_teacher);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        Button update_btn;
        update_btn = (Button) dialog.findViewById(R.id.update_btn);
        final EditText currentTopicEt = (EditText) dialog.findViewById(R.id.current_topic_et);
        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the input is checked. An empty or whitespace-only topic
                // shows only a toast; otherwise the trimmed text is kept in the field topic, for
                // onRequestSuccess, and sent.
                dialog.dismiss();
                topic = currentTopicEt.getText().toString().trim();
                if (!TextUtils.isEmpty(topic)) {
                    batchTopicUpdate(batch_id, topic, position);
                } else {
                    Toast.makeText(mContext, "Please enter topic", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends {"id", "topic"} as a POST tagged batch_topic_service. The reply comes back to this
     * adapter's onRequestSuccess, which finds the row through selectedPosition and the field
     * topic. A JSONException while building the body is only logged, and the request is still
     * sent.
     */
    private void batchTopicUpdate(String batch_id, String topic, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", batch_id);
            jsonObject.put("topic", topic);
            AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequestHelperTeacher volleyRequest = new VolleyRequestHelperTeacher(
                mContext, UpcomingBatchAdapterTeacher.this);
        volleyRequest.requestJson(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/up_batch_topic"
                , jsonObject, "batch_topic_service");
    }

    /**
     * Sends batch_id, up_type and start_date. A null date leaves start_date out, because
     * JSONObject.put with a null value removes the key. A time such as "10:00 - 11:30" is split on
     * '-' into start_time "10:00 " and end_time " 11:30", keeping the spaces next to the dash, so
     * a non-null time must contain a dash.
     */
    private void batchDateTimeUpdate(String batch_id, String date, String updateType, String time) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("batch_id", batch_id);
            jsonObject.put("up_type", updateType);
            jsonObject.put("start_date", date);
            if (time != null) {
                jsonObject.put("start_time", time.split("-")[0]);
                jsonObject.put("end_time", time.split("-")[1]);
            }

            AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequestHelperTeacher volleyRequest = new VolleyRequestHelperTeacher(
                mContext, UpcomingBatchAdapterTeacher.this);
        volleyRequest.requestJson(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_teachersbatch"
                , jsonObject, "update_teachersbatch");
    }

    /**
     * Pops up the row menu anchored on the clicked icon, with the row position fixed when the menu
     * opens. Delete goes through deleteBatch's confirmation and Show batch fetches the QR image;
     * crypto exceptions from getQrCode are only logged. Returning true marks an item as handled,
     * and any other item falls through to false.
     */
    public void showDeviceMenu(View v, final int position) {
        final PopupMenu popup = new PopupMenu(mContext, v);
        popup.inflate(R.menu.upcoming_batch_menu_teacher);
        popup.setGravity(Gravity.END);
        ((Activity) mContext).invalidateOptionsMenu();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete:
                        popup.dismiss();
                        deleteBatch(position);
                        return true;
                    case R.id.show_batch:
                        try {
                            getQrCode(upcommingBatchModels.get(position));
                        } catch (InvalidKeySpecException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    /**
     * Builds a new model holding only the batch code and the barcode type "Batch", turns it into
     * JSON, encrypts that string and posts it as data. The progress dialog cannot be cancelled by
     * the user, so both the reply and the error listener dismiss it.
     */
    private void getQrCode(FetchBatchModelTeacher fetchBatchModel) throws InvalidKeySpecException, NoSuchAlgorithmException {
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        FetchBatchModelTeacher fetchBatchModel1 = new FetchBatchModelTeacher();
        fetchBatchModel1.setBatch_code(fetchBatchModel.getBatch_code());
        fetchBatchModel1.setBarcodeType("Batch");
        String jsonData = jsonConverterTeacher.objectToJson(fetchBatchModel1);
        EncryptionAndDecryptionTeacher encryptionandDecryption = new EncryptionAndDecryptionTeacher();
        String encrypted1 = encryptionandDecryption.getEncryptData(jsonData);
        JSONObject json = new JSONObject();
        try {
            json.put("data", encrypted1);
            json.put("teacher_id", fetchBatchModel.getBatchId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "qr_code", json.toString());
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST
                , "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/qrcode_teacher_profile", json, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "qr_code", response.toString());
                // The loader is dismissed before the reply is read, so a reply without status
                // still closes it; getInt then throws, and the JSONException is only logged. On
                // status 1, the image URL in data opens the image dialog; otherwise any msg is
                // toasted.
                pDialog.dismiss();
                try {
                    if (response.getInt("status") == 1) {
                        JSONObject jsonObject = response.optJSONObject("data");
                        if (jsonObject != null) {
                            // optString never returns null, so a missing img_url gives "" and is
                            // skipped here.
                            String url = jsonObject.optString("img_url");
                            if (!TextUtils.isEmpty(url)) {
                                openDilougeShowImage(url);
                            }
                        }
                    } else {
                        if (!response.isNull("msg")) {
                            Toast.makeText(mContext, response.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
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

                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Uses the app-wide queue with tag "about_me".
        AppController.getInstance().addToRequestQueue(jr, "about_me");
    }

    /**
     * On status 1 the batch's model takes the new batch_type, so a rebind shows it; on any other
     * status the model is left as it was and its row is bound again, so the switch shows the stored
     * status. The reply then goes on to onRequestSuccess.
     */
    private void batchStatus(final String batch_id, final String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", batch_id);
            jsonObject.put("batch_type", status);
            AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses its own listener instead of this adapter so that the reply can be matched to its
        // batch by id. batch_id and status are final so the anonymous listener can still read them
        // after this method returns.
        VolleyRequestHelperTeacher volleyRequest = new VolleyRequestHelperTeacher(
                mContext, new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
            @Override
            public void onRequestSuccess(JSONObject response) {
                // optInt gives 0 when status is missing or not a number, which counts as rejected.
                boolean accepted = response.optInt("status") == 1;
                for (int i = 0; i < upcommingBatchModels.size(); i++) {
                    FetchBatchModelTeacher model = upcommingBatchModels.get(i);
                    if (batch_id.equals(model.getBatchId())) {
                        if (!accepted) {
                            notifyItemChanged(i);
                        } else {
                            model.setBatch_type(status);
                        }
                    }
                }
                UpcomingBatchAdapterTeacher.this.onRequestSuccess(response);
            }
        });
        volleyRequest.requestJson(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/up_batch_status"
                , jsonObject, "batch_status_service");
    }

    /**
     * Nothing is sent until Yes is pressed; No only cancels the dialog.
     */
    private void deleteBatch(final int position) {
        final FetchBatchModelTeacher batch = upcommingBatchModels.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to Delete ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The batch was taken when its delete was chosen, so a list changed in the meantime
                // does not send another batch.
                deletebatchApi(batch, batch.getBatchId());
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        builder.show();
    }

    /**
     * Posts batch_id with batch_status 1 on the adapter's queue. On status 1 it toasts msg,
     * removes the batch from the list by object identity and recreates the host Activity, which
     * rebuilds the whole screen instead of notifying one row. Any other status, or an error, only
     * closes the loader.
     */
    private void markAsRunningApiAll(final int position, final String batchId) {
        final FetchBatchModelTeacher batch = upcommingBatchModels.get(position);
        final ProgressDialog loading = new ProgressDialog(mContext);
        loading.setMessage("");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("batch_id", batchId);
            jsonObject.put("batch_status", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_batchstatus", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                loading.dismiss();

                try {
                    if (response.getInt("status") == 1) {
                        Toast.makeText(mContext, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        upcommingBatchModels.remove(batch);
                        ((Activity) mContext).recreate();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
            }
        });
        // DefaultRetryPolicy(30000, 0, ...) allows 30 000 ms for the attempt and zero retries, so
        // a POST that times out is not sent a second time.
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);

        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Posts batch_id together with the teacher id from preferences. The loader cannot be closed by
     * tapping outside it and stays up until the reply or the error listener dismisses it.
     */
    private void deletebatchApi(final FetchBatchModelTeacher batch, String batchid) {
        final ProgressDialog loading = new ProgressDialog(mContext);
        loading.setMessage("loading...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONObject object = new JSONObject();
        try {
            object.put("batch_id", batchid);
            object.put("teacher_id", SharedPrefTeacher.getInstance(mContext).getTeacherId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/deletebatch", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                if (updateResponseModel.getMsg() != null) {
                    Toast.makeText(mContext, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Removes the row of the batch this request was sent for, looked up as the reply
                // arrives; a batch no longer listed is left alone.
                int position = upcommingBatchModels.indexOf(batch);
                // A missing status, any status other than 1, or a batch no longer in the list
                // leaves the rows unchanged; otherwise notifyItemRemoved removes just that row
                // with its animation.
                if (updateResponseModel.getStatus() != null && updateResponseModel.getStatus() == 1 && position >= 0) {
                    upcommingBatchModels.remove(position);
                    notifyItemRemoved(position);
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
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Same timeout and no-retry policy as the running-status request above.
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);

        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Posts ready-made data together with the teacher id from preferences, with no batch code or
     * encryption step. The reply and error handling are the same as in the batch version above,
     * including the "about_me" tag.
     */
    private void getQrCode(String data) {
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("teacher_id", SharedPrefTeacher.getInstance(mContext).getTeacherId());
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "qr_code", json.toString());
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST
                , "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/qrcode_teacher_profile", json, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "qr_code", response.toString());
                pDialog.dismiss();
                try {
                    if (response.getInt("status") == 1) {
                        JSONObject jsonObject = response.optJSONObject("data");
                        if (jsonObject != null) {
                            String url = jsonObject.optString("img_url");
                            if (!TextUtils.isEmpty(url)) {
                                openDilougeShowImage(url);
                            }
                        }
                    } else {
                        if (!response.isNull("msg")) {
                            Toast.makeText(mContext, response.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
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

                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
        AppController.getInstance().addToRequestQueue(jr, "about_me");
    }

    /**
     * Shows the QR image in a transparent dialog without a title bar. Picasso shows the
     * placeholder until the image loads, and tapping the image closes the dialog.
     */
    private void openDilougeShowImage(String url) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_qr_image_teacher);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        ImageView institute_image_iv = (ImageView) dialog.findViewById(R.id.institute_images);
        Picasso.with(mContext).load(url).placeholder(R.drawable.ic_picture_teacher).into(institute_image_iv);
        // These params (width MATCH_PARENT, dim 0.8) are applied after setLayout, so they replace
        // its WRAP_CONTENT width.
        dialog.getWindow().setAttributes(layoutParams);
        institute_image_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Builds the spinner date picker with this adapter as its callback, so the chosen date reaches
     * onDateSet. The given year, month and day become the minimum date, with the month counted
     * from 0, as Calendar.MONTH gives it.
     */
    void showDate1(int year, int monthOfYear, int dayOfMonth, int spinnerTheme) {
        new SpinnerDatePickerDialogBuilderTeacher()
                .context(mContext)
                .callback(this)
                .spinnerTheme(spinnerTheme)
                .minDate(year, monthOfYear, dayOfMonth)
                .build()
                .show();
    }

    /**
     * monthOfYear counts from 0, hence the +1, and the text is not zero-padded. For year Y,
     * monthOfYear 2 and day 7, the request gets "Y-3-7", while the model gets "Y-03-07" from
     * parseDate. The row is changed and redrawn before the request goes out and shows the new date
     * whatever the reply.
     */
    @Override
    public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        FetchBatchModelTeacher fetchBatchModel = upcommingBatchModels.get(selectedPosition);
        fetchBatchModel.setStartDate(String.valueOf(parseDate(date)));
        // The payload passed here is the model itself. onBindViewHolder takes no payloads, so the
        // row is bound again in full.
        notifyItemChanged(selectedPosition, fetchBatchModel);
        batchDateTimeUpdate(upcommingBatchModels.get(selectedPosition).getBatchId(), date, "date", null);
    }

    /**
     * Normalises a date to yyyy-MM-dd by parsing and reformatting with the same pattern, which
     * pads single-digit months and days with zeros, so "Y-3-7" gives "Y-03-07". Returns null when
     * parsing fails.
     */
    private String parseDate(String date) {
        String dts = null;
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        try {
            dts = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dts;
    }

    /**
     * Chains two pickers in 12-hour mode: the start picker opens at the current time, and setting
     * it opens the end picker. The start and end times then go together to timeComparing.
     * Cancelling either picker ends the flow with nothing sent.
     */
    private void showStartTimeDialog() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog timePicker;
        timePicker = new TimePickerDialog(mContext, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                String hours, minutes;
                hours = String.valueOf(selectedHour);
                minutes = String.valueOf(selectedMinute);
                // Pads single-digit values, so 9 and 5 become "09:05" before
                // AppUtilTeacher.parseTime.
                if (String.valueOf(selectedHour).length() == 1) {
                    hours = "0" + selectedHour;
                }
                if (String.valueOf(selectedMinute).length() == 1) {
                    minutes = "0" + selectedMinute;
                }

                // Declared final so that the end picker's listener can still read it when it
                // fires.
                final String startTime = AppUtilTeacher.parseTime(hours + ":" + minutes);
                // the end time picker opens at the chosen start time
                TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int selectedHours, int selectedMinutes) {
                        String hours, minutes;
                        hours = String.valueOf(selectedHours);
                        minutes = String.valueOf(selectedMinutes);
                        if (String.valueOf(selectedHours).length() == 1) {
                            hours = "0" + selectedHours;
                        }
                        if (String.valueOf(selectedMinutes).length() == 1) {
                            minutes = "0" + selectedMinutes;
                        }

                        String parsedTime = AppUtilTeacher.parseTime(hours + ":" + minutes);
                        timeComparing(startTime, parsedTime);

                    }
                }, selectedHour, selectedMinute, false);
                timePickerDialog.setTitle("BATCH END TIME");
                timePickerDialog.show();
            }
        }, hour, minute, false);
        timePicker.setTitle("BATCH START TIME");
        timePicker.show();
    }

    /**
     * time1 must be non-empty, and both times must parse as HH:mm; a time that does not parse is
     * only logged, and nothing changes. If the end is after the start, the row at selectedPosition
     * gets "start - end" as its timings, the request is sent and the row redrawn. Equal times or
     * an earlier end show a toast instead, so 11:00 to 11:00 is refused, and so is 23:00 to 01:00,
     * because both times fall on the same day.
     */
    private void timeComparing(String time1, String time2) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date date1 = null;
        Date date2 = null;
        try {
            if (!TextUtils.isEmpty(time1)) {
                date1 = formatter.parse(time1);
                date2 = formatter.parse(AppUtilTeacher.parseTime(time2));
                AppUtil.showLogMessage("e", "TIME ", "TIME VALUE : " + date1);
                AppUtil.showLogMessage("e", "TIME ", "TIME VALUE 2 : " + date2);
                if (date2.after(date1)) {
                    upcommingBatchModels.get(selectedPosition).setTimings(time1 + " - " + time2);
                    batchDateTimeUpdate(upcommingBatchModels.get(selectedPosition).getBatchId(), null, "time", time1 + " - " + time2);
                    notifyItemChanged(selectedPosition, upcommingBatchModels.get(selectedPosition));
                } else {
                    Toast.makeText(mContext, "End time must be greater than start time.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, "Please select start time first_teacher.", Toast.LENGTH_SHORT).show();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one row's views, filled by ButterKnife in its constructor, and the one switch listener
     * that onBindViewHolder and revert() detach and reattach around programmatic changes.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fees_trv)
        TextView feetTRV;
        @BindView(R.id.topic_tv)
        TextView topicName;
        @BindView(R.id.status_switch)
        SwitchCompat statusSwitch;
        @BindView(R.id.ic_batch_icon)
        ImageView icBatchIcon;
        @BindView(R.id.batch_name_tv)
        TextView batchNameTv;
        @BindView(R.id.batch_name)
        TextView batchName;
        @BindView(R.id.ic_subject_icon)
        ImageView icSubjectIcon;
        @BindView(R.id.subject_name_tv)
        TextView subjectNameTv;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.imageview_option_menu)
        ImageView imageviewOptionMenu;
        @BindView(R.id.ic_starting_icon)
        ImageView icStartingIcon;
        @BindView(R.id.starting_name_tv)
        TextView startingNameTv;
        @BindView(R.id.start_date)
        TextView startDate;
        @BindView(R.id.ic_timing_icon)
        ImageView icTimingIcon;
        @BindView(R.id.timing_name_tv)
        TextView timingNameTv;
        @BindView(R.id.timings)
        TextView timings;
        @BindView(R.id.ic_class_icon)
        ImageView icClassIcon;
        @BindView(R.id.class_name_tv)
        TextView classNameTv;
        @BindView(R.id.class_tv)
        TextView classTv;
        @BindView(R.id.ic_duration_icon)
        ImageView icDurationIcon;
        @BindView(R.id.duration_name_tv)
        TextView durationNameTv;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.ic_total_icon)
        ImageView icTotalIcon;
        @BindView(R.id.total_name_tv)
        TextView totalNameTv;
        @BindView(R.id.total_seats)
        TextView totalSeats;
        @BindView(R.id.ic_fees_icon)
        ImageView icFeesIcon;
        @BindView(R.id.fees_name_tv)
        TextView feesNameTv;
        @BindView(R.id.fees_tv)
        TextView feesTv;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.edit_topic)
        ImageView editTopic;
        @BindView(R.id.batch_day__tv)
        TextView batchDayTv;
        @BindView(R.id.total_demo_seats)
        TextView totalDemoSeats;
        @BindView(R.id.view_more_btn)
        Button viewMoreBtn;
        @BindView(R.id.linear_layout)
        LinearLayout linearLayout;
        @BindView(R.id.timing_date_layout)
        RelativeLayout timingDateLayout;
        @BindView(R.id.starting_date_layout)
        RelativeLayout startingDateLayout;
        @BindView(R.id.current_topic_layout)
        RelativeLayout currentTopicLayout;
        /**
         * Kept as a field so the same instance can be removed and put back by the bind code and by
         * revert().
         */
        CompoundButton.OnCheckedChangeListener listener;

        public MyViewHolder(final View itemView1) {
            super(itemView1);
            ButterKnife.bind(this, itemView1);


            // The switch shows the new state and its label straight away. The status request is
            // sent only on OK. If the dialog is cancelled without OK, the switch and its label
            // flip back.
            listener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (statusSwitch.isChecked()) {
                        statusSwitch.setText("Open");
                        new android.app.AlertDialog.Builder(mContext)
                                .setMessage("By changing status to open student will be able to book this batch")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // getAdapterPosition is read when OK is pressed, so the
                                        // batch id comes from the row's current model.
                                        batchStatus(upcommingBatchModels.get(getAdapterPosition()).getBatchId(), "open");
                                    }
                                }).setOnCancelListener(revert()).show();
                    } else {
                        statusSwitch.setText("Close");
                        new android.app.AlertDialog.Builder(mContext)
                                .setMessage("By changing status to close student will not be able to book this batch")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        batchStatus(upcommingBatchModels.get(getAdapterPosition()).getBatchId(), "close");
                                    }
                                }).setOnCancelListener(revert()).show();
                    }
                }
            };
            statusSwitch.setOnCheckedChangeListener(listener);
        }

        /**
         * Flips the switch back with the listener detached, so the flip does not open another
         * dialog, then sets the label from the restored state. A switch turned on and then
         * cancelled ends up off and reads "Close". Pressing OK calls dismiss, which does not fire
         * this cancel listener.
         */
        private DialogInterface.OnCancelListener revert() {
            return new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    statusSwitch.setOnCheckedChangeListener(null);
                    statusSwitch.setChecked(!statusSwitch.isChecked());
                    statusSwitch.setText(statusSwitch.isChecked() ? "Open" : "Close");
                    statusSwitch.setOnCheckedChangeListener(listener);
                }
            };
        }
    }

}
