/*
 * Displays the chosen languages as labelled chips, each given a background drawable picked at
 * random from a fixed set every time it is bound. There are two update paths. addLanguage swaps in
 * a new list object, while addData empties the currently held list and copies the given items into
 * it. Both then redraw all rows.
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

public class SelectedLanguageAdapterTeacher extends RecyclerView.Adapter<SelectedLanguageAdapterTeacher.MyViewHolder> {

    private List<LanguageDataTeacher> selectedLanguages = new ArrayList<>();
    private Context context;
    /**
     * Background drawables chosen from by the random pick in onBindViewHolder.
     */
    private Integer[] drawablesInteger = new Integer[]{   R.drawable.custom_bg_red_teacher,
                                                                R.drawable.custom_bg_pink_teacher,
                                                                R.drawable.custom_bg_orange_teacher,
                                                                R.drawable.custom_bg_light_blue_teacher,
                                                                R.drawable.custom_bg_green_teacher,
                                                                R.drawable.custom_bg_purple_teacher};

    public SelectedLanguageAdapterTeacher(List<LanguageDataTeacher> selectedLanguages, Context context) {
        this.selectedLanguages = selectedLanguages;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_added_language_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null name skips setText, leaving the reused view's existing text.
        if (selectedLanguages.get(holder.getAdapterPosition()).getName() != null) {
            holder.languageText.setText(selectedLanguages.get(holder.getAdapterPosition()).getName());
        }
        // A fresh random pick on every bind means a chip's color can change whenever it is
        // rebound. This happens after scrolling back into view or after notifyDataSetChanged.
        Random rand = new Random();
        int randomIndex = rand.nextInt(drawablesInteger.length);
        holder.relativeLayout.setBackground(ContextCompat.getDrawable(context,drawablesInteger[randomIndex]));
    }

    @Override
    public int getItemCount() {
        return selectedLanguages.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView languageText;
        private RelativeLayout relativeLayout;

        public MyViewHolder(View view) {
            super(view);
            languageText = view.findViewById(R.id.language_name);
            relativeLayout = view.findViewById(R.id.button);
        }
    }

    /**
     * Keeps the passed list itself, so changes the caller later makes to it appear after the next
     * notify. A later addData would clear that same caller-owned list.
     */
    public void addLanguage(List<LanguageDataTeacher> selectedLanguages){
        this.selectedLanguages = selectedLanguages;
        notifyDataSetChanged();
    }

    /**
     * Clears and refills in place, so any other holder of this list object sees it change. The
     * isEmpty check only skips a clear that would do nothing.
     */
    public void addData(List<LanguageDataTeacher> languageList){
        if(!selectedLanguages.isEmpty()){
            selectedLanguages.clear();
        }
        selectedLanguages.addAll(languageList);
        notifyDataSetChanged();
    }
}
