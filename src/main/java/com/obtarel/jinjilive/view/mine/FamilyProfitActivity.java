/*
 * Shows two paged profit lists for one family in a single RecyclerView: anchor earnings and member
 * contributions. The family id comes from the launching intent. The first page of both lists is
 * requested at start-up, each into its own backing list and adapter. The type field records which
 * tab is showing. Pull-to-refresh and load-more act only on that tab's page counter. Each response
 * decides from the page it asked for whether to replace its list or append to it.
 */
package com.obtarel.jinjilive.view.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonFamilyProfit;
import com.obtarel.jinjilive.bean.GsonFamilyProfit2;
import com.obtarel.jinjilive.bean.Text3;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.DetailRight2Adapter;
import com.obtarel.jinjilive.view.adapter.DetailRightAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FamilyProfitActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv2_family_profit)
    TextView tv2FamilyProfit;
    @BindView(R.id.tv3_family_profit)
    TextView tv3FamilyProfit;
    @BindView(R.id.mine_detail_1)
    TextView mineDetail1;
    @BindView(R.id.mine_detail_2)
    TextView mineDetail2;
    @BindView(R.id.mine_detail_3)
    TextView mineDetail3;
    @BindView(R.id.family_profit_recyclerview)
    RecyclerView familyProfitRecyclerview;
    @BindView(R.id.family_profit_ll)
    LinearLayout familyProfitLl;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;

    /**
     * Rows for the anchor tab, read by adapter. Only a page-1 response clears it; later pages
     * append to it.
     */
    private List<Text3> mList=new ArrayList<>();
    String familyId="";
    /**
     * 1 means the anchor tab and 2 means the family tab. The refresh and load-more handlers read
     * it to pick which list to page, and each response handler reads it to decide whether to
     * rebind the RecyclerView.
     */
    int type=1;
    /**
     * Page counters are kept apart so each tab resumes its own paging after a tab switch; page is
     * for the anchor list, page2 for the family list.
     */
    int page=1;
    private int page2=1;
    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_profit;
    }

    @Override
    protected void init() {
        tvTitle.setText("家族盈利");
        mineDetail1.setText("主播名称");
        mineDetail2.setText("开播时间");
        mineDetail3.setText("主播盈利");
        // The family id replaces the empty default and is sent with every request made by this
        // screen.
        familyId=getIntent().getStringExtra("familyId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        familyProfitRecyclerview.setLayoutManager(layoutManager);
        // Both adapters are built once over lists that are only mutated afterwards, so a later
        // load just changes the list and calls notifyDataSetChanged. The anchor adapter is
        // attached first, matching type 1.
        adapter=new DetailRightAdapter(mList);
        adapter2=new DetailRight2Adapter(list2);
        familyProfitRecyclerview.setAdapter(adapter);
        // Both first pages are fetched up front, so switching to the other tab already has data
        // without a new request.
        loadAnchorProfits(familyId,String.valueOf(page));
        loadFamilyProfits(familyId,String.valueOf(page2));
        initRefresh();
    }
    public void initRefresh() {
        // The refresh spinner is closed at once rather than when the response arrives. Only the
        // visible tab's counter is reset; its page-1 response then clears and refills that list.
        refreshLayoutCollection.setOnRefreshListener(refreshlayout -> {
            refreshLayoutCollection.finishRefresh(); //完成刷新
            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);//启用 内容布局 在加载时不能点击
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);//启用加载完成之后,视图跟随移动
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);//启用内容不满一页时,也开启加载更多
            if (type==1){
                page=1;
                loadAnchorProfits(familyId,String.valueOf(1));
            }else {
                page2=1;
                loadFamilyProfits(familyId,String.valueOf(1));
            }
        });
        // Example: the anchor tab has page 1 loaded; pulling up makes page 2 and requests "2".
        // finishLoadMore runs as soon as the request is sent, not when it completes.
        refreshLayoutCollection.setOnLoadMoreListener(refreshlayout -> {
            if (type==1){
                page++;
                loadAnchorProfits(familyId,String.valueOf(page));
            }else {
                page2++;
                loadFamilyProfits(familyId,String.valueOf(page2));
            }
            refreshLayoutCollection.finishLoadMore();
        });
    }
    /**
     * Appends one anchor row with an empty fourth field; it never replaces rows.
     */
    private void initList(String name,String time,String money){
        mList.add(new Text3(name,time,money,""));
    }

    DetailRightAdapter adapter;
    DetailRight2Adapter adapter2;
    private List<Text3> list2=new ArrayList<>();
    /**
     * Same as initList, but appends to list2, which backs adapter2.
     */
    private void initList2(String name,String time,String money){
        list2.add(new Text3(name,time,money,""));
    }
    /**
     * A tab switch swaps which adapter the single RecyclerView shows and sets type. The
     * column-title row familyProfitLl, labelled in init, is shown only for the anchor tab.
     */
    @OnClick({R.id.img_back, R.id.tv2_family_profit,R.id.tv3_family_profit})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv2_family_profit:
                familyProfitLl.setVisibility(View.VISIBLE);
                type=1;
                familyProfitRecyclerview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv3_family_profit:
                familyProfitLl.setVisibility(View.GONE);
                type=2;
                familyProfitRecyclerview.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();
                break;
        }
    }
    /**
     * Asks for 20 rows of the given page. The page travels as a string and is parsed back in the
     * callback to choose between replacing and appending.
     */
    private void loadAnchorProfits(String familyId,String currentPage){
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        Log.i("FamilyProfitActivity","user_id:"+userId+",family_id:"+familyId+",page:"+currentPage+",limit:20");
        OkGo.<String>post(HttpNet.host + "/api/family/anchorProfitList")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", familyId)
                .params("page", currentPage)
                .params("limit", "20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonFamilyProfit gsonFamilyProfit = JSON.parseObject(body, GsonFamilyProfit.class);
                        // Any other code leaves the list and the view unchanged.
                        if (gsonFamilyProfit.getCode()==999){
                            // Page 1 always clears first, so an empty first page leaves an empty
                            // list plus a toast. An empty later page only toasts and returns,
                            // leaving the list and adapter untouched.
                            if (Integer.valueOf(currentPage)==1){
                                mList.clear();
                                if (gsonFamilyProfit.getData().size()==0){
                                    ToastUtils.s(FamilyProfitActivity.this,"还没有记录");
                                }
                            }else {
                                if (gsonFamilyProfit.getData().size()==0){
                                    ToastUtils.s(FamilyProfitActivity.this,"还没有更多记录");
                                    return;
                                }
                            }
                            for (int i=0;i<gsonFamilyProfit.getData().size();i++){
                                String startTime = gsonFamilyProfit.getData().get(i).getStart_time();
                                // The display time puts the first space-separated part on one line
                                // and the second part on the next.
                                String[] split = startTime.split(" ");
                                // String.valueOf turns a null nickname into the text "null"; the
                                // earnings get a diamond-unit suffix.
                                initList(String.valueOf(gsonFamilyProfit.getData().get(i).getNickname()),split[0]+"\n"+split[1],gsonFamilyProfit.getData().get(i).getEarnings_price()+"/钻石");
                            }
                            // When the family tab is showing, the rows are still added. They
                            // appear when the anchor tab is selected, because onClick notifies the
                            // adapter then.
                            if (type==1){
                                familyProfitRecyclerview.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A later page that failed is asked for again by the next load-more.
                        if (Integer.valueOf(currentPage)>1){
                            page--;
                        }
                    }
                });

    }

    /**
     * Same paging rules as loadAnchorProfits, for the family-contribution list. This one also toasts the
     * server message when the code is not 999.
     */
    private void loadFamilyProfits(String familyId,String currentPage){
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        // Uses the same request shape as the anchor list, against the family-profit endpoint.
        OkGo.<String>post(HttpNet.host + "/api/family/familyProfitList")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", familyId)
                .params("page", currentPage)
                .params("limit", "20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonFamilyProfit2 gsonFamilyProfit2 = JSON.parseObject(body, GsonFamilyProfit2.class);
                        if (gsonFamilyProfit2.getCode()==999){
                            if (Integer.valueOf(currentPage)==1){
                                list2.clear();
                                if (gsonFamilyProfit2.getData().size()==0){
                                    ToastUtils.s(FamilyProfitActivity.this,"还没有记录");
                                }
                            }else {
                                if (gsonFamilyProfit2.getData().size()==0){
                                    ToastUtils.s(FamilyProfitActivity.this,"还没有更多记录");
                                    return;
                                }
                            }
                            for (int i=0;i<gsonFamilyProfit2.getData().size();i++){

                                // The contribution goes in the second column and the third column
                                // is left empty, unlike anchor rows.
                                initList2(String.valueOf(gsonFamilyProfit2.getData().get(i).getNickname()),String.valueOf(gsonFamilyProfit2.getData().get(i).getContribution_price()),"");
                            }
                            if (type==2){
                                familyProfitRecyclerview.setAdapter(adapter2);
                                adapter2.notifyDataSetChanged();
                            }
                        }else {
                            ToastUtils.s(FamilyProfitActivity.this,gsonFamilyProfit2.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The rollback restores page2, so the next load-more asks for the failed
                        // page again.
                        if (Integer.valueOf(currentPage)>1){
                            page2--;
                        }
                    }
                });

    }



    /**
     * A second handler on img_back, bound alongside onClick.
     */
    @OnClick(R.id.img_back)
    public void onclick(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }
}
