/*
 * Backs a list view of students shown by first name, with a text filter that narrows the list. The
 * constructor makes the displayed list and the filter source the same list object, so getCount,
 * getItem and getView read whichever list the filter last published. ValueFilter scans the source
 * list on a worker thread for names that contain the typed text, ignoring case, and publishResults
 * swaps the displayed list on the UI thread before redrawing.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.ManualStarAchieverDataTeacher;

import java.util.ArrayList;
import java.util.List;

public class AllStudentAdapterTeacher extends BaseAdapter implements Filterable {

    View mView;
    RequestQueue mRequestQueue;
    SharedPrefTeacher mPref;
    String from;
    LayoutInflater mInflater = null;
    List<ManualStarAchieverDataTeacher> mList= new ArrayList<>(),mFilterList=new ArrayList<>();
    Context mContext;
    private ValueFilter valueFilter;
    /**
     * Both list fields refer to the caller's list after this, so the caller's later changes show
     * up until a filter run swaps the displayed list for another one.
     */
    public AllStudentAdapterTeacher( Context mContext,  List<ManualStarAchieverDataTeacher> mList) {
     this.mList=mList;
    mFilterList=this.mList;
        this.mContext=mContext;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Creates the single ValueFilter up front; every later getFilter call returns this same
        // instance.
        getFilter();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids don't tell students apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Holder mHolder;

        View result = convertView;
        // Only new rows inflate the layout and look up the name view; recycled rows reuse the
        // Holder stored in their tag.
        if(convertView==null)
        {
            mHolder = new Holder();
            result = mInflater.inflate(R.layout.adapter_all_student_list_teacher, null);
            mHolder.nameTv = (TextView)result.findViewById(R.id.text_view_user);
            result.setTag(mHolder);
        }
        else {
            mHolder = (Holder)result.getTag();
        }



        mHolder.nameTv.setText(mList.get(position).getFirst_name());

        return result;
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter=new ValueFilter();
        }
        return valueFilter;
    }
    private class Holder
    {

        TextView nameTv;
    }


    /**
     * Adds to the filter source list; while no filter has run it is the same object as the
     * displayed list, so the new students also appear at once.
     */
    public void addAll(List<ManualStarAchieverDataTeacher> mList) {
        this.mFilterList.addAll(mList);
        notifyDataSetChanged();
    }
    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            // A null or empty constraint returns the whole source list itself, not a copy;
            // otherwise both sides are lower-cased, so typing "AN" keeps any first name containing
            // "an" anywhere.
            if (constraint != null && constraint.length()>0) {
                ArrayList<ManualStarAchieverDataTeacher> filterList=new ArrayList<ManualStarAchieverDataTeacher>();
                for (int i = 0; i < mFilterList.size(); i++) {
                    if ((mFilterList.get(i).getFirst_name().toLowerCase())
                            .contains(constraint.toString().toLowerCase())) {

                        // Matches are new objects carrying only the first name, so rows shown
                        // after filtering have none of the source entries' other fields.
                        ManualStarAchieverDataTeacher mData=new ManualStarAchieverDataTeacher();
                        mData.setFirst_name(mFilterList.get(i).getFirst_name());
                        filterList.add(mData);
                    }
                }
                results.count=filterList.size();
                results.values=filterList;
            } else {
                results.count=mFilterList.size();
                results.values= mFilterList;
            }
            return results;

        }



        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the displayed list by reference; counts and rows come from this result
            // until the next filter run.
            mList=(ArrayList<ManualStarAchieverDataTeacher>) results.values;
            notifyDataSetChanged();
        }
    }
}
