/*
 * Fills the four view fields of the score dialog's holder by looking each one up by id in the
 * source view, and clears them again on unbind. Every lookup is required: a missing id or a view
 * of the wrong class makes construction fail with an error that names the field. Construction and
 * unbind must happen on the UI thread.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.gallaro.R;

public class QuizAttemptedStudentAdapter$StudetDataViewHolder_ViewBinding implements Unbinder {
  private QuizAttemptedStudentAdapter.StudetDataViewHolder target;

  @UiThread
  public QuizAttemptedStudentAdapter$StudetDataViewHolder_ViewBinding(
      QuizAttemptedStudentAdapter.StudetDataViewHolder target, View source) {
    this.target = target;

    target.tvQuizDes = Utils.findRequiredViewAsType(source, R.id.tv_quiz_des, "field 'tvQuizDes'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", PieChart.class);
    target.resultsCardview = Utils.findRequiredViewAsType(source, R.id.results_cardview, "field 'resultsCardview'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizAttemptedStudentAdapter.StudetDataViewHolder target = this.target;
    // Unbinding works only once. The target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuizDes = null;
    target.tvScore = null;
    target.chart1 = null;
    target.resultsCardview = null;
  }
}
