package com.obtarel.jinjilive.bean;

/**
 * A music row in MusicActivity's list: whether it is the picked one, its style and its singer.
 */
public class BoolText2 {
    private boolean picked;
    private String style;
    private String singer;

    public BoolText2(boolean picked, String style, String singer) {
        this.picked = picked;
        this.style = style;
        this.singer = singer;
    }
}
