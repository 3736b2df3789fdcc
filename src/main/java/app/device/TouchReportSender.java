/*
 * Single-method sink for finished touch reports; TuringCallback implements it and queues each
 * report it receives.
 */
package app.device;

/**
 * 接收触摸上报的回调（TrackerCore.callback）：type 1 为普通手势，2 为带可疑标记的手势，
 * 3 为页面绘制事件（report 为 null）。
 */
public interface TouchReportSender {
    void send(String target, int sessionId, int type, TouchReport report);
}
