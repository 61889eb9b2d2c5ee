/*
 * Shows one family's home page: a header with logo, name, owner, id, description and member count,
 * a button for the user's contract state, and a paged member list with follow buttons. init reads
 * familyId and from from the intent, and initPage then loads the header, loads page 1 of members
 * and registers pull-to-refresh and load-more. loadFamily stores the server's is_apply value in
 * isapply, and onClick switches on isapply to sign, terminate or withdraw. Each request sends the
 * logged-in user's id, and a response code of 999 counts as success.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonFamilyHave;
import com.obtarel.jinjilive.bean.GsonFamilyMan;
import com.obtarel.jinjilive.bean.GsonSignDetail;
import com.obtarel.jinjilive.bean.Int5Text4;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.FamilyHomePageAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc:家族主页
 */

public class FamilyHomePageActivity extends BaseActivity {
    private static final String TAG = "FamilyHomePageActivity";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.family_homepage_recyclerview)
    RecyclerView familyHomepageRecyclerview;
    @BindView(R.id.bt_familyhomepage)
    Button btFamilyhomepage;
    @BindView(R.id.head_family_homepage)
    ImageView headFamilyHomepage;
    @BindView(R.id.familyname_family_homepage)
    TextView familynameFamilyHomepage;
    @BindView(R.id.name_family_homepage)
    TextView nameFamilyHomepage;
    @BindView(R.id.familyid_family_homepage)
    TextView familyidFamilyHomepage;
    @BindView(R.id.desc_family_homepage)
    TextView descFamilyHomepage;
    @BindView(R.id.num_familyhomepage)
    TextView numFamilyhomepage;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;

    /**
     * Rows the adapter draws, built by initList; the last text argument holds the member's follow
     * flag as "0" or "1", read and changed through getStr4/setStr4.
     */
    List<Int5Text4> mList = new ArrayList<>();
    // member user ids at the same positions as mList
    List<Integer> userIds = new ArrayList<>();
    /**
     * Stays null until the first successful member page, which creates it once over mList.
     */
    FamilyHomePageAdapter adapter;
    /**
     * from is only compared with "JoinFamilyActivity" in init; familyId is sent with every request
     * on this page.
     */
    String from = "", familyId = "";
    /**
     * Mirrors the last is_apply from familyview. It starts at 0, so a button click before that
     * response arrives opens the sign screen.
     */
    int isapply = 0;
    /**
     * 1-based page number sent to familypeople. Refresh resets it to 1 and load-more increments
     * it; the member response also reads it to choose between replacing and appending rows.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_homepage;
    }

    @Override
    protected void init() {
        // Lets the layout extend under the status bar, and the next line makes the bar transparent
        // so the header shows through.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        tvTitle.setText("家族主页");

        //接收上一个界面的信息
        Intent intent = getIntent();
        familyId = intent.getStringExtra("familyId");
        from = intent.getStringExtra("from");
        Log.d(TAG, "接收到的 " + from);

        // The intent must carry a "from" extra, since equals is called on it. This label is only
        // the starting one: loadFamily replaces it when is_apply is 0, 1, 2, 3 or 10.
        if (from.equals("JoinFamilyActivity")) {
            btFamilyhomepage.setText("我要签约");
        } else {
            btFamilyhomepage.setText("我要解约");
        }

        initPage();

    }


    /**
     * Registers both gesture listeners. loadMembers only starts an asynchronous request, so each
     * finish call closes its indicator before the new rows arrive.
     */
    public void initRefresh(String familyId) {

        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
            // Setting page back to 1 makes the response clear mList and userIds, so a refresh
            // replaces the list instead of adding to it.
            page = 1;
            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);    //是否在加载的时候禁止列表的操作
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);//设置是否开启在加载完成后Footer跟随内容
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);   //当内容不满一页时，是否可以上拉加载更多

            loadMembers(familyId, String.valueOf(page));

            refreshLayoutCollection.finishRefresh();
        });

        refreshLayoutCollection.setOnLoadMoreListener(refreshLayout -> {
            // For example, after the first page page becomes 2, and the request asks for page "2"
            // with limit 10.
            page++;

            loadMembers(familyId, String.valueOf(page));

            refreshLayoutCollection.finishLoadMore();
        });

    }


    /**
     * Order: header data, the first member page using the initial page value of 1, then the
     * gesture listeners.
     */
    private void initPage() {

        loadFamily(familyId);

        loadMembers(familyId, String.valueOf(page));

        initRefresh(familyId);
    }

    /*family/familyview上面数据
     * */
    private void loadFamily(String familyId) {
        Log.d(TAG, familyId);
        // Reads the user id from the stored login info, which must already be present.
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/family/familyview")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", familyId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtil.d(data);
                        GsonFamilyHave restbean = JSON.parseObject(data, GsonFamilyHave.class);
                        if (restbean.getCode() == 999) {
                            //头像
                            Glide.with(FamilyHomePageActivity.this).load(String.valueOf(restbean.getData().getLogo())).override(72, 72).centerCrop().into(headFamilyHomepage);
                            //家族名称
                            familynameFamilyHomepage.setText(String.valueOf(restbean.getData().getTitle()));
                            //家族主名称
                            nameFamilyHomepage.setText(String.valueOf(restbean.getData().getNickname()));
                            //家族说明
                            descFamilyHomepage.setText(String.valueOf(restbean.getData().getDesc()));
                            //family_id
                            familyidFamilyHomepage.setText("ID：" + restbean.getData().getFamily_id());
                            //会员数
                            numFamilyhomepage.setText("(" + restbean.getData().getNumber() + ")");
                            // Maps is_apply to a button label and to isapply: 0 sign, 1 terminate,
                            // 2 withdraw application, 3 rejected, 10 termination pending. Any
                            // other value leaves both the label and isapply unchanged.
                            if (restbean.getData().getIs_apply() == 0) {
                                btFamilyhomepage.setText("我要签约");
                                isapply = 0;
                            } else if (restbean.getData().getIs_apply() == 1) {
                                btFamilyhomepage.setText("我要解约");
                                isapply = 1;
                            } else if (restbean.getData().getIs_apply() == 2) {
                                btFamilyhomepage.setText("撤销申请");
                                isapply = 2;
                            } else if (restbean.getData().getIs_apply() == 3) {
                                btFamilyhomepage.setText("已拒绝申请信息");
                                isapply = 3;
                            } else if (restbean.getData().getIs_apply() == 10) {
                                btFamilyhomepage.setText("申请解约中");
                                isapply = 10;
                            }

                        } else {
                            // On a non-999 code the server's msg is shown and the header is left
                            // as it was.
                            ToastUtils.s(FamilyHomePageActivity.this, restbean.getMsg());
                        }

                    }
                });
    }

    /*my/follow关注或取消关注
     * */
    private void follow(String beUserId) {
        // The same endpoint is posted whether the member is being followed or unfollowed. Both
        // outcomes only toast the server's msg, so this method changes no local state.
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/my/follow")
                .tag(this)
                .params("user_id", userId)
                .params("be_user_id", beUserId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtil.d(data);
                        GsonFamilyMan restbean = JSON.parseObject(data, GsonFamilyMan.class);
                        if (restbean.getCode() == 999) {
                            ToastUtils.s(FamilyHomePageActivity.this, restbean.getMsg());
                        } else {
                            ToastUtils.s(FamilyHomePageActivity.this, restbean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only defers to the base callback; no message is shown on a network
                        // error.
                        super.onError(response);
                    }
                });
    }


    /*family/familypeople列表
     * */
    private void loadMembers(String familyId, String mpage) {
        Log.d(TAG, familyId);
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        // Requests ten members per page for the current family.
        OkGo.<String>post(HttpNet.host + "/api/family/familypeople")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", familyId)
                .params("page", mpage)
                .params("limit", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtil.d(data);
                        GsonFamilyMan restbean = JSON.parseObject(data, GsonFamilyMan.class);
                        if (restbean.getCode() == 999) {

                            //刷新
                            if (Integer.valueOf(page) == 1) {
                                // The field page, not the mpage argument, decides this branch when
                                // the response arrives. On page 1 both lists are cleared together,
                                // so their positions stay aligned.
                                mList.clear();
                                userIds.clear();

                                if (restbean.getData().size() == 0) {
                                    ToastUtils.s(FamilyHomePageActivity.this, "还没有记录");
                                }

                            } else {

                                // An empty later page returns before the adapter is touched, so
                                // the rows already shown stay on screen.
                                if (restbean.getData().size() == 0) {
                                    ToastUtils.s(FamilyHomePageActivity.this, "还没有更多记录");
                                    return;
                                }

                            }

                            // Adds one row per member: level and sex as ints, three fixed
                            // drawables, nickname, introduction, head portrait and the follow flag
                            // as strings. The user id is appended to userIds in the same step,
                            // keeping index i aligned across both lists.
                            for (int i = 0; i < restbean.getData().size(); i++) {
                                initList(
                                        restbean.getData().get(i).getLevel(),
                                        restbean.getData().get(i).getSex(),
                                        R.drawable.icon_xx_djqxgz,
                                        R.drawable.bg_d1e725_2,
                                        R.drawable.bg_797979_12,
                                        String.valueOf(restbean.getData().get(i).getNickname()),
                                        String.valueOf(restbean.getData().get(i).getIntroduce()),
                                        restbean.getData().get(i).getHead_portrait(),
                                        String.valueOf(restbean.getData().get(i).getIs_follow())
                                );
                                userIds.add(restbean.getData().get(i).getUser_id());
                            }
                            // A layout manager and adapter are built over mList by the first
                            // successful page; later pages redraw it where the list is scrolled.
                            if (adapter == null) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FamilyHomePageActivity.this);
                                familyHomepageRecyclerview.setLayoutManager(linearLayoutManager);
                                adapter = new FamilyHomePageAdapter(mList, FamilyHomePageActivity.this);
                                familyHomepageRecyclerview.setAdapter(adapter);
                            }
                            // Redraws every row, covering both a replaced first page and appended
                            // later pages.
                            adapter.notifyDataSetChanged();

                            //设置recyclerview点击事件
                            adapter.setOnItemClickListener((v, viewName, p) -> {

                                if (FamilyHomePageAdapter.ViewName.Button.equals(viewName)) {
                                    // Flips the stored flag without waiting for the server. For
                                    // example, a row holding "0" calls follow for that member's id
                                    // and becomes "1", and pressing it again calls follow again
                                    // and sets it back to "0".
                                    if (mList.get(p).getStr4().equals("0")) {
                                        follow(String.valueOf(userIds.get(p)));
                                        mList.get(p).setStr4("1");
                                    } else {
                                        follow(String.valueOf(userIds.get(p)));
                                        mList.get(p).setStr4("0");
                                    }

                                    adapter.notifyDataSetChanged();
                                }
                            });

                        } else {
                            // Failure message for the member list, shown through the ugckit toast
                            // helper rather than ToastUtils.
                            ToastUtil.toastShortMessage(restbean.getMsg());
                        }
                    }
                });
    }

    /*申请列表中解约
     * */
    private void applyRemove(String familyId) {
        // Asks to end the contract with this family. The button text was already set by onClick,
        // and the response only shows a toast.
        Log.d(TAG, familyId);
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/family/applyremove")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", familyId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtil.d(data);
                        GsonFamilyHave restbean = JSON.parseObject(data, GsonFamilyHave.class);
                        if (restbean.getCode() == 999) {
                            ToastUtil.toastShortMessage(restbean.getMsg());
                        } else {
                            ToastUtils.s(FamilyHomePageActivity.this, restbean.getMsg());
                        }

                    }
                });

    }

    //录入数据
    private void initList(int integer1, int integer2,
                          int integer3, int integer4, int integer5,
                          String text1, String text2, String text3, String text4) {
        // Only appends to mList; callers must add the matching user id to userIds themselves to
        // keep positions aligned.
        Int5Text4 int5Text4 = new Int5Text4(integer1, integer2, integer3, integer4, integer5, text1, text2, text3, text4);
        mList.add(int5Text4);
    }


    /**
     * Handles the back image and the action button.
     */
    @OnClick({R.id.img_back, R.id.bt_familyhomepage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.bt_familyhomepage:

                // 0 opens FamilySignActivity with the family id and closes this page. 1 relabels
                // the button and requests termination, and 2 withdraws the pending application. 3
                // opens the sign screen but keeps this page on the back stack; 10 has no branch,
                // so the click does nothing.
                if (isapply == 0) {
                    Intent intent = new Intent(FamilyHomePageActivity.this, FamilySignActivity.class);
                    intent.putExtra("familyId", familyId);
                    startActivity(intent);
                    finish();
                } else if (isapply == 1) {
                    btFamilyhomepage.setText("解约审核中...");
                    //申请列表中解约
                    applyRemove(familyId);
                } else if (isapply == 2) {
                    backSchedule(familyId);
                } else if (isapply == 3) {
                    //进入签约申请界面
                    Intent intent = new Intent(FamilyHomePageActivity.this, FamilySignActivity.class);
                    intent.putExtra("familyId", familyId);
                    startActivity(intent);
                }

                break;
        }
    }

    /*撤销申请
     * */
    private void backSchedule(String family_id) {
        // Withdraws the user's pending application to this family; the response is parsed as
        // GsonSignDetail and only shown as a toast.
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/family/backschedule")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", family_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtil.d(data);
                        GsonSignDetail restbean = JSON.parseObject(data, GsonSignDetail.class);
                        if (restbean.getCode() == 999) {
                            ToastUtil.toastShortMessage(restbean.getMsg());
                        } else {
                            ToastUtils.s(FamilyHomePageActivity.this, restbean.getMsg());
                        }

                    }
                });

    }
}
