package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/my/pay with pay_type alipay: the order string handed to Alipay.
 */
public class PayResultJB extends AllResult {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
