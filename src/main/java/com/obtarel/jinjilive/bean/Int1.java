package com.obtarel.jinjilive.bean;

/**
 * A list row of one number (a drawable).
 */
public class Int1 {
    private int int1;

    public Int1(int int1) {
        this.int1 = int1;
    }

    public int getInt1() {
        return int1;
    }
}
