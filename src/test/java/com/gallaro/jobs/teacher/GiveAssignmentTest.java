/*
 * Checks the tutor's assignment screens: the list reached from a batch's whiteboard row, an
 * assignment's marks tab, the upload form, the IMS assignment list, and opening an attached PDF.
 * Replies are registered up front. Screens are reached from a batch detail through
 * RunBatchRosterTest.fromHome and ImsBatchesTest.tap, and each next screen is built from the
 * intent the previous one started. Request bodies read with sent confirm which batch, assignment,
 * class and institute ids were posted.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.AssignmentDetailsActivityTeacher;
import com.gallaro.teacherapp.activity.AssignmentsListActivityTeacher;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;
import com.gallaro.teacherapp.activity.NewAssignmentUploadActivityTeacher;
import android.support.v7.widget.RecyclerView;
import com.gallaro.teacherapp.whiteboard.assignment.ImsAssignmentActivity;

/** Tutor job: give assignments to a batch and see the students' marks (tutor). */
public class GiveAssignmentTest extends TutorTest {

    /**
     * Unlike the endpoint constants in the other tests, this one already includes the POST prefix,
     * so endpoint names are appended directly.
     */
    private static final String API = "POST https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /**
     * Lists one assignment for batch 21 and opens its marks tab, then takes the upload form
     * through its checks until it posts and finishes.
     */
    @Test
    public void assignmentsAreListedTheirMarksAskedAndANewOneIsUploaded() throws Exception {
        String list = "POST https://lessons.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteachersassigment";
        backend.answer(list, "{\"status\":1,\"teachersassigment\":[{\"id\":\"3\",\"name\":\"Homework 1\",\"subject\":\"Maths\"}]}");
        backend.answer(API + "Get_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"2\",\"stream\":\"Class 10\"}]}");
        backend.answer(API + "Get_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[{\"id\":\"5\",\"subject\":\"Maths\"}]}");
        backend.answer(API + "addteachersassigment", "{\"status\":1,\"msg\":\"Assignment uploaded\"}");
        backend.answer(API + "getassignmentmarkbyteacher", "{\"status\":1,\"student\":[]}");
        BatchDetailActivityTeacher batch = RunBatchRosterTest.fromHome(this);
        // Whiteboard row 1 leads to the assignments list, which is built from the intent it
        // starts.
        ImsBatchesTest.tap(batch.findViewById(R.id.whiteboard_recycler_view), 1);
        AssignmentsListActivityTeacher a = Robolectric.buildActivity(AssignmentsListActivityTeacher.class, next(batch)).setup().get();
        // Batch id 21 is the id of the batch opened through fromHome.
        assertEquals("21", sent(list).getString("batch_id"));
        assertTrue(waitFor(() -> count(a.findViewById(R.id.questions_recycler_view)) == 1, 15000));
        AssignmentDetailsActivityTeacher d = tap(a, Screens.row(a.findViewById(R.id.questions_recycler_view), 0).findViewById(R.id.assignment_top_layout));
        ((TabLayout) d.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting the marks tab sent this request, for assignment 3 in batch 21.
        JSONObject marks = sent(API + "getassignmentmarkbyteacher");
        assertEquals("3", marks.getString("assignment_id"));
        assertEquals("21", marks.getString("batch_id"));

        shadowOf(a).clickMenuItem(R.id.action_add);
        Intent addIntent = next(a);
        assertEquals(NewAssignmentUploadActivityTeacher.class.getName(), addIntent.getComponent().getClassName());
        NewAssignmentUploadActivityTeacher s = Robolectric.buildActivity(NewAssignmentUploadActivityTeacher.class, addIntent).setup().get();
        Spinner classes = s.findViewById(R.id.select_class_spinner);
        assertTrue(waitFor(() -> classes.getAdapter() != null, 15000));
        classes.setSelection(1); // position 0 is "Select Class/Course"
        // Selecting a class sends the subject request with class_id 2 from the class reply.
        assertEquals("2", sent(API + "Get_subject_by_teacher_id").getString("class_id"));
        Spinner subjects = s.findViewById(R.id.select_subject_spinner);
        assertTrue(waitFor(() -> subjects.getAdapter() != null, 15000));
        ((EditText) s.findViewById(R.id.assignment_heading_et)).setText("Homework 2");
        click(s.findViewById(R.id.submit_btn));
        // With a heading but no subject, the class-and-subject check fails first.
        assertEquals("Please select class and subject", ShadowToast.getTextOfLatestToast());
        subjects.setSelection(1); // position 0 is "Select Subject"
        click(s.findViewById(R.id.submit_btn));
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        // The date dialog is accepted without changing its date; the date is not among the fields
        // checked below.
        click(s.findViewById(R.id.assignment_date_et));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true, 0);
        ((EditText) s.findViewById(R.id.assignment_description_et)).setText("Exercise 4");
        click(s.findViewById(R.id.submit_btn));
        // The upload body is read before waiting for the form to finish; it carries batch 21,
        // batch_type batch, the heading and subject 5.
        JSONObject body = sent(API + "addteachersassigment");
        assertEquals("21", body.getString("batch_id"));
        assertEquals("batch", body.getString("batch_type"));
        assertEquals("Homework 2", body.getString("name"));
        assertEquals("5", body.getString("subject_id"));
        assertTrue(waitFor(s::isFinishing, 15000));
        // The closing toast is the msg from the server reply.
        assertEquals("Assignment uploaded", ShadowToast.getTextOfLatestToast());
    }

    /** IMS: a batch whiteboard's assignments row lists that batch's assignments. */
    @Test
    public void imsBatchAssignmentsAreListed() throws Exception {
        // Sets institute id 3, which the IMS request sends as inst_id.
        tutor("1").setInstituteID(3);
        String key = "POST https://lessons.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_ims_assigment";
        backend.answer(key, "{\"status\":1,\"teachersassigment\":[{\"id\":\"3\",\"name\":\"Worksheet 1\",\"date\":\"2026-12-18\"}]}");
        // Built directly with a date and batch 12 in its intent, without going through a batch
        // screen.
        ImsAssignmentActivity a = Robolectric.buildActivity(ImsAssignmentActivity.class, new Intent(app, ImsAssignmentActivity.class)
                .putExtra("date", "2026-12-18").putExtra("batch_id", "12")).setup().get();
        RecyclerView list = a.findViewById(R.id.questions_recycler_view);
        assertTrue(waitFor(() -> count(list) == 1, 15000));
        JSONObject body = sent(key);
        assertEquals("12", body.getString("batch_id"));
        assertEquals("3", body.getString("inst_id"));
    }

    /**
     * Opens an assignment whose reply names a PDF file. It checks that the link text is the file's
     * full address, and that tapping the link starts a view intent for that same address.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anAssignmentsPdfOpensFromTheFolderItsLinkShows() throws Exception {
        String list = "POST https://lessons.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteachersassigment";
        backend.answer(list, "{\"status\":1,\"teachersassigment\":[{\"id\":\"3\",\"name\":\"Homework 1\",\"subject\":\"Maths\","
                + "\"image\":\"hw1.pdf\",\"type\":\"pdf\"}]}");
        BatchDetailActivityTeacher batch = RunBatchRosterTest.fromHome(this);
        ImsBatchesTest.tap(batch.findViewById(R.id.whiteboard_recycler_view), 1);
        AssignmentsListActivityTeacher a = Robolectric.buildActivity(AssignmentsListActivityTeacher.class, next(batch)).setup().get();
        assertTrue(waitFor(() -> count(a.findViewById(R.id.questions_recycler_view)) == 1, 15000));
        AssignmentDetailsActivityTeacher d = tap(a, Screens.row(a.findViewById(R.id.questions_recycler_view), 0).findViewById(R.id.assignment_top_layout));
        TextView link = d.findViewById(R.id.attach_file);
        // The expected address is the assignment image folder path with the reply's file name
        // appended.
        String url = "https://portal.example/kZD0rgbzHk/api/assigment_image/hw1.pdf";
        assertEquals(url, link.getText().toString());
        click(link);
        Intent viewer = next(d);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(url, viewer.getData().toString());
    }
}
