/*
 * Profile editing screen. loadProfile() fetches /api/info/mydata on init and again on every
 * onResume. It fills nickname, signature, birthday, sex and the circular avatar, and passes
 * nickname and avatar to the live-room singleton. The rows open NickNameActivity, SexActivity,
 * AutoGraphActivity and AlbumActivity; returning from them resumes this screen and reloads.
 * Tapping the avatar opens the picker limited to one image, and the result flows through
 * onActivityResult to uploadAvatar, then saveHeadPortrait.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.okgo.DialogCallback;
import com.obtarel.httpokgo.http.pic.ImageUtil;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.bean.UploadImgBean;
import com.obtarel.jinjilive.live.liveroom.MLVBLiveRoom;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.PickerViewAuto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;
import com.tencent.live.utils.GlideCircleTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.iv_mine_person_tou)
    ImageView ivMinePersonTou;
    @BindView(R.id.ll_person_nickname)
    LinearLayout llPersonNickname;

    @BindView(R.id.ll_person_sex)
    LinearLayout llPersonSex;
    @BindView(R.id.tv_person_date)
    TextView tvPersonDate;
    /**
     * Shows the birthday; PickerViewAuto.showPickerView is handed this view to write the chosen
     * date into.
     */
    @BindView(R.id.mine_person_date_tv)
    TextView minePersonDateTv;
    @BindView(R.id.ll_person_date)
    LinearLayout llPersonDate;
    @BindView(R.id.tv_person_autograph)
    TextView tvPersonAutograph;
    @BindView(R.id.tv_person_nickname)
    TextView tvPersonNickname;
    @BindView(R.id.tv_person_sex)
    TextView tvPersonSex;
    @BindView(R.id.ll_person_autograph)
    LinearLayout llPersonAutograph;
    @BindView(R.id.ll_person_album)
    LinearLayout llPersonAlbum;

    /**
     * Same value as OpinionActivity.CHOOSE_REQUEST; onActivityResult handles only this code.
     */
    public static final int CHOOSE_REQUEST = 188;

    private ImageView tou;
    /**
     * Replaced by each picker result rather than accumulated.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    ImageUtil mImageUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // 内容延伸到状态栏下，状态栏透明
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        tvTitle.setText("编辑资料");
        loadProfile();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_person;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on every resume is how changes saved on the edit screens, or a new avatar,
        // show up here after returning.
        loadProfile();
    }

    private void loadProfile() {
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        String url = "/api/info/mydata";
        OkGo.<String>post(HttpNet.host + url)                                        //请求方式和请求url
                .tag(this)                                          //请求的 tag, 主要用于取消对应的请求
                .params("user_id", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtil.d(data);
                        GsonManDetail gsonManDetail = JSON.parseObject(data, GsonManDetail.class);
                        if (gsonManDetail.getCode() == 999) {
                            if (tvPersonNickname != null) {
                                tvPersonNickname.setText(String.valueOf(gsonManDetail.getData().getNickname()));
                            }
                            tvPersonAutograph.setText(String.valueOf(gsonManDetail.getData().getIntroduce()));
                            minePersonDateTv.setText(String.valueOf(gsonManDetail.getData().getBirthday()));

                            // Sex code 1 shows 男; any other value, including 0 or an unset field,
                            // shows 女.
                            if (gsonManDetail.getData().getSex() == 1) {
                                tvPersonSex.setText("男");
                            } else {
                                tvPersonSex.setText("女");
                            }
                            // Glide loads the avatar URL and GlideCircleTransform crops it to a
                            // circle.
                            Glide.with(PersonActivity.this).
                                    load(String.valueOf(gsonManDetail.getData().getHead_portrait()))
                                    .transform(new GlideCircleTransform(PersonActivity.this))
                                    .into(ivMinePersonTou);
                            // Runs after every successful load, so the live-room profile also
                            // picks up nickname and avatar changes made on other screens.
                            MLVBLiveRoom.sharedInstance(PersonActivity.this).setSelfProfile(gsonManDetail.getData().getNickname(), gsonManDetail.getData().getHead_portrait());
                        } else {
                            ToastUtils.s(PersonActivity.this, gsonManDetail.getMsg());
                        }
                    }

                });
    }

    @OnClick({R.id.ll_person_nickname, R.id.ll_person_sex, R.id.ll_person_date, R.id.ll_person_autograph, R.id.ll_person_album,
    R.id.img_back,R.id.iv_mine_person_tou})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_mine_person_tou:
                mImageUtil = ImageUtil.getInstance(PersonActivity.this);
                // The static limit is set to 1 for a single avatar, whereas OpinionActivity sets
                // it to 5.
                ImageUtil.maxSelectNum = 1;
                mImageUtil.albumCamera();

                break;
            case R.id.ll_person_nickname:
                startActivity(new Intent(this, NickNameActivity.class));
                break;
            case R.id.ll_person_sex:
                startActivity(new Intent(this, SexActivity.class));
                break;
            case R.id.ll_person_date:
                PickerViewAuto.openOnToday();
                // The picker writes the chosen date into minePersonDateTv; this handler sends
                // nothing to the server.
                PickerViewAuto.showPickerView(this, minePersonDateTv);
                break;
            case R.id.ll_person_autograph:
                startActivity(new Intent(this, AutoGraphActivity.class));
                break;
            case R.id.ll_person_album:
                startActivity(new Intent(this, AlbumActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", requestCode + "");
        switch (requestCode) {
            case CHOOSE_REQUEST:
                // obtainMultipleResult reads the selected media out of the returned intent.
                selectList = PictureSelector.obtainMultipleResult(data);
                // 图片/视频选择结果回调
                if (selectList.size() > 0) {
                    // With maxSelectNum at 1 this loop normally runs once; extra items would each
                    // upload and save, and the last save to reach the server decides the avatar.
                    for (LocalMedia li : selectList) {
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
     * Set when the object is constructed, before onActivityResult can read it.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * URL from the most recent successful upload, passed straight to saveHeadPortrait.
     */
    String getPic_path = "";


    /**
     * First step of an avatar change: uploads the local file as the multipart field "file". On
     * code 999 the returned URL goes to saveHeadPortrait; otherwise the server's message is
     * toasted.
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
                            saveHeadPortrait(getPic_path);
                        } else {
                            ToastUtils.s(PersonActivity.this, result.getMsg());
                        }


                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // Leaves failures to DialogCallback's own handling, so no save is
                        // attempted.
                        super.onError(response);
                    }
                });

    }

    /**
     * Second step: stores the URL returned by uploadAvatar as the user's head portrait, keyed by
     * the logged-in user id.
     */
    private void saveHeadPortrait(String head_portrait) {
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        String url = "/api/info/saveheadportrait";
        OkGo.<String>post(HttpNet.host + url)                                        //请求方式和请求url
                .tag(this)                                          //请求的 tag, 主要用于取消对应的请求
                .params("user_id", userId)
                .params("head_portrait", head_portrait)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtil.d(data);
                        GsonManDetail gsonManDetail = JSON.parseObject(data, GsonManDetail.class);
                        // A success response does nothing here. The new avatar appears the next
                        // time loadProfile() loads the profile.
                        if (gsonManDetail.getCode() == 999) {

                        } else {
                            ToastUtils.s(PersonActivity.this, gsonManDetail.getMsg());
                        }
                    }

                });
    }

}
