/*
 * Holds one page of the transaction log as a list of DataBean rows, each with a type, a title, a
 * time, a price and its unit. Nothing here pages, sorts or filters, so rows stay in the order they
 * were set.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/info/logList: one page of the transaction log; type 1 is income.
 */
public class GsonProfit2 extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Read as an int; a missing type reads 0, which is not the income value.
         */
        private int type;
        private String title;
        private String create_time;
        /**
         * Price and unit are kept apart as text, so summing prices needs parsing first, and the
         * unit is not applied to the price here.
         */
        private String price;
        private String unit;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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
    }
}
