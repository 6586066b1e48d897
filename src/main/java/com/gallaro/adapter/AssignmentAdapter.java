/*
 * Shows a student's assignments, each row with a numbered title, heading, description, date and a
 * completion checkbox, and lets the student mark an assignment complete. Ticking an unfinished
 * item's box opens a confirmation dialog. Confirming while online sends a POST with the student,
 * teacher, batch and assignment ids; a success status sets the item's flag to 1 and redraws, which
 * leaves the box ticked and disabled. Cancelling, dismissing or being offline unticks the box.
 * Tapping the card of an item with an image name passes that image's address and PDF_FOLDER to
 * AltexImageDownloader.writeToDisk.
 */
package com.gallaro.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.AssignmentModel;
import com.gallaro.utils.AltexImageDownloader;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Folder path handed to the image writer when a card is tapped.
     */
    private String PDF_FOLDER = "/Taktii/TaktiiPDF/";
    /**
     * The adapter's own list: getItemCount and every bind read it, and addAssignments is the only
     * method that adds to it.
     */
    private List<AssignmentModel> assignmentModels = new ArrayList<>();

    public AssignmentAdapter(Context context, List<AssignmentModel> assignmentModels) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.assignment_row, viewGroup, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The number is position + 1, so the first row reads Assignment 1; the same text goes into
        // two views.
        holder.assignmentNo.setText("Assignment " + (position + 1));
        holder.assignmentNumber.setText("Assignment " + (position + 1));

        if (assignmentModels.get(position).getName() != null) {
            holder.assignmentHeading.setText(assignmentModels.get(position).getName());
        } else {
            holder.assignmentHeading.setText("");
        }

        if (assignmentModels.get(position).getDescription() != null) {
            holder.assignmentDesc.setText(assignmentModels.get(position).getDescription());
        } else {
            holder.assignmentDesc.setText("");
        }

        if (assignmentModels.get(position).getDate() != null) {
            holder.date.setText(assignmentModels.get(position).getDate());
        } else {
            holder.date.setText("");
        }

        // With a null completion flag the checkbox is cleared and the listeners of the row the
        // holder showed before are removed.
        if (assignmentModels.get(position).getAscomplete() != null) {
            // Flag 1 shows the box ticked and disabled; flag 0 shows it unticked and clickable.
            if (assignmentModels.get(position).getAscomplete() == 1) {
                holder.checkboxMarkAsComplete.setChecked(true);
                holder.checkboxMarkAsComplete.setEnabled(false);
            }

            if (assignmentModels.get(position).getAscomplete() == 0) {
                holder.checkboxMarkAsComplete.setChecked(false);
                holder.checkboxMarkAsComplete.setEnabled(true);
            }

            // A click toggles the box at once. The listener then asks for confirmation only when
            // the item's flag is still 0, and the dialog's handlers undo the tick if the student
            // backs out.
            holder.checkboxMarkAsComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (assignmentModels.get(position).getAscomplete() == 0) {
                        askUser(assignmentModels.get(position).getTeacher_id(),
                                String.valueOf(assignmentModels.get(position).getId()),
                                assignmentModels.get(position).getBatch_id(),
                                position,
                                holder.checkboxMarkAsComplete);
                    }
                }
            });

            // Tapping the card hands the image's full address (a fixed base plus the image name)
            // and PDF_FOLDER to AltexImageDownloader.writeToDisk, then shows a toast. Items whose
            // image name is null or empty do nothing.
            holder.CardViewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(assignmentModels.get(holder.getAdapterPosition()).getImage() != null && !assignmentModels.get(holder.getAdapterPosition()).getImage().equals("")) {
                        AltexImageDownloader.writeToDisk(mContext, "https://studentapp.example/kZD0rgbzHk/api/assigment_image/" + assignmentModels.get(holder.getAdapterPosition()).getImage(), PDF_FOLDER, true);
                        Toast.makeText(mContext,"Your File is Downloding..",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            holder.checkboxMarkAsComplete.setChecked(false);
            holder.checkboxMarkAsComplete.setOnClickListener(null);
            holder.CardViewMain.setOnClickListener(null);
        }
    }

    /**
     * Builds the confirmation dialog for one assignment. checkboxMarkAsComplete is the row's box,
     * passed in so that every way out except an online Submit can untick it.
     */
    private void askUser(final String teacher_id, final String assigment_id, final String batch_id, final int adapterPostion,
                         final AppCompatCheckBox checkboxMarkAsComplete) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle("Submit");
        builder.setMessage("Are you sure you want to submit assignment ?");

        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The connection is checked only when Submit is pressed; when offline, the student
                // sees a message and the tick is undone without any request.
                if (AppUtil.isConnectedToInternet(mContext)) {
                    setAsignmentMarkAsComplete(teacher_id, assigment_id, batch_id, adapterPostion);
                } else {
                    AppUtil.showCustomDialog(mContext, "The Internet connection appears to be offline");
                    checkboxMarkAsComplete.setChecked(false);
                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                checkboxMarkAsComplete.setChecked(false);
            }
        });

        // Dismissal by Back or an outside tap goes through onCancel, so the box is unticked there
        // too; the Cancel button's dialog.cancel() also triggers this listener.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                checkboxMarkAsComplete.setChecked(false);
            }
        });

        builder.show();
    }

    /**
     * If assignment is completed mark as complete true.
     *
     * @param teacher_id
     * @param assigment_id
     * @param batch_id
     */
    private void setAsignmentMarkAsComplete(String teacher_id, String assigment_id, String batch_id,
                                            final int adapterPostion) {
        // A non-cancelable progress dialog blocks the screen until either the response handler or
        // the error handler dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();

        JSONObject jsonParams = null;
        try {
            jsonParams = new JSONObject();
            // The student id comes from the saved user in SharedPref; the other three ids come
            // from the tapped item.
            jsonParams.put("student_id", SharedPref.getInstance(mContext.getApplicationContext()).getUserId());
            jsonParams.put("teacher_id", teacher_id);
            jsonParams.put("batch_id", batch_id);
            jsonParams.put("assigment_id", assigment_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonParams.toString());

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/student/submitassignmentbybatch", jsonParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();

                        AppUtil.showLogMessage("e", "bookmarked", response.toString());

                        try {
                            // A response without status leaves the list and views unchanged.
                            // Status 1 sets the item's flag to 1 and redraws, so the rebind ticks
                            // and disables its box. Any other status redraws with the flag still
                            // 0, which unticks the box again.
                            if (!response.isNull("status")) {
                                String status = response.getString("status");
                                if (status.equals("1")) {
                                    assignmentModels.get(adapterPostion).setAscomplete(1);
                                    notifyDataSetChanged();
                                    if (!response.isNull("msg")) {
                                        Toast.makeText(mContext, response.getString("msg"), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    notifyDataSetChanged();
                                    if (!response.isNull("msg")) {
                                        AppUtil.showCustomDialog(mContext, response.getString("msg"));
                                    }
                                }
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeout and no-connection errors get their own toasts; other error types show
                // nothing to the user. In every case the dialog closes and a redraw resets the box
                // from the unchanged flag.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
                pDialog.dismiss();
                notifyDataSetChanged();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        // Sets a 30-second timeout with zero retries, so a slow server produces one TimeoutError
        // and Volley does not resend the submission.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request is queued under the tag "bookmarked" through the app's shared AppController.
        AppController.getInstance().addToRequestQueue(req, "bookmarked");

    }


    @Override
    public int getItemCount() {
        return assignmentModels.size();
    }

    public void addAssignments(List<AssignmentModel> assignmentModels) {
        // Appends to the current list; calling it twice with the same three items shows six rows.
        this.assignmentModels.addAll(assignmentModels);
        notifyDataSetChanged();
    }

    /**
     * Static holder for one assignment row; ButterKnife fills its seven fields in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.assignment_no)
        TextView assignmentNo;
        @BindView(R.id.assignment_number)
        TextView assignmentNumber;
        @BindView(R.id.assignment_heading)
        TextView assignmentHeading;
        @BindView(R.id.assignment_desc)
        TextView assignmentDesc;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.checkbox_mark_as_complete)
        AppCompatCheckBox checkboxMarkAsComplete;
        @BindView(R.id.card_view)
        CardView CardViewMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
