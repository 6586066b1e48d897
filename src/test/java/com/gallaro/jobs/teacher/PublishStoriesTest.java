/*
 * Drives the tutor's success-stories screens through one scripted flow against a canned backend.
 * The public story list loads, the add-story form first rejects a missing story and then posts a
 * complete one, and the tutor's own story list loads. Each reply is registered with backend.answer
 * before the screen or click that makes the call. The request the app sent is then read back with
 * sent(...) and checked field by field.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.AddStoryActivityTeacher;
import com.gallaro.teacherapp.activity.MyStoriesActivityTeacher;
import com.gallaro.teacherapp.activity.SuccessStoriesActivityTeacher;

/** Tutor job: publish success stories. */
public class PublishStoriesTest extends TutorTest {

    /**
     * Keys join the method and the full address, as in "POST " + STORIES, both when stubbing a
     * reply and when reading back what was sent.
     */
    private static final String STORIES = "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/getstory";
    private static final String MINE = "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/getmystory";
    private static final String ADD = "https://api.school.example/kZD0rgbzHk/api/index.php/mobile/teacher/addstorybyuser";
    /**
     * A status-1 reply holding two stories: both story lists are expected to show exactly 2 rows
     * from it, so changing its entries changes those counts.
     */
    private static final String TWO = "{\"status\":1,\"msg\":[{\"heading\":\"From 40% to 90%\",\"story\":\"...\",\"first_name\":\"Ravi\"},"
            + "{\"heading\":\"First rank\",\"story\":\"...\",\"first_name\":\"Meera\"}]}";

    @Test
    public void storiesAreReadAndMineIsWrittenAndListed() throws Exception {
        tutor("1");
        backend.answer("POST " + STORIES, TWO);
        SuccessStoriesActivityTeacher s = Robolectric.buildActivity(SuccessStoriesActivityTeacher.class).setup().get();
        // The list fills after the reply arrives, so the row count is polled for up to 15 seconds
        // rather than checked right after setup.
        assertTrue(waitFor(() -> count(s.findViewById(R.id.success_stories_recyclerview)) == 2, 15000));
        assertEquals("7", sent("POST " + STORIES).getString("user_id"));
        // next(s) yields the intent the stories screen started from the menu, and the form is
        // built from that same intent so it receives whatever extras were put on it.
        shadowOf(s).clickMenuItem(R.id.add_story);
        Intent add = next(s);
        assertEquals(AddStoryActivityTeacher.class.getName(), add.getComponent().getClassName());

        backend.answer("POST " + ADD, "{\"status\":1,\"msg\":\"Story added\"}");
        AddStoryActivityTeacher a = Robolectric.buildActivity(AddStoryActivityTeacher.class, add).setup().get();
        ((EditText) a.findViewById(R.id.title_et)).setText("Board topper");
        // With only a title filled in, submit has to stop at the story check and show that toast.
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please write your story", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.description_et)).setText("Weekly tests made the difference.");
        a.findViewById(R.id.submit_btn).performClick();
        // The form finishing is taken as the sign the add succeeded; the request body is checked
        // only after that.
        assertTrue(waitFor(a::isFinishing, 15000));
        JSONObject body = sent("POST " + ADD);
        assertEquals("7", body.getString("user_id"));
        assertEquals("teacher", body.getString("user_type"));
        assertEquals("Board topper", body.getString("heading"));
        assertEquals("Weekly tests made the difference.", body.getString("story"));
        assertEquals("Story added", ShadowToast.getTextOfLatestToast());

        // The stories screen built at the start is still the one that opens the next menu target.
        shadowOf(s).clickMenuItem(R.id.my_story);
        Intent mine = next(s);
        assertEquals(MyStoriesActivityTeacher.class.getName(), mine.getComponent().getClassName());
        backend.answer("POST " + MINE, TWO);
        MyStoriesActivityTeacher m = Robolectric.buildActivity(MyStoriesActivityTeacher.class, mine).setup().get();
        assertTrue(waitFor(() -> count(m.findViewById(R.id.success_stories_recyclerview)) == 2, 15000));
        // The own-stories request identifies the tutor by teacher_id, where the other two requests
        // use user_id.
        assertEquals("7", sent("POST " + MINE).getString("teacher_id"));
    }
}
