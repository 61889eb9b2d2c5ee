/*
 * Maps the reply as code and msg around a list of DataBean rows, each giving one live's title,
 * number_total and start_time. start_time stays the server's text and is not parsed into a time,
 * and data is null when the reply has no data key.
 */
package com.obtarel.txvdieo.external;

import java.util.List;

/**
 * Reply of /api/info/liveList: a user's past lives.
 */
public class GsonLiveRecord {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * An int, so it reads 0 when the key is absent.
         */
        private int number_total;
        private String start_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNumber_total() {
            return number_total;
        }

        public void setNumber_total(int number_total) {
            this.number_total = number_total;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
