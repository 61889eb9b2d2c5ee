/*
 * Hosts the screen where an edited video gets a title, a type and, for one type, a price before it
 * is handed to the UGCKit publish view. onCreate reads the video path, cover path and cache flag
 * from the launching intent and passes them to the publish layout. It closes the activity when
 * publishing completes or is cancelled. The type and price are chosen in two popups opened in
 * turn, setVideoType and then setMoney. These popups write the shared type and price fields, which
 * the publish button reads. Each popup dims the window through backgroundAlpha and restores full
 * opacity when it closes.
 */
package com.obtarel.txvdieo.videopublish;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.obtarel.txvdieo.R;
import com.tencent.qcloud.ugckit.UGCKitVideoPublish;
import com.tencent.qcloud.ugckit.module.upload.TCVideoPublishKit;

public class TCVideoPublisherActivity extends Activity {
    LinearLayout cameraReleaseType;
    ImageView imgBack;
    EditText input_title;
    LinearLayout rr_vide_type;
    ImageView rightImg;
    TextView rightTxt;
    TextView tvTitle;
    private UGCKitVideoPublish mUGCKitVideoPublish;
    private String mVideoPath = null;
    private String mCoverPath = null;
    String title_video;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Video type code passed to publishVideo as a string: 0 means none is chosen and blocks
     * publishing, 1 is set by checkbox_yule, and 2 is set by checkbox_jy and also requires a
     * price.
     */
    public int type = 0;
    private boolean mDisableCache;
    /**
     * Price text accepted by the price popup; it stays empty until that popup's confirm button
     * accepts a value, and publishing with type 2 is refused while it is empty.
     */
    String price="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        initWindowParam();
        setContentView(R.layout.activity_video_publisher);
        // init looks up views in the inflated layout, so it can only run after setContentView.
        init();
        mVideoPath = getIntent().getStringExtra("key_video_editer_path");
        mCoverPath = getIntent().getStringExtra("coverpath");
        mDisableCache = getIntent().getBooleanExtra("nocache", false);

        mUGCKitVideoPublish = findViewById(R.id.video_publish_layout);
        // getStringExtra returns null for a missing extra, so either path may be null here if the
        // launcher did not supply it.
        mUGCKitVideoPublish.setPublishPath(mVideoPath, mCoverPath);
        mUGCKitVideoPublish.setCacheEnable(mDisableCache);

        mUGCKitVideoPublish.setOnPublishListener(new TCVideoPublishKit.OnPublishListener() {

            @Override
            public void onPublishCompleted() {
                Toast.makeText(TCVideoPublisherActivity.this, "发布完成", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onPublishCanceled() {
                finish();
            }
        });
    }

    private void initWindowParam() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the publish view free what it holds when the screen goes away.
        mUGCKitVideoPublish.release();
    }

    protected void init() {
        rr_vide_type = findViewById(R.id.rr_vide_type);
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        rightTxt = findViewById(R.id.right_txt);
        rightImg = findViewById(R.id.right_img);
        cameraReleaseType = findViewById(R.id.camera_release_type);
        input_title = findViewById(R.id.input_title);
        // The type popup opens only once a title has been typed; the title is captured here too,
        // but the publish button reads it again before use.
        cameraReleaseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(input_title.getText().toString())){
                    Toast.makeText(TCVideoPublisherActivity.this, "请先输入标题", Toast.LENGTH_SHORT).show();
                }else {
                    title_video=input_title.getText().toString();
                    setVideoType();
                }

            }
        });
        tvTitle.setText("发布视频");
        rightTxt.setText("发布");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title_video=input_title.getText().toString();
                if (TextUtils.isEmpty(title_video)){
                    Toast.makeText(TCVideoPublisherActivity.this, "请输入标题", Toast.LENGTH_SHORT).show();
                }else if (type==0){
                    Toast.makeText(TCVideoPublisherActivity.this, "请选择视频类型", Toast.LENGTH_SHORT).show();
                }else if (type==2&&TextUtils.isEmpty(price)){
                    Toast.makeText(TCVideoPublisherActivity.this, "请输入收费金额", Toast.LENGTH_SHORT).show();
                }else {
                    mUGCKitVideoPublish.publishVideo(title_video, String.valueOf(type),price);
                }
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Builds a fresh type popup on each call, centred over rr_vide_type; the focusable flag plus a
     * background drawable let a touch outside close it, which then fires popupDismissListener.
     */
    public void setVideoType(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_release_type_video, null);
        PopupWindow mPopupWindow_type=new PopupWindow(contentView,  ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置触摸外面时消失
        mPopupWindow_type.setTouchable(true);
        mPopupWindow_type.setOutsideTouchable(true);
        //设置背景颜色变暗
        mPopupWindow_type.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));
        // Dims the activity window behind the popup; the cancel, confirm and dismiss paths each
        // set it back to 1.
        backgroundAlpha(0.5f);
        mPopupWindow_type.showAtLocation(rr_vide_type, Gravity.CENTER, 0, 0);
        CheckBox checkbox_yule=contentView.findViewById(R.id.checkbox_yule);
        CheckBox checkbox_jy=contentView.findViewById(R.id.checkbox_jy);
        contentView.findViewById(R.id.video_type_cancle1122).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow_type.dismiss();
                backgroundAlpha(1f);
            }
        });
        contentView.findViewById(R.id.video_type_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow_type.dismiss();
                backgroundAlpha(1f);
                // Only the paid type chains into the price popup, and the type popup is dismissed
                // first so the two are not shown together.
                if (type == 2) setMoney();
            }
        });
        checkbox_jy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking this box unchecks the other, which re-enters that box's listener
                    // and sets type to 0; type is assigned after those calls so the final value is
                    // 2. setChecked(true) here changes nothing because the box is already checked.
                    if (isChecked){
                            checkbox_yule.setChecked(false);
                        checkbox_jy.setChecked(true);
                        type = 2;
                    }else {
                        checkbox_jy.setChecked(false);
                        type=0;
                    }
                }}
        );
        checkbox_yule.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Mirror of the listener above: the other box is cleared first, so the
                    // trailing assignment leaves type at 1.
                    if (isChecked){
                        checkbox_jy.setChecked(false);
                        checkbox_yule.setChecked(true);
                        type = 1;
                    }else {
                        checkbox_yule.setChecked(false);
                        type=0;
                    }
                }
        });
//设置Poppupwindow关闭监听
        mPopupWindow_type.setOnDismissListener(new popupDismissListener());

    }
    /**
     * Shows the price popup in the same way as the type popup; price is written only when the
     * confirm button accepts the entry.
     */
    public void setMoney(){
        View contentView = getLayoutInflater().inflate(R.layout.dialog_release_money_video, null);
        PopupWindow mPopupWindow=new PopupWindow(contentView,  ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置触摸外面时消失
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        //设置背景颜色变暗
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));
        backgroundAlpha(0.5f);
        mPopupWindow.showAtLocation(rr_vide_type, Gravity.CENTER, 0, 0);
        TextView dialog_money_cancle=contentView.findViewById(R.id.money_cancle);
        TextView dialog_money_sure=contentView.findViewById(R.id.money_sure);
        EditText priceEdit=contentView.findViewById(R.id.dialog_release_edit);
        dialog_money_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        dialog_money_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // Accepts any non-empty text whose first character is not '0'. For example, "50"
                  // is stored and closes the popup, while "05" or "0" shows the greater-than-zero
                  // toast and keeps it open. Empty text shows the enter-amount toast.
                  if (!TextUtils.isEmpty(priceEdit.getText().toString())){
                      String firstChar=String.valueOf(priceEdit.getText().toString().charAt(0));
                      if (firstChar.equals("0")){
                          Toast.makeText(TCVideoPublisherActivity.this, "金额需大于0且为整数", Toast.LENGTH_SHORT).show();
                      }else {
                          price=priceEdit.getText().toString();
                          mPopupWindow.dismiss();
                          backgroundAlpha(1f);
                      }
                  }else {
                      Toast.makeText(TCVideoPublisherActivity.this, "请输入收费金额", Toast.LENGTH_SHORT).show();
                  }
            }
        });
//设置Poppupwindow关闭监听
        mPopupWindow.setOnDismissListener(new popupDismissListener());

    }
    /**
     * Shared by both popups, so a dismissal by an outside touch, which goes through no button,
     * still restores the window's opacity.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            //在dismiss中恢复透明度
            backgroundAlpha(1f);
        }

    }
    /**
     * Sets the alpha of the whole activity window: 0.5 while a popup is up and 1 afterwards. A
     * PopupWindow is drawn in its own window, so the popup itself is not dimmed.
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
