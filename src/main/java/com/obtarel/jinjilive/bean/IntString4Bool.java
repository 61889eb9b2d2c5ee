package com.obtarel.jinjilive.bean;

/**
 * A comment row in VideoTalkActivity's list: a number, four texts (avatar, name, content, like
 * count) and whether the like box is ticked.
 */
public class IntString4Bool {
    private int i1;
    private String avatar;
    private String name;
    private String content;
    private String likes;
    private boolean checked;

    public IntString4Bool(int i1, String avatar, String name, String content, String likes, boolean checked) {
        this.i1 = i1;
        this.avatar = avatar;
        this.name = name;
        this.content = content;
        this.likes = likes;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getLikes() {
        return likes;
    }

    public boolean isChecked() {
        return checked;
    }
}
