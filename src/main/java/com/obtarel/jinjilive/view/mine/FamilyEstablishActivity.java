/*
 * Runs a form that creates a family: three image slots, four text fields and a submit button.
 * Tapping an image slot records which slot it is in choose and opens the shared album/camera
 * picker. The picker's result comes back through onActivityResult, and each picked file is
 * uploaded. On success the returned URL is stored in image1, image2 or image3 by the current value
 * of choose, and it is shown in that slot. Submitting posts the text fields, those URLs and the
 * logged-in user id, and it closes the screen when the server reports success.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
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
import com.obtarel.jinjilive.util.GlideRoundTransform;
import com.obtarel.jinjilive.util.HawkUtil;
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

public class FamilyEstablishActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.bt_family_establish)
    Button btFamilyEstablish;
    @BindView(R.id.family_establish_title)
    EditText familyEstablishTitle;
    @BindView(R.id.family_establish_realname)
    EditText familyEstablishRealname;
    @BindView(R.id.family_establish_cardid)
    EditText familyEstablishCardid;
    @BindView(R.id.family_establish_desc)
    EditText familyEstablishDesc;
    @BindView(R.id.family_establish_iscard)
    ImageView familyEstablishIscard;
    @BindView(R.id.family_establish_the_card_img)
    ImageView familyEstablishTheCardImg;
    @BindView(R.id.family_establish_logo)
    ImageView familyEstablishLogo;
    /**
     * Holds the most recent picker result and is replaced on each one.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The last URL returned by an upload; image1 to image3 keep the URL for each slot and stay
     * empty strings until that slot's upload succeeds.
     */
    String getPic_path = "";
    String image1 = "";
    String image2 = "";
    String image3 = "";
    /**
     * Fixed when the activity is created, and it picks which LocalMedia path getter is used for
     * uploads.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * onActivityResult only handles results carrying this request code.
     */
    public static final int CHOOSE_REQUEST = 188;//图片的请求码
    /**
     * 1 selects familyEstablishIscard, 2 familyEstablishTheCardImg and 3 familyEstablishLogo. It
     * is read when an upload response arrives, not when the picker returns, so the value at that
     * moment decides the slot.
     */
    public int choose = 1;
    ImageUtil mImageUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_establish;
    }

    @Override
    protected void init() {
        tvTitle.setText("创建家族");
        mImageUtil = ImageUtil.getInstance(this);
        // A static setting on ImageUtil, so the one-image limit also stays in force for later
        // users of the class in this process.
        ImageUtil.maxSelectNum = 1;
        imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    @OnClick({R.id.bt_family_establish, R.id.family_establish_iscard, R.id.family_establish_the_card_img, R.id.family_establish_logo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_family_establish:
                // Sends whatever the fields hold with no local checks; a slot that was never
                // uploaded is sent as an empty string.
                addFamily(familyEstablishTitle.getText().toString(), familyEstablishRealname.getText().toString(), familyEstablishCardid.getText().toString(), familyEstablishDesc.getText().toString()
                        , image1, image2, image3);
                break;
            case R.id.family_establish_iscard:
                choose = 1;
                mImageUtil.albumCamera();
                break;
            case R.id.family_establish_the_card_img:
                choose = 2;
                mImageUtil.albumCamera();
                break;
            case R.id.family_establish_logo:
                choose = 3;
                mImageUtil.albumCamera();
                break;
        }
    }

    //加载图片
    public void glideImage(String url, ImageView image) {
        Glide.with(this).load(url).transform(new GlideRoundTransform(this, 0)).into(image);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", requestCode + "");
        // resultCode is not checked here; the code relies on obtainMultipleResult to turn the
        // returned data into a list.
        if (requestCode == CHOOSE_REQUEST) {//第一个添加照片的请求码
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            selectList = list;
            if (selectList.size() > 0) {
                // Each picked item starts its own upload, and every response writes to the slot
                // chosen by choose, so several items would leave only the last response in that
                // slot.
                for (LocalMedia m : selectList) {
                    // On Android Q and later the path from getAndroidQToPath is uploaded instead
                    // of getPath.
                    if (isAndroidQ) {
                        // Android Q 特有Path
                        uploadAvatar(m.getAndroidQToPath());
                    } else {
                        uploadAvatar(m.getPath());
                    }
                }
            }
        }
    }


    //上传图片
    public void uploadAvatar(String picturePath) {
        // The file is sent as the multipart parameter "file", and the request is tagged with this
        // activity.
        File file = new File(picturePath);
        OkGo.<String>post(HttpNet.host + "/api/other/uploadimages").tag(this)
                .params("file",file)
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UploadImgBean uploadImgBean = JSON.parseObject(response.body(), UploadImgBean.class);
                        // 999 is the success code, and the uploaded file's URL is read from data.
                        if (uploadImgBean.getCode() == 999) {
                            getPic_path = uploadImgBean.getData().getUrl();
                            // For example, tapping the logo sets choose to 3, so on success image3
                            // takes the URL and familyEstablishLogo shows it.
                            if (choose == 1) {
                                image1 = getPic_path;
                                glideImage(getPic_path, familyEstablishIscard);
                            } else if (choose == 2) {
                                image2 = getPic_path;
                                glideImage(getPic_path, familyEstablishTheCardImg);
                            } else if (choose == 3) {
                                image3 = getPic_path;
                                glideImage(getPic_path, familyEstablishLogo);
                            }
                        } else {
                            // Any other code leaves the slot unchanged and shows the server's
                            // message.
                            ToastUtils.s(FamilyEstablishActivity.this, uploadImgBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the parent callback's error handling runs, and this screen adds
                        // nothing of its own.
                        super.onError(response);
                    }
                });
    }

    //添加家族接口
    private void addFamily(String title, String real_name, String card_id,
                            String desc, String is_card_img, String the_card_img, String logo) {
        // The user id is read from the login info saved through HawkUtil, so this path needs a
        // stored login.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/family/addfamily").tag(this)
                .params("user_id", user_id)
                .params("title", title)
                .params("real_name", real_name)
                .params("card_id", card_id)
                .params("desc", desc)
                .params("is_card_img", is_card_img)
                .params("the_card_img", the_card_img)
                .params("logo", logo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonManDetail manDetail = JSON.parseObject(body, GsonManDetail.class);
                        // On 999 the message is shown and the screen closes; on any other code the
                        // message is shown and the form stays open so the user can submit again.
                        if (manDetail.getCode() == 999) {
                            ToastUtils.s(FamilyEstablishActivity.this, manDetail.getMsg());
                            finish();
                        } else {
                            ToastUtils.s(FamilyEstablishActivity.this, manDetail.getMsg());
                        }
                    }
                });
    }


}
