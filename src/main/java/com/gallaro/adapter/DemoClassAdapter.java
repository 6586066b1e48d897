/*
 * Shows a list of demo-class requests in a RecyclerView, one row per DemoClass, with the teacher's
 * details and a colour-coded approval status. The adapter holds the caller's list directly:
 * getItemCount and every bind read it, and addData replaces its contents in place and redraws all
 * rows. onCreateViewHolder inflates a row, ViewHolder binds its views through ButterKnife, and
 * onBindViewHolder then fills them by position. Rows whose request was accepted open the rating
 * screen when tapped. Two further holders bind views inside a Dialog rather than a row.
 */
package com.gallaro.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.RatingTeacherActivity;
import com.gallaro.fragment.NewExploreFrgment;
import com.gallaro.model.DemoClass;

import java.util.List;

public class DemoClassAdapter extends RecyclerView.Adapter<DemoClassAdapter.ViewHolder> {



    private Context mContext;
    /**
     * Shared with the caller rather than copied, so addData changes the caller's list too. It must
     * be non-null, since getItemCount calls size on it.
     */
    private List<DemoClass> mListDemo;
    /**
     * Taken from the fragment passed in; the assignment compiles only because NewExploreFrgment is
     * a NewSearch.
     */
    private NewSearch mNewSearch;

    public DemoClassAdapter(Context context, List<DemoClass> listDemo, NewExploreFrgment newExploreFragment) {
        this.mContext = context;
        this.mNewSearch = newExploreFragment;
        this.mListDemo = listDemo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_demo_class_layout, parent, false);

        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each field is written only when non-null; apart from the teacher name, which is cleared,
        // a null field leaves whatever text the view already holds.
        if(mListDemo.get(position).getTeacher_name() != null){
            holder.tvName.setText(mListDemo.get(position).getTeacher_name());
        } else {
            holder.tvName.setText("");
        }

        if(mListDemo.get(position).getClass_name() != null){
            holder.tvClassName.setText(mListDemo.get(position).getClass_name());
        }

        if(mListDemo.get(position).getSubject_name() != null){
            holder.tvSubjectsName.setText(mListDemo.get(position).getSubject_name());

        }
        if(mListDemo.get(position).getFees() != null){

            // With fees "500" and fees type "Month" the text reads "500 Per Month"; with no type
            // it is just "500".
            if(mListDemo.get(position).getFees_type() != null){
                holder.tvFees.setText(mListDemo.get(position).getFees() + " Per "+mListDemo.get(position).getFees_type());
            }else { holder.tvFees.setText(mListDemo.get(position).getFees());
            }
        }

        if(mListDemo.get(position).getCreated_at() != null){
            holder.tvDate.setText(mListDemo.get(position).getCreated_at());

        }
        if(mListDemo.get(position).getAdditional_info() != null){
            holder.tvAddInfo.setText(mListDemo.get(position).getAdditional_info());


        }

        // The placeholder drawable shows until the teacher image has loaded.
        Glide.with(mContext).load(mListDemo.get(position).getTeacher_image())
                .placeholder(R.drawable.user_a)
                .into(holder.ivStudent);


        // approve: "0" pending, "1" accepted (a tap rates the demo), "2" rejected
        holder.itemView.setOnClickListener(null);
        // The listener was just cleared, so only rows with status "1" end up clickable. A null or
        // unknown approve value leaves the status and mobile views as the recycled row had them.
        if(mListDemo.get(position).getApprove() != null) {
            if (mListDemo.get(position).getApprove().equals("0")) {
                // The mobile number is hidden for pending and rejected rows; only accepted rows
                // show it.
                holder.tvMobile.setVisibility(View.GONE);
                holder.tvStatus.setText("Pending");
                holder.tvStatus.setTextColor(Color.BLACK);
                holder.tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.pending_bg));
            } else if (mListDemo.get(position).getApprove().equals("1")) {
                holder.tvMobile.setVisibility(View.VISIBLE);
                // A null number leaves the text the recycled row already had, now made visible.
                if(mListDemo.get(position).getTeacher_mob() != null){
                    holder.tvMobile.setText(mListDemo.get(position).getTeacher_mob());
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The entry is read at tap time using the position captured at bind.
                        DemoClass demo = mListDemo.get(position);
                        // putExtra with the whole DemoClass compiles only if DemoClass is
                        // Serializable or Parcelable. RatingTeacherActivity gets both the object
                        // and its separate fields under these keys.
                        mContext.startActivity(new Intent(mContext, RatingTeacherActivity.class).putExtra("teacher_id", demo.getTeacher_id())
                                .putExtra("teacher_name", demo.getTeacher_name()).putExtra("demo_type", demo.getDemo_type())
                                .putExtra("demo_id", demo.getId()).putExtra("data", demo));
                    }
                });
                holder.tvStatus.setText("Accepted");
                holder.tvStatus.setTextColor(Color.WHITE);
                holder.tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.active_bg));
            }else if(mListDemo.get(position).getApprove().equals("2")){
                holder.tvMobile.setVisibility(View.GONE);
                if(mListDemo.get(position).getTeacher_mob() != null){
                    holder.tvMobile.setText(mListDemo.get(position).getTeacher_mob());
                }
                holder.tvStatus.setText("Rejected");
                holder.tvStatus.setTextColor(Color.WHITE);
                holder.tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.deactive_bg));
            }
        }


    }

    @Override
    public int getItemCount() {
        // Row count follows the list size; if the list is changed outside addData, the caller must
        // notify the adapter itself.
        return mListDemo.size();
    }


    /**
     * Its constructor binds every field, so a missing view id fails when the row is created rather
     * than during binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_student)
        ImageView ivStudent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.rl_student_info_data)
        RelativeLayout rlStudentInfoData;
        @BindView(R.id.tv_class_label)
        TextView tvClassLabel;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_subject_label)
        TextView tvSubjectLabel;
        @BindView(R.id.tv_subjects_name)
        TextView tvSubjectsName;
        @BindView(R.id.tv_fees_label)
        TextView tvFeesLabel;
        @BindView(R.id.tv_fees)
        TextView tvFees;
        @BindView(R.id.tv_date_label)
        TextView tvDateLabel;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_add_info_label)
        TextView tvAddInfoLabel;
        @BindView(R.id.tv_add_info)
        TextView tvAddInfo;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Binding through a Dialog searches the dialog's window, so its content view must be set
     * before construction.
     */
    class PendingViewHolder {

        @BindView(R.id.image_view_character)
        ImageView imageViewCharacter;
        @BindView(R.id.text_view_sorry_teacher_has)
        TextView textViewSorryTeacherHas;
        @BindView(R.id.text_view_declined)
        TextView textViewDeclined;
        @BindView(R.id.text_view_your_request)
        TextView textViewYourRequest;
        @BindView(R.id.ll_declined)
        LinearLayout llDeclined;
        @BindView(R.id.text_view_for_demo_class)
        TextView textViewForDemoClass;
        @BindView(R.id.button_search_a_new_teacher)
        Button buttonSearchANewTeacher;
        @BindView(R.id.button_call)
        Button buttonCall;

        PendingViewHolder(Dialog itemView) {


            ButterKnife.bind(this, itemView);

        }

    }

    public class DeclinedViewHolder {

        @BindView(R.id.image_view_character)
        ImageView imageViewCharacter;
        @BindView(R.id.text_view_sorry_teacher_has)
        TextView textViewSorryTeacherHas;
        @BindView(R.id.text_view_declined)
        TextView textViewDeclined;
        @BindView(R.id.text_view_your_request)
        TextView textViewYourRequest;
        @BindView(R.id.ll_declined)
        LinearLayout llDeclined;
        @BindView(R.id.text_view_for_demo_class)
        TextView textViewForDemoClass;
        @BindView(R.id.button_search_a_new_teacher)
        Button buttonSearchANewTeacher;

        /**
         * Same lookups as PendingViewHolder without the call button; the dialog must already hold
         * these ids.
         */
        DeclinedViewHolder(Dialog itemView) {


            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Replaces rather than appends: listDemo [a, b] after [x, y, z] leaves [a, b] and redraws
     * every row. A null argument makes addAll throw. Passing the adapter's own list empties it,
     * because it is cleared before the copy.
     */
    public void addData(List<DemoClass> listDemo){
        if(!mListDemo.isEmpty()){
            mListDemo.clear();
        }
        mListDemo.addAll(listDemo);
        notifyDataSetChanged();

    }

    /**
     * Single-method callback that the adapter keeps as mNewSearch.
     */
    public interface NewSearch
    {
        void newSearch();
    }

}
