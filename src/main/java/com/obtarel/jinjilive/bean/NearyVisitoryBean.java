/*
 * Lists visitor rows under data, each with a user id, nickname, visit time and avatar. The same
 * row shape serves both directions, so nothing in a row tells whether the user visited or was
 * visited.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/info/visitorList: who visited the user, or whom the user visited, and when.
 */
public class NearyVisitoryBean extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int user_id;
        private String nickname;
        /**
         * The time stays as text and is not parsed. Sorting by it as a string gives time order
         * only if its format is fixed-width.
         */
        private String create_time;
        private String head_portrait;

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }
    }
}
