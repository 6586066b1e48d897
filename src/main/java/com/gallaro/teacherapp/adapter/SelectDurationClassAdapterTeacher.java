/*
 * Shows a list of duration strings and reports the one tapped through durationSelectedLisitener.
 * Each row shows the string at its position. The tap handler is attached once per holder in its
 * constructor and reads the holder's adapter position when clicked, so recycled holders report the
 * item they currently show. The list and the listener are set only by the constructor.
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

//duration selection adapter
public class SelectDurationClassAdapterTeacher extends RecyclerView.Adapter<SelectDurationClassAdapterTeacher.MyViewHolder> {

    private Context context;

    private List<String> demoClassStringList = new ArrayList<>();

    /**
     * The field has the same name as its interface type. Where that name is followed by a member
     * call, as in the click handler, Java resolves it to this field, not to the type.
     */
    private DurataionSelectedListener DurataionSelectedListener;

    public interface DurataionSelectedListener {
        void durationSelectedLisitener(String item);
    }

    public SelectDurationClassAdapterTeacher(Context context, List<String> demoClassStringList,
                                             DurataionSelectedListener DurataionSelectedListener) {
        this.context = context;
        this.demoClassStringList = demoClassStringList;
        this.DurataionSelectedListener = DurataionSelectedListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_demo_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Each row's text is the string as given, with no formatting added.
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
            mainHolderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only reports the current string; the list itself marks nothing as selected.
                    // A repeat tap on the same row calls the listener again.
                    DurataionSelectedListener.durationSelectedLisitener(demoClassStringList.get(getAdapterPosition()));
                }
            });
        }
    }
}
