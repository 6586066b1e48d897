/*
 * Shows a fixed dashboard menu in a RecyclerView. Three parallel arrays hold each entry's icon,
 * title and description, and the row at position n shows element n of each array. Rows are
 * inflated from the dashboard layout with an inflater obtained in the constructor, and
 * BatchesViewHolder holds each row's views. The adapter's own annotated view fields are separate
 * from the holder's fields and are filled by NewDashBoardAdapter_ViewBinding.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;

import java.util.List;

public class NewDashBoardAdapter extends RecyclerView.Adapter<NewDashBoardAdapter.BatchesViewHolder> {

    @BindView(R.id.image_dash_icon)
    ImageView imageDashIcon;
    @BindView(R.id.text_view_description)
    TextView textViewDescription;
    @BindView(R.id.text_view_option_name)
    TextView textViewOptionName;
    private Context context;
    private List<String> mListMyBatches;
    private LayoutInflater inflater = null;
    /**
     * Indexed by adapter position, so entry n pairs with title[n] and dec[n]. All three arrays
     * must stay the same length (ten) and in the same order.
     */
    private int[] srcicon = {R.drawable.ic_batches_new, R.drawable.ic_online_class,
            R.drawable.ic_bookmark_new,R.drawable.ic_success_stories,
            R.drawable.ic_pay_history,R.drawable.ic_calendar_new,
            R.drawable.ic_class_batch, R.drawable.ic_batches_new,
            R.drawable.ic_vault, R.drawable.ic_online_help};

    /**
     * The length of this array sets the row count in getItemCount.
     */
    private String[] title = {"My Batches/Sessions", "My Live Class",
            "Bookmark", "Quiz",
            "Payment History", "Event",
            "My Query", "My Message",
            "MY Vault", "Contact Us"};
    private String [] dec={"Keep an eye on all your batches!","Your online class/batches here !",
            "All your favourite teachers at one place!","Explore your self by quiz",
            "The safe place for your learning valuables","Join in and explore what’s new in town!",
            "Your recently raised query is here","Your message is here ,reply by teacher !",
            "The safe place for your learning valuables !","Have a problem, chat with us !"};

    public NewDashBoardAdapter(Context activity) {
        this.context = activity;
        // The inflater is fetched once here and reused for every row that is created.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.new_dash_board_layout, parent, false);
        return new BatchesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BatchesViewHolder holder, int position) {
        // position runs from 0 to title.length - 1. For example, position 3 shows "Quiz", the
        // success-stories icon and "Explore your self by quiz".
        holder.textViewOptionName.setText(title[position]);
        holder.imageDashIcon.setImageResource(srcicon[position]);
        holder.textViewDescription.setText(dec[position]);

    }

    @Override
    public int getItemCount() {
        return title.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position. With ten rows there are ten types, and onCreateViewHolder ignores the type.
        return position;
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_dash_icon)
        ImageView imageDashIcon;
        @BindView(R.id.text_view_option_name)
        TextView textViewOptionName;
        @BindView(R.id.text_view_description)
        TextView textViewDescription;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;


        public BatchesViewHolder(View itemView) {
            super(itemView);
            // Assigns the four annotated fields from the row view, so the row layout must contain
            // all four ids.
            ButterKnife.bind(this, itemView);
        }

    }
}
