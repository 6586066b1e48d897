/*
 * Shows a list of webinars, each row holding a name, a total amount, a checkbox and a nested list
 * of its schedules shown by WebinarLiveClassSchduleAdapter. Amounts flow both ways. Ticking a
 * row's checkbox pushes the checked state down into the nested adapter, while the nested adapter
 * reports the sum of its selected schedules back through getAmount. Either path ends in
 * setAmountInActivity, which sums the amounts of the checked webinars and hands the figure to the
 * hosting context through GetTotalAmount. The updatingFromSchedule flag stops a checkbox change
 * made by getAmount from echoing back into the nested adapter.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.Webinars;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateComparator;

import java.util.Collections;
import java.util.List;

public class WebinarsAdapter extends RecyclerView.Adapter<WebinarsAdapter.ViewHolder> implements WebinarLiveClassSchduleAdapter.GetCheckedAmount{

    List<Webinars> mList ;
    Context mContext;
    LayoutInflater inflater = null;
    View mView;
    private GetTotalAmount getTotalAmount;
    private int count;
    private int lastPosition = -1;
    private boolean updatingFromSchedule;
    private static final float ROTATED_POSITION = 180f;
    private static final float INITIAL_POSITION = 0.0f;

    public WebinarsAdapter(Context context, List<Webinars> list) {
        this.mList=list;
        this.mContext=context;
        // The context must implement GetTotalAmount, otherwise this cast throws ClassCastException
        // and the adapter cannot be built.
        getTotalAmount = (GetTotalAmount) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mView = inflater.inflate(R.layout.layout_webinars, parent, false);
        ViewHolder gvh = new ViewHolder(mView);
         // Counts created holders for the log only; the pre-increment means the first holder logs
         // 1.
         Log.e("count", "" + ++count);
        return gvh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (mList.get(position).getWebinar_name()!=null) {
            holder.textViewWebiName.setText(mList.get(position).getWebinar_name());
        } else {
            holder.textViewWebiName.setText("");
        }

        // A webinar with null or empty schedules gets no nested list, no amount text and no
        // checkbox listener; a recycled holder is cleared of the previous row's list and amount,
        // and its checkbox shows this webinar's own checked state.
        if (mList.get(position).getSchedules()!=null && !mList.get(position).getSchedules().isEmpty()){

            // Sorts the webinar's own schedule list in place with DateComparator, so the nested
            // adapter and every later bind see that order.
            Collections.sort(mList.get(position).getSchedules(), new DateComparator());

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            if (holder.recyclerView != null ) {
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.recyclerView.setNestedScrollingEnabled(false);
                holder.recyclerView.setHasFixedSize(true);
                holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
                holder.recyclerView.setLayoutManager(linearLayoutManager);
                // The nested adapter gets this adapter as its GetCheckedAmount callback along with
                // the holder, so getAmount can update this exact row.
                final WebinarLiveClassSchduleAdapter adapter = new WebinarLiveClassSchduleAdapter(mContext, mList.get(position).getSchedules(), this, holder);
                holder.recyclerView.setAdapter(adapter);

                // Sums every schedule, whether selected or not; for amounts "100", "abc" and "250"
                // the total is 350.0.
                double totalAmount = 0.0;

                for (int i=0 ; i<mList.get(position).getSchedules().size();i++){

                    try {
                        if ( mList.get(position).getSchedules().get(i).getAmount()!=null && !mList.get(position).getSchedules().get(i).getAmount().isEmpty()){
                            double price = Double.parseDouble(mList.get(position).getSchedules().get(i).getAmount());
                            totalAmount=totalAmount+price;
                        }

                    } catch (NumberFormatException e) {
                        // amounts that are not numbers are left out of the total
                    }


                }
                // Keeps the amount set through getAmount while the webinar is checked.
                if (!mList.get(position).isWebinarChecked()) {
                    mList.get(position).setAmmount(totalAmount);
                }

                // With an amount of 350.0 this reads "₹ 350.0"; the double is printed as is, with
                // no rounding or grouping.
                holder.textViewRupee.setText("₹ "+mList.get(position).getAmmount());

                // The old listener is removed before setChecked so that restoring this row's state
                // on a recycled holder does not fire the previous row's listener.
                holder.checkBoxWebiNarSelected.setOnCheckedChangeListener(null);
                holder.checkBoxWebiNarSelected.setChecked(mList.get(position).isWebinarChecked());
                holder.checkBoxWebiNarSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Set only while getAmount changes the checkbox; returning here stops that
                        // change from resetting every schedule in the nested adapter.
                        if (updatingFromSchedule) {
                            return;
                        }
                        mList.get(position).setWebinarChecked(isChecked);
                        // Selects or clears every schedule of this webinar before the grand total
                        // is recomputed.
                        adapter.setAllCheckedStatus(isChecked);
                        setAmountInActivity();
                    }
                });

            }
        } else {
            holder.recyclerView.setAdapter(null);
            holder.textViewRupee.setText("");
            holder.checkBoxWebiNarSelected.setOnCheckedChangeListener(null);
            holder.checkBoxWebiNarSelected.setChecked(mList.get(position).isWebinarChecked());
        }

        // A recycled holder may have been collapsed for another webinar; each row starts expanded.
        holder.recyclerView.setVisibility(View.VISIBLE);

        holder.arrowExpandImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below Honeycomb a click does nothing: the list is neither hidden nor shown and
                // the arrow stays still.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    RotateAnimation anim;

                    if (holder.recyclerView.getVisibility() == View.VISIBLE) {
                        // Collapsing animates the arrow from 180 to 0 degrees about its centre;
                        // expanding below animates from -180 to 0, so the two directions spin
                        // opposite ways.
                        anim = new RotateAnimation(ROTATED_POSITION, INITIAL_POSITION, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        holder.recyclerView.setVisibility(View.GONE);
                    } else {
                        anim = new RotateAnimation(-1 * ROTATED_POSITION, INITIAL_POSITION, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        holder.recyclerView.setVisibility(View.VISIBLE);
                    }

                    anim.setDuration(200);
                    // setFillAfter keeps the arrow at the animation's end angle after the 200 ms
                    // run.
                    anim.setFillAfter(true);
                    holder.arrowExpandImageview.startAnimation(anim);
                }



            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_webi_name) TextView textViewWebiName;
        @BindView(R.id.text_view_rupee) TextView textViewRupee;
        @BindView(R.id.arrow_expand_imageview) ImageView arrowExpandImageview;
        @BindView(R.id.ll_layout) RelativeLayout llLayout;
        @BindView(R.id.check_box_webi_nar_selected) CheckBox checkBoxWebiNarSelected;

        @BindView(R.id.recycler_view) RecyclerView recyclerView;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {

        return  mList.size();
    }

    public void addData(List<Webinars> list) {
        // Appends to the same list the adapter was given and redraws all rows.
        mList.addAll(list);
        notifyDataSetChanged();

    }

    public List<Webinars> getWebinarList() {
      // Returns the live list, so callers see and can change the checked states and amounts set
      // here.
      return mList;
    }

    /**
     * Called by the nested adapter with the sum of selected schedules. A zero sum unchecks the
     * webinar and any other sum checks it, updating the checkbox without running its listener.
     */
    @Override
    public void getAmount(double amount, ViewHolder viewHolder) {

        viewHolder.textViewRupee.setText("₹ "+amount);
        // The text is set first; if the holder is no longer tied to a row, the model and totals
        // are left unchanged.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        mList.get(viewHolder.getAdapterPosition()).setAmmount(amount);

        // Raised around setChecked so the checkbox listener returns early instead of pushing the
        // state back down to the schedules.
        updatingFromSchedule = true;
        // The comparison is exact, so only a sum of exactly 0.0 counts as nothing selected.
        if (amount ==0){
            mList.get(viewHolder.getAdapterPosition()).setWebinarChecked(false);
            viewHolder.checkBoxWebiNarSelected.setChecked(false);
        }else {
            mList.get(viewHolder.getAdapterPosition()).setWebinarChecked(true);
            viewHolder.checkBoxWebiNarSelected.setChecked(true);
        }
        updatingFromSchedule = false;

        AppUtil.showLogMessage("e"," amount ","₹ "+amount+"/-");
        AppUtil.showLogMessage("e"," amount list","₹ "+mList.get(viewHolder.getAdapterPosition()).getAmmount()+"/-");

        setAmountInActivity();
    }

    /**
     * Sums getAmmount over checked webinars only. With A checked at 350.0, B unchecked at 200.0
     * and C checked at 100.0, the total is 450.0. Nothing is sent when getTotalAmount is null.
     */
    private void setAmountInActivity() {

        double total_amount=0.0;

         for (int i=0;i<mList.size();i++){

            if (mList.get(i).isWebinarChecked()){
                total_amount=total_amount+mList.get(i).getAmmount();
            }
        }

         if (getTotalAmount!=null){
             getTotalAmount.totalAmount(total_amount);
         }



    }

    /**
     * Implemented by the context passed to the constructor; it receives the grand total of checked
     * webinars after each change.
     */
    public interface GetTotalAmount{

        void totalAmount(double amount);

    }
}
