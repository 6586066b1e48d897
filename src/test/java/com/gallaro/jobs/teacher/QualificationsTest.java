/*
 * Exercises the tutor's education and teaching-experience screens against a canned backend. The
 * tests list degrees and add one, view teaching details and open them for editing, check that a
 * cancelled language choice is dropped, and check that a degree the server refuses to delete stays
 * listed. Each test first stores teacher id 77 in the teacher preferences, and the request bodies
 * checked later carry that id. Replies are registered under a "METHOD address" key before the
 * action that triggers them, and sent bodies are read back through backend.last(...).body. Dialogs
 * and toasts are inspected through Robolectric shadows.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewAddEducationalDetailsTeacher;
import com.gallaro.teacherapp.activity.NewEducationalDetailActivityTeacher;
import com.gallaro.teacherapp.activity.NewTeachingDetailsTeacher;
import com.gallaro.teacherapp.activity.ViewTeachingDetailsTeacher;

/** Tutor job: qualifications and teaching experience. */
public class QualificationsTest extends AppTest {

    /**
     * Prefix for the degree endpoints, which are appended by name, for example PORTAL +
     * "add_degree_detail".
     */
    private static final String PORTAL = "https://portal.example/api/index.php/mobile/teacher/";

    @Test
    public void addedDegreeIsSavedAndJoinsTheList() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        // One degree in the reply, so the list must show 1 row now and 2 once the added degree is
        // returned to it.
        backend.answer("POST " + PORTAL + "getTeachers_degree_details", "{\"status\":1,\"degree_details\":[{\"id\":\"3\",\"degree_name\":\"B.Sc\",\"description\":\"Jaipur University\"}]}");
        Intent in = new Intent(app, NewEducationalDetailActivityTeacher.class).putExtra("from", "Video");
        NewEducationalDetailActivityTeacher list = Robolectric.buildActivity(NewEducationalDetailActivityTeacher.class, in).setup().get();
        RecyclerView rows = list.findViewById(R.id.educational_details_recycler_view);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1, 15000));
        // On the list screen the submit button opens the add form instead of sending anything, and
        // the form is started with purpose "add".
        Screens.click(list.findViewById(R.id.submit_btn));
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(NewAddEducationalDetailsTeacher.class.getName(), add.getComponent().getClassName());
        assertEquals("add", add.getStringExtra("purpose"));

        NewAddEducationalDetailsTeacher form = Robolectric.buildActivity(NewAddEducationalDetailsTeacher.class, add).setup().get();
        // Submitting the empty form has to stop at the name check with its toast; the add reply is
        // not even registered yet at this point.
        Screens.click(form.findViewById(R.id.submit_btn));
        assertEquals("Enter degree/certificate name", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.degree_name_et)).setText("M.Sc Physics");
        ((EditText) form.findViewById(R.id.description_et)).setText("Delhi University");
        backend.answer("POST " + PORTAL + "add_degree_detail", "{\"status\":1,\"msg\":\"Degree added\",\"degree_img\":\"d1.jpg\"}");
        Screens.click(form.findViewById(R.id.submit_btn));
        // The form finishing marks a successful add; only then is the recorded body parsed.
        assertTrue(waitFor(form::isFinishing, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + PORTAL + "add_degree_detail").body);
        assertEquals("77", body.getString("teacher_id"));
        assertEquals("M.Sc Physics", body.getString("degree_name"));
        assertEquals("Delhi University", body.getString("description"));
        assertEquals("Degree added", ShadowToast.getTextOfLatestToast());

        // The form's result code and intent are delivered to the list screen as the system would
        // on return, and the adapter must then hold 2 rows: the 1 loaded plus the 1 added.
        shadowOf(list).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void teachingDetailsAreShownAndOpenForEditing() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        // The teaching-details reply has one record with total_exp 8 and a language string that
        // the view shows verbatim.
        backend.answer("POST https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getTeachers_technical_details",
                "{\"status\":1,\"technical_details\":[{\"id\":\"4\",\"teaching_since\":\"2015-06-01\",\"total_exp\":\"8\",\"language\":\"Hindi, English\"}]}");
        ViewTeachingDetailsTeacher v = Robolectric.buildActivity(ViewTeachingDetailsTeacher.class,
                new Intent(app, ViewTeachingDetailsTeacher.class).putExtra("from", "Video")).setup().get();
        TextView exp = v.findViewById(R.id.total_exp_tv);
        // The fields are filled only after the reply is handled, so the test polls until the
        // experience text contains 8.
        assertTrue(waitFor(() -> exp.getText().toString().contains("8"), 15000));
        // The language label is the fixed "Languages: " prefix followed by the raw language string
        // from the reply.
        assertEquals("Languages: Hindi, English", ((TextView) v.findViewById(R.id.language_tv)).getText().toString());
        // Edit opens the teaching form with purpose "update" and the loaded record under the
        // "data" extra.
        Screens.click(v.findViewById(R.id.edit_btn));
        Intent edit = shadowOf(v).getNextStartedActivity();
        assertEquals(NewTeachingDetailsTeacher.class.getName(), edit.getComponent().getClassName());
        assertEquals("update", edit.getStringExtra("purpose"));
        assertTrue(edit.hasExtra("data"));
        // Building the form from that intent checks only that setup with an update record
        // completes without throwing.
        Robolectric.buildActivity(NewTeachingDetailsTeacher.class, edit).setup();
    }

    @Test
    public void languagesTickedThenCancelledAreNotTaken() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        // Here the status is the string "1", not a number, and two languages are offered.
        backend.answer("POST https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getlanguage",
                "{\"status\":\"1\",\"data\":[{\"id\":\"1\",\"name\":\"Hindi\"},{\"id\":\"2\",\"name\":\"English\"}]}");
        NewTeachingDetailsTeacher t = Robolectric.buildActivity(NewTeachingDetailsTeacher.class,
                new Intent(app, NewTeachingDetailsTeacher.class).putExtra("purpose", "add")).setup().get();
        // First waits until the language request has gone out; the 300 ms wait on a condition that
        // never holds then just lets the reply be handled before the dialog opens.
        assertTrue(waitFor(() -> backend.last("POST https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getlanguage") != null, 15000));
        waitFor(() -> false, 300);
        ((TextView) t.findViewById(R.id.calendar_teacher_experience)).setText("01-Jun-2015");
        ((EditText) t.findViewById(R.id.teaching_description)).setText("Maths for classes 9 and 10");
        // Date and description are already filled, so the only missing input left at submit is the
        // language.
        Screens.click(t.findViewById(R.id.select_language_et));
        Dialog d = ShadowDialog.getLatestDialog();
        // The first language is ticked and the dialog is then cancelled; the cancel has to discard
        // the tick, so submit fails on the language check.
        Screens.row(d.findViewById(R.id.language_list), 0).findViewById(R.id.language_mark).performClick();
        d.findViewById(R.id.cancel_button).performClick();
        Screens.click(t.findViewById(R.id.submit_btn));
        assertEquals("Please select at least one teaching language", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDegreeTheServerRefusesToDeleteStaysListed() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        backend.answer("POST " + PORTAL + "getTeachers_degree_details", "{\"status\":1,\"degree_details\":[{\"id\":\"3\",\"degree_name\":\"B.Sc\",\"description\":\"Jaipur University\"}]}");
        NewEducationalDetailActivityTeacher list = Robolectric.buildActivity(NewEducationalDetailActivityTeacher.class,
                new Intent(app, NewEducationalDetailActivityTeacher.class).putExtra("from", "Video")).setup().get();
        RecyclerView rows = list.findViewById(R.id.educational_details_recycler_view);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1, 15000));
        // The delete icon on the only row opens a confirmation; the refusing reply is registered
        // before the positive button is pressed.
        Screens.click(Screens.row(rows, 0).findViewById(R.id.delete_educational_details));
        backend.answer("POST https://api.example/service/api/index.php/mobile/teacher/delete_teacher_qualification", "{\"status\":0,\"msg\":\"Could not delete\"}");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's msg comes back as a toast, and the count staying at 1 shows the refused
        // delete did not remove the row locally.
        assertTrue(waitFor(() -> "Could not delete".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
