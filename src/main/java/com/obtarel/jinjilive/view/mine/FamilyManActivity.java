/*
 * Lists the members of one family page by page and lets a listed member be terminated with a
 * button. init reads the family id and requests page 1. The refresh layout's pull-down and pull-up
 * handlers reset or advance the shared page counter before they request again. Each successful
 * reply turns the members into Int5Text4 rows in mList, keeps the members themselves in dataList
 * and rebuilds the adapter over mList. A button click sends that member's familyuser_id to the
 * termination endpoint, and success clears the row's int1 flag so its button stops acting.
 */
package com.obtarel.jinjilive.view.mine;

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
import com.obtarel.jinjilive.bean.Int5Text4;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.OutAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * 家族成员
* */

public class FamilyManActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.family_man_recyclerview)
    RecyclerView familyManRecyclerview;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;
    /**
     * Replaced by a new OutAdapter on every successful page load; terminate notifies whichever one
     * is current.
     */
    OutAdapter adapter;
    List<Int5Text4> mList = new ArrayList<>();
    // Members behind each row of mList, kept at the same positions
    List<GsonFamilyMan.DataBean> dataList = new ArrayList<>();
    /**
     * Last requested page, starting at 1: refresh sets it back to 1, load-more adds one, and a
     * failed later page takes that one back.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_man;
    }


    @Override
    protected void init() {
        // getStringExtra gives null when the caller set no "familyId" extra, and the same value is
        // reused by every later request through the refresh listeners.
        String familyId = getIntent().getStringExtra("familyId");

        loadMembers(familyId, String.valueOf(page));

        initRefresh(familyId);
        tvTitle.setText("家族成员");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void initRefresh(String familyId) {
        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
            // A refresh starts again from page 1, and the load-more flags below are set again on
            // each refresh.
            page = 1;
            refreshLayoutCollection.setEnableLoadMore(true);//是否启用上拉加载功能
            refreshLayoutCollection.setDisableContentWhenLoading(true);
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);//加载完成时上拉加载控件跟着内容移动
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);//在内容不满一页的时候，是否可以上拉加载
            loadMembers(familyId, String.valueOf(page));
            // Closes the refresh indicator as soon as the request is queued, before any reply
            // arrives; finishLoadMore below does the same for paging.
            refreshLayoutCollection.finishRefresh();

        });
        refreshLayoutCollection.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadMembers(familyId, String.valueOf(page));
            refreshLayoutCollection.finishLoadMore();
        });


    }

    private void loadMembers(String familyId, String page) {
        // The logged-in user's id is read from the stored login info on each call and sent as
        // user_id.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        // Each page holds up to 20 members, and page is sent as a string: the third load-more
        // after a refresh sends "4".
        OkGo.<String>post(HttpNet.host + "/api/family/familypeople")//
                .tag(this)//
                .params("user_id", user_id)//
                .params("family_id", familyId)//
                .params("page", page)//
                .params("limit", "20")//

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        // Only code 999 is taken as success; any other code shows the reply's msg
                        // and goes through onError.
                        GsonFamilyMan reply = JSON.parseObject(body, GsonFamilyMan.class);
                        if (reply.getCode() == 999) {

                            // Compares the activity's counter, not the page parameter. On page 1
                            // both lists are emptied, so a refresh replaces the rows instead of
                            // appending to them, and an empty first page still goes on to show an
                            // empty list.
                            if (Integer.valueOf(FamilyManActivity.this.page) == 1) {
                                mList.clear();
                                dataList.clear();
                                if (reply.getData().size() == 0) {
                                    ToastUtils.s(FamilyManActivity.this, "还没有记录");
                                }


                            } else {
                                // An empty later page returns before the lists or the adapter
                                // change, which leaves the counter on the page number just asked
                                // for.
                                if (reply.getData().size() == 0) {
                                    ToastUtils.s(FamilyManActivity.this, "还没有更多记录");
                                    return;
                                }
                            }

                            for (int i = 0; i < reply.getData().size(); i++) {
                                // Every row starts with int1 set to 1, which the click handler
                                // needs before it will terminate, and the three drawables are the
                                // same for all rows. String.valueOf turns a null nickname or
                                // introduce into the text "null".
                                initList(1,
                                        reply.getData().get(i).getSex(),
                                        R.drawable.icon_xx_djqxgz,
                                        R.drawable.bg_d1e725_2,
                                        R.drawable.bg_797979_12,
                                        String.valueOf(reply.getData().get(i).getNickname()),
                                        String.valueOf(reply.getData().get(i).getIntroduce()),
                                        reply.getData().get(i).getLevel() + "",
                                        reply.getData().get(i).getHead_portrait()
                                );
                            }
                            // Appended after the rows are built and in the same order, so
                            // dataList.get(pos) is the member shown at row pos.
                            dataList.addAll(reply.getData());


                            // Each successful load sets a fresh layout manager and a fresh adapter
                            // over the whole of mList, then attaches the click listener again.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(FamilyManActivity.this);
                            familyManRecyclerview.setLayoutManager(layoutManager);
                            adapter = new OutAdapter(mList, FamilyManActivity.this);
                            familyManRecyclerview.setAdapter(adapter);

                            adapter.setOnItemClickListener((view1, name, pos) -> {
                                // Only clicks reported as OutAdapter.ViewName.Button act, and only
                                // on rows whose int1 is still 1, so a terminated member's button
                                // does nothing.
                                if (OutAdapter.ViewName.Button.equals(name)) {
                                    if (mList.get(pos).getInt1() == 1) {
                                        terminate(String.valueOf(dataList.get(pos).getFamilyuser_id()), pos);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.s(FamilyManActivity.this, reply.getMsg());
                            // Sending the failure to onError lets a rejected later page roll the
                            // counter back too. For example, load-more raises page from 2 to 3,
                            // the code is not 999, page returns to 2, and the next load-more asks
                            // for 3 again.
                            onError(response);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A later page that failed is asked for again by the next load-more.
                        if (Integer.valueOf(page) > 1) {
                            // Page 1 is never decremented, so the counter stays at 1 or above.
                            FamilyManActivity.this.page--;
                        }
                    }
                });
    }


    /**
     * The reply is parsed as GsonFamilyMan, but only its code and msg are read.
     */
    private void terminate(String familyuser_id, int pos) {
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        OkGo.<String>post(HttpNet.host + "/api/family/termination")//
                .tag(this)//
                .params("user_id", user_id)//
                .params("familyuser_id", familyuser_id)//

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonFamilyMan reply = JSON.parseObject(body, GsonFamilyMan.class);
                        if (reply.getCode() == 999) {

                            // Setting int1 to 0 on the row at pos disables that row's button, and
                            // notifyDataSetChanged then redraws the whole list.
                            mList.get(pos).setInt1(0);
                            adapter.notifyDataSetChanged();


                        } else {
                            ToastUtils.s(FamilyManActivity.this, reply.getMsg());
                        }

                    }
                });
    }


    /**
     * Appends one row to mList, passing the values in the constructor's argument order.
     */
    private void initList(int int1, int Int2, int Int3, int Int4, int Int5, String Text1, String Text2, String Text3, String Text4) {
        mList.add(new Int5Text4(int1, Int2, Int3, Int4, Int5, Text1, Text2, Text3, Text4));
    }

}
