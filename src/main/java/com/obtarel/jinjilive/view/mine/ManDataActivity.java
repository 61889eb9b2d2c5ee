/*
 * Shows either gift records or live-session records for the family id passed in the intent, in one
 * paged pull-to-refresh list, with two tabs to switch between them. init selects the gift tab and
 * today's date, then loadGifts or loadLiveTimes posts a page request. If a success reply arrives
 * while the same tab is still shown, its rows go into mList2 or mList and a fresh adapter is
 * installed. The fields type and page are shared state: onClick and the refresh listeners set them
 * before each request, and the reply handlers read them back to decide whether the page is the
 * first. After each tab change, initRefresh runs again so refresh and load-more follow the new
 * tab.
 */
package com.obtarel.jinjilive.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonFamilyGift;
import com.obtarel.jinjilive.bean.GsonLiveTime;
import com.obtarel.jinjilive.bean.Text3;
import com.obtarel.jinjilive.bean.Text4;
import com.obtarel.jinjilive.m.OnDatePickerListener;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.PickerViewAuto;
import com.obtarel.jinjilive.view.adapter.ManData2Adapter;
import com.obtarel.jinjilive.view.adapter.ManDataAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能:主播数据页
 */
public class ManDataActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.family_man_data_recyclerview)
    RecyclerView familyManDataRecyclerview;
    @BindView(R.id.tv11_family_man_data)
    TextView tv11FamilyManData;
    @BindView(R.id.tv12_family_man_data)
    TextView tv12FamilyManData;
    @BindView(R.id.tv21_family_man_data)
    TextView tv21FamilyManData;
    @BindView(R.id.tv22_family_man_data)
    TextView tv22FamilyManData;
    @BindView(R.id.tv23_family_man_data)
    TextView tv23FamilyManData;
    @BindView(R.id.tv24_family_man_data)
    TextView tv24FamilyManData;
    @BindView(R.id.family_man_time)
    TextView familyManTime;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;

    /**
     * The gift and live tabs share one RecyclerView, and each successful response for the tab shown
     * installs its own adapter.
     */
    ManDataAdapter adapter;
    ManData2Adapter adapter2;
    /**
     * Live-tab rows, shown through ManDataAdapter; a first-page reply clears them before
     * refilling.
     */
    List<Text4> mList = new ArrayList<>();
    /**
     * Gift-tab rows, shown through ManData2Adapter; a first-page reply clears them before
     * refilling.
     */
    List<Text3> mList2 = new ArrayList<>();
    /**
     * Read from the "familyId" intent extra in init and sent as family_id on every request.
     */
    String familyId = "";
    String today = "";
    /**
     * Last page requested, starting at 1. Load-more increments it before sending, and the reply
     * handlers compare this field with 1, not the page string that was sent.
     */
    int page = 1;
    /**
     * Visible tab: 1 is gifts, 2 is live times. The reply handlers drop results whose tab no
     * longer matches this value.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through
        // ManDataActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_man_data;
    }

    @Override
    protected void init() {
        tvTitle.setText("主播数据");


        // The gift tab is selected at start: tv11 is highlighted, tv12 dimmed, and the gift column
        // headers set.
        tv11FamilyManData.setTextColor(getResources().getColor(R.color.color_16E2D7));
        tv12FamilyManData.setTextColor(getResources().getColor(R.color.color_797979));

        tv22FamilyManData.setText("礼物时间");
        tv23FamilyManData.setText("礼物价值");
        tv24FamilyManData.setText("个数");

        // getStringExtra gives null when the extra is absent, replacing the empty default.
        familyId = getIntent().getStringExtra("familyId");
        // 当前日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Zero-padded year-month-day; this same text in familyManTime is later read back as the
        // gift request's date parameter.
        today = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        familyManTime.setText("" + today);
        // Loads the first gift page for today, then binds the refresh listeners to the gift tab.
        loadGifts(familyId, today, String.valueOf(page));
        initRefresh(type, familyId);

    }

    /**
     * The lambdas capture the type argument, not the field. initRefresh must be called again after every
     * tab change, or refresh and load-more would keep fetching the old tab.
     */
    public void initRefresh(int type, String family_id) {
        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
            // Resetting page before the request makes the reply handler treat the result as page 1
            // and clear the old rows.
            page = 1;
            // finishRefresh runs at once, so the header closes before the network reply arrives.
            refreshLayoutCollection.finishRefresh();
            //设置是否启用上拉加载更多
            refreshLayoutCollection.setEnableLoadMore(true);
            //设置加载时禁止操作内容
            refreshLayoutCollection.setDisableContentWhenLoading(true);
            //设置全部加载完成后底部跟随内容
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
            //设置列表内容不满一页时也可以上拉加载
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);

            if (type == 1) {
                page = 1;
                // The date is read from familyManTime, so a refresh keeps the day chosen in the
                // picker.
                loadGifts(family_id, familyManTime.getText().toString(), String.valueOf(1));
            } else {
                page = 1;
                loadLiveTimes(family_id, String.valueOf(1));
            }


        });
        refreshLayoutCollection.setOnLoadMoreListener(refreshLayout -> {
            // Incremented even when the previous load returned nothing: if page 2 comes back
            // empty, the next pull asks for page 3.
            page++;
            if (type == 1) {
                loadGifts(family_id, familyManTime.getText().toString(), String.valueOf(page));
            } else {
                loadLiveTimes(family_id, String.valueOf(page));
            }
            // Closes the footer right after sending, not when the reply lands.
            refreshLayoutCollection.finishLoadMore();
        });
    }

    @OnClick({R.id.tv11_family_man_data, R.id.tv12_family_man_data, R.id.family_man_time, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_back:
                finish();
                break;
            case R.id.tv11_family_man_data://礼物
                // Clearing the gift rows and resetting page makes the coming reply rebuild the
                // list from its first page.
                mList2.clear();
                type = 1;
                page = 1;
                tv11FamilyManData.setTextColor(getResources().getColor(R.color.color_16E2D7));
                tv12FamilyManData.setTextColor(getResources().getColor(R.color.color_797979));

                // The date label and field show only on the gift tab, since only giftList takes a
                // date.
                tv21FamilyManData.setVisibility(View.VISIBLE);
                familyManTime.setVisibility(View.VISIBLE);

                tv22FamilyManData.setText("礼物时间");
                tv23FamilyManData.setText("礼物价值");
                tv24FamilyManData.setText("个数");
                loadGifts(familyId, familyManTime.getText().toString(), String.valueOf(page));
                initRefresh(type, familyId);
                break;
            case R.id.tv12_family_man_data://直播

                mList.clear();
                type = 2;
                page = 1;
                // Hiding the date field also means its click case, and so the picker, can only be
                // reached from the gift tab.
                tv21FamilyManData.setVisibility(View.GONE);
                familyManTime.setVisibility(View.GONE);
                selectText(tv12FamilyManData, tv11FamilyManData, "开始时间", "结束时间", "直播时长");
                loadLiveTimes(familyId, String.valueOf(page));
                initRefresh(type, familyId);

                break;
            // 展示日期选择
            case R.id.family_man_time:
                PickerViewAuto.openOnToday();
                PickerViewAuto.showPickerView(this, familyManTime, new OnDatePickerListener() {
                    @Override
                    public void onPick(int year, int month, int day) {
                        // onPick ignores its year, month and day arguments and reads the date back
                        // from familyManTime, the view handed to the picker.
                        page = 1;
                        loadGifts(familyId, familyManTime.getText().toString(), String.valueOf(page));
                    }
                });
                break;
        }
    }

    /**
     * Colors tv1 as the selected tab and tv2 as unselected, then sets the three column headers.
     */
    public void selectText(TextView tv1, TextView tv2, String name1, String name2, String name3) {
        tv1.setTextColor(getResources().getColor(R.color.color_16E2D7));
        tv2.setTextColor(getResources().getColor(R.color.color_797979));

        tv22FamilyManData.setText(name1);
        tv23FamilyManData.setText(name2);
        tv24FamilyManData.setText(name3);
    }

    /**
     * 直播时长记录
     */
    private void loadLiveTimes(String family_id, String page) {
        // The user id from the stored login info goes with each request, and each page asks for 20
        // rows.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/family/livetimeList")
                .tag(this)
                .params("user_id", user_id)
                .params("family_id", family_id)
                .params("page", page)
                .params("limit", "20");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                LogUtil.d(string);
                GsonLiveTime gsonLiveTime = JSON.parseObject(string, GsonLiveTime.class);

                // A reply that comes after the user left the live tab is dropped.
                if (gsonLiveTime == null || type != 2) {
                    return;
                }

                // Only code 999 is handled as success; any other code shows the reply's msg as a
                // toast.
                if (gsonLiveTime.getCode() == 999) {

                    // Checks the page field at reply time. On page 1 an empty list shows a
                    // no-records toast, and the old rows are cleared either way.
                    if (Integer.valueOf(ManDataActivity.this.page) == 1) {
                        if (gsonLiveTime.getData() != null && gsonLiveTime.getData().size() == 0) {
                            ToastUtils.s(ManDataActivity.this, "还没有记录");
                        }
                        mList.clear();
                    } else {
                        // An empty later page only shows a toast and returns, leaving the list and
                        // adapter as they were.
                        if (gsonLiveTime.getData() != null && gsonLiveTime.getData().size() == 0) {
                            ToastUtils.s(ManDataActivity.this, "还没有更多记录");
                            return;
                        }
                    }


                    if (gsonLiveTime.getData() != null) {
                        for (int i = 0; i < gsonLiveTime.getData().size(); i++) {
                            GsonLiveTime.DataBean dataBean = gsonLiveTime.getData().get(i);
                            // Null entries are skipped rather than added as rows.
                            if (dataBean == null) {
                                continue;
                            }
                            String s = dataBean.getStart_time();
                            String e = dataBean.getEnd_time();
                            // Duration is shown as the raw number followed by " /秒", so 125
                            // becomes "125 /秒".
                            initList(gsonLiveTime.getData().get(i).getNickname(), s, e, gsonLiveTime.getData().get(i).getDuration() + " /秒");
                        }
                        // Each success builds a new layout manager and adapter over the whole
                        // accumulated mList instead of notifying the old adapter.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(ManDataActivity.this);
                        familyManDataRecyclerview.setLayoutManager(layoutManager);
                        adapter = new ManDataAdapter(mList);
                        familyManDataRecyclerview.setAdapter(adapter);
                    }

                } else {
                    ToastUtils.s(ManDataActivity.this, gsonLiveTime.getMsg());
                }
            }
        });

    }


    /**
     * 礼物记录
     */
    private void loadGifts(String family_id, String format, String page) {
        //礼物值
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/family/giftList")
                .tag(this)
                .params("user_id", user_id)
                .params("family_id", family_id)
                .params("date", format)
                .params("page", page)
                .params("limit", "20");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                LogUtil.d(string);
                GsonFamilyGift gsonFamilyGift = JSON.parseObject(string, GsonFamilyGift.class);
                // A reply that comes after the user left the gift tab is dropped.
                if (gsonFamilyGift == null || type != 1) {
                    return;
                }
                if (gsonFamilyGift.getCode() == 999) {
                    // A success without a data list has no rows.
                    if (gsonFamilyGift.getData() == null) {
                        // Replacing a null data list with an empty one lets the code below run as
                        // an empty page.
                        gsonFamilyGift.setData(new ArrayList<>());
                    }

                    if (Integer.valueOf(ManDataActivity.this.page) == 1) {
                        if (gsonFamilyGift.getData().size() == 0) {
                            ToastUtils.s(ManDataActivity.this, "还没有记录");
                        }
                        mList2.clear();
                    } else {
                        // Unlike the live handler, an empty later page does not return, so the
                        // adapter is rebuilt over the unchanged list.
                        if (gsonFamilyGift.getData().size() == 0) {
                            ToastUtils.s(ManDataActivity.this, "还没有更多记录");
                        }
                    }
                    for (int i = 0; i < gsonFamilyGift.getData().size(); i++) {
                        // Each gift row holds nickname, create time, total price and count, all
                        // converted to strings for Text3.
                        initList2(String.valueOf(gsonFamilyGift.getData().get(i).getNickname()),
                                gsonFamilyGift.getData().get(i).getCreate_time(),
                                String.valueOf(gsonFamilyGift.getData().get(i).getTotal_price()),
                                String.valueOf(gsonFamilyGift.getData().get(i).getNumber()));
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(ManDataActivity.this);
                    familyManDataRecyclerview.setLayoutManager(layoutManager);
                    adapter2 = new ManData2Adapter(mList2);
                    familyManDataRecyclerview.setAdapter(adapter2);
                } else {
                    ToastUtils.s(ManDataActivity.this, gsonFamilyGift.getMsg());
                }
            }
        });


    }


    /**
     * Appends one live-session row to mList; the reply handler installs the adapter after the
     * loop.
     */
    private void initList(String nickName1, String startTime1, String end_time1, String duration1) {
        Text4 text4 = new Text4(nickName1, startTime1, end_time1, duration1);
        mList.add(text4);
    }

    /**
     * Same as the four-argument form, with an empty string for the count column.
     */
    private void initList2(String nickName3, String startTime3, String duration3) {
        Text3 text3 = new Text3(nickName3, startTime3, duration3, "");
        mList2.add(text3);
    }

    private void initList2(String nickName3, String startTime3, String duration3, String number3) {
        Text3 text3 = new Text3(nickName3, startTime3, duration3, number3);
        mList2.add(text3);
    }


}
