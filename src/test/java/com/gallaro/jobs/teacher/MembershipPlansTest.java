/*
 * Exercises the academy membership plan screens: the list fetched for academy id 7, deletion by id
 * in the query, the add form with its checks and activity picker, and the update of an existing
 * plan. The list helper wraps a given JSON array in the list reply, opens home tile 4 and checks
 * the academy id sent. Each test then queues the reply for the next request before the tap that
 * makes it, and reads the sent body or address back by method. Add goes out as PUT, update as
 * PATCH and delete as DELETE.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.MembershipPlanActivityTeacher;
import com.gallaro.teacherapp.activity.MembershipPlanListActivityTeacher;

/** Tutor job: manage membership plans. */
public class MembershipPlansTest extends TutorTest {

    /**
     * The list is read by POST and deleted from by DELETE on this address; adding and updating use
     * SAVE.
     */
    private static final String LIST = "http://203.0.113.10:4003/api/v1/na_membership_plan";
    private static final String SAVE = "http://203.0.113.1:4003/api/v1/na_membership_plan";
    private static final String ACTIVITIES = "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists";

    /**
     * Wraps the given array as the membership_plan_list field, so each test picks its own plans,
     * including none.
     */
    private MembershipPlanListActivityTeacher list(String plans) throws Exception {
        backend.answer("POST " + LIST, "{\"status\":1,\"membership_plan_list\":" + plans + "}");
        MembershipPlanListActivityTeacher l = tile(home("3"), 4);
        assertEquals("7", sent("POST " + LIST).getString("academy_id"));
        return l;
    }

    /**
     * Taps add and checks which validation toast came up, so the form's checks can be walked one
     * at a time.
     */
    private static void addExpecting(MembershipPlanActivityTeacher a, String toast) {
        Screens.click(a.findViewById(R.id.add_plan_btn));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plansAreListedDeletedAndAdded() throws Exception {
        MembershipPlanListActivityTeacher l = list("[{\"id\":\"m1\",\"title\":\"Gold\",\"duration\":\"6\",\"amount\":\"9000\","
                + "\"activities\":[{\"activity_id\":\"a1\",\"activity_name\":\"Swimming\",\"isChecked\":true}]},"
                + "{\"id\":\"m2\",\"title\":\"Silver\",\"duration\":\"3\",\"amount\":\"5000\"}]");
        RecyclerView rv = l.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> count(rv) == 2, 15000));
        // Row 1 is m2; its delete goes out after a confirm dialog, with the id carried in the
        // query string.
        backend.answer("DELETE " + LIST, "{\"status\":1,\"msg\":\"Plan deleted\"}");
        clickIn(rv, 1, R.id.delete_plan_iv);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> count(rv) == 1, 15000));
        assertEquals(LIST + "?id=m2", backend.last("DELETE " + LIST).url);
        assertEquals("Plan deleted", ShadowToast.getTextOfLatestToast());

        shadowOf(l).clickMenuItem(R.id.action_add);
        Intent add = next(l);
        assertEquals(MembershipPlanActivityTeacher.class.getName(), add.getComponent().getClassName());
        backend.answer("POST " + ACTIVITIES, "{\"status\":\"1\",\"activity_lists\":[{\"activity_id\":\"a1\",\"activity_name\":\"Swimming\"},"
                + "{\"activity_id\":\"a2\",\"activity_name\":\"Chess\"}]}");
        backend.answer("PUT " + SAVE, "{\"status\":1,\"msg\":\"Plan added\"}");
        // The form fetches the activity list as it starts, so that reply and the PUT reply are
        // queued before the form is built.
        MembershipPlanActivityTeacher a = Robolectric.buildActivity(MembershipPlanActivityTeacher.class, add).setup().get();
        assertEquals("7", sent("POST " + ACTIVITIES).getString("academy_id"));
        // The condition never holds, so this only waits out 300 ms while the activity list loads,
        // before the form is checked.
        waitFor(() -> false, 300);
        // Validation runs on the title first, then on the activities, so each empty field gives
        // its own toast in that order.
        addExpecting(a, "Please give title for your membership plan");
        ((EditText) a.findViewById(R.id.title_et)).setText("Summer pass");
        addExpecting(a, "Please choose activities for your membership plan");
        Screens.click(a.findViewById(R.id.choose_activities_et));
        RecyclerView activities = ShadowDialog.getLatestDialog().findViewById(R.id.activity_recycler_view);
        // Checking row 1 picks Chess and writes it into the field; the saved activities list later
        // marks that entry, index 1, as checked.
        Screens.row(activities, 1).findViewById(R.id.activity_cb).performClick();
        assertEquals("Chess", ((EditText) a.findViewById(R.id.choose_activities_et)).getText().toString());
        ((EditText) a.findViewById(R.id.duration_et)).setText("2");
        ((EditText) a.findViewById(R.id.amount_et)).setText("3000");
        Screens.click(a.findViewById(R.id.add_plan_btn));
        assertTrue(waitFor(a::isFinishing, 15000));
        JSONObject body = sent("PUT " + SAVE);
        assertEquals("7", body.getString("academy_id"));
        assertEquals("Summer pass", body.getString("title"));
        assertEquals("2", body.getString("duration"));
        assertEquals("3000", body.getString("amount"));
        assertTrue(body.getJSONArray("activities").getJSONObject(1).getBoolean("isChecked"));
        // A saved plan finishes the form, starts the list screen again and shows the server's
        // message.
        assertEquals(MembershipPlanListActivityTeacher.class.getName(), next(a).getComponent().getClassName());
        assertEquals("Plan added", ShadowToast.getTextOfLatestToast());

        // Row 0 is m1, which is left after the delete; its edit icon starts the same form for an
        // update, which sends PATCH with the plan's id.
        clickIn(rv, 0, R.id.edit_plan_iv);
        backend.answer("PATCH " + SAVE, "{\"status\":1,\"msg\":\"Plan updated\"}");
        MembershipPlanActivityTeacher u = Robolectric.buildActivity(MembershipPlanActivityTeacher.class, next(l)).setup().get();
        Screens.click(u.findViewById(R.id.add_plan_btn));
        assertTrue(waitFor(u::isFinishing, 15000));
        assertEquals("m1", sent("PATCH " + SAVE).getString("id"));
        assertEquals("Plan updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAcademyWithoutPlansGoesStraightToTheForm() throws Exception {
        MembershipPlanListActivityTeacher l = list("[]");
        // An empty list closes the list screen and opens the form right away.
        assertTrue(waitFor(l::isFinishing, 15000));
        assertEquals(MembershipPlanActivityTeacher.class.getName(), next(l).getComponent().getClassName());
    }

    @Test
    public void anUpdatedPlanKeepsItsDurationInMonths() throws Exception {
        MembershipPlanListActivityTeacher l = list("[{\"id\":\"m1\",\"title\":\"Gold\",\"duration\":\"6\",\"amount\":\"9000\","
                + "\"activities\":[{\"activity_id\":\"a1\",\"activity_name\":\"Swimming\",\"isChecked\":true}]}]");
        RecyclerView rv = l.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> count(rv) == 1, 15000));
        clickIn(rv, 0, R.id.edit_plan_iv);
        backend.answer("PATCH " + SAVE, "{\"status\":1,\"msg\":\"Plan updated\"}");
        MembershipPlanActivityTeacher u = Robolectric.buildActivity(MembershipPlanActivityTeacher.class, next(l)).setup().get();
        Screens.click(u.findViewById(R.id.add_plan_btn));
        // Saving without changes must send the plan's stored duration, 6, unchanged.
        assertEquals("6", sent("PATCH " + SAVE).getString("duration"));
    }
}
