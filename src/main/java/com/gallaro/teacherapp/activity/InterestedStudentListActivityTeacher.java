package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import android.os.Parcelable;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.adapter.InterestedStudentAdapterTeacher;
import com.gallaro.teacherapp.model.InterestedStudentModelTeacher;

import java.util.ArrayList;
import java.util.List;

/**
 * Students interested in an event (extra interested_student_list), with a call button per row
 * (InterestedStudentAdapterTeacher).
 */
public class InterestedStudentListActivityTeacher extends ToolbarActivityTeacher {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host_teacher);
        setUpToolbar((Toolbar) findViewById(R.id.toolbar), "Interested Students");
        // The event detail screen sends its student_list rows; they are read field by field
        // (first_name, student_number, profile_pic) into the adapter's model.
        ArrayList<Parcelable> rows = getIntent().getParcelableArrayListExtra("interested_student_list");
        List<InterestedStudentModelTeacher> list = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.size(); i++)
            list.add(JSONConverterTeacher.jsonToObject(JSONConverterTeacher.objectToJson(rows.get(i)), InterestedStudentModelTeacher.class));
        RecyclerView recyclerView = findViewById(R.id.list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new InterestedStudentAdapterTeacher(this, list));
        TextView noDataTv = findViewById(R.id.no_data_tv);
        noDataTv.setText("No student is interested yet.");
        noDataTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
