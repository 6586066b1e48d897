/*
 * Lists the subjects of one class, each with a checkbox, and books the chosen subjects for a quiz
 * when the shared submit button is pressed. Selection lives in each SubjectData. It is set by the
 * checkbox listeners or, for a class priced for all subjects, by the holder constructor, which
 * hides the checkboxes and marks every subject. On submit, the selected ids are joined with commas
 * and posted together with the student id and a timestamp. On a success status, another app is
 * launched after two seconds, or a dialog leading to its store page is shown if that app is
 * absent.
 */
package com.gallaro.question;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ClassListData;
import com.gallaro.model.QuestionClassResponse;
import com.gallaro.model.SubjectData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizSubjectsAdapter extends RecyclerView.Adapter<QuizSubjectsAdapter.MyViewHolder> {
    private Context context;
    private List<SubjectData> mListSubject;
    private Button buttonSubmit;
    private ClassListData data;
    /**
     * Price text for the current selection. It is set from the class amount when all subjects are
     * included, and recomputed on every checkbox change otherwise.
     */
    private String ammount = "0.0";

    public QuizSubjectsAdapter(Context context, List<SubjectData> mListSubject, Button buttonSubmit, ClassListData data) {
        this.context = context;
        this.mListSubject = mListSubject;
        this.buttonSubmit = buttonSubmit;
        this.data = data;
        // The button is shared by every row, and each holder constructor replaces its click
        // listener, so the most recently created holder owns it. All of these listeners read the
        // same mListSubject.
        buttonSubmit.setText("Submit");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_subject_search, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The item is read through holder.getAdapterPosition(), which the checkbox listener also
        // uses when it fires later, so a recycled row updates the item it currently shows.
        if (mListSubject.get(holder.getAdapterPosition()).getName() != null) {
            holder.textViewSubjectName.setText(mListSubject.get(holder.getAdapterPosition()).getName());
        }
        // The listener is attached before the setChecked call below. Restoring the stored state
        // can therefore fire it. For example, a recycled, ticked row now showing an unselected
        // item gets setChecked(false), and the listener writes false back to that item and
        // recomputes ammount.
        holder.checkBoxSubjectSelected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mListSubject.get(holder.getAdapterPosition()).setSelected(isChecked);
            // Counts selections over the whole list, not only visible rows. For example, three
            // ticked subjects out of five give selectedCount 3, which AppUtil.getTotalAmmount
            // combines with data to produce the price.
            int selectedCount = 0;
            for (int i = 0; i < mListSubject.size(); i++) {
                if (mListSubject.get(i).isSelected()) {
                    selectedCount++;
                }
            }
            ammount = String.valueOf(AppUtil.getTotalAmmount(data, selectedCount));
        });
        // Restoring the item's own flag keeps a recycled checkbox from showing the previous item's
        // tick.
        if (mListSubject.get(holder.getAdapterPosition()).isSelected()) {
            holder.checkBoxSubjectSelected.setChecked(true);
        } else {
            holder.checkBoxSubjectSelected.setChecked(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The default returns 0, so every row uses one view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mListSubject.size();
    }

    public void addData(List<SubjectData> mListClass) {
        // Appends into the caller's list itself, which getList also returns. New items keep the
        // selection flags they arrive with.
        this.mListSubject.addAll(mListClass);
        notifyDataSetChanged();
    }

    public List<SubjectData> getList() {
        // Returns the live list rather than a copy, so callers see and can change the same
        // selection flags.
        return mListSubject;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_subject_name)
        TextView textViewSubjectName;
        @BindView(R.id.card_view_class)
        CardView cardViewClass;
        @BindView(R.id.ll_layout)
        RelativeLayout llLayout;
        @BindView(R.id.check_box_subject_selected)
        CheckBox checkBoxSubjectSelected;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only a class with non-null is_all and amount changes anything here. With is_all "1",
            // every subject is marked and the checkbox hidden; any other value shows the checkbox.
            // This runs for each created holder, so the marking repeats once per new row.
            if (data != null && data.getIs_all() != null && data.getAmount() != null) {
                if (data.getIs_all().equals("1")) {
                    checkBoxSubjectSelected.setVisibility(View.GONE);
                    ammount = data.getAmount();

                    for (int i = 0; i < mListSubject.size(); i++) {
                        mListSubject.get(i).setSelected(true);
                    }
                } else {
                    checkBoxSubjectSelected.setVisibility(View.VISIBLE);
                }
            }
            // Each new holder replaces this listener, so only one submit listener exists at a
            // time, and it works over the shared list.
            buttonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StringBuilder stringBuilder_id = new StringBuilder();
                    StringBuilder stringBuilder_name = new StringBuilder();
                    // isFirst places commas only between entries: selected ids 4 and 9 give "4,9",
                    // and with nothing selected both strings stay empty.
                    boolean isFirst = true;
                    for (int i = 0; i < mListSubject.size(); i++) {
                        SubjectData subjectData = mListSubject.get(i);
                        if (subjectData.isSelected()) {
                            if (isFirst) {
                                stringBuilder_id.append(subjectData.getId());
                                stringBuilder_name.append(subjectData.getName());
                                isFirst = false;
                            } else {
                                stringBuilder_id.append(",");
                                stringBuilder_id.append(subjectData.getId());
                                stringBuilder_name.append(",");
                                stringBuilder_name.append(subjectData.getName());
                            }

                        }
                    }
                    AppUtil.showLogMessage("e", "id", stringBuilder_id.toString());
                    AppUtil.showLogMessage("e", "name", stringBuilder_name.toString());

                    // The class id is taken from the first subject, so get(0) throws if the list
                    // is empty at submit. The amount sent is the fixed string "0.0".
                    bookTestQuizModule(mListSubject.get(0).getClass_id(), stringBuilder_id.toString(), "0.0");
                }
            });
        }
    }

    public void showCustomDialog(Context context, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // Dismissing the dialog with OK goes straight on to open the store page.
                    installQuizApplication();
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void installQuizApplication() {
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=talent4assure.com.taktii_assessments&hl=en"));
        // NEW_TASK lets startActivity work from a context that is not an Activity, and NO_HISTORY
        // drops the store screen from the stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        context.startActivity(intent);
    }

    private void bookTestQuizModule(String class_id, String subject_ids, String amount) {

        // The non-cancelable progress dialog blocks the screen until the success or the error
        // callback dismisses it.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();
        JSONConverter<QuestionClassResponse> jsonConverter = new JSONConverter<>();
        JSONObject parameters = new JSONObject();
        // If a put fails, the exception is only printed, and the request still goes out with the
        // keys added before the failure.
        try {
            parameters.put("class_id", class_id);
            parameters.put("student_id", SharedPref.getInstance(context).getUserId());
            parameters.put("subject_id", subject_ids);
            parameters.put("amount", amount);
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // paid_on is the local time of submit in year-month-day hour:minute:second form with
            // US-locale digits. txn_id is the epoch milliseconds of that same instant, as text.
            parameters.put("paid_on", simpleDateFormat.format(calendar.getTime()));
            parameters.put("txn_id", String.valueOf(calendar.getTimeInMillis()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        String titlesUrl = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/set_question_subject_class_purchased_api";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, titlesUrl, parameters,
                response -> {
                    dialog.dismiss();
                    AppUtil.showLogMessage("e", "response", response.toString());
                    // Only a status of "1" goes further; any other status ends with the dialog
                    // already dismissed.
                    QuestionClassResponse questionClassResponse = jsonConverter.jsonToObject(response.toString(), QuestionClassResponse.class);
                    if (questionClassResponse.getStatus() != null && questionClassResponse.getStatus().equals("1")) {
                        // Open the assessments app once the purchase is registered, or offer to install it
                        new Handler().postDelayed(() -> {
                            new Intent(Intent.ACTION_DATE_CHANGED);
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed or has no launch entry, and that leads to the install
                            // dialog.
                            Intent switchIntent = context.getPackageManager().getLaunchIntentForPackage("talent4assure.com.taktii_assessments");
                            if (switchIntent == null) {
                                showCustomDialog(context, "No App Download! Please Download app");
                            } else {
                                switchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                context.startActivity(switchIntent);
                            }

                        }, 2000);
                    }
                },
                error -> {
                    // Only timeouts and lost connections get a toast, while every error is logged
                    // and closes the dialog.
                    if (error instanceof TimeoutError) {
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                    AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                    dialog.dismiss();
                });
        // A 30-second timeout with 0 retries means the booking POST is sent once and never
        // repeated automatically.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_live_classes");
    }
}
