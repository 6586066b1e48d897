/*
 * Lists the students linked to an assignment, one row each with a first name and a round profile
 * picture. The picture is loaded with Picasso from the server's profile image path joined with the
 * stored file name, and the default profile drawable stands in for it while loading or when there
 * is none. The adapter only reads the list it is given.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.AssignmentStudentDataTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AssignmentStudentsAdapterTeacher extends RecyclerView.Adapter<AssignmentStudentsAdapterTeacher.AssignmentStudentHolder> {


    /**
     * Held by reference from the constructor. The row count follows this list's size, so the
     * caller must notify the adapter after changing it.
     */
    ArrayList<AssignmentStudentDataTeacher> assignmentmar;
    private Context context;
    private LayoutInflater inflater = null;

    public class AssignmentStudentHolder extends RecyclerView.ViewHolder {

        TextView name;
        CircleImageView profilepic;

        public AssignmentStudentHolder(View itemView) {
            super(itemView);
            name=(TextView) itemView.findViewById(R.id.student_name);
            profilepic=(CircleImageView) itemView.findViewById(R.id.profile_pic);
        }
    }

    public AssignmentStudentsAdapterTeacher(Context context, ArrayList<AssignmentStudentDataTeacher> assignmentmar) {
        this.assignmentmar = assignmentmar;
        this.context = context;
        // The inflater is fetched once from the system service and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public AssignmentStudentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.adapter_assignment_students_teacher,parent,false);
        AssignmentStudentHolder assignmentStudentHolder=new AssignmentStudentHolder(view);
        return assignmentStudentHolder;
    }

    @Override
    public void onBindViewHolder(AssignmentStudentHolder holder, int position) {

        // Null names and pictures clear the row, so a recycled row does not keep the previous
        // student's text or image.
        if (assignmentmar.get(position).getFirst_name()!=null)
        {
            holder.name.setText(assignmentmar.get(position).getFirst_name());
        }
        else
        {
            holder.name.setText("");
        }

        if (assignmentmar.get(position).getProfile_pic()!=null)
        {
            // For example, a stored name "a.jpg" is appended to the base path. The placeholder
            // shows until the load finishes, and loading into a recycled view replaces any earlier
            // Picasso request for that view.
            Picasso.with(context).load("https://school-api.example/kZD0rgbzHk/api/profile_image/"+assignmentmar.get(position).getProfile_pic()).placeholder(R.drawable.ic_profile_teacher).into(holder.profilepic);
        }
        else
        {
            // Cancelling first stops an earlier load for this recycled view from finishing later
            // and covering the default image.
            Picasso.with(context).cancelRequest(holder.profilepic);
            holder.profilepic.setImageResource(R.drawable.ic_profile_teacher);
        }

    }

    @Override
    public int getItemCount() {
        return assignmentmar.size();
    }
}
