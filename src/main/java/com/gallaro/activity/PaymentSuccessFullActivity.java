/*
 * Shows the end screen of a payment. It fills a message with the amount passed in the starting
 * intent, and when the home button is tapped it opens the explore screen in place of the whole
 * current task.
 */
package com.gallaro.activity;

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

public class PaymentSuccessFullActivity extends AppCompatActivity {

    @BindView(R.id.text_view_congrats)
    TextView textViewCongrats;
    @BindView(R.id.image_view_congrats)
    ImageView imageViewCongrats;
    @BindView(R.id.text_view_transaction_success_full)
    TextView textViewTransactionSuccessFull;
    @BindView(R.id.text_view_rupee)
    TextView textViewRupee;
    @BindView(R.id.button_back_to_home)
    Button buttonBackToHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sucess_full);
        // Binding must follow setContentView because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        // The amount extra is inserted as given after the rupee sign, with no formatting; if the
        // extra is absent, string concatenation shows the text null.
        textViewRupee.setText("Your payment of \u20B9 "+getIntent().getStringExtra("amount")+" was complete.We will mail you the details in some time.");
    }

    @OnClick(R.id.button_back_to_home)
    public void onViewClicked() {
        // NEW_TASK with CLEAR_TASK finishes every activity in the current task, so Back from the
        // explore screen cannot return to the payment screens.
        startActivity(new Intent(this, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
