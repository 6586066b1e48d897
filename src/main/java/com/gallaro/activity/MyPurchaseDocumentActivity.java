/*
 * Shows study-material categories for the signed-in user, obtained through
 * MyPurchasedDocumentHistoryViewModel. onCreate colours the status bar, binds views, sets the
 * toolbar and attaches the adapter, then observes the LiveData the view model returns for the
 * stored user id. The observer hides the progress bar and either fills the adapter or shows the
 * no-data text. The adapter reports taps through onContentDataClick, which opens
 * StudyMaterialPurchaseActivity for the chosen item.
 */
package com.gallaro.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.adapter.StudyMaterialDocumentAdapter;
import com.gallaro.model.StudyMaterialData;
import com.gallaro.model.StudyMaterialTeacherDataResponse;
import com.gallaro.repositories.MyPurchasedDocumentHistoryViewModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

public class MyPurchaseDocumentActivity extends AppCompatActivity implements StudyMaterialDocumentAdapter.onContentDataClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_category)
    RecyclerView recyclerViewCategory;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private MyPurchasedDocumentHistoryViewModel viewModel;
    private StudyMaterialDocumentAdapter studyMaterialDocumentAdapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar's home button acts as back, and returning true consumes the event; any
            // other item goes to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing the translucent flag and enabling system bar background drawing are both needed
        // for the status bar colour set next to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        setContentView(R.layout.activity_my_purchase_doucment);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "My Study Material");
        setSupportActionBar(toolbar);
        viewModel = ViewModelProviders.of(this).get(MyPurchasedDocumentHistoryViewModel.class);
        // This activity is passed in because it implements the adapter's
        // onContentDataClickListener.
        studyMaterialDocumentAdapter = new StudyMaterialDocumentAdapter(this);
        recyclerViewCategory.setAdapter(studyMaterialDocumentAdapter);
        progressBar.setVisibility(View.VISIBLE);
        // Observing with this activity as lifecycle owner delivers changes only while it is
        // started and drops the observer when it is destroyed.
        viewModel.getStudyMaterialAuthorContent(SharedPref.getInstance(this).getUserId()).observe(this, new Observer<StudyMaterialTeacherDataResponse>() {
            @Override
            public void onChanged(@Nullable StudyMaterialTeacherDataResponse studyMaterialTeacherDataResponse) {
                // Success requires a non-null response whose status equals "1"; a null response,
                // null status or any other status falls to the no-data branch.
                if (studyMaterialTeacherDataResponse != null && studyMaterialTeacherDataResponse.getStatus() != null &&
                        studyMaterialTeacherDataResponse.getStatus().equals("1")) {
                    progressBar.setVisibility(View.GONE);
                    // When status is "1" but data is null, the progress bar hides and neither the
                    // list nor the no-data text appears.
                    if (studyMaterialTeacherDataResponse.getData() != null) {
                        if (studyMaterialTeacherDataResponse.getData().getCategory() != null &&
                                !studyMaterialTeacherDataResponse.getData().getCategory().isEmpty()) {
                            studyMaterialDocumentAdapter.setItems(studyMaterialTeacherDataResponse.getData().getCategory(), true);
                        } else {
                            // A null or empty category list shows the no-data text instead of
                            // items.
                            tvNoData.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onContentDataClick(StudyMaterialData childSubject, int position) {
        // The tapped StudyMaterialData goes along as an extra, with "allpurchase" set to true.
        startActivity(new Intent(this, StudyMaterialPurchaseActivity.class)
                .putExtra("study_material_data", childSubject)
                .putExtra("allpurchase", true));
    }
}
