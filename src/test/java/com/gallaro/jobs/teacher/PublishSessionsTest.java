/*
 * Covers the home-tutor sessions area: the timing hub opened from home, its booked and unbooked
 * lists, and the slot screen. On the slot screen a tutor picks days per time slot, a fee and a
 * student count before publishing. open queues the slot-list and request-count replies, opens home
 * as user type "2", taps the batches card and checks that both requests went out. slotScreen
 * continues from there to the slot grid with the given slots. The slot tests check the submit
 * checks in order, that picked days survive scrolling and a cancelled dialog, and that a slot
 * picked twice is sent once.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.BookedSessionActivity;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.SessionActivityTeacher;
import com.gallaro.teacherapp.activity.SessionTimingActivityTeacher;
import com.gallaro.teacherapp.activity.SlotActivityTeacher;
import com.gallaro.teacherapp.activity.UnbookedSessionActivity;

/** Tutor job: publish home-tutor sessions (time slots) and track booked and unbooked ones. */
public class PublishSessionsTest extends TutorTest {

    private static final String SLOTS = "POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_get_time_slot";

    /**
     * timing is the session_timing JSON, an object with booked and unbooked arrays. The slot-list
     * request must carry teacher id 7.
     */
    private SessionTimingActivityTeacher open(String timing) throws Exception {
        backend.answer(SLOTS, "{\"status\":1,\"session_timing\":" + timing + "}");
        backend.answer("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_mybatchrequest_count", "{\"status\":1,\"count\":1}");
        NewHomeActivityTeacher h = home("2");
        SessionTimingActivityTeacher a = tap(h, h.findViewById(R.id.batches_layout));
        assertEquals("7", sent(SLOTS).getString("teacher_id"));
        sent("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_mybatchrequest_count");
        return a;
    }

    /** Opens the new-slot screen from the sessions card, with the slots given, and waits for its grid to hold rows of them. */
    private SlotActivityTeacher slotScreen(String slots, int rows) throws Exception {
        String api = "POST https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
        // The slot screen also loads the tutor's classes, so that reply is queued alongside the
        // slots.
        backend.answer(api + "Get_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"2\",\"stream\":\"Class 10\"}]}");
        backend.answer(api + "session_slot", "{\"status\":1,\"slots\":[" + slots + "]}");
        SessionTimingActivityTeacher a = open("{\"booked\":[],\"unbooked\":[]}");
        click(a.findViewById(R.id.card_view_create_live_session));
        SlotActivityTeacher s = Robolectric.buildActivity(SlotActivityTeacher.class, next(a)).setup().get();
        RecyclerView grid = s.findViewById(R.id.slots_recycler_view);
        // Returns only once the grid holds the expected number of rows.
        assertTrue(waitFor(() -> count(grid) == rows, 15000));
        return s;
    }

    /**
     * Booked row 0 opens a session screen for its id, 31. Deleting the one unbooked slot and
     * confirming posts slot_id 32. The row disappears once the reply is handled, and its msg
     * becomes the toast.
     */
    @Test
    public void bookedSessionOpensAndUnbookedSlotIsDeleted() throws Exception {
        String del = "POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_del_session";
        backend.answer(del, "{\"status\":1,\"msg\":\"Session deleted\"}");
        SessionTimingActivityTeacher a = open("{\"booked\":[{\"id\":\"31\",\"start_time\":\"09:00 AM\",\"end_time\":\"10:00 AM\"}],"
                + "\"unbooked\":[{\"id\":\"32\",\"start_time\":\"05:00 PM\",\"end_time\":\"06:00 PM\",\"days\":\"Monday\"}]}");

        click(a.findViewById(R.id.card_view_booked_live_session));
        Intent booked = next(a);
        assertEquals(BookedSessionActivity.class.getName(), booked.getComponent().getClassName());
        BookedSessionActivity b = Robolectric.buildActivity(BookedSessionActivity.class, booked).setup().get();
        // clickIn taps the view with the given id inside the given row.
        clickIn((RecyclerView) b.findViewById(R.id.list_rv), 0, R.id.linearLayout);
        Intent session = next(b);
        assertEquals(SessionActivityTeacher.class.getName(), session.getComponent().getClassName());
        assertEquals("31", session.getStringExtra("id"));

        click(a.findViewById(R.id.card_view_unbooked_session));
        Intent unbooked = next(a);
        assertEquals(UnbookedSessionActivity.class.getName(), unbooked.getComponent().getClassName());
        UnbookedSessionActivity u = Robolectric.buildActivity(UnbookedSessionActivity.class, unbooked).setup().get();
        RecyclerView slots = u.findViewById(R.id.past_batch_list);
        // The unbooked list is counted without waiting, so it is already filled when the screen
        // finishes setup.
        assertEquals(1, count(slots));
        clickIn(slots, 0, R.id.remove_iv);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true, 0);
        JSONObject body = sent(del);
        assertEquals("32", body.getString("slot_id"));
        // The row is removed only after the delete reply, hence the wait.
        assertTrue(waitFor(() -> count(slots) == 0, 15000));
        assertEquals("Session deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCardsSayWhatToDo() throws Exception {
        // With both lists empty, the booked and unbooked cards toast what to do.
        SessionTimingActivityTeacher a = open("{\"booked\":[],\"unbooked\":[]}");
        // A home request that the stand-in leaves unanswered may toast its error after the tap.
        click(a.findViewById(R.id.card_view_booked_live_session));
        // showedToast looks at every toast shown, not just the latest one.
        assertTrue(ShadowToast.showedToast("No Session has been booked yet."));
        click(a.findViewById(R.id.card_view_unbooked_session));
        assertTrue(ShadowToast.showedToast("Create a new session."));
    }

    /**
     * The submit checks run in order: first a missing slot, then a missing student count once a
     * day and a fee of 500 are set. Picking day row 1 (Tuesday) of slot 3 and spinner position 2
     * gives a body with fees_per_student "500", strength "2", slot_id "3" and select true on day
     * index 1. The screen then closes with the server's msg.
     */
    @Test
    public void newTimeSlotIsPublishedWithItsDaysAndFee() throws Exception {
        String api = "POST https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
        backend.answer(api + "Get_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"2\",\"stream\":\"Class 10\"}]}");
        backend.answer(api + "session_slot", "{\"status\":1,\"slots\":[{\"slot_id\":\"3\",\"slot\":\"07:00 AM - 08:00 AM\","
                + "\"days\":[{\"day_name\":\"Monday\",\"is_check\":\"0\"},{\"day_name\":\"Tuesday\",\"is_check\":\"0\"}]}]}");
        backend.answer(api + "ht_add_slot", "{\"status\":1,\"msg\":\"Slot added\"}");
        SessionTimingActivityTeacher a = open("{\"booked\":[],\"unbooked\":[]}");
        click(a.findViewById(R.id.card_view_create_live_session));
        Intent add = next(a);
        assertEquals(SlotActivityTeacher.class.getName(), add.getComponent().getClassName());
        SlotActivityTeacher s = Robolectric.buildActivity(SlotActivityTeacher.class, add).setup().get();
        assertTrue(waitFor(() -> count(s.findViewById(R.id.slots_recycler_view)) == 1, 15000));
        click(s.findViewById(R.id.submit_btn));
        assertEquals("Please select at least one time slot", ShadowToast.getTextOfLatestToast());

        clickIn((RecyclerView) s.findViewById(R.id.slots_recycler_view), 0, R.id.time_slots);
        Dialog days = ShadowDialog.getLatestDialog();
        // rows returns the day list from the dialog, ready for findViewHolderForAdapterPosition.
        RecyclerView dayList = rows(days.findViewById(R.id.language_list));
        ((CheckBox) dayList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.expert_topic_cb)).setChecked(true);
        days.findViewById(R.id.submit_btn).performClick();
        ((EditText) s.findViewById(R.id.fees_et)).setText("500");
        click(s.findViewById(R.id.submit_btn));
        assertEquals("Please select the number of students", ShadowToast.getTextOfLatestToast());
        // Spinner position 2 is sent as strength "2".
        Spinners.pick(s.findViewById(R.id.studentSpinner), 2);
        waitFor(() -> true, 0);
        click(s.findViewById(R.id.submit_btn));
        JSONObject body = sent(api + "ht_add_slot"), slot = body.getJSONArray("slots").getJSONObject(0);
        assertEquals("500", body.getString("fees_per_student"));
        assertEquals("2", body.getString("strength"));
        assertEquals("3", slot.getString("slot_id"));
        assertTrue(slot.getJSONArray("days").getJSONObject(1).getBoolean("select"));
        assertTrue(waitFor(s::isFinishing, 15000));
        assertEquals("Slot added", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With 400 slots, row 0 is sure to leave the screen so its holder can be reused. After Tuesday
     * is picked on row 0, its time_slots view is selected. Fetching row 399 moves the grid to its
     * far end, and row 0 must still show as selected when it comes back.
     */
    @Test
    public void slotWithSomeDaysPickedStaysSelectedAfterScrolling() throws Exception {
        StringBuilder slots = new StringBuilder();
        for (int i = 0; i < 400; i++) {
            // i == 0 skips the comma, so the slots join into a valid JSON array.
            slots.append(i == 0 ? "" : ",").append("{\"slot_id\":\"").append(i).append("\",\"slot\":\"Slot ").append(i)
                    .append("\",\"days\":[{\"day_name\":\"Monday\",\"is_check\":\"0\"},{\"day_name\":\"Tuesday\",\"is_check\":\"0\"}]}");
        }
        SlotActivityTeacher s = slotScreen(slots.toString(), 400);
        RecyclerView grid = s.findViewById(R.id.slots_recycler_view);

        Screens.row(grid, 0).findViewById(R.id.time_slots).performClick();
        Dialog days = ShadowDialog.getLatestDialog();
        RecyclerView dayList = rows(days.findViewById(R.id.language_list));
        ((CheckBox) dayList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.expert_topic_cb)).setChecked(true);
        days.findViewById(R.id.submit_btn).performClick();
        assertTrue(Screens.row(grid, 0).findViewById(R.id.time_slots).isSelected());

        Screens.row(grid, 399);
        assertTrue(Screens.row(grid, 0).findViewById(R.id.time_slots).isSelected());
    }

    /**
     * Slot 3 gets Monday picked, and slot 4 arrives with Monday already checked. Opening slot 4
     * and cancelling its dialog after slot 3's pick must not clear slot 4's saved day, so
     * reopening it still shows Monday checked.
     */
    @Test
    public void cancellingOneSlotKeepsItsSavedDaysAfterAnotherSlotWasPicked() throws Exception {
        SlotActivityTeacher s = slotScreen("{\"slot_id\":\"3\",\"slot\":\"07:00 AM - 08:00 AM\","
                + "\"days\":[{\"day_name\":\"Monday\",\"is_check\":\"0\"},{\"day_name\":\"Tuesday\",\"is_check\":\"0\"}]},"
                + "{\"slot_id\":\"4\",\"slot\":\"08:00 AM - 09:00 AM\","
                + "\"days\":[{\"day_name\":\"Monday\",\"is_check\":\"1\"},{\"day_name\":\"Tuesday\",\"is_check\":\"0\"}]}", 2);
        RecyclerView grid = s.findViewById(R.id.slots_recycler_view);

        clickIn(grid, 0, R.id.time_slots);
        Dialog first = ShadowDialog.getLatestDialog();
        ((CheckBox) rows(first.findViewById(R.id.language_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.expert_topic_cb)).setChecked(true);
        first.findViewById(R.id.submit_btn).performClick();

        clickIn(grid, 1, R.id.time_slots);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();

        clickIn(grid, 1, R.id.time_slots);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(((CheckBox) rows(again.findViewById(R.id.language_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.expert_topic_cb)).isChecked());
    }

    /**
     * Slot 3's dialog is submitted twice, first with Monday and then with Tuesday. The posted
     * slots array must hold one entry for it, not one per submit.
     */
    @Test
    public void aSlotWhoseDaysArePickedTwiceIsSentOnce() throws Exception {
        String api = "POST https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
        backend.answer(api + "ht_add_slot", "{\"status\":1,\"msg\":\"Slot added\"}");
        SlotActivityTeacher s = slotScreen("{\"slot_id\":\"3\",\"slot\":\"07:00 AM - 08:00 AM\","
                + "\"days\":[{\"day_name\":\"Monday\",\"is_check\":\"0\"},{\"day_name\":\"Tuesday\",\"is_check\":\"0\"}]}", 1);
        RecyclerView grid = s.findViewById(R.id.slots_recycler_view);
        clickIn(grid, 0, R.id.time_slots);
        Dialog days = ShadowDialog.getLatestDialog();
        ((CheckBox) rows(days.findViewById(R.id.language_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.expert_topic_cb)).setChecked(true);
        days.findViewById(R.id.submit_btn).performClick();
        clickIn(grid, 0, R.id.time_slots);
        Dialog again = ShadowDialog.getLatestDialog();
        ((CheckBox) rows(again.findViewById(R.id.language_list)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.expert_topic_cb)).setChecked(true);
        again.findViewById(R.id.submit_btn).performClick();
        ((EditText) s.findViewById(R.id.fees_et)).setText("500");
        // The fee and student count are set only to get past the submit checks.
        Spinners.pick(s.findViewById(R.id.studentSpinner), 2);
        waitFor(() -> true, 0);
        click(s.findViewById(R.id.submit_btn));
        assertEquals(1, sent(api + "ht_add_slot").getJSONArray("slots").length());
    }
}
