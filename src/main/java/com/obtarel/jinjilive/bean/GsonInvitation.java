/*
 * Holds the share reply as one data object with four Strings: pname, pid1_price, pid2_price and
 * lnvite_code.
 */
package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/info/share: the inviter's name (null if none), the earnings from level-1 and
 * level-2 invitees, and the user's own invite code.
 */
public class GsonInvitation extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Like every String here, pname reads null when unset, so code that shows it must handle
         * null before calling methods on it.
         */
        private String pname;
        /**
         * pid1_price and pid2_price are text, so adding them for a total needs each one parsed.
         */
        private String pid1_price;
        private String pid2_price;
        /**
         * The getter and setter use this same spelling, so callers use getLnvite_code.
         */
        private String lnvite_code;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPid1_price() {
            return pid1_price;
        }

        public void setPid1_price(String pid1_price) {
            this.pid1_price = pid1_price;
        }

        public String getPid2_price() {
            return pid2_price;
        }

        public void setPid2_price(String pid2_price) {
            this.pid2_price = pid2_price;
        }

        public String getLnvite_code() {
            return lnvite_code;
        }

        public void setLnvite_code(String lnvite_code) {
            this.lnvite_code = lnvite_code;
        }
    }
}
