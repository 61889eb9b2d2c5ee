/*
 * Carries a finished live's summary reply. AllResult supplies the reply fields shared by the app's
 * replies, and data holds the anchor's nickname and head portrait, the total number of viewers and
 * the earnings. Each of these is read and written through a plain getter and setter.
 */
package com.obtarel.jinjilive.live.liveroom.ui.bean;

import com.obtarel.jinjilive.bean.AllResult;

/**
 * Reply of /api/other/overLive: the ended live's anchor, how many watched and what it earned.
 */
public class OverLiveBean extends AllResult {
    /**
     * Stays null until it is set, so callers must check it before reading the DataBean's values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The fields use the reply's snake_case key names. The two counts are ints and default to 0
     * when they are never set.
     */
    public static class DataBean {
        private String nickname;
        private String head_portrait;
        private int number_total;
        private int earnings_price;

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

        public int getNumber_total() {
            return number_total;
        }

        public void setNumber_total(int number_total) {
            this.number_total = number_total;
        }

        public int getEarnings_price() {
            return earnings_price;
        }

        public void setEarnings_price(int earnings_price) {
            this.earnings_price = earnings_price;
        }
    }
}
