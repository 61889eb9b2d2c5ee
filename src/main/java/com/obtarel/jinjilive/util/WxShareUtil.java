package com.obtarel.jinjilive.util;

import com.obtarel.jinjilive.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

/**
 * Shares a web page to WeChat: scene 0 is a friend's chat, 1 is Moments. type picks the title and
 * description texts (4: the invitation).
 */
public class WxShareUtil {
    private static final WxShareUtil INSTANCE = new WxShareUtil();

    public static WxShareUtil getInstance() {
        return INSTANCE;
    }

    public static int titleRes(int type) {
        return type == 4 ? R.string.wx_share_invite_title : R.string.app_name;
    }

    public static int describeRes(int type) {
        return type == 4 ? R.string.wx_share_invite_describe : R.string.app_name;
    }

    /**
     * url is the page shared to a friend, url2 the one shared to Moments. Without the WeChat app
     * nothing is sent and the user is told so.
     */
    public void toShare(IWXAPI api, int scene, int type, String url, String url2, String title, String desc) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastShortMessage("您还未安装微信客户端");
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = scene == SendMessageToWX.Req.WXSceneTimeline ? url2 : url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + type + "_" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
