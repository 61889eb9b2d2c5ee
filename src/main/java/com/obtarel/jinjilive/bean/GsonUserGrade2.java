/*
 * Lists every level as a DataBean of its name and the experience it starts at, kept in the order
 * set; the same shape serves user and anchor levels.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/other/userlevellist and /api/other/anchorlevellist: each level's name and the
 * experience it starts at.
 */
public class GsonUserGrade2 extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String level_name;
        /**
         * Each level holds only a start, with no end value.
         */
        private int start_value;

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public int getStart_value() {
            return start_value;
        }

        public void setStart_value(int start_value) {
            this.start_value = start_value;
        }
    }
}
