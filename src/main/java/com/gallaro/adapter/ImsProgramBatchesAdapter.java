/*
 * Lists the batches of one program with their start, days, time, teacher and fee, each row with a
 * demo button and a pay button. Both buttons first run isGuest(), and a guest gets a dialog
 * instead of the next screen. Demo also checks the program's demo flag, and only "0" blocks it,
 * with a toast. open() starts the chosen screen with the same three extras, so both screens
 * receive the program and the tapped batch.
 */
package com.gallaro.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.activity.ImsDemoBookActivity;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.PaymentsImsActivity;
import com.gallaro.model.ImsProgramData;
import com.gallaro.model.ProgramBatchListModel;
import com.gallaro.utils.SharedPref;

import java.util.List;

/**
 * Batches of one institute program (ProgramBatchListActivity). Each row offers a demo booking
 * (ImsDemoBookActivity) and payment (PaymentsImsActivity), both with the program as "data" and the
 * batch as "batch_id"/"batch_name", behind the same guest guard and demo flag as ImsProgramAdapter.
 */
public class ImsProgramBatchesAdapter extends RecyclerView.Adapter<ImsProgramBatchesAdapter.ViewHolder> {
    private Context mContext;
    private List<ProgramBatchListModel> mList;
    /**
     * One program is shared by every row; the demo flag and the "data" extra both come from it.
     */
    private ImsProgramData programData;

    public ImsProgramBatchesAdapter(Context mContext, List<ProgramBatchListModel> mList, ImsProgramData programData) {
        this.mContext = mContext;
        this.mList = mList;
        this.programData = programData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_ims_program_batch, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProgramBatchListModel batch = mList.get(position);
        holder.textViewBatchName.setText(batch.getBatch_Name());
        // Values are joined as they are, so a null field prints as "null"; the fee follows the
        // rupee sign.
        holder.textViewBatchInfo.setText("Starts: " + batch.getBatch_start() + "\nDays: " + batch.getBatch_days()
                + "\nTime: " + batch.getBatch_stime() + "\nTeacher: " + batch.getTeacher_name() + "\nFees: \u20B9 " + batch.getFees());
        holder.buttonDemo.setOnClickListener(v -> {
            if (isGuest()) return;
            // Written as "0".equals(...) so that a null flag does not throw; like any value other
            // than "0", it lets the demo open.
            if ("0".equals(programData.getDemo())) {
                Toast.makeText(mContext, "Demo facility is not active for this program. ", Toast.LENGTH_SHORT).show();
            } else {
                open(ImsDemoBookActivity.class, batch);
            }
        });
        holder.buttonPay.setOnClickListener(v -> {
            // Pay ignores the demo flag and needs only a signed-in user.
            if (!isGuest()) open(PaymentsImsActivity.class, batch);
        });
    }

    private void open(Class<?> screen, ProgramBatchListModel batch) {
        mContext.startActivity(new Intent(mContext, screen).putExtra("data", programData)
                .putExtra("batch_id", batch.getId()).putExtra("batch_name", batch.getBatch_Name()));
    }

    /** Guest guard: "000" means nobody is signed in. */
    private boolean isGuest() {
        // Any id other than "000" counts as signed in and returns false at once, with no dialog.
        if (!SharedPref.getInstance(mContext).getUserId().equals("000")) return false;
        new AlertDialog.Builder(mContext).setTitle("Details not filled yet!")
                .setMessage("You didn't provide your details, please provide your details first")
                .setPositiveButton("Continue", (d, w) -> {
                    // NEW_TASK together with CLEAR_TASK empties the task, so Back from sign-in
                    // cannot return here; the preferences are cleared right after the start call.
                    mContext.startActivity(new Intent(mContext, MobileInputActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    SharedPref.getInstance(mContext).clearPreference();
                    if (mContext instanceof Activity) ((Activity) mContext).finish();
                }).setNegativeButton("Cancel", (d, w) -> d.cancel()).show();
        // Returns true as soon as the dialog shows, so the caller stops whether the user later
        // continues or cancels.
        return true;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addProgramm(List<ProgramBatchListModel> list) {
        mList.clear();
        // Replaces the list; a null argument leaves it empty.
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewBatchName, textViewBatchInfo;
        Button buttonDemo, buttonPay;

        ViewHolder(View view) {
            super(view);
            textViewBatchName = view.findViewById(R.id.text_view_batch_name);
            textViewBatchInfo = view.findViewById(R.id.text_view_batch_info);
            buttonDemo = view.findViewById(R.id.button_demo);
            buttonPay = view.findViewById(R.id.button_pay);
        }
    }
}
