/*
 * Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk.model.AdCode): names an ad slot (code id)
 * and how many ads to load into it.
 */
package com.dralarix.fusionsdk.model;

public class AdCode {
    private final String codeId;
    private final int adCount;

    private AdCode(Builder builder) {
        this.codeId = builder.codeId;
        this.adCount = builder.adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdCode build() {
            return new AdCode(this);
        }
    }
}
