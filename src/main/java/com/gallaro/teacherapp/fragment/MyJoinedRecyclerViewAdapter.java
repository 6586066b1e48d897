/*
 * Fills rows of joined entries from a list of Joined items and reports a tapped row's item to the
 * fragment's listener. onBindViewHolder stores the item on the holder and writes the name, class,
 * batch, date and amount text from it. It also sets a click listener that passes holder.mItem on.
 * The batch prefix depends on the stored user type, which is read from SharedPrefTeacher on each
 * bind.
 */
package com.gallaro.teacherapp.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.Joined;

import java.util.List;

public class MyJoinedRecyclerViewAdapter extends RecyclerView.Adapter<MyJoinedRecyclerViewAdapter.ViewHolder> {

    private final List<Joined> mValues;
    /**
     * May be null, in which case taps on rows are ignored.
     */
    private final JoinedFragment.OnListFragmentInteractionListener mListener;
    private Context context;
    private final SharedPrefTeacher mPref;

    public MyJoinedRecyclerViewAdapter(List<Joined> items, JoinedFragment.OnListFragmentInteractionListener listener, Context mContext) {
        mValues = items;
        mListener = listener;
        mPref = SharedPrefTeacher.getInstance(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_joined, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so the click listener reads the item bound at the moment of the
        // tap, not one fixed by position.
        holder.mItem = mValues.get(position);
        // Later reads use the bound item, so the row shows the same entry that is passed on
        // click.
        if (holder.mItem.getStudent_name() != null)
            holder.name.setText(holder.mItem.getStudent_name());
        if (holder.mItem.getBatch_class() != null)
            holder.classTv.setText("Class - " + holder.mItem.getBatch_class());
        if (holder.mItem.getBatch_name() != null) {
            // Stored type "1" gives "Batch - ", "2" gives "Session - " and "3" gives "Activity -
            // ", so batch name "A1" under type "2" shows "Session - A1". Any other type leaves the
            // text unchanged, and a null stored type throws NullPointerException in the switch.
            int userType = -1;
            switch (mPref.getUserType()) {
                case "1":
                    userType = 0;
                    break;
                case "2":
                    userType = 1;
                    break;
                case "3":
                    userType = 2;
                    break;
            }
            switch (userType) {
                case 0:
                    holder.batchTv.setText("Batch - " + holder.mItem.getBatch_name());
                    break;
                case 1:
                    holder.batchTv.setText("Session - " + holder.mItem.getBatch_name());
                    break;
                case 2:
                    holder.batchTv.setText("Activity - " + holder.mItem.getBatch_name());
                    break;
            }
        }
        if (holder.mItem.getDatee() != null)
            holder.timeTv.setText((holder.mItem.getDatee()));
        // An amount of "250" shows as "Amount - ₹ 250".
        if (holder.mItem.getAmount() != null)
            holder.amountTv.setText("Amount - ₹ " + holder.mItem.getAmount());

        // Each bind sets a new listener, replacing the one from the holder's previous item.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row view, kept so the click listener can be set on it.
         */
        public final View mView;
        public final TextView name;
        public final TextView classTv;
        public final TextView batchTv;
        public final TextView timeTv;
        public final TextView amountTv;
        public Joined mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Each cast throws ClassCastException if its id in fragment_joined points to a view
            // that is not a TextView.
            name = (TextView) view.findViewById(R.id.item_number);
            classTv = (TextView) view.findViewById(R.id.class_tv);
            batchTv = (TextView) view.findViewById(R.id.content);
            timeTv = (TextView) view.findViewById(R.id.time);
            amountTv = (TextView) view.findViewById(R.id.amount_tv);
        }
    }
}
