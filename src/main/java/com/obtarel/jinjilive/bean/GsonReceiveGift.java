package com.obtarel.jinjilive.bean;

/**
 * Gift records as the user's own detail screen reads them.
 */
public class GsonReceiveGift extends GsonFamilyGift {
}
