/*
 * Shows an institute's teachers as rows of photo, name and subject, and opens a teacher's profile
 * on tap. Rows come in through addTeacher(), which appends to the list passed in at construction
 * and refreshes the whole view.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallaro.R;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.model.ImsTeacherData;

import java.util.List;

/**
 * Teachers of an institute (ImsTeachersFragment): photo, name and subject; a tap opens the
 * teacher's profile.
 */
public class ImsTeacherAdapter extends RecyclerView.Adapter<ImsTeacherAdapter.ViewHolder> {
    private Context mContext;
    private List<ImsTeacherData> mList;

    public ImsTeacherAdapter(Context mContext, List<ImsTeacherData> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_ims_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ImsTeacherData teacher = mList.get(position);
        holder.textViewName.setText(teacher.getName());
        holder.textViewSubject.setText(teacher.getSubject_name());
        // When the image fails to load, ic_user is shown instead.
        Glide.with(mContext).load(teacher.getImage()).apply(new RequestOptions().error(R.drawable.ic_user)).into(holder.imageViewTeacher);
        holder.itemView.setOnClickListener(v -> {
            // Rows whose teacher id is null do nothing on tap; the others open the profile with
            // user_role "1".
            if (teacher.getTeacher_id() != null)
                mContext.startActivity(new Intent(mContext, InstituteTeacherProfileActivity.class)
                        .putExtra("teacher_id", teacher.getTeacher_id()).putExtra("user_role", "1"));
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** Appends, as the fragment expects (it calls this on every successful fetch). */
    public void addTeacher(List<ImsTeacherData> list) {
        // There is no duplicate check, so adding the same list twice lists each teacher twice.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewTeacher;
        TextView textViewName, textViewSubject;

        ViewHolder(View view) {
            super(view);
            imageViewTeacher = view.findViewById(R.id.image_view_teacher);
            textViewName = view.findViewById(R.id.text_view_name);
            textViewSubject = view.findViewById(R.id.text_view_subject);
        }
    }
}
