package com.gallaro.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding of the data the app exchanges with the server and puts in QR codes: UTF-8 text,
 * AES-128/CBC/PKCS5 with a key derived by PBKDF2 (HMAC-SHA1, 1000 rounds) from the shared pass
 * phrase and salt, and a fixed IV, written as Base64 without line breaks. The teacher side's
 * EncryptionAndDecryptionTeacher uses the same encoding, so either side can read the other's.
 */
public class EncryptionAndDecryption {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final char[] PASS_PHRASE = "app-shared-data-key".toCharArray();
    private static final byte[] SALT = "app-shared-salt!".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
    private static final int ITERATIONS = 1000;
    private static final int KEY_BITS = 128;

    public String getEncryptData(String plainText) throws InvalidKeySpecException, NoSuchAlgorithmException {
        byte[] encrypted = run(Cipher.ENCRYPT_MODE, plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public String getDecryptData(String encryptedText) throws InvalidKeySpecException, NoSuchAlgorithmException {
        byte[] decrypted = run(Cipher.DECRYPT_MODE, Base64.decode(encryptedText, Base64.DEFAULT));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] input) throws InvalidKeySpecException, NoSuchAlgorithmException {
        SecretKey key = key();
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key, new IvParameterSpec(IV));
            return cipher.doFinal(input);
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            // Bad padding or a damaged text: the input was not written with this encoding.
            throw new IllegalArgumentException("Cannot " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " data", e);
        }
    }

    private static SecretKey key() throws InvalidKeySpecException, NoSuchAlgorithmException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        byte[] keyBytes = factory.generateSecret(new PBEKeySpec(PASS_PHRASE, SALT, ITERATIONS, KEY_BITS)).getEncoded();
        return new SecretKeySpec(keyBytes, "AES");
    }
}
