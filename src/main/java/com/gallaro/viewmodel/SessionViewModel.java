package com.gallaro.viewmodel;

import android.databinding.BaseObservable;
import android.view.View;

import com.gallaro.model.Quiz;

import java.util.ArrayList;
import java.util.List;

/**
 * One quiz game: the quizzes in play, which one is shown and how many were answered right. The
 * progress container shows until the quizzes are set; the listener hears when the next quiz is
 * due, when the game is over and when the user closes it.
 */
public class SessionViewModel extends BaseObservable implements ViewModel {
    private final List<Quiz> quizzes = new ArrayList<>();
    private int currentIndex;
    private int correctAnswers;
    private boolean loaded;
    private Listener listener;

    public interface Listener {
        void onShowQuiz(Quiz quiz);

        void onSessionFinished();

        void onSessionClosed();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Starts the game with these quizzes and shows the first one.
     */
    public void setQuizzes(List<Quiz> newQuizzes) {
        quizzes.clear();
        if (newQuizzes != null) {
            quizzes.addAll(newQuizzes);
        }
        currentIndex = 0;
        correctAnswers = 0;
        loaded = true;
        notifyChange();
        showCurrent();
    }

    public Quiz getCurrentQuiz() {
        return currentIndex < quizzes.size() ? quizzes.get(currentIndex) : null;
    }

    public int getProgressContainerVisibility() {
        return loaded ? View.GONE : View.VISIBLE;
    }

    public String getNextButtonText() {
        return currentIndex >= quizzes.size() - 1 ? "Finish" : "Next";
    }

    public String getSummary() {
        if (quizzes.isEmpty()) {
            return "";
        }
        return "Question " + (currentIndex + 1) + " of " + quizzes.size() + " | Correct: " + correctAnswers;
    }

    /**
     * Counts one answered question (a timed-out one counts as wrong).
     */
    void onAnswered(boolean correct) {
        if (correct) {
            correctAnswers++;
        }
        notifyChange();
    }

    /**
     * Moves to the next quiz, or ends the game after the last one.
     */
    void nextQuiz() {
        if (currentIndex < quizzes.size() - 1) {
            currentIndex++;
            notifyChange();
            showCurrent();
        } else {
            QuizResultsViewModel.setLastResult(correctAnswers, quizzes.size());
            if (listener != null) {
                listener.onSessionFinished();
            }
        }
    }

    void close() {
        if (listener != null) {
            listener.onSessionClosed();
        }
    }

    private void showCurrent() {
        Quiz quiz = getCurrentQuiz();
        if (quiz != null && listener != null) {
            listener.onShowQuiz(quiz);
        }
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
