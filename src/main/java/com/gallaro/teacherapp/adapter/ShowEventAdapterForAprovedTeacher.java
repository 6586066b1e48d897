/*
 * Lists approved events as colored cards, each with an image, heading, class, subject or activity,
 * date range and interested count, plus a delete control revealed by swiping. Binding fills these
 * views from the model at each position. Tapping the card, its image or its header opens
 * NewEventDetailsActivityTeacher with that model passed as the "event_detail" extra. Delete asks
 * for confirmation, then deleteEventApiCall posts the event id through the app-wide Volley queue;
 * a reply with status 1 removes the event from the caller's list and rebinds every row.
 * teacherType, given at construction, decides whether the subject label reads "Activity" or
 * "Subject Name".
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.activity.NewEventDetailsActivityTeacher;
import com.gallaro.teacherapp.model.ShowAllEventModelForPendingTeacher;
import com.gallaro.utils.AppUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowEventAdapterForAprovedTeacher extends RecyclerView.Adapter<ShowEventAdapterForAprovedTeacher.ViewHolder> {
    /**
     * Context used for dialogs, toasts, Picasso loads, resource lookups and starting the details
     * activity.
     */
    Context mCotext;
    View mView;
    /**
     * The caller's list, kept as given, so a successful delete shrinks it in place.
     */
    List<ShowAllEventModelForPendingTeacher> allevent_show_Arra;
    /**
     * Header colors cycle by position: position 6 gives 6 % 4 = 2, the green color, and position 4
     * wraps back to red.
     */
    int colors[] = {
            R.color.new_red_color_no_alpha,
            R.color.new_blue_color_no_alpha,
            R.color.new_green_color_no_alpha,
            R.color.new_purple_color_no_alpha};

    RequestQueue mRequestQueue;
    /**
     * Compared against the non_academic_tutor_text string on every bind, so it must not be null.
     */
    private String teacherType;
    /**
     * Fetches the app-wide request queue once, for all deletes made from this adapter.
     */
    public ShowEventAdapterForAprovedTeacher(Context mCotext, List<ShowAllEventModelForPendingTeacher> allevent_show_Arra,String teacherType) {
        this.mCotext = mCotext;
        this.allevent_show_Arra = allevent_show_Arra;
        mRequestQueue = AppController.getInstance().getRequestQueue();
        this.teacherType=teacherType;
        AppUtil.showLogMessage("e","fas",teacherType);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Each call takes its inflater from the parent's own context.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = inflater.inflate(R.layout.layout_new_row_events_teacher, viewGroup, false);

        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        viewHolder.background_color.setBackgroundResource(colors[i % 4]);

        // The heading fills three views. event_type and eventname are found by the same id, so
        // they are one view, and clearing event_type in the else branch clears it too.
        if (allevent_show_Arra.get(i).getHeading() != null) {
            viewHolder.event_type.setText(allevent_show_Arra.get(i).getHeading());
            viewHolder.event_heading.setText(allevent_show_Arra.get(i).getHeading());
            viewHolder.eventname.setText(allevent_show_Arra.get(i).getHeading());
        } else {
            viewHolder.event_type.setText("");
            viewHolder.event_heading.setText("");
        }

        allevent_show_Arra.get(i).getDescription();

        if (allevent_show_Arra.get(i).getClass_name() != null) {
            viewHolder.className.setText(allevent_show_Arra.get(i).getClass_name());
        } else {
            viewHolder.className.setText("");
        }

        if (allevent_show_Arra.get(i).getSubject_name() != null) {
            viewHolder.subject.setText(allevent_show_Arra.get(i).getSubject_name());
        } else {
            viewHolder.subject.setText("");
        }

        // The count is turned into a String before setText, so it shows as text.
        if (allevent_show_Arra.get(i).getTotalusers() != null) {
            viewHolder.interested.setText(allevent_show_Arra.get(i).getTotalusers() + "");
        } else {
            viewHolder.interested.setText("");
        }

        // The image URL is the fixed event_image path plus the stored file name, with the default
        // event drawable shown while it loads.
        if (allevent_show_Arra.get(i).getImage() != null) {
            Picasso.with(mCotext).load("https://api.example/kZD0rgbzHk/api/event_image/" + allevent_show_Arra.get(i).getImage()).placeholder(R.drawable.events_teacher).into(viewHolder.event_image);
        } else {
            // Cancelling first stops a load started for the row this view showed earlier from
            // landing on it after the default drawable is set.
            Picasso.with(mCotext).cancelRequest(viewHolder.event_image);
            viewHolder.event_image.setImageResource(R.drawable.events_teacher);
        }

        if (allevent_show_Arra.get(i).getDate_from() != null) {
            viewHolder.event_start.setText(allevent_show_Arra.get(i).getDate_from());
        } else {
            viewHolder.event_start.setText("");
        }

        if (allevent_show_Arra.get(i).getDate_to() != null) {
            viewHolder.event_date.setText(allevent_show_Arra.get(i).getDate_to());
        } else {
            viewHolder.event_date.setText("");
        }

        // Rows for a non-academic tutor label this field "Activity"; every other teacher type gets
        // "Subject Name".
        if (teacherType.equals(mCotext.getResources().getString(R.string.non_academic_tutor_text))){
            viewHolder.subjectNameLabel.setText("Activity");
        }else {
            viewHolder.subjectNameLabel.setText("Subject Name");
        }

        // The listener is replaced on every bind, so it always captures the position i of the
        // current binding.
        viewHolder.delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mCotext);

                // Setting Dialog Message
                alertDialog.setMessage("Are you sure you want to delete this event? ");


                // Setting Positive "Yes" Button
                alertDialog.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The id is read only when "Yes" is tapped, from the position this
                                // row was bound with.
                                String id = allevent_show_Arra.get(i).getId();


                                deleteEventApiCall(id, i);


                            }
                        });

                // Setting Negative "NO" Button
                alertDialog.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                // Showing Alert Message
                alertDialog.show();

            }
        });

    }

    /**
     * Posts a JSON body holding only event_id; no retry policy is set here, so Volley's default
     * applies.
     */
    private void deleteEventApiCall(String id, final int i) {
        String url;
        url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/deleteteachersevent";

        // The dialog is not cancelable with back or an outside tap; both response paths dismiss
        // it.
        final ProgressDialog loading = ProgressDialog.show(mCotext, "", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("event_id", id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();


                        try {
                            // A reply without an int status throws JSONException, caught below,
                            // and nothing is removed; a status other than 1 also leaves the list
                            // as it is.
                            int status = response.getInt("status");
                            if (status == 1) {


                                Toast.makeText(mCotext, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                                //removing the item
                                allevent_show_Arra.remove(i);
                                // notifyDataSetChanged rebinds every visible row, so each delete
                                // listener is set again with its row's new position after the
                                // shift.
                                notifyDataSetChanged();

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error1) {
                loading.dismiss();
                String error = null;

                // NoConnectionError extends NetworkError in Volley, so this first branch also
                // takes a missing connection, with the same text.
                if (error1 instanceof NetworkError) {
                    error = "Cannot connect to Internet...Please check your connection!";
                } else if (error1 instanceof ServerError) {
                    error = "The server could not be found. Please try again after some time!!";
                } else if (error1 instanceof AuthFailureError) {
                    error = "Authorization failed! Please try again after some time!!";
                } else if (error1 instanceof ParseError) {
                    error = "Parsing error! Please try again after some time!!";
                } else if (error1 instanceof NoConnectionError) {
                    error = "Cannot connect to Internet...Please check your connection!";
                } else if (error1 instanceof TimeoutError) {
                    error = "Connection TimeOut! Please check your internet connection.";
                }


                // A VolleyError of none of the listed kinds leaves error null, and then no toast
                // is shown.
                if (error != null) {
                    Toast.makeText(mCotext, error, Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Adding request to request queue
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so it drops by one after each successful delete.
        return allevent_show_Arra.size();
    }

    /**
     * Finds the row's views once and wires its tap handlers, which look up the event by the
     * holder's current adapter position at tap time, not by a bound index.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout background_color;
        ImageView event_image,delete_button;
        LinearLayout parentLayout;
        TextView event_type, event_heading, event_date, event_start, subject, eventname, interested,className,subjectNameLabel;
        SwipeRevealLayout swipeRevealLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            background_color = itemView.findViewById(R.id.header);
            swipeRevealLayout = itemView.findViewById(R.id.SlidingPanel);
            event_type = (TextView) itemView.findViewById(R.id.event_name_value);
            event_date = (TextView) itemView.findViewById(R.id.text_view_date);
            interested = (TextView) itemView.findViewById(R.id.text_view_students_value);
            eventname = (TextView) itemView.findViewById(R.id.event_name_value);
            event_image=itemView.findViewById(R.id.event_iv);
            delete_button=itemView.findViewById(R.id.delete);
            event_heading = (TextView) itemView.findViewById(R.id.text_view_title);
            event_start = (TextView) itemView.findViewById(R.id.text_view_date_start);
            subject = (TextView) itemView.findViewById(R.id.subject_name_value);
            className = itemView.findViewById(R.id.class_name_value);
            subjectNameLabel = itemView.findViewById(R.id.subject_name_label);

           try {
               itemView.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {


                       Intent mIntent = new Intent(mCotext, NewEventDetailsActivityTeacher.class);
                       // NO_POSITION means the row is not in the current list, for example during
                       // a removal, so the tap is ignored.
                       if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                       // The model is passed whole as an extra, so its type must be Parcelable or
                       // Serializable for putExtra to accept it.
                       mIntent.putExtra("event_detail", allevent_show_Arra.get(getAdapterPosition()));

                       mCotext.startActivity(mIntent);

                   }
               });


               // The image and the header each get their own copy of the card's handler, so a tap
               // on either opens the same details screen.
               event_image.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                       Intent mIntent = new Intent(mCotext, NewEventDetailsActivityTeacher.class);
                       mIntent.putExtra("event_detail", allevent_show_Arra.get(getAdapterPosition()));

                       mCotext.startActivity(mIntent);

                   }
               });

               background_color.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                       Intent mIntent = new Intent(mCotext, NewEventDetailsActivityTeacher.class);
                       mIntent.putExtra("event_detail", allevent_show_Arra.get(getAdapterPosition()));

                       mCotext.startActivity(mIntent);

                   }
               });


           }catch (IndexOutOfBoundsException e){

           }


            // Opens the swipe panel, animated, once when the holder is created; binding never
            // changes it, so a recycled row keeps whatever open or closed state it was left in.
            swipeRevealLayout.open(true);

        }
    }
}
