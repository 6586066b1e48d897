/*
 * Runs a quiz built from questions passed in the intent. onCreate turns them into a JSON document,
 * lets DataManager parse it into Quiz objects and shows the dashboard fragment, or leaves with a
 * toast when no quiz results. A StartNewGameEvent received through EventBus hands the quizzes to
 * SessionViewModel, which reports back through the Listener callbacks: onShowQuiz swaps in a
 * QuizFragment, onSessionFinished shows the results and onSessionClosed finishes the activity.
 * Events reach the activity only between onStart and onStop.
 */
package com.gallaro.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.database.DataManager;
import com.gallaro.databinding.ActivityQuizBinding;
import com.gallaro.event.StartNewGameEvent;
import com.gallaro.fragment.QuizDashboardFragment;
import com.gallaro.fragment.QuizFragment;
import com.gallaro.fragment.QuizResultsFragment;
import com.gallaro.model.Quiz;
import com.gallaro.teacherapp.model.QuestionModelTeacher;
import com.gallaro.viewmodel.SessionViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz runner opened from a quiz list (extras quiz_id, quiz_title, question_list of
 * QuestionModelTeacher): instructions (QuizDashboardFragment), one question at a time
 * (QuizFragment) and the score (QuizResultsFragment). "Start"/"Play again" arrive as
 * StartNewGameEvent. The questions are turned into DataManager's quiz JSON; the correct choice is
 * the option that matches the question's answer (its text, "optionN" or N).
 */
public class QuizActivity extends AppCompatActivity implements SessionViewModel.Listener {
    private SessionViewModel sessionViewModel;
    private List<Quiz> quizzes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuizBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz);
        sessionViewModel = new SessionViewModel();
        sessionViewModel.setListener(this);
        binding.setSessionViewModel(sessionViewModel);
        quizzes = new DataManager().getQuizes(toQuizJson());
        if (quizzes == null || quizzes.isEmpty()) {
            Toast.makeText(this, "Quiz Not Found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.progressContainer.setVisibility(android.view.View.GONE);
        show(new QuizDashboardFragment());
    }

    /**
     * Builds {category, quizes:[{question, choices:[{text: isCorrect}, ...]}]} from question_list,
     * with the title or "Quiz" as category. Each question uses up to five options and skips null
     * or blank ones. A JSONException stops the build and returns whatever was put so far.
     */
    private String toQuizJson() {
        ArrayList<QuestionModelTeacher> questions = getIntent().getParcelableArrayListExtra("question_list");
        JSONObject root = new JSONObject();
        try {
            String title = getIntent().getStringExtra("quiz_title");
            root.put("category", title != null ? title : "Quiz");
            JSONArray quizes = new JSONArray();
            if (questions != null) {
                for (QuestionModelTeacher q : questions) {
                    String[] options = {q.getOption1(), q.getOption2(), q.getOption3(), q.getOption4(), q.getOption5()};
                    JSONArray choices = new JSONArray();
                    for (int i = 0; i < options.length; i++) {
                        // Skipped options keep their slot number: if option2 is blank, option3 is
                        // still matched by "3" or "option3".
                        if (options[i] == null || options[i].trim().isEmpty()) continue;
                        String answer = q.getAnswer() == null ? "" : q.getAnswer().trim();
                        // After trimming, three answer forms count: the option's own text or
                        // "optionN", both ignoring case, or the bare number N, where N is the
                        // 1-based slot. Example: answer "Option2" marks slot 2 true whatever its
                        // text. More than one choice can come out true.
                        boolean correct = answer.equalsIgnoreCase(options[i].trim()) || answer.equalsIgnoreCase("option" + (i + 1))
                                || answer.equals(String.valueOf(i + 1));
                        choices.put(new JSONObject().put(options[i], correct));
                    }
                    quizes.put(new JSONObject().put("question", q.getQuestion()).put("choices", choices));
                }
            }
            root.put("quizes", quizes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root.toString();
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets the swap happen even after the activity state has been
        // saved, for example when a callback arrives in the background; the change may then be
        // lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    public SessionViewModel getSessionViewModel() {
        return sessionViewModel;
    }

    @Subscribe
    public void onStartNewGame(StartNewGameEvent event) {
        // Each start or replay hands the same parsed list back to the view model.
        sessionViewModel.setQuizzes(quizzes);
    }

    @Override
    public void onShowQuiz(Quiz quiz) {
        show(QuizFragment.newInstance(quiz));
    }

    @Override
    public void onSessionFinished() {
        show(QuizResultsFragment.newInstance());
    }

    @Override
    public void onSessionClosed() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check avoids the exception EventBus throws when an already registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (sessionViewModel != null) sessionViewModel.destroy();
        super.onDestroy();
    }
}
