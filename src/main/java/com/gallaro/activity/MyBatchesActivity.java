package com.gallaro.activity;

import android.os.Bundle;

import com.gallaro.adapter.MyBatchesAdapter;
import com.gallaro.model.BatchData;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer "My Batches": everything the student is enrolled in (batches, sessions, activities,
 * expert batches) through MyBatchesAdapter, which opens the whiteboard, chat, info and exit. The
 * list endpoint is not in the source: S/get_my_batches {student_id} → batch_list[] (BatchData).
 */
public class MyBatchesActivity extends StudentListActivity {
    private MyBatchesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpList("My Batches");
        adapter = new MyBatchesAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        StudentApi.post(this, StudentApi.BASE + "get_my_batches",
                StudentApi.body("student_id", SharedPref.getInstance(getApplicationContext()).getUserId()), response -> {
                    List<BatchData> list = StudentApi.list(response, "batch_list", BatchData[].class);
                    adapter.addData(list);
                    showEmpty(list.isEmpty(), "No batch found");
                });
    }
}
