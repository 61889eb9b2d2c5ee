/*
 * Holds the single-family reply: one data object rather than a list. It carries the family's id,
 * title, leader nickname, logo, desc, member count and is_apply. Compared with a row of
 * GsonFamilyApply it adds nickname and otherwise repeats the same names and types, so code reading
 * either class can treat those fields alike.
 */
package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/family/familyview: a family's head, its leader's nickname, member count and the user's signing state.
 */
public class GsonFamilyHave extends AllResult {
    /**
     * Null until setData runs; calls such as getData().getTitle() then throw NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int family_id;
        private String title;
        private String nickname;
        private String logo;
        private String desc;
        /**
         * number and is_apply read 0 when not set, which looks the same as a real zero.
         */
        private int number;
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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

        public int getIs_apply() {
            return is_apply;
        }

        public void setIs_apply(int is_apply) {
            this.is_apply = is_apply;
        }
    }
}
