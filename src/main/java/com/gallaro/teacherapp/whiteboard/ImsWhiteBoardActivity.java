/*
 * Shows one batch's screen with two tabs, WHITEBOARD and STUDENTS, and swaps a fragment inside the
 * graph_container view. The batch model comes from the launching intent's "ims_batch_model" extra.
 * It is handed to each fragment in a fresh argument bundle, with its batch start under "date" when
 * that is present. The whiteboard fragment is placed first, and each later tab selection replaces
 * the container's content with a new fragment instance.
 */
package com.gallaro.teacherapp.whiteboard;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.model.ImsBatchModel;
import com.gallaro.teacherapp.whiteboard.student_list.ImsStudentFragment;

public class ImsWhiteBoardActivity extends AppCompatActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so it stays null until that call has run.
     */
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ims_batch_details_activity);
        // The caller must supply this extra, because getBatch_start is called on it below without
        // a null check.
        final ImsBatchModel imsBatchModel = getIntent().getParcelableExtra("ims_batch_model");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Whiteboard</font>"));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(ImsWhiteBoardActivity.this, R.drawable.ic_back_teacher));
        // Binding has to come after setContentView so the tab layout can be found in the inflated
        // view tree.
        ButterKnife.bind(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ImsWhiteboardFragment imsWhiteboardFragment = new ImsWhiteboardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ims_batch_model",imsBatchModel);
        // When the batch start is null the key is left out, so the fragment's getString("date")
        // returns null.
        if(imsBatchModel.getBatch_start() != null)
            bundle.putString("date", imsBatchModel.getBatch_start());
        imsWhiteboardFragment.setArguments(bundle);
        // add a fragment transaction to replace the fragment
        fragmentTransaction.replace(R.id.graph_container, imsWhiteboardFragment);
        // commit only schedules the transaction, which then runs on the main thread after onCreate
        // returns.
        fragmentTransaction.commit();

        // Making the toolbar the action bar sends up-arrow clicks as android.R.id.home, which
        // ImsWhiteboardFragment handles by calling onBackPressed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // TabLayout selects the first tab added, but no listener is registered yet, so that
        // selection does not trigger a second replacement.
        tablayout.addTab(tablayout.newTab().setText("WHITEBOARD"));
        tablayout.addTab(tablayout.newTab().setText("STUDENTS"));

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // For any position other than 0 or 1 this stays null, and the commit below runs an
                // empty transaction.
                Fragment requiredFragment = null;
                Bundle bundle = new Bundle();
                bundle.putParcelable("ims_batch_model",imsBatchModel);
                if(imsBatchModel.getBatch_start() != null)
                    bundle.putString("date", imsBatchModel.getBatch_start());
                if(tab.getPosition() == 0){
                    requiredFragment = new ImsWhiteboardFragment();
                    requiredFragment.setArguments(bundle);
                    // add a fragment transaction to replace the fragment
                    fragmentTransaction.replace(R.id.graph_container, requiredFragment);
                }
                else if(tab.getPosition() == 1){
                    requiredFragment = new ImsStudentFragment();
                    requiredFragment.setArguments(bundle);
                    // The "StudentFragment" tag lets this instance be looked up later with
                    // findFragmentByTag.
                    fragmentTransaction.replace(R.id.graph_container, requiredFragment,"StudentFragment");
                }

                if(requiredFragment != null){
                    requiredFragment.setArguments(bundle);
                }
                fragmentTransaction.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so the fragment on screen is kept as it
            // is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
