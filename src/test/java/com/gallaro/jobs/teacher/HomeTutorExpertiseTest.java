/*
 * Drives the home-tutor expertise list and its add form under Robolectric. List and delete calls
 * go to PORTAL endpoints, while the form's class, subject, chapter and save calls go to API
 * endpoints. The form cascades: the class reply fills the class spinner, picking a class asks for
 * subjects with its id, picking a subject asks for chapters with its id, and only then is the
 * chapter field enabled. The tests check the ids sent at each step, how typed chapters are joined
 * on save, the prompt shown when the class reply has status 0, and that chapters typed for one
 * subject are dropped when another subject is picked.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.ExpertiseListActivity;
import com.gallaro.teacherapp.activity.HomeTutorExpertActivity;
import com.gallaro.teacherapp.activity.NewProfessionalDetailsInternalTeacher;

/** Tutor job: declare home-tutor expertise (chapters I specialise in). */
public class HomeTutorExpertiseTest extends TutorTest {

    private static final String API = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
    private static final String PORTAL = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /**
     * Opens the list with one entry, id e1, and waits for its row; the list request must carry
     * teacher id 7.
     */
    private ExpertiseListActivity list() throws Exception {
        tutor("2");
        backend.answer("POST " + PORTAL + "get_home_tutor_expertise", "{\"status\":1,\"data\":[{\"id\":\"e1\",\"class_name\":\"Class 10\","
                + "\"subject_name\":\"Maths\",\"chapter_name\":\"Algebra,Geometry\"}]}");
        ExpertiseListActivity a = Robolectric.buildActivity(ExpertiseListActivity.class).setup().get();
        assertTrue(waitFor(() -> count(a.findViewById(R.id.recycler_view_live_class)) == 1, 15000));
        assertEquals("7", sent("POST " + PORTAL + "get_home_tutor_expertise").getString("teacher_id"));
        return a;
    }

    @Test
    public void typedChaptersAreSavedAndTheListReloads() throws Exception {
        ExpertiseListActivity a = list();
        shadowOf(a).clickMenuItem(R.id.action_add);
        ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(HomeTutorExpertActivity.class.getName(), add.intent.getComponent().getClassName());

        backend.answer("POST " + API + "get_expert_batch_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"c10\",\"stream\":\"Class 10\"}]}");
        backend.answer("POST " + API + "get_expert_batch_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[{\"id\":\"s1\",\"subject\":\"Maths\"}]}");
        // Status 0 with no chapters leaves the chapter dialog as the place to type them.
        backend.answer("POST " + API + "get_expert_batch_chapter_by_teacher_id", "{\"status\":\"0\"}");
        backend.answer("POST " + API + "home_tutor_expertise", "{\"status\":1,\"msg\":\"Expertise added\"}");
        HomeTutorExpertActivity e = Robolectric.buildActivity(HomeTutorExpertActivity.class, add.intent).setup().get();
        Spinner classes = e.findViewById(R.id.spinner_class), subjects = e.findViewById(R.id.spinner_subject);
        assertTrue(waitFor(() -> classes.getAdapter() != null, 15000));
        // Each step of the cascade is checked for the id it sends: the teacher for classes, class
        // c10 for subjects, and subject s1 for chapters.
        assertEquals("7", sent("POST " + API + "get_expert_batch_class_by_teacher_id").getString("teacher_id"));
        Spinners.pick(classes, 1);
        assertTrue(waitFor(() -> subjects.getAdapter() != null, 15000));
        assertEquals("c10", sent("POST " + API + "get_expert_batch_subject_by_teacher_id").getString("class_id"));
        Spinners.pick(subjects, 1);
        EditText chapter = e.findViewById(R.id.chapter_et);
        assertTrue(waitFor(chapter::isEnabled, 15000));
        assertEquals("s1", sent("POST " + API + "get_expert_batch_chapter_by_teacher_id").getString("subject_id"));

        Screens.click(chapter);
        Dialog own = ShadowDialog.getLatestDialog();
        Screens.click(own.findViewById(R.id.button_submit));
        // Submitting the dialog with no chapter typed is refused with exactly this text.
        assertEquals("Please add at least on chapter", ShadowToast.getTextOfLatestToast());
        ((EditText) own.findViewById(R.id.edit_text_chapter_1)).setText("Algebra");
        ((EditText) own.findViewById(R.id.edit_text_chapter_3)).setText(" Geometry ");
        // Box 2 is left blank and box 3 has spaces around its text when this is submitted.
        Screens.click(own.findViewById(R.id.button_submit));
        Screens.click(e.findViewById(R.id.submit_btn));
        assertTrue(waitFor(e::isFinishing, 15000));
        JSONObject body = sent("POST " + API + "home_tutor_expertise");
        assertEquals("7", body.getString("teacher_id"));
        assertEquals("c10", body.getString("class_id"));
        assertEquals("Class 10", body.getString("class_name"));
        assertEquals("s1", body.getString("subject_id"));
        assertEquals("Maths", body.getString("subject_name"));
        // Blank boxes are skipped and the text is trimmed before joining with a comma, so Algebra
        // and " Geometry " post as Algebra,Geometry.
        assertEquals("Algebra,Geometry", body.getString("chapter_name"));
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        assertEquals("Expertise added", ShadowToast.getTextOfLatestToast());

        // Requests recorded before the result are counted, so the next one must be the list reload
        // from PORTAL.
        int asked = backend.requests().size();
        shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, new Intent());
        assertTrue(waitFor(() -> backend.requests().size() > asked, 15000));
        assertEquals(PORTAL + "get_home_tutor_expertise", backend.requests().get(asked).url);
    }

    /**
     * Deletes the one entry through the confirm dialog. The list empties, the delete body has id
     * e1, and the reply's msg is shown as a toast.
     */
    @Test
    public void anEntryIsDeletedAfterConfirming() throws Exception {
        ExpertiseListActivity a = list();
        backend.answer("POST " + PORTAL + "delete_home_tutor_expertise", "{\"status\":\"1\",\"msg\":\"Deleted\"}");
        RecyclerView rv = a.findViewById(R.id.recycler_view_live_class);
        clickIn(rv, 0, R.id.image_view_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> count(rv) == 0, 15000));
        assertEquals("e1", sent("POST " + PORTAL + "delete_home_tutor_expertise").getString("id"));
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With the class reply at status 0 the form asks the tutor a question; confirming finishes it
     * and opens the professional details screen with from set to Image.
     */
    @Test
    public void aTutorWithoutTeachingSubjectsIsSentToAddThem() throws Exception {
        tutor("2");
        backend.answer("POST " + API + "get_expert_batch_class_by_teacher_id", "{\"status\":\"0\"}");
        HomeTutorExpertActivity e = Robolectric.buildActivity(HomeTutorExpertActivity.class).setup().get();
        // A progress dialog is shown while loading; the test waits until a later dialog replaces
        // it as the latest one.
        assertTrue(waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog), 15000));
        // This prompt is the framework AlertDialog rather than the support one imported above,
        // hence the full name.
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(e::isFinishing, 5000));
        Intent add = next(e);
        assertEquals(NewProfessionalDetailsInternalTeacher.class.getName(), add.getComponent().getClassName());
        assertEquals("Image", add.getStringExtra("from"));
    }

    /** Chapters typed for one subject are not saved under the next subject picked. */
    @Test
    public void chaptersOfAnEarlierSubjectAreNotSavedWithTheNextOne() throws Exception {
        tutor("2");
        backend.answer("POST " + API + "get_expert_batch_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"c10\",\"stream\":\"Class 10\"}]}");
        backend.answer("POST " + API + "get_expert_batch_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[{\"id\":\"s1\",\"subject\":\"Maths\"},"
                + "{\"id\":\"s2\",\"subject\":\"Science\"}]}");
        backend.answer("POST " + API + "get_expert_batch_chapter_by_teacher_id", "{\"status\":\"0\"}");
        HomeTutorExpertActivity e = Robolectric.buildActivity(HomeTutorExpertActivity.class).setup().get();
        Spinner classes = e.findViewById(R.id.spinner_class), subjects = e.findViewById(R.id.spinner_subject);
        assertTrue(waitFor(() -> classes.getAdapter() != null, 15000));
        Spinners.pick(classes, 1);
        assertTrue(waitFor(() -> subjects.getAdapter() != null, 15000));
        Spinners.pick(subjects, 1);
        EditText chapter = e.findViewById(R.id.chapter_et);
        assertTrue(waitFor(chapter::isEnabled, 15000));
        Screens.click(chapter);
        Dialog own = ShadowDialog.getLatestDialog();
        ((EditText) own.findViewById(R.id.edit_text_chapter_1)).setText("Algebra");
        Screens.click(own.findViewById(R.id.button_submit));
        // Choosing subject s2 after a chapter was typed for s1 must leave no chapters selected.
        Spinners.pick(subjects, 2);
        assertTrue(waitFor(() -> backend.last("POST " + API + "get_expert_batch_chapter_by_teacher_id").body.contains("s2") && chapter.isEnabled(), 15000));
        // Submitting right away, with no chapters for the new subject, brings up the chapter
        // toast.
        Screens.click(e.findViewById(R.id.submit_btn));
        assertEquals("Please Select Chapter", ShadowToast.getTextOfLatestToast());
    }
}
