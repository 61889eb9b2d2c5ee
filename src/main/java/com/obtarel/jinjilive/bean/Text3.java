/*
 * Holds a row of three strings, plus an optional fourth, diamond_id, that only the four-argument
 * constructor fills.
 */
package com.obtarel.jinjilive.bean;

/**
 * A list row of three texts, and an id or count as a fourth.
 */
public class Text3 {
    private String one;
    private String two;
    private String three;
    private String diamond_id;

    /**
     * Leaves diamond_id null, so code reading it from rows built this way gets null, not an empty
     * string.
     */
    public Text3(String one, String two, String three) {
        this.one = one;
        this.two = two;
        this.three = three;
    }

    public Text3(String one, String two, String three, String diamond_id) {
        this.one = one;
        this.two = two;
        this.three = three;
        this.diamond_id = diamond_id;
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public String getTwo() {
        return two;
    }

    public void setTwo(String two) {
        this.two = two;
    }

    public String getThree() {
        return three;
    }

    public void setThree(String three) {
        this.three = three;
    }

    /**
     * May be null, as above. It is held as text even when it carries a number, so it has to be
     * parsed before any arithmetic.
     */
    public String getDiamond_id() {
        return diamond_id;
    }

    public void setDiamond_id(String diamond_id) {
        this.diamond_id = diamond_id;
    }
}
