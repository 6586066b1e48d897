/*
 * Collects a title for the item named by the "from" extra, then passes the title and the batch id
 * on to the description step. onCreate reads the extras and labels the toolbar and heading with
 * that name. It also attaches a watcher that shows how many of 50 characters remain. Tapping next
 * checks that the title is not blank and then starts DescriptionActivityTeacher.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaro.R;

public class TitleActivityTeacher extends AppCompatActivity implements View.OnClickListener {

    private EditText titleEditText;
    /**
     * Label for what is being titled. It is used in the toolbar, the heading and the toast, and is
     * passed on. It stays null when the launching intent has no "from" extra.
     */
    private String from = null;
    private TextView titleHeadingTextView, textCounter;
    private Button nextButton;
    /**
     * Passed on unchanged to the next screen. It is null when the extra is missing.
     */
    private String batchId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_title_teacher);

        Intent mIntent = getIntent();
        if (mIntent != null) {
            if (mIntent.hasExtra("from")) {
                from = mIntent.getStringExtra("from");
            }
            if (mIntent.hasExtra("batch_id")) {
                batchId = mIntent.getStringExtra("batch_id");
            }
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(from);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        textCounter = findViewById(R.id.text_character_counter);
        titleHeadingTextView = findViewById(R.id.title_heading_tv);
        titleEditText = findViewById(R.id.title_et);
        nextButton = findViewById(R.id.next_btn);

        titleHeadingTextView.setText("Give your " + from + " a title");

        textCounter.setText(String.valueOf(50)); //if there is no text our maximum characters is 50.

        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts down from 50, so typing 12 characters shows 38. It uses the raw text,
                // including spaces that the later trim removes.
                int length = 50 - s.length();
                textCounter.setText(String.valueOf(length));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        nextButton.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back and returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

        // Trimmed so that a title made only of spaces counts as empty and triggers the toast.
        String title = titleEditText.getText().toString().trim();
        if (!title.equalsIgnoreCase("")) {

            // The next step receives the label, the trimmed title and the batch id under the same
            // keys this screen read.
            Intent    mIntent = new Intent(TitleActivityTeacher.this,
                    DescriptionActivityTeacher.class);
            mIntent.putExtra("from", from);
            mIntent.putExtra("title", title);
            mIntent.putExtra("batch_id", batchId);
            startActivity(mIntent);

        } else {
            Toast.makeText(this, "Please enter your " + from + " title",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
