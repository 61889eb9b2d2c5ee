package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/live/theLiveView: the play URL of the room the viewer may enter.
 */
public class EntreLiveJB extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String m3u8_play_url;

        public String getM3u8_play_url() {
            return m3u8_play_url;
        }

        public void setM3u8_play_url(String m3u8_play_url) {
            this.m3u8_play_url = m3u8_play_url;
        }
    }
}
