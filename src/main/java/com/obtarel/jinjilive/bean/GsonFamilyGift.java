/*
 * Holds the family gift reply as a list of rows with nickname, create_time, total_price and
 * number. Every row field is a String, including the count and the price, so they arrive and leave
 * as text.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/family/giftList: gifts the family's anchors received on a day.
 */
public class GsonFamilyGift extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        /**
         * create_time is also text, so sorting or grouping by day needs it parsed first.
         */
        private String create_time;
        private String total_price;
        /**
         * number is text here, while the member count in the other family replies is an int.
         */
        private String number;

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

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
