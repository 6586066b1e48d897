/*
 * Lists the students who attempted a quiz, showing each one's name, picture and total, correct and
 * wrong counts. Tapping a row's button opens a full-screen dialog that states the result in a
 * sentence and draws the score as a pie chart. Data arrives through addData, which copies it into
 * the adapter's own list; rows read that list when bound, and the button reads it again when
 * tapped. The dialog path runs openDilougeShowScore, which binds StudetDataViewHolder. It then
 * calls setCartData to style the chart, and setCartData calls setData to build right and wrong
 * slices from the score string.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.QuizAttemptedStudentData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class QuizAttemptedStudentAdapter extends RecyclerView.Adapter<QuizAttemptedStudentAdapter.ViewHolder> {
    /**
     * Owned by the adapter and empty at construction, so no rows appear until addData is called.
     */
    private List<QuizAttemptedStudentData> mListStudent = new ArrayList<>();
    private Context mContext;
    /**
     * Both typefaces are loaded from the app assets once, in the constructor. If either font file
     * is missing, Typeface.createFromAsset throws and the adapter cannot be created.
     */
    protected Typeface tfRegular;
    protected Typeface tfLight;

    public QuizAttemptedStudentAdapter(Context mContext) {
        this.mContext = mContext;
        this.tfRegular = Typeface.createFromAsset(mContext.getAssets(), "OpenSans-Regular.ttf");
        this.tfLight = Typeface.createFromAsset(mContext.getAssets(), "OpenSans-Light.ttf");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_student_attempted_list, parent, false);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mListStudent.get(holder.getAdapterPosition()).getFirst_name() != null) {
            holder.textViewStudentName.setText(mListStudent.get(holder.getAdapterPosition()).getFirst_name());
        }
        // Each count is shown only when it is non-null and non-empty, with a suffix added, so "10"
        // is displayed as "10 Questions".
        if (mListStudent.get(holder.getAdapterPosition()).getTotal_question() != null && !mListStudent.get(holder.getAdapterPosition()).getTotal_question().isEmpty()) {
            holder.tvTotalQuestion.setText(mListStudent.get(holder.getAdapterPosition()).getTotal_question()+" Questions");
        }
        if (mListStudent.get(holder.getAdapterPosition()).getWrong_question() != null && !mListStudent.get(holder.getAdapterPosition()).getWrong_question().isEmpty()) {
            holder.tvWrongQuestion.setText(mListStudent.get(holder.getAdapterPosition()).getWrong_question()+" Questions");
        }
        if (mListStudent.get(holder.getAdapterPosition()).getCorrect_question() != null && !mListStudent.get(holder.getAdapterPosition()).getCorrect_question().isEmpty()) {
            holder.tvWrightQuestion.setText(mListStudent.get(holder.getAdapterPosition()).getCorrect_question()+" Questions");
        }

        holder.buttonViewScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the student up by the holder's current adapter position at tap time, so
                // the dialog matches the row that was actually tapped.
                openDilougeShowScore(mListStudent.get(holder.getAdapterPosition()));

            }
        });

        if (mListStudent.get(holder.getAdapterPosition()).getProfile_pic() != null && !mListStudent.get(holder.getAdapterPosition()).getProfile_pic().isEmpty()) {
            // The same drawable is used as both placeholder and error image, so a failed load
            // still shows the default picture.
            Picasso.with(mContext).
                    load(mListStudent.get(holder.getAdapterPosition()).getProfile_pic())
                    .placeholder(R.drawable.ic_boy_teacher).
                    error(R.drawable.ic_boy_teacher)
                    .into(holder.profilePic);
        }
    }

    @Override
    public int getItemCount() {
        return mListStudent.size();
    }

    /**
     * Clears the list, then copies the new items in, so later changes to the caller's list do not
     * reach the rows. A null argument makes addAll throw a NullPointerException.
     */
    public void addData(List<QuizAttemptedStudentData> mListData) {
        if (mListStudent.size() > 0) {
            mListStudent.clear();
        }
        this.mListStudent.addAll(mListData);
        notifyDataSetChanged();
    }

    private void openDilougeShowScore(QuizAttemptedStudentData studentData) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_quiz_score);
        // Starts from a copy of the dialog's current attributes, then sets full-screen size and a
        // 0.8 dim. These are only applied later, after the content is bound and just before show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        StudetDataViewHolder studetDataViewHolder = new StudetDataViewHolder(dialog);
        // Any casing of "Male" gives "he" and any other non-null gender gives "she". A null gender
        // leaves the word empty.
        String pronoun = "";
        if (studentData.getGender() != null) {
            if (studentData.getGender().equalsIgnoreCase("Male")) {
                pronoun = "he";
            } else {
                pronoun = "she";
            }
        }
        // With first name "sam", total "10", correct "7" and gender "male", the message reads "SAM
        // had completed the quiz. out of 10 questions, he managed to get 7 correct."
        String message = (studentData.getFirst_name() != null ? studentData.getFirst_name().toUpperCase() : "") + " had completed the quiz. out of " + studentData.getTotal_question() + " questions, " + pronoun + " managed to get " + studentData.getCorrect_question() + " correct.";
        studetDataViewHolder.tvQuizDes.setText(message);
        studetDataViewHolder.tvScore.setText(studentData.getScore());
        // The same score string drives both the text view and the chart slices.
        setCartData(studetDataViewHolder.chart1, studentData.getScore());
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Turns on percent values so PercentFormatter in setData shows each slice as a share of the
     * total. It then styles the hole, rotation and highlighting, and loads the data through
     * setData. Finally it animates the chart, places the legend at top right, and styles the white
     * slice labels.
     */
    private void setCartData(PieChart chart1, String correctScore) {
        chart1.setUsePercentValues(true);
        chart1.getDescription().setEnabled(false);
        chart1.setExtraOffsets(5, 10, 5, 5);

        chart1.setDragDecelerationFrictionCoef(0.95f);

        chart1.setDrawHoleEnabled(true);
        chart1.setHoleColor(Color.WHITE);

        chart1.setTransparentCircleColor(Color.WHITE);
        chart1.setTransparentCircleAlpha(110);

        // The hole takes 58 percent of the chart radius, and the translucent ring extends to 61
        // percent around it.
        chart1.setHoleRadius(58f);
        chart1.setTransparentCircleRadius(61f);

        chart1.setDrawCenterText(true);

        chart1.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart1.setRotationEnabled(true);
        chart1.setHighlightPerTapEnabled(true);

        // add a selection listener
        chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // The data is set before animateY so the animation has slices to draw.
        setData(chart1, correctScore);

        chart1.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart1.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        chart1.setDrawHoleEnabled(false);
        chart1.setEntryLabelColor(Color.WHITE);
        chart1.setEntryLabelTypeface(tfRegular);
        chart1.setEntryLabelTextSize(12f);

        chart1.invalidate();
    }

    /**
     * Parses the score after removing any "%" sign. "75%" gives a 75 green "Right Answer" slice
     * and a 25 red "Wrong Answer" slice. "100%" gives only the green slice, because the wrong
     * share is 0. An unparsable score leaves both shares at 0, so the data set has no entries.
     */
    private void setData(PieChart chart1, String correctScore) {
        float correctShare = 0, wrongShare = 0;
        try {
            correctShare = Float.parseFloat(correctScore.replace("%", "").trim());
            wrongShare = 100 - correctShare;
        } catch (NumberFormatException e) {
            // an unparsable score leaves both slices empty
        }


        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<PieEntry> entries = new ArrayList<>();

        // A color is added in the same branch as its entry, so the i-th color always belongs to
        // the i-th slice even when a zero slice is skipped.
        if (correctShare != 0) {
            entries.add(new PieEntry(correctShare, "Right Answer"));
            colors.add(Color.GREEN);
        }

        if (wrongShare != 0) {
            entries.add(new PieEntry(wrongShare, "Wrong Answer"));
            colors.add(Color.RED);
        }


        PieDataSet dataSet = new PieDataSet(entries, "Quiz Results");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));

        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart1.setData(data);

        // undo all highlights
        chart1.setRotationEnabled(false);
        // Clears any highlighted slice before the redraw. Because the rotation call above runs
        // after setCartData enabled rotation, the finished chart cannot be rotated by touch.
        chart1.highlightValues(null);
        chart1.invalidate();
    }


    /**
     * Holds the score dialog's four views, bound by ButterKnife from the dialog's content. A fresh
     * holder is built each time a dialog opens.
     */
    class StudetDataViewHolder {
        @BindView(R.id.tv_quiz_des)
        TextView tvQuizDes;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.chart1)
        PieChart chart1;
        @BindView(R.id.results_cardview)
        CardView resultsCardview;

        StudetDataViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_pic)
        CircleImageView profilePic;
        @BindView(R.id.text_view_student_name)
        TextView textViewStudentName;
        @BindView(R.id.tv_total_question_label)
        TextView tvTotalQuestionLabel;
        @BindView(R.id.tv_total_question)
        TextView tvTotalQuestion;
        @BindView(R.id.tv_correct_question_label)
        TextView tvCorrectQuestionLabel;
        @BindView(R.id.tv_wright_question)
        TextView tvWrightQuestion;
        @BindView(R.id.tv_wrong_question_label)
        TextView tvWrongQuestionLabel;
        @BindView(R.id.tv_wrong_question)
        TextView tvWrongQuestion;
        @BindView(R.id.button_view_score)
        Button buttonViewScore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Marking the holder non-recyclable stops RecyclerView from reusing it for other
            // positions, so each row keeps its own views and listeners.
            setIsRecyclable(false);
        }

    }
}
