/*
 * Holds the profile reply as one data object with the user's id, nickname, head_portrait, sex,
 * level, three counts, three family or anchor fields, introduce and birthday. Every int field
 * reads 0 and every String reads null until set, and no setter checks a range.
 */
package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/info/mydata: the user's profile, cached in HawkUtil as the user info.
 */
public class GsonManDetail extends AllResult {
    /**
     * Null until setData runs, so getData() must be checked before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int user_id;
        private String nickname;
        private String head_portrait;
        private int sex;
        private int level;
        /**
         * live_num, focus_num and fans_num are plain ints copied as given; nothing here updates
         * them when the user follows someone or goes live.
         */
        private int live_num;
        private int focus_num;
        private int fans_num;
        /**
         * is_anchor_auth and is_family are ints, not booleans, so tests against them compare
         * numbers, and an unset one reads 0.
         */
        private int is_anchor_auth;
        private int is_family;
        /**
         * family_user_id is separate from user_id; it reads 0 when not set, and the class cannot
         * tell that apart from a real 0.
         */
        private int family_user_id;
        private String introduce;
        /**
         * birthday is text with no format enforced here, so any age or date calculation must parse
         * it first.
         */
        private String birthday;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLive_num() {
            return live_num;
        }

        public void setLive_num(int live_num) {
            this.live_num = live_num;
        }

        public int getFocus_num() {
            return focus_num;
        }

        public void setFocus_num(int focus_num) {
            this.focus_num = focus_num;
        }

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public int getIs_anchor_auth() {
            return is_anchor_auth;
        }

        public void setIs_anchor_auth(int is_anchor_auth) {
            this.is_anchor_auth = is_anchor_auth;
        }

        public int getIs_family() {
            return is_family;
        }

        public void setIs_family(int is_family) {
            this.is_family = is_family;
        }

        public int getFamily_user_id() {
            return family_user_id;
        }

        public void setFamily_user_id(int family_user_id) {
            this.family_user_id = family_user_id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }
}
