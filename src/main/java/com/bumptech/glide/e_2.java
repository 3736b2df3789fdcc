package com.bumptech.glide;

import android.view.View;


import java.security.MessageDigest;
import java.util.Objects;

/**
 * Merged static helpers: the Kotlin null checks and small outlines that the compiled code calls.
 */
public final class e_2 {

    private e_2() {
    }

    /** A non-null parameter check: a null argument throws with the parameter's name. */
    public static void x(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** Same check as x, under the other names the code calls it by. */
    public static void y(Object value, String name) {
        x(value, name);
    }

    public static void t(Object value, String name) {
        x(value, name);
    }

    /** A non-null expression check: the message names the expression. */
    public static void w(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A plain non-null check. */
    public static void u(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Thrown where a late-initialised property is read before it was set. */
    public static void m0(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean n(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static StringBuilder g(String start) {
        return new StringBuilder(start);
    }

    /** Whether a dialog action button shows: visible and, for a button, with text. */
    public static boolean V(View view) {
        return com.afollestad.materialdialogs.utils.ViewsKt.isVisible(view);
    }

    /** Key of the risk SDK's preference store: the first 16 bytes of SHA-256 of its prefs name. */
    public static byte[] j() {
        try {
            String prefsName = "turingfd_conf_" + d_2.b + "_tianyu";
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(prefsName.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return java.util.Arrays.copyOf(digest, 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a value of the risk SDK's preference store (AES, as named in app.device.Defaults). */
    public static byte[] k(byte[] data, byte[] key) throws Exception {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    /** Encrypts a value for the risk SDK's preference store; k undoes it. */
    public static byte[] q(byte[] data, byte[] key) throws Exception {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    /** Hex SHA-1 of a signing certificate's encoded bytes. */
    public static String f(byte[] encoded) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(encoded);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
