/*
 * Turns a channel-dependent name into a 128-bit AES key and uses it with the same transformation
 * string in both directions, so only decrypt with an equal key reads back what encrypt wrote.
 * storeKey reads DeviceStatics.riskChannel on every call, so the key changes if that field changes
 * between a write and a later read. sha1Hex stands apart and only renders a digest as lowercase
 * hex.
 */
package app.device;

import java.security.MessageDigest;

/**
 * Hashing and AES for the risk SDK's preference store, and the SHA-1 hash of a signing certificate.
 */
public final class DigestCipher {

    private DigestCipher() {
    }

    /** Key of the risk SDK's preference store: the first 16 bytes of SHA-256 of its prefs name. */
    public static byte[] storeKey() {
        try {
            // The channel is concatenated as it is; a null channel puts the text "null" into the
            // name instead of failing.
            String prefsName = "turingfd_conf_" + DeviceStatics.riskChannel + "_tianyu";
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(prefsName.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // SHA-256 gives 32 bytes; keeping the first 16 yields a key of the length AES-128
            // accepts.
            return java.util.Arrays.copyOf(digest, 16);
        } catch (Exception e) {
            // Wrapped in an unchecked exception because callers cannot recover when SHA-256 is
            // unavailable.
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a value of the risk SDK's preference store (AES, as named in app.device.Defaults). */
    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        // With no mode or padding named, the provider's default for "AES" applies; encrypt uses
        // the same string, which keeps the two directions compatible.
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    /** Encrypts a value for the risk SDK's preference store; decrypt undoes it. */
    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    /** Hex SHA-1 of a signing certificate's encoded bytes. */
    public static String sha1Hex(byte[] encoded) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(encoded);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so byte -1 prints as
                // "ff" and the 20-byte digest becomes 40 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure gives an empty string instead of an exception.
            return "";
        }
    }
}
