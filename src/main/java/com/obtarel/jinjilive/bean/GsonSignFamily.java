package com.obtarel.jinjilive.bean;

/**
 * Reply of /api/family/signingview as the commission screen reads it.
 */
public class GsonSignFamily extends GsonSignDetail {
}
