/*
 * Wraps the login reply as code, msg and a data object whose only field is the user id; both
 * classes implement Serializable, so the whole reply can be stored as one object.
 */
package com.obtarel.httpokgo.http.bean;

import java.io.Serializable;

/**
 * Reply of /api/login/login: the signed-in user's id, kept in HawkUtil for every later request.
 */
public class LoginInfo implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so getData().getUser_id() throws NullPointerException on a reply
     * without data.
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

    public static class DataBean implements Serializable {
        private int user_id;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
