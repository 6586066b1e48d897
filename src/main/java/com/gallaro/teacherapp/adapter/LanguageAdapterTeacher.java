/*
 * Shows a checkable list of languages and reports each check or uncheck to the host. The
 * constructor casts the context to IMethodCaller, so the adapter must be built with a context that
 * implements it, or construction throws ClassCastException. Selection lives in each model's
 * isSelect flag. The checkbox reads that flag on bind and writes it on toggle, and the host then
 * receives the model and its current adapter position.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.LanguageDataTeacher;
import com.gallaro.utils.AppUtil;

import java.util.List;

public class LanguageAdapterTeacher extends RecyclerView.Adapter<LanguageAdapterTeacher.LanguageHolder> {
    Context context;
    List<LanguageDataTeacher> languageDataTeachers;
    private IMethodCaller mListener;
    LayoutInflater layoutInflater = null;
    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

    public LanguageAdapterTeacher(Context context, List<LanguageDataTeacher> languageDataTeachers) {
        this.context = context;
        this.languageDataTeachers = languageDataTeachers;
        // The inflater is fetched once here and reused for every row.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The context doubles as the listener, so the host needs no separate registration call.
        mListener = (IMethodCaller) context;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.laguage_adapter_teacher, parent, false);
        LanguageHolder languageHolder = new LanguageHolder(view);
        return languageHolder;
    }

    @Override
    public void onBindViewHolder(final LanguageHolder holder, final int position) {
        holder.mTextView.setText(languageDataTeachers.get(holder.getAdapterPosition()).getName());

        AppUtil.showLogMessage("e", "name", languageDataTeachers.get(position).getName());

        // The listener must be cleared before setChecked. A recycled holder still carries the
        // previous row's listener, and setChecked would fire it, flipping another language's flag
        // and calling the host for it.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(languageDataTeachers.get(holder.getAdapterPosition()).getIsSelect());
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The model is updated before the callback, so the host already sees the new
                // isSelect value. The position is read at click time, so it follows items that
                // have moved.
                languageDataTeachers.get(holder.getAdapterPosition()).setIsSelect(isChecked);

                if (isChecked) {
                    mListener.updateLanguage(languageDataTeachers.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                } else {
                    mListener.removeLanguage(languageDataTeachers.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return languageDataTeachers.size();
    }

    public class LanguageHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        CheckBox mCheckBox;

        public LanguageHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.language_name);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.language_mark);
        }
    }

    /**
     * updateLanguage is called on check and removeLanguage on uncheck, each with the model and its
     * adapter position.
     */
    public interface IMethodCaller {
        void updateLanguage(LanguageDataTeacher modelClass, int position);

        void removeLanguage(LanguageDataTeacher object, int position);

    }

}
