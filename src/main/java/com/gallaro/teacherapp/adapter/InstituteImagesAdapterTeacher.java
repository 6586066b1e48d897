package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.InstiturteImageTeacher;

import java.util.List;

/**
 * Shows institute images for a teacher, either loaded by Picasso from each item's image source or
 * drawn straight from an item's in-memory bitmap, depending on which method last changed the data.
 */
public class InstituteImagesAdapterTeacher extends RecyclerView.Adapter<InstituteImagesAdapterTeacher.ViewHolder> {

    Context context;
    View mView;
    List<InstiturteImageTeacher> institueImage;
    /**
     * One flag for the whole list: once a single item is replaced by adddataInPostion, every row
     * that has a bitmap is bound from getBitmap() until addData is called again.
     */
    private boolean isBitmap=false;
    public InstituteImagesAdapterTeacher(Context context, List<InstiturteImageTeacher> institueImage) {
        this.context =context;
        this.institueImage =institueImage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.institute_adapter_layout_teacher,parent,false);
        ViewHolder mHolder = new  ViewHolder(mView);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows without a bitmap fall back to the image source; rows with no source show the
        // placeholder, so a recycled holder does not keep the image of an earlier row.
        if(!isBitmap || institueImage.get(holder.getAdapterPosition()).getBitmap() == null) {
            if (institueImage.get(holder.getAdapterPosition()).getImage() != null) {
                Picasso.with(context)
                        .load(institueImage.get(holder.getAdapterPosition()).getImage())
                        .placeholder(R.drawable.ic_picture_teacher)
                        .into(holder.instituteImages);
            } else {
                Picasso.with(context).cancelRequest(holder.instituteImages);
                holder.instituteImages.setImageResource(R.drawable.ic_picture_teacher);
            }
        }else {
            Picasso.with(context).cancelRequest(holder.instituteImages);
            holder.instituteImages.setImageBitmap(institueImage.get(holder.getAdapterPosition()).getBitmap());
        }
    }

    @Override
    public int getItemCount() {
        return institueImage.size();
    }

    public class ViewHolder  extends RecyclerView.ViewHolder{
        ImageView instituteImages;
        public ViewHolder(View itemView) {
            super(itemView);
            instituteImages =(ImageView)itemView.findViewById(R.id.institute_images);
        }
    }

    /**
     * Replaces the item at position (it does not insert), so position must already exist in the
     * list. Also switches every row to bitmap mode.
     */
    public void adddataInPostion(InstiturteImageTeacher obj, int position) {
        isBitmap=true;
        institueImage.set(position, obj);
        // Passing obj as the payload makes this a partial change notification, so RecyclerView can
        // rebind the row in place.
        notifyItemChanged(position,obj);
    }
    /**
     * Appends to the list passed in at construction, so the caller's list grows too. Switches all
     * rows back to Picasso loading.
     */
    public void addData(List<InstiturteImageTeacher> list){
        isBitmap=false;
        institueImage.addAll(list);
        notifyDataSetChanged();
    }

}
