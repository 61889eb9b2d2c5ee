/*
 * Collects user feedback made of free text plus up to five uploaded images. Tapping the add image
 * opens ImageUtil's album/camera picker, whose result returns in onActivityResult under
 * CHOOSE_REQUEST. There each picked file is posted to /api/other/uploadimages by uploadAvatar.
 * Each returned URL is appended to mList2, the list the horizontal RecyclerView adapter shows.
 * Submitting joins mList2 with commas and posts it with the text and user id to
 * /api/info/addadvice. A 999 code opens SubmitSuccessDialog and closes this screen.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.okgo.DialogCallback;
import com.obtarel.httpokgo.http.pic.ImageUtil;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.bean.UploadImgBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.OpinionAdapter;
import com.obtarel.jinjilive.view.dialog.SubmitSuccessDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OpinionActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.bt_setting_opinion)
    Button btSettingOpinion;
    @BindView(R.id.mine_setting_recyclerview)
    RecyclerView mineSettingRecyclerview;
    /**
     * Created in init() over mList2 itself, so adding to mList2 and calling notifyDataSetChanged
     * is how a new thumbnail appears.
     */
    OpinionAdapter adapter;
    @BindView(R.id.setting_opinion_et)
    EditText settingOpinionEt;
    @BindView(R.id.setting_opinion_add)
    ImageView settingOpinionAdd;
    ImageUtil mImageUtil;
    /**
     * Replaced by the picker's result on each CHOOSE_REQUEST return, so it holds only the latest
     * selection, not everything picked so far.
     */
    List<LocalMedia> mList = new ArrayList<>();
    /**
     * onActivityResult acts only on this request code; results with any other code are ignored.
     */
    public static final int CHOOSE_REQUEST = 188;
    /**
     * Server URLs of uploaded images in the order their uploads succeeded, capped at five by the
     * check in uploadAvatar.
     */
    List<String> mList2 = new ArrayList<>();

    /**
     * URL from the most recent successful upload, overwritten by each one.
     */
    String getPic_path = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        tvTitle.setText("意见反馈");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal so the image thumbnails sit in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mineSettingRecyclerview.setLayoutManager(layoutManager);
        adapter = new OpinionAdapter(this, mList2);
        mineSettingRecyclerview.setAdapter(adapter);

        btSettingOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交
                // The success screen opens once the server accepts it. Only URLs already in
                // mList2 at the moment of the click are sent.
                addAdvice(mList2);
            }
        });
        settingOpinionAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageUtil = ImageUtil.getInstance(OpinionActivity.this);
                // maxSelectNum is a static field that PersonActivity sets to 1, so it is set again
                // to 5 on every tap before the picker opens.
                ImageUtil.maxSelectNum = 5;
                mImageUtil.albumCamera();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_opinion;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", requestCode + "");
        switch (requestCode) {
            case CHOOSE_REQUEST:
                mList = PictureSelector.obtainMultipleResult(data);
                // 图片/视频选择结果回调

                if (mList.size() > 0) {
                    // Each picked file starts its own upload, so five files mean five requests at
                    // once, and their URLs join mList2 in whatever order the responses arrive.
                    for (LocalMedia li : mList) {
                        // From Android Q on, the picker's Q-specific path is used as the file to
                        // upload; below Q, the plain path.
                        if (isAndroidQ) {
                            //Android Q版本及以上
                            uploadAvatar(li.getAndroidQToPath());
                        } else {
                            //Android Q版本以下
                            uploadAvatar(li.getPath());
                        }
                    }
                }
                break;
        }
    }
    /**
     * Field initializers run when the object is constructed, so this is set before
     * onActivityResult can read it even though it is declared below that method.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;


    /**
     * Posting a File parameter makes OkGo send a multipart request, with the image in the form
     * field "file".
     */
    public void uploadAvatar(String path) {
        File file = new File(path);
        String url = "/api/other/uploadimages";
        OkGo.<String>post(HttpNet.host + url)                                        //请求方式和请求url
                .tag(this)                                          //请求的 tag, 主要用于取消对应的请求
                .params("file", file)
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String data = response.body();
                        UploadImgBean result = JSON.parseObject(data, UploadImgBean.class);
                        if (result.getCode() == 999) {
                            getPic_path = result.getData().getUrl();

                            // The limit is checked when each response arrives: with four URLs
                            // stored and two uploads finishing, the first makes five and the
                            // second, though already on the server, only produces the toast.
                            if(mList2.size()<5) {
                                mList2.add(getPic_path);
                                // The whole list is refreshed because the adapter reads mList2
                                // directly.
                                adapter.notifyDataSetChanged();
                            }else {
                                ToastUtils.s(OpinionActivity.this,"最多只能5张照片");
                            }
                        } else {
                            ToastUtils.s(OpinionActivity.this, "照片上传失败");
                        }


                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // Leaves failures to DialogCallback's own handling; nothing is added to
                        // the list.
                        super.onError(response);
                    }
                });

    }

    /**
     * Joins the URLs into one comma-separated value: ["a","b","c"] gives "a,b,c"; an empty list
     * leaves atlas2 as "", so text-only feedback sends an empty atlas.
     */
    private void addAdvice(List<String> atlas) {
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        String url = "/api/info/addadvice";
        String atlas2 = "";
        for (int i = 0; i < atlas.size(); i++) {
            if (i == 0) {
                atlas2 = atlas.get(i);
            } else {
                atlas2 += "," + atlas.get(i);
            }
        }

        OkGo.<String>post(HttpNet.host + url)                                        //请求方式和请求url
                .tag(this)                                          //请求的 tag, 主要用于取消对应的请求
                .params("user_id", userId)
                .params("content", settingOpinionEt.getText().toString())
                .params("atlas", atlas2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtil.d(data);
                        GsonManDetail gsonManDetail = JSON.parseObject(data, GsonManDetail.class);
                        // Success opens the success screen and finishes; a failure is reported as a
                        // toast with the server's message.
                        if (gsonManDetail.getCode() == 999) {
                            startActivity(new Intent(OpinionActivity.this,SubmitSuccessDialog.class));
                            finish();
                        } else {
                            ToastUtils.s(OpinionActivity.this, gsonManDetail.getMsg());
                        }
                    }

                });
    }
    /**
     * OpinionActivity_ViewBinding attaches this handler to the back image through a debouncing
     * listener.
     */
    @OnClick(R.id.img_back)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }


}
