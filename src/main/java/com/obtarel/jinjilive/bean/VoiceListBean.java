/*
 * Holds the reply that lists voice rooms: the inherited result fields plus a list of rooms. Each
 * room carries its ids, title, owner's name and head, cover, type and number, read and written
 * through plain getters and setters.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/voice/list: the voice rooms.
 */
public class VoiceListBean extends AllResult {
    /**
     * Stays null until setData runs or a parser fills it, so a reply without data leaves callers
     * nothing to iterate.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The room id is a String while voice_id and user_id are ints, so the two ids of one room
         * are not interchangeable.
         */
        private String room_id;
        private int voice_id;
        private int user_id;
        private String title;
        private String nickname;
        private String head_portrait;
        private String cover;
        /** 1 normal, 2 password. */
        private int type;
        /**
         * Primitive ints such as this one read as 0 when never set, so 0 cannot tell an absent
         * value from a real zero.
         */
        private int number;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public int getVoice_id() {
            return voice_id;
        }

        public void setVoice_id(int voice_id) {
            this.voice_id = voice_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
