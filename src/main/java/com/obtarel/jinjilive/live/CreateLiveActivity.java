/*
 * Lets a user set up a live room (title, cover image, category, and a normal, password, paid or
 * timed room type) and then opens a live room, or enters an existing room as a viewer. For the
 * host, the start click calls openLive, which stores the push and play addresses and the room ids
 * from the server. It then calls initializeLiveRoom to fetch the profile,
 * internalInitializeLiveRoom(String) to log in to the MLVBLiveRoom, and goCreateRoom and enterRoom
 * to put a LiveRoomChatFragment into the container. A viewer follows userInfo and then the
 * no-argument internalInitializeLiveRoom, which builds the same fragment from Intent extras. The
 * room-type dialog writes type, pass, price and timeLimit, and the start click reads them. Both
 * login methods need userInfoBean, so the profile request has to succeed before them.
 */
package com.obtarel.jinjilive.live;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.PushLCreateBean;
import com.obtarel.jinjilive.bean.UploadImgBean;
import com.obtarel.jinjilive.bean.UserInfoBean;
import com.obtarel.jinjilive.live.gift.GiftInfoBean;
import com.obtarel.jinjilive.live.liveroom.IMLVBLiveRoomListener;
import com.obtarel.jinjilive.live.liveroom.MLVBLiveRoom;
import com.obtarel.jinjilive.live.liveroom.MLVBLiveRoomImpl;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.AnchorInfo;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.AudienceInfo;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.LoginInfo;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.RoomInfo;
import com.obtarel.jinjilive.live.liveroom.roomutil.misc.CommonAppCompatActivity;
import com.obtarel.jinjilive.live.liveroom.ui.LiveRoomActivityInterface;
import com.obtarel.jinjilive.live.liveroom.ui.fragment.LiveRoomChatFragment;
import com.obtarel.jinjilive.util.GlideRoundTransform;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.SpUtil;
import com.obtarel.jinjilive.view.camera.ChooseTypeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.liteav.login.GenerateTestUserSig;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 主播启动直播
 */
public class CreateLiveActivity extends CommonAppCompatActivity implements LiveRoomActivityInterface {

    /**
     * Log tag used by initializeLiveRoom when the profile loads.
     */
    private static final String TAG = "LiveNowActivity";
    public static final String DEFAULT_DATA = "default_data";
    // 腾讯云 SDKAppID
    private static final long SDK_APP_ID = 0L;
    /**
     * Stays empty until an upload answers with code 999; the start click refuses to open a live
     * room while this is empty.
     */
    String coverUrl="";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.startLive)
    TextView startLive;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.chooseCategory)
    RelativeLayout chooseCategory;
    @BindView(R.id.chooseCoverPage)
    ImageView chooseCoverPage;
    @BindView(R.id.plus)
    ImageView plus;
    @BindView(R.id.streamerName)
    TextView streamerName;
    @BindView(R.id.streamerHead)
    ImageView streamerHead;
    @BindView(R.id.locationIcon)
    ImageView locationIcon;
    @BindView(R.id.locationText)
    TextView locationText;
    @BindView(R.id.chooseRoomType)
    TextView chooseRoomType;
    @BindView(R.id.rootLayout2)
    RelativeLayout rootLayout2;
    @BindView(R.id.categoryText)
    TextView categoryText;
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;

    /**
     * Replaced by ChooseTypeActivity.live_type in every onResume, which follows onCreate, so the
     * starting value of 1 is overwritten before the screen is used.
     */
    int category=1;//房间类型  1.为娱乐 2.体育
    /**
     * Set by the four option rows of the room-type dialog; the start click checks the matching
     * condition field, and openLive and enterRoom send it on.
     */
    int type=0;//房间类别   设置房间为何种房   0普通房 1密码房 2收费房 3计时房
    /**
     * pass, price and timeLimit are written only by the dialog's confirm button with non-empty
     * input; choosing another type does not clear them, and openLive sends all three whatever the
     * type.
     */
    String pass="";//密码房间的密码
    String price="";//收费房间  入场price枫叶
    String timeLimit="";//计时房间的
    /**
     * Taken from the Intent extra "type" in onCreate; a missing extra gives 1, which is the host
     * branch.
     */
    int isStreamer=1;//是否是 0粉丝还是1主播身份进入

    /**
     * 弹窗用控件
     */
    RelativeLayout normalRoomLayout;//普通房间
    /**
     * These dialog views are looked up again each time setRoomTypeAlertDialog builds the dialog,
     * so alertDialogButtonOnClick and initAlertDialogButton may only run after that lookup.
     */
    RelativeLayout timeLimitedRoomLayout;//计时房间
    RelativeLayout diamondRequiredRoomLayout;//枫叶进入房间
    RelativeLayout passwordRequiredRoomLayout;//密码房间
    ImageView normalRoomImg;
    ImageView timeLimitedRoomImg;
    ImageView diamondRequiredRoomImg;
    ImageView passwordRequiredRoomImg;
    TextView normalRoomText;
    TextView timeLimitedRoomText;
    TextView diamondRequiredRoomText;
    TextView passwordRequiredRoomText;
    ImageView diamondIcon;

    /**
     * Hidden only for a normal room (type 0); shown for the password, paid and timed types so
     * limitInput can be filled in.
     */
    RelativeLayout conditionLayout;//条件布局(计时,钻石,密码选择布局(弹窗的))
    EditText limitInput;//输入框(弹窗的)

    /**
     * Set by enterRoom or by the viewer login success; onKeyDown checks it for null before
     * forwarding the back key.
     */
    LiveRoomChatFragment roomFragment;
    private MLVBLiveRoom mMLVBLiveRoom;
    /**
     * Starts as the Intent "userID" (compared with the logged-in id in onCreate); each login
     * method then replaces it with the logged-in user id.
     */
    private String mUserId = null;
    private String mUserName = null;
    /**
     * Kept in a field so the Retry button of the login error dialog can run it.
     */
    private Runnable mRetryInitRoomRunnable;

    /**
     * Filled by initializeLiveRoom or userInfo; both login methods read its nickname and avatar,
     * so it must be set first.
     */
    UserInfoBean userInfoBean;

    /**
     * play_url, push_url, live_id, room_id and salt are filled only by a successful openLive and
     * are read later by goCreateRoom and enterRoom.
     */
    private String play_url;
    private String push_url;
    private String live_id;
    private String room_id;
    private String salt;
    ImageUtil mImageUtil;

    /**
     * Replaced by each picker result in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;    //图片选择
    /**
     * The request code onActivityResult accepts for picker results.
     */
    public static final int CHOOSE_REQUEST = 188;    //图片选择
    /**
     * Static, so its value is shared across instances; onCreate sets it back to true.
     */
    public static boolean boo_iv_ready_camera = true;



    /**
     * ButterKnife.bind in onCreate connects these five view ids to this handler.
     */
    @OnClick({R.id.back, R.id.startLive, R.id.chooseCategory, R.id.chooseCoverPage, R.id.chooseRoomType})
    void OnClicks(View view){
        switch (view.getId()){
            case R.id.back://退出当前页面

                finish();
                break;
            case R.id.startLive://开启直播

                // The three checks below match the room type to its condition: for example type 2
                // with an empty price shows a toast and returns without calling openLive.
                if (type==1){
                    if (TextUtils.isEmpty(pass)){
                        ToastUtil.toastShortMessage("密码房间请设置密码");
                        return;
                    }
                }

                if (type==2){
                    if (TextUtils.isEmpty(price)){
                        ToastUtil.toastShortMessage("收费房间请输入金额");
                        return;
                    }
                }

                if (type==3){
                    if (TextUtils.isEmpty(timeLimit)){
                        ToastUtil.toastShortMessage("计时房间请输入时间");
                        return;
                    }
                }


                // If the title or the cover URL is empty, nothing happens and no message is shown.
                if (!TextUtils.isEmpty(title.getText().toString())&&!TextUtils.isEmpty(coverUrl))
                        openLive(title.getText().toString(),coverUrl,category,type,pass,price,timeLimit);
                break;
            case R.id.chooseCategory://选择分类

                // The category picked there comes back through the static
                // ChooseTypeActivity.live_type, which onResume reads.
                startActivity(new Intent(this, ChooseTypeActivity.class));//分类选择页面

                break;
            case R.id.chooseCoverPage://上传直播封面

                // Sets maxSelectNum to 1 on the shared ImageUtil instance before albumCamera opens
                // the picker.
                mImageUtil=ImageUtil.getInstance(this);
                mImageUtil.maxSelectNum = 1;
                mImageUtil.albumCamera();
                break;
            case R.id.chooseRoomType://选择房间样式

                setRoomTypeAlertDialog();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.e("onCreate");
        // The orientation and the theme are set before setContentView so the layout inflates with
        // that theme.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTheme(R.style.MlvbBeautyTheme);
        setContentView(R.layout.activity_live_now);

        // Lets the layout draw behind a transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        boo_iv_ready_camera = true;
        // Must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        isStreamer = getIntent().getIntExtra("type", 1);
        mUserId = getIntent().getStringExtra("userID");
        // The listener is set before any login so room events reach this activity's fragment.
        mMLVBLiveRoom = MLVBLiveRoom.sharedInstance(getApplicationContext());
        mMLVBLiveRoom.setListener(new MLVBLiveRoomListener());

        // 1 means the host setup screen; any other value means entering an existing room.
        if(isStreamer==1){//1为主播端
            String[] city = SpUtil.getInstance().getMultiStringValue("city");
            // Only the first stored city is shown, and only if it is non-empty.
            if(!TextUtils.isEmpty(city[0]))
                locationText.setText(city[0]);//获取当前的定位城市
            initView();
        } else {
            // The logged-in user's id as a string equals the Intent userID when the host enters
            // their own room; goCreateRoom then runs without openLive having filled room_id,
            // live_id or salt.
            if(String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id()).equals(mUserId)){
                //如果是主播本人进入
                goCreateRoom(null);
            }else {
                //如果是游客(粉丝,观众)
                rootLayout2.setVisibility(View.GONE);
                userInfo();

            }

        }
        // Both labels are set once here; onResume and the dialog refresh them later.
        refreshRoomType();
        refreshCategory();


    }



    /**
     * 设置房间类型
     */
    private void refreshRoomType() {
        // Values outside 0 to 3 leave the label unchanged.
        switch (type){
            case 0:
                chooseRoomType.setText("普通房间");
                break;
            case 1:
                chooseRoomType.setText("密码房间");
                break;
            case 2:
                chooseRoomType.setText("收费房间");
                break;
            case 3:
                chooseRoomType.setText("计时房间");
                break;
        }
    }

    /**
     * 房间分类设置
     */
    private void refreshCategory() {
        // Only 1 and 2 have labels; any other category from ChooseTypeActivity keeps the previous
        // text.
        switch (category){
            case 1:
                categoryText.setText("娱乐");
                break;
            case 2:
                categoryText.setText("体育");
                break;
        }
    }

    /**
     * 初始化布局
     */
    private void initView(){
        // Reads the cached user info for the host header; used only on the host branch.
        streamerName.setText(HawkUtil.getInstance().getUserInfo().getData().getNickname());//昵称
        Glide.with(this).load(String.valueOf(HawkUtil.getInstance().getUserInfo().getData().getHead_portrait())).into(streamerHead);//头像
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and after returning from ChooseTypeActivity, so the last choice made
        // there always wins.
        category = ChooseTypeActivity.live_type;
        refreshCategory();

    }

    /**
     * 选择房间模式弹窗
     */
    private void setRoomTypeAlertDialog() {
        //界面跳转-使用Dialog方式
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.TransparentBackgroundAlertDialog);
        final View view = View.inflate(this, R.layout.alert_dialog_select_room_type, null);
        // The dialog is created before the listeners are wired so the confirm button can close it.
        final android.app.AlertDialog dialog = builder.create();

        // The view lookups are stored in fields so the helper methods can repaint the option rows.
        normalRoomLayout = view.findViewById(R.id.normalRoomLayout);
        timeLimitedRoomLayout = view.findViewById(R.id.timeLimitedRoomLayout);
        diamondRequiredRoomLayout = view.findViewById(R.id.diamondRequiredRoomLayout);
        passwordRequiredRoomLayout = view.findViewById(R.id.passwordRequiredRoomLayout);

        normalRoomImg = view.findViewById(R.id.normalRoomImg);
        timeLimitedRoomImg = view.findViewById(R.id.timeLimitedRoomImg);
        diamondRequiredRoomImg = view.findViewById(R.id.diamondRequiredRoomImg);
        passwordRequiredRoomImg = view.findViewById(R.id.passwordRequiredRoomImg);

        normalRoomText = view.findViewById(R.id.normalRoomText);
        timeLimitedRoomText = view.findViewById(R.id.timeLimitedRoomText);
        diamondRequiredRoomText = view.findViewById(R.id.diamondRequiredRoomText);
        passwordRequiredRoomText = view.findViewById(R.id.passwordRequiredRoomText);

        conditionLayout = view.findViewById(R.id.conditionLayout);//条件布局(计时,钻石,密码选择布局)
        diamondIcon = view.findViewById(R.id.diamondIcon);
        limitInput = view.findViewById(R.id.limitInput);//输入框


        // Although the button is named cancel, it confirms: it checks limitInput for the current
        // type, stores the value, refreshes the label and closes the dialog.
        ImageView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type){
                    // A normal room needs no input, so the dialog just closes.
                    case 0:
                        break;
                    case 1://点击设置密码提交得到密码
                        // Returning here keeps the dialog open so the user can enter the missing
                        // value.
                        if(limitInput.getText().toString().isEmpty()){
                            ToastUtil.toastShortMessage("请输入密码");
                            return;
                        }
                        // For example, type 1 with input "abc" sets pass to "abc"; price and
                        // timeLimit keep their earlier values.
                        pass=limitInput.getText().toString();
                        ToastUtil.toastShortMessage("密码设置成功");
                        break;
                    case 2://收费
                        if(limitInput.getText().toString().isEmpty()){
                            ToastUtil.toastShortMessage("请输入收费金额");
                            return;
                        }
                        price=limitInput.getText().toString();
                        ToastUtil.toastShortMessage("收费设置成功");
                        break;
                    case 3://计时
                        if(limitInput.getText().toString().isEmpty()){
                            ToastUtil.toastShortMessage("请输入播放时长");
                            return;
                        }
                        timeLimit=limitInput.getText().toString();
                        ToastUtil.toastShortMessage("计时设置成功");
                        break;
                }
                // The label changes only on confirm; tapping a row changes type at once, but the
                // button text shows it only after this call.
                refreshRoomType();
                dialog.cancel();

            }
        });

        //普通房间
        normalRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row sets type at once and repaints the highlight; the matching value is
                // stored only when the dialog is confirmed.
                type=0;
                alertDialogButtonOnClick();

            }
        });

        //限时房间
        timeLimitedRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=3;
                alertDialogButtonOnClick();

            }
        });

        //收费房间
        diamondRequiredRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=2;
                alertDialogButtonOnClick();


            }
        });

        //密码房间
        passwordRequiredRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=1;
                alertDialogButtonOnClick();
            }
        });




        // First paint, which highlights whatever type was chosen before the dialog opened.
        alertDialogButtonOnClick();


        dialog.setView(view);
        // With back and outside taps disabled, the confirm button is the only way to close the
        // dialog.
        dialog.setCancelable(false);
        // Darkens the screen behind the dialog to 80 percent.
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    /**
     * Resets every row to its plain look and then highlights the one for type; because the reset
     * runs first, only one row is highlighted at a time.
     */
    private void alertDialogButtonOnClick() {
        initAlertDialogButton();
        switch (type){
            case 0://普通房间

                normalRoomImg.setImageResource(R.mipmap.normal_room_icon2);
                normalRoomText.setTextColor(getResources().getColor(R.color.color_BADBFC));
                normalRoomLayout.setBackgroundResource(R.drawable.shape2);
                // The condition input is hidden only for a normal room; the reset shows it again
                // for the other types.
                conditionLayout.setVisibility(View.INVISIBLE);
                break;
            case 1://密码房间

                passwordRequiredRoomImg.setImageResource(R.mipmap.password_required_room_icon2);
                passwordRequiredRoomText.setTextColor(getResources().getColor(R.color.color_BADBFC));
                passwordRequiredRoomLayout.setBackgroundResource(R.drawable.shape2);
                // The hint tells the user what limitInput means for this type; the same field is
                // used for the password, the fee and the hours.
                limitInput.setHint("请输入房间密码");
                break;
            case 2://收费房间

                diamondRequiredRoomImg.setImageResource(R.mipmap.diamond_required_room_icon2);
                diamondRequiredRoomText.setTextColor(getResources().getColor(R.color.color_BADBFC));
                diamondRequiredRoomLayout.setBackgroundResource(R.drawable.shape2);
                // The fee icon is shown only for the paid room; the reset hides it for every other
                // type.
                diamondIcon.setVisibility(View.VISIBLE);
                limitInput.setHint("请输入入场费");
                break;
            case 3://计时房间

                timeLimitedRoomImg.setImageResource(R.mipmap.time_limited_room_icon2);
                timeLimitedRoomText.setTextColor(getResources().getColor(R.color.color_BADBFC));
                timeLimitedRoomLayout.setBackgroundResource(R.drawable.shape2);
                limitInput.setHint("请输入小时数");
                break;
        }
    }

    /**
     * 初始化弹窗界面
     */
    private void initAlertDialogButton() {
        // Plain icons, white text and background shape1 mark a row as not selected.
        normalRoomImg.setImageResource(R.mipmap.normal_room_icon1);
        timeLimitedRoomImg.setImageResource(R.mipmap.time_limited_room_icon1);
        diamondRequiredRoomImg.setImageResource(R.mipmap.diamond_required_room_icon1);
        passwordRequiredRoomImg.setImageResource(R.mipmap.password_required_room_icon1);
        normalRoomText.setTextColor(getResources().getColor(R.color.white));
        timeLimitedRoomText.setTextColor(getResources().getColor(R.color.white));
        diamondRequiredRoomText.setTextColor(getResources().getColor(R.color.white));
        passwordRequiredRoomText.setTextColor(getResources().getColor(R.color.white));
        normalRoomLayout.setBackgroundResource(R.drawable.shape1);
        timeLimitedRoomLayout.setBackgroundResource(R.drawable.shape1);
        diamondRequiredRoomLayout.setBackgroundResource(R.drawable.shape1);
        passwordRequiredRoomLayout.setBackgroundResource(R.drawable.shape1);
        conditionLayout.setVisibility(View.VISIBLE);
        diamondIcon.setVisibility(View.INVISIBLE);

    }

    /**
     * 封面图片上传
     *
     * @param path
     */
    public void uploadAvatar(String path) {
        // Posts the file as the multipart field "file"; on code 999 the returned URL becomes
        // coverUrl and is shown as the cover.
        File file = new File(path);
        // The tag ties the request to this activity.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/other/uploadimages").tag(this);
        request.params("file", file);
        request.execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                UploadImgBean uploadImgBean = JSON.parseObject(response.body(), UploadImgBean.class);
                // 999 is the success code checked by every server reply in this class.
                if (uploadImgBean.getCode() == 999) {

                    coverUrl=uploadImgBean.getData().getUrl();
                    // Hides the plus overlay once a cover exists.
                    plus.setVisibility(View.GONE);

                    Glide.with(CreateLiveActivity.this).load(coverUrl).transform(new GlideRoundTransform(CreateLiveActivity.this, 0)).centerCrop().into(chooseCoverPage);


                } else {
                    // For any other code, the server's message is shown.
                    ToastUtils.s(CreateLiveActivity.this, uploadImgBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtil.d(response.body());
                // Transport or server errors show a fixed toast; coverUrl keeps its old value.
                ToastUtils.s(CreateLiveActivity.this, "接口返回失败");

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", requestCode + "");

        // Only picker results are handled; other request codes fall through.
        switch (requestCode) {
            case CHOOSE_REQUEST:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // Each selected item is uploaded; with several items, the last successful upload
                // sets coverUrl.
                if (selectList.size() > 0) {
                    for (LocalMedia localMedia : selectList) {
                        // On Android Q and later the path from getAndroidQToPath is uploaded
                        // instead of getPath.
                        if (isAndroidQ) {
                            uploadAvatar(localMedia.getAndroidQToPath());
                        } else {
                            uploadAvatar(localMedia.getPath());
                        }
                    }
                }
                break;
        }

    }


    /**
     * 创建直播接口
     *
     * @param title
     * @param cover
     * @param category
     * @param type
     * @param pass
     * @param price
     * @param price_min 计时房间的时长
     */
    public void openLive(String title, String cover, int category, int type, String pass, String price, String price_min) {
        // Only users whose cached is_anchor_auth is 1 may open a live room; others get a toast and
        // no request is sent.
        if(HawkUtil.getInstance().getUserInfo().getData().getIs_anchor_auth()==1){//1则是主播
            //开启直播
            PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/live/openLive").tag(this);
            // The logged-in user id plus the form values; pass, price and price_min are all sent
            // whatever the type.
            request.params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
            request.params("title", title);
            request.params("cover", cover);
            request.params("category", category);
            request.params("type", type);
            request.params("pass", pass);
            request.params("price", price);
            request.params("price_min", price_min);
            request.execute(new DialogCallback<String>(this) {
                @Override
                public void onSuccess(Response<String> response) {//拿到创建成功的直播地址

                    PushLCreateBean pushLCreateBean = JSON.parseObject(response.body(), PushLCreateBean.class);
                    // On 999 the addresses and ids are stored, and then the profile fetch and
                    // login chain starts; any other code only shows the message.
                    if (pushLCreateBean.getCode()==999){
                        LogUtil.d("创建直播返回信息="+JSON.toJSONString(pushLCreateBean));
                        play_url = pushLCreateBean.getData().getM3u8_play_url();//m3u8播放地址

                        push_url=pushLCreateBean.getData().getPush_url();//推流地址
                        Log.e("LiveNowActivityPush_url",pushLCreateBean.getData().getPush_url());
                        live_id=pushLCreateBean.getData().getLive_id();//直播id
                        room_id=pushLCreateBean.getData().getRoom_id();//房间id
                        salt=pushLCreateBean.getData().getSalt();
                        // Continues to initializeLiveRoom, which calls internalInitializeLiveRoom
                        // and then goCreateRoom, so room_id and the rest must already be set here.
                        initializeLiveRoom(title);//获取用户信息并登录直播间
                    }else{
                        ToastUtils.s(CreateLiveActivity.this, pushLCreateBean.getMsg());
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // A failed request is only logged; the host stays on the setup screen.
                    LogUtil.d(response.body());
                }
            });
        }else{
            ToastUtil.toastLongMessage("您还没有成为主播哦");
            return;
        }

    }



    /**
     * Builds the RoomInfo from the stored room_id and live_id and enters it as the logged-in user
     * with requestCreateRoom true.
     */
    private void goCreateRoom(String liveTitle) {
        //主播进入直播间
        RoomInfo roomInfo = new RoomInfo();
        // For example, room_id "123" gives roomInfo "123_1".
        roomInfo.roomInfo = getLiveRoomId(room_id, "1", salt);

        roomInfo.liveID=live_id;
        roomInfo.roomID=room_id;
        enterRoom(roomInfo,
                String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id()), true);
    }

    /**
     * Joins the room and appId with an underscore: ("123", "1", salt) gives "123_1".
     */
    private String getLiveRoomId(String room, String appId, String salt) {
        return room + "_" + appId;
    }


    /**
     * Hides the setup panel and replaces the container's content with a new LiveRoomChatFragment
     * that gets the stored push and play addresses and live id plus type and category as strings.
     */
    private void enterRoom(RoomInfo roomInfo, String selfUserID, boolean requestCreateRoom) {
        //加载直播间

        //创建互动直播间界面并进入，推流、拉流角色均进入同一个Fragment中
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rootLayout2.setVisibility(View.GONE);
                roomFragment = LiveRoomChatFragment.newInstance(roomInfo, selfUserID, requestCreateRoom
                , push_url,live_id,play_url,String.valueOf(type),String.valueOf(category));
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.mlvb_rtmproom_fragment_container2, roomFragment);
                // Adding to the back stack keeps the replace reversible; onKeyDown still takes the
                // back key first.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });





    }

    /**
     * Host login: builds LoginInfo from the cached login id and the fetched profile, logs in to
     * the shared MLVBLiveRoom and goes on to goCreateRoom on success.
     */
    private void internalInitializeLiveRoom(final String liveTitle) {
        LoginInfo configInfo = new LoginInfo();
        configInfo.sdkAppID = SDK_APP_ID;//腾讯的sdk的id
        configInfo.userID = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());  //用户id
        // The user signature is made on the device by GenerateTestUserSig from the user id.
        configInfo.userSig = GenerateTestUserSig.genTestUserSig(String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id()));  //usersig
        configInfo.userName = userInfoBean.getData().getNickname();
        configInfo.userAvatar = userInfoBean.getData().getHead_portrait();

        // These fields answer getSelfUserID and getSelfUserName for the fragment.
        mUserId = configInfo.userID;
        mUserName = configInfo.userName;
        mMLVBLiveRoom.login(configInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, final String errInfo) {
                // Retry runs initializeLiveRoom again, so the profile is fetched again before the
                // next login try.
                mRetryInitRoomRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CreateLiveActivity.this, getString(R.string.mlvb_retry), Toast.LENGTH_SHORT).show();
                        initializeLiveRoom(liveTitle);
                    }
                };
                new AlertDialog.Builder(CreateLiveActivity.this, R.style.MlvbRtmpRoomDialogTheme)
                        .setMessage(errInfo)
                        .setPositiveButton(R.string.mlvb_retry, (dialog, which) -> mRetryInitRoomRunnable.run())
                        .show();
            }

            @Override
            public void onSuccess() {
                Log.e("mMLVBLiveRoom","腾讯云登录成功");
                // Reached only after login succeeds, so the fragment starts with a logged-in room.
                goCreateRoom(liveTitle);

            }
        });
    }


    /**
     * 获取用户信息
     * @param liveTitle
     */
    public void initializeLiveRoom(final String liveTitle) {
        // Fetches the profile from /api/info/mydata; on 999 it stores userInfoBean, sets the
        // room's self profile and calls internalInitializeLiveRoom.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/info/mydata").tag(this);
        request.params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        request.execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {

                userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);

                if (userInfoBean.getCode()==999){
                    // The nickname and avatar are set on the shared room before login.
                    MLVBLiveRoom.sharedInstance(CreateLiveActivity.this).setSelfProfile(userInfoBean.getData().getNickname(), userInfoBean.getData().getHead_portrait());
                    Log.e(TAG,"获取个人信息成功");
                    internalInitializeLiveRoom(liveTitle);//加载腾讯云


                }else{
                    // If the code is not 999 the chain stops here with the server's message.
                    ToastUtils.s(CreateLiveActivity.this, userInfoBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtil.d(response.body());
            }
        });
    }

    /**
     * The fragment reads the room, user id and user name through these interface methods.
     */
    @Override
    public MLVBLiveRoom getLiveRoom() {
        return mMLVBLiveRoom;
    }

    @Override
    public String getSelfUserID() {
        // mUserId is the Intent value until a login method replaces it.
        Log.e("getSelfUserID",mUserId);
        return mUserId;
    }

    @Override
    public String getSelfUserName() {
        return mUserName;
    }

    @Override
    public void onPermissionGranted() {

    }

    /**
     * Only logs the topic; the screen title is not changed.
     */
    @Override
    public void setTitle(String topicName) {
        Log.e("setTitle",topicName);
    }


    @Override
    public void onPermissionDisable() {
        // If permission is refused, the only button closes the activity.
        new AlertDialog.Builder(this, R.style.MlvbRtmpRoomDialogTheme)
                .setMessage(getString(R.string.mlvb_permission_hint))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void showGlobalLog(boolean show) {

    }

    @Override
    public void printGlobalLog(String format, Object... args) {

    }



    /**
     * 直播间回调
     */
    private final class MLVBLiveRoomListener implements IMLVBLiveRoomListener {

        /**
         * Each callback below looks up the fragment in the room container and forwards the event
         * only if it is a visible LiveRoomChatFragment; otherwise the event is dropped.
         */
        @Override
        public void onError(int errCode, String errInfo, Bundle extraInfo) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onError(errCode, errInfo, extraInfo);
            }
        }

        /**
         * Warnings and debug logs are ignored.
         */
        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

        }

        @Override
        public void onDebugLog(String log) {

        }

        /**
         * The room's destroy event goes to the fragment, which decides how to close.
         */
        @Override
        public void onRoomDestroy(String roomId) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onRoomDestroy(roomId);
            }
        }

        @Override
        public void onAnchorEnter(AnchorInfo anchorInfo) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onAnchorEnter(anchorInfo);
            }
        }

        @Override
        public void onAnchorExit(AnchorInfo anchorInfo) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onAnchorExit(anchorInfo);
            }
        }

        @Override
        public void onAudienceEnter(AudienceInfo audienceInfo) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onAudienceEnter(audienceInfo);
            }
        }

        @Override
        public void onAudienceExit(AudienceInfo audienceInfo) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onAudienceExit(audienceInfo);
            }
        }

        /**
         * Requests to join as a co-host and kick-outs are forwarded unchanged.
         */
        @Override
        public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onRequestJoinAnchor(anchorInfo, reason);
            }
        }

        @Override
        public void onKickoutJoinAnchor() {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onKickoutJoinAnchor();
            }
        }

        /**
         * PK start and stop are forwarded as the same AnchorInfo.
         */
        @Override
        public void onRequestRoomPK(AnchorInfo anchorInfo) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onRequestRoomPK(anchorInfo);
            }
        }

        @Override
        public void onQuitRoomPK(AnchorInfo anchorInfo) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onQuitRoomPK(anchorInfo);
            }
        }

        /**
         * Text and custom room messages go to the fragment with the sender's id, name and avatar.
         */
        @Override
        public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onRecvRoomTextMsg(roomId, userId, userName, userAvatar, message);
            }
        }

        @Override
        public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onRecvRoomCustomMsg(roomId, userId, userName, userAvatar, cmd, message);
            }
        }

        /**
         * The PK gift count is passed through unchanged.
         */
        @Override
        public void onRefreshPKGift(int giftCount) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
            if (fragment instanceof LiveRoomChatFragment && fragment.isVisible()) {
                ((LiveRoomChatFragment) fragment).onRefreshPKGift(giftCount);
            }
        }
    }




    /**
     * The back key is always consumed; with a room fragment it asks the fragment's quitDialog, and
     * on the setup screen it does nothing, so the back image is the way out there.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (roomFragment != null) {
                roomFragment.quitDialog();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Sets the whole window's alpha; PopupDismissListener restores it to 1 when a popup closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

     /**
      * Viewer path: fetches /api/info/mydata for the logged-in user and on 999 logs in through the
      * no-argument internalInitializeLiveRoom.
      */
     public void userInfo() {
        PostRequest<String> request = OkGo.<String>post(HttpNet.host+"/api/info/mydata").tag(this);
        request.params("user_id",HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        request.execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {

                userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);

                if (userInfoBean.getCode()==999){
                    // The room's self profile is set before login, as on the host path.
                    MLVBLiveRoom.sharedInstance(CreateLiveActivity.this).setSelfProfile( userInfoBean.getData().getNickname(),  userInfoBean.getData().getHead_portrait());
                    internalInitializeLiveRoom();
                }else{
                    // If the code is not 999 the viewer stays on a screen with the setup panel
                    // hidden and no fragment.
                    ToastUtils.s(CreateLiveActivity.this,userInfoBean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtil.d(response.body());

            }
        });
    }


    /**
     * 粉丝登录腾讯云并进入直播间(使用 Intent 传入的房间信息)
     */
    private void internalInitializeLiveRoom() {
        // Viewer login: the same LoginInfo as the host version, but on success the fragment is
        // built from the Intent extras instead of openLive's values.
        LogUtil.e("internalInitializeLiveRoom");
        LoginInfo configInfo = new LoginInfo();
        configInfo.sdkAppID = SDK_APP_ID;//腾讯的sdk的id
        configInfo.userID = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());  //用户id
        configInfo.userSig = GenerateTestUserSig.genTestUserSig(String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id()));  //usersig
        configInfo.userName = userInfoBean.getData().getNickname();
        configInfo.userAvatar = userInfoBean.getData().getHead_portrait();

        mUserId = configInfo.userID;
        mUserName = configInfo.userName;
        mMLVBLiveRoom.login(configInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, final String errInfo) {
                LogUtil.e("login onError");
                // Retry calls only this login again, reusing the userInfoBean already fetched.
                mRetryInitRoomRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CreateLiveActivity.this, getString(R.string.mlvb_retry), Toast.LENGTH_SHORT).show();
                        internalInitializeLiveRoom();
                    }
                };
                new AlertDialog.Builder(CreateLiveActivity.this, R.style.MlvbRtmpRoomDialogTheme)
                        .setMessage(errInfo)
                        .setPositiveButton(R.string.mlvb_retry, (dialog, which) -> mRetryInitRoomRunnable.run())
                        .show();

            }

            @Override
            public void onSuccess() {
                Log.e("mMLVBLiveRoom","腾讯云登录成功");
                //这里就是加载fg
                Bundle extras = getIntent().getExtras();
                // The extras keys must be "roomInfo", "userID", "createRoom", "push_url",
                // "live_id", "enjoy_url", "room_type" and "category"; "enjoy_url" fills the play
                // address argument.
                RoomInfo roomInfo = extras.getParcelable("roomInfo");
                roomFragment = LiveRoomChatFragment.newInstance(
                        extras.getParcelable("roomInfo"),
                        extras.getString("userID"),
                        extras.getBoolean("createRoom"),
                        extras.getString("push_url"),
                        extras.getString("live_id"),
                        extras.getString("enjoy_url"),
                        extras.getString("room_type"),
                        extras.getString("category")
                        );
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Commits from the login callback without runOnUiThread, unlike enterRoom.
                transaction.replace(R.id.mlvb_rtmproom_fragment_container2, roomFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared room outlives this activity, so the listener is cleared to stop callbacks
        // reaching it after destroy.
        mMLVBLiveRoom.setListener(null);
        // Reads the static player in MLVBLiveRoomImpl to log whether playback is still running.
        LogUtil.e("mTXLivePlayer 拉流播放情况"+MLVBLiveRoomImpl.mTXLivePlayer.isPlaying());



    }

    public void showGift(GiftInfoBean giftInfoBean) {
        // Casts whatever is in the room container, so this needs a LiveRoomChatFragment there
        // before it is called.
        LiveRoomChatFragment fragmentById = (LiveRoomChatFragment) getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
        fragmentById.sendGift(giftInfoBean);

    }
}
