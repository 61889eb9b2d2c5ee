/*
 * Carries the list of live rooms on air under data, one DataBean per room. Each room holds its ids
 * (live_id, room_id, user_id), its access type with two price fields, and display data: title,
 * cover, avatar and a number. All values are stored as given; nothing here links type to price or
 * checks either.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of the live-room lists (/api/other/liveList, /api/live/followList and the nearby list):
 * the rooms on air.
 */
public class LiveBean extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Held as an int here, while PushLCreateBean holds live_id as text.
         */
        private int live_id;
        private String room_id;
        /**
         * The salt is kept next to room_id as sent, and this class never reads it.
         */
        private String salt;
        private int user_id;
        /** 0 normal, 1 password, 2 paid, 3 timed. */
        private int type;
        /**
         * Both prices are ints read next to type. Nothing here ties them to it, so a type 0 room
         * may still carry a non-zero price.
         */
        private int price;
        private int price_min;
        private String title;
        private String cover;
        private String head_portrait;
        private int number;

        public int getLive_id() {
            return live_id;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPrice_min() {
            return price_min;
        }

        public void setPrice_min(int price_min) {
            this.price_min = price_min;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
