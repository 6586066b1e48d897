/*
 * Binds pending booking requests to rows showing student name, date, time, phone and address, and
 * sets the confirm button's enabled state from the request status. A tap on the confirm button
 * passes the row's mobile number to a CallListener. Two private methods post an accept or decline
 * to the backend through the shared Volley queue, showing a blocking progress dialog until the
 * reply; on a reply status of 1 they mark the request at the given index as clicked and rebind
 * that one row. parseDate and parseTime reformat the server's date and 24-hour time strings for
 * display and return null when the input does not parse.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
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
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.NewPendingRequestModelTeacher;
import com.gallaro.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pending Request Adapter class
 */

public class ConfirmBookingAdapterTeacher extends RecyclerView.Adapter<ConfirmBookingAdapterTeacher.RequestHolder> {

    /**
     * Taken once from the context's system service and reused by every onCreateViewHolder call.
     */
    LayoutInflater inflater = null;
    Context context;
    List<NewPendingRequestModelTeacher> pendingRequestArrayList;
    /**
     * Supplies the teacher id that goes into every request body.
     */
    SharedPrefTeacher mPref;
    RequestQueue mRequestQueue;
    /**
     * May be null; the confirm click checks it before use.
     */
    private CallListener callListener;

    public ConfirmBookingAdapterTeacher(Context context, List<NewPendingRequestModelTeacher> pendingRequestArrayList, CallListener callListener) {
        this.context = context;
        this.pendingRequestArrayList = pendingRequestArrayList;
        this.callListener = callListener;
        mPref = SharedPrefTeacher.getInstance(context);
        // All adapters use the application's shared Volley queue.
        mRequestQueue = AppController.getInstance().getRequestQueue();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reads the list size at construction, so the list must be non-null when the adapter is
        // built.
        AppUtil.showLogMessage("e", "size", pendingRequestArrayList.size() + "");
    }


    @NonNull
    @Override
    public RequestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, as RecyclerView requires for item
        // views.
        View view = inflater.inflate(R.layout.adapter_confirm_booking_teacher, parent, false);
        return new RequestHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestHolder holder, int position) {

        // Each field is set when it is not null and cleared otherwise, so a recycled row does not
        // show text from the request it showed before.
        if (pendingRequestArrayList.get(position).getName() != null) {
            holder.name.setText(pendingRequestArrayList.get(position).getName());
        } else {
            holder.name.setText("");
        }

        if (pendingRequestArrayList.get(position).getReq_date() != null) {
            // parseDate turns a yyyy-MM-dd string into dd-MMM-yyyy; a value that does not parse
            // gives null.
            holder.date.setText(parseDate(pendingRequestArrayList.get(position).getReq_date()));
        } else {
            holder.date.setText("");
        }

        // Time is shown only when both ends are present, joined by " - "; for example "10:00" and
        // "11:00" give "10:00 - 11:00".
        if (pendingRequestArrayList.get(position).getStart_time() != null && pendingRequestArrayList.get(position).getEnd_time() != null) {
            holder.time.setText(pendingRequestArrayList.get(position).getStart_time() + " - " + pendingRequestArrayList.get(position).getEnd_time());
        } else {
            holder.time.setText("");
        }

        if (pendingRequestArrayList.get(position).getPhone() != null) {
            holder.mobileNumber.setText(pendingRequestArrayList.get(position).getPhone());
        } else {
            holder.mobileNumber.setText("");
        }

        // The map icon is shown only for requests that have an address.
        if (pendingRequestArrayList.get(position).getAddress() != null) {
            holder.mapView.setVisibility(View.VISIBLE);

            holder.address.setText(pendingRequestArrayList.get(position).getAddress());
        } else {
            holder.mapView.setVisibility(View.GONE);
            holder.address.setText("");
        }

        // Status "0" or "1" disables confirm and "3" enables it; any other value, or null, leaves
        // the button as the recycled view last had it.
        if (pendingRequestArrayList.get(position).getStatus() != null) {
            if (pendingRequestArrayList.get(position).getStatus().equals("0") || pendingRequestArrayList.get(position).getStatus().equals("1")) {
                holder.confirmBtn.setEnabled(false);
            } else if (pendingRequestArrayList.get(position).getStatus().equals("3")) {
                holder.confirmBtn.setEnabled(true);

            }
        }


    }


    @Override
    public int getItemCount() {
        return pendingRequestArrayList.size();
    }

    class RequestHolder extends RecyclerView.ViewHolder {
        TextView name, mobileNumber, address, time, date, dateAndTimeLabel;
        ImageView mapView;
        Button confirmBtn;
        LinearLayout rightLayout;
        LinearLayout callLayout;

        RequestHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.student_name_tv);
            mobileNumber = itemView.findViewById(R.id.student_mobile_number_tv);
            address = itemView.findViewById(R.id.student_address_tv);
            time = itemView.findViewById(R.id.batch_time_tv);
            date = itemView.findViewById(R.id.batch_date_tv);
            dateAndTimeLabel = itemView.findViewById(R.id.date_time_label);

            mapView = itemView.findViewById(R.id.locate_on_map);
            confirmBtn = itemView.findViewById(R.id.confirm_btn);
            callLayout = itemView.findViewById(R.id.call_layout);

            // Set once per holder; the number sent is the model's getMobile value, which comes
            // from a different getter than the getPhone value shown in the row.
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callListener != null) {
                        // getAdapterPosition can be NO_POSITION (-1) while the list is changing,
                        // so that case is skipped.
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            callListener.callStudent(pendingRequestArrayList.get(adapterPosition).getMobile());
                        }
                    }
                }
            });
        }
    }

    /**
     * Confirmation api...
     */
    private void demoRequestHandleApi(final String batchId, final String studentId, final String isConfirm, final int position, final String demoId) {
        // Built with cancelable false, so the dialog stays until one of the two Volley callbacks
        // below dismisses it; each callback dismisses it first.
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        // Body fields are teacher, batch, student and demo ids plus the approve flag as given;
        // with org.json, a null value leaves its key out.
        JSONObject jo = new JSONObject();
        try {
            jo.put("teacher_id", mPref.getTeacherId());
            jo.put("batch_id", batchId);
            jo.put("student_id", studentId);
            jo.put("demo_id", demoId);
            jo.put("approve", isConfirm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", "" + jo.toString());
        // Volley delivers both callbacks on the main thread, which lets them touch the dialog, the
        // toast and the adapter directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/accept_batch_demo_request", jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "AddOffer", response.toString());
                // A non-number status throws JSONException, which skips the toast and the
                // setClicked step; any status but 1 shows the message and leaves the row as it was.
                if (!response.isNull("status")) {
                    try {
                        int replyStatus = response.getInt("status");
                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        if (replyStatus == 1) {
                            // position is the index passed in when the call was made; setClicked
                            // marks that request and notifyItemChanged rebinds only its row.
                            pendingRequestArrayList.get(position).setClicked(true);
                            notifyItemChanged(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Volley error types are tested in order and the first match picks the text; an
                // error of none of these types leaves message null, so only the dialog is
                // dismissed.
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
                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        mRequestQueue.add(request);
    }

    //confirm and decline request api
    private void requestHandleApi(final String batchId, final String studentId, final String isConfirm, final int position) {
        // Same flow as demoRequestHandleApi but with no demo_id in the body and a different
        // endpoint.
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject jo = new JSONObject();
        try {
            jo.put("teacher_id", mPref.getTeacherId());
            jo.put("batch_id", batchId);
            jo.put("student_id", studentId);
            jo.put("approve", isConfirm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", "" + jo.toString());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/accept_batchrequest", jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "AddOffer", response.toString());
                if (!response.isNull("status")) {
                    try {
                        int replyStatus = response.getInt("status");
                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        if (replyStatus == 1) {
                            pendingRequestArrayList.get(position).setClicked(true);
                            notifyItemChanged(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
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
                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        mRequestQueue.add(request);
    }

    /**
     * New formatters are built on each call; the month abbreviation uses the default locale.
     */
    public String parseDate(String inputDate) {
        Date date;
        String outputDate = null;

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            date = inputFormat.parse(inputDate);
            outputDate = outputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    /**
     * Converts 24-hour to 12-hour text, e.g. "14:30" gives "02:30 PM" in an English locale, and
     * returns null when the input does not parse.
     */
    public String parseTime(String mTime) {
        String outTime = null;
        Date dateObj = null;
        try {
            dateObj = new SimpleDateFormat("HH:mm").parse(mTime);
            outTime = new SimpleDateFormat("hh:mm a").format(dateObj);
            System.out.println(dateObj);
            System.out.println(new SimpleDateFormat("hh:mm a").format(dateObj));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outTime;
    }


    public interface CallListener {
        void callStudent(String number);
    }
}
