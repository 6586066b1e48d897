/*
 * Shows a student's posted tutoring queries as RecyclerView rows, and lets each one be deactivated
 * or opened to see the interested teachers. Rows are built from mListQuery, which is the caller's
 * own list object, so addData and a successful deactivation change the caller's list as well.
 * Deactivation runs from the button to a confirmation dialog, then a POST with the query id; on
 * status "1" the item is removed from the list and its row from the view. The teacher-list button
 * starts InterestedTeacherListQueryActivity with the query's id under "query_id".
 */
package com.gallaro.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.activity.InterestedTeacherListQueryActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.QueryDataModel;
import com.gallaro.utils.AppUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQueryAdapter extends RecyclerView.Adapter<MyQueryAdapter.MyViewHolder> {
    /**
     * Row data shared with the caller, and changed in place by addData and by a successful
     * deactivation.
     */
    private List<QueryDataModel> mListQuery;
    /**
     * Used to build dialogs, toasts and the intent that opens the teacher list.
     */
    private Context context;

    public MyQueryAdapter(Context context, List<QueryDataModel> mListInstQuery) {
        this.context = context;
        this.mListQuery = mListInstQuery;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_query_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if (mListQuery.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textViewClassValue.setText(mListQuery.get(holder.getAdapterPosition()).getClass_name());
        }

        if (mListQuery.get(holder.getAdapterPosition()).getBoard() != null) {
            holder.textViewBoardValue.setText(mListQuery.get(holder.getAdapterPosition()).getBoard());
        }

        if (mListQuery.get(holder.getAdapterPosition()).getGender() != null) {
            holder.textViewGenderValue.setText(mListQuery.get(holder.getAdapterPosition()).getGender());
        }

        // With a type, fees are shown as "<fees> Per <type>"; for example, fees "500" and type
        // "Month" give "500 Per Month". Without a type, only the amount is shown.
        if (mListQuery.get(holder.getAdapterPosition()).getFees() != null) {

            if (mListQuery.get(holder.getAdapterPosition()).getFees_type() != null) {
                holder.textViewFeesValue.setText(mListQuery.get(holder.getAdapterPosition()).getFees() + " Per " + mListQuery.get(holder.getAdapterPosition()).getFees_type());
            } else {
                holder.textViewFeesValue.setText(mListQuery.get(holder.getAdapterPosition()).getFees());
            }
        }

        if (mListQuery.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.textViewSubjectValue.setText(mListQuery.get(holder.getAdapterPosition()).getSubject_name());
        }

        // A non-empty value is shown and made visible, and an empty string hides the view. A null
        // value leaves both the text and the visibility as they were.
        if (mListQuery.get(holder.getAdapterPosition()).getAdditinal_info() != null) {
            if (!(mListQuery.get(holder.getAdapterPosition()).getAdditinal_info().equals(""))) {
                holder.textViewAdditionalInfoValue.setText(mListQuery.get(holder.getAdapterPosition()).getAdditinal_info());
                holder.textViewAdditionalInfoValue.setVisibility(View.VISIBLE);
            } else {

                holder.textViewAdditionalInfoValue.setVisibility(View.GONE);
            }

        }

        // Tutor type "2" means the student travels to the teacher
        if (mListQuery.get(holder.getAdapterPosition()).getTutor_type() != null) {
            // Any non-null value other than "2", including an empty string, is shown as the
            // teacher coming to the student.
            if (mListQuery.get(holder.getAdapterPosition()).getTutor_type().equals("2")) {
                holder.textViewTutorTypeValue.setText("Can travel to teacher's place");
            } else {
                holder.textViewTutorTypeValue.setText("Want teacher to come at student's place");
            }
        }

        // Only "0" and "1" set a text; any other non-null value leaves the text as it is. A null
        // value hides the class-type value and the additional-info label.
        if (mListQuery.get(holder.getAdapterPosition()).getOnline_class() != null) { // Online class and Additional Info
            String strTutorType = mListQuery.get(holder.getAdapterPosition()).getOnline_class();
            holder.textViewClassTypeValue.setVisibility(View.VISIBLE);
            holder.textViewAdditionalInfoLabel.setVisibility(View.VISIBLE);
            if (strTutorType.equals("0")) {
                holder.textViewClassTypeValue.setText("No");
            } else if (strTutorType.equals("1")) {
                holder.textViewClassTypeValue.setText("Yes");
            }
        } else {
            holder.textViewClassTypeValue.setVisibility(View.GONE);
            holder.textViewAdditionalInfoLabel.setVisibility(View.GONE);
        }

        // Runs only for a non-null, non-empty created value. The value is parsed with the first
        // pattern and shown with the second.
        if ((mListQuery.get(holder.getAdapterPosition()).getCreated() != null) && (!(mListQuery.get(holder.getAdapterPosition()).getCreated()).equals(""))) {
            DateFormat simpleFormate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Uses the device's default locale, so the MMM month abbreviation follows the device
            // language.
            DateFormat spl = new SimpleDateFormat("dd-MMM-yyyy");
            String created = mListQuery.get(holder.getAdapterPosition()).getCreated();
            Date date = null;

            try {
                // If the string does not match the pattern, date stays null, the stack trace is
                // printed and the date text is left unchanged.
                date = simpleFormate.parse(created);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (date != null) {
                String dateF = spl.format(date);
                holder.textViewDateValue.setText(dateF);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the size of the shared list, so removing an item there shortens the
        // list at once.
        return mListQuery.size();
    }

    /**
     * Replaces the contents instead of appending: it clears the list, adds everything from
     * listData and redraws every row. If listData is the same object as mListQuery, the clear
     * empties it first, so the list ends up empty.
     */
    public void addData(List<QueryDataModel> listData) {
        if (!mListQuery.isEmpty()) {
            mListQuery.clear();
        }
        mListQuery.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Only the positive button goes on to deactivateQuery, with the position captured when the
     * button was tapped. Cancel just closes the dialog.
     */
    private void askuserToDeativateQuery(int adapterPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Logout");
        builder.setMessage("Are you sure you want to Deactivate this query ?");

        builder.setPositiveButton("Deactivate", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                deactivateQuery(adapterPosition);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then posts the query id. Both the success
     * and the error callbacks dismiss that dialog.
     */
    private void deactivateQuery(int adapterPosition) {
        ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();

        // The body carries only the id of the item at the position confirmed in the dialog.
        JSONObject parameter = null;
        try {
            parameter = new JSONObject();
            parameter.put("id", mListQuery.get(adapterPosition).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());

        // Volley delivers both callbacks on the main thread, which is why they can touch the list,
        // the adapter and the dialogs directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST,
                "https://tutor-service.example/api/index.php/mobile/student/delete_Querylist", parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "logout", response.toString());

                try {
                    // Status "1" counts as success. Any other status shows "msg", if present, in
                    // AppUtil's custom dialog. A missing "status" key makes getString throw
                    // JSONException, which is caught here, so the list stays unchanged.
                    if (response.getString("status").equals("1")) {

                        // Removing the item from the list and then notifying for the same index
                        // keeps getItemCount in step with the rows shown, and animates out only
                        // that row.
                        mListQuery.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        if (!response.isNull("msg")) {
                            Toast.makeText(context, response.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } else if (!response.isNull("msg")) {
                        AppUtil.showCustomDialog(context, response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast; every error is logged, and the
                // dialog is dismissed.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        }
        );
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "logout");
    }


    /**
     * An inner (non-static) class, so its listeners can reach the adapter's context, list and
     * methods.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_class_label)
        TextView textViewClassLabel;
        @BindView(R.id.text_view_class_value)
        TextView textViewClassValue;
        @BindView(R.id.text_view_subject_label)
        TextView textViewSubjectLabel;
        @BindView(R.id.text_view_subject_value)
        TextView textViewSubjectValue;
        @BindView(R.id.text_view_tutor_type_label)
        TextView textViewTutorTypeLabel;
        @BindView(R.id.text_view_tutor_type_value)
        TextView textViewTutorTypeValue;
        @BindView(R.id.text_view_board_label)
        TextView textViewBoardLabel;
        @BindView(R.id.text_view_board_value)
        TextView textViewBoardValue;
        @BindView(R.id.text_view_date_label)
        TextView textViewDateLabel;
        @BindView(R.id.text_view_date_value)
        TextView textViewDateValue;
        @BindView(R.id.text_view_class_type_label)
        TextView textViewClassTypeLabel;
        @BindView(R.id.text_view_class_type_value)
        TextView textViewClassTypeValue;
        @BindView(R.id.text_view_fees)
        TextView textViewFees;
        @BindView(R.id.text_view_fees_value)
        TextView textViewFeesValue;
        @BindView(R.id.text_view_gender_value)
        TextView textViewGenderValue;
        @BindView(R.id.text_view_gender)
        TextView textViewGender;
        @BindView(R.id.text_view_additional_info_label)
        TextView textViewAdditionalInfoLabel;
        @BindView(R.id.text_view_additional_info_value)
        TextView textViewAdditionalInfoValue;
        @BindView(R.id.button_deactivate)
        Button buttonDeactivate;
        @BindView(R.id.button_teacher_list)
        Button buttonTeacherList;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first, because it fills the two buttons that receive listeners
            // below.
            ButterKnife.bind(this, itemView);

            // Listeners are set once per holder. They call getAdapterPosition at click time, so
            // after recycling or a removal they act on the row the holder shows at that moment.
            buttonTeacherList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InterestedTeacherListQueryActivity.class);
                    intent.putExtra("query_id", mListQuery.get(getAdapterPosition()).getId());
                    context.startActivity(intent);
                }
            });

            buttonDeactivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    askuserToDeativateQuery(getAdapterPosition());
                }
            });
        }
    }
}
