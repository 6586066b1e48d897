/*
 * Collects an optional description of up to 500 characters as one step of a create flow. It reads
 * "from", "title" and "batch_id" from the intent, which set the toolbar title and heading text. A
 * counter shows how many characters are left as the teacher types. The Next button forwards the
 * typed description with the three received values to UploadPdfActivityTeacher, leaving this
 * screen on the back stack.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gallaro.R;

public class DescriptionActivityTeacher extends AppCompatActivity implements View.OnClickListener {

    private TextView titleHeadingTextView, textCounter, bottomPanelTextView;
    private EditText descriptionEditText;
    private Button nextButton;

    /**
     * title and batchId are read only when the "from" extra is present. Otherwise all three stay
     * null and are forwarded as null.
     */
    private String from = null, title, batchId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_title_teacher);


        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("from")) {
                from = intent.getStringExtra("from");
                title = intent.getStringExtra("title");
                batchId = intent.getStringExtra("batch_id");
            }
        }

        // setSupportActionBar must come before getSupportActionBar is used below.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(from);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        textCounter = (TextView) findViewById(R.id.text_character_counter);
        titleHeadingTextView = (TextView) findViewById(R.id.title_heading_tv);
        bottomPanelTextView = (TextView) findViewById(R.id.bottom_panel);
        descriptionEditText = (EditText) findViewById(R.id.title_et);
        nextButton = (Button) findViewById(R.id.next_btn);

        titleHeadingTextView.setText("Describe your " + from + " to students");

        // The LengthFilter cuts off any input past 500 characters, pasted text included, so the
        // counter never goes negative.
        int maxLength = 500;
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        descriptionEditText.setFilters(FilterArray);
        descriptionEditText.setHint(R.string.optional);
        descriptionEditText.setHintTextColor(getResources().getColor(R.color.ColorGreyText));
        // The counter starts at the full limit because the field begins empty.
        textCounter.setText(String.valueOf(maxLength));

        bottomPanelTextView.setText("A good description will help students decide if they want to reach you.");

        descriptionEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // This limit repeats the one set in onCreate, so both must change together. For
                // example, 120 typed characters give 500 - 120 = 380 shown.
                int maxLength = 500;
                int length = maxLength - s.length();
                textCounter.setText(String.valueOf(length));
            }
        });

        nextButton.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * No check is made on the text, because the description is optional. An empty field forwards
     * an empty string.
     */
    @Override
    public void onClick(View v) {
        String description = descriptionEditText.getText().toString();
        Intent intent = new Intent(this, UploadPdfActivityTeacher.class);
        intent.putExtra("description", description);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        intent.putExtra("batch_id", batchId);
        startActivity(intent);
    }
}
