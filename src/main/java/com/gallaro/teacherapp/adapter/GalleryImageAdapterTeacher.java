/*
 * Shows gallery images, each with a delete icon, and removes an image from the server and the list
 * when the user confirms. A tap on the delete icon opens a confirmation dialog, and its "Yes"
 * calls delete, which opens a second confirmation. Only that second "Yes" calls deleteAssignment,
 * which posts the image id and teacher id. The row is removed only when the server answers with
 * status 1. addData replaces all items, and addUriData puts one item at the top.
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
import android.widget.ImageView;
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
import com.gallaro.app.AppController;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.GalleryModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GalleryImageAdapterTeacher extends RecyclerView.Adapter<GalleryImageAdapterTeacher.ViewHolder> {
    /**
     * Supplies the teacher id sent with each delete request.
     */
    private SharedPrefTeacher mPref;
    Context context;
    List<GalleryModelTeacher> institueImage;
    /**
     * The adapter uses the application's shared request queue.
     */
    private final RequestQueue mRequestQueue;
    /**
     * Holds the most recently inflated row view and is overwritten on every onCreateViewHolder
     * call.
     */
    View mView;
    private boolean isBitmap = false;

    public GalleryImageAdapterTeacher(Context context, List<GalleryModelTeacher> institueImageModels) {
        this.context = context;
        this.institueImage = institueImageModels;
        mPref = SharedPrefTeacher.getInstance(context);
        mRequestQueue = AppController.getInstance().getRequestQueue();
    }

    @Override
    public GalleryImageAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.non_academy_gallery_images_teacher, parent, false);
        return new GalleryImageAdapterTeacher.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final GalleryImageAdapterTeacher.ViewHolder holder, int position) {
        // Picasso loads the image URL from the model on every bind.
        Picasso.with(context).load(institueImage.get(holder.getAdapterPosition()).getImg_url())
                .into(holder.instituteImages);
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure you want to delete ?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int pos = holder.getAdapterPosition();
                        // getAdapterPosition returns NO_POSITION (-1) when the holder's row has
                        // been removed or the data is changing. Returning here keeps delete from
                        // calling get(-1).
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        delete(pos);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return institueImage.size();
    }

    public void addData(List<GalleryModelTeacher> instituteImages) {

        isBitmap = false;
        // Replaces the current contents instead of appending. Because this is the list the
        // constructor received, the caller's list changes too.
        if (!institueImage.isEmpty()) {
            institueImage.clear();
        }
        institueImage.addAll(instituteImages);
        notifyDataSetChanged();
    }

    public void addUriData(GalleryModelTeacher instituteImagesModel) {
        // Index 0 makes the newest image appear first, and notifyDataSetChanged rebinds every row.
        institueImage.add(0, instituteImagesModel);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView instituteImages, deleteBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            instituteImages = (ImageView) itemView.findViewById(R.id.image);
            deleteBtn = (ImageView) itemView.findViewById(R.id.delete);
        }
    }

    private void delete(final int position) {
        // The model object is kept, not the position, so the later lookups by equality still find
        // this image if rows move.
        final GalleryModelTeacher item = institueImage.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to delete ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The item is captured when the dialog is shown and looked up again when "Yes"
                // is tapped, so changes to the list in between do not pick a different item.
                if (!institueImage.contains(item)) {
                    return;
                }
                deleteAssignment(item);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * The image's id is sent as "id" together with the teacher id.
     */
    private void deleteAssignment(final GalleryModelTeacher item) {
        // The progress dialog stays up until one of the two listeners below dismisses it.
        final ProgressDialog loading = new ProgressDialog(context);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONObject json = new JSONObject();
        try {
            json.put("id", item.getId());
            json.put("user_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the request body before sending.
        AppUtil.showLogMessage("e", "JSON", json.toString());

        // POSTs the JSON body to the delete_assignment endpoint, and the listeners run once the
        // response or error arrives.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/delete_assignment", json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();

                try {
                    // A missing "status" or "msg" throws JSONException, which is caught below, and
                    // the list is left unchanged. A status other than 1 changes nothing and shows
                    // no message.
                    int status = response.getInt("status");
                    String msg = response.getString("msg");
                    if (status == 1) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        // Looks the item up again, since the list may have changed while the
                        // request was in flight.
                        int index = institueImage.indexOf(item);
                        if (index >= 0) {
                            institueImage.remove(index);
                            notifyItemRemoved(index);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;

                loading.dismiss();
                // In Volley, NoConnectionError is a subclass of NetworkError, so a no-connection
                // failure matches this first branch. Both branches show the same text.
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
                // Errors matching none of the listed types leave message null, and no toast is
                // shown.
                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 30-second timeout, zero retries and backoff multiplier 1, so a failed or slow request is
        // tried only once.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // Goes on the application-wide queue, so the request outlives this adapter's row views.
        mRequestQueue.add(request);
    }
}
