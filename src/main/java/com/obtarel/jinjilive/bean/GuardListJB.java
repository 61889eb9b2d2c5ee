/*
 * Carries the guard list for an anchor: data holds a total count and one page of ListBean rows.
 * The count and the page arrive separately, so count can exceed the list's size when more pages
 * exist, and neither should be derived from the other. Each row is a guarding viewer with id,
 * nickname, avatar, sex, level and a total.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/live/guardList: how many viewers guard the anchor, and one page of them.
 */
public class GuardListJB extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An absent count reads 0, the same as no guards at all.
         */
        private int count;
        /**
         * Null until set, so an unset page and an empty page are different cases here.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int user_id;
            private String nickname;
            private String head_portrait;
            /**
             * Sex and level are bare ints. Int4Text5's comment gives 1 as male for ranking rows,
             * but this class maps no codes.
             */
            private int sex;
            private int level;
            private int total;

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

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
