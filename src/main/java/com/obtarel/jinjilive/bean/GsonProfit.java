/*
 * Carries the user's two wallet balances in a single DataBean under data; the class only stores
 * and returns them, on top of AllResult.
 */
package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/info/earnings: the diamond and silver wallets.
 */
public class GsonProfit extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both balances are whole numbers, and an absent value reads as 0, the same as a truly
         * empty wallet.
         */
        private int my_diamond_wallet;
        private int my_silver_wallet;

        public int getMy_diamond_wallet() {
            return my_diamond_wallet;
        }

        public void setMy_diamond_wallet(int my_diamond_wallet) {
            this.my_diamond_wallet = my_diamond_wallet;
        }

        public int getMy_silver_wallet() {
            return my_silver_wallet;
        }

        public void setMy_silver_wallet(int my_silver_wallet) {
            this.my_silver_wallet = my_silver_wallet;
        }
    }
}
