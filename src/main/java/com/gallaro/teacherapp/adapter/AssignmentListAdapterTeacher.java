/*
 * Shows a teacher's assignments as a scrolling list and lets each one be opened or deleted. Each
 * row shows the assignment name, subject, class and due date. Tapping a row opens the details
 * screen with that assignment passed along. Tapping delete runs a fixed sequence: the row's item
 * is captured, a confirmation dialog is shown, and on "Yes" a JSON POST carries the assignment id
 * and the teacher id from shared preferences. On a success status the item is removed from the
 * list. The view holders and the adapter share one list and one context, so removals here also
 * change the caller's list.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.AssignmentDetailsActivityTeacher;
import com.gallaro.teacherapp.model.AssignmentDataTeacher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssignmentListAdapterTeacher  extends RecyclerView.Adapter<AssignmentListAdapterTeacher.MyViewHolder>{

    /**
     * One context is used to inflate nothing but to build dialogs and toasts and to start the
     * details activity, so it must be able to show windows and launch activities.
     */
    private Context context;
    /**
     * The initial empty list is replaced in the constructor by the caller's own list, not a copy,
     * so a successful delete also removes the item from the caller's list.
     */
    private List<AssignmentDataTeacher> assignmentDataTeachers=new ArrayList<>();
    /**
     * Supplies the teacher id that is sent as user_id with each delete request.
     */
    private SharedPrefTeacher mPref;


    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView heading,subject,classname,assignmentDate;
        Button delete;
        LinearLayout linearLayout;
        /**
         * Listeners are attached once per holder rather than on each bind, so each one reads the
         * row's current position at click time through getAdapterPosition instead of keeping a
         * bound index.
         */
        public MyViewHolder(View view)
        {
            super(view);
            heading=(TextView) view.findViewById(R.id.assignment_heading);
            subject=(TextView) view.findViewById(R.id.subject_name);
            delete=(Button) view.findViewById(R.id.delete_btn);
            classname=(TextView) view.findViewById(R.id.classname);
            assignmentDate=(TextView) view.findViewById(R.id.assignment_date);
            linearLayout=(LinearLayout) view.findViewById(R.id.assignment_top_layout);

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent= new Intent(context,AssignmentDetailsActivityTeacher.class);
                    // The cast only succeeds if the model implements Parcelable. The details
                    // activity reads it back under the "data" key.
                    intent.putExtra("data",(Parcelable) assignmentDataTeachers.get(getAdapterPosition()));
                    context.startActivity(intent);
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item at this position is captured now, while the dialog is shown, and
                    // looked up again after the server replies.
                    int adapterPosition = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or
                    // before a pending layout. Skipping that case avoids calling get(-1), which
                    // would throw.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        delete(adapterPosition);
                    }
                }
            });
        }
    }




    /**
     * Keeps a reference to the caller's list and fetches the preference instance once, for reuse
     * by every delete.
     */
    public AssignmentListAdapterTeacher(Context context,ArrayList<AssignmentDataTeacher> assignmentDataTeachers,String short_cat_name) {
        this.context=context;
        this.assignmentDataTeachers=assignmentDataTeachers;
        mPref = SharedPrefTeacher.getInstance(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take the parent's layout params,
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_assignment_adapter_teacher, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Null fields clear the text, so a recycled row does not show another assignment's
        // subject, name, class or date.
        if (assignmentDataTeachers.get(holder.getAdapterPosition()).getSubject() != null) {
            // Each present field gets a label prefix; for example, a subject of "Math" shows as
            // "Subject: Math".
            holder.subject.setText("Subject: "+assignmentDataTeachers.get(holder.getAdapterPosition()).getSubject());
        } else {
            holder.subject.setText("");
        }

        if (assignmentDataTeachers.get(holder.getAdapterPosition()).getName() != null) {
            holder.heading.setText(assignmentDataTeachers.get(holder.getAdapterPosition()).getName());
        } else {
            holder.heading.setText("");
        }

        if (assignmentDataTeachers.get(holder.getAdapterPosition()).getClassname() != null) {
            holder.classname.setText("Class: "+assignmentDataTeachers.get(holder.getAdapterPosition()).getClassname());
        } else {
            holder.classname.setText("");
        }

        if (assignmentDataTeachers.get(holder.getAdapterPosition()).getDate()!= null) {
            holder.assignmentDate.setText("Due Date: "+assignmentDataTeachers.get(holder.getAdapterPosition()).getDate());
        } else {
            holder.assignmentDate.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the live list size, so every removal from the list must be matched by
        // a notify call, as in the delete response.
        return assignmentDataTeachers.size();
    }

    /******************************************  Delete Assignment  ******************************************************/

    private void delete(final int position)
    {
        // Capturing the object rather than the index lets the confirm and response steps find the
        // right assignment even if positions shift meanwhile.
        final AssignmentDataTeacher item = assignmentDataTeachers.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to delete ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The item is the one at the position captured at tap time, even if the list
                // changed before this confirm.
                deleteAssignment(item);
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only closes the dialog. No request is built and the list is
                // unchanged.
                dialog.cancel();
            }
        });
        builder.show();
    }


    /*************************************************************************************************************

     Method to "delete AssignmentData"

     *************************************************************************************************************/

    private void deleteAssignment(final AssignmentDataTeacher item)
    {
        // Outside touches cannot close the progress dialog. Both the response and error listeners
        // dismiss it, so it closes when the request finishes either way.
        final ProgressDialog loading = new ProgressDialog(context);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        String url= "https://school-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/delete_assignment";


        // The body has the form {"id": <assignment id>, "user_id": <teacher id>}. If a put fails,
        // the trace is printed and the request is still sent with whatever fields were already
        // set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",item.getId());
            jsonObject.put("user_id",mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("JSON",jsonObject.toString());

        // Volley delivers both listeners on the main thread, so they can update the list, the
        // adapter and the toasts directly.
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                try {
                    // If either key is missing, a JSONException jumps to the catch below, so no
                    // toast is shown and no row is removed.
                    int status = response.getInt("status");
                    String msg = response.getString("msg");

                    // Only status 1 counts as success. Any other status leaves the list as it was.
                    if (status == 1) {
                        Toast.makeText(context,""+msg, Toast.LENGTH_SHORT).show();
                        // The row is looked up again by item, so a list change while the request
                        // was in flight does not remove a different row.
                        int index = assignmentDataTeachers.indexOf(item);
                        if (index >= 0) {
                            assignmentDataTeachers.remove(index);
                            // Removing first and then notifying with the same index animates just
                            // that row and shifts later rows up; for example, removing index 2 of
                            // 5 leaves 4 rows.
                            notifyItemRemoved(index);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },  new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                String msg = null;
                // In Volley, NoConnectionError extends NetworkError, so it is caught by this
                // branch first; both branches give the same text.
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
        // The timeout is 30000 ms with 0 retries, so a timed-out delete POST is never re-sent
        // automatically. The backoff multiplier has no effect when there are no retries.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes onto the app-wide queue under the tag "delete_assignment".
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "delete_assignment");
    }


}
