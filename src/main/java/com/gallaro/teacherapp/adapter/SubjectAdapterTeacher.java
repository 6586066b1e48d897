/*
 * Shows ClassSubjectModelTeacher items as one text row each, holding the subject name, and passes
 * a tapped row's model to a Callback. The list from the constructor replaces the initial empty
 * ArrayList and is kept by reference. As a result add, addAll and remove also change the caller's
 * list, then redraw all rows with notifyDataSetChanged. Each holder wires its click listener once,
 * in its constructor, and looks up the model by the holder's current position rather than one
 * captured at bind time.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapterTeacher extends RecyclerView.Adapter<SubjectAdapterTeacher.MyViewHolder> {

    private Context context;
    /**
     * The empty list is replaced in the constructor, so the mutation methods need the passed list
     * to be modifiable; for example, Arrays.asList would throw on add.
     */
    private List<ClassSubjectModelTeacher> classModels = new ArrayList<>();
    /**
     * Receives tapped models; it must be non-null by the time a row is clicked, as onClick calls
     * it directly.
     */
    private Callback callback;

    public SubjectAdapterTeacher(Context context, List<ClassSubjectModelTeacher> classModels,Callback callback) {
        this.context = context;
        this.classModels = classModels;
        this.callback=callback;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.custom_class_item_teacher, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The model is found by the holder's adapter position, and only its subject text is shown
        // in the row.
        ClassSubjectModelTeacher classSubjectModel = classModels.get(holder.getAdapterPosition());

        holder.name.setText(classSubjectModel.getSubject());

    }

    @Override
    public int getItemCount() {
        return classModels.size();
    }

    /**
     * Appends after the existing items: 3 rows plus a list of 2 gives rows 0 to 4, all redrawn.
     */
    public void addAll(List<ClassSubjectModelTeacher> itemList) {
        this.classModels.addAll(itemList);
        notifyDataSetChanged();
    }

    public void add(ClassSubjectModelTeacher classSubjectModel) {
        this.classModels.add(classSubjectModel);
        notifyDataSetChanged();
    }

    /**
     * Matching uses equals on ClassSubjectModelTeacher and removes only the first match; if
     * nothing matches, the list stays the same but the redraw still runs.
     */
    public void remove(ClassSubjectModelTeacher classSubjectModel) {
        this.classModels.remove(classSubjectModel);
        notifyDataSetChanged();
    }

    /**
     * No notify is sent here, so the visible rows change only when a later add, addAll or remove,
     * or an outside notify call, runs.
     */
    public void deleteAll() {
        this.classModels.clear();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The row layout must hold text_tv as a TextView, or this cast fails.
            name = (TextView) itemView.findViewById(R.id.text_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks use the current adapter position; if the row is being removed this
                    // can be NO_POSITION (-1), and the click is then ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    callback.onClickItem(classModels.get(position));
                }
            });
        }
    }

    /**
     * Implemented by the owner to receive the model of the row that was tapped.
     */
    public interface Callback {
        void onClickItem(ClassSubjectModelTeacher classSubjectModel);
    }
}
