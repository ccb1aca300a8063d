// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.AdSlot: the ad position asked for.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    private final int adCount;
    private final int width;
    private final int height;

    private AdSlot(String codeId, int adCount, int width, int height) {
        this.codeId = codeId;
        this.adCount = adCount;
        this.width = width;
        this.height = height;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getImgAcceptedWidth() {
        return width;
    }

    public int getImgAcceptedHeight() {
        return height;
    }

    public static final class Builder {
        private String codeId = "";
        private int adCount = 1;
        private int width;
        private int height;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, adCount, width, height);
        }
    }
}
