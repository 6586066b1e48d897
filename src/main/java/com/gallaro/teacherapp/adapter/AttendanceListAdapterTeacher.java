/*
 * Shows each student of a batch as a row with present, absent and late options, keeps the chosen
 * status in that student's model, and posts the whole list as one attendance submission. A tap on
 * an option writes "P", "A" or "L" into the shared student list through setStatus and recolours
 * the three option backgrounds. A single adapter-wide checked flag records that some status
 * exists. The external save button is wired again on every bind; it asks for confirmation and then
 * calls markAttendance. markAttendance builds a TeacherAttendanceModelTeacher from preferences,
 * the date and the list, sends it as JSON with Volley, and shows the server's msg or a mapped
 * error in a toast.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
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
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.BatchStudentsModelTeacher;
import com.gallaro.teacherapp.model.TeacherAttendanceModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceListAdapterTeacher extends RecyclerView.Adapter<AttendanceListAdapterTeacher.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater = null;
    private RecyclerView.LayoutManager layoutManager;
    private List<BatchStudentsModelTeacher> student;
    /**
     * Becomes true once any bound row already has a status or any option is tapped, including rows
     * the teacher never touched. It is shared by all rows and nothing here sets it back to false,
     * so the save button refuses only while no row has ever had a status.
     */
    private boolean checked=false;
    private Button saveAttendance;
    /**
     * key holds the batch id passed to the constructor; dateText is sent as the attendance date in
     * markAttendance.
     */
    private String key, dateText;
    private SharedPrefTeacher mPref;
    private Callback callback;

    public AttendanceListAdapterTeacher(Context context, List<BatchStudentsModelTeacher> student, Button saveAttendance, String mBatchId, String dateText) {
        this.context = context;
        this.saveAttendance = saveAttendance;
        this.student = student;
        this.key = mBatchId;
        mPref=new SharedPrefTeacher(context);
        this.dateText=dateText;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_student_attendance_teacher, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {

        if (student.get(holder.getAdapterPosition()).getFirst_name() != null) {
            holder.name.setText(student.get(holder.getAdapterPosition()).getFirst_name());
        } else {
            holder.name.setText("");
        }
        if (student.get(holder.getAdapterPosition()).getMobile() != null) {
            holder.phone.setText(student.get(holder.getAdapterPosition()).getMobile());
        } else {
            holder.phone.setText("");
        }
        if (student.get(holder.getAdapterPosition()).getStatus() != null) {
            if (student.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("P")) {
                checked=true;
                holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_present_teacher);
                holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
            } else if (student.get(holder.getAdapterPosition()).getStatus() != null && student.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("A")) {
                checked=true;
                holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_absent_teacher);
                holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
            } else if (student.get(holder.getAdapterPosition()).getStatus() != null && student.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("L")) {
                checked=true;
                holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_late_teacher);
            }
        } else {
            // With no status yet, the three option icons are set and all backgrounds are reset.
            holder.presentImageView.setImageResource(R.drawable.ic_present_teacher);
            holder.absentImageView.setImageResource(R.drawable.ic_absent_teacher);
            holder.lateImageView.setImageResource(R.drawable.ic_late_teacher);
            holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
            holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
            holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
        }

        // Each tap writes the status straight into the shared list, so a later save sends the last
        // option tapped for each student. The position is read at tap time, so it follows the row
        // if the list moves.
        holder.presentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked=true;
                holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_present_teacher);
                holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                student.get(holder.getAdapterPosition()).setStatus("P");
            }
        });
        holder.absentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked=true;
                holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_absent_teacher);
                holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                student.get(holder.getAdapterPosition()).setStatus("A");
            }
        });
        holder.lateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked=true;
                holder.presentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.absentTv.setBackgroundResource(R.drawable.custom_attendance_blue_teacher);
                holder.lateTv.setBackgroundResource(R.drawable.custom_attendance_late_teacher);
                student.get(holder.getAdapterPosition()).setStatus("L");
            }
        });
        // Replaced on every bind, but each replacement does the same thing because it uses only
        // adapter fields, so the instance from the last bound row is the one in effect.
        saveAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checked){
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(context.getResources().getString(R.string.save_attendance_text_new));
                    // The "No" label sits on the positive button and only dismisses the dialog;
                    // the "Yes" label is on the negative button and starts the submission.
                    builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int in) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int witch) {
                            markAttendance(student);
                        }
                    }).setIcon(R.drawable.ic_warning_teacher);
                    builder.show();
                }else {
                    Toast.makeText(context, "Please choose attendance option for at least one student", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return student.size();
    }


    /**
     * Looks up the row's views once per inflated layout, so a bind only sets text, backgrounds,
     * icons and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, presentTv, absentTv, lateTv;
        LinearLayout presentLayout,absentLayout,lateLayout;
        ImageView presentImageView, absentImageView, lateImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.student_name_tv);
            phone = itemView.findViewById(R.id.student_phone_tv);
            presentTv = itemView.findViewById(R.id.present_tv);
            absentTv = itemView.findViewById(R.id.absent_tv);
            lateTv = itemView.findViewById(R.id.late_tv);
            presentLayout = itemView.findViewById(R.id.present_layout);
            absentLayout = itemView.findViewById(R.id.absent_layout);
            lateLayout = itemView.findViewById(R.id.late_layout);
            presentImageView = itemView.findViewById(R.id.present_iv);
            absentImageView = itemView.findViewById(R.id.absent_iv);
            lateImageView = itemView.findViewById(R.id.late_iv);
        }
    }

    /**
     * Sends the whole list as one POST, including students who still have no status. The progress
     * dialog stays up until one of the two listeners dismisses it. The teacher id and batch id
     * come from SharedPrefTeacher, not from constructor arguments.
     */
    private void markAttendance(final List<BatchStudentsModelTeacher> student) {
        final ProgressDialog loading = new ProgressDialog(context);
        loading.setMessage("loading...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONConverterTeacher jsonConverter = new JSONConverterTeacher();
        TeacherAttendanceModelTeacher attendanceModel = new TeacherAttendanceModelTeacher();
        attendanceModel.setTeacher_id(mPref.getTeacherId());
        attendanceModel.setBatch_id(mPref.getbatch_key());
        attendanceModel.setDate(dateText);
        attendanceModel.setStudents(student);
        JSONObject attendanceRequest = null;
        try {
            // The converter turns the model into a string, which is parsed back into a JSONObject
            // because JsonObjectRequest takes a JSONObject body.
            attendanceRequest = new JSONObject(jsonConverter.objectToJson(attendanceModel));
        } catch (JSONException ex) {
            AppUtil.showLogMessage("e", "Exception", "JSON Exception");
        }
        AppUtil.showLogMessage("e", "attendance_request", attendanceRequest.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://school.example/api/index.php/mobile/teacher/addatendnceV2", attendanceRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "TopicAdd", response.toString());
                try {
                    // The server's "msg" field is shown as it is; a response without it is only
                    // logged.
                    Toast.makeText(context,""+response.getString("msg"),Toast.LENGTH_SHORT).show();
                } catch (JSONException ex) {
                    AppUtil.showLogMessage("e", "Exception", "Json Exception");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Maps Volley error subclasses to user messages. An error type not listed leaves msgError null, so no toast
                // appears.
                String msgError = null;
                if (error instanceof NetworkError) {
                    msgError = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    msgError = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    msgError = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    msgError = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    msgError = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    msgError = "Connection TimeOut! Please check your internet connection.";
                }
                if (msgError != null) {
                    Toast.makeText(context, "" + msgError, Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Sets a 30-second timeout, zero retries and a backoff multiplier of 1, so a slow POST
        // fails after one attempt instead of sending the attendance again.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));
        // Sent through the shared application queue, so no adapter starts threads of its own.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    public interface Callback {
        void studentAttendance(BatchStudentsModelTeacher mstudentDetailsModels);
    }
}
