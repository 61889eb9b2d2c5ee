package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/info/giftDetail: the gifts the user received, with their value, count and sender.
 */
public class GsonReceiveGift extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String total_price;
        private String number;
        private String nickname;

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
