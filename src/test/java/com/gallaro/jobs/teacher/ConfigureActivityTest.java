/*
 * Walks the tutor through configuring an activity: a home screen tile, the activity list, then the
 * activity form. open() registers the coach reply and a one-row activity list, taps that row and
 * checks that the coach request named the academy and activity. The tests then fill the form
 * through its dialogs and check three things: the toasts that stop a save, what non_aca_set_plans
 * and non_aca_edit_activity_detail received, and whether the form closed. Fee plans are posted as
 * soon as the plan dialog's add button is tapped, and the ids they come back with are sent again
 * on save. Two tests delay replies to check that late coach or plan replies leave the plan list
 * right.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.AllActivitiesTeacher;
import com.gallaro.teacherapp.activity.CoachesListActivityTeacher;
import com.gallaro.teacherapp.activity.MyActivityTeacher;

/** Tutor job: configure an activity (age groups, coaches, days, timing, fee plans). */
public class ConfigureActivityTest extends TutorTest {

    private static final String API = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /**
     * Wraps a JSON body in a reply with a JSON content type, so tests that need no delay can pass
     * a plain string.
     */
    private MyActivityTeacher open(String coaches) throws Exception {
        return open(new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(coaches));
    }

    /**
     * Takes a whole MockResponse so a test can delay the coach reply.
     */
    private MyActivityTeacher open(MockResponse coaches) throws Exception {
        backend.answer("POST " + API + "non_aca_get_coach_by_acad_id", coaches);
        backend.answer("POST https://school-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists",
                "{\"status\":\"1\",\"activity_lists\":[{\"id\":\"r1\",\"activity_id\":\"a1\",\"activity_name\":\"Swimming\"}]}");
        // The first tile of that home screen opens the activity list, whose one row, activity a1,
        // opens the form.
        AllActivitiesTeacher all = tile(home("3"), 0);
        RecyclerView rows = all.findViewById(R.id.activities_recycler_view);
        assertTrue(waitFor(() -> count(rows) == 1, 15000));
        MyActivityTeacher a = tap(all, Screens.row(rows, 0).findViewById(R.id.card_view_main));
        // The coach request must carry academy id "7" and the row's activity_id "a1", not its row
        // id "r1".
        JSONObject asked = sent("POST " + API + "non_aca_get_coach_by_acad_id");
        assertEquals("7", asked.getString("academy_id"));
        assertEquals("a1", asked.getString("activity_id"));
        return a;
    }

    /**
     * Clicks save and reads the toast at once, so it only fits checks the form makes before any
     * request goes out.
     */
    private static void saveExpecting(MyActivityTeacher a, String toast) {
        Screens.click(a.findViewById(R.id.save_btn));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills a complete plan (1 Month, 1200, Beginners) and taps add. The dialog is returned so the
     * caller can check whether it closed after the server's reply.
     */
    private static Dialog addPlan(MyActivityTeacher a) {
        Screens.click(a.findViewById(R.id.add_fees_layout));
        Dialog plan = ShadowDialog.getLatestDialog();
        ((EditText) plan.findViewById(R.id.duration_et)).setText("1 Month");
        ((EditText) plan.findViewById(R.id.amount_et)).setText("1200");
        ((EditText) plan.findViewById(R.id.description_et)).setText("Beginners");
        plan.findViewById(R.id.add_plan_btn).performClick();
        return plan;
    }

    /**
     * Sets the newest dialog, which must be a TimePickerDialog, to the given time and confirms it.
     */
    private static void setTime(int hour, int minute) {
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * The save is refused first for no coach, then for no age group, then for no plans once days,
     * timing and description are filled. After a plan is added, the save goes through and its body
     * is checked field by field.
     */
    @Test
    public void coachAgeGroupAndPlanAreSetThenTheActivityIsSaved() throws Exception {
        MyActivityTeacher a = open("{\"status\":1,\"getInfo\":[{\"id\":\"k1\",\"name\":\"Arun\",\"activity_name\":\"Swimming\"}]}");
        assertEquals("Update Swimming Activity", ((TextView) a.findViewById(R.id.text_view_update_activity)).getText().toString());
        // The never-true condition only lets 300 pass before the first save.
        waitFor(() -> false, 300);
        saveExpecting(a, "Please select at least one coach");
        Screens.click(a.findViewById(R.id.coach_et));
        RecyclerView coaches = ShadowDialog.getLatestDialog().findViewById(R.id.activity_recycler_view);
        // Ticking the only coach puts that coach's name in the coach field.
        Screens.row(coaches, 0).findViewById(R.id.checkbox).performClick();
        assertEquals("Arun", ((EditText) a.findViewById(R.id.coach_et)).getText().toString());

        saveExpecting(a, "Please add age group");
        Screens.click(a.findViewById(R.id.age_group_et));
        Dialog age = ShadowDialog.getLatestDialog();
        ((EditText) age.findViewById(R.id.add_age_et)).setText("6-10 years");
        age.findViewById(R.id.add_age_btn).performClick();
        assertEquals(1, count(a.findViewById(R.id.age_group_rv)));

        Screens.click(a.findViewById(R.id.coaching_days_et));
        Dialog days = ShadowDialog.getLatestDialog();
        RecyclerView dayRows = days.findViewById(R.id.activity_recycler_view);
        // Day rows 1 and 3 are ticked; the form shows them as "Mon, Wed" and later sends Monday
        // and Wednesday.
        Screens.row(dayRows, 1).findViewById(R.id.expert_topic_cb).performClick();
        Screens.row(dayRows, 3).findViewById(R.id.expert_topic_cb).performClick();
        days.findViewById(R.id.submit_btn).performClick();
        assertEquals("Mon, Wed", ((EditText) a.findViewById(R.id.coaching_days_et)).getText().toString());
        Screens.click(a.findViewById(R.id.coach_exp_et));
        // One tap on the timing field leads to two pickers, start then end, so the second setTime
        // relies on the first confirm opening another picker. Both times are zero-padded, so 9:05
        // shows as "09:05".
        setTime(9, 5);
        setTime(17, 30);
        assertEquals("09:05 - 17:30", ((EditText) a.findViewById(R.id.coach_exp_et)).getText().toString());
        ((EditText) a.findViewById(R.id.description_et)).setText("Pool lessons for beginners");

        saveExpecting(a, "Please add plans");
        backend.answer("POST " + API + "non_aca_set_plans", "{\"status\":1,\"msg\":\"Plan added\",\"plan_id\":\"p9\"}");
        Screens.click(a.findViewById(R.id.add_fees_layout));
        Dialog plan = ShadowDialog.getLatestDialog();
        ((EditText) plan.findViewById(R.id.duration_et)).setText("1 Month");
        // A plan with only a duration is stopped with a toast, and the dialog stays open to finish
        // it.
        plan.findViewById(R.id.add_plan_btn).performClick();
        assertEquals("Amount cannot be blank", ShadowToast.getTextOfLatestToast());
        ((EditText) plan.findViewById(R.id.amount_et)).setText("1200");
        ((EditText) plan.findViewById(R.id.description_et)).setText("Beginners, 3 days a week");
        plan.findViewById(R.id.add_plan_btn).performClick();
        // The dialog closes once the server accepts the plan, and the reply's id p9 is what the
        // save later sends in plan_id.
        assertTrue(waitFor(() -> !plan.isShowing(), 15000));
        JSONObject body = sent("POST " + API + "non_aca_set_plans");
        assertEquals("7", body.getString("academy_id"));
        assertEquals("1200", body.getString("plan_amount"));
        assertEquals("1 Month", body.getString("plan_duration"));
        assertEquals("Beginners, 3 days a week", body.getString("description"));
        assertEquals(1, count(a.findViewById(R.id.activity_fees_rv)));

        backend.answer("POST " + API + "non_aca_edit_activity_detail", "{\"status\":1,\"msg\":\"Activity updated\"}");
        Screens.click(a.findViewById(R.id.save_btn));
        assertTrue(waitFor(a::isFinishing, 15000));
        assertEquals("Activity updated", ShadowToast.getTextOfLatestToast());
        JSONObject saved = sent("POST " + API + "non_aca_edit_activity_detail");
        // The save body carries the row id r1, activity a1, teacher 7, the coach id k1 from the
        // coach reply and the typed age group.
        assertEquals("r1", saved.getString("id"));
        assertEquals("a1", saved.getString("activity_id"));
        assertEquals("7", saved.getString("teacher_id"));
        assertEquals("[\"k1\"]", saved.getJSONArray("coach_list").toString());
        assertEquals("[\"6-10 years\"]", saved.getJSONArray("age_group").toString());
        JSONArray savedDays = saved.getJSONArray("days");
        assertEquals(2, savedDays.length());
        assertEquals("Monday", savedDays.getJSONObject(0).getString("day_name"));
        assertEquals("Wednesday", savedDays.getJSONObject(1).getString("day_name"));
        assertEquals("09:05", saved.getString("start_time"));
        assertEquals("17:30", saved.getString("end_time"));
        assertEquals("Pool lessons for beginners", saved.getString("desc_act"));
        assertEquals("[\"p9\"]", saved.getJSONArray("plan_id").toString());
    }

    /**
     * An empty coach list brings up a prompt, and confirming it closes the form and starts the
     * coaches list screen.
     */
    @Test
    public void anActivityWithoutCoachesSendsTheAcademyToAddThem() throws Exception {
        MyActivityTeacher a = open("{\"status\":1,\"getInfo\":[]}");
        // A ProgressDialog is an AlertDialog too: wait for the prompt itself.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && "No coach available in this activity, Please add coach! ".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()), 15000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(a::isFinishing, 5000));
        assertEquals(CoachesListActivityTeacher.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * A refused plan shows the server's message, leaves no row in the plan list and keeps its
     * dialog open.
     */
    @Test
    public void aRefusedPlanLeavesTheList() throws Exception {
        MyActivityTeacher a = open("{\"status\":1,\"getInfo\":[{\"id\":\"k1\",\"name\":\"Arun\",\"activity_name\":\"Swimming\"}]}");
        backend.answer("POST " + API + "non_aca_set_plans", "{\"status\":0,\"msg\":\"Plan not saved\"}");
        Dialog plan = addPlan(a);
        assertTrue(waitFor(() -> "Plan not saved".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(0, count(a.findViewById(R.id.activity_fees_rv)));
        assertTrue(plan.isShowing());
    }

    /**
     * Days, timing and description are left empty, yet the save still reaches the server; its
     * refusal is shown and the form stays open.
     */
    @Test
    public void aRefusedSaveKeepsTheFormOpen() throws Exception {
        MyActivityTeacher a = open("{\"status\":1,\"getInfo\":[{\"id\":\"k1\",\"name\":\"Arun\",\"activity_name\":\"Swimming\"}]}");
        waitFor(() -> false, 300);
        Screens.click(a.findViewById(R.id.coach_et));
        Screens.row(ShadowDialog.getLatestDialog().findViewById(R.id.activity_recycler_view), 0).findViewById(R.id.checkbox).performClick();
        Screens.click(a.findViewById(R.id.age_group_et));
        Dialog age = ShadowDialog.getLatestDialog();
        ((EditText) age.findViewById(R.id.add_age_et)).setText("6-10 years");
        age.findViewById(R.id.add_age_btn).performClick();
        backend.answer("POST " + API + "non_aca_set_plans", "{\"status\":1,\"msg\":\"Plan added\",\"plan_id\":\"p9\"}");
        Dialog plan = addPlan(a);
        assertTrue(waitFor(() -> !plan.isShowing(), 15000));
        backend.answer("POST " + API + "non_aca_edit_activity_detail", "{\"status\":0,\"msg\":\"Activity not saved\"}");
        Screens.click(a.findViewById(R.id.save_btn));
        assertTrue(waitFor(() -> "Activity not saved".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertFalse(a.isFinishing());
    }

    /**
     * The coach reply's headers are held back 1500 ms while a plan is added at once. Once the
     * reply lands, the coach list has its one coach, and the later save still sends plan id p9.
     */
    @Test
    public void aPlanAddedBeforeTheCoachesArriveKeepsItsIdAndTheCoaches() throws Exception {
        backend.answer("POST " + API + "non_aca_set_plans", "{\"status\":1,\"msg\":\"Plan added\",\"plan_id\":\"p9\"}");
        MyActivityTeacher a = open(new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"status\":1,\"getInfo\":[{\"id\":\"k1\",\"name\":\"Arun\",\"activity_name\":\"Swimming\"}]}").setHeadersDelay(1500, TimeUnit.MILLISECONDS));
        Dialog plan = addPlan(a);
        assertTrue(waitFor(() -> !plan.isShowing(), 15000));
        // Leaves time for the delayed coach reply to arrive.
        waitFor(() -> false, 2500);
        Screens.click(a.findViewById(R.id.coach_et));
        RecyclerView coaches = ShadowDialog.getLatestDialog().findViewById(R.id.activity_recycler_view);
        assertEquals(1, count(coaches));
        Screens.row(coaches, 0).findViewById(R.id.checkbox).performClick();
        Screens.click(a.findViewById(R.id.age_group_et));
        Dialog age = ShadowDialog.getLatestDialog();
        ((EditText) age.findViewById(R.id.add_age_et)).setText("6-10 years");
        age.findViewById(R.id.add_age_btn).performClick();
        Screens.click(a.findViewById(R.id.save_btn));
        assertEquals("[\"p9\"]", sent("POST " + API + "non_aca_edit_activity_detail").getJSONArray("plan_id").toString());
    }

    /**
     * Plan replies are delayed 1000 ms and refused, so the second tap on add comes while the
     * dialog is still open.
     */
    @Test
    public void aPlanAddedTwiceAndRefusedTwiceLeavesTheList() throws Exception {
        MyActivityTeacher a = open("{\"status\":1,\"getInfo\":[{\"id\":\"k1\",\"name\":\"Arun\",\"activity_name\":\"Swimming\"}]}");
        waitFor(() -> false, 300);
        backend.answer("POST " + API + "non_aca_set_plans", new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"status\":0,\"msg\":\"Plan not saved\"}").setHeadersDelay(1000, TimeUnit.MILLISECONDS));
        Dialog plan = addPlan(a);
        plan.findViewById(R.id.add_plan_btn).performClick();
        // Both taps add a row at once, before any reply, so the list holds two.
        assertEquals(2, count(a.findViewById(R.id.activity_fees_rv)));
        // Two plan requests must have gone out.
        assertTrue(waitFor(() -> backend.requests().stream().filter(r -> r.url.endsWith("non_aca_set_plans")).count() == 2, 15000));
        waitFor(() -> false, 2500);
        // Once both refusals arrive, each row is taken out again, leaving the list empty.
        assertEquals(0, count(a.findViewById(R.id.activity_fees_rv)));
    }
}
