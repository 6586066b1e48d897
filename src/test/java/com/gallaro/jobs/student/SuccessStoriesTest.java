/*
 * Drives the student success-stories screens end to end under Robolectric against the scripted
 * backend. One test opens the story list from a home-screen tile and follows its menu to the add
 * screen. The other checks the add form's image chooser, its heading check and the JSON it posts.
 * Each test stores user id "42" in SharedPref first, because the request bodies are checked for it
 * as student_id or user_id. Each reply is registered with backend.answer before the request that
 * needs it is sent.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.AddStoryActivity;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.SuccessStoryActivity;
import com.gallaro.utils.SharedPref;

/** Student job: read and post success stories. */
public class SuccessStoriesTest extends AppTest {
    /**
     * Both backend.answer and backend.last take the same "POST " plus URL key, so these two
     * constants name the list and add endpoints on both sides.
     */
    private static final String LIST = "https://studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/getstory";
    private static final String ADD = "https://api.school.example/kZD0rgbzHk/api/index.php/mobile/student/addstorybyuser";

    @Test
    public void storiesTileListsStoriesAndTheMenuOpensAddStory() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // The reply holds exactly one story, so the list below is expected to reach one item.
        backend.answer("POST " + LIST, "{\"status\":1,\"msg\":[{\"heading\":\"Topped class X\",\"story\":\"Hard work\","
                + "\"created\":\"2026-12-01\"}]}");
        CommonExploreActivity home = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        // Clicking the menu icon on row 14 of the home grid does not launch anything. Robolectric
        // only records the start intent.
        MyBatchesTest.row((RecyclerView) home.findViewById(R.id.recycler_view_explore_item), 14).findViewById(R.id.iv_menu).performClick();
        // The recorded intent is read back and used to build the story screen by hand, which is
        // how this test moves from one activity to the next.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SuccessStoryActivity.class.getName(), next.getComponent().getClassName());
        SuccessStoryActivity a = Robolectric.buildActivity(SuccessStoryActivity.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.my_batches_recycler_view);
        // The list fills only after the network reply arrives, so waitFor polls for up to 15000
        // ms. Asserting its result makes a timeout fail the test.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        // The list request body is JSON, and its student_id must be the value stored in SharedPref
        // above.
        assertEquals("42", new JSONObject(backend.last("POST " + LIST).body).getString("student_id"));
        // clickMenuItem returns true only when the activity handled the item. The action_filters
        // item is the one expected to start AddStoryActivity.
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_filters));
        assertEquals(AddStoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** In a phone's window the story's picture opens the gallery-or-camera chooser; a story goes without one too. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void storyNeedsAHeadingAndIsPosted() throws Exception {
        // The posted user_id is read from this preference.
        SharedPref.getInstance(app).setUserIdInPref("42");
        // Camera and storage permissions are already held when the picture is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        AddStoryActivity a = Robolectric.buildActivity(AddStoryActivity.class).setup().get();
        // All four form views must be visible in the 360x640dp window set by the Config qualifier.
        for (int id : new int[]{R.id.heading, R.id.description, R.id.story_image, R.id.submit_btn}) assertTrue(onScreen(a.findViewById(id)));
        // The picture opens an AlertDialog. Its positive button is expected to lead to an
        // ACTION_PICK intent, the gallery branch.
        a.findViewById(R.id.story_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true, 0);
        assertEquals(Intent.ACTION_PICK, shadowOf(a).getNextStartedActivity().getAction());
        // Submitting with an empty heading must stop at validation.
        a.findViewById(R.id.submit_btn).performClick();
        // The error appears in a dialog, so its text is read from the dialog window's decor view.
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please add heading"));
        waitFor(() -> true, 0);
        // No request was recorded, which shows that validation stops before anything reaches the
        // network.
        assertTrue(backend.requests().isEmpty());

        // The add reply is registered only now, after the empty-heading check has passed without a
        // request.
        backend.answer("POST " + ADD, "{\"status\":1,\"msg\":\"Story added\"}");
        ((EditText) a.findViewById(R.id.heading)).setText("Topped class X");
        ((EditText) a.findViewById(R.id.description)).setText("Hard work pays");
        a.findViewById(R.id.submit_btn).performClick();
        // A successful post finishes the activity, so the test waits for isFinishing.
        assertTrue(waitFor(a::isFinishing, 15000));
        assertEquals("Story added", ShadowToast.getTextOfLatestToast());
        JSONObject body = new JSONObject(backend.last("POST " + ADD).body);
        assertEquals("Topped class X", body.getString("heading"));
        assertEquals("Hard work pays", body.getString("story"));
        assertEquals("student", body.getString("user_type"));
        assertEquals("42", body.getString("user_id"));
        // The pick intent never returned a result, so no image was chosen and the body has no
        // story_img key.
        assertFalse(body.has("story_img"));
    }
}
