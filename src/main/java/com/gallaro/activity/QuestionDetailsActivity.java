/*
 * Shows one question. It reads a parcelable question model and an int position from the launching
 * intent under "data" and "position". It passes both unchanged, under the same keys, to a
 * QuestionDescriptionFragment placed in question_container. The toolbar's up arrow goes back.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.fragment.QuestionDescriptionFragment;
import com.gallaro.model.QuestionsModel;
import com.gallaro.utils.AppUtil;

public class QuestionDetailsActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private FragmentTransaction transaction, transaction1;
    private QuestionsModel questionData;
    private String title = "<font color='#000'>Questions</font>";

    private int position=0;

    static {
        // Runs once when the class loads and turns on AppCompat vector drawables from resources
        // for the whole process, not just this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Goes back, then still returns the superclass result rather than true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_details);

        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Question");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Without a "data" extra this is null, and the fragment receives null; a missing position
        // defaults to 0.
        questionData = getIntent().getParcelableExtra("data");
        position =getIntent().getIntExtra("position",0);

        transaction1 = getSupportFragmentManager().beginTransaction();
        QuestionDescriptionFragment fragment = new QuestionDescriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", questionData);
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        // replace, not add, so when the activity is recreated a new fragment takes the place of
        // any restored one in the container.
        transaction1.replace(R.id.question_container, fragment);
        transaction1.commit();
    }
}
