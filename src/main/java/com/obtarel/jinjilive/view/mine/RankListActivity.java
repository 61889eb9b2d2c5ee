/*
 * Shows a paged ranking of users from the rankingList endpoint. The first three entries of page 1
 * go into three fixed podium slots and all later entries go into a RecyclerView backed by mList.
 * The fields type (set to "1" or "2" by the left and right title tabs) and time (set by the four
 * period checkboxes) choose the query, and every tab or period change resets page to 1 and fetches
 * again. Pull-to-refresh and load-more also go through getThreeRank. The podium follow buttons and
 * taps on list rows post to the follow endpoint and flip the shown follow state when the reply
 * code is 999.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonFamilyMan;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.txvdieo.external.GsonRanklist;
import com.obtarel.txvdieo.external.RankList2Adapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseActivity;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class RankListActivity extends BaseActivity {
    private static final String TAG = "RankListActivity";

    @BindView(R.id.mine_ranklist_back)
    ImageView mineRanklistBack;
    @BindView(R.id.mine_ranklist_recyclerview)
    RecyclerView mineRanklistRecyclerview;
    /**
     * Holds only the rows below the podium, and its indices are the adapter positions.
     * goListFollow depends on this when it reads mList.get(pos) for a tapped row.
     */
    private List<GsonRanklist.DataBean> mList = new ArrayList<>();
    @BindView(R.id.tv_left_ranklist_title)
    TextView tvLeftRanklistTitle;
    @BindView(R.id.tv_right_ranklist_title)
    TextView tvRightRanklistTitle;
    @BindView(R.id.iv_left_ranklist_title)
    ImageView ivLeftRanklistTitle;
    @BindView(R.id.iv_right_ranklist_title)
    ImageView ivRightRanklistTitle;
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;
    @BindView(R.id.checkbox1_ranklist)
    CheckBox checkbox1Ranklist;
    @BindView(R.id.checkbox2_ranklist)
    CheckBox checkbox2Ranklist;
    @BindView(R.id.checkbox3_ranklist)
    CheckBox checkbox3Ranklist;
    @BindView(R.id.checkbox4_ranklist)
    CheckBox checkbox4Ranklist;

    /**
     * Registers both SmartRefreshLayout listeners. It is called once from init, after the first
     * query has been sent.
     */
    public void initRefresh(String type, String time, String page) {
        Log.d(TAG, "init2: " + type + "   " + time + "  " + page);
        // The listeners read the fields this.type and this.time, not the initRefresh arguments, so
        // refresh and load-more always follow the tab and period selected at that moment; the
        // arguments are only logged.
        refreshLayoutCollection.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes getThreeRank clear the list and put the podium back to
            // placeholders before the refreshed data arrives.
            this.page = 1;
            refreshLayoutCollection.finishRefresh();
            refreshLayoutCollection.setEnableLoadMore(true);
            refreshLayoutCollection.setDisableContentWhenLoading(true);
            refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);
            // Load-more is re-enabled just above. The page-1 response then decides whether it
            // stays on: it is turned off if fewer than 20 entries come back.
            getThreeRank(this.type, this.time);
        });
        refreshLayoutCollection.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request so the query carries the next page.
            // With limit 20, page 2 asks the server for entries 21 to 40.
            this.page++;
            getThreeRank(this.type, this.time);
            refreshLayoutCollection.finishLoadMore();
        });
    }

    @BindView(R.id.ll_ranklist_title_1)
    LinearLayout llRanklistTitle1;
    @BindView(R.id.ll_ranklist_title_2)
    LinearLayout llRanklistTitle2;
    @BindView(R.id.class11_ranklist)
    ImageView class11Ranklist;
    @BindView(R.id.tv11_ranklist)
    TextView tv11Ranklist;
    @BindView(R.id.sex11_ranklist)
    ImageView sex11Ranklist;
    @BindView(R.id.follow11_ranklist)
    TextView follow11Ranklist;
    @BindView(R.id.head11_ranklist)
    ImageView head11Ranklist;
    @BindView(R.id.ty11_ranklist)
    ImageView ty11Ranklist;
    @BindView(R.id.num11_ranklist)
    TextView num11Ranklist;
    @BindView(R.id.money11_ranklist)
    TextView money11Ranklist;
    @BindView(R.id.check11_ranklist)
    CheckBox check11Ranklist;
    @BindView(R.id.bg1_ranklist)
    ImageView bg1Ranklist;
    @BindView(R.id.iv11_ranklist)
    ImageView iv11Ranklist;
    @BindView(R.id.xuwei11_ranklist)
    TextView xuwei11Ranklist;

    @BindView(R.id.class12_ranklist)
    ImageView class12Ranklist;
    @BindView(R.id.tv12_ranklist)
    TextView tv12Ranklist;
    @BindView(R.id.sex12_ranklist)
    ImageView sex12Ranklist;
    @BindView(R.id.follow12_ranklist)
    TextView follow12Ranklist;
    @BindView(R.id.head12_ranklist)
    ImageView head12Ranklist;
    @BindView(R.id.ty12_ranklist)
    ImageView ty12Ranklist;
    @BindView(R.id.num12_ranklist)
    TextView num12Ranklist;
    @BindView(R.id.money12_ranklist)
    TextView money12Ranklist;
    @BindView(R.id.check12_ranklist_item)
    CheckBox check12Ranklist;
    @BindView(R.id.iv12_ranklist)
    ImageView iv12Ranklist;

    @BindView(R.id.xuwei12_ranklist)
    TextView xuwei12Ranklist;
    @BindView(R.id.bg2_ranklist)
    ImageView bg2Ranklist;

    @BindView(R.id.class13_ranklist)
    ImageView class13Ranklist;
    @BindView(R.id.tv13_ranklist)
    TextView tv13Ranklist;
    @BindView(R.id.sex13_ranklist)
    ImageView sex13Ranklist;
    @BindView(R.id.follow13_ranklist)
    TextView follow13Ranklist;
    @BindView(R.id.head13_ranlist)
    ImageView head13Ranklist;
    @BindView(R.id.ty13_ranklist)
    ImageView ty13Ranklist;
    @BindView(R.id.num13_ranklist)
    TextView num13Ranklist;
    @BindView(R.id.money13_ranklist)
    TextView money13Ranklist;
    @BindView(R.id.check13_ranklist)
    CheckBox check13Ranklist;
    @BindView(R.id.bg3_ranklist)
    ImageView bg3Ranklist;
    @BindView(R.id.iv13_ranklist)
    ImageView iv13Ranklist;

    @BindView(R.id.xuwei13_ranklist)
    TextView xuwei13Ranklist;
    /**
     * Shows mList. It is built in init before any response can call setList or notifyItemChanged
     * on it.
     */
    RankList2Adapter adapter;
    /**
     * "1" for the left tab and "2" for the right tab. It is sent as the type parameter of the
     * ranking query.
     */
    String type = "";
    /**
     * One of "today", "week" or "month", or an empty string, depending on the period checkbox that
     * is ticked.
     */
    String time = "";
    /**
     * User ids of the three podium slots, taken from entries 0 to 2 of a page-1 response. The
     * podium follow buttons send these ids. A slot's follow view stays hidden until its id is set.
     */
    String oneid = "";
    String twoid = "";
    String threeid = "";
    /**
     * The current page of the ranking query, starting at 1. It is raised by load-more and reset to
     * 1 by refresh and by every tab or period change.
     */
    int page = 1;
    /**
     * Read from the intent in init. A value other than "user" hides the first title row.
     */
    String from = "";
    /**
     * Sent as user_id in the ranking query, so it picks whose ranking is shown. It is not the
     * logged-in user, who is read from HawkUtil only when following.
     */
    String from_id = "";

    @Override
    protected void init() {
        // Reads the launch extras before anything else, because from decides the header layout and
        // from_id is needed by the first query below.
        Intent intent = getIntent();
        from =intent.getStringExtra("from");
        from_id = intent.getStringExtra("from_id");
        if(!from.equals("user")){
            llRanklistTitle1.setVisibility(View.GONE);
        }

        // Ticks the "today" checkbox so the checkboxes agree with time = "today", which is set a
        // few lines below.
        checkbox1Ranklist.setChecked(true);
        checkbox2Ranklist.setChecked(false);
        checkbox3Ranklist.setChecked(false);
        checkbox4Ranklist.setChecked(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mineRanklistRecyclerview.setLayoutManager(manager);
        adapter = new RankList2Adapter();
        mineRanklistRecyclerview.setAdapter(adapter);
        // The position passed to the listener indexes mList, not the raw response, because the top
        // three entries of page 1 are never in mList.
        adapter.setOnItemClickListener((view, position) -> {
            goListFollow(String.valueOf(mList.get(position).getUser_id()),position);
        });
        type = "1";
        time = "today";
        //默认显示今日贡献列表
        updateInvisible(tv11Ranklist, sex11Ranklist, class11Ranklist, ty11Ranklist, num11Ranklist, money11Ranklist, check11Ranklist, follow11Ranklist, xuwei11Ranklist, View.GONE, View.VISIBLE);
        // All three podium slots start as vacancies: details hidden and the vacancy label shown.
        // This holds until the first response fills them.
        updateInvisible(tv12Ranklist, sex12Ranklist, class12Ranklist, ty12Ranklist, num12Ranklist, money12Ranklist, check12Ranklist, follow12Ranklist, xuwei12Ranklist, View.GONE, View.VISIBLE);
        updateInvisible(tv13Ranklist, sex13Ranklist, class13Ranklist, ty13Ranklist, num13Ranklist, money13Ranklist, check13Ranklist, follow13Ranklist, xuwei13Ranklist, View.GONE, View.VISIBLE);

        // The first query runs before initRefresh registers the refresh and load-more listeners.
        getThreeRank(type, time);
        // Gives the right tab the accent background, so the left tab looks selected. This matches
        // type "1", the same look selectImageView produces when the left tab is tapped.
        ivRightRanklistTitle.setBackgroundResource(R.color.color_16E2D7);
        mineRanklistBack.setOnClickListener(v -> finish());
        // The arguments only reach a log line. The listeners read the fields when they fire.
        initRefresh(type, time, String.valueOf(page));
    }

    @OnClick({R.id.tv_left_ranklist_title, R.id.tv_right_ranklist_title, R.id.checkbox1_ranklist, R.id.checkbox2_ranklist, R.id.checkbox3_ranklist, R.id.checkbox4_ranklist, R.id.follow11_ranklist, R.id.follow12_ranklist, R.id.follow13_ranklist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left_ranklist_title:
                // Switching tabs always resets the period to today and ticks the first checkbox,
                // whatever period was chosen before.
                selectImageView(ivLeftRanklistTitle, ivRightRanklistTitle);
                selectCheck(checkbox1Ranklist, checkbox4Ranklist, checkbox2Ranklist, checkbox3Ranklist);
                type = "1";
                time = "today";
                mList.clear();
                page = 1;
                getThreeRank(type, time);
                break;
            case R.id.tv_right_ranklist_title:
                selectImageView(ivRightRanklistTitle, ivLeftRanklistTitle);
                selectCheck(checkbox1Ranklist, checkbox4Ranklist, checkbox2Ranklist, checkbox3Ranklist);
                type = "2";
                time = "today";
                Log.d(TAG, "onClick: ");
                mList.clear();
                page = 1;
                getThreeRank(type, time);
                break;
            case R.id.checkbox1_ranklist:
                selectCheck(checkbox1Ranklist, checkbox4Ranklist, checkbox2Ranklist, checkbox3Ranklist);
                time = "today";
                Log.d(TAG, type + " " + time);
                mList.clear();
                page = 1;
                getThreeRank(type, time);
                break;
            case R.id.checkbox2_ranklist:
                selectCheck(checkbox2Ranklist, checkbox1Ranklist, checkbox4Ranklist, checkbox3Ranklist);
                time = "week";
                mList.clear();
                page = 1;
                getThreeRank(type, time);
                break;
            case R.id.checkbox3_ranklist:
                // Here the request is sent before the checkboxes are updated. The update still
                // happens before any response, since the callback runs later.
                time = "month";
                mList.clear();
                page = 1;
                getThreeRank(type, time);
                selectCheck(checkbox3Ranklist, checkbox1Ranklist, checkbox2Ranklist, checkbox4Ranklist);
                break;
            case R.id.checkbox4_ranklist:
                // The last period sends time as an empty string.
                time = "";
                mList.clear();
                page = 1;
                getThreeRank(type, time);
                selectCheck(checkbox4Ranklist, checkbox1Ranklist, checkbox2Ranklist, checkbox3Ranklist);
                break;
            case R.id.follow11_ranklist://关注
                // Each podium button passes its own slot's check box, label and stored user id, so
                // only that slot's look changes.
                followPodium(check11Ranklist, follow11Ranklist, oneid);
                break;
            case R.id.follow12_ranklist://关注
                followPodium(check12Ranklist, follow12Ranklist, twoid);
                break;
            case R.id.follow13_ranklist://关注
                followPodium(check13Ranklist, follow13Ranklist, threeid);
                break;
        }
    }

    /**
     * Posts the logged-in user's id and the target id to the follow endpoint. On code 999 it flips
     * the slot based on the local check box, not on anything in the reply: a ticked box is taken
     * as already followed, so it becomes "关注", and an unticked one becomes "已关注". Any other code
     * shows the reply's message and leaves the slot as it was.
     */
    private void followPodium(CheckBox check, TextView follow, String be_user_id) {
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/my/follow")
                .tag(this)
                .params("user_id", user_id)
                .params("be_user_id", be_user_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        LogUtil.d(res);
                        GsonFamilyMan reply = JSON.parseObject(res, GsonFamilyMan.class);
                        if (reply.getCode() == 999) {
                            if (check.isChecked()) {
                                check.setChecked(false);
                                follow.setText("关注");
                                follow.setTextColor(getResources().getColor(R.color.color_16E2D7));
                                toast("取消关注成功");
                            } else {
                                check.setChecked(true);
                                follow.setText("已关注");
                                follow.setTextColor(getResources().getColor(R.color.color_797979));
                                toast("关注成功");
                            }
                        } else {
                            ToastUtils.s(RankListActivity.this, reply.getMsg());
                        }
                    }
                });
    }

    /**
     * Queries one page of the ranking for the given type and time, using the page field. It fills
     * the podium from page 1 and the list from everything else.
     */
    private void getThreeRank(String type, String time) {
        // Only a first-page query clears mList and the adapter and first puts all three podium
        // slots back to the placeholder head and the vacancy label; later pages append to what is
        // already shown. A slot the response does not reach, such as the third when only two users
        // rank, stays in that state.
        if (page == 1) {
            head11Ranklist.setImageResource(R.drawable.img_sf1_phb);
            head12Ranklist.setImageResource(R.drawable.img_sf2_phb);
            head13Ranklist.setImageResource(R.drawable.img_sf2_phb);
            updateInvisible(tv11Ranklist, sex11Ranklist, class11Ranklist, ty11Ranklist, num11Ranklist, money11Ranklist, check11Ranklist, follow11Ranklist, xuwei11Ranklist, View.GONE, View.VISIBLE);
            updateInvisible(tv12Ranklist, sex12Ranklist, class12Ranklist, ty12Ranklist, num12Ranklist, money12Ranklist, check12Ranklist, follow12Ranklist, xuwei12Ranklist, View.GONE, View.VISIBLE);
            updateInvisible(tv13Ranklist, sex13Ranklist, class13Ranklist, ty13Ranklist, num13Ranklist, money13Ranklist, check13Ranklist, follow13Ranklist, xuwei13Ranklist, View.GONE, View.VISIBLE);
            if (mList.size() > 0) {
                mList.clear();
                adapter.remove();
            }
        }
        // Sends from_id as user_id and a fixed limit of 20. That limit is also the threshold the
        // code below uses to decide whether more pages exist.
        OkGo.<String>post(HttpNet.host + "/api/info/rankingList")
                .tag(this)
                .params("user_id", from_id)
                .params("type", type)
                .params("time", time)
                .params("page",String.valueOf(page))
                .params("limit", "20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d(TAG, type + " " + time);
                        String res = response.body();
                        LogUtil.d(res);
                        GsonRanklist gsonRanklist = JSON.parseObject(res, GsonRanklist.class);
                        // Only code 999 is handled as data. Any other code shows the server
                        // message and leaves the podium, list and refresh state unchanged.
                        if (gsonRanklist.getCode() == 999) {
                            // An empty data list only shows a toast. It does not finish the
                            // refresh or change the load-more setting.
                            if (gsonRanklist.getData().size() == 0) {
                                ToastUtils.s(RankListActivity.this, "还没有用户上榜");
                            } else {
                                // Entries 0, 1 and 2 of the first page fill the three podium slots
                                // and only entries from index 3 on go into mList, so on a full
                                // first page of 20 the list shows 17 rows. Later pages go wholly
                                // into mList.
                                for (int i1 = 0; i1 < gsonRanklist.getData().size(); i1++) {
                                    if (i1 == 0 && page == 1) {
                                        updateInvisible(tv11Ranklist, sex11Ranklist, class11Ranklist, ty11Ranklist, num11Ranklist, money11Ranklist, check11Ranklist, follow11Ranklist, xuwei11Ranklist, View.VISIBLE, View.GONE);
                                        oneid = String.valueOf(gsonRanklist.getData().get(i1).getUser_id());
                                        ranklistThree(String.valueOf(gsonRanklist.getData().get(i1).getHead_portrait()), head11Ranklist, String.valueOf(gsonRanklist.getData().get(i1).getNickname()), tv11Ranklist, sex11Ranklist,
                                                gsonRanklist.getData().get(i1).getSex(), num11Ranklist, money11Ranklist, String.valueOf(gsonRanklist.getData().get(i1).getAnchor_level()), gsonRanklist.getData().get(i1).getTotal_price() + "", check11Ranklist, gsonRanklist.getData().get(i1).getIs_follow(), follow11Ranklist);
                                    } else if (i1 == 1 && page == 1) {
                                        updateInvisible(tv12Ranklist, sex12Ranklist, class12Ranklist, ty12Ranklist, num12Ranklist, money12Ranklist, check12Ranklist, follow12Ranklist, xuwei12Ranklist, View.VISIBLE, View.GONE);
                                        twoid = String.valueOf(gsonRanklist.getData().get(i1).getUser_id());
                                        ranklistThree(String.valueOf(gsonRanklist.getData().get(i1).getHead_portrait()), head12Ranklist, String.valueOf(gsonRanklist.getData().get(i1).getNickname()), tv12Ranklist, sex12Ranklist,
                                                gsonRanklist.getData().get(i1).getSex(), num12Ranklist, money12Ranklist, String.valueOf(gsonRanklist.getData().get(i1).getAnchor_level()), gsonRanklist.getData().get(i1).getTotal_price() + "", check12Ranklist, gsonRanklist.getData().get(i1).getIs_follow(), follow12Ranklist);
                                    } else if (i1 == 2 && page == 1) {
                                        updateInvisible(tv13Ranklist, sex13Ranklist, class13Ranklist, ty13Ranklist, num13Ranklist, money13Ranklist, check13Ranklist, follow13Ranklist, xuwei13Ranklist, View.VISIBLE, View.GONE);
                                        threeid = String.valueOf(gsonRanklist.getData().get(i1).getUser_id());
                                        ranklistThree(String.valueOf(gsonRanklist.getData().get(i1).getHead_portrait()), head13Ranklist, String.valueOf(gsonRanklist.getData().get(i1).getNickname()), tv13Ranklist, sex13Ranklist,
                                                gsonRanklist.getData().get(i1).getSex(), num13Ranklist, money13Ranklist, String.valueOf(gsonRanklist.getData().get(i1).getAnchor_level()), gsonRanklist.getData().get(i1).getTotal_price() + "", check13Ranklist, gsonRanklist.getData().get(i1).getIs_follow(), follow13Ranklist);
                                    } else {
                                        mList.add(gsonRanklist.getData().get(i1));
                                    }
                                }
                                // Passes the whole accumulated mList, so after page 2 the adapter
                                // holds the rows from page 1 onward plus page 2.
                                adapter.setList(mList);
                                // A short page means the end of the ranking. For example, 15
                                // entries on page 1 give three podium slots and 12 rows, and
                                // load-more is turned off. A full page of 20 leaves it on.
                                if (page == 1) {
                                    if (gsonRanklist.getData().size() >= 0 && gsonRanklist.getData().size() < 20) {
                                        refreshLayoutCollection.finishRefresh();
                                        //将不会再次触发加载更多事件
                                        refreshLayoutCollection.setEnableLoadMore(false);
                                    } else {
                                        refreshLayoutCollection.finishRefresh();
                                        refreshLayoutCollection.setEnableLoadMore(true);
                                    }
                                } else {
                                    // On later pages a short reply also shows the no-more-data
                                    // footer. For example, 7 entries on page 2 give 17 + 7 = 24
                                    // rows and end loading. A full page keeps load-more on.
                                    if (gsonRanklist.getData().size() >= 0 && gsonRanklist.getData().size() < 20) {
                                        refreshLayoutCollection.finishRefresh();
                                        //将不会再次触发加载更多事件
                                        refreshLayoutCollection.setEnableLoadMore(false);
                                        // 加载完成并提示没有数据
                                        refreshLayoutCollection.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayoutCollection.finishRefresh();
                                        refreshLayoutCollection.setEnableLoadMore(true);
                                        refreshLayoutCollection.finishLoadMore();
                                    }
                                }

                            }

                        } else {
                            ToastUtils.s(RankListActivity.this, gsonRanklist.getMsg());
                        }
                    }
                });
    }

    /**
     * Switches one podium slot between showing a user and showing a vacancy. The eight detail
     * views get detailVisibility and the vacancy label gets vacancyVisibility. Callers pass
     * GONE/VISIBLE for an empty slot and VISIBLE/GONE for a filled one.
     */
    public void updateInvisible(TextView nickname, ImageView sex, ImageView level, ImageView ty, TextView num, TextView money, CheckBox check, TextView follow, TextView vacancy, int detailVisibility, int vacancyVisibility) {
        nickname.setVisibility(detailVisibility);
        sex.setVisibility(detailVisibility);
        level.setVisibility(detailVisibility);
        ty.setVisibility(detailVisibility);
        num.setVisibility(detailVisibility);
        money.setVisibility(detailVisibility);
        check.setVisibility(detailVisibility);
        follow.setVisibility(detailVisibility);
        vacancy.setVisibility(vacancyVisibility);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_ranklist_main;
    }

    /**
     * Fills one podium slot from a ranking entry. The avatar is loaded as a circle through Glide.
     * A gender of 1 shows the male icon and any other value shows the female icon. The level
     * string s goes into num, and the total price gets the "积分" suffix. An isFollow of 0 shows the
     * "关注" state and any other value shows "已关注", matching the check box state that followPodium
     * later reads.
     */
    private void ranklistThree(String url, ImageView head, String nickname, TextView tv, ImageView sex, int gender, TextView num, TextView money, String s, String totalPrice, CheckBox check, int isFollow, TextView follow) {
        Glide.with(this)
                .load(url)
                .transform(new GlideCircleTransform(this))
                .into(head);
        tv.setText(nickname);
        if (gender == 1) {
            sex.setBackgroundResource(R.mipmap.male_icon);
        } else {
            sex.setBackgroundResource(R.mipmap.female_icon);
        }
        num.setText(s);
        money.setText(totalPrice + "积分");
        if (isFollow == 0) {
            check.setChecked(false);
            follow.setText("关注");
            follow.setTextColor(getResources().getColor(R.color.color_16E2D7));
        } else {
            check.setChecked(true);
            follow.setText("已关注");
            follow.setTextColor(getResources().getColor(R.color.color_797979));
        }
    }
    /**
     * Makes the four period checkboxes act as one single-choice group. Callers pass the box that
     * was tapped first and the other three in any order.
     */
    private void selectCheck(CheckBox checked, CheckBox other1, CheckBox other2, CheckBox other3) {
        checked.setChecked(true);
        other1.setChecked(false);
        other2.setChecked(false);
        other3.setChecked(false);
    }

    /**
     * The tapped tab's indicator turns white and the other tab's turns the accent color.
     */
    private void selectImageView(ImageView tapped, ImageView other) {
        tapped.setBackgroundResource(R.color.white);
        other.setBackgroundResource(R.color.color_16E2D7);
    }
    /**
     * Toggles following for the list row at pos through the same follow endpoint as the podium. On
     * code 999 it flips that row's is_follow: 1 becomes 0, and any other value becomes 1. Only
     * that row is redrawn, so the rest of the list keeps its state.
     */
    private void goListFollow(String be_user_id,int pos) {
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/my/follow")
                .tag(this)
                .params("user_id", user_id)
                .params("be_user_id", be_user_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        LogUtil.d(res);
                        GsonFamilyMan reply = JSON.parseObject(res, GsonFamilyMan.class);
                        if (reply.getCode() == 999) {
                            // pos must still be a valid index when the reply arrives. A tab or
                            // period change clears mList while the request is in flight.
                            if (mList.get(pos).getIs_follow() == 1) {
                                mList.get(pos).setIs_follow(0);
                                adapter.notifyItemChanged(pos);
                                ToastUtils.s(RankListActivity.this,"取消关注成功");
                            } else {
                                mList.get(pos).setIs_follow(1);
                                adapter.notifyItemChanged(pos);
                                ToastUtils.s(RankListActivity.this,"关注成功");
                            }
                        } else {
                            ToastUtils.s(RankListActivity.this, reply.getMsg());
                        }
                    }
                });
    }

}
