/*
 * Lists classes with their subjects shown as tags, one row per AddProfessionalDetailsModelTeacher.
 * onBindViewHolder sets the class name, then empties the row's TagView and rebuilds it from the
 * entry's subjects. It builds each tag through setTags, which shortens and styles the tag before
 * adding it. The adapter works on the list reference given to the constructor, and addData refills
 * that same list.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.gallaro.R;
import com.gallaro.teacherapp.model.AddProfessionalDetailsModelTeacher;
import com.gallaro.teacherapp.model.CourseListModelTeacher;

import java.util.List;

public class TeacherClassSubjectsAdapter extends RecyclerView.Adapter<TeacherClassSubjectsAdapter.BatchesViewHolder> {

    private Context context;
    private List<AddProfessionalDetailsModelTeacher> mListSubjects;
    private LayoutInflater inflater = null;

    public TeacherClassSubjectsAdapter(Context context, List<AddProfessionalDetailsModelTeacher> mListSubjects) {
        this.context = context;
        this.mListSubjects = mListSubjects;
        inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params but RecyclerView adds
        // it itself.
        View row = inflater.inflate(R.layout.layout_row_teacher_subject, parent, false);
        return new TeacherClassSubjectsAdapter.BatchesViewHolder(row);
    }

    @Override
    public void onBindViewHolder(BatchesViewHolder holder, int position) {

            if (mListSubjects.get(position).getClass_name() != null) {
                holder.tvClassName.setText(mListSubjects.get(position).getClass_name());
            } else {
                holder.tvClassName.setText("");
            }
            // Tags from an earlier row are removed before this row's tags are added.
            holder.tagGroupSubject.removeAll();
            // A null or empty subjects list leaves the TagView with no tags after the removeAll
            // above.
            if (mListSubjects.get(position).getSubjects() != null) {
                if (!mListSubjects.get(position).getSubjects().isEmpty()) {
                    for (int i =0;i<mListSubjects.get(position).getSubjects().size();i++) {
                        // Each subject element is cast to CourseListModelTeacher. An element of
                        // any other type throws ClassCastException. A null subject name is skipped.
                        String tag=mListSubjects.get(position).getSubjects().get(i).getSubject_name();
                        if (tag != null) {
                            setTags(tag,holder.tagGroupSubject);
                        }
                    }
                }
            }
    }

    @Override
    public int getItemCount() {
        return mListSubjects.size();
    }

    /**
     * Swaps the held list's contents for plist and redraws all rows. The size check only avoids
     * clearing a list that is already empty.
     */
    public void addData(List<AddProfessionalDetailsModelTeacher> plist) {
        if(mListSubjects.size()>0) {
            mListSubjects.clear();
        }
        mListSubjects.addAll(plist);
        notifyDataSetChanged();
    }

    /**
     * Adds one rounded, non-deletable tag with a fixed layout colour to tagGroup, shortening long
     * text first.
     */
    private void setTags(String str, TagView tagGroup ) {
        // Text longer than 20 characters keeps its first 19 and gets "..." appended. A
        // 25-character name becomes 19 + 3 = 22 characters, while a 20-character name is left
        // whole.
        if (str.length() > 20) {
            str = str.substring(0, 19) + "...";
        }
        final Tag tag = new Tag(str);

        tag.radius = 10f;
        tag.layoutColor = Color.parseColor("#035ffa");
        tag.isDeletable = false;

        tagGroup.addTag(tag);
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tag_group_subject)
        TagView tagGroupSubject;

        public BatchesViewHolder(View view) {
            super(view);
            // Binds tvClassName and tagGroupSubject through the matching _ViewBinding class; a
            // missing id throws while the holder is created.
            ButterKnife.bind(this, view);
        }
    }


}
