/*
 * Shows a paged list of a user's fans and lets the viewer follow or unfollow each one from the
 * list. init makes the status bar transparent and picks the user from the intent, falling back to
 * the logged-in user. It then requests page 1, wires pull-to-refresh and load-more, and attaches a
 * FollowAdapter. loadFans replaces mList for page 1 and appends to it for later pages. The click
 * handler reads rows from mList by position, so list and adapter must keep the same order.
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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.mine_fans_recyclerview)
    RecyclerView mineFansRecyclerview;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;

    /**
     * The user whose fans are listed, not always the viewer; follow requests always use the
     * logged-in user instead.
     */
    int user_id;
    FollowAdapter adapter;
    /**
     * Holds every loaded page in order; adapter positions index straight into it.
     */
    List<SearchUserBean.DataBean> mList = new ArrayList<>();
    /**
     * Number of the last page requested; refresh resets it to 1 and each load-more adds 1, so two
     * load-mores after opening give 3.
     */
    int page = 1;

    @Override
    protected void init() {
        //透明状态栏，内容延伸到状态栏下
        View decorView = getWindow().getDecorView();
        // Lets content draw under the status bar while keeping layout insets stable, which
        // together with the transparent color gives an edge-to-edge screen.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Defaults to the logged-in user's id when no "user_id" extra was passed.
        user_id = getIntent().getIntExtra("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        tvTitle.setText("我的粉丝");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request runs asynchronously and its callback comes later on the main thread, by
        // which time the adapter below has been assigned.
        loadFans(String.valueOf(page));
        initRefresh();
        mineFansRecyclerview.setLayoutManager(new LinearLayoutManager(FansActivity.this));
        adapter = new FollowAdapter(FansActivity.this);
        mineFansRecyclerview.setAdapter(adapter);
        // Button clicks toggle follow state; clicks anywhere else on a row open that fan's
        // profile.
        adapter.setOnItemClickListener((view, viewName, i) -> {
            if (FollowAdapter.ViewName.Button.equals(viewName)) {
                // Both branches send the same follow request; only the local flag differs,
                // flipping 0 to 1 or 1 to 0 before the server replies.
                if (mList.get(i).getIs_follow() == 0) {
                    follow(String.valueOf(mList.get(i).getUser_id()));
                    mList.get(i).setIs_follow(1);
                } else {
                    follow(String.valueOf(mList.get(i).getUser_id()));
                    mList.get(i).setIs_follow(0);
                }
                // Redraws every row so the button shows the new flag at once.
                adapter.notifyDataSetChanged();
            } else {
                Intent intent = new Intent(FansActivity.this, PersonalInfoActivity.class);
                intent.putExtra("user_id", mList.get(i).getUser_id());
                intent.putExtra("followed", mList.get(i).getIs_follow());//1为已关注
                startActivity(intent);
            }
        });

    }

    public void initRefresh() {
        //下拉刷新
        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
            // Page 1 makes loadFans clear the old list before adding the fresh results.
            page = 1;
            // The spinner is stopped right away, before the new data arrives, so loading is not
            // shown while the request is pending.
            refreshLayoutCollection.finishRefresh();
            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);//是否在全部加载结束之后Footer跟随内容
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);//列表不满一页时也开启上拉加载
            loadFans(String.valueOf(page));
        });
        //上拉加载
        refreshLayoutCollection.setOnLoadMoreListener(refreshLayout -> {
            // The counter goes up before the request; an empty reply keeps the higher value, and
            // the next load-more asks for the page after it.
            page = page + 1;
            loadFans(String.valueOf(page));
            refreshLayoutCollection.finishLoadMore();
        });
    }

    /**
     * The String parameter hides the int field of the same name, so the page number is checked
     * from this argument.
     */
    private void loadFans(String page) {
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/info/fanslist").tag(this)
                .params("user_id", user_id)
                .params("page", page)
                .params("limit", "20");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                LogUtil.d(json);
                SearchUserBean bean = JSON.parseObject(json, SearchUserBean.class);
                if (bean.getCode() == 999) {
                    // For page 1, both mList and the adapter's own data are emptied before the new
                    // rows are added.
                    if (Integer.valueOf(page) == 1) {
                        mList.clear();  // 执行数据清除
                        adapter.remove();
                        if (bean.getData().size() == 0) {
                            ToastUtils.s(FansActivity.this, "还没有记录");
                        }
                    } else {
                        // An empty later page leaves the list untouched and only shows a toast.
                        if (bean.getData().size() == 0) {
                            ToastUtils.s(FansActivity.this, "还没有更多记录");
                            return;
                        }
                    }
                    mList.addAll(bean.getData());
                    // The adapter receives the same mList object that the click handler reads.
                    adapter.setList(mList);
                }
            }
        });
    }

    /**
     * Posts the viewer's id and the target's id; a reply code other than 999 shows the server's
     * message, and the local flag already flipped is left as it is.
     */
    private void follow(String be_user_id) {
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/my/follow").tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("be_user_id", be_user_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                LogUtil.d(json);
                GsonFamilyMan gsonFamilyMan = JSON.parseObject(json, GsonFamilyMan.class);
                if (gsonFamilyMan.getCode() != 999) {
                    ToastUtils.s(FansActivity.this, gsonFamilyMan.getMsg());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fans_main;
    }
}
