/*
 * Lists language names in a RecyclerView, one row per LanguageData. Each row holds a name text
 * view and its container. onBindViewHolder copies the name in, reading the entry through
 * holder.getAdapterPosition(). addData replaces the contents of the list given to the constructor
 * and redraws all rows.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.LanguageData;

import java.util.List;

public class TeacherLanguageAdapter extends RecyclerView.Adapter<TeacherLanguageAdapter.BatchesViewHolder> {

    private Context context;
    private List<LanguageData> mListLanguages;
    private LayoutInflater inflater = null;


    public TeacherLanguageAdapter(Context context, List<LanguageData> mListLanguages) {
        this.context = context;
        this.mListLanguages = mListLanguages;
        inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the row use the RecyclerView's layout params while RecyclerView
        // adds it itself.
        View row = inflater.inflate(R.layout.layout_row_language, parent, false);
        return new TeacherLanguageAdapter.BatchesViewHolder(row);
    }

    @Override
    public void onBindViewHolder(BatchesViewHolder holder,  final int position) {

        // A null name clears the recycled row's earlier text.
        if (mListLanguages.get(holder.getAdapterPosition()).getName() !=null) {
            holder.textViewLanguageName.setText(mListLanguages.get(holder.getAdapterPosition()).getName());
        } else {
            holder.textViewLanguageName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mListLanguages.size();
    }

    /**
     * Swaps the held list's contents for plist and redraws every row; an empty plist leaves none.
     * The size check only skips clearing an empty list.
     */
    public void addData(List<LanguageData> plist) {
        if(mListLanguages.size()>0) {
            mListLanguages.clear();
        }
        mListLanguages.addAll(plist);
        notifyDataSetChanged();
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_language_name)
        TextView textViewLanguageName;
        @BindView(R.id.rl_language)
        RelativeLayout rlLanguage;

        public BatchesViewHolder(View view) {
            super(view);
            // Fills textViewLanguageName and rlLanguage through the matching _ViewBinding class; a
            // missing id throws here.
            ButterKnife.bind(this, view);
        }
    }


}
