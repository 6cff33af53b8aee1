package com.cylatec.app.util;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the MV template's data.json, which the backend ships encrypted: AES/CBC/PKCS5Padding
 * with a fixed 16-byte key and IV, UTF-8 text, Base64 cipher text.
 */
public class EasyAES {
    private static final String TAG = "EasyAES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] KEY = "Cy1aTecMvTplK3y!".getBytes(UTF_8);
    private static final byte[] IV = "mvTp1-Iv#2019cyL".getBytes(UTF_8);

    /**
     * Encrypts UTF-8 text and returns it as Base64 without line breaks; null for null input or on
     * failure.
     */
    public static String encryptString(String content) {
        if (content == null) {
            return null;
        }
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encrypt failed", e);
            return null;
        }
    }

    /**
     * Decrypts Base64 cipher text (line breaks allowed) back to text; null for null or empty input
     * or when the text was not encrypted with this key.
     */
    public static String decryptString(String content) {
        if (content == null || content.trim().isEmpty()) {
            return null;
        }
        try {
            byte[] decoded = Base64.decode(content.trim(), Base64.DEFAULT);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(decoded), UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt failed", e);
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
