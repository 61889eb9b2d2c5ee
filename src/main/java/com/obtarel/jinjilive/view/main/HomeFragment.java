/*
 * Drives a home screen with five pages (live rooms, recorded videos, voice rooms, followed rooms
 * and a ranking) held in a ViewFlipper and chosen by tab clicks that record the page index in
 * loadingType. initData sends one POST request per page, and each success callback updates that
 * page's list and rebuilds its RecyclerView. The shared pull-to-refresh layout resets or advances
 * the page counter of whichever page loadingType names, then asks for that page again. A
 * background thread posts a tick to a Handler every three seconds to rotate a six-image banner and
 * its dot indicators, and swipes on the banner post the same messages directly. Voice rooms of
 * type 2 ask for a password in a popup and check it with the server before the room is opened.
 */
package com.obtarel.jinjilive.view.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.IndexBean;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.bean.Int4Text5;
import com.obtarel.jinjilive.bean.LiveBean;
import com.obtarel.jinjilive.bean.VoiceListBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.vice.ui.room.VoiceRoomAnchorActivity;
import com.obtarel.jinjilive.vice.ui.room.VoiceRoomAudienceActivity;
import com.obtarel.jinjilive.view.adapter.FollowedListAdapter;
import com.obtarel.jinjilive.view.adapter.LiveRoomAdapter;
import com.obtarel.jinjilive.view.adapter.RankListAdapter;
import com.obtarel.jinjilive.view.adapter.VideoListAdapter;
import com.obtarel.jinjilive.view.adapter.VoiceRoomListAdapter;
import com.obtarel.jinjilive.view.nearby.SearchActivity;
import com.obtarel.txvdieo.play.TCVodPlayerActivity;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.live.base.BaseFragment;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    // region 视图控件定义
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;

    /**
     * One refresh layout serves all five pages; its refresh and load-more listeners pick the
     * request to send from loadingType.
     */
    @BindView(R.id.refreshLayout_collection)
    SmartRefreshLayout refreshLayoutCollection;

    @BindView(R.id.liveTab)
    TextView liveTab;

    @BindView(R.id.videoTab)
    TextView videoTab;

    @BindView(R.id.voiceRoomTab)
    TextView voiceRoomTab;

    @BindView(R.id.followedTab)
    TextView followedTab;

    @BindView(R.id.leaderBoardTab)
    TextView leaderBoardTab;

    @BindView(R.id.liveTabIcon)
    View liveTabIcon;

    @BindView(R.id.videoTabIcon)
    View videoTabIcon;

    @BindView(R.id.voiceRoomTabIcon)
    View voiceRoomTabIcon;

    @BindView(R.id.followedTabIcon)
    View followedTabIcon;

    @BindView(R.id.leaderBoardTabIcon)
    View leaderBoardTabIcon;

    /**
     * Category and room-type bar, which is visible only while the live page is selected (see
     * switchTab).
     */
    @BindView(R.id.secondaryNavigation)
    RelativeLayout secondaryNavigation;

    @BindView(R.id.entertainmentTab)
    CardView entertainmentTab;

    @BindView(R.id.entertainmentIcon)
    ImageView entertainmentIcon;

    @BindView(R.id.entertainmentText)
    TextView entertainmentText;

    @BindView(R.id.entertainmentCover)
    ImageView entertainmentCover;

    @BindView(R.id.rainbowTab)
    CardView rainbowTab;

    @BindView(R.id.rainbowIcon)
    ImageView rainbowIcon;

    @BindView(R.id.rainbowText)
    TextView rainbowText;

    @BindView(R.id.rainbowCover)
    ImageView rainbowCover;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * flip() steps through its children by index, so their order must follow the loadingType
     * values 0 to 4.
     */
    @BindView(R.id.flipper)
    ViewFlipper flipper;

    @BindView(R.id.roomTypeLayout)
    LinearLayout roomTypeLayout;

    @BindView(R.id.normalRoomTab)
    TextView normalRoomTab;

    @BindView(R.id.passwordRequiredRoomTab)
    TextView passwordRequiredRoomTab;

    @BindView(R.id.timeLimitRoomTab)
    TextView timeLimitRoomTab;

    @BindView(R.id.chargeRequiredRoomTab)
    TextView chargeRequiredRoomTab;

    @BindView(R.id.roomListView)
    RecyclerView roomListView;

    @BindView(R.id.adView)
    CardView adView;

    @BindView(R.id.advertisements)
    ImageSwitcher advertisements;

    /**
     * initAd collects the six dots into the dots list in this order, so the dot at position i
     * stands for banner image ads[i].
     */
    @BindView(R.id.dot1)
    View dot1;
    @BindView(R.id.dot2)
    View dot2;
    @BindView(R.id.dot3)
    View dot3;
    @BindView(R.id.dot4)
    View dot4;
    @BindView(R.id.dot5)
    View dot5;
    @BindView(R.id.dot6)
    View dot6;

    @BindView(R.id.search)
    ImageView search;

    @BindView(R.id.videoListView)
    RecyclerView videoListView;

    @BindView(R.id.voiceRoomListView)
    RecyclerView voiceRoomListView;

    @BindView(R.id.followedListView)
    RecyclerView followedListView;

    @BindView(R.id.leaderBoardListView)
    RecyclerView leaderBoardListView;
    // endregion


    // region 适配器定义
    private LiveRoomAdapter liveRoomAdapter;
    /**
     * getVideo checks this for null to decide between inserting new rows and building a fresh
     * adapter.
     */
    private VideoListAdapter videoListAdapter;
    private VoiceRoomListAdapter voiceRoomListAdapter;
    private FollowedListAdapter followedListAdapter;
    //endregion


    // region 轮播图参数定义
    int[] ads = {R.drawable.ad1, R.drawable.ad2, R.drawable.ad3, R.drawable.ad4, R.drawable.ad5, R.drawable.ad6};
    /**
     * Filled once in initAd. Its size (6) sets the wrap point for adPointer, so it must match the
     * length of ads.
     */
    List<View> dots = new ArrayList<>();
    /**
     * Index of the banner image on screen and of the wide dot; after its initial 0 it is changed
     * only inside handleMessage.
     */
    int adPointer = 0;
    private static final String TAG = "HomeFragment";
    /**
     * Static, so a single reference is shared by every instance of this fragment. Each banner
     * swipe interrupts the old thread and stores a fresh one here.
     */
    public static Thread adThread;
    /**
     * X of the last ACTION_DOWN on the banner, compared with the X at ACTION_UP to detect a swipe.
     */
    double onTouchX = 0;
    //endregion


    private List<LiveBean.DataBean> liveList = new ArrayList<>();//直播列表
    private List<VoiceListBean.DataBean> voiceList = new ArrayList<>();//语音列表
    /**
     * Never reassigned: the refresh listener clears it and getVideo appends to it, so the adapter
     * built in setVideoList keeps pointing at the same list.
     */
    private List<IndexBean.DataBean> videoList = new ArrayList<>();//录播列表
    /**
     * Sent as the category of the live-list request: "1" after the entertainment tab is tapped,
     * "2" after the rainbow tab.
     */
    String category = "1";
    String type = "0";  //房间类型 0普通房间 1密码房间 2计费房间 3计时房间
    /**
     * Page counters start at 1. A value of 1 makes the matching response replace its list instead
     * of appending to it, and load-more increments only the counter of the visible page.
     */
    int livePage = 1;
    int videoPage = 1;
    int voicePage = 1;
    int followedPage = 1;
    int leaderBoardPage = 1;
    /**
     * Values 2, 3 and 4 select the voice-room, followed and ranking pages; switchTab, the tab
     * click handler and both refresh listeners switch on this value.
     */
    private int loadingType = 0;  //标签选中情况  0为直播标签 1为录播标签
    /**
     * x1 and x2 hold the touch start and end X; y1 and y2 hold the ScrollView's scroll offset at
     * those moments. The ScrollView listener and every list's item-touch listener all write to
     * these same fields.
     */
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;
    /**
     * mPosition holds the index of the last tapped voice room in the list.
     */
    int pageFlip, mPosition;  //pageFlip代表需要翻动的页数
    private List<LiveBean.DataBean> followedList = new ArrayList<>();//关注的列表
    /**
     * Built row by row in getRankList and cleared only when leaderBoardPage is 1.
     */
    private List<Int4Text5> rankList = new ArrayList<>();//排行榜


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    // region 页面跳转响应事件
    @OnClick({R.id.liveTab, R.id.videoTab, R.id.voiceRoomTab, R.id.followedTab, R.id.leaderBoardTab})
    void switchContentOnClick(View view) {
        // pageFlip is the signed distance from the current page to the tapped one, so it must be
        // computed before loadingType is overwritten. Going from video (1) to ranking (4) gives 3;
        // going from ranking back to live gives -4.
        switch (view.getId()) {
            case R.id.liveTab:
                pageFlip = 0 - loadingType;
                loadingType = 0;
                break;
            case R.id.videoTab:
                pageFlip = 1 - loadingType;
                loadingType = 1;
                break;
            case R.id.voiceRoomTab:
                pageFlip = 2 - loadingType;
                loadingType = 2;
                break;
            case R.id.followedTab:
                pageFlip = 3 - loadingType;
                loadingType = 3;
                break;
            case R.id.leaderBoardTab:
                pageFlip = 4 - loadingType;
                loadingType = 4;
                break;
        }
        // switchTab redraws the tab bar from the new loadingType. flip then moves the flipper by
        // pageFlip pages and leaves pageFlip at 0.
        switchTab();
        flip();
    }

    // endregion

    // region 分类标签响应事件
    @OnClick({R.id.entertainmentTab, R.id.rainbowTab, R.id.entertainmentText, R.id.rainbowText})
    void classifyOnClick(View view) {
        // Both category buttons first get the unselected cover and icon, so only the tapped one
        // ends up highlighted.
        initSecondaryTabs();
        switch (view.getId()) {
            case R.id.entertainmentTab:
            case R.id.entertainmentText:
                entertainmentCover.setVisibility(View.VISIBLE);
                entertainmentIcon.setImageResource(R.mipmap.entertainment_icon1);
                category = "1";
                // Resetting to page 1 makes getLive's callback replace liveList with the new
                // category's rooms rather than append them.
                livePage = 1;
                getLive();
                break;
            case R.id.rainbowTab:
            case R.id.rainbowText:
                rainbowCover.setVisibility(View.VISIBLE);
                rainbowIcon.setImageResource(R.mipmap.rainbow_icon1);
                category = "2";
                livePage = 1;
                getLive();
                break;
        }

    }
    // endregion

    // region 房间标签响应事件
    @OnClick({R.id.normalRoomTab, R.id.passwordRequiredRoomTab, R.id.timeLimitRoomTab, R.id.chargeRequiredRoomTab})
    void RoomTabOnClick(View view) {
        // Clears all four room-type highlights before the tapped tab is marked.
        initRoomTab();
        switch (view.getId()) {
            case R.id.normalRoomTab:
                normalRoomTab.setBackgroundResource(R.mipmap.room_type_background_1);
                type = "0";
                livePage = 1;
                break;
            case R.id.passwordRequiredRoomTab:
                passwordRequiredRoomTab.setBackgroundResource(R.mipmap.room_type_background_1);
                type = "1";
                livePage = 1;
                break;
            case R.id.timeLimitRoomTab:
                timeLimitRoomTab.setBackgroundResource(R.mipmap.room_type_background_1);
                // Time-limited rooms are requested as type "3" and charged rooms as type "2", so
                // the tab order here differs from the numeric order of the codes.
                type = "3";
                livePage = 1;
                break;
            case R.id.chargeRequiredRoomTab:
                chargeRequiredRoomTab.setBackgroundResource(R.mipmap.room_type_background_1);
                type = "2";
                livePage = 1;
                break;

        }
        // Every branch resets livePage to 1, so this request replaces the list with the first page
        // of the chosen type while keeping the current category.
        getLive();
    }

    // endregion

    // region 跳转页面
    @OnClick({R.id.search})
    void searchOnClick() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Override
    protected void initData() {
        // Touch handling, refresh listeners and the banner are set up first. The tab bars are then
        // reset, and the live tab, the entertainment category and the normal room type are marked
        // as the starting selection to match the initial values of loadingType, category and type.
        initFlipper();
        initContentTabs();
        initRoomTab();
        initRefresher();
        initAd();
        liveTabIcon.setVisibility(View.VISIBLE);
        liveTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        secondaryNavigation.setVisibility(View.VISIBLE);
        refreshLayoutCollection.setVisibility(View.VISIBLE);
        entertainmentCover.setVisibility(View.VISIBLE);
        entertainmentIcon.setImageResource(R.mipmap.entertainment_icon1);
        normalRoomTab.setBackgroundResource(R.mipmap.room_type_background_1);
        // All five pages are requested at once. Their replies arrive independently and each builds
        // only its own list, so pages that are not on screen are already filled when the user
        // switches to them.
        getLive();
        getVideo(false);
        getVoiceList();
        getFollowedData();
        getRankList();
    }


    //按pageFlip逐页翻动，直到翻到目标页
    private void flip() {
        // Each call moves one page and recurses until pageFlip reaches 0. For pageFlip 3 it calls
        // showNext three times with right-slide animations; for -2 it calls showPrevious twice
        // with left-slide animations.
        if (pageFlip > 0) {
            pageFlip--;
            flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_right));
            flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_right));
            flipper.showNext();
            flip();
        } else if (pageFlip < 0) {
            pageFlip++;
            flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_left));
            flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_left));
            flipper.showPrevious();
            flip();
        }
    }

    private void initFlipper() {
        // Auto-start is off, so the flipper changes page only through flip().
        flipper.setAutoStart(false);
        // Every list records its touch-down point in the same x1/y1 fields that the ScrollView
        // listener uses.
        setOnTouch(roomListView);
        setOnTouch(videoListView);
        setOnTouch(voiceRoomListView);
        setOnTouch(followedListView);
        setOnTouch(leaderBoardListView);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = event.getX();
                    // y1 and y2 hold the ScrollView's scroll offset, not the touch Y. A gesture
                    // therefore counts as sideways only if the finger moved more than 60 pixels
                    // horizontally while the page scrolled less than 200 pixels. Either direction
                    // is only logged.
                    y1 = scrollView.getScrollY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    x2 = event.getX();
                    y2 = scrollView.getScrollY();
                    if (x1 > x2) {
                        if (Math.abs(x1 - x2) > 60 && Math.abs(y1 - y2) < 200) {
                            LogUtil.e("左");
                        }
                    } else if (x1 < x2) {
                        if (Math.abs(x1 - x2) > 60 && Math.abs(y1 - y2) < 200) {
                            LogUtil.e("右");
                        }
                    }
                }
                // Returning false lets the ScrollView keep scrolling with the same event.
                return false;
            }
        });
    }

    /**
     * 禁用列表的嵌套滚动，并在按下时记录触点坐标，供滑动方向判断使用
     */
    private void setOnTouch(RecyclerView recyclerView) {
        // With nested scrolling off, the list does not take part in nested-scroll dispatch with
        // the ScrollView that contains it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = e.getX();
                    // The ScrollView's offset is stored here, not the list's own, so y1 stays
                    // comparable with the y2 that the ScrollView listener writes.
                    y1 = scrollView.getScrollY();
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {

                }
                // Returning false means the listener never intercepts, so the list's own scrolling
                // and item clicks receive the gesture unchanged.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    private void switchTab() {
        // initContentTabs hides the secondary bar and shrinks every tab to 12sp. Each case
        // therefore only has to enlarge one tab to 16sp and show its underline icon; the live page
        // also brings the category bar back.
        initContentTabs();
        switch (loadingType) {
            case 0:
                secondaryNavigation.setVisibility(View.VISIBLE);
                liveTabIcon.setVisibility(View.VISIBLE);
                liveTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                break;
            case 1:
                videoTabIcon.setVisibility(View.VISIBLE);
                videoTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                break;
            case 2:
                voiceRoomTabIcon.setVisibility(View.VISIBLE);
                voiceRoomTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                break;
            case 3:
                followedTabIcon.setVisibility(View.VISIBLE);
                followedTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                break;
            case 4:
                leaderBoardTabIcon.setVisibility(View.VISIBLE);
                leaderBoardTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                break;
        }
    }


    private void initDots() {
        // The dot at adPointer is drawn 15dp wide and the rest 8dp wide, all 5dp high. With
        // adPointer 2, the third dot is the wide one.
        for (int i = 0; i < dots.size(); i++) {
            if (i == adPointer) {
                ViewGroup.LayoutParams layoutParams = dots.get(i).getLayoutParams();
                // The layout params are edited in place and then set again, so that the size
                // change leads to a new layout.
                layoutParams.width = diptopx(getContext(), 15);
                layoutParams.height = diptopx(getContext(), 5);
                dots.get(i).setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = dots.get(i).getLayoutParams();
                layoutParams.width = diptopx(getContext(), 8);
                layoutParams.height = diptopx(getContext(), 5);
                dots.get(i).setLayoutParams(layoutParams);
            }
        }
    }

    private void initAd() {
        // The factory must be set before setImageResource, because the ImageSwitcher asks it for
        // the image views it switches between. Each view fills the switcher and centre-crops its
        // picture.
        advertisements.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                return imageView;
            }
        });

        advertisements.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_right));
        advertisements.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_right));
        // The banner starts on ads[adPointer], which is ads[0] when the view is first built.
        advertisements.setImageResource(ads[adPointer]);
        dots.add(dot1);
        dots.add(dot2);
        dots.add(dot3);
        dots.add(dot4);
        dots.add(dot5);
        dots.add(dot6);
        initDots();
        // The timer starts only after dots is filled, because each tick makes the handler read
        // dots.size().
        adThread = new AdThread();
        adThread.start();

        advertisements.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onTouchX = event.getX();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A swipe counts only beyond 100 pixels. Pressing at x 400 and lifting at 250
                    // gives 150 and shows the next image; lifting at 520 gives -120 and shows the
                    // previous one. The old thread is interrupted and a new one started, so the
                    // three-second countdown begins again after a manual change.
                    if (onTouchX - event.getX() > 100) {
                        adThread.interrupt();
                        handler.sendEmptyMessage(0);
                        adThread = new AdThread();
                        adThread.start();
                    } else if (onTouchX - event.getX() < -100) {
                        adThread.interrupt();
                        handler.sendEmptyMessage(1);
                        adThread = new AdThread();
                        adThread.start();
                    }
                }
                // Returning true claims ACTION_DOWN, which this listener needs in order to receive
                // the matching ACTION_UP.
                return true;
            }
        });

    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the fragment. Message 0 moves the banner forward and message 1 moves it
     * back.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Wraps by the dot count: from index 5 a forward step goes to 0, and from 0 a
                    // backward step goes to 5.
                    if (adPointer != dots.size() - 1) {
                        adPointer++;
                    } else {
                        adPointer = 0;
                    }
                    // The animations are set again on every step because a backward step replaces
                    // them with the left-slide pair.
                    advertisements.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_right));
                    advertisements.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_right));
                    advertisements.setImageResource(ads[adPointer]);
                    initDots();
                    break;
                case 1:
                    if (adPointer != 0) {
                        adPointer--;
                    } else {
                        adPointer = dots.size() - 1;
                    }
                    advertisements.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_left));
                    advertisements.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_left));
                    advertisements.setImageResource(ads[adPointer]);
                    initDots();
                    break;
            }
        }
    };

    /**
     * Posts a forward tick after each 3000 ms sleep until it is interrupted. An interrupt during
     * sleep raises InterruptedException, which ends the loop; an interrupt between sleeps ends it
     * at the next isInterrupted check.
     */
    private class AdThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (!this.isInterrupted()) {
                try {
                    sleep(3000);
                    handler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    /**
     * Gives every room-type tab the unselected background; callers then mark the selected one.
     */
    private void initRoomTab() {
        normalRoomTab.setBackgroundResource(R.mipmap.room_type_background_2);
        passwordRequiredRoomTab.setBackgroundResource(R.mipmap.room_type_background_2);
        timeLimitRoomTab.setBackgroundResource(R.mipmap.room_type_background_2);
        chargeRequiredRoomTab.setBackgroundResource(R.mipmap.room_type_background_2);
    }

    /**
     * Hides both category covers and puts back the unselected icons.
     */
    private void initSecondaryTabs() {
        rainbowCover.setVisibility(View.INVISIBLE);
        entertainmentCover.setVisibility(View.INVISIBLE);
        rainbowIcon.setImageResource(R.mipmap.rainbow_icon2);
        entertainmentIcon.setImageResource(R.mipmap.entertainment_icon2);
    }

    /*
     * @param context （上下文）
     * @return 对应的像素值
     */
    private int diptopx(Context context, float dp) {
        // applyDimension returns a float and the cast truncates it. For example, 15dp on a screen
        // of density 2.75 gives 41.25, which is stored as 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void initContentTabs() {
        // Resets the bar to nothing selected; switchTab and initData then highlight exactly one
        // tab.
        secondaryNavigation.setVisibility(View.GONE);
        liveTabIcon.setVisibility(View.INVISIBLE);
        videoTabIcon.setVisibility(View.INVISIBLE);
        voiceRoomTabIcon.setVisibility(View.INVISIBLE);
        followedTabIcon.setVisibility(View.INVISIBLE);
        leaderBoardTabIcon.setVisibility(View.INVISIBLE);
        liveTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        videoTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        voiceRoomTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        followedTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        leaderBoardTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
    }
    // endregion

    // region 直播列表设置
    public void setLiveList(List<LiveBean.DataBean> list) {
        ((SimpleItemAnimator) roomListView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Each call builds a new two-column layout manager and a new adapter around list, so every
        // response redraws the page from scratch.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        roomListView.setLayoutManager(gridLayoutManager);
        liveRoomAdapter = new LiveRoomAdapter(getContext(), list);
        roomListView.setAdapter(liveRoomAdapter);
        liveRoomAdapter.setOnItemClickListener(new LiveRoomAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // category is read when the item is tapped, so the room is opened with the
                // category selected at that moment, together with the same list the adapter shows.
                new LiveRoomEntry(getActivity(), category).open(list, position);
            }
        });
    }

    // endregion

    // region 视频列表设置
    public void setVideoList() {
        ((SimpleItemAnimator) videoListView.getItemAnimator()).setSupportsChangeAnimations(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        videoListView.setLayoutManager(gridLayoutManager);
        // Binds the videoList field itself, so rows that getVideo appends can appear through
        // notifyItemRangeInserted without a new adapter.
        videoListAdapter = new VideoListAdapter(getContext(), videoList);
        videoListView.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemClickListener(new VideoListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // The whole loaded list goes to the player, together with videoPage as it stands
                // when the item is tapped.
                startVideoPlay(videoList, position, videoPage);
            }
        });
    }
    // endregion

    // region 关注列表设置
    public void setFollowedList(List<LiveBean.DataBean> list) {
        ((SimpleItemAnimator) followedListView.getItemAnimator()).setSupportsChangeAnimations(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        followedListView.setLayoutManager(gridLayoutManager);
        // Uses the same two-column rebuild as the live list; taps open the room with the category
        // selected at that moment.
        followedListAdapter = new FollowedListAdapter(getContext(), list);
        followedListView.setAdapter(followedListAdapter);
        followedListAdapter.setOnItemClickListener(new FollowedListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                new LiveRoomEntry(getActivity(), category).open(list, position);
            }
        });
    }
    // endregion

    // region 网络请求
    //直播列表请求
    public void getLive() {
        // Posts category, type, page and a page size of 10. On a reply whose code is 999, a first
        // page replaces liveList and later pages append to it, then the whole grid is rebuilt. Any
        // other code shows the server's message.
        OkGo.<String>post(HttpNet.host + "/api/other/liveList")
                .tag(this)
                .params("category", category)
                .params("type", type)
                .params("page", livePage)
                .params("limit", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LiveBean liveBean = JSON.parseObject(response.body(), LiveBean.class);
                        if (liveBean.getCode() == 999) {
                            if (livePage == 1) {
                                // This assigns the response's own list object, so the next
                                // load-more appends into that object.
                                liveList = liveBean.getData();
                            } else {
                                liveList.addAll(liveBean.getData());
                            }
                            if (liveBean.getData().size() == 0) {
                                setLiveList(liveList);
                            } else {
                                setLiveList(liveList);
                            }
                        } else {
                            ToastUtils.s(getContext(), liveBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    //视频列表请求
    public void getVideo(boolean isLoadingData) {
        // Unlike the other pages, videoList is never replaced here: each non-empty reply is
        // appended. The refresh listener empties the list before asking for page 1 again.
        OkGo.<String>post(HttpNet.host + "/api/video/videoList")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("page", videoPage)
                .params("limit", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IndexBean indexBean = JSON.parseObject(response.body(), IndexBean.class);
                        if (indexBean.getCode() == 999) {
                            if (indexBean.getData().size() == 0) {
                                // An empty page returns before touching the view, so the list
                                // stays as it was.
                                return;
                            } else {
                                videoList.addAll(indexBean.getData());
                            }
                            if (isLoadingData && videoListAdapter != null) {
                                // New rows start after the earlier full pages of 10. For videoPage
                                // 3 the insert begins at 20 and covers as many rows as arrived.
                                // The first load and refreshes pass false, so they rebuild the
                                // adapter instead.
                                videoListAdapter.notifyItemRangeInserted(videoPage * 10 - 10, indexBean.getData().size());
                            } else {
                                setVideoList();
                            }
                        } else {
                            ToastUtils.s(getContext(), indexBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.s(getContext(), "接口返回失败getVideo");
                    }
                });
    }
    //关注列表请求
    public void getFollowedData() {
        // Sends only the user id and the page, with no limit. The reply is parsed into the same
        // bean as the live list, and the grid is rebuilt after every successful reply.
        OkGo.<String>post(HttpNet.host + "/api/live/followList")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("page", followedPage + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LiveBean liveBean = JSON.parseObject(response.body(), LiveBean.class);
                        if (liveBean.getCode() == 999) {
                            if (followedPage == 1) {
                                // A page-1 response replaces followedList; later pages append to
                                // it.
                                followedList = liveBean.getData();
                            } else {
                                followedList.addAll(liveBean.getData());
                            }
                            int size = liveBean.getData().size();
                            setFollowedList(followedList);
                        } else {
                            ToastUtils.s(getContext(), liveBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    //语音房列表请求
    public void getVoiceList() {
        // Requests 10 voice rooms per page. Page 1 replaces voiceList with the response's list and
        // later pages append, then setVoiceRoomList rebuilds the grid around voiceList.
        OkGo.<String>post(HttpNet.host + "/api/voice/list")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("page", voicePage + "")
                .params("limit", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VoiceListBean voiceListBean = JSON.parseObject(response.body(), VoiceListBean.class);
                        if (999 == voiceListBean.getCode()) {
                            if (voicePage == 1) {
                                voiceList = voiceListBean.getData();
                            } else {
                                voiceList.addAll(voiceListBean.getData());
                            }
                            int size = voiceListBean.getData().size();
                            setVoiceRoomList(voiceList);
                        } else {
                            ToastUtils.s(getContext(), voiceListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    //排行榜请求：主播按收到的钻石排名
    public void getRankList() {
        // Requests 20 ranking rows per page with type "2" and an empty time, and reads the reply
        // as raw JSON rather than as a bean.
        OkGo.<String>post(HttpNet.host + "/api/info/rankingList")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("type", "2")
                .params("time", "")
                .params("page", leaderBoardPage + "")
                .params("limit", "20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject ranking = JSON.parseObject(response.body());
                        if (ranking.getIntValue("code") == 999) {
                            if (leaderBoardPage == 1) {
                                // Only the first page clears the list, so load-more pages extend
                                // the ranking below the earlier rows.
                                rankList.clear();
                            }
                            for (Object o : ranking.getJSONArray("data")) {
                                JSONObject d = (JSONObject) o;
                                // The rank label comes from the list size before the add: if 20
                                // rows are already loaded, the next page's first row is labelled
                                // NO.21.
                                rankList.add(new Int4Text5(d.getIntValue("sex"), d.getIntValue("anchor_level"), R.drawable.shape2,
                                        "NO." + (rankList.size() + 1), d.getString("nickname"), d.getString("head_portrait"), d.getString("total_price")));
                            }
                            // A new layout manager and a new adapter are set after every reply, so
                            // the list is rebuilt from rankList each time.
                            leaderBoardListView.setLayoutManager(new LinearLayoutManager(getContext()));
                            leaderBoardListView.setAdapter(new RankListAdapter(rankList, getContext()));
                        } else {
                            ToastUtils.s(getContext(), ranking.getString("msg"));
                        }
                    }
                });
    }
    // endregion

    // region 刷新控件设置
    public void initRefresher() {
        refreshLayoutCollection.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayoutCollection.setEnableFooterFollowWhenLoadFinished(true);
        refreshLayoutCollection.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能

        // Pull-to-refresh resets only the visible page's counter to 1, which makes that page's
        // callback replace its list rather than extend it.
        refreshLayoutCollection.setOnRefreshListener(refreshlayout -> {
            switch (loadingType) {
                case 0:
                    livePage = 1;
                    getLive();
                    break;
                case 1:
                    videoPage = 1;
                    // The video list is emptied and rebound before the request because getVideo
                    // always appends. The page shows nothing until page 1 arrives.
                    videoList.clear();
                    setVideoList();
                    getVideo(false);
                    break;
                case 2:
                    voicePage = 1;
                    getVoiceList();
                    break;
                case 3:
                    followedPage = 1;
                    getFollowedData();
                    break;
                case 4:
                    leaderBoardPage = 1;
                    getRankList();
                    break;
            }
            // finishRefresh runs as soon as the request is sent, not when its reply arrives.
            refreshLayoutCollection.finishRefresh();
        });
        // Load-more increases only the visible page's counter; the other pages keep theirs.
        refreshLayoutCollection.setOnLoadMoreListener(refreshlayout -> {
            switch (loadingType) {
                case 0:
                    livePage = livePage + 1;
                    getLive();
                    break;
                case 1:
                    videoPage = videoPage + 1;
                    // Passing true lets getVideo insert the new rows into the existing adapter.
                    getVideo(true);
                    break;
                case 2:
                    voicePage = voicePage + 1;
                    getVoiceList();
                    break;
                case 3:
                    followedPage = followedPage + 1;
                    getFollowedData();
                    break;
                case 4:
                    leaderBoardPage = leaderBoardPage + 1;
                    getRankList();
                    break;
            }
            refreshLayoutCollection.finishLoadMore();
        });
    }
    // endregion

    // region 播放录播视频
    private void startVideoPlay(List<IndexBean.DataBean> list, int position, int videoPage) {
        // videoList is an ArrayList, so the Serializable cast holds, and the whole loaded list
        // goes into the intent along with the tapped position and the page number.
        Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
        intent.putExtra("txlive_info_list", (Serializable) list);
        intent.putExtra("txlive_info_position", position);
        intent.putExtra("videoPage", videoPage);
        startActivity(intent);
    }
    // endregion

    /** Dims or restores the window while a voice-room popup is open. */
    public void backgroundAlpha(float alpha) {
        LiveRoomEntry.backgroundAlpha(getActivity(), alpha);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** The banner timer started with this view ends with it, and its pending ticks and replies are dropped. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every request in this fragment is tagged with the fragment, so one cancelTag call stops
        // all of them, including a password check that is still pending.
        OkGo.getInstance().cancelTag(this);
        adThread.interrupt();
        handler.removeCallbacksAndMessages(null);
    }


    // region 语音房方法
    public void setVoiceRoomList(List<VoiceListBean.DataBean> list) {
        ((SimpleItemAnimator) voiceRoomListView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Like the other grids, this one is rebuilt around the given list after every successful
        // reply.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        voiceRoomListView.setLayoutManager(gridLayoutManager);
        voiceRoomListAdapter = new VoiceRoomListAdapter(getContext(), list);
        voiceRoomListView.setAdapter(voiceRoomListAdapter);
        voiceRoomListAdapter.setOnItemClickListener(new VoiceRoomListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Stored so the voicePass callback can read the room's details later. The callback
                // looks up voiceList at this index, so it uses whatever entry sits there when
                // the response arrives.
                mPosition = position;
                String room_id = list.get(position).getRoom_id();
                int voice_id = list.get(position).getVoice_id();
                // Type 1 rooms open right away with the literal pass "pass", and type 2 rooms go
                // through the password popup first. A room of any other type does nothing when
                // tapped.
                if (Integer.valueOf(list.get(position).getType()) == 1) {
                    enterRoom(String.valueOf(list.get(position).getRoom_id()), list.get(position).getVoice_id(), list.get(position).getUser_id(), list.get(position).getTitle(), list.get(position).getNickname(),
                            list.get(position).getHead_portrait(), list.get(position).getCover(), list.get(position).getTitle(), String.valueOf(list.get(position).getType()), "pass");
                } else if (Integer.valueOf(list.get(position).getType()) == 2) {
                    setVoicePopContent(voiceList, position, room_id, voice_id, list.get(position).getUser_id());
                }
            }
        });
    }

    /**
     * Shows the password popup centred over rootLayout and dims the window to half alpha. Both
     * buttons dismiss the popup and restore full alpha; only the confirm button, with a non-empty
     * password, goes on to voicePass, carrying the room_id, voice_id and user_id taken from the
     * tapped row.
     */
    public void setVoicePopContent(List<VoiceListBean.DataBean> list, int position, String room_id, int voice_id, int user_id) {
        //填充弹窗布局
        View view = getLayoutInflater().inflate(R.layout.dialog_release_money, null);
        //PopupWindow(宽、高) 表示宽是全屏、高是自适应属性
        final PopupWindow mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置触屏的时候可以消失
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        //参数为 1代表不透明 0.5代表半透明
        backgroundAlpha(0.5f);
        //居中显示弹窗
        mPopupWindow.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
        // These views are looked up in the inflated popup layout, not in the fragment, because
        // they belong to dialog_release_memory's layout file dialog_release_money.
        TextView dialog_cancle = view.findViewById(R.id.dialog_cancle);
        TextView dialog_sure = view.findViewById(R.id.dialog_sure);
        EditText dialog_release_edit = view.findViewById(R.id.dialog_release_edit);
        TextView dialog_release_title = view.findViewById(R.id.dialog_release_title);
        dialog_release_title.setText("请输入房间密码");
        dialog_release_edit.setHint("请输入密码");
        // Plain text input with no password variation, so the typed password stays visible.
        dialog_release_edit.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                backgroundAlpha(1f);
                // An empty field shows a toast and sends nothing; the popup is already closed in
                // both cases.
                if (!TextUtils.isEmpty(dialog_release_edit.getText().toString())) {
                    voicePass(room_id, voice_id, dialog_release_edit.getText().toString(), user_id);
                } else {
                    ToastUtil.toastShortMessage("请输入房间密码");
                }
            }
        });
        //弹窗关闭时恢复背景透明度
        mPopupWindow.setOnDismissListener(new LiveRoomEntry.popupDismissListener(getActivity()));
    }

    /**
     * Opens the anchor screen when the logged-in user owns the room and the audience screen
     * otherwise; title is passed twice, once as the title and once as the room content text. The
     * audience path parses room_id with Integer.parseInt, so it needs a numeric id and throws
     * NumberFormatException otherwise.
     */
    private void enterRoom(String room_id, int voice_id, int author_id, String title, String nickname, String url, String room_cover, String tv_room_content, String type, String pass) {
        Log.e(TAG, "room_id=" + room_id + "auther_id=" + author_id);
        if (HawkUtil.getInstance().getLoginInfo().getData().getUser_id() == author_id) {
            VoiceRoomAnchorActivity.createRoom(getActivity(), title, String.valueOf(author_id), nickname, url, room_cover, 2, true, room_id,
                    title, pass, String.valueOf(type), String.valueOf(voice_id));
        } else {
            VoiceRoomAudienceActivity.enterRoom(getActivity(), Integer.parseInt(room_id), voice_id, String.valueOf(author_id), 2, title, nickname, url, room_cover, tv_room_content, type, pass);
        }
    }


    public void voicePass(String room_id, int voice_id, String pass, int author_id) {
        // Sends the user id, the voice id and the typed password. room_id and author_id are kept
        // only for the enterRoom call made when the reply's code is 999, and the password is
        // forwarded to the room screen as its pass.
        OkGo.<String>post(HttpNet.host + "/api/voice/verifyPass")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("voice_id", voice_id)
                .params("pass", pass)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult allResult = JSON.parseObject(response.body(), AllResult.class);
                        if (999 == allResult.getCode()) {
                            enterRoom(room_id, voice_id, author_id, voiceList.get(mPosition).getTitle(), voiceList.get(mPosition).getNickname(), voiceList.get(mPosition).getHead_portrait(), voiceList.get(mPosition).getCover(), voiceList.get(mPosition).getTitle(), String.valueOf(voiceList.get(mPosition).getType()), pass);
                        } else {
                            // A rejected password shows the server's message, and the user stays
                            // on the list.
                            ToastUtils.s(getContext(), allResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    // endregion

}
