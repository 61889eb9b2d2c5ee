package com.obtarel.jinjilive.m;

import com.alibaba.fastjson.JSON;

public class Constant {

    /** A server reply as the given bean. */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
