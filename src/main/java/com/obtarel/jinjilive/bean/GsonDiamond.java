/*
 * Holds the buy-list reply in two levels. data carries the balance and a list of ListBean
 * packages, each with title, desc, a String price and an int id. ListBean is a sibling nested
 * class rather than being inside DataBean, though only DataBean's list refers to it.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/auth/buylist: the diamond balance and the packages on sale.
 */
public class GsonDiamond extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so the balance is a whole number, and it reads 0 until set.
         */
        private int my_diamond;
        private List<ListBean> list;

        public int getMy_diamond() {
            return my_diamond;
        }

        public void setMy_diamond(int my_diamond) {
            this.my_diamond = my_diamond;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class ListBean {
        private String title;
        private String desc;
        /**
         * price is kept as text, unlike the int id, so any sum or comparison needs it parsed
         * first.
         */
        private String price;
        private int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
