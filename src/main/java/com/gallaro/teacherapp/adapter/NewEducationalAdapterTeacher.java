/*
 * Shows a teacher's degree entries in a RecyclerView, one row each with description, degree name
 * and certificate image. The adapter keeps a reference to the caller's list and changes it in
 * place through addItem, removeFromList, addList and updateItem, each followed by the matching
 * notify call so the view stays in step. Row clicks fan out: the view button opens the add-details
 * activity with no extras, a row tap opens it with purpose "update" and the entry, the edit icon
 * and a confirmed delete report the entry and its position to the listener, and the certificate
 * image opens an enlarged copy in a dialog. On delete the adapter changes nothing itself; it only
 * reports to the listener.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.ConstantTeacher;
import com.gallaro.teacherapp.activity.NewAddEducationalDetailsTeacher;
import com.gallaro.teacherapp.model.AddDegreeDetailsModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class NewEducationalAdapterTeacher extends RecyclerView.Adapter<NewEducationalAdapterTeacher.MyViewHolder> {
    /**
     * Used for Picasso, dialogs and startActivity; startActivity is called on it with no new-task
     * flag, so it needs to be an Activity context.
     */
    private Context context;

    private RemoveEducationalDetailsListener removeEducationalDetailsListener;

    /**
     * Both callbacks get the entry and its adapter position as read at click time.
     */
    public interface RemoveEducationalDetailsListener {
        void removeItem(AddDegreeDetailsModelTeacher list, int pos);
        void updateEducationalDetail(AddDegreeDetailsModelTeacher list, int pos);
    }
    /**
     * The constructor replaces this empty list with the caller's own list, so this initial list is
     * never used.
     */
    private List<AddDegreeDetailsModelTeacher> addDegreeDetailsModelTeachers = new ArrayList<>();

    /**
     * Stores the caller's list reference, so later changes made through this adapter also show up
     * in the caller's list.
     */
    public NewEducationalAdapterTeacher(Context context, List<AddDegreeDetailsModelTeacher> addDegreeDetailsModelTeachers, RemoveEducationalDetailsListener removeEducationalDetailsListener) {
        this.context = context;
        this.addDegreeDetailsModelTeachers = addDegreeDetailsModelTeachers;
        this.removeEducationalDetailsListener = removeEducationalDetailsListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout params of the row are resolved.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_educational_details_items_teacher, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The item is read by holder.getAdapterPosition() instead of the position argument; a null
        // description shows "-".
        if (addDegreeDetailsModelTeachers.get(holder.getAdapterPosition()).getDescription() != null) {
            holder.descriptionTextView.setText(addDegreeDetailsModelTeachers.get(holder.getAdapterPosition()).getDescription());
        } else {
            holder.descriptionTextView.setText("-");
        }

        // A recycled row may still have a load pending for an earlier item; cancelling it and
        // clearing the drawable stops an old certificate from landing here. A new load starts only
        // for a non-null, non-empty file name, with the URL built as DEGREE_URL plus that name.
        Picasso.with(context).cancelRequest(holder.certificate_image);
        holder.certificate_image.setImageDrawable(null);
        if (addDegreeDetailsModelTeachers.get(holder.getAdapterPosition()).getDegree_img() != null) {
            if (!TextUtils.isEmpty(addDegreeDetailsModelTeachers.get(holder.getAdapterPosition()).getDegree_img())) {
                Picasso.with(context)
                        .load(ConstantTeacher.DEGREE_URL + addDegreeDetailsModelTeachers.get(holder.getAdapterPosition()).getDegree_img())
                        .into(holder.certificate_image);
            }
        }

        // A null name is set to an empty string so a recycled row does not keep the previous name.
        if (addDegreeDetailsModelTeachers.get(holder.getAdapterPosition()).getDegree_name() != null) {
            holder.degreeNameTextView.setText(addDegreeDetailsModelTeachers.get(holder.getAdapterPosition()).getDegree_name());
        } else {
            holder.degreeNameTextView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return addDegreeDetailsModelTeachers.size();
    }

    /**
     * Listeners are attached once, when the holder is created, and each one looks up its item
     * through getAdapterPosition() at click time, so they follow rows that move after inserts or
     * removals.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView descriptionTextView, degreeNameTextView;
        Button viewButton;
        ImageView delete, edit;
        ImageView certificate_image;

        public MyViewHolder(View itemView) {
            super(itemView);
            descriptionTextView = (TextView) itemView.findViewById(R.id.teaching_description);
            degreeNameTextView = itemView.findViewById(R.id.degree_name_tv);
            viewButton = itemView.findViewById(R.id.view_btn);
            delete = itemView.findViewById(R.id.delete_educational_details);
            edit = itemView.findViewById(R.id.edit_educational_experience);
            certificate_image = itemView.findViewById(R.id.certification_image_iv);

            viewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NewAddEducationalDetailsTeacher.class);
                    context.startActivity(intent);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    askUserToDelete();
                }
            });
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current entry and its position to the listener, which decides how
                    // to edit it.
                    removeEducationalDetailsListener.updateEducationalDetail(addDegreeDetailsModelTeachers.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(context, NewAddEducationalDetailsTeacher.class);
                    // The receiving activity reads the "purpose" and "data" extras to open in
                    // update mode with this entry.
                    intent.putExtra("purpose", "update");
                    intent.putExtra("data", addDegreeDetailsModelTeachers.get(getAdapterPosition()));
                    context.startActivity(intent);


                }
            });
            certificate_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reloads the thumbnail first. The dialog opens only when the file name is
                    // non-empty; TextUtils.isEmpty(null) is true, so a null name opens nothing
                    // even though the URL string was built.
                    if (addDegreeDetailsModelTeachers.get(getAdapterPosition()).getDegree_img() != null) {
                        if (!TextUtils.isEmpty(addDegreeDetailsModelTeachers.get(getAdapterPosition()).getDegree_img())) {
                            Picasso.with(context)
                                    .load(ConstantTeacher.DEGREE_URL + addDegreeDetailsModelTeachers.get(getAdapterPosition()).getDegree_img())
                                    .into(MyViewHolder.this.certificate_image);
                        }
                    }

                    String url = ConstantTeacher.DEGREE_URL + addDegreeDetailsModelTeachers.get(getAdapterPosition()).getDegree_img();
                    if (!TextUtils.isEmpty(addDegreeDetailsModelTeachers.get(getAdapterPosition()).getDegree_img())) {
                        openDilougeShowImage(url);
                    }

                }
            });
        }

        /**
         * Asks for confirmation. Only Delete calls removeItem, and it reads the position when the
         * button is pressed, not when the dialog opened; Cancel just closes the dialog.
         */
        private void askUserToDelete() {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Delete");
            alertDialog.setMessage("Are you sure delete this degree?");
            alertDialog.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    removeEducationalDetailsListener.removeItem(addDegreeDetailsModelTeachers.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });


            alertDialog.show();
        }


        /**
         * Shows the image in a dialog with no title and a transparent background. setLayout sets
         * WRAP_CONTENT first, but the attributes applied afterwards set width MATCH_PARENT, height
         * WRAP_CONTENT and dim 0.8, so the dialog ends up full width. Tapping the image closes it.
         */
        private void openDilougeShowImage(String url) {
            Dialog dialogbox = new Dialog(context);
            dialogbox.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogbox.setContentView(R.layout.layout_show_qr_image_teacher);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialogbox.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.dimAmount = 0.8f;
            Window window = dialogbox.getWindow();
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            ImageView ivInstituteImage = dialogbox.findViewById(R.id.institute_images);


            // The placeholder stays visible until Picasso finishes loading the URL.
            Picasso.with(context).load(url).placeholder(R.drawable.ic_picture_teacher).into(ivInstituteImage);
            dialogbox.getWindow().setAttributes(layoutParams);
            ivInstituteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogbox.dismiss();
                }
            });
            if (!dialogbox.isShowing()) {
                dialogbox.show();
            }
        }
    }

    /**
     * New entries go to the top. From an empty list the add is followed by a full refresh;
     * otherwise the entry is inserted at index 0 and only that insert is announced. For example,
     * [A, B] plus C becomes [C, A, B].
     */
    public void addItem(AddDegreeDetailsModelTeacher details) {
        if (addDegreeDetailsModelTeachers.isEmpty()) {
            addDegreeDetailsModelTeachers.add(details);
            notifyDataSetChanged();
        } else {
            addDegreeDetailsModelTeachers.add(0, details);
            notifyItemInserted(0);
        }
    }

    /**
     * True when the list holds at least one entry.
     */
    public boolean hasListItem() {
        return !(addDegreeDetailsModelTeachers.isEmpty());
    }

    /**
     * pos must be between 0 and size-1, or List.remove throws IndexOutOfBoundsException;
     * notifyItemRemoved shifts the later rows up by one.
     */
    public void removeFromList(int pos) {
        addDegreeDetailsModelTeachers.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Appends to the end of the current list, then redraws all rows.
     */
    public void addList(List<AddDegreeDetailsModelTeacher> list) {
        addDegreeDetailsModelTeachers.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the entry at pos in place and redraws only that row; pos must already exist.
     */
    public void updateItem(AddDegreeDetailsModelTeacher details, int pos) {
        addDegreeDetailsModelTeachers.set(pos, details);
        notifyItemChanged(pos);
    }
}
