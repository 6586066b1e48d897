/*
 * Covers two document screens. The sample paper screen chains the class list, the subject list and
 * the paper request, first for the Previous tab and then for Expected once the second tab is
 * selected. The document screen posts to one list endpoint, filters its rows by the typed text,
 * and opens an image document's detail through a dialog.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.ImageDocDetailsActivity;
import com.gallaro.activity.SamplePaperActivity;
import com.gallaro.activity.TaktiiDocActivity;
import com.gallaro.utils.SharedPref;

/** Student job: get sample papers and app documents. */
public class SamplePapersAndDocumentsTest extends AppTest {

    private static final String S = "https://api.example/api/index.php/mobile/student/";

    @Test
    public void previousThenExpectedPapersOfTheChosenClassAndSubject() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        // This class list answer has no status field, yet the test expects the subject request for
        // class 4 to follow.
        backend.answer("POST " + S + "get_all_classes_list", "{\"class_list\":[{\"id\":\"4\",\"name\":\"Class 10\"}]}");
        backend.answer("POST " + S + "get_subject_list", "{\"status\":1,\"subject_list\":[{\"id\":\"8\",\"subject_name\":\"Maths\"}]}");
        // One previous paper; the list is checked by laid-out children, so the wait covers both
        // the answer and the layout.
        backend.answer("POST " + S + "sample_paper_info_by_class", "{\"status\":\"1\",\"sample_info\":[{\"material_id\":\"5\",\"type\":\"sample paper pdf\",\"title\":\"2019 paper\",\"file_name\":\"p19.pdf\",\"url\":\"https://files.example/p19.pdf\"}]}");
        Activity a = Robolectric.buildActivity(SamplePaperActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view_sample_paper);
        assertTrue(waitFor(() -> rv.getChildCount() == 1, 15000));
        assertEquals("4", new JSONObject(backend.last("POST " + S + "get_subject_list").body).getString("class_id"));
        JSONObject body = new JSONObject(backend.last("POST " + S + "sample_paper_info_by_class").body);
        assertEquals("8", body.getString("subject_id"));
        // The first tab asks for type Previous, together with subject 8 and the stored student id.
        assertEquals("Previous", body.getString("type"));
        assertEquals("55", body.getString("student_id"));

        // The paper answer is replaced before the tab switch, so the Expected request gets status
        // "0".
        backend.answer("POST " + S + "sample_paper_info_by_class", "{\"status\":\"0\"}");
        ((TabLayout) a.findViewById(R.id.htab_tabs)).getTabAt(1).select();
        assertTrue(waitFor(() -> a.findViewById(R.id.no_data_tv).getVisibility() == View.VISIBLE, 15000));
        assertEquals("Expected", new JSONObject(backend.last("POST " + S + "sample_paper_info_by_class").body).getString("type"));
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void clearingTheSearchShowsEveryDocumentAgain() throws Exception {
        backend.answer("POST https://learning.example/kZD0rgbzHk/api/index.php/mobile/student/get_sample_papers", "{\"status\":\"1\",\"d_list\":["
                + "{\"topic\":\"Periodic table\",\"subject\":\"Chemistry\",\"class_name\":\"Class 10\",\"doc_type\":\"image\"},"
                + "{\"topic\":\"Algebra\",\"subject\":\"Maths\",\"class_name\":\"Class 10\",\"doc_type\":\"pdf\"}]}");
        Activity a = Robolectric.buildActivity(TaktiiDocActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rv.getChildCount() == 2, 15000));
        EditText search = a.findViewById(R.id.search_view);
        // The lowercase query matches only the Chemistry row, so the filter ignores case.
        search.setText("chem");
        assertTrue(waitFor(() -> rv.getChildCount() == 1, 15000));
        // Clearing the query must bring back both documents.
        search.setText("");
        assertTrue(waitFor(() -> rv.getChildCount() == 2, 5000));
    }

    @Test
    public void sharedImageDocumentOpensItsDetail() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        String docs = "https://learning.example/kZD0rgbzHk/api/index.php/mobile/student/get_sample_papers";
        backend.answer("POST " + docs, "{\"status\":\"1\",\"d_list\":[{\"topic\":\"Periodic table\",\"subject\":\"Chemistry\",\"doc_type\":\"image\",\"url\":\"https://files.example/t.png\",\"desc\":\"All elements\"}]}");
        Activity a = Robolectric.buildActivity(TaktiiDocActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rv.getChildCount() == 1, 15000));
        assertEquals("55", new JSONObject(backend.last("POST " + docs).body).getString("student_id"));
        // The view button opens a dialog, and its image choice starts the detail screen with the
        // topic as heading and the document url as image_url.
        rv.getChildAt(0).findViewById(R.id.button_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.institute_images).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageDocDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Periodic table", detail.getStringExtra("heading"));
        assertEquals("https://files.example/t.png", detail.getStringExtra("image_url"));
    }

    @Test
    public void searchSkipsTheMissingClassOfADocument() throws Exception {
        // The second document has no class_name, which the search test at the end relies on.
        backend.answer("POST https://learning.example/kZD0rgbzHk/api/index.php/mobile/student/get_sample_papers", "{\"status\":\"1\",\"d_list\":["
                + "{\"topic\":\"Periodic table\",\"subject\":\"Chemistry\",\"class_name\":\"Class 10\",\"doc_type\":\"image\"},"
                + "{\"topic\":\"Algebra\",\"subject\":\"Maths\",\"doc_type\":\"pdf\"}]}");
        Activity a = Robolectric.buildActivity(TaktiiDocActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rv.getChildCount() == 2, 15000));
        ((EditText) a.findViewById(R.id.search_view)).setText("class 10");
        assertTrue(waitFor(() -> rv.getChildCount() == 1, 15000));
    }
}
