/*
 * Shows the profile page of the user whose id comes in the "user_id" intent extra. The page has a
 * header of author details, a video or live list, a follow toggle and an IM blacklist toggle.
 * onCreate binds views, loads the first video page, wires refresh and paging, and reads the IM
 * blacklist; onResume reloads the header each time the page is shown. The tab, page number, follow
 * flag and accumulated lists live in fields shared by the click handlers and the network
 * callbacks, and the blacklist button's own text doubles as its state. OkGo requests are tagged
 * with the activity and cancelled in onDestroy.
 */
package com.obtarel.txvdieo.external;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.IndexBean;
import com.obtarel.txvdieo.R;
import com.obtarel.txvdieo.external.chat.ChatActivity;
import com.obtarel.txvdieo.play.GlideCircleTransform;
import com.obtarel.txvdieo.play.TCVodPlayerActivity;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc:视频个人
 */

public class videoPersonActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Log tag used by the list-size debug output and by the three blacklist callbacks.
     */
    private static final String TAG = "videoPersonActivity";
    LinearLayout live_person_bg;
    /**
     * video_info_black's displayed text is also the blacklist state: onClick reads "已拉黑" from it
     * to choose between deleteBlack and addBlack.
     */
    TextView live_person_follow, live_person_add, live_person_id, live_person_left_tv, live_person_right_tv, textView_name_video, tv_dengji_video, tv_fanse_num_video, tv_focus_num_video,video_info_black
            ,tv_sixing_video;
    /**
     * The gift and guard avatar slots hold up to three head portraits each; initView only ever
     * sets them VISIBLE and never hides them again.
     */
    ImageView livePersonBack, live_person_xx, iv_detial_tx_video, iv_sex_video, livePersonBg2, live_person_left_iv, live_person_right_iv,
            iv_gift_user1,iv_gift_user2,iv_gift_user3
            ,iv_guard_user1,iv_guard_user2,iv_guard_user3;
    RelativeLayout rl_add_effect;
    LinearLayout ll_abum,ll_click_gift,ll_click_guard;
    /**
     * Live records gathered across pages: getLiveList replaces this on page 1 and appends to it on
     * later pages.
     */
    GsonLiveRecord liveList;
    RecyclerView video_person_recyclerview4;
    TextView video_person_follow;
    TextView video_person_desc;
    /**
     * Both adapters are created anew on every successful list response instead of being updated in
     * place.
     */
    private LiveAdapter2 liveAdapter;
    VideoAdapter2 videoAdapter;
    SmartRefreshLayout smart_layout_video;
    /**
     * Follow state for the button: initView sets it from the server's is_follow, and
     * goFollowAuthor flips it after a successful request.
     */
    boolean isfollow = false;
    List<GsonVideo.DataBean> mList = new ArrayList<>();
    /**
     * Id of the profile owner, read once from the intent; it is used as anchor, list owner, follow
     * target, chat id and blacklist id.
     */
    String userid = "";
    /**
     * Selected tab: 0 for videos, 1 for lives; the refresh and load-more listeners pick the
     * request from this value.
     */
    int type = 0;
    String name = "";
    /**
     * Page number sent with each list request, starting at 1; tab switches and pull-to-refresh
     * reset it to 1, and load-more increments it. limit fixes 20 items per page.
     */
    private int page = 1;
    private int limit = 20;
    private LabelsView labelsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout, then lays content out under a transparent status bar using the
        // fullscreen and stable layout flags.
        setContentView(R.layout.activity_video_person);
        View decorView = getWindow().getDecorView();

        decorView
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 处理沉浸式状态栏
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        tv_sixing_video = findViewById(R.id.tv_sixing_video);
        video_info_black = findViewById(R.id.video_info_black);
        iv_guard_user1 = findViewById(R.id.iv_guard_user1);
        iv_guard_user2 = findViewById(R.id.iv_guard_user2);
        iv_guard_user3 = findViewById(R.id.iv_guard_user3);
        iv_gift_user1 = findViewById(R.id.iv_gift_user1);
        iv_gift_user2 = findViewById(R.id.iv_gift_user2);
        iv_gift_user3 = findViewById(R.id.iv_gift_user3);
        rl_add_effect = findViewById(R.id.rl_add_effect);
        ll_click_gift = findViewById(R.id.ll_click_gift);
        ll_click_guard = findViewById(R.id.ll_click_guard);
        ll_abum = findViewById(R.id.ll_abum);
        tv_focus_num_video = findViewById(R.id.tv_focus_num_video);
        tv_fanse_num_video = findViewById(R.id.tv_fanse_num_video);
        livePersonBack = findViewById(R.id.live_person_back);
        livePersonBg2 = findViewById(R.id.live_person_bg2);
        live_person_xx = findViewById(R.id.live_person_xx);
        live_person_id = findViewById(R.id.author_id_detial_video);
        video_person_desc = findViewById(R.id.video_person_desc);
        live_person_bg = findViewById(R.id.live_person_bg);
        live_person_add = findViewById(R.id.live_person_add);
        live_person_left_tv = findViewById(R.id.live_person_left_tv);
        live_person_left_iv = findViewById(R.id.live_person_left_iv);
        live_person_right_tv = findViewById(R.id.live_person_right_tv);
        live_person_right_iv = findViewById(R.id.live_person_right_iv);
        live_person_follow = findViewById(R.id.video_person_follow);
        textView_name_video = findViewById(R.id.textView_name_video);
        iv_detial_tx_video = findViewById(R.id.iv_detial_tx_video);
        iv_sex_video = findViewById(R.id.iv_sex_video);
        tv_dengji_video = findViewById(R.id.tv_dengji_video);
        // The right tab's indicator starts white, so the video tab looks selected, which matches
        // type 0 and the getVideoList call at the end of onCreate.
        live_person_right_iv.setBackgroundResource(R.color.white);
        video_person_recyclerview4 = findViewById(R.id.video_person_recyclerview4);
        smart_layout_video = findViewById(R.id.smart_layout_video);
        labelsView = findViewById(R.id.labels111111);

        livePersonBack.setOnClickListener(this);
        live_person_left_tv.setOnClickListener(this);
        live_person_right_tv.setOnClickListener(this);
        live_person_follow.setOnClickListener(this);
        ll_abum.setOnClickListener(this);
        ll_click_guard.setOnClickListener(this);
        ll_click_gift.setOnClickListener(this);
        rl_add_effect.setOnClickListener(this);
        video_info_black.setOnClickListener(this);
        tv_sixing_video.setOnClickListener(this);
        Intent intent = getIntent();
        userid = intent.getStringExtra("user_id");
        // With no user_id extra the activity closes before any request or any userid.equals call
        // can run.
        if (userid == null) {
            finish();
            return;
        }
        // Compares ids as strings, e.g. logged-in id 42 becomes "42"; if the profile's userid is
        // also "42", the add-impression entry is hidden on your own page.
        if (userid.equals(String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id()))) {//自己不显示加印象
            rl_add_effect.setVisibility(View.GONE);

        } else {
            rl_add_effect.setVisibility(View.VISIBLE);
        }

        // Labels are only for display, so clicks on them are turned off.
        labelsView.setClickable(false);
        // Loads page 1 of videos, then wires the refresh listeners, then checks the blacklist. The
        // author header is not fetched here; onResume, which follows onCreate, fetches it.
        getVideoList();
        init();
        getBlackList(userid);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each branch either changes the list tab, calls a
        // request or opens another screen with userid.
        int id = v.getId();
        if (id == R.id.live_person_back) {
            finish();
        } else if (id == R.id.live_person_add) {
            // 无操作
        } else if (id == R.id.live_person_left_tv) {
            // Switching tabs highlights the chosen indicator, resets page to 1 and sets type, then
            // reloads page 1, which replaces the list instead of appending.
            selectText(live_person_left_iv, live_person_right_iv);
            page = 1;
            type = 0;
            getVideoList();
        } else if (id == R.id.live_person_right_tv) {
            selectText(live_person_right_iv, live_person_left_iv);
            type = 1;
            page = 1;
            getLiveList();
        } else if (id == R.id.video_person_follow) {
            // The follow request carries no follow/unfollow flag; the result only flips the local
            // isfollow after a success code.
            goFollowAuthor(userid);
        } else if (id == R.id.ll_abum) {
            Intent intent = new Intent(videoPersonActivity.this, AlbumActivity2.class);
            intent.putExtra("id", userid);
            startActivity(intent);
        } else if (id == R.id.ll_click_gift) {
            Intent intent2 = new Intent(videoPersonActivity.this, AllRankListActivity.class);
            intent2.putExtra("from", "live");
            intent2.putExtra("from_id", userid);
            startActivity(intent2);
        } else if (id == R.id.ll_click_guard) {
            Intent intent1 = new Intent(videoPersonActivity.this, GuardActivity.class);
            intent1.putExtra("author_id", userid);
            startActivity(intent1);
        } else if (id == R.id.rl_add_effect) {
            Intent intent3 = new Intent(videoPersonActivity.this, AddImpressionActivity.class);
            intent3.putExtra("author_id", userid);
            startActivity(intent3);
        } else if (id == R.id.video_info_black) {
            // Parses userid to compare with the logged-in int id, e.g. 42 against "42" is equal
            // and only shows the cannot-blacklist-yourself toast.
            if (HawkUtil.getInstance().getLoginInfo().getData().getUser_id() != Integer.valueOf(userid)){
                // The current text picks the action: getBlackList and addBlack set "已拉黑", which
                // routes the next click to deleteBlack, while deleteBlack sets "拉黑".
                if ("已拉黑".equals(video_info_black.getText().toString())){
                    deleteBlack(userid);
                }else addBlack(userid);
            }else ToastUtil.toastShortMessage("自己不能拉黑自己");
        } else if (id == R.id.tv_sixing_video) {
            // name is filled by getAuthorDetail; if that response has not come back yet, the chat
            // screen receives an empty string.
            Intent intent4 = new Intent(videoPersonActivity.this, ChatActivity.class);
            intent4.putExtra("name", name);
            intent4.putExtra("id", userid);
            startActivity(intent4);
        }
    }

    /**
     * 显示点击选中框
     *
     * @param tv
     * @param tv1
     */
    private void selectText(ImageView tv, ImageView tv1) {
        // The first view gets the accent highlight and the second is reset to white, so exactly
        // one tab indicator looks selected.
        tv.setBackgroundResource(R.color.color_7EBFFF);
        tv1.setBackgroundResource(R.color.white);


    }

    /**
     * isfollow false shows "+关注" in the accent color; true shows "已关注" in grey.
     */
    private void showFollowState() {
        if (!isfollow) {//false 未关注
            live_person_follow.setText("+关注");
            live_person_follow.setTextColor(getResources().getColor(R.color.color_7EBFFF));
        } else {
            live_person_follow.setText("已关注");
            live_person_follow.setTextColor(getResources().getColor(R.color.color_797979));
        }
    }

    /**
     * 作者详情
     */
    public void getAuthorDetail() {
        // Posts the logged-in viewer's id and the anchor id, so the server can report is_follow
        // relative to the viewer; tag(this) lets onDestroy cancel it.
        OkGo.<String>post(HttpNet.host + "/api/video/anchorView")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("anchor_id", userid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AuthorBean authorBean = JSON.parseObject(response.body(), AuthorBean.class);
                        if (authorBean.getCode() == 999) {
                            initView(authorBean);
                            // Only the 999 branch fills the header and stores the nickname used
                            // later by the chat intent.
                            name = authorBean.getData().getNickname();
                            // An empty impression list hides the labels; otherwise each impression
                            // string is wrapped in a LookImpressionJB so LabelsView can render it.
                            if (authorBean.getData().getImpression().size() == 0) {
                                labelsView.setVisibility(View.GONE);
                            } else {
                                labelsView.setVisibility(View.VISIBLE);
                                List<LookImpressionJB> impressions = new ArrayList<>();
                                for (int i = 0; i < authorBean.getData().getImpression().size(); i++) {
                                    LookImpressionJB jb = new LookImpressionJB();
                                    jb.setName(authorBean.getData().getImpression().get(i));
                                    impressions.add(jb);
                                    Log.e("LookImpressionJB", impressions.get(i).getName());
                                }
                                // The text provider returns each wrapper's name as its label text.
                                labelsView.setLabels(impressions, new LabelsView.LabelTextProvider<LookImpressionJB>() {

                                    @Override
                                    public CharSequence getLabelText(TextView label, int position, LookImpressionJB data) {
                                        return data.getName();
                                    }
                                });
                            }
                        } else {//用户不存在
                            // Code 1919 shows a user-not-found toast on the application context
                            // and closes the page; any other code shows the server's msg.
                            if (authorBean.getCode() == 1919) {
                                Toast.makeText(getApplicationContext(), "用户不存在", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(videoPersonActivity.this, authorBean.getMsg(), Toast.LENGTH_SHORT).show();

                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failures only reach the superclass handler, so the header keeps
                        // what it showed before.
                        super.onError(response);

                    }

                });
    }

    /**
     * Copies author data into the header views; called from getAuthorDetail on each successful
     * response, so on every onResume.
     */
    public void initView(AuthorBean authorBean) {
        textView_name_video.setText(authorBean.getData().getNickname());
        Glide.with(this)
                .load(authorBean.getData().getHead_portrait())
                .transform(new GlideCircleTransform(this))
                .into(iv_detial_tx_video);
        // Sex 0 hides the icon, 1 and 2 set their drawables, and any other value leaves the icon
        // as the layout defines it.
        if (authorBean.getData().getSex() == 0) {//隐藏
            iv_sex_video.setVisibility(View.GONE);
        }
        if (authorBean.getData().getSex() == 1) {//男
            iv_sex_video.setImageResource(R.drawable.icon_nan_phb_2);
        }
        if (authorBean.getData().getSex() == 2) {//女
            iv_sex_video.setImageResource(R.drawable.icon_nv_wdgz);
        }
        tv_dengji_video.setText(String.valueOf(authorBean.getData().getAnchor_level()));
        live_person_id.setText("ID:" + authorBean.getData().getAnchor_id());
        // Number and suffix are joined before String.valueOf, e.g. fans_num 12 shows "12粉丝".
        tv_fanse_num_video.setText(String.valueOf(authorBean.getData().getFans_num() + "粉丝"));
        tv_focus_num_video.setText(String.valueOf(authorBean.getData().getFocus_num() + "关注"));

        if (!TextUtils.isEmpty(authorBean.getData().getIntroduce())) {
            video_person_desc.setText(authorBean.getData().getIntroduce());
        }
        // Tab titles carry the counts, e.g. video_num 5 gives "视频(5)" and live_num 0 gives
        // "直播(0)".
        live_person_left_tv.setText("视频(" + authorBean.getData().getVideo_num() + ")");
        live_person_right_tv.setText("直播(" + authorBean.getData().getLive_num() + ")");
        // Only 0 means not following; any other is_follow value counts as following.
        if (authorBean.getData().getIs_follow() == 0) {//0未关注
            isfollow = false;
        } else {
            isfollow = true;
        }

        showFollowState();
        // Fills as many slots as there are entries, up to three: size 2 loads entries 0 and 1,
        // size 5 loads only the first three, size 0 changes nothing.
        if (authorBean.getData().getGiftList().size() == 1) {
            iv_gift_user1.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(authorBean.getData().getGiftList().get(0).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_gift_user1);
        } else if (authorBean.getData().getGiftList().size() == 2){
            iv_gift_user1.setVisibility(View.VISIBLE);
            iv_gift_user2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(authorBean.getData().getGiftList().get(0).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_gift_user1);
            Glide.with(this)
                    .load(authorBean.getData().getGiftList().get(1).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_gift_user2);
        }else if (authorBean.getData().getGiftList().size() >= 3){
            iv_gift_user1.setVisibility(View.VISIBLE);
            iv_gift_user2.setVisibility(View.VISIBLE);
            iv_gift_user3.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(authorBean.getData().getGiftList().get(0).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_gift_user1);
            Glide.with(this)
                    .load(authorBean.getData().getGiftList().get(1).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_gift_user2);
            Glide.with(this)
                    .load(authorBean.getData().getGiftList().get(2).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_gift_user3);
        }
        // Guard avatars follow the same one, two or at-least-three rule as the gift avatars above.
        if (authorBean.getData().getGuardList().size() == 1) {
            iv_guard_user1.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(authorBean.getData().getGuardList().get(0).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_guard_user1);
        }else if (authorBean.getData().getGuardList().size() == 2){
            iv_guard_user1.setVisibility(View.VISIBLE);
            iv_guard_user2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(authorBean.getData().getGuardList().get(0).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_guard_user1);
            Glide.with(this)
                    .load(authorBean.getData().getGuardList().get(1).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_guard_user2);
        }else if (authorBean.getData().getGuardList().size() >= 3){
            iv_guard_user1.setVisibility(View.VISIBLE);
            iv_guard_user2.setVisibility(View.VISIBLE);
            iv_guard_user3.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(authorBean.getData().getGuardList().get(0).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_guard_user1);
            Glide.with(this)
                    .load(authorBean.getData().getGuardList().get(1).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_guard_user2);
            Glide.with(this)
                    .load(authorBean.getData().getGuardList().get(2).getHead_portrait())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_guard_user3);
        }
    }


    /**
     * 发布地所有视频
     */
    IndexBean videoList;

    /**
     * Loads one page of the owner's videos. Page 1 replaces videoList with the response object;
     * later pages append to it, or stop with a toast when empty. The grid and adapter are then
     * rebuilt over the whole accumulated list.
     */
    private void getVideoList() {
        OkGo.<String>post(HttpNet.host + "/api/info/videoList")
                .tag(this)
                .params("user_id", userid)
                .params("page", page)
                .params("limit", limit)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IndexBean indexBean = JSON.parseObject(response.body(), IndexBean.class);

                            if (indexBean.getCode() == 999) {
                                // Boxing page changes nothing here: this is the same test as page
                                // == 1.
                                if (Integer.valueOf(page) == 1) {
                                    // An empty first page still becomes videoList; the size check
                                    // further down then skips the adapter setup, so the
                                    // RecyclerView keeps whatever adapter it already had.
                                    if (indexBean.getData().size() == 0) {
                                        ToastUtils.s(videoPersonActivity.this, "还没有记录");
                                    }
                                    videoList = indexBean; //第一次加载用后端返回的数据对象
                                } else {//上拉加载时，没有更多数据了
                                    if (indexBean.getData().size() == 0) {
                                        ToastUtils.s(videoPersonActivity.this, "还没有更多记录");
                                        return;
                                    }
                                    // Example: 20 items from page 1 plus 20 from page 2 gives 40,
                                    // and all 40 are bound to the new adapter.
                                    videoList.getData().addAll(indexBean.getData());//添加新的数据
                                }
                                Log.d(TAG, "size" + videoList.getData().size());
                                if (videoList.getData().size() > 0) {
                                    for (int i = 0; i < videoList.getData().size(); i++) {
                                        // Every item's visible flag is set to GONE before binding,
                                        // including items already loaded from earlier pages.
                                        videoList.getData().get(i).setVisible(View.GONE);
                                    }
                                    //设置网格布局
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(videoPersonActivity.this, 2) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    };
                                    video_person_recyclerview4.setLayoutManager(gridLayoutManager);
                                    videoAdapter = new VideoAdapter2(videoList.getData(), videoPersonActivity.this);
                                    video_person_recyclerview4.setAdapter(videoAdapter);
                                    videoAdapter.setOnItemClickListener(new VideoAdapter2.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Status 0, 1 and 2 each show their own toast, but the
                                            // player opens for every status, including 0 and 2.
                                            if (videoList.getData().get(position).getStatus() == 0) {
                                                ToastUtil.toastShortMessage("审核中");
                                            }
                                            if (videoList.getData().get(position).getStatus() == 1) {
                                                ToastUtil.toastShortMessage("已上架");
                                            }
                                            if (videoList.getData().get(position).getStatus() == 2) {
                                                ToastUtil.toastShortMessage("已下架");
                                            }
                                            startLivePlay(videoList, position);
                                        }
                                    });
                                }
                            } else {
                                // Code 1919 closes the page as getAuthorDetail does; other failure
                                // codes only show the server's msg.
                                if (indexBean.getCode() == 1919) {
                                    Toast.makeText(getApplicationContext(), "用户不存在", Toast.LENGTH_SHORT).show();
                                    videoPersonActivity.this.finish();
                                } else
                                    ToastUtil.toastShortMessage(indexBean.getMsg());

                            }
                    }
                });
    }

    /**
     * Hands the player the full loaded list plus the tapped index, so it can move between videos;
     * the cast needs the runtime list to be Serializable or it throws ClassCastException.
     */
    private void startLivePlay(IndexBean data, int position) {
        Intent intent = new Intent(videoPersonActivity.this, TCVodPlayerActivity.class);
        intent.putExtra("txlive_info_list", (Serializable) data.getData());
        intent.putExtra("txlive_info_position", position);
        startActivity(intent);
    }


    /**
     * 发布地在线所有视频
     */

    private void getLiveList() {
        // Same paging scheme as getVideoList, but an empty page is appended without a toast, the
        // grid has a single column and no item click is set.
        OkGo.<String>post(HttpNet.host + "/api/info/liveList")
                .tag(this)
                .params("user_id", userid)
                .params("page", page)
                .params("limit", limit)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GsonLiveRecord liveRecord = JSON.parseObject(response.body(), GsonLiveRecord.class);
                        if (liveRecord.getCode() == 999) {
                            // Page 1 replaces liveList; later pages add to the list kept from the
                            // earlier responses.
                            if (page == 1) {
                                liveList = liveRecord; //第一次加载用后端返回的数据对象
                            } else {
                                liveList.getData().addAll(liveRecord.getData());//添加新的数据
                            }
                            //设置网格布局
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(videoPersonActivity.this, 1) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            video_person_recyclerview4.setLayoutManager(gridLayoutManager);
                            liveAdapter = new LiveAdapter2(liveList.getData());
                            video_person_recyclerview4.setAdapter(liveAdapter);
                        } else {
                            ToastUtil.toastShortMessage(liveRecord.getMsg());
                        }

                    }
                });
    }

    /**
     * Wires the refresh layout to the paging state; both listeners use type to pick the current
     * tab's request.
     */
    public void init() {
        // Pull-to-refresh resets page to 1 and closes the refresh header at once, before the
        // request answers, then turns load-more back on and reloads the current tab.
        smart_layout_video.setOnRefreshListener(refreshLayout -> {
            page = 1;
            smart_layout_video.finishRefresh();
            smart_layout_video.setEnableLoadMore(true);
            smart_layout_video.setDisableContentWhenLoading(true);
            smart_layout_video.setEnableFooterFollowWhenLoadFinished(true);
            smart_layout_video.setEnableLoadMoreWhenContentNotFull(true);
            if (type == 0) {
                getVideoList();
            }
            if (type == 1) {
                getLiveList();

            }
        });
        //加载更多
        smart_layout_video.setOnLoadMoreListener(refreshlayout -> {
            // page goes up before the request, so after page 1 the next load sends page 2;
            // finishLoadMore follows right after the request is queued, not after its response.
            page++;
            if (type == 0) {
                getVideoList();

            }
            if (type == 1) {
                getLiveList();

            }

            smart_layout_video.finishLoadMore();
        });
    }

    /**
     * Sends the viewer id and the target id; a 999 reply flips isfollow and redraws the button,
     * and both branches toast the server's msg.
     */
    public void goFollowAuthor(String id) {
        OkGo.<String>post(HttpNet.host + "/api/my/follow")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("be_user_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VideoDetialBJ followResult = JSON.parseObject(response.body(), VideoDetialBJ.class);
                        if (followResult.getCode() == 999) {
                            Toast.makeText(videoPersonActivity.this, followResult.getMsg(), Toast.LENGTH_SHORT).show();
                            isfollow = !isfollow;
                            showFollowState();
                        } else {
                            Toast.makeText(videoPersonActivity.this, followResult.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Reloading the header on each resume picks up changes made on screens opened from here, such
     * as a new impression or a follow count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAuthorDetail();

    }

    @Override
    protected void onDestroy() {
        // Cancels every OkGo request tagged with this activity, so their callbacks do not update
        // views after destroy; the IM callbacks are not covered by this tag.
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 获取自己的黑名单
     * @param mId user_id
     */
    private void getBlackList(String mId) {
        // Fetches the viewer's whole IM blacklist and scans it for mId; a match sets the "已拉黑"
        // label, and no match leaves the layout's text in place.
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e(TAG, "getBlackList err code = " + errorCode + ", desc = " + errorMessage);
                ToastUtil.toastShortMessage("Error code = " + errorCode + ", desc = " + errorMessage);
            }

            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                if (v2TIMFriendInfos != null && v2TIMFriendInfos.size() > 0) {
                    for (V2TIMFriendInfo info : v2TIMFriendInfos) {
                        if (TextUtils.equals(info.getUserID(), mId)) {
                            //该用户已拉黑
                            video_info_black.setText("已拉黑");
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 添加用户进黑名单
     */
    private void addBlack(String id) {
        // The id is split on commas into the list the IM call needs, e.g. "42" gives ["42"] and
        // "1,2" gives two ids.
        List<String> userIDList = new ArrayList<>();
        String[] arr = id.split(",");
        for (String s : arr) {
            userIDList.add(s);
        }

        V2TIMManager.getFriendshipManager().addToBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e(TAG, "addBlackList err code = " + errorCode + ", desc = " + errorMessage);
                ToastUtil.toastShortMessage("Error code = " + errorCode + ", desc = " + errorMessage);
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendInfoResults) {
                Log.v(TAG, "addBlackList success");
                // Success sets the label that the next click reads to choose deleteBlack; on
                // failure the label stays and an error toast is shown.
                video_info_black.setText("已拉黑");
            }
        });
    }

    /**
     * Mirrors addBlack: builds the same comma-split id list and removes those ids from the IM
     * blacklist.
     */
    private void deleteBlack(String id) {
        List<String> userIDList = new ArrayList<>();
        String[] arr = id.split(",");
        for (String s : arr) {
            userIDList.add(s);
        }

        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e(TAG, "deleteBlackList err code = " + errorCode + ", desc = " + errorMessage);
                ToastUtil.toastShortMessage("Error code = " + errorCode + ", desc = " + errorMessage);
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendInfoResults) {
                Log.i(TAG, "deleteBlackList success");
                // Resets the label to "拉黑", so the next click goes back to addBlack.
                video_info_black.setText("拉黑");
            }
        });
    }
}
