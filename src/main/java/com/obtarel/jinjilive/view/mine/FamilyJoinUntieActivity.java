/*
 * Shows a paged list of requests to leave a family and lets the user approve or reject each one.
 * The list flow matches the join-application screen: init requests page 1, initRefresh wires
 * refresh, load-more and the adapter, and each page from the removelist endpoint is appended to
 * mList, which the adapter shares. Taps pass only the familyuser_id to agreeRemove or
 * rejectRemove. After a 999 reply, those methods remove the rows in mList whose familyuser_id
 * string matches and redraw the list.
 */
package com.obtarel.jinjilive.view.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonFamilyApplyMan;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.FamilyJoinApplyAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FamilyJoinUntieActivity extends BaseActivity {

    /**
     * Tag for the Log.d calls that record familyId and the user id.
     */
    private static final String TAG = "FamilyJoinUntieActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_join_untie;
    }
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.family_join_untie_recyclerview)
    RecyclerView familyJoinUntieRecyclerview;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;
    FamilyJoinApplyAdapter adapter;
    /**
     * Rows received since the last page-1 reload. The adapter gets this same list, so removals
     * here show up after notifyDataSetChanged.
     */
    List<GsonFamilyApplyMan.DataBean> mList = new ArrayList<>();


    /**
     * Reset to 1 by refresh and advanced by 1 on each load-more, then sent as a string.
     */
    int page = 1;
    String familyId = "";

    @Override
    protected void init() {
        tvTitle.setText("解约申请");

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The intent must carry a "familyId" string, which is sent as family_id on every list
        // request.
        familyId = getIntent().getStringExtra("familyId");
        Log.d(TAG, "familyId" + familyId);
        // Runs before initRefresh creates the adapter. mList is empty here, so the clear branch that
        // touches the adapter is skipped, and the reply arrives later through a callback.
        loadRequests(familyId, String.valueOf(page) );



        initRefresh(familyId);
    }




    public void initRefresh(String familyId) {
        //刷新
        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
            // The refresh spinner is closed before the page-1 request is even sent.
            page = 1;
            refreshLayoutCollection.finishRefresh();

            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayoutCollection. setEnableLoadMoreWhenContentNotFull(true);
            loadRequests(familyId, String.valueOf(page) );
        });
        //加载
        refreshLayoutCollection.     setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the call, so a pull from page 1 fetches page 2.
            page += 1;
            loadRequests(familyId, String.valueOf(page) );

            refreshLayoutCollection.finishLoadMore();

        });




        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        familyJoinUntieRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new FamilyJoinApplyAdapter();
        familyJoinUntieRecyclerview.setAdapter(adapter);
        // Button1 approves the leave request and Button2 rejects it. Either way, only the
        // familyuser_id read from the adapter's list at that position is passed on.
        adapter.setOnItemClickListener(new FamilyJoinApplyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, FamilyJoinApplyAdapter.ViewName viewName, int position) {
                /*通过viewName来判断点击的是哪个View name包括了布局中的button和textview*/

                Toast.makeText(FamilyJoinUntieActivity.this, viewName.toString(), Toast.LENGTH_SHORT).show();
                if (FamilyJoinApplyAdapter.ViewName.Button1.equals(viewName)) {
                    String upuserId =  String.valueOf(adapter.getList().get(position).getFamilyuser_id());

                    // 通过
                    agreeRemove(upuserId);


                } else if (FamilyJoinApplyAdapter.ViewName.Button2.equals(viewName)) {
                    String upuserId =  String.valueOf(adapter.getList().get(position).getFamilyuser_id());
                    // 拒绝
                    rejectRemove(upuserId);

                }



            }
        });
    }


    /*
     * 家族解约申请列表
     * */
    private void loadRequests(String familyId, String page) {

        // A page-1 request on a non-empty list empties mList and the adapter first, so a refresh
        // replaces rows; later pages append.
        if (Integer.parseInt(page)==1  && mList.size() > 0) {
            mList.clear();
            adapter.remove();
        }
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        Log.d(TAG, "userID" + user_id);

        // Sends the acting user, the family and paging with 20 rows per page.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/family/removelist")
                .tag(this)
                .params("user_id", user_id)
                .params("family_id", familyId)  //家族id
                .params("page", page)  //当前页码
                .params("limit", "20")  //每页条数
                ;

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);


                // Only code 999 counts as success; any other code shows the server's msg and
                // leaves the list unchanged.
                GsonFamilyApplyMan bean = JSON.parseObject(body, GsonFamilyApplyMan.class);
                if (bean.getCode() == 999) {


                    // An empty page shows a toast and adds nothing.
                    if (bean.getData().size()==0) {

                        ToastUtils.s(FamilyJoinUntieActivity.this,"还没有记录");

                    }else {
                        mList.addAll(bean.getData());
                        adapter.setList(mList);
                    }



                } else {
                    ToastUtils.s(FamilyJoinUntieActivity.this, bean.getMsg());

                }

            }
        });

    }

    /**
     * 解约通过
     */
    private void agreeRemove(String familyuserId) {

        // The acting user's id comes from the stored login info on each call.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        // Only familyuser_id identifies the request; no list position is used here.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/family/agreeremove")
                .tag(this)
                .params("user_id", user_id)
                .params("familyuser_id", familyuserId)
                ;

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);


                GsonFamilyApplyMan bean = JSON.parseObject(body, GsonFamilyApplyMan.class);
                if (bean.getCode() == 999) {

                    // Success shows a fixed text rather than the server's msg.
                    Toast.makeText(getApplicationContext(),"解约成功",Toast.LENGTH_SHORT).show();

                    // Rows are matched by comparing String.valueOf of each familyuser_id with the
                    // id built the same way in the click listener, so an id of 42 matches "42".
                    // The adapter is notified after each removal.
                    for (int i = 0; i < mList.size(); i++) {
                        GsonFamilyApplyMan.DataBean itemBean = mList.get(i);
                        String item_user_id =  String.valueOf(itemBean.getFamilyuser_id());
                        if (familyuserId.equals(item_user_id)) {
                            mList.remove(itemBean);
                            adapter.notifyDataSetChanged();

                        }

                    }



                } else {
                    ToastUtils.s(FamilyJoinUntieActivity.this, bean.getMsg());

                }

            }
        });

    }


    /**
     * 解约拒绝
     */
    private void rejectRemove(String familyuserId) {

        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        // Same parameters as agreeRemove, sent to the reject endpoint.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/family/rejectremove")
                .tag(this)
                .params("user_id", user_id)
                .params("familyuser_id", familyuserId)
                ;

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);


                GsonFamilyApplyMan bean = JSON.parseObject(body, GsonFamilyApplyMan.class);
                // A success drops the rejected row, matched by familyuser_id as on approve. Only a
                // failure reports the server's msg.
                if (bean.getCode() != 999) {
                    ToastUtils.s(FamilyJoinUntieActivity.this, bean.getMsg());

                } else {
                    // Removes matching rows by index, then notifies the adapter once after the
                    // loop.
                    for (int i = 0; i < mList.size(); i++) {
                        if (familyuserId.equals(String.valueOf(mList.get(i).getFamilyuser_id()))) {
                            mList.remove(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });

    }



}
