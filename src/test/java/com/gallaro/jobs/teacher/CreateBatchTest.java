/*
 * Drives the batch-creation screen under Robolectric against canned backend replies and checks its
 * validation toasts and the JSON it posts. Each test registers answers on the shared backend for
 * the class, subject and add-batch calls, builds the activity, then reads back what the screen
 * sent with sent(). The main test walks the form in order: choosing a class triggers the subject
 * fetch, and each submit trips the next missing field until the batch is posted and the screen
 * finishes with RESULT_OK. The other two tests cover a class reply with status "0" and a subject
 * tap made before any class is chosen.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.NewCreateBatchActivityTeacher;
import com.gallaro.teacherapp.activity.NewProfessionalDetailsInternalTeacher;

/** Tutor job: create a batch. */
public class CreateBatchTest extends TutorTest {

    /**
     * Request keys are this prefix plus an endpoint name, and the same string must be given to
     * backend.answer and sent for the reply and the recorded body to match.
     */
    private static final String API = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /** Opens the tick-list dialog behind a field, ticks one row and submits it. */
    private static void tick(Activity a, int field, int row) {
        // Tapping the field opens the list dialog, which getLatestDialog picks up because it is
        // the newest dialog shown.
        click(a.findViewById(field));
        Dialog d = ShadowDialog.getLatestDialog();
        // The list goes through rows() before a holder is asked for, since
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        RecyclerView list = rows(d.findViewById(R.id.language_list));
        ((CheckBox) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.expert_topic_cb)).setChecked(true);
        // Submitting the dialog writes the ticked entry into the field; for example, row 0 of the
        // subject list gives "Maths" and row 1 of the days list gives "Monday".
        d.findViewById(R.id.submit_btn).performClick();
    }

    /**
     * The qualifier fixes a 360 by 640 dp phone window, so the onScreen check on the submit button
     * is made against that size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void filledFormCreatesTheBatchAndReturnsOk() throws Exception {
        tutor("1");
        // One class with id "2"; as position 0 of the spinner is a prompt, this class sits at
        // position 1.
        backend.answer(API + "Get_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"2\",\"stream\":\"Class 10\"}]}");
        backend.answer(API + "Get_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[{\"id\":\"5\",\"subject\":\"Maths\"}]}");
        backend.answer(API + "addteachersbatch", "{\"status\":1,\"msg\":\"Batch created\"}");
        NewCreateBatchActivityTeacher a = Robolectric.buildActivity(NewCreateBatchActivityTeacher.class).setup().get();
        // The class request goes out during setup, so its body can be read straight away; the test
        // expects teacher id "7" for the tutor set up above.
        assertEquals("7", sent(API + "Get_class_by_teacher_id").getString("teacher_id"));
        AppCompatSpinner classes = a.findViewById(R.id.select_class_spinner);
        // Polls for up to 15000 ms until the class reply has been bound to the spinner.
        assertTrue(waitFor(() -> classes.getAdapter() != null, 15000));
        classes.setSelection(1); // position 0 is "Select Class/Course"
        // Selecting the class fires the subject request, which settle waits for.
        assertTrue(settle(() -> backend.last(API + "Get_subject_by_teacher_id") != null));
        assertEquals("2", sent(API + "Get_subject_by_teacher_id").getString("class_id"));

        assertTrue(onScreen(a.findViewById(R.id.submit_btn)));
        // Only the strength is filled here, yet the toast is about strength, so the zero check
        // runs before the checks on the empty fields.
        type(a, R.id.batch_strength_et, "0");
        click(a.findViewById(R.id.submit_btn));
        assertEquals("Batch strength can't be 0", ShadowToast.getTextOfLatestToast());
        type(a, R.id.batch_name_et, "Morning");
        type(a, R.id.batch_strength_et, "20");
        type(a, R.id.demo_class_et, "2");
        ((AppCompatSpinner) a.findViewById(R.id.select_subject_status_spinner)).setSelection(1);
        // Fee "500" and period "Month" are joined with a space into batch_fee, as checked below.
        type(a, R.id.batch_fees_et, "500");
        type(a, R.id.fees_per_et, "Month");
        type(a, R.id.batch_start_date_et, "2026-12-20");
        type(a, R.id.batch_start_time_et, "09:00 AM");
        type(a, R.id.batch_end_time_et, "10:00 AM");
        assertTrue(settle(() -> "Started On".contentEquals(((EditText) a.findViewById(R.id.batch_start_date_et)).getHint())));
        click(a.findViewById(R.id.submit_btn));
        // With every text field filled, the subject choice is the next rule the screen enforces.
        assertEquals("Please select your subjects", ShadowToast.getTextOfLatestToast());
        tick(a, R.id.select_subject_spinner, 0);
        assertEquals("Maths", ((EditText) a.findViewById(R.id.select_subject_spinner)).getText().toString());
        click(a.findViewById(R.id.submit_btn));
        // After subjects, the running days are the last required choice.
        assertEquals("Please select batch running days", ShadowToast.getTextOfLatestToast());

        tick(a, R.id.select_days_et, 1);
        assertEquals("Monday", ((EditText) a.findViewById(R.id.select_days_et)).getText().toString());
        click(a.findViewById(R.id.submit_btn));
        JSONObject body = sent(API + "addteachersbatch");
        assertEquals("2", body.getString("class_id"));
        assertEquals("20", body.getString("batch_strength"));
        // batch_status "1" is the status spinner's position 1 chosen above.
        assertEquals("1", body.getString("batch_status"));
        assertEquals("500 Month", body.getString("batch_fee"));
        // Subject id "5" is the Maths entry from the subject reply, and the day name comes from
        // the ticked days row.
        assertEquals("5", body.getJSONArray("subjects").getJSONObject(0).getString("id"));
        assertEquals("Monday", body.getJSONArray("days").getJSONObject(0).getString("day_name"));
        // The screen finishes only after the add reply is handled, so this waits before the result
        // code and the "Batch created" toast taken from msg are checked.
        assertTrue(waitFor(a::isFinishing, 15000));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Batch created", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tutorWithoutSubjectsIsSentToTheProfile() throws Exception {
        tutor("1");
        // Status "0" on the class call makes the screen show an alert rather than the form's
        // choices.
        backend.answer(API + "Get_class_by_teacher_id", "{\"status\":\"0\"}");
        NewCreateBatchActivityTeacher a = Robolectric.buildActivity(NewCreateBatchActivityTeacher.class).setup().get();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 15000));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please add your teaching subjects in profile section to create batches", shadowOf(d).getMessage().toString());
        // The positive button opens the profile details screen with extra from "Image" and
        // finishes this screen.
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent profile = next(a);
        assertEquals(NewProfessionalDetailsInternalTeacher.class.getName(), profile.getComponent().getClassName());
        assertEquals("Image", profile.getStringExtra("from"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void subjectFieldBeforeTheClassesArriveAsksForAClass() throws Exception {
        // No class reply is registered here, so the subject field is tapped while no class is
        // selected.
        tutor("1");
        NewCreateBatchActivityTeacher a = Robolectric.buildActivity(NewCreateBatchActivityTeacher.class).setup().get();
        a.findViewById(R.id.select_subject_spinner).performClick();
        assertEquals("Please select class/course first", ShadowToast.getTextOfLatestToast());
    }
}
