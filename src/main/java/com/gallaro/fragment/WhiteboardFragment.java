/*
 * Shows a vertical menu of whiteboard sections and opens the matching screen when a row is tapped.
 * onCreate reads the optional arguments into fields and builds six or seven rows. onViewCreated
 * binds those rows to a RecyclerView and adds a touch listener that turns a single tap into an
 * adapter position. Each position calls one of the open helpers, and each helper builds an intent
 * from the fields stored in onCreate, so onCreate must run before any tap is handled.
 */
package com.gallaro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.activity.AssignmentsListActivity;
import com.gallaro.activity.AttendanceActivity;
import com.gallaro.activity.DateSheetListActivity;
import com.gallaro.activity.NotificationsListActivity;
import com.gallaro.activity.QuestionsActivity;
import com.gallaro.activity.QuizListStudentActivity;
import com.gallaro.activity.VideoListActivity;
import com.gallaro.adapter.WhiteBoardAdapter;
import com.gallaro.model.WhiteboardRecyclerModel;

import java.util.ArrayList;
import java.util.List;

public class WhiteboardFragment extends Fragment{

    /**
     * Filled once in onCreate and given to the adapter in onViewCreated. A row's adapter position
     * is its index in this list.
     */
    private List<WhiteboardRecyclerModel> whiteboardRecyclerModels = new ArrayList<>();

    private RecyclerView mRecyclerView;
    /**
     * Batch and teacher ids default to empty strings, so every intent carries them even without
     * arguments. inst_id, mType and mExpertbatch stay null unless supplied, and the helpers then
     * leave their extras out.
     */
    private String mStringBatchId = "",mTeacherId = "",inst_id,mExpertbatch,mType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; with none, every field keeps its default.
        Bundle bundle = getArguments();
        if (bundle != null) {

            if (bundle.getString("batch_id") != null)
                mStringBatchId = bundle.getString("batch_id");

            if (bundle.getString("inst_id") != null)
                inst_id = bundle.getString("inst_id");

            if (bundle.getString("teacher_id") != null)
                mTeacherId = bundle.getString("teacher_id");

            if (bundle.getString("type") != null){
                mType = bundle.getString("type");
            }


            // Only the exact value expert_batch sets the flag. Any other session value leaves
            // mExpertbatch null but still hides the attendance row below. For example,
            // session=expert_batch gives six rows, and a quiz tap shows a toast instead of opening
            // the quiz list.
            if (bundle.getString("session") != null && bundle.getString("session").equals("expert_batch")){
                mExpertbatch = "1";
            }

        }


        // The order of these rows is load-bearing: the tap handler maps adapter position 0..6 to
        // quiz, date sheet, assignment, videos, notifications, questions, attendance. Reordering or
        // inserting a row here must be mirrored in that switch.
        WhiteboardRecyclerModel quizModel = new WhiteboardRecyclerModel();
        // The fragment must already be attached to an activity here, because every row title is
        // read from that activity's string resources.
        quizModel.setHeaderText(getActivity().getResources().getString(R.string.quiz));
        quizModel.setSubHeading("");
        quizModel.setImageId(R.drawable.ic_question_mark);
        whiteboardRecyclerModels.add(quizModel);

        WhiteboardRecyclerModel dateSheetModel = new WhiteboardRecyclerModel();
        dateSheetModel.setHeaderText(getActivity().getResources().getString(R.string.date_sheet));
        dateSheetModel.setSubHeading("");
        dateSheetModel.setImageId(R.drawable.ic_datesheet);
        whiteboardRecyclerModels.add(dateSheetModel);

        WhiteboardRecyclerModel assignmentModel = new WhiteboardRecyclerModel();
        assignmentModel.setHeaderText(getActivity().getResources().getString(R.string.assignment));
        assignmentModel.setSubHeading("");
        assignmentModel.setImageId(R.drawable.assignment_white);
        whiteboardRecyclerModels.add(assignmentModel);

        WhiteboardRecyclerModel videosModel = new WhiteboardRecyclerModel();
        videosModel.setHeaderText(getActivity().getResources().getString(R.string.videos));
        videosModel.setSubHeading("");
        videosModel.setImageId(R.drawable.ic_video_camera_white);
        whiteboardRecyclerModels.add(videosModel);

        WhiteboardRecyclerModel notificationModel = new WhiteboardRecyclerModel();
        notificationModel.setHeaderText(getActivity().getResources().getString(R.string.notification));
        notificationModel.setSubHeading("");
        notificationModel.setImageId(R.drawable.ic_notification);
        whiteboardRecyclerModels.add(notificationModel);

        WhiteboardRecyclerModel questionsModel = new WhiteboardRecyclerModel();
        questionsModel.setHeaderText(getActivity().getResources().getString(R.string.questions));
        questionsModel.setSubHeading("");
        questionsModel.setImageId(R.drawable.ic_question_mark_white);
        whiteboardRecyclerModels.add(questionsModel);

        // Attendance is added only when arguments exist and carry no "session" key. With no
        // arguments at all, the list has six rows, so position 6 is never reached.
        if (bundle != null && bundle.getString("session") == null) {
            WhiteboardRecyclerModel attendanceModel = new WhiteboardRecyclerModel();
            attendanceModel.setHeaderText(getActivity().getResources().getString(R.string.attendance));
            attendanceModel.setSubHeading("");
            attendanceModel.setImageId(R.drawable.ic_attendance);
            whiteboardRecyclerModels.add(attendanceModel);

        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.new_whiteboard_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView = view.findViewById(R.id.whiteboard_recycler_view);
        // Tells the RecyclerView that adapter changes do not resize it. The row list is not
        // altered after onCreate in any case.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);

        final WhiteBoardAdapter whiteboardRecyclerAdapter = new WhiteBoardAdapter(whiteboardRecyclerModels, getContext());
        mRecyclerView.setAdapter(whiteboardRecyclerAdapter);


        // Because onSingleTapUp returns true, onTouchEvent reports true only for the finger-up
        // event of a tap. Drags and flings over a row therefore do not open a screen.
        final GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });

        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Every touch passes through here before the RecyclerView handles it. A touch
                // outside any row has no child and is ignored.
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mGestureDetector.onTouchEvent(e)) {
                    // A child that is being removed or has not been laid out yet gives NO_POSITION
                    // (-1), which matches no case.
                    int pos = rv.getChildAdapterPosition(child);
                    switch (pos) {
                        case 0:
                            // The quiz opens only for non-expert sessions; when mExpertbatch is
                            // "1" the tap shows a short toast instead.
                            if (mExpertbatch == null){
                                openQuizActivity();
                            }else{
                                Toast.makeText(getContext(),"Coming Soon",Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case 1:
                            openDateSheetActivity();
                            break;
                        case 2:
                            openAssignmentActivity();
                            break;
                        case 3:
                            openVideosActivity();
                            break;

                        case 4:
                            openNotificationsActivity();
                            break;

                        case 5:
                            openQuestionsActivity();
                            break;

                        // Reached only when the attendance row exists, that is, when arguments
                        // were given without a session key.
                        case 6:
                            openAttendanceActivity();
                            break;
                    }

                }
                // Returning false never claims the gesture, so the RecyclerView still scrolls and
                // the row view still receives the touch.
                return false;
            }

            // Not reached, because onInterceptTouchEvent never returns true.
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Adds no expert_batch_type extra. The flag is always null here, because the attendance row
     * exists only when no session argument was given.
     */
    private void openAttendanceActivity() {
        Intent attendanceIntent = new Intent(getContext(), AttendanceActivity.class);
        attendanceIntent.putExtra("batch_id", mStringBatchId);
        attendanceIntent.putExtra("teacher_id", mTeacherId);
        if (inst_id!= null)
            attendanceIntent.putExtra("inst_id", inst_id);
        startActivity(attendanceIntent);
    }

    /**
     * Puts batch_id and teacher_id on every call, and inst_id and expert_batch_type only when they
     * are non-null, so the receiving screen sees an absent extra rather than a null one.
     */
    private void openVideosActivity() {
        Intent videosIntent = new Intent(getContext(), VideoListActivity.class);
        videosIntent.putExtra("batch_id", mStringBatchId);
        videosIntent.putExtra("teacher_id", mTeacherId);
        if (inst_id!= null)
            videosIntent.putExtra("inst_id", inst_id);
        if (mExpertbatch!= null)
            videosIntent.putExtra("expert_batch_type", mExpertbatch);
        startActivity(videosIntent);
    }

    /**
     * Sends the same four extras under the same null rules as openVideosActivity.
     */
    private void openQuestionsActivity() {
        Intent videosIntent = new Intent(getActivity(), QuestionsActivity.class);
        videosIntent.putExtra("batch_id", mStringBatchId);
        videosIntent.putExtra("teacher_id", mTeacherId);
        if (inst_id!= null)
            videosIntent.putExtra("inst_id", inst_id);
        if (mExpertbatch!= null)
            videosIntent.putExtra("expert_batch_type", mExpertbatch);
        startActivity(videosIntent);
    }

    /**
     * The only helper that forwards the type argument, and it adds it only when one was supplied.
     */
    private void openQuizActivity() {
        Intent videosIntent = new Intent(getActivity(), QuizListStudentActivity.class);
        videosIntent.putExtra("batch_id", mStringBatchId);
        videosIntent.putExtra("teacher_id", mTeacherId);
        if (mType!= null)
            videosIntent.putExtra("type", mType);
        if (inst_id!= null)
            videosIntent.putExtra("inst_id", inst_id);
        if (mExpertbatch!= null)
            videosIntent.putExtra("expert_batch_type", mExpertbatch);
        startActivity(videosIntent);
    }

    /**
     * Same extras and null rules as openVideosActivity, aimed at the date sheet list.
     */
    private void openDateSheetActivity() {
        Intent videosIntent = new Intent(getActivity(), DateSheetListActivity.class);
        videosIntent.putExtra("batch_id", mStringBatchId);
        videosIntent.putExtra("teacher_id", mTeacherId);
        if (inst_id!= null)
            videosIntent.putExtra("inst_id", inst_id);
        if (mExpertbatch!= null)
            videosIntent.putExtra("expert_batch_type", mExpertbatch);
        startActivity(videosIntent);
    }

    /**
     * Same extras and null rules as openVideosActivity, aimed at the assignments list.
     */
    private void openAssignmentActivity() {
        Intent videosIntent = new Intent(getActivity(), AssignmentsListActivity.class);
        videosIntent.putExtra("batch_id", mStringBatchId);
        videosIntent.putExtra("teacher_id", mTeacherId);
        if (inst_id!= null)
            videosIntent.putExtra("inst_id", inst_id);
        if (mExpertbatch!= null)
            videosIntent.putExtra("expert_batch_type", mExpertbatch);
        startActivity(videosIntent);
    }

    /**
     * Same extras and null rules as openVideosActivity, aimed at the notifications list.
     */
    private void openNotificationsActivity() {
        Intent videosIntent = new Intent(getActivity(), NotificationsListActivity.class);
        videosIntent.putExtra("batch_id", mStringBatchId);
        videosIntent.putExtra("teacher_id", mTeacherId);
        if (inst_id!= null)
            videosIntent.putExtra("inst_id", inst_id);
        if (mExpertbatch!= null)
            videosIntent.putExtra("expert_batch_type", mExpertbatch);
        startActivity(videosIntent);
    }

}
