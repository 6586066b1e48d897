/*
 * Shows the study-materials list layout and nothing else; no views are bound and no data is loaded
 * here.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gallaro.R;

public class StudyMaterialsListActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_study_materials_list);
  }
}
