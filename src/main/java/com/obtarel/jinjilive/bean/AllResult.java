package com.obtarel.jinjilive.bean;

/**
 * The common reply head: code (999 is success) and msg.
 */
public class AllResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
