/*
 * Holds the past-broadcast reply as a list of rows with title, start_time and number_total.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/info/liveList: the user's past broadcasts.
 */
public class GsonLiveRecord extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * start_time is kept as text, not as a date type.
         */
        private String start_time;
        /**
         * number_total is an int that reads 0 when unset, which is the same as a broadcast with a
         * count of 0.
         */
        private int number_total;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getNumber_total() {
            return number_total;
        }

        public void setNumber_total(int number_total) {
            this.number_total = number_total;
        }
    }
}
