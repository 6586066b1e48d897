/*
 * Shows a student's batches, sessions, activities and expert batches as RecyclerView rows and
 * handles each row's actions. onBindViewHolder fills a row from the BatchData at its position and
 * uses the item's type string to choose which texts, action buttons and sizes appear. It also
 * attaches click handlers that open the whiteboard screen, a chat web page, the share chooser, a
 * detail dialog or a teacher profile. Exiting an item goes through a confirmation dialog in
 * askUserToDelete and then deletBatch. deletBatch posts to an endpoint chosen by type and, on
 * success, removes the item from the list and notifies the adapter. The list given to the
 * constructor is used directly, so addData, deletions and the caller all work on the same list.
 */
package com.gallaro.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.activity.WebViewActivity;
import com.gallaro.activity.WhiteBoardActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.BatchData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type strings compared in this class are "Activity", "Session", "Expert Batch" and "Institute
 * Batch", each matched ignoring case.
 */
public class MyBatchesAdapter extends RecyclerView.Adapter<MyBatchesAdapter.BatchesViewHolder> {
    private Context context;
    /**
     * The caller's list, held by reference. Its order defines the adapter positions, and every
     * change to it here is followed by a notify call.
     */
    private List<BatchData> mListMyBatches;
    /**
     * Fetched once in the constructor and reused to inflate every row.
     */
    private LayoutInflater inflater = null;
    /**
     * Supplies the user's name and phone number for the chat link.
     */
    private SharedPref mPref;

    /**
     * Row backgrounds, chosen by position modulo the array length, so the five gradients repeat
     * every five rows.
     */
    int drawables[] = {
            R.drawable.subject_grad_light_blue_5,
            R.drawable.subject_grad_pink_1,
            R.drawable.subject_grad_blue_3,
            R.drawable.subject_grad_yelow_11,
            R.drawable.subject_grad_cian_6,
    };

    public MyBatchesAdapter(Context mContext, List<BatchData> mList) {
        context = mContext;
        mListMyBatches = mList;
        mPref = SharedPref.getInstance(context.getApplicationContext());
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself. The parent is still passed
        // so the root layout parameters from the layout file are applied.
        View v = inflater.inflate(R.layout.new_batches_adapter_row_layout, parent, false);
        return new BatchesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final BatchesViewHolder holder, final int position) {
        // Example: position 7 gives 7 % 5 = 2, the third gradient. The same drawable is applied to
        // the top image and the action bar so they match.
        holder.imageUpper.setBackground(ContextCompat.getDrawable(context, drawables[position % drawables.length]));
        holder.llMenu.setBackground(ContextCompat.getDrawable(context, drawables[position % drawables.length]));


        // Each text is set only when its value is non-null. Otherwise the view keeps the text from
        // the layout.
        if (mListMyBatches.get(holder.getAdapterPosition()).getType() != null) {
            // A type of "Session", for example, shows "Session : ".
            holder.textLabelBatches.setText(mListMyBatches.get(holder.getAdapterPosition()).getType() + " : ");
        }

        if (mListMyBatches.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textClassName.setText(mListMyBatches.get(holder.getAdapterPosition()).getClass_name());
        }

        if (mListMyBatches.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.textSubjectsName.setText(mListMyBatches.get(holder.getAdapterPosition()).getSubject_name());
        }

        if (mListMyBatches.get(holder.getAdapterPosition()).getTitle() != null) {
            holder.textBatchName.setText(mListMyBatches.get(holder.getAdapterPosition()).getTitle());
        }

        if (mListMyBatches.get(holder.getAdapterPosition()).getTeacher_name() != null) {
            holder.textViewTecherName.setText(mListMyBatches.get(holder.getAdapterPosition()).getTeacher_name());
        }

        if (mListMyBatches.get(holder.getAdapterPosition()).getTeacher_name() != null) {
            holder.textViewTecherName.setText(mListMyBatches.get(holder.getAdapterPosition()).getTeacher_name());
        }

        // Activity rows hide the subject, class, timing and day views and use a shorter card.
        if ("Activity".equalsIgnoreCase(mListMyBatches.get(holder.getAdapterPosition()).getType())) {
            holder.textSubjectsName.setVisibility(View.GONE);
            holder.textClassLable.setVisibility(View.GONE);
            holder.textClassName.setVisibility(View.GONE);
            holder.textTimingLabel.setVisibility(View.GONE);
            holder.textViewBatchTimingValue.setVisibility(View.GONE);
            holder.textClassesOn.setVisibility(View.GONE);
            holder.textOn.setVisibility(View.GONE);
            holder.textDayes.setVisibility(View.GONE);

            // density converts dp to pixels. At density 2.0, 150 * 2.0 + 0.5 = 300.5, which the
            // cast turns into 300 px, so adding 0.5 rounds to the nearest pixel. The margins of 12
            // and 10 are raw pixels and are not scaled.
            float dpHeight = context.getResources().getDisplayMetrics().density;
            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (150 * dpHeight + 0.5f));
            lparams.addRule(RelativeLayout.ALIGN_PARENT_START);
            lparams.setMargins(12, 10, 12, 10);
            holder.rlMain.setLayoutParams(lparams);
            // One 100 dp params object is given to both rlShadow and rlInner, so both get the same
            // height and rule.
            RelativeLayout.LayoutParams lparams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (100 * dpHeight + 0.5f));
            lparams1.addRule(RelativeLayout.ALIGN_PARENT_START);
            holder.rlShadow.setLayoutParams(lparams1);
            holder.rlInner.setLayoutParams(lparams1);
        }

        // The logged text puts the image path inside another address, but Glide loads the raw
        // teacher_image value. The log does not change what is displayed.
        if (mListMyBatches.get(holder.getAdapterPosition()).getTeacher_image() != null) {
            AppUtil.showLogMessage("e", "url_image", "https://media.example/etc/tiny_img/?w=50&h=50&url=" + mListMyBatches.get(holder.getAdapterPosition()).getTeacher_image());
            Glide.with(context)
                    .load(mListMyBatches.get(holder.getAdapterPosition()).getTeacher_image())
                    .centerCrop()
                    .into(holder.imageTeacher);
        }

        // Role codes map as follows: "1" is the institute tutor string, "2" is the home tutor
        // string, and "3" is the fixed text "Non Academic". Any other code leaves the text view
        // unchanged.
        if (mListMyBatches.get(holder.getAdapterPosition()).getUser_role() != null) {
            String user_role = mListMyBatches.get(holder.getAdapterPosition()).getUser_role();
            if (user_role.equals("1")) {
                holder.textViewTecherType.setText(context.getString(R.string.institute_tutor));
            } else if (user_role.equals("2")) {
                holder.textViewTecherType.setText(context.getString(R.string.home_tutor));
            } else if (user_role.equals("3")) {
                holder.textViewTecherType.setText("Non Academic");
            }
        }

        if (mListMyBatches.get(holder.getAdapterPosition()).getBatch_days() != null) {
            // Full day names are shortened by plain text replacement. For example, "Monday,Friday"
            // becomes "Mon,Fri". Any other text passes through unchanged.
            String days = mListMyBatches.get(holder.getAdapterPosition()).getBatch_days().
                    replace("Monday", "Mon").
                        replace("Tuesday", "Tue").
                            replace("Wednesday", "Wed").
                                replace("Thursday", "Thu").
                                    replace("Friday", "Fri").
                                        replace("Saturday", "Sat").
                                            replace("Sunday", "Sun");
            holder.textDayes.setText(days);
        }
        // Click handlers read the item through getAdapterPosition when tapped, not through the
        // position captured at bind time. A tap therefore acts on the item now in that slot, even
        // after earlier rows were removed.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an Activity card does nothing. Every other type opens the whiteboard
                // screen.
                if (!mListMyBatches.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("Activity")) {

                    Intent openScreen = new Intent(context, WhiteBoardActivity.class);

                    // The "session" extra is "home_tutor" for Session and "expert_batch" for
                    // Expert Batch. For other types it is left out.
                    if(mListMyBatches.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("Session")){
                        openScreen.putExtra("session", "home_tutor");
                    }
                    if(mListMyBatches.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("Expert Batch")){
                        openScreen.putExtra("session", "expert_batch");
                    }
                    // The batch and teacher ids are always sent. The type and institute id are
                    // added only when they are non-null.
                    openScreen.putExtra("batch_id", mListMyBatches.get(holder.getAdapterPosition()).getBatch_id());
                    openScreen.putExtra("teacher_id", mListMyBatches.get(holder.getAdapterPosition()).getTeacher_id());
                    if (mListMyBatches.get(holder.getAdapterPosition()).getType() != null) {
                        openScreen.putExtra("type", mListMyBatches.get(holder.getAdapterPosition()).getType());
                    }

                    if (mListMyBatches.get(holder.getAdapterPosition()).getInst_id() != null) {
                        openScreen.putExtra("inst_id", mListMyBatches.get(holder.getAdapterPosition()).getInst_id());
                    }
                    context.startActivity(openScreen);
                }
            }
        });

        // Lays out the action bar by type. Session and Activity hide info and chat and give share
        // and exit a weight of 2 each. The other two types follow below, and any other type keeps
        // the parameters from the layout.
        if (mListMyBatches.get(position).getType().equalsIgnoreCase("Session") || mListMyBatches.get(position).getType().equalsIgnoreCase("Activity")) {
            holder.llInfo.setVisibility(View.GONE);
            holder.llChat.setVisibility(View.GONE);

            // A width of 0 with a weight makes LinearLayout divide the bar's width by weight, so
            // two visible children of equal weight split it in half.
            LinearLayout.LayoutParams[] params = {
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT),
            };
            params[0].weight = 2.0f;
            params[0].gravity = Gravity.CENTER;


            LinearLayout.LayoutParams[] params1 = {
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT),
            };
            params1[0].weight = 2.0f;
            params1[0].gravity = Gravity.CENTER;
            holder.llShare.setLayoutParams(params1[0]);
            holder.llExitBatch.setLayoutParams(params[0]);

        } else if (mListMyBatches.get(position).getType().equalsIgnoreCase("Expert Batch")) {
            holder.llExitBatch.setVisibility(View.GONE);
            LinearLayout.LayoutParams[] params = {
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT),
            };
            params[0].weight = 1.0f;
            params[0].gravity = Gravity.CENTER;

            LinearLayout.LayoutParams[] params1 = {
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT),
            };
            params1[0].weight = 1.0f;
            params1[0].gravity = Gravity.CENTER;
            holder.llMenu.setWeightSum(3.0f);
            holder.llChat.setLayoutParams(params1[0]);
            holder.llInfo.setLayoutParams(params[0]);
            holder.llExitBatch.setLayoutParams(params[0]);

        } else if (mListMyBatches.get(position).getType().equalsIgnoreCase("Institute Batch")) {
            holder.llExitBatch.setVisibility(View.GONE);
            holder.llShare.setVisibility(View.GONE);

            LinearLayout.LayoutParams[] params = {

                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT),
            };
            params[0].weight = 2.0f;
            params[0].gravity = Gravity.CENTER;


            LinearLayout.LayoutParams[] params1 = {
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT),
            };
            params1[0].weight = 2.0f;
            params1[0].gravity = Gravity.CENTER;
            holder.llChat.setLayoutParams(params1[0]);
            holder.llInfo.setLayoutParams(params[0]);
        }

        // For Institute Batch, chat only shows a placeholder toast. Other types open
        // WebViewActivity with a chat address whose query holds the user name, batch code and
        // phone number, followed by type=T.
        holder.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListMyBatches.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("Institute Batch")) {
                    Toast.makeText(context, "coming soon..", Toast.LENGTH_SHORT).show();
                } else {
                    // Each value is passed through Uri.encode so spaces, ampersands and plus signs
                    // in names or codes cannot break the query string.
                    String url_chat = "https://203.0.113.10/chat/?username=" + Uri.encode(mPref.getUserName()) + "&room=" +
                            Uri.encode(mListMyBatches.get(holder.getAdapterPosition()).getBatch_code()) +
                            "&number=" + Uri.encode(mPref.getUserPhoneNumber()) + "&type=T";
                    Intent openChat = new Intent(context, WebViewActivity.class);
                    openChat.putExtra("url_chat", url_chat);
                    context.startActivity(openChat);
                }

            }
        });

        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareData(mListMyBatches.get(holder.getAdapterPosition()));
            }
        });

        holder.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDilougeBatchDetail(mListMyBatches.get(holder.getAdapterPosition()));
            }
        });

        // Chooses the message, id and type code for the exit request. Session sends getId with
        // "0", Activity sends getId with "1" and Expert Batch sends getId with "3". Any other type
        // sends getBatch_id with "2".
        holder.llExitBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListMyBatches.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("Session")) {
                    String msg = "Deleting this group will delete all your session history,are you sure you want to delete this "  + mListMyBatches.get(holder.getAdapterPosition()).getTitle() + " ?";
                    // The position at click time is passed on and becomes the index removed from
                    // the list after the server confirms the deletion.
                    askUserToDelete(mListMyBatches.get(holder.getAdapterPosition()).getId(), holder.getAdapterPosition(), msg, "0");
                } else if (mListMyBatches.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("Activity")) {
                    String msg1 = "Deleting this group will delete all your activity history,are you sure you want to delete this "  + mListMyBatches.get(holder.getAdapterPosition()).getTitle() + " ?";

                    askUserToDelete(mListMyBatches.get(holder.getAdapterPosition()).getId(), holder.getAdapterPosition(), msg1, "1");
                } else if(mListMyBatches.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("Expert Batch")){
                    String msg1 = "Deleting this group will delete all your activity history,are you sure you want to delete this "  + mListMyBatches.get(holder.getAdapterPosition()).getTitle() + " ?";

                    askUserToDelete(mListMyBatches.get(holder.getAdapterPosition()).getId(), holder.getAdapterPosition(), msg1, "3");
                }
                else {
                    String msg2 = "Deleting this group will delete all your batch history,are you sure you want to delete this "  + mListMyBatches.get(holder.getAdapterPosition()).getTitle() + " ?";
                    askUserToDelete(mListMyBatches.get(holder.getAdapterPosition()).getBatch_id(), holder.getAdapterPosition(), msg2, "2");

                }

            }
        });

        holder.imageViewOptionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // Times are reformatted only when both are non-null and non-empty. Otherwise the timing
        // view keeps its earlier text.
        if (mListMyBatches.get(holder.getAdapterPosition()).getBatch_start_time() != null &&
                mListMyBatches.get(holder.getAdapterPosition()).getBatch_end_time() != null &&
                !mListMyBatches.get(holder.getAdapterPosition()).getBatch_start_time().equals("") &&
                !mListMyBatches.get(holder.getAdapterPosition()).getBatch_end_time().equals("")) {

            String start_time = mListMyBatches.get(holder.getAdapterPosition()).getBatch_start_time();
            String end_time = mListMyBatches.get(holder.getAdapterPosition()).getBatch_end_time();

            // "HH:mm:ss" reads the 24-hour server time and "hh:mm a" writes 12-hour time. For
            // example, "14:30:00" becomes "02:30 PM". Both use the default locale, so the AM/PM
            // marker follows it.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm:ss");
            // The raw pair is set first so it stays on screen if either parse fails below.
            holder.textViewBatchTimingValue.setText(start_time + " " + end_time);
            try {
                Date dt1 = sdfs.parse(start_time);
                Date dt2 = sdfs.parse(end_time);
                System.out.println(sdfs.format(dt1) + " = " + sdf.format(dt1));
                System.out.println(sdfs.format(dt2) + " = " + sdf.format(dt2));

                // Reached only when both times parse. parse reads from the start of the string and
                // ignores any trailing text.
                holder.textViewBatchTimingValue.setText(sdf.format(dt1) + " " + sdf.format(dt2));

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // This runs after the time formatting, so for a Session with a title the timing view shows
        // the title instead of the times.
        if (mListMyBatches.get(holder.getAdapterPosition()).getTitle() != null &&
                mListMyBatches.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("Session")) {
            holder.textViewBatchTimingValue.setText(mListMyBatches.get(holder.getAdapterPosition()).getTitle());
            
        }
    }

    /**
     * Builds a plain-text invitation and opens the system share chooser. Session messages include
     * the start and end times, and all other types include the number of available seats. A null
     * field is joined into the text as the word "null".
     */
    private void shareData(BatchData mData) {
        String msg = "";
        if (mData.getType().equalsIgnoreCase("Session")) {


            // The store link ends with context.getPackageName(), so it always points to the
            // listing for the package this code is built as.
            msg = mData.getTeacher_name() + " is starting a new session of " + mData.getSubject_name() + " session timings " + mData.getBatch_start_time() + " to " + mData.getBatch_end_time() +
                    ", Come and Learn. To join the session, download the StudyHub app from the link:" +
                    " https://play.google.com/store/apps/details?id=" + context.getPackageName() + "." +
                    "\n Refer your friends ";

        } else {

            msg = mData.getTeacher_name() + " is starting a new batch of " + mData.getSubject_name() + " having " + mData.getAvailable_seet() + " seats. Come and Learn. To join the batch, download the StudyHub app from the link:" +
                    " https://play.google.com/store/apps/details?id=" + context.getPackageName() + "." +
                    "\n Refer your friends";
        }


        // ACTION_SEND with text/plain lets any app that accepts text receive the message. The
        // chooser title comes from the share_using string.
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        i.putExtra(Intent.EXTRA_TEXT, msg);
        context.startActivity(Intent.createChooser(i, context.getResources().getString(R.string.share_using)));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it reflects any change made through
        // addData or a deletion.
        return mListMyBatches.size();
    }

    /**
     * Returns the position itself as the view type. Each position therefore has its own type, and
     * RecyclerView's pool only gives a recycled holder back to a row at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills every annotated field and
     * throws if the layout lacks any of these ids.
     */
    public class BatchesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_upper)
        ImageView imageUpper;
        @BindView(R.id.rl_shadow)
        RelativeLayout rlShadow;
        @BindView(R.id.text_label_batches)
        TextView textLabelBatches;
        @BindView(R.id.text_batch_name)
        TextView textBatchName;
        @BindView(R.id.image_view_option_menu)
        ImageView imageViewOptionMenu;
        @BindView(R.id.text_subjects_name)
        TextView textSubjectsName;
        @BindView(R.id.text_class_lable)
        TextView textClassLable;
        @BindView(R.id.text_class_name)
        TextView textClassName;
        @BindView(R.id.text_timing_label)
        TextView textTimingLabel;
        @BindView(R.id.text_view_batch_timing_value)
        TextView textViewBatchTimingValue;
        @BindView(R.id.text_classes_on)
        TextView textClassesOn;
        @BindView(R.id.text_on)
        TextView textOn;
        @BindView(R.id.text_dayes)
        TextView textDayes;
        @BindView(R.id.image_teacher)
        CircleImageView imageTeacher;
        @BindView(R.id.text_view_techer_name)
        TextView textViewTecherName;
        @BindView(R.id.text_view_techer_type)
        TextView textViewTecherType;
        @BindView(R.id.rl_teacher)
        RelativeLayout rlTeacher;
        @BindView(R.id.rl_inner)
        RelativeLayout rlInner;
        @BindView(R.id.ll_exit_batch)
        LinearLayout llExitBatch;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.ll_share)
        LinearLayout llShare;
        @BindView(R.id.ll_chat)
        LinearLayout llChat;
        @BindView(R.id.ll_menu)
        LinearLayout llMenu;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public BatchesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap on the teacher area opens a profile screen by role, but only when the item's
            // id is non-null. Roles "1" and "2" open the teacher profile, "3" the non-academic
            // profile and "4" the institute screen, which gets inst_id under the teacher_id key. A
            // null or any other role does nothing.
            rlTeacher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListMyBatches.get(getAdapterPosition()).getId() != null) {
                        if (mListMyBatches.get(getAdapterPosition()).getUser_role() != null && (mListMyBatches.get(getAdapterPosition()).getUser_role().equals("1") || mListMyBatches.get(getAdapterPosition()).getUser_role().equals("2"))) {
                            Intent openProfile = new Intent(context, InstituteTeacherProfileActivity.class);
                            openProfile.putExtra("teacher_id", mListMyBatches.get(getAdapterPosition()).getTeacher_id());
                            openProfile.putExtra("user_role", mListMyBatches.get(getAdapterPosition()).getUser_role());
                            context.startActivity(openProfile);
                        } else if (mListMyBatches.get(getAdapterPosition()).getUser_role() != null && mListMyBatches.get(getAdapterPosition()).getUser_role().equals("3")) {
                            Intent openProfile = new Intent(context, NonAcademicTeacherActivity.class);
                            openProfile.putExtra("teacher_id", mListMyBatches.get(getAdapterPosition()).getTeacher_id());
                            openProfile.putExtra("user_role", mListMyBatches.get(getAdapterPosition()).getUser_role());
                            context.startActivity(openProfile);
                        } else if (mListMyBatches.get(getAdapterPosition()).getUser_role() != null && mListMyBatches.get(getAdapterPosition()).getUser_role().equals("4")) {
                            Intent openProfile = new Intent(context, ImsInstituteActivity.class);
                            openProfile.putExtra("teacher_id", mListMyBatches.get(getAdapterPosition()).getInst_id());
                            openProfile.putExtra("user_role", mListMyBatches.get(getAdapterPosition()).getUser_role());
                            context.startActivity(openProfile);
                        }

                    }

                }
            });


        }
    }

    /**
     * Shows a Delete/Cancel confirmation. Only the Delete button calls deletBatch, passing the
     * captured id, position and type code. Cancel only closes the dialog.
     */
    private void askUserToDelete(final String batch_id, final int adapterPosition, String msg, final String batchType) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage(msg);
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                deletBatch(batch_id, adapterPosition, batchType);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The type code selects the endpoint: "0" is the session exit, "1" the activity delete and "3"
     * the expert batch delete. Every other code, including "2", keeps the default batch delete
     * address.
     */
    private void deletBatch(String batch_id, final int adapterPosition, String BatchType) {
        //string batch_id(expert_id,session_id), student_id,
        String URL = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/deletebatch";
        if (BatchType.equals("0")) {
            URL = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_exit_session";
        } else if (BatchType.equals("1")) {
            URL = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/deleteactivity";

        } else if (BatchType.equals("3")) {
            URL = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/delete_expert_Batch";

        }
        // Cannot be cancelled, so it stays until one of the two listeners below dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject params = new JSONObject();

        try {
            // The body holds student_id from preferences plus either session_id for type "0" or
            // batch_id for every other type.
            params.put("student_id", SharedPref.getInstance(context.getApplicationContext()).getUserId());
            if (BatchType.equals("0")) {
                params.put("session_id", batch_id);
            } else {
                params.put("batch_id", batch_id);
            }

        } catch (JSONException e) {
            // A put failure is only printed, and the request is still sent with whatever fields
            // were added before it.
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", params.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, params, new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                try {

                    // A status of 1 means success. Any other status shows the server's msg in a
                    // custom dialog when one is present. If "status" is missing, getInt throws,
                    // and the JSONException is printed below.
                    if (response.getInt("status") == 1) {
                        mListMyBatches.remove(adapterPosition);
                        // The item is removed from the list before notifyItemRemoved, so
                        // getItemCount already returns the smaller size when RecyclerView runs the
                        // removal. The index is the one captured at click time.
                        notifyItemRemoved(adapterPosition);

                        if (!response.isNull("msg")) {
                            Toast.makeText(context, response.getString("msg"), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        if (!response.isNull("msg")) {

                            AppUtil.showCustomDialog(context, response.getString("msg"));

                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Timeouts and unclassified errors show "Please Try Again", and a missing
                // connection asks the user to check the internet. In every case the progress
                // dialog is dismissed.
                if (error instanceof TimeoutError) {
                    String str = "Please Try Again";
                    Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
                    toast.show();
                } else if (error instanceof NoConnectionError) {
                    String str = "Please Check Your Internet Connection";
                    Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
                    toast.show();

                } else {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // A 30000 ms timeout with 0 retries means the POST is sent once. The backoff multiplier
        // only matters when retries occur.
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        // The request is handed to the shared queue in AppController under the tag "delete_batch".
        AppController.getInstance().

                addToRequestQueue(jsonObjectRequest, "delete_batch");
    }


    /**
     * Appends to the list held since construction and redraws every row. An empty list adds
     * nothing but still triggers a full refresh.
     */
    public void addData(List<BatchData> mList) {

        mListMyBatches.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Opens a detail popup for one item. setContentView has to run before BatchDetailViewHolder is
     * created, because binding looks up the ids in the dialog's content.
     */
    private void openDilougeBatchDetail(BatchData mBatchDetail) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_batch_detail);
        // The window's current attributes are copied, set to wrap content with a 0.8 dim behind
        // the dialog, and applied after setLayout, so these are the values the window ends up
        // with.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        BatchDetailViewHolder holder = new BatchDetailViewHolder(dialog);
        // The joined date is shown as day-month-year using the parts returned by
        // AppUtil.getDateFormte. For example, parts 5, 3 and 2020 display as "5-3-2020".
        if (mBatchDetail.getJoined_date() != null && !mBatchDetail.getJoined_date().equals("")) {
            DateType mDateType = AppUtil.getDateFormte(mBatchDetail.getJoined_date());
            String time = mBatchDetail.getBatch_end_date() + " " + mBatchDetail.getBatch_end_time();

            AppUtil.getDateFormte(time);
            holder.textViewDateOfJoiningValue.setText(mDateType.getDay() + "-" + mDateType.getMonth() + "-" + mDateType.getYear());
        }

        if (mBatchDetail.getBatch_start_time() != null && mBatchDetail.getBatch_end_time() != null) {

            // Only Expert Batch times are converted to 12-hour form, as in the row. Other types
            // show the raw strings joined by " To ". If parsing fails, the field keeps its layout
            // text.
            if (mBatchDetail.getType().equalsIgnoreCase("Expert Batch")) {

                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm:ss");
                try {
                    Date dt1 = sdfs.parse(mBatchDetail.getBatch_start_time());
                    Date dt2 = sdfs.parse(mBatchDetail.getBatch_end_time());
                    System.out.println(sdfs.format(dt1) + " = " + sdf.format(dt1));
                    System.out.println(sdfs.format(dt2) + " = " + sdf.format(dt2));

                    holder.textViewBatchTimingValue.setText(sdf.format(dt1) + " " + sdf.format(dt2));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                holder.textViewBatchTimingValue.setText(mBatchDetail.getBatch_start_time() + " To " + mBatchDetail.getBatch_end_time());
            }

        }
        if (mBatchDetail.getBatch_fee() != null) {
            // The fee is shown as received with a rupee sign in front, so "500" becomes "₹ 500".
            holder.textViewBatchFeesValue.setText("₹ " + mBatchDetail.getBatch_fee());
        }

        if (mBatchDetail.getTeacher_name() != null) {
            holder.textViewLableTeacherNameValue.setText(mBatchDetail.getTeacher_name());
        }

        if (mBatchDetail.getDuration() != null) {
            holder.textViewCourseDurationValue.setText(mBatchDetail.getDuration());
        }

        // Uses the same role mapping as the row, except that role "3" uses the
        // non_academic_teacher string resource here.
        if (mBatchDetail.getUser_role() != null) {
            String user_role = mBatchDetail.getUser_role();
            if (user_role.equals("1")) {
                holder.textViewTutorType.setText(context.getString(R.string.institute_tutor));
            } else if (user_role.equals("2")) {
                holder.textViewTutorType.setText(context.getString(R.string.home_tutor));
            } else if (user_role.equals("3")) {
                holder.textViewTutorType.setText(context.getString(R.string.non_academic_teacher));
            }
        }
    }

    /**
     * Holds the views of the detail dialog. Binding with a Dialog looks up the ids in the dialog
     * window's view tree, and only some of the bound fields are written in openDilougeBatchDetail.
     */
    public class BatchDetailViewHolder {
        @BindView(R.id.textView_lable_teacher_name_value)
        TextView textViewLableTeacherNameValue;
        @BindView(R.id.line_1)
        View line1;
        @BindView(R.id.line_2)
        View line2;
        @BindView(R.id.text_view_tutor_type)
        TextView textViewTutorType;
        @BindView(R.id.rl_teacher_data)
        RelativeLayout rlTeacherData;
        @BindView(R.id.image_view_calender)
        ImageView imageViewCalender;
        @BindView(R.id.text_view_date_of_joining)
        TextView textViewDateOfJoining;
        @BindView(R.id.text_view_date_of_joining_value)
        TextView textViewDateOfJoiningValue;
        @BindView(R.id.rl_date_of_joining)
        RelativeLayout rlDateOfJoining;
        @BindView(R.id.image_view_batch_timing)
        ImageView imageViewBatchTiming;
        @BindView(R.id.text_view_batch_timing_lable)
        TextView textViewBatchTimingLable;
        @BindView(R.id.text_view_batch_timing_value)
        TextView textViewBatchTimingValue;
        @BindView(R.id.rl_batch_timing)
        RelativeLayout rlBatchTiming;
        @BindView(R.id.image_view_course_duration)
        ImageView imageViewCourseDuration;
        @BindView(R.id.text_view_course_duration_lable)
        TextView textViewCourseDurationLable;
        @BindView(R.id.text_view_course_duration_value)
        TextView textViewCourseDurationValue;
        @BindView(R.id.rl_course_duration)
        RelativeLayout rlCourseDuration;
        @BindView(R.id.line_3)
        View line3;
        @BindView(R.id.text_view_batch_fees_lable)
        TextView textViewBatchFeesLable;
        @BindView(R.id.text_view_batch_fees_value)
        TextView textViewBatchFeesValue;
        @BindView(R.id.button_pay_now)
        Button buttonPayNow;

        BatchDetailViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }

    }
}
