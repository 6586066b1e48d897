/*
 * Shows one student's attendance per row: first name, a "Present" or "Absent" label, a read-only
 * check box that mirrors the label, and a profile picture loaded with Picasso. The status string
 * decides both the label and the check box, so the two always agree. Each field is reset when its
 * value is null, so recycled rows carry nothing over.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.AttendanceHistoryDataTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AttendanceHistoryAdapterTeacher extends RecyclerView.Adapter<AttendanceHistoryAdapterTeacher.ViewHolder> {

    private Context context;
    /**
     * Held by reference from the caller. The adapter never changes it, and the row count follows
     * its size.
     */
    private ArrayList<AttendanceHistoryDataTeacher>attendencebybatch;
    private LayoutInflater layoutInflater;

    public AttendanceHistoryAdapterTeacher(Context context,ArrayList<AttendanceHistoryDataTeacher>attendencebybatch) {
        this.context = context;
        this.attendencebybatch = attendencebybatch;
        layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_attendancelist_teacher, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null name clears the recycled row's earlier text.
        if (attendencebybatch.get(position).getFirst_name()!=null)
        {
            holder.name.setText(attendencebybatch.get(position).getFirst_name());
        }
        else
        {
            holder.name.setText("");
        }

        if (attendencebybatch.get(position).getStatus()!=null)
        {
            // Only an exact, case-sensitive "P" counts as present; for example, "A", "p" or "" all
            // show "Absent" with the box unchecked.
            if (attendencebybatch.get(position).getStatus().equals("P"))
            {
                holder.status.setText("Present");
                holder.switchCompat.setChecked(true);
            }
            else
            {
                holder.status.setText("Absent");
                holder.switchCompat.setChecked(false);

            }
        }
        else
        {
            // A null status blanks the label and unchecks the box instead of reporting the student
            // as absent.
            holder.status.setText("");
            holder.switchCompat.setChecked(false);
        }


        // A null picture shows the default profile image.
        if (attendencebybatch.get(position).getProfile_pic()!=null)
        {
            Picasso.with(context).load("https://school-api.example/kZD0rgbzHk/api/profile_image/"+attendencebybatch.get(position).getProfile_pic()).placeholder(R.drawable.ic_profile_teacher).into(holder.imageView);
        }
        else
        {
            // Cancelling stops a pending load for this recycled view from replacing the default
            // image after it is set.
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.drawable.ic_profile_teacher);
        }




    }

    @Override
    public int getItemCount() {
        return attendencebybatch.size();
    }

    /**
     * Looks up the row's views once at creation so that each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView name, status;
        CircleImageView imageView;
        CheckBox switchCompat;

        public ViewHolder(View itemView)
        {
            super(itemView);
            name=(TextView) itemView.findViewById(R.id.name);
            status=(TextView) itemView.findViewById(R.id.attendance_status);
            imageView=(CircleImageView) itemView.findViewById(R.id.profile_pic);
            switchCompat=(CheckBox) itemView.findViewById(R.id.attendance_switch);
            // The check box only displays status; making it non-clickable stops taps from toggling
            // it, and nothing here writes a change back to the list.
            switchCompat.setClickable(false);

        }
    }
}
