package com.obtarel.jinjilive.bean;

/**
 * A VIP plan in MyVipActivity's list: its text colour, its label, whether it is the picked one,
 * and its vip_id.
 */
public class IntTextBool {
    private int color;
    private String s1;
    private boolean bool;
    private int vip_id;

    public IntTextBool(int color, String s1, boolean bool, int vip_id) {
        this.color = color;
        this.s1 = s1;
        this.bool = bool;
        this.vip_id = vip_id;
    }

    public int getColor() {
        return color;
    }

    public String getS1() {
        return s1;
    }

    public boolean isBool() {
        return bool;
    }

    public void setBool(boolean bool) {
        this.bool = bool;
    }

    public int getVip_id() {
        return vip_id;
    }
}
