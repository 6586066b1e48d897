/*
 * Shows time slots as a list of checkable rows, and tapping a row opens a dialog that lists that
 * slot's days through a nested HomeTutorSelectDaysAdapterTeacher. That day adapter calls back
 * addDays and removeDays here. Those callbacks write into two fields that showDialog sets for the
 * open dialog: the slot's day list and the set of day indexes checked since it opened. Only one
 * dialog's state is held at a time. Done needs at least one selected day and reports the slot
 * through addSelectedTime, while Cancel and Back reset the days checked in this dialog and report
 * removeSelectedTime.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.teacherapp.model.DaysModelTeacher;
import com.gallaro.teacherapp.model.SlotModelTeacher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SlotAdapterTeacher extends RecyclerView.Adapter<SlotAdapterTeacher.LanguageHolder> implements HomeTutorSelectDaysAdapterTeacher.DaysSelectListener {

    /**
     * The constructor keeps the caller's list itself, so addData appends to that same list.
     */
    List<SlotModelTeacher> slotsData = new ArrayList<>();
    Context context;
    OnTimeSelectedListener onTimeSelectedListener;
    /**
     * Set to true by Done once a selected day is found, and reset to false by Cancel, Back, or a
     * Done pass that finds no selected day.
     */
    private boolean selectedData;
    List<SlotModelTeacher> selectedSlotsData = new ArrayList<>();
    private String selectedDays;
    LayoutInflater layoutInflater = null;

    public SlotAdapterTeacher(List<SlotModelTeacher> slotsData, Context context, OnTimeSelectedListener onTimeSelectedListener) {
        this.context = context;
        this.slotsData = slotsData;
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.slot_adapter_layout_teacher, parent, false);
        return new LanguageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final LanguageHolder holder, int position) {
        // The adapter position is used here, and the click listener below reads it again when the
        // tap happens.
        holder.mTextView.setText(slotsData.get(holder.getAdapterPosition()).getSlot());

        // One flag per day entry of this slot.
        boolean isDaysAvailable[] = new boolean[slotsData.get(holder.getAdapterPosition()).getDays().size()];

        holder.mTextView.setTextColor(context.getResources().getColor(R.color.secondary_text));

        for (int i = 0; i < slotsData.get(holder.getAdapterPosition()).getDays().size(); i++) {
            DaysModelTeacher daysModel = slotsData.get(holder.getAdapterPosition()).getDays().get(i);
            // A day counts when it was picked in the dialog, the flag that Done reads.
            isDaysAvailable[i] = daysModel.isSelect();
        }

        // The row is shown selected when at least one day is picked, matching Done.
        boolean anyDayChecked = false;
        for (boolean dayChecked : isDaysAvailable) {
            anyDayChecked = anyDayChecked || dayChecked;
        }
        if (anyDayChecked) {
            holder.mTextView.setSelected(true);
            holder.mTextView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.mTextView.setSelected(false);
            holder.mTextView.setTextColor(Color.parseColor("#757575"));
        }
        // A new listener is set on every bind, so the tap always opens the dialog for the slot the
        // row currently shows.
        holder.mTextView.setOnClickListener(v -> {
            showDialog(holder, slotsData.get(holder.getAdapterPosition()).getDays(), context, holder.getAdapterPosition(), slotsData.get(holder.getAdapterPosition()));
        });
    }

    /**
     * Starts empty and is replaced in showDialog by the tapped slot's own day list. addDays and
     * removeDays need a dialog to have been opened first, since set() on this empty list throws
     * IndexOutOfBoundsException.
     */
    private List<DaysModelTeacher> selectedDaysModelTeachers = new ArrayList<>(7);

    /**
     * daysModelData and slotModelTeacher come from the same slot, and holder is that slot's row.
     * Done updates the row and passes the slot to the listener.
     */
    public void showDialog(LanguageHolder holder, List<DaysModelTeacher> daysModelData, Context context, int adapterPosition, SlotModelTeacher slotModelTeacher) {


        // A one-element array, so the lambdas below can assign it.
        boolean[] isTextViewHaveToSelected = {false};

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        // The window fills the screen, with its content centred.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();

        TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_button);
        Button submitBtn = (Button) dialog.findViewById(R.id.submit_btn);
        submitBtn.setText("Done");
        RecyclerView daysRecyclerView = (RecyclerView) dialog.findViewById(R.id.language_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        // These two steps must come before the day adapter is attached. Every addDays or
        // removeDays call from it then writes into this slot's list and into a position set
        // emptied for this dialog.
        this.selectedDaysModelTeachers = daysModelData;
        collectedPos.clear();
        HomeTutorSelectDaysAdapterTeacher homeTutorSelectDaysAdapter = new HomeTutorSelectDaysAdapterTeacher(context, daysModelData, this);
        daysRecyclerView.setLayoutManager(linearLayoutManager);
        daysRecyclerView.setAdapter(homeTutorSelectDaysAdapter);


        dialog.setOnKeyListener((arg0, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // collectedPos holds the day indexes checked since this dialog opened. Back
                // unchecks those days in the current slot.
                for (Integer s : collectedPos) {
                    // Only days still marked "1" are reset, and both the is_check string and the
                    // select flag are cleared. A day unchecked again during the dialog has already
                    // left collectedPos through removeDays.
                    if (slotsData.get(holder.getAdapterPosition()).getDays().get(s).getIs_check().equals("1")) {
                        slotsData.get(holder.getAdapterPosition()).getDays().get(s).setIs_check("0");
                        slotsData.get(holder.getAdapterPosition()).getDays().get(s).setSelect(false);
                        isTextViewHaveToSelected[0] = true;
                    } else {
                        isTextViewHaveToSelected[0] = false;
                    }
                }
                // The slot is reported as removed even when no day was reset.
                onTimeSelectedListener.removeSelectedTime(slotsData.get(holder.getAdapterPosition()));
                selectedData = false;
                dialog.dismiss();
            }

            // Only Back is consumed; other keys keep their normal handling.
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        // Same reset as the Back key, started from the cancel button.
        cancelBtn.setOnClickListener(view -> {
            for (Integer s : collectedPos) {
                if (slotsData.get(holder.getAdapterPosition()).getDays().get(s).getIs_check().equals("1")) {
                    slotsData.get(holder.getAdapterPosition()).getDays().get(s).setIs_check("0");
                    slotsData.get(holder.getAdapterPosition()).getDays().get(s).setSelect(false);
                    isTextViewHaveToSelected[0] = true;
                } else {
                    isTextViewHaveToSelected[0] = false;
                }
            }
            onTimeSelectedListener.removeSelectedTime(slotsData.get(holder.getAdapterPosition()));
            selectedData = false;
            dialog.dismiss();
        });
        submitBtn.setOnClickListener(view -> {
            // The loop stops at the first selected day. It dismisses the dialog, marks the row and
            // reports the slot once, whatever the number of selected days.
            for (DaysModelTeacher daysModel : selectedDaysModelTeachers) {
                if (daysModel.isSelect()) {
                    dialog.dismiss();
                    holder.mTextView.setSelected(true);
                    holder.mTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    // selectedDaysModelTeachers is the list the row click took from this same
                    // slot, so this puts that slot's own day list back.
                    slotModelTeacher.setDays(selectedDaysModelTeachers);
                    onTimeSelectedListener.addSelectedTime(slotModelTeacher);
                    selectedData = true;
                    break;
                } else {
                    selectedData = false;
                }
            }
            // With no selected day the dialog stays open, the row is shown unselected and a toast
            // asks for a day.
            if (!selectedData) {
                holder.mTextView.setSelected(false);
                holder.mTextView.setTextColor(Color.parseColor("#757575"));
                Toast.makeText(context, "Please add at least one day", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return slotsData.size();
    }

    @Override
    public void addDays(DaysModelTeacher daysModel, int pos) {
        daysModel.setIs_check("1");
        collectedPos.add(pos);
        selectedDaysModelTeachers.set(pos, daysModel);
    }

    @Override
    public void removeDays(DaysModelTeacher daysModel, int pos) {
        daysModel.setIs_check("0");
        // The int is boxed, so the Set removes the index by value and not by list position.
        collectedPos.remove(Integer.parseInt(String.valueOf(pos)));
        selectedDaysModelTeachers.set(pos, daysModel);
    }

    /**
     * Day indexes collected in the current dialog. showDialog clears it each time a dialog opens.
     */
    private Set<Integer> collectedPos = new HashSet<Integer>();

    /**
     * Implemented by the host screen, which gets each slot confirmed by Done and each slot reset
     * by Cancel or Back.
     */
    public interface OnTimeSelectedListener {
        void addSelectedTime(SlotModelTeacher slotModelTeacher);

        void removeSelectedTime(SlotModelTeacher slotModelTeacher);
    }

    /**
     * Each row is a single CheckedTextView. Its selected state and text color show whether the
     * slot has days.
     */
    public class LanguageHolder extends RecyclerView.ViewHolder {
        CheckedTextView mTextView;

        public LanguageHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.time_slots);
        }
    }

    /**
     * Appends to the current list and redraws every row.
     */
    public void addData(List<SlotModelTeacher> slotsModelTeacherList) {
        slotsData.addAll(slotsModelTeacherList);
        notifyDataSetChanged();
    }
}
