package com.obtarel.jinjilive.bean;

/**
 * Reply of the /api/agreement/* pages: the page's HTML in data.info.
 */
public class AllAgreement extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String info;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
