/*
 * Holds the live-time reply as a list of rows with nickname, start and end time as Strings, and
 * duration as an int.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/family/livetimeList: the family's anchors' lives, with their length in seconds.
 */
public class GsonLiveTime extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        private String start_time;
        private String end_time;
        /**
         * duration is stored apart from start_time and end_time; nothing here derives it from them
         * or checks that they agree. For example, 3725 becomes 1 h 2 min 5 s: 3725 / 3600 gives 1
         * hour, and the remainder 125 / 60 gives 2 minutes and 5 seconds.
         */
        private int duration;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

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
