/*
 * Exercises the live-class flow from the tutor home to the options list, the create form, its
 * schedule screen and two help screens, with backend replies canned per endpoint. The main test
 * chains screens by reading each started Intent with next() and building the target activity from
 * it. The form's submit button stays disabled until a schedule comes back through receiveResult;
 * after that, the seat, payment and media checks fire in turn before set_teachers_live is posted.
 * The other tests cover the picture chooser and YouTube help on a phone-size window, and a
 * schedule row whose topic is edited.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.model.LiveClassScheduleData;
import com.gallaro.teacherapp.activity.CreateLiveClassTeacher;
import com.gallaro.teacherapp.activity.LiveClassOptionsActivity;
import com.gallaro.teacherapp.activity.MakeLiveClassScheduleActivity;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.TeacherLiveClassActivity;
import android.widget.TextView;
import com.gallaro.teacherapp.activity.YoutubeTutorialGuideTeacher;

/** Tutor job: create or edit a live class. */
public class CreateLiveClassTest extends TutorTest {

    /**
     * Unlike the other files, this base has no "POST " prefix, so every key below prepends it.
     */
    private static final String API = "https://tutor-platform.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /** Picks the first row of the list dialog that is showing. */
    private static void pickInDialog() {
        // Clicking the row itself makes the pick, with no submit button, and the dialog must be
        // the newest one shown.
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(R.id.language_list);
        Screens.row(list, 0).performClick();
    }

    /**
     * ShadowToast reports the latest toast, so a submit that raised no toast would still be read
     * as the earlier toast's text.
     */
    private static void submitExpecting(Activity c, String toast) {
        Screens.click(c.findViewById(R.id.button_submit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsLeadToTheFormWhichPublishesAScheduledPaidClass() throws Exception {
        NewHomeActivityTeacher h = home("1");
        LiveClassOptionsActivity o = tap(h, h.findViewById(R.id.live_layout));
        RecyclerView options = o.findViewById(R.id.list_rv);
        // Four option cards: index 3 only shows "Coming Soon..", index 1 opens the active-class
        // list with type "1", and index 0 opens the create form.
        assertEquals(4, count(options));
        clickIn(options, 3, R.id.card_view_main);
        assertEquals("Coming Soon..", ShadowToast.getTextOfLatestToast());
        clickIn(options, 1, R.id.card_view_main);
        Intent active = next(o);
        assertEquals(TeacherLiveClassActivity.class.getName(), active.getComponent().getClassName());
        assertEquals("1", active.getStringExtra("type"));
        clickIn(options, 0, R.id.card_view_main);
        Intent create = next(o);
        assertEquals(CreateLiveClassTeacher.class.getName(), create.getComponent().getClassName());

        // The seat limit "50" is the cap that the later entry of 60 seats exceeds.
        backend.answer("POST " + API + "get_avilable_seat", "{\"status\":1,\"seat_limit\":\"50\"}");
        backend.answer("POST " + API + "Get_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"c10\",\"stream\":\"Class 10\"}]}");
        backend.answer("POST " + API + "Get_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[{\"id\":\"s1\",\"subject\":\"Maths\"}]}");
        backend.answer("POST " + API + "set_teachers_live", "{\"status\":1,\"msg\":\"Live class created\"}");
        // Building from the Intent the options screen started passes that Intent's extras to the
        // form.
        CreateLiveClassTeacher c = Robolectric.buildActivity(CreateLiveClassTeacher.class, create).setup().get();
        assertEquals("7", sent("POST " + API + "Get_class_by_teacher_id").getString("teacher_id"));
        // The seat limit must have arrived before the seat checks below can give the limit
        // message.
        assertTrue(waitFor(() -> backend.last("POST " + API + "get_avilable_seat") != null, 15000));
        // A condition that never holds lets the full 300 ms pass, giving the class reply time to
        // bind before the class field is tapped.
        waitFor(() -> false, 300);
        Screens.click(c.findViewById(R.id.class_et));
        pickInDialog();
        // Picking class "c10" fires the subject request with that id.
        assertEquals("c10", sent("POST " + API + "Get_subject_by_teacher_id").getString("class_id"));
        waitFor(() -> false, 300);
        Screens.click(c.findViewById(R.id.subject_et));
        pickInDialog();
        assertEquals("Maths", ((EditText) c.findViewById(R.id.subject_et)).getText().toString());

        // No schedule exists yet, so the form keeps submit disabled.
        assertFalse(c.findViewById(R.id.button_submit).isEnabled());
        Screens.click(c.findViewById(R.id.button_make_schedule));
        // The schedule screen is started for a result; the test answers it through receiveResult
        // with the same Intent rather than running that screen.
        ShadowActivity.IntentForResult schedule = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(MakeLiveClassScheduleActivity.class.getName(), schedule.intent.getComponent().getClassName());
        // One slot from 10:00 to 11:00 lasting 60 minutes; its date becomes start_date and its
        // topic goes into the schedules array of the posted body.
        LiveClassScheduleData slot = new LiveClassScheduleData();
        slot.setDate("2027-01-10");
        slot.setStart_time("10:00:00");
        slot.setEndTime("11:00:00");
        slot.setTopic("Roots");
        slot.setDuration(60);
        ArrayList<LiveClassScheduleData> slots = new ArrayList<>();
        slots.add(slot);
        // The form reads the schedule list from the "result" extra as a parcelable list.
        shadowOf(c).receiveResult(schedule.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result", slots));

        assertTrue(c.findViewById(R.id.button_submit).isEnabled());
        EditText seats = c.findViewById(R.id.et_no_seat);
        seats.setText("0");
        // Seat checks run in this order: zero is refused, then 60 exceeds the limit of 50, and 20
        // passes.
        submitExpecting(c, "Seats can't be zero");
        seats.setText("60");
        submitExpecting(c, "You can't add more than 50 seats");
        seats.setText("20");
        // The paid choice is why is_paid is "yes" and the amount "199" is sent.
        c.findViewById(R.id.paid_rb).performClick();
        ((EditText) c.findViewById(R.id.amount_et)).setText("199");
        ((EditText) c.findViewById(R.id.description_et)).setText("Quadratic equations");
        // With neither a YouTube link nor a picture given, submit stops here; adding the link
        // below satisfies it.
        submitExpecting(c, "Please add youtube url or image");
        ((EditText) c.findViewById(R.id.et_video_url)).setText("https://youtu.be/abc");

        Screens.click(c.findViewById(R.id.button_submit));
        // Finishing follows the create reply, so the posted body and result code are checked once
        // it is done.
        assertTrue(waitFor(c::isFinishing, 15000));
        JSONObject body = sent("POST " + API + "set_teachers_live");
        assertEquals("7", body.getString("teacher_id"));
        assertEquals("c10", body.getString("class_id"));
        assertEquals("s1", body.getString("subject_id"));
        assertEquals("20", body.getString("seats"));
        assertEquals("199", body.getString("amount"));
        assertEquals("yes", body.getString("is_paid"));
        assertEquals("https://youtu.be/abc", body.getString("youtubeurl"));
        assertEquals("2027-01-10", body.getString("start_date"));
        assertEquals("Roots", body.getJSONArray("schedules").getJSONObject(0).getString("topic"));
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        assertEquals("Live class created", ShadowToast.getTextOfLatestToast());
    }

    /** In a phone's window the form's picture opens the gallery-or-camera chooser, and its YouTube info the help on copying a video link. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pictureOpensTheChooserAndYoutubeInfoTheLinkHelp() throws Exception {
        // Both permissions are granted first, so tapping the picture leads to the chooser dialog
        // the test expects next.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        NewHomeActivityTeacher h = home("1");
        // onScreen checks are made against the 360 by 640 dp window set above.
        assertTrue(onScreen(h.findViewById(R.id.live_layout)));
        LiveClassOptionsActivity o = tap(h, h.findViewById(R.id.live_layout));
        View create = shownRow(o.findViewById(R.id.list_rv), 0).findViewById(R.id.card_view_main);
        assertTrue(onScreen(create));
        click(create);
        CreateLiveClassTeacher c = Robolectric.buildActivity(CreateLiveClassTeacher.class, next(o)).setup().get();
        View picture = c.findViewById(R.id.live_class_images);
        assertTrue(onScreen(picture));
        click(picture);
        // The positive button of the chooser is the choice that starts an ACTION_PICK Intent.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Intent.ACTION_PICK, next(c).getAction());
        assertTrue(onScreen(c.findViewById(R.id.info_youtube)));
        Screens.click(c.findViewById(R.id.info_youtube));
        // The help screen is built from the Intent the info tap started, and its text must mention
        // "Copy link".
        YoutubeTutorialGuideTeacher g = Robolectric.buildActivity(YoutubeTutorialGuideTeacher.class, next(c)).setup().get();
        assertTrue(((TextView) g.findViewById(R.id.help_text_tv)).getText().toString().contains("Copy link"));
    }

    /** A schedule entry whose topic is edited, its date left as it was, still shows its date's weekday. */
    @Test
    public void scheduleEditedWithoutANewDateKeepsItsWeekday() throws Exception {
        // The row has a date and a dayOfWeek of 1 that agree; after the edit it must still show
        // "Sunday" for that date.
        LiveClassScheduleData slot = new LiveClassScheduleData();
        slot.setDate("2027-01-10");
        slot.setDayOfWeek(1);
        slot.setStart_time("10:00:00");
        slot.setEndTime("11:00:00");
        slot.setTopic("Roots");
        ArrayList<LiveClassScheduleData> slots = new ArrayList<>();
        slots.add(slot);
        // The schedule screen takes its rows from the "data" extra, while the form reads the
        // returned list from "result".
        MakeLiveClassScheduleActivity s = Robolectric.buildActivity(MakeLiveClassScheduleActivity.class,
                new Intent(app, MakeLiveClassScheduleActivity.class).putParcelableArrayListExtra("data", slots)).setup().get();
        RecyclerView rows = s.findViewById(R.id.recycler_view_schedule);
        // Tapping the row's delete icon opens a popup menu, and item 1 of it brings up the edit
        // dialog.
        Screens.click(Screens.row(rows, 0).findViewById(R.id.image_view_delete));
        Spinners.popupItem(1);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_topic)).setText("Quadratic roots");
        // Only the topic changes before saving, so the date shown in the row must still begin with
        // its weekday.
        Screens.click(edit.findViewById(R.id.button_add));
        assertEquals("Quadratic roots", ((TextView) Screens.row(rows, 0).findViewById(R.id.text_view_topic)).getText().toString());
        assertTrue(((TextView) Screens.row(rows, 0).findViewById(R.id.text_view_date)).getText().toString().startsWith("Sunday"));
    }
}
