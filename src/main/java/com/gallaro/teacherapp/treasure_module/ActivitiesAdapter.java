/*
 * Shows teacher activities in a RecyclerView: each row is inflated through data binding, filled
 * from the list, tinted by a color chosen from its position, and reports taps through
 * OnItemSelectedCallback. The list passed to the constructor is kept by reference, so addAll grows
 * the caller's own list and then redraws. MyViewHolder keeps each row's binding so bind can push
 * new data into a recycled row without looking views up again.
 */
package com.gallaro.teacherapp.treasure_module;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;
import com.gallaro.databinding.AdapterActivitiesRowBinding;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;

import java.util.List;

public class ActivitiesAdapter extends RecyclerView.Adapter<ActivitiesAdapter.MyViewHolder> {

    private Context context;
    private List<MyActivityDataTeacher> myActivityDataTeachers;
    private OnItemSelectedCallback onItemSelectedCallback;
    /**
     * Four hex color strings cycled by row position in onBindViewHolder; the modulus there is
     * written as 4, so it has to match this array's length.
     */
    private String[] colors = {"#4bc0c8", "#feac5e", "#b06dca", "#fb5e5f"};

    public ActivitiesAdapter(Context context, List<MyActivityDataTeacher> myActivityDataTeachers, OnItemSelectedCallback onItemSelectedCallback) {
        this.context = context;
        this.myActivityDataTeachers = myActivityDataTeachers;
        this.onItemSelectedCallback = onItemSelectedCallback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        AdapterActivitiesRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.adapter_activities_row, viewGroup, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        // bind calls executePendingBindings, so the new data is applied at once and a recycled row
        // does not keep showing its previous item until the next frame.
        holder.bind(getItemAtPosition(holder.getAdapterPosition()));

        // The position picks the color: row 5 gives 5 % 4 = 1, the second color, while rows 0, 4
        // and 8 all share the first.
        holder.binding.cardView.setCardBackgroundColor(Color.parseColor(colors[(i % 4)]));
        holder.binding.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again when the tap happens rather than captured at bind
                // time, so the item reported is the one the row shows now, even after rows have
                // shifted.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemSelectedCallback.onItemSelected(getItemAtPosition(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return myActivityDataTeachers.size();
    }

    public void addAll(List<MyActivityDataTeacher> myActivityDataTeachers) {
        // Appends and never replaces; notifyDataSetChanged redraws every row because no changed
        // range is given.
        this.myActivityDataTeachers.addAll(myActivityDataTeachers);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AdapterActivitiesRowBinding binding;

        public MyViewHolder(@NonNull AdapterActivitiesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MyActivityDataTeacher myActivityDataTeacher) {
            this.binding.setData(myActivityDataTeacher);
            this.binding.executePendingBindings();
        }
    }

    public MyActivityDataTeacher getItemAtPosition(int position) {
        return myActivityDataTeachers.get(position);
    }

    public interface OnItemSelectedCallback {
        void onItemSelected(MyActivityDataTeacher myActivityDataTeacher);
    }
}
