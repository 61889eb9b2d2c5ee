/*
 * Runs one live room, either for its anchor, who previews the camera, pushes it and opens the
 * room, or for a viewer, who plays the room's stream. onViewCreated reads back the arguments that
 * newInstance stored, takes the MLVBLiveRoom from the host activity and creates or enters the
 * room. OkGo calls fill the header, the follow state, the guards and the list of other streamers,
 * and room events reach the public on... methods. Those feed the same chat list, danmaku views,
 * gift banner and audience row that the local buttons use. Diamonds, audience sets, the share
 * count and the live seconds build up in fields and go to the end screen when the anchor leaves.
 */
package com.obtarel.jinjilive.live.liveroom.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.bean.GuardListJB;
import com.obtarel.jinjilive.bean.GuardTypeBean;
import com.obtarel.jinjilive.bean.UserInfoBean;
import com.obtarel.jinjilive.chat.PrivateChatDialog;
import com.obtarel.jinjilive.live.CreateLiveActivity;
import com.obtarel.jinjilive.live.GuardTypeAdapter;
import com.obtarel.jinjilive.live.gift.GiftInfoBean;
import com.obtarel.jinjilive.live.gift.GiftPanel;
import com.obtarel.jinjilive.live.liveroom.AudienceListAdapter;
import com.obtarel.jinjilive.live.liveroom.GuardListAdapter;
import com.obtarel.jinjilive.live.liveroom.IMLVBLiveRoomListener;
import com.obtarel.jinjilive.live.liveroom.MLVBLiveRoom;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.AnchorInfo;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.AudienceInfo;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.RoomInfo;
import com.obtarel.jinjilive.live.liveroom.ui.LiveRoomActivityInterface;
import com.obtarel.jinjilive.live.liveroom.ui.bean.CustomChatBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.MagicTextView;
import com.obtarel.jinjilive.view.camera.LiveEndActivity;
import com.obtarel.jinjilive.view.dialog.LiveAskActivity;
import com.obtarel.jinjilive.view.dialog.LiveErrorDialog;
import com.obtarel.jinjilive.view.newadd.ReportAnchorActivity;
import com.obtarel.txvdieo.external.AllRankListActivity;
import com.obtarel.txvdieo.external.AuthorBean;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.live.utils.GlideCircleTransform;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import pl.droidsonroids.gif.GifImageView;

/**
 * The live room, for the anchor (createRoom: pushes the camera and opens the room) and for a
 * viewer (plays the room's stream): the anchor's header, follow, audience, chat and danmaku,
 * gifts, guards, private chat, share / copy link / report, more streamers, and leaving.
 * Link-mic: a viewer asks, the anchor agrees (LiveAskActivity), plays the viewer's camera and ends
 * the link. Red packets are LiveRoomHongbao's; PK is not offered: its views stay hidden.
 */
public class LiveRoomChatFragment extends Fragment {
    /**
     * How long, in milliseconds, the gift banner and its gif or svga animation stay up before
     * showGift's delayed task hides them.
     */
    private static final long GIFT_SHOW_MS = 3000;

    @BindView(R.id.pkProgressLeft)
    ImageView pkProgressLeft;
    @BindView(R.id.pkProgressRight)
    ImageView pkProgressRight;
    @BindView(R.id.livepusher_audio_panel)
    AudioEffectPanel mPanelAudioControl;
    @BindView(R.id.adnmuSystemMsg)
    IDanmakuView mSystemDanmuView;
    @BindView(R.id.mDanmuView)
    IDanmakuView mDanmuView;
    @BindView(R.id.chartList)
    ListView mChatListView;
    @BindView(R.id.faceBeautyPanel)
    BeautyPanel faceBeautyPanel;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    /**
     * Reused for link-mic. On a viewer it shows that viewer's own camera preview once the anchor
     * agrees; on the anchor it plays the linked viewer's camera.
     */
    @BindView(R.id.pkRightVideo)
    TXCloudVideoView pkRightVideo;
    /**
     * On the anchor this shows the local camera preview; on a viewer it plays the room's stream.
     */
    @BindView(R.id.videoViewFullScreen)
    TXCloudVideoView videoView;
    @BindView(R.id.streamerHead)
    ImageView streamerHead;
    @BindView(R.id.sendGiftOrManagement)
    ImageView sendGiftOrManagement;
    @BindView(R.id.shareLiveRoomButton)
    ImageView shareLiveRoomButton;
    @BindView(R.id.giftGifFullScreen)
    ImageView giftGifFullScreen;
    @BindView(R.id.giftGifPartScreen)
    ImageView giftGifPartScreen;
    @BindView(R.id.giftDanmuSenderHead)
    ImageView giftDanmuSenderHead;
    @BindView(R.id.giftDanmuStaticImg)
    ImageView giftDanmuStaticImg;
    @BindView(R.id.pkResult)
    ImageView pkResult;
    @BindView(R.id.follow)
    ImageView follow;
    @BindView(R.id.pkBackground)
    ImageView pkBackground;
    @BindView(R.id.audienceHead1)
    ImageView audienceHead1;
    @BindView(R.id.audienceHead2)
    ImageView audienceHead2;
    @BindView(R.id.audienceHead3)
    ImageView audienceHead3;
    @BindView(R.id.audienceHead4)
    ImageView audienceHead4;
    @BindView(R.id.audienceHead5)
    ImageView audienceHead5;
    @BindView(R.id.streamerName)
    TextView streamerName;
    @BindView(R.id.streamerId)
    TextView streamerId;
    @BindView(R.id.moreStreamerSpace)
    View moreStreamerSpace;
    @BindView(R.id.diamondNumText)
    TextView diamondNumText;
    @BindView(R.id.guardNumText)
    TextView guardNumText;
    @BindView(R.id.sendHongbao)
    TextView sendHongbao;
    @BindView(R.id.giftDanmuPrice)
    TextView giftDanmuPrice;
    @BindView(R.id.giftDanmuGiftName)
    TextView giftDanmuGiftName;
    @BindView(R.id.videoChatText)
    TextView videoChatText;
    @BindView(R.id.liveTime)
    TextView liveTime;
    @BindView(R.id.audienceNum)
    TextView audienceNum;
    @BindView(R.id.leftDiamondNum)
    TextView leftDiamondNum;
    @BindView(R.id.rightDiamondNum)
    TextView rightDiamondNum;
    @BindView(R.id.pkClock)
    TextView pkClock;
    @BindView(R.id.audienceDiamond1)
    TextView audienceDiamond1;
    @BindView(R.id.audienceDiamond2)
    TextView audienceDiamond2;
    @BindView(R.id.audienceDiamond3)
    TextView audienceDiamond3;
    @BindView(R.id.audienceDiamond4)
    TextView audienceDiamond4;
    @BindView(R.id.audienceDiamond5)
    TextView audienceDiamond5;
    @BindView(R.id.cancelShare)
    TextView cancelShare;
    @BindView(R.id.noMoreStreamer)
    TextView noMoreStreamer;
    @BindView(R.id.hongbaoyuCountDown)
    ImageView hongbaoyuCountDown;
    @BindView(R.id.beforeHongbaoyu)
    ImageView beforeHongbaoyu;
    @BindView(R.id.hongbaoyuCountDownLayout)
    LinearLayout hongbaoyuCountDownLayout;
    @BindView(R.id.videoChatButton)
    CardView videoChatButton;
    @BindView(R.id.guardLayout)
    CardView guardLayout;
    @BindView(R.id.liveTimeLayout)
    CardView liveTimeLayout;
    @BindView(R.id.giftDanmuLayout)
    LinearLayout giftDanmuLayout;
    @BindView(R.id.diamondLayout)
    LinearLayout diamondLayout;
    @BindView(R.id.moreStreamer)
    FrameLayout moreStreamer;
    @BindView(R.id.pkHeadLayout)
    LinearLayout pkHeadLayout;
    @BindView(R.id.middleLayout)
    RelativeLayout middleLayout;
    @BindView(R.id.shareRootLayout)
    LinearLayout shareRootLayout;
    @BindView(R.id.reportButton)
    LinearLayout reportButton;
    @BindView(R.id.saveButton)
    LinearLayout saveButton;
    @BindView(R.id.pkFooter)
    RelativeLayout pkFooter;
    @BindView(R.id.headLayout)
    RelativeLayout headLayout;
    @BindView(R.id.moreStreamerRootLayout)
    RelativeLayout moreStreamerRootLayout;
    @BindView(R.id.audienceListView)
    RecyclerView audienceListView;
    @BindView(R.id.moreStreamerList)
    RecyclerView moreStreamerList;
    @BindView(R.id.hongbaoyuView)
    ImageView hongbaoyuView;
    @BindView(R.id.giftDanmuGiftNum)
    MagicTextView giftDanmuGiftNum;
    @BindView(R.id.gift_gif)
    GifImageView gifImageView;
    @BindView(R.id.gift_svga)
    SVGAImageView svgaImageView;
    @BindView(R.id.moreStreamerListLayout)
    FrameLayout moreStreamerListLayout;
    @BindView(R.id.moreStreamerBackground1)
    View moreStreamerBackground1;
    @BindView(R.id.moreStreamerBackground2)
    View moreStreamerBackground2;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After unbind the
     * bound view fields are null, which is why late network replies check a view before touching
     * it.
     */
    private Unbinder unbinder;
    private LiveRoomActivityInterface mActivityInterface;
    private MLVBLiveRoom mLiveRoom;
    private RoomInfo mRoomInfo;
    /** The anchor's user id (the anchor's own, when createRoom). */
    private String mAnchorId;
    /**
     * True when this user is the anchor opening the room. It picks createRoom or enterRoom and
     * decides which controls show: the timer and panels for the anchor, follow, gifts and link-mic
     * for viewers.
     */
    private boolean mCreateRoom;
    private String mPushUrl;
    private String mLiveId;
    private String mPlayUrl;
    private String mCategory;
    private String mAnchorName;
    /**
     * Changed only by loadFollowed, followAnchor and onFollowed. followAnchor reads it to decide
     * whether a successful toggle was an unfollow.
     */
    private boolean mFollowed;
    /**
     * Recomputed on every good loadGuards reply. chatBean copies it into each line as is_guard "1"
     * or "0" at the moment the line is built.
     */
    private boolean mIsGuard;
    /**
     * The anchor's fan count as loadAnchor last read it. It is passed to the end screen as
     * originalFansNum.
     */
    private int mOriginalFans;
    /**
     * Counts presses of the copy-link button only. The end screen receives it as shareNum.
     */
    private int mShareNum;
    /**
     * Sum of price × num for every gift shown by showGift since this view opened, whether sent
     * here or received.
     */
    private int mDiamondTotal;
    /**
     * Advanced only by mTimer, which runs only on the anchor's side after the room is created.
     */
    private long mLiveSeconds;
    /**
     * Bound to the main looper so that posted tasks can touch views. onDestroyView clears every
     * task posted through it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<CharSequence> mChatLines = new ArrayList<>();
    /**
     * Wraps mChatLines directly, so addChat appends to that list and then notifies this adapter.
     */
    private ArrayAdapter<CharSequence> mChatAdapter;
    private DanmakuContext mDanmakuContext;
    /** Viewers now in the room, by user id; and every viewer who came. */
    private final Map<String, AudienceInfo> mAudiences = new LinkedHashMap<>();
    /**
     * Never removed from, so its size is the number of distinct viewers who ever entered. That
     * size is the number_total shown on the end screen.
     */
    private final Set<String> mAudienceTotal = new HashSet<>();
    /** Diamonds each viewer gave in gifts here. */
    private final Map<String, Integer> mContributions = new HashMap<>();
    /**
     * The same list instance is handed to GuardListAdapter. loadGuards clears and refills it in
     * place, so notifyDataSetChanged shows the new contents.
     */
    private final List<GuardListJB.DataBean.ListBean> mGuards = new ArrayList<>();
    /**
     * Replaced each time the guard dialog opens. buyGuard's callback refreshes it, which works
     * because buying is only reachable from inside that dialog.
     */
    private GuardListAdapter mGuardAdapter;
    /** Link-mic: the linked viewer (anchor), or this viewer once asking; null when not linked. */
    private String mLinkUserId;
    /**
     * Gets this fragment, the shared handler and the live id. Red packet send and grab clicks and
     * received "hongbao" messages are passed on to it.
     */
    private LiveRoomHongbao mHongbao;

    /**
     * Reposts itself every second, so the text counts up. For example, 3725 seconds shows
     * "01:02:05". It stops only when onDestroyView clears the handler.
     */
    private final Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            mLiveSeconds++;
            liveTime.setText(formatTime(mLiveSeconds));
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Every value goes into the arguments Bundle, so a recreated fragment keeps them.
     * onViewCreated reads them back under the same keys.
     */
    public static LiveRoomChatFragment newInstance(RoomInfo roomInfo, String userId, boolean createRoom, String pushUrl,
                                                   String liveId, String playUrl, String roomType, String category) {
        Bundle args = new Bundle();
        args.putParcelable("roomInfo", roomInfo);
        args.putString("userId", userId);
        args.putBoolean("createRoom", createRoom);
        args.putString("pushUrl", pushUrl);
        args.putString("liveId", liveId);
        args.putString("playUrl", playUrl);
        args.putString("roomType", roomType);
        args.putString("category", category);
        LiveRoomChatFragment fragment = new LiveRoomChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_room_chat, container, false);
        // Binds the @BindView fields and @OnClick handler to this view tree. The Unbinder is kept
        // so that onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects the arguments that newInstance sets. A fragment built any other way gets null
        // here and fails on the next line.
        Bundle args = getArguments();
        mRoomInfo = args.getParcelable("roomInfo");
        mAnchorId = args.getString("userId");
        mCreateRoom = args.getBoolean("createRoom");
        mPushUrl = args.getString("pushUrl");
        mLiveId = args.getString("liveId");
        mPlayUrl = args.getString("playUrl");
        mCategory = args.getString("category");
        // The host activity must implement LiveRoomActivityInterface; otherwise this cast throws
        // ClassCastException.
        mActivityInterface = (LiveRoomActivityInterface) getActivity();
        mLiveRoom = mActivityInterface.getLiveRoom();
        mDanmakuContext = DanmakuContext.create();
        mChatAdapter = new ArrayAdapter<>(getActivity(), R.layout.live_chat_item, mChatLines);
        mChatListView.setAdapter(mChatAdapter);
        streamerId.setText("ID:" + mAnchorId);
        // The anchor gets the timer and the beauty and audio panels; only viewers follow, and
        // their button beside share opens the gift panel.
        follow.setVisibility(mCreateRoom ? View.GONE : View.VISIBLE);
        liveTimeLayout.setVisibility(mCreateRoom ? View.VISIBLE : View.GONE);
        if (!mCreateRoom) {
            sendGiftOrManagement.setImageResource(R.drawable.live_gift_icon);
            sendGiftOrManagement.setContentDescription("礼物");
        }
        audienceListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        videoChatButton.setVisibility(mCreateRoom ? View.GONE : View.VISIBLE);
        // Closes the share sheet first, so it is not still open on return, then opens the report
        // screen for this live.
        reportButton.setOnClickListener(v -> {
            shareRootLayout.setVisibility(View.GONE);
            startActivity(new Intent(getActivity(), ReportAnchorActivity.class).putExtra("live_id", mLiveId));
        });
        // Only a viewer loads the follow state, since the anchor's follow button is hidden.
        // loadGuards(null) fills just the guard count and mIsGuard.
        loadAnchor();
        if (!mCreateRoom) {
            loadFollowed();
        }
        loadGuards(null);
        // Built after mHandler and mLiveId are ready, because it is given both. The red packet
        // rain starts at once, before the room itself is up.
        mHongbao = new LiveRoomHongbao(this, mHandler, mLiveId);
        mHongbao.startRain();
        // One callback serves both createRoom and enterRoom. A failure opens the leave dialog
        // through onError. On success the anchor's timer starts one second later, so the first
        // tick reads 00:00:01, while a viewer adds themself to the audience row.
        IMLVBLiveRoomListener.RoomCallback callback = new IMLVBLiveRoomListener.RoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                LiveRoomChatFragment.this.onError(errCode, errInfo, null);
            }

            @Override
            public void onSuccess() {
                if (mCreateRoom) {
                    mHandler.postDelayed(mTimer, 1000);
                } else {
                    onAudienceEnter(self());
                }
            }
        };
        // The anchor binds the camera preview to videoView before createRoom is given the push
        // url. A viewer instead hands videoView to enterRoom to play mPlayUrl.
        if (mCreateRoom) {
            mLiveRoom.startLocalPreview(videoView);
            mLiveRoom.createRoom(mRoomInfo.roomID, mPushUrl, callback);
        } else {
            mLiveRoom.enterRoom(mRoomInfo.roomID, mPlayUrl, videoView, callback);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the live timer and any pending gift-hide tasks before unbinding. Either would
        // otherwise run later against view fields that unbind has set to null.
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.sendGiftOrManagement, R.id.shareLiveRoomButton, R.id.follow, R.id.moreStreamerSpace, R.id.sendHongbao,
            R.id.cancelShare, R.id.videoChatButton, R.id.guardLayout, R.id.diamondLayout, R.id.moreStreamer, R.id.headLayout,
            R.id.hongbaoyuView, R.id.sendMessageButton, R.id.copyLinkButton, R.id.shareSpace, R.id.quitRoomButton})
    void OnClick(View view) {
        // One handler serves every id listed in @OnClick. Any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.sendGiftOrManagement://观众:礼物;主播:美颜与音效
                if (!mCreateRoom) {
                    // A viewer gets the gift panel in a bottom dialog. The cast requires the host
                    // to be a CreateLiveActivity.
                    bottomDialog(new GiftPanel((CreateLiveActivity) getActivity(), mLiveId).getView()).show();
                    break;
                }
                // The anchor's button toggles the beauty and audio panels together, keyed on the
                // beauty panel's visibility, so the two always show or hide as a pair.
                int panels = faceBeautyPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                faceBeautyPanel.setVisibility(panels);
                mPanelAudioControl.setVisibility(panels);
                break;
            case R.id.shareLiveRoomButton:
                shareRootLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.shareSpace:
            case R.id.cancelShare:
                shareRootLayout.setVisibility(View.GONE);
                break;
            case R.id.copyLinkButton://复制直播链接
                // Copies the play url, not the push url, so the link is one that viewers can play.
                // Each copy adds one to mShareNum.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("live", mPlayUrl));
                mShareNum++;
                shareRootLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "链接已复制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.follow:
                followAnchor();
                break;
            case R.id.headLayout://私聊主播
                if (!mCreateRoom) {
                    // The guard mark is passed as "1" or "0" along with the current follow state.
                    // A follow made inside the chat comes back through onFollowed, which hides the
                    // follow button and announces the follow in the room.
                    PrivateChatDialog chat = new PrivateChatDialog(mAnchorId, mAnchorName, mIsGuard ? "1" : "0", false, mFollowed, null);
                    chat.setOnPrivateChatDialogListener(this::onFollowed);
                    chat.show(getFragmentManager(), "privateChat");
                }
                break;
            case R.id.guardLayout:
                showGuardDialog();
                break;
            case R.id.diamondLayout://主播的贡献榜
                startActivity(new Intent(getActivity(), AllRankListActivity.class).putExtra("from", "live").putExtra("from_id", mAnchorId));
                break;
            case R.id.moreStreamer:
                // The list is shown and then reloaded on every open, so it reflects lives that
                // started or ended since the last look.
                moreStreamerRootLayout.setVisibility(View.VISIBLE);
                loadMoreStreamers();
                break;
            case R.id.moreStreamerSpace:
                moreStreamerRootLayout.setVisibility(View.GONE);
                break;
            case R.id.sendHongbao:
                // Once the red packet is sent, a yellow notice goes to the chat and the packet's
                // message goes to the room under the "hongbao" command. Receivers route that
                // command to their own mHongbao.
                mHongbao.showSendDialog(message -> {
                    sendChat(notice("发了一个红包"));
                    mLiveRoom.sendRoomCustomMsg("hongbao", message);
                });
                break;
            case R.id.hongbaoyuView:
                mHongbao.grab();
                break;
            case R.id.sendMessageButton:
                showInputDialog();
                break;
            case R.id.quitRoomButton:
                quitDialog();
                break;
            case R.id.videoChatButton:
                linkMic();
                break;
            default:
                break;
        }
    }

    // region 主播信息、关注、守护
    private void loadAnchor() {
        // The reply is applied only when its code is 999 and the views still exist, since it may
        // arrive after onDestroyView. The fan count is saved for the end screen.
        OkGo.<String>post(HttpNet.host + "/api/info/mydata").tag(this)
                .params("user_id", mAnchorId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                        if (bean.getCode() == 999 && streamerName != null) {
                            mAnchorName = bean.getData().getNickname();
                            mOriginalFans = bean.getData().getFans_num();
                            streamerName.setText(mAnchorName);
                            Glide.with(getActivity()).load(bean.getData().getHead_portrait())
                                    .transform(new GlideCircleTransform(getActivity())).into(streamerHead);
                        }
                    }
                });
    }

    private void followAnchor() {
        // The same request both follows and unfollows. The server's msg is toasted whatever the
        // code, and the follow state changes only on code 999.
        OkGo.<String>post(HttpNet.host + "/api/my/follow").tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("be_user_id", mAnchorId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult result = JSON.parseObject(response.body(), AllResult.class);
                        Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
                        // The follow is a toggle: a success unfollows an anchor followed before.
                        if (result.getCode() == 999 && mFollowed) {
                            setFollowed(false);
                        } else if (result.getCode() == 999) {
                            onFollowed(notice("关注了主播"));
                        }
                    }
                });
    }

    /** Whether this viewer follows the anchor, as the anchor's page tells it. */
    private void loadFollowed() {
        OkGo.<String>post(HttpNet.host + "/api/video/anchorView").tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("anchor_id", mAnchorId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AuthorBean bean = JSON.parseObject(response.body(), AuthorBean.class);
                        if (bean.getCode() == 999) {
                            // Any is_follow value other than 1 counts as not following, so the
                            // follow button stays shown.
                            setFollowed(bean.getData().getIs_follow() == 1);
                        }
                    }
                });
    }

    /** The follow button shows while this viewer does not follow the anchor. */
    private void setFollowed(boolean followed) {
        mFollowed = followed;
        // Checked because this can run from a network reply after the view has been unbound.
        if (follow != null) {
            follow.setVisibility(followed ? View.GONE : View.VISIBLE);
        }
    }

    /** A follow made here or in the private chat: the room is told. */
    private void onFollowed(CustomChatBean bean) {
        setFollowed(true);
        sendChat(bean);
    }

    /** Fills the guard count (and the panel's list, when open); notes whether this user guards. */
    private void loadGuards(Runnable done) {
        // Requests the first page of up to 20 guards. The count text shows the server's count,
        // which can be larger than the list held in mGuards.
        OkGo.<String>post(HttpNet.host + "/api/live/guardList").tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("anchor_id", mAnchorId)
                .params("page", 1)
                .params("limit", 20)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GuardListJB bean = JSON.parseObject(response.body(), GuardListJB.class);
                        if (bean.getCode() != 999 || guardNumText == null) {
                            return;
                        }
                        guardNumText.setText(String.valueOf(bean.getData().getCount()));
                        // The list is refilled in place for the adapter. mIsGuard is reset and
                        // then OR-ed, so it ends true only if some guard's user_id, compared as a
                        // string, equals this user's id.
                        mGuards.clear();
                        mGuards.addAll(bean.getData().getList());
                        mIsGuard = false;
                        for (GuardListJB.DataBean.ListBean guard : mGuards) {
                            mIsGuard |= String.valueOf(guard.getUser_id()).equals(mActivityInterface.getSelfUserID());
                        }
                        // done runs only after a good reply, so dialog refreshes and the guard
                        // notice use fresh data. After a failed reply it never runs.
                        if (done != null) {
                            done.run();
                        }
                    }
                });
    }

    private void showGuardDialog() {
        // The dialog shows the current mGuards at once, then refreshes the list when loadGuards
        // answers. The anchor gets no buy section; a viewer's guard types are loaded into it.
        View view = View.inflate(getActivity(), R.layout.live_room_guard, null);
        Dialog dialog = bottomDialog(view);
        RecyclerView guardList = view.findViewById(R.id.guardList);
        guardList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGuardAdapter = new GuardListAdapter(getActivity(), mGuards);
        guardList.setAdapter(mGuardAdapter);
        loadGuards(mGuardAdapter::notifyDataSetChanged);
        View buyLayout = view.findViewById(R.id.guardBuyLayout);
        if (mCreateRoom) {
            buyLayout.setVisibility(View.GONE);
        } else {
            loadGuardTypes(view.findViewById(R.id.guardTypeList), view.findViewById(R.id.guardBuy));
        }
        dialog.show();
    }

    private void loadGuardTypes(RecyclerView typeList, View buy) {
        // The buy button gets its listener only when the types arrive, so a tap before then does
        // nothing. A type click keeps a single choice: tapping the third of three leaves the flags
        // as false, false, true.
        OkGo.<String>post(HttpNet.host + "/api/live/guardType").tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GuardTypeBean bean = JSON.parseObject(response.body(), GuardTypeBean.class);
                        if (bean.getCode() != 999) {
                            return;
                        }
                        List<GuardTypeBean.DataBean.ListBean> types = bean.getData().getList();
                        GuardTypeAdapter adapter = new GuardTypeAdapter(getActivity(), types);
                        adapter.setOnItemClickListener(pos -> {
                            for (int i = 0; i < types.size(); i++) {
                                types.get(i).setSelected(i == pos);
                            }
                            adapter.notifyDataSetChanged();
                        });
                        typeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        typeList.setAdapter(adapter);
                        // Buys the first selected type. With none selected it only asks the user
                        // to choose one.
                        buy.setOnClickListener(v -> {
                            for (GuardTypeBean.DataBean.ListBean type : types) {
                                if (type.isSelected()) {
                                    buyGuard(type);
                                    return;
                                }
                            }
                            Toast.makeText(getActivity(), "请选择守护类型", Toast.LENGTH_SHORT).show();
                        });
                    }
                });
    }

    private void buyGuard(GuardTypeBean.DataBean.ListBean type) {
        // On code 999 the guards are reloaded, and only then is the open list refreshed and the
        // notice sent. mIsGuard has been recomputed by that point, so the notice already carries
        // this user's new guard mark.
        OkGo.<String>post(HttpNet.host + "/api/live/buyGuard").tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("anchor_id", mAnchorId)
                .params("live_id", mLiveId)
                .params("guard_id", type.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult result = JSON.parseObject(response.body(), AllResult.class);
                        Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
                        if (result.getCode() == 999) {
                            loadGuards(() -> {
                                mGuardAdapter.notifyDataSetChanged();
                                sendChat(notice("开通了" + type.getTitle()));
                            });
                        }
                    }
                });
    }
    // endregion

    // region 聊天与弹幕
    private void showInputDialog() {
        // Text is trimmed, and blank or whitespace-only input sends nothing. With the danmu box
        // checked, the text is shown on this danmaku view and sent under the "danmu" command, and
        // it never enters the chat list; otherwise it goes through sendChat as a chat line.
        View view = View.inflate(getActivity(), R.layout.dialog_live_input, null);
        EditText input = view.findViewById(R.id.liveInput);
        CheckBox danmu = view.findViewById(R.id.danmuSwitch);
        new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton("发送", (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    CustomChatBean bean = chatBean(text, "");
                    if (danmu.isChecked()) {
                        showDanmu(mDanmuView, bean.nickname + "：" + text, Color.WHITE);
                        mLiveRoom.sendRoomCustomMsg("danmu", JSON.toJSONString(bean));
                    } else {
                        sendChat(bean);
                    }
                })
                .show();
    }

    /**
     * Sender name, level and guard mark are read at call time from the current user and mIsGuard.
     * type "" gives a plain line.
     */
    private CustomChatBean chatBean(String message, String type) {
        CustomChatBean bean = new CustomChatBean();
        bean.message = message;
        bean.nickname = mActivityInterface.getSelfUserName();
        bean.rank = HawkUtil.getInstance().getUserInfo().getData().getLevel();
        bean.type = type;
        bean.is_guard = mIsGuard ? "1" : "0";
        return bean;
    }

    /**
     * The "yellow" type makes addChat color the message part of the line yellow.
     */
    private CustomChatBean notice(String message) {
        return chatBean(message, "yellow");
    }

    /** Shows the line here and sends it to the room. */
    private void sendChat(CustomChatBean bean) {
        addChat(bean);
        // Receivers parse this JSON back into a CustomChatBean in onRecvRoomTextMsg.
        mLiveRoom.sendRoomTextMsg(JSON.toJSONString(bean));
    }

    private void addChat(CustomChatBean bean) {
        // Lines that arrive after the view is unbound are dropped.
        if (mChatListView == null) {
            return;
        }
        // For example, rank 5, is_guard "1" and nickname A give the 9-character head "Lv5 守护 A：",
        // which is colored. For a notice, the yellow span runs from index 9 to the end of the
        // line.
        String head = "Lv" + bean.rank + ("1".equals(bean.is_guard) ? " 守护 " : " ") + bean.nickname + "：";
        SpannableString line = new SpannableString(head + bean.message);
        line.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_16E2D7)), 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if ("yellow".equals(bean.type)) {
            line.setSpan(new ForegroundColorSpan(Color.YELLOW), head.length(), line.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mChatLines.add(line);
        mChatAdapter.notifyDataSetChanged();
        // Scrolls to the newest line after each add.
        mChatListView.setSelection(mChatLines.size() - 1);
    }

    private void showDanmu(IDanmakuView view, String text, int color) {
        // A right-to-left scrolling item. Its size is 16 × display density, so 48 px at density 3.
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        danmaku.text = text;
        danmaku.textColor = color;
        danmaku.textSize = 16 * getResources().getDisplayMetrics().density;
        view.addDanmaku(danmaku);
    }
    // endregion

    // region 礼物
    /** Shows the gift this user sends, and sends it to the room. */
    public void sendGift(GiftInfoBean giftInfoBean) {
        // The sender's id, name and head are stamped before the gift is shown and sent, so every
        // room member's banner and contribution tally credit this user.
        giftInfoBean.setSender_id(mActivityInterface.getSelfUserID());
        giftInfoBean.setSender_name(mActivityInterface.getSelfUserName());
        giftInfoBean.setSender_head(HawkUtil.getInstance().getUserInfo().getData().getHead_portrait());
        showGift(giftInfoBean);
        mLiveRoom.sendRoomCustomMsg("gift", JSON.toJSONString(giftInfoBean));
    }

    private void showGift(GiftInfoBean gift) {
        // For example, price 10 × num 3 gives 30 diamonds, which are added both to the room total
        // and to the sender's contribution before the audience row is redrawn.
        int diamonds = gift.getPrice() * gift.getNum();
        mDiamondTotal += diamonds;
        diamondNumText.setText(String.valueOf(mDiamondTotal));
        Integer given = mContributions.get(gift.getSender_id());
        mContributions.put(gift.getSender_id(), (given == null ? 0 : given) + diamonds);
        refreshAudience();

        Glide.with(getActivity()).load(gift.getSender_head()).transform(new GlideCircleTransform(getActivity())).into(giftDanmuSenderHead);
        Glide.with(getActivity()).load(gift.getIcon()).into(giftDanmuStaticImg);
        giftDanmuGiftName.setText(gift.getSender_name() + " 送出 " + gift.getName());
        giftDanmuPrice.setText(diamonds + "钻石");
        giftDanmuGiftNum.setText("x" + gift.getNum());
        giftDanmuLayout.setVisibility(View.VISIBLE);
        // A gif is loaded by Glide. An svga is decoded asynchronously from its URL, and onComplete
        // checks the view because decoding can finish after unbind. Svga decode errors do nothing.
        // A malformed URL is only printed, and the banner still shows; other animation types show
        // the banner alone.
        if ("gif".equals(gift.getAnimation_type())) {
            gifImageView.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).asGif().load(gift.getAnimation_url()).into(gifImageView);
        } else if ("svga".equals(gift.getAnimation_type())) {
            try {
                new SVGAParser(getActivity()).decodeFromURL(new URL(gift.getAnimation_url()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (svgaImageView != null) {
                            svgaImageView.setVisibility(View.VISIBLE);
                            svgaImageView.setVideoItem(videoItem);
                            svgaImageView.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        // Every gift posts its own hide task, GIFT_SHOW_MS after it was shown.
        mHandler.postDelayed(() -> {
            giftDanmuLayout.setVisibility(View.GONE);
            gifImageView.setVisibility(View.GONE);
            svgaImageView.stopAnimation();
            svgaImageView.setVisibility(View.GONE);
        }, GIFT_SHOW_MS);
    }
    // endregion

    // region 观众
    private void refreshAudience() {
        // The first five current viewers, in entry order, fill the head and diamond slots, and
        // unused slots are hidden. With 2 viewers, slots 1 and 2 show and slots 3 to 5 are gone. A
        // viewer who has given nothing shows 0.
        ImageView[] heads = {audienceHead1, audienceHead2, audienceHead3, audienceHead4, audienceHead5};
        TextView[] diamonds = {audienceDiamond1, audienceDiamond2, audienceDiamond3, audienceDiamond4, audienceDiamond5};
        List<AudienceInfo> audiences = new ArrayList<>(mAudiences.values());
        for (int i = 0; i < heads.length; i++) {
            boolean shown = i < audiences.size();
            heads[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            diamonds[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                Integer given = mContributions.get(audiences.get(i).userID);
                diamonds[i].setText(String.valueOf(given == null ? 0 : given));
                Glide.with(getActivity()).load(audiences.get(i).userAvatar).transform(new GlideCircleTransform(getActivity())).into(heads[i]);
            }
        }
        // The number shown is the current viewer count, not mAudienceTotal. The list gets a fresh
        // adapter over a copy of the values on every call.
        audienceNum.setText(String.valueOf(audiences.size()));
        audienceListView.setVisibility(audiences.isEmpty() ? View.GONE : View.VISIBLE);
        audienceListView.setAdapter(new AudienceListAdapter(getActivity(), audiences));
    }

    /** This viewer, who is in the room's audience too. */
    private AudienceInfo self() {
        AudienceInfo self = new AudienceInfo();
        self.userID = mActivityInterface.getSelfUserID();
        self.userName = mActivityInterface.getSelfUserName();
        // The avatar comes from the stored user info, while the id and name come from the host
        // activity.
        self.userAvatar = HawkUtil.getInstance().getUserInfo().getData().getHead_portrait();
        return self;
    }

    public void onAudienceEnter(AudienceInfo audienceInfo) {
        // Keyed by user id, so a repeated enter replaces the entry instead of adding a second one.
        // The total set counts each user id once.
        mAudiences.put(audienceInfo.userID, audienceInfo);
        mAudienceTotal.add(audienceInfo.userID);
        refreshAudience();
        showDanmu(mSystemDanmuView, audienceInfo.userName + " 进入了直播间", Color.YELLOW);
    }

    public void onAudienceExit(AudienceInfo audienceInfo) {
        // Removes the viewer from the current audience only. mAudienceTotal and mContributions
        // keep that viewer.
        mAudiences.remove(audienceInfo.userID);
        refreshAudience();
    }
    // endregion

    // region 更多主播
    private void loadMoreStreamers() {
        // Asks for the first 10 type-0 lives in this room's category. The current live is filtered
        // out. A reply code other than 999 leaves lives null and gives an empty list, and a
        // network error also yields an empty list, so the "no more" text shows.
        OkGo.<String>post(HttpNet.host + "/api/other/liveList").tag(this)
                .params("category", mCategory)
                .params("type", 0)
                .params("page", 1)
                .params("limit", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject body = JSON.parseObject(response.body());
                        List<JSONObject> others = new ArrayList<>();
                        JSONArray lives = body.getIntValue("code") == 999 ? body.getJSONArray("data") : null;
                        for (int i = 0; lives != null && i < lives.size(); i++) {
                            if (!lives.getJSONObject(i).getString("live_id").equals(mLiveId)) {
                                others.add(lives.getJSONObject(i));
                            }
                        }
                        showMoreStreamers(others);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        showMoreStreamers(new ArrayList<>());
                    }
                });
    }

    private void showMoreStreamers(List<JSONObject> lives) {
        // The reply can land after the view is unbound, in which case nothing is shown.
        if (noMoreStreamer == null) {
            return;
        }
        noMoreStreamer.setVisibility(lives.isEmpty() ? View.VISIBLE : View.GONE);
        moreStreamerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        moreStreamerList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so the empty anonymous subclass is needed just to hold
                // the inflated row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.live_more_streamer_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                JSONObject live = lives.get(position);
                ((TextView) holder.itemView.findViewById(R.id.moreStreamerName)).setText(live.getString("nickname") + "  " + live.getString("title"));
                Glide.with(getActivity()).load(live.getString("head_portrait")).transform(new GlideCircleTransform(getActivity()))
                        .into((ImageView) holder.itemView.findViewById(R.id.moreStreamerHead));
                // Each row captures its own live, so a tap enters that streamer's room.
                holder.itemView.setOnClickListener(v -> enterOtherRoom(live));
            }

            @Override
            public int getItemCount() {
                return lives.size();
            }
        });
    }

    /** Leaves this room for the other streamer's, entered as Home enters a room. */
    private void enterOtherRoom(JSONObject live) {
        // Checks the live with an empty pass. On a code other than 999 the server's msg is toasted
        // and the user stays in this room.
        OkGo.<String>post(HttpNet.host + "/api/live/theLiveView").tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("live_id", live.getString("live_id"))
                .params("pass", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject body = JSON.parseObject(response.body());
                        if (body.getIntValue("code") != 999) {
                            Toast.makeText(getActivity(), body.getString("msg"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        RoomInfo roomInfo = new RoomInfo();
                        // Builds the extras for a new CreateLiveActivity as a viewer. roomName is
                        // the room id plus "_1", and the play url comes from this reply's
                        // m3u8_play_url.
                        roomInfo.roomName = live.getString("room_id") + "_1";
                        roomInfo.roomID = live.getString("room_id");
                        roomInfo.liveID = live.getString("live_id");
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("roomInfo", roomInfo);
                        bundle.putString("userID", live.getString("user_id"));
                        bundle.putBoolean("createRoom", false);
                        bundle.putString("push_url", "");
                        bundle.putString("live_id", live.getString("live_id"));
                        bundle.putString("enjoy_url", body.getJSONObject("data").getString("m3u8_play_url"));
                        bundle.putString("room_type", live.getString("type"));
                        bundle.putString("category", mCategory);
                        Intent intent = new Intent(getActivity(), CreateLiveActivity.class).putExtra("type", 0).putExtras(bundle);
                        // This room is exited first, then the new screen is started. leaveCallback
                        // then finishes this activity, even when the exit fails.
                        mLiveRoom.exitRoom(leaveCallback(() -> startActivity(intent)));
                    }
                });
    }
    // endregion

    // region 连麦
    /** Viewer: asks the anchor to link mics; anchor: ends the link. */
    private void linkMic() {
        // The anchor's button is visible only while a link is running, after onAnchorEnter, so a
        // tap ends that link. It kicks the linked viewer, stops their video and resets the button.
        if (mCreateRoom) {
            mLiveRoom.kickoutJoinAnchor(mLinkUserId);
            mLiveRoom.stopRemoteView();
            endLinkMic();
            return;
        }
        // A non-null id means this viewer's request is pending or already linked, so repeat taps
        // are ignored until endLinkMic clears it.
        if (mLinkUserId != null) {
            return;
        }
        mLinkUserId = mActivityInterface.getSelfUserID();
        videoChatText.setText("等待主播同意");
        mLiveRoom.requestJoinAnchor("请求与你连麦", new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
            @Override
            public void onAccept() {
                videoChatText.setText("连麦中");
                pkRightVideo.setVisibility(View.VISIBLE);
                mLiveRoom.startLocalPreview(pkRightVideo);
                mLiveRoom.joinAnchor();
            }

            @Override
            public void onReject() {
                Toast.makeText(getActivity(), "主播拒绝了你的连麦请求", Toast.LENGTH_SHORT).show();
                endLinkMic();
            }
        });
    }

    private void endLinkMic() {
        // The reset shared by every end of a link. The anchor's button is hidden again, while a
        // viewer's stays, ready for a new request.
        mLinkUserId = null;
        pkRightVideo.setVisibility(View.GONE);
        videoChatText.setText("连麦");
        videoChatButton.setVisibility(mCreateRoom ? View.GONE : View.VISIBLE);
    }
    // endregion

    // region 退出
    public void quitDialog() {
        // The question differs by role: the anchor ends the live, a viewer leaves the room. Either
        // way, confirming goes through showLeaveDialog.
        LiveErrorDialog dialog = new LiveErrorDialog(mCreateRoom ? "确定要结束直播吗？" : "确定要退出直播间吗？");
        showLeaveDialog(dialog);
    }

    private void showLeaveDialog(LiveErrorDialog dialog) {
        // Shared by quitting and by room errors. Cancel only closes the dialog. Confirm exits the
        // room, and then the anchor sees the end screen while a viewer's screen just closes.
        dialog.setOnClickLiveErrorListener(new LiveErrorDialog.OnClickLiveErrorListener() {
            @Override
            public void onClickCancel() {
                dialog.dismiss();
            }

            @Override
            public void onClickSure() {
                dialog.dismiss();
                mLiveRoom.exitRoom(leaveCallback(mCreateRoom ? LiveRoomChatFragment.this::showLiveEnd : null));
            }
        });
        dialog.show(getFragmentManager(), "leave");
    }

    /** After leaving the room: runs then (if any) and closes the room's screen. */
    private IMLVBLiveRoomListener.RoomCallback leaveCallback(Runnable then) {
        // A failed exit is handled like a successful one, so the screen always closes. then runs
        // before finish, while the activity can still start another screen.
        return new IMLVBLiveRoomListener.RoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                onSuccess();
            }

            @Override
            public void onSuccess() {
                if (then != null) {
                    then.run();
                }
                getActivity().finish();
            }
        };
    }

    private void showLiveEnd() {
        // Passes the distinct viewer count as a long, the formatted live time, the fan count read
        // at open and the number of copied links.
        Intent intent = new Intent(getActivity(), LiveEndActivity.class);
        intent.putExtra("live_id", mLiveId);
        intent.putExtra("number_total", (long) mAudienceTotal.size());
        intent.putExtra("live_time", formatTime(mLiveSeconds));
        intent.putExtra("originalFansNum", mOriginalFans);
        intent.putExtra("shareNum", mShareNum);
        startActivity(intent);
    }

    private static String formatTime(long seconds) {
        // For example, 3725 seconds gives "01:02:05". Hours do not wrap at 24, so 90000 seconds
        // gives "25:00:00".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private Dialog bottomDialog(View view) {
        // A transparent dialog pinned to the bottom of the screen, at full width with its height
        // fitted to the content.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style_transparent);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
    // endregion

    // region 直播间事件
    public void onError(int errCode, String errInfo, Bundle extraInfo) {
        // Any room error shows errInfo in the leave dialog, and the only way forward is to leave.
        showLeaveDialog(new LiveErrorDialog(errInfo));
    }

    public void onRoomDestroy(String roomID) {
        // The room has ended, so this user exits and the screen closes without the end screen.
        Toast.makeText(getActivity(), "直播已结束", Toast.LENGTH_SHORT).show();
        mLiveRoom.exitRoom(leaveCallback(null));
    }

    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        // The displayed name, level and guard mark come from the JSON line itself, not from the
        // event's userName or userAvatar parameters.
        addChat(JSON.parseObject(message, CustomChatBean.class));
    }

    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        // Routes by command. Any command other than "danmu", "gift" or "hongbao" is dropped.
        if ("danmu".equals(cmd)) {
            CustomChatBean bean = JSON.parseObject(message, CustomChatBean.class);
            showDanmu(mDanmuView, bean.nickname + "：" + bean.message, Color.WHITE);
        } else if ("gift".equals(cmd)) {
            showGift(JSON.parseObject(message, GiftInfoBean.class));
        } else if ("hongbao".equals(cmd)) {
            mHongbao.onReceived(message);
        }
    }

    /** Anchor: the agreed viewer's camera joined the room. */
    public void onAnchorEnter(AnchorInfo anchorInfo) {
        // Recording the id lets linkMic kick the right viewer and lets onAnchorExit match them.
        // The button now ends the link.
        mLinkUserId = anchorInfo.userID;
        pkRightVideo.setVisibility(View.VISIBLE);
        mLiveRoom.startRemoteView(anchorInfo, pkRightVideo);
        videoChatText.setText("结束连麦");
        videoChatButton.setVisibility(View.VISIBLE);
    }

    public void onAnchorExit(AnchorInfo anchorInfo) {
        // Only the exit of the linked viewer tears the link down; other exits are ignored.
        if (anchorInfo.userID.equals(mLinkUserId)) {
            mLiveRoom.stopRemoteView();
            endLinkMic();
        }
    }

    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        // On the anchor's side the request is passed to LiveAskActivity with the viewer's id, name
        // and reason, and that screen takes the answer.
        startActivity(new Intent(getActivity(), LiveAskActivity.class).putExtra("userID", anchorInfo.userID)
                .putExtra("userName", anchorInfo.userName).putExtra("reason", reason));
    }

    public void onKickoutJoinAnchor() {
        // The viewer leaves the link first, then resets the button and the small view.
        mLiveRoom.quitJoinAnchor();
        Toast.makeText(getActivity(), "主播结束了连麦", Toast.LENGTH_SHORT).show();
        endLinkMic();
    }

    // PK is not offered by this app's rooms, which raise none of these.
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    public void onRefreshPKGift(int giftCount) {
    }
    // endregion
}
