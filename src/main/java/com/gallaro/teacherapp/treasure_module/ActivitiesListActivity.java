/*
 * Screen that lists activities: onCreate sets up the toolbar and list, creates an
 * ActivitiesPresenter with this activity as its view, then starts the fetch. Results arrive in
 * displayList and are appended through the adapter, whose list is this activity's own field.
 * Tapping a row shows that activity's name in a toast.
 */
package com.gallaro.teacherapp.treasure_module;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.databinding.ActivityListActivitiesBinding;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;
import com.gallaro.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesListActivity extends AppCompatActivity implements ActivitiesContractor.View, ActivitiesAdapter.OnItemSelectedCallback {

    /**
     * Shared with the adapter by reference, so the adapter's addAll grows this same list.
     */
    private List<MyActivityDataTeacher> myActivityDataTeachers = new ArrayList<>();
    private ActivitiesAdapter activitiesAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityListActivitiesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_list_activities);

        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        // The title is passed as HTML so that the font tag can set its text color.
        binding.toolbar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">Choose Activities</font>"));
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.activitiesRv.addItemDecoration(new SpaceItemDecoration(10));

        ActivitiesPresenter activitiesPresenter = new ActivitiesPresenter(this, this);
        binding.setPresenter(activitiesPresenter);

        // The adapter is built before getAllActivities runs, so the later, asynchronous
        // displayList call always finds it set.
        activitiesAdapter = new ActivitiesAdapter(this, myActivityDataTeachers, this);
        binding.activitiesRv.setAdapter(activitiesAdapter);


        activitiesPresenter.getAllActivities();
    }

    @Override
    public void displayList(List<MyActivityDataTeacher> myActivityDataTeacherList) {
        activitiesAdapter.addAll(myActivityDataTeacherList);
    }

    @Override
    public void onItemSelected(MyActivityDataTeacher myActivityDataTeacher) {
        Toast.makeText(this, myActivityDataTeacher.getActivity_name(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts as back; the super call
        // still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
