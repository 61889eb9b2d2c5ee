/*
 * Holds one list reply: a status code, a message and a list of video rows. Each row is a plain
 * value holder read and written through getter and setter pairs. Only DataBean implements
 * Serializable, not the outer class, so a row or a list of rows can be put in a Bundle or Intent
 * as Serializable while the wrapper with code and msg cannot. No method checks or converts a
 * value: each getter returns exactly what its setter last stored.
 */
package com.obtarel.httpokgo.http;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the video lists (/api/video/videoList, /api/info/videoList): one row a video, handed to the
 * player as a Serializable list.
 */
public class IndexBean {
    private int code;
    private String msg;
    /**
     * Stays null until setData runs, and getData returns this same list object, so changes made
     * through one holder of the reference are seen by every other holder.
     */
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

    /**
     * A row's fields start at Java defaults until a setter fills them: 0 for each int, null for
     * each String and false for check.
     */
    public static class DataBean implements Serializable {
        private int video_id;
        private String title;
        private String cover;
        private String movieurls;
        private String nickname;
        private String head_portrait;
        /**
         * look_num, price and the other numbers are ints, so a value above 2147483647 cannot be
         * held as it is.
         */
        private int look_num;
        private int category;
        private int is_pay;
        private int price;
        private int status;
        private int visible;
        /**
         * check starts false, and no other setter changes it or visible.
         */
        private boolean check;

        public int getVideo_id() {
            return video_id;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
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

        public String getMovieurls() {
            return movieurls;
        }

        public void setMovieurls(String movieurls) {
            this.movieurls = movieurls;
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

        public int getLook_num() {
            return look_num;
        }

        public void setLook_num(int look_num) {
            this.look_num = look_num;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getVisible() {
            return visible;
        }

        public void setVisible(int visible) {
            this.visible = visible;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
