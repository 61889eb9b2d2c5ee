/*
 * Maps a reply as a code and msg envelope plus an optional DataBean describing one video: a
 * user_id, nickname and head_portrait, its title, the is_follow and is_like ints, the like,
 * comment and share counts and a video_try_see string. Every field is a plain mutable value set as
 * the reply gives it; absent ints read 0 and absent strings and data read null.
 */
package com.obtarel.txvdieo.external;

/**
 * Reply of the video and follow endpoints: code, msg and, for a video, its details.
 */
public class VideoDetialBJ {
    private int code;
    private String msg;
    /**
     * Follow replies can come without data, so any caller reading video details must test this for
     * null first.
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
        private int user_id;
        private String nickname;
        private String head_portrait;
        private String title;
        private int is_follow;
        private int is_like;
        /**
         * Counts are held as sent; changing one here after a like or a comment alters only this
         * object, never the count on the server.
         */
        private int like_num;
        private int comm_num;
        private int share_num;
        /**
         * Kept as an unparsed string; this class does not check its form.
         */
        private String video_try_see;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getComm_num() {
            return comm_num;
        }

        public void setComm_num(int comm_num) {
            this.comm_num = comm_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public String getVideo_try_see() {
            return video_try_see;
        }

        public void setVideo_try_see(String video_try_see) {
            this.video_try_see = video_try_see;
        }
    }
}
