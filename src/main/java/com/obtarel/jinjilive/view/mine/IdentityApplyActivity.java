/*
 * Collects a phone number, an ID number and three photos, then submits them as a verification
 * request. Tapping a photo slot records that slot in choose and opens the picker. onActivityResult
 * uploads each picked file. A successful upload stores the returned URL in the matching image
 * field and shows it in that slot. The submit button posts the two text fields and the stored
 * URLs, sending empty strings for slots never filled, and closes the screen when the server
 * answers 999.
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
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.bean.UploadImgBean;
import com.obtarel.jinjilive.util.GlideRoundTransform;
import com.obtarel.jinjilive.util.HawkUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.live.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IdentityApplyActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.identity_apply_mobile_et)
    EditText identityApplyMobileEt;
    @BindView(R.id.identity_apply_identity_et)
    EditText identityApplyIdentityEt;
    @BindView(R.id.identity_image_1)
    ImageView identityImage1;
    @BindView(R.id.identity_image_2)
    ImageView identityImage2;
    @BindView(R.id.identity_image_3)
    ImageView identityImage3;
    @BindView(R.id.bt_identity_main)
    Button btIdentityMain;
    /**
     * Holds the URL from the latest successful upload. image1 to image3 keep the per-slot copies
     * that addAuth sends.
     */
    String getPic_path = "";
    String image1 = "";
    String image2 = "";
    String image3 = "";

    /**
     * onActivityResult acts only on this request code. Other results go to super alone.
     */
    public static final int CHOOSE_REQUEST = 188;


    /**
     * Computed once when the activity is created; it decides which LocalMedia path gets uploaded.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Slot 1 to 3 for the next upload result. It is read when the upload response arrives, not
     * when the request is sent. If another slot is tapped in between, the URL lands in that newer
     * slot.
     */
    public int choose = 1;
    private List<LocalMedia> selectList = new ArrayList<>();

    ImageUtil mImageUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_identity_apply;
    }
    @Override
    protected void init() {

        tvTitle.setText("申请认证");

        mImageUtil=ImageUtil.getInstance(this);
        // Sets ImageUtil's static selection limit to one picture. Being static, the value is
        // shared by every other user of that class.
        ImageUtil.maxSelectNum=1;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.identity_image_1, R.id.identity_image_2, R.id.identity_image_3,R.id.bt_identity_main,R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.identity_image_1:
                choose = 1;
                mImageUtil.albumCamera();
                break;
            case R.id.identity_image_2:
                choose = 2;
                mImageUtil.albumCamera();
                break;
            case R.id.identity_image_3:
                choose = 3;
                mImageUtil.albumCamera();
                break;
            case R.id.bt_identity_main:
                // Text is read exactly as typed. Image slots that were never uploaded go out as
                // empty strings.
                addAuth(identityApplyMobileEt.getText().toString(),identityApplyIdentityEt.getText().toString(),image1,image2,image3);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "" + requestCode);
        if (requestCode == CHOOSE_REQUEST) {
            // If several items come back, each upload targets the same slot, and whichever
            // finishes last decides that slot.
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    if (isAndroidQ) {
                        // 适配Android Q 返回的地址是Uri格式
                        uploadAvatar(media.getAndroidQToPath());
                    }else {
                        uploadAvatar(media.getPath());
                    }
                }
            }
        }
    }

    public void uploadAvatar(String path) {
        final File file = new File(path);
        PostRequest<String> request = OkGo.<String>post(HttpNet.host+"/api/other/uploadimages").tag(this);
        // Passing a File makes OkGo send a multipart form, with the picture in the part named
        // file.
        request.params("file", file);
        request.execute(new DialogCallback<String>(this){
            @Override
            public void onSuccess(Response<String> response) {
                UploadImgBean rsp = JSON.parseObject(response.body(), UploadImgBean.class);
                // Only code 999 stores the URL. Other codes leave both the slot's field and its
                // preview unchanged.
                if (rsp.getCode()==999){
                    getPic_path=rsp.getData().getUrl();
                    if(choose==1){
                        image1=getPic_path;
                        glideImage(getPic_path,identityImage1);
                    }else if(choose==2){
                        image2=getPic_path;
                        glideImage(getPic_path,identityImage2);
                    }else if(choose==3){
                        image3=getPic_path;
                        glideImage(getPic_path,identityImage3);
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                // Defers to DialogCallback's own error handling; no slot is changed.
                super.onError(response);
            }
        });
    }

    public void glideImage(String url, ImageView image){
        // Glide is bound to this activity, so the load is tied to the activity's lifecycle.
        Glide.with(this).load(url)
                .transform(new GlideRoundTransform(this,0)).into(image);
    }

    private void addAuth(String mobile,String cardId,String isCardImg,String theCardImg,String handCardImg) {
        // The user id is read from the stored login info, so login data must already be saved
        // before submitting.
        String user_id=String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/auth/addauth").tag(this);
        request.params("user_id",user_id);
        request.params("mobile",mobile);
        request.params("card_id",cardId);
        request.params("is_card_img",isCardImg);
        request.params("the_card_img",theCardImg);
        request.params("hand_card_img",handCardImg);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                AllResult result = JSON.parseObject(response.body(), AllResult.class);

                // Success closes the screen. Any other code keeps the form and shows the server's
                // msg in a toast.
                if (result.getCode()==999) {

                    finish();
                }else {
                    ToastUtils.s(IdentityApplyActivity.this, result.getMsg());
                }
            }
        });

    }

}
