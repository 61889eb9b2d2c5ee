package com.obtarel.txvdieo.external;

import com.obtarel.jinjilive.bean.GsonFamilyMan;

/**
 * Reply of /api/info/rankingList: ranked user rows, the same rows as GsonFamilyMan (nickname,
 * sex, anchor_level, total_price, is_follow), so GsonRanklist.DataBean is GsonFamilyMan.DataBean.
 */
public class GsonRanklist extends GsonFamilyMan {
}
