package com.obtarel.txvdieo.external.chat;

import com.obtarel.jinjilive.bean.GsonManDetail;

/**
 * Reply of /api/info/mydata as another user's profile shows it: the same reply as GsonManDetail.
 */
public class UserInfoBeanPt extends GsonManDetail {
}
