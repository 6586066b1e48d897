/*
 * Shows a teacher's professional-details entries in a RecyclerView: each row lists the course,
 * class, fees, comma-joined subject names and a min–max price range. The adapter shares the
 * caller's list, and the list changes only through addItem, removeFromList, addList and
 * updateItem, each of which notifies the RecyclerView. Tapping delete opens a confirmation dialog
 * and passes the model and its position to the RemoveProfessionalAdapter callback instead of
 * removing the row here. Tapping edit starts NewSelectSubjectTeacher for a result with request
 * code 2, passing the row's position and model, so the context must be an Activity.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewSelectSubjectTeacher;
import com.gallaro.teacherapp.model.AddProfessionalDetailsModelTeacher;
import com.gallaro.teacherapp.model.CourseListModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalDetailsAdapterTeacher extends RecyclerView.Adapter<ProfessionalDetailsAdapterTeacher.MyViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so changes
     * made here and by the caller show up on both sides.
     */
    private List<AddProfessionalDetailsModelTeacher> addProfessionalDetailsModelTeachers = new ArrayList<>();
    /**
     * Receives confirmed delete requests; the adapter never removes a row on its own when delete
     * is tapped.
     */
    private ProfessionalDetailsAdapterTeacher.RemoveProfessionalAdapter removeProfessionalAdapter;
    /**
     * Overwritten on every bind, so it only holds the subject text of the most recently bound row.
     */
    private String subjects="";

    public ProfessionalDetailsAdapterTeacher(Context context,
                                             List<AddProfessionalDetailsModelTeacher> addProfessionalDetailsModelTeachers,
                                             RemoveProfessionalAdapter removeProfessionalAdapter) {
        this.context = context;
        this.addProfessionalDetailsModelTeachers = addProfessionalDetailsModelTeachers;
        this.removeProfessionalAdapter = removeProfessionalAdapter;
    }


    @Override
    public ProfessionalDetailsAdapterTeacher.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ProfessionalDetailsAdapterTeacher.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_professional_details_row_layout_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Every lookup in this method uses getAdapterPosition() rather than the position
        // parameter.
        holder.courseNameTextView.setText(addProfessionalDetailsModelTeachers.get(holder.getAdapterPosition()).getCourse_name());
        holder.classNameTextView.setText(addProfessionalDetailsModelTeachers.get(holder.getAdapterPosition()).getClass_name());

        // When fees is null the fees text view is not touched during this bind.
        if (addProfessionalDetailsModelTeachers.get(holder.getAdapterPosition()).getFees() != null)
            holder.feesTv.setText(" ₹ " + addProfessionalDetailsModelTeachers.get(holder.getAdapterPosition()).getFees());

        // Builds the trimmed subject names so that, for example, subjects "Maths " and " Physics"
        // display as "Maths, Physics"; an empty subject list gives an empty string.
        List list = new ArrayList();

        for (int i = 0; i < addProfessionalDetailsModelTeachers.get(holder.getAdapterPosition()).getSubjects().size(); i++) {

            list.add(addProfessionalDetailsModelTeachers.get(holder.getAdapterPosition()).getSubjects().get(i).getSubject_name().trim());

        }

        subjects = TextUtils.join(", ", list);
        holder.subjectNameTextView.setText(subjects);
        // Min and max are concatenated as they are, e.g. min 500 and max 1000 display as " ₹ 500 -
        // 1000".
        holder.tv_min.setText(" ₹ " + addProfessionalDetailsModelTeachers.get(holder.getAdapterPosition()).getMin() + " - " + addProfessionalDetailsModelTeachers.get(holder.getAdapterPosition()).getMax());
    }

    @Override
    public int getItemCount() {
        return addProfessionalDetailsModelTeachers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView feesTv, tv_min, courseNameTextView, classNameTextView, subjectNameTextView;
        public LinearLayout rlAmont;
        public ImageView delete, edit;
        public View viewLine;

        /**
         * Looks up the row views once per holder, sets delete visibility from the stored user
         * type, and always hides the divider line and the amount container.
         */
        public MyViewHolder(View view) {
            super(view);

            courseNameTextView = (TextView) view.findViewById(R.id.course_name);
            feesTv = (TextView) view.findViewById(R.id.fees_tv);
            classNameTextView = (TextView) view.findViewById(R.id.class_name_tv);
            subjectNameTextView = (TextView) view.findViewById(R.id.subject_name_tv);
            delete = (ImageView) view.findViewById(R.id.delete_professional_details);
            edit = (ImageView) view.findViewById(R.id.edit_professional_details);
            viewLine = view.findViewById(R.id.view_line);
            rlAmont = (LinearLayout) view.findViewById(R.id.rl_amount);
            tv_min = (TextView) view.findViewById(R.id.tv_min);

            // The delete icon is hidden when the stored user type equals "2" and shown for any
            // other value.
            if (SharedPrefTeacher.getInstance(context).getUserType().equals("2")) {
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
            }
            viewLine.setVisibility(View.GONE);
            rlAmont.setVisibility(View.GONE);

            // The position is read when the click happens, not when the holder was created, so it
            // follows rows that have moved.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    deleteProfessionalDetails(getAdapterPosition());
                }
            });

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Starting for a result with request code 2 means the answer goes to the
                    // hosting Activity's onActivityResult; the cast to Parcelable throws
                    // ClassCastException if the model does not implement it.
                    Intent intent = new Intent(context, NewSelectSubjectTeacher.class);
                    intent.putExtra("purpose", "update");
                    intent.putExtra("position", getAdapterPosition());
                    intent.putExtra("add_professional_details", (Parcelable) addProfessionalDetailsModelTeachers.get(getAdapterPosition()));
                    intent.putExtra("course_id", addProfessionalDetailsModelTeachers.get(getAdapterPosition()).getCourse_id());
                    intent.putExtra("course_name", addProfessionalDetailsModelTeachers.get(getAdapterPosition()).getCourse_name());
                    ((Activity) context).startActivityForResult(intent, 2);

                }
            });

        }
    }

    /**
     * Inserts only when the list is empty; with one or more entries already present, the call does
     * nothing and the new model is dropped.
     */
    public void addItem(AddProfessionalDetailsModelTeacher addProfessionalDetailsModelTeacher) {

        if (addProfessionalDetailsModelTeachers.isEmpty()) {
            addProfessionalDetailsModelTeachers.add(0, addProfessionalDetailsModelTeacher);
            notifyItemInserted(0);
        }
    }

    public boolean hasListItem() {
        return !addProfessionalDetailsModelTeachers.isEmpty();
    }


    /**
     * Throws IndexOutOfBoundsException if the position is outside the list; otherwise the row is
     * removed with an animation.
     */
    public void removeFromList(int position) {
        addProfessionalDetailsModelTeachers.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Replaces the whole content and redraws every row instead of animating single changes.
     */
    public void addList(List<AddProfessionalDetailsModelTeacher> list) {

        addProfessionalDetailsModelTeachers.clear();
        addProfessionalDetailsModelTeachers.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the model at the position and rebinds only that row; an invalid position throws
     * IndexOutOfBoundsException.
     */
    public void updateItem(AddProfessionalDetailsModelTeacher addProfessionalDetailsModelTeacher, int position) {
        addProfessionalDetailsModelTeachers.set(position, addProfessionalDetailsModelTeacher);
        notifyItemChanged(position);
    }

    /**
     * Implemented by the screen that owns the list; removeItem receives the model and position
     * picked in the delete dialog.
     */
    public interface RemoveProfessionalAdapter {

        void removeItem(AddProfessionalDetailsModelTeacher modelTeacher, int pos);

        void updateEducationalDetail(AddProfessionalDetailsModelTeacher modelTeacher, int pos);

    }

    /**
     * On "Yes" with more than one entry, e.g. three entries and position 1, it calls
     * removeItem(model at 1, 1); with a single entry it only shows a toast, so the adapter never
     * asks to remove the last entry.
     */
    private void deleteProfessionalDetails(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to Delete ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (addProfessionalDetailsModelTeachers.size() > 1) {

                    removeProfessionalAdapter.removeItem(addProfessionalDetailsModelTeachers.get(position), position);
                } else {

                    Toast.makeText(context, "At Least one teaching subject is Required ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "No" closes the dialog and leaves the list unchanged.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

}
