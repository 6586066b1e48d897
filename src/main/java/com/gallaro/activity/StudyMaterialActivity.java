/*
 * Shows study material in two lists, one for top-rated items and one for categories laid out in a
 * three-column grid, with a class spinner above them. The class list comes from
 * ClassListViewModel, and the material is requested once in onCreate through
 * StudyMaterialViewModel with class_id, which is still null at that point. Choosing a class other
 * than the placeholder, or tapping a material item, opens StudyMaterialChapterListActivity with
 * the class id; a tapped item also passes its subject id.
 */
package com.gallaro.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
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
import com.gallaro.adapter.TrendingStudyMaterialAdapter;
import com.gallaro.model.ClassModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.StudyMaterialData;
import com.gallaro.model.StudyMaterialResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.EqualSpacingItemDecoration;
import com.gallaro.viewmodel.ClassListViewModel;
import com.gallaro.viewmodel.StudyMaterialViewModel;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,
        TrendingStudyMaterialAdapter.onDataClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.card_search)
    CardView cardSearch;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.recycler_view_top_rated)
    RecyclerView recyclerViewTopRated;
    @BindView(R.id.tv_label_category)
    TextView tvLabelCategory;
    @BindView(R.id.recycler_view_category)
    RecyclerView recyclerViewCategory;

    private StudyMaterialViewModel viewModel;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.spinner_class)
    Spinner spinnerClass;

    private TrendingStudyMaterialAdapter trendingStudyMaterialAdapter;
    /**
     * Same adapter type as the trending list, built with false instead of true, and shown in the
     * category grid.
     */
    private TrendingStudyMaterialAdapter allStudyMaterialAdapter;
    @BindView(R.id.tv_no_data_found)
    TextView tvNoDataFound;
    /**
     * Must stay index-aligned with the spinner rows, because onItemSelected looks up the id by
     * position. Position 0 is the "-1" placeholder.
     */
    private List<ClassModel> mClassList = new ArrayList<>();
    /**
     * Null until a class is picked; it is passed as null to the study material request in
     * onCreate.
     */
    private String class_id;
    private ClassListViewModel classListViewModel;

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
        setContentView(R.layout.activity_study_material);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Study Material");
        setSupportActionBar(toolbar);
        viewModel = ViewModelProviders.of(this).get(StudyMaterialViewModel.class);
        classListViewModel = ViewModelProviders.of(this).get(ClassListViewModel.class);

        // Three columns with 16 units of spacing between items, added below.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);


        recyclerViewCategory.setLayoutManager(manager);
        trendingStudyMaterialAdapter = new TrendingStudyMaterialAdapter(this, true);
        allStudyMaterialAdapter = new TrendingStudyMaterialAdapter(this, false);
        recyclerViewTopRated.setAdapter(trendingStudyMaterialAdapter);
        recyclerViewCategory.addItemDecoration(new EqualSpacingItemDecoration(16));
        recyclerViewCategory.setAdapter(allStudyMaterialAdapter);
        spinnerClass.setOnItemSelectedListener(this);

        // On each non-empty result a "-1" placeholder and the classes are appended to mClassList,
        // and the spinner labels are rebuilt from that list, so spinner positions map to list
        // indexes.
        classListViewModel.getClassList().observe(this, new Observer<MainModelExplore>() {
            @Override
            public void onChanged(@Nullable MainModelExplore mainModelExplore) {

                if (mainModelExplore.getClass_list() != null && mainModelExplore.getClass_list().size() > 0) {
                    mClassList.add(new ClassModel("-1", "Select Class"));
                    mClassList.addAll(mainModelExplore.getClass_list());
                    List<String> classes = new ArrayList<>();
                    for (ClassModel category : mClassList) {
                        classes.add(category.getName());
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(StudyMaterialActivity.this, R.layout.listitems_layout, R.id.title, classes);
                    spinnerClass.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Before the material loads, the progress bar is shown, both adapters are emptied and the
        // content is hidden.
        progressBar.setVisibility(View.VISIBLE);
        trendingStudyMaterialAdapter.removeData();
        allStudyMaterialAdapter.removeData();
        nestedScrollView.setVisibility(View.GONE);
        viewModel.getStudyMaterial(class_id).observe(this, new Observer<StudyMaterialResponse>() {
            @Override
            public void onChanged(@Nullable StudyMaterialResponse studyMaterialResponse) {
                progressBar.setVisibility(View.GONE);

                // A status of "1" reveals the content and hides the empty message. Each section's
                // label is hidden when its list is null or empty, and that section's adapter is
                // left empty. Any other status hides the content and shows the no-data text.
                if (studyMaterialResponse.getStatus().equals("1")) {
                    nestedScrollView.setVisibility(View.VISIBLE);
                    tvNoDataFound.setVisibility(View.GONE);
                    if (studyMaterialResponse.getData() != null) {
                        if (studyMaterialResponse.getData().getTop_rated() != null && !studyMaterialResponse.getData().getTop_rated().isEmpty()) {
                            tvLabel.setVisibility(View.VISIBLE);
                            trendingStudyMaterialAdapter.setItems(studyMaterialResponse.getData().getTop_rated(), true);
                        } else {
                            tvLabel.setVisibility(View.GONE);
                        }
                        if (studyMaterialResponse.getData().getCatgeroies() != null && !studyMaterialResponse.getData().getCatgeroies().isEmpty()) {
                            tvLabelCategory.setVisibility(View.VISIBLE);
                            allStudyMaterialAdapter.setItems(studyMaterialResponse.getData().getCatgeroies(), true);
                        } else {
                            tvLabelCategory.setVisibility(View.GONE);
                        }
                    }
                } else {
                    nestedScrollView.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The position indexes mClassList. The "-1" placeholder is skipped, so the automatic selection
     * of row 0 when the adapter is set does not navigate. Any real class opens its chapter list
     * and is kept in class_id.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        spinnerClass.setSelection(i);
        class_id = mClassList.get(i).getId();
        if (!class_id.equals("-1")) {
            Intent intent = new Intent(StudyMaterialActivity.this, StudyMaterialChapterListActivity.class);
            intent.putExtra("class_id", class_id);
            startActivity(intent);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Opens the chapter list for the tapped item and passes both its class_id and subject_id,
     * unlike the spinner path, which passes only the class.
     */
    @Override
    public void onDataClick(StudyMaterialData data, int position) {
        AppUtil.showLogMessage("e", "class_id", data.getClass_id());
        AppUtil.showLogMessage("e", "data", data.getData_wrap_img());
        Intent intent = new Intent(this, StudyMaterialChapterListActivity.class);
        intent.putExtra("class_id", data.getClass_id());
        intent.putExtra("subject_id", data.getSubject_id());
        startActivity(intent);
    }
}
