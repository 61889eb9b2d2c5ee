package com.obtarel.jinjilive.live.liveroom.roomutil.commondef;

/**
 * Another anchor in link-mic and PK events; handed on only (this app's rooms raise none).
 */
public class AnchorInfo {
}
