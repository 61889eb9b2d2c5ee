/*
 * Shows a paged list of the current user's earnings from people below them, fetched 20 rows at a
 * time from the bot1List endpoint. init loads page 1 and wires pull-to-refresh and load-more. Both
 * gestures go through loadEarnings, whose callback alone moves the shared page counter and fills
 * mList. Each accepted response rebuilds the RecyclerView adapter over that same list. A response
 * for a page other than 1 or the next page is discarded, so late answers cannot mix into the list.
 */
package com.obtarel.jinjilive.view.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonInvitationProfit;
import com.obtarel.jinjilive.bean.Text3;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.DetailLeftAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyDownActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.detail_left_recyclerview)
    RecyclerView detailLeftRecyclerview;
    @BindView(R.id.tv1_detail_left)
    TextView tv1DetailLeft;
    @BindView(R.id.tv2_detail_left)
    TextView tv2DetailLeft;
    @BindView(R.id.tv3_detail_left)
    TextView tv3DetailLeft;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;

    /**
     * Rows behind the adapter, three text columns each: cleared when a page-1 response is
     * accepted, appended to for each later page.
     */
    List<Text3> mList = new ArrayList<Text3>();

    @Override
    protected int getLayoutId() {
        return R.layout.mine_invitation_mydown;
    }

    /**
     * Replaced with a new DetailLeftAdapter over mList on every accepted response, not updated in
     * place.
     */
    DetailLeftAdapter adapter;

    @Override
    protected void init() {

        // Screen title, then the three column headers in the same order initList fills each Text3:
        // time, amount, nickname.
        tvTitle.setText("下级分成");

        tv1DetailLeft.setText("日期");
        tv2DetailLeft.setText("提成");
        tv3DetailLeft.setText("下级");

        // page is still its initial 1 here, because field initializers run before init, so the
        // first request is always page 1.
        loadEarnings(String.valueOf(page));

        initRefresh();

        imgBack.setOnClickListener(view -> finish());
    }


    //管理刷新状态
    public void initRefresh() {

        //下拉刷新
        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
                    //正在刷新——，
                    page = 1;
                    // Turns load-more back on and lets the footer stay put when loading ends, so a
                    // list that has been refreshed can keep paging.
                    refreshLayoutCollection.setEnableLoadMore(true);
                    refreshLayoutCollection.setDisableContentWhenLoading(true);
                    refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);

                    //内容不满一页时开启加载更多功能
                    refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);

                    // page was reset to 1 just above, so this request clears and reloads the list
                    // when it succeeds.
                    loadEarnings(String.valueOf(page));

                    // Ends the refresh spinner as soon as the request is sent; rows appear later,
                    // when onSuccess runs.
                    refreshLayoutCollection.finishRefresh();
                }
        );
        //上拉加载
        refreshLayoutCollection.setOnLoadMoreListener(refreshLayout -> {

                    // The page advances only when that page's rows arrive, so a failed load asks
                    // for the same page again.
                    loadEarnings(String.valueOf(page + 1));
                    // Ends the footer spinner right away; the page counter changes only inside
                    // onSuccess.
                    refreshLayoutCollection.finishLoadMore();
                }
        );

    }

    /**
     * Number of the last page whose rows are in mList; 1 after a refresh, raised only when a later
     * page brings rows.
     */
    int page = 1;

    /**
     * Posts user_id, page and a fixed limit of 20; the user id comes from the stored login info,
     * so a login must already be saved. page arrives as text and is parsed again in the callback.
     */
    private void loadEarnings(String page) {

        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        String url = HttpNet.host + "/api/info/bot1List";
        OkGo.<String>post(url)
                .tag(this)
                .params("user_id", user_id)
                .params("page", page)
                .params("limit", "20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonInvitationProfit gsonInvitationProfit = JSON.parseObject(body, GsonInvitationProfit.class);
                        // Only code 999 is handled; any other code leaves the list, the page
                        // counter and the adapter untouched, with no message.
                        if (gsonInvitationProfit.getCode() == 999) {

                            // A later page that is not the next one, such as a load-more answered
                            // after a refresh, is dropped.
                            if (Integer.valueOf(page) != 1 && Integer.valueOf(page) != MyDownActivity.this.page + 1) {
                                return;
                            }
                            if (Integer.valueOf(page) == 1) {

                                // An empty first page still goes on to clear the list and set an
                                // empty adapter, so old rows vanish.
                                if (gsonInvitationProfit.getData().size() == 0) {
                                    ToastUtils.s(MyDownActivity.this, "还没有记录");
                                }

                                mList.clear();

                            } else {
                                // 如果是加载的状态，并且服务器已经返回了全部的数据了
                                if (gsonInvitationProfit.getData().size() == 0) {
                                    ToastUtils.s(MyDownActivity.this, "还没有更多记录");
                                    return;
                                }
                            }
                            // Only reached for page 1 or for a later page with rows; this is the
                            // sole place the counter advances.
                            MyDownActivity.this.page = Integer.valueOf(page);

                            for (int i = 0; i < gsonInvitationProfit.getData().size(); i++) {

                                String create_time = gsonInvitationProfit.getData().get(i).getCreate_time();
                                // Needs a space in create_time: the text before the first space
                                // and the text after it become two lines of the time cell.
                                String[] split = create_time.split(" ");


                                // The amount cell is the price followed directly by the unit; the
                                // nickname fills the third column.
                                initList(split[0]+"\n"+split[1],gsonInvitationProfit.getData().get(i).getPrice() + gsonInvitationProfit.getData().get(i).getUnit(),gsonInvitationProfit.getData().get(i).getNickname());

                            }
                            // 2.创建布局管理
                            LinearLayoutManager layoutManager = new LinearLayoutManager(MyDownActivity.this);
                            // 3.设置布局管理器
                            detailLeftRecyclerview.setLayoutManager(layoutManager);

                            // Built after all rows are added, so the new adapter sees the full
                            // list at once.
                            adapter = new DetailLeftAdapter(mList);
                            detailLeftRecyclerview.setAdapter(adapter);
                        }

                    }//success

                });//post
    }

    /**
     * Adds one row; the fourth Text3 value is always left empty here.
     */
    private void initList(String time, String s, String nickname) {
        mList.add(new Text3(time, s,nickname,""));
    }


}
