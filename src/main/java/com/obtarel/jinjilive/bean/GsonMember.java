/*
 * Holds the VIP plan list as plain data: data is the whole list, and each DataBean is one plan
 * with its type, length in months, price and vip_id. The class only stores and returns these
 * values, on top of what it inherits from AllResult.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/info/viplist: every VIP plan, each of a type such as 视频会员.
 */
public class GsonMember extends AllResult {
    /**
     * Stays null until set, so a reader should expect null rather than an empty list when nothing
     * filled it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        private int month;
        /**
         * The price is text, so any comparison or sum between plans has to parse it first.
         */
        private String price;
        private int vip_id;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getVip_id() {
            return vip_id;
        }

        public void setVip_id(int vip_id) {
            this.vip_id = vip_id;
        }
    }
}
