package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;

import com.gallaro.R;
import com.gallaro.teacherapp.fragment.NonAcademicProfileFragmentTeacher;
import com.gallaro.teacherapp.fragment.ProfileFragmentTeacher;

/**
 * Hosts the profile fragment matching the "type" extra (the teacher-type label): the
 * non-academic profile for coaches and academies, the academic one otherwise.
 */
public class TeacherProfileActivity extends AppCompatActivity {
    // No ViewBinding exists for this screen, so the toolbar is looked up by hand.
    Toolbar toolbar;
    private String title = "<font color='#FFFFFF'>Profile</font>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_profile);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (savedInstanceState == null) {
            String teacherType = getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : "";
            Fragment fragment = getString(R.string.non_academic_tutor_text).equalsIgnoreCase(teacherType) || "3".equals(teacherType)
                    ? NonAcademicProfileFragmentTeacher.getInstance(teacherType)
                    : ProfileFragmentTeacher.getInstance(teacherType);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
