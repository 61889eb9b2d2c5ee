/*
 * Shows a paged list of applications to join a family and lets the user approve or reject each
 * one. init reads familyId from the intent and requests page 1. initRefresh then wires
 * pull-to-refresh and load-more, creates the adapter and routes its two buttons to agree and
 * reject. loadApplications appends each page of rows to mList, the list the adapter is given.
 * agree and reject post the row's familyuser_id and, when the server answers 999, drop that row
 * from mList and redraw. page is shared by both refresh listeners, and each request it drives
 * sends it as a string.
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

public class FamilyJoinApplyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_joinapply;
    }
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.family_joinapply_recyclerview)
    RecyclerView familyJoinapplyRecyclerview;

    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;
    /**
     * Page number sent with the next list request. Refresh resets it to 1 and load-more adds 1, so
     * after pages 1 and 2 the next pull asks for page 3, even if page 2 came back empty.
     */
    int page=1;

    FamilyJoinApplyAdapter adapter;
    /**
     * Every row received since the last page-1 reload. The adapter is handed this same list
     * through setList, so agree and reject edit it in place and then only need
     * notifyDataSetChanged.
     */
    List<GsonFamilyApplyMan.DataBean> mList = new ArrayList<>();
    /**
     * Replaced in init by the intent extra, which is null if the caller set no "familyId". The
     * listeners use the parameter passed to initRefresh, not this field.
     */
    String familyId = "";
    @Override
    protected void init() {
        tvTitle.setText("签约申请");
        familyId= getIntent().getStringExtra("familyId");
        // This first request runs before initRefresh creates the adapter. The clear branch that touches
        // the adapter is skipped because mList is still empty, and the response comes back through
        // a callback after init has returned.
        loadApplications(familyId, String.valueOf(page) );

        // Must run after the first request is sent, because the adapter it creates is what later
        // page-1 reloads clear.
        initRefresh(familyId);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public void initRefresh(String familyId) {
        //刷新
        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
            // Setting page to 1 before the request makes loadApplications drop the old rows first.
            page = 1;
            // Each refresh turns load-more back on and sets the footer options again before
            // sending the page-1 request.
            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayoutCollection. setEnableLoadMoreWhenContentNotFull(true);
            loadApplications(familyId, String.valueOf(page) );
            // The spinner is closed as soon as the request is queued. Rows arrive later in
            // onSuccess.
            refreshLayoutCollection.finishRefresh();
        });
        //加载
        refreshLayoutCollection.     setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so from page 1 the first pull asks for page
            // 2.
            page += 1;
            loadApplications(familyId, String.valueOf(page) );
            refreshLayoutCollection.finishLoadMore();

        });




        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        familyJoinapplyRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new FamilyJoinApplyAdapter();
        familyJoinapplyRecyclerview.setAdapter(adapter);
        // Button2 rejects and Button1 approves. The familyuser_id is read from the adapter's list
        // at the tapped position, and the position is passed on so agree or reject can take the
        // row from mList.
        adapter.setOnItemClickListener(new FamilyJoinApplyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, FamilyJoinApplyAdapter.ViewName viewName, int position) {
                /*通过viewName来判断点击的是哪个View name包括了布局中的button和textview*/

                if (FamilyJoinApplyAdapter.ViewName.Button2.equals(viewName)){
                    // 拒绝
                    reject(String.valueOf(adapter.getList().get(position).getFamilyuser_id()),position);

                }
                else if( FamilyJoinApplyAdapter.ViewName.Button1.equals(viewName)){

                    // 通过
                    agree(String.valueOf(adapter.getList().get(position).getFamilyuser_id()),position);
                }

            }
        });

    }

    /*
     * 家族签约申请列表
     * */
    private void loadApplications(String familyId, String page) {

        // A page-1 request on a non-empty list clears mList and the adapter before sending, so a
        // refresh replaces rows while later pages append. The page string must parse as an
        // integer.
        if ( Integer.parseInt(page)==1 && mList.size() > 0) {
            mList.clear();
            adapter.remove();
        }

        // The logged-in user's id is read from stored login info on every call and sent as
        // user_id.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        // Tagged with this activity and fixed at 20 rows per page.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/family/signinglist")
                .tag(this)
                .params("user_id", user_id)
                .params("family_id", familyId)
                .params("page", page)  //第几页
                .params("limit", "20")  //每页条数
                ;

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);



                // fastjson maps the body onto GsonFamilyApplyMan. Only code 999 counts as success;
                // any other code shows the server's msg and leaves the list as it was.
                GsonFamilyApplyMan bean = JSON.parseObject(body, GsonFamilyApplyMan.class);
                if (bean.getCode() == 999) {

                    // An empty page only shows a toast. After a refresh the old rows are already
                    // gone, so the list stays empty.
                    if (bean.getData().size()==0) {

                        ToastUtils.s(FamilyJoinApplyActivity.this,"还没有记录");

                    } else {

                    mList.addAll(bean.getData());
                    // The whole accumulated list is passed each time, not just the new page.
                    adapter.setList(mList);

                    }

                } else {
                    ToastUtils.s(FamilyJoinApplyActivity.this, bean.getMsg());

                }

            }
        });

    }

    /**
     * 通过加入家族申请
     *
     * @param familyuserId 申请记录的familyuser_id
     * @param position 列表位置
     */
    private void agree(String familyuserId,int position) {

        // mList must hold this position when the button is tapped. The row is taken now, before
        // the network call, and that same object is what the callback removes.
        GsonFamilyApplyMan.DataBean row = mList.get(position);
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        // Only the application's familyuser_id and the acting user are sent; the family is not.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/family/agree")
                .tag(this)
                .params("user_id", user_id)
                .params("familyuser_id", familyuserId)
                ;

        request.                execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);


                GsonFamilyApplyMan bean = JSON.parseObject(body, GsonFamilyApplyMan.class);
                if (bean.getCode() == 999) {

                    // On success the server's msg is shown as the confirmation text.
                    ToastUtils.s(FamilyJoinApplyActivity.this, bean.getMsg());

                                    // Removes the row that was tapped, wherever earlier removals or a
                                    // refresh have moved it, then redraws the whole list.
                                    mList.remove(row);
                    adapter.notifyDataSetChanged();



                } else {
                    ToastUtils.s(FamilyJoinApplyActivity.this, bean.getMsg());

                }

            }
        });

    }


    /**
     * 拒绝加入家族申请
     *
     * @param familyuserId 申请记录的familyuser_id
     * @param position 列表位置
     */
    private void reject(String familyuserId, int position) {

        // Same capture as in agree: the row is fixed at tap time, and the callback removes that
        // object.
        GsonFamilyApplyMan.DataBean row = mList.get(position);
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        // Same parameters as approve; only the endpoint differs.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/family/reject")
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

                    ToastUtils.s(FamilyJoinApplyActivity.this, bean.getMsg());


                    // As with approve, the row that was tapped is dropped once the server answers
                    // 999.
                    mList.remove(row);
                    adapter.notifyDataSetChanged();


                } else {
                    ToastUtils.s(FamilyJoinApplyActivity.this, bean.getMsg());

                }

            }
        });

    }

}
