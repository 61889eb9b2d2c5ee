/*
 * Lists the user's transaction records page by page in a RecyclerView inside a SmartRefreshLayout.
 * init draws the layout under a transparent status bar, loads page 1 and installs the refresh and
 * load-more listeners. Pull-to-refresh resets page to 1, load-more raises it, and both call
 * loadLog. Each successful reply turns its records into Text3 rows in mList and sets a new
 * TransactionAdapter over the whole list. The listeners and the network callbacks share page and
 * mList.
 */
package com.obtarel.jinjilive.view.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonProfit2;
import com.obtarel.jinjilive.bean.Text3;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.TransactionAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TransactionActivity extends BaseActivity{

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.profit_transaction_recyclerview)
    RecyclerView profitTransactionRecyclerview;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;

    /**
     * Replaced by a new instance after every successful reply rather than reused.
     */
    TransactionAdapter adapter;
    /**
     * Holds every row loaded so far across pages. Only a reply for page 1 clears it.
     */
    List<Text3> mList= new ArrayList<>();
    /**
     * The next page to request, starting at 1. The listeners change it before calling loadLog,
     * while the reply handler uses the page text it was sent with.
     */
    int page = 1;
    @Override
    protected void init() {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 布局延伸到状态栏下方, 但是状态栏不会隐藏, 依旧显示
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        profitTransactionRecyclerview.setLayoutManager(manager);


        // The first load is queued before initRefresh installs the listeners; it does not depend
        // on them.
        loadLog(String.valueOf(page));

        tvTitle.setText("交易明细");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRefresh( );
    }

    public void initRefresh(){

        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
            // Going back to 1 makes the reply clear mList instead of appending to it. The lines
            // below also re-enable load-more.
            page =1;
            refreshLayoutCollection.finishRefresh();
            refreshLayoutCollection.setEnableLoadMore(true);
            //刷新时，锁定列表滑动
            refreshLayoutCollection.setDisableContentWhenLoading(true);
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);
            loadLog(String.valueOf(page));

        });
        refreshLayoutCollection.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request and stays raised whatever the reply holds. For
            // example, if page 3 comes back empty, the next load-more asks for page 4.
            page = page + 1;
            loadLog(String.valueOf(page));

            // finishLoadMore runs as soon as the request is queued, not when its reply arrives.
            refreshLayoutCollection.finishLoadMore();
        });

    }

    /**
     * Appends one row: title, creation time, and the signed amount built in loadLog.
     */
    private void initList(String mString1, String mString2, String mString3){
        mList.add(new Text3(mString1, mString2, mString3));

    }

    /**
     * requestPage is the page number as text. The branch on page 1 below reads this argument, so each
     * reply is judged by the page it asked for.
     */
    private void loadLog(String requestPage ) {
        // Each request asks for at most 10 records through the fixed limit parameter.
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> post = OkGo.<String>post(HttpNet.host + "/api/info/logList")
                .tag(this)
                .params("user_id", userId)
                .params("page", requestPage)
                .params("limit", "10");
        post.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                GsonProfit2 gsonProfit2 = JSON.parseObject(body, GsonProfit2.class);
                if (gsonProfit2.getCode() == 999){
                    // On page 1, an empty list shows a toast but still clears mList, so an empty
                    // adapter replaces any rows shown before.
                    if (Integer.valueOf(requestPage) == 1){
                        if (gsonProfit2.getData().size() ==0 ){
                            ToastUtils.s(TransactionActivity.this, "暂无记录");
                        }
                        mList.clear();
                    }else {
                        // A later page with no data returns before the adapter is rebuilt, so the
                        // rows already shown stay.
                        if (gsonProfit2.getData().size() ==0 ){
                            ToastUtils.s(TransactionActivity.this, "还没有更多记录");
                            return;
                        }
                    }

                    for (int i = 0; i < gsonProfit2.getData().size(); i++) {
                        // Type 1 gets "+" and every other type gets "-". For example, price 5 with
                        // unit "coins" becomes "+5coins".
                        String a = "-";
                        if (gsonProfit2.getData().get(i).getType() == 1){
                            a = "+";
                        }else {
                            a  = "-";
                        }
                        initList(gsonProfit2.getData().get(i).getTitle()+"",
                                gsonProfit2.getData().get(i).getCreate_time()+"",
                                a+gsonProfit2.getData().get(i).getPrice()+gsonProfit2.getData().get(i).getUnit());
                    }

                    // Rebuilding the adapter over the full mList redraws the list from the top;
                    // existing rows are not notified of the appended ones.
                    adapter = new TransactionAdapter(mList);
                    profitTransactionRecyclerview.setAdapter(adapter);
                } else {
                    ToastUtils.s(TransactionActivity.this, gsonProfit2.getMsg());
                }
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.mine_profit_transaction;
    }

}
