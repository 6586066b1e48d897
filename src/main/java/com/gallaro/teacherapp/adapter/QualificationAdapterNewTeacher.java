/*
 * Lists a teacher's qualifications, each with its name and an image decoded from a Base64 string,
 * and lets the user delete one through a server call. Tapping a row's delete icon opens a
 * confirmation dialog; confirming posts the stored teacher id and the qualification id with Volley
 * while a non-cancelable progress dialog is shown. The row is removed from the shared list only
 * when the server answers with status 1; any Volley error shows a toast and leaves the list as it
 * was. getFileToByte works in the other direction, turning an image file into a Base64 JPEG
 * string.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.gallaro.teacherapp.model.QualificationModelTeacher;
import com.gallaro.utils.AppUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QualificationAdapterNewTeacher extends RecyclerView.Adapter<QualificationAdapterNewTeacher.QualificationViewHolder> {
    Context context;
    LayoutInflater inflater = null;
    /**
     * The caller's list, shared by reference; successful deletes remove entries from it directly.
     */
    ArrayList<QualificationModelTeacher> last_qualification;
    String callingClass;

    public QualificationAdapterNewTeacher(Context context, ArrayList<QualificationModelTeacher> last_qualification, String callingClass) {

        this.context = context;
        // The inflater comes from the constructor's context, not from the parent passed to
        // onCreateViewHolder.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.last_qualification = last_qualification;
        this.callingClass = callingClass;
    }

    @Override
    public QualificationAdapterNewTeacher.QualificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new QualificationViewHolder(inflater.inflate(R.layout.qualification_adapter_new_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final QualificationViewHolder holder, int position) {

        // When the qualification name is null the text view is not touched during this bind.
        if (last_qualification.get(holder.getAdapterPosition()).getQualification() != null)
            holder.qualificationName.setText(last_qualification.get(holder.getAdapterPosition()).getQualification());

        if (last_qualification.get(holder.getAdapterPosition()).getImage() != null) {

            // The image field is Base64 text; Base64.decode throws IllegalArgumentException on
            // malformed input, and decodeByteArray returns null when the bytes are not an image,
            // which clears the view.
            byte[] decodedString = Base64.decode(last_qualification.get(holder.getAdapterPosition()).getImage(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            holder.degreeImage.setImageBitmap(decodedByte);
        } else {
            // Clears any bitmap left over from the row this recycled holder showed before.
            holder.degreeImage.setImageBitmap(null);
        }

        // A new listener is attached on every bind, so the dialog always acts on the row the
        // holder currently shows.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
                builder.setMessage("Are You Sure You Want To Delete? ");
                // The positive button is labelled "No" and only dismisses; the negative button is
                // labelled "Yes" and deletes, so a label and its action must be changed together.
                builder.setPositiveButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        });

                builder.setNegativeButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                // Id and position are read when "Yes" is tapped, so they match the
                                // row at that moment.
                                deleteeducationapi(last_qualification.get(holder.getAdapterPosition()).getId(), holder.getAdapterPosition());
                            }
                        });

                builder.show();
            }
        });
    }


    /**
     * The last argument of ProgressDialog.show makes the dialog non-cancelable, so the user waits
     * until either the response or the error callback dismisses it.
     */
    private void deleteeducationapi(String id, final int position) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body carries the teacher id kept in shared preferences together with the
            // qualification id.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(context).getTeacherId());
            jsonObject.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/service/api/index.php/mobile/teacher/delete_teacher_qualification", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "DeleteResponse", response.toString());
                try {

                    // Only status 1 counts as success: the server's msg is shown and the row at
                    // the position captured when "Yes" was tapped is removed; any other status
                    // just closes the progress dialog.
                    if (response.getInt("status") == 1) {


                        Toast.makeText(context, response.getString("msg") + "", Toast.LENGTH_SHORT).show();

                        last_qualification.remove(position);
                        notifyItemRemoved(position);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Each Volley error type maps to its own toast text; a type not listed leaves the
                // message null.
                String message = null;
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
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });

        // 30-second timeout, zero retries and a backoff multiplier of 1, so a failed delete is
        // never sent twice.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));
        // The request goes on the shared app queue with the tag "delete_qualification".
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "delete_qualification");
    }

    @Override
    public int getItemCount() {

        return last_qualification.size();
    }

    public class QualificationViewHolder extends RecyclerView.ViewHolder {
        public TextView qualificationName;
        public ImageView deleteButton, degreeImage;

        public QualificationViewHolder(View itemView) {
            super(itemView);

            qualificationName = (TextView) itemView.findViewById(R.id.qualification_name);
            degreeImage = (ImageView) itemView.findViewById(R.id.degree_image);
            deleteButton = (ImageView) itemView.findViewById(R.id.qualification_options);
        }
    }

    /**
     * Decodes the file, compresses it as JPEG at quality 100 and Base64-encodes it with DEFAULT
     * flags, which adds line breaks; if the file cannot be decoded, the bitmap is null, the
     * exception is caught and null is returned.
     */
    public String getFileToByte(String filePath) {
        Bitmap bitmap = null;
        ByteArrayOutputStream byteArrayOutputStream;
        byte[] byteArray = new byte[0];
        String encodedImage = null;
        try {
            bitmap = BitmapFactory.decodeFile(filePath);
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedImage;
    }
}
