package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.SelectProfessionActivity;
import com.gallaro.backend.Backend;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;

/** Shared steps of the tutor job tests: a signed-in tutor, the request a screen sent, lists laid out. */
abstract class TutorTest extends AppTest {

    /** Signs in tutor "7" of the given role ("1" institute, "2" home, "3" non-academic). */
    protected SharedPrefTeacher tutor(String role) {
        SharedPrefTeacher p = SharedPrefTeacher.getInstance(app);
        p.setTeacherId("7");
        p.setUserType(role);
        p.setLoginState(true);
        return p;
    }

    /** Signed-in tutor of this role opens the app: launcher, Teacher, the setup check (all done), home. */
    protected NewHomeActivityTeacher home(String role) throws Exception {
        tutor(role).setFirstTimeLaunch(false);
        backend.answer("POST https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew", "{\"status\":{\"basicinfostatus\":1,"
                + "\"teachingstatus\":1,\"locationstatus\":1,\"educationalstatus\":1,\"oprational_hr\":1,\"user_role\":\"" + role + "\",\"non_academic_status\":\"Institute\"}}");
        SelectProfessionActivity launcher = Robolectric.buildActivity(SelectProfessionActivity.class).setup().get();
        return opened(tap(launcher, launcher.findViewById(R.id.rl_teacher)));
    }

    /** Waits for the screen an activity opens and starts it, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A opened(Activity on) throws Exception {
        waitFor(() -> shadowOf(on).peekNextStartedActivity() != null, 15000);
        Intent i = next(on);
        assertNotNull("nothing opened", i);
        return (A) Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /** Taps a view and starts the screen the tap opened. */
    protected static <A extends Activity> A tap(Activity on, View v) throws Exception {
        click(v);
        return opened(on);
    }

    /** Taps the academy dashboard's tile at this position (0 activities, 2 coaches, 4 membership plans). */
    protected static <A extends Activity> A tile(Activity home, int position) throws Exception {
        return tap(home, Screens.row(home.findViewById(R.id.non_academic_dashboard_rv), position).findViewById(R.id.card_view));
    }

    /** Waits for the request and returns its JSON body. */
    protected static JSONObject sent(String key) throws Exception {
        waitFor(() -> backend.last(key) != null, 15000);
        Backend.Sent s = backend.last(key);
        assertNotNull("no request " + key, s);
        return new JSONObject(s.body);
    }

    /** Clicks a view, then lets the looper run (ButterKnife takes a second click only after that). */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like waitFor, but also lets the clock run, so that layout passes (and what they fire) happen. */
    protected static boolean settle(BooleanSupplier done) throws InterruptedException {
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        }, 15000);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The RecyclerView laid out so that its rows exist. */
    protected static RecyclerView rows(View v) {
        RecyclerView r = (RecyclerView) v;
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 4000);
        return r;
    }

    protected static int count(View v) {
        RecyclerView.Adapter a = v == null ? null : ((RecyclerView) v).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /**
     * Scrolls the list down 200 px at a time, 80 times; every row at position {@code from} or later that comes
     * into view shows nothing in the views with these ids (nothing left of the row it showed before), and some do come.
     */
    protected static void scrolledRowsShowNothing(RecyclerView list, int from, int... ids) {
        int checked = 0;
        for (int step = 0; step < 80; step++) {
            list.scrollBy(0, 200);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (list.getChildAdapterPosition(row) < from) continue;
                checked++;
                for (int id : ids)
                    assertEquals("", ((TextView) row.findViewById(id)).getText().toString());
            }
        }
        assertTrue(checked > 0);
    }

    /** Clicks the view with this id in the row at position. */
    protected static void clickIn(RecyclerView r, int position, int id) {
        rows(r).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }
}
