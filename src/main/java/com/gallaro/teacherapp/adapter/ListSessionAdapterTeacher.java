/*
 * Shows session cards with a time range, class name, subjects, fee per class and shortened day
 * names. Tapping a card stores the session's time range and id in SharedPrefTeacher and opens
 * BatchDetailActivityTeacher with the session model and two fixed extras. The holder's views are
 * filled by ButterKnife through the generated binding class. addAll appends to the same list the
 * constructor received and refreshes every row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;
import com.gallaro.teacherapp.model.SessionAcceptModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class ListSessionAdapterTeacher  extends RecyclerView.Adapter<ListSessionAdapterTeacher.ViewHolder> {
    /**
     * Replaced by the constructor's list, so addAll appends to the caller's list too.
     */
    List<SessionAcceptModelTeacher> mList = new ArrayList<>();
    JSONConverterTeacher jsonConverterTeacher;
    LayoutInflater inflater = null;
    View mView;
    Context mContext;
    SharedPrefTeacher mPref;

    public ListSessionAdapterTeacher(Context context, List<SessionAcceptModelTeacher> list){
        mList=list;
        mContext=context;
        inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The preference store is obtained once and written by the card click handler.
        mPref =SharedPrefTeacher.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = inflater.inflate(R.layout.session_list_data_teacher, parent, false);
        return new ViewHolder(mView);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new listener is set on each bind. It reads the position when clicked, so it uses the
        // session the card shows then.
        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id=mList.get(holder.getAdapterPosition()).getId();
                // The range uses the same format as the card. Start "10:00" and end "11:00" give
                // "10:00 - 11:00".
                String time=mList.get(holder.getAdapterPosition()).getStart_time()+" - "+mList.get(holder.getAdapterPosition()).getEnd_time();

                // Both values are saved before the activity starts, so the next screen can read
                // them from preferences.
                mPref.setSessionName(time);
                mPref.setSessionKey(id);
                Intent intent=new Intent(mContext, BatchDetailActivityTeacher.class);
                // This call compiles only because the model is Serializable or Parcelable, so it
                // can travel in the Intent.
                intent.putExtra("session_model",mList.get(holder.getAdapterPosition()));
                // These two fixed values are passed as strings for the detail screen to read.
                intent.putExtra("key","4");
                intent.putExtra("teacher_type","2");
                mContext.startActivity(intent);

            }
        });
        // Each field is written only when its values are non-null. Otherwise the view keeps the
        // text it already had.
        if(mList.get(holder.getAdapterPosition()).getStart_time()!=null && mList.get(holder.getAdapterPosition()).getEnd_time()!=null){
            holder.textTime.setText(mList.get(holder.getAdapterPosition()).getStart_time()+" - "+mList.get(holder.getAdapterPosition()).getEnd_time());
        }
        if(mList.get(holder.getAdapterPosition()).getClass_name()!=null){
            holder.textClass.setText(mList.get(holder.getAdapterPosition()).getClass_name());
        }
        if(mList.get(holder.getAdapterPosition()).getSubjects_name()!=null){
            holder.textSubjects.setText(mList.get(holder.getAdapterPosition()).getSubjects_name());
        }
        if(mList.get(holder.getAdapterPosition()).getFee_hour()!=null){
            holder.textClassStartDateValue.setText("\u20B9 "+mList.get(holder.getAdapterPosition()).getFee_hour()+" / class");
        }



        if(mList.get(holder.getAdapterPosition()).getDays()!=null){
            String days =mList.get(holder.getAdapterPosition()).getDays();
            // The replacements are exact and case-sensitive, and each keeps a trailing space. For
            // example, "Monday,Wednesday" becomes "Mon ,Wed ".
            holder.textClassDayes.setText(days.replace("Monday","Mon ").replace("Tuesday","Tue ").replace("Wednesday","Wed ").replace("Thursday","Thu ").replace("Friday","Fri ").replace("Saturday","Sat ").replace("Sunday","Sun "));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The holder's fields are filled by ListSessionAdapterTeacher$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_calander)
        ImageView imageViewCalander;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.pop_up)
        ImageView popUp;
        @BindView(R.id.image_view_class)
        ImageView imageViewClass;
        @BindView(R.id.text_class_tv)
        TextView textClassTv;
        @BindView(R.id.text_class)
        TextView textClass;
        @BindView(R.id.image_view_setting)
        ImageView imageViewSetting;
        @BindView(R.id.text_setting_tv)
        TextView textSettingTv;
        @BindView(R.id.text_setting)
        TextView textSetting;
        @BindView(R.id.image_view_class_start_date)
        ImageView imageViewClassStartDate;
        @BindView(R.id.text_class_start_date)
        TextView textClassStartDate;
        @BindView(R.id.text_class_start_date_value)
        TextView textClassStartDateValue;
        @BindView(R.id.image_view_student_number)
        ImageView imageViewStudentNumber;
        @BindView(R.id.text_view_number_of_student)
        TextView textViewNumberOfStudent;
        @BindView(R.id.text_student_no)
        TextView textStudentNo;
        @BindView(R.id.image_view_class_on_date)
        ImageView imageViewClassOnDate;
        @BindView(R.id.text_class_on)
        TextView textClassOn;
        @BindView(R.id.text_class_dayes)
        TextView textClassDayes;
        @BindView(R.id.image_view_subjects)
        ImageView imageViewSubjects;
        @BindView(R.id.text_subjects_tv)
        TextView textSubjectsTv;
        @BindView(R.id.text_subjects)
        TextView textSubjects;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public ViewHolder(View view) {
            super(view);
            // This must run before any field is read, because it fills all the @BindView fields
            // and throws if one is missing from the row.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends without checking for duplicates, so adding the same items twice shows them twice.
     * All rows are then rebound.
     */
    public void addAll(List<SessionAcceptModelTeacher> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
