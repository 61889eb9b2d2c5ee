/*
 * Holds the account list reply: inherited code and msg, plus a list of accounts, each with a type,
 * a name and an account string.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/info/accountList: the user's payout accounts; type 1 is WeChat, 2 Alipay.
 */
public class GsonAccount extends AllResult {
    /**
     * Null until setData runs, so callers must tell it apart from an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reads 0 until set, which is neither of the two types named above.
         */
        private int type;
        private String name;
        private String account;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
