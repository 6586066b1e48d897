/*
 * Shows a student fees screen with a back-arrow toolbar and a vertical list. The list's adapter
 * receives three empty strings, so the screen always shows exactly three rows, whatever the
 * adapter draws for an empty item. Views are found with findViewById instead of field binding.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;

import com.gallaro.R;
import com.gallaro.teacherapp.adapter.StudentfeesInfoAdpterTeacher;

import java.util.ArrayList;
import java.util.List;

public class StudentFeesInfoActivityTeacher extends AppCompatActivity {


    private List<String> mList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_fees_info_teacher);
        // These lookups work only after setContentView, and they return null if the layout lacks
        // these ids.
        Toolbar toolbar=findViewById(R.id.toolbar);
        RecyclerView recyclerView=findViewById(R.id.student_recycler_view);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_teacher));
        // The text has no tags, so Html.fromHtml gives it back as plain text, apostrophe included.
        toolbar.setTitle(Html.fromHtml("Student's Fees Info"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Each add produces one row, so the number of add calls sets the row count.
        mList.add("");
        mList.add("");
        mList.add("");
        StudentfeesInfoAdpterTeacher adapter=new StudentfeesInfoAdpterTeacher(this, mList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


    }


}
