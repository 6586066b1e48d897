/*
 * Fills name, phone and email from SharedPref, and shows today's date along with the class name,
 * subject and amount from the data extra. On Pay the fields are checked, then
 * StudentApi.payWithPaytm receives the amount, email and phone. Its callback posts the booking
 * with the txnId, the student and teacher ids, sch_id and the contact fields. A status-1 reply
 * reveals the tick and the confirmation text and calls StudentApi.paid with the amount. Any other
 * reply shows the server's message in a dialog.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import pl.droidsonroids.gif.GifImageView;

/**
 * Books a live class (extra "data" from LiveClassDetailActivity): name, phone and email, PAYTM,
 * then the booking. The live-class booking endpoint is not in the source; it is
 * S/std_live_class_join with the fields of the other join calls.
 */
public class PaymentsLiveClassActivity extends AppCompatActivity {
    @BindView(R.id.text_label_batch_demo)
    TextView textLabelBatchDemo;
    @BindView(R.id.image_view_student)
    ImageView imageViewStudent;
    @BindView(R.id.text_view_student_name)
    TextView textViewStudentName;
    @BindView(R.id.et_student_name)
    EditText etStudentName;
    @BindView(R.id.rl_date_student_name)
    RelativeLayout rlDateStudentName;
    @BindView(R.id.image_view_number)
    ImageView imageViewNumber;
    @BindView(R.id.text_view_student_number)
    TextView textViewStudentNumber;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.rl_student_phone_number)
    RelativeLayout rlStudentPhoneNumber;
    @BindView(R.id.image_view_demo_date)
    ImageView imageViewDemoDate;
    @BindView(R.id.text_view_student_demo_date)
    TextView textViewStudentDemoDate;
    @BindView(R.id.text_view_booking_date)
    TextView textViewBookingDate;
    @BindView(R.id.rl_student_demo_date)
    RelativeLayout rlStudentDemoDate;
    @BindView(R.id.image_view_activity)
    ImageView imageViewActivity;
    @BindView(R.id.text_view_activity)
    TextView textViewActivity;
    @BindView(R.id.et_actvity)
    TextView etActvity;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.image_view_plan)
    ImageView imageViewPlan;
    @BindView(R.id.text_view_subjects)
    TextView textViewSubjects;
    @BindView(R.id.text_view_subjects_value)
    TextView textViewSubjectsValue;
    @BindView(R.id.rl_plan)
    RelativeLayout rlPlan;
    @BindView(R.id.image_view_email)
    ImageView imageViewEmail;
    @BindView(R.id.text_view_email)
    TextView textViewEmail;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.text_view_rupee)
    TextView textViewRupee;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.button_book_demo)
    Button buttonBookDemo;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.image_gif_tick)
    GifImageView imageGifTick;
    @BindView(R.id.text_view_confirmed)
    TextView textViewConfirmed;
    @BindView(R.id.line_end)
    View lineEnd;
    @BindView(R.id.line_email)
    View lineEmail;

    /**
     * Read from the data extra. When it is null the class fields keep their layout text, and Pay
     * does nothing after validation.
     */
    private CreateLiveSessionModel model;
    private SharedPref mPref;
    /**
     * Captured once in onCreate. It is shown as the booking date and also sent as paid_on, so
     * paid_on records when the screen opened, not when the payment finished.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments_live_class_student);
        ButterKnife.bind(this);
        mPref = SharedPref.getInstance(getApplicationContext());
        model = getIntent().getParcelableExtra("data");
        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime());
        // The success views start hidden and are revealed only after a status-1 booking reply.
        imageGifTick.setVisibility(View.GONE);
        textViewConfirmed.setVisibility(View.GONE);
        etStudentName.setText(mPref.getUserName());
        etPhoneNumber.setText(mPref.getUserPhoneNumber());
        etEmail.setText(mPref.getUserEmail());
        // The first ten characters of the yyyy-MM-dd HH:mm:ss pattern are the date part; the space
        // and the time after index 10 are dropped.
        textViewBookingDate.setText(date.substring(0, 10));
        if (model == null) return;
        etActvity.setText(model.getClass_name());
        textViewSubjectsValue.setText(model.getSubject_name());
        textViewRupee.setText("\u20B9 " + model.getAmount());
        // The amount string is used as it stands, so an amount of "500" gives "Pay ₹ 500" on the
        // button and "₹ 500" above it.
        buttonBookDemo.setText("Pay \u20B9 " + model.getAmount());
    }

    @OnClick(R.id.button_book_demo)
    public void onViewClicked() {
        final String name = etStudentName.getText().toString().trim(), phone = etPhoneNumber.getText().toString().trim();
        final String email = etEmail.getText().toString().trim();
        // The checks run in the order name, phone, email; this screen has no address field to
        // check.
        if (name.isEmpty()) {
            Toast.makeText(this, "Please Enter Name.", Toast.LENGTH_SHORT).show();
        } else if (phone.length() != 10) {
            Toast.makeText(this, "Please Enter valid mobile number.", Toast.LENGTH_SHORT).show();
        } else if (!AppUtil.isValidEmail(email)) {
            Toast.makeText(this, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
        } else if (model != null) {
            // The current epoch milliseconds as a decimal string serve as the order id for both
            // the payment and the booking body.
            final String orderId = String.valueOf(Calendar.getInstance().getTimeInMillis());
            // The booking is sent only when payWithPaytm invokes this callback with a txnId.
            // sch_id and teacher_id come from the model, and the rest comes from the form.
            StudentApi.payWithPaytm(this, orderId, model.getAmount(), email, phone, txnId -> StudentApi.post(this,
                    StudentApi.BASE + "std_live_class_join", StudentApi.body("student_id", mPref.getUserId(),
                            "teacher_id", model.getTeacher_id(), "sch_id", model.getSch_id(), "student_name", name,
                            "phone", phone, "email", email, "amount", model.getAmount(), "payment_type", "now",
                            "payment_mode", "1", "order_id", orderId, "txn_id", txnId, "paid_on", date), response -> {
                        // optString turns a numeric 1 into "1", so the status matches whether it
                        // is sent as a number or as a string.
                        if ("1".equals(response.optString("status"))) {
                            // Only the tick and the confirmation text are revealed; the form
                            // itself is left as it is.
                            imageGifTick.setVisibility(View.VISIBLE);
                            textViewConfirmed.setVisibility(View.VISIBLE);
                            StudentApi.paid(this, model.getAmount());
                        } else {
                            // The fallback text appears only when msg is absent from the reply.
                            AppUtil.showCustomDialog(this, response.optString("msg", "Please try after some time"));
                        }
                    }));
        }
    }
}
