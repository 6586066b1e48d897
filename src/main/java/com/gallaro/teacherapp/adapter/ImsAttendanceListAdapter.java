/*
 * Lists a batch's students, each with present, absent and late buttons, and submits the whole list
 * as one attendance record. A tap writes a status code ("1", "2" or "3") straight into the student
 * model and recolours that row's three labels. A single adapter-wide flag records whether any
 * status has been set, either while binding or by a tap. The Save button belongs to the host
 * screen but gets its click listener here. After the user confirms, markAttendance wraps the list
 * with institute, batch, date and teacher details, posts it as JSON through Volley, and shows the
 * server's message in a toast.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.app.AppController;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.BatchStudentsModelTeacher;
import com.gallaro.teacherapp.model.TeacherAttendanceModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsAttendanceListAdapter extends RecyclerView.Adapter<ImsAttendanceListAdapter.ViewHolder> {

    private Context context;
    /**
     * A button owned by the host layout. Its click listener is replaced on every bind, so the last
     * bound row's listener is the active one. Every such listener submits the same shared student
     * list, so the result does not depend on which row it came from.
     */
    private Button saveAttendance;
    /**
     * The caller's list, kept by reference. Taps change its entries in place, and markAttendance
     * posts it exactly as it stands.
     */
    private List<BatchStudentsModelTeacher> student;
    private Callback callback;
    private LayoutInflater layoutInflater = null;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * One flag for the whole adapter, not one per row. It becomes true as soon as any bound row
     * already has a recognised status or the user taps any option. Nothing in this adapter sets it
     * back to false. It decides whether Save opens the confirmation dialog or shows a toast.
     */
    private boolean checked = false;
    /**
     * Sent as batch_id in the attendance request.
     */
    private String key;

    private RequestQueue mRequestQueue;
    private SharedPrefTeacher mPref;
    /**
     * Sent as attend_date in the attendance request.
     */
    private String dateText;

    public ImsAttendanceListAdapter(Context context, List<BatchStudentsModelTeacher> student, Button saveAttendance, String key, String dateText) {
        this.context = context;
        this.saveAttendance = saveAttendance;
        this.student = student;
        this.key = key;
        // All adapters use the application's shared Volley queue.
        mRequestQueue = AppController.getInstance().getRequestQueue();
        mPref = new SharedPrefTeacher(context);
        this.dateText = dateText;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_student_attendance_teacher, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (student.get(holder.getAdapterPosition()).getFirst_name() != null) {
            holder.name.setText(student.get(holder.getAdapterPosition()).getFirst_name());
        }

        if (student.get(holder.getAdapterPosition()).getMobile() != null) {
            holder.phone.setText(student.get(holder.getAdapterPosition()).getMobile());
        }

        if (student.get(holder.getAdapterPosition()).getStatus() != null) {
            // A stored status may be a letter (P, A or L, in any case) or the numeric code that
            // the tap handlers write. For example, "p" and "1" both highlight Present.
            if (student.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("P") || student.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("1")) {
                checked = true;
                holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_present_teacher);
                holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);

            } else {
                // && binds tighter than ||, so this reads (not null and "A") or "2". Status is
                // already known to be non-null inside this branch.
                if (student.get(holder.getAdapterPosition()).getStatus() != null && student.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("A") || student.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("2")) {
                    checked = true;
                    holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                    holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_absent_teacher);
                    holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);

                } else {
                    // A status that matches none of P/A/L or 1/2/3 leaves all three backgrounds as
                    // the recycled view had them.
                    if (student.get(holder.getAdapterPosition()).getStatus() != null && student.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("L") || student.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("3")) {
                        checked = true;
                        holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                        holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                        holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_late_teacher);

                    }
                }

            }


        } else {
            // When status is null the icons are set and all backgrounds are reset to unmarked.
            holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
            holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
            holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
            holder.presentImageView.setImageResource(R.drawable.ic_present_teacher);
            holder.absentImageView.setImageResource(R.drawable.ic_absent_teacher);
            holder.lateImageView.setImageResource(R.drawable.ic_late_teacher);
        }


        // Present writes "1", Absent writes "2" and Late writes "3" into the model. The row's
        // position is read at tap time, so the change lands on the student the view currently
        // shows.
        holder.presentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = true;
                holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_present_teacher);
                holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);

                student.get(holder.getAdapterPosition()).setStatus("1");
            }
        });

        holder.absentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = true;
                holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_absent_teacher);
                holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);


                student.get(holder.getAdapterPosition()).setStatus("2");


            }
        });

        holder.lateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = true;

                holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_late_teacher);

                student.get(holder.getAdapterPosition()).setStatus("3");


            }
        });

        // This listener is re-installed on every bind, and each version submits the same adapter
        // state.
        saveAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without any marked status, Save shows a reminder instead of submitting.
                if (checked) {
                    AlertDialog.Builder dialogBox = new AlertDialog.Builder(context);
                    dialogBox.setMessage(context.getResources().getString(R.string.save_attendance_text_new));
                    // The button roles are crossed. The positive button is labelled "No" and only
                    // closes the dialog. The negative button, labelled "Yes", sends the request.
                    dialogBox.setPositiveButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });


                    dialogBox.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            markAttendance(student);

                        }
                    }).setIcon(R.drawable.ic_warning_teacher);

                    dialogBox.show();
                } else
                    Toast.makeText(context, "Please choose attendance option for at least one student", Toast.LENGTH_SHORT).show();

            }
        });


    }


    @Override
    public int getItemCount() {
        return student.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, phone, presentTv, absentTv, lateTv;

        LinearLayout presentLayout, absentLayout, lateLayout;

        ImageView presentImageView, absentImageView, lateImageView;


        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.student_name_tv);
            phone = view.findViewById(R.id.student_phone_tv);
            presentTv = view.findViewById(R.id.present_tv);
            absentTv = view.findViewById(R.id.absent_tv);
            lateTv = view.findViewById(R.id.late_tv);

            presentLayout = view.findViewById(R.id.present_layout);
            absentLayout = view.findViewById(R.id.absent_layout);
            lateLayout = view.findViewById(R.id.late_layout);

            presentImageView = view.findViewById(R.id.present_iv);
            absentImageView = view.findViewById(R.id.absent_iv);
            lateImageView = view.findViewById(R.id.late_iv);


        }
    }

    public interface Callback {
        void studentAttendance(BatchStudentsModelTeacher topicListModel);
    }


    /**
     * Submits the attendance in one request. It shows a blocking progress dialog, which both the
     * success and the error callbacks dismiss. It builds a TeacherAttendanceModelTeacher from the
     * preferences and the constructor values, turns it into a JSON string with
     * JSONConverterTeacher, parses that into a JSONObject, and posts it.
     */
    private void markAttendance(List<BatchStudentsModelTeacher> student) {
        final ProgressDialog pDialog;
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("loading...");
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        JSONObject attendance_request = null;


        JSONConverterTeacher<TeacherAttendanceModelTeacher> converter = new JSONConverterTeacher<TeacherAttendanceModelTeacher>();
        TeacherAttendanceModelTeacher attendanceModel = new TeacherAttendanceModelTeacher();
        // The owner ID is converted to a string and sent as inst_id. The teacher ID and name also
        // come from the stored preferences.
        attendanceModel.setInst_id(String.valueOf(mPref.getOwnerID()));
        attendanceModel.setBatch_id(key);
        attendanceModel.setAttend_date(dateText);
        attendanceModel.setTeacher_id(mPref.getTeacherId());
        attendanceModel.setFirst_name(mPref.getTeacherName());
        // The full student list goes into the request, including students who still have no
        // status.
        attendanceModel.setInst_students(student);

        try {
            // A JSON conversion failure is only logged here.
            attendance_request = new JSONObject(converter.objectToJson(attendanceModel));
        } catch (JSONException e) {
            AppUtil.showLogMessage("e", "Exception", "JSON Exception");
        }

        AppUtil.showLogMessage("e", "attendance_request", attendance_request.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ims_addatendnce", attendance_request,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "TopicAdd", response.toString());

                        try {
                            // Shows the response's "msg" field. If the field is missing, getString
                            // throws, and the exception is logged instead of shown.
                            Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            AppUtil.showLogMessage("e", "Exception", "Json Exception");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                String msg = null;
                // The branches are tested in order. In Volley, NoConnectionError is a subclass of
                // NetworkError, so it is caught by the first branch. Any VolleyError type not
                // listed here leaves msg null.
                if (error instanceof NetworkError) {
                    msg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    msg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    msg = "Authorization failed! Please try again after some time!!";

                } else if (error instanceof ParseError) {
                    msg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    msg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    msg = "Connection TimeOut! Please check your internet connection.";
                }

                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

            }
        });

        // Arguments are a 30000 ms timeout, 0 retries and a backoff multiplier of 1. The POST is
        // therefore attempted once and never resent after a timeout.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, 0, 1f);
        jsonObjectRequest.setRetryPolicy(policy);

        // Queued on the application-wide queue taken in the constructor. The callbacks run on the
        // main thread, where they can safely touch the dialog and toasts.
        mRequestQueue.add(jsonObjectRequest);

    }


}
