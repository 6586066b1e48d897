/*
 * Hosts the fee screen for a teacher and picks the fragment that fills fragment_container from the
 * intent's type extra. Home tutors get a session-fee fragment, institute tutors a fee-management
 * fragment, and non-academic tutors a coming-soon placeholder. The toolbar serves as the action
 * bar, with a white HTML title and a back arrow.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.fragment.ComingSoon;
import com.gallaro.teacherapp.fragment.FeesManagamentFragmentTeacher;
import com.gallaro.teacherapp.fragment.SessionFeesManagementTeacher;

public class FeesActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String title = "<font color='#FFFFFF'>Fees</font>";



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // After going back, the event is still passed on to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Without a type extra, or with one matching none of the three texts, no fragment is added
        // and the container stays empty.
        if(getIntent().hasExtra("type")){
            String teacherType=getIntent().getStringExtra("type");
            Bundle bundle=new Bundle();
            // The chosen type is passed on as teacher_type, but the coming-soon fragment is not
            // given this bundle.
            bundle.putString("teacher_type",teacherType);
            // Matching ignores case, so the extra may differ from the string resource only in
            // capitals.
            if(teacherType.equalsIgnoreCase(getString(R.string.home_tutor_text))){
                SessionFeesManagementTeacher sessionFeesManagementTeacher = new SessionFeesManagementTeacher();
                sessionFeesManagementTeacher.setArguments(bundle);
                // replace removes any fragment already in the container, so only the chosen one
                // shows.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, sessionFeesManagementTeacher).commit();
            }else if(teacherType.equalsIgnoreCase(getString(R.string.institute_tutor_text))){
                FeesManagamentFragmentTeacher feesManagamentFragment = new FeesManagamentFragmentTeacher();
                feesManagamentFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, feesManagamentFragment).commit();
            }else if(teacherType.equalsIgnoreCase(getString(R.string.non_academic_tutor_text))){
                ComingSoon comingSoon = new ComingSoon();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, comingSoon).commit();
            }
        }


    }




}
