/*
 * Builds the header map and JSON body of each request for its subclasses, which choose the
 * Retrofit interface through the two-argument constructor. getParams reads the stored login token
 * and the app's version name, stamps the time in seconds and, for non-empty parameters, signs the
 * sorted parameter JSON plus that stamp. jsonBody serialises the parameters as given.
 */
package repository;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.network.ApiService;

import app.common.LoginState;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import repository.ApiRepository;

/**
 * Base of every model/repository (BaseViewModel.model). On top of ApiRepository's lazily created
 * Retrofit service of its module, it builds the header map sent with each call (@HeaderMap):
 * the login token once logged in, the platform, device and app version, a timestamp, and, when
 * the call has parameters, a sign over them.
 */
public class BaseRepository extends ApiRepository {

    public BaseRepository(Application application) {
        // Without an interface given, the service is the base ApiService.
        this(application, ApiService.class);
    }

    public BaseRepository(Application application, Class<? extends ApiService> api) {
        super(application, api);
    }

    /**
     * The request headers. sign is the lowercase hex SHA-256 of the parameters as sorted JSON
     * followed by the timestamp, so the server can check it against the body built from the same
     * map.
     */
    public TreeMap<String, Object> getParams(Map params) {
        TreeMap<String, Object> headers = new TreeMap<>();
        String token = MMKV.defaultMMKV().getString(LoginState.TOKEN_KEY, null);
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        headers.put("platform", "android");
        headers.put("device", String.valueOf(Build.MODEL));
        headers.put("version", versionName());
        // Seconds, not milliseconds: a clock reading of 1500 ms gives timestamp 1.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        headers.put("timestamp", timestamp);
        if (params != null && !params.isEmpty()) {
            // The copy sorts only the top-level keys; for params b=2 and a=1 with timestamp 1, the
            // signed text is {"a":1,"b":2}1. A null key makes the TreeMap copy throw
            // NullPointerException.
            headers.put("sign", sha256(new Gson().toJson(new TreeMap<>(params)) + timestamp));
        }
        return headers;
    }

    /** The JSON request body of a call, built from the same map as its headers. */
    public static RequestBody jsonBody(Map params) {
        return RequestBody.Companion.create(new Gson().toJson(params), MediaType.Companion.get("application/json"));
    }

    private String versionName() {
        try {
            String name = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            // A missing or null version name becomes an empty string, and the device value goes
            // through String.valueOf, so no header value is ever null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 255 keeps a negative byte at two hex digits, so the 32-byte digest
                // always yields 64 characters.
                hex.append(String.format("%02x", b & 255));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this only turns the checked exception
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
