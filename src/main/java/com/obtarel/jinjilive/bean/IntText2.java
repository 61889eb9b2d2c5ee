package com.obtarel.jinjilive.bean;

/**
 * An anchor row in NowLiveAnchorAdapter: a head drawable, a name and a button text.
 */
public class IntText2 {
    private int i1;
    private String s1;
    private String s2;

    public int getI1() {
        return i1;
    }

    public String getS1() {
        return s1;
    }

    public String getS2() {
        return s2;
    }
}
