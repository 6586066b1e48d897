/*
 * Shows four fixed rating questions as rows, each with a coloured 0–5 interval slider, keeps one
 * RatingData per row in a shared list, and on the host's submit button posts the values, comment
 * and ids to the rating endpoint through the app's Volley queue. On status "1" with a DemoClass
 * present, a dialog offers to continue with the teacher; "no" hides the demo and restarts into
 * CommonExploreActivity. Further dialog flows list a teacher's unbooked sessions, show a
 * reconfirmation screen, or offer pay now, which opens PaymentSessionActivity, and pay later,
 * which books the slot directly.
 */
package com.gallaro.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.PaymentSessionActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.BookSessionDemoClassParameter;
import com.gallaro.model.DaysdataModel;
import com.gallaro.model.DemoClass;
import com.gallaro.model.HomeTutorSubjectsMainModel;
import com.gallaro.model.HomeTutorSubjectsModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.RatingData;
import com.gallaro.model.SendRatingDemoData;
import com.gallaro.model.SessionReqestModel;
import com.gallaro.model.UnBookedModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.EncryptionAndDecryption;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SeekbarWithIntervals;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.BatchesViewHolder> {

    /**
     * Used for inflating rows, building dialogs and toasts, reading SharedPref and starting
     * activities.
     */
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Submit button owned by the host screen and wired up from onBindViewHolder, not from the
     * constructor.
     */
    private Button mButtonSubmit;
    private String mStrTeacherId;
    /**
     * Host's comment field; its text is read and trimmed only at tap time, so the text present
     * when submit is pressed is what gets sent.
     */
    private EditText ediTextComment;
    /**
     * Question text per row, indexed by adapter position 0–3; its order must match
     * mMesurementSedvalue and color, since one position indexes all three.
     */
    private String[] mMesurement = {"Was the teacher on time ?","Was he easy to understand ?","How well he/she delivered the topic ?","How was teacher's behaviour ?"};
    /**
     * Keys stored in each RatingData and matched by name in sendRatingData to pick the request
     * field; renaming one here without changing the matching there drops that value from the
     * request.
     */
    private String[] mMesurementSedvalue = {"was_teacher_on_time","was_he_easy_to_understand","how_well_he_she_delivered","how_was_teachers_behaviour"};
    /**
     * Shared between every row's slider listener and the submit listener; a row whose slider is
     * never released keeps the 0 it was created with, so 0 is sent for it.
     */
    private List<RatingData> mListRatingData = new ArrayList<>();
    /**
     * Null skips the continue dialog after a successful rating; the field is also passed to every
     * UnselctedSessionAdapter built in setRecyclerAdapter.
     */
    private DemoClass demoClass;
    private String demo_type, demo_id;
    /**
     * Hex colours per row, parsed with Color.parseColor for the row background, the slider and the
     * selected label; row 0 gets "#5393ff".
     */
    private String[] color = {"#5393ff","#374a5e","#31cb70","#f1c317"};
    private String teacher_name;

    /**
     * Only stores references and looks up the inflater service; nothing is sent or bound until
     * rows bind and the submit button is tapped.
     */
    public RatingAdapter(Context context, Button buttonSubmit, String teacher_id, EditText ediTextComment, String demo_type, String demo_id, DemoClass demoClass,String teacher_name){
        this.context = context;
        this.mButtonSubmit = buttonSubmit;
        this.ediTextComment = ediTextComment;
        this.mStrTeacherId = teacher_id;
        this.demo_type = demo_type;
        this.demo_id = demo_id;
        this.demoClass = demoClass;
        this.teacher_name =  teacher_name;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * One layout serves all four rows, so viewType is ignored; the holder's constructor binds its
     * three views right away.
     */
    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_rate_your_teacher, parent, false);
        BatchesViewHolder batchesViewHolder = new BatchesViewHolder(view);
        return batchesViewHolder;
    }

    /**
     * Runs per row bind with position 0–3, which indexes the question, key and colour arrays;
     * onStopTrackingTouch uses the holder's current adapter position instead, while
     * onProgressChanged uses the captured position.
     */
    @Override
    public void onBindViewHolder(final BatchesViewHolder holder, final int position) {
        List<String> intervals = getIntervals();
        // A new six-label list is built per bind and handed to the slider, whose label children
        // onProgressChanged recolours by index.
        holder.seekBar.setIntervals(intervals);
        // Appends only on a row's first bind, so a rebound row keeps its entry; values are later
        // read by list index and by name, which both assume one entry per row in position order.
        boolean hasEntry = false;
        for (RatingData ratingData : mListRatingData) {
            if (ratingData.getName().equals(mMesurementSedvalue[position])) {
                hasEntry = true;
            }
        }
        if (!hasEntry) {
            mListRatingData.add(new RatingData(mMesurementSedvalue[position], 0));
        }
        // Example: row 1 parses "#374a5e" and tints its slider with it; the same string colours
        // the row background below.
        holder.seekBar.setSeekbarColor(Color.parseColor(color[position]));
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves the value only when the finger lifts, not on every progress step; dragging
                // row 2 to 4 and releasing sets mListRatingData.get(2) to 4, which the name lookup
                // in sendRatingData then sends as how_well_he_she_delivered.
                mListRatingData.get(holder.getAdapterPosition()).setValue(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Walks the slider's label children, taken to be TextViews in label order, giving the
            // one whose index equals the progress the row colour and all others black; moving row
            // 0 to 3 turns label "3" to "#5393ff" and "0", "1", "2", "4" and "5" black. Runs on
            // any change, not just drags, and stores nothing.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                //This method will invoke on progress changed.
                for (int i = 0; i < holder.seekBar.getRelativeLayout().getChildCount(); i++) {
                    TextView tv = (TextView) holder.seekBar.getRelativeLayout().getChildAt(i);
                    if(i == seekBar.getProgress())
                    {
                        tv.setTextColor(Color.parseColor(color[position]));
                    }
                    else
                    {
                        tv.setTextColor(ContextCompat.getColor(context,R.color.Colorblack));
                    }
                }
            }
        });
        // Sets question text and background together so the row's colour matches its slider.
        holder.textViewPerfomanceMesure.setText(mMesurement[position]);
        holder.rlBg.setBackgroundColor(Color.parseColor(color[position]));
        // Rebinding any row replaces this listener; each version reads the comment at tap time and
        // sends the whole shared list, so the result does not depend on which row set it.
        mButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mStrCommnent = ediTextComment.getText().toString().trim();
                sendRatingData(mListRatingData, mStrCommnent,mStrTeacherId);
            }
        });
    }

    /**
     * Returns the six labels "0" to "5" in an anonymous ArrayList subclass whose initializer adds
     * them; list order is the child order that onProgressChanged compares with the progress.
     */
    private List<String> getIntervals() {
        return new ArrayList<String>() {
            {
                add("0");
                add("1");
                add("2");
                add("3");
                add("4");
                add("5");
            }
        };
    }


    /**
     * Fixed at 4 to match the length of the three per-row arrays; a larger count would index past
     * their end in onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * Row holder for layout_rate_your_teacher; ButterKnife.bind fills its three annotated fields
     * through the matching view binding class, so those fields are set once the constructor
     * returns.
     */
    public class BatchesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_perfomance_mesure)
        TextView textViewPerfomanceMesure;
        @BindView(R.id.seek_bar)
        SeekbarWithIntervals seekBar;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;

        public BatchesViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

    /**
     * Posts the current student's id as the only parameter and just logs the response. Timeout and
     * no-connection errors show a toast, other errors are only logged, and the request uses
     * Volley's default retry policy under the tag std_hide_demo_batch_request.
     */
    private void removeDemoFromExplore(DemoClass dc){
        JSONObject object = null;
        try {
            // The object exists before put runs, so a JSONException leaves it empty rather than
            // null and the request still goes out.
            object = new JSONObject();
            object.put("student_id", SharedPref.getInstance(context).getUserId());
        }catch (JSONException e){
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", object.toString());
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/student/std_hide_demo_batch_request", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "std_hide_demo_batch_request", response.toString());

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // These are two separate ifs, but a VolleyError is at most one of these types, so
                // at most one toast appears.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
            }
        });
        AppController.getInstance().addToRequestQueue(req,"std_hide_demo_batch_request");
    }

    /**
     * Shows a non-cancellable progress dialog, fills a SendRatingDemoData from the comment, ids
     * and rated values, and posts it as JSON; both the success and error listeners dismiss the
     * dialog, so it stays only while the request is in flight.
     */
    private void sendRatingData(List<RatingData> listRatingData, String mStrCommnent, String mStrTeacherId) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        SendRatingDemoData data = new SendRatingDemoData();
        data.setRating_comment(mStrCommnent);
        data.setStudent_id(SharedPref.getInstance(context).getUserId());
        data.setTeacher_id(mStrTeacherId);
        data.setDemo_id(demo_id);
        data.setDemo_type(demo_type);
        // Maps each entry to its field by key name, so list order does not matter here; an unknown
        // name is skipped and, if a key appeared twice, the later entry's value would win.
        for (int i = 0; i < listRatingData.size(); i++) {

            if(listRatingData.get(i).getName().equals("was_teacher_on_time"))
            {
                // Values go out as strings, e.g. a slider value of 4 is sent as "4".
                data.setWas_teacher_on_time(String.valueOf(listRatingData.get(i).getValue()));
            }
            else if(listRatingData.get(i).getName().equals("was_he_easy_to_understand"))
            {
                data.setWas_he_easy_to_understand(String.valueOf(listRatingData.get(i).getValue()));
            }
            else if(listRatingData.get(i).getName().equals("how_well_he_she_delivered"))
            {
                data.setHow_well_he_she_delivered(String.valueOf(listRatingData.get(i).getValue()));
            }
            else if(listRatingData.get(i).getName().equals("how_was_teachers_behaviour"))
            {
                data.setHow_was_teachers_behaviour(String.valueOf(listRatingData.get(i).getValue()));
            }
        }

        // Formats the current instant as "yyyy-MM-dd HH:mm:ss", splits it with
        // AppUtil.getDateFormte, and sends only day, month and year joined by slashes; hours,
        // minutes and seconds are not sent.
        Calendar calender = Calendar.getInstance();
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = timeFormat.format(calender.getTime());
        DateType dateType = AppUtil.getDateFormte(time);
        data.setRating_date(dateType.getDay()+ "/"+dateType.getMonth()+ "/"+dateType.getYear());
        JSONConverter<SendRatingDemoData> jsonConverter = new JSONConverter<>();
        // Serialised through JSONConverter to a string, then parsed back into a JSONObject because
        // JsonObjectRequest takes a JSONObject body.
        String request_str = jsonConverter.objectToJson(data);

        AppUtil.showLogMessage("e", "parameter", request_str);

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/student/std_give_demo_rating", JSONConverter.toJSONObject(request_str),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        try {
                            // Only status "1" counts as success; any other value shows msg when
                            // present and not JSON null. A missing status or msg throws
                            // JSONException, which is caught and printed with no message to the
                            // user.
                            if (response.getString("status").equalsIgnoreCase("1")){

                                // offer to continue the demo as a batch
                                if(demoClass != null){
                                    contiuedemoToBatch(demoClass);
                                }
                            }else {
                                if (!response.isNull("msg")){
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
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }else if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();

            }
        });
        // 30000 ms timeout with zero retries, so the rating is sent once; the 1.0 backoff
        // multiplier has no effect without retries.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(req, "teacherrating");
    }

    /**
     * Builds a full-screen dialog with a transparent background and 0.8 dim from
     * dilouge_is_student_join_demo and shows the teacher's name; "yes" only closes it, while "no"
     * closes it, sends the hide request and restarts into explore. setContentView must precede the
     * holder, because binding searches the dialog's content for the ids.
     */
    private void contiuedemoToBatch(final DemoClass demoClass) {

        final Dialog dialogReConfirmation = new Dialog(context);
        dialogReConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogReConfirmation.setContentView(R.layout.dilouge_is_student_join_demo);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogReConfirmation.getWindow();
        // lp copies the window's current attributes before MATCH_PARENT and dim are set on it;
        // setAttributes applies the copy afterwards, while setLayout here sets the same size
        // first.
        lp.copyFrom(dialogReConfirmation.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        RatingAdapter.ContinueDemoViewHolder holder = new RatingAdapter.ContinueDemoViewHolder(dialogReConfirmation);
        dialogReConfirmation.getWindow().setAttributes(lp);
        if (!dialogReConfirmation.isShowing()) {
            dialogReConfirmation.show();
        }

        holder.textViewTeacherName.setText(demoClass.getTeacher_name());

        holder.buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogReConfirmation.dismiss();
            }
        });

        holder.buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogReConfirmation.dismiss();
                if(demoClass != null){
                    removeDemoFromExplore(demoClass);
                }
                // NEW_TASK with CLEAR_TASK empties the current task so CommonExploreActivity
                // becomes its only activity and back does not return to the rating screen.
                context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }

    /**
     * Plain holder for the continue dialog, not a RecyclerView holder; ButterKnife binds it
     * against the Dialog, so it must be created after setContentView.
     */
    public class ContinueDemoViewHolder{
        @BindView(R.id.text_view_would_you)
        TextView textViewWouldYou;
        @BindView(R.id.text_view_continue)
        TextView textViewContinue;
        @BindView(R.id.text_view_with)
        TextView textViewWith;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.image_view_arrow)
        ImageView imageViewArrow;
        @BindView(R.id.rl_text_data)
        RelativeLayout rlTextData;
        @BindView(R.id.button_yes)
        Button buttonYes;
        @BindView(R.id.button_no)
        Button buttonNo;

        ContinueDemoViewHolder(Dialog v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Wraps the fetched sessions, teacher id, batch model and this adapter's demoClass in an
     * UnselctedSessionAdapter; a null RecyclerView leaves the adapter unattached.
     */
    private void setRecyclerAdapter(List<UnBookedModel> unBookedModels,RecyclerView recyclerView,String teacherId,UnBookedModel batchModel){
        RecyclerView.Adapter adapter=new UnselctedSessionAdapter(context, unBookedModels,teacherId,batchModel,demoClass);
        if(recyclerView != null){
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Opens a bottom sheet with the custom theme and dilouge_layout_unbooked_slot, binds its list,
     * progress bar and empty-state text, then loads the teacher's sessions into them with
     * fetchSessions using the given demo's teacher id.
     */
    private void openUnBokedSlot(final DemoClass demoClass, final UnBookedModel batchModel ){

        final BottomSheetDialog dialogBottomSheet = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialogBottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBottomSheet.setContentView(R.layout.dilouge_layout_unbooked_slot);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        final Window window = dialogBottomSheet.getWindow();
        lp.copyFrom(dialogBottomSheet.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        RatingAdapter.UnBookedSlotViewHolder unbookedSlotViewHolder = new RatingAdapter.UnBookedSlotViewHolder(dialogBottomSheet);
        dialogBottomSheet.getWindow().setAttributes(lp);
        if (!dialogBottomSheet.isShowing()) {
            dialogBottomSheet.show();
        }

        fetchSessions(demoClass.getTeacher_id(), unbookedSlotViewHolder.recyclerViewSessionList,unbookedSlotViewHolder.progressBar,unbookedSlotViewHolder.noDataTv,batchModel);

    }

    /**
     * Binds against the bottom sheet, then gives its list a vertical LinearLayoutManager; bind has
     * to come first or recyclerViewSessionList would still be null.
     */
    public class UnBookedSlotViewHolder {

        @BindView(R.id.recycler_view_session_list)
        RecyclerView recyclerViewSessionList;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.no_data_tv)
        TextView noDataTv;

        UnBookedSlotViewHolder(BottomSheetDialog v) {
            ButterKnife.bind(this, v);
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            // setHasFixedSize tells RecyclerView its own size does not depend on adapter content,
            // so item changes need not relayout the whole list.
            recyclerViewSessionList.setHasFixedSize(true);
            recyclerViewSessionList.setNestedScrollingEnabled(true);
            recyclerViewSessionList.setLayoutManager(llm);
        }
    }

    /**
     * Shows the progress bar, posts the teacher and student ids, and parses the reply into
     * MainModelExplore. A non-empty unbooked list shows the list, hides the empty text and
     * installs a new adapter; a null or empty list shows the empty text and hides the list. A null
     * model or null session changes nothing beyond hiding the progress bar and showing the list.
     */
    public void fetchSessions(final String teacher_id, final RecyclerView recyclerViewSessionList, final ProgressBar progressBar, final TextView noDataTv, final UnBookedModel batchModel) {
        progressBar.setVisibility(View.VISIBLE);
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("teacher_id", teacher_id);
            parameter.put("student_id", SharedPref.getInstance(context).getUserId());
        }catch (JSONException e){
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameter.toString());

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/student/std_ht_sessions", parameter,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        if(recyclerViewSessionList != null){
                            // Shown before the content checks; the empty branch below hides it
                            // again.
                            recyclerViewSessionList.setVisibility(View.VISIBLE);
                        }
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainModelExplore mainModelHomeTutor = jsonConverter.jsonToObject(response.toString(),MainModelExplore.class);

                        if(mainModelHomeTutor != null){

                            if(mainModelHomeTutor.getSession() != null){
                                if(mainModelHomeTutor.getSession().getUnbooked() != null &&  mainModelHomeTutor.getSession().getUnbooked().size() > 0){
                                    if(recyclerViewSessionList != null){
                                        recyclerViewSessionList.setVisibility(View.VISIBLE);
                                    }
                                    if (noDataTv !=null){
                                        noDataTv.setVisibility(View.GONE);
                                    }
                                    setRecyclerAdapter(mainModelHomeTutor.getSession().getUnbooked(),recyclerViewSessionList,teacher_id,batchModel);
                                }else {
                                    if (noDataTv !=null){
                                        noDataTv.setVisibility(View.VISIBLE);
                                    }
                                    if(recyclerViewSessionList != null){
                                        recyclerViewSessionList.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }else if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // Errors only hide the spinner; list and empty text keep their prior visibility,
                // and error types other than the two above give no toast.
                progressBar.setVisibility(View.GONE);


            }
        });
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // Same single-attempt 30 s policy as the rating request.
        AppController.getInstance().addToRequestQueue(req, "getbanner");
    }

    /**
     * Opens a full-screen, dimmed dialog from dilouge_reconfirmation_screen, binds its seventeen
     * views and sets the teacher name from demoClass.
     */
    private void reconfirmation(final DemoClass demoClass) {

        final Dialog dialogReConfirmation = new Dialog(context);
        dialogReConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogReConfirmation.setContentView(R.layout.dilouge_reconfirmation_screen);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogReConfirmation.getWindow();
        lp.copyFrom(dialogReConfirmation.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        final ReconfirmationViewHolder reconfirmationViewHolder = new ReconfirmationViewHolder(dialogReConfirmation);
        dialogReConfirmation.getWindow().setAttributes(lp);
        if (!dialogReConfirmation.isShowing()) {
            dialogReConfirmation.show();
        }
        reconfirmationViewHolder.textViewTeacherName.setText(demoClass.getTeacher_name());

        EncryptionAndDecryption encryptionAndDecryption = new EncryptionAndDecryption();



    }

    /**
     * Holder for the reconfirmation dialog, bound against the Dialog itself; of its fields,
     * reconfirmation writes only the teacher name.
     */
    public class ReconfirmationViewHolder {

        @BindView(R.id.image_view_teacher)
        CircleImageView imageViewTeacher;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.text_view_teacher_type)
        TextView textViewTeacherType;
        @BindView(R.id.user_data_layout)
        RelativeLayout userDataLayout;
        @BindView(R.id.text_label_selected_days)
        TextView textLabelSelectedDays;
        @BindView(R.id.text_selected_days)
        TextView textSelectedDays;
        @BindView(R.id.text_label_selected_subjects)
        TextView textLabelSelectedSubjects;
        @BindView(R.id.text_selected_subjects)
        TextView textSelectedSubjects;
        @BindView(R.id.text_label_timings)
        TextView textLabelTimings;
        @BindView(R.id.text_timings)
        TextView textTimings;
        @BindView(R.id.text_label_fees_hours)
        TextView textLabelFeesHours;
        @BindView(R.id.text_fees_hours)
        TextView textFeesHours;
        @BindView(R.id.rl_batch_info)
        RelativeLayout rlBatchInfo;
        @BindView(R.id.text_message)
        TextView textMessage;
        @BindView(R.id.text_message_hint_change)
        TextView textMessageHintChange;
        @BindView(R.id.button_yes)
        Button buttonYes;
        @BindView(R.id.button_no)
        Button buttonNo;

        ReconfirmationViewHolder(Dialog v) {
            ButterKnife.bind(this, v);

        }
    }

    /**
     * Shows a dimmed dialog of full width and content height with pay-now and pay-later choices.
     * Pay now forwards the booking data to PaymentSessionActivity; pay later books the slot
     * directly with bookSession, passing in the dialog and its views so the result can be shown
     * inside it.
     */
    private void openPayNowPaylatter(final BookSessionDemoClassParameter reciveData, final DemoClass demoClass){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_dialog_pay_now_pay_latter);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        final Window window = dialog.getWindow();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        final PayNowPayLatterViewHolder viewHolder = new PayNowPayLatterViewHolder(dialog);
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        viewHolder.rlPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent paymentSessionActivity = new Intent(context, PaymentSessionActivity.class);
                paymentSessionActivity.putExtra("batch_model",reciveData.getBatchModel());
                // The casts require getSubjects and getDays to return ArrayList instances of
                // Parcelable items; another List type would throw ClassCastException on tap.
                paymentSessionActivity.putParcelableArrayListExtra("mListSelctedSubjectForServer", (ArrayList<? extends Parcelable>) reciveData.getSubjects());
                paymentSessionActivity.putParcelableArrayListExtra("mListSelctedDays", (ArrayList<? extends Parcelable>) reciveData.getDays());
                // student_role is fixed at "0"; demoClass is added only when present.
                paymentSessionActivity.putExtra("student_role", "0");
                paymentSessionActivity.putExtra("class_id", reciveData.getClass_id());
                paymentSessionActivity.putExtra("class_name", reciveData.getClass_name());
                paymentSessionActivity.putExtra("teacherId", reciveData.getTeacher_id());
                if(demoClass != null){
                    paymentSessionActivity.putExtra("demoClass", demoClass);
                }
                context.startActivity(paymentSessionActivity);
                dialog.dismiss();
            }
        });

        viewHolder.rlPayLatter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // hide the demo class from explore
                if(demoClass != null){
                    removeDemoFromExplore(demoClass);
                }

                // Name, address, email and phone come from SharedPref for the current user, not
                // from the booking data; the slot id is the batch model's id, and fees become the
                // amount.
                String name = SharedPref.getInstance(context).getUserName();
                String userAdress = SharedPref.getInstance(context).getAddress();
                String email = SharedPref.getInstance(context).getUserEmail();
                String phone = SharedPref.getInstance(context).getUserPhoneNumber();
                bookSession(reciveData.getSubjects(), reciveData.getDays(), reciveData.getClass_id(),reciveData.getClass_name(),reciveData.getTeacher_id(),reciveData.getBatchModel().getId(),name,userAdress,email,phone,viewHolder.contentMainLayout,viewHolder.imageGifTick,viewHolder.textViewConfirmed,dialog,reciveData.getFees());
            }
        });

    }

    /**
     * Holder for the pay-now/pay-later dialog; contentMainLayout, imageGifTick and
     * textViewConfirmed are later handed to bookSession to swap the choices for a confirmation.
     */
    public class PayNowPayLatterViewHolder{
        @BindView(R.id.text_label_message)
        TextView textLabelMessage;
        @BindView(R.id.rl_teacher_data)
        RelativeLayout rlTeacherData;
        @BindView(R.id.rl_pay_now)
        RelativeLayout rlPayNow;
        @BindView(R.id.rl_pay_latter)
        RelativeLayout rlPayLatter;
        @BindView(R.id.content_main_layout)
        RelativeLayout contentMainLayout;
        @BindView(R.id.image_gif_tick)
        GifImageView imageGifTick;
        @BindView(R.id.text_view_confirmed)
        TextView textViewConfirmed;


        PayNowPayLatterViewHolder(Dialog v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Builds a SessionReqestModel with fixed pay-later settings and posts it; on any reply the
     * dialog swaps its content for a tick and confirmation text, then after two seconds closes and
     * acts on the parsed status.
     */
    private void bookSession(List<HomeTutorSubjectsModel> listSelctedSubjectForServer, List<DaysdataModel> mListSelctedDays, String classId, String className, String teacherId, String slotId, String name, String userAdress, String email, String phone, final RelativeLayout contentMainLayout, final GifImageView imageGifTick, final TextView textViewConfirmed, final Dialog dialog, String fees) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        // show() comes before setContentView because a ProgressDialog, being an AlertDialog,
        // installs its own layout when first shown, which would otherwise replace the custom
        // splash layout.
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);
        pDialog.setMessage(null);
        SessionReqestModel model = new SessionReqestModel();
        model.setClass_id(classId);
        model.setClass_name(className);
        model.setDays(mListSelctedDays);
        model.setSubjects(listSelctedSubjectForServer);
        model.setStudent_id(SharedPref.getInstance(context).getUserId());
        model.setTeacher_id(teacherId);
        model.setSlot_id(slotId);
        model.setStudent_name(name);
        model.setAddress(userAdress);
        model.setEmail(email);
        model.setPhone(phone);
        model.setPayment_type("later");
        model.setAl_ready_student("0");
        model.setPayment_mode("1");

        Calendar calender = Calendar.getInstance();
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // paid_on uses the same timestamp pattern as the rating request but keeps the time;
        // order_id is the same instant in epoch milliseconds as a decimal string.
        model.setPaid_on(timeFormat.format(calender.getTime()));
        model.setOrder_id(String.valueOf(calender.getTimeInMillis()));
        model.setAmount(fees);

        // Declared raw; the same instance serialises the model here and parses the reply in the
        // delayed runnable.
        final JSONConverter jsonConverter = new JSONConverter<>();
        final String request_str = jsonConverter.objectToJson(model);

        AppUtil.showLogMessage("e", "parameter", request_str);

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/student/ht_slot_request", JSONConverter.toJSONObject(request_str),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        pDialog.dismiss();
                        // The tick and confirmation appear for any reply, including a failure
                        // status, because the status is only checked after the delay.
                        if(contentMainLayout != null){
                            contentMainLayout.setVisibility(View.GONE);
                            imageGifTick.setVisibility(View.VISIBLE);
                            textViewConfirmed.setVisibility(View.VISIBLE);
                        }
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // close the dialog after 2 seconds, then handle the result
                        Handler handler = new Handler();
                        // Handler() binds to the looper of the thread running onResponse, so the
                        // runnable runs on that same thread after 2000 ms.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                dialog.dismiss();
                                HomeTutorSubjectsMainModel homeTutorSubjectsMainModel = jsonConverter.jsonToObject(response.toString(), HomeTutorSubjectsMainModel.class);
                                if (homeTutorSubjectsMainModel != null) {
                                    // Status 1 restarts into explore only when msg is non-null,
                                    // then toasts msg; any other status shows msg in a dialog if
                                    // present. A null parse result does nothing beyond closing the
                                    // dialog.
                                    if (homeTutorSubjectsMainModel.getStatus() == 1) {
                                        if(homeTutorSubjectsMainModel.getMsg() != null){
                                            context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        }
                                        Toast.makeText(context, homeTutorSubjectsMainModel.getMsg(), Toast.LENGTH_SHORT).show();

                                    } else {
                                        if (homeTutorSubjectsMainModel.getMsg() != null) {
                                            AppUtil.showCustomDialog(context, homeTutorSubjectsMainModel.getMsg());
                                        }

                                    }
                                }
                            }
                        },2000);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }else if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // Errors only dismiss the progress; the pay-later dialog stays open with its
                // choices, so the user can tap again.
                pDialog.dismiss();
            }
        });
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(req, "getsubjects");
    }
}
