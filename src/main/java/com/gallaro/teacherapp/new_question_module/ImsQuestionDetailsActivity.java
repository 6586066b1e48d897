/*
 * Shows one question's details under two tabs, QUESTION and STUDENTS, swapping a fragment in
 * question_container. onCreate reads the question parcel, the position and an optional teacher
 * type from the intent, then commits the description fragment directly. It then installs a tab
 * listener that builds a fresh fragment on every tab change. Both the toolbar up arrow and a
 * separate back image leave the screen.
 */
package com.gallaro.teacherapp.new_question_module;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.fragment.QuestionDescriptionFragmentTeacher;
import com.gallaro.teacherapp.model.QuestionsModelTeacher;

public class ImsQuestionDetailsActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The title is HTML so that Html.fromHtml draws the toolbar text in white.
     */
    private TabLayout tabLayout;    private String title = "<font color='#FFFFFF'>Questions</font>";
    private int position = 0;

    /**
     * A fragment transaction can be committed only once, so each tab change starts a new one with
     * beginTransaction.
     */
    private FragmentTransaction transaction, initialTransaction;
    private QuestionsModelTeacher questionData;
    private ImageView backButton;
    private String teacherType;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the system back key.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_details_teacher);
        ButterKnife.bind(this);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        backButton = (ImageView) findViewById(R.id.backbutton_event);
        // The tabs are added before the listener is attached. Selecting the first tab
        // automatically therefore fires no callback, and that tab's content comes from the initial
        // transaction.
        tabLayout.addTab(tabLayout.newTab().setText("QUESTION"));
        tabLayout.addTab(tabLayout.newTab().setText("STUDENTS"));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes the activity directly, without going through onBackPressed.
                finish();
            }
        });

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The first colour is for unselected tabs and the second for the selected tab.
        tabLayout.setTabTextColors(Color.parseColor("#b0ebe8"), Color.parseColor("#ffffff"));

        // When the extra is absent, teacherType stays null and is passed on to the fragments as
        // null.
        if (getIntent().hasExtra("teacher_type")) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }

        // If there is no "data" extra this is null and is passed to the fragments unchanged;
        // position falls back to 0.
        questionData = getIntent().getParcelableExtra("data");
        position = getIntent().getIntExtra("position", 0);


        initialTransaction = getSupportFragmentManager().beginTransaction();
        QuestionDescriptionFragmentTeacher fragment = new QuestionDescriptionFragmentTeacher();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", questionData);
        bundle.putInt("position", position);
        bundle.putString("teacher_type", teacherType);

        fragment.setArguments(bundle);

        // The description fragment fills the container before any tab is chosen.
        initialTransaction.replace(R.id.question_container, fragment);
        initialTransaction.commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                transaction = getSupportFragmentManager().beginTransaction();
                int pos = tab.getPosition();
                switch (pos) {
                    case 0:
                        QuestionDescriptionFragmentTeacher fragment = new QuestionDescriptionFragmentTeacher();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", questionData);
                        bundle.putInt("position", position);
                        bundle.putString("teacher_type", teacherType);

                        fragment.setArguments(bundle);

                        transaction.replace(R.id.question_container, fragment);
                        break;
                    case 1:
                        // The student fragment gets the question and teacher type but no position.
                        ImsQuestionStudentFragment studentFragment = new ImsQuestionStudentFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("data", questionData);
                        bundle2.putString("teacher_type", teacherType);
                        studentFragment.setArguments(bundle2);

                        transaction.replace(R.id.question_container, studentFragment);

                        break;
                }
                // Each selection commits once. Reselecting the current tab calls the empty
                // onTabReselected, so the fragment is not rebuilt.
                transaction.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
