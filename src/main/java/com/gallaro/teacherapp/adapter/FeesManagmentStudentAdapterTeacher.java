/*
 * Shows one card per student with the batch name, total fee, amount due, amount received and
 * profile picture. The received amount is worked out from the total and due strings at bind time.
 * Tapping a card's top section expands or collapses its bottom section. The open state is kept in
 * isBottomOpen, indexed by position, so recycled holders show the right state. Tapping the
 * fee-history area opens FeeHistoryActivityTeacher for that student and batch. addModel appends
 * rows and rebuilds the flag array to the new list size, which isBottomOpen must match for every
 * bound position.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.FeeHistoryActivityTeacher;
import com.gallaro.teacherapp.model.FeesManagementModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class FeesManagmentStudentAdapterTeacher extends RecyclerView.Adapter<FeesManagmentStudentAdapterTeacher.ViewHolder> {

    Context context;
    LayoutInflater inflater = null;
    /**
     * Holds the caller's list itself, so addModel's addAll also changes the list the caller passed
     * in.
     */
    List<FeesManagementModelTeacher> feesManagementList = new ArrayList<>();

    String[] fee_type = {"Select Payment Type", "Online Payment", "Offline Payment", "Via Learnly"};
    /**
     * One entry per row: true while that row's bottom layout is shown, false while it is gone.
     */
    boolean[] isBottomOpen;
    /**
     * Color resources for the top layout, picked by position modulo the array length. Positions 0
     * to 3 get red, green, orange and blue, then position 4 starts again at red.
     */
    private Integer[] drawablesInteger = {
            R.color.new_red_color,
            R.color.new_green_color,
            R.color.new_orange_color,
            R.color.new_blue_color
    };

    public FeesManagmentStudentAdapterTeacher(Context context, List<FeesManagementModelTeacher> feesManagementList) {
        super();
        this.context = context;
        this.feesManagementList = feesManagementList;
        // Sized once from the list given to the constructor, and filled with false so every row
        // starts collapsed.
        isBottomOpen = new boolean[this.feesManagementList.size()];
        Arrays.fill(isBottomOpen, Boolean.FALSE);
        // Fetched once here and reused by onCreateViewHolder for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public FeesManagmentStudentAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View linearLayout = inflater.inflate(R.layout.adapter_student_fees_teacher, parent, false);
        return new ViewHolder(linearLayout);
    }

    @Override
    public void onBindViewHolder(final FeesManagmentStudentAdapterTeacher.ViewHolder holder, final int position) {

        // A new Random is drawn on every bind, so the side border takes a new fully opaque color
        // each time a row is bound or rebound while scrolling.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        holder.sideBorder.setBackgroundColor(color);
        // Holders are recycled, so the visibility must be set from the stored flag on every bind
        // or a reused holder would keep another row's state.
        holder.bottomLayout.setVisibility(isBottomOpen[position] ? View.VISIBLE : View.GONE);
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is indexed by adapter position, and the bottom layout's visibility is
                // restored from it on bind.
                if (!isBottomOpen[holder.getAdapterPosition()]) {
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                    isBottomOpen[holder.getAdapterPosition()] = true;
                } else {
                    holder.bottomLayout.setVisibility(View.GONE);
                    isBottomOpen[holder.getAdapterPosition()] = false;
                }
            }
        });

        holder.feehistory_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,FeeHistoryActivityTeacher.class);
                // Both ids are read at click time through getAdapterPosition and passed under the
                // keys "student_id" and "batch_id".
                intent.putExtra("student_id",feesManagementList.get(holder.getAdapterPosition()).getId());
                intent.putExtra("batch_id",feesManagementList.get(holder.getAdapterPosition()).getBatch_id());
                context.startActivity(intent);
            }
        });
        holder.name.setText(feesManagementList.get(holder.getAdapterPosition()).getFirst_name());
        holder.className.setText(feesManagementList.get(holder.getAdapterPosition()).getBatch_name());
        // Strips ".00" from the due amount, so "1500.00" shows as "Rs.1500/-Only".
        holder.feesDue.setText("Rs." + feesManagementList.get(holder.getAdapterPosition()).getDue_amount().replace(".00", "") + "/-Only");
        // The amounts are parsed as floats after stripping ".00", and a non-numeric string throws
        // NumberFormatException here. For example, amount "5000.00" and due "1500.00" give 5000.0
        // and 1500.0, and the labels read "Rs.5000.0/-Only" and "Rs.3500.0/-Only".
        float totalAmount=Float.parseFloat(feesManagementList.get(holder.getAdapterPosition()).getAmount().replace(".00",""));
        float  dueAmount=Float.parseFloat(feesManagementList.get(holder.getAdapterPosition()).getDue_amount().replace(".00",""));
        float receivedAmount=totalAmount-dueAmount;
        holder.batchfee.setText("Rs." + totalAmount + "/-Only");
        holder.feerecived.setText("Rs." + receivedAmount + "/-Only");
        // With a picture name, the image URL is that name appended to the profile_image path, and
        // the placeholder shows while it loads.
        if (feesManagementList.get(holder.getAdapterPosition()).getProfile_pic() != null) {
            Picasso.with(context).load("https://portal.example/kZD0rgbzHk/api/profile_image/" + feesManagementList.get(holder.getAdapterPosition()).getProfile_pic())
                    .placeholder(R.drawable.ic_user_teacher).into(holder.profilePic);
        } else {
            // Cancels any load still pending for this recycled image view, so an earlier row's
            // picture cannot replace the default icon set next.
            Picasso.with(context).cancelRequest(holder.profilePic);
            holder.profilePic.setImageResource(R.drawable.ic_user_teacher);
        }

        // The row position picks the top layout color, cycling through the array.
        holder.topLayout.setBackgroundColor(ContextCompat.getColor(context, drawablesInteger[position % drawablesInteger.length]));
    }

    @Override
    public int getItemCount() {
        return feesManagementList.size();
    }

    /**
     * Looks up each view once per holder. Only the fields assigned in the constructor are set, and
     * the rest stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sideBorder,className,name,batchfee,feesDue,monthlyFees,yearlyFees,feesPaid,modeOfPayment,feerecived,duration,mfeehistory_text,mTextView_manage_due;
        RelativeLayout topLayout;
        RelativeLayout feehistory_show,mainLayout;
        LinearLayout bottomLayout;
        CircleImageView profilePic;

        public ViewHolder(View itemView) {
            super(itemView);
            sideBorder = (TextView) itemView.findViewById(R.id.side_border);
            className = (TextView) itemView.findViewById(R.id.class_name);
            name = (TextView) itemView.findViewById(R.id.name);
            batchfee = (TextView) itemView.findViewById(R.id.batch_fees);
            feesDue = (TextView) itemView.findViewById(R.id.fees_due);
            feerecived = (TextView) itemView.findViewById(R.id.fees_recieved);
            profilePic = (CircleImageView) itemView.findViewById(R.id.profile_pic);
            topLayout = (RelativeLayout) itemView.findViewById(R.id.top_layout);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.bottom_layout);
            feehistory_show = (RelativeLayout) itemView.findViewById(R.id.feehistory_layout);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.main_layout);
        }
    }

    /**
     * Appends rows, then replaces the flag array with an all-false one of the new size, so every
     * expanded row collapses and the array length matches the list again.
     */
    public void addModel(List<FeesManagementModelTeacher> models) {
        feesManagementList.addAll(models);
        isBottomOpen = new boolean[feesManagementList.size()];
        Arrays.fill(isBottomOpen, Boolean.FALSE);
        // Rebinds every row, which also reapplies the reset flags.
        notifyDataSetChanged();
    }
}
