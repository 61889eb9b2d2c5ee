package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/info/mydata as the live screens read it: the same reply as GsonManDetail.
 */
public class UserInfoBean extends GsonManDetail {
}
