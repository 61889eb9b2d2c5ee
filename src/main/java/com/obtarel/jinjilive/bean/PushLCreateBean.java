/*
 * Holds what opening a live returns, in one DataBean: the push URL for the anchor, the m3u8 play
 * URL for viewers, and the new live_id, room_id and salt. All five are strings kept as received.
 */
package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/live/openLive: where the anchor pushes, where viewers play, and the new live's ids.
 */
public class PushLCreateBean extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String m3u8_play_url;
        private String push_url;
        /**
         * Text here, unlike LiveBean's int live_id, so matching the same live across the two needs
         * a parse or a format.
         */
        private String live_id;
        private String room_id;
        private String salt;

        public String getM3u8_play_url() {
            return m3u8_play_url;
        }

        public void setM3u8_play_url(String m3u8_play_url) {
            this.m3u8_play_url = m3u8_play_url;
        }

        public String getPush_url() {
            return push_url;
        }

        public void setPush_url(String push_url) {
            this.push_url = push_url;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }
    }
}
