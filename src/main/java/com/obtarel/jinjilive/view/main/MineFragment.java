/*
 * Shows the signed-in user's profile page. It fetches the user's data from the server, fills the
 * header views and counters, and sends taps on the menu rows to other screens. getMyInfo runs from
 * initData and again on every onResume, posting the logged-in user id. When the response code
 * matches, it stores the result in HawkUtil, updates the live room profile and sets the identity
 * and family fields. OnClick reads those fields to pick a screen for the family and certificate
 * rows, so until a fetch succeeds those rows act as for identity 0 and no family.
 */
package com.obtarel.jinjilive.view.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.live.liveroom.MLVBLiveRoom;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.mine.DiamondActivity;
import com.obtarel.jinjilive.view.mine.FamilyActivity;
import com.obtarel.jinjilive.view.mine.FamilyHaveActivity;
import com.obtarel.jinjilive.view.mine.FamilyHomePageActivity;
import com.obtarel.jinjilive.view.mine.FansActivity;
import com.obtarel.jinjilive.view.mine.FollowActivity;
import com.obtarel.jinjilive.view.mine.GradeActivity;
import com.obtarel.jinjilive.view.mine.Identity2Activity;
import com.obtarel.jinjilive.view.mine.IdentityActivity;
import com.obtarel.jinjilive.view.mine.LiveActivity;
import com.obtarel.jinjilive.view.mine.MyDetailActivity;
import com.obtarel.jinjilive.view.mine.MyDiamondActivity;
import com.obtarel.jinjilive.view.mine.MyInvitationActivity;
import com.obtarel.jinjilive.view.mine.MyVipActivity;
import com.obtarel.jinjilive.view.mine.PersonActivity;
import com.obtarel.jinjilive.view.mine.RankListActivity;
import com.obtarel.jinjilive.view.mine.SettingActivity;
import com.obtarel.jinjilive.view.mine.VideoActivity;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseFragment;
import com.tencent.live.utils.GlideCircleTransform;

/**
 * View fields below are filled by MineFragment_ViewBinding from fragment_mine, and are null again
 * after that binding is unbound.
 */
public class MineFragment extends BaseFragment {
    private static final String TAG = "MineFragment";

    @BindView(R.id.headImg)
    ImageView headImg;
    @BindView(R.id.userNameText)
    TextView userNameText;
    @BindView(R.id.userIdText)
    TextView userIdText;
    @BindView(R.id.genderIcon)
    ImageView genderIcon;
    @BindView(R.id.levelNum)
    TextView levelNum;
    @BindView(R.id.liveHistory)
    TextView liveHistory;
    @BindView(R.id.followed)
    TextView followed;
    @BindView(R.id.myFans)
    TextView myFans;
    @BindView(R.id.liveHistoryLayout)
    LinearLayout liveHistoryLayout;
    @BindView(R.id.followedLayout)
    LinearLayout followedLayout;
    @BindView(R.id.myFansLayout)
    LinearLayout myFansLayout;
    @BindView(R.id.vipLayout)
    LinearLayout vipLayout;
    @BindView(R.id.diamondLayout)
    LinearLayout diamondLayout;
    @BindView(R.id.familyLayout)
    LinearLayout familyLayout;
    @BindView(R.id.leaderBoardLayout)
    LinearLayout leaderBoardLayout;
    @BindView(R.id.myVideoLayout)
    LinearLayout myVideoLayout;
    @BindView(R.id.myBenefitLayout)
    LinearLayout myBenefitLayout;
    @BindView(R.id.myLevelLayout)
    LinearLayout myLevelLayout;
    @BindView(R.id.myDetailLayout)
    LinearLayout myDetailLayout;
    @BindView(R.id.myCertificateLayout)
    LinearLayout myCertificateLayout;
    @BindView(R.id.mySettingLayout)
    LinearLayout mySettingLayout;
    @BindView(R.id.myInviteLayout)
    LinearLayout myInviteLayout;
    @BindView(R.id.customServiceLayout)
    LinearLayout customServiceLayout;


    /**
     * Anchor certification state copied from getIs_anchor_auth on each successful fetch. OnClick
     * handles the values 0, 1 and 2, and a tap on the certificate row does nothing for any other
     * value.
     */
    int identity = 0;
    /**
     * Reflects the most recent fetch whose code matched: true when getIs_family was nonzero. A
     * fetch with any other code leaves it unchanged.
     */
    boolean joinedFamily;
    /**
     * Written only in the branch that sets joinedFamily to true. A later fetch that reports no
     * family leaves this and familyId at their old values, and OnClick then ignores both because
     * joinedFamily is false.
     */
    boolean familyLeader;
    /**
     * The nonzero getIs_family value itself is stored here and later passed to the family screens
     * as a string extra.
     */
    int familyId;

    /**
     * A single handler for all sixteen bound views, dispatched by view id. Each case either starts
     * another activity or opens the customer service dialog.
     */
    @OnClick({R.id.headImg, R.id.familyLayout, R.id.diamondLayout, R.id.myVideoLayout,
        R.id.liveHistoryLayout, R.id.followedLayout, R.id.vipLayout, R.id.myDetailLayout, R.id.myLevelLayout,
        R.id.myFansLayout, R.id.myBenefitLayout, R.id.myCertificateLayout, R.id.mySettingLayout,
        R.id.leaderBoardLayout, R.id.myInviteLayout, R.id.customServiceLayout})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.headImg:
                startActivity(new Intent(getActivity(), PersonActivity.class));
                break;
            case R.id.leaderBoardLayout:
                Intent in = new Intent(getActivity(), RankListActivity.class);
                in.putExtra("from", "user");
                // The ranking screen receives "user" as its source and the logged-in user id read
                // from HawkUtil, converted to a String for the extra.
                in.putExtra("from_id", String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id()));
                startActivity(in);
                break;
            case R.id.customServiceLayout:
                // Builds the customer service dialog with a transparent-background style from the
                // dialog_customer_service layout.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.TransparentBackgroundAlertDialog);
                View view = View.inflate(getActivity(), R.layout.dialog_customer_service, null);
                final AlertDialog dialog = builder.create();

                Window window = dialog.getWindow();
                // Window settings are applied before show. Zero decor padding and a MATCH_PARENT
                // width let the dialog span the full screen width, and a 0.8 dim amount darkens
                // the page behind it.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.horizontalMargin = 0;
                window.setAttributes(layoutParams);
                window.setDimAmount(0.8f);

                dialog.setView(view);
                dialog.show();

                // The buttons are looked up on the inflated view that was given to setView, after
                // show. Both buttons dismiss the dialog.
                TextView cancel = view.findViewById(R.id.cancel);
                TextView confirm = view.findViewById(R.id.confirm);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user, so no call permission is needed. The
                        // dialog is dismissed first so it is gone when the user returns.
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:000-0000-0000"));
                        startActivity(intent);
                    }
                });
                break;
            case R.id.vipLayout:
                startActivity(new Intent(getActivity(), MyVipActivity.class));
                break;
            case R.id.diamondLayout:
                startActivity(new Intent(getActivity(), MyDiamondActivity.class));
                break;
            case R.id.myVideoLayout:
                startActivity(new Intent(getActivity(), VideoActivity.class));
                break;
            case R.id.myInviteLayout:
                startActivity(new Intent(getActivity(), MyInvitationActivity.class));
                break;
            case R.id.mySettingLayout:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.myFansLayout:
                startActivity(new Intent(getActivity(), FansActivity.class));
                break;
            case R.id.followedLayout:
                startActivity(new Intent(getActivity(), FollowActivity.class));
                break;
            case R.id.myBenefitLayout:
                startActivity(new Intent(getActivity(), DiamondActivity.class));
                break;
            case R.id.myLevelLayout:
                startActivity(new Intent(getActivity(), GradeActivity.class));
                break;
            case R.id.myDetailLayout:
                startActivity(new Intent(getActivity(), MyDetailActivity.class));
                break;
            case R.id.familyLayout:
                // Three outcomes. With no family, FamilyActivity opens. A leader goes to
                // FamilyHaveActivity with the id under key "321". Any other member goes to
                // FamilyHomePageActivity with "familyId" and a "from" marker. For example,
                // joinedFamily true, familyLeader true and familyId 7 start FamilyHaveActivity
                // with "321" = "7".
                if (joinedFamily) {
                    if (familyLeader) {
                        Intent intent = new Intent(getActivity(), FamilyHaveActivity.class);
                        intent.putExtra("321", "" + familyId);
                        Log.d(TAG, "yes" + familyId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), FamilyHomePageActivity.class);
                        intent.putExtra("familyId", "" + familyId);
                        Log.d(TAG, "no" + familyId);
                        intent.putExtra("from", "MineFragment");
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(getActivity(), FamilyActivity.class));
                }
                break;
            case R.id.myCertificateLayout:
                // Identity 0 opens IdentityActivity. Identities 1 and 2 both open
                // Identity2Activity and differ only in the "anchor" extra value.
                if (identity == 0) {
                    startActivity(new Intent(getActivity(), IdentityActivity.class));
                } else if (identity == 1) {
                    Intent intent = new Intent(getActivity(), Identity2Activity.class);
                    intent.putExtra("anchor", "222");
                    startActivity(intent);
                } else if (identity == 2) {
                    Intent intent = new Intent(getActivity(), Identity2Activity.class);
                    intent.putExtra("anchor", "333");
                    startActivity(intent);
                }
                break;
            case R.id.liveHistoryLayout:
                startActivity(new Intent(getActivity(), LiveActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Performs the first fetch. onResume fetches again so counts and family state are current
     * after the user returns from another screen.
     */
    @Override
    protected void initData() {
        getMyInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because of this call, every return to the fragment sends a new request, which overwrites
        // the views and fields when it succeeds.
        getMyInfo();
    }

    /**
     * Posts the logged-in user id to the mydata endpoint and applies the parsed GsonManDetail on
     * the main thread through OkGo's StringCallback. Only onSuccess is handled, so a failed
     * request leaves the views and fields as they were.
     */
    private void getMyInfo() {
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        // The request is tagged with the fragment so OkGo can cancel it by that tag.
        OkGo.<String>post(HttpNet.host + "/api/info/mydata")
            .tag(this)
            .params("user_id", userId)
            .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    LogUtil.d(body);
                    GsonManDetail info = JSON.parseObject(body, GsonManDetail.class);
                    // Only a response code of 999 updates anything. Any other code shows the
                    // server's msg in a toast and keeps the previous state.
                    if (info.getCode() == 999) {
                        HawkUtil.getInstance().setUserInfo(info);
                        // Pushes the nickname and avatar to the MLVBLiveRoom instance so live room
                        // sessions use the current profile.
                        MLVBLiveRoom.sharedInstance(mActivity).setSelfProfile(info.getData().getNickname(), info.getData().getHead_portrait());
                        userIdText.setText("ID：" + info.getData().getUser_id());
                        userNameText.setText(info.getData().getNickname());
                        // A sex value of 1 shows the male icon, and every other value, including
                        // 0, shows the female icon.
                        if (info.getData().getSex() == 1) {
                            genderIcon.setImageResource(R.mipmap.male_icon);
                        } else {
                            genderIcon.setImageResource(R.mipmap.female_icon);
                        }
                        levelNum.setText(String.valueOf(info.getData().getLevel()));
                        liveHistory.setText(String.valueOf(info.getData().getLive_num()));
                        followed.setText(String.valueOf(info.getData().getFocus_num()));
                        myFans.setText(String.valueOf(info.getData().getFans_num()));
                        Glide.with(getContext()).load(String.valueOf(info.getData().getHead_portrait())).transform(new GlideCircleTransform(getContext())).into(headImg);
                        // Stored for OnClick and read when the certificate row is tapped.
                        identity = info.getData().getIs_anchor_auth();

                        // An is_family value of 0 means the user has no family. Any other value is
                        // treated both as membership and as the family id.
                        if (info.getData().getIs_family() == 0) {
                            joinedFamily = false;
                        } else {
                            joinedFamily = true;
                            familyId = info.getData().getIs_family();
                            Log.d(TAG, "familyId:" + familyId);
                            // The user counts as leader when the family owner id equals the
                            // requesting id, compared as strings. For example, userId "15" and
                            // getFamily_user_id 15 give "15".equals("15"), so familyLeader is
                            // true.
                            if (userId.equals(String.valueOf(info.getData().getFamily_user_id()))) {
                                familyLeader = true;
                            } else {
                                familyLeader = false;
                            }
                        }
                        Log.d(TAG, "" + familyLeader);
                    } else {
                        ToastUtils.s(getActivity(), info.getMsg());
                    }
                }
            });

    }
}
