/*
 * Shows assignments in a recycler list, one row each with name, class name and description, and
 * opens a detail screen for the tapped assignment. The adapter holds the caller's list and reads
 * rows from it by position. Each click passes that assignment to the detail activity under the
 * data extra.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.AssignmentDetailsActivityTeacher;
import com.gallaro.teacherapp.model.AssignmentDataTeacher;

import java.util.ArrayList;

public class AssignmentAdapterTeacher extends RecyclerView.Adapter<AssignmentAdapterTeacher.ViewHolder> {

    View mView;

    Context context;
    ArrayList<AssignmentDataTeacher> assignmentDataTeachers;

    public AssignmentAdapterTeacher(Context context, ArrayList<AssignmentDataTeacher>assignmentDataTeachers) {
        this.context=context;
        this.assignmentDataTeachers=assignmentDataTeachers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_assignment_adapter_teacher, parent, false);
        ViewHolder holder = new ViewHolder(mView);
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView heading,classname,description;
        RelativeLayout mRelativeLayout;
        /**
         * Looks up the three text views once per holder, so binding only sets their text.
         */
        public ViewHolder(final View itemView) {
            super(itemView);
            heading = (TextView)itemView.findViewById(R.id.question_heading);
            classname=(TextView)itemView.findViewById(R.id.classname);
            description=(TextView)itemView.findViewById(R.id.description);

        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.heading.setText(assignmentDataTeachers.get(position).getName());
        holder.classname.setText(assignmentDataTeachers.get(position).getClassname());
        holder.description.setText(assignmentDataTeachers.get(position).getDescription());

        // The listener captures the bind-time position, so a tap opens the assignment at that
        // index; rebinding a reused holder replaces the listener with one for its new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,AssignmentDetailsActivityTeacher.class);
                intent.putExtra("data",assignmentDataTeachers.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list directly, so the caller must notify the adapter
        // after changing it.
        return assignmentDataTeachers.size();
    }
}
