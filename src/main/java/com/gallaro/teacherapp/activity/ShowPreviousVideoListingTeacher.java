/*
 * Shows the teacher's videos in a vertical list. Unlike the PDF and photo screens, it sends no
 * request and has no count label; the adapter is built from the context alone, so any rows it
 * shows come from the adapter itself. The back arrow closes the screen.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.gallaro.R;
import com.gallaro.teacherapp.adapter.VideoListingAdapterTeacher;

public class ShowPreviousVideoListingTeacher extends AppCompatActivity {
    private ImageView mImageView;
    private RecyclerView videosListingRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private VideoListingAdapterTeacher adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_previous_videolisting_teacher);
        mImageView = (ImageView) findViewById(R.id.backimage_from_addoffres_video);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        videosListingRecyclerView = findViewById(R.id.video_list_recyclerview);
        layoutManager = new LinearLayoutManager(ShowPreviousVideoListingTeacher.this,LinearLayoutManager.VERTICAL,false);
        adapter = new VideoListingAdapterTeacher(ShowPreviousVideoListingTeacher.this);
        videosListingRecyclerView.setLayoutManager(layoutManager);
        // There is no data to wait for, so the adapter is attached straight away in onCreate.
        videosListingRecyclerView.setAdapter(adapter);
    }
}
