/*
 * Shows the signed-in user's system messages as a paged list that supports pull-to-refresh and
 * load-more. init sets the title, wires the refresh listeners, requests page 1 and shows the
 * "忽略未读" text button. getSystemInfo posts the user id, the page and a limit of 20. On code 999,
 * page 1 replaces mList and rebuilds the adapter, while later pages are appended and the adapter
 * is notified. Tapping the text button runs getHadRead, which marks the messages as seen; on
 * success it reloads page 1 and hides the button.
 */
package com.obtarel.jinjilive.view.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.bean.SystemMsgJB;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.MessageAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgSystemActivity extends BaseActivity {

    @BindView(R.id.message_system_rv)
    RecyclerView messageSystemRv;
    /**
     * Null until a first non-empty page arrives; initRv builds it around whatever list mList
     * points to at that moment.
     */
    MessageAdapter adapter;
    @BindView(R.id.refreshLayout_smart)
    SmartRefreshLayout refreshLayoutSmart;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    /**
     * All messages loaded so far; replaced by a new list on page 1, extended in place on later
     * pages.
     */
    List<SystemMsgJB.DataBean> mList = new ArrayList<>();
    /*当前的页数*/
    private int page = 1;

    /**
     * The last parsed message response, overwritten by every successful request.
     */
    private SystemMsgJB systemMsg;


    /**
     * Refresh sets page back to 1 and re-enables load-more before asking again, so a list that was
     * paged far down restarts from the top.
     */
    public void initRefresher() {

        refreshLayoutSmart.setOnRefreshListener((refreshLayout -> {
            page = 1;
            refreshLayoutSmart.setEnableLoadMore(true);   //是否开启加载更多功能
            refreshLayoutSmart.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
            refreshLayoutSmart.setEnableFooterFollowWhenLoadFinished(true);//加载结束后Footer是否跟随内容
            refreshLayoutSmart.setEnableLoadMoreWhenContentNotFull(true);
            getSystemInfo(page);
            refreshLayoutSmart.finishRefresh();//表示刷新结束
        }));
        refreshLayoutSmart.setOnLoadMoreListener((refreshLayout -> {
            // The pre-increment updates the field before the request, e.g. after page 1 the first
            // pull-up asks for page 2 and leaves page at 2.
            getSystemInfo(++page);
            refreshLayoutSmart.finishLoadMore();

        }));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void init() {
        // initRefresher runs before the first request so the refresh layout already has its
        // listeners when page 1 arrives.
        tvTitle.setText("系统消息");
        initRefresher();
        getSystemInfo(page);
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("忽略未读");
    }

    /**
     * The page parameter shadows the field, so the callback checks the page this request asked
     * for, not a value changed by a later refresh or pull-up.
     */
    public void getSystemInfo(int page){
        OkGo.<String>post(HttpNet.host+"/api/my/messageList")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())//用户id
                .params("page",page)
                .params("limit","20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        systemMsg =JSON.parseObject(response.body(), SystemMsgJB.class);
                        // Only code 999 counts as success; any other code shows the server's msg
                        // and leaves the list untouched.
                        if (systemMsg.getCode()==999){
                            if (page==1){
                                // An empty first page shows a toast and returns, leaving mList and
                                // the adapter as they were.
                                if (systemMsg.getData().size()==0){
                                    ToastUtil.toastShortMessage("暂无消息");
                                    return;
                                }
                                // mList now points to a new list object that the old adapter does
                                // not hold, which is why page 1 must go through initRv.
                                mList=systemMsg.getData();
                            }else {
                                if (systemMsg.getData().size()==0){
                                    ToastUtil.toastShortMessage("暂无更多消息");
                                    return;
                                }
                                // addAll extends the same list object the adapter was given, so
                                // notifyDataSetChanged is enough to show the new rows.
                                mList.addAll(systemMsg.getData());
                            }
                            // Page 1, or a page while no list is shown, gets a new layout manager
                            // and adapter; a later page is added to the adapter shown, so the list
                            // stays where it was.
                            if (page==1||adapter==null){
                                initRv();
                            }else {
                                adapter.notifyDataSetChanged();
                            }

                        }else {
                            ToastUtils.s(MsgSystemActivity.this,systemMsg.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * Sets a fresh vertical LinearLayoutManager and a new MessageAdapter over the current mList,
     * which also sends the list back to its top.
     */
    public void initRv(){
        LinearLayoutManager manager =  new LinearLayoutManager(this);
        messageSystemRv.setLayoutManager(manager);

        adapter = new MessageAdapter(mList);
        messageSystemRv.setAdapter(adapter);
    }


    /**
     * Both ids are routed here through the binding's click listeners, and the switch picks the
     * action by the clicked view's id.
     */
    @OnClick({R.id.img_back, R.id.right_txt})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_txt:
                getHadRead();
                break;
        }
    }



    /**
     * Posts the user id to the seeLog endpoint; only a 999 reply reloads the list and hides the
     * button, otherwise the server message is shown.
     */
    public void getHadRead(){
        OkGo.<String>post(HttpNet.host+"/api/info/seeLog")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())//用户id
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult allResult =JSON.parseObject(response.body(), AllResult.class);
                        if (allResult.getCode()==999){
                            // Resets the field too, so the next pull-up continues from page 2
                            // after this reload.
                            page=1;
                            getSystemInfo(page);
                            ToastUtils.s(MsgSystemActivity.this,allResult.getMsg());
                            rightTxt.setVisibility(View.GONE);
                        }else {
                            ToastUtils.s(MsgSystemActivity.this,allResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

}
