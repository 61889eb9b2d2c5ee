package com.obtarel.jinjilive.bean;

/**
 * A music row in MusicActivity's list: whether it is the picked one, its style and its singer.
 */
public class BoolText2 {
    private boolean bool;
    private String s1;
    private String s2;

    public BoolText2(boolean bool, String s1, String s2) {
        this.bool = bool;
        this.s1 = s1;
        this.s2 = s2;
    }
}
