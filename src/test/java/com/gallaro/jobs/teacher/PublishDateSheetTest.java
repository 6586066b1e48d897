package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.DateSheetListActivityTeacher;
import com.gallaro.teacherapp.activity.NewAddDatesheetActivityTeacher;

/** Tutor job 26: publish a batch date sheet (tutor). */
public class PublishDateSheetTest extends TutorTest {

    @Test
    public void dateSheetsAreListedAndANewOneIsPosted() throws Exception {
        tutor("1").setbatch_key("21");
        String list = "POST https://school-app.example/PATH_TOKEN/api/index.php/mobile/teacher/getteacherdatesheet";
        String add = "POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/addteacherdatesheet";
        backend.answer(list, "{\"status\":1,\"datesheet\":[{\"heading\":\"Unit test\",\"subheading\":\"Algebra\",\"date\":\"2026-12-10\","
                + "\"description\":\"Chapters 1-3\"}]}");
        backend.answer(add, "{\"status\":1,\"msg\":\"Date sheet added\"}");
        DateSheetListActivityTeacher a = Robolectric.buildActivity(DateSheetListActivityTeacher.class,
                new Intent().putExtra("date", "2026-12-01").putExtra("teacher_type", "1")).setup().get();
        assertEquals("21", sent(list).getString("batch_id"));
        assertTrue(waitFor(() -> count(a.findViewById(R.id.questions_recycler_view)) == 1, 15000));

        shadowOf(a).clickMenuItem(R.id.action_add);
        Intent addIntent = next(a);
        assertEquals(NewAddDatesheetActivityTeacher.class.getName(), addIntent.getComponent().getClassName());
        NewAddDatesheetActivityTeacher s = Robolectric.buildActivity(NewAddDatesheetActivityTeacher.class, addIntent).setup().get();
        click(s.findViewById(R.id.submit_btn));
        assertEquals("Please enter date sheet heading", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.date_sheet_heading_et)).setText("Final test");
        click(s.findViewById(R.id.submit_btn));
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        click(s.findViewById(R.id.select_date_et));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true, 0);
        ((EditText) s.findViewById(R.id.description_et)).setText("All chapters");
        click(s.findViewById(R.id.submit_btn));
        JSONObject body = sent(add);
        Calendar c = Calendar.getInstance();
        assertEquals(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH), body.getString("date"));
        assertEquals("Final test", body.getString("heading"));
        assertEquals("21", body.getString("batch_id"));
        assertEquals("batch", body.getString("type"));
        assertTrue(waitFor(s::isFinishing, 15000));
    }
}
