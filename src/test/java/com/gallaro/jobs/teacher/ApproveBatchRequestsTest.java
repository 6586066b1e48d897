package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.NewPendingRequestActivityTeacher;

/** Tutor job 19: approve batch join and demo requests (institute tutor). */
public class ApproveBatchRequestsTest extends TutorTest {

    private static final String API = "POST https://school-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    @Test
    public void joinRequestIsAcceptedAndTheRowOffersACall() throws Exception {
        tutor("1");
        backend.answer("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new",
                "{\"status\":1,\"batch_requests\":{\"new_student\":[{\"batch_id\":\"3\",\"student_id\":\"50\",\"first_name\":\"Asha\","
                        + "\"mobile\":\"9876543210\",\"al_ready_student\":1}],\"demo\":[{\"id\":\"8\",\"batch_id\":\"3\",\"student_id\":\"60\","
                        + "\"first_name\":\"Ravi\"}],\"old_student\":[]}}");
        backend.answer(API + "accept_batchrequest", "{\"status\":1,\"msg\":\"Request accepted\"}");
        backend.answer(API + "accept_batch_demo_request", "{\"status\":1,\"msg\":\"Demo rejected\"}");
        NewPendingRequestActivityTeacher a = Robolectric.buildActivity(NewPendingRequestActivityTeacher.class).setup().get();
        assertEquals("7", sent("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new").getString("teacher_id"));
        assertTrue(waitFor(() -> a.findViewById(R.id.new_student_rv) != null && count(a.findViewById(R.id.new_student_rv)) == 2, 15000));
        RecyclerView list = a.findViewById(R.id.new_student_rv);

        clickIn(list, 1, R.id.accept_btn); // demo rows come first, so the join request is second
        JSONObject body = sent(API + "accept_batchrequest");
        assertEquals("3", body.getString("batch_id"));
        assertEquals("50", body.getString("student_id"));
        assertEquals("1", body.getString("approve"));
        assertTrue(waitFor(() -> "Request accepted".equals(ShadowToast.getTextOfLatestToast()), 15000));
        waitFor(() -> false, 200);
        assertEquals(View.VISIBLE, rows(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.call_layout).getVisibility());

        clickIn(list, 0, R.id.reject_btn);
        body = sent(API + "accept_batch_demo_request");
        assertEquals("8", body.getString("demo_id"));
        assertEquals("2", body.getString("approve"));
        assertTrue(waitFor(() -> count(list) == 1, 15000));
    }
}
