/*
 * Shows a report form in which the user picks one of four report types through check boxes that
 * act as a single choice, writes a description, may attach a picture, and then posts the report to
 * the server. Tapping the picture view opens an album or camera picker. Its result comes back
 * through onActivityResult, where each selected file is uploaded, and the returned URL is kept in
 * picPath and shown in the image view. submitReport sends the user id, the id read from the launch
 * intent, the chosen type, the text and picPath together. The fields type and picPath are shared
 * state: the listeners and upload callbacks write them, and they are read when the report is
 * submitted.
 */
package com.obtarel.jinjilive.view.newadd;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.okgo.DialogCallback;
import com.obtarel.httpokgo.http.pic.ImageUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.UploadImgBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.GlideRoundTransform;
import com.obtarel.txvdieo.external.VideoDetialBJ;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportAnchorActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;

    @BindView(R.id.right_img)
    ImageView rightImg;
    /**
     * Label of the chosen report type, set by the check box listeners; an empty value means no
     * type is chosen, and that blocks submission.
     */
    String type = "";
    @BindView(R.id.report_anchor_check_1)
    CheckBox reportAnchorCheck1;
    @BindView(R.id.report_anchor_check_2)
    CheckBox reportAnchorCheck2;
    @BindView(R.id.report_anchor_check_3)
    CheckBox reportAnchorCheck3;
    @BindView(R.id.report_anchor_check_4)
    CheckBox reportAnchorCheck4;
    @BindView(R.id.button_report_live)
    Button buttonReportLive;
    /**
     * Read from the launch intent in init; getStringExtra yields null when the extra is absent,
     * and the value is sent unchanged either way.
     */
    String live_id;
    @BindView(R.id.iv_report_live)
    ImageView ivReportLive;
    @BindView(R.id.editext_content_report_live)
    EditText editextContentReportLive;
    /**
     * Only results carrying this request code are processed in onActivityResult; all others are
     * ignored.
     */
    public static final int CHOOSE_REQUEST = 188;
    ImageUtil mImageUtil;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Evaluated once per instance; on Android 10 and later the picker's Q-specific path is
     * uploaded instead of the plain path.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * URL of the last successful upload, or empty if nothing was uploaded; it is sent as the atlas
     * parameter.
     */
    String picPath="";
    @Override
    protected void init() {
        // The intent extra named by reportedKey() ("live_id" here) is sent unchanged as the report's
        // parameter of that name.
        live_id = getIntent().getStringExtra(reportedKey());
        tvTitle.setText("举报");
        initCheckBoxes();
    }

    @OnClick({R.id.img_back, R.id.button_report_live,R.id.iv_report_live})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.button_report_live:
                // Content is checked before type, so when both are missing only the content prompt
                // appears.
                if (TextUtils.isEmpty(editextContentReportLive.getText().toString())){
                    ToastUtil.toastShortMessage("请输入举报内容");
                }else{
                    if (TextUtils.isEmpty(type)){
                        ToastUtil.toastShortMessage("请输入举报类型");
                    }else{
                        submitReport();
                    }
                }
                break;
            case R.id.iv_report_live:
                mImageUtil = ImageUtil.getInstance(this);
                // maxSelectNum is static, so it is set to one on every tap before the picker
                // opens, and the value stays set after this screen.
                ImageUtil.maxSelectNum = 1;
                mImageUtil.albumCamera();
                break;
        }
    }

    /**
     * Makes the four check boxes behave like radio buttons, keeping type in step with whichever
     * box is checked.
     */
    public void initCheckBoxes() {
        reportAnchorCheck1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reportAnchorCheck1.setChecked(true);
                    // Unchecking another box fires that box's own listener, which clears type, so
                    // type must be assigned after these calls. For example, with box 2 checked,
                    // tapping box 1 first empties type through box 2's listener, and then the next
                    // assignment sets box 1's label. setChecked(true) on a box that is already
                    // checked changes nothing and fires no listener.
                    reportAnchorCheck2.setChecked(false);
                    reportAnchorCheck3.setChecked(false);
                    reportAnchorCheck4.setChecked(false);
                    type = "色情";
                } else {
                    // Runs both when the user unchecks this box and when another box's listener
                    // unchecks it.
                    type = "";
                    reportAnchorCheck1.setChecked(false);
                }
            }
        });
        reportAnchorCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reportAnchorCheck2.setChecked(true);
                    reportAnchorCheck1.setChecked(false);
                    reportAnchorCheck3.setChecked(false);
                    reportAnchorCheck4.setChecked(false);
                    type = "欺诈";
                } else {
                    type = "";
                    reportAnchorCheck2.setChecked(false);
                }
            }
        });
        reportAnchorCheck3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reportAnchorCheck3.setChecked(true);
                    reportAnchorCheck1.setChecked(false);
                    reportAnchorCheck2.setChecked(false);
                    reportAnchorCheck4.setChecked(false);
                    type = "侵权";
                } else {
                    type = "";
                    reportAnchorCheck3.setChecked(false);
                }
            }
        });
        reportAnchorCheck4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reportAnchorCheck4.setChecked(true);
                    reportAnchorCheck1.setChecked(false);
                    reportAnchorCheck2.setChecked(false);
                    reportAnchorCheck3.setChecked(false);
                    type = "其他";
                } else {
                    type = "";
                    reportAnchorCheck4.setChecked(false);
                }
            }
        });
    }

    /** What is reported: the extra and the report parameter that carry its id. */
    protected String reportedKey() {
        return "live_id";
    }

    /** The backend endpoint the report is sent to. */
    protected String reportUrl() {
        return "/api/live/addReport";
    }

    public void submitReport() {
        // Requests are tagged with the activity so OkGo can cancel them by that tag. The user id
        // comes from the stored login info, so a login is assumed.
        OkGo.<String>post(HttpNet.host + reportUrl())
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params(reportedKey(), live_id)
                .params("type", type)
                .params("content", editextContentReportLive.getText().toString())
                .params("atlas", picPath)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VideoDetialBJ videoDetialBJ = JSON.parseObject(response.body(), VideoDetialBJ.class);
                        // Code 999 counts as success: the server message is shown and the screen
                        // closes. Any other code shows the message and leaves the form open so the
                        // user can try again.
                        if (videoDetialBJ.getCode()==999){
                            Toast.makeText(ReportAnchorActivity.this,videoDetialBJ.getMsg(),Toast.LENGTH_SHORT).show();
                            ReportAnchorActivity.this.finish();
                        }else{
                            Toast.makeText(ReportAnchorActivity.this,videoDetialBJ.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failures go only to the base callback; nothing is shown here and
                        // the form stays open.
                        super.onError(response);
                    }
                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", requestCode + "");
        switch (requestCode) {
            case CHOOSE_REQUEST:
                // 结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // Every selected item is uploaded. Each success replaces picPath, so the last
                // response to arrive decides the image sent.
                if (selectList.size() > 0) {
                    for (LocalMedia localMedia : selectList) {
                        if (isAndroidQ) {
                            uploadImage(localMedia.getAndroidQToPath());
                        } else {
                            uploadImage(localMedia.getPath());
                        }
                    }
                }
                break;
        }
    }
    /**
     * Posts the file at path as the multipart field "file", with a DialogCallback bound to this
     * activity. On code 999 the returned URL replaces picPath and is displayed; otherwise the
     * server message is shown and picPath keeps its earlier value.
     */
    public void uploadImage(String path) {
        File file = new File(path);
        OkGo.<String>post(HttpNet.host + "/api/other/uploadimages")
                .tag(this)
                .params("file", file)
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UploadImgBean uploadImgBean = JSON.parseObject(response.body(), UploadImgBean.class);
                        if (uploadImgBean.getCode() == 999) {
                            picPath = uploadImgBean.getData().getUrl();
                            // The image is drawn with a zero-radius rounded transform and center
                            // crop, so the preview always shows the URL that will be submitted.
                            Glide.with(ReportAnchorActivity.this).
                                    load(picPath).
                                    transform(new GlideRoundTransform(ReportAnchorActivity.this, 0)).
                                    centerCrop().
                                    into(ivReportLive);
                        } else {
                            ToastUtils.s(ReportAnchorActivity.this, uploadImgBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through the generated
        // binding class; any code that uses those views needs this to have run first.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen, returned to BaseActivity.
        return R.layout.activity_report_anchor;
    }
}
