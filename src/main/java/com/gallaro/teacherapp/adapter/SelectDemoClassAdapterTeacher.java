/*
 * Shows a list of demo class strings and reports the one tapped. Each row's text is the string at
 * its position. The click listener is attached once per holder, in its constructor, and passes the
 * string at the holder's current position to onItemSelectedListener on the DemoClassListener from
 * the constructor.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaro.R;

import java.util.ArrayList;
import java.util.List;

//demo class selection adapter
public class SelectDemoClassAdapterTeacher extends RecyclerView.Adapter<SelectDemoClassAdapterTeacher.MyViewHolder> {

    private Context context;

    /**
     * Held by reference, and the adapter never changes it. Any change the caller makes appears
     * only after a notify call on this adapter.
     */
    private List<String> demoClassStringList = new ArrayList<>();

    private DemoClassListener demoClassListener;

    public interface DemoClassListener {
        void onItemSelectedListener(String item);
    }

    public SelectDemoClassAdapterTeacher(Context context, List<String> demoClassStringList,
                                         DemoClassListener demoClassListener) {
        this.context = context;
        this.demoClassStringList = demoClassStringList;
        this.demoClassListener = demoClassListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_demo_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The string is shown exactly as given, with no formatting added.
        holder.name.setText(demoClassStringList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return demoClassStringList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainHolderLayout;
        TextView name;


        public MyViewHolder(View view) {
            super(view);
            mainHolderLayout = (LinearLayout) view.findViewById(R.id.main_holder_layout);
            name = (TextView) view.findViewById(R.id.demo_class_tv);
            // One listener per holder is enough because it reads getAdapterPosition at click time,
            // so a recycled holder reports the item it currently shows.
            mainHolderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    demoClassListener.onItemSelectedListener(demoClassStringList.get(getAdapterPosition()));
                }
            });
        }
    }
}
