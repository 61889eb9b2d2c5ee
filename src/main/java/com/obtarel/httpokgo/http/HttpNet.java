package com.obtarel.httpokgo.http;

/**
 * Where the backend lives. The address is a setting: the system property {@code jinjilive.host},
 * else the backend stand-in on this machine (README).
 */
public class HttpNet {
    public static String host = System.getProperty("jinjilive.host", "http://127.0.0.1:8090");
}
