package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.ViewPdfActivity;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.DownloadedData;
import com.gallaro.roomdatabase.dao.DownloadDao;
import com.gallaro.utils.SharedPref;

/** Student job J26: use offline downloads. */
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

    @Test
    public void openFinishedRefuseUnfinishedAndDelete() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        DownloadDao dao = DatabaseClient.getInstance(app).getAppDatabase().downloadDao();
        dao.insertAll(file("a.pdf", 100), file("b.pdf", 40));

        CommonExploreActivity a = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_downloads);
        RecyclerView rv = a.findViewById(R.id.recycler_downloads);
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2, 15000));
        // The rows are laid out on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, rv.getChildCount());

        rv.getChildAt(1).findViewById(R.id.card_view_main).performClick();
        assertEquals("File download not complete.. ", ShadowToast.getTextOfLatestToast());
        rv.getChildAt(0).findViewById(R.id.card_view_main).performClick();
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("a.pdf", pdf.getStringExtra("file_name"));
        assertEquals("file:///data/a.pdf", pdf.getStringExtra("uriString"));

        rv.getChildAt(0).findViewById(R.id.delete_downloads).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 15000));
        assertNull(dao.findByDownloadname("a.pdf"));
    }
}
