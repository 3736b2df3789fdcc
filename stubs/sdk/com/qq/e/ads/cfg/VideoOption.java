// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.ads.cfg;

/**
 * Video play options, built with {@link Builder}.
 */
public final class VideoOption {
    private VideoOption() {
    }

    /**
     * Unlike GDT's builder, this one has no setters, so no video option can be set.
     */
    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
