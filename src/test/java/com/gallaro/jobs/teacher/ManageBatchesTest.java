package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;
import com.gallaro.teacherapp.activity.BatchesActivityTeacher;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

/** Tutor job: manage my batches (running / upcoming / past). */
public class ManageBatchesTest extends TutorTest {

    static final String BATCHES = "POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteacherbatch";
    static final String BATCH = "{\"batchId\":\"21\",\"batchName\":\"Morning\",\"batch_code\":\"B21\",\"class_name\":\"Class 10\","
            + "\"subject_name\":\"Maths\",\"topic\":\"Algebra\",\"startDate\":\"2026-12-01\",\"timings\":\"09:00 AM - 10:00 AM\","
            + "\"day_name\":\"Monday\",\"batch_type\":\"open\",\"demo_status\":\"1\",\"batch_demo\":\"2\",\"days\":[{\"day_name\":\"Monday\"}]}";

    /** In a phone's window: the running batch's row, in its colour, edits its topic and opens the batch. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void runningBatchIsListedItsTopicEditedAndItOpens() throws Exception {
        tutor("1");
        backend.answer(BATCHES, "{\"status\":1,\"all_batches\":{\"ongoing_batches\":[" + BATCH + "],\"upcoming_batches\":[],\"past_batches\":[]}}");
        backend.answer("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_count", "{\"status\":1,\"count\":2}");
        String topic = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/up_batch_topic";
        backend.answer(topic, "{\"status\":1,\"msg\":\"Topic updated\"}");
        BatchesActivityTeacher a = Robolectric.buildActivity(BatchesActivityTeacher.class).setup().get();
        assertEquals("7", sent(BATCHES).getString("teacher_id"));
        assertTrue(waitFor(() -> a.findViewById(R.id.running_batch_recycler_view) != null
                && count(a.findViewById(R.id.running_batch_recycler_view)) == 1, 15000));
        assertEquals("7", sent("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_count").getString("teacher_id"));
        RecyclerView list = a.findViewById(R.id.running_batch_recycler_view);
        View row = shownRow(list, 0);

        assertTrue(onScreen(row.findViewById(R.id.edit_topic)));
        click(row.findViewById(R.id.edit_topic));
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.update_btn).performClick();
        assertEquals("Please enter topic", ShadowToast.getTextOfLatestToast());
        assertTrue(onScreen(row.findViewById(R.id.edit_topic)));
        click(row.findViewById(R.id.edit_topic));
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.current_topic_et)).setText("Geometry");
        d.findViewById(R.id.update_btn).performClick();
        JSONObject body = sent(topic);
        assertEquals("21", body.getString("id"));
        assertEquals("Geometry", body.getString("topic"));
        assertTrue(waitFor(() -> "Topic updated".equals(ShadowToast.getTextOfLatestToast()), 15000));

        // The topic's update binds the row anew.
        View batch = shownRow(list, 0).findViewById(R.id.rl_main);
        assertTrue(onScreen(batch) && screen(batch).contains("Morning"));
        click(batch);
        Intent open = next(a);
        assertEquals(BatchDetailActivityTeacher.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("key"));
        assertEquals("2026-12-01", open.getStringExtra("date"));
        assertEquals("21", SharedPrefTeacher.getInstance(app).getbatch_key());
    }

    @Test
    public void serverFailureIsToldAndNoCountIsAsked() throws Exception {
        tutor("1");
        backend.answer(BATCHES, new MockResponse().setResponseCode(500).setBody("{}"));
        Robolectric.buildActivity(BatchesActivityTeacher.class).setup();
        assertTrue(waitFor(() -> "The server could not be found. Please try again after some time!!".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertNull(backend.last("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_count"));
    }

    /** After one past batch is deleted, deleting the row that moved up deletes that batch. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pastBatchThatMovedUpIsTheOneDeleted() throws Exception {
        tutor("1");
        String past = BATCH.replace("\"21\"", "\"31\"") + "," + BATCH.replace("\"21\"", "\"32\"") + "," + BATCH.replace("\"21\"", "\"33\"");
        backend.answer(BATCHES, "{\"status\":1,\"all_batches\":{\"ongoing_batches\":[],\"upcoming_batches\":[],\"past_batches\":[" + past + "]}}");
        String delete = "POST https://edu-portal.example/api/index.php/mobile/teacher/deletebatch";
        backend.answer(delete, "{\"status\":1,\"msg\":\"Batch deleted\"}");
        RecyclerView list = batches(2, R.id.past_batch_list, 3);
        for (String id : new String[]{"31", "32"}) {
            click(Screens.row(list, 0).findViewById(R.id.imageview_option_menu));
            Spinners.popupItem(0);
            Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            String gone = id;
            assertTrue(waitFor(() -> backend.last(delete) != null && backend.last(delete).body.contains("\"" + gone + "\""), 15000));
            assertTrue(settle(() -> count(list) == ("31".equals(gone) ? 2 : 1)));
        }
    }

    /** Closing the batch-status question with back leaves the batch open, as the server has it. */
    @Test
    public void statusQuestionClosedWithBackKeepsTheSwitch() throws Exception {
        tutor("1");
        backend.answer(BATCHES, "{\"status\":1,\"all_batches\":{\"ongoing_batches\":[" + BATCH + "],\"upcoming_batches\":[],\"past_batches\":[]}}");
        BatchesActivityTeacher a = Robolectric.buildActivity(BatchesActivityTeacher.class).setup().get();
        assertTrue(waitFor(() -> a.findViewById(R.id.running_batch_recycler_view) != null
                && count(a.findViewById(R.id.running_batch_recycler_view)) == 1, 15000));
        CompoundButton status = shownRow(a.findViewById(R.id.running_batch_recycler_view), 0).findViewById(R.id.status_switch);
        assertTrue(status.isChecked());
        click(status);
        assertFalse(status.isChecked());
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(waitFor(status::isChecked, 2000));
    }

    /** A batch closed with the server's agreement still shows closed when its row is bound again after a topic edit. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aClosedBatchStaysClosedWhenItsRowIsBoundAgain() throws Exception {
        RecyclerView list = closedFirstBatch(0, R.id.running_batch_recycler_view, "ongoing_batches", "api.example", 1, "Batch closed");
        assertTrue(onScreen(shownRow(list, 0).findViewById(R.id.status_switch)));
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/up_batch_topic", "{\"status\":1,\"msg\":\"Topic updated\"}");

        View edit = shownRow(list, 0).findViewById(R.id.edit_topic);
        assertTrue(onScreen(edit));
        click(edit);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.current_topic_et)).setText("Geometry");
        d.findViewById(R.id.update_btn).performClick();
        assertTrue(waitFor(() -> "Topic updated".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertTrue(settle(() -> !list.hasPendingAdapterUpdates()));
        assertFalse(((CompoundButton) shownRow(list, 0).findViewById(R.id.status_switch)).isChecked());
    }

    /** An upcoming batch closed with the server's agreement still shows closed when its row is bound again after a new start date. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aClosedUpcomingBatchStaysClosedWhenItsRowIsBoundAgain() throws Exception {
        RecyclerView list = closedFirstBatch(1, R.id.upcoming_batch_list, "upcoming_batches", "backend.example", 1, "Batch closed");
        String dated = "POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_teachersbatch";
        backend.answer(dated, "{\"status\":1,\"msg\":\"Batch updated\"}");
        click(Screens.row(list, 0).findViewById(R.id.starting_date_layout));
        Screens.click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("date", sent(dated).getString("up_type"));
        assertTrue(settle(() -> !list.hasPendingAdapterUpdates()));
        assertFalse(((CompoundButton) Screens.row(list, 0).findViewById(R.id.status_switch)).isChecked());
    }

    /** A close the server refuses is told, and the upcoming batch's switch shows it open again, as the server has it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRefusedCloseShowsTheUpcomingBatchOpenAgain() throws Exception {
        RecyclerView list = closedFirstBatch(1, R.id.upcoming_batch_list, "upcoming_batches", "backend.example", 0, "Batch has bookings");
        assertTrue(settle(() -> !list.hasPendingAdapterUpdates()));
        CompoundButton shown = Screens.row(list, 0).findViewById(R.id.status_switch);
        assertTrue(shown.isChecked());
        assertEquals("Open", shown.getText().toString());
    }

    /** A close the server refuses is told, and the running batch's switch shows it open again, as the server has it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRefusedCloseShowsTheRunningBatchOpenAgain() throws Exception {
        RecyclerView list = closedFirstBatch(0, R.id.running_batch_recycler_view, "ongoing_batches", "api.example", 0, "Batch has bookings");
        assertTrue(settle(() -> !list.hasPendingAdapterUpdates()));
        assertTrue(((CompoundButton) shownRow(list, 0).findViewById(R.id.status_switch)).isChecked());
    }

    /** Two upcoming batches deleted before the first reply arrives are the two rows that go, not the batch below them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void twoQuickUpcomingDeletesRemoveTheBatchesChosen() throws Exception {
        twoQuickDeletesRemoveTheBatchesChosen(1, R.id.upcoming_batch_list, "POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/deletebatch");
    }

    /** A running batch moved to past while the batch above it is deleted is handed on, and the lists are asked for anew, without a crash. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBatchMovedToPastWhileTheOneAboveIsDeletedIsHandedOn() throws Exception {
        tutor("1");
        String running = BATCH + "," + BATCH.replace("\"21\"", "\"22\"").replace("Morning", "Noon");
        backend.answer(BATCHES, "{\"status\":1,\"all_batches\":{\"ongoing_batches\":[" + running + "],\"upcoming_batches\":[],\"past_batches\":[]}}");
        String past = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/activity_batch_move_to_past_manual";
        backend.answer(past, new MockResponse().setBody("{\"status\":1,\"msg\":\"Moved to past\"}").setBodyDelay(1, TimeUnit.SECONDS));
        String delete = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/deletebatch";
        backend.answer(delete, "{\"status\":1,\"msg\":\"Batch deleted\"}");
        RecyclerView list = batches(0, R.id.running_batch_recycler_view, 2);
        click(Screens.row(list, 1).findViewById(R.id.imageview_option_menu));
        Spinners.popupItem(1);
        // The user closes the wait spinner with back and deletes the batch above.
        ShadowDialog.getLatestDialog().onBackPressed();
        click(Screens.row(list, 0).findViewById(R.id.imageview_option_menu));
        Spinners.popupItem(0);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("22", sent(past).getString("batch_id"));
        assertEquals("21", sent(delete).getString("batch_id"));
        assertTrue(waitFor(() -> "Moved to past".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertTrue(waitFor(() -> backend.requests().stream().filter(r -> r.url.endsWith("/getteacherbatch")).count() == 2, 15000));
    }

    /** Two past batches deleted before the first reply arrives are the two rows that go, not the batch below them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void twoQuickPastDeletesRemoveTheBatchesChosen() throws Exception {
        twoQuickDeletesRemoveTheBatchesChosen(2, R.id.past_batch_list, "POST https://edu-portal.example/api/index.php/mobile/teacher/deletebatch");
    }

    /** Two running batches deleted before the first reply arrives are the two rows that go, not the batch below them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void twoQuickRunningDeletesRemoveTheBatchesChosen() throws Exception {
        twoQuickDeletesRemoveTheBatchesChosen(0, R.id.running_batch_recycler_view, "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/deletebatch");
    }

    /** Deletes the first two of three batches on the given tab before the first reply arrives; the third batch is the one left. */
    private void twoQuickDeletesRemoveTheBatchesChosen(int tab, int listId, String delete) throws Exception {
        tutor("1");
        String[] lists = {"", "", ""};
        lists[tab] = BATCH + "," + BATCH.replace("\"21\"", "\"22\"").replace("Morning", "Noon")
                + "," + BATCH.replace("\"21\"", "\"23\"").replace("Morning", "Evening");
        backend.answer(BATCHES, "{\"status\":1,\"all_batches\":{\"ongoing_batches\":[" + lists[0] + "],\"upcoming_batches\":[" + lists[1]
                + "],\"past_batches\":[" + lists[2] + "]}}");
        backend.answer(delete, new MockResponse().setBody("{\"status\":1,\"msg\":\"Batch deleted\"}").setBodyDelay(1, TimeUnit.SECONDS));
        RecyclerView list = batches(tab, listId, 3);
        for (int position : new int[]{0, 1}) {
            click(Screens.row(list, position).findViewById(R.id.imageview_option_menu));
            Spinners.popupItem(0);
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // The user closes the wait spinner with back and goes on.
            ShadowDialog.getLatestDialog().onBackPressed();
        }
        assertTrue(waitFor(() -> backend.last(delete) != null && backend.last(delete).body.contains("\"22\""), 15000));
        assertTrue(waitFor(() -> count(list) == 1, 15000));
        assertTrue(settle(() -> !list.hasPendingAdapterUpdates()));
        assertEquals("Evening", ((TextView) Screens.row(list, 0).findViewById(R.id.batch_name)).getText().toString());
    }

    /** The batch screen's list on the given tab (0 running, 1 upcoming, 2 past), once it shows that many batches. */
    private RecyclerView batches(int tab, int listId, int rows) throws Exception {
        BatchesActivityTeacher a = Robolectric.buildActivity(BatchesActivityTeacher.class).setup().get();
        sent(BATCHES);
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        assertTrue(settle(() -> a.findViewById(listId) != null && count(a.findViewById(listId)) == rows));
        return a.findViewById(listId);
    }

    /** The one batch on a tab's list (lists: its key in the reply) closed with its switch and the notice's OK; the server answers with status and message. */
    private RecyclerView closedFirstBatch(int tab, int listId, String lists, String host, int status, String message) throws Exception {
        tutor("1");
        backend.answer(BATCHES, "{\"status\":1,\"all_batches\":{\"ongoing_batches\":[],\"upcoming_batches\":[],\"past_batches\":[]}}"
                .replace(lists + "\":[", lists + "\":[" + BATCH));
        String closing = "POST https://" + host + "/kZD0rgbzHk/api/index.php/mobile/teacher/up_batch_status";
        backend.answer(closing, "{\"status\":" + status + ",\"msg\":\"" + message + "\"}");
        RecyclerView list = batches(tab, listId, 1);
        CompoundButton switched = Screens.row(list, 0).findViewById(R.id.status_switch);
        assertTrue(switched.isChecked());
        click(switched);
        Screens.click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        JSONObject body = sent(closing);
        assertEquals("21", body.getString("id"));
        assertEquals("close", body.getString("batch_type"));
        assertTrue(waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()), 15000));
        return list;
    }
}
