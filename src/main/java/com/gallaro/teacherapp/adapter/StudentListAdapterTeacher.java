/*
 * Binds each student row with a name, class, mobile number, picture and a star icon whose image
 * follows the student's is_star value. A tap on a grey star opens a dialog asking for the
 * achievement text, and its submit button sends a POST through starAcieverApicall. A tap on delete
 * asks for confirmation and then calls deleteStudentApi. Both requests take the teacher id from
 * SharedPrefTeacher and show a progress dialog while pending. They change the list or row only
 * when the server answers with status "1". The star icon is hidden on every row when teacherType
 * is "2".
 */
package com.gallaro.teacherapp.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.BatchStudentsModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists a batch's students and lets a teacher mark one as a star achiever or remove one from the
 * batch, each through a server call.
 */
public class StudentListAdapterTeacher extends RecyclerView.Adapter<StudentListAdapterTeacher.ViewHolder> {
    private Context context;
    /**
     * This list is held by reference, and deleteStudentApi removes items from this same list, so
     * the caller's list shrinks too.
     */
    ArrayList<BatchStudentsModelTeacher> batchStudentsList;
    private RequestQueue mRequestQueue;
    SharedPrefTeacher mPref;
    /**
     * Holds the submit button of the latest dialog opened by showDialog; each new dialog replaces
     * it.
     */
    Button submit;
    ImageView mImageView_cancel;
    /**
     * Read in ViewHolder's constructor: "2" hides the star icon, and any other value shows it.
     */
    private String teacherType;

    public StudentListAdapterTeacher(Context context, ArrayList<BatchStudentsModelTeacher> batchStudentsList, String teacherType) {
        this.batchStudentsList = batchStudentsList;
        this.context = context;
        this.teacherType = teacherType;
        // All adapters use the application's shared Volley queue.
        mRequestQueue = AppController.getInstance().getRequestQueue();
        // Supplies the teacher id and batch key used in both request bodies.
        mPref = new SharedPrefTeacher(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_student_list_teacher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // A null field becomes empty text, so a recycled row never keeps the previous student's
        // values. The mobile number gets a "Mob No: " prefix.
        if (batchStudentsList.get(holder.getAdapterPosition()).getFirst_name() != null)
            holder.name.setText(batchStudentsList.get(holder.getAdapterPosition()).getFirst_name());
        else
            holder.name.setText("");

        if (batchStudentsList.get(holder.getAdapterPosition()).getClass_name() != null)
            holder.classname.setText(batchStudentsList.get(holder.getAdapterPosition()).getClass_name());
        else
            holder.classname.setText("");

        if (batchStudentsList.get(holder.getAdapterPosition()).getMobile() != null)
            holder.contactNumber.setText("Mob No: " + batchStudentsList.get(holder.getAdapterPosition()).getMobile());
        else
            holder.contactNumber.setText("");

        // The picture name is appended to the server's profile image path. The boy placeholder
        // shows while the image loads and after a failed load. With no name, any pending load on
        // the recycled view is cancelled first, so a late result cannot overwrite the placeholder.
        if (batchStudentsList.get(holder.getAdapterPosition()).getProfile_pic() != null)
            Picasso.with(context).load("https://tutor-portal.example/kZD0rgbzHk/api/profile_image/" + batchStudentsList.get(holder.getAdapterPosition()).getProfile_pic()).placeholder(R.drawable.ic_boy_teacher).error(R.drawable.ic_boy_teacher).into(holder.circleImageView);
        else {
            Picasso.with(context).cancelRequest(holder.circleImageView);
            holder.circleImageView.setImageResource(R.drawable.ic_boy_teacher);
        }


        // With a null is_star no star is shown and no click listener is set.
        if (batchStudentsList.get(holder.getAdapterPosition()).getIs_star() != null) {
            // An is_star of 1 shows the coloured star, and any other value shows the black and
            // white one.
            if (batchStudentsList.get(holder.getAdapterPosition()).getIs_star() == 1) {
                holder.starAchiever.setImageResource(R.drawable.ic_star_achiever_color_teacher);

            } else {
                holder.starAchiever.setImageResource(R.drawable.ic_black_white_teacher);
            }
            holder.starAchiever.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only an is_star of 0 opens the reason dialog, so a student already marked
                    // with 1 ignores the tap. The position is read at tap time, not at bind time.
                    if (batchStudentsList.get(holder.getAdapterPosition()).getIs_star() == 0) {
                        showDialog(holder.getAdapterPosition(), holder);

                    }
                }
            });
        } else {
            holder.starAchiever.setImageDrawable(null);
            holder.starAchiever.setOnClickListener(null);
        }
        // The confirmation dialog reads the holder's position again when Yes is pressed. No just
        // closes the dialog.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context).setMessage("Are you sure you want to delete ?").setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteStudentApi(holder.getAdapterPosition());
                    }
                }).setNegativeButton(R.string.no, null).show();
            }
        });
    }

    /**
     * Builds a white dialog with no title for the achievement text. The position and holder are
     * passed on so that a successful request can update that row.
     */
    private void showDialog(final int position, final ViewHolder holder) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.star_achiever_reason_dialog_teacher);

        // lp copies the window's attributes before the dialog is shown and is applied after it is
        // shown. The final size is therefore full width by content height with a 0.8 dim, which
        // replaces the wrap_content layout set just below.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // The dialog was created just above, so isShowing is false here and the dialog is always
        // shown.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        dialog.getWindow().setAttributes(lp);

        final EditText editText = (EditText) dialog.findViewById(R.id.achievment);
        final TextView textCounter = (TextView) dialog.findViewById(R.id.text_character_counter);

        editText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Shows how many of 250 characters remain; for example, 30 typed characters
                // display 220.
                int counter = 250 - s.length();
                textCounter.setText(String.valueOf(counter));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            public void afterTextChanged(Editable s) {

            }
        });
        submit = (Button) dialog.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An input of only spaces is rejected by this check.
                if (editText.getText().toString().trim().length() == 0) {
                    AppUtilTeacher.showCustomDialog(context, "Please Enter Achievements");
                } else {
                    // The untrimmed text is sent, so any leading or trailing spaces reach the
                    // server.
                    starAcieverApicall(position, editText.getText().toString(), holder, dialog);
                }

            }
        });

    }

    /**
     * Posts teacher_id, student_id and the achievement text. The student object is captured up
     * front so the success path updates it even if the list changes while the request is pending.
     */
    private void starAcieverApicall(final int position, final String achiver, final ViewHolder holder, final Dialog dialog) {
        final BatchStudentsModelTeacher student = batchStudentsList.get(position);

        final ProgressDialog loading = new ProgressDialog(context);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONObject object = new JSONObject();
        try {
            // A JSONException here is only printed, and the request is still sent with whatever
            // fields were put before it.
            object.put("teacher_id", mPref.getTeacherId());
            object.put("student_id", batchStudentsList.get(position).getStudent_id());
            object.put("achiever", achiver);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/markachiever", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "star_achiever", response.toString());
                try {
                    // Any status other than "1" leaves the star, the model and the reason dialog
                    // as they are, so the teacher can try again. The server's msg is shown in both
                    // cases.
                    if (response.getString("status").equals("1")) {

                        // The student's is_star becomes 1 too, so the next bind keeps the coloured
                        // star and the row no longer opens the reason dialog.
                        student.setIs_star(1);
                        holder.starAchiever.setImageResource(R.drawable.ic_star_achiever_color_teacher);
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                    }

                    Toast.makeText(context, response.getString("msg"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                String message = null;
                // Each Volley error type maps to its own text. In Volley, NoConnectionError
                // extends NetworkError, so it is caught by the first branch and gets the same
                // text. Any other error type leaves message null, and no toast is shown.
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                if (message != null)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Uses a 30000 ms timeout and zero retries, so the request is sent once and the backoff
        // multiplier has no effect.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(jsonObjectRequest);

    }

    /**
     * Posts teacher_id, the batch key saved in SharedPrefTeacher as batch_id, and the student's
     * id. The batch comes from preferences, not from the row.
     */
    private void deleteStudentApi(final int position) {
        final BatchStudentsModelTeacher student = batchStudentsList.get(position);
        final ProgressDialog loading = new ProgressDialog(context);
        loading.setMessage("loading...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONObject object = new JSONObject();
        try {
            object.put("teacher_id", mPref.getTeacherId());
            object.put("batch_id", mPref.getbatch_key());
            object.put("student_id", batchStudentsList.get(position).getStudent_id());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "delete_request", object.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getdeletebatchstudentbyteacher", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "delete_response", response.toString());

                try {

                    // The server's msg is shown before the status is checked, so it appears
                    // whether or not the removal succeeded. A missing key falls to the catch below
                    // and its generic toast.
                    Toast.makeText(context, response.getString("msg"), Toast.LENGTH_SHORT).show();
                    // The student is removed by reference, so a list that changed while the
                    // request was in flight still loses the right row; only a status of "1"
                    // removes it.
                    if (response.getString("status").equals("1")) {
                        batchStudentsList.remove(student);
                        notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Every network or server error gets the same generic message here, unlike the
                // typed messages in starAcieverApicall.
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();


            }
        });
        // The request is sent once with a 30 second timeout, the same as the star request.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(jsonObjectRequest);

    }

    @Override
    public int getItemCount() {
        return batchStudentsList.size();
    }

    /**
     * Finds the row views once. The star icon's visibility is fixed here from teacherType, so
     * every row of this adapter shares it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView classname, contactNumber;
        ImageView starAchiever, circleImageView, delete;
        CheckBox add_resion;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            classname = (TextView) itemView.findViewById(R.id.class_name);
            starAchiever = (ImageView) itemView.findViewById(R.id.staracheiver_icon);
            circleImageView = (ImageView) itemView.findViewById(R.id.profile_pic);
            contactNumber = (TextView) itemView.findViewById(R.id.contact_number);
            delete = (ImageView) itemView.findViewById(R.id.delete);

            if (teacherType.equals("2")) {
                starAchiever.setVisibility(View.GONE);
            }else {
                starAchiever.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Item ids equal positions, so a row's id changes when rows above it are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type. RecyclerView then reuses a holder
     * only for the same position, and onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }
}
