/*
 * Shows a quiz score as a pie chart split into a right share and a wrong share. onCreate restores
 * the view model from saved state or creates a new one, and onSaveInstanceState writes it back
 * under the same key. onCreateView binds the layout to that view model, styles the chart, then
 * passes the model's score string to setData, which parses it and builds the slices. onDestroy
 * releases the view model and then the binding, so it relies on onCreateView having run.
 */
package com.gallaro.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.gallaro.R;
import com.gallaro.databinding.FragmentQuizCompleteBinding;
import com.gallaro.viewmodel.QuizResultsViewModel;

import java.util.ArrayList;

public class QuizResultsFragment extends Fragment implements
        OnChartValueSelectedListener {

    private static final String TAG = QuizResultsFragment.class.getName();

    private QuizResultsViewModel mQuizResultsViewModel;
    private FragmentQuizCompleteBinding mBinding;
    protected Typeface tfRegular;
    protected Typeface tfLight;
    private PieChart chart;

    public static QuizResultsFragment newInstance() {
        return new QuizResultsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance is kept across configuration changes, so its view model survives
        // them without the Bundle round trip.
        setRetainInstance(true);

        // The key must match the one written in onSaveInstanceState, or a new, empty view model is
        // created instead.
        if (savedInstanceState != null && savedInstanceState.containsKey("QUIZ_RESULT_VM")) {
            mQuizResultsViewModel = savedInstanceState.getParcelable("QUIZ_RESULT_VM");
        } else {
            mQuizResultsViewModel = new QuizResultsViewModel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("QUIZ_RESULT_VM", mQuizResultsViewModel);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_complete, container, false);
        mBinding.setQuizResultsViewModel(mQuizResultsViewModel);

        chart = mBinding.chart1;

        // Both fonts are loaded from app assets on every view creation, which needs the fragment
        // to be attached to an activity.
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        // Slices show their share of the total; because setData makes right and wrong add up to
        // 100, each percentage equals its raw value.
        chart.setUsePercentValues(true);
        Description description = chart.getDescription();
        description.setEnabled(false);

        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // The hole and the translucent ring are sized as percentages of the pie radius, with the
        // ring 3 points wider than the hole.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.setOnChartValueSelectedListener(this);
        // The data is set before animateY so the entry animation plays over the parsed score
        // slices.
        setData(mQuizResultsViewModel.getScore());

        // Slices grow vertically over 1400 ms with ease-in-out timing.
        chart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        chart.setDrawHoleEnabled(false);
        // entry label styling
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTypeface(tfRegular);
        chart.setEntryLabelTextSize(12f);
        chart.invalidate();

        return mBinding.getRoot();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is released before the binding that references it is unbound.
        mQuizResultsViewModel.destroy();
        mBinding.unbind();
    }

    /**
     * Parses a score such as "75%" by stripping the percent sign and trimming, giving right 75 and
     * wrong 25. An unparsable score leaves both at 0, so no slices are built.
     */
    private void setData(String score) {
        float right = 0;
        float wrong = 0;

        try {
            right = Float.parseFloat(score.replace("%", "").trim());
            wrong = 100f - right;
        } catch (NumberFormatException ex) {
            // ignore
        }

        ArrayList<Integer> colors = new ArrayList<Integer>();
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // Zero-valued slices are skipped, so "100%" yields one green slice and "0%" yields one red
        // slice.
        if (right != 0.0f) {
            entries.add(new PieEntry(right, "Right Answer", getResources().getDrawable(R.drawable.ic_star)));
            colors.add(Color.GREEN);
        }

        if (wrong != 0.0f) {
            entries.add(new PieEntry(wrong, "Wrong Answer", getResources().getDrawable(R.drawable.ic_star)));
            colors.add(Color.RED);
        }

        PieDataSet dataSet = new PieDataSet(entries, "Quiz Results");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // Colors are applied by index, and they are added in the same order as the entries, so
        // each slice gets its own color.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to each slice value, for example 75 is shown as "75
        // %".
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);


        // undo all highlights
        chart.highlightValues(null);

        chart.setRotationEnabled(false); //false for disable rotating chart
        chart.invalidate();
    }

}
