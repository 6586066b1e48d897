/*
 * Exercises the student profile screen and the screens it opens: edit details, edit education,
 * change password and change mobile number. Each edit screen is built by Robolectric from the
 * intent the profile started, and the saved request bodies are checked field by field. profile()
 * runs first in every test: it stores the user id, answers getstudentinfo and waits until the
 * email is shown. Most taps go through StudentSignInTest.tap so the main looper runs after the
 * click. Dialogs are found through StudentHomeTest.dialogWith.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.ChangePasswordActivity;
import com.gallaro.activity.NewStudentProfileActivity;
import com.gallaro.activity.UpdateEducationInfoActivity;
import com.gallaro.activity.UpdateProfileDetailsActivity;
import com.gallaro.utils.SharedPref;

/** Student jobs: view and edit my profile; change password or registered mobile number. */
public class StudentProfileTest extends AppTest {

    /**
     * Base address for the profile, info and mobile-number endpoints. Each key is "POST " plus
     * this base plus the endpoint name.
     */
    private static final String P = "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/";

    /**
     * Waiting on the email text ensures the info reply is bound before a test reads other fields
     * or taps an edit link.
     */
    private NewStudentProfileActivity profile() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("77");
        backend.answer("POST " + P + "getstudentinfo", "{\"status\":1,\"student_info\":{\"first_name\":\"Ravi\",\"last_name\":\"Kumar\","
                + "\"email\":\"r@k.in\",\"gender\":\"male\",\"mobile\":\"9876543210\",\"class_name\":\"Class 6\",\"city\":\"Delhi\",\"latitude\":\"28.6\",\"longitude\":\"77.2\"}}");
        NewStudentProfileActivity a = Robolectric.buildActivity(NewStudentProfileActivity.class).setup().get();
        TextView email = a.findViewById(R.id.text_view_email);
        // contentEquals compares directly against the TextView's CharSequence.
        assertTrue(waitFor(() -> "r@k.in".contentEquals(email.getText()), 15000));
        return a;
    }

    /** The profile shows the stored details; the edit screen saves them and the profile reloads. */
    @Test
    public void editProfileDetailsAndReload() throws Exception {
        NewStudentProfileActivity a = profile();
        assertEquals("9876543210", ((TextView) a.findViewById(R.id.text_mobile_number)).getText().toString());
        assertEquals("Class 6", ((TextView) a.findViewById(R.id.text_view_class_course)).getText().toString());
        StudentSignInTest.tap(a.findViewById(R.id.text_view_profile_info_edit));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(UpdateProfileDetailsActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Ravi", edit.getStringExtra("first_name"));
        // The reply sends gender "male" but the extra carries "Male". The save request below keeps
        // the capitalised form.
        assertEquals("Male", edit.getStringExtra("gender"));

        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/student/update_personal_details", "{\"status\":1,\"msg\":\"Profile updated\"}");
        // The edit screen is built from the captured intent, so it starts with the extras the
        // profile passed.
        UpdateProfileDetailsActivity u = Robolectric.buildActivity(UpdateProfileDetailsActivity.class, edit).setup().get();
        assertEquals("Kumar", ((EditText) u.findViewById(R.id.et_last_name)).getText().toString());
        TextView dob = u.findViewById(R.id.text_view_dob);
        // The reply has no date of birth, so the field stays empty and shows its hint.
        assertEquals("", dob.getText().toString());
        assertEquals(app.getString(R.string.date_of_birth), String.valueOf(dob.getHint()));
        ((EditText) u.findViewById(R.id.et_first_name)).setText("Ravindra");
        u.findViewById(R.id.button_save).performClick();
        // Saving finishes the screen once the reply arrives. latitude goes out unchanged from the
        // profile even though only the first name was edited.
        assertTrue(waitFor(u::isFinishing, 15000));
        JSONObject sent = new JSONObject(backend.last("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/student/update_personal_details").body);
        assertEquals("77", sent.getString("student_id"));
        assertEquals("Ravindra", sent.getString("first_name"));
        assertEquals("Male", sent.getString("gender"));
        assertEquals("28.6", sent.getString("latitude"));
        // RESULT_OK is the code delivered back to the profile below to trigger its reload.
        assertEquals(Activity.RESULT_OK, shadowOf(u).getResultCode());

        // Counting requests before delivering the result lets the wait detect the reload.
        // get(before) is then the first new request.
        int before = backend.requests().size();
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> backend.requests().size() > before, 15000));
        // The recorded url holds the address alone, without the "POST " prefix used in keys.
        assertEquals(P + "getstudentinfo", backend.requests().get(before).url);
    }

    /** With no university list to suggest from, the school is typed and saved. */
    @Test
    public void schoolTypedWithoutSuggestionsIsSaved() throws Exception {
        NewStudentProfileActivity a = profile();
        StudentSignInTest.tap(a.findViewById(R.id.text_view_edu_info_edit));
        Intent edit = shadowOf(a).getNextStartedActivity();
        String save = "POST https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/updateeducationinformation";
        // A null university list is the case with nothing to suggest, so the school is typed
        // freely.
        backend.answer("POST https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/getviniversity", "{\"status\":\"1\",\"getviniversity\":null}");
        backend.answer(save, "{\"status\":1,\"msg\":\"Saved\"}");
        UpdateEducationInfoActivity u = Robolectric.buildActivity(UpdateEducationInfoActivity.class, edit).setup().get();
        // A dialog shows while the list loads. Waiting until the latest one closes ensures the
        // null reply was handled before typing.
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 15000));
        ((TextView) u.findViewById(R.id.text_view_class_university)).setText("Modern School");
        // The save action sits in the options menu under the action_filters id.
        shadowOf(u).clickMenuItem(R.id.action_filters);
        assertTrue(waitFor(u::isFinishing, 15000));
        JSONObject sent = new JSONObject(backend.last(save).body);
        // last_qualification is the class shown on the profile. Only the school was typed here.
        assertEquals("Class 6", sent.getString("last_qualification"));
        assertEquals("Modern School", sent.getString("school"));
    }

    /** A new password must be long enough and confirmed; the accepted change closes the screen. */
    @Test
    public void changePassword() throws Exception {
        String url = "POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/changePasswordV2";
        backend.answer(url, "{\"status\":1,\"msg\":\"Password changed\"}");
        NewStudentProfileActivity a = profile();
        StudentSignInTest.tap(a.findViewById(R.id.card_view_change_password));
        Intent next = shadowOf(a).getNextStartedActivity();
        ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((EditText) c.findViewById(R.id.edit_text_old_password)).setText("oldpass");
        ((EditText) c.findViewById(R.id.edit_text_password)).setText("abc");
        StudentSignInTest.tap(c.findViewById(R.id.button_continue));
        // "abc" has 3 characters, under the 6-character minimum. The toast is read with no wait,
        // so this check is local.
        assertEquals("Please choose a password with at least 6 characters.", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.edit_text_password)).setText("newpass1");
        ((EditText) c.findViewById(R.id.edit_text_confirm_password)).setText("newpass2");
        StudentSignInTest.tap(c.findViewById(R.id.button_continue));
        // Both passwords are long enough but differ, which is the second local check.
        assertEquals("Your password and confirm password does not match", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.edit_text_confirm_password)).setText("newpass1");
        StudentSignInTest.tap(c.findViewById(R.id.button_continue));
        // With matching values both checks pass, the request goes out, and the screen finishes
        // after the reply.
        assertTrue(waitFor(c::isFinishing, 15000));
        JSONObject sent = new JSONObject(backend.last(url).body);
        assertEquals("oldpass", sent.getString("old_password"));
        assertEquals("newpass1", sent.getString("password"));
        assertEquals("77", sent.getString("student_id"));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
    }

    /** A new mobile number is confirmed with the 4-digit code from the bottom sheet. */
    @Test
    public void changeMobileNumberWithOtp() throws Exception {
        // The change takes two calls: the OTP request for the new number, then the update carrying
        // the code.
        backend.answer("POST " + P + "updatestudentmobileotp", "{\"status\":\"1\",\"msg\":\"OTP sent\"}");
        backend.answer("POST " + P + "updatestudentmobile", "{\"status\":1,\"msg\":\"Mobile updated\"}");
        NewStudentProfileActivity a = profile();
        StudentSignInTest.tap(a.findViewById(R.id.text_view_change_mobile_number));
        // The number-entry dialog is the newest one shown right after the tap.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_text_mobile)).setText("9123456780");
        input.findViewById(R.id.button_enter).performClick();
        // The code sheet, holding verfy_button, appears only after the OTP reply, hence the wait.
        assertTrue(waitFor(() -> StudentHomeTest.dialogWith(R.id.verfy_button) != null, 15000));
        JSONObject ask = new JSONObject(backend.last("POST " + P + "updatestudentmobileotp").body);
        assertEquals("9123456780", ask.getString("mobile"));
        assertEquals("77", ask.getString("student_id"));
        Dialog otp = StudentHomeTest.dialogWith(R.id.verfy_button);
        // There are four one-digit boxes. Typing a digit must move focus to the next box, which is
        // checked for the first three since the fourth has none after it.
        int[] boxes = {R.id.edit_text_first, R.id.edit_text_second, R.id.edit_text_third, R.id.edit_text_fourth};
        for (int i = 0; i < 4; i++) {
            EditText box = otp.findViewById(boxes[i]);
            box.requestFocus();
            box.setText(String.valueOf(i + 1));
            if (i < 3) assertTrue(otp.findViewById(boxes[i + 1]).hasFocus());
        }
        otp.findViewById(R.id.verfy_button).performClick();
        assertTrue(waitFor(() -> "Mobile updated".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // The digits 1, 2, 3 and 4 are joined in box order, giving "1234".
        assertEquals("1234", new JSONObject(backend.last("POST " + P + "updatestudentmobile").body).getString("otp"));
        // After success the profile shows the new number and SharedPref stores it as well.
        assertEquals("9123456780", ((TextView) a.findViewById(R.id.text_mobile_number)).getText().toString());
        assertEquals("9123456780", SharedPref.getInstance(app).getUserPhoneNumber());
    }

    /** Once the code sheet is closed, changing the number again opens it again. */
    @Test
    public void aSecondNumberChangeAsksForTheCodeAgain() throws Exception {
        // Only the OTP request is answered, since the loop never submits a code.
        backend.answer("POST " + P + "updatestudentmobileotp", "{\"status\":\"1\",\"msg\":\"OTP sent\"}");
        NewStudentProfileActivity a = profile();
        // The cancelled sheet stays in ShadowDialog's list but no longer shows, so dialogWith
        // skips it. The second round passes only if a new sheet opens. The number is the assertion
        // message, so a failure names its round.
        for (String number : new String[] {"9123456780", "9123456781"}) {
            StudentSignInTest.tap(a.findViewById(R.id.text_view_change_mobile_number));
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.edit_text_mobile)).setText(number);
            input.findViewById(R.id.button_enter).performClick();
            assertTrue(number, waitFor(() -> StudentHomeTest.dialogWith(R.id.verfy_button) != null, 15000));
            // cancel() closes the sheet as a user dismissal, so the next round starts with no code
            // sheet showing.
            StudentHomeTest.dialogWith(R.id.verfy_button).cancel();
        }
    }
}
