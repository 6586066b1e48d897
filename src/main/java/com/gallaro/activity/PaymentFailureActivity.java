package com.gallaro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * End screen of a payment that did not go through (the six student payment flows open it with a
 * cleared task). Like PaymentSuccessFullActivity, its only way on is the explore home.
 */
public class PaymentFailureActivity extends AppCompatActivity {

    @BindView(R.id.text_view_oops)
    TextView textViewOops;
    @BindView(R.id.image_view_oops)
    ImageView imageViewOops;
    @BindView(R.id.text_view_transaction_success_full)
    TextView textViewTransactionSuccessFull;
    @BindView(R.id.text_view_rupee)
    TextView textViewRupee;
    @BindView(R.id.button_back_to_home)
    Button buttonBackToHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout and ids as the teacher side's failure screen.
        setContentView(R.layout.activity_payment_failure);
        ButterKnife.bind(this);
        textViewTransactionSuccessFull.setText("Transaction Failed");
        textViewRupee.setText("Your payment was not completed. If any amount was deducted it will be refunded.");
    }

    @OnClick(R.id.button_back_to_home)
    public void onViewClicked() {
        startActivity(new Intent(this, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onBackPressed() {
        onViewClicked();
    }
}
