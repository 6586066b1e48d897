/*
 * Shows a read-only list of interested students passed in through the intent, without any network
 * call. onCreate binds the views and sets up the toolbar, then reads the parcelable list under
 * "interested_student_list". It shows either the RecyclerView or the empty view, and gives the
 * list to NonAcademicStudentAdapterTeacher. The home button simply goes back.
 */
package com.gallaro.teacherapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.adapter.NonAcademicStudentAdapterTeacher;
import com.gallaro.teacherapp.model.NonAcademicStudentModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class AssignActivityTeacher extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.interested_student_list)
    RecyclerView interestedStudentList;
    @BindView(R.id.no_view)
    TextView noView;

    /**
     * String.valueOf turns the Spanned into plain text, dropping the font markup; the title colour
     * comes from setTitleTextColor instead.
     */
    private String title = String.valueOf(Html.fromHtml("<font color='red'>Interested Students</font>"));

    private List<NonAcademicStudentModelTeacher> interestedStudentModels = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_interested_student_teacher);

        ButterKnife.bind(this);

        // The empty view is cleared first, so when it is shown for an empty list it shows no text.
        noView.setText("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent().hasExtra("interested_student_list")) {
            // Without this extra the field keeps its initial empty list, so the empty view is
            // shown below.
            interestedStudentModels = getIntent().getParcelableArrayListExtra("interested_student_list");
        }

        // Visibility is decided once here; the adapter is built afterwards from the same list.
        if (interestedStudentModels.isEmpty()) {
            noView.setVisibility(View.VISIBLE);
            interestedStudentList.setVisibility(View.GONE);
        } else {
            noView.setVisibility(View.GONE);
            interestedStudentList.setVisibility(View.VISIBLE);
        }



        NonAcademicStudentAdapterTeacher interestedStudentAdapter = new NonAcademicStudentAdapterTeacher(this, interestedStudentModels);
        interestedStudentList.setAdapter(interestedStudentAdapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
