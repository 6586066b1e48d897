/*
 * Shows the chosen batch's tutor photo, name, type, day, time, start date and fee, and prefills
 * the contact fields from SharedPref. Confirm validates those fields, then passes the fee, email
 * and phone to StudentApi.payWithPaytm. Its callback posts the join with the txnId it receives. A
 * status of 1 hides the form, shows the animated tick and calls StudentApi.paid with the fee. Any
 * other status leaves the form in place and shows the server's message in a dialog.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallaro.R;
import com.gallaro.fragment.RunningBatchModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Enrols in an expert batch (extra batch_model, type "Expert Batch"): the student's details,
 * PAYTM, then the join call. The expert-batch join endpoint is not in the source; it is
 * S/std_expert_batch_join with the body of S/std_batch_join.
 */
public class PaymentsExpertBatchActivity extends AppCompatActivity {
    @BindView(R.id.image_view_teacher)
    CircleImageView imageViewTeacher;
    @BindView(R.id.text_view_teacher_name)
    TextView textViewTeacherName;
    @BindView(R.id.text_view_teacher_type)
    TextView textViewTeacherType;
    @BindView(R.id.text_view_date)
    TextView textViewDate;
    @BindView(R.id.text_view_time)
    TextView textViewTime;
    @BindView(R.id.image_contact)
    ImageView imageContact;
    @BindView(R.id.edit_text_view_name)
    EditText editTextViewName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.image_address)
    ImageView imageAddress;
    @BindView(R.id.edit_text_view_address)
    EditText editTextViewAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.image_email_address)
    ImageView imageEmailAddress;
    @BindView(R.id.edit_text_view_email_address)
    EditText editTextViewEmailAddress;
    @BindView(R.id.rl_email_address)
    RelativeLayout rlEmailAddress;
    @BindView(R.id.image_mobile)
    ImageView imageMobile;
    @BindView(R.id.edit_text_view_mobile)
    EditText editTextViewMobile;
    @BindView(R.id.rl_mobille)
    RelativeLayout rlMobille;
    @BindView(R.id.text_view_label_staring_date)
    TextView textViewLabelStaringDate;
    @BindView(R.id.text_view_staring_date)
    TextView textViewStaringDate;
    @BindView(R.id.text_view_rupee)
    TextView textViewRupee;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.content_main_layout)
    LinearLayout contentMainLayout;
    /**
     * The tick animation and the confirmed text are the success views; both are hidden in onCreate
     * and revealed only after a status-1 join reply.
     */
    @BindView(R.id.image_gif_tick)
    GifImageView imageGifTick;
    @BindView(R.id.text_view_confirmed)
    TextView textViewConfirmed;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.view_line_3)
    View viewLine3;
    @BindView(R.id.view_line_4)
    View viewLine4;
    @BindView(R.id.view_line_5)
    View viewLine5;

    /**
     * Read from the batch_model extra. When it is null the header stays empty, and Confirm does
     * nothing after its checks pass.
     */
    private RunningBatchModel batchModel;
    private SharedPref mPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments_expert_batch_student);
        ButterKnife.bind(this);
        mPref = SharedPref.getInstance(getApplicationContext());
        batchModel = getIntent().getParcelableExtra("batch_model");
        // The success views are hidden in code, so they never appear before a join succeeds,
        // whatever the layout sets.
        imageGifTick.setVisibility(View.GONE);
        textViewConfirmed.setVisibility(View.GONE);
        editTextViewName.setText(mPref.getUserName());
        editTextViewAddress.setText(mPref.getAddress());
        editTextViewEmailAddress.setText(mPref.getUserEmail());
        editTextViewMobile.setText(mPref.getUserPhoneNumber());
        // The contact fields are filled before this return, so they are ready to edit even without
        // a batch.
        if (batchModel == null) return;
        // Glide shows ic_user in place of the photo when the image fails to load.
        Glide.with(this).load(batchModel.getProfile_img()).apply(new RequestOptions().error(R.drawable.ic_user)).into(imageViewTeacher);
        textViewTeacherName.setText(batchModel.getTeacher_name());
        textViewTeacherType.setText(batchModel.getBatch_type());
        textViewDate.setText(batchModel.getDay_name());
        textViewTime.setText(batchModel.getTimings());
        textViewStaringDate.setText(batchModel.getStartDate());
        // The fee is shown as the rupee sign followed by the batch_fee string as it stands.
        textViewRupee.setText("\u20B9 " + batchModel.getBatch_fee());
    }

    @OnClick(R.id.button_confirm)
    public void onViewClicked() {
        final String name = editTextViewName.getText().toString().trim(), address = editTextViewAddress.getText().toString().trim();
        final String email = editTextViewEmailAddress.getText().toString().trim(), phone = editTextViewMobile.getText().toString().trim();
        // The checks run in the order name, address, email, phone. The first one to fail shows its
        // toast, and nothing is sent.
        if (name.isEmpty()) {
            Toast.makeText(this, "Please Enter Name.", Toast.LENGTH_SHORT).show();
        } else if (address.isEmpty()) {
            Toast.makeText(this, "Please Enter Student Address", Toast.LENGTH_SHORT).show();
        } else if (!AppUtil.isValidEmail(email)) {
            Toast.makeText(this, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
        } else if (phone.length() != 10) {
            Toast.makeText(this, "Please Enter valid mobile number.", Toast.LENGTH_SHORT).show();
        } else if (batchModel != null) {
            // The current epoch milliseconds as a decimal string serve as the order id for both
            // the payment and the join body.
            final String orderId = String.valueOf(Calendar.getInstance().getTimeInMillis());
            // The join call is made only from inside the payment callback, with the txnId it
            // receives. paid_on is formatted at that moment in Locale.US.
            StudentApi.payWithPaytm(this, orderId, batchModel.getBatch_fee(), email, phone, txnId -> StudentApi.post(this,
                    StudentApi.BASE + "std_expert_batch_join", StudentApi.body("batch_id", batchModel.getBatchId(),
                            "teacher_id", batchModel.getTeacher_id(), "student_id", mPref.getUserId(), "student_name", name,
                            "phone", phone, "email", email, "address", address, "amount", batchModel.getBatch_fee(),
                            "payment_type", "now", "payment_mode", "1", "order_id", orderId, "txn_id", txnId,
                            "paid_on", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime())),
                    response -> {
                        // optString turns a numeric 1 into "1", so the status matches whether the
                        // server sends it as a number or as a string.
                        if ("1".equals(response.optString("status"))) {
                            // The whole form is hidden on success, so Confirm cannot be pressed a
                            // second time.
                            contentMainLayout.setVisibility(View.GONE);
                            imageGifTick.setVisibility(View.VISIBLE);
                            textViewConfirmed.setVisibility(View.VISIBLE);
                            StudentApi.paid(this, batchModel.getBatch_fee());
                        } else {
                            // optString uses the fallback text only when msg is absent; a msg that
                            // is present but empty shows an empty dialog.
                            AppUtil.showCustomDialog(this, response.optString("msg", "Please try after some time"));
                        }
                    }));
        }
    }

    /**
     * The toolbar's up arrow behaves exactly like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
