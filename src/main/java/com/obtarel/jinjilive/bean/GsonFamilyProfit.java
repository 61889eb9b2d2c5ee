/*
 * Holds the family earnings reply as a list of rows, each with nickname, start_time and
 * earnings_price, all as Strings.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/family/anchorProfitList: what each of the family's lives earned.
 */
public class GsonFamilyProfit extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        private String start_time;
        /**
         * earnings_price is text, so a total across rows needs each value parsed first, and a null
         * value makes such parsing throw.
         */
        private String earnings_price;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEarnings_price() {
            return earnings_price;
        }

        public void setEarnings_price(String earnings_price) {
            this.earnings_price = earnings_price;
        }
    }
}
