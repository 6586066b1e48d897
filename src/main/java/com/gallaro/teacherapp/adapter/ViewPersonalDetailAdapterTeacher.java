/*
 * Shows a teacher's professional details as cards, each tinted from a repeating four-color cycle
 * and carrying a delete icon. Tapping delete passes the item id and position to
 * RemoveProfessionalDetailListenter and then rebinds every card. removeFromList deletes an item
 * from the list and rebinds everything. Only the class name is written during binding.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.AddProfessionalDetailsModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class ViewPersonalDetailAdapterTeacher extends RecyclerView.Adapter<ViewPersonalDetailAdapterTeacher.MyViewHolder> {
    /**
     * Four card colors. The row at position i uses colors[i % 4].
     */
    int[] colors = {R.color.new_red_color_no_alpha, R.color.new_blue_color_no_alpha, R.color.new_green_color_no_alpha, R.color.new_purple_color_no_alpha};
    private Context context;
    /**
     * The constructor replaces this with the caller's list, so adds and removes here change that
     * list object.
     */
    private List<AddProfessionalDetailsModelTeacher> professionalDetailsModels = new ArrayList<>();
    private RemoveProfessionalDetailListenter removeProfessionalDetailListenter;

    public ViewPersonalDetailAdapterTeacher(Context context, List<AddProfessionalDetailsModelTeacher> professionalDetailsModels, RemoveProfessionalDetailListenter removeProfessionalDetailListenter) {
        this.context = context;
        this.professionalDetailsModels = professionalDetailsModels;
        this.removeProfessionalDetailListenter = removeProfessionalDetailListenter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_professional_details_adapter_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // A null class name skips setText, so the view keeps whatever text it already held.
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.className.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getClass_name());
        }

        // The color cycles with position. For example, position 5 gives 5 % 4 = 1, the blue entry.
        holder.mainHolderLayout.setCardBackgroundColor(context.getResources().getColor(colors[holder.getAdapterPosition() % 4]));

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, and a row already gone does nothing.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener gets the id and position, and this adapter's list is not changed
                // here. notifyDataSetChanged then rebinds every card.
                removeProfessionalDetailListenter.remove(professionalDetailsModels.get(pos).getId(), pos);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return professionalDetailsModels.size();
    }

    /**
     * Appends the new items and rebinds all rows.
     */
    public void addPersonalDetail(List<AddProfessionalDetailsModelTeacher> addProfessionalDetailsModels) {
        professionalDetailsModels.addAll(addProfessionalDetailsModels);
        notifyDataSetChanged();
    }

    /**
     * Called on a delete tap with the item's id and its adapter position.
     */
    public interface RemoveProfessionalDetailListenter {
        void remove(String id, int adapterId);
    }

    /**
     * Removes the item at adapter_id and then rebinds all rows. Because color follows position,
     * every card after the removed one changes color.
     */
    public void removeFromList(int adapter_id) {
        professionalDetailsModels.remove(professionalDetailsModels.get(adapter_id));
        notifyDataSetChanged();
    }

    /**
     * Views are found with findViewById in the constructor. subjectName and expertTopics are
     * looked up, but onBindViewHolder never sets them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView className, subjectName, expertTopics;
        ImageView delete;
        CardView mainHolderLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainHolderLayout = (CardView) itemView.findViewById(R.id.card_holder);
            className = (TextView) itemView.findViewById(R.id.class_name);
            subjectName = (TextView) itemView.findViewById(R.id.subject_name);
            expertTopics = (TextView) itemView.findViewById(R.id.expert_topic);
            delete = (ImageView) itemView.findViewById(R.id.delete_professional_details);
        }
    }
}
