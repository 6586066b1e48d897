/*
 * Shows fee plans in a RecyclerView and drives three actions from each row: paying, paying as an
 * existing student, and booking a trial through a dialog. onBindViewHolder fills each row from its
 * PlansDataModel and wires the buttons. Pay Now and Already Student pass an ActivityBookDataModel
 * to PaymentsNonAcademicActivity. Book Trial opens openBookDemoScreen, which validates the form
 * and hands off to bookNonAcdemicDemo for a Volley POST. The activity name and ids are adapter
 * fields shared by all rows, and the adapter keeps the caller's own list object, which addData
 * changes in place.
 */
package com.gallaro.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.PaymentsNonAcademicActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.ActivityBookDataModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.PlansDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.EncryptionAndDecryption;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class FeePlanAdapter extends RecyclerView.Adapter<FeePlanAdapter.ViewHolder> {


    private Context mContext;
    /**
     * Same list object the caller passed to the constructor; addData clears and refills it, so the
     * caller sees those changes too.
     */
    private List<PlansDataModel> mListFeePlan;
    /**
     * actvity_name overrides each item's own name in the rows; actvity_id is assigned only by the
     * three-argument addData and gates both the trial button and the booking call; id is assigned
     * only by the four-argument constructor and is what the booking request sends as activity_id.
     */
    private String actvity_name, actvity_id, id;
    /**
     * Supplies the stored user name, phone and email that prefill the demo form.
     */
    private final SharedPref mPref;

    /**
     * Row backgrounds, indexed by position % 4 in onBindViewHolder, so only indices 0 to 3 are
     * reached.
     */
    int drawables[] = {R.drawable.subject_grad_light_blue_5, R.drawable.subject_grad_pink_1
            , R.drawable.subject_grad_blue_3, R.drawable.subject_grad_yelow_11,
            R.drawable.subject_grad_cian_6};


    /**
     * Leaves actvity_name, actvity_id and id null, so rows show each plan's own name and the trial
     * button stays hidden until the three-argument addData supplies an id.
     */
    public FeePlanAdapter(Context context, List<PlansDataModel> listFeePlans) {
        this.mContext = context;
        this.mListFeePlan = listFeePlans;
        mPref = SharedPref.getInstance(this.mContext.getApplicationContext());


    }

    /**
     * Stores activity_id in id rather than actvity_id, so the trial button is still hidden until
     * the three-argument addData runs; id only feeds the activity_id request parameter.
     */
    public FeePlanAdapter(Context context, List<PlansDataModel> listFeePlans, String activity_name, String activity_id) {
        this.mContext = context;
        this.mListFeePlan = listFeePlans;
        this.actvity_name = activity_name;
        this.id = activity_id;
        mPref = SharedPref.getInstance(this.mContext.getApplicationContext());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_row_fees_plan, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Cycles by position, e.g. position 6 gives 6 % 4 = 2 and the third gradient.
        holder.imageViewActivity.setBackground(ContextCompat.getDrawable(mContext, drawables[position % 4]));

        // The adapter-wide name wins over the item's name; when both are null the view keeps the
        // text it already had.
        if (actvity_name != null) {
            holder.textViewActivityName.setText(actvity_name);

        } else if (mListFeePlan.get(position).getActvity_name() != null) {
            holder.textViewActivityName.setText(mListFeePlan.get(position).getActvity_name());
        }

        // These fields read getAdapterPosition rather than position; a null field leaves the
        // existing text in place.
        if (mListFeePlan.get(holder.getAdapterPosition()).getPlan_amount() != null) {
            // Prefixes the amount with the Indian rupee sign and a space, so an amount of "500"
            // shows as "₹ 500".
            holder.textViewAmount.setText("\u20B9 " + mListFeePlan.get(holder.getAdapterPosition()).getPlan_amount());
        }
        if (mListFeePlan.get(holder.getAdapterPosition()).getDescription() != null) {
            holder.textViewDescription.setText(mListFeePlan.get(holder.getAdapterPosition()).getDescription());

        }

        if (mListFeePlan.get(holder.getAdapterPosition()).getPlan_duration() != null) {
            holder.textViewDurationValue.setText(mListFeePlan.get(holder.getAdapterPosition()).getPlan_duration());

        }

        // Hidden whenever actvity_id is null, that is, until the three-argument addData has given
        // it a value.
        if (actvity_id == null)
            holder.buttonBookTrial.setVisibility(View.GONE);



        holder.buttonBookTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so the dialog uses the row's current place
                // in the list.
                openBookDemoScreen(holder.getAdapterPosition());
            }
        });


        /**
         *  Pay Now button click
         */

        holder.buttonPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Packs the plan's academy id, amount and plan id with the adapter-wide activity
                // id and name; PaymentsNonAcademicActivity receives it under the "data" extra.
                ActivityBookDataModel activityBookDataModel = new ActivityBookDataModel();
                activityBookDataModel.setAcademy_id(mListFeePlan.get(holder.getAdapterPosition()).getAcademy_id());
                activityBookDataModel.setActivity_id(actvity_id);
                activityBookDataModel.setActivity_name(actvity_name);
                activityBookDataModel.setPackage_plan(mListFeePlan.get(holder.getAdapterPosition()).getPlan_amount());
                activityBookDataModel.setPlan_id(mListFeePlan.get(holder.getAdapterPosition()).getId());
                Intent intent = new Intent(mContext, PaymentsNonAcademicActivity.class);
                intent.putExtra("data", activityBookDataModel);
                mContext.startActivity(intent);
            }
        });


        /**
         * Already Student Click Action
         */
        holder.buttonAlreadyStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same payload as Pay Now; the only difference is the extra "already_student" key
                // carrying the same string.
                ActivityBookDataModel activityBookDataModel = new ActivityBookDataModel();
                activityBookDataModel.setAcademy_id(mListFeePlan.get(holder.getAdapterPosition()).getAcademy_id());
                activityBookDataModel.setActivity_id(actvity_id);
                activityBookDataModel.setActivity_name(actvity_name);
                activityBookDataModel.setPackage_plan(mListFeePlan.get(holder.getAdapterPosition()).getPlan_amount());
                activityBookDataModel.setPlan_id(mListFeePlan.get(holder.getAdapterPosition()).getId());
                mContext.startActivity(new Intent(mContext, PaymentsNonAcademicActivity.class).putExtra("data", activityBookDataModel).putExtra("already_student", "already_student"));


            }
        });


    }


    @Override
    public int getItemCount() {
        // Counts the shared list directly, so any change made to it outside addData needs its own
        // notify call.
        return mListFeePlan.size();
    }

    /**
     * Replaces the list contents and both activity fields, then redraws every row; this is the
     * only place actvity_id is assigned. Passing the adapter's own list empties it, because clear
     * runs before addAll.
     */
    public void addData(List<PlansDataModel> listFeePlans, String activity_name, String activity_id) {
        if (mListFeePlan.size() > 0)
            mListFeePlan.clear();
        mListFeePlan.addAll(listFeePlans);
        this.actvity_name = activity_name;
        this.actvity_id = activity_id;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the plans; actvity_name and actvity_id keep their earlier values.
     */
    public void addData(List<PlansDataModel> listFeePlans) {
        if (mListFeePlan.size() > 0)
            mListFeePlan.clear();
        mListFeePlan.addAll(listFeePlans);
        notifyDataSetChanged();
    }

    /**
     * Opening A dialog where student can book a non academic demo
     **/

    public void openBookDemoScreen(final int pos) {
        // Builds a full-width dialog prefilled from the stored profile and the plan at pos; its
        // Book button runs the checks in order and only then calls bookNonAcdemicDemo, whose
        // success path closes this dialog.
        final Dialog dialog = new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dilouge_layout_non_acedemic_book_a_demo);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        // setLayout asks for full height, but the later setAttributes(lp) call replaces the
        // attributes, so the dialog ends up WRAP_CONTENT tall with a 0.8 dim behind it.
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // Created after setContentView, because binding searches the dialog's content views.
        final BookDemoHolder viewHolder = new BookDemoHolder(dialog);

        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing())
        dialog.show();


        // Prefilled from the stored profile; the user can still edit these before booking.
        viewHolder.etStudentName.setText(mPref.getUserName());
        viewHolder.etPhoneNumber.setText(mPref.getUserPhoneNumber());
        viewHolder.etEmail.setText(mPref.getUserEmail());


        if (actvity_name != null) {
            viewHolder.etActvity.setText(actvity_name);

        }
        // Unlike the row binding, the item's own name overrides the adapter-wide name here
        // whenever it is present.
        if (mListFeePlan.get(pos).getActvity_name() != null) {
            viewHolder.etActvity.setText(mListFeePlan.get(pos).getActvity_name());
        }


        // Shows the raw amount, without the rupee prefix used in the row.
        viewHolder.textViewPlanValue.setText(mListFeePlan.get(pos).getPlan_amount());

        viewHolder.etPhoneDemoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date field gets its text only through the picker in setDate.
                setDate(viewHolder.etPhoneDemoDate);
            }
        });

        viewHolder.buttonBookDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String stud_name = viewHolder.etStudentName.getText().toString().trim();
                String stud_ph = viewHolder.etPhoneNumber.getText().toString().trim();
                String date = viewHolder.etPhoneDemoDate.getText().toString().trim();
                String stud_email = viewHolder.etEmail.getText().toString().trim();


                // Checks stop at the first failure and show one toast: a name, a phone of exactly
                // 10 characters, a date, an email accepted by AppUtil.isValidEmail, a stored user
                // id other than "000", and a non-null actvity_id are all required before any
                // request is sent.
                if (TextUtils.isEmpty(stud_name)) {
                    Toast.makeText(mContext, "Please enter your name", Toast.LENGTH_SHORT).show();

                } else if (stud_ph.length() < 10 || stud_ph.length() > 10) {
                    Toast.makeText(mContext, "Please Enter Valid Phone Number", Toast.LENGTH_SHORT).show();

                } else if (date.equals("") || date.length() == 0) {
                    Toast.makeText(mContext, "Please enter date for demo class", Toast.LENGTH_SHORT).show();

                } else if (!AppUtil.isValidEmail(stud_email)) {
                    Toast.makeText(mContext, "Please enter email id for demo class", Toast.LENGTH_SHORT).show();
                } else if (SharedPref.getInstance(mContext.getApplicationContext()).getUserId().equals("000")) {
                    // A stored user id equal to "000" sends the user to the details prompt instead
                    // of booking.
                    gotoMobileNumberScreen();

                }
                else if(actvity_id!=null){
                    // Hands over the dialog and its confirmation views so the response callback
                    // can swap the form for the tick animation and then close the dialog.
                    bookNonAcdemicDemo(mListFeePlan.get(pos).getAcademy_id(), actvity_id, actvity_name,
                            mListFeePlan.get(pos).getPlan_amount(),
                            mListFeePlan.get(pos).getId(), stud_name, stud_ph, date, stud_email, viewHolder.rlMain, viewHolder.imageGifTick,
                            viewHolder.textViewConfirmed, dialog, pos);

                }
                else {

                    // Reached only when actvity_id is null; no request is made and the dialog
                    // stays open.
                    Toast.makeText(mContext,"for book trail ,please go to the activity section.",Toast.LENGTH_SHORT).show();
                }




            }
        });
    }

    /** Redirect to mobile number screen **/

    private void gotoMobileNumberScreen() {
        // Continue starts MobileInputActivity in a cleared task, wipes all stored preferences and
        // finishes the current screen; mContext must be an Activity here, or the cast throws
        // ClassCastException.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                mContext.startActivity(new Intent(mContext, MobileInputActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(mContext.getApplicationContext()).clearPreference();
                ((Activity) mContext).finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        });
        builder.show();
    }


    /**
     * Holder for the views of the book demo dialog
     */


    public class BookDemoHolder {
        @BindView(R.id.text_view_student_name)
        TextView textViewStudentName;
        @BindView(R.id.et_student_name)
        EditText etStudentName;
        @BindView(R.id.rl_date_student_name)
        RelativeLayout rlDateStudentName;
        @BindView(R.id.text_view_student_number)
        TextView textViewStudentNumber;
        @BindView(R.id.et_phone_number)
        EditText etPhoneNumber;
        @BindView(R.id.rl_student_phone_number)
        RelativeLayout rlStudentPhoneNumber;
        @BindView(R.id.text_view_student_demo_date)
        TextView textViewStudentDemoDate;
        @BindView(R.id.et_phone_demo_date)
        EditText etPhoneDemoDate;
        @BindView(R.id.rl_student_demo_date)
        RelativeLayout rlStudentDemoDate;
        @BindView(R.id.text_view_activity)
        TextView textViewActivity;

        @BindView(R.id.et_actvity)
        TextView etActvity;
        @BindView(R.id.rl_activity)
        RelativeLayout rlActivity;
        @BindView(R.id.text_view_email)
        TextView textViewEmail;
        @BindView(R.id.et_email)
        EditText etEmail;
        @BindView(R.id.rl_email)
        RelativeLayout rlEmail;
        @BindView(R.id.text_view_plan)
        TextView textViewPlan;
        @BindView(R.id.text_view_plan_value)
        TextView textViewPlanValue;
        @BindView(R.id.rl_plan)
        RelativeLayout rlPlan;
        @BindView(R.id.button_book_demo)
        Button buttonBookDemo;

        @BindView(R.id.text_label_batch_demo)
        TextView textLabelBatchDemo;

        @BindView(R.id.image_view_student)
        ImageView imageViewStudent;
        @BindView(R.id.image_view_number)
        ImageView imageViewNumber;
        @BindView(R.id.image_view_demo_date)
        ImageView imageViewDemoDate;
        @BindView(R.id.image_view_activity)
        ImageView imageViewActivity;
        @BindView(R.id.image_view_email)
        ImageView imageViewEmail;
        @BindView(R.id.image_view_plan)
        ImageView imageViewPlan;

        @BindView(R.id.image_gif_tick)
        GifImageView imageGifTick;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.text_view_confirmed)
        TextView textViewConfirmed;


        /**
         * Must run after the dialog has its content view, since ButterKnife looks the fields up in
         * the dialog's views.
         */
        BookDemoHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }


    }

    /**
     * Class FeePlan ViewHOlder
     **/
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_activity)
        ImageView imageViewActivity;
        @BindView(R.id.text_view_activity_label)
        TextView textViewActivityLabel;
        @BindView(R.id.text_view_activity_name)
        TextView textViewActivityName;
        @BindView(R.id.text_view_amount_label)
        TextView textViewAmountLabel;
        @BindView(R.id.text_view_amount)
        TextView textViewAmount;
        @BindView(R.id.text_view_duration_label)
        TextView textViewDurationLabel;
        @BindView(R.id.text_view_duration_value)
        TextView textViewDurationValue;
        @BindView(R.id.text_view_description)
        TextView textViewDescription;
        @BindView(R.id.button_book_trial)
        Button buttonBookTrial;
        @BindView(R.id.button_pay_now)
        Button buttonPayNow;
        @BindView(R.id.button_already_student)
        Button buttonAlreadyStudent;

        /**
         * Binding happens once per inflated row; onBindViewHolder only sets text and listeners on
         * these views.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Make Demo Api call
     */
    private void bookNonAcdemicDemo(String academy_id, String activity_id, final String activity_name,
                                    String package_plan, String plan_id, String stud_name, String stud_ph, String demo_date, String stud_email,
                                    final RelativeLayout rlMain, final GifImageView imageGifTick, final TextView textViewConfirmed, final Dialog dialog, final int position) {
        // Non-cancelable progress dialog, dismissed in both the success and the error callbacks.
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pDialog.setCancelable(false);
        // Same payload as the payment buttons, rebuilt from the list at position.
        ActivityBookDataModel activityBookDataModel = new ActivityBookDataModel();
        activityBookDataModel.setAcademy_id(mListFeePlan.get(position).getAcademy_id());
        activityBookDataModel.setActivity_id(activity_id);
        activityBookDataModel.setActivity_name(activity_name);
        activityBookDataModel.setPackage_plan(mListFeePlan.get(position).getPlan_amount());
        activityBookDataModel.setPlan_id(mListFeePlan.get(position).getId());

        JSONConverter<ActivityBookDataModel> converter = new JSONConverter<>();
        String allData = converter.objectToJson(activityBookDataModel);

        EncryptionAndDecryption encryptionAndDecryption = new EncryptionAndDecryption();
        try {
            // Only the encrypted string is sent, as all_data; the decrypted copy is used for
            // logging alone. If encryption throws, allData keeps the plain JSON and the request
            // still goes out.
            allData = encryptionAndDecryption.getEncryptData(allData);

            AppUtil.showLogMessage("e", "encrypt_data", allData);
            String alldata_decript = encryptionAndDecryption.getDecryptData(allData);

            AppUtil.showLogMessage("e", "decrypt_data", alldata_decript);


        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        JSONObject params = new JSONObject();

        try {
            params.put("student_id", SharedPref.getInstance(mContext.getApplicationContext()).getUserId());
            params.put("student_name", stud_name);
            params.put("student_email", stud_email);
            params.put("student_phone", stud_ph);
            params.put("demo_date", demo_date);
            params.put("activity_name", activity_name);
            params.put("package_plan", package_plan);
            // activity_id comes from the field id set by the four-argument constructor, not from
            // the activity_id argument.
            params.put("activity_id", id);
            params.put("academy_id", academy_id);
            params.put("plan_id", plan_id);
            params.put("all_data", allData);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", params.toString());

        // Volley delivers both callbacks on the main thread, which the view updates below depend
        // on.
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/student/std_book_demo_for_non_acad", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        pDialog.dismiss();
                        JSONConverter<MainModelExplore> converter = new JSONConverter<>();
                        // A null parse result or a null rlMain means the response does nothing
                        // beyond closing the progress dialog.
                        final MainModelExplore mainModelExplore = converter.jsonToObject(response.toString(), MainModelExplore.class);
                        if(mainModelExplore!=null){
                            if(rlMain!=null){
                                // Status is compared as text, so a numeric 1 and the string "1"
                                // both count as success.
                                if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                                    rlMain.setVisibility(View.GONE);
                                    imageGifTick.setVisibility(View.VISIBLE);
                                    textViewConfirmed.setVisibility(View.VISIBLE);

                                    // After 2000 ms the dialog closes and, if a message came back,
                                    // it is shown as a toast and CommonExploreActivity starts as
                                    // the root of a fresh task.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            dialog.dismiss();



                                            if (String.valueOf(mainModelExplore.getStatus()).equals("1") && mainModelExplore.getMsg() != null) {

                                                Toast.makeText(mContext, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                                                mContext.startActivity(new Intent(mContext, CommonExploreActivity.class)
                                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                            }

                                        }
                                    }, 2000);

                                } else if(mainModelExplore.getMsg() != null){
                                    // A failure with a message shows it in a custom dialog while
                                    // the booking dialog stays open, so the user can try again.
                                    AppUtil.showCustomDialog(mContext,mainModelExplore.getMsg());

                                }
                            }

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Only timeouts and missing connections get a toast; any other error just closes
                // the progress dialog.
                if (volleyError instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                pDialog.dismiss();
            }
        });
        // 30-second timeout with zero retries, so a slow booking POST is not sent a second time.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued under the tag "join_demo" through AppController.
        AppController.getInstance().addToRequestQueue(request, "join_demo");
    }

    /*** Pick Date For batch Demo **/


    private void setDate(final EditText etDemoDate) {
        // tomorrow is moved one day back, so the picker's initial date is the day before today,
        // while setMinDate makes today the earliest selectable day.
        Calendar tomorrow = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        tomorrow.setTime(today.getTime());
        tomorrow.add(Calendar.DATE, -1);
        int year = tomorrow.get(Calendar.YEAR);
        int month = tomorrow.get(Calendar.MONTH);
        int day = tomorrow.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based; only the month is zero-padded, so month index 2
                // and day 5 give the year followed by "-03-5".
                monthOfYear = monthOfYear + 1;

                if (monthOfYear < 10) {
                    etDemoDate.setText(year + "-0" + monthOfYear + "-" + dayOfMonth);
                } else {
                    etDemoDate.setText(year + "-" + monthOfYear + "-" + dayOfMonth);
                }

            }
        }, year, month, day);
        // The lower bound is today's current time in milliseconds.
        dpd.getDatePicker().setMinDate(today.getTimeInMillis());

        dpd.show();
    }

}
