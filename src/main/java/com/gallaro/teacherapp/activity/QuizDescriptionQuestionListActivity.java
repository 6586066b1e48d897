/*
 * Shows one quiz on a two-tab screen, with the quiz's questions on the first tab and the students
 * who attempted it on the second. Both tabs swap their fragment into the same question_container.
 * onCreate reads the optional quiz id and the parcelable question list from the launching intent
 * and builds the toolbar and tabs. The tab listener is attached only after the tabs are added, so
 * the first question fragment is placed by hand. Each later tab selection builds a fresh fragment
 * from those two fields.
 */
package com.gallaro.teacherapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.fragment.QuestionListFragment;
import com.gallaro.teacherapp.fragment.QuizAttemptedStudentListFragment;
import com.gallaro.teacherapp.model.QuestionModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class QuizDescriptionQuestionListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Toolbar title as HTML, rendered through Html.fromHtml so the text shows white.
     */
    private String title = "<font color='#FFFFFF'>Questions</font>";
    private TabLayout tabLayout;
    /**
     * Used only by the tab listener; a new transaction is begun on every selection because a
     * FragmentTransaction can be committed only once.
     */
    private FragmentTransaction transaction;
    private FragmentTransaction transaction1;
    /**
     * Stays null when the intent has no "quiz_id" extra, and that null is then passed into the
     * fragment bundles.
     */
    private String quiz_id;
    /**
     * Filled from the "question_list" extra and handed unchanged to every QuestionListFragment
     * this screen creates.
     */
    private List<QuestionModelTeacher> questionList;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView, because it looks up toolbar in the
        // inflated layout.
        setContentView(R.layout.activity_quiz_description_question_list);
        ButterKnife.bind(this);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("QUESTION"));
        tabLayout.addTab(tabLayout.newTab().setText("STUDENTS"));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabTextColors(Color.parseColor("#b0ebe8"), Color.parseColor("#ffffff"));
        if (getIntent().hasExtra("quiz_id")) {
            quiz_id = getIntent().getStringExtra("quiz_id");
        }

        if (getIntent().hasExtra("question_list")) {
            questionList = getIntent().getParcelableArrayListExtra("question_list");
        }

        // Places the questions tab's content directly, because no tab-selected callback exists yet
        // for the tab that starts selected. This first fragment gets only the question list, while
        // the one rebuilt on tab 0 also gets quiz_id.
        transaction1 = getSupportFragmentManager().beginTransaction();
        QuestionListFragment fragment = new QuestionListFragment();
        Bundle bundle = new Bundle();
        // The cast matches the ArrayList type that putParcelableArrayList expects; a null list,
        // when the extra was absent, passes through as null.
        bundle.putParcelableArrayList("question_list", (ArrayList<? extends Parcelable>) questionList);
        fragment.setArguments(bundle);
        transaction1.replace(R.id.question_container, fragment);
        transaction1.commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection replaces the container's fragment with a new instance. Because
                // onTabReselected does nothing, tapping the current tab leaves the screen
                // unchanged.
                transaction = getSupportFragmentManager().beginTransaction();
                // Position 0 rebuilds the question list and position 1 the attempted-students
                // list. Any other position commits an empty transaction.
                switch (tab.getPosition()) {
                    case 0:
                        QuestionListFragment fragment = new QuestionListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("question_list", (ArrayList<? extends Parcelable>) questionList);
                        bundle.putString("quiz_id", quiz_id);
                        fragment.setArguments(bundle);
                        transaction.replace(R.id.question_container, fragment);
                        break;
                    case 1:
                        QuizAttemptedStudentListFragment fragment1 = new QuizAttemptedStudentListFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("quiz_id", quiz_id);
                        fragment1.setArguments(bundle1);
                        transaction.replace(R.id.question_container, fragment1);
                        break;
                }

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
