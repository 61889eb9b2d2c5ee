package com.obtarel.jinjilive.bean;

/**
 * Reply of the fans and follows lists (/api/info/fanslist, /api/info/focuslist): the same user rows
 * as GsonFamilyMan, so SearchUserBean.DataBean is GsonFamilyMan.DataBean.
 */
public class SearchUserBean extends GsonFamilyMan {
}
