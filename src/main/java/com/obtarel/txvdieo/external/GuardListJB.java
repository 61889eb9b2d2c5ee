package com.obtarel.txvdieo.external;

/**
 * The author page's name for the reply of /api/live/guardList.
 */
public class GuardListJB extends com.obtarel.jinjilive.bean.GuardListJB {
}
