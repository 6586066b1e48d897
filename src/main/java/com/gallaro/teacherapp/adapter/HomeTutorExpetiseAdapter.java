/*
 * Lists a tutor's home-tutor expertise as colored cards showing class, subject and chapter names,
 * each with a delete icon. Card colors cycle through four values by position modulo 4. A tap on
 * the delete icon captures the adapter position and passes it through askUserToDelete to
 * deletExpertise. deletExpertise posts the item's id and, when the server returns status "1",
 * removes the item at that same position. addData replaces the whole list and clear empties it.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cunoraz.tagview.Tag;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.teacherapp.model.HomeTutorExpertiseModel;
import com.gallaro.utils.AppUtil;

import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTutorExpetiseAdapter extends RecyclerView.Adapter<HomeTutorExpetiseAdapter.MyViewHolder> {

    private Context mContext;
    private List<HomeTutorExpertiseModel> mListExpertise;
    int number = 0;
    /**
     * Compared with position % 4 in onBindViewHolder to choose the second, third and fourth card
     * colors.
     */
    int number1 = 1;
    int number2 = 2;
    int number3 = 3;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;
        @BindView(R.id.text_view_class_name)
        TextView textViewClassName;
        @BindView(R.id.text_view_subject_name)
        TextView textViewSubjectName;
        @BindView(R.id.text_view_exp_topic_name)
        TextView textViewExpTopicName;
        @BindView(R.id.card_view)
        CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewBinding class, so it must run
            // before any of them is used, as the next line does.
            ButterKnife.bind(this, view);
            // The delete icon is shown on every card, whatever the layout's default visibility.
            imageViewDelete.setVisibility(View.VISIBLE);
        }
    }

    public HomeTutorExpetiseAdapter(Context context, List<HomeTutorExpertiseModel> listExpertise) {
        this.mListExpertise = listExpertise;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_tutor_expert_batch, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Positions 0, 4, 8 and so on get the first color. For any non-negative position exactly
        // one of the four checks below holds, so each bind sets exactly one background.
        if (position == 0 || position % 4 == 0) {
            holder.cardView.setBackgroundColor(Color.parseColor("#4f3e6a"));
        }

        // Positions 1, 5, 9 and so on get the second color.
        if (position == 1 || position % 4 == number1) {
            holder.cardView.setBackgroundColor(Color.parseColor("#155da0"));
        }

        // Positions 2, 6, 10 and so on get the third color.
        if (position == 2 || position % 4 == number2) {
            holder.cardView.setBackgroundColor(Color.parseColor("#934166"));
        }

        // Positions 3, 7, 11 and so on get the fourth color.
        if (position == 3 || position % 4 == number3) {
            holder.cardView.setBackgroundColor(Color.parseColor("#636e26"));
        }

        // Null fields clear the text, so a recycled holder does not show stale values.
        if (mListExpertise.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textViewClassName.setText(mListExpertise.get(holder.getAdapterPosition()).getClass_name());
        } else {
            holder.textViewClassName.setText("");
        }
        if (mListExpertise.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.textViewSubjectName.setText(mListExpertise.get(holder.getAdapterPosition()).getSubject_name());
        } else {
            holder.textViewSubjectName.setText("");
        }
        if (mListExpertise.get(holder.getAdapterPosition()).getChapter_name() != null) {
            // Each comma becomes a line break, so "Algebra,Geometry" shows on two lines.
            holder.textViewExpTopicName.setText(mListExpertise.get(holder.getAdapterPosition()).getChapter_name().replace(",", "\n"));
        } else {
            holder.textViewExpTopicName.setText("");
        }

        holder.imageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and carried unchanged through the dialog to the
                // request and the removal.
                askUserToDelete(holder.getAdapterPosition(), "Are You Sure ,You want to Delete this Expertise");
            }
        });
    }

    private void setTags(String value, MyViewHolder holder) {
        // builds a styled, non-deletable tag for the given text
        Random m = new Random();
        Tag tag = new Tag(value);
        tag.radius = 10f;
        tag.layoutColor = Color.parseColor("#ffffff");
        tag.tagTextColor = Color.parseColor("#000000");
        tag.isDeletable = false;
    }


    @Override
    public int getItemCount() {
        return mListExpertise.size();
    }

    /**
     * Replaces the contents of the list given to the constructor, so the caller's list changes as
     * well.
     */
    public void addData(List<HomeTutorExpertiseModel> homeTutorExpertiseModel) {

        if (!mListExpertise.isEmpty()) {
            mListExpertise.clear();
        }

        mListExpertise.addAll(homeTutorExpertiseModel);
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the shared list and redraws, leaving no cards.
        mListExpertise.clear();
        notifyDataSetChanged();
    }

    private void askUserToDelete(final int adapterPosition, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Delete");
        builder.setMessage(message);
        // Only the "Delete" button goes on to the server call. "Cancel" just closes the dialog.
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deletExpertise(adapterPosition);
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

    private void deletExpertise(final int adapterPosition) {
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        // Not cancelable, so the user cannot dismiss it. Both listeners below dismiss it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject params = new JSONObject();
        try {
            // The server is sent only the expertise id of the item at the captured position.
            params.put("id", mListExpertise.get(adapterPosition).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e",
                "parameter", params.toString());

        // POSTs the id to the delete_home_tutor_expertise endpoint, and the listeners run once the
        // response or error arrives.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/delete_home_tutor_expertise", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();

                AppUtil.showLogMessage("e", "response", response.toString());

                try {
                    // Read as a string and compared with "1". org.json's getString converts a
                    // numeric 1 to "1", so both forms count as success.
                    String status = response.getString("status");
                    if (status.equals("1")) {
                        // Removes by the position captured when the icon was tapped, then animates
                        // just that row out.
                        mListExpertise.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);

                        // isNull is true for a missing key or a JSON null, so the message is shown
                        // only when the server sends one.
                        if (!response.isNull("msg")) {
                            Toast.makeText(mContext, response.getString("msg"), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // On any other status the server's message, if present, is shown in a
                        // dialog and the list is left as it is.
                        if (!response.isNull("msg")) {
                            AppUtil.showCustomDialog(mContext, response.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeout and no-connection errors show a toast. Every error is logged and
                // closes the progress dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                // Logs under ProfileFragment's simple class name as the tag.
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // 30-second timeout with no retries, so the delete is sent only once.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // Queued with the tag "delete_batch" on the application's shared queue.
        AppController.getInstance().addToRequestQueue(request, "delete_batch");

    }


}
