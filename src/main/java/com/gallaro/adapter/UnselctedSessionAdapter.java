/*
 * Shows one card per unbooked session in a RecyclerView and opens the booking screen when a card
 * is tapped. Each row shows shortened day names, a start–end time range, the class and the hourly
 * fee. A tick icon marks the row whose id matches the batch passed to the constructor. Taps on
 * sessions already joined only show a message. Otherwise the tap sends the session, the teacher id
 * and the demo class to BookSessionHomeTutorActivity. addData and clear change the list in place
 * and redraw every row.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.activity.BookSessionHomeTutorActivity;
import com.gallaro.model.DemoClass;
import com.gallaro.model.UnBookedModel;
import com.gallaro.utils.AppUtil;

import java.util.List;

public class UnselctedSessionAdapter extends RecyclerView.Adapter<UnselctedSessionAdapter.MyViewHolder> {

    private List<UnBookedModel> mList;
    private Context mContext;
    private String teacherId;
    private UnBookedModel batchModel;
    private DemoClass demoClass;

    /**
     * The list is kept by reference, so addData and clear below also change the caller's list.
     */
    public UnselctedSessionAdapter(Context context, List<UnBookedModel> itemsData, String teacherId, UnBookedModel batchModel,DemoClass demoClass) {
        this.mList = itemsData;
        this.teacherId=teacherId;
        this.mContext = context;
        this.batchModel=batchModel;
        this.demoClass=demoClass;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public UnselctedSessionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_unselected_row_session_list, parent, false);
        UnselctedSessionAdapter.MyViewHolder myViewHolder = new UnselctedSessionAdapter.MyViewHolder(itemLayoutView);
        return myViewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final UnselctedSessionAdapter.MyViewHolder holder, final int position) {
        // Rows are read through holder.getAdapterPosition() rather than the position argument. Day
        // names are shortened by plain text replacement, so "Monday, Wednesday" becomes "Mon,
        // Wed". Text without full day names passes through unchanged.
        if(mList.get(holder.getAdapterPosition()).getDays()!=null)
        {
            holder.textViewStartDaysValue.setText(mList.get(holder.getAdapterPosition()).getDays().replace("Monday","Mon")
                    .replace("Tuesday","Tue").replace("Wednesday","Wed").replace("Thursday","Thu")
                    .replace("Friday","Fri").replace("Saturday","Sat").replace("Sunday","Sun"));
        }else{
            holder.textViewStartDaysValue.setText("");
        }
        // Start and end are joined with a spaced dash, so 10:00 and 11:00 give "10:00 - 11:00".
        holder.textViewStartTimmingsValue.setText(mList.get(holder.getAdapterPosition()).getStart_time()+" - "+mList.get(holder.getAdapterPosition()).getEnd_time());



        // Days, class and fee are cleared when null, so a recycled row does not keep the previous
        // row's text for any of these fields.
        if(mList.get(holder.getAdapterPosition()).getClasses()!=null)
        {
            holder.textViewStartClassValue.setText(mList.get(holder.getAdapterPosition()).getClasses());
        }else{
            holder.textViewStartClassValue.setText("");
        }

        // The booked icon appears only on the row whose id equals the batch model's id. The row's
        // own id must be non-null here because equals is called on it. Without a batch model,
        // every icon is hidden.
        if(batchModel!=null)
        {
            if(mList.get(holder.getAdapterPosition()).getId().equals(batchModel.getId()))
            {
                holder.imageViewBooked.setVisibility(View.VISIBLE);
                AppUtil.showLogMessage("e","Model ","Equal");
            }else{
                AppUtil.showLogMessage("e","Model ","Not Equal");
                holder.imageViewBooked.setVisibility(View.GONE);
            }
        }else{
            holder.imageViewBooked.setVisibility(View.GONE);
        }


        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a row that has already left the adapter reports NO_POSITION and is
                // ignored, so the list is never indexed with -1.
                if(holder.getAdapterPosition()==RecyclerView.NO_POSITION) return;
                // An is_joined value of exactly 1 counts as joined. A null or any other value lets
                // the booking screen open.
                if(mList.get(holder.getAdapterPosition()).getIs_joined()!=null&&mList.get(holder.getAdapterPosition()).getIs_joined().intValue()==1){
                    Toast.makeText(mContext, "This session is already joined by you", Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent=new Intent(mContext, BookSessionHomeTutorActivity.class);
                    // The item is cast to Parcelable, so UnBookedModel must implement it or the
                    // tap throws ClassCastException.
                    intent.putExtra("data",(Parcelable) mList.get(holder.getAdapterPosition()));
                    intent.putExtra("teacher_id",teacherId);
                    intent.putExtra("from","demo");
                    intent.putExtra("demoClass",demoClass);
                    mContext.startActivity(intent);
                }

            }
        });

        // The fee is shown after a currency symbol and a space, and it is cleared when null, like
        // days and class.
        if(mList.get(holder.getAdapterPosition()).getFee_hour()!=null)
        {
            holder.textViewFee.setText("\u20B9 "+mList.get(holder.getAdapterPosition()).getFee_hour());
        }else{
            holder.textViewFee.setText("");
        }

    }




    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching
     * view-binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_booked)
        ImageView imageViewBooked;
        @BindView(R.id.text_view_start_days_value)
        TextView textViewStartDaysValue;
        @BindView(R.id.text_view_start_subjects_value)
        TextView textViewStartSubjectsValue;
        @BindView(R.id.text_view_start_class_value)
        TextView textViewStartClassValue;
        @BindView(R.id.text_view_start_timmings_value)
        TextView textViewStartTimmingsValue;
        @BindView(R.id.text_view_fee)
        TextView textViewFee;
        @BindView(R.id.text_view_per_month)
        TextView textViewPerMonth;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Items are appended to the shared list and the whole list is redrawn. There is no ranged
     * change notice.
     */
    public void addData(List<UnBookedModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The caller's list is emptied too, since the adapter holds the same list object.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
