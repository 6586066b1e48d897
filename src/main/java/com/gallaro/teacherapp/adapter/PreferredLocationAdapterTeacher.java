/*
 * Shows language entries as colored labels, one per item. Each row's background is picked in turn
 * from six drawables according to the row's position. addLanguage swaps in a whole new list and
 * redraws.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.LanguageDataTeacher;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PreferredLocationAdapterTeacher extends RecyclerView.Adapter<PreferredLocationAdapterTeacher.MyViewHolder> {

    private List<LanguageDataTeacher> selectedLanguages = new ArrayList<>();
    private Context context;
    /**
     * Six backgrounds indexed by position modulo 6. For example, position 7 gets index 1, the pink
     * one, and the colors repeat every six rows.
     */
    private Integer[] drawablesInteger = {R.drawable.custom_bg_red_teacher, R.drawable.custom_bg_pink_teacher,
            R.drawable.custom_bg_orange_teacher, R.drawable.custom_bg_light_blue_teacher,
            R.drawable.custom_bg_green_teacher, R.drawable.custom_bg_purple_teacher};

    /**
     * The list comes first and the context second, the reverse of the other adapters in this
     * package.
     */
    public PreferredLocationAdapterTeacher(List<LanguageDataTeacher> selectedLanguages, Context context) {
        this.selectedLanguages = selectedLanguages;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_added_language_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // A null name leaves the label text from the row's earlier binding.
        if (selectedLanguages.get(holder.getAdapterPosition()).getName() != null) {
            holder.languageText.setText(selectedLanguages.get(holder.getAdapterPosition()).getName());
        }


        Random rand = new Random();

        int randomNum = rand.nextInt(5);

        // backgrounds cycle through the drawables by position
        holder.relativeLayout.setBackground(ContextCompat.getDrawable(context,
                drawablesInteger[holder.getAdapterPosition() % 6]));

    }

    @Override
    public int getItemCount() {
        return selectedLanguages.size();
    }


    /**
     * Replaces the list reference instead of appending, so the adapter then shows exactly the
     * passed list.
     */
    public void addLanguage(List<LanguageDataTeacher> selectedLanguages) {
        this.selectedLanguages = selectedLanguages;
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout relativeLayout;
        private TextView languageText;

        public MyViewHolder(View itemView) {
            super(itemView);

            languageText = itemView.findViewById(R.id.language_name);
            relativeLayout = itemView.findViewById(R.id.button);


        }
    }
}
