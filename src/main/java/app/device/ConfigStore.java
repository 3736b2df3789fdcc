/*
 * Keeps string settings in one SharedPreferences file, encrypting each value with
 * DigestCipher.storeKey() and storing it as hex text, which getString reverses on read. All
 * writers go through dispatchEntries, which runs saveAll either on the caller's thread or through
 * the Handler given to the constructor. The static readers build on getString: loadConfig gathers
 * several keys into a ConfigData, getLong parses a number, and loadIds parses an
 * underscore-separated id list. Read failures give "" or 0 rather than exceptions.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigStore {
    /**
     * Deferred writes from dispatchEntries are posted to this handler, so they reach storage only
     * once its thread processes them.
     */
    public final Handler handler;
    /**
     * Every read and write uses this single file name, built once at class load from
     * DeviceStatics.riskChannel plus fixed text, so a different channel value selects a different
     * file.
     */
    public static final String PREFS_NAME = new StringBuilder("turingfd_conf_").append(DeviceStatics.riskChannel)
            .append("_").append("tianyu").toString();

    public ConfigStore(Handler handler) {
        this.handler = handler;
    }

    public static ConfigLoadResult loadConfig(Context context) {
        try {
            // An empty "101" means nothing usable is stored, and the result is ConfigLoadResult(1), the
            // same as for any exception below.
            String riskData = getString(context, "101");
            if (TextUtils.isEmpty(riskData)) {
                return new ConfigLoadResult(1);
            }
            // Only "101" is required; the other keys fall back to 0 here or "" below, because
            // getLong and getString swallow missing or unreadable values.
            long storedTime = getLong(context, "102");
            String callbackPackage = getString(context, "104");
            String callbackClass = getString(context, "105");
            String callbackMethod = getString(context, "106");
            String expiresIn = getString(context, "110");
            ConfigData data = new ConfigData();
            data.storedTime = storedTime;
            data.riskData = riskData;
            data.callbackPackage = callbackPackage;
            data.callbackClass = callbackClass;
            data.callbackMethod = callbackMethod;
            data.expiresIn = expiresIn;
            return new ConfigLoadResult(data);
        } catch (Throwable e) {
            return new ConfigLoadResult(1);
        }
    }

    /**
     * Builds a queue of capacity 30 from key "402"; for example "5_x_7" adds 5 and 7 and skips
     * "x". An empty stored value splits into a single "", which fails to parse, so the queue comes
     * back empty.
     */
    public static DeviceIdQueue loadIds(Context context) {
        System.currentTimeMillis();
        DeviceIdQueue idQueue = new DeviceIdQueue(30);
        String idsString = getString(context, "402");
        String[] split = idsString.split("_");
        for (String str : split) {
            long idValue;
            try {
                // Text outside the long range also throws NumberFormatException and is skipped the
                // same way.
                idValue = Long.valueOf(str);
            } catch (NumberFormatException numberFormatException) {
                continue;
            }
            idQueue.addBounded(idValue);
        }
        return idQueue;
    }

    // Reads a hex-encoded encrypted value and returns it decrypted as UTF-8.
    public static String getString(Context context, String key) {
        SharedPreferences sharedPreferences = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE.
            sharedPreferences = context.getSharedPreferences(PREFS_NAME, 0);
        } catch (Throwable e) {

        }
        if (sharedPreferences == null) {
            return "";
        }
        String hexStored = sharedPreferences.getString(key, "");
        // A missing key yields "" here without any decryption attempt.
        if (TextUtils.isEmpty(hexStored)) {
            return hexStored;
        }
        try {
            // Two hex characters make one byte, so an odd trailing character is dropped by the
            // integer division. Upper-casing lets lower-case digits match the table; for example
            // "3f" gives 0x30 | 0x0F = 0x3F.
            int byteCount = hexStored.length() / 2;
            byte[] encryptedBytes = new byte[byteCount];
            String hexUpper = hexStored.toUpperCase();
            char[] chars = hexUpper.toCharArray();
            for (int i = 0; i < byteCount; i++) {
                char highChar = chars[i * 2];
                char lowChar = chars[(i * 2) + 1];
                String hexDigits = "0123456789ABCDEF";
                byte highNibble = (byte) (hexDigits.indexOf(highChar) << 4);
                byte lowNibble = (byte) hexDigits.indexOf(lowChar);
                encryptedBytes[i] = (byte) (highNibble | lowNibble);
            }
            // The same key is used by saveAll, so values written there decrypt here.
            byte[] encryptionKey = DigestCipher.storeKey();
            byte[] decryptedBytes = DigestCipher.decrypt(encryptedBytes, encryptionKey);
            return new String(decryptedBytes, "UTF-8");
        } catch (Throwable e) {
            // Any decoding, decryption or charset failure is reported as "", the same as a missing
            // key.
            return "";
        }
    }

    /**
     * For example, stored "1700" returns 1700; an empty or non-numeric value returns 0.
     */
    public static long getLong(Context context, String key) {
        String longStr = getString(context, key);
        try {
            return Long.valueOf(longStr).longValue();
        } catch (Throwable e) {
            return 0L;
        }
    }

    /**
     * The counter and the timestamp are written synchronously, bypassing the handler.
     */
    public final void saveCounter(Context context, long count) {
        String value = String.valueOf(count);
        saveEntryWithMode(context, "503", value, true);
    }

    public final void saveTimestamp(Context context, long timestamp) {
        if (timestamp >= Long.MAX_VALUE) {
            timestamp = Long.MAX_VALUE;
        }
        String value = String.valueOf(timestamp);
        saveEntryWithMode(context, "401", value, true);
    }

    /**
     * Passes false, so this write is deferred to the handler's thread.
     */
    public final void saveEntry(Context context, String key, String value) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        dispatchEntries(context, hashMap, false);
    }

    public final void saveEntryWithMode(Context context, String key, String value, boolean immediate) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        dispatchEntries(context, hashMap, immediate);
    }

    // Writes synchronously when immediate, otherwise posts the write to the handler.
    public final void dispatchEntries(Context context, HashMap hashMap, boolean immediate) {
        if (immediate) {
            // Runs on the caller's thread and has finished committing when this returns.
            saveAll(context, hashMap);
            return;
        }
        // The deferred write runs saveAll on the handler's thread.
        Runnable task = () -> saveAll(context, hashMap);
        this.handler.post(task);
    }

    // Encrypts each value and stores it hex-encoded.
    public static void saveAll(Context context, Map map) {
        SharedPreferences sharedPreferences = null;
        try {
            sharedPreferences = context.getSharedPreferences(PREFS_NAME, 0);
        } catch (Throwable e) {

        }
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (edit == null) {
            return;
        }
        // Each key and value is cast to String; a null value throws inside the try below, so only
        // that key is skipped.
        Set keySet = map.keySet();
        for (Object obj : keySet) {
            String key = (String) obj;
            String value = (String) map.get(key);
            try {
                // getBytes uses the platform default charset, which is UTF-8 on Android and
                // matches the UTF-8 decode in getString.
                byte[] valueBytes = value.getBytes();
                byte[] encryptionKey = DigestCipher.storeKey();
                byte[] encodeKey = DigestCipher.encrypt(valueBytes, encryptionKey);
                String hex = ImageUtil.bytesToHex(encodeKey);
                // A failure here leaves this key out while the rest of the map is still written.
                edit.putString(key, hex);
            } catch (Throwable e) {

            }
        }
        try {
            // All keys go to disk in one synchronous commit; its boolean result is ignored.
            edit.commit();
        } catch (Throwable e) {

        }
    }
}
