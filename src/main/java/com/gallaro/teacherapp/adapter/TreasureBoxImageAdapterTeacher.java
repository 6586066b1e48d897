/*
 * Shows a list of images taken from TresureBoxDataModelTeacher entries, loading each one through
 * Picasso with a placeholder until it arrives. Tapping an image starts
 * ImageDocDetailsActivityTeacher with that entry's heading, description and URL, plus its class
 * and subject names when they are set. Tapping the delete icon opens a Yes/No dialog, and Yes only
 * reports the entry's id and position to RemoveVideoListener. The adapter keeps the caller's list
 * by reference, so addData and removeFromList change that same list.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.ImageDocDetailsActivityTeacher;
import com.gallaro.teacherapp.model.TresureBoxDataModelTeacher;

import java.util.List;

public class TreasureBoxImageAdapterTeacher extends RecyclerView.Adapter<TreasureBoxImageAdapterTeacher.ViewHolder> {

    Context context;
    /**
     * Every position the adapter receives or reads is an index into this list, and the list is the
     * caller's own instance.
     */
    List<TresureBoxDataModelTeacher> institueImage;
    /**
     * Only the row view inflated most recently; each call to onCreateViewHolder replaces it.
     */
    View mView;

    /**
     * deleteImage calls this without a null check, so it must be set before any delete is
     * confirmed.
     */
    private RemoveVideoListener removeProfessionalDetailListenter;

    public TreasureBoxImageAdapterTeacher(Context context, List<TresureBoxDataModelTeacher> institueImage, RemoveVideoListener listener) {
        this.context = context;
        this.institueImage = institueImage;
        this.removeProfessionalDetailListenter = listener;

    }

    @Override
    public TreasureBoxImageAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.treasure_box_image_layout_teacher, null);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions come from holder.getAdapterPosition() rather than the position argument.
        // Inside the click listeners this gives the row's index at the time of the click, which
        // accounts for removals made after binding. A row with a null image URL gets no image load
        // and no listener for opening it.
        if (institueImage.get(holder.getAdapterPosition()).getTeasure_ing() != null) {
            Picasso.with(context).load(institueImage.get(holder.getAdapterPosition()).getTeasure_ing()).
                    placeholder(R.drawable.ic_picture_teacher).into(holder.instituteImages);

            holder.instituteImages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The extras "heading", "des" and "image_url" are always added. "class_name"
                    // and "subject_name" are added only when non-null, so for a null value the
                    // activity finds no extra at all.
                    Intent intent=new Intent(context, ImageDocDetailsActivityTeacher.class);
                    intent.putExtra("heading",institueImage.get(holder.getAdapterPosition()).getImg_heading());
                    intent.putExtra("des",institueImage.get(holder.getAdapterPosition()).getImg_desc());

                    intent.putExtra("image_url",institueImage.get(holder.getAdapterPosition()).getTeasure_ing());

                    if (institueImage.get(holder.getAdapterPosition()).getClass_name()!=null){
                        intent.putExtra("class_name",institueImage.get(holder.getAdapterPosition()).getClass_name());
                    }

                    if (institueImage.get(holder.getAdapterPosition()).getSubject_name()!=null){
                        intent.putExtra("subject_name",institueImage.get(holder.getAdapterPosition()).getSubject_name());

                    }

                    context.startActivity(intent);
                }
            });
        } else {
            Picasso.with(context).cancelRequest(holder.instituteImages);
            holder.instituteImages.setImageDrawable(null);
            holder.instituteImages.setOnClickListener(null);
        }
        // The delete listener is set on every row, including rows with no image URL.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                deleteImage(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return institueImage.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView instituteImages,delete;

        public ViewHolder(View itemView) {
            super(itemView);
            instituteImages = (ImageView) itemView.findViewById(R.id.institute_images);
            delete=itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Appends to the shared list and rebinds every row; for example, 4 existing entries plus 3 new
     * ones give getItemCount() 7.
     */
    public void addData(List<TresureBoxDataModelTeacher> generalModel) {
        institueImage.addAll(generalModel);
        notifyDataSetChanged();
    }

    /**
     * Shows one image with its heading and description in a dialog without a title bar. The layout
     * params are copied from the window and set to MATCH_PARENT with a 0.8 dim. They take effect
     * only at setAttributes, after the content is set, and they override the earlier WRAP_CONTENT
     * call to setLayout.
     */
    private void openDilougeShowImage(String imageUrl, String heding, String des) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_image_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        ImageView instituteImages, imageViewCencel;

        instituteImages = (ImageView) dialog.findViewById(R.id.institute_images);
        imageViewCencel = (ImageView) dialog.findViewById(R.id.image_view_cencel);
        TextView dec = dialog.findViewById(R.id.text_view_dec);
        TextView textHeding = dialog.findViewById(R.id.text_heading);
        dec.setText(des);
        textHeding.setText(heding);
        Picasso.with(context).load(imageUrl).placeholder(R.drawable.ic_picture_teacher).into(instituteImages);

        dialog.getWindow().setAttributes(lp);

        imageViewCencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Calls show only when the dialog is not already showing.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // Tapping the enlarged image opens the detail activity with the three extras and then
        // closes this dialog.
        instituteImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ImageDocDetailsActivityTeacher.class);
                intent.putExtra("heading",heding);
                intent.putExtra("des",des);
                intent.putExtra("image_url",imageUrl);
                context.startActivity(intent);
                dialog.dismiss();

            }
        });
    }

    /**
     * The owner receives the entry's id and the adapter position that was current when delete was
     * tapped.
     */
    public interface RemoveVideoListener {
        public void remove(String id, int position);
    }



    /**
     * Looks up the object at the position and removes it. notifyItemRemoved then animates out only
     * that row and moves the later rows up.
     */
    public void removeFromList(int position) {
        institueImage.remove(institueImage.get(position));
        notifyItemRemoved(position);
    }

    /**
     * The position is captured when delete is tapped and used unchanged when Yes is pressed. No
     * only cancels the dialog and changes nothing.
     */
    private void deleteImage(int position){

        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to Delete ?");
        builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Nothing is removed from the list here; removal happens only if the listener's
                // owner calls removeFromList.
                removeProfessionalDetailListenter.remove(institueImage.get(position).getId(),position);

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        builder.show();
    }

}
