/*
 * Shows one assignment in two tabs, its description and its students, inside a single container.
 * The parcelable "data" from the intent is put into each fragment's arguments under the same key.
 * onCreate adds the two tabs, registers a listener that replaces the container with a fresh
 * fragment on each tab change, then places the description fragment itself. Reselecting a tab does
 * nothing.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.fragment.AssigmentDescriptionFragmentTeacher;
import com.gallaro.teacherapp.fragment.AssigmentStudentsFragmentTeacher;
import com.gallaro.teacherapp.model.AssignmentDataTeacher;

public class AssignmentDetailsActivityTeacher extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.assignment_container)
    FrameLayout assignmentContainer;
    private String title = "<font color='#FFFFFF'>Assignment</font>";
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private FragmentTransaction transaction;
    private FragmentTransaction transaction1;
    private AssignmentDataTeacher assignmentDataTeacher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_details_teacher);
        ButterKnife.bind(this);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Tab order matters: the listener treats position 0 as the description and any other
        // position as the students.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.assignment));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.students));
        // getParcelableExtra returns null when the extra is absent, and both fragments would then
        // receive null.
        assignmentDataTeacher =  getIntent().getParcelableExtra("data");
        // The first tab was already selected when it was added to the empty layout, before this
        // listener existed, so the first fragment is placed by hand below.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new fragment is built on every switch, so nothing is kept from the previous
                // time a tab was shown.
                Fragment fragment = tab.getPosition() == 0 ? new AssigmentDescriptionFragmentTeacher() : new AssigmentStudentsFragmentTeacher();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", assignmentDataTeacher);
                fragment.setArguments(bundle);
                transaction = getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragment is in the container, so only one fragment is
                // ever shown there.
                transaction.replace(R.id.assignment_container, fragment).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // This transaction sets the starting content to match the tab that is already selected.
        transaction1 = getSupportFragmentManager().beginTransaction();
        AssigmentDescriptionFragmentTeacher assigmentDescriptionFragmentTeacher = new AssigmentDescriptionFragmentTeacher();
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable("data", assignmentDataTeacher);
        assigmentDescriptionFragmentTeacher.setArguments(bundle1);
        transaction1.replace(R.id.assignment_container, assigmentDescriptionFragmentTeacher);
        transaction1.commit();
        // Setting the navigation icon and title before setSupportActionBar applies them to the
        // toolbar once it becomes the action bar.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
