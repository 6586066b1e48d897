package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.content.Intent;
import android.view.View;

import com.gallaro.R;

/**
 * Treasure box menu (extra teacher_type; also the screen an upload returns to): images and
 * presentations open their lists, PDFs start the title - description - upload chain and videos the
 * video form; each gets teacher_type and its "from" kind.
 */
public class NewTreasureBoxActivityTeacher extends ToolbarActivityTeacher implements View.OnClickListener {
    private String teacherType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_box_menu_teacher);
        setUpToolbar((Toolbar) findViewById(R.id.toolbar), "Treasure Box");
        teacherType = getIntent().getStringExtra("teacher_type");
        for (int id : new int[]{R.id.tb_images, R.id.tb_pdfs, R.id.tb_ppts, R.id.tb_videos})
            findViewById(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tb_images:
                intent = new Intent(this, TreasureBoxImageActivityTeacher.class).putExtra("from", "Image");
                break;
            case R.id.tb_ppts:
                intent = new Intent(this, ViewPptActivityTeacher.class).putExtra("from", "PPT");
                break;
            case R.id.tb_pdfs:
                intent = new Intent(this, TitleActivityTeacher.class).putExtra("from", "pdf");
                break;
            default:
                intent = new Intent(this, AddVideoTreasureBoxActivityTeacher.class).putExtra("from", "Video");
                break;
        }
        startActivity(intent.putExtra("teacher_type", teacherType));
    }
}
