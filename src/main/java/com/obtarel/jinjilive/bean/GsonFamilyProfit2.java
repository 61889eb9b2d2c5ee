/*
 * Holds the contribution reply as a list of rows with just two Strings, nickname and
 * contribution_price. The name contribution_price also appears in GsonFamilyWallet's data, but
 * here it belongs to each row.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/family/familyProfitList: what each anchor contributed to the family.
 */
public class GsonFamilyProfit2 extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        /**
         * Text, so it must be parsed before any sum.
         */
        private String contribution_price;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContribution_price() {
            return contribution_price;
        }

        public void setContribution_price(String contribution_price) {
            this.contribution_price = contribution_price;
        }
    }
}
