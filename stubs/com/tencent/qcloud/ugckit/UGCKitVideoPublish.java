// Stand-in for the short-video kit's publish view, as the app customised it (a cloud upload
// service that can't be had here). It shows the video's cover and the upload's state; publishVideo
// uploads the video (and cover) to the app's backend (HttpNet.host) with its title, type and price
// for the user signed in to the live platform, and tells the listener when it is published.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.obtarel.httpokgo.http.HttpNet;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.qcloud.ugckit.module.upload.TCVideoPublishKit;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;

public class UGCKitVideoPublish extends LinearLayout {
    private final ImageView cover;
    private final TextView status;
    private String videoPath;
    private String coverPath;
    private boolean cacheEnable;
    private TCVideoPublishKit.OnPublishListener listener;

    public UGCKitVideoPublish(Context context) {
        this(context, null);
    }

    public UGCKitVideoPublish(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(size, size));
        status = new TextView(context);
        status.setGravity(Gravity.CENTER);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPublishPath(String videoPath, String coverPath) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        cover.setImageBitmap(coverPath == null ? null : BitmapFactory.decodeFile(coverPath));
        status.setText(videoPath == null ? "没有视频" : new File(videoPath).getName());
    }

    public void setCacheEnable(boolean enable) {
        cacheEnable = enable;
    }

    public void setOnPublishListener(TCVideoPublishKit.OnPublishListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }

    public void publishVideo(String title, String type, String price) {
        status.setText("上传中…");
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/video/addVideo").tag(this)
                .params("user_id", ProfileManager.getInstance().getUserId())
                .params("title", title)
                .params("category", type)
                .params("price", price);
        if (videoPath != null && new File(videoPath).isFile()) {
            request.params("file", new File(videoPath));
        }
        if (coverPath != null && new File(coverPath).isFile()) {
            request.params("cover", new File(coverPath));
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject reply = JSON.parseObject(response.body());
                if (reply.getIntValue("code") == 999) {
                    status.setText("发布完成");
                    if (listener != null) {
                        listener.onPublishCompleted();
                    }
                } else {
                    status.setText(reply.getString("msg"));
                    ToastUtil.toastShortMessage(reply.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                status.setText("上传失败");
                ToastUtil.toastShortMessage("上传失败");
            }
        });
    }
}
