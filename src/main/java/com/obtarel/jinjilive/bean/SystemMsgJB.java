/*
 * Lists the user's system messages under data, each a DataBean with title, content, time and a
 * read flag. Order is kept as set; nothing here sorts the messages or counts unread ones.
 */
package com.obtarel.jinjilive.bean;

import java.util.List;

/**
 * Reply of /api/my/messageList: the user's system messages, newest first.
 */
public class SystemMsgJB extends AllResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String create_time;
        /** 0 unread, 1 read. */
        private int is_see;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIs_see() {
            return is_see;
        }

        public void setIs_see(int is_see) {
            this.is_see = is_see;
        }
    }
}
