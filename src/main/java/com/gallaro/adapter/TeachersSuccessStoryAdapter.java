/*
 * Shows story records as rows with a heading and a story text, inflating
 * layout_trending_success_story for each row. Tapping a row's container opens
 * SuccesStoryDetailActivity with the record as a Parcelable "data" extra and a "from" extra of
 * "explore". addData replaces the contents of the shared list with the new records and redraws all
 * rows.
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
import com.gallaro.activity.SuccesStoryDetailActivity;
import com.gallaro.model.SucessStoryData;

import java.util.List;

public class TeachersSuccessStoryAdapter extends RecyclerView.Adapter<TeachersSuccessStoryAdapter.BatchesViewHolder> {

    private Context context;
    /**
     * This is the caller's list itself, not a copy, and addData clears and refills it in place.
     */
    private List<SucessStoryData> mList;
    private LayoutInflater inflater=null;

    public TeachersSuccessStoryAdapter(Context context, List<SucessStoryData> mlist) {

        this.context = context;
        this.mList=mlist;
        // The inflater is fetched once here and reused by every onCreateViewHolder call.
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.text_view_description)
        TextView textViewDescription;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public BatchesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    @Override
    public TeachersSuccessStoryAdapter.BatchesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View vi=inflater.inflate(R.layout.layout_trending_success_story, viewGroup, false);
        return new TeachersSuccessStoryAdapter.BatchesViewHolder(vi);
    }

    @Override
    public void onBindViewHolder(final TeachersSuccessStoryAdapter.BatchesViewHolder viewHolder, final int i) {


        // A null heading or story sets empty text, so a recycled row shows nothing left over from
        // an earlier record.
        if (mList.get(viewHolder.getAdapterPosition()).getHeading()!=null) {
            viewHolder.textViewTitle.setText(mList.get(viewHolder.getAdapterPosition()).getHeading());
        } else {
            viewHolder.textViewTitle.setText("");
        }

        if (mList.get(viewHolder.getAdapterPosition()).getStory()!=null){
            viewHolder.textViewDescription.setText(mList.get(viewHolder.getAdapterPosition()).getStory());
        } else {
            viewHolder.textViewDescription.setText("");
        }



        viewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(context, SuccesStoryDetailActivity.class);
                intent.putExtra("from","explore");
                // The record is picked by getAdapterPosition at tap time. The cast throws
                // ClassCastException unless SucessStoryData implements Parcelable.
                intent.putExtra("data",(Parcelable) mList.get(viewHolder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    public void addData(List<SucessStoryData> allData)
    {
       // Clearing and then adding makes allData the whole content, so an empty allData leaves the
       // list empty.
       if (mList.size()>0) {

           mList.clear();
       }

        mList.addAll(allData);
        notifyDataSetChanged();
    }

}
