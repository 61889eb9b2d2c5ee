/*
 * One class covers both pages of invitee earnings. Rows carry create_time, price, unit and
 * nickname as Strings, so the two levels look the same here and only the request decides which one
 * was fetched.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/info/bot1List and bot2List: one page of earnings from level-1 or level-2 invitees.
 */
public class GsonInvitationProfit extends AllResult {
    /**
     * Holds one page only; the class keeps no page number, so callers track it themselves.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String create_time;
        private String price;
        /**
         * unit is kept apart from price, so showing an amount joins the two texts; neither is
         * parsed here.
         */
        private String unit;
        private String nickname;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
