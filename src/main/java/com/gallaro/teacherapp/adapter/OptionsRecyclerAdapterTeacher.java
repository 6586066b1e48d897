/*
 * Shows up to five multiple-choice options as rows labelled A to E by position, and highlights the
 * row whose one-based index equals the given answer. The answer string is parsed once in the
 * constructor, and each bind compares the row position with answer minus one to pick the green
 * style or the plain white style.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaro.R;

import java.util.ArrayList;
import java.util.List;

public class OptionsRecyclerAdapterTeacher extends RecyclerView.Adapter<OptionsRecyclerAdapterTeacher.MyViewHolder> {

    private Context context;
    private List<String> optionsList = new ArrayList<>();
    /**
     * Row labels are looked up by position, so the list may hold at most five options; a sixth row
     * would index past this array.
     */
    private String alphabets[] = {"A","B","C","D","E"};
    private int answer;

    public OptionsRecyclerAdapterTeacher(Context context, List<String> optionsList, String answer) {
        this.context = context;
        this.optionsList = optionsList;
        // An empty or null answer leaves answer at 0, so the target index is -1 and no row is
        // highlighted; a non-numeric string makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(answer)){
            this.answer = Integer.parseInt(answer);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.options_item_layout_teacher,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.optionNumber.setText(alphabets[position]);
        holder.optionTextView.setText(optionsList.get(position));

        // The answer is one-based: with answer "2" the target is index 1, so row B turns green
        // with white text.
        if (holder.getAdapterPosition() == (answer-1)){
            holder.linearLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.green_gradient_teacher));
            holder.optionTextView.setTextColor(Color.WHITE);
        }else {
            holder.linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.optionTextView.setTextColor(ContextCompat.getColor(context,R.color.secondary_text));
        }
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView optionNumber, optionTextView;
        LinearLayout linearLayout;

        public MyViewHolder(View view){
            super(view);
            optionNumber = view.findViewById(R.id.option_number);
            optionTextView = view.findViewById(R.id.option_text);
            linearLayout = view.findViewById(R.id.linear_layout);
        }
    }

}
