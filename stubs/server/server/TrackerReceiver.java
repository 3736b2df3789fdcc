package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the risk tracker's report endpoint (app.device.TrackerConfig's
 * https://id.tracker.example?mc=2), served by BackendServer under /tracker. It keeps every report
 * it receives (readable through received()) and answers as app.device.RiskRequester reads it:
 * {code, riskData, expiresIn, id}. id is the device id: the first one the report carries that this
 * receiver gave out, else a new one; riskData is "high" once a device has sent a gesture with the
 * suspicious-input flags (event type 2), else "low".
 */
public final class TrackerReceiver {

    public static final String PATH = "/tracker";
    /** How long a verdict holds, in ms. */
    static final long EXPIRES_IN_MS = 24L * 60 * 60 * 1000;

    private static final List<JsonObject> RECEIVED = new ArrayList<>();
    private static final List<Long> GIVEN_IDS = new ArrayList<>();
    private static final List<Long> FLAGGED_IDS = new ArrayList<>();
    private static boolean registered;

    private TrackerReceiver() {
    }

    /**
     * Registers the receiver with BackendServer, starts that server, and points the tracker at it
     * (system property heartbeat.tracker.url, read when a TrackerConfig is made); returns that URL.
     */
    public static synchronized String start() {
        if (!registered) {
            BackendServer.handle(PATH, TrackerReceiver::serve);
            registered = true;
        }
        String url = BackendServer.root() + PATH + "?mc=2";
        System.setProperty("heartbeat.tracker.url", url);
        return url;
    }

    /** The reports received so far, oldest first. */
    public static synchronized List<JsonObject> received() {
        return new ArrayList<>(RECEIVED);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"code\":405,\"message\":\"POST only\"}");
                return;
            }
            JsonObject report;
            try (InputStream in = exchange.getRequestBody()) {
                JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (!body.isJsonObject()) {
                    send(exchange, 400, "{\"code\":400,\"message\":\"a JSON object is expected\"}");
                    return;
                }
                report = body.getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, "{\"code\":400,\"message\":\"malformed JSON\"}");
                return;
            }
            JsonObject answer = record(report);
            send(exchange, 200, answer.toString());
        } finally {
            exchange.close();
        }
    }

    private static synchronized JsonObject record(JsonObject report) {
        RECEIVED.add(report);
        long id = 0;
        if (report.has("ids") && report.get("ids").isJsonArray()) {
            for (JsonElement known : report.getAsJsonArray("ids")) {
                if (known.isJsonPrimitive() && GIVEN_IDS.contains(known.getAsLong())) {
                    id = known.getAsLong();
                    break;
                }
            }
        }
        if (id == 0) {
            id = 1000 + GIVEN_IDS.size() + 1;
            GIVEN_IDS.add(id);
        }
        JsonArray events = report.has("events") && report.get("events").isJsonArray()
                ? report.getAsJsonArray("events") : new JsonArray();
        for (JsonElement event : events) {
            if (event.isJsonObject() && event.getAsJsonObject().has("type")
                    && event.getAsJsonObject().get("type").getAsInt() == 2 && !FLAGGED_IDS.contains(id)) {
                FLAGGED_IDS.add(id);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("riskData", FLAGGED_IDS.contains(id) ? "high" : "low");
        answer.addProperty("expiresIn", EXPIRES_IN_MS);
        answer.addProperty("id", id);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
