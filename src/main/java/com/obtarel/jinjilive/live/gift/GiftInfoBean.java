/*
 * Holds one gift as a live room shows it. GiftPanel fills these fields from the gift list reply,
 * copies the chosen gift, sets num to the typed count, and passes the copy to the room. GiftPanel
 * never sets the sender fields, so they keep whatever the reply gave.
 */
package com.obtarel.jinjilive.live.gift;

/**
 * A gift sent in a live room, as the room shows it: the gift (name, icon, animation as "gif" or
 * "svga" at animation_url, price in diamonds, number) and its sender.
 */
public class GiftInfoBean {
    /**
     * Sent as gift_id in the send-gift request, which is how the server knows which gift was
     * chosen.
     */
    private int gift_id;
    private String name;
    private String icon;
    private String animation_type;
    private String animation_url;
    /**
     * Shown per gift in the panel with the diamond unit; nothing here multiplies it by num.
     */
    private int price;
    /**
     * A list entry holds whatever the reply gave. The copy GiftPanel sends holds the typed count,
     * which send has checked is at least 1.
     */
    private int num;
    private String sender_id;
    private String sender_name;
    private String sender_head;

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAnimation_type() {
        return animation_type;
    }

    public void setAnimation_type(String animation_type) {
        this.animation_type = animation_type;
    }

    public String getAnimation_url() {
        return animation_url;
    }

    public void setAnimation_url(String animation_url) {
        this.animation_url = animation_url;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getSender_head() {
        return sender_head;
    }

    public void setSender_head(String sender_head) {
        this.sender_head = sender_head;
    }
}
