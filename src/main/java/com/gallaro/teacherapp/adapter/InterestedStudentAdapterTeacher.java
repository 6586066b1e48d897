/*
 * Binds a list of interested students into rows that show each student's name, number and round
 * profile picture, and lets a tap on the call icon open the phone dialer with that number. The
 * adapter reads the list handed to its constructor directly, so rows reflect whatever that list
 * holds at bind time. Each bind writes every field, using an empty string or the placeholder when
 * a value is missing. The call handler reads the number from the row's own TextView rather than
 * from the model.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.InterestedStudentModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class InterestedStudentAdapterTeacher extends RecyclerView.Adapter<InterestedStudentAdapterTeacher.MyViewHolder> {

    /**
     * The empty list is only a starting value; the constructor replaces it with the caller's list,
     * which is used as is.
     */
    private List<InterestedStudentModelTeacher> interestedStudentModelTeachers = new ArrayList<>();
    private Context context;

    /**
     * The context is used both by Picasso and to start the dialer activity.
     */
    public InterestedStudentAdapterTeacher(Context mContext, List<InterestedStudentModelTeacher> interestedStudentModelTeachers) {

        this.context = mContext;
        this.interestedStudentModelTeachers = interestedStudentModelTeachers;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's root take its layout params.
        return new MyViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.interested_student_item_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final  MyViewHolder holder, final int position) {

        // The null check only covers the list itself. A null name clears the text, so a recycled
        // row does not keep an earlier student's name.
        if(interestedStudentModelTeachers!=null){

            if(interestedStudentModelTeachers.get(holder.getAdapterPosition()).getFirst_name()!=null){
                holder.name.setText(interestedStudentModelTeachers.get(holder.getAdapterPosition()).getFirst_name());
            } else {
                holder.name.setText("");
            }

            if (interestedStudentModelTeachers.get(holder.getAdapterPosition()).getStudent_number() != null) {
                holder.studentNumber.setText(interestedStudentModelTeachers.get(holder.getAdapterPosition()).getStudent_number());
            } else {
                holder.studentNumber.setText("");
            }

            // Picasso loads the picture from a remote path built from the stored file name and
            // shows the profile placeholder while it loads.
            if (interestedStudentModelTeachers.get(holder.getAdapterPosition()).getProfile_pic() != null) {

                Picasso.with(context)
                        .load("https://app.example/api/profile_image/"+interestedStudentModelTeachers.get(position).getProfile_pic())
                        .placeholder(R.drawable.ic_profile_teacher)
                        .into(holder.circleImageView);
            } else {
                // Cancelling first stops a load started for an earlier student on this holder from
                // finishing later and replacing the placeholder.
                Picasso.with(context).cancelRequest(holder.circleImageView);
                holder.circleImageView.setImageResource(R.drawable.ic_profile_teacher);
            }
        }

        // Each bind sets a new listener that replaces the old one. It needs no position, because
        // it reads the holder's TextView when clicked.
        holder.callStudent.setOnClickListener(

                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // The number is read back from the row's TextView, not from the model, so
                        // it is whatever the row last showed. getText().toString() never returns
                        // null, so the check below skips the dialer when the number is empty.
                        String call_number=holder.studentNumber.getText().toString();
                        if(!call_number.isEmpty()){

                            // ACTION_DIAL only fills in the dialer and does not place the call. A
                            // shown number "98765" becomes the URI "tel:98765".
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "" + call_number));
                            context.startActivity(intent);
                        }
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return interestedStudentModelTeachers.size();
    }

    /**
     * The four views are looked up once per holder, so binding does not search the row again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView studentNumber;
        CircleImageView circleImageView;
        ImageView callStudent;

        public MyViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.student_name);
            studentNumber = (TextView) itemView.findViewById(R.id.student_number_tv);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.student_pic);
            callStudent = (ImageView) itemView.findViewById(R.id.call_student_iv);

        }
    }
}
