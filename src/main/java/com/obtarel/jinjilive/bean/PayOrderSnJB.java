package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/my/buyDiamond and /api/my/buyVip: the number of the order made.
 */
public class PayOrderSnJB extends AllResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String order_sn;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }
    }
}
