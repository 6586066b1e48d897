/*
 * Shows a teacher's events as swipeable cards, each with a header colour that cycles every four
 * rows, the event heading, start and end dates, a count, class, subject and a downloaded image.
 * Tapping the image opens the event detail screen for a result and passes it the event model.
 * Tapping the delete icon opens a confirmation dialog. Confirming posts the event id to the
 * server, and only a reply with status 1 removes the row. The adapter stores the caller's list
 * object itself, so a removal here also changes the caller's list.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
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
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.squareup.picasso.Picasso;
import com.gallaro.app.AppController;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.NewEventDetailsActivityTeacher;
import com.gallaro.teacherapp.model.ShowAllEventModelForPendingTeacher;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowEventAdapterTeacher extends RecyclerView.Adapter<ShowEventAdapterTeacher.ViewHolder> {


    /**
     * Used for Picasso, dialogs, toasts and starting the detail screen. It must be an Activity,
     * because the image click casts it to one.
     */
    Context mCotext;
    /**
     * Backing list shared with the caller. A successful delete removes its row from this list in
     * place.
     */
    List<ShowAllEventModelForPendingTeacher> allevent_show_Arra;
    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call overwrites it.
     */
    View mView;
    /**
     * Header colours, picked by position modulo 4. The array must keep exactly four entries to
     * match that modulus.
     */
    int colors[] = {R.color.new_red_color_no_alpha, R.color.new_blue_color_no_alpha, R.color.new_green_color_no_alpha, R.color.new_purple_color_no_alpha};
    RequestQueue mRequestQueue;


    public ShowEventAdapterTeacher(Context mCotext, List<ShowAllEventModelForPendingTeacher> allevent_show_Arra) {
        this.mCotext = mCotext;
        this.allevent_show_Arra = allevent_show_Arra;
        // Every card's delete request goes through the application's shared Volley queue.
        mRequestQueue = AppController.getInstance().getRequestQueue();
    }

    @Override
    public ShowEventAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
        // parent.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_row_events_teacher, parent, false);
        return new ShowEventAdapterTeacher.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Cycles the header colour by row. For example, position 6 gives 6 % 4 = 2, the third
        // colour.
        holder.background_color.setBackgroundResource(colors[position % 4]);

        // The type, heading and name views all show the heading. event_type and eventname are
        // bound to the same view id, so both writes land on one TextView. A null field clears
        // whatever a recycled holder showed before.
        if (allevent_show_Arra.get(position).getHeading() != null) {
            holder.event_type.setText(allevent_show_Arra.get(position).getHeading());
            holder.event_heading.setText(allevent_show_Arra.get(position).getHeading());
            holder.eventname.setText(allevent_show_Arra.get(position).getHeading());
        } else {
            holder.event_type.setText("");
            holder.event_heading.setText("");
            holder.eventname.setText("");
        }
        allevent_show_Arra.get(position).getDescription();
        // The start date goes into event_start and the end date into event_date. Each is cleared
        // when null so a recycled card drops the previous event's dates.
        if (allevent_show_Arra.get(position).getDate_from() != null) {
            holder.event_start.setText(allevent_show_Arra.get(position).getDate_from());
        } else {
            holder.event_start.setText("");
        }
        if (allevent_show_Arra.get(position).getDate_to() != null) {
            holder.event_date.setText(allevent_show_Arra.get(position).getDate_to());
        } else {
            holder.event_date.setText("");
        }
        if (allevent_show_Arra.get(position).getTotalusers() != null) {
            // Appending an empty string hands setText a String whatever type the count has, so a
            // number is not read as a resource id.
            holder.interested.setText(allevent_show_Arra.get(position).getTotalusers()+"");
        }


        // download image
        String image_url = "https://api.school-portal.example/kZD0rgbzHk/api/event_image/";
        // The stored image name is appended to the base path. The placeholder icon shows while the
        // download runs.
        if (allevent_show_Arra.get(position).getImage() != null) {
            Picasso.with(mCotext).load(image_url + allevent_show_Arra.get(position).getImage()).placeholder(R.drawable.ic_taktii_icon_teacher).into(holder.event_image);
        } else {
            // Cancelling first stops a download started for an earlier item on this recycled
            // holder from landing after the default icon is set.
            Picasso.with(mCotext).cancelRequest(holder.event_image);
            holder.event_image.setImageResource(R.drawable.ic_taktii_icon_teacher);
        }
        if (allevent_show_Arra.get(position).getClass_name() != null) {
            holder.className.setText(allevent_show_Arra.get(position).getClass_name());
        } else {
            holder.className.setText("");
        }
        if (allevent_show_Arra.get(position).getSubject_name() != null) {
            holder.subject.setText(allevent_show_Arra.get(position).getSubject_name());
        }
        holder.delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's current position at click time rather than the bound one,
                // because rows above may have been deleted since binding. NO_POSITION means the
                // row is leaving the list, so the click is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    deleteEvent(adapterPosition);
                }
            }
        });

        holder.event_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mCotext, NewEventDetailsActivityTeacher.class);
                // Same click-time position rule as the delete button, so the detail screen gets
                // the event that is currently in this row.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                i.putExtra("event_detail", allevent_show_Arra.get(adapterPosition));
                ((Activity) (mCotext)).startActivityForResult(i,1);
            }
        });

        // Every bind opens the swipe layout with animation, so a recycled card never keeps the
        // panel state it had for an earlier item.
        holder.swipeRevealLayout.open(true);
    }

    /**
     * Asks for confirmation before any request is sent. Only "Yes" goes on to the server call;
     * "No" just closes the dialog and leaves the list untouched.
     */
    private void deleteEvent(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mCotext);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to Delete ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The id is read when "Yes" is pressed, using the position captured when
                        // the delete icon was clicked.
                        String event_id= allevent_show_Arra.get(position).getId();
                        deleteEventApiCall(event_id, position);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    private void deleteEventApiCall(String event_id, final int position) {
        // A non-cancelable progress dialog blocks the screen until the success or error listener
        // dismisses it.
        final ProgressDialog loading = ProgressDialog.show(mCotext, "", "Please wait...", false, false);
        loading.show();
        JSONObject json_invite = new JSONObject();
        try {
            // Request body is a single field: {"event_id": id}.
            json_invite.put("event_id", event_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Volley runs both listeners on the main thread, so they can dismiss the dialog and change
        // the adapter directly.
        JsonObjectRequest mReq = new JsonObjectRequest(Request.Method.POST, "https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/deleteteachersevent",
                json_invite, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                try {
                    int status = response.getInt("status");
                    // Only status 1 counts as success. Any other status just closes the dialog and
                    // keeps the row. A reply missing status or msg throws JSONException, which is
                    // printed, and the row also stays.
                    if (status == 1) {
                        Toast.makeText(mCotext, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        // Removes by the position captured at click time and notifies only that
                        // slot, so the rows below shift up with the removal animation.
                        allevent_show_Arra.remove(position);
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
                // Maps the Volley error subclass to a message; the checks run in order and the
                // first match wins. Any other error type leaves result null, and no toast is
                // shown.
                String result = null;
                if (error instanceof NetworkError) {
                    result = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    result = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    result = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    result = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    result = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    result = "Connection TimeOut! Please check your internet connection.";
                }
                if (result != null)
                    Toast.makeText(mCotext, result, Toast.LENGTH_SHORT).show();

            }
        });

        mRequestQueue.add(mReq);
    }

    @Override
    public int getItemCount() {
        return allevent_show_Arra.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRevealLayout swipeRevealLayout;

        TextView event_type, event_date, event_start, event_heading, interested, eventname, subject, className;
        ImageView event_image, delete_button;
        FrameLayout background_color;

        public ViewHolder(View itemView) {
            super(itemView);
            background_color = itemView.findViewById(R.id.header);
            swipeRevealLayout = itemView.findViewById(R.id.SlidingPanel);
            event_type = itemView.findViewById(R.id.event_name_value);
            event_date = itemView.findViewById(R.id.text_view_date);
            eventname = itemView.findViewById(R.id.event_name_value);
            event_image = itemView.findViewById(R.id.event_iv);
            delete_button = itemView.findViewById(R.id.delete);
            // The title view is a separate TextView from the event-name view, yet it is given the
            // same heading text.
            event_heading = itemView.findViewById(R.id.text_view_title);
            event_start = itemView.findViewById(R.id.text_view_date_start);
            interested = itemView.findViewById(R.id.text_view_students_value);
            subject = itemView.findViewById(R.id.subject_name_value);
            className = itemView.findViewById(R.id.class_name_value);


        }
    }
}
