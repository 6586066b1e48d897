/*
 * Covers the tutor's query leads and notification inbox against a canned backend. A notification
 * whose text ends in a "#q55" tag opens the home screen with that query id, the home query list
 * loads, and tapping a row shows a details dialog whose pay button starts a payment that the
 * gateway reports as failed. Further tests cover an unapproved tutor dropping a query after
 * confirming, an approved tutor marked interested on opening one, the FAQ page, and a notification
 * without a review state. firstQueryTapped is the shared path to the home screen's Queries tab
 * with its single query tapped.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.NotificationsActivity;
import android.webkit.WebView;
import com.gallaro.teacherapp.activity.WebViewActivityTeacher;

/** Tutor job: handle student query leads (and the notification inbox). */
public class QueryLeadsTest extends TutorTest {

    /**
     * Prefix for the queries, get_teacher_status, intrested and add_teacher_query_package
     * endpoints.
     */
    private static final String BACKEND = "https://backend.example/api/index.php/mobile/teacher/";

    @Test
    public void notificationOpensTheQueryListOnHome() throws Exception {
        // Teacher id and user type are written straight into the preferences here, so the queries
        // request is expected to carry teacher_id 77.
        SharedPrefTeacher pref = SharedPrefTeacher.getInstance(app);
        pref.setTeacherId("77");
        pref.setUserType("2");
        // A single notification with is_review "0" whose message ends in the " #q55" tag.
        backend.answer("POST https://learning-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_notification", "{\"status\":\"1\",\"notification\":["
                + "{\"id\":\"n1\",\"is_review\":\"0\",\"msg\":\"New tuition query from Ravi #q55\",\"created_date\":\"2026-12-18 10:00:00\"}]}");
        backend.answer("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/view_notification", "{\"status\":\"1\"}");
        NotificationsActivity n = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView inbox = n.findViewById(R.id.recycler_view_notification);
        assertTrue(waitFor(() -> inbox.getAdapter().getItemCount() == 1, 15000));
        // The row shows the message with the " #q55" tag cut off; the tag is used only for the
        // query id extra.
        assertEquals("New tuition query from Ravi", ((TextView) Screens.row(inbox, 0).findViewById(R.id.tv_msg)).getText().toString());
        Screens.click(Screens.row(inbox, 0).findViewById(R.id.card_main));
        // The tap sends a view_notification request and the home intent shows up later, so the
        // test polls for the intent before checking the request's id n1.
        assertTrue(waitFor(() -> shadowOf(n).peekNextStartedActivity() != null, 15000));
        assertEquals("n1", new JSONObject(backend.last("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/view_notification").body).getString("id"));
        Intent open = shadowOf(n).getNextStartedActivity();
        assertEquals(NewHomeActivityTeacher.class.getName(), open.getComponent().getClassName());
        // q55 is the id taken from the tag at the end of the notification text.
        assertEquals("q55", open.getStringExtra("query_id"));

        // Two unpaid queries, each priced 49; the second is q55, which the notification pointed
        // to.
        backend.answer("POST " + BACKEND + "queries", "{\"status\":1,\"active_queries\":[{\"id\":\"1\",\"query_id\":\"q54\",\"student_id\":\"s9\",\"first_name\":\"Meena\","
                + "\"is_paid\":\"0\",\"package_amount\":\"49\"},{\"id\":\"2\",\"query_id\":\"q55\",\"student_id\":\"s8\",\"first_name\":\"Ravi\",\"class_name\":\"Class 8\","
                + "\"is_paid\":\"0\",\"package_amount\":\"49\"}]}");
        NewHomeActivityTeacher h = Robolectric.buildActivity(NewHomeActivityTeacher.class, open).setup().get();
        // Right after setup the list or its adapter may not exist yet, so both are null-checked
        // before the rows are counted.
        assertTrue(waitFor(() -> {
            RecyclerView q = h.findViewById(R.id.recycler_view);
            return q != null && q.getAdapter() != null && q.getAdapter().getItemCount() == 2;
        }, 15000));
        assertEquals("77", new JSONObject(backend.last("POST " + BACKEND + "queries").body).getString("teacher_id"));
        RecyclerView queries = h.findViewById(R.id.recycler_view);
        // Row 1 is the second query, and the details dialog it opens must show that student's
        // first name.
        Screens.click(Screens.row(queries, 1));
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals("Ravi", ((TextView) info.findViewById(R.id.name_tv)).getText().toString());

        // Paying for the number: the Paytm stand-in answers unpaid, so nothing is recorded or revealed.
        backend.answer("GET https://payments.example/etc/pyTm/generateChecksum.php", "{\"CHECKSUMHASH\":\"c0ffee\"}");
        // The checksum reply only needs a CHECKSUMHASH; the order-status reply reports
        // TXN_FAILURE, which is the case under test.
        backend.answer("POST https://securegw.paytm.in/order/status", "{\"STATUS\":\"TXN_FAILURE\",\"TXNID\":\"T901\"}");
        TextView pay = info.findViewById(R.id.btn_view_phone_number);
        // The label is "Pay ₹ " followed by package_amount, here 49.
        assertEquals("Pay \u20b9 49", pay.getText().toString());
        Screens.click(pay);
        // Polls until the status check is sent, then waits 300 ms so the failure reply is handled
        // before the checks that nothing followed.
        assertTrue(waitFor(() -> backend.last("POST https://securegw.paytm.in/order/status") != null, 15000));
        waitFor(() -> false, 300);
        // The package amount reaches the checksum request as a TXN_AMOUNT=49 query parameter.
        assertTrue(backend.last("GET https://payments.example/etc/pyTm/generateChecksum.php").url.contains("TXN_AMOUNT=49"));
        // After a failed status, no package purchase is recorded and no further screen is started.
        assertEquals(null, backend.last("POST " + BACKEND + "add_teacher_query_package"));
        assertEquals(null, shadowOf(h).peekNextStartedActivity());
    }

    @Test
    public void unapprovedTutorIsToldAndANotInterestedQueryIsDroppedAfterConfirming() throws Exception {
        // online_status "0" leads the app to show a "Profile Approval Pending" dialog over the
        // query details.
        backend.answer("POST " + BACKEND + "get_teacher_status", "{\"status\":1,\"online_status\":\"0\"}");
        backend.answer("POST " + BACKEND + "queries", "{\"status\":1,\"active_queries\":[{\"id\":\"1\",\"query_id\":\"q54\",\"student_id\":\"s9\","
                + "\"first_name\":\"Meena\",\"is_paid\":\"0\"}]}");
        // The drop endpoint is on a different host from BACKEND, so its full key is written out
        // here.
        String drop = "POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/not_intrested";
        backend.answer(drop, "{\"status\":1,\"msg\":\"Query removed\"}");
        RecyclerView queries = firstQueryTapped();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("7", sent("POST " + BACKEND + "get_teacher_status").getString("teacher_id"));
        // info is the query details dialog; the test waits until a newer dialog, the approval
        // notice, has taken its place as the latest.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != info, 15000));
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Profile Approval Pending"));
        // Dismissing the notice leaves the details dialog to act on.
        ShadowDialog.getLatestDialog().dismiss();
        TextView notInterested = info.findViewById(R.id.tv_not_interested);
        assertEquals("Not interested", notInterested.getText().toString());
        Screens.click(notInterested);
        // Not interested first asks for confirmation, and only the positive button sends the drop
        // request.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> "Query removed".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject body = new JSONObject(backend.last(drop).body);
        assertEquals("q54", body.getString("query_id"));
        assertEquals("s9", body.getString("student_id"));
        // With a status-1 reply the only query is removed, leaving the adapter empty.
        assertEquals(0, queries.getAdapter().getItemCount());
    }

    /** The query dialog's terms link opens the FAQ page. */
    @Test
    public void termsLinkShowsTheFaqPage() {
        // The address goes in as the "query_url" extra and must be exactly the web view's last
        // loaded address.
        String faq = "https://www.app.example/terms-conditions/faqs.html";
        WebViewActivityTeacher w = Robolectric.buildActivity(WebViewActivityTeacher.class,
                new Intent(app, WebViewActivityTeacher.class).putExtra("query_url", faq)).setup().get();
        assertEquals(faq, shadowOf((WebView) w.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void notificationWithoutAReviewStateShowsItsTextAndOpensHome() throws Exception {
        tutor("2");
        // Unlike n1 this entry has no is_review field; the row must still show its message and
        // open the home screen.
        backend.answer("POST https://learning-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_notification", "{\"status\":\"1\",\"notification\":["
                + "{\"id\":\"n2\",\"msg\":\"Welcome to the app\",\"created_date\":\"2026-12-18 10:00:00\"}]}");
        NotificationsActivity n = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView inbox = n.findViewById(R.id.recycler_view_notification);
        assertTrue(waitFor(() -> inbox.getAdapter().getItemCount() == 1, 15000));
        assertEquals("Welcome to the app", ((TextView) Screens.row(inbox, 0).findViewById(R.id.tv_msg)).getText().toString());
        Screens.click(Screens.row(inbox, 0).findViewById(R.id.card_main));
        // Read without polling, so the home intent has to be started by the time the click
        // returns.
        Intent open = shadowOf(n).getNextStartedActivity();
        assertEquals(NewHomeActivityTeacher.class.getName(), open.getComponent().getClassName());
    }

    /** An approved tutor who opens a query is marked interested in it, and the query leaves the active list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void approvedTutorOpeningAQueryIsMarkedInterestedAndTheQueryLeavesTheList() throws Exception {
        // online_status "1" means that opening the query sends the interested request rather than
        // the approval notice.
        backend.answer("POST " + BACKEND + "get_teacher_status", "{\"status\":1,\"online_status\":\"1\"}");
        backend.answer("POST " + BACKEND + "queries", "{\"status\":1,\"active_queries\":[{\"id\":\"1\",\"query_id\":\"q54\",\"student_id\":\"s9\","
                + "\"first_name\":\"Meena\",\"is_paid\":\"0\"}]}");
        backend.answer("POST " + BACKEND + "intrested", "{\"status\":1,\"msg\":\"Marked as interested\"}");
        RecyclerView queries = firstQueryTapped();
        // The interested request carries the query and student ids of the tapped row.
        JSONObject body = sent("POST " + BACKEND + "intrested");
        assertEquals("q54", body.getString("query_id"));
        assertEquals("s9", body.getString("student_id"));
        assertTrue(waitFor(() -> "Marked as interested".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // After a status-1 reply the query leaves the active list, which is then empty.
        assertEquals(0, queries.getAdapter().getItemCount());
    }

    /** An institute tutor's home, Queries tab: waits for its one query and taps it. */
    private RecyclerView firstQueryTapped() throws Exception {
        // Tab index 1 is the second tab, which holds the query list.
        NewHomeActivityTeacher h = home("1");
        ((TabLayout) h.findViewById(R.id.changed_dashboard_tabs)).getTabAt(1).select();
        View page = h.findViewById(R.id.changed_dashboard_container);
        // The page's list may only exist after the tab switch, so it is looked up again on every
        // poll.
        assertTrue(waitFor(() -> page.findViewById(R.id.recycler_view) != null && count(page.findViewById(R.id.recycler_view)) == 1, 15000));
        RecyclerView queries = page.findViewById(R.id.recycler_view);
        Screens.click(Screens.row(queries, 0));
        // Returned so callers can check the adapter count after acting on the query.
        return queries;
    }
}
