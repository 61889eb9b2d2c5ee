/*
 * Holds the summary reply for a voice room that has ended: the inherited result fields plus a
 * total count, a live time and a price, each held exactly as the reply gave it.
 */
package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/voice/overVoice: the summary of the voice room that has just ended.
 */
public class VoiceOverBean extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int number_total;
        /**
         * Kept as the text the server sends; nothing here parses it into a duration.
         */
        private String live_time;
        private int price;

        public int getNumber_total() {
            return number_total;
        }

        public void setNumber_total(int number_total) {
            this.number_total = number_total;
        }

        public String getLive_time() {
            return live_time;
        }

        public void setLive_time(String live_time) {
            this.live_time = live_time;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
