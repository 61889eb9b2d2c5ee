/*
 * Shows a paged ranking of guards for the anchor whose id arrives in the "author_id" intent extra.
 * onCreate must run init (find views, read the id), then initRefresh (attach the pull-down and
 * pull-up listeners), then request page 1, in that order. The page field is shared by the
 * listeners and getGuardList, which posts to the guardList endpoint tagged with this activity so
 * onDestroy can cancel anything still pending. A successful page 1 replaces allGuardListJB and
 * later pages are appended to it. guardInfo then fills the header from the first entry and
 * rebuilds the list adapter over everything loaded so far.
 */
package com.obtarel.txvdieo.external;

import android.os.Bundle;
import android.view.View;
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
import com.obtarel.txvdieo.R;
import com.obtarel.txvdieo.play.GlideCircleTransform;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GuardActivity extends AppCompatActivity {
    ImageView liveGuardBg;
    ImageView sexRanklistItem;
    ImageView tyRanklistItem;
    TextView numRanklistItem;
    LinearLayout bgRanklistItem;
    RecyclerView liveGuardRecyclerview;
    View titleSpace;
    ImageView imgBack;
    TextView tvTitle;
    TextView rightTxt;
    ImageView rightImg;
    ImageView img_guard;
    TextView tv_guard_name;
    private GuardListAdapter guardAdapter;
    ImageView sex_ranklist_item_guard;
    TextView tv_guard_gift;
    TextView tv_guard_rank;

    private SmartRefreshLayout refreshLayout_guard_video;
    List<Int4Text3> mList = new ArrayList<>();
    /**
     * Overwritten in init by getStringExtra, which returns null when the intent carries no such
     * extra; the value is sent as anchor_id.
     */
    String author_id = "";
    /**
     * Accumulated result of every page loaded since the last page-1 response; null until the first
     * successful page 1, and load-more treats null as "start from page 1".
     */
    private GuardListJB allGuardListJB;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_live_guard);
        init();
        initRefresh();
        // Order matters: init() finds the views and reads author_id, initRefresh() attaches the
        // listeners, and only then is the first request sent.
        getGuardList();
    }

    /**
     * Relies on setContentView having run, since every view here is looked up by id in that
     * layout.
     */
    protected void init() {

        titleSpace = findViewById(R.id.titleSpace);
        titleSpace.setVisibility(View.GONE);

        liveGuardBg = findViewById(R.id.live_guard_bg);
        sexRanklistItem = findViewById(R.id.sex_ranklist_item);
        tyRanklistItem = findViewById(R.id.ty_ranklist_item);
        numRanklistItem = findViewById(R.id.num_ranklist_item);
        bgRanklistItem = findViewById(R.id.bg_ranklist_item);
        liveGuardRecyclerview = findViewById(R.id.video_guard_recyclerview);
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        rightTxt = findViewById(R.id.right_txt);
        rightImg = findViewById(R.id.right_img);
        tvTitle.setText("守护榜");
        rightTxt.setVisibility(View.VISIBLE);
        img_guard = findViewById(R.id.img_guard_video);
        tv_guard_name = findViewById(R.id.tv_guard_name_video);
        sex_ranklist_item_guard = findViewById(R.id.sex_ranklist_item_guard_video);
        tv_guard_gift = findViewById(R.id.tv_guard_gift_video);
        refreshLayout_guard_video = findViewById(R.id.refreshLayout_guard_video);
        tv_guard_rank = findViewById(R.id.tv_guard_rank);

        author_id = getIntent().getStringExtra("author_id");
        imgBack.setOnClickListener(onClickListener);

    }

    /**
     * Only the back image uses this listener, and it just closes the screen.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests sent with .tag(this), so no success callback touches this activity's
        // views after it is gone.
        OkGo.getInstance().cancelTag(this);
    }


    /**
     * 1-based page sent to the server. Refresh resets it to 1, and load-more increments it (or
     * asks for page 1 while no page has loaded) before the request goes out.
     */
    int page = 1;

    public void getGuardList() {
        // The page is captured at send time so the callback decides between replacing and
        // appending by the page actually requested, even if a listener changes page before the
        // response arrives.
        int requestPage = page;
        // user_id comes from the stored login info, and each page asks for at most 20 entries.
        OkGo.<String>post(HttpNet.host + "/api/live/guardList")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("anchor_id", author_id)
                .params("page", page)
                .params("limit", 20)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GuardListJB guardList = JSON.parseObject(response.body(), GuardListJB.class);
                        // Only code 999 is treated as data; any other code shows the server's msg
                        // in a long toast and leaves the list as it was.
                        if (guardList.getCode() == 999) {
                            if (requestPage == 1) {
                                // Page 1 replaces the whole list. An empty page 1 still reaches
                                // guardInfo, which then changes nothing on screen.
                                allGuardListJB = guardList;
                                if (guardList.getData().getList().size() == 0) {
                                    ToastUtil.toastShortMessage("暂无信息");
                                }
                            } else {
                                if (guardList.getData().getList().size() == 0) {
                                    ToastUtil.toastShortMessage("暂无更多信息");
                                    // An empty later page returns before guardInfo, so the list is
                                    // not rebuilt, but page keeps its incremented value. For
                                    // example, if page 3 comes back empty, the next pull-up asks
                                    // for page 4.
                                    return;
                                }
                                // Appends into the list that the current adapter also holds, and
                                // guardInfo then rebuilds the adapter so the new rows show.
                                allGuardListJB.getData().getList().addAll(guardList.getData().getList());
                            }
                            guardInfo();
                        } else {
                            ToastUtil.toastLongMessage(guardList.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network errors get only the default callback handling: no toast, and
                        // page is not rolled back.
                        super.onError(response);
                    }
                });

    }

    public void initRefresh() {
        // Pull-down resets to page 1 and finishes the refresh animation at once, before the
        // response arrives.
        refreshLayout_guard_video.setOnRefreshListener((RefreshLayout layout) -> {
            page = 1;
            refreshLayout_guard_video.finishRefresh();
            refreshLayout_guard_video.setEnableLoadMore(true);//是否启用上拉加载功能
            refreshLayout_guard_video.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
            refreshLayout_guard_video.setEnableFooterFollowWhenLoadFinished(true);//是否在全部加载结束之后Footer跟随内容
            refreshLayout_guard_video.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能
            getGuardList();
        });
        refreshLayout_guard_video.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Example: before any page has loaded, allGuardListJB is null and page becomes 1;
            // after page 1 has loaded, page goes from 1 to 2.
            page = allGuardListJB == null ? 1 : page + 1;
            getGuardList();
            // The footer is finished right after the request is sent, not when its data arrives.
            refreshLayout_guard_video.finishLoadMore();
        });
    }

    /**
     * Renders the first accumulated entry in the header and the full list below it; an empty list
     * leaves the header and list untouched.
     */
    public void guardInfo() {
        if (allGuardListJB.getData().getList().size() == 0) {
        } else {
            // The avatar of the top entry is loaded through Glide with a circular transform.
            Glide.with(GuardActivity.this).load(allGuardListJB.getData().getList().get(0).getHead_portrait()).transform(new GlideCircleTransform(GuardActivity.this)).into(img_guard);
            tv_guard_name.setText(allGuardListJB.getData().getList().get(0).getNickname());
            // Sex 0 hides the icon, and 1 and 2 show theirs. Any other value leaves the view as it
            // was.
            if (allGuardListJB.getData().getList().get(0).getSex() == 0) {
                sex_ranklist_item_guard.setVisibility(View.GONE);
            } else if (allGuardListJB.getData().getList().get(0).getSex() == 1) {
                sex_ranklist_item_guard.setVisibility(View.VISIBLE);
                sex_ranklist_item_guard.setBackgroundResource(R.drawable.icon_nan_yb);
            } else if (allGuardListJB.getData().getList().get(0).getSex() == 2) {
                sex_ranklist_item_guard.setVisibility(View.VISIBLE);
                sex_ranklist_item_guard.setBackgroundResource(R.drawable.icon_nv_wdgz);
            }
            tv_guard_rank.setText(String.valueOf(allGuardListJB.getData().getList().get(0).getLevel()));
            // Shows the top entry's total inside the "本周贡献…星币" text.
            tv_guard_gift.setText("本周贡献" + allGuardListJB.getData().getList().get(0).getTotal() + "星币");
            // A new layout manager and adapter are set on every call, so appended pages appear
            // without any notify call.
            liveGuardRecyclerview.setLayoutManager(new LinearLayoutManager(GuardActivity.this));
            guardAdapter = new GuardListAdapter(GuardActivity.this, allGuardListJB.getData().getList());
            liveGuardRecyclerview.setAdapter(guardAdapter);
        }
    }
}
