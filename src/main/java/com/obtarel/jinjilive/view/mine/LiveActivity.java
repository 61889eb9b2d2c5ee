/*
 * Lists the logged-in user's live broadcast records, 20 per page, with pull-to-refresh restarting
 * at page 1 and load-more fetching the next page. loadLives posts the page and limit. Its reply
 * handler rebuilds or extends liveList, the rows behind a single LiveAdapter created on the first
 * successful reply. The listeners keep the page counter in a field. The reply handler instead
 * decides replace or append from the page value the request was sent with. The screen also draws
 * under a transparent status bar.
 */
package com.obtarel.jinjilive.view.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonLiveRecord;
import com.obtarel.jinjilive.bean.Text3;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.LiveAdapter;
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
 * 直播
 */
public class LiveActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.mine_live_recyclerview)
    RecyclerView mineLiveRecyclerview;
    /**
     * Null until the first successful reply. Whether it is set decides if the handler builds the
     * adapter or only redraws.
     */
    private LiveAdapter liveAdapter;
    /**
     * Rows shown by liveAdapter. The handler only clears and appends to it, never reassigns it.
     */
    List<Text3> liveList = new ArrayList<>();
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;
    int page = 1;
    /**
     * Rows per page, sent as the limit parameter.
     */
    int limit = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_main_live;
    }

    @Override
    protected void init() {
        // Lets the layout extend under the status bar, which the next line makes transparent, so
        // content is drawn behind the status bar area.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        tvTitle.setText("直播记录");
        loadLives(String.valueOf(page), String.valueOf(limit));
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initRefresh();
    }

    public void initRefresh() {
        refreshLayoutCollection.setOnRefreshListener(refreshlayout -> {
            page = 1;
            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的内容滚动
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);
            loadLives(String.valueOf(page), String.valueOf(limit));
            // finishRefresh follows the request call here, but the request runs asynchronously, so
            // the header still closes before the reply arrives.
            refreshLayoutCollection.finishRefresh();
        });
        // SmartRefreshLayout上啦加载更多
        refreshLayoutCollection.setOnLoadMoreListener(refreshlayout -> {
            // Advanced before the request is sent. The reply handler uses the value passed in as
            // page2, not this field.
            page++;
            loadLives(String.valueOf(page), String.valueOf(limit));
            refreshLayoutCollection.finishLoadMore();
        });

    }


    /**
     * page2 and limit2 are the page and page size as strings, and page2 is parsed again in the
     * reply to choose replace or append. For example, a load-more from page 1 sends "2", and an
     * empty reply then only shows a toast and keeps the existing rows.
     */
    private void loadLives(String page2, String limit2) {
        String userInfo = String.valueOf(
                HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        PostRequest<String> post = OkGo.<String>post(HttpNet.host + "/api/info/liveList").tag(this);
        post
                .params("user_id", userInfo)
                .params("page", page2)
                .params("limit", limit2)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonLiveRecord s = JSON.parseObject(body, GsonLiveRecord.class);
                        if (s.getCode() == 999) {
                            // On page 1 the old rows are cleared even when the reply is empty, so
                            // the list empties. On later pages an empty reply returns before any
                            // redraw.
                            if (Integer.valueOf(page2).intValue() == 1) {
                                if (s.getData().size() == 0) {
                                    ToastUtils.s(LiveActivity.this, "还没有记录");
                                }
                                liveList.clear();
                            } else {
                                if (s.getData().size() == 0) {
                                    ToastUtils.s(LiveActivity.this, "还没有更多记录");
                                    return;
                                }
                            }

                            for (int i = 0; i < s.getData().size(); i++) {
                                // Each record becomes a Text3 of title, start time and total
                                // count, each converted to text.
                                initList(
                                        String.valueOf(s.getData().get(i).getTitle()),
                                        String.valueOf(s.getData().get(i).getStart_time()),
                                        String.valueOf(s.getData().get(i).getNumber_total())
                                );
                            }

                            // Later replies update the adapter set by the first, so the list keeps
                            // its scroll position.
                            if (liveAdapter != null) {
                                liveAdapter.notifyDataSetChanged();
                                return;
                            }
                            // First successful reply only: attach a vertical list layout and
                            // create the adapter over liveList.
                            mineLiveRecyclerview.setLayoutManager(new LinearLayoutManager(LiveActivity.this));
                            liveAdapter = new LiveAdapter(liveList);
                            mineLiveRecyclerview.setAdapter(liveAdapter);

                        } else {
                            ToastUtils.s(LiveActivity.this, s.getMsg());
                        }
                    }
                });
    }

    /**
     * The fourth Text3 value is always empty for these rows. The adapter is not notified here.
     */
    private void initList(String title, String startTime, String total) {
        Text3 live = new Text3(title, startTime, total, "");
        liveList.add(live);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first. ButterKnife.bind then binds the @BindView fields against this
        // activity's window.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
}
