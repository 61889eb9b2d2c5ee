/*
 * Shows a user's gift and live records as two tabs, each a paged RecyclerView inside its own
 * pull-to-refresh layout. init opens the gift tab at page 1. A tab click in onClick clears the
 * shared list, resets page to 1, requests that tab's first page and registers that tab's refresh
 * and load-more listeners. loadGiftDetail and loadLiveDetail post the user id, page and a limit of
 * 20; on success each returned row becomes a three-string Text3 in mList, and the tab's adapter is
 * either notified or created. The callbacks read the page field at reply time and check which
 * panel is visible, so page and panel visibility are state shared by the click handler, the
 * listeners and the replies.
 */
package com.obtarel.jinjilive.view.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonReceiveGift;
import com.obtarel.jinjilive.bean.GsonReceiveTime;
import com.obtarel.jinjilive.bean.Text3;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.DetailLeftAdapter;
import com.obtarel.jinjilive.view.adapter.DetailRightAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs on one screen: gift details on the left and live details on the right. Both tabs share
 * one list and one page counter, so only one tab's rows can be held at a time.
 */
public class MyDetailActivity extends BaseActivity {
    private static final String TAG = "MyDetailActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.mine_mydetail_left)
    TextView mineMydetailLeft;
    @BindView(R.id.mine_mydetail_right)
    TextView mineMydetailRight;
    @BindView(R.id.tv1_detail_left)
    TextView tv1DetailLeft;
    @BindView(R.id.tv2_detail_left)
    TextView tv2DetailLeft;
    @BindView(R.id.tv3_detail_left)
    TextView tv3DetailLeft;
    @BindView(R.id.detail_left_recyclerview)
    RecyclerView detailLeftRecyclerview;
    @BindView(R.id.mine_detail_1)
    TextView mineDetail1;
    @BindView(R.id.mine_detail_2)
    TextView mineDetail2;
    @BindView(R.id.mine_detail_3)
    TextView mineDetail3;
    @BindView(R.id.detail_right_recyclerview)
    RecyclerView detailRightRecyclerview;
    /**
     * These two panels are the tab switch: after any tab click exactly one is VISIBLE, and the
     * load callbacks use that visibility to decide whether a reply belongs to the shown tab.
     */
    @BindView(R.id.mine_detail_leftll)
    LinearLayout mineDetailLeftll;
    @BindView(R.id.mine_detail_rightll)
    LinearLayout mineDetailRightll;
    /**
     * Refresh layout of the gift tab; refreshLayoutCollection2 below belongs to the live tab.
     */
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;
    @BindView(R.id.refreshLayout_collection2)
    SmartRefreshLayout refreshLayoutCollection2;
    /**
     * Each adapter is built over mList on its tab's first successful response; later responses
     * update it in place.
     */
    DetailLeftAdapter adapter1;
    DetailRightAdapter adapter2;
    /**
     * Page for whichever tab is shown: 1 means the reply replaces mList, and any higher value
     * means it appends. Load-more raises it before sending, while refresh and tab clicks reset it
     * to 1.
     */
    int page = 1;
    /**
     * Both adapters are built over this same list, so clearing or filling it changes what either
     * adapter shows once it is notified.
     */
    List<Text3> mList = new ArrayList<>();

    @Override
    protected void init() {
        // Lets the layout draw under the status bar, which is then made transparent.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Because the live panel starts hidden, the first gift reply passes its visibility check
        // and live replies cannot touch mList.
        mineDetailRightll.setVisibility(View.GONE);
        tvTitle.setText("我的明细");
        loadGiftDetail(String.valueOf(page));
        initGiftRefresh(1);

    }

    /**
     * Only way either loader adds a row; the fourth Text3 value is always empty here.
     */
    private void initList(String t1, String t2, String t3) {
        mList.add(new Text3(t1, t2, t3, ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_detail;
    }

    /**
     * Only these three ids are wired by the binding class, so the switch covers every click it can
     * receive.
     */
    @OnClick({R.id.img_back, R.id.mine_mydetail_left, R.id.mine_mydetail_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                MyDetailActivity.this.finish();
                break;
            case R.id.mine_mydetail_left:
                // Clearing here empties the list the other tab's adapter also holds; the page-1
                // reply clears it again before filling.
                mList.clear();
                page = 1;

                loadGiftDetail(String.valueOf(1));

                initGiftRefresh(1);
                // The panel is switched in the same click as the request above, so its reply
                // passes the visibility check.
                mineDetailLeftll.setVisibility(View.VISIBLE);
                mineDetailRightll.setVisibility(View.GONE);
                mineMydetailLeft.setTextColor(getResources().getColor(R.color.color_7EBFFF));
                mineMydetailRight.setTextColor(getResources().getColor(R.color.color_797979));
                break;
            case R.id.mine_mydetail_right:
                //移除list中的数据，刷新
                mList.clear();

                page = 1;
                // Same order as the gift branch: the request goes out first, and the panel switch
                // that its reply checks is done before the handler returns.
                loadLiveDetail(String.valueOf(1));
                initLiveRefresh(2);
                mineDetailLeftll.setVisibility(View.GONE);
                mineDetailRightll.setVisibility(View.VISIBLE);
                mineMydetailRight.setTextColor(getResources().getColor(R.color.color_7EBFFF));
                mineMydetailLeft.setTextColor(getResources().getColor(R.color.color_797979));
                break;

        }
    }

    public void initGiftRefresh(int type) {

        // Pull-to-refresh restarts from page 1, so the reply clears mList before adding rows.
        refreshLayoutCollection.setOnRefreshListener(refreshlayout -> {
            page = 1;

            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);
            loadGiftDetail(String.valueOf(page));
            // finishRefresh runs right after the request is sent, not when the reply arrives.
            refreshLayoutCollection.finishRefresh();
        });
        refreshLayoutCollection.setOnLoadMoreListener(refreshlayout -> {
            // Example: with page 1 shown, load-more sends page 2 and the reply appends its rows;
            // if page 2 comes back empty, page stays 2 and the next load-more asks for page 3.
            page++;
            loadGiftDetail(String.valueOf(page));
            refreshLayoutCollection.finishLoadMore();
        });
    }

    /**
     * Same as initGiftRefresh but for the live list, on the live tab's own refresh layout.
     */
    public void initLiveRefresh(int type) {
        refreshLayoutCollection2.setOnRefreshListener(refreshlayout -> {
            page = 1;
            // Here finishRefresh comes before the settings and the request; the reply still sees
            // page 1 and replaces the list.
            refreshLayoutCollection2.finishRefresh();
            refreshLayoutCollection2.setEnableLoadMore(true);
            refreshLayoutCollection2.setDisableContentWhenLoading(true);
            refreshLayoutCollection2.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayoutCollection2.setEnableLoadMoreWhenContentNotFull(true);
            loadLiveDetail(String.valueOf(page));
        });

        refreshLayoutCollection2.setOnLoadMoreListener(refreshlayout -> {
            page++;

            loadLiveDetail(String.valueOf(page));
            refreshLayoutCollection2.finishLoadMore();
        });
    }


    private void loadLiveDetail(String pageindex) {//直播明细
        // Reads the logged-in user's id on every call; the chain expects stored login info and its
        // data to be present.
        String id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        // Tagging the request with the activity lets OkGo requests be cancelled by this tag.
        PostRequest postRequest = OkGo.<String>post(HttpNet.host + "/api/info/liveDetail")
                .tag(this);
        postRequest.params("user_id", id, new boolean[0]);
        postRequest.params("page", pageindex, new boolean[0]);
        // Twenty rows per page; which rows make up page pageindex is left to the server.
        postRequest.params("limit", "20", new boolean[0]);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                LogUtil.d(s);
                GsonReceiveTime detail = JSON.parseObject(s, GsonReceiveTime.class);
                // A reply that comes after the user left the live tab is dropped.
                if (mineDetailRightll.getVisibility() != View.VISIBLE) {
                    return;
                }
                //此处index是：1的情况下要显示暂无数据

                if (detail.getCode() == 999) {
                    // The choice between replacing and appending depends on the page field when
                    // the reply arrives, not on pageindex. Page 1 clears mList, and any other
                    // value appends.
                    if (Integer.valueOf(page) == 1) {
                        if (detail.getData().size() == 0) {
                            ToastUtils.s(MyDetailActivity.this, "还没有记录");
                        }
                        //移除list中的数据，刷新
                        mList.clear();
                    } else {
                        // A later page with no rows returns before the adapter is notified, so the
                        // rows already shown stay as they were.
                        if (detail.getData().size() == 0) {
                            ToastUtils.s(MyDetailActivity.this, "还没有更多记录");
                            return;
                        }
                    }

                    // Each start and end time is split at spaces and its first two parts are shown
                    // on two lines, so "A B" becomes A, newline, B. A value with no space has no
                    // part at index 1 and makes the split access throw. The duration gets a fixed
                    // unit suffix.
                    for (int i = 0; i < detail.getData().size(); i++) {
                        String start = detail.getData().get(i).getStart_time();
                        String[] startt = start.split(" ");
                        String endt = detail.getData().get(i).getEnd_time();
                        String[] endtt = endt.split(" ");
                        initList(startt[0] + "\n" + startt[1], endtt[0] + "\n" + endtt[1], detail.getData().get(i).getDuration() + "/秒");
                    }
                    //第二个布局
                    if (adapter2 != null) {
                        // An existing adapter already wraps mList, so notifying it is enough and
                        // the setup below runs only on the first successful reply.
                        adapter2.notifyDataSetChanged();
                        return;
                    }
                    // On the first successful live reply, the right RecyclerView gets a vertical
                    // list layout and an adapter over the shared mList.
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(MyDetailActivity.this);
                    detailRightRecyclerview.setLayoutManager(linearLayoutManager2);//创建布局管理
                    adapter2 = new DetailRightAdapter(mList);
                    detailRightRecyclerview.setAdapter(adapter2);
                }
            }
        });
    }


    private void loadGiftDetail(String pageindex) {//礼物明细
        String id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        PostRequest postRequest = OkGo.<String>post(HttpNet.host + "/api/info/giftDetail")
                .tag(this);
        postRequest.params("user_id", id, new boolean[0]);
        postRequest.params("page", pageindex, new boolean[0]);
        postRequest.params("limit", "20", new boolean[0]);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                LogUtil.d(s);
                GsonReceiveGift detail = JSON.parseObject(s, GsonReceiveGift.class);
                // A reply that comes after the user left the gift tab is dropped.
                if (mineDetailLeftll.getVisibility() != View.VISIBLE) {
                    return;
                }
                //此处index是：1的情况下要显示暂无数据
                if (detail.getCode() == 999) {
                    // Same page rule as the live reply: page 1 clears mList even when the reply
                    // has rows, so a refresh replaces rows instead of duplicating them.
                    if (Integer.valueOf(page) == 1) {
                        if (detail.getData().size() == 0) {
                            ToastUtils.s(MyDetailActivity.this, "还没有记录");
                        }
                        //移除list中的数据，刷新
                        mList.clear();
                    } else {
                        if (detail.getData().size() == 0) {
                            ToastUtils.s(MyDetailActivity.this, "还没有更多记录");
                            return;
                        }
                    }
                    for (int i = 0; i < detail.getData().size(); i++) {
                        // Each gift row maps total price, number and nickname to the three Text3
                        // columns, in that order.
                        initList(detail.getData().get(i).getTotal_price(), detail.getData().get(i).getNumber(), detail.getData().get(i).getNickname());
                    }
                    //第一个布局的接口调用
                    if (adapter1 != null) {
                        // Setup below runs once; later gift replies only notify the existing
                        // adapter.
                        adapter1.notifyDataSetChanged();
                        return;
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyDetailActivity.this);
                    detailLeftRecyclerview.setLayoutManager(linearLayoutManager);//创建布局管理
                    adapter1 = new DetailLeftAdapter(mList);
                    detailLeftRecyclerview.setAdapter(adapter1);
                } else {
                    // Any other code shows the server's msg text; the live loader has no such
                    // branch and shows nothing.
                    ToastUtils.s(MyDetailActivity.this, detail.getMsg());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and routes the @OnClick ids to onClick, after the base
        // class's onCreate has run.
        ButterKnife.bind(this);
    }
}
