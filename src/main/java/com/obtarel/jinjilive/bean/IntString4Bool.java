package com.obtarel.jinjilive.bean;

/**
 * A comment row in VideoTalkActivity's list: a number, four texts (avatar, name, content, like
 * count) and whether the like box is ticked.
 */
public class IntString4Bool {
    private int i1;
    private String s1;
    private String s2;
    private String s3;
    private String s4;
    private boolean checked;

    public IntString4Bool(int i1, String s1, String s2, String s3, String s4, boolean checked) {
        this.i1 = i1;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.checked = checked;
    }

    public String getS2() {
        return s2;
    }

    public String getS3() {
        return s3;
    }

    public String getS4() {
        return s4;
    }

    public boolean isChecked() {
        return checked;
    }
}
