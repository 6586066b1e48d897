/*
 * Follows a tutor from the batch screen into that batch's video list. It checks what the list asks
 * the server, how a row reacts to taps, and how adding a video posts the batch fields and returns
 * the tutor to the batch screen. Other cases cover delete tapped on a row that is still leaving, a
 * row reused for a video with no link, and an IMS batch whose video list is null. Batch screens
 * are reached through helpers from RunBatchRosterTest and ImsBatchesTest. All four tests run in a
 * 360 by 640 dp window.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.AddVideoTreasureBoxActivityTeacher;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;
import com.gallaro.teacherapp.activity.PlayVideoActivityTeacher;
import com.gallaro.teacherapp.activity.VideoListActivityTeacher;
import com.gallaro.teacherapp.activity.ImsBatchesActivity;
import com.gallaro.teacherapp.whiteboard.ImsWhiteBoardActivity;
import com.gallaro.teacherapp.whiteboard.videos.ImsVideosListActivity;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** Tutor job: share videos with a batch (tutor). */
public class ShareBatchVideosTest extends TutorTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void videoIsListedPlayedAndANewOneAddedBackToTheBatch() throws Exception {
        // The list and add endpoints get separate reply keys, so each request body can be read
        // back on its own.
        String list = "POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_batch_video";
        String add = "POST https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_teacher_video";
        backend.answer(list, "{\"status\":1,\"notification\":[{\"id\":\"4\",\"img_heading\":\"Fractions\",\"img_desc\":\"Lesson one\","
                + "\"video_url\":\"https://www.youtube.com/watch?v=abc123def45\"}]}");
        backend.answer(add, "{\"status\":1,\"msg\":\"Video added\"}");
        // The batch screen is reached the way RunBatchRosterTest does it. Its batch is the one
        // later expected as batch_id "21".
        BatchDetailActivityTeacher batch = RunBatchRosterTest.fromHome(this);
        // Tapping item 2 of the whiteboard list starts the video list, whose intent is then taken
        // with next(batch).
        ImsBatchesTest.tap(batch.findViewById(R.id.whiteboard_recycler_view), 2);
        VideoListActivityTeacher a = Robolectric.buildActivity(VideoListActivityTeacher.class, next(batch)).setup().get();
        JSONObject asked = sent(list);
        assertEquals("21", asked.getString("batch_id"));
        // Besides the batch id, the list request names its kind as "video".
        assertEquals("video", asked.getString("type"));
        assertTrue(waitFor(() -> count(a.findViewById(R.id.questions_recycler_view)) == 1, 15000));
        // No thumbnail comes (the stand-in has none), so the row refuses to play.
        RecyclerView rv = rows(a.findViewById(R.id.questions_recycler_view));
        // The tap is repeated on each poll until the toast matches, so a tap made before the row
        // is ready is simply tried again.
        assertTrue(waitFor(() -> {
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main).performClick();
            return "video can't be played currently as some wrong data insert by you.".equals(ShadowToast.getTextOfLatestToast());
        }, 15000));
        // The Intent the row builds once its thumbnail loaded
        Intent play = new Intent(a, PlayVideoActivityTeacher.class).putExtra("video_id", "abc123def45").putExtra("des", "Lesson one")
                .putExtra("teacher_type", "1");
        PlayVideoActivityTeacher p = Robolectric.buildActivity(PlayVideoActivityTeacher.class, play).setup().get();
        assertEquals("Lesson one", ((TextView) p.findViewById(R.id.description_tv)).getText().toString());
        assertEquals("https://www.youtube.com/embed/abc123def45", shadowOf((WebView) p.findViewById(R.id.video_web_view)).getLastLoadedUrl());

        shadowOf(a).clickMenuItem(R.id.action_add);
        Intent addIntent = next(a);
        // The add intent marks where it came from as "Batch Video". The add screen is then
        // expected to show only the batch fields.
        assertEquals("Batch Video", addIntent.getStringExtra("from"));
        AddVideoTreasureBoxActivityTeacher s = Robolectric.buildActivity(AddVideoTreasureBoxActivityTeacher.class, addIntent).setup().get();
        // In a phone's window a batch's video asks only for its title, link and description: no class, nor activity.
        assertTrue(onScreen(s.findViewById(R.id.ppt_title_et)) && onScreen(s.findViewById(R.id.et_enter_video_url))
                && onScreen(s.findViewById(R.id.description_et)) && !onScreen(s.findViewById(R.id.class_et))
                && !onScreen(s.findViewById(R.id.activity_et)));
        ((EditText) s.findViewById(R.id.ppt_title_et)).setText("Decimals");
        ((EditText) s.findViewById(R.id.et_enter_video_url)).setText("not a link");
        // A text that is not a YouTube link is refused with a toast before the add body is read.
        // The youtu.be short form given next is accepted.
        click(s.findViewById(R.id.submit_btn));
        assertEquals("Please enter valid youtube url", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.et_enter_video_url)).setText("https://youtu.be/xyz987uvw65");
        click(s.findViewById(R.id.submit_btn));
        // The add body carries batch 21 as a "batch" type, with the title and the link exactly as
        // typed.
        JSONObject body = sent(add);
        assertEquals("21", body.getString("batch_id"));
        assertEquals("batch", body.getString("batch_type"));
        assertEquals("Decimals", body.getString("img_heading"));
        assertEquals("https://youtu.be/xyz987uvw65", body.getString("video_url"));
        // The return intent exists only after the reply is handled, so it is polled for.
        assertTrue(waitFor(() -> shadowOf(s).peekNextStartedActivity() != null, 15000));
        // The batch screen already open comes back (singleTask), with the extras it was opened with.
        Intent back = next(s);
        assertEquals(BatchDetailActivityTeacher.class.getName(), back.getComponent().getClassName());
        // The launch mode is read from the manifest through the package manager rather than from
        // the intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        assertEquals("Video added", ShadowToast.getTextOfLatestToast());
    }

    /** Delete tapped again on a video whose row is still going away asks nothing more. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void deleteTappedOnAVideoGoingAwayDoesNothing() throws Exception {
        String list = "POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_batch_video";
        // Two videos, ids 4 and 5, so one row is left after the first is deleted.
        backend.answer(list, "{\"status\":1,\"notification\":[{\"id\":\"4\",\"img_heading\":\"Fractions\",\"video_url\":\"https://www.youtube.com/watch?v=abc123def45\"},"
                + "{\"id\":\"5\",\"img_heading\":\"Decimals\",\"video_url\":\"https://www.youtube.com/watch?v=xyz987uvw65\"}]}");
        // The delete reply's headers are held back one second. This keeps the request open while
        // the list is stepped toward its next count.
        backend.answer("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/del_teacher_treasure", new MockResponse()
                .setHeader("Content-Type", "application/json").setBody("{\"status\":\"1\",\"msg\":\"Deleted\"}").setHeadersDelay(1, TimeUnit.SECONDS));
        BatchDetailActivityTeacher batch = RunBatchRosterTest.fromHome(this);
        ImsBatchesTest.tap(batch.findViewById(R.id.whiteboard_recycler_view), 2);
        VideoListActivityTeacher a = Robolectric.buildActivity(VideoListActivityTeacher.class, next(batch)).setup().get();
        RecyclerView rv = a.findViewById(R.id.questions_recycler_view);
        assertTrue(waitFor(() -> count(rv) == 2, 15000));
        // Row 0's delete view is kept so the same view can be tapped again after its video is
        // gone.
        View delete = rows(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete);
        click(delete);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog shown after confirming is kept for comparison. Any new dialog opened by a
        // later tap would replace it as the latest.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The reply removes the row; the tap comes while the row still shows, before the list lays itself out again.
        stepUntil(() -> count(rv) == 1, 15000);
        assertEquals(1, count(rv));
        // The kept view must still be shown, so the second tap lands on a row the adapter no
        // longer counts.
        assertTrue(delete.isShown());
        click(delete);
        // The latest dialog is still the same object, so the second tap opened no new
        // confirmation.
        assertTrue(ShadowDialog.getLatestDialog() == loading);
        // The remaining row at position 0 must be the other video, "Decimals".
        assertEquals("Decimals", ((TextView) rows(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.story_heading)).getText().toString());
    }

    /** A video saved without a link, scrolled into a row that played another video, plays nothing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aVideoWithoutALinkDoesNotPlayAnEarlierOne() throws Exception {
        String list = "POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_batch_video";
        // Eight videos: indices 0 to 3 share one link, and 4 to 7 have no video_url key at all.
        StringBuilder videos = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            videos.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"img_heading\":\"Lesson ").append(i).append("\"")
                    .append(i < 4 ? ",\"video_url\":\"https://www.youtube.com/watch?v=pqr456stu78\"" : "").append("}");
        }
        backend.answer(list, "{\"status\":1,\"notification\":[" + videos + "]}");
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to JPEG is served at the thumbnail URL for that shared id,
        // so rows with a link can load a thumbnail.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpg);
        backend.answer("GET https://img.youtube.com/vi/pqr456stu78/hqdefault.jpg", new MockResponse().setHeader("Content-Type", "image/jpeg")
                .setBody(new Buffer().write(jpg.toByteArray())));
        BatchDetailActivityTeacher batch = RunBatchRosterTest.fromHome(this);
        ImsBatchesTest.tap(batch.findViewById(R.id.whiteboard_recycler_view), 2);
        VideoListActivityTeacher a = Robolectric.buildActivity(VideoListActivityTeacher.class, next(batch)).setup().get();
        RecyclerView rv = a.findViewById(R.id.questions_recycler_view);
        // The test goes on only once all eight videos are counted and position 0 has a bound row.
        assertTrue(settle(() -> count(rv) == 8 && rv.findViewHolderForAdapterPosition(0) != null));
        // The first row plays once its thumbnail has come.
        assertTrue(settle(() -> {
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main).performClick();
            return shadowOf(a).peekNextStartedActivity() != null;
        }));
        // The play intent carries the id taken from the shared link.
        assertEquals("pqr456stu78", next(a).getStringExtra("video_id"));
        // A large scroll reaches the end of the list, so row 7 is bound, possibly in a view that
        // earlier showed a linked video.
        rv.scrollBy(0, 100000);
        View last = shownRow(rv, 7);
        assertEquals("Lesson 7", ((TextView) last.findViewById(R.id.story_heading)).getText().toString());
        click(last.findViewById(R.id.ll_main));
        // Nothing may start: the row without a link must not play a link held over from a reused
        // row.
        assertEquals(null, next(a));
    }

    /** IMS: a batch whose video list comes back null is told it has no video. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void imsBatchWithANullVideoListShowsNoVideo() throws Exception {
        // The tutor is given institute id 3 before the IMS batches screen is built.
        tutor("1").setInstituteID(3);
        backend.answer("POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/batch_Details_Ims", "{\"status\":1,\"ims_batch_details\":["
                + "{\"id\":\"b1\",\"title\":\"Morning Maths\",\"teacher_name\":\"Asha\",\"batch_start\":\"2026-12-01\",\"batch_end\":\"2027-03-01\","
                + "\"batch_stime\":\"09:00\",\"batch_etime\":\"10:00\",\"program_name\":\"JEE\",\"batch_days\":\"Monday,Friday\"}]}");
        String list = "POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_ims_batch_video";
        // The video list replies with status 0 and a null notification instead of an array.
        backend.answer(list, "{\"status\":0,\"notification\":null}");
        ImsBatchesActivity b = Robolectric.buildActivity(ImsBatchesActivity.class).setup().get();
        RecyclerView batches = b.findViewById(R.id.ims_batch_rv);
        assertTrue(waitFor(() -> count(batches) == 1, 15000));
        // Tapping the batch row's linear_layout yields the whiteboard screen it starts.
        ImsWhiteBoardActivity w = tap(b, Screens.row(batches, 0).findViewById(R.id.linear_layout));
        ImsBatchesTest.tap(w.findViewById(R.id.whiteboard_recycler_view), 2);
        ImsVideosListActivity v = opened(w);
        // The IMS list request carries the batch's string id "b1" from the batch details.
        assertEquals("b1", sent(list).getString("batch_id"));
        TextView none = v.findViewById(R.id.no_data_tv);
        // The empty-state text is set after the reply, so it is polled, and then it must be on
        // screen.
        assertTrue(waitFor(() -> "No video found".equals(none.getText().toString()), 15000));
        assertTrue(onScreen(none));
    }
}
