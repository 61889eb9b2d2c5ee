/*
 * Shows a paged list of the accounts a user follows, fetched 20 at a time from the focus-list
 * endpoint, and lets the viewer toggle follow state on a row or open that user's profile. init()
 * picks the user id, sends the first page request and then builds the refresh listeners and the
 * adapter. Replies land in loadFollowed's callback, which resets mList for page 1 or appends to it
 * for later pages, then hands the list to the adapter. The page field and mList are shared by the
 * refresh listeners, the network callback and the item click handler, and click positions are used
 * directly as mList indexes.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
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
import com.obtarel.jinjilive.bean.GsonFamilyMan;
import com.obtarel.jinjilive.bean.SearchUserBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.FollowAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */

public class FollowActivity extends BaseActivity {

    @BindView(R.id.mine_follow_recyclerview)
    RecyclerView mineFollowRecyclerview;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;
    FollowAdapter adapter;
    /**
     * Rows handed to the adapter through setList; item click positions index straight into this
     * list.
     */
    List<SearchUserBean.DataBean> mList = new ArrayList<>();
    /**
     * Number of the next page to request, starting at 1; pull-to-refresh resets it and load-more
     * increments it before sending.
     */
    int page = 1;
    /**
     * Whose follow list is shown. A follow button is toggled for the logged-in user instead.
     */
    int user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_follow;
    }
    @Override
    protected void init() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Falls back to the logged-in user's id when the caller passes no user_id extra.
        user_id=getIntent().getIntExtra("user_id",HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        tvTitle.setText("我的关注");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Sent before initRefresh() creates the adapter. This works because the reply is handled only
        // after init() returns, and by then the adapter exists.
        loadFollowed(String.valueOf(page));
        initRefresh();
    }

    public void initRefresh() {
        refreshLayoutCollection.setOnRefreshListener(refreshlayout -> {
            page = 1; // 页码重置为1
            // The refresh indicator is closed at once, not when the reply arrives.
            refreshLayoutCollection.finishRefresh();
            refreshLayoutCollection.setEnableLoadMore(true); // 启用加载更多
            refreshLayoutCollection.setDisableContentWhenLoading(true); //是否在加载的时候禁止列表的操作
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true); //是否在全部加载结束之后Footer跟随内容
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能
            // Page 1 makes the reply handler clear mList before adding, so a refresh replaces the
            // list rather than appending to it.
            loadFollowed(String.valueOf(page));
        });
        refreshLayoutCollection.setOnLoadMoreListener(refreshlayout -> {
            page++; // 页码加一
            // 执行加载更多操作
            loadFollowed(String.valueOf(page));
            // Like finishRefresh above, this runs as soon as the request is sent, not when the
            // reply arrives.
            refreshLayoutCollection.finishLoadMore(); // 加载完成
        });
        mineFollowRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowAdapter(this);
        mineFollowRecyclerview.setAdapter(adapter);
        // The listener reports which part of the row was tapped: the follow button toggles follow
        // state, and any other part opens that user's profile.
        adapter.setOnItemClickListener((view, name, position) -> {
            if (FollowAdapter.ViewName.Button.equals(name)) {
                // The local is_follow flag flips right away, before the server replies, and
                // notifyDataSetChanged redraws the rows; a failing reply is only reported by a
                // toast.
                if (mList.get(position).getIs_follow()==0) {
                    follow(String.valueOf(mList.get(position).getUser_id()));
                    mList.get(position).setIs_follow(1);
                }else {
                    follow(String.valueOf(mList.get(position).getUser_id()));
                    mList.get(position).setIs_follow(0);
                }
                adapter.notifyDataSetChanged();
            } else {
                // Passes the row's id and its current follow flag to the profile screen.
                Intent intent = new Intent(this, PersonalInfoActivity.class);
                intent.putExtra("user_id", mList.get(position).getUser_id());
                intent.putExtra("followed", mList.get(position).getIs_follow());
                startActivity(intent);
            }
        });
    }

    /**
     * The page parameter shadows the field, and the callback reads this string, so each reply is
     * judged by the page it was requested for, not by the field's value when the reply arrives.
     */
    private void loadFollowed(String page) {
        OkGo.<String>post(HttpNet.host + "/api/info/focuslist")
                .tag(this)
                .params("user_id", user_id)
                .params("page", page)
                .params("limit", "20")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        LogUtil.d(s);
                        SearchUserBean bean = JSON.parseObject(s, SearchUserBean.class);
                        // Only a code of 999 takes the success path; any other code shows a
                        // failure toast and leaves the list as it was.
                        if (bean.getCode() == 999) {
                            // Each entry is marked as followed (1) before display, so every button
                            // starts in the followed state whatever the server sent.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                bean.getData().get(i).setIs_follow(1);
                            }
                            // Page 1 clears both mList and the adapter first: a refresh returning
                            // 3 rows leaves exactly 3, while page 2 returning 3 rows adds them
                            // after the existing ones.
                            if (Integer.parseInt(page) == 1) {
                                mList.clear();
                                adapter.remove();
                                if (bean.getData().size() == 0) {
                                    ToastUtils.s(FollowActivity.this, "还没有记录");
                                }
                            } else {
                                if (bean.getData().size() == 0) {
                                    ToastUtils.s(FollowActivity.this, "还没有更多记录");
                                }
                            }
                            // The adapter is handed the whole accumulated list after each append,
                            // not just the new page.
                            mList.addAll(bean.getData());
                            adapter.setList(mList);
                        } else {
                            ToastUtils.s(FollowActivity.this, "获取失败");
                        }
                    }
                });
    }

    /**
     * Follows be_user_id on behalf of the logged-in user; the same call is used to unfollow. Only a
     * failing code is reported to the user.
     */
    private void follow(String be_user_id) {
        OkGo.<String>post(HttpNet.host + "/api/my/follow")
                .tag(this)
                .params("user_id",HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("be_user_id",be_user_id)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String responses = response.body();
                        LogUtil.d(responses);
                        // Only the code and msg of the reply are read; on success nothing else
                        // changes, since the caller already flipped the row's flag.
                        GsonFamilyMan user = JSON.parseObject(responses, GsonFamilyMan.class);
                        if (user.getCode() != 999) {
                            ToastUtils.s(FollowActivity.this, user.getMsg());
                        }
                    }
                });

    }


}
