/*
 * Shows a list of message threads with students: name, a new-message marker, a profile picture,
 * address, last qualification and a relative time. addData replaces the whole list held by the
 * adapter, which is the same list object passed to the constructor. Each row's view-message button
 * opens MessageListActivity with that row's student id. Binding uses the position argument, while
 * the button reads the holder's current adapter position at tap time.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.UtilityTeacher;
import com.gallaro.teacherapp.activity.MessageListActivity;
import com.gallaro.teacherapp.model.MessageModel;

import java.util.Date;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

    private List<MessageModel> messageModels;
    private Context context;


    public MessageAdapter(Context context, List<MessageModel> messageModels) {
        this.context = context;
        this.messageModels = messageModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_message_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if (messageModels.get(position).getFirst_name() != null) {
            holder.nameTv.setText(messageModels.get(position).getFirst_name());
        }
        // An is_new of "0" shows the marker and "1" hides it. Null or any other value leaves the
        // visibility from the row's previous bind.
        if (messageModels.get(position).getIs_new() != null && messageModels.get(position).getIs_new().equals("0")) {
            holder.notificationTv.setVisibility(View.VISIBLE);
        } else if (messageModels.get(position).getIs_new() != null && messageModels.get(position).getIs_new().equals("1")) {
            holder.notificationTv.setVisibility(View.GONE);
        }
        if (messageModels.get(position).getFirst_name() != null) {
            holder.nameTv.setText(messageModels.get(position).getFirst_name());
        }
        if (messageModels.get(position).getProfile_pic() != null) {

            // profile_pic is appended to a fixed image base path. A failed load shows
            // ic_boy_teacher.
            Glide.with(context)
                    .load("https://app.example/kZD0rgbzHk/api/profile_image/" + messageModels.get(position).getProfile_pic())
                    .centerCrop()
                    .thumbnail(0.1f)
                    .error(R.drawable.ic_boy_teacher)
                    .into(holder.profilePic);
        } else {
            // With a null model Glide shows the error drawable, so rows without a picture get the
            // default icon and lose any earlier photo.
            Glide.with(context)
                    .load((String) null)
                    .error(R.drawable.ic_boy_teacher)
                    .into(holder.profilePic);
        }
        // The address is only written when present, so a recycled row can otherwise keep the
        // previous address.
        if (messageModels.get(position).getAddress() != null) {

            holder.addressTv.setText(messageModels.get(position).getAddress());
        }
        // The view is hidden when there is no qualification and shown again when there is one.
        if (messageModels.get(position).getLast_qualification() != null) {
            holder.subjectTv.setVisibility(View.VISIBLE);
            holder.subjectTv.setText(messageModels.get(position).getLast_qualification());
        } else {
            holder.subjectTv.setVisibility(View.GONE);
        }

        if (messageModels.get(position).getDate() != null) {
            // AppUtilTeacher.convertDate parses the date string, and UtilityTeacher.getTextTime
            // turns its milliseconds into display text.
            Date date = AppUtilTeacher.convertDate(messageModels.get(position).getDate());
            holder.dateTv.setText(UtilityTeacher.getTextTime(date.getTime()));
        }


    }

    /**
     * Clears before adding, so the list ends up holding exactly the elements of messageList.
     */
    public void addData(List<MessageModel> messageList) {
        if (!messageModels.isEmpty()) {
            messageModels.clear();
        }
        messageModels.addAll(messageList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messageModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView profilePic;
        TextView nameTv, subjectTv, addressTv, notificationTv, dateTv;
        Button viewMessageBtn;

        /**
         * All views are looked up once here. The button listener is also attached once per holder
         * rather than on each bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            notificationTv = itemView.findViewById(R.id.notifications);
            dateTv = itemView.findViewById(R.id.time_tv);
            subjectTv = itemView.findViewById(R.id.subject_tv);
            addressTv = itemView.findViewById(R.id.address_tv);
            profilePic = itemView.findViewById(R.id.imageView);
            viewMessageBtn = itemView.findViewById(R.id.view_message_btn);
            viewMessageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  Intent intent=new Intent(context, MessageListActivity.class);
                  // The student id is read at tap time from the row's current adapter position and
                  // sent under the key "student_id".
                  intent.putExtra("student_id",messageModels.get(getAdapterPosition()).getStudent_id());
                  context.startActivity(intent);
                }
            });
        }
    }
}
