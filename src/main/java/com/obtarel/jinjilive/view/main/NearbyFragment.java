/*
 * Switches one RecyclerView between a two-column grid of live rooms for the saved city and a
 * single-column list of visitor records. The tab handlers set the shared showing field, swap the
 * layout manager and adapter, and then call load(). load() posts the request that matches showing.
 * The reply fills an adapter only if showing still equals the value captured when the request was
 * sent. The city is kept in SpUtil's "city" entry: it is read on start and on every room load, and
 * written by the city dialog.
 */
package com.obtarel.jinjilive.view.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.LiveBean;
import com.obtarel.jinjilive.bean.NearyVisitoryBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.SpUtil;
import com.obtarel.jinjilive.view.adapter.NearByLiveAdapter;
import com.obtarel.jinjilive.view.adapter.NearByVisitorAdapter;
import com.obtarel.jinjilive.view.mine.PersonalInfoActivity;
import com.obtarel.jinjilive.view.nearby.SearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseFragment;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Collections;

/**
 * The nearby tab: live rooms in the city the user picked, and on the visitor tab who visited the
 * user (my visitors) or whom the user visited (my history).
 */
public class NearbyFragment extends BaseFragment {
    @BindView(R.id.nearby)
    AutoRelativeLayout nearby;
    @BindView(R.id.visitor)
    AutoRelativeLayout visitor;
    @BindView(R.id.cityText)
    TextView cityText;
    @BindView(R.id.nearbyText)
    TextView nearbyText;
    @BindView(R.id.visitorText)
    TextView visitorText;
    @BindView(R.id.nearbyLine)
    CardView nearbyLine;
    @BindView(R.id.visitorLine)
    CardView visitorLine;
    @BindView(R.id.roomListView)
    RecyclerView roomListView;
    @BindView(R.id.rootLayout)
    AutoLinearLayout rootLayout;
    @BindView(R.id.refreshLayoutAll)
    SmartRefreshLayout refreshLayoutAll;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.secondaryNavigation)
    LinearLayout secondaryNavigation;
    @BindView(R.id.myVisitorLayout)
    LinearLayout myVisitorLayout;
    @BindView(R.id.myVisitor)
    TextView myVisitor;
    @BindView(R.id.myVisitorLine)
    View myVisitorLine;
    @BindView(R.id.myHistoryLayout)
    LinearLayout myHistoryLayout;
    @BindView(R.id.myHistory)
    TextView myHistory;
    @BindView(R.id.myHistoryLine)
    View myHistoryLine;
    @BindView(R.id.noLiveNearby)
    TextView noLiveNearby;

    /**
     * Both adapters are created once and reused across tab switches. Switching back reattaches an
     * adapter that still holds its earlier rows, and these stay on screen until the new reply
     * replaces them.
     */
    private final NearByLiveAdapter liveAdapter = new NearByLiveAdapter();
    private final NearByVisitorAdapter visitorAdapter = new NearByVisitorAdapter();
    /** 0 nearby rooms, 1 my visitors, 2 my history; also the visitor list's type sent. */
    private int showing;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void initData() {
        // Only the first value of the multi-value lookup is used. TextUtils.isEmpty covers both
        // null and "", so a city never set shows the picker prompt instead.
        String city = SpUtil.getInstance().getMultiStringValue("city")[0];
        cityText.setText(TextUtils.isEmpty(city) ? "选择城市" : city);
        // Only pull-to-refresh is enabled. Each load fetches a whole list, so there is no paging.
        refreshLayoutAll.setEnableLoadMore(false);
        // The spinner is closed as soon as the request is sent, not when the reply comes; the list
        // changes later, from the callback.
        refreshLayoutAll.setOnRefreshListener(refreshLayout -> {
            load();
            refreshLayoutAll.finishRefresh();
        });
        // Starts on the nearby rooms tab, which also makes the first request.
        navigationOnClick(nearby);
    }

    @OnClick({R.id.nearby, R.id.visitor})
    void navigationOnClick(View view) {
        // One handler serves both top tabs, so the clicked view's id picks the mode. initData and
        // the city dialog call it with the nearby view directly.
        boolean rooms = view.getId() == R.id.nearby;
        nearbyText.setSelected(rooms);
        visitorText.setSelected(!rooms);
        nearbyLine.setVisibility(rooms ? View.VISIBLE : View.INVISIBLE);
        visitorLine.setVisibility(rooms ? View.INVISIBLE : View.VISIBLE);
        // The my visitors / my history bar appears only on the visitor tab.
        secondaryNavigation.setVisibility(rooms ? View.GONE : View.VISIBLE);
        if (rooms) {
            showing = 0;
            // A new layout manager is set on every switch because rooms use a two-column grid and
            // the visitor lists use a single column.
            roomListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            roomListView.setAdapter(liveAdapter);
            load();
        } else {
            // Opening the visitor tab always selects my visitors (showing 1), whichever sub-tab
            // was chosen before.
            secondaryNavigationOnClick(myVisitorLayout);
        }
    }

    @OnClick(R.id.cityText)
    void cityOnClick() {
        // The city is typed freely; nothing checks it against a list of known cities.
        EditText input = new EditText(getContext());
        input.setHint("请输入城市");
        new AlertDialog.Builder(getContext())
                .setTitle("选择城市")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String city = input.getText().toString().trim();
                    // Input that is blank after trimming closes the dialog and keeps the old city.
                    if (TextUtils.isEmpty(city)) {
                        return;
                    }
                    // CreateLiveActivity reads the city back when an anchor goes live.
                    SpUtil.getInstance().setMultiStringValue(Collections.singletonMap("city", city));
                    cityText.setText(city);
                    // Jumps to the nearby tab, even from the visitor tab, so the new city's rooms
                    // load at once.
                    navigationOnClick(nearby);
                })
                .show();
    }

    @OnClick(R.id.search)
    void searchOnClick() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @OnClick({R.id.myVisitorLayout, R.id.myHistoryLayout})
    void secondaryNavigationOnClick(View view) {
        // Any view other than myVisitorLayout counts as history. showing becomes 1 or 2, and that
        // number is sent as the type of the visitor request.
        showing = view.getId() == R.id.myVisitorLayout ? 1 : 2;
        myVisitor.setSelected(showing == 1);
        myHistory.setSelected(showing == 2);
        myVisitorLine.setVisibility(showing == 1 ? View.VISIBLE : View.INVISIBLE);
        myHistoryLine.setVisibility(showing == 2 ? View.VISIBLE : View.INVISIBLE);
        // This is the same list view the rooms use, so the layout manager and adapter must be
        // swapped before loading.
        roomListView.setLayoutManager(new LinearLayoutManager(getContext()));
        roomListView.setAdapter(visitorAdapter);
        load();
    }

    /** Loads the list shown; a reply for a list no longer shown is dropped. */
    private void load() {
        // For example, tap my visitors (1) and then my history (2) in quick succession. The type-1
        // reply arrives while showing is 2, fails the check and is dropped, so it cannot overwrite
        // the history list.
        int asked = showing;
        if (asked == 0) {
            String city = SpUtil.getInstance().getMultiStringValue("city")[0];
            OkGo.<String>post(HttpNet.host + "/api/other/nearbyList")
                    .tag(this)
                    .params("city", city == null ? "" : city)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LiveBean bean = JSON.parseObject(response.body(), LiveBean.class);
                            // 999 is the success code. Any other code toasts the server message,
                            // whether or not the tab has changed since.
                            if (bean.getCode() != 999) {
                                ToastUtils.s(getContext(), bean.getMsg());
                            } else if (showing == asked) {
                                // The click listener is replaced on every reply so that it closes
                                // over this reply's list; positions then match the rows the
                                // adapter was given.
                                liveAdapter.setList(bean.getData());
                                // The rows carry no category, so the room's other streamers are
                                // of every category.
                                liveAdapter.setOnItemClickListener((view, position) ->
                                        new LiveRoomEntry(getActivity(), "").open(bean.getData(), position));
                                showEmpty(bean.getData().isEmpty(), "附近暂无直播");
                            }
                        }
                    });
        } else {
            OkGo.<String>post(HttpNet.host + "/api/info/visitorList")
                    .tag(this)
                    .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                    .params("type", asked)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            NearyVisitoryBean bean = JSON.parseObject(response.body(), NearyVisitoryBean.class);
                            if (bean.getCode() != 999) {
                                ToastUtils.s(getContext(), bean.getMsg());
                            } else if (showing == asked) {
                                visitorAdapter.setList(bean.getData());
                                // A tap opens PersonalInfoActivity with the user_id of the tapped
                                // row, read from the same list the adapter holds.
                                visitorAdapter.setOnItemClickListener((view, position) -> startActivity(
                                        new Intent(getActivity(), PersonalInfoActivity.class)
                                                .putExtra("user_id", bean.getData().get(position).getUser_id())));
                                showEmpty(bean.getData().isEmpty(), "暂无记录");
                            }
                        }
                    });
        }
    }

    /**
     * Both lists share this one label. It takes the current list's empty text and is hidden
     * whenever rows exist.
     */
    private void showEmpty(boolean empty, String text) {
        noLiveNearby.setText(text);
        noLiveNearby.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
