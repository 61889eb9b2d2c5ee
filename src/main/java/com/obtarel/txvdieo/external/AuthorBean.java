/*
 * Maps the reply as an outer code and message plus one data object. The data nests a list of plain
 * strings and two lists of small records that each hold only a head_portrait. Field names keep the
 * reply's snake_case keys, and the accessors follow them, as in getHead_portrait, so a parser that
 * pairs keys with setters or fields by name finds each one.
 */
package com.obtarel.txvdieo.external;

import java.util.List;

/**
 * Reply of /api/video/anchorView: an author's page header.
 */
public class AuthorBean {
    private int code;
    private String msg;
    /**
     * Stays null when the reply carries no data object.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every number here is an int, so a key missing from the reply leaves it at 0, and a missing
     * string or list stays null. A 0 therefore cannot be told apart from an absent value.
     */
    public static class DataBean {
        private String nickname;
        private String head_portrait;
        private int sex;
        private int anchor_level;
        private int anchor_id;
        private int fans_num;
        private int focus_num;
        private String introduce;
        private int video_num;
        private int live_num;
        private int is_follow;
        /**
         * Impression entries arrive as plain strings, with no id or count attached.
         */
        private List<String> impression;
        /**
         * The elements of both giftList and guardList carry only a head_portrait string; the two
         * record classes have the same single field.
         */
        private List<GiftListBean> giftList;
        private List<GuardListBean> guardList;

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

        public int getAnchor_level() {
            return anchor_level;
        }

        public void setAnchor_level(int anchor_level) {
            this.anchor_level = anchor_level;
        }

        public int getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(int anchor_id) {
            this.anchor_id = anchor_id;
        }

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public int getFocus_num() {
            return focus_num;
        }

        public void setFocus_num(int focus_num) {
            this.focus_num = focus_num;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getVideo_num() {
            return video_num;
        }

        public void setVideo_num(int video_num) {
            this.video_num = video_num;
        }

        public int getLive_num() {
            return live_num;
        }

        public void setLive_num(int live_num) {
            this.live_num = live_num;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public List<String> getImpression() {
            return impression;
        }

        public void setImpression(List<String> impression) {
            this.impression = impression;
        }

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        public List<GuardListBean> getGuardList() {
            return guardList;
        }

        public void setGuardList(List<GuardListBean> guardList) {
            this.guardList = guardList;
        }

        /**
         * Holds only the portrait string of one giftList entry; any other key in that entry has no
         * field to go into.
         */
        public static class GiftListBean {
            private String head_portrait;

            public String getHead_portrait() {
                return head_portrait;
            }

            public void setHead_portrait(String head_portrait) {
                this.head_portrait = head_portrait;
            }
        }

        /**
         * Same single field as GiftListBean, used for the guardList entries.
         */
        public static class GuardListBean {
            private String head_portrait;

            public String getHead_portrait() {
                return head_portrait;
            }

            public void setHead_portrait(String head_portrait) {
                this.head_portrait = head_portrait;
            }
        }
    }
}
