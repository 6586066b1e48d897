/*
 * Shows the teacher's batches screen: when created, the activity only inflates
 * new_activity_batches_teacher, binding no views and attaching no listeners.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.gallaro.R;

public class NewAllBatchesActivityTeacher extends AppCompatActivity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_batches_teacher);
    }
}
