/*
 * Shows a teacher's pending session requests as cards in a RecyclerView and lets the teacher
 * accept or reject each one. Binding fills a row from one SessionAcceptModelTeacher and wires its
 * two buttons to confirmation dialogs. Tapping Yes builds a JSON body from the teacher id in
 * shared preferences plus the session and student ids, and POSTs it through
 * VolleyRequestHelperTeacher. When the reply arrives, the session's current row is found again by
 * id and stored in positionSelected. onRequestSuccess then removes that row on a status of 1 and
 * switches between the list and the no-data text.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.SessionAcceptModelTeacher;
import com.gallaro.teacherapp.model.UpdatePersonalDetailModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter implements the listener itself, so both request callbacks end in one
 * onRequestSuccess after they set positionSelected.
 */
public class SessionAdapterTeacher extends RecyclerView.Adapter<SessionAdapterTeacher.ViewHolder>
        implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    /**
     * This view and the one below belong to the screen; the adapter only toggles their visibility
     * after a removal, so that exactly one of them shows.
     */
    RecyclerView sessionListRecyclerView;
    TextView textViewNoData;

    LayoutInflater inflater = null;
    /**
     * This is the same list object the caller passed in: addData and removals change the caller's
     * list, and every row is read from it.
     */
    List<SessionAcceptModelTeacher> mList;
    Context mContext;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    View mView;

    // shared pref
    SharedPrefTeacher mPref;

    /**
     * Replaced by each accept or reject request and reused by onRequestSuccess to parse the reply,
     * so a reply is parsed with the converter of the latest request.
     */
    JSONConverterTeacher jsonConverterTeacher;
    /**
     * Row index of the session whose reply is being handled, looked up by its id when the reply
     * arrives; -1 until then.
     */
    private int positionSelected = -1;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.image_view_calander)
        ImageView imageViewCalander;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.circle_image_view_student)
        CircleImageView circleImageViewStudent;
        @BindView(R.id.text_view_student_name)
        TextView textViewStudentName;
        @BindView(R.id.text_view_student_address)
        TextView textViewStudentAddress;
        @BindView(R.id.image_view_class)
        ImageView imageViewClass;
        @BindView(R.id.text_class_tv)
        TextView textClassTv;
        @BindView(R.id.text_class)
        TextView textClass;
        @BindView(R.id.image_view_setting)
        ImageView imageViewSetting;
        @BindView(R.id.text_setting_tv)
        TextView textSettingTv;
        @BindView(R.id.text_setting)
        TextView textSetting;
        @BindView(R.id.image_view_class_start_date)
        ImageView imageViewClassStartDate;
        @BindView(R.id.text_class_start_date)
        TextView textClassStartDate;
        @BindView(R.id.text_class_start_date_value)
        TextView textClassStartDateValue;
        @BindView(R.id.image_view_student_number)
        ImageView imageViewStudentNumber;
        @BindView(R.id.text_view_number_of_student)
        TextView textViewNumberOfStudent;
        @BindView(R.id.text_student_no)
        TextView textStudentNo;
        @BindView(R.id.image_view_class_on_date)
        ImageView imageViewClassOnDate;
        @BindView(R.id.text_class_on)
        TextView textClassOn;
        @BindView(R.id.text_class_dayes)
        TextView textClassDayes;
        @BindView(R.id.image_view_subjects)
        ImageView imageViewSubjects;
        @BindView(R.id.text_subjects_tv)
        TextView textSubjectsTv;
        @BindView(R.id.text_subjects)
        TextView textSubjects;
        @BindView(R.id.accept_btn)
        Button acceptBtn;
        @BindView(R.id.reject_btn)
        Button rejectBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from the row view; each id must exist in the row layout,
            // or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Keeps the given list by reference and fetches the shared preferences instance once, because
     * every request needs the teacher id from it.
     */
    public SessionAdapterTeacher(Context context, List<SessionAcceptModelTeacher> list, RecyclerView sessionListRecyclerView, TextView textViewNoData
    ) {
        mList = list;
        this.mContext = context;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPref = SharedPrefTeacher.getInstance(context);

        this.sessionListRecyclerView = sessionListRecyclerView;
        this.textViewNoData = textViewNoData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so that the row root's layout params apply.
        mView = inflater.inflate(R.layout.session_row_adapter_new_teacher, parent, false);
        return new ViewHolder(mView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are set on every bind because holders are recycled. Each click reads
        // getAdapterPosition at click time, so a row that moved after a removal still addresses
        // its current item.
        holder.acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION (-1) means the row is being removed or is not laid out yet, so the
                // click is ignored instead of indexing the list with -1.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The session id and student id taken here are what the request sends; the row is
                // found again by session id when the reply arrives.
                openAcceptAlertDialog(mList.get(holder.getAdapterPosition()).getId(),
                        holder.getAdapterPosition(), mList.get(holder.getAdapterPosition()).getStudent_id());
            }
        });

        holder.rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                openRejectAlertDialog(mList.get(holder.getAdapterPosition()).getId(),
                        holder.getAdapterPosition(), mList.get(holder.getAdapterPosition()).getStudent_id());
            }
        });
        holder.textViewStudentName.setText(mList.get(holder.getAdapterPosition()).getFirst_name() + " " + mList.get(holder.getAdapterPosition()).getLast_name());
        // Start and end time are joined with " - ", so 10:00 and 11:00 show as "10:00 - 11:00".
        holder.textTime.setText(mList.get(holder.getAdapterPosition()).getStart_time() + " - " + mList.get(holder.getAdapterPosition()).getEnd_time());
        holder.textViewStudentAddress.setText(mList.get(holder.getAdapterPosition()).getAddress());

        holder.textClass.setText(mList.get(holder.getAdapterPosition()).getClass_name());
        // Each full day name becomes three letters plus a space, so "Monday,Wednesday" shows as
        // "Mon ,Wed ". Any other text in the value, such as separators, is kept as it is.
        holder.textClassDayes.setText(mList.get(holder.getAdapterPosition()).getDays().replace("Monday", "Mon ").replace("Tuesday", "Tue ")
                .replace("Wednesday", "Wed ").replace("Thursday", "Thu ").replace("Friday", "Fri ").replace("Saturday", "Sat ")
                .replace("Sunday", "Sun "));
        holder.textSubjects.setText(mList.get(holder.getAdapterPosition()).getSubjects_name());

        // Picasso loads the profile image URL asynchronously into the round view and shows the
        // same drawable while loading and when the load fails.
        Picasso.with(mContext)
                .load(mList.get(holder.getAdapterPosition()).getProfile_img())
                .error(R.drawable.ic_boy_teacher)
                .placeholder(R.drawable.ic_boy_teacher)
                .into(holder.circleImageViewStudent);
    }


    @Override
    public int getItemCount() {
        // The row count follows the list directly, so any change made to the list elsewhere must
        // be followed by a notify call on the adapter.
        return mList.size();
    }

    /**
     * Linear search for the first row whose session id equals id. It returns -1 for a null id or
     * when no row matches, for example when an earlier reply has already removed that row.
     */
    private int indexOfSession(String id) {
        for (int i = 0; i < mList.size(); i++) {
            if (id != null && id.equals(mList.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * add elements to the adapter
     *
     * @param list
     */
    public void addData(List<SessionAcceptModelTeacher> list) {
        // Appends to the end of the shared list and redraws all rows; an empty list adds nothing
        // but still triggers the full refresh.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * open dialog
     *
     * @param pos
     * @param id
     */
    public void openAcceptAlertDialog(String id, int pos, String studentID) {

        // Nothing is sent until the teacher taps Yes; No only dismisses the dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        // set title
        alertDialogBuilder.setTitle("Accept");

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure you want to accept this request?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // id and studentID are captured when the dialog opens, so the request is
                        // for the session that was tapped even if rows shift before Yes is
                        // pressed.
                        acceptSessionRequest(id, studentID);
                    }
                });

        alertDialogBuilder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

    }

    /**
     * open dialog
     *
     * @param pos
     * @param id
     */
    public void openRejectAlertDialog(String id, int pos, String studentId) {

        // Same flow as the accept dialog, ending in the decline request instead.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        // set title
        alertDialogBuilder.setTitle("Reject");

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure you want to reject this request?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        rejectSessionRequest(id, studentId);
                    }
                });

        alertDialogBuilder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

    }

    /**
     * Accept request
     *
     * @param id
     */
    private void acceptSessionRequest(String id, String studentId) {

        // The new converter is stored in the field because onRequestSuccess parses the reply with
        // it.
        jsonConverterTeacher = new JSONConverterTeacher();

        UpdatePersonalDetailModelTeacher updatePersonalDetailModel = new UpdatePersonalDetailModelTeacher();
        updatePersonalDetailModel.setTeacher_id(mPref.getTeacherId());
        updatePersonalDetailModel.setSession_id(id);
        updatePersonalDetailModel.setStudent_id(studentId);


        // The model is serialized to a string and parsed back into a JSONObject because
        // requestJson takes a JSONObject body; the body carries the teacher, session and student
        // ids.
        String json = jsonConverterTeacher.objectToJson(updatePersonalDetailModel);

        JSONObject jsonObject = null;
        // If the string does not parse, the stack trace is printed and jsonObject is still null
        // when it is passed to the request.
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callback first finds the row by session id, because the row index can change while
        // the request is in flight, and then hands the reply to the shared handler.
        VolleyRequestHelperTeacher volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(mContext,
                new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
                    @Override
                    public void onRequestSuccess(JSONObject response) {
                        // A result of -1 here makes the handler skip the removal and only show the
                        // message.
                        positionSelected = indexOfSession(id);
                        SessionAdapterTeacher.this.onRequestSuccess(response);
                    }
                });
        // POSTs to the approve endpoint; the last argument is the request tag.
        volleyRequestHelperTeacher.requestJson(Request.Method.POST,
                "https://tutor-app.example/API_PATH_PLACEHOLDER/api/index.php/mobile/teacher/ht_mybatchrequest_approve",
                jsonObject, "accept-session-request");

    }

    /**
     * Reject request
     *
     * @param id
     */
    private void rejectSessionRequest(String id, String studentId) {

        // Mirrors acceptSessionRequest, except that it posts to the decline endpoint under the
        // same tag string.
        jsonConverterTeacher = new JSONConverterTeacher();

        UpdatePersonalDetailModelTeacher updatePersonalDetailModel = new UpdatePersonalDetailModelTeacher();
        updatePersonalDetailModel.setTeacher_id(mPref.getTeacherId());
        updatePersonalDetailModel.setSession_id(id);
        updatePersonalDetailModel.setStudent_id(studentId);


        String json = jsonConverterTeacher.objectToJson(updatePersonalDetailModel);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequestHelperTeacher volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(mContext,
                new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
                    @Override
                    public void onRequestSuccess(JSONObject response) {
                        positionSelected = indexOfSession(id);
                        SessionAdapterTeacher.this.onRequestSuccess(response);
                    }
                });
        volleyRequestHelperTeacher.requestJson(Request.Method.POST,
                "https://tutor-app.example/API_PATH_PLACEHOLDER/api/index.php/mobile/teacher/ht_mybatchrequest_declined",
                jsonObject, "accept-session-request");

    }

    /**
     * Handles a reply of either kind by parsing it into UpdateResponseModelTeacher; a null reply,
     * a failed parse or a missing message leaves everything unchanged.
     */
    @Override
    public void onRequestSuccess(JSONObject response) {
        if (response != null) {

            UpdateResponseModelTeacher updateResponseModelTeacher =
                    jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);

            if (updateResponseModelTeacher != null) {
                if (updateResponseModelTeacher.getMsg() != null) {

                    // Only a status of 1 with a matching row removes anything. Any other status,
                    // or a session that is no longer listed, leaves the list as it is, while the
                    // message below still shows.
                    if (updateResponseModelTeacher.getStatus() == 1 && positionSelected >= 0) {
                        // Removes the row of the session this reply belongs to, then updates the
                        // RecyclerView with an animated removal.
                        mList.remove(positionSelected);
                        // Notifying after the removal keeps the adapter's count in step with the
                        // list and animates just that row: with rows 0 to 3 and positionSelected
                        // 2, row 3 slides up to index 2.
                        notifyItemRemoved(positionSelected);
                        // Exactly one of the list and the no-data text stays visible, so removing
                        // the last session shows the text.
                        if (mList.size() > 0) {
                            textViewNoData.setVisibility(View.GONE);
                            sessionListRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            textViewNoData.setVisibility(View.VISIBLE);
                            sessionListRecyclerView.setVisibility(View.GONE);
                        }
                    }
                    // The server message is shown for every parsed reply that carries one,
                    // whatever its status.
                    Toast.makeText(mContext, updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
