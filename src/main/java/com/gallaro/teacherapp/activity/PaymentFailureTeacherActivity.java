/*
 * Shows a payment failure screen whose only way out is the home screen. The back-to-home button
 * and the system back key both start NewHomeActivityTeacher in a fresh task with the old task
 * cleared. As a result, the user cannot return to this screen or to anything below it.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallaro.R;

/**
 * Payment Failure Activity
 */

public class PaymentFailureTeacherActivity extends AppCompatActivity {

    @BindView(R.id.image_view_oops)
    ImageView imageViewOops;
    @BindView(R.id.text_view_oops)
    TextView textViewOops;
    @BindView(R.id.text_view_transaction_success_full)
    TextView textViewTransactionSuccessFull;
    @BindView(R.id.text_view_rupee)
    TextView textViewRupee;
    @BindView(R.id.button_back_to_home)
    Button buttonBackToHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_failure);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button_back_to_home)
    public void onViewClicked() {
        Intent intent = new Intent(PaymentFailureTeacherActivity.this, NewHomeActivityTeacher.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task before
        // home starts. Pressing back from home then leaves the app instead of returning here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(PaymentFailureTeacherActivity.this, NewHomeActivityTeacher.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
