/*
 * Shows four rating rows, each a seek bar labelled 0 to 5, and posts the scores with a comment
 * when the external submit button is clicked. onBindViewHolder fills mListRatingData and wires the
 * slider and the button. sendRatingData maps that list onto a request body. When the status is 1
 * and a demo is held, it opens the continue-with-teacher dialog. Choosing No there calls
 * removeDemoFromExplore, whose response restarts CommonExploreActivity in a cleared task. The
 * rating and booking posts both show a blocking progress dialog, allow one 30 second attempt, and
 * toast on a timeout or a lost connection.
 */
package com.gallaro.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.PaymentsNonAcademicActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.ActivityBookDataModel;
import com.gallaro.model.DemoClass;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.RatingData;
import com.gallaro.model.SendRatingDemoData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SeekbarWithIntervals;
import com.gallaro.utils.SharedPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Rows are indexed 0 to 3, and that position picks the label, the key and the color from the three
 * parallel arrays below.
 */
public class NonAcademicRatingAdapter extends RecyclerView.Adapter<NonAcademicRatingAdapter.BatchesViewHolder> {
    private Context context;
    private Button mButtonSubmit;
    private LayoutInflater inflater = null;
    private String[] mMesurement = {"Facility", "Instructor", "Offering", "Value-For-Money"};
    /**
     * These are the keys stored in each RatingData and matched by sendRatingData. Index i here
     * must describe the same measure as index i of mMesurement.
     */
    private String[] mMesurementSedvalue = {"facility", "instructor", "offering", "value_for_money"};
    /**
     * Scores indexed by adapter position, filled by onBindViewHolder. A rebind reuses the existing
     * entry, so the list holds at most one entry per key.
     */
    private List<RatingData> mListRatingData = new ArrayList<>();
    /**
     * This value is sent to the server as academy_id.
     */
    private String mStrTeacherId;
    private String demo_id;
    private EditText ediTextComment;

    /**
     * May be null. When it is null, a successful submit opens no dialog.
     */
    private DemoClass demoClass;


    /**
     * Row colors as hex strings for Color.parseColor, which throws on a malformed value. They are
     * used for the row background, the seek bar and the selected label.
     */
    private String[] color = {"#5393ff", "#374a5e", "#31cb70", "#f1c317"};

    public NonAcademicRatingAdapter(Context context, Button mButtonSubmit, String mStrTeacherId, EditText ediTextComment,
                                    String demo_id, DemoClass demoClass) {
        this.context = context;
        this.mButtonSubmit = mButtonSubmit;
        this.ediTextComment = ediTextComment;
        this.mStrTeacherId = mStrTeacherId;
        this.demo_id = demo_id;
        this.demoClass = demoClass;
        // The inflater is taken once here and reused by every onCreateViewHolder.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while RecyclerView does the attaching itself.
        View itemLayoutView = inflater.inflate(R.layout.layout_rate_your_teacher, parent, false);
        return (new BatchesViewHolder(itemLayoutView));// create ViewHolder
    }


    /**
     * Runs for each row shown and again whenever a holder is reused, so each listener set here
     * replaces the one from the previous bind.
     */
    @Override
    public void onBindViewHolder(final BatchesViewHolder holder, final int position) {

        // A new six-label list, 0 to 5, is built on every bind and handed to the seek bar as its
        // interval labels.
        List<String> sampleIntervals = getIntervals();
        holder.seekBar.setIntervals(sampleIntervals);

        // Grows the list up to this position with zero scores, so the stop-tracking handler finds
        // an entry at the bound position. Example: binding position 2 on an empty list adds
        // facility, instructor and offering in that order, and binding position 1 afterwards adds
        // nothing.
        while (mListRatingData.size() <= position) {
            mListRatingData.add(new RatingData(mMesurementSedvalue[mListRatingData.size()], 0));
        }

        holder.seekBar.setSeekbarColor(Color.parseColor(color[position]));
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Recolors the labels inside the seek bar's layout. The child whose index equals
                // the progress takes the row color, and every other child is set to
                // R.color.Colorblack. With progress 3, the fourth label takes the row color. The
                // cast expects every child of that layout to be a TextView.
                for (int j = 0; j < holder.seekBar.getRelativeLayout().getChildCount(); j++) {
                    TextView v = (TextView) holder.seekBar.getRelativeLayout().getChildAt(j);
                    if (j == seekBar.getProgress()) {
                        v.setTextColor(Color.parseColor(color[position]));
                    } else {
                        v.setTextColor(ContextCompat.getColor(context, R.color.Colorblack));
                    }

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Stores the score only when the drag ends, in the list entry at the holder's
                // adapter position.
                mListRatingData.get(holder.getAdapterPosition()).setValue(seekBar.getProgress());
            }
        });

        holder.textViewPerfomanceMesure.setText(mMesurement[position]);
        holder.rlBg.setBackgroundColor(Color.parseColor(color[position]));
        // Every bind sets a new listener on the same shared button, and the last one set wins.
        // Each listener sends the list and the comment as they are at click time.
        mButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment is trimmed, so an input of only spaces is sent as an empty string.
                String comment = ediTextComment.getText().toString().trim();
                sendRatingData(mListRatingData, comment, mStrTeacherId);
            }
        });

    }

    /**
     * Fixed at four to match the three arrays. A larger count would index past them in
     * onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return 4;
    }


    /**
     * ButterKnife.bind fills the annotated fields from the inflated row, so they are set before
     * onBindViewHolder reads them.
     */
    public class BatchesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_perfomance_mesure)
        TextView textViewPerfomanceMesure;

        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.seek_bar)
        SeekbarWithIntervals seekBar;

        public BatchesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the list through an anonymous ArrayList subclass whose initializer adds the six
     * labels. Each call returns a fresh list.
     */
    private List<String> getIntervals() {
        return new ArrayList<String>() {
            {
                add("0");
                add("1");
                add("2");
                add("3");
                add("4");
                add("5");

            }
        };
    }


    /**
     * Copies the comment, the stored student id, the given id and demo_id into a
     * SendRatingDemoData, converts it to JSON and posts it. The progress dialog blocks input until
     * one of the two Volley listeners dismisses it.
     */
    private void sendRatingData(List<RatingData> mListRatingData, String comment, String mStrTeacherId) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        SendRatingDemoData sendRatingDemoData = new SendRatingDemoData();
        sendRatingDemoData.setRating_comment(comment);
        sendRatingDemoData.setStudent_id(SharedPref.getInstance(context).getUserId());
        sendRatingDemoData.setAcademy_id(mStrTeacherId);
        sendRatingDemoData.setDemo_id(demo_id);

        // Matches each entry by key rather than by index. A measure whose row was never bound has
        // no entry, so its setter is not called and that field keeps whatever SendRatingDemoData
        // starts with.
        for (int i = 0; i < mListRatingData.size(); i++) {
            if (mListRatingData.get(i).getName().equals("facility")) {
                // Scores go out as strings, so a value of 4 becomes "4".
                sendRatingDemoData.setFacility(String.valueOf(mListRatingData.get(i).getValue()));
            } else if (mListRatingData.get(i).getName().equals("instructor")) {
                sendRatingDemoData.setInstructor(String.valueOf(mListRatingData.get(i).getValue()));
            } else if (mListRatingData.get(i).getName().equals("offering")) {
                sendRatingDemoData.setOffering(String.valueOf(mListRatingData.get(i).getValue()));
            } else if (mListRatingData.get(i).getName().equals("value_for_money")) {
                sendRatingDemoData.setValue_for_money(String.valueOf(mListRatingData.get(i).getValue()));
            }
        }

        // The rating date comes from the current time: it is formatted, passed to
        // AppUtil.getDateFormte, and rejoined as day/month/year with slashes.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateType dateType = AppUtil.getDateFormte(simpleDateFormat.format(calendar.getTime()));
        String date = dateType.getDay() + "/" + dateType.getMonth() + "/" + dateType.getYear();


        sendRatingDemoData.setRating_date(date);

        // The object is turned into a JSON string, logged, and then parsed back into the
        // JSONObject that the request needs.
        String jsonBody = new JSONConverter<SendRatingDemoData>().objectToJson(sendRatingDemoData);
        AppUtil.showLogMessage("e", "parameter", jsonBody);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_give_demo_rating_non_aca", JSONConverter.toJSONObject(jsonBody), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissing first closes the dialog even when reading the status below
                        // throws.
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        try {
                            // The status is read as a string and compared with "1", ignoring case.
                            // A missing status key throws a JSONException, which is only printed.
                            if (response.getString("status").equalsIgnoreCase("1")) {

                                if (demoClass != null) {
                                    contiuedemoToBatch(demoClass);
                                }

                            } else {
                                // On any other status, the server message is shown only when the
                                // msg key exists and is not JSON null.
                                if (!response.isNull("msg"))
                                    AppUtil.showCustomDialog(context, response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Only timeouts and lost connections get a toast. Other errors just close
                        // the progress dialog.
                        if (error instanceof TimeoutError) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }

                        if (error instanceof NoConnectionError) {
                            Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                        pDialog.dismiss();

                    }
                });
        int socketTimeout = 30000;// 30 seconds
        // This allows a single 30 second attempt. With zero retries, the backoff multiplier has no
        // effect.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsObjRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsObjRequest, "teacherrating");


    }

    /**
     * Opens a full-screen transparent dialog that asks whether to continue with the teacher named
     * in demoClass. Yes only closes it. No closes it and asks the server to hide the demo, after
     * which explore restarts.
     */
    private void contiuedemoToBatch(final DemoClass demoClass) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dilouge_is_student_join_demo);
        // The window attributes are copied, widened to fill the screen with a 0.8 dim, and written
        // back once the holder is bound.
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // Binding must follow setContentView, because the holder's required views are looked up in
        // the dialog's content.
        ContinueDemoViewHolder continueDemoViewHolder = new ContinueDemoViewHolder(dialog);
        dialog.getWindow().setAttributes(lWindowParams);
        if (!dialog.isShowing())
            dialog.show();


        // When the demo has no teacher name, this TextView keeps its layout text.
        if (demoClass.getTeacher_name() != null)
            continueDemoViewHolder.textViewTeacherName.setText(demoClass.getTeacher_name());

        continueDemoViewHolder.buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();



            }
        });

        continueDemoViewHolder.buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (demoClass != null) {
                    removeDemoFromExplore(demoClass);

                } else {
                    // Without a demo, explore is started right away with the task cleared.
                    // Otherwise removeDemoFromExplore's success callback starts it.
                    context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        });
    }

    /**
     * Holds the dialog's views. Its constructor binds them from the dialog, so it must be built
     * after the dialog's content view is set.
     */
    public class ContinueDemoViewHolder {
        @BindView(R.id.text_view_would_you)
        TextView textViewWouldYou;
        @BindView(R.id.text_view_continue)
        TextView textViewContinue;
        @BindView(R.id.text_view_with)
        TextView textViewWith;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.image_view_arrow)
        ImageView imageViewArrow;
        @BindView(R.id.rl_text_data)
        RelativeLayout rlTextData;
        @BindView(R.id.button_yes)
        Button buttonYes;
        @BindView(R.id.button_no)
        Button buttonNo;

        ContinueDemoViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }


    /**
     * Shows a full-width, content-height dialog with two choices. Pay now opens
     * PaymentsNonAcademicActivity with the booking model under the "data" extra and leaves the
     * dialog open. Pay later reads the stored profile values, builds an order id string, and then
     * hides the demo or goes straight to explore.
     */
    private void openPayNowPaylatter(final ActivityBookDataModel activityBookDataModel) {

        final Dialog dialog = new Dialog(context);
        // The title feature has to be requested before setContentView, because Android rejects
        // window feature requests once the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_dialog_pay_now_pay_latter);
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lWindowParams.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        window.setGravity(Gravity.CENTER);
        PayNowPayLatterViewHolder payNowPayLatterViewHolder = new PayNowPayLatterViewHolder(dialog);

        dialog.getWindow().setAttributes(lWindowParams);
        if (!dialog.isShowing())
            dialog.show();
        payNowPayLatterViewHolder.rlPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, PaymentsNonAcademicActivity.class);
                intent.putExtra("data", activityBookDataModel);
                context.startActivity(intent);
            }
        });

        payNowPayLatterViewHolder.rlPayLatter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String user_name = SharedPref.getInstance(context).getUserName();
                String address = SharedPref.getInstance(context).getAddress();
                String student_email = SharedPref.getInstance(context).getUserEmail();
                String student_number = SharedPref.getInstance(context).getUserPhoneNumber();
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                DateType dateType = AppUtil.getDateFormte(simpleDateFormat.format(calendar.getTime()));
                // The order id is the date as day/month/year, followed by a space and the time
                // from the same DateType.
                String order_id = dateType.getDay() + "/" + dateType.getMonth() + "/" + dateType.getYear() + " " + dateType.getTime();

                // This is the same branching as the continue dialog's No button. With a demo, the
                // hide request's response starts explore; without one, explore starts at once.
                if(demoClass != null){
                    removeDemoFromExplore(demoClass);
                }else {
                    context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }

            }
        });


    }


    /**
     * Posts a pay-later booking. On success it swaps the main layout for the tick animation and
     * the confirmation text, then restarts explore two seconds later. Nothing changes on screen
     * when llMain is null.
     */
    private void bookNonAcdemicActvity(String academy_id, final String activity_id, String activity_name, String selectPlatPrice, String plan_id, String user_name, String student_phone, String order_id,
                                       String student_email, final RelativeLayout llMain, final GifImageView imageGifTick, final TextView textViewConfirmed, String txnId) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);
        JSONObject jsonObject = new JSONObject();
        // All the puts share one try block, so a JSONException stops the remaining keys. The
        // request is still sent with the keys already added.
        try {
            jsonObject.put("student_id", SharedPref.getInstance(context).getUserId());
            jsonObject.put("student_name", user_name);
            jsonObject.put("student_email", student_email);
            jsonObject.put("student_phone", student_phone);
            jsonObject.put("date", order_id);
            jsonObject.put("activity_name", activity_name);
            jsonObject.put("package_plan", selectPlatPrice);
            jsonObject.put("activity_id", activity_id);
            jsonObject.put("academy_id", academy_id);
            jsonObject.put("plan_id", plan_id);
            jsonObject.put("txn_id", txnId);
            // The price is used for both package_plan and amount. txnId is used for both txn_id
            // and order_id, and the order_id parameter for both date and paid_on.
            jsonObject.put("amount", selectPlatPrice);
            jsonObject.put("payment_type", "latter");
            jsonObject.put("payment_mode", "2");
            jsonObject.put("order_id", txnId);
            jsonObject.put("paid_on", order_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cancel_req_tag = "join_demo";
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_book_activity_for_non_acad", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "response", response.toString());


                        pDialog.dismiss();
                        // The response is mapped onto MainModelExplore. The status is compared
                        // through String.valueOf, so whatever type getStatus returns, it must
                        // print as 1 to count as success.
                        final MainModelExplore addToWallet = new JSONConverter<MainModelExplore>().jsonToObject(response.toString(), MainModelExplore.class);
                        // A null model or a null llMain skips all feedback, on success or failure.
                        if (addToWallet != null && llMain != null) {
                            if (String.valueOf(addToWallet.getStatus()).equals("1")) {
                                llMain.setVisibility(View.GONE);
                                imageGifTick.setVisibility(View.VISIBLE);
                                textViewConfirmed.setVisibility(View.VISIBLE);
                                // The confirmation stays visible for 2000 ms. The delayed check
                                // repeats the status test and also needs a non-null msg before it
                                // toasts that message and starts explore in a cleared task.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (String.valueOf(addToWallet.getStatus()).equals("1") && addToWallet.getMsg() != null) {

                                            Toast.makeText(context, addToWallet.getMsg(), Toast.LENGTH_SHORT).show();
                                            context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        }
                                    }
                                }, 2000);

                            } else {
                                if (addToWallet.getMsg() != null) {
                                    AppUtil.showCustomDialog(context, addToWallet.getMsg());
                                }
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // As in sendRatingData, only timeouts and lost connections get a toast.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();

            }
        });
        // Adding request to request queue
        int socketTimeout = 30000;// 30 seconds
        // Allows 30000 ms for one attempt with zero retries, the same as the rating post.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsonObjReq, cancel_req_tag);
    }

    /**
     * Binds the dialog's views when it is built, so the dialog must already have its content view.
     */
    public class PayNowPayLatterViewHolder {
        @BindView(R.id.text_label_message)
        TextView textLabelMessage;
        @BindView(R.id.rl_teacher_data)
        RelativeLayout rlTeacherData;
        @BindView(R.id.rl_pay_now)
        RelativeLayout rlPayNow;
        @BindView(R.id.rl_pay_latter)
        RelativeLayout rlPayLatter;
        @BindView(R.id.content_main_layout)
        RelativeLayout contentMainLayout;
        @BindView(R.id.image_gif_tick)
        GifImageView imageGifTick;
        @BindView(R.id.text_view_confirmed)
        TextView textViewConfirmed;

        PayNowPayLatterViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }

    /**
     * Posts only the stored student id, to hide the demo request. Any server response, whatever it
     * contains, starts CommonExploreActivity as the root of a new cleared task. Errors are toasted
     * and logged but cause no navigation.
     */
    private void removeDemoFromExplore( DemoClass demoClass) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("student_id", SharedPref.getInstance(context).getUserId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e","parameter",jsonObject.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_hide_demo_batch_request", jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                        AppUtil.showLogMessage("e", "std_hide_demo_batch_request", response.toString());
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError e1) {
                        if (e1 instanceof TimeoutError) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }

                        if (e1 instanceof NoConnectionError) {
                            Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                        VolleyLog.d("InstFrag", "Error: " + e1.getMessage());

                    }
                });


        // No retry policy is set here, so Volley's default timeout and retry count apply, unlike
        // the single 30 second attempt of the other two posts.
        AppController.getInstance().addToRequestQueue(jsObjRequest, "std_hide_demo_batch_request");
    }


}
