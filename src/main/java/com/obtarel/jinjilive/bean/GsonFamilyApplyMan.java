/*
 * One class serves two list replies, join requests and leave requests, because both kinds of row
 * carry the same three fields: familyuser_id, nickname and head_portrait.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/family/signinglist and /api/family/removelist: the users asking to join or to leave.
 */
public class GsonFamilyApplyMan extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These rows are keyed by familyuser_id, not by a user id; it stays 0 until set.
         */
        private int familyuser_id;
        private String nickname;
        private String head_portrait;

        public int getFamilyuser_id() {
            return familyuser_id;
        }

        public void setFamilyuser_id(int familyuser_id) {
            this.familyuser_id = familyuser_id;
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
    }
}
