/*
 * Shows a vertically paged feed of videos and overlays author, like, follow, comment, share, pay
 * and download actions on the page in view. The pager adapter creates one TXVodPlayer per
 * instantiated page with auto-play off. The page transformer treats the settled page as current,
 * resumes its player and stores it in mTXVodPlayer, which the lifecycle, phone-state and
 * play-event callbacks then act on. Each page change refetches the video detail for the overlay,
 * and reaching the last page appends the next server page of videos. Every OkGo request is tagged
 * with the activity so onDestroy can cancel them, and a response code of 999 is handled as
 * success.
 */
package com.obtarel.txvdieo.play;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.IndexBean;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.txvdieo.R;
import com.obtarel.txvdieo.external.CommenListJB;
import com.obtarel.txvdieo.external.ConfigSBean;
import com.obtarel.txvdieo.external.ReportVideoActivity;
import com.obtarel.txvdieo.external.VideoDetialBJ;
import com.obtarel.txvdieo.external.videoPersonActivity;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.ugckit.module.upload.TCUserMgr;
import com.tencent.qcloud.ugckit.utils.DownloadUtil;
import com.tencent.qcloud.ugckit.utils.LogReport;
import com.tencent.qcloud.ugckit.utils.TelephonyUtil;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 点播播放器界面，上下滑动切换视频
 */
public class TCVodPlayerActivity extends AppCompatActivity implements ITXVodPlayListener, TelephonyUtil.OnTelephoneListener {
    private static final String TAG = "TCVodPlayerActivity";
    /**
     * Mirrors the is_like flag of the last detail response: 0 sets false, 1 sets true, and any
     * other value leaves it unchanged.
     */
    private boolean isLiked = false;
    private boolean isFollowed = false;

    /**
     * Server page number of the list received through the intent (1 when the extra is missing);
     * loadMoreVideo increments it before each request.
     */
    private int videoPage = 0;
    private RelativeLayout rr_video_play;
    private ImageView mIvCover;
    private ImageView iv_commen;
    private ImageView iv_enjoy;
    /**
     * Starts as the view in the activity layout, then the page transformer repoints it at the
     * settled page's own video view.
     */
    private TXCloudVideoView mTXCloudVideoView;
    private ImageButton mImgBtnFollowShot;
    private VerticalViewPager mVerticalViewPager;
    private MyPagerAdapter mPagerAdapter;
    /**
     * Shared by the pager adapter, the page listener and the play-event checks, and indexed by
     * pager position; loadMoreVideo only appends to it, so existing positions stay valid.
     */
    private List<IndexBean.DataBean> videoList;
    /**
     * Set once from the intent and used by initPlayerSDK to jump the pager to the tapped video.
     */
    private int mInitTCLiveInfoPosition;//初始播放视频的position，这个值是进入播放界面的时候直接定好的
    private int mCurrentPosition;//当前播放视频的position，这个值是动态变化的，随着滑动要变化
    private TextView mTvBack;
    /**
     * Id of the video whose detail is shown; detail, like, comment, share, pay and report requests
     * all read it at the moment they run.
     */
    private int new_video_id;
    /**
     * Trial length in seconds as a string from getConfig. It stays "0" until that response
     * arrives, and it must hold an integer because onPlayEvent parses it with Integer.valueOf.
     */
    String try_look = "0";
    /**
     * Author of the video in view, taken from the detail response; used by the follow button and
     * to skip the paid-video pause for the viewer's own videos.
     */
    private int new_author_id;
    /**
     * The player of the settled page. The adapter's playerInfoList owns every player, so this
     * field only refers to one of them.
     */
    private TXVodPlayer mTXVodPlayer;

    /**
     * Comments accumulated for the open comment popup: a page-1 response replaces it and later
     * pages append to it.
     */
    CommenListJB commentList;
    RecyclerView videoTalkRecyclerview;
    VideoTalkAdapter2 adapter;
    SmartRefreshLayout commentRefreshLayout;
    /**
     * Comment paging state; page is reset to 1 whenever the popup opens, a refresh starts or a
     * comment is added.
     */
    int page = 1;
    int limit = 20;
    TextView total_comm;
    EditText ll_input_common11;
    TextView tvShareNum;
    /**
     * Local copy of the share count, so a successful share can bump the label without refetching
     * the detail.
     */
    int now_share_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_player);
        // Lets the layout extend under the transparent status bar, so the video fills the whole
        // screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getConfig();
        initDatas();
        initViews();
        initPlayerSDK();

        TelephonyUtil.getInstance().setOnTelephoneListener(this);
        TelephonyUtil.getInstance().initPhoneListener();

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        initHandler();
    }

    private void initDatas() {
        Intent intent = getIntent();
        // The default of 1 assumes the caller already showed the first server page.
        videoPage = intent.getIntExtra("videoPage", 1);
        // The list and position must come from the caller; videoList.get throws if the position is
        // outside the list.
        videoList = (List<IndexBean.DataBean>) intent.getSerializableExtra("txlive_info_list");
        mInitTCLiveInfoPosition = intent.getIntExtra("txlive_info_position", 0);
        Log.e("", mInitTCLiveInfoPosition + "===");
        mCurrentPosition = mInitTCLiveInfoPosition;
        IndexBean.DataBean video = videoList.get(mCurrentPosition);

        new_video_id = video.getVideo_id();
        // First detail fetch for the tapped video; later fetches are driven by onPageSelected.
        getVideoDetail(new_video_id);
        iv_enjoy = findViewById(R.id.iv_enjoy);
        // Registers a share with the server for new_video_id, then opens the share sheet.
        iv_enjoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoShare(new_video_id);
                sharePop(video.getMovieurls());

            }
        });
    }


    PopupWindow mPopupWindow_Commen;

    private void initViews() {
        iv_commen = findViewById(R.id.iv_commen);
        iv_commen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets paging so the popup starts from the first page of comments.
                page = 1;
                showCommentPop();
            }
        });
        rr_video_play = findViewById(R.id.rr_video_play);
        // 点播组件
        mTXCloudVideoView = findViewById(R.id.player_cloud_view);
        mIvCover = findViewById(R.id.player_iv_cover);

        // 关闭按钮
        mTvBack = findViewById(R.id.player_tv_back);
        //返回
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mImgBtnFollowShot = findViewById(R.id.imgBtn_follow_shot);

        // 播放控件ViewPager
        mVerticalViewPager = findViewById(R.id.vertical_view_pager);
        // Keeps only the current page and one neighbour on each side alive. Players are created in
        // instantiateItem and stopped in destroyItem, so only those few players exist at once.
        mVerticalViewPager.setOffscreenPageLimit(1);
        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TXLog.d(TAG, "mVerticalViewPager, onPageScrolled position = " + position);
            }

            @Override
            public void onPageSelected(int position) {
                // Pauses the previous player and rewinds it to 0, so it starts from the beginning
                // if the user swipes back. The new page's player is resumed later by the page
                // transformer, not here.
                TXLog.d(TAG, "mVerticalViewPager, onPageSelected position = " + position);
                mCurrentPosition = position;
                TXLog.d(TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }
                int video_id = videoList.get(mCurrentPosition).getVideo_id();
                new_video_id = video_id;
                getVideoDetail(new_video_id);
                // Reaching the last item prefetches more. For example, with 10 items, selecting
                // position 9 requests page videoPage+1, and the adapter grows once the response
                // arrives.
                if (position == videoList.size() - 1) {
                    loadMoreVideo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // transformPage runs for every visible page while scrolling. An offset of exactly 0 marks
        // the page that has settled in view, so its cover, video view and player become the
        // current ones. Resume may be called several times on the same page, which only repeats
        // the resume.
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                TXLog.d(TAG, "mVerticalViewPager, transformPage pisition = " + position
                        + " mCurrentPosition" + mCurrentPosition);
                if (position == 0) {
                    ViewGroup itemViewGroup = (ViewGroup) page;
                    mIvCover = itemViewGroup.findViewById(R.id.player_iv_cover);
                    mTXCloudVideoView = itemViewGroup.findViewById(R.id.player_cloud_view);
                    // The lookup uses mCurrentPosition, which onPageSelected has already updated,
                    // not the position of the page being transformed.
                    PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                    if (playerInfo != null) {
                        playerInfo.vodPlayer.resume();
                        mTXVodPlayer = playerInfo.vodPlayer;
                    }
                }
            }
        });

        mPagerAdapter = new MyPagerAdapter();
        mVerticalViewPager.setAdapter(mPagerAdapter);
    }

    /**
     * Reports whether the upload module's user manager holds a logged-in user.
     */
    private boolean isLogin() {
        if (TCUserMgr.getInstance().hasUser()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Appends the next server page to videoList. videoPage stays incremented even when the
     * response is empty or an error, so the next call asks for the page after it.
     */
    private void loadMoreVideo() {
        videoPage++;
        OkGo.<String>post(HttpNet.host + "/api/video/videoList")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("page", videoPage)//当前的页数
                .params("limit", 10)//每页的数量
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IndexBean allResult_recommend = JSON.parseObject(response.body(), IndexBean.class);
                        if (allResult_recommend.getCode() == 999) {
                            if (allResult_recommend.getData().size() == 0) {
                                ToastUtils.s(TCVodPlayerActivity.this, "暂无数据");
                            } else {
                                videoList.addAll(allResult_recommend.getData());
                                // Lets getCount report the longer list so the pager can page into
                                // the new items.
                                mPagerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.s(TCVodPlayerActivity.this, allResult_recommend.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.s(TCVodPlayerActivity.this, "接口返回失败getVideo");
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the overlay after returning from another screen, such as the author page or
        // report screen, since counts and follow state may have changed.
        getVideoDetail(new_video_id);
    }

    /**
     * Fetches one video's detail for the logged-in user and, on code 999, stores the author id and
     * redraws the overlay. Like, follow, comment and share actions call it again to pull fresh
     * counts.
     */
    public void getVideoDetail(int video_id) {
        OkGo.<String>post(HttpNet.host + "/api/video/videoView")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("video_id", video_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VideoDetialBJ allResult_detial = JSON.parseObject(response.body(), VideoDetialBJ.class);
                        if (allResult_detial.getCode() == 999) {

                            new_author_id = allResult_detial.getData().getUser_id();
                            showVideoDetail(allResult_detial);


                        } else {
                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * The overlay views live in the activity layout, not in the pages, so they are looked up on
     * each call. The click listeners are set again each time and replace the earlier ones.
     */
    public void showVideoDetail(VideoDetialBJ allResult_detial) {
        // 显示作者的名字
        TextView mTVName = findViewById(R.id.player_tv_publisher_name);
        mTVName.setText(allResult_detial.getData().getNickname());

        // 显示作者的头像
        CircleImageView mIVAvatar = findViewById(R.id.player_civ_avatar);
        Glide.with(this).load(allResult_detial.getData().getHead_portrait()).into(mIVAvatar);
        TextView video_title = findViewById(R.id.video_title);
        video_title.setText(allResult_detial.getData().getTitle());
        ImageView iv_is_follow = findViewById(R.id.iv_is_follow);
        int is_follow = allResult_detial.getData().getIs_follow();
        // Values other than 0 and 1 leave both the icon visibility and isFollowed as they were.
        if (is_follow == 0) {
            iv_is_follow.setVisibility(View.VISIBLE);
            isFollowed = false;
        } else if (is_follow == 1) {
            iv_is_follow.setVisibility(View.GONE);
            isFollowed = true;
        }
        TextView tv_like = findViewById(R.id.tv_like);
        tv_like.setText(String.valueOf(allResult_detial.getData().getLike_num()));
        TextView tv_commen = findViewById(R.id.tv_commen);
        tv_commen.setText(String.valueOf(allResult_detial.getData().getComm_num()));
        tvShareNum = findViewById(R.id.tv_enjoy);
        tvShareNum.setText(String.valueOf(allResult_detial.getData().getShare_num()));
        now_share_num = allResult_detial.getData().getShare_num();
        ImageView iv_like = findViewById(R.id.iv_like);
        if (allResult_detial.getData().getIs_like() == 0) {
            iv_like.setBackgroundResource(R.drawable.icon_wxzzz);
            isLiked = false;
        } else if (allResult_detial.getData().getIs_like() == 1) {
            iv_like.setBackgroundResource(R.drawable.icon_xzzz);
            isLiked = true;
        }
        // Reads new_author_id when clicked, so it follows whichever detail response arrived last.
        iv_is_follow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goFollowAuthor(new_author_id, iv_is_follow);
            }
        });
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLike(new_video_id);
            }
        });
        mIVAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras carry the same author id as a string.
                Intent i = new Intent(TCVodPlayerActivity.this, videoPersonActivity.class);
                i.putExtra("id", String.valueOf(allResult_detial.getData().getUser_id()));
                i.putExtra("user_id", String.valueOf(allResult_detial.getData().getUser_id()));
                startActivity(i);
            }
        });

    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            bundle.getInt("EVT_PARAM1");
            bundle.getInt("EVT_PARAM2");
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // End of playback calls restartPlay, which resumes the current player.
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // Records that this player has rendered a frame, so a later PLAY_BEGIN may hide the
            // cover.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            // Only the current page hides its cover and reports success; neighbour pages keep
            // their covers.
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
                LogReport.getInstance().reportVodPlaySucc(event);
            }
            // The trial pause applies only when the viewer is not the author and the item at
            // mCurrentPosition has category 2 and is_pay 0.
            if (HawkUtil.getInstance().getLoginInfo().getData().getUser_id() != new_author_id) {
                if (videoList.get(mCurrentPosition).getCategory() == 2 && videoList.get(mCurrentPosition).getIs_pay() == 0) {
                    // Seconds are converted to milliseconds: try_look "15" gives a delay of 15000
                    // ms, while "0" (also the value before getConfig answers) posts the pause with
                    // no delay.
                    int i = Integer.valueOf(try_look).intValue();
                    if (i != 0) {
                        i = i * 1000;
                    }
                    LogUtil.d("5秒后弹框");
                    // When it fires, the Runnable pauses whichever player is current at that
                    // moment and opens the pay dialog for it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mTXVodPlayer != null) {
                                mTXVodPlayer.pause();
                                payPop(mTXVodPlayer);
                            }
                        }
                    }, i);
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            // Players are created with auto-play off, so a prepared player waits paused; only the
            // current page's player is resumed here.
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            // The cover is removed on PLAY_BEGIN only once a first frame has been seen, so a black
            // frame does not replace it.
            if (playerInfo != null && playerInfo.isBegin) {
                mIvCover.setVisibility(View.GONE);
                TXCLog.i(TAG, "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                LogReport.getInstance().reportVodPlayFail(event);
            }
            ToastUtil.toastShortMessage("event:" + event);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {
    }


    /**
     * Sends the like action for the given video; on code 999 it refetches the detail so the icon
     * and count come from the server.
     */
    public void goLike(int video_id) {
        OkGo.<String>post(HttpNet.host + "/api/video/videoTop")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("video_id", video_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VideoDetialBJ allResult_detial = JSON.parseObject(response.body(), VideoDetialBJ.class);
                        if (allResult_detial.getCode() == 999) {
                            getVideoDetail(new_video_id);
                        } else {
                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Only moves the pager to the tapped video; the adapter creates and starts the players as
     * pages are instantiated.
     */
    private void initPlayerSDK() {
        mVerticalViewPager.setCurrentItem(mInitTCLiveInfoPosition);
    }

    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }


    /**
     * Resumes only the current page's player; neighbour players stay paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the view and the current player while the activity is hidden; onResume undoes
        // both.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }


        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        mPagerAdapter.onDestroy();
        stopPlay(true);
        mTXVodPlayer = null;
        TelephonyUtil.getInstance().uninitPhoneListener();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * clearLastFrame is passed through to the player to decide whether the last frame stays on
     * screen.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }


    @Override
    public void onRinging() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    @Override
    public void onOffhook() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    @Override
    public void onIdle() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(false);
        }
    }

    /**
     * 帧布局方式的适配器
     */
    class MyPagerAdapter extends PagerAdapter {
        ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();

        /**
         * Loops until no entry is left for the position, so every PlayerInfo registered for it is
         * stopped and removed, not just the first.
         */
        protected void destroyPlayerInfo(int pos) {
            while (true) {
                PlayerInfo playerInfo = findPlayerInfo(pos);
                if (playerInfo == null) {
                    return;
                }

                playerInfo.vodPlayer.stopPlay(true);
                playerInfoList.remove(playerInfo);
                TXCLog.d(TAG, "destroyPlayerInfo " + pos);
            }
        }

        /**
         * Linear search that returns the first entry with this pager position, or null when that
         * page is not instantiated.
         */
        public PlayerInfo findPlayerInfo(int pos) {
            PlayerInfo playerInfo = null;
            for (int i = 0; i < playerInfoList.size(); i++) {
                playerInfo = playerInfoList.get(i);
                if (playerInfo.pos == pos) {
                    return playerInfo;
                }
            }
            return null;
        }

        /**
         * Matches by reference, so it finds the entry only for a player created by
         * instantiatePlayerInfo and not yet destroyed.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            PlayerInfo playerInfo = null;
            for (int i = 0; i < playerInfoList.size(); i++) {
                playerInfo = playerInfoList.get(i);
                if (playerInfo.vodPlayer == player) {
                    return playerInfo;
                }
            }
            return null;
        }

        /**
         * Stops every page player with its frame cleared and empties the registry; called from the
         * activity's onDestroy.
         */
        public void onDestroy() {
            for (PlayerInfo info : playerInfoList) {
                info.vodPlayer.stopPlay(true);
            }
            playerInfoList.clear();
        }

        @Override
        public int getCount() {
            Log.e("videoList", videoList.size() + "==");
            return videoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int pos) {
            TXCLog.i(TAG, "MyPagerAdapter instantiateItem, position = " + pos);
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View itemView = inflater.inflate(R.layout.view_player_content, null);
            itemView.setId(pos);

            //旋转的加载动画
            ImageView loadingImageView = itemView.findViewById(R.id.loadingIcon);
            ViewGroup.LayoutParams layoutParams = loadingImageView.getLayoutParams();
            // Rotates about the centre taken from the declared layout size: one turn per 1000 ms,
            // linear and repeating forever.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                    (float) (layoutParams.width * 0.5), (float) (layoutParams.height * 0.5));
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            loadingImageView.startAnimation(rotateAnimation);

            TXCloudVideoView playerView = itemView.findViewById(R.id.player_cloud_view);
            PlayerInfo playerInfo = instantiatePlayerInfo(pos, videoList);
            playerInfo.playerView = playerView;
            playerInfo.vodPlayer.setPlayerView(playerView);
            playerInfo.vodPlayer.startPlay(playerInfo.playURL);
            Log.e("playerInfo.playURL", playerInfo.playURL);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int pos, Object object) {
            TXCLog.i(TAG, "MyPagerAdapter destroyItem, position = " + pos);
            destroyPlayerInfo(pos);
            container.removeView((View) object);
        }


        /**
         * Builds a portrait player that scales to the video resolution and reports to the
         * activity's listener, and registers it before returning so findPlayerInfo can see it.
         */
        protected PlayerInfo instantiatePlayerInfo(int pos, List<IndexBean.DataBean> videoList) {
            TXCLog.d(TAG, "instantiatePlayerInfo " + pos);
            PlayerInfo playerInfo = new PlayerInfo();
            TXVodPlayer player = new TXVodPlayer(TCVodPlayerActivity.this);
            player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            player.setVodListener(TCVodPlayerActivity.this);

            // 指定播放器的缓存目录
            TXVodPlayConfig config = new TXVodPlayConfig();
            // The cache lives under the app's external files directory. If that directory is
            // unavailable, no cache folder is set and the player keeps its default.
            File sdcardDir = getExternalFilesDir(null);
            if (sdcardDir != null) {
                config.setCacheFolderPath(sdcardDir.getAbsolutePath() + "/" + "txcache");
            }
            config.setMaxCacheItems(5);
            player.setConfig(config);
            player.setAutoPlay(false);
            // The URL is read once here, so a later change to the list item does not affect this
            // player.
            playerInfo.playURL = videoList.get(pos).getMovieurls();
            playerInfo.vodPlayer = player;
            playerInfo.pos = pos;
            playerInfoList.add(playerInfo);
            return playerInfo;
        }
    }

    // 弹窗关闭时恢复背景透明度
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1);

        }
    }

    /**
     * Sets the whole activity window's alpha, from 0.0 to 1.0. The popups use 0.5 to dim the
     * screen, and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Fetches app config and keeps only the trial length in try_look; a failure leaves the
     * previous value in place.
     */
    public void getConfig() {

        OkGo.<String>post(HttpNet.host + "/api/other/getConfig")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ConfigSBean allResult_detial = JSON.parseObject(response.body(), ConfigSBean.class);
                        if (allResult_detial.getCode() == 999) {
                            try_look = allResult_detial.getData().getVideo_try_see();
                            LogUtil.d("可是看时长=" + try_look);
                        } else {


                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * Loads one page of comments for new_video_id. Page 1 replaces commentList and updates the
     * total label; later pages append to it. After that a new adapter is built over the whole list
     * and set, which redraws from the top.
     */
    public void getCommentList() {
        OkGo.<String>post(HttpNet.host + "/api/video/commList")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("video_id", new_video_id)
                .params("page", page)//当前的页数
                .params("limit", limit)//每页的数量
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommenListJB allResult_detial = JSON.parseObject(response.body(), CommenListJB.class);
                        if (allResult_detial.getCode() == 999) {
                            if (page == 1) {//第一次进入
                                commentList = allResult_detial;
                                if (total_comm != null) {
                                    total_comm.setText(allResult_detial.getData().getCount() + "条评论");
                                }

                                // An empty first page shows a toast and returns before any adapter
                                // is set.
                                if (commentList.getData().getList().size() == 0) {
                                    ToastUtil.toastShortMessage("暂无数据");
                                    return;
                                }

                            } else {//加载
                                // Appending needs commentList from an earlier page-1 response. An
                                // empty page appends nothing and stops after the toast.
                                commentList.getData().getList().addAll(allResult_detial.getData().getList());
                                if (allResult_detial.getData().getList().size() == 0) {
                                    ToastUtil.toastShortMessage("暂无更多数据");
                                    return;
                                }
                            }


                            adapter = new VideoTalkAdapter2(commentList.getData().getList(), TCVodPlayerActivity.this);
                            if (videoTalkRecyclerview != null) {
                                videoTalkRecyclerview.setAdapter(adapter);
                            }

                        } else {
                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Builds a new comment popup on each call. The recycler view, total label and input are stored
     * in fields so getCommentList and addVideoComm can fill them. The popup is focusable so the
     * input can take the keyboard, and outside touches do not close it.
     */
    public void showCommentPop() {
        View mMenuView = getLayoutInflater().inflate(R.layout.activity_video_talk22, null);
        mPopupWindow_Commen = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow_Commen.setTouchable(true);
        mPopupWindow_Commen.setOutsideTouchable(false);
        // Gives the popup a non-null, empty background drawable.
        mPopupWindow_Commen.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        backgroundAlpha(0.5f);
        mPopupWindow_Commen.showAtLocation(rr_video_play, Gravity.BOTTOM, 0, 0);

        videoTalkRecyclerview = mMenuView.findViewById(R.id.video_talk_recyclerview11);
        videoTalkRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        total_comm = mMenuView.findViewById(R.id.total_commen11);
        // The request is asynchronous, so the refresh listeners below are in place before any
        // response arrives.
        getCommentList();
        commentRefreshLayout = mMenuView.findViewById(R.id.refreshLayout_comm11);
        initCommentRefresh();
        ll_input_common11 = mMenuView.findViewById(R.id.ll_input_common11);
        mMenuView.findViewById(R.id.go_send11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ll_input_common11.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入评论内容");
                    return;
                }

                addVideoComm(new_video_id, ll_input_common11.getText().toString());
            }
        });
        mMenuView.findViewById(R.id.iv_canle_pop11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_Commen.dismiss();
                // Closing refetches the detail so the comment count on the overlay reflects any
                // comments added.
                getVideoDetail(new_video_id);
            }
        });
        mPopupWindow_Commen.setOnDismissListener(new TCVodPlayerActivity.popupDismissListener());
    }

    /**
     * Posts a comment. On code 999 it clears the input, reloads comments from page 1 and refetches
     * the detail for the new count.
     */
    public void addVideoComm(int video_id, String content) {
        OkGo.<String>post(HttpNet.host + "/api/video/addComm")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("video_id", video_id)
                .params("content", content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VideoDetialBJ allResult_detial = JSON.parseObject(response.body(), VideoDetialBJ.class);
                        if (allResult_detial.getCode() == 999) {
                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();
                            ll_input_common11.setText("");
                            page = 1;
                            getCommentList();
                            getVideoDetail(new_video_id);

                        } else {
                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Pull-to-refresh resets to page 1 and load-more advances the page. Both finish their
     * animations right away instead of waiting for the response.
     */
    public void initCommentRefresh() {
        commentRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // 头拉刷新
            commentRefreshLayout.finishRefresh();
            commentRefreshLayout.setEnableLoadMore(true);//开启加载更多
            commentRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
            commentRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);//是否在全部加载结束之后Footer跟随内容
            commentRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能
            getCommentList();
        });
        commentRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, after page 1 the first pull-up requests page 2 with the same limit of
            // 20.
            page = page + 1;
            getCommentList();
            commentRefreshLayout.finishLoadMore();//请求完成需要调用的方法
        });
    }

    /**
     * Sends a follow request for the author; on code 999 it hides the follow icon. isFollowed
     * keeps its value until the next detail fetch.
     */
    public void goFollowAuthor(int author_id, ImageView iv_is_follow) {
        OkGo.<String>post(HttpNet.host + "/api/my/follow")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("be_user_id", author_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VideoDetialBJ allResult_detial = JSON.parseObject(response.body(), VideoDetialBJ.class);
                        if (allResult_detial.getCode() == 999) {
                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();
                            iv_is_follow.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Buys the video for the viewer. On code 999 it resumes the paused player and marks the list
     * item paid, so the next first-frame check does not pause it again.
     */
    public void goPayVideo(int video_id, TXVodPlayer vodPlayer) {
        OkGo.<String>post(HttpNet.host + "/api/video/payVideo")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("video_id", video_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VideoDetialBJ allResult_detial = JSON.parseObject(response.body(), VideoDetialBJ.class);
                        if (allResult_detial.getCode() == 999) {
                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();
                            vodPlayer.resume();
                            // Uses mCurrentPosition at response time, so the item marked paid is
                            // the one in view when the answer arrives.
                            videoList.get(mCurrentPosition).setIs_pay(1);
                        } else {
                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Dialog shown when the trial ends, with the price taken from the list item in view. Cancel
     * leaves the player paused; confirm starts the purchase.
     */
    public void payPop(TXVodPlayer vodPlayer) {
        View mMenuView = getLayoutInflater().inflate(R.layout.dialog_out_live22, null);
        PopupWindow mPopupWindow2 = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        backgroundAlpha(0.5f);
        mPopupWindow2.showAtLocation(rr_video_play, Gravity.CENTER, 0, 0);
        TextView tv_sure_out_live = mMenuView.findViewById(R.id.tv_sure_out_live);
        TextView tv_cancel = mMenuView.findViewById(R.id.cancle_out_live);
        TextView tv_content = mMenuView.findViewById(R.id.tv_content);
        tv_content.setText("本视频为付费视频，继续观看需要支付" + videoList.get(mCurrentPosition).getPrice() + "钻石");

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mPopupWindow2.dismiss();
                backgroundAlpha(1);
            }
        });
        tv_sure_out_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also triggers popupDismissListener, so the alpha is reset twice,
                // which is harmless.
                mPopupWindow2.dismiss();
                backgroundAlpha(1);
                goPayVideo(new_video_id, vodPlayer);
            }
        });
        mPopupWindow2.setOnDismissListener(new TCVodPlayerActivity.popupDismissListener());
    }

    /**
     * Share sheet with copy, report and download actions; each action except copy closes the sheet
     * first.
     */
    public void sharePop(String urls) {
        View mMenuView = getLayoutInflater().inflate(R.layout.activity_share_video, null);
        PopupWindow mPopupWindow2 = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        backgroundAlpha(0.5f);
        mPopupWindow2.showAtLocation(rr_video_play, Gravity.BOTTOM, 0, 0);
        LinearLayout save_video_fuzhi = mMenuView.findViewById(R.id.save_video_fuzhi);
        LinearLayout save_video_jb = mMenuView.findViewById(R.id.save_video_jb);
        LinearLayout save_video_ll = mMenuView.findViewById(R.id.save_video_ll);
        TextView tv_cancel = mMenuView.findViewById(R.id.cancle_enjoy_pop);

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow2.dismiss();
            }
        });
        save_video_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy action stays in the sheet and only shows a toast.
                copy(urls);

            }
        });
        save_video_jb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow2.dismiss();
                Intent i = new Intent(TCVodPlayerActivity.this, ReportVideoActivity.class);
                i.putExtra("video_id", String.valueOf(new_video_id));
                startActivity(i);
            }
        });
        save_video_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow2.dismiss();
                // Downloads the URL of the item in view at click time.
                prepareToDownload(videoList.get(mCurrentPosition).getMovieurls());
            }
        });
        mPopupWindow2.setOnDismissListener(new TCVodPlayerActivity.popupDismissListener());
    }

    /**
     * Puts a plain-text clip on the system clipboard and confirms with a toast.
     */
    public void copy(String urls) {
//获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("home text copy", "https://download.example/app");
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.toastShortMessage("已复制内容到剪切板");

    }

    /**
     * Saves the video under the public DCIM/Camera folder. Download callbacks are turned into
     * messages for mHandler: 0 for success with the file Uri, 1 for progress in arg1, 2 for
     * failure.
     */
    private void prepareToDownload(final String url) {
        final String outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .getAbsolutePath() + "/Camera";
        Log.e("outputPath", outputPath);

        DownloadUtil.get(this).download(url, outputPath, new DownloadUtil.DownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {

                File file = new File(path);
                Message message = new Message();
                message.what = 0;
                message.obj = Uri.fromFile(file);
                mHandler.sendMessage(message);
            }

            @Override
            public void onDownloading(int progress) {
                Message message = new Message();
                message.what = 1;
                message.arg1 = progress;
                mHandler.sendMessage(message);
            }

            @Override
            public void onDownloadFailed() {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
            }
        });

    }

    /**
     * Created in onCreate by initHandler; null until then.
     */
    public Handler mHandler;

    public void initHandler() {
        // Built on the main thread in onCreate, so the toasts and broadcast below run there
        // whatever thread the download reports from.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    // The media-scan broadcast makes the saved file visible to gallery apps.
                    TCVodPlayerActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, (Uri) msg.obj));
                    ToastUtil.toastShortMessage("下载成功");
                    TCVodPlayerActivity.this.mHandler.removeMessages(0);
                } else if (msg.what == 1) {
                    ToastUtil.toastShortMessage("下载中..." + msg.arg1 + "%");
                    // At 100% any queued progress messages are dropped, so stale percentages do
                    // not appear after completion.
                    if (msg.arg1 == 100) {
                        mHandler.removeMessages(1);
                    }
                } else if (msg.what == 2) {
                    ToastUtil.toastShortMessage("下载失败");
                    TCVodPlayerActivity.this.mHandler.removeMessages(2);
                }
            }
        };
    }

    /**
     * Records a share for the video. On code 999 it increments the local count and updates the
     * label without refetching the detail.
     */
    public void videoShare(int video_id) {
        OkGo.<String>post(HttpNet.host + "/api/video/videoShare")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("video_id", video_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VideoDetialBJ allResult_detial = JSON.parseObject(response.body(), VideoDetialBJ.class);
                        if (allResult_detial.getCode() == 999) {
                            now_share_num++;
                            tvShareNum.setText(String.valueOf(now_share_num));
                        } else {
                            Toast.makeText(TCVodPlayerActivity.this, allResult_detial.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
