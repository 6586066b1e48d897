/*
 * RecyclerView adapter that shows fee amounts as single-choice radio rows and reports the chosen
 * ClassBaseAmount to the context, which must implement AmountSelectedListener. add replaces the
 * list and picks a starting choice. Clicks move the choice through selectedPosition and redraw the
 * old and new rows, so only one row stays checked.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.ClassBaseAmount;

import java.util.ArrayList;
import java.util.List;

public class ClassAmountAdapter extends RecyclerView.Adapter<ClassAmountAdapter.MyViewHolder> {

    private List<ClassBaseAmount> amountList = new ArrayList<>();

    private Context context;
    /**
     * Index of the checked row; it starts at 0, so the first row is checked before any click.
     */
    private int selectedPosition = 0;
    private AmountSelectedListener amountSelectedListener;

    /**
     * Set by add when a row is flagged as the previous fee, and cleared by onBindViewHolder once
     * it has checked such a row.
     */
    boolean hasPrevious = false;


    public ClassAmountAdapter(Context context) {
        this.context = context;
        this.amountSelectedListener = (AmountSelectedListener) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rate_select_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (amountList.get(holder.getAdapterPosition()).getAmount() != null) {
            holder.name.setText("Fees ₹ " + amountList.get(holder.getAdapterPosition()).getAmount());
        } else {
            holder.name.setText("");
        }
        // For example, with three amounts where index 2 is flagged, add sets selectedPosition to 2
        // and hasPrevious to true; binding row 2 takes this branch and clears the flag, and later
        // binds fall through to the selectedPosition test.
        if (hasPrevious && amountList.get(holder.getAdapterPosition()).isPreviousFees()) {
            holder.checkBox.setChecked(true);
            hasPrevious = false;
        } else if (selectedPosition == position) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return amountList.size();
    }

    public void add(List<ClassBaseAmount> amountList) {
        this.amountList = amountList;
        hasPrevious = false;
        notifyDataSetChanged();
        // Only the first flagged amount is chosen, because the loop breaks after it.
        for (int i = 0; i < this.amountList.size(); i++) {
            if (this.amountList.get(i).isPreviousFees()) {
                notifyItemChanged(i);
                selectedPosition = i;
                notifyItemChanged(i);
                if (this.amountList.get(i) != null)
                    amountSelectedListener.getAmount(this.amountList.get(i));
                hasPrevious = true;
                break;
            }
        }

        // When no amount is flagged, the first item is checked and reported to the listener;
        // an empty list reports nothing.
        if (!hasPrevious)
            if (this.amountList != null && !this.amountList.isEmpty()) {
                selectedPosition = 0;
                if (this.amountList.get(0) != null) {
                    amountSelectedListener.getAmount(this.amountList.get(0));
                }
            }


    }


    public interface AmountSelectedListener {
        void getAmount(ClassBaseAmount amount);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView name;
        RadioButton checkBox;
        RelativeLayout mainHolderLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainHolderLayout = itemView.findViewById(R.id.main_holder_layout);
            name = itemView.findViewById(R.id.name_tv);
            checkBox = itemView.findViewById(R.id.expert_topic_cb);
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is seen when the holder is not tied to an item, so the click is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            notifyItemChanged(selectedPosition);
            selectedPosition = getAdapterPosition();
            notifyItemChanged(selectedPosition);
            if (!amountList.isEmpty() && amountList.get(getAdapterPosition()) != null) {
                amountSelectedListener.getAmount(amountList.get(getAdapterPosition()));
            }
        }
    }
}
