/*
 * Shows one card per class in a RecyclerView, each with a spinner for choosing a fee amount that
 * is fetched only when the user taps the row. A tap posts the class id to the server, turns the
 * reply into a list of amounts headed by a "Select Amount" prompt, and installs it in that row's
 * spinner. The chosen amount is written onto the class model at the row's position, so selections
 * live on the items of the list. Rows are reset on each bind, so amounts must be fetched again
 * after a row is recycled.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.gallaro.teacherapp.model.ClassAmountMainModel;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.teacherapp.model.FeesModelByClassData;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassFessAdapter extends RecyclerView.Adapter<ClassFessAdapter.MyViewHolder> {

    /**
     * The caller's list itself, not a copy: addData appends into it and selections are stored on
     * its items.
     */
    private List<ClassModelTeacher> mListClass;
    private Context context;

    public ClassFessAdapter(Context context, List<ClassModelTeacher> mListClass) {
        this.context = context;
        this.mListClass = mListClass;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_class_sesssion, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Each bind returns the row to its unloaded state, with no listener, no amount list and
        // the "select amount" label showing, since a recycled holder may still carry another
        // class's spinner.
        holder.spinnerAmount.setOnItemSelectedListener(null);
        holder.spinnerAmount.setAdapter(null);
        holder.textViewSelectAmount.setVisibility(View.VISIBLE);

        holder.textViewClass.setText(mListClass.get(holder.getAdapterPosition()).getStream());
        // Both the mask layer and the spinner area start the fetch, and each tap sends a new
        // request with a new progress dialog. The position is read at tap time, not bind time, so
        // it matches the class the row shows now.
        holder.llMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAmount(mListClass.get(holder.getAdapterPosition()).getId(), holder);
            }
        });

        holder.rlSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAmount(mListClass.get(holder.getAdapterPosition()).getId(), holder);
            }
        });

        holder.spinnerAmount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The prompt row maps to null, so the model holds an amount only while a real one
                // is selected; e.g. choosing "500" stores "500", and going back to "Select Amount"
                // stores null. The stored value stays on the model when the row is rebound, even
                // though the rebound spinner is empty.
                String sel_amount = holder.spinnerAmount.getSelectedItem().toString();
                if (!sel_amount.equals("Select Amount"))
                    mListClass.get(holder.getAdapterPosition()).setSelcted_amount(sel_amount);
                else
                    mListClass.get(holder.getAdapterPosition()).setSelcted_amount(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mListClass.get(holder.getAdapterPosition()).setSelcted_amount(null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListClass.size();
    }

    /**
     * Appends to the shared list and redraws every row, which also resets each visible row's
     * spinner through onBindViewHolder.
     */
    public void addData(List<ClassModelTeacher> data) {
        mListClass.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ButterKnife from the annotated ids when the constructor binds the
     * item view, and are unset before that.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_select_amount)
        TextView textViewSelectAmount;
        @BindView(R.id.spinner_amount)
        AppCompatSpinner spinnerAmount;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.ll_mask)
        LinearLayout llMask;
        @BindView(R.id.rl_spinner)
        RelativeLayout rlSpinner;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Posts {"class_id": class_id} as JSON and fills the given holder's spinner from the reply.
     * The progress dialog cannot be cancelled by the user and is dismissed in both the success and
     * the error callback.
     */
    private void getAmount(String class_id, final MyViewHolder holder) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait...", false, false);
        loading.show();
        JSONObject params = new JSONObject();
        try {
            params.put("class_id", class_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "class_request", params.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,"https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/ ", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                JSONConverterTeacher<ClassAmountMainModel> jsonConverterTeacher = new JSONConverterTeacher<ClassAmountMainModel>();
                ClassAmountMainModel classMainModel = jsonConverterTeacher.jsonToObject(response.toString(), ClassAmountMainModel.class);
                // A null result or a null class_amount list leaves the row as it was, with the
                // "select amount" label still visible.
                if (classMainModel != null) {
                    if (classMainModel.getClass_amount() != null) {
                        // Entries with a null amount are dropped; e.g. amounts "500", null, "750"
                        // give "Select Amount", "500", "750", where index 0 is the prompt that the
                        // selection listener treats as no choice.
                        List<String> feesModels = new ArrayList<>();
                        feesModels.add("Select Amount");
                        for (FeesModelByClassData t : classMainModel.getClass_amount()) {
                            if (t.getAmount() != null) {
                                feesModels.add(t.getAmount());
                            }
                        }
                        // The label is hidden only once a list exists, uncovering the spinner.
                        holder.textViewSelectAmount.setVisibility(View.GONE);
                        final ArrayAdapter adapter = new ArrayAdapter(context, R.layout.listitems_layout, R.id.title, feesModels);
                        holder.spinnerAmount.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Error types not matched below leave message null, and then no toast is shown.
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
                    Toast.makeText(context, message,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A 30 000 ms timeout and zero retries, so a slow or failed request reaches the error
        // listener once without being sent again.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

// Access the RequestQueue through your singleton class.
        AppController.getInstance().addToRequestQueue(jsObjRequest, "get_class_service");
    }
}
