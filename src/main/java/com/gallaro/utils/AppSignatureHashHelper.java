/*
 * Builds, for each certificate this app is signed with, a short code from the package name and
 * that certificate. getAppSignatures reads the signatures through the wrapped context's
 * PackageManager and hands each one, with the package name, to hash. hash digests the pair and
 * shortens the Base64 text. A failed lookup or a missing digest leaves codes out rather than
 * throwing.
 */
package com.gallaro.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The 11 character hash that the SMS Retriever API expects at the end of an OTP message: SHA-256
 * of "<package name> <signing certificate>", Base64 of its first 9 bytes.
 */
public class AppSignatureHashHelper extends ContextWrapper {
    private static final String TAG = AppSignatureHashHelper.class.getSimpleName();
    /**
     * 9 bytes is a multiple of 3, so Base64 turns them into exactly 12 characters with no padding.
     */
    private static final int NUM_HASHED_BYTES = 9;
    /**
     * Of those 12 characters, the first 11 are kept.
     */
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    /**
     * One hash per signing certificate of this app.
     */
    @SuppressWarnings("deprecation")
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appCodes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            // GET_SIGNATURES is deprecated, which is why the method suppresses deprecation
            // warnings.
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            // No signatures gives an empty list.
            if (signatures == null) {
                return appCodes;
            }
            for (Signature signature : signatures) {
                String hash = hash(packageName, signature.toCharsString());
                // A null hash only happens when SHA-256 is unavailable; that certificate is then
                // left out.
                if (hash != null) {
                    appCodes.add(hash);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the list comes back empty instead of an error being
            // raised.
            Log.e(TAG, "Package not found", e);
        }
        return appCodes;
    }

    private static String hash(String packageName, String signature) {
        // A single space separates the package name from the certificate's character form.
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashSignature = Arrays.copyOfRange(
                    digest.digest(appInfo.getBytes(StandardCharsets.UTF_8)), 0, NUM_HASHED_BYTES);
            // NO_WRAP keeps the text to one line, so the cut below counts only Base64 characters.
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "No SHA-256", e);
            return null;
        }
    }
}
