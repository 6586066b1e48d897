/*
 * Shows quiz questions as numbered rows with answer type, class, subject and chapter. A row is
 * highlighted when its numeric id is in the selection list set through setSelectedIds. Tapping a
 * row opens the question detail screen with the question, its current position and the teacher
 * type. add, remove and clear change the backing list directly, and add and remove also tell the
 * RecyclerView what changed.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.QuestionDetailsActivityTeacher;
import com.gallaro.teacherapp.model.QuestionsModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class SimpleAdapterTeacher extends RecyclerView.Adapter<SimpleAdapterTeacher.SimpleViewHolder> {
    private final Context mContext;
    /**
     * Never null: the constructor puts in an empty list when given null.
     */
    private List<QuestionsModelTeacher> mData;
    /**
     * Stays null when the constructor gets null, and is then passed on as a null extra.
     */
    private String teacherType;

    /**
     * Ids of the selected questions, compared with each question's id parsed as an int.
     */
    private List<Integer> selectedIds = new ArrayList<>();

    public SimpleAdapterTeacher(Context mContext, List<QuestionsModelTeacher> mData, String teacherType) {
        this.mContext = mContext;
        if (mData != null) {
            this.mData = mData;
        } else
            this.mData = new ArrayList<>();
        if (teacherType != null)
            this.teacherType = teacherType;
    }

    public void add(QuestionsModelTeacher model, int position) {
        // -1 means append: with 3 items, add(model, -1) inserts at index 3. Any other position
        // must lie between 0 and the size, or List.add throws IndexOutOfBoundsException.
        position = position == -1 ? getItemCount() : position;
        mData.add(position, model);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        // Positions at or past the end are ignored; with 3 items, remove(3) does nothing.
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }

    }

    /**
     * Empties the list object shared with the caller, so the caller's list is emptied too.
     */
    public void clear() {
        if (!mData.isEmpty()) {
            mData.clear();
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.quiz_row_layout_teacher, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        // Question ids are strings that must parse as ints; a null or non-numeric id throws
        // NumberFormatException here.
        int id = Integer.parseInt(mData.get(position).getId());
        if (selectedIds.contains(id)) {
            //if item is selected then,set foreground color of FrameLayout.
            holder.relativeLayout.setForeground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorControlActivated)));
        } else {
            //else remove selected item color.
            holder.relativeLayout.setForeground(new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent)));
        }

        if (mData.size() > 0) {
            // The question text is parsed as HTML, so markup in it renders as formatting.
            holder.title.setText(Html.fromHtml(mData.get(position).getQuestion()));
            // The label is taken from the position, not the id: position 0 shows "Q1.".
            holder.questionNumber.setText("Q" + (position + 1) + ".");
            if (mData.get(position).getAns_type() != null)
                holder.questionType.setText(mData.get(position).getAns_type());
            if (mData.get(position).getClass_name() != null)
                holder.classTv.setText(mData.get(position).getClass_name());
            if (mData.get(position).getSubject_name() != null)
                holder.subjectTv.setText(mData.get(position).getSubject_name());
            if (mData.get(position).getChapter_name() != null)
                holder.chapterTv.setText(mData.get(position).getChapter_name());
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                mContext.startActivity(new Intent(mContext, QuestionDetailsActivityTeacher.class)
                        .putExtra("data", (Parcelable) mData.get(pos))
                        .putExtra("position", pos)
                        .putExtra("teacher_type", teacherType));
            }

        });
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position read at click time goes into the extra, so the detail screen gets
                // the row's current index.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                mContext.startActivity(new Intent(mContext, QuestionDetailsActivityTeacher.class)
                        .putExtra("data", (Parcelable) mData.get(pos))
                        .putExtra("position", pos)
                        .putExtra("teacher_type", teacherType));
            }
        });holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Replaces the selection and redraws every row, since any row's highlight may have changed.
     * The list is kept as passed, not copied, so the caller's later edits to it show on the next
     * bind.
     */
    public void setSelectedIds(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    /**
     * Returns the model at the index; an index outside the list throws.
     */
    public QuestionsModelTeacher getItem(int position) {
        return mData.get(position);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Static, so it holds no adapter reference. Each child view is looked up once per inflated
     * row.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView questionNumber;
        public final TextView classTv;
        public final TextView subjectTv;
        public final TextView chapterTv;
        public final TextView questionType;
        public final View colorView;
        public final ImageView favorite;
        public final FrameLayout relativeLayout;

        public SimpleViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_text);
            questionNumber = itemView.findViewById(R.id.id_number);
            classTv = itemView.findViewById(R.id.class_tv);
            subjectTv = itemView.findViewById(R.id.subject_tv);
            chapterTv = itemView.findViewById(R.id.chapter_tv);
            questionType = itemView.findViewById(R.id.question_type);
            colorView = itemView.findViewById(R.id.color_view);
            favorite = itemView.findViewById(R.id.iv_favorite);
            relativeLayout = itemView.findViewById(R.id.relative_layout);

        }
    }
}
