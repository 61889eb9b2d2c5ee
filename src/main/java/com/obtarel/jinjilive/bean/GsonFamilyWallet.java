/*
 * Holds one wallet object with three money amounts, all Strings: num_contribution_price,
 * contribution_price and receive_contribution_price. The same class serves two replies, so any
 * field a reply leaves out reads null.
 */
package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/family/familyWallet and /api/family/withdrawal: the family's total, withdrawable and withdrawn money.
 */
public class GsonFamilyWallet extends AllResult {
    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The class does not tie the three amounts together; any check that one equals the sum of
         * the others must parse them and happens outside it.
         */
        private String num_contribution_price;
        private String contribution_price;
        private String receive_contribution_price;

        public String getNum_contribution_price() {
            return num_contribution_price;
        }

        public void setNum_contribution_price(String num_contribution_price) {
            this.num_contribution_price = num_contribution_price;
        }

        public String getContribution_price() {
            return contribution_price;
        }

        public void setContribution_price(String contribution_price) {
            this.contribution_price = contribution_price;
        }

        public String getReceive_contribution_price() {
            return receive_contribution_price;
        }

        public void setReceive_contribution_price(String receive_contribution_price) {
            this.receive_contribution_price = receive_contribution_price;
        }
    }
}
