package com.obtarel.jinjilive.bean;

/**
 * A VIP plan in MyVipActivity's list: its text colour, its label, whether it is the picked one,
 * and its vip_id.
 */
public class IntTextBool {
    private int color;
    private String label;
    private boolean selected;
    private int vip_id;

    public IntTextBool(int color, String label, boolean selected, int vip_id) {
        this.color = color;
        this.label = label;
        this.selected = selected;
        this.vip_id = vip_id;
    }

    public int getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getVip_id() {
        return vip_id;
    }
}
