/*
 * Checks the role picker's three buttons. Each opens its own welcome or login screen: the student
 * button keeps the picker open, while teacher and institute close it. A teacher already signed in,
 * as saved in preferences, is forwarded at start without a tap.
 */
package com.gallaro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.ImsMobileActivity;
import com.gallaro.teacherapp.activity.WelcomeActivityTeacher;
import com.gallaro.utils.SharedPref;

public class SelectProfessionActivityTest extends AppTest {

    private SelectProfessionActivity start() {
        return Robolectric.buildActivity(SelectProfessionActivity.class).setup().get();
    }

    /**
     * get removes the intent from the queue, so each call reports the next started activity once
     * and returns null when nothing was started.
     */
    private static String opened(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsItsThreeButtons() {
        SelectProfessionActivity a = start();
        for (int id : new int[]{R.id.rl_student, R.id.rl_teacher, R.id.ims_btn}) {
            // The resource entry name is the failure message, naming whichever button is not
            // shown.
            assertTrue(a.getResources().getResourceEntryName(id), a.findViewById(id).isShown());
        }
        assertEquals(null, opened(a));
    }

    @Test
    public void studentOpensWelcomeAndStays() {
        SelectProfessionActivity a = start();
        a.findViewById(R.id.rl_student).performClick();
        assertEquals(WelcomeActivity.class.getName(), opened(a));
        assertFalse(a.isFinishing());
    }

    @Test
    public void teacherOpensTeacherWelcome() {
        SelectProfessionActivity a = start();
        a.findViewById(R.id.rl_teacher).performClick();
        assertEquals(WelcomeActivityTeacher.class.getName(), opened(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void instituteOpensImsMobile() {
        SelectProfessionActivity a = start();
        a.findViewById(R.id.ims_btn).performClick();
        assertEquals(ImsMobileActivity.class.getName(), opened(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void signedInTeacherIsSentStraightOn() {
        // Preferences are written before the activity is built, because the redirect happens
        // during setup rather than on a click.
        SharedPref pref = SharedPref.getInstance(app);
        pref.setUserType("Teacher");
        pref.setLoginState(true);
        assertEquals(WelcomeActivityTeacher.class.getName(), opened(start()));
    }
}
