// Stand-in for the Pangle/CSJ mediation SDK (com.bytedance.sdk.openadsdk.mediation), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation.bridge;

/**
 * Video of an ad that the host plays itself; the host reports playback through it.
 */
public interface IMediationCustomizeVideo {
    String getVideoUrl();

    void reportVideoStart();

    void reportVideoPause(long pauseDuration);

    void reportVideoContinue(long continueDuration);

    void reportVideoBreak(long playDuration);

    void reportVideoFinish();

    void reportVideoStartError(int errorCode, int extra1);

    void reportVideoAutoStart();

    void reportVideoError(long playDuration, int errorCode, int extra1);
}
