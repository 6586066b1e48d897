/*
 * These tests tap Contact Us in the home screen's drawer. A signed-in student's id and name are
 * handed to the chat SDK's user, though the chat itself reports it is not available. A guest
 * instead gets a prompt to fill in details.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.freshchat.consumer.sdk.Freshchat;
import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.utils.SharedPref;

/** Student job: contact support by chat. */
public class ContactSupportTest extends AppTest {

    private void tapContactUs() {
        CommonExploreActivity a = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        // Row 7 of the drawer is Contact Us; the click goes to its ll_menu view.
        MyBatchesTest.row((RecyclerView) a.findViewById(R.id.recycler_drawer), 7).findViewById(R.id.ll_menu).performClick();
    }

    @Test
    public void signedInStudentReachesTheChatAsHimself() {
        SharedPref pref = SharedPref.getInstance(app);
        pref.setUserIdInPref("42");
        pref.setUserName("Ravi");
        tapContactUs();
        assertEquals("Chat is not available", ShadowToast.getTextOfLatestToast());
        Object user = Freshchat.getInstance(app).getUser();
        // The SDK's user keeps these values in private fields, so they are read by reflection: the
        // stored id 42 and the name Ravi.
        assertEquals("42", ReflectionHelpers.getField(user, "mExternalId"));
        assertEquals("Ravi", ReflectionHelpers.getField(user, "mFirstName"));
    }

    @Test
    public void guestGetsTheSignInPromptInstead() {
        // With no user id stored, the tap shows an alert instead of reaching the chat.
        tapContactUs();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("Details not filled yet!", shadowOf(d).getTitle().toString());
    }

    /**
     * This local shadowOf returns the alert-dialog shadow type, which is where getTitle is.
     */
    private static org.robolectric.shadows.ShadowAlertDialog shadowOf(AlertDialog d) {
        return org.robolectric.Shadows.shadowOf(d);
    }
}
