/*
 * Holds one list row of an image int and four strings, set in the constructor and changeable
 * through setters.
 */
package com.obtarel.jinjilive.bean;

/**
 * A list row of an image (drawable) and four texts.
 */
public class IntText4 {
    private int int1;
    private String str1;
    private String str2;
    private String str3;
    private String str4;

    /**
     * Values are stored as passed: null strings stay null, and int1 is not checked against any
     * drawable.
     */
    public IntText4(int int1, String str1, String str2, String str3, String str4) {
        this.int1 = int1;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
    }

    public int getInt1() {
        return int1;
    }

    public void setInt1(int int1) {
        this.int1 = int1;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }
}
