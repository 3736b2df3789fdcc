/*
 * Static steps for a single fetch, each run separately: request builds and sends the body, parse
 * turns the answer into a RiskResult, store saves a successful result, and reportStats records
 * counters. Progress is written to the caller's CollectionStats stage field (2 once sent, 3 once
 * parsed), so after a failure the field shows the last stage reached. Pending touch records are
 * snapshotted before sending and dropped only after post returns, so a failed post leaves them
 * queued.
 */
package app.device;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * RiskFetchTask 的网络往返：把排队的触摸上报与设备信息 POST 到 TrackerConfig 的上报地址，
 * 解析返回的风险数据，存入 ConfigStore，并记下请求统计。
 */
public abstract class RiskRequester {

    /** 组装上报内容并发给配置的 ReportClient，返回应答原文；成功后移除已上报的记录。 */
    public static byte[] request(Context context, CollectionStats stats, boolean forceRefresh) throws Exception {
        // Both the config and its client are required; without them there is nowhere to send, so
        // the call fails before building anything.
        TrackerCore core = TrackerCore.pool.acquire();
        TrackerConfig config = core.config;
        if (config == null || config.reportClient == null) {
            throw new IllegalStateException("tracker not started");
        }
        JSONObject body = new JSONObject();
        body.put("channel", DeviceStatics.riskChannel);
        body.put("package", context.getPackageName());
        body.put("model", DeviceModelCache.getModel());
        body.put("force", forceRefresh);
        // Copying into a HashSet removes duplicate activity names and avoids iterating the live
        // collection; the order of the names is not kept.
        body.put("windows", PipeListCache.join(new HashSet(TrackerRegistry.trackedActivityNames)));
        JSONArray ids = new JSONArray();
        // The device ids currently in the queue are sent as a JSON array in queue order.
        for (Object id : (LinkedList) DeviceIdLoaders.loader.loadIds(context).linkedList) {
            ids.put(id);
        }
        body.put("ids", ids);
        List<Object[]> records = core.snapshot();
        JSONArray events = new JSONArray();
        // Each record is a positional array holding target, session and type, then an optional
        // TouchReport; a null report gives an event with only the first three fields.
        for (Object[] record : records) {
            JSONObject event = new JSONObject();
            event.put("target", record[0]);
            event.put("session", record[1]);
            event.put("type", record[2]);
            TouchReport report = (TouchReport) record[3];
            if (report != null) {
                event.put("startTime", report.startTime);
                event.put("durationMs", report.durationMs);
                event.put("flags", report.flags);
                JSONArray points = new JSONArray();
                for (TouchPointData point : report.points) {
                    // The floats are widened to double because JSONObject.put has no float
                    // overload.
                    points.put(new JSONObject()
                            .put("phase", point.phase)
                            .put("x", (double) point.rawX)
                            .put("y", (double) point.rawY)
                            .put("pressure", (double) point.pressure)
                            .put("size", (double) point.size));
                }
                event.put("points", points);
            }
            events.put(event);
        }
        body.put("events", events);
        stats.stage = 2;
        byte[] answer = config.reportClient.post(body.toString().getBytes(StandardCharsets.UTF_8), config.headers,
                (int) config.connectTimeout);
        // Reached only when post returned without throwing; the count comes from the snapshot and
        // not from the current queue.
        core.drop(records.size());
        return answer;
    }

    /** 应答为 JSON：code（0 成功）、riskData、expiresIn、id。 */
    public static RiskResult parse(byte[] rawBody, CollectionStats stats) throws Exception {
        // Malformed JSON throws here, so stage stays at 2 for a body that arrived but could not be
        // read.
        JSONObject answer = new JSONObject(new String(rawBody, StandardCharsets.UTF_8));
        stats.stage = 3;
        // Missing fields take defaults: code -1, which store treats as failure, an empty riskData,
        // and 0 for expiresIn and id.
        return new RiskResult(answer.optInt("code", -1), answer.optString("riskData", ""),
                answer.optLong("expiresIn", 0L), answer.optLong("id", 0L));
    }

    /** 成功的结果存入 ConfigStore：101 风险数据，102 时间，110 有效期，402 设备 id 队列。 */
    public static void store(Context context, RiskResult result) {
        // Any nonzero code, including the -1 default, writes nothing.
        if (result == null || result.errorCode != 0) {
            return;
        }
        HashMap<String, String> entries = new HashMap<>();
        entries.put("101", result.riskData);
        entries.put("102", String.valueOf(System.currentTimeMillis()));
        entries.put("110", String.valueOf(result.expiresIn));
        // A positive id is appended to the queue through addBounded, and the whole queue is saved
        // joined by underscores, so ids 7 and 12 become "7_12".
        if (result.id > 0) {
            DeviceIdQueue ids = DeviceIdLoaders.loader.loadIds(context);
            ids.addBounded(result.id);
            StringBuilder joined = new StringBuilder();
            for (Object id : (LinkedList) ids.linkedList) {
                if (joined.length() > 0) {
                    joined.append("_");
                }
                joined.append(id);
            }
            entries.put("402", joined.toString());
        }
        // All entries go through one saveAll call.
        ConfigStore.saveAll(context, entries);
    }

    /** 请求计数（503）加一，记下完成时间（401），并告知配置的状态监听器。 */
    public static void reportStats(Context context, CollectionStats stats) {
        ConfigStore store = new ConfigStore(RiskFetchTask.workerHandler);
        // Reads the stored value under key 503 and writes it back one higher, so a stored 4
        // becomes 5.
        store.saveCounter(context, ConfigStore.getLong(context, "503") + 1);
        store.saveTimestamp(context, stats.requestEndTime);
        TrackerConfig config = TrackerCore.pool.acquire().config;
        if (config != null && config.stateListener != null) {
            // The duration is the end time minus the start time from the stats object, so 1200 and
            // 1450 are logged as 250 ms.
            config.stateListener.log("risk fetch done in " + (stats.requestEndTime - stats.requestStartTime)
                    + " ms, " + stats.responseSize + " bytes");
        }
    }
}
