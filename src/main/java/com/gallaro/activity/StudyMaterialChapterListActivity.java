/*
 * Lists the chapters of a subject that the user picks from a spinner of the subjects in one class.
 * onCreate reads the class_id and subject_id extras, requests the class's subject list, and fills
 * the spinner with the subject names. When a subject_id extra was given, it moves the spinner to
 * the matching subject. Each spinner selection fetches that subject's chapters through a second
 * view model and shows them, or shows a no-data message. mList connects the two steps, because
 * spinner positions index into it. Tapping a chapter opens StudyMaterialAuthorActivity with its
 * chapter id.
 */
package com.gallaro.activity;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.adapter.ChapterAdapter;
import com.gallaro.model.ChapterData;
import com.gallaro.model.ChapterResponse;
import com.gallaro.model.SubjectDataModel;
import com.gallaro.model.SubjectMainModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.viewmodel.ChapterListViewModel;
import com.gallaro.viewmodel.SubjectViewModel;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialChapterListActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener , ChapterAdapter.onDataClickListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner_class)
    Spinner spinnerClass;
    @BindView(R.id.recycler_view_chapter)
    RecyclerView recyclerViewChapter;
    @BindView(R.id.card_view_search)
    CardView cardViewSearch;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_no_data_found)
    TextView tvNoDataFound;
    /**
     * Stays empty when the intent carries no class_id extra, and is then passed as it is to the
     * subject request.
     */
    private String _class_id = "";
    /**
     * Filled in the same order as the spinner's names, so spinner position i refers to
     * mList.get(i).
     */
    private List<SubjectDataModel> mList;
    private SubjectViewModel viewModel;
    private String subject_id;
    private ChapterListViewModel chapterListViewModel;
    private ChapterAdapter chapterAdapter;
    /**
     * Holds the chapter request of the latest selection, so its observers can be removed when the
     * selection changes.
     */
    private LiveData<ChapterResponse> chapterLiveData;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material_chapter_list);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Chapters");
        setSupportActionBar(toolbar);
        viewModel = ViewModelProviders.of(this).get(SubjectViewModel.class);
        chapterListViewModel = ViewModelProviders.of(this).get(ChapterListViewModel.class);
        chapterAdapter = new ChapterAdapter(this);
        recyclerViewChapter.setAdapter(chapterAdapter);
        spinnerClass.setOnItemSelectedListener(this);
        // Both extras are optional; subject_id only affects which subject is preselected.
        if (getIntent().hasExtra("class_id")) {
            _class_id = getIntent().getStringExtra("class_id");
        }
        if (getIntent().hasExtra("subject_id")) {
            subject_id = getIntent().getStringExtra("subject_id");
        }

        viewModel.getSubjectList(_class_id).observe(this, new Observer<SubjectMainModel>() {
            @Override
            public void onChanged(@Nullable SubjectMainModel response) {
                // A null or empty subject list leaves the spinner without an adapter, so no
                // selection occurs and no chapters are loaded.
                if (response.getSubject_list() != null && response.getSubject_list().size() > 0) {
                    List<String> stringList = new ArrayList<>();
                    mList = response.getSubject_list();
                    for (SubjectDataModel list : mList) {
                        stringList.add(list.getSubject_name());
                    }
                    ArrayAdapter adapter = new ArrayAdapter(StudyMaterialChapterListActivity.this,
                            R.layout.listitems_layout, R.id.title, stringList);
                    spinnerClass.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Every subject whose id equals subject_id is marked selected and moves the
                    // spinner; if several match, the last one decides the position.
                    if (getIntent().hasExtra("subject_id")) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (subject_id.equals(mList.get(i).getId())) {
                                mList.get(i).setSelected(true);
                                spinnerClass.setSelection(i);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the subject by spinner position; choosing position 2 loads chapters for
        // mList.get(2).getId().
        subject_id = mList.get(i).getId();
        progressBar.setVisibility(View.VISIBLE);
        // Clears the previous subject's chapters so they are not shown while the new list loads.
        chapterAdapter.removeData();
        // Observers of the previous selection are removed before a new observer is added.
        if (chapterLiveData != null) {
            chapterLiveData.removeObservers(this);
        }
        // A new LiveData is requested for each selection; the removal above keeps a late reply for
        // an earlier subject from refilling the adapter.
        chapterLiveData = chapterListViewModel.getChapterList(subject_id);
        chapterLiveData.observe(this, new Observer<ChapterResponse>() {
            @Override
            public void onChanged(@Nullable ChapterResponse chapterResponse) {
                // Both indicators are reset on each reply before the status decides what to show.
                progressBar.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.GONE);
                // Status "1" with data shows the list; status "1" with null data leaves the
                // cleared list in place, and any other status shows the no-data text instead.
                if(chapterResponse.getStatus().equals("1")){
                     if(chapterResponse.getData() != null){
                         recyclerViewChapter.setVisibility(View.VISIBLE);
                         chapterAdapter.setItems(chapterResponse.getData(),true);
                      }
                }else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    recyclerViewChapter.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onDataClick(ChapterData data, int position) {
        // Logs the chapter id and name, then passes only the id on; the opened activity loads
        // content only when this extra is present.
        AppUtil.showLogMessage("e","chapter_id", data.getChapter_id());
        AppUtil.showLogMessage("e","data", data.getName());
        Intent intent = new Intent(StudyMaterialChapterListActivity.this,StudyMaterialAuthorActivity.class);
        intent.putExtra("chapter_id", data.getChapter_id());
        startActivity(intent);
    }
}
