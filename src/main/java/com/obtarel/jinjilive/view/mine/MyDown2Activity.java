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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged 下下级分成 list with pull to refresh and load more, 20 rows per page.
 */
public class MyDown2Activity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv1_detail_left)
    TextView tv1DetailLeft;
    @BindView(R.id.tv2_detail_left)
    TextView tv2DetailLeft;
    @BindView(R.id.tv3_detail_left)
    TextView tv3DetailLeft;
    @BindView(R.id.detail_left_recyclerview)
    RecyclerView detailLeftRecyclerview;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;
    DetailLeftAdapter adapter;
    List<Text3> mList = new ArrayList<>();
    /**
     * Page number last shown, starting at 1. Refresh resets it to 1, and load more asks for the
     * next one.
     */
    int page = 1;

    @Override
    protected void init() {
        tvTitle.setText("下下级分成");
        tv1DetailLeft.setText("日期");
        tv2DetailLeft.setText("提成");
        tv3DetailLeft.setText("下下级");
        // The first page is requested before initRefresh attaches the refresh listeners.
        loadEarnings(String.valueOf(page));
        initRefresh();
        imgBack.setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_invitation_mydown2;
    }

    public void initRefresh() {
        // Goes back to page 1. finishRefresh is called at once, not when the request returns.
        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
            page = 1;
            refreshLayoutCollection.finishRefresh();
            refreshLayoutCollection.setEnableLoadMore(true);//是否启用上拉加载功能
            refreshLayoutCollection.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);//是否在全部加载结束之后Footer跟随内容
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能

            loadEarnings(String.valueOf(page));
        });

        refreshLayoutCollection.setOnLoadMoreListener(refreshLayout -> {
            // The page advances only when that page's rows arrive, so a failed or empty load asks
            // for the same page again.
            loadEarnings(String.valueOf(page + 1));
            refreshLayoutCollection.finishLoadMore();
        });

    }

    /**
     * Page 1 replaces mList and later pages append to it. An empty result shows a toast in both
     * cases.
     */
    private void loadEarnings(String page) {
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/info/bot2List")
                .tag(this)
                .params("user_id", user_id)
                .params("page", page)
                .params("limit", "20");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                GsonInvitationProfit jb = JSON.parseObject(body, GsonInvitationProfit.class);
                if (jb.getCode() == 999) {
                    // page here is the string parameter, so it is parsed back to a number for the
                    // comparison. A later page that is not the next one, such as a load-more
                    // answered after a refresh, is dropped.
                    if (Integer.valueOf(page) != 1 && Integer.valueOf(page) != MyDown2Activity.this.page + 1) {
                        return;
                    }
                    if (Integer.valueOf(page) == 1) {
                        if (jb.getData().size()==0){
                            ToastUtils.s(MyDown2Activity.this,"还没有记录");
                        }
                        mList.clear();
                    }else {
                        if (jb.getData().size()==0){
                            ToastUtils.s(MyDown2Activity.this,"还没有更多记录");
                            return;
                        }
                    }
                    MyDown2Activity.this.page = Integer.valueOf(page);
                    for (int i = 0; i < jb.getData().size(); i++) {
                        // create_time is split at spaces, and the first two parts are shown as
                        // date and time on two lines. A value without a space has no nowTime[1]
                        // and throws.
                        String[] nowTime = jb.getData().get(i).getCreate_time().split(" ");
                        // Price and unit are joined with no separator.
                        initList(nowTime[0]+"\n"+nowTime[1],jb.getData().get(i).getPrice()+jb.getData().get(i).getUnit(),jb.getData().get(i).getNickname());
                    }
                    // The first successful response sets an adapter holding the whole of mList;
                    // later ones only update it, so the list keeps its scroll position.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(MyDown2Activity.this);
                    detailLeftRecyclerview.setLayoutManager(layoutManager);
                    adapter = new DetailLeftAdapter(mList);
                    detailLeftRecyclerview.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Adds one row; the fourth Text3 value is always empty here.
     */
    private void initList(String title,String desc,String three) {

        mList.add(new Text3(title, desc, three,""));

    }
}
