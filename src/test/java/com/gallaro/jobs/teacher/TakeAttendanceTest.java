package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;

/** Tutor job 25: take attendance (tutor). */
public class TakeAttendanceTest extends TutorTest {

    @Test
    public void markedStudentIsSavedForToday() throws Exception {
        String list = "POST https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getattendencebybatchV2";
        String save = "POST https://school.example/api/index.php/mobile/teacher/addatendnceV2";
        backend.answer(list, "{\"status\":1,\"attendencebybatch\":[{\"student_id\":\"50\",\"first_name\":\"Asha\"},"
                + "{\"student_id\":\"60\",\"first_name\":\"Ravi\"}]}");
        backend.answer(save, "{\"status\":1,\"msg\":\"Attendance saved\"}");
        BatchDetailActivityTeacher a = Robolectric.buildActivity(BatchDetailActivityTeacher.class, RunBatchRosterTest.openBatch(this)).setup().get();
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(2).select();
        JSONObject asked = sent(list);
        assertEquals("21", asked.getString("batch_id"));
        String today = asked.getString("added_date");
        assertTrue(waitFor(() -> count(a.findViewById(R.id.attendance_list)) == 2, 15000));

        a.findViewById(R.id.save_attendance).performClick();
        assertEquals("Please choose attendance option for at least one student", ShadowToast.getTextOfLatestToast());
        clickIn((RecyclerView) a.findViewById(R.id.attendance_list), 0, R.id.present_layout);
        a.findViewById(R.id.save_attendance).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Yes"
        waitFor(() -> true, 0);
        JSONObject body = sent(save);
        assertEquals("21", body.getString("batch_id"));
        assertEquals(today, body.getString("date"));
        assertEquals("P", body.getJSONArray("students").getJSONObject(0).getString("status"));
        assertEquals("50", body.getJSONArray("students").getJSONObject(0).getString("student_id"));
        assertTrue(waitFor(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }
}
