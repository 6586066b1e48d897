/*
 * Checks the tutor's bank-details and KYC screens, each started directly after teacher id "77" is
 * stored in the shared preferences. Bank values travel encrypted both ways. The canned reply is
 * built with EncryptionAndDecryptionTeacher, and the saved request is decrypted with the same
 * class for comparison. Each form is also checked for the toast it shows when a required field or
 * image is missing.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.EncryptionAndDecryptionTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.KYCTeacherActivity;
import com.gallaro.teacherapp.activity.NewBankDetailsActivityTeacher;
import com.gallaro.teacherapp.activity.ShowUserBankDetailsActivityTeacher;

/** Tutor job: bank account & KYC. */
public class BankAndKycTest extends AppTest {

    /**
     * Base path for these endpoints; it holds no HTTP method, so each use adds "POST ".
     */
    private static final String BANK = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /**
     * The reply's fields are encrypted, so seeing the plain IFSC code and bank name on screen
     * shows the screen decrypts what it loads.
     */
    @Test
    public void savedBankDetailsAreShownAndSentBackEncrypted() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        EncryptionAndDecryptionTeacher crypt = new EncryptionAndDecryptionTeacher();
        backend.answer("POST " + BANK + "get_teacher_bank_detail", new JSONObject().put("status", 1).put("account_info", new JSONObject()
                .put("bank_name", crypt.getEncryptData("State Bank")).put("account_number", crypt.getEncryptData("123456789"))
                .put("ifsc_code", crypt.getEncryptData("SBIN0001234")).put("account_hold_name", crypt.getEncryptData("Asha Rao"))).toString());
        ShowUserBankDetailsActivityTeacher a = Robolectric.buildActivity(ShowUserBankDetailsActivityTeacher.class).setup().get();
        EditText ifsc = a.findViewById(R.id.ifsc_code_et);
        assertTrue(waitFor(() -> "SBIN0001234".contentEquals(ifsc.getText()), 15000));
        assertEquals("State Bank", ((EditText) a.findViewById(R.id.bank_name_et)).getText().toString());

        // A single space counts as empty: the save is stopped with a toast before any save reply
        // is registered.
        ifsc.setText(" ");
        Screens.click(a.findViewById(R.id.save_btn));
        assertEquals("Please enter your IFSC code", ShadowToast.getTextOfLatestToast());
        ifsc.setText("HDFC0000999");
        backend.answer("POST " + BANK + "set_teacher_bank_detail", "{\"status\":1,\"msg\":\"Bank details saved\"}");
        Screens.click(a.findViewById(R.id.save_btn));
        // A successful save closes the screen.
        assertTrue(waitFor(a::isFinishing, 15000));
        // backend.last gives the latest request for the key, and its body is parsed as JSON.
        JSONObject body = new JSONObject(backend.last("POST " + BANK + "set_teacher_bank_detail").body);
        // teacher_id goes out as plain text. The IFSC code and the unchanged account number must
        // decrypt back to the on-screen values, and the raw IFSC field must not contain the typed
        // text.
        assertEquals("77", body.getString("teacher_id"));
        assertEquals("HDFC0000999", crypt.getDecryptData(body.getString("ifsc_code")));
        assertEquals("123456789", crypt.getDecryptData(body.getString("account_number")));
        assertTrue(!body.getString("ifsc_code").contains("HDFC"));
        assertEquals("Bank details saved", ShadowToast.getTextOfLatestToast());
    }

    /** The older bank form, with no caller, names the field left empty. */
    @Test
    public void olderBankFormNamesTheEmptyField() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        backend.answer("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/bank", "{\"status\":1}");
        NewBankDetailsActivityTeacher b = Robolectric.buildActivity(NewBankDetailsActivityTeacher.class).setup().get();
        // The fields are filled only after the form has sent its own request.
        assertTrue(waitFor(() -> backend.last("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/bank") != null, 15000));
        ((EditText) b.findViewById(R.id.account_number_et)).setText("123456789");
        Screens.click(b.findViewById(R.id.submit_btn));
        // With only the account number filled, the toast names the bank name as blank.
        assertEquals("Bank name cannot be blank.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kycScreenShowsStatusAndWantsBothDocuments() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        // kyc_status comes back null, with status as the string "1".
        backend.answer("POST https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_kyc", "{\"status\":\"1\",\"kyc_status\":null}");
        KYCTeacherActivity k = Robolectric.buildActivity(KYCTeacherActivity.class).setup().get();
        TextView status = k.findViewById(R.id.kyc_status_tv);
        // With no KYC status, the status text asks for two uploads and the first document slot is
        // visible.
        assertTrue(waitFor(() -> status.getText().toString().startsWith("Upload two"), 15000));
        assertEquals(View.VISIBLE, k.findViewById(R.id.document_one_iv).getVisibility());
        // Submitting with no images picked is stopped by a toast.
        Screens.click(k.findViewById(R.id.submit_btn));
        assertEquals("Please add both document images", ShadowToast.getTextOfLatestToast());
    }
}
