/*
 * Covers the tutor's expert batch list and the create-batch form under Robolectric. The list
 * helper registers a one-batch reply, opens the list screen and waits for its row; the tests then
 * add, delete or open a batch from there. The form is driven in its dependent order: pick a class,
 * then a subject, and only then is the chapter field enabled, with chapters typed into a dialog
 * that field opens. Toasts reveal the order of the form's checks, and the posted JSON body and the
 * list reload after a RESULT_OK are asserted.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;
import com.gallaro.teacherapp.activity.CreateExpertBatchActivity;
import com.gallaro.teacherapp.activity.MyExpertBatchActivity;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;

/** Tutor job: run expert batches (short paid chapter courses). */
public class ExpertBatchesTest extends TutorTest {

    /**
     * LIST answers the list request and is also the URL the reload is checked against; API is the
     * base for the form's endpoints; DELETE is the delete endpoint.
     */
    private static final String LIST = "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_expert_batch";
    private static final String API = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
    private static final String DELETE = "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/teacher/delete_expert_Batch";

    /**
     * Opens the batch list with one batch, id x1, and returns once its row is shown and the list
     * request carried teacher id 7.
     */
    private MyExpertBatchActivity list() throws Exception {
        tutor("1");
        backend.answer("POST " + LIST, "{\"status\":\"1\",\"getinfo\":[{\"id\":\"x1\",\"chapter_name\":\"Optics\",\"subject_name\":\"Physics\","
                + "\"class_name\":\"Class 12\",\"batch_fee\":\"900\",\"hour\":\"2\",\"day_name\":\"Mon,Wed\"}]}");
        MyExpertBatchActivity a = Robolectric.buildActivity(MyExpertBatchActivity.class).setup().get();
        assertTrue(waitFor(() -> count(a.findViewById(R.id.recycler_view_expert_batch)) == 1, 15000));
        assertEquals("7", sent("POST " + LIST).getString("teacher_id"));
        return a;
    }

    /**
     * Confirms the latest dialog, which must be a TimePickerDialog, at the given hour with minute
     * 0.
     */
    private static void setTime(int hour) {
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, 0);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Submits and checks the exact toast text, read right after the click.
     */
    private static void submitExpecting(CreateExpertBatchActivity c, String toast) {
        Screens.click(c.findViewById(R.id.submit_btn));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Uses a 360 by 640 dp configuration, in which the submit button must still be on screen
     * before the first submit.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBatchIsCreatedFromTheFormAndTheListReloads() throws Exception {
        MyExpertBatchActivity a = list();
        shadowOf(a).clickMenuItem(R.id.action_add);
        ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CreateExpertBatchActivity.class.getName(), add.intent.getComponent().getClassName());
        // The form is started for result with request code 1; delivering a result for that intent
        // at the end is what makes the list reload.
        assertEquals(1, add.requestCode);

        backend.answer("POST " + API + "get_expert_batch_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"c12\",\"stream\":\"Class 12\"}]}");
        backend.answer("POST " + API + "get_expert_batch_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[{\"id\":\"p1\",\"subject\":\"Physics\"}]}");
        // The chapter reply has status 0 and no chapters, so the chapter is typed by hand in the
        // field's dialog.
        backend.answer("POST " + API + "get_expert_batch_chapter_by_teacher_id", "{\"status\":\"0\"}");
        backend.answer("POST " + API + "add_expert_batch_by_teachers", "{\"status\":1,\"msg\":\"Batch created\"}");
        CreateExpertBatchActivity c = Robolectric.buildActivity(CreateExpertBatchActivity.class, add.intent).setup().get();
        Spinner classes = c.findViewById(R.id.spinner_class), subjects = c.findViewById(R.id.spinner_subject);
        assertTrue(waitFor(() -> classes.getAdapter() != null, 15000));
        // Position 1 is the reply's one class, c12, as the posted class_id shows; choosing it
        // makes the form ask for subjects.
        Spinners.pick(classes, 1);
        assertTrue(waitFor(() -> subjects.getAdapter() != null, 15000));
        Spinners.pick(subjects, 1);
        EditText chapter = c.findViewById(R.id.chapter_et);
        // The chapter field stays disabled until the chapter reply for the chosen subject is
        // handled.
        assertTrue(waitFor(chapter::isEnabled, 15000));
        ((EditText) c.findViewById(R.id.et_no_of_hours)).setText("2");
        Screens.click(chapter);
        // The chapter field opens the form's own dialog, taken here as the latest one.
        Dialog own = ShadowDialog.getLatestDialog();
        ((EditText) own.findViewById(R.id.edit_text_chapter_1)).setText("Optics");
        own.findViewById(R.id.button_submit).performClick();

        // Each date field is clicked and then the activity's onDateSet is called directly, so the
        // date lands in the field just clicked; month 0 is January, giving a start of 2027-01-20.
        Screens.click(c.findViewById(R.id.et_start_date));
        c.onDateSet(null, 2027, 0, 20);
        Screens.click(c.findViewById(R.id.et_end_date));
        c.onDateSet(null, 2027, 0, 10);
        assertTrue(onScreen(c.findViewById(R.id.submit_btn)));
        // An end on 10 January falls before the 20 January start, so the dates are refused.
        submitExpecting(c, "Start date can't greater than End date");
        Screens.click(c.findViewById(R.id.et_end_date));
        // Month 1 is February, so the end becomes 2027-02-10, after the start.
        c.onDateSet(null, 2027, 1, 10);
        Screens.click(c.findViewById(R.id.et_start_time));
        setTime(10);
        Screens.click(c.findViewById(R.id.et_end_time));
        setTime(12);
        ((EditText) c.findViewById(R.id.et_amount)).setText("0");
        // Zero is caught after the dates pass, and the days check comes after the amount.
        submitExpecting(c, "Amount can't be zero");
        ((EditText) c.findViewById(R.id.et_amount)).setText("900");
        submitExpecting(c, "Please Add Select days");
        ((CheckBox) c.findViewById(R.id.check_box_monday)).setChecked(true);
        ((CheckBox) c.findViewById(R.id.check_box_wednesday)).setChecked(true);
        // With Monday and Wednesday checked the form passes and is expected to finish.
        Screens.click(c.findViewById(R.id.submit_btn));
        assertTrue(waitFor(c::isFinishing, 15000));
        JSONObject body = sent("POST " + API + "add_expert_batch_by_teachers");
        assertEquals("7", body.getString("teacher_id"));
        assertEquals("1", body.getString("user_role"));
        assertEquals("c12", body.getString("class_id"));
        assertEquals("Physics", body.getString("subject_name"));
        assertEquals("Optics", body.getJSONArray("chapter_list").getJSONObject(0).getString("name"));
        assertEquals("2027-01-20", body.getString("start_date"));
        assertEquals("2027-02-10", body.getString("end_date"));
        // The expected times leave the minute unpadded: hour 10 with minute 0 is sent as 10:0:00.
        assertEquals("10:0:00", body.getString("start_time"));
        assertEquals("12:0:00", body.getString("end_time"));
        assertEquals("900", body.getString("amount"));
        assertEquals("2", body.getString("hour"));
        // Checked days are joined with a comma and no space, Monday before Wednesday.
        assertEquals("Mon,Wed", body.getString("day_name"));
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());

        // Requests recorded so far are counted before the result is delivered, so the request at
        // that index is the one the result triggered, and it must go to the list URL.
        int asked = backend.requests().size();
        shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, new Intent());
        assertTrue(waitFor(() -> backend.requests().size() > asked, 15000));
        assertEquals(LIST, backend.requests().get(asked).url);
    }

    /**
     * Taps the delete icon on the one row and confirms. The list must empty, and the delete body
     * must carry the row's id x1 and teacher id 7.
     */
    @Test
    public void aBatchIsDeletedAfterConfirming() throws Exception {
        MyExpertBatchActivity a = list();
        backend.answer("POST " + DELETE, "{\"status\":\"1\",\"msg\":\"Deleted\"}");
        RecyclerView rv = a.findViewById(R.id.recycler_view_expert_batch);
        clickIn(rv, 0, R.id.image_view_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> count(rv) == 0, 15000));
        JSONObject body = sent("POST " + DELETE);
        assertEquals("x1", body.getString("id"));
        assertEquals("7", body.getString("teacher_id"));
    }

    /** Chapters typed for one subject are not kept when the tutor picks another subject. */
    @Test
    public void chaptersOfAnEarlierSubjectAreNotSentWithTheNextOne() throws Exception {
        tutor("1");
        backend.answer("POST " + API + "get_expert_batch_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"c12\",\"stream\":\"Class 12\"}]}");
        backend.answer("POST " + API + "get_expert_batch_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[{\"id\":\"p1\",\"subject\":\"Physics\"},"
                + "{\"id\":\"p2\",\"subject\":\"Chemistry\"}]}");
        backend.answer("POST " + API + "get_expert_batch_chapter_by_teacher_id", "{\"status\":\"0\"}");
        CreateExpertBatchActivity c = Robolectric.buildActivity(CreateExpertBatchActivity.class).setup().get();
        Spinner classes = c.findViewById(R.id.spinner_class), subjects = c.findViewById(R.id.spinner_subject);
        assertTrue(waitFor(() -> classes.getAdapter() != null, 15000));
        Spinners.pick(classes, 1);
        assertTrue(waitFor(() -> subjects.getAdapter() != null, 15000));
        Spinners.pick(subjects, 1);
        EditText chapter = c.findViewById(R.id.chapter_et);
        assertTrue(waitFor(chapter::isEnabled, 15000));
        Screens.click(chapter);
        Dialog own = ShadowDialog.getLatestDialog();
        ((EditText) own.findViewById(R.id.edit_text_chapter_1)).setText("Optics");
        own.findViewById(R.id.button_submit).performClick();
        // After a chapter was typed for the first subject, choosing position 2, the subject p2,
        // starts a new chapter request.
        Spinners.pick(subjects, 2);
        // Waits for the chapter request that carries p2 and for the field to be enabled again, so
        // the subject change is fully handled before submitting.
        assertTrue(waitFor(() -> backend.last("POST " + API + "get_expert_batch_chapter_by_teacher_id").body.contains("p2") && chapter.isEnabled(), 15000));
        ((EditText) c.findViewById(R.id.et_no_of_hours)).setText("2");
        // No dates, times, amount or days are set, yet the chapter message appears. So the chapter
        // check runs before those checks and finds nothing carried over from the first subject.
        submitExpecting(c, "Please Select Chapter");
    }

    /** An institute tutor's tap on a batch opens its details under the batch's title. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBatchOpensUnderItsTitle() throws Exception {
        tutor("1");
        backend.answer("POST " + LIST, "{\"status\":\"1\",\"getinfo\":[{\"id\":\"x1\",\"title\":\"Optics crash course\",\"topic\":\"Lenses\","
                + "\"chapter_name\":\"Optics\",\"subject_name\":\"Physics\",\"class_name\":\"Class 12\"}]}");
        MyExpertBatchActivity a = Robolectric.buildActivity(MyExpertBatchActivity.class).setup().get();
        assertTrue(waitFor(() -> count(a.findViewById(R.id.recycler_view_expert_batch)) == 1, 15000));
        Screens.click(shownRow(a.findViewById(R.id.recycler_view_expert_batch), 0));
        Intent opened = next(a);
        assertEquals(BatchDetailActivityTeacher.class.getName(), opened.getComponent().getClassName());
        // The batch name carried in the detail intent's model is the row's title, not its chapter
        // name.
        assertEquals("Optics crash course", opened.<FetchBatchModelTeacher>getParcelableExtra("modelobj").getBatchName());
    }
}
