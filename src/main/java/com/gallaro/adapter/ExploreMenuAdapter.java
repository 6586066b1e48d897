/*
 * Feeds a RecyclerView with sixteen fixed explore menu entries, each shown as an icon on a
 * coloured circle next to a label. The constructor takes the hosting Context both for resources
 * and as the click listener, then builds the entries once through getListData. onCreateViewHolder
 * inflates a row whose views ButterKnife binds. onBindViewHolder fills the icon, background and
 * text for a position and routes icon taps back to the listener with that entry and position.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.ExploreMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to display explore menu item
 */

public class ExploreMenuAdapter extends RecyclerView.Adapter<ExploreMenuAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load the circle drawables and read the strings for the last two
     * entries.
     */
    private Context mContext;
    /**
     * Filled once by the constructor; adapter positions index straight into it.
     */
    private List<ExploreMenu> mListExpireMenu;
    /**
     * Receives icon taps; it is set from the Context and is public, so other code may reassign it
     * after construction.
     */
    public onItemClickListener mListener;

    public ExploreMenuAdapter(Context mContext) {
        // Must be set before getListData runs, because entries 14 and 15 read their labels from
        // this Context's string resources.
        this.mContext = mContext;
        // The Context has to implement onItemClickListener, otherwise this cast throws
        // ClassCastException and the adapter is never created.
        mListener = (onItemClickListener) mContext;
        // The menu is built once here and never changes, so getItemCount is always 16.
        this.mListExpireMenu = getListData();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_explore_menu, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Each position always holds a non-null item, since getListData fills all 16 slots.
        holder.ivMenu.setImageResource(mListExpireMenu.get(position).getDrawable());

        // Backgrounds cycle through four circles by position: position 5 gets circle 2, position
        // 12 gets circle 1. Positions beyond 15 keep whatever background the recycled view already
        // had.
        switch (position) {

            case 0:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_1));
                break;
            case 1:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_2));
                break;
            case 2:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_3));
                break;
            case 3:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_4));
                break;
            case 4:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_1));
                break;
            case 5:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_2));
                break;
            case 6:
            // Positions 14 and 15 share branches with 6 and 7, which keeps the four-step cycle
            // going: 14 and 6 both leave remainder 2 when divided by 4, so both get circle 3.
            case 14:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_3));
                break;
            case 7:
            case 15:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_4));
                break;
            case 8:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_1));
                break;
            case 9:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_2));
                break;
            case 10:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_3));
                break;
            case 11:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_4));
                break;
            case 12:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_1));
                break;
            case 13:
                holder.ivMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_explore_2));
                break;
        }


        // Labels contain \n breaks, so a name such as "Nearby\nInstitute" shows on two lines.
        holder.tvMenuName.setText(mListExpireMenu.get(position).getMenu());


        // Only the icon is clickable, not the label. A new listener replaces the old one on every
        // bind, and it passes the position captured when this bind ran.
        holder.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(mListExpireMenu.get(position), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListExpireMenu.size();
    }

    /**
     * Holds the icon and label of one row; the fields are package-private so the separate binding
     * class can assign them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_menu)
        ImageView ivMenu;

        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up and assigns ivMenu and tvMenuName from itemView, failing if either id is
            // missing from row_explore_menu.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds the fixed 16-entry menu in display order. The order matters because the click
     * callback receives the position and the background cycle is keyed on it.
     */
    private List<ExploreMenu> getListData() {
        List<ExploreMenu> list = new ArrayList<>();

        // The bound 16 must match cases 0 to 15: an index without a case would add a null entry,
        // and binding it would throw NullPointerException at getDrawable.
        for (int i = 0; i < 16; i++) {
            ExploreMenu exploreMenu = null;

            switch (i) {

                case 0:
                    exploreMenu = new ExploreMenu(R.drawable.ic_exptert_tutor_white, "Nearby Home Tutor");
                    break;
                case 1:
                    exploreMenu = new ExploreMenu(R.drawable.ic_institute_white, "Nearby\nInstitute");
                    break;
                case 2:
                    exploreMenu = new ExploreMenu(R.drawable.ic_runner, "Nearby\nNon Academic\nTutor");
                    break;
                case 3:
                    exploreMenu = new ExploreMenu(R.drawable.ic_live_class_white, "Live\nClass");
                    break;
                case 4:
                    exploreMenu = new ExploreMenu(R.drawable.ic_study_material, "Study\nMaterial");
                    break;
                case 5:
                    exploreMenu = new ExploreMenu(R.drawable.ic_exptert_tutor_white, "Expert\nTutor");
                    break;
                case 6:
                    exploreMenu = new ExploreMenu(R.drawable.ic_question_mark_white, "Question");
                    break;
                case 7:
                    exploreMenu = new ExploreMenu(R.drawable.ic_event_white, "Nearby\nEvent");
                    break;
                case 8:
                    exploreMenu = new ExploreMenu(R.drawable.ic_quiz_white, "Quiz");
                    break;
                case 9:
                    exploreMenu = new ExploreMenu(R.drawable.ic_math_tricks, "Subject\nTricks");
                    break;
                case 10:
                    exploreMenu = new ExploreMenu(R.drawable.ic_goverment_exam, "Success\nStories");
                    break;
                case 11:
                    exploreMenu = new ExploreMenu(R.drawable.ic_sample_paper, "Sample\nPaper");
                    break;
                case 12:
                    exploreMenu = new ExploreMenu(R.drawable.ic_scholership_white, "Scholarship");
                    break;
                case 13:
                    exploreMenu = new ExploreMenu(R.drawable.ic_exam_dates, "Exam\nDates");
                    break;
                case 14:
                    // The last two labels come from string resources rather than the literal text
                    // used for the other entries.
                    exploreMenu = new ExploreMenu(R.drawable.ic_success_stories, mContext.getString(R.string.student_stories));
                    break;
                case 15:
                    exploreMenu = new ExploreMenu(R.drawable.ic_quiz_white, mContext.getString(R.string.test_prep));
                    break;
            }

            list.add(exploreMenu);
        }
        return list;
    }

    /**
     * Implemented by the Context given to the constructor, and called on the UI thread when a
     * row's icon is tapped.
     */
    public interface onItemClickListener {
        /**
         * position is the entry's index in the menu list, from 0 to 15.
         */
        void onItemClick(ExploreMenu exploreMenu, int position);
    }

}
