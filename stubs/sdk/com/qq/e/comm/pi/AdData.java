// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.comm.pi;

/**
 * Data bound to an express ad view; properties by type (e.g. its VideoPlayer).
 */
public interface AdData {
    <T> T getProperty(Class<T> type);

    /** Playback state of the ad's video. */
    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
