/*
 * Shows one chapter's study material in two lists, top-rated teachers and documents, and lets the
 * user narrow the document list by typing. onCreate binds the views and attaches an adapter to
 * each list. It then loads data through a view model, keyed by the chapter_id intent extra and the
 * stored user id, and adds the search watcher. The document list from the last successful response
 * is kept so the watcher can filter it and restore it. Tapping an item in either list opens
 * StudyMaterialPurchaseActivity and passes the item under a key that tells the two kinds apart.
 */
package com.gallaro.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.adapter.StudyMaterialDocumentAdapter;
import com.gallaro.adapter.StudyMaterialTeacherDataAdapter;
import com.gallaro.model.StudyMaterialData;
import com.gallaro.model.StudyMaterialTeacherDataResponse;
import com.gallaro.model.StudyMaterialTopRatedTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;
import com.gallaro.viewmodel.StudyMaterialAuthorContentViewModel;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialAuthorActivity extends AppCompatActivity implements StudyMaterialTeacherDataAdapter.onTeacherDataClickListener,
        StudyMaterialDocumentAdapter.onContentDataClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.recycler_view_top_rated)
    RecyclerView recyclerViewTopRated;
    @BindView(R.id.tv_label_category)
    TextView tvLabelCategory;
    @BindView(R.id.recycler_view_category)
    RecyclerView recyclerViewCategory;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private StudyMaterialAuthorContentViewModel viewModel;
    private StudyMaterialTeacherDataAdapter studyMaterialTeacherDataAdapter;
    private StudyMaterialDocumentAdapter studyMaterialDocumentAdapter;
    /**
     * Stays null until a response with a non-empty category list arrives, and until then typing in
     * the search box changes nothing.
     */
    private List<StudyMaterialData> mListDocuments;
    private String chapter_id ;
    /**
     * The toolbar's home arrow behaves like the back button; every other menu item goes to the
     * superclass.
     */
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
        setContentView(R.layout.activity_study_materal_author);
        // Must follow setContentView, because the bound views are looked up in the layout set
        // there.
        ButterKnife.bind(this);

        AppUtil.setUpToolBar(toolbar,this,"Study Material");
        setSupportActionBar(toolbar);
        // Scoped to this activity through ViewModelProviders, so the same view model instance is
        // returned after a configuration change.
        viewModel = ViewModelProviders.of(this).get(StudyMaterialAuthorContentViewModel.class);
        studyMaterialTeacherDataAdapter = new StudyMaterialTeacherDataAdapter(this);
        recyclerViewTopRated.setAdapter(studyMaterialTeacherDataAdapter);

        studyMaterialDocumentAdapter = new StudyMaterialDocumentAdapter(this);
        recyclerViewCategory.setAdapter(studyMaterialDocumentAdapter);
        // Without a chapter_id extra nothing is requested, so both lists stay empty and the
        // progress bar is never shown.
        if(getIntent().hasExtra("chapter_id")){
            chapter_id = getIntent().getStringExtra("chapter_id");
            progressBar.setVisibility(View.VISIBLE);
            String user_id = SharedPref.getInstance(this).getUserId();
            // Passing this as the lifecycle owner delivers updates only while the activity is
            // active and removes the observer when it is destroyed.
            viewModel.getStudyMaterialAuthorContent(chapter_id,user_id).observe(this, new Observer<StudyMaterialTeacherDataResponse>() {
                @Override
                public void onChanged(@Nullable StudyMaterialTeacherDataResponse response) {
                    // The progress bar is hidden whenever a response arrives, whatever its status.
                    progressBar.setVisibility(View.GONE);
                    if(response != null) {
                        // Only status "1" fills the lists; any other status, or a null body,
                        // leaves the lists and their labels as they were.
                        if (response.getStatus() != null && response.getStatus().equals("1")) {
                            if(response.getData() != null){
                                progressBar.setVisibility(View.GONE);
                                // A null or empty top-rated list hides its heading label; the
                                // recycler view itself stays in place with no items.
                                if(response.getData().getToprated() != null && !response.getData().getToprated().isEmpty()){
                                    studyMaterialTeacherDataAdapter.setItems(response.getData().getToprated(),true);
                                }else {
                                    tvLabel.setVisibility(View.GONE);
                                }
                                if (response.getData().getCategory() != null && !response.getData().getCategory().isEmpty()){
                                    // Kept as the unfiltered source for the search watcher below.
                                    mListDocuments = response.getData().getCategory();
                                    studyMaterialDocumentAdapter.setItems(mListDocuments,true);
                                }else {
                                    tvLabelCategory.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                }
            });

        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Matching is case-insensitive on the title or teacher first name: typing "Alg"
            // becomes "alg", and a document titled "Algebra Notes" is kept whatever its teacher's
            // name.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter documents by title or teacher name
                if(s.length() > 0 && mListDocuments != null){
                    String query = s.toString().toLowerCase();
                    List<StudyMaterialData> filteredList = new ArrayList<>();
                    for(StudyMaterialData model : mListDocuments){
                        final String text = model.getTitle().toLowerCase();
                        final String text_tname = model.getFirst_name().toLowerCase();
                        if(text.contains(query) || text_tname.contains(query)){
                            filteredList.add(model);
                        }
                    }
                    // Only the adapter gets the filtered list; mListDocuments keeps every
                    // document, so later searches and clearing the box start from the full set.
                    studyMaterialDocumentAdapter.setItems(filteredList,true);
                }
                // Clearing the box shows the full document list again, provided one has been
                // loaded.
                if(s.length() == 0){
                    if(mListDocuments != null)
                    studyMaterialDocumentAdapter.setItems(mListDocuments,true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    @Override
    public void onTeacherDataClick(StudyMaterialTopRatedTeacher data, int position) {
        // A top-rated teacher is passed under "top_rated_data", so the opened screen can tell it
        // apart from a document.
        Intent intent = new Intent(this,StudyMaterialPurchaseActivity.class);
        intent.putExtra("top_rated_data",data);
        startActivity(intent);
    }

    @Override
    public void onContentDataClick(StudyMaterialData data, int position) {
        // A document is passed under "study_material_data"; putExtra with an object needs the item
        // to be Parcelable or Serializable.
        Intent intent = new Intent(this,StudyMaterialPurchaseActivity.class);
        intent.putExtra("study_material_data",data);
        startActivity(intent);
    }
}
