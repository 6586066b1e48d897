/*
 * Shows one assignment by taking the AssignmentData passed as the "data" extra and placing an
 * AssigmentDescriptionFragment in the container. The fragment receives the same object under the
 * same "data" key. ButterKnife.bind must run first so that the toolbar and container fields are
 * set before they are used.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.fragment.AssigmentDescriptionFragment;
import com.gallaro.model.AssignmentData;

public class AssignmentDetailsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Html.fromHtml turns the font tag into black title text.
     */
    private String title = "<font color='#000'>Assignment</font>";
    @BindView(R.id.assignment_container)
    FrameLayout assignmentContainer;
    private FragmentTransaction transaction1;
    private AssignmentData assignmentData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_details);
        ButterKnife.bind(this);

        assignmentData = (AssignmentData) getIntent().getSerializableExtra("data");

        // replace is used rather than add, so each time onCreate runs, a fresh fragment takes the
        // container's place instead of stacking on top.
        transaction1 = getSupportFragmentManager().beginTransaction();
        AssigmentDescriptionFragment fragobj = new AssigmentDescriptionFragment();
                        Bundle argument = new Bundle();
                        argument.putSerializable("data", assignmentData);
                        fragobj.setArguments(argument);
                        transaction1.replace(R.id.assignment_container, fragobj);
        transaction1.commit();


        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button, and the event is still passed on to
        // super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
