package com.obtarel.txvdieo.external;

/**
 * A video list row type; the author page names it for a list it never fills.
 */
public class GsonVideo {

    public static class DataBean {
    }
}
