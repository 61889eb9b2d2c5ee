/*
 * Wraps a family's signing view in one DataBean of three texts: title, commission and signing
 * instructions. Everything is held as received, and GsonSignFamily reuses this shape unchanged.
 */
package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/family/signingview: a family's title, commission and signing instructions.
 */
public class GsonSignDetail extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * Commission is text, not a number, so any rate arithmetic has to parse it first.
         */
        private String commission;
        private String signing_instructions;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getSigning_instructions() {
            return signing_instructions;
        }

        public void setSigning_instructions(String signing_instructions) {
            this.signing_instructions = signing_instructions;
        }
    }
}
