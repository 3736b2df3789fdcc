// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

/**
 * Describes the ad a load asks for.
 */
public final class AdSlot {
    private final String codeId;
    private final int orientation;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.orientation = builder.orientation;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getOrientation() {
        return orientation;
    }

    public static final class Builder {
        private String codeId;
        private int orientation;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
