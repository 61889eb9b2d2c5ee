/*
 * Shows the user's invitation page: their parent's name, two earnings totals and a six-character
 * invite code, all loaded from the share endpoint. loadInvitation runs from init and again from
 * every onResume, so the first open sends two requests. A QR bitmap of a fixed download link is
 * built once in init and kept in qrCode, ready to save to the image store. Click handling opens
 * three list screens, shares that link to WeChat, and copies the code most recently loaded into
 * inviteCode.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonInvitation;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.WordUtil;
import com.obtarel.jinjilive.util.WxShareUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.util.Hashtable;

public class MyInvitationActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.ll_mine_invitation_1)
    LinearLayout llMineInvitation1;
    @BindView(R.id.ll_mine_invitation_2)
    LinearLayout llMineInvitation2;
    @BindView(R.id.ll_mine_invitation_3)
    LinearLayout llMineInvitation3;
    @BindView(R.id.shareToWechatFriend)
    LinearLayout shareToWechatFriend;
    @BindView(R.id.shareToWechatSpace)
    LinearLayout shareToWechatSpace;
    @BindView(R.id.invitation_tv1)
    TextView invitationTv1;
    @BindView(R.id.invitation_tv2)
    TextView invitationTv2;
    @BindView(R.id.invitation_tv3)
    TextView invitationTv3;
    @BindView(R.id.invitation_tv4)
    TextView invitationTv4;
    @BindView(R.id.invitation_tv5)
    TextView invitationTv5;
    @BindView(R.id.invitation_tv6)
    TextView invitationTv6;
    @BindView(R.id.invitation_down_money)
    TextView invitationDownMoney;
    @BindView(R.id.invitation_down_down)
    TextView invitationDownDown;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;
    @BindView(R.id.invitation_up_name)
    TextView invitationUpName;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_invitation;
    }

    @Override
    protected void init() {
        // Lets the layout draw under the status bar; together with the transparent color below,
        // the page content shows through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //根据上面设置是否对状态栏单独设置颜色
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        tvTitle.setText("我的邀请");
        // Must be set before getQRCode runs, because getQRCode reads this field; with empty text
        // no bitmap would be made.
        qrCodeContent = "https://download.example/app";

        loadInvitation();
        getQRCode();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the shown values follow the server
        // whenever this screen is seen again.
        loadInvitation();
    }

    /**
     * Stays empty until a 999 response arrives, so copying before then puts empty text on the
     * clipboard.
     */
    String inviteCode="";

    /**
     * Butter Knife registers this handler for every id listed; saveButton has no view field and is
     * reached only through this list.
     */
    @OnClick({R.id.img_back, R.id.ll_mine_invitation_1, R.id.ll_mine_invitation_2, R.id.ll_mine_invitation_3, R.id.shareToWechatFriend, R.id.shareToWechatSpace, R.id.saveButton, R.id.tv_copy_code})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.saveButton:
                //保存就是存着图片 imageview
                if (qrCode != null) {
                    saveBitmap(qrCode);
                } else {
                    ToastUtil.toastShortMessage("无效的二维码");
                }
                break;

            case R.id.img_back:
                finish();
                break;

            case R.id.ll_mine_invitation_1:

                // loadInvitation disables this row once a parent name exists, so taps stop
                // arriving here after that.
                startActivity(new Intent(MyInvitationActivity.this,MyUpActivity.class));

                break;

            case R.id.ll_mine_invitation_2:
                startActivity(new Intent(MyInvitationActivity.this,MyDownActivity.class));
                break;

            case R.id.ll_mine_invitation_3:

                startActivity(new Intent(MyInvitationActivity.this,MyDown2Activity.class));
                break;


            case R.id.shareToWechatFriend:  // 0  微信好友
                // Type 4 picks the title and description strings through WxShareUtil.titleRes and
                // describeRes.
                share(SendMessageToWX.Req.WXSceneSession,"https://download.example/app",4);
                break;
            // Same link and type as the friend share; only the scene differs, posting to the
            // WeChat timeline.
            case R.id.shareToWechatSpace:
                share(SendMessageToWX.Req.WXSceneTimeline,"https://download.example/app",4);
                break;

            case R.id.tv_copy_code:


               // Copies whatever the last successful load stored, as text.
               copy(inviteCode);


                break;


        }
    }

    String qrCodeContent = "";
    /**
     * Set once by getQRCode and read by the save button; null when no bitmap was produced.
     */
    Bitmap qrCode;

    @BindView(R.id.qrCodeView)
    ImageView qrCodeView;

    /**
     * Builds an 800 by 800 black-on-white code with UTF-8 text, error-correction level H and a
     * margin of 1; a null result leaves the image view unchanged.
     */
    private void getQRCode() {
        try {
            qrCode = MyInvitationActivity.createQRCodeBitmap(qrCodeContent, 800, 800, "UTF-8",
                    "H", "1", Color.BLACK, Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (qrCode != null) {
            qrCodeView.setImageBitmap(qrCode);
        }
    }


    //微信分享
    private void share(int scene,String url ,int type) {
        // The false argument turns off the WeChat SDK's signature check; the app is registered
        // before toShare uses the api.
        IWXAPI api = WXAPIFactory.createWXAPI(MyInvitationActivity.this,
                "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");//app_id
        WxShareUtil.getInstance().toShare(api, scene, type, url, url,
                WordUtil.getString(WxShareUtil.titleRes(type)),
                WordUtil.getString(WxShareUtil.describeRes(type))
        );
    }


    public void copy(String content){

        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("home text copy", content.toString()));
        // The label passed to ClipData is only a description; the content is the only thing
        // pasted.
        ToastUtil.toastShortMessage("已复制内容到剪切板");

    }


    public void saveBitmap(Bitmap bitmap) {
        // Writes the bitmap into the shared image store under the title qrCode; a null result
        // means nothing was stored.
        if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "qrCode", "qrCode") != null) {
            // When insertImage returns null no message is shown, so a failed save is silent.
            ToastUtil.toastShortMessage("图片保存成功");
        }

    }

    private void loadInvitation() {

        // Reads the user id from the stored login info, as MyDownActivity does, so a saved login
        // is required.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        String url = HttpNet.host + "/api/info/share";
        OkGo.<String>post(url)//
                .tag(this)//
                .params("user_id", user_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonInvitation gsonInvite= JSON.parseObject(body, GsonInvitation.class);
                        // Any code other than 999 leaves the views as they are and shows the
                        // server's msg text.
                        if (gsonInvite.getCode()==999){

                            //初始化UI
                            if (String.valueOf(gsonInvite.getData().getPname()).equals("null")){

                                invitationUpName.setText("去设置");

                            }else {

                                invitationUpName.setText(String.valueOf(gsonInvite.getData().getPname()));
                                // Once a parent name is shown, the first row no longer reacts to
                                // taps.
                                llMineInvitation1.setEnabled(false);
                            }
                            invitationDownMoney.setText(String.valueOf(gsonInvite.getData().getPid1_price()));
                            invitationDownDown.setText(String.valueOf(gsonInvite.getData().getPid2_price()));

                            inviteCode = String.valueOf(gsonInvite.getData().getLnvite_code());
                            // Needs a code of at least six characters; for a code ABC123 the boxes
                            // show A, B, C, 1, 2, 3, and any characters after the sixth are not
                            // shown.
                            invitationTv1.setText(String.valueOf(gsonInvite.getData().getLnvite_code().charAt(0)));
                            invitationTv2.setText(String.valueOf(gsonInvite.getData().getLnvite_code().charAt(1)));
                            invitationTv3.setText(String.valueOf(gsonInvite.getData().getLnvite_code().charAt(2)));
                            invitationTv4.setText(String.valueOf(gsonInvite.getData().getLnvite_code().charAt(3)));
                            invitationTv5.setText(String.valueOf(gsonInvite.getData().getLnvite_code().charAt(4)));
                            invitationTv6.setText(String.valueOf(gsonInvite.getData().getLnvite_code().charAt(5)));

                        }else {

                            ToastUtils.s(MyInvitationActivity.this, gsonInvite.getMsg());
                        }

                    }//success

                });//post
    }


    /**
     * Returns null for empty content, a negative width or height, or a WriterException; otherwise
     * a bitmap of exactly width by height.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        if (width < 0 || height < 0) {
            return null;
        }

        try {

            Hashtable<EncodeHintType, String> hints = new Hashtable<>();

            // Each hint is added only when its text is non-empty, so passing empty strings leaves
            // the library defaults in place.
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }

            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }

            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            // The writer scales the code to the requested size, so the matrix has one cell per
            // output pixel.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hints);

            // Row-major buffer: with width 800, pixel (3, 2) sits at index 2*800+3 = 1603.
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);

            // Stride equals width because the buffer rows are packed with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
