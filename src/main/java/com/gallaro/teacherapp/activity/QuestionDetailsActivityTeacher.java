/*
 * Shows one question under two tabs, its description and its students, hosted in a single
 * container. onCreate reads the teacher type, the question parcel and a position from the intent,
 * then commits the description fragment. A tab listener then swaps in a freshly built fragment on
 * every selection, handing each one the same question and teacher type. Reselecting or leaving a
 * tab does nothing.
 */
package com.gallaro.teacherapp.activity;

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
import com.gallaro.teacherapp.fragment.QuestionStudentsFragmentTeacher;
import com.gallaro.teacherapp.model.QuestionsModelTeacher;

public class QuestionDetailsActivityTeacher extends AppCompatActivity {
    private TabLayout tabLayout;
    private ImageView backButton;
    /**
     * Each field holds only the most recently begun transaction, and every one is committed right
     * after it is built.
     */
    private FragmentTransaction transaction, initialTransaction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String title = "<font color='#FFFFFF'>Questions</font>";
    private QuestionsModelTeacher questionData;
    /**
     * The default is 0 when the intent carries no position. Only the description fragment receives
     * it.
     */
    private int position = 0;
    private String teacherType;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like the back key.
            QuestionDetailsActivityTeacher.this.onBackPressed();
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
        //Adding the tabs using addTab() method
        tabLayout.addTab(tabLayout.newTab().setText("QUESTION"));
        tabLayout.addTab(tabLayout.newTab().setText("STUDENTS"));

        toolbar.setNavigationIcon(ContextCompat.getDrawable(QuestionDetailsActivityTeacher.this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The separate back image finishes the screen directly rather than going through
                // onBackPressed.
                QuestionDetailsActivityTeacher.this.finish();
            }
        });

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The first colour is for unselected tab text and the second for the selected tab.
        tabLayout.setTabTextColors(Color.parseColor("#b0ebe8"), Color.parseColor("#ffffff"));
        if (getIntent().hasExtra("teacher_type")) {
            // teacherType stays null when the extra is absent, and that null is passed on to both
            // fragments.
            teacherType = getIntent().getStringExtra("teacher_type");
        }
        // A missing "data" extra gives null, and the fragments receive it as is.
        questionData = getIntent().getParcelableExtra("data");
        position = getIntent().getIntExtra("position", 0);
        initialTransaction = getSupportFragmentManager().beginTransaction();
        QuestionDescriptionFragmentTeacher fragment = new QuestionDescriptionFragmentTeacher();
        Bundle args = new Bundle();
        args.putParcelable("data", questionData);
        args.putInt("position", position);
        args.putString("teacher_type", teacherType);
        fragment.setArguments(args);
        // replace, rather than add, keeps exactly one fragment in the container.
        initialTransaction.replace(R.id.question_container, fragment);
        initialTransaction.commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                transaction = getSupportFragmentManager().beginTransaction();
                // This local position shadows the field, which is why the field is named in full
                // when it is passed along below.
                int position = tab.getPosition();

                if (position == 0) {
                    QuestionDescriptionFragmentTeacher fragment1 = new QuestionDescriptionFragmentTeacher();
                    Bundle args = new Bundle();
                    args.putParcelable("data", questionData);
                    args.putInt("position", QuestionDetailsActivityTeacher.this.position);
                    args.putString("teacher_type",teacherType);
                    fragment1.setArguments(args);
                    transaction.replace(R.id.question_container, fragment1);
                } else if (position == 1) {
                    // The students fragment receives the question and teacher type but no
                    // position.
                    QuestionStudentsFragmentTeacher fragment2 = new QuestionStudentsFragmentTeacher();
                    Bundle args = new Bundle();
                    args.putParcelable("data",questionData);
                    args.putString("teacher_type",teacherType);
                    fragment2.setArguments(args);
                    transaction.replace(R.id.question_container, fragment2);
                }
                // A new fragment instance is committed on every switch, so no fragment state is
                // kept between tabs.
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
