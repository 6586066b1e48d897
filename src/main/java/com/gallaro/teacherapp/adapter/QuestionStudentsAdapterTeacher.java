/*
 * Lists students' answers to a question, each row showing a name, answer text, a status icon and a
 * profile picture. Rows are read straight from the caller's AnswerStudentModelTeacher list, which
 * is stored by reference and never changed here, so getItemCount always follows that list's size.
 * A row's status code picks its icon and, for code "2", also decides which answer text is shown.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.AnswerStudentModelTeacher;
import com.gallaro.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class QuestionStudentsAdapterTeacher extends RecyclerView.Adapter<QuestionStudentsAdapterTeacher.AssignmentStudentHolder> {
    ArrayList<AnswerStudentModelTeacher> assignmentmar;
    private Context context;
    /**
     * Fetched once from the context's system service in the constructor and reused to inflate
     * every row.
     */
    private LayoutInflater inflater = null;

    public QuestionStudentsAdapterTeacher(Context context, ArrayList<AnswerStudentModelTeacher> assignmentmar) {
        this.assignmentmar = assignmentmar;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public AssignmentStudentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_questionstudent_teacher, parent, false);
        AssignmentStudentHolder mh = new AssignmentStudentHolder(view);
        return mh;
    }

    @Override
    public void onBindViewHolder(AssignmentStudentHolder holder, int position) {
        if (assignmentmar.get(position).getFirst_name() != null) {
            // Removes every literal "null" substring from the name, so "First null" becomes "First
            // ".
            holder.name.setText(assignmentmar.get(position).getFirst_name().replace("null",""));
        }
        // Answer text is set here only for the "single" type. For other types the text is
        // cleared.
        holder.answer.setText("");
        if (assignmentmar.get(position).getAns_type() != null) {
            if (assignmentmar.get(position).getAns_type().equals("single"))
                holder.answer.setText(assignmentmar.get(position).getAnswer());
        }
        // Status "0" shows the error icon and "1" shows the tick. "2" hides the icon and
        // overwrites the answer with getMy_answer; this runs after the "single" step, so the "2"
        // text wins. Any other value, or a missing status, hides the icon.
        holder.status.setVisibility(View.GONE);
        if (assignmentmar.get(position).getIs_status() != null) {
            if (assignmentmar.get(position).getIs_status().equals("0")) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setImageResource(R.drawable.ic_error_teacher);

            } else if (assignmentmar.get(position).getIs_status().equals("1")) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setImageResource(R.drawable.tick_teacher);
            } else if (assignmentmar.get(position).getIs_status().equals("2")) {
                holder.status.setVisibility(View.GONE);
                holder.answer.setText(assignmentmar.get(position).getMy_answer());

            }
        }
        if (assignmentmar.get(position).getProfile_pic() != null) {
            // Picasso shows the profile placeholder until the picture loads, using the profile_pic
            // value exactly as stored.
            Picasso.with(context).load(assignmentmar.get(position).getProfile_pic()).placeholder(R.drawable.ic_profile_teacher).into(holder.profilepic);
            AppUtil.showLogMessage("e", "profile_url", "https://school.example/api/profile_image/" + assignmentmar.get(position).getProfile_pic());
        } else {
            Picasso.with(context).cancelRequest(holder.profilepic);
            holder.profilepic.setImageResource(R.drawable.ic_profile_teacher);
        }
    }


    @Override
    public int getItemCount() {
        return assignmentmar.size();
    }

    public class AssignmentStudentHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView answer;
        CircleImageView profilepic;
        ImageView status;

        public AssignmentStudentHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.student_name);
            answer = (TextView) itemView.findViewById(R.id.answer);
            profilepic = (CircleImageView) itemView.findViewById(R.id.profile_pic);
            status = (ImageView) itemView.findViewById(R.id.status_tv);
        }


    }
}
