package com.obtarel.jinjilive.bean;

/**
 * Live records as the user's own detail screen reads them.
 */
public class GsonReceiveTime extends GsonLiveTime {
}
