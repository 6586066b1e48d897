/*
 * Lists subject records as rows showing a name, inflated from layout_row_non_teacher_data. Tapping
 * a row's container opens TeachersListActivity with the record as a Parcelable "data" extra and
 * the constructor's "from" string. addData clears the caller's list in place, refills it with the
 * new records and redraws all rows.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.activity.TeachersListActivity;
import com.gallaro.model.TredningData;

import java.util.List;

public class TrendingSubjectAdapter extends RecyclerView.Adapter<TrendingSubjectAdapter.BatchesViewHolder> {
    /**
     * Passed through unchanged as the "from" extra of every screen this adapter opens.
     */
    private String from="";
    private Context context;
    private List<TredningData> mlist;
    private LayoutInflater inflater=null;

    public TrendingSubjectAdapter(Context context, List<TredningData> mlist, String from) {

        this.context = context;
        this.mlist=mlist;
        this.from=from;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.rl_fill_color)
        RelativeLayout rlFillColor;

        public BatchesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View vi=inflater.inflate(R.layout.layout_row_non_teacher_data, viewGroup, false);
        return new BatchesViewHolder(vi);
    }

    @Override
    public void onBindViewHolder(final BatchesViewHolder viewHolder, final int i) {


        // Only a non-null name is written; with a null name the view keeps the text it already
        // had.
        if (mlist.get(viewHolder.getAdapterPosition()).getName()!=null) {
            viewHolder.textViewName.setText(mlist.get(viewHolder.getAdapterPosition()).getName());
        }


        viewHolder.rlFillColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(context, TeachersListActivity.class);
                // The record is found by getAdapterPosition at tap time. The cast throws
                // ClassCastException unless TredningData implements Parcelable.
                intent.putExtra("data",(Parcelable) mlist.get(viewHolder.getAdapterPosition()));
                intent.putExtra("from",from);
                context.startActivity(intent);
            }
        });
    }



    @Override
    public int getItemCount() {

        return mlist.size();
    }

    public void addData(List<TredningData> allData)
    {
        // Because the list is cleared first, an empty allData leaves it empty.
        if (mlist.size()>0) {

            mlist.clear();
        }

        mlist.addAll(allData);
        notifyDataSetChanged();
    }

}
