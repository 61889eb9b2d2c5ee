/*
 * Shows a leaderboard screen with a podium for ranks 1 to 3 and a scrolling list for the rest, and
 * lets the viewer follow ranked users. The launching intent fixes the ranking mode; the board tab
 * and period checkboxes then set the type and time fields. Every change of type or time goes
 * through getThreeRank, which resets the podium, posts the ranking request and splits the reply
 * between the podium views and the adapter. Follow taps post to a follow endpoint with the
 * logged-in user's id. Requests are tagged with the activity so onDestroy can cancel them.
 */
package com.obtarel.txvdieo.external;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.bean.GsonFamilyMan;
import com.obtarel.txvdieo.R;
import com.obtarel.txvdieo.play.GlideCircleTransform;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部榜单
 */
public class AllRankListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds only entries from rank 4 on, because getThreeRank routes the first three entries to
     * the podium views. List row i therefore matches reply entry i + 3.
     */
    private  List<GsonRanklist.DataBean> mList = new ArrayList<>();
    /**
     * Created in init and fed the whole of mList with setList after each successful ranking reply.
     */
    RankList2Adapter adapter;
    //第一个榜单：今日
    CheckBox checkbox1Ranklist;
    //第一个榜单：周榜
    CheckBox checkbox2Ranklist;
    //第一个榜单：月榜
    CheckBox checkbox3Ranklist;
    //第一个榜单：总榜
    CheckBox checkbox4Ranklist;

    //第一位置 背景
    ImageView bg1Ranklist;
    //第一位置 头像
    ImageView iv11Ranklist;
    //第一位置 排名 1-3显示的头像
    ImageView head11Ranklist;
    //第一位置 名字
    TextView tv11Ranklist;
    //第一位置 性别
    ImageView sex11Ranklist;
    //第一位置 等级
    ImageView class11Ranklist;
    //第一位置 天鹅
    ImageView ty11Ranklist;
    //第一位置 数量
    TextView num11Ranklist;
    //第一位置 金钱
    TextView money11Ranklist;
    //第一位置 按钮是否关注
    CheckBox check11Ranklist;
    //第一位置 关注按钮
    TextView follow11Ranklist;
    //第一位置 虚位以待
    TextView xuwei11Ranklist;


    //第二位置  背景
    ImageView bg2Ranklist;
    //第2位置 头像
    ImageView iv12Ranklist;
    //第2位置 头像
    ImageView head12Ranklist;
    //第2位置 名字
    TextView tv12Ranklist;
    //第2位置 性别
    ImageView sex12Ranklist;
    //第2位置 等级
    ImageView class12Ranklist;
    //第2位置 天鹅
    ImageView ty12Ranklist;

    //第2位置 数量
    TextView num12Ranklist;
    //第2位置 金钱
    TextView money12Ranklist;
    //第2位置 按钮是否关注
    CheckBox check12Ranklist;
    //第二位置 关注按钮
    TextView follow12Ranklist;
    //第二位置 虚位以待
    TextView xuwei12Ranklist;


    //第三位置 背景
    ImageView bg3Ranklist;
    //第3位置 头像
    ImageView iv13Ranklist;
    //第3位置 头像
    ImageView head13Ranklist;
    //第3位置 名字
    TextView tv13Ranklist;
    //第3位置 性别
    ImageView sex13Ranklist;
    //第3位置 等级
    ImageView class13Ranklist;
    //第3位置 天鹅
    ImageView ty13Ranklist;
    //第3位置 数量
    TextView num13Ranklist;
    //第3位置 金钱
    TextView money13Ranklist;
    //第3位置 按钮是否关注
    CheckBox check13Ranklist;
    //第3位置 关注按钮
    TextView follow13Ranklist;
    //第三位置 虚位以待
    TextView xuwei13Ranklist;


    //RecyclerView
    RecyclerView mineRanklistRecyclerview;
    TextView tvLeftRanklistTitle;
    ImageView ivLeftRanklistTitle;
    LinearLayout llRanklistTitle1;
    TextView tvRightRanklistTitle;
    ImageView ivRightRanklistTitle;
    LinearLayout llRanklistTitle2;

    //返回
    ImageView mineRanklistBack;
    /**
     * Board type sent with the ranking request: "1" for the left tab and "2" for the right tab.
     * init picks the starting value from the launch mode.
     */
    String type = "";
    /**
     * Period sent with the ranking request: "today", "week" or "month", or an empty string for the
     * all-time board.
     */
    String time = "";
    /**
     * oneid, twoid and threeid hold the user_id of the entries now on podium places 1 to 3. They
     * are filled as a reply is read, and goFollowPodium sends them as be_user_id.
     */
    String oneid = "";
    String twoid = "";
    String threeid = "";
    //刷新
    SmartRefreshLayout refreshLayoutCollection;
    /**
     * Page counter changed by the refresh and load-more listeners. getThreeRank reads it to decide
     * whether to clear old rows and how to close the refresh footer.
     */
    int page = 1;
    private final String TAG = "RankListActivity";


    /**
     * Both come from the launching intent and go with the ranking request: from selects the
     * ranking mode (other than "user": the ranking of from_id alone), from_id is sent as user_id.
     */
    String from = "";
    String from_id = "";

    /**
     * init runs right after the layout is set, because every findViewById inside it needs
     * all_mine_ranklist_main to be inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_mine_ranklist_main);
        init();
    }

    /**
     * Binds all views, reads the launch mode, selects "today", builds the list and starts the
     * first ranking request. The steps below the view lookups depend on those lookups, so they
     * must stay in this order.
     */
    protected void init() {
        checkbox1Ranklist = findViewById(R.id.checkbox1_ranklist);
        checkbox2Ranklist = findViewById(R.id.checkbox2_ranklist);
        checkbox3Ranklist = findViewById(R.id.checkbox3_ranklist);
        checkbox4Ranklist = findViewById(R.id.checkbox4_ranklist);

        bg1Ranklist = findViewById(R.id.bg1_ranklist);
        iv11Ranklist = findViewById(R.id.iv11_ranklist);
        iv12Ranklist = findViewById(R.id.iv12_ranklist);
        iv13Ranklist = findViewById(R.id.iv13_ranklist);

        sex11Ranklist = findViewById(R.id.sex11_ranklist);
        class11Ranklist = findViewById(R.id.class11_ranklist);
        ty11Ranklist = findViewById(R.id.ty11_ranklist);
        num11Ranklist = findViewById(R.id.num11_ranklist);
        tv11Ranklist = findViewById(R.id.tv11_ranklist);
        num11Ranklist = findViewById(R.id.num11_ranklist);
        money11Ranklist = findViewById(R.id.money11_ranklist);
        check11Ranklist = findViewById(R.id.check11_ranklist);

        bg2Ranklist = findViewById(R.id.bg2_ranklist);
        iv12Ranklist = findViewById(R.id.iv12_ranklist);
        tv12Ranklist = findViewById(R.id.tv12_ranklist);
        sex12Ranklist = findViewById(R.id.sex12_ranklist);
        class12Ranklist = findViewById(R.id.class12_ranklist);
        ty12Ranklist = findViewById(R.id.ty12_ranklist);
        num12Ranklist = findViewById(R.id.num12_ranklist);
        money12Ranklist = findViewById(R.id.money12_ranklist);
        check12Ranklist = findViewById(R.id.check12_ranklist_item);

        bg3Ranklist = findViewById(R.id.bg3_ranklist);
        iv13Ranklist = findViewById(R.id.iv13_ranklist);
        tv13Ranklist = findViewById(R.id.tv13_ranklist);
        sex13Ranklist = findViewById(R.id.sex13_ranklist);
        class13Ranklist = findViewById(R.id.class13_ranklist);
        ty13Ranklist = findViewById(R.id.ty13_ranklist);
        num13Ranklist = findViewById(R.id.num13_ranklist);
        money13Ranklist = findViewById(R.id.money13_ranklist);
        check13Ranklist = findViewById(R.id.check13_ranklist);


        mineRanklistRecyclerview = findViewById(R.id.mine_ranklist_recyclerview);

        tvLeftRanklistTitle = findViewById(R.id.tv_left_ranklist_title);
        ivLeftRanklistTitle = findViewById(R.id.iv_left_ranklist_title);
        llRanklistTitle1 = findViewById(R.id.ll_ranklist_title_1);
        tvRightRanklistTitle = findViewById(R.id.tv_right_ranklist_title);
        ivRightRanklistTitle = findViewById(R.id.iv_right_ranklist_title);
        llRanklistTitle2 = findViewById(R.id.ll_ranklist_title_2);
        //返回
        mineRanklistBack = findViewById(R.id.mine_ranklist_back);
        follow11Ranklist = findViewById(R.id.follow11_ranklist);
        xuwei11Ranklist = findViewById(R.id.xuwei11_ranklist);
        follow12Ranklist = findViewById(R.id.follow12_ranklist);
        follow13Ranklist = findViewById(R.id.follow13_ranklist);
        xuwei12Ranklist = findViewById(R.id.xuwei12_ranklist);
        xuwei13Ranklist = findViewById(R.id.xuwei13_ranklist);

        head11Ranklist = findViewById(R.id.head11_ranklist);
        head12Ranklist = findViewById(R.id.head12_ranklist);
        head13Ranklist = findViewById(R.id.head13_ranlist);

        refreshLayoutCollection = findViewById(R.id.refreshLayout_collection);

        tvLeftRanklistTitle.setOnClickListener(this);
        tvRightRanklistTitle.setOnClickListener(this);

        checkbox1Ranklist.setOnClickListener(this);
        checkbox2Ranklist.setOnClickListener(this);
        checkbox3Ranklist.setOnClickListener(this);
        checkbox4Ranklist.setOnClickListener(this);

        follow11Ranklist.setOnClickListener(this);
        follow12Ranklist.setOnClickListener(this);
        follow13Ranklist.setOnClickListener(this);

        // Both extras are read once here and reused by every later ranking request. from is
        // compared with equals right away.
        from = getIntent().getStringExtra("from");
        from_id = getIntent().getStringExtra("from_id");

        // Any mode other than "user" hides the left and right board tabs and fixes type at "2".
        // Only "user" mode shows the tabs and starts on type "1".
        if (!from.equals("user")) {
            llRanklistTitle1.setVisibility(View.GONE);
            type = "2";
        } else {
            llRanklistTitle1.setVisibility(View.VISIBLE);
            type = "1";
        }

        // Starts on the first period checkbox, which matches time = "today" set just below.
        checkbox1Ranklist.setChecked(true);
        checkbox2Ranklist.setChecked(false);
        checkbox3Ranklist.setChecked(false);
        checkbox4Ranklist.setChecked(false);

        time = "today";

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mineRanklistRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new RankList2Adapter();
        mineRanklistRecyclerview.setAdapter(adapter);
        // A row tap follows that row's user straight away through goListFollow. It does not change
        // the row's look.
        adapter.setOnItemClickListener(new RankList2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Index i counts list rows, so it reads from mList and not from the raw reply;
                // list row 0 is the fourth-ranked entry.
                goListFollow(String.valueOf(mList.get(i).getUser_id()));
            }
        });


        // Each podium slot starts with its details GONE and its placeholder text VISIBLE, until a
        // reply supplies an entry for that slot.
        updateInvisible(tv11Ranklist, sex11Ranklist, class11Ranklist, ty11Ranklist, num11Ranklist, money11Ranklist, check11Ranklist, follow11Ranklist,xuwei11Ranklist, View.GONE, View.VISIBLE);
        updateInvisible(tv12Ranklist, sex12Ranklist, class12Ranklist, ty12Ranklist, num12Ranklist, money12Ranklist, check12Ranklist, follow12Ranklist,xuwei12Ranklist, View.GONE, View.VISIBLE);
        updateInvisible(tv13Ranklist, sex13Ranklist, class13Ranklist, ty13Ranklist, num13Ranklist, money13Ranklist, check13Ranklist, follow13Ranklist,xuwei13Ranklist, View.GONE, View.VISIBLE);

        // First fetch, using the type chosen from the launch mode and the "today" period.
        getThreeRank(type, time);

        // Gives the right tab indicator the same colour that selectImageView gives the tab that is
        // not selected.
        ivRightRanklistTitle.setBackgroundResource(R.color.color_16E2D7);

        mineRanklistBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Passes the current values, but the method only logs them; the listeners it sets up read
        // the page field directly.
        initRefresh(type,time,String.valueOf(page));
    }

    //定义刷新
    public void initRefresh(String type, String times, String pages) {
        // Registers the pull-to-refresh and load-more handlers on the SmartRefreshLayout. The
        // arguments appear only in this log line.
        Log.d(TAG, "initRefresh: " + type + "   " + times + "  " + pages);
        // On pull-down, page returns to 1 and the spinner closes at once. Load-more is turned back
        // on, even when content does not fill the screen, so a later pull-up can fire again.
        refreshLayoutCollection.setOnRefreshListener((refreshlayout) -> {
            page=1;
            refreshLayoutCollection.finishRefresh();
            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);
        });
        // On pull-up, page goes up by one and the footer closes at once. getThreeRank later checks
        // page to pick the footer's end state.
        refreshLayoutCollection.setOnLoadMoreListener((refreshlayout) -> {
            page++;
            refreshLayoutCollection.finishLoadMore();
        });
    }

    /**
     * One handler for the board tabs, the period checkboxes and the three podium follow buttons,
     * told apart by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Switching board tabs always falls back to the "today" period, so the period
            // checkboxes are reset to the first one to match.
            case R.id.tv_left_ranklist_title://用户
                selectImageView(ivLeftRanklistTitle, ivRightRanklistTitle);
                selectCheck(checkbox1Ranklist, checkbox4Ranklist, checkbox2Ranklist, checkbox3Ranklist);
                type = "1";
                time = "today";
                mList.clear();
                getThreeRank(type, time);
                break;
            case R.id.tv_right_ranklist_title://主播
                selectImageView(ivRightRanklistTitle, ivLeftRanklistTitle);
                selectCheck(checkbox1Ranklist, checkbox4Ranklist, checkbox2Ranklist, checkbox3Ranklist);
                type = "2";
                time = "today";
                Log.d(TAG, "onClick: ");
                mList.clear();

                getThreeRank(type, time);
                break;

            // Each period branch sets time, drops the old rows and refetches with the current
            // type. selectCheck keeps exactly one of the four checkboxes ticked.
            case R.id.checkbox1_ranklist://选择今日
                selectCheck(checkbox1Ranklist, checkbox4Ranklist, checkbox2Ranklist, checkbox3Ranklist);
                time = "today";
                Log.d(TAG, type + " " + time);
                mList.clear();
                getThreeRank(type, time);
                break;
            case R.id.checkbox2_ranklist://选择本周
                selectCheck(checkbox2Ranklist, checkbox1Ranklist, checkbox4Ranklist, checkbox3Ranklist);
                time = "week";
                mList.clear();
                getThreeRank(type, time);
                break;

            // The month and all-time branches tick their checkbox after sending the request. Both
            // steps run on the main thread, so the order does not change what the user sees.
            case R.id.checkbox3_ranklist://选择月榜
                time = "month";
                mList.clear();
                getThreeRank(type, time);
                selectCheck(checkbox3Ranklist, checkbox1Ranklist, checkbox2Ranklist, checkbox4Ranklist);
                break;
            case R.id.checkbox4_ranklist://选择总榜
                // An empty time value is sent as the all-time board.
                time = "";
                mList.clear();
                getThreeRank(type, time);
                selectCheck(checkbox4Ranklist, checkbox1Ranklist, checkbox2Ranklist, checkbox3Ranklist);
                break;

            //关注按钮
            case R.id.follow11_ranklist://排名1
                // Each podium follow button uses the id stored for its place when the latest reply
                // was read, together with that place's CheckBox and label.
                goFollowPodium(check11Ranklist, follow11Ranklist, oneid);
                break;
            case R.id.follow12_ranklist://排名2
                goFollowPodium(check12Ranklist, follow12Ranklist, twoid);
                break;
            case R.id.follow13_ranklist://排名3
                goFollowPodium(check13Ranklist, follow13Ranklist, threeid);
                break;


        }
    }

    //点击关注
    private void goFollowPodium(CheckBox check, TextView follow, String id) {
        // The follower is the logged-in user from HawkUtil's stored login info, while be_user_id
        // is the podium user being followed.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        // Tagged with this activity so that onDestroy's cancelTag also stops this request.
        PostRequest post = OkGo.post(HttpNet.host + "/api/my/follow").tag(this)
                .params("user_id", user_id)
                .params("be_user_id", id);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GsonFamilyMan gsonFamilyMan = JSON.parseObject(response.body(), GsonFamilyMan.class);
                // Only on code 999 is the local state changed; any other code just shows the
                // server message. For both codes the server's msg is shown as a toast.
                if (gsonFamilyMan.getCode() == 999) {
                    ToastUtil.toastShortMessage(gsonFamilyMan.getMsg());
                    // The CheckBox serves as the record of whether the podium user is followed. A
                    // success flips it, and the label and colour follow, e.g. checked becomes
                    // unchecked with "关注" in color_16E2D7.
                    if (check.isChecked()) {
                        check.setChecked(false);
                        follow.setText("关注");
                        follow.setTextColor(getResources().getColor(R.color.color_16E2D7));
                    } else {
                        check.setChecked(true);
                        follow.setText("已关注");
                        follow.setTextColor(getResources().getColor(R.color.color_797979));
                    }
                } else {
                    ToastUtil.toastShortMessage(gsonFamilyMan.getMsg());
                }
            }
        });
    }

    /**
     * 获取列表数据
     */
    
    private void getThreeRank(String type, String time) {

        //初始显示左右

        head11Ranklist.setImageResource(R.drawable.img_sf1_phb);
        // Resets the rank badges before the request goes out. The Glide loads in ranklistThree
        // later draw over these same ImageViews.
        head12Ranklist.setImageResource(R.drawable.img_sf2_phb);
        head13Ranklist.setImageResource(R.drawable.img_sf2_phb);

        // All three podium slots go back to placeholder mode. A reply with fewer than three
        // entries leaves the remaining slots showing the placeholder text.
        updateInvisible(tv11Ranklist, sex11Ranklist, class11Ranklist, ty11Ranklist, num11Ranklist, money11Ranklist, check11Ranklist, follow11Ranklist, xuwei11Ranklist,View.GONE, View.VISIBLE);
        updateInvisible(tv12Ranklist, sex12Ranklist, class12Ranklist, ty12Ranklist, num12Ranklist, money12Ranklist, check12Ranklist, follow12Ranklist,xuwei12Ranklist, View.GONE, View.VISIBLE);
        updateInvisible(tv13Ranklist, sex13Ranklist, class13Ranklist, ty13Ranklist, num13Ranklist, money13Ranklist, check13Ranklist, follow13Ranklist,xuwei13Ranklist, View.GONE, View.VISIBLE);



        // On the first page, old rows are cleared from mList and also removed from the adapter
        // before the new request goes out.
        if (page == 1) {
            //清除前一页的数据
            if (mList.size() > 0) {
                mList.clear();
                adapter.remove();
            }
        }

        // user_id carries the from_id extra and not the logged-in user. The page parameter is the
        // fixed string "1" and the limit is "20".
        PostRequest post = OkGo.post(HttpNet.host + "/api/info/rankingList").tag(this)
                .params("user_id", from_id)
                .params("from", from)
                .params("type", type)
                .params("time", time)
                .params("page", "1")
                .params("limit", "20");

        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d(TAG, type + " " + time);
                // The callback's type and time are the values captured when the request was sent,
                // not the current field values.
                GsonRanklist gsonRanklist = JSON.parseObject(response.body(), GsonRanklist.class);
                int code = gsonRanklist.getCode();
                if (code == 999) {
                    // An empty data list shows a "no one on the board yet" toast, then falls
                    // through and hands an empty mList to the adapter.
                    if (gsonRanklist.getData().size() == 0) {
                        ToastUtil.toastShortMessage("还没有用户上榜");
                    }
                    // mList is cleared again here so that a reply never adds to rows left over
                    // from an earlier request.
                    mList.clear();
                    for (int i = 0; i < gsonRanklist.getData().size(); i++) {
                        // Positions 0, 1 and 2 each switch their podium slot to detail mode, store
                        // that user's id and fill the slot. Every later entry is added to mList.
                        if (i == 0) {
                            updateInvisible(tv11Ranklist, sex11Ranklist, class11Ranklist, ty11Ranklist, num11Ranklist, money11Ranklist, check11Ranklist, follow11Ranklist, xuwei11Ranklist,View.VISIBLE, View.GONE);
                            // This id is what a tap on the place-1 follow button sends to the
                            // follow endpoint.
                            oneid = String.valueOf(gsonRanklist.getData().get(i).getUser_id());
                            ranklistThree(String.valueOf(gsonRanklist.getData().get(i).getHead_portrait()),
                                    head11Ranklist,
                                    String.valueOf(gsonRanklist.getData().get(i).getNickname()),
                                    tv11Ranklist,
                                    sex11Ranklist,
                                    gsonRanklist.getData().get(i).getSex(),
                                    num11Ranklist,
                                    money11Ranklist,
                                    String.valueOf(gsonRanklist.getData().get(i).getAnchor_level()),
                                    gsonRanklist.getData().get(i).getTotal_price() + "",
                                    check11Ranklist,
                                    gsonRanklist.getData().get(i).getIs_follow(),
                                    follow11Ranklist);

                        } else if (i == 1) {
                            updateInvisible(tv12Ranklist, sex12Ranklist, class12Ranklist, ty12Ranklist, num12Ranklist, money12Ranklist, check12Ranklist, follow12Ranklist,xuwei12Ranklist, View.VISIBLE, View.GONE);
                            twoid = String.valueOf(gsonRanklist.getData().get(i).getUser_id());
                            ranklistThree(String.valueOf(gsonRanklist.getData().get(i).getHead_portrait()),
                                    head12Ranklist,
                                    String.valueOf(gsonRanklist.getData().get(i).getNickname()),
                                    tv12Ranklist,
                                    sex12Ranklist,
                                    gsonRanklist.getData().get(i).getSex(),
                                    num12Ranklist,
                                    money12Ranklist,
                                    String.valueOf(gsonRanklist.getData().get(i).getAnchor_level()),
                                    gsonRanklist.getData().get(i).getTotal_price() + "",
                                    check12Ranklist, gsonRanklist.getData().get(i).getIs_follow(), follow12Ranklist);

                        } else if (i == 2) {
                            updateInvisible(tv13Ranklist, sex13Ranklist, class13Ranklist, ty13Ranklist, num13Ranklist, money13Ranklist, check13Ranklist, follow13Ranklist,xuwei13Ranklist, View.VISIBLE, View.GONE);
                            threeid = String.valueOf(gsonRanklist.getData().get(i).getUser_id());
                            ranklistThree(String.valueOf(gsonRanklist.getData().get(i).getHead_portrait()),
                                    head13Ranklist,
                                    String.valueOf(gsonRanklist.getData().get(i).getNickname()),
                                    tv13Ranklist,
                                    sex13Ranklist,
                                    gsonRanklist.getData().get(i).getSex(),
                                    num13Ranklist,
                                    money13Ranklist,
                                    String.valueOf(gsonRanklist.getData().get(i).getAnchor_level()),
                                    gsonRanklist.getData().get(i).getTotal_price() + "",
                                    check13Ranklist, gsonRanklist.getData().get(i).getIs_follow(), follow13Ranklist);
                        } else {
                            // For example, 15 entries give 3 podium slots and 12 list rows, and 20
                            // entries give 3 slots and 17 rows.
                            mList.add(gsonRanklist.getData().get(i));
                        }
                    }
                    // The adapter receives mList itself, so onClick's mList.clear() calls act on
                    // the same list the adapter was given.
                    adapter.setList(mList);
                    if (page == 1) {
                        // A page of fewer than 20 entries is taken as the last one and load-more
                        // is turned off. A full page of 20 leaves load-more on.
                        if (gsonRanklist.getData().size() >= 0 && gsonRanklist.getData().size() < 20) {
                            refreshLayoutCollection.finishRefresh();
                            refreshLayoutCollection.setEnableLoadMore(false);
                        } else {
                            refreshLayoutCollection.finishRefresh();
                            refreshLayoutCollection.setEnableLoadMore(true);

                        }
                    } else {
                        // Past the first page, the footer also has to close. With fewer than 20
                        // entries it closes as "no more data"; a full page closes it normally.
                        if (gsonRanklist.getData().size() >= 0 && gsonRanklist.getData().size() < 20) {
                            refreshLayoutCollection.finishRefresh();
                            refreshLayoutCollection.setEnableLoadMore(false);
                            refreshLayoutCollection.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayoutCollection.finishRefresh();
                            refreshLayoutCollection.setEnableLoadMore(true);
                            refreshLayoutCollection.finishLoadMore();

                        }
                    }

                } else {
                    ToastUtil.toastShortMessage(gsonRanklist.getMsg());
                }
            }
        });
    }


    /**
     * 初始化 一行三个
     *
     * @param url               头像 url
     * @param head              头像
     * @param name              名字
     * @param nameView          显示nickname
     * @param sex_ranklist      性别图标
     * @param sex               性别，1 为男
     * @param levelView         显示等级
     * @param scoreView         显示积分
     * @param level             等级
     * @param money             积分
     * @param check             复选框
     * @param ischeck           0 未关注，其他 已关注
     * @param tvcheck           关注按钮
     */
    private void ranklistThree(String url, ImageView head, String name, TextView nameView, ImageView sex_ranklist, int sex, TextView levelView, TextView scoreView, String level, String money, CheckBox check, int ischeck, TextView tvcheck) {
        // The avatar URL is drawn as a circle into the ImageView passed as head, which is the rank
        // badge view that getThreeRank reset.
        Glide.with(this).load(url).transform(new GlideCircleTransform(this)).into(head);
        nameView.setText(name);
        // A sex of 1 gets the male icon; any other value, including 0, gets the other icon.
        if (sex == 1) {
            sex_ranklist.setBackgroundResource(R.drawable.icon_nan_phb);
        } else {
            sex_ranklist.setBackgroundResource(R.drawable.icon_nv_1_phb);
        }

        // Callers pass anchor_level as level and the num view as levelView, so the num text shows
        // the level.
        levelView.setText(level);
        // The score text is the total price with the points suffix appended, e.g. 1200 becomes
        // "1200积分".
        scoreView.setText(money + "积分");
        // An is_follow of 0 gives an unchecked box with "关注" in color_16E2D7; any other value
        // gives a checked box with "已关注" in color_797979.
        if (ischeck == 0) {
            check.setChecked(false);
            tvcheck.setText("关注");
            tvcheck.setTextColor(getResources().getColor(R.color.color_16E2D7));
        } else {
            check.setChecked(true);
            tvcheck.setText("已关注");
            tvcheck.setTextColor(getResources().getColor(R.color.color_797979));
        }
    }

    //初始 左右

    public void updateInvisible(TextView name, ImageView sex, ImageView levelIcon, ImageView swanIcon, TextView level, TextView score, CheckBox checkBox, TextView follow, TextView placeholder, int detailVisibility, int placeholderVisibility) {
        // The eight detail views share one visibility and the placeholder gets the other. Callers
        // pass (GONE, VISIBLE) for an empty slot and (VISIBLE, GONE) for a filled one.
        name.setVisibility(detailVisibility);
        sex.setVisibility(detailVisibility);
        levelIcon.setVisibility(detailVisibility);
        swanIcon.setVisibility(detailVisibility);
        level.setVisibility(detailVisibility);
        score.setVisibility(detailVisibility);
        checkBox.setVisibility(detailVisibility);
        follow.setVisibility(detailVisibility);
        placeholder.setVisibility(placeholderVisibility);
    }

    //设置日期
    //对勾
    private void selectCheck(CheckBox check, CheckBox check2, CheckBox check3, CheckBox check4) {
        // The first argument is always the one ticked, so callers pass the checkbox that was
        // chosen first, followed by the other three in any order.
        check.setChecked(true);
        check2.setChecked(false);
        check3.setChecked(false);
        check4.setChecked(false);

    }

    //选择主播还是用户
    private void selectImageView(ImageView selectedImageV, ImageView normalImageV) {
        // The selected tab's indicator gets a white background and the other gets color_16E2D7.
        selectedImageV.setBackgroundResource(R.color.white);
        normalImageV.setBackgroundResource(R.color.color_16E2D7);
    }

    /**
     * 关注
     */
    private void goListFollow(String user_id) {
        // Same follow endpoint as goFollowPodium, with the logged-in user as follower.
        String user_id_first = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        // Unlike goFollowPodium, this call is tagged but changes no view; whatever code comes
        // back, only the server message is shown.
        PostRequest post = OkGo.post(HttpNet.host + "/api/my/follow").tag(this)
                .params("user_id", user_id_first)
                .params("be_user_id", user_id);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GsonFamilyMan gsonFamilyMan = JSON.parseObject(response.body(), GsonFamilyMan.class);
                if (gsonFamilyMan.getCode() == 999) {
                    ToastUtil.toastShortMessage(gsonFamilyMan.getMsg());
                } else {
                    ToastUtil.toastShortMessage(gsonFamilyMan.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity, which covers all three posts
        // above, so their callbacks do not touch views after the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Empty override: pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
