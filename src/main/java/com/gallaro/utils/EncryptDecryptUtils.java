/*
 * A single shared instance holds PrefUtils; getSecretKey lazily creates and persists the key,
 * while encode and decode are static and take the key as an argument, so callers fetch the key
 * first. decode expects exactly the layout that encode writes.
 */
package com.gallaro.utils;

import android.content.Context;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Protects downloaded study files on the device: AES-256/CBC/PKCS5 with a key made once per
 * install and kept (Base64) by PrefUtils. An encoded file is the 16 byte IV followed by the
 * cipher text.
 */
public class EncryptDecryptUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static EncryptDecryptUtils instance;
    private final PrefUtils prefUtils;

    /**
     * The application context is used so the long-lived instance does not keep an Activity.
     */
    private EncryptDecryptUtils(Context context) {
        prefUtils = PrefUtils.getInstance(context.getApplicationContext());
    }

    /**
     * Synchronized so that concurrent callers never create two instances; only the first caller's
     * context is used.
     */
    public static synchronized EncryptDecryptUtils getInstance(Context context) {
        if (instance == null) {
            instance = new EncryptDecryptUtils(context);
        }
        return instance;
    }

    /**
     * The install's file key; made and saved on first use.
     */
    public synchronized SecretKey getSecretKey() throws GeneralSecurityException {
        String stored = prefUtils.getSecretKey();
        // A stored key is always reused; a new key could not decrypt files saved earlier.
        if (stored != null) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256, new SecureRandom());
        SecretKey key = generator.generateKey();
        prefUtils.saveSecretKey(Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP));
        return key;
    }

    public static byte[] encode(SecretKey key, byte[] plain) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh random IV for each file means the same content encrypts differently; it is
        // stored in front because decode needs it.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain);
        // copyOf makes the full-length array with the IV in its first 16 bytes, and arraycopy
        // fills the rest; 100 plain bytes pad to a 112-byte body, giving 128 bytes.
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return out;
    }

    public static byte[] decode(SecretKey key, byte[] encoded) throws GeneralSecurityException {
        // Input shorter than the IV cannot hold one.
        if (encoded == null || encoded.length < IV_LENGTH) {
            throw new GeneralSecurityException("Not an encoded file");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(encoded, 0, IV_LENGTH));
        // A wrong key or a damaged body makes doFinal throw.
        return cipher.doFinal(encoded, IV_LENGTH, encoded.length - IV_LENGTH);
    }
}
