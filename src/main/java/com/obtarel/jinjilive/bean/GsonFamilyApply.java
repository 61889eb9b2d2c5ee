/*
 * Holds the family search reply: inherited code and msg, plus a list of families. Each family has
 * an id, title, desc, member count, logo and is_apply. Values go in and out through plain setters
 * and getters with no checks.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/family/list: the families found, with the user's signing state (is_apply) in each.
 */
public class GsonFamilyApply extends AllResult {
    /**
     * Null until setData runs; getData() hands back this same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int family_id;
        private String title;
        private String desc;
        /**
         * number and is_apply are ints that read 0 until set, and nothing here limits is_apply to
         * any range.
         */
        private int number;
        private String logo;
        private int is_apply;

        public int getFamily_id() {
            return family_id;
        }

        public void setFamily_id(int family_id) {
            this.family_id = family_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getIs_apply() {
            return is_apply;
        }

        public void setIs_apply(int is_apply) {
            this.is_apply = is_apply;
        }
    }
}
