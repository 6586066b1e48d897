/*
 * Drives one question on screen through data binding. The constructor starts a countdown straight
 * away. Whichever comes first, a tapped choice or the end of the countdown, goes through answer,
 * which runs once, stops the timer, reports right or wrong to the session and refreshes every
 * bound property. The getters derive colours, icon and visibilities from the answered flag and the
 * selected choice. Next and Close hand control back to the session, and destroy stops the timer
 * when the screen goes away.
 */
package com.gallaro.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.gallaro.BR;
import com.gallaro.model.Choice;
import com.gallaro.model.Quiz;

/**
 * One question of a quiz game. A 30 second countdown runs until a choice is tapped (running out
 * counts as a wrong answer); then the choices lock, the right one turns green, a wrong pick red,
 * the result icon and the next button appear.
 */
public class QuizViewModel extends BaseObservable implements ViewModel {
    private static final long ANSWER_TIME_MS = 30_000;
    private static final int COLOR_DEFAULT = Color.WHITE;
    private static final int COLOR_RIGHT = Color.parseColor("#A5D6A7");
    private static final int COLOR_WRONG = Color.parseColor("#EF9A9A");

    private final SessionViewModel session;
    private final Quiz quiz;
    private Choice selected;
    private boolean answered;
    private long secondsLeft = ANSWER_TIME_MS / 1000;
    private CountDownTimer timer;

    public QuizViewModel(SessionViewModel session, Quiz quiz) {
        this.session = session;
        this.quiz = quiz;
        timer = new CountDownTimer(ANSWER_TIME_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the display counts down from 30 rather than 29: 29,400 ms left
                // shows 30 and 400 ms shows 1. Only this bindable property is refreshed on each
                // tick.
                secondsLeft = (millisUntilFinished + 999) / 1000;
                notifyPropertyChanged(BR.countDownTime);
            }

            @Override
            public void onFinish() {
                secondsLeft = 0;
                // Timing out answers with no choice, which the session counts as wrong.
                answer(null);
            }
        }.start();
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public boolean getChoicesDisabled() {
        return answered;
    }

    public int getBackgroundColor(Choice choice) {
        // After answering, the right choice is always green, a wrongly picked one red and the rest
        // white. After a timeout nothing was picked, so only the right choice is coloured.
        if (!answered || choice == null) {
            return COLOR_DEFAULT;
        }
        if (choice.isCorrect()) {
            return COLOR_RIGHT;
        }
        return choice == selected ? COLOR_WRONG : COLOR_DEFAULT;
    }

    /**
     * The tapped view carries its Choice as tag.
     */
    public void onChoiceClicked(View view) {
        if (!answered && view.getTag() instanceof Choice) {
            answer((Choice) view.getTag());
        }
    }

    private void answer(Choice choice) {
        // Guards against a second answer, such as a tap arriving after the timeout has already
        // answered.
        if (answered) {
            return;
        }
        answered = true;
        selected = choice;
        stopTimer();
        if (session != null) {
            session.onAnswered(choice != null && choice.isCorrect());
        }
        // Uses notifyChange rather than one property because the colours, icon, next button and
        // countdown visibility all change together.
        notifyChange();
    }

    /**
     * A tick for a right answer, a cross otherwise; 0 (no icon) before answering.
     */
    public int getResultIcon() {
        if (!answered) {
            return 0;
        }
        return selected != null && selected.isCorrect()
                ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_delete;
    }

    public boolean getNextButtonVisible() {
        return answered;
    }

    public int getNextButtonVisibility() {
        return answered ? View.VISIBLE : View.GONE;
    }

    public int getCountDownVisibility() {
        return answered ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getCountDownTime() {
        return String.valueOf(secondsLeft);
    }

    public void onNextQuizClicked(View view) {
        if (session != null) {
            session.nextQuiz();
        }
    }

    public void onCloseQuizClicked(View view) {
        stopTimer();
        if (session != null) {
            session.close();
        }
    }

    /**
     * Binding adapter of the result icon.
     */
    public static void setResultIcon(ImageView view, int resource) {
        if (resource == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resource);
        }
    }

    /**
     * Binding adapter that fades a view in when it becomes visible and out when it goes.
     */
    public static void setFadeVisible(final View view, boolean visible) {
        // Cancelling first stops a running fade-out whose end action would otherwise hide a view
        // that should now show. ViewPropertyAnimator skips the end action of a cancelled
        // animation.
        view.animate().cancel();
        if (visible) {
            // Also restarts the fade when a cancelled fade left the view only partly visible.
            if (view.getVisibility() != View.VISIBLE || view.getAlpha() < 1f) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(300);
            }
        } else if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(300).withEndAction(() -> view.setVisibility(View.GONE));
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void destroy() {
        stopTimer();
    }
}
