/*
 * Holds the comment-list reply as plain mutable fields: a code and msg envelope around one
 * DataBean, which pairs a count with a list of ListBean rows, one per comment with its id,
 * nickname, head_portrait, content, like_num and is_comm. Nothing here is checked or derived; keys
 * absent from the reply leave ints at 0 and strings, data and list at null.
 */
package com.obtarel.txvdieo.external;

import java.util.List;

/**
 * Reply of /api/video/commList: the comment count and one page of comments.
 */
public class CommenListJB {
    private int code;
    private String msg;
    /**
     * Getters return this same reference, not a copy, so a change a caller makes to the bean shows
     * wherever the bean is shared.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The total the server reports, which can exceed list.size() because list holds only one
         * page.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each int here reads 0 both when the server sends 0 and when the key is missing, so the
         * two cases cannot be told apart.
         */
        public static class ListBean {
            private int video_comments_id;
            private String nickname;
            private String head_portrait;
            private String content;
            private int like_num;
            private int is_comm;

            public int getVideo_comments_id() {
                return video_comments_id;
            }

            public void setVideo_comments_id(int video_comments_id) {
                this.video_comments_id = video_comments_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHead_portrait() {
                return head_portrait;
            }

            public void setHead_portrait(String head_portrait) {
                this.head_portrait = head_portrait;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public int getIs_comm() {
                return is_comm;
            }

            public void setIs_comm(int is_comm) {
                this.is_comm = is_comm;
            }
        }
    }
}
