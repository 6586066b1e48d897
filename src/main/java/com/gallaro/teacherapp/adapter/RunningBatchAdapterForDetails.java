/*
 * Shows the running batches as coloured cards in a RecyclerView and turns each card's controls
 * into server requests. onBindViewHolder fills a row from its FetchBatchModelTeacher and wires the
 * controls: the card opens the batch detail screen, the edit icon opens a topic dialog, the
 * overflow menu deletes, moves to past or fetches a QR image, and two switches change the open and
 * demo states after a confirmation. Requests go through Volley, either on the shared queue or
 * through VolleyRequestHelperTeacher. Topic and status replies both end in onRequestSuccess, which
 * reads the shared topic and selectedPosition fields. intbatchAPiCall must be set before
 * batchStatus runs.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.app.AppController;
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

public class RunningBatchAdapterForDetails extends RecyclerView.Adapter<RunningBatchAdapterForDetails.ViewHolder> implements VolleyRequestHelperTeacher.OnRequestCompletedListener, DatePickerDialogTeacher.OnDateSetListener {

    /**
     * Used for inflating, dialogs, toasts and starting activities. It is cast to CallbackListener
     * in the constructor and to Activity in showDeviceMenu, so it has to be an Activity that
     * implements CallbackListener.
     */
    Context mContext;
    View mView;
    LayoutInflater layoutInflater = null;
    private String TAG = RunningBatchAdapterForDetails.class.getSimpleName();
    /**
     * The caller's list is kept by reference. removeData and the delete reply change it in place,
     * so the caller sees those changes. Changes the caller makes itself need a notify call before
     * the rows show them.
     */
    List<FetchBatchModelTeacher> mRunningBatchModels;
    /**
     * The last non-empty topic typed in the topic dialog. onRequestSuccess reads it and then
     * clears it on every parsed reply.
     */
    private String topic;
    /**
     * Index of the row whose topic, date or timing is being edited, or -1 when none is. showDialog
     * sets it; onRequestSuccess resets it to -1.
     */
    private int selectedPosition = -1;
    /**
     * Card background colours, chosen by position modulo 4. For example, rows 0 and 4 both get
     * batch_color_one and row 5 gets batch_color_two.
     */
    private int[] colors = new int[]{R.color.batch_color_one, R.color.batch_color_two, R.color.batch_color_three, R.color.batch_color_four};
    SharedPrefTeacher mPref;
    /**
     * Selects the request that batchStatus sends: 0 sends batch_type to the batch status endpoint,
     * 1 sends demo_status to the demo endpoint. The switch confirmations set it just before
     * calling batchStatus.
     */
    private int intbatchAPiCall = 0;
    /**
     * The host that receives batches the server has moved to past. It is the same object as
     * mContext.
     */
    private CallbackListener callbackListener;
    private RequestQueue mRequestQueue;
    /**
     * Converts between JSON text and model objects. Several methods replace it with a fresh
     * instance before use.
     */
    private JSONConverterTeacher jsonConverterTeacher;

    /**
     * The cast on the CallbackListener line throws ClassCastException at construction when the
     * context does not implement the interface, so a wrong host fails before any row is shown.
     */
    public RunningBatchAdapterForDetails(Context mContext, List<FetchBatchModelTeacher> mRunningBatchModels) {
        this.mContext = mContext;
        this.mRunningBatchModels = mRunningBatchModels;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRequestQueue = AppController.getInstance().getRequestQueue();
        mPref = SharedPrefTeacher.getInstance(mContext);

        callbackListener = (CallbackListener) mContext;
        jsonConverterTeacher = new JSONConverterTeacher<>();
    }

    /**
     * Every row uses the same layout. attachToRoot is false because RecyclerView adds the view
     * itself. The ViewHolder constructor binds the row's fields and creates its switch listeners.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_running_batch_teacher, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Empties the shared list in place and redraws all rows, so getItemCount returns 0 until the
     * list is filled again.
     */
    public void removeData() {
        mRunningBatchModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Every bind puts the click listeners back on the row. They look up the holder's adapter
     * position when clicked, not the position passed in, so a row that has moved still acts on its
     * current model. The fields are also read through getAdapterPosition.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Saves the batch name and key to preferences before the detail screen starts, so that
        // screen can read them. The whole model is passed along with the start date and fixed "1"
        // values for key and teacher_type.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String batch_key = mRunningBatchModels.get(holder.getAdapterPosition()).getBatchId();
                String batchName = mRunningBatchModels.get(holder.getAdapterPosition()).getBatchName();
                mPref.setBatch_Name(batchName);
                mPref.setbatch_key(batch_key);

                Intent intentBatch = new Intent(mContext, BatchDetailActivityTeacher.class);
                intentBatch.putExtra("modelobj", mRunningBatchModels.get((holder.getAdapterPosition())));
                intentBatch.putExtra("key", "1");
                intentBatch.putExtra("date", mRunningBatchModels.get((holder.getAdapterPosition())).getStartDate());
                intentBatch.putExtra("teacher_type", "1");

                mContext.startActivity(intentBatch);
            }
        });

        holder.viewMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text holds the toggle state. "View More" in any letter case
                // shows the extra details and changes the text to "Hide"; any other text hides
                // them again.
                if (holder.viewMoreBtn.getText().toString().equalsIgnoreCase("View More")) {
                    holder.viewMoreBtn.setText("Hide");
                    holder.linearLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.viewMoreBtn.setText("View More");
                    holder.linearLayout.setVisibility(View.GONE);
                }
            }
        });


        // The text fields show the model's strings as they are. feesTv shows the seats occupied
        // and totalSeats shows the seats available.
        holder.classTv.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getClass_name());
        holder.subject.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getSubject_name());
        holder.batchName.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getBatchName());
        holder.feesTv.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getSeatsOccupied());
        holder.startDate.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getStartDate());

        holder.totalSeats.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getSeatsAvailable());
        holder.timings.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getTimings());
        holder.topicName.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getTopic());
        holder.totalDemoSeats.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getBatch_demo());

        holder.startingNameTv.setText("Started On");
        // The fee line is the rupees_symbol string, a space and the raw fee value. For example, a
        // fee of 500 is shown as the symbol followed by " 500".
        holder.feetTRV.setText(mContext.getString(R.string.rupees_symbol) + " " + mRunningBatchModels.get(holder.getAdapterPosition()).getBatch_fee());
        holder.duration.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getDuration());
        // Each full weekday name is cut to three letters wherever it appears, so "Monday,
        // Wednesday" becomes "Mon, Wed". Only exact, case-matching names are replaced. getDay_name
        // has to return a non-null string for the replace calls.
        holder.batchDayTv.setText(mRunningBatchModels.get(holder.getAdapterPosition()).getDay_name()
                .replace("Monday", "Mon")
                .replace("Tuesday", "Tue")
                .replace("Wednesday", "Wed")
                .replace("Thursday", "Thu")
                .replace("Friday", "Fri")
                .replace("Saturday", "Sat")
                .replace("Sunday", "Sun")
        );

        // Passes both the batch id and the row index. showDialog records the index so that the
        // topic reply can update this row.
        holder.editTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(mRunningBatchModels.get((holder.getAdapterPosition())).getBatchId(), holder.getAdapterPosition());
            }
        });

        // The menu gets the adapter position at the time of the click and uses it to find the
        // model when an item is chosen.
        holder.imageviewOptionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeviceMenu(view, holder.getAdapterPosition());
            }
        });

        // The listener is removed before setChecked, so showing the stored state does not open the
        // confirmation dialog, and then it is put back for the user's own toggles. Only a
        // batch_type of "open", in any letter case, shows the switch on.
        if (mRunningBatchModels.get(holder.getAdapterPosition()).getBatch_type().equalsIgnoreCase("open")) {
            holder.statusSwitch.setOnCheckedChangeListener(null);
            holder.statusSwitch.setChecked(true);
            holder.statusSwitch.setText("Batch Status");
            holder.statusSwitch.setOnCheckedChangeListener(holder.listener);

        } else {
            holder.statusSwitch.setOnCheckedChangeListener(null);
            holder.statusSwitch.setChecked(false);
            holder.statusSwitch.setText("Batch Status");
            holder.statusSwitch.setOnCheckedChangeListener(holder.listener);
        }


        // The colour follows the row's position, not the batch, so a row that moves takes a
        // different colour the next time it is bound.
        holder.rlMain.setBackgroundColor(mContext.getResources().getColor(colors[holder.getAdapterPosition() % 4]));


        // Only a demo_status of exactly "1" shows the demo switch on. Any other value, such as
        // "0", shows it off. The same detach-and-reattach order keeps binding from opening a
        // dialog.
        if (mRunningBatchModels.get(holder.getAdapterPosition()).getDemo_status().equalsIgnoreCase("1")) {
            holder.statusSwitchDemo.setOnCheckedChangeListener(null);
            holder.statusSwitchDemo.setChecked(true);
            holder.statusSwitchDemo.setText("Demo Status");
            holder.statusSwitchDemo.setOnCheckedChangeListener(holder.listenerDemo);
        } else {
            holder.statusSwitchDemo.setOnCheckedChangeListener(null);
            holder.statusSwitchDemo.setChecked(false);
            holder.statusSwitchDemo.setText("Demo Status");
            holder.statusSwitchDemo.setOnCheckedChangeListener(holder.listenerDemo);
        }
    }

    @Override
    public int getItemCount() {
        return mRunningBatchModels.size();
    }

    /**
     * Parses a yyyy-MM-dd string with the default locale and returns the resulting Date. It
     * returns null when the text cannot be parsed. The result of the dd-MMM-yyyy formatter is not
     * returned.
     */
    public Date parseDateToddMMyyyy(String time) {
        final String inputPattern = "yyyy-MM-dd";
        final String outputPattern = "dd-MMM-yyyy";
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
     * Records the row index before the dialog opens, so onRequestSuccess can later write the topic
     * into that row. Opening the dialog for another row before the reply arrives replaces the
     * index.
     */
    public void showDialog(final String batch_id, int adapterPosition) {
        selectedPosition = adapterPosition;
        final Dialog dialog;
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.update_topic_dialog_teacher);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        // The window is sized to full width and content height and centred. The wmlp object is
        // filled in but never passed to the window here.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();


        // The views are looked up only after show, from the layout set as the dialog's content.
        Button button = (Button) dialog.findViewById(R.id.update_btn);
        final EditText editText = (EditText) dialog.findViewById(R.id.current_topic_et);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the text is checked, so an empty entry only shows a
                // toast and the user has to reopen the dialog.
                dialog.dismiss();
                // The text is trimmed, so input made only of spaces counts as empty and sends no
                // request.
                topic = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(topic)) {
                    batchTopicUpdate(batch_id, topic);
                } else {
                    Toast.makeText(mContext, "Please enter topic", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public void showDeviceMenu(View view, final int position) {
        final PopupMenu popup = new PopupMenu(mContext, view);
        popup.inflate(R.menu.running_batch_menu_teacher);
        popup.setGravity(Gravity.END);

        ((Activity) mContext).invalidateOptionsMenu();

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Delete asks for confirmation before any request is sent. Past sends its request
                // at once. show_batch fetches the QR image, and its key errors are only printed.
                switch (item.getItemId()) {
                    case R.id.delete:
                        popup.dismiss();
                        deleteBatch(position);
                        return true;
                    case R.id.past:
                        popup.dismiss();
                        // The batch id is read from the list at the moment the item is chosen,
                        // using the index captured when the menu was opened.
                        markAsPasApiAll(position, mRunningBatchModels.get(position).getBatchId());
                        return true;
                    case R.id.show_batch:
                        try {
                            getQrCode(mRunningBatchModels.get(position));
                        } catch (InvalidKeySpecException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        return true;
                    default:
                        return false;

                }
            }

        });
        popup.show();
    }

    /**
     * The model object is captured when the dialog is built, so the delete reply can find it by
     * object, not by an index that may have shifted.
     */
    private void deleteBatch(final int position) {
        final FetchBatchModelTeacher batch = mRunningBatchModels.get(position);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        // set title
        alertDialogBuilder.setTitle("Delete");

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure you want to Delete ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    // Only Yes sends the delete request. No, or closing the dialog, leaves the
                    // batch untouched.
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        deletebatchApi(batch, batch.getBatchId());
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.show();
    }


    /**
     * Builds a model that carries only the batch code and the barcode type "Batch", turns it into
     * JSON, encrypts it and posts the encrypted text under "data". The user cannot cancel the
     * progress dialog; whichever listener runs closes it.
     */
    private void getQrCode(FetchBatchModelTeacher runningBatch) throws InvalidKeySpecException, NoSuchAlgorithmException {
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        jsonConverterTeacher = new JSONConverterTeacher<>();
        FetchBatchModelTeacher fetchBatchModelTeacher = new FetchBatchModelTeacher();
        fetchBatchModelTeacher.setBatch_code(runningBatch.getBatch_code());
        fetchBatchModelTeacher.setBarcodeType("Batch");
        String jsonData = jsonConverterTeacher.objectToJson(fetchBatchModelTeacher);
        EncryptionAndDecryptionTeacher encryptionAndDecryption = new EncryptionAndDecryptionTeacher();
        String encString = encryptionAndDecryption.getEncryptData(jsonData);
        // The encrypted text is decrypted again only for the log line that follows; the request
        // sends the encrypted form.
        String decString = encryptionAndDecryption.getDecryptData(encString);
        AppUtil.showLogMessage("e", "Decrypt: ", decString);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("data", encString);
            // The batch id is sent under the key teacher_id.
            jsonObject.put("teacher_id", runningBatch.getBatchId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "qr_code", jsonObject.toString());
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/qrcode_teacher_profile",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "qr_code", response.toString());
                pDialog.dismiss();
                try {
                    // getInt throws JSONException when status is missing; that exception is caught
                    // and only printed. When status is not 1, the server's msg is shown if it is
                    // present and not JSON null.
                    if (response.getInt("status") == 1) {
                        JSONObject dataObject = response.optJSONObject("data");
                        if (null != dataObject) {
                            String imageUrl = dataObject.optString("img_url");
                            String bannerUrl = dataObject.optString("banner_url");

                            // optString never returns null, so a missing img_url gives "" and
                            // is skipped here.
                            if (!TextUtils.isEmpty(imageUrl)) {
                                openDilougeShowImage(imageUrl, bannerUrl);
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
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();

                // In Volley, NoConnectionError extends NetworkError, so the first branch already
                // takes it. An error of none of these types leaves message null when the toast is
                // built.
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
        // Uses the shared application queue with tag "about_me".
        AppController.getInstance().addToRequestQueue(postRequest, "about_me");
    }

    /**
     * Shows the QR image in a dialog. Picasso loads it from imageUrl and shows a placeholder until
     * it arrives. Tapping the image closes the dialog.
     */
    private void openDilougeShowImage(String imageUrl, String bannerUrl) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_qr_image_teacher);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        ImageView img_profile = (ImageView) dialog.findViewById(R.id.institute_images);

        Picasso.with(mContext)
                .load(imageUrl)
                .placeholder(R.drawable.ic_picture_teacher)
                .into(img_profile);

        // wmlp was copied from the window's attributes before setLayout ran, so this call takes
        // effect later and sets a full width, content height and a 0.8 dim over that layout.
        dialog.getWindow().setAttributes(wmlp);

        img_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is shown only if it is not already showing.
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * batchstatus is "open"/"close" for the batch switch or "1"/"0" for demo, matching
     * intbatchAPiCall. On status 1 the batch's model takes the new batch_type or demo_status, so a
     * rebind shows it; on any other status the model is left as it was and its row is bound again,
     * so the switches show the stored statuses. The reply then goes on to onRequestSuccess, which
     * changes the list only when a topic is pending.
     */
    private void batchStatus(final String batch_key, final String batchstatus) {
        jsonConverterTeacher = new JSONConverterTeacher<>();
        JSONObject jsonObject = new JSONObject();
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        String url = "";
        // Both branches send the batch id as "id". Status changes go out as batch_type with "open"
        // or "close"; demo changes go out as demo_status with "1" or "0".
        if (intbatchAPiCall == 0) {
            try {
                jsonObject.put("id", batch_key);
                jsonObject.put("batch_type", batchstatus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/up_batch_status";
        } else {
            try {
                jsonObject.put("id", batch_key);
                jsonObject.put("demo_status", batchstatus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_batch_demo";
        }
        AppUtil.showLogMessage("e", "url", url);
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        // The shared field is copied here because another switch confirmation could change it
        // before this reply arrives, and the reply has to update the field this request sent.
        final int apiCall = intbatchAPiCall;
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(mContext, new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
            @Override
            public void onRequestSuccess(JSONObject response) {
                boolean accepted = response.optInt("status") == 1;
                // Every model with this batch id is matched, not one stored index, so a row that
                // has moved since the request is still found.
                for (int i = 0; i < mRunningBatchModels.size(); i++) {
                    FetchBatchModelTeacher model = mRunningBatchModels.get(i);
                    if (batch_key.equals(model.getBatchId())) {
                        if (!accepted) {
                            notifyItemChanged(i);
                        } else if (apiCall == 0) {
                            model.setBatch_type(batchstatus);
                        } else {
                            model.setDemo_status(batchstatus);
                        }
                    }
                }
                // onRequestSuccess resets topic and selectedPosition on every reply it can parse,
                // so a status reply also clears a topic edit that is still waiting.
                RunningBatchAdapterForDetails.this.onRequestSuccess(response);
            }
        });
        // The request is sent with the tag "batch_status_service"; the success handler above
        // receives the reply.
        volleyRequestHelper.requestJson(Request.Method.POST, url, jsonObject, "batch_status_service");
    }


    /**
     * Asks the server to move the batch to past. On status 1 it passes to the host the batch that
     * was at index i when the request was sent. The row is not removed from this list here.
     */
    private void markAsPasApiAll(final int i, String batch_key) {
        // The model is captured before the request is sent, so the reply hands over this batch
        // even if the list has changed.
        final FetchBatchModelTeacher batch = mRunningBatchModels.get(i);
        final ProgressDialog loading = new ProgressDialog(mContext);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("batch_id", batch_key);
            // The teacher id comes from the stored preferences, not from the batch model.
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/activity_batch_move_to_past_manual",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                try {
                    // A reply whose status is not 1 shows nothing; a missing status or msg throws
                    // JSONException, which is caught and printed.
                    if (response.getInt("status") == 1) {
                        Toast.makeText(mContext, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        // The batch was taken when the request was sent, so a list changed since
                        // neither hands over another row nor throws.
                        callbackListener.addDataToPastList(batch);
                    }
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
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

            }
        });
        // A 30000 ms timeout, zero retries and a backoff multiplier of 1 mean the POST is sent
        // once. After 30 seconds without an answer, it fails with a TimeoutError rather than being
        // repeated.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        mRequestQueue.add(postRequest);
    }

    /**
     * Trimmed, non-empty text from showDialog is sent with the batch id. The adapter is registered
     * as its own listener, so the reply reaches onRequestSuccess, which writes the topic into the
     * row at selectedPosition.
     */
    private void batchTopicUpdate(String batch_key, String topic) {
        jsonConverterTeacher = new JSONConverterTeacher<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", batch_key);
            jsonObject.put("topic", topic);
            AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/up_batch_topic";
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(mContext, this);
        volleyRequestHelper.requestJson(Request.Method.POST, url, jsonObject, "batch_topic_service");
    }

    /**
     * On status 1 it removes the row where the batch this request was sent for now stands, looked
     * up as the reply arrives, and notifies a single removal; a batch no longer listed is left
     * alone.
     */
    private void deletebatchApi(final FetchBatchModelTeacher batch, String batch_key) {
        // This dialog can still be closed with the back key, since only touches outside it are
        // blocked, while the request keeps running.
        final ProgressDialog loading = new ProgressDialog(mContext);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("batch_id", batch_key);
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(mContext).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/deletebatch",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                loading.dismiss();
                // The reply is parsed into UpdateResponseModelTeacher. Its msg is shown as a toast
                // whether or not the delete succeeded.
                UpdateResponseModelTeacher model = jsonConverterTeacher.jsonToObject(response.toString(),
                        UpdateResponseModelTeacher.class);
                if (model.getMsg() != null) {
                    Toast.makeText(mContext, model.getMsg(), Toast.LENGTH_SHORT).show();
                }

                // getStatus is checked for null first because comparing it with 1 unboxes it.
                if (model.getStatus() != null && model.getStatus() == 1) {
                    // indexOf finds the row through FetchBatchModelTeacher's equals. A result of
                    // -1 means the batch is no longer listed.
                    int position = mRunningBatchModels.indexOf(batch);
                    if (position >= 0) {
                        mRunningBatchModels.remove(position);
                        RunningBatchAdapterForDetails.this.notifyItemRemoved(position);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(mContext, "Soething went wrong...", Toast.LENGTH_SHORT).show();
            }
        });
        // The same single-attempt policy is used: a 30000 ms timeout and no retries.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        mRequestQueue.add(postRequest);
    }

    /**
     * Receives topic replies directly and status replies forwarded by batchStatus. If the reply
     * cannot be parsed into a model, nothing changes, and topic and selectedPosition stay as they
     * were.
     */
    @Override
    public void onRequestSuccess(JSONObject response) {
        UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(response.toString(),
                UpdateResponseModelTeacher.class);
        if (updateResponseModel != null) {

            if (updateResponseModel.getStatus() == 1) {
                // The topic is written only when a row index is recorded and a non-empty topic is
                // waiting. A status reply on its own therefore changes no topic.
                if (selectedPosition != -1 && !TextUtils.isEmpty(topic)) {
                    mRunningBatchModels.get(selectedPosition).setTopic(topic);
                    // Refreshes only the row whose topic was written.
                    notifyItemChanged(selectedPosition);
                }
            }
            // A refused topic is not kept for the next reply either.
            topic = null;
            selectedPosition = -1;
            if (updateResponseModel.getMsg() != null) {
                Toast.makeText(mContext, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Holds a row's views, which ButterKnife binds in the constructor, and two switch listeners.
     * Each listener is created once per holder and put back on every bind. Because the class is an
     * inner class, the listeners can reach the adapter's list, context and intbatchAPiCall.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.batch_day__tv)
        TextView batchDayTv;
        @BindView(R.id.total_demo_seats)
        TextView totalDemoSeats;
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
        @BindView(R.id.fees_trv)
        TextView feetTRV;
        @BindView(R.id.ic_total_icon)
        ImageView icTotalIcon;
        @BindView(R.id.total_name_tv)
        TextView totalNameTv;
        @BindView(R.id.total_seats)
        TextView totalSeats;
        @BindView(R.id.ic_fees_icon)
        ImageView icFeesIcon;
        @BindView(R.id.edit_topic)
        ImageView editTopic;
        @BindView(R.id.fees_name_tv)
        TextView feesNameTv;
        @BindView(R.id.fees_tv)
        TextView feesTv;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.view_more_btn)
        Button viewMoreBtn;
        @BindView(R.id.linear_layout)
        LinearLayout linearLayout;
        @BindView(R.id.timing_date_layout)
        RelativeLayout timingDateLayout;
        @BindView(R.id.starting_date_layout)
        RelativeLayout startingDateLayout;
        @BindView(R.id.demo_status_switch)
        SwitchCompat statusSwitchDemo;

        /**
         * Listener for the batch open/close switch. It is kept so that onBindViewHolder and revert
         * can remove it and put it back.
         */
        CompoundButton.OnCheckedChangeListener listener;
        /**
         * Listener for the demo switch, detached and reattached in the same way.
         */
        CompoundButton.OnCheckedChangeListener listenerDemo;


        public ViewHolder(View itemView) {
            super(itemView);
            // The fields have to be bound before the listeners below are attached, because the
            // listeners read statusSwitch and statusSwitchDemo.
            ButterKnife.bind(this, itemView);
            listener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Fires on any user toggle. The server is called only after OK. Dismissing the
                    // dialog any other way flips the switch back with no request.
                    if (statusSwitch.isChecked()) {
                        statusSwitch.setText("Batch Status");
                        // The switch has already flipped when this dialog opens. Only OK sends a
                        // request; the model is found by the adapter position at the moment OK is
                        // pressed.
                        new android.app.AlertDialog.Builder(mContext)
                                .setMessage("By changing status to open student will be able to book this batch")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Set just before batchStatus, which reads it to choose
                                        // the batch status endpoint and the batch_type field.
                                        intbatchAPiCall = 0;
                                        batchStatus(mRunningBatchModels.get(getAdapterPosition()).getBatchId(), "open");
                                    }
                                }).setOnCancelListener(revert(statusSwitch, listener)).show();
                    } else {
                        statusSwitch.setText("Batch Status");
                        new android.app.AlertDialog.Builder(mContext)
                                .setMessage("By changing status to close student will not be able to book this batch")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        intbatchAPiCall = 0;
                                        batchStatus(mRunningBatchModels.get(getAdapterPosition()).getBatchId(), "close");
                                    }
                                }).setOnCancelListener(revert(statusSwitch, listener)).show();
                    }
                }
            };
            // The listener is attached here so that toggles work even before the first bind puts
            // it back.
            statusSwitch.setOnCheckedChangeListener(listener);

            listenerDemo = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Checked sends "1" and unchecked sends "0" through the demo endpoint.
                    // Cancelling the dialog flips the switch back through revert.
                    if (statusSwitchDemo.isChecked()) {
                        statusSwitchDemo.setText("Demo Status");
                        new android.app.AlertDialog.Builder(mContext)
                                .setMessage("By changing status of demo to close student will not be able to book demo")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Set just before batchStatus, so it chooses the demo
                                        // endpoint and the demo_status field.
                                        intbatchAPiCall = 1;
                                        batchStatus(mRunningBatchModels.get(getAdapterPosition()).getBatchId(), "1");
                                    }
                                }).setOnCancelListener(revert(statusSwitchDemo, listenerDemo)).show();
                    } else {
                        statusSwitchDemo.setText("Demo Status");
                        new android.app.AlertDialog.Builder(mContext)
                                .setMessage("By changing status of demo to close student will not " +
                                        "be able to book demo")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        intbatchAPiCall = 1;
                                        batchStatus(mRunningBatchModels.get(getAdapterPosition()).getBatchId(), "0");
                                    }
                                }).setOnCancelListener(revert(statusSwitchDemo, listenerDemo)).show();
                    }
                }
            };
            statusSwitchDemo.setOnCheckedChangeListener(listenerDemo);
        }

        /**
         * Undoes a toggle without opening the dialog again. The listener is removed while the
         * switch is flipped back and then put back. The same method serves both switches because
         * it receives the switch and its listener.
         */
        private DialogInterface.OnCancelListener revert(final SwitchCompat sw, final CompoundButton.OnCheckedChangeListener l) {
            return new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    sw.setOnCheckedChangeListener(null);
                    sw.setChecked(!sw.isChecked());
                    sw.setOnCheckedChangeListener(l);
                }
            };
        }
    }


    /**
     * Writes the chosen date into the row at selectedPosition, so that index has to be set first.
     * The picker's month starts at 0, which is why 1 is added. For example, month 0 and day 5 give
     * "-1-5", which parseDate pads to "-01-05".
     */
    @Override
    public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        FetchBatchModelTeacher fetchBatchModelTeacher = mRunningBatchModels.get(selectedPosition);
        // When parseDate cannot parse the text it returns null, and String.valueOf turns that into
        // the text "null".
        fetchBatchModelTeacher.setStartDate(String.valueOf(parseDate(date)));
        // Passing the model as a payload still leads to a full bind, because this adapter does not
        // override the payload form of onBindViewHolder.
        notifyItemChanged(selectedPosition, fetchBatchModelTeacher);
    }

    /**
     * Takes a month that starts at 1 and subtracts 1 for the picker, whose months start at 0. The
     * chosen date comes back through onDateSet, since this adapter is the callback.
     */
    void showDate1(int year, int monthOfYear, int dayOfMonth, int spinnerTheme) {
        new SpinnerDatePickerDialogBuilderTeacher()
                .context(mContext)
                .callback(this)
                .spinnerTheme(spinnerTheme)
                .defaultDate(year, monthOfYear - 1, dayOfMonth)
                .build()
                .show();
    }

    /**
     * Implemented by the hosting context. It receives a batch after the server confirms the move
     * to past; this list is left as it was.
     */
    public interface CallbackListener {
        void addDataToPastList(FetchBatchModelTeacher fetchBatchModel);
    }

    /**
     * Chains two pickers that both start at the current hour and minute. Only after the end time
     * is set is the timing written as "HH:mm - HH:mm" into the row at selectedPosition. Cancelling
     * either picker leaves the model unchanged.
     */
    private void showStartTimeDialog() {
        Calendar mcurrentTime = Calendar.getInstance();
        final int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        final int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                String string_hour = String.valueOf(hour);
                String string_minute = String.valueOf(minute);
                // Single digits are padded with a zero. The picker returns hours from 0 to 23 even
                // when it shows a 12-hour face, so 9:05 is written as "09:05" and 2:30 pm as
                // "14:30".
                if (String.valueOf(hour).length() == 1) {
                    string_hour = "0" + hour;
                }
                if (String.valueOf(minute).length() == 1) {
                    string_minute = "0" + minute;
                }
                final String start_time = string_hour + ":" + string_minute;

                TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        String string_hour = String.valueOf(hour);
                        String string_minute = String.valueOf(minute);
                        if (String.valueOf(hour).length() == 1) {
                            string_hour = "0" + hour;
                        }
                        if (String.valueOf(minute).length() == 1) {
                            string_minute = "0" + minute;
                        }

                        String end_time = string_hour + ":" + string_minute;

                        // The start time is captured from the first picker's callback and joined
                        // here, for example "09:05 - 14:30".
                        mRunningBatchModels.get(selectedPosition).setTimings(start_time + " - " + end_time);
                        notifyItemChanged(selectedPosition, mRunningBatchModels.get(selectedPosition));
                    }
                }, hour, minute, false);
                timePickerDialog.setTitle("BATCH END TIME");
                timePickerDialog.show();
            }

        }, hour, minute, false);
        timePickerDialog.setTitle("BATCH START TIME");
        timePickerDialog.show();
    }

    /**
     * Uses the same pattern for input and output, so it only normalises the text. The default
     * lenient parser accepts one-digit fields and the formatter pads them to two. Text that cannot
     * be parsed returns null.
     */
    public String parseDate(String time) {
        final String inputPattern = "yyyy-MM-dd";
        final String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        String str = null;
        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

}
