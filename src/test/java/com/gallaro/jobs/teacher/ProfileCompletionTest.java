/*
 * Opens an institute tutor's profile and checks three things in order. First, the pie-chart load
 * sends the teacher id and puts the tutor code in the action-bar subtitle. Second, a section row
 * opens its editor. Third, the share menu item fetches a QR code and shows it in a dialog with a
 * save button. The QR request's data field is encrypted, so the test decrypts it with
 * EncryptionAndDecryptionTeacher before checking its fields.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.EncryptionAndDecryptionTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.AboutMeActivityTeacher;
import com.gallaro.teacherapp.activity.TeacherProfileActivity;

/** Tutor job: view my profile completion and share my profile (QR / banner). */
public class ProfileCompletionTest extends AppTest {

    @Test
    public void profileShowsCompletionOpensSectionsAndFetchesQr() throws Exception {
        SharedPrefTeacher pref = SharedPrefTeacher.getInstance(app);
        pref.setTeacherId("77");
        pref.setTeacherName("Asha");
        // The section percentages arrive as strings; only tcode is checked, as the subtitle "( T77
        // )".
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_piechart", "{\"status\":\"1\",\"pie_chart\":{\"profile\":\"15\","
                + "\"teaching\":\"20\",\"kyc\":\"0\",\"qualification\":\"10\",\"batch_session\":\"10\",\"location\":\"10\",\"opretional_hour\":\"10\",\"tcode\":\"T77\"}}");
        Intent in = new Intent(app, TeacherProfileActivity.class).putExtra("type", "Institute Tutor");
        TeacherProfileActivity p = Robolectric.buildActivity(TeacherProfileActivity.class, in).setup().get();
        assertTrue(waitFor(() -> "( T77 )".equals(String.valueOf(p.getSupportActionBar().getSubtitle())), 15000));
        assertEquals("77", new JSONObject(backend.last("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_piechart").body).getString("teacher_id"));

        Screens.click(p.findViewById(R.id.about_me_layout));
        assertEquals(AboutMeActivityTeacher.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());

        String qr = "https://api.tutorapp.example/api/index.php/mobile/teacher/qrcode_teacher_profile";
        backend.answer("POST " + qr, "{\"status\":1,\"data\":{\"img_url\":\"https://cdn.example/qr77.png\",\"banner_url\":\"https://cdn.example/b77.png\"}}");
        // The menu item with id logout_home is the one that starts the QR fetch on this screen.
        shadowOf(p).clickMenuItem(R.id.logout_home);
        // The wait requires a showing dialog that holds institute_images, so an older dialog
        // cannot satisfy it.
        assertTrue(waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.institute_images) != null;
        }, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + qr).body);
        assertEquals("77", body.getString("teacher_id"));
        // Once decrypted, data names role "1" and barcode type "teacher".
        JSONObject data = new JSONObject(new EncryptionAndDecryptionTeacher().getDecryptData(body.getString("data")));
        assertEquals("1", data.getString("user_role"));
        assertEquals("teacher", data.getString("barcodeType"));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.save_btn));
    }
}
