/*
 * Lists level names, and a tap on a row passes that name to a LevelSelectedListener given at
 * construction. Rows only show text. The click listener is attached once per holder, not on each
 * bind.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaro.R;

import java.util.ArrayList;
import java.util.List;

public class LevelAdapterTeacher extends RecyclerView.Adapter<LevelAdapterTeacher.MyViewHolder> {

    private List<String> demoClassStringList = new ArrayList<>();
    private Context context;
    private LevelSelectedListener demoClassListener;

    public LevelAdapterTeacher(final Context mContext, final List<String> levelSelected, LevelSelectedListener demoClassListener) {

        this.context = mContext;
        // The caller's list is kept by reference and replaces the empty starting list.
        this.demoClassStringList = levelSelected;
        this.demoClassListener = demoClassListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_demo_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.name.setText(demoClassStringList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {

        return demoClassStringList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainHolderLayout;
        TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);

            mainHolderLayout = (LinearLayout) itemView.findViewById(R.id.main_holder_layout);
            name = (TextView) itemView.findViewById(R.id.demo_class_tv);
            // Set once when the holder is created. The string is looked up by getAdapterPosition
            // at click time, so it matches whatever row the holder shows then.
            mainHolderLayout.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            demoClassListener.onSelectedListener(demoClassStringList.get(getAdapterPosition()));
                        }
                    }
            );
        }
    }

    /**
     * The callback receives the selected string itself, not its index.
     */
    public interface LevelSelectedListener {

        void onSelectedListener(String demoClass);
    }
}
