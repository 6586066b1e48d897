/*
 * Shows the outcome of a quiz game from two counts: right answers and questions. The counts travel
 * through static fields. SessionViewModel stores them with setLastResult when a game ends, and the
 * public constructor copies them, so the model must be built after that call. Once built, it keeps
 * its own copy, and parcelling carries that copy across screen recreation.
 */
package com.gallaro.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.gallaro.event.StartNewGameEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * The results screen of a quiz game: the score of the last finished session as a percentage, a
 * summary line and a header. Play again posts StartNewGameEvent; Done closes the screen.
 */
public class QuizResultsViewModel extends BaseObservable implements ViewModel, Parcelable {
    /**
     * Shared by all instances and overwritten by every call to setLastResult.
     */
    private static int lastCorrect;
    private static int lastTotal;

    private final int correct;
    private final int total;

    public QuizResultsViewModel() {
        this(lastCorrect, lastTotal);
    }

    private QuizResultsViewModel(int correct, int total) {
        this.correct = correct;
        this.total = total;
    }

    /**
     * Kept by SessionViewModel when a session ends, for the next results screen.
     */
    static void setLastResult(int correct, int total) {
        lastCorrect = correct;
        lastTotal = total;
    }

    /**
     * The share of right answers, such as "72.5%".
     */
    public String getScore() {
        // The zero check covers a game with no questions. For example, 29 of 40 gives 72.5, and
        // the English locale keeps the decimal point a dot.
        float percent = total == 0 ? 0f : correct * 100f / total;
        return String.format(Locale.ENGLISH, "%.1f%%", percent);
    }

    public String getSummary() {
        return "You answered " + correct + " of " + total + " questions correctly";
    }

    public String getResultHeader() {
        if (total == 0) {
            return "No questions answered";
        }
        // Half or more right counts as well done: 5 of 10 passes and 4 of 10 does not.
        return correct * 2 >= total ? "Well done!" : "Keep practising!";
    }

    public void onPlayAgainClicked(View view) {
        EventBus.getDefault().post(new StartNewGameEvent());
    }

    public void onDoneClicked(View view) {
        Context context = view.getContext();
        // A view's context may be a wrapper around the Activity, so wrappers are unwrapped until
        // an Activity turns up. If none does, nothing is closed.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(correct);
        dest.writeInt(total);
    }

    public static final Parcelable.Creator<QuizResultsViewModel> CREATOR = new Parcelable.Creator<QuizResultsViewModel>() {
        @Override
        public QuizResultsViewModel createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so these reads match the write order of
            // correct, then total.
            return new QuizResultsViewModel(source.readInt(), source.readInt());
        }

        @Override
        public QuizResultsViewModel[] newArray(int size) {
            return new QuizResultsViewModel[size];
        }
    };
}
