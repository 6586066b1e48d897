/*
 * Covers the treasure box screens, which list, add and delete a tutor's study material, using
 * canned replies. Each test first calls tutor("1") and then builds the screen it needs. Any
 * gallery or file picker is answered through receiveResult rather than launched. The tests check
 * the routes from the box to the image and presentation lists and the field checks before an
 * upload. They also check upload request bodies and how the image list behaves when a delete
 * overlaps a delayed reply. Delete replies are held back with setHeadersDelay, so taps can land
 * while a row is still on its way out.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.AddImagesTreasureBoxActivityTeacher;
import com.gallaro.teacherapp.activity.AddPptTreasureBoxActivityTeacher;
import com.gallaro.teacherapp.activity.NewTreasureBoxActivityTeacher;
import com.gallaro.teacherapp.activity.TreasureBoxImageActivityTeacher;
import com.gallaro.teacherapp.activity.UploadPdfActivityTeacher;
import com.gallaro.teacherapp.activity.ViewPptActivityTeacher;

import okhttp3.mockwebserver.MockResponse;

/** Tutor job: manage the treasure box (study material library). */
public class TreasureBoxTest extends TutorTest {

    /**
     * LIST and PPTS name the same method on two bases. The image list is answered under LIST and
     * the presentation list under PPTS.
     */
    private static final String LIST = "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_treasure";
    private static final String PPTS = "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_treasure";
    private static final String ADD = "https://api.example/api/index.php/mobile/teacher/addteasureboximg";

    @Test
    public void anImageIsListedAndAnotherUploaded() throws Exception {
        tutor("1");
        NewTreasureBoxActivityTeacher box = Robolectric.buildActivity(NewTreasureBoxActivityTeacher.class,
                new Intent(app, NewTreasureBoxActivityTeacher.class).putExtra("teacher_type", "Institute Tutor")).setup().get();
        // The tb_images tile must start the image list with from=Image and pass teacher_type on
        // unchanged.
        box.findViewById(R.id.tb_images).performClick();
        Intent images = next(box);
        assertEquals(TreasureBoxImageActivityTeacher.class.getName(), images.getComponent().getClassName());
        assertEquals("Image", images.getStringExtra("from"));
        assertEquals("Institute Tutor", images.getStringExtra("teacher_type"));

        // One image in the list, so the list waits for a single row.
        backend.answer("POST " + LIST, "{\"status\":\"1\",\"data\":[{\"id\":\"t1\",\"img_heading\":\"Cell diagram\",\"type\":\"image\"}]}");
        TreasureBoxImageActivityTeacher list = Robolectric.buildActivity(TreasureBoxImageActivityTeacher.class, images).setup().get();
        assertTrue(waitFor(() -> count(list.findViewById(R.id.image_recycler_view)) == 1, 15000));
        JSONObject asked = sent("POST " + LIST);
        // The list fetch must ask for teacher 7's items of type image.
        assertEquals("7", asked.getString("teacher_id"));
        assertEquals("image", asked.getString("type"));
        // The action_add menu item opens the add screen, whose upload reply is registered before
        // it is built.
        shadowOf(list).clickMenuItem(R.id.action_add);
        Intent add = next(list);
        assertEquals(AddImagesTreasureBoxActivityTeacher.class.getName(), add.getComponent().getClassName());

        backend.answer("POST " + ADD, "{\"status\":1,\"msg\":\"Image uploaded\"}");
        AddImagesTreasureBoxActivityTeacher a = Robolectric.buildActivity(AddImagesTreasureBoxActivityTeacher.class, add).setup().get();
        // The title is checked first, then the image, so each missing piece gets its own toast in
        // turn.
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please write title", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.title_et)).setText("Leaf section");
        ((EditText) a.findViewById(R.id.description_et)).setText("Under the microscope");
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please add your image", ShadowToast.getTextOfLatestToast());

        // Tapping pick_file_tv must start an ACTION_PICK for a result, which the test answers
        // below.
        a.findViewById(R.id.pick_file_tv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A 4 by 4 PNG is encoded in memory and registered with the content resolver under this
        // Uri, so the screen can open a stream for it when the result arrives.
        Uri photo = Uri.parse("content://media/external/images/media/5");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        a.findViewById(R.id.submit_btn).performClick();
        // The screen finishes after a successful upload, which ends the wait.
        assertTrue(waitFor(a::isFinishing, 15000));
        JSONObject body = sent("POST " + ADD);
        assertEquals("7", body.getString("teacher_id"));
        assertEquals("Leaf section", body.getString("img_heading"));
        assertEquals("Under the microscope", body.getString("img_desc"));
        // teasure_ing must carry the image in some non-empty form; the test does not pin its
        // encoding.
        assertFalse(body.getString("teasure_ing").isEmpty());
        assertEquals("Image uploaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPresentationNeedsItsFileBeforeUpload() throws Exception {
        tutor("1");
        // Built without extras, unlike the image case, so the presentation route must not depend
        // on teacher_type.
        NewTreasureBoxActivityTeacher box = Robolectric.buildActivity(NewTreasureBoxActivityTeacher.class).setup().get();
        box.findViewById(R.id.tb_ppts).performClick();
        Intent ppts = next(box);
        assertEquals(ViewPptActivityTeacher.class.getName(), ppts.getComponent().getClassName());
        // An empty presentation list is enough, since only the request and the add route are
        // checked.
        backend.answer("POST " + PPTS, "{\"status\":\"1\",\"data\":[]}");
        ViewPptActivityTeacher list = Robolectric.buildActivity(ViewPptActivityTeacher.class, ppts).setup().get();
        // The presentation list asks with type ppt.
        assertEquals("ppt", sent("POST " + PPTS).getString("type"));
        shadowOf(list).clickMenuItem(R.id.action_add);
        Intent add = next(list);
        assertEquals(AddPptTreasureBoxActivityTeacher.class.getName(), add.getComponent().getClassName());
        AddPptTreasureBoxActivityTeacher a = Robolectric.buildActivity(AddPptTreasureBoxActivityTeacher.class, add).setup().get();
        ((EditText) a.findViewById(R.id.title_et)).setText("Photosynthesis");
        // With a title but no file, the save is refused with this toast.
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please add your PPT", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.pick_file_tv).performClick();
        // The presentation picker uses ACTION_GET_CONTENT, unlike the image screen's ACTION_PICK.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
    }

    /** Two images deleted one after the other, before the first reply, leave the third. */
    @Test
    public void twoImagesDeletedInARowLeaveTheOther() throws Exception {
        tutor("1");
        // Three images, t1 Cell, t2 Leaf and t3 Root, in that order.
        backend.answer("POST " + LIST, "{\"status\":\"1\",\"data\":[{\"id\":\"t1\",\"img_heading\":\"Cell\",\"teasure_ing\":\"https://img.example/1.png\"},"
                + "{\"id\":\"t2\",\"img_heading\":\"Leaf\",\"teasure_ing\":\"https://img.example/2.png\"},{\"id\":\"t3\",\"img_heading\":\"Root\",\"teasure_ing\":\"https://img.example/3.png\"}]}");
        TreasureBoxImageActivityTeacher list = Robolectric.buildActivity(TreasureBoxImageActivityTeacher.class,
                new Intent(app, TreasureBoxImageActivityTeacher.class).putExtra("from", "Image")).setup().get();
        RecyclerView rv = list.findViewById(R.id.image_recycler_view);
        assertTrue(waitFor(() -> count(rv) == 3, 15000));
        // The one-second header delay means both deletes are sent before the first reply returns.
        backend.answer("POST https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/del_teacher_treasure", new MockResponse()
                .setHeader("Content-Type", "application/json").setBody("{\"status\":\"1\",\"msg\":\"Deleted\"}").setHeadersDelay(1, TimeUnit.SECONDS));
        // Row 0 is Cell. Row 1 is still Leaf because Cell's row has not gone yet, so the two
        // deletes should remove Cell and Leaf and leave Root.
        clickIn(rv, 0, R.id.delete);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        clickIn(rv, 1, R.id.delete);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> count(rv) == 1, 15000));
        clickIn(rv, 0, R.id.institute_images);
        // The one remaining row must open with heading Root, proving the right two were removed.
        assertEquals("Root", next(list).getStringExtra("heading"));
    }

    /** A PDF whose file name has no extension is still taken for upload. */
    @Test
    public void aPdfNamedWithoutAnExtensionIsTaken() throws Exception {
        tutor("1");
        // Opened as the pdf case, with title Algebra and an empty description.
        UploadPdfActivityTeacher u = Robolectric.buildActivity(UploadPdfActivityTeacher.class, new Intent(app, UploadPdfActivityTeacher.class)
                .putExtra("from", "pdf").putExtra("title", "Algebra").putExtra("description", "")).setup().get();
        Button upload = u.findViewById(R.id.upload_pdf_btn);
        click(upload);
        ShadowActivity.IntentForResult pick = shadowOf(u).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The file has no extension and holds only a PDF header, so the screen must accept it by
        // something other than the ending of its name.
        File notes = new File(app.getCacheDir(), "algebra_notes");
        Files.write(notes.toPath(), "%PDF-1.4".getBytes());
        shadowOf(u).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        // The bare file name is shown, and the button turns to "Upload PDF". A second click then
        // sends the upload with type pdf.
        assertEquals("algebra_notes", ((TextView) u.findViewById(R.id.file_name_tv)).getText().toString());
        assertEquals("Upload PDF", upload.getText().toString());
        click(upload);
        assertEquals("pdf", sent("POST https://api.example/api/index.php/mobile/teacher/addteasureboxpdf").getString("type"));
    }

    /** Delete tapped again on an image whose row is still going away leaves the list as it is. */
    @Test
    public void deleteTappedOnAnImageGoingAwayDoesNothing() throws Exception {
        tutor("1");
        // Two images, Cell then Leaf.
        backend.answer("POST " + LIST, "{\"status\":\"1\",\"data\":[{\"id\":\"t1\",\"img_heading\":\"Cell\",\"teasure_ing\":\"https://img.example/1.png\"},"
                + "{\"id\":\"t2\",\"img_heading\":\"Leaf\",\"teasure_ing\":\"https://img.example/2.png\"}]}");
        TreasureBoxImageActivityTeacher list = Robolectric.buildActivity(TreasureBoxImageActivityTeacher.class,
                new Intent(app, TreasureBoxImageActivityTeacher.class).putExtra("from", "Image")).setup().get();
        RecyclerView rv = list.findViewById(R.id.image_recycler_view);
        assertTrue(waitFor(() -> count(rv) == 2, 15000));
        backend.answer("POST https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/del_teacher_treasure", new MockResponse()
                .setHeader("Content-Type", "application/json").setBody("{\"status\":\"1\",\"msg\":\"Deleted\"}").setHeadersDelay(1, TimeUnit.SECONDS));
        // The delete view of row 0 is kept so the very same view can be tapped again after the
        // reply.
        View delete = rows(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete);
        click(delete);
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        click(asked.getButton(DialogInterface.BUTTON_POSITIVE));
        // The reply removes the row; the tap comes while the row still shows, before the list lays itself out again.
        stepUntil(() -> count(rv) == 1, 15000);
        assertEquals(1, count(rv));
        // isShown being true proves the second tap hits a view still on screen, not a detached
        // one.
        assertTrue(delete.isShown());
        click(delete);
        // No new dialog may open; the latest dialog must still be the first confirmation.
        assertTrue(ShadowDialog.getLatestDialog() == asked);
        assertEquals(1, count(rv));
        clickIn(rv, 0, R.id.institute_images);
        // Only Leaf remains, so the second tap deleted nothing more.
        assertEquals("Leaf", next(list).getStringExtra("heading"));
    }
}
