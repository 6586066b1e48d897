/*
 * Lists course rows in a RecyclerView, one row for each entry of the given string list, each row
 * inflated from layout_course_list. Each holder binds its views through ButterKnife in its
 * constructor. When its card is tapped, the holder calls the outer adapter's
 * openDialogSelectClass. That method builds a new titleless, dimmed dialog on the Context passed
 * to the constructor and shows it.
 */
package com.gallaro.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;

import java.util.List;

public class SelectCourseListAdapter extends RecyclerView.Adapter<SelectCourseListAdapter.MyViewHolder> {

    private List<String> mList;
    /**
     * The context that each select-class dialog is created on.
     */
    private Context mContext;

    public SelectCourseListAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public SelectCourseListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, while attach is false because RecyclerView adds
        // the row to itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_course_list, parent, false);
        return new SelectCourseListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SelectCourseListAdapter.MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of mList.
        return mList.size();
    }

    /**
     * An inner (non-static) class, so the click listener can reach the adapter's mContext through
     * openDialogSelectClass.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_course_name)
        TextView textViewCourseName;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before the listener is set, because cardViewMain stays null until bind
            // fills it.
            ButterKnife.bind(this, itemView);

            cardViewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDialogSelectClass();

                }
            });
        }
    }

    private void openDialogSelectClass() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog can be closed with the back button or by touching outside it.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_select_class_for_student_selection);
        // The window's current attributes are copied first, so only the size and dim set below
        // differ from them.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());

        /**set dialog window width, height, and placement **/
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Dim ranges from 0 (none) to 1 (black); 0.8 darkens what lies behind the dialog heavily.
        wmlp.dimAmount = 0.8f;

        /**dialog layout width, height and placement properties **/
        float dpWidth = wmlp.width;
        float dpHeight = wmlp.height;
        dialog.getWindow().setLayout((int) dpWidth, (int) dpHeight);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Writes the copied attributes, with their new size and dim, back to the window in one
        // call.
        dialog.getWindow().setAttributes(wmlp);

        // Each tap builds a new Dialog that has not been shown yet, so this check passes and show
        // runs once per tap.
        if (!dialog.isShowing()) {
            dialog.show();

        }

    }
}
