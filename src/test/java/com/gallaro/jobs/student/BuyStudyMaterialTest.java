/*
 * These tests cover study material from browsing through to reading. The first follows category,
 * chapter and author screens to the purchase screen and a payment that ends on the failure screen.
 * The second opens an item from My Purchase already unlocked and downloads its PDF into the
 * viewer. The third shows an office document loading in a web view. Each step builds the next
 * activity from the Intent the previous one started, using tapRow(). Each step also checks the ids
 * carried in those Intents and in the posted request bodies.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.MyPurchaseDocumentActivity;
import com.gallaro.activity.OpenDocumentWebViewActivity;
import com.gallaro.activity.PaymentFailureActivity;
import com.gallaro.activity.StudyMaterialActivity;
import com.gallaro.activity.StudyMaterialAuthorActivity;
import com.gallaro.activity.StudyMaterialChapterListActivity;
import com.gallaro.activity.StudyMaterialPurchaseActivity;
import com.gallaro.activity.ViewPdfActivity;
import com.gallaro.utils.SharedPref;

/** Student job: buy study material and read or watch it (including "My Purchase"). */
public class BuyStudyMaterialTest extends AppTest {

    /**
     * Endpoints are split across two base paths; each stub must use the one the screen actually
     * calls.
     */
    private static final String LP = "https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/";
    private static final String API = "https://api.learning-portal.example/api/index.php/mobile/student/";

    /** Waits for a list row and taps the given view in it; returns the Intent started. */
    static Intent tapRow(Activity a, int list, int view) throws Exception {
        // Only the first row is used: tapRow waits up to 15 s for the list to fill, clicks the
        // given view inside row 0, and returns the next started Intent, which is null if nothing
        // was started.
        RecyclerView rv = a.findViewById(list);
        assertTrue(waitFor(() -> rv.getChildCount() > 0, 15000));
        rv.getChildAt(0).findViewById(view).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void categoryChapterAuthorThenPayingEndsOnTheFailureScreen() throws Exception {
        SharedPref pref = SharedPref.getInstance(app);
        pref.setUserIdInPref("55");
        pref.setUserEmail("ravi@mail.example");
        pref.setUserPhoneNumber("9876543210");
        backend.answer("POST " + LP + "study_material_data", "{\"status\":\"1\",\"data\":{\"catgeroies\":[{\"class_id\":\"4\",\"subject_id\":\"8\",\"name\":\"Maths\"}]}}");
        // The subject list holds two subjects; the chapter request must use the category's subject
        // 8, not the list's first entry.
        backend.answer("POST " + LP + "get_subject_list", "{\"status\":1,\"subject_list\":[{\"id\":\"7\",\"subject_name\":\"Physics\"},{\"id\":\"8\",\"subject_name\":\"Maths\"}]}");
        backend.answer("POST " + API + "study_material_chater", "{\"status\":\"1\",\"data\":[{\"chapter_id\":\"30\",\"name\":\"Algebra\",\"pay_type\":\"Paid\",\"data_amount\":\"99\"}]}");
        backend.answer("POST " + API + "study_material_teacher_data", "{\"status\":\"1\",\"data\":{\"category\":[{\"material_id\":\"90\",\"teacher_id\":\"12\",\"title\":\"Algebra notes\","
                + "\"pay_type\":\"Paid\",\"data_amount\":\"99\",\"doc\":[{\"material_id\":\"90\",\"type\":\"pdf\",\"file_name\":\"a.pdf\",\"title\":\"Part 1\",\"url\":\"https://files.example/a.pdf\"}]}]}}");

        Intent chapters = tapRow(Robolectric.buildActivity(StudyMaterialActivity.class).setup().get(), R.id.recycler_view_category, R.id.card_view_main);
        assertEquals(StudyMaterialChapterListActivity.class.getName(), chapters.getComponent().getClassName());
        // The category row passes its subject_id 8 on to the chapter screen.
        assertEquals("8", chapters.getStringExtra("subject_id"));

        Intent authors = tapRow(Robolectric.buildActivity(StudyMaterialChapterListActivity.class, chapters).setup().get(), R.id.recycler_view_chapter, R.id.card_view_main);
        // The chapter screen posts the category's class_id 4 for its subject list and subject_id 8
        // for its chapters.
        assertEquals("4", new JSONObject(backend.last("POST " + LP + "get_subject_list").body).getString("class_id"));
        assertEquals("8", new JSONObject(backend.last("POST " + API + "study_material_chater").body).getString("subject_id"));
        assertEquals(StudyMaterialAuthorActivity.class.getName(), authors.getComponent().getClassName());
        assertEquals("30", authors.getStringExtra("chapter_id"));

        // The author list is requested with chapter_id 30 and the stored student id 55.
        Intent buy = tapRow(Robolectric.buildActivity(StudyMaterialAuthorActivity.class, authors).setup().get(), R.id.recycler_view_category, R.id.card_main);
        JSONObject body = new JSONObject(backend.last("POST " + API + "study_material_teacher_data").body);
        assertEquals("30", body.getString("chapter_id"));
        assertEquals("55", body.getString("student_id"));
        assertEquals(StudyMaterialPurchaseActivity.class.getName(), buy.getComponent().getClassName());

        Activity p = Robolectric.buildActivity(StudyMaterialPurchaseActivity.class, buy).setup().get();
        // Tapping a document of unpaid material starts nothing; only the Please Purchase First
        // toast appears.
        tapRow(p, R.id.recycler_view_doc, R.id.card_view_main);
        assertEquals("Please Purchase First", ShadowToast.getTextOfLatestToast());
        Button pay = p.findViewById(R.id.button_purchase);
        // The pay button's label is built from the material's data_amount of 99.
        assertEquals("Pay ₹ - 99", pay.getText().toString());
        String checksum = "GET https://checksum.example/etc/pyTm/generateChecksum.php";
        backend.answer(checksum, "{\"CHECKSUMHASH\":\"abc\"}");
        // An order status of TXN_FAILURE is what the purchase screen sees after paying, and the
        // run ends on the failure screen.
        backend.answer("POST https://securegw.paytm.in/order/status", "{\"STATUS\":\"TXN_FAILURE\"}");
        pay.performClick();
        assertTrue(waitFor(() -> shadowOf(p).peekNextStartedActivity() != null, 15000));
        assertEquals(PaymentFailureActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // The trailing & makes 99 the exact amount sent for the checksum.
        assertTrue(backend.last(checksum).url.contains("TXN_AMOUNT=99&"));
    }

    @Test
    public void myPurchaseOpensTheMaterialUnlockedAndDownloadsAPdf() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        backend.answer("POST " + API + "study_material_teacher_data_by_student_id", "{\"status\":\"1\",\"data\":{\"category\":[{\"material_id\":\"90\",\"title\":\"Algebra notes\","
                + "\"pay_type\":\"Paid\",\"data_amount\":\"99\",\"doc\":[{\"material_id\":\"90\",\"type\":\"pdf\",\"file_name\":\"a.pdf\",\"url\":\"https://files.example/a.pdf\"}]}]}}");
        // The PDF bytes are served so that tapping the document can download them before the
        // viewer opens.
        backend.answer("GET https://files.example/a.pdf", "%PDF-1.4 test");
        Intent open = tapRow(Robolectric.buildActivity(MyPurchaseDocumentActivity.class).setup().get(), R.id.recycler_view_category, R.id.card_main);
        assertEquals("55", new JSONObject(backend.last("POST " + API + "study_material_teacher_data_by_student_id").body).getString("student_id"));
        // My Purchase opens the material with allpurchase true, so the purchase button is hidden
        // and documents open directly.
        assertTrue(open.getBooleanExtra("allpurchase", false));

        Activity p = Robolectric.buildActivity(StudyMaterialPurchaseActivity.class, open).setup().get();
        assertEquals(View.GONE, p.findViewById(R.id.button_purchase).getVisibility());
        tapRow(p, R.id.recycler_view_doc, R.id.card_view_main);
        // The download runs asynchronously, so this waits for the viewer to be started.
        assertTrue(waitFor(() -> shadowOf(p).peekNextStartedActivity() != null, 15000));
        Intent pdf = shadowOf(p).getNextStartedActivity();
        assertEquals(ViewPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("a.pdf", pdf.getStringExtra("file_name"));
        // The PDF URL was actually fetched, and the viewer gets the file's name.
        assertTrue(backend.last("GET https://files.example/a.pdf") != null);
    }

    /** An office document has its own viewer screen (its only caller, MaterialAdapter.showPdf, is unused). */
    @Test
    public void officeDocumentOpensInTheDocumentViewer() {
        // The document's URL is passed in the url extra.
        Intent doc = new Intent(app, OpenDocumentWebViewActivity.class).putExtra("url", "https://files.example/notes.docx");
        Activity a = Robolectric.buildActivity(OpenDocumentWebViewActivity.class, doc).setup().get();
        // The web view's last URL ends with the document URL in encoded form.
        String url = shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith(Uri.encode("https://files.example/notes.docx")));
    }
}
