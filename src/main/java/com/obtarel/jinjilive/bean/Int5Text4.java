/*
 * Holds one list row of five ints and four strings, set in the constructor and each replaceable
 * through its setter. The meaning of each slot is fixed only by the code that builds and reads the
 * row.
 */
package com.obtarel.jinjilive.bean;

/**
 * A list row of five numbers (states, drawables) and four texts.
 */
public class Int5Text4 {
    private int int1;
    private int int2;
    private int int3;
    private int int4;
    private int int5;
    private String str1;
    private String str2;
    private String str3;
    private String str4;

    /**
     * Parameters map one-to-one to fields in order: int1 to int5, then str1 to str4. Because the
     * five ints share a type, a swapped pair compiles and only shows up as a wrong row.
     */
    public Int5Text4(int int1, int int2, int int3, int int4, int int5, String str1, String str2, String str3, String str4) {
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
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

    public int getInt2() {
        return int2;
    }

    public void setInt2(int int2) {
        this.int2 = int2;
    }

    public int getInt3() {
        return int3;
    }

    public void setInt3(int int3) {
        this.int3 = int3;
    }

    public int getInt4() {
        return int4;
    }

    public void setInt4(int int4) {
        this.int4 = int4;
    }

    public int getInt5() {
        return int5;
    }

    public void setInt5(int int5) {
        this.int5 = int5;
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
