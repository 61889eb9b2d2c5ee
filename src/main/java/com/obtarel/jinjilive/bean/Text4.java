/*
 * Holds four strings for one row of a list. The constructor sets all four at once, and each setter
 * then changes one. Nothing here checks the values, so nulls pass through as given.
 */
package com.obtarel.jinjilive.bean;

/**
 * A list row of four texts.
 */
public class Text4 {
    private String one;
    private String two;
    private String three;
    private String four;

    public Text4(String one, String two, String three, String four) {
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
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

    public String getFour() {
        return four;
    }

    public void setFour(String four) {
        this.four = four;
    }
}
