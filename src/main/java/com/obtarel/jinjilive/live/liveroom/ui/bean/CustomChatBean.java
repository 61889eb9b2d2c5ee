package com.obtarel.jinjilive.live.liveroom.ui.bean;

/**
 * One line of the live room's chat, sent to the room as JSON: who said it (nickname, level, guard
 * mark "1"), what, and how it is shown (type "yellow" for notices, else plain).
 */
public class CustomChatBean {
    public String message;
    public String nickname;
    public int rank;
    public String type;
    public String is_guard;
}
