package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/info/liveDetail: the user's broadcasts with start, end ("yyyy-MM-dd HH:mm:ss") and
 * duration in seconds.
 */
public class GsonReceiveTime extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String start_time;
        private String end_time;
        private int duration;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
