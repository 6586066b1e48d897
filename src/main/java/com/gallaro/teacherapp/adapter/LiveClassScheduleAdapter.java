/*
 * Lists the schedule entries of a live class, each row showing its number, topic, weekday, date
 * and time range. The adapter holds the caller's list and changes it in place: addData keeps it
 * sorted by DateComparator, while addAll and addDataAfterPostion put entries where told. Row
 * actions go back to the host through onAddButtonClick, where the add button and edit menu item
 * ask for the schedule dialog and the delete item, once confirmed, asks for a deletion. Rows slide
 * in the first time they are bound below every earlier row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.LiveClassScheduleData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateComparator;
import com.gallaro.utils.JSONConverter;

import java.util.Collections;
import java.util.List;

public class LiveClassScheduleAdapter extends RecyclerView.Adapter<LiveClassScheduleAdapter.ViewHolder> {

    Context mContext;

    /**
     * The list passed to the constructor is used directly, so the caller and this adapter see the
     * same entries.
     */
    List<LiveClassScheduleData> mList = null;
    LayoutInflater inflater = null;
    /**
     * Highest position already animated; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    /**
     * May be null; every call made on it is guarded.
     */
    private onAddButtonClick mListener;

    public LiveClassScheduleAdapter(Context context, List<LiveClassScheduleData> list, onAddButtonClick listener) {
        this.mList = list;
        this.mContext = context;
        this.mListener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_add_schedule, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String day = null;
        // Day numbers run 1 = Sunday to 7 = Saturday, the java.util.Calendar numbering; any other
        // value leaves the weekday blank.
        switch (mList.get(position).getDayOfWeek()) {
            case 1:
                day = "Sunday";
                break;
            case 2:
                day = "Monday";
                break;
            case 3:
                day = "Tuesday";
                break;
            case 4:
                day = "Wednesday";
                break;
            case 5:
                day = "Thursday";
                break;
            case 6:
                day = "Friday";
                break;
            case 7:
                day = "Saturday";
                break;
            default:
                day = "";
                break;
        }

        // For a day of 3 the text starts "Tuesday ," followed by the formatted date, " ,", the
        // formatted start time, " to " and the formatted end time, with formats set by AppUtil.
        String fullDate = day + " ," + AppUtil.parseDateToddMMyyyy(mList.get(holder.getAdapterPosition()).getDate()) + " ," + AppUtil.parseTimeToAMPM(mList.get(holder.getAdapterPosition()).getStart_time())
                + " to " + AppUtil.parseTimeToAMPM(mList.get(holder.getAdapterPosition()).getEndtime());

        // Row numbers are 1-based: position 0 shows "1".
        holder.textViewNumber.setText(String.valueOf(position + 1));
        holder.textViewTopic.setText(mList.get(holder.getAdapterPosition()).getTopic());
        holder.textViewDate.setText(fullDate);

        holder.ButtonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    // The add button sends flag 2 and the edit menu item sends flag 1, which
                    // separates the two requests for the host.
                    mListener.openDialogSchedule(position, 2);
                }

            }
        });

        setAnimation(holder.rlMain, position);

        holder.imageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The delete icon opens a popup menu anchored on itself instead of deleting at
                // once.
                onCreateOptionMenu(holder);
            }
        });

    }

    /**
     * Sets the entry's action to 0 and logs it as JSON before the dialog opens. Only the Delete
     * button then calls the host's deleteSchedule with action 0 and the position, and Cancel just
     * closes the dialog. The adapter removes nothing from mList itself.
     */
    private void askUserToDelete(final int position, String message) {

        mList.get(position).setAction(0);
        AppUtil.showLogMessage("e", "rqquest", new JSONConverter<LiveClassScheduleData>().objectToJson(mList.get(position)));

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle("Delete");
        builder.setMessage(message);
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Makes no call if the list was emptied while the dialog was open.
                if (mList.isEmpty()) {
                    return;
                }
                if (mListener != null)
                    mListener.deleteSchedule(0, position);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addAll(List<LiveClassScheduleData> list) {
        // Appends without notifying the RecyclerView, so new rows appear only after the caller
        // triggers a refresh.
        this.mList.addAll(list);
    }

    public void addData(LiveClassScheduleData data) {
        this.mList.add(data);

        // Sorting after the add keeps DateComparator order, and the full refresh covers any rows
        // the sort moved.
        Collections.sort(mList, new DateComparator());
        notifyDataSetChanged();

        if (mListener != null) {
            // Calls hideAddText once the list holds at least one entry.
            mListener.hideAddText();
        }
    }


    public void addDataAfterPostion(LiveClassScheduleData data, int position) {

        // Inserts without sorting. position must lie from 0 to the list size, or List.add throws
        // IndexOutOfBoundsException.
        this.mList.add(position, data);

        notifyDataSetChanged();
        notifyItemInserted(position);

        if (mListener != null) {
            mListener.hideAddText();
        }

    }


    private void setAnimation(View viewToAnimate, int position) {
        // Binding positions 0, 1 and 2 animates each and leaves lastPosition at 2. Scrolling back
        // and rebinding 1 shows no animation, but a later bind of 3 does.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_number)
        TextView textViewNumber;
        @BindView(R.id.text_view_topic)
        TextView textViewTopic;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.button_add)
        Button ButtonAdd;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * openDialogSchedule gets 1 from the edit menu and 2 from the add button; deleteSchedule gets
     * action 0 from the delete confirmation.
     */
    public interface onAddButtonClick {
        void openDialogSchedule(int position, int updateFlag);

        void hideAddText();

        void showAddText();

        void showSnackBarMessage(String message);

        void deleteSchedule(int action, int position);
    }


    /**
     * Builds the row's popup menu on each tap of the delete icon and handles its items using the
     * holder's position at tap time.
     */
    private void onCreateOptionMenu(final ViewHolder holder) {

        PopupMenu popupMenu = new PopupMenu(mContext, holder.imageViewDelete);
        popupMenu.inflate(R.menu.option_menu_live_class_schdule);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                int id = item.getItemId();
                switch (id) {
                    case R.id.action_delete:
                        // Deletion needs at least two entries, so the last schedule cannot be
                        // removed through this menu; with one entry the host is asked to show a
                        // message instead.
                        if (!mList.isEmpty() && mList.size() > 1) {
                            askUserToDelete(holder.getAdapterPosition(), "Are you sure to delete this schedule?");
                        } else {
                            // mListener is null-checked here, like the other calls to it.
                            if (mListener != null)
                                mListener.showSnackBarMessage("You can't delete all schedule");
                        }
                        // Returning true marks the item handled, and other ids fall through to
                        // false.
                        return true;
                    case R.id.action_edit:
                        if (mListener != null)
                            mListener.openDialogSchedule(holder.getAdapterPosition(), 1);
                        return true;
                    default:

                }
                return false;
            }
        });
        popupMenu.show();
    }
}
