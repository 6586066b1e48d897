/*
 * Lists subscription packages as selectable rows, and selected_position tracks the one highlighted
 * row. The hosting Context must implement Callback, which receives the first package after addAll
 * and the tapped package after every tap. A tap rebinds the old row and the new row, so
 * onBindViewHolder draws the green checked style on the new row and the unselected style on the
 * old one.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.model.PackegeData;

import java.util.ArrayList;
import java.util.List;

public class PackageSelectAdapter extends RecyclerView.Adapter<PackageSelectAdapter.MyViewHolder> {

    private List<PackegeData> packageList = new ArrayList<>();
    private Context context;
    private Callback callback;
    /**
     * Starts at 0, matching addAll, which reports the first package as the initial choice.
     */
    int selected_position = 0;

    public PackageSelectAdapter(Context context) {
        this.context = context;
        // If the Context does not implement Callback, this cast throws ClassCastException.
        callback = (Callback) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_subscription_listitem, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every style property is set in both branches, so a recycled row never keeps the selected
        // look of another position.
        holder.rlMain.setBackground(selected_position == position
                ? ContextCompat.getDrawable(context, R.drawable.drawable_selected_package)
                : ContextCompat.getDrawable(context, R.drawable.drawable_unselected_package));
        holder.tvDiscount.setBackground(selected_position == position
                ? ContextCompat.getDrawable(context, R.drawable.offer_text_select_bg)
                : ContextCompat.getDrawable(context, R.drawable.offer_text_unselect_bg));
        holder.tvMonthNumber.setTextColor
                (selected_position == position ? Color.parseColor("#30B55A") : ContextCompat.getColor(context, R.color.colorPrimary));
        holder.tvMonth.setTextColor
                (selected_position == position ? Color.parseColor("#30B55A") : ContextCompat.getColor(context, R.color.colorPrimary));
        holder.ivChecked.setVisibility( selected_position == position ? View.VISIBLE : View.GONE);
        if (packageList.get(position).getValidity() != null) {
            // validity is "<number> <unit>", e.g. "3 months"
            String[] validArray = packageList.get(position).getValidity().split("\\s");
            if (validArray[0] != null) {
                holder.tvMonthNumber.setText(validArray[0]);
            }
            // The length check stops a validity with no space, such as "12", from indexing past
            // the array; tvMonth then keeps its earlier text.
            if (validArray.length > 1 && validArray[1] != null) {
                holder.tvMonth.setText(validArray[1].toUpperCase());
            }
        }
        if(packageList.get(position).getDiscount() != null){
            holder.tvDiscount.setText(packageList.get(position).getDiscount());
        }

    }

    @Override
    public int getItemCount() {
        return packageList.size();
    }

    /**
     * Replaces the contents instead of appending: the adapter's own list is cleared and refilled
     * from the argument. The first package is then reported to the callback, while an empty
     * argument sends no callback.
     */
    public void addAll(List<PackegeData> packageList) {
        if (!this.packageList.isEmpty()) {
            this.packageList.clear();
        }
        this.packageList.addAll(packageList);
        if (!this.packageList.isEmpty()) {
            callback.onClickItem(this.packageList.get(0));
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_month_number)
        TextView tvMonthNumber;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.iv_checked)
        ImageView ivChecked;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION, which is returned while the holder has no known
            // position; ignoring the tap avoids indexing packageList with it.
            if (this.getAdapterPosition() == -1) {
                return;
            }
            // The old index must be notified before selected_position is overwritten, since it is
            // lost afterwards; moving from 0 to 2 rebinds only rows 0 and 2, and both read the new
            // value when they redraw.
            notifyItemChanged(selected_position);
            selected_position = getAdapterPosition();
            notifyItemChanged(selected_position);
            callback.onClickItem(packageList.get(getAdapterPosition()));
        }

    }

    public interface Callback {
        void onClickItem(PackegeData packegeData);
    }
}
