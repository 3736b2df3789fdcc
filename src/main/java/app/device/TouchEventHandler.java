/*
 * Handles what==1 messages carrying a PooledTouchEvent. Each active TouchSession whose targetName
 * matches is driven as a small state machine: DOWN, or a MOVE with no gesture open, starts
 * collecting points, MOVE appends, CANCEL discards, and UP samples the gesture to at most eight
 * points and sends a TouchReport through the owner's TouchReportSender. Afterwards the event is
 * cleared and returned to the pool, so the handler owns the object once the message arrives.
 */
package app.device;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 触摸事件消息处理。
 * 把事件分发给名称匹配的触摸会话，抬起时采样并回调上报，处理完后把事件对象放回对象池。
 */
public final class TouchEventHandler extends Handler {

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1 || msg.obj == null || !(msg.obj instanceof PooledTouchEvent)) return;
        PooledTouchEvent evt = (PooledTouchEvent) msg.obj;

        for (TouchSession session : (CopyOnWriteArraySet<TouchSession>) TrackerRegistry.activeSessions) {
            TrackerCore owner = session.owner;
            TouchReport report;
            if (!session.targetName.equals(evt.targetName)) continue;
            // These flags are set from every matching event, but the reset on DOWN clears them, so
            // at UP they describe the UP event.
            session.noDevice = evt.deviceId <= 0;
            session.unknownTool = evt.toolType == 0;
            switch (evt.action) {
            case MotionEvent.ACTION_DOWN: {
                session.reset();
                session.startTime = System.currentTimeMillis();
                session.points.add(new RawTouchPoint(0, evt.rawX, evt.rawY, evt.pressure, evt.size));
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // A startTime of -1 means no gesture is open; such a MOVE opens one and records
                // itself as the start point (phase 0).
                if (session.startTime != -1L) {
                    session.points.add(new RawTouchPoint(2, evt.rawX, evt.rawY, evt.pressure, evt.size));
                    break;
                }
                session.reset();
                session.points.add(new RawTouchPoint(0, evt.rawX, evt.rawY, evt.pressure, evt.size));
                session.startTime = System.currentTimeMillis();
            }
            break;
            case MotionEvent.ACTION_UP: {
                long startTime = session.startTime;
                session.durationMs = System.currentTimeMillis() - startTime;
                session.points.add(new RawTouchPoint(1, evt.rawX, evt.rawY, evt.pressure, evt.size));
                ArrayList<RawTouchPoint> sampled = new ArrayList<>();
                ArrayList<RawTouchPoint> points = session.points;

                // Up to eight points are kept as is. Otherwise first and last are kept and the
                // interior is strided: 20 points leave 18 inside, step ceil(18/6)=3 takes indices
                // 1,4,7,10,13,16, giving 8 in all.
                if (points.size() <= 8) {
                    sampled.addAll(points);
                } else {
                    // 保留首尾，中间按固定间隔采样
                    RawTouchPoint first = points.get(0);
                    RawTouchPoint last = points.get(points.size() - 1);
                    points.remove(first);
                    points.remove(last);

                    int intervalSize = (int) Math.ceil((float) points.size() / (8 - 2));
                    sampled.add(first);
                    for (int i = 1; i < points.size(); i += intervalSize) {
                        sampled.add(points.get(i));
                    }
                    sampled.add(last);
                }
                long startTime2 = session.startTime;
                long duration = session.durationMs;
                report = new TouchReport();
                report.startTime  = startTime2;
                report.durationMs = (int) duration;
                ArrayList<TouchPointData> packets = new ArrayList<>();
                for (RawTouchPoint pt : sampled) {
                    TouchPointData packet = new TouchPointData();
                    // Raw phases 0, 2 and 1 (down, move, up) become report phases 1, 2 and 3; 3
                    // becomes 4 and anything else 0.
                    switch (pt.phase) {
                    case 0: packet.phase = 1; break;
                    case 1: packet.phase = 3; break;
                    case 2: packet.phase = 2; break;
                    case 3: packet.phase = 4; break;
                    default: packet.phase = 0; break;
                    }
                    packet.rawX     = pt.rawX;
                    packet.rawY     = pt.rawY;
                    packet.pressure = pt.pressure;
                    packet.size     = pt.size;
                    packets.add(packet);
                }
                report.points = packets;
                boolean noDevice = session.noDevice;
                int sessionId = session.sessionId;
                // A device id of 0 or less sets flag bit 1 and tool type 0 sets bit 2; such
                // reports go out as kind 2, others as kind 1.
                if (noDevice || session.unknownTool) {
                    if (noDevice) report.flags |= 1;
                    if (session.unknownTool) report.flags |= 2;
                    if (owner.callback != null) ((TouchReportSender) owner.callback).send(session.targetName, sessionId, 2, report);
                } else if (owner.callback != null) ((TouchReportSender) owner.callback).send(session.targetName, sessionId, 1, report);
                session.reset();
            }
            break;
            case MotionEvent.ACTION_CANCEL: {
                session.reset();
            }
            break;
            }
        }

        // 回收事件对象到对象池
        if (evt.recycled) {
            // An event already pushed onto the free list fails here instead of being linked in a
            // second time.
            throw new IllegalStateException("Already recycled.");
        }
        synchronized (PooledTouchEvent.poolLock) {
            evt.action = 0;
            evt.deviceId = 0;
            evt.toolType = 0;
            evt.rawX = 0.0f;
            evt.rawY = 0.0f;
            evt.pressure = 0.0f;
            evt.size = 0.0f;
            evt.targetName = "";
            // With 20 objects pooled, the cleared event is not linked in and its recycled flag
            // stays false.
            if (PooledTouchEvent.poolSize < 20) {
                evt.nextInPool = PooledTouchEvent.poolHead;
                evt.recycled = true;
                PooledTouchEvent.poolHead = evt;
                PooledTouchEvent.poolSize++;
            }
        }
    }
}
