/*
 * Lists ImsProgramData entries as cards showing program, course, class, subject, duration and fee,
 * each with two buttons. Tapping the card opens ProgramBatchListActivity, the demo button opens
 * ImsDemoBookActivity and the pay button opens PaymentsImsActivity. Each of these receives the
 * entry under the "data" extra. Both buttons first read the user id from SharedPref. If it equals
 * "000", they show the dialog from gotoMobileNumberScreen instead. addProgramm replaces the list's
 * contents and redraws.
 */
package com.gallaro.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.activity.ImsDemoBookActivity;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.PaymentsImsActivity;
import com.gallaro.activity.ProgramBatchListActivity;
import com.gallaro.model.ImsProgramData;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

public class ImsProgramAdapter extends RecyclerView.Adapter<ImsProgramAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this empty list with its argument, so the adapter then works on the
     * caller's own list object.
     */
    private List<ImsProgramData> mListProgramm = new ArrayList<>();

    public ImsProgramAdapter(Context context, List<ImsProgramData> list) {
        mContext = context;
        mListProgramm = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_program_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (mListProgramm.get(position).getProg_name() != null) {
            holder.textViewTitle.setText(mListProgramm.get(position).getProg_name());
        }

        if (mListProgramm.get(position).getCourse_name() != null) {
            holder.textViewCourse.setText(mListProgramm.get(position).getCourse_name());
        }

        if (mListProgramm.get(position).getClass_name() != null) {
            holder.textViewClass.setText(mListProgramm.get(position).getClass_name());
        }

        if (mListProgramm.get(position).getSubject_name() != null) {
            holder.textViewSubject.setText(mListProgramm.get(position).getSubject_name());
        }

        if (mListProgramm.get(position).getDuration() != null) {
            holder.textViewDuration.setText(mListProgramm.get(position).getDuration());
        }

        if (mListProgramm.get(position).getFees() != null) {
            // The fee is shown after a currency sign and a space. For example, a fee of "500"
            // appears as the sign followed by " 500".
            holder.textViewFees.setText("\u20B9 "+mListProgramm.get(position).getFees());
        }


        // A new listener is attached on every bind, which replaces the one a recycled card had
        // before. It keeps the position passed to this bind.
        holder.buttonBookADemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListProgramm.get(position) != null) {
                    // A stored user id of "000" leads to the details dialog instead of booking.
                    // Any other id goes on to the demo check.
                    if(SharedPref.getInstance(mContext).getUserId().equals("000")){
                        gotoMobileNumberScreen();
                    }else {

                        //check if demo facility is available or not
                        if (mListProgramm.get(position).getDemo().equals("0")) {
                            Toast.makeText(mContext, "Demo facility is not active for this program. ", Toast.LENGTH_SHORT).show();
                        }else {
                            Intent intent = new Intent(mContext, ImsDemoBookActivity.class);
                            intent.putExtra("data", mListProgramm.get(position));
                            mContext.startActivity(intent);
                        }

                    }
                }
            }
        });

        // Unlike the demo button, the pay button does not check the demo value. It only checks the
        // user id.
        holder.buttonBookPayDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListProgramm.get(position) != null) {
                    if(SharedPref.getInstance(mContext).getUserId().equals("000")){
                        gotoMobileNumberScreen();
                    }else {
                        Intent intent = new Intent(mContext, PaymentsImsActivity.class);
                        intent.putExtra("data", mListProgramm.get(position));
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Shows a two-button dialog. Continue starts MobileInputActivity, clears all stored
     * preferences and finishes the current screen. Cancel only closes the dialog. The cast to
     * Activity means the adapter's context must be an Activity for Continue to work.
     */
    private void gotoMobileNumberScreen() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        // Setting Dialog Title
        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");

        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                // NEW_TASK together with CLEAR_TASK starts MobileInputActivity as the root of a
                // fresh task, removing the screens below it. The preferences are cleared after the
                // start call and before the current activity finishes.
                mContext.startActivity(new Intent(mContext, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(mContext).clearPreference();
                ((Activity) mContext).finish();

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    @Override
    public int getItemCount() {
        return mListProgramm.size();  //returns the number of elements the RecyclerView will display
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_duration)
        TextView textViewDuration;
        @BindView(R.id.button_book_a_demo)
        Button buttonBookADemo;
        @BindView(R.id.text_view_course)
        TextView textViewCourse;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.text_view_fees)
        TextView textViewFees;
        @BindView(R.id.button_book_pay_demo)
        Button buttonBookPayDemo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // This listener is set once per holder and reads getAdapterPosition at click time, so
            // it always opens the entry the card shows at that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ProgramBatchListActivity.class);
                    intent.putExtra("data", mListProgramm.get(getAdapterPosition()));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces the contents: the held list is emptied and then filled with the given entries. For
     * example, 5 old and 3 new programs leave 3 cards, and every row is redrawn.
     */
    public void addProgramm(List<ImsProgramData> imsProgramData) {

        if (!mListProgramm.isEmpty()) {
            mListProgramm.clear();
        }
        this.mListProgramm.addAll(imsProgramData);
        notifyDataSetChanged();
    }
}
