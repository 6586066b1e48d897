/*
 * Checks offline downloads through the app's local download table and the downloads tab of the
 * home screen. The first test seeds an unfinished file at progress 40. It then downloads a
 * purchased PDF through the drawer, the purchase list and the material screen, and expects both
 * files listed. The unfinished file is refused with a toast, while the finished one opens in the
 * PDF viewer and is deleted after confirmation. The second test opens the tab while it is empty
 * and expects a row stored afterwards to appear and the no-data note to hide.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.MyPurchaseDocumentActivity;
import com.gallaro.activity.StudyMaterialPurchaseActivity;
import com.gallaro.activity.ViewPdfActivity;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.DownloadedData;
import com.gallaro.roomdatabase.dao.DownloadDao;
import com.gallaro.utils.SharedPref;

/** Student job: use offline downloads. */
public class OfflineDownloadsTest extends AppTest {

    private static DownloadedData file(String name, int progress) {
        DownloadedData d = new DownloadedData();
        d.setFile_name(name);
        d.setType("pdf");
        d.setTitle(name);
        d.setMaterial_id("90");
        d.setUri("file:///data/" + name);
        d.setProgress(progress);
        return d;
    }

    /** Home → drawer "My Purchase" → the material → its download icon; the file is stored, listed under Downloads and opens from there. */
    @Test
    public void downloadFromMyPurchaseThenOpenRefuseUnfinishedAndDelete() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        // Purchased material 90 with one paid pdf titled Part 1. The url of that pdf is answered
        // below with a short body, so the download has content to store.
        backend.answer("POST https://api.learning-portal.example/api/index.php/mobile/student/study_material_teacher_data_by_student_id",
                "{\"status\":\"1\",\"data\":{\"category\":[{\"material_id\":\"90\",\"pay_type\":\"Paid\",\"doc\":[{\"material_id\":\"90\",\"type\":\"pdf\","
                + "\"title\":\"Part 1\",\"url\":\"https://files.example/a.pdf\"}]}]}}");
        backend.answer("GET https://files.example/a.pdf", "%PDF-1.4 test");
        DownloadDao dao = DatabaseClient.getInstance(app).getAppDatabase().downloadDao();
        // With this seeded row, the downloads tab holds two rows once a.pdf is stored.
        dao.insertAll(file("b.pdf", 40));
        CommonExploreActivity a = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        // Drawer entry 5 is the one the test taps to reach the purchase list. The intent that tap
        // started is then built into a real activity, because Robolectric only records the launch.
        MyBatchesTest.row((RecyclerView) a.findViewById(R.id.recycler_drawer), 5).findViewById(R.id.ll_menu).performClick();
        Activity m = Robolectric.buildActivity(MyPurchaseDocumentActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Tapping the category card yields the intent for the material screen, which is built the
        // same way.
        Activity p = Robolectric.buildActivity(StudyMaterialPurchaseActivity.class, BuyStudyMaterialTest.tapRow(m, R.id.recycler_view_category, R.id.card_main)).setup().get();
        BuyStudyMaterialTest.tapRow(p, R.id.recycler_view_doc, R.id.iv_download);
        // The table is asked for a.pdf at progress 100, so the wait ends only once the download
        // has been stored as complete.
        assertTrue(waitFor(() -> dao.checkFileisAvailable("a.pdf", 100) != null, 15000));
        assertEquals("Part 1", dao.findByDownloadname("a.pdf").getTitle());

        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_downloads);
        RecyclerView rv = a.findViewById(R.id.recycler_downloads);
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2, 15000));
        // The rows are laid out on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // RecyclerView attaches children only after layout, so the count of child views is checked
        // after the idle.
        assertEquals(2, rv.getChildCount());

        // Child 0 is the seeded b.pdf at progress 40, so its click is refused with this exact
        // toast text, trailing space included. Child 1 is the finished a.pdf.
        rv.getChildAt(0).findViewById(R.id.card_view_main).performClick();
        assertEquals("File download not complete.. ", ShadowToast.getTextOfLatestToast());
        rv.getChildAt(1).findViewById(R.id.card_view_main).performClick();
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("a.pdf", pdf.getStringExtra("file_name"));
        // The viewer receives the file name and a uri string that ends with it.
        assertTrue(pdf.getStringExtra("uriString").endsWith("a.pdf"));

        // Deleting goes through the confirm dialog's positive button. Afterwards the list drops to
        // one row and the table no longer finds a.pdf.
        rv.getChildAt(1).findViewById(R.id.delete_downloads).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 15000));
        assertNull(dao.findByDownloadname("a.pdf"));
    }

    /** Downloads opened while none is stored: a file stored then is listed and the no-data note goes. */
    @Test
    public void aFileStoredWhileDownloadsShowsNoneIsListedWithoutTheNote() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        CommonExploreActivity a = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_downloads);
        // The downloads fragment is looked up by its tag exactly as spelled, and its no-data view
        // is taken while no row exists.
        View none = a.getSupportFragmentManager().findFragmentByTag("DAWNLOADS").getView().findViewById(R.id.tv_no_data);
        assertTrue(waitFor(() -> none.getVisibility() == View.VISIBLE, 15000));
        // The row is stored after the tab has shown nothing, so the list has to pick up later
        // changes to the table and not only its first read.
        DatabaseClient.getInstance(app).getAppDatabase().downloadDao().insertAll(file("b.pdf", 40));
        RecyclerView rv = a.findViewById(R.id.recycler_downloads);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 15000));
        // The no-data note is no longer on screen once the row is listed.
        assertFalse(onScreen(none));
    }
}
